/*
 * Static helpers for the enquiry module that turn stored codes into display text and derive simple
 * flags from bill and quote data. The two trans methods change the given BO in place, filling its
 * name fields from code fields through enum description lookups, and transItemName hands the
 * packaging field to getBzfsName, which parses a JSON integer array. The other helpers map role
 * keys to user-type codes, compare the current time with quote deadlines, check a quote against a
 * range, and parse JSON arrays of longs into sets. Calls share no state; the logger is the only
 * static field.
 */
package com.zenronix.enquiry.constant;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.enquiry.api.bo.AuthorityInfo;
import com.zenronix.enquiry.api.bo.EnquiryExecuteItemBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteBillBo;
import com.zenronix.enquiry.common.EnquiryReqBO;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingBO;
import com.zenronix.order.extend.constant.PebExtConstant;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * 询比价模块使用的工具类
 */
public class EnquiryCommonUtil {
    /**
     * Only getUserType writes to this logger, when a user has no role keys.
     */
    private static final Logger log = LoggerFactory.getLogger(EnquiryCommonUtil.class);

    /**
     * 对象转为字符串，null保持为null
     *
     * @param obj 入参值
     * @return 转换后的结果
     */
    public static String valNull(Object obj) {
        // Returning null here keeps absent values absent, whereas String.valueOf would give the
        // text "null".
        if (obj == null) {
            return null;
        }
        return obj.toString();
    }

    /**
     * Collects the role keys and maps four specific keys to user-type codes "1" to "4", added in
     * that fixed order, so a user can get several codes: roles 002 and 004 give ["3","4"]. An
     * empty set logs an error and returns an empty list, and roles that match none of the keys
     * also return an empty list but log nothing. The authority set must not be null, or the loop
     * throws.
     */
    public static List<String> getUserType(EnquiryReqBO reqBO, Set<AuthorityInfo> authorityInfoSet) {
        Set<String> roleSet = new HashSet<>();
        for (AuthorityInfo authorityInfo : authorityInfoSet) {
            roleSet.add(authorityInfo.getKey());
        }
        List<String> userTypeList = new ArrayList<>();
        if (roleSet.size() == 0) {
            log.error("当前用户【" + reqBO.getName() + "】没有配置任何审批角色");
        } else {
            // 按角色编码确定用户类型
            if (roleSet.contains("003")) {
                userTypeList.add("1");
            }
            if (roleSet.contains("overall:yunyingdanweiercijingjiashenhegang")) {
                userTypeList.add("2");
            }
            if (roleSet.contains("002")) {
                userTypeList.add("3");
            }
            if (roleSet.contains("004")) {
                userTypeList.add("4");
            }
        }
        return userTypeList;
    }

    /**
     * Returns 1 when the current time is past the effective quote deadline, else 0. The deadline
     * is the end time, or the extended end time when it is strictly later, so an extension that is
     * earlier or equal is ignored. With no end time c1 stays 0 and the flag is 0 whatever the
     * extension is. Example: end 10:00, extension 12:00, now 11:00 compares as -1 and gives 0,
     * while now 12:30 gives 1.
     */
    public static int getEndFlag(ExecuteBillPO executeBillPO) {
        Date day = new Date();
        Date endTime = executeBillPO.getQuoteEndTime();
        Date endExtendTime = executeBillPO.getQuoteEndExtendTime();
        int c1 = 0;
        int endFlag = 0;
        if (endTime != null) {
            c1 = DateUtil.compare(day, endTime);
            if (endExtendTime != null) {
                int c0 = DateUtil.compare(endExtendTime, endTime);
                if (c0 > 0) {
                    c1 = DateUtil.compare(day, endExtendTime);
                }
            }
        }
        // Only a positive comparison ends the quote, so a time exactly equal to the deadline still
        // counts as open.
        if (c1 > 0) {
            endFlag = 1;
        }
        return endFlag;
    }

    /**
     * Fills the item's display fields in place, and a field is only written when its source code
     * is non-null, so its old value stays otherwise. Codes are joined with their text as
     * code_text, so wxfl 12 with text pump becomes "12_pump". The two yes/no fields use YesOrNot
     * descriptions. The delivery-days field becomes a sentence built around the day count.
     */
    public static void transItemName(EnquiryExecuteItemBO executeItemBO) {
        if (executeItemBO.getWxfl() != null) {
            executeItemBO.setWxflName(executeItemBO.getWxfl() + "_" + executeItemBO.getWxflStr());
        }
        if (executeItemBO.getWlbh() != null) {
            executeItemBO.setWlbhName(executeItemBO.getWlbh() + "_" + executeItemBO.getWlbhStr());
        }
        if (executeItemBO.getDsfjczm() != null) {
            executeItemBO.setDsfjczmName(PebExtConstant.YesOrNot.getDesc(executeItemBO.getDsfjczm()));
        }
        if (executeItemBO.getPtfw() != null) {
            executeItemBO.setPtfwName(PebExtConstant.YesOrNot.getDesc(executeItemBO.getPtfw()));
        }
        // 处理包装方式,存的是多个值要用";"隔开
        executeItemBO.setBzfsName(getBzfsName(executeItemBO.getBzfs()));
        // The plan description is set only when both the plan name and the plan number are
        // non-empty, and it is written as number-name, for example "P7-Steel".
        if (!StringUtils.isEmpty(executeItemBO.getJhmc()) && !StringUtils.isEmpty(executeItemBO.getZxlsjhbh())) {
            executeItemBO.setPlanDescribe(executeItemBO.getZxlsjhbh() + "-" + executeItemBO.getJhmc());
        }
        if (executeItemBO.getPromiseDeliveryDays() != null) {
            executeItemBO.setPromiseDeliveryDaysName("订单生效后" + executeItemBO.getPromiseDeliveryDays() + "天");
        }
    }

    /**
     * Each integer in the array is turned into its pack-type description followed by ";", so [1,2]
     * gives "desc1;desc2;" with a trailing separator. Input that is not a valid JSON array returns
     * an empty string, and transItemName then clears the packaging name with it.
     */
    public static String getBzfsName(String bzfsStr) {
        String bzfsName = "";
        if (JSONArray.isValidArray(bzfsStr)) {
            List<Integer> bzfsList = JSONObject.parseArray(bzfsStr, Integer.class);
            for (Integer bzfs : bzfsList) {
                bzfsName += PebExtConstant.PlanPackTypeEnum.getPackTypeEnumDesc(bzfs) + ";";
            }
        }
        return bzfsName;
    }

    /**
     * Writes each name field from its code through the matching EnquiryEnumConstant enum and skips
     * null codes, so their existing names stay. The flag fields go through String.valueOf before
     * the lookup because their getDesc is called with a String, while the other codes are passed
     * as they are.
     */
    public static void transExecuteBillBO(PurchaseExecuteBillBo executeBillBO) {
        if (executeBillBO.getExecuteType() != null) {
            executeBillBO.setExecuteTypeName(EnquiryEnumConstant.ExecuteTypeEnum.getDesc(executeBillBO.getExecuteType()));
        }

        if (executeBillBO.getExecuteStatus() != null) {
            executeBillBO.setExecuteStatusName(EnquiryEnumConstant.ExecuteStatusEnum.getDesc(executeBillBO.getExecuteStatus()));
        }

        if (executeBillBO.getConfirmDealType() != null) {
            executeBillBO.setConfirmDealTypeName(EnquiryEnumConstant.ConfirmDealTypeEnum.getDesc(executeBillBO.getConfirmDealType()));
        }

        if (executeBillBO.getPublishBudgetFlag() != null) {
            executeBillBO.setPublishBudgetFlagName(EnquiryEnumConstant.YesOrNotEnum.getDesc(String.valueOf(executeBillBO.getPublishBudgetFlag())));
        }

        if (executeBillBO.getBondFlag() != null) {
            executeBillBO.setBondFlagName(EnquiryEnumConstant.YesOrNotEnum.getDesc(String.valueOf(executeBillBO.getBondFlag())));
        }

        if (executeBillBO.getTimeDelayFlag() != null) {
            executeBillBO.setTimeDelayFlagName(EnquiryEnumConstant.YesOrNotEnum.getDesc(String.valueOf(executeBillBO.getTimeDelayFlag())));
        }

        if (executeBillBO.getNeedFirstQuoteFlag() != null) {
            executeBillBO.setNeedFirstQuoteFlagName(EnquiryEnumConstant.NeedFirstQuoteFlagEnum.getDesc(String.valueOf(executeBillBO.getNeedFirstQuoteFlag())));
        }

        if (executeBillBO.getBiddingDecreaseMethod() != null) {
            executeBillBO.setBiddingDecreaseMethodName(EnquiryEnumConstant.BiddingDecreaseMethodEnum.getDesc(executeBillBO.getBiddingDecreaseMethod()));
        }

        if (executeBillBO.getBiddingDecreaseType() != null) {
            executeBillBO.setBiddingDecreaseTypeName(EnquiryEnumConstant.BiddingDecreaseTypeEnum.getDesc(executeBillBO.getBiddingDecreaseType()));
        }
    }

    /**
     * 作用 :判断报价金额是否超出区间，超出返回1，否则返回0
     */
    public static int getExceptFlag(BigDecimal start, BigDecimal end, BigDecimal quoteMoney) {
        // Both bounds are inclusive, so a quote equal to start or to end returns 0. With the range
        // 100 to 200, a quote of 250 returns 1 and a quote of 200 returns 0. compareTo ignores
        // scale, so 200.00 also counts as equal to 200. None of the three arguments may be null.
        if (start.compareTo(quoteMoney) > 0) {
            return 1;
        }
        if (quoteMoney.compareTo(end) > 0) {
            return 1;
        }
        return 0;
    }

    /**
     * Maps SKU status codes to match-product status names: 15 or 4 to waiting submit, 1 to waiting
     * approval, 2 to waiting put-shelf and 3 to put-shelf. Any other value, null included, gives
     * an empty string, and the literal sits on the left of equals so null does not throw.
     */
    public static String getProductStatus(String skuStatus) {
        String proStatus = "";
        if ("15".equals(skuStatus) || "4".equals(skuStatus)) {
            proStatus = EnquiryConstant.MatchProductStatus.WAITING_SUBMIT.toString();
        }else if("1".equals(skuStatus)) {
            proStatus = EnquiryConstant.MatchProductStatus.WAITING_APPROVAL.toString();
        } else if("2".equals(skuStatus)){
            proStatus = EnquiryConstant.MatchProductStatus.WAITING_PUTSHELF.toString();
        } else if("3".equals(skuStatus)){
            proStatus = EnquiryConstant.MatchProductStatus.PUTSHELF.toString();
        }

        return proStatus;
    }

    /**
     * Any type other than "2" or "3", null included, gets the default per-item message, and every
     * result gets the same tip prefix.
     */
    public static String getConfirmDealTypeTip(String confirmDealType) {
        String msg = "分项确认：确定成交结果按计划拆分审核，被审核驳回、供应商拒绝后可针对驳回部分重新确认成交供应商；";

        if("2".equals(confirmDealType)){
            msg = "整单确认分项成交：确定成交结果按计划拆分审核被审核驳回、供应商拒绝后的部分不可重新确认成交供应商";
        } else if("3".equals(confirmDealType)){
            msg = "整单确认整单成交：确定成交结果审核需由执行单中计划涉及到的审核人员共同审核，被审核驳回、供应商拒绝后的可整单重新确认成交供应商";
        }

        return "提示：" + msg;
    }

    /**
     * Returns a mutable HashSet parsed from a JSON array of longs, and blank or non-array input
     * gives an empty set rather than null. Duplicates collapse, so "[5,5,7]" gives {5,7}.
     */
    public static Set<Long> transArrStrToSet(String arrStr){
        Set<Long> contractIdSet = new HashSet<>();
        if(StrUtil.isNotBlank(arrStr) && JSON.isValidArray(arrStr)){
            contractIdSet = CollUtil.newHashSet(JSONObject.parseArray(arrStr, Long.class));
        }
        return contractIdSet;
    }

    /**
     * Joins code and name with "-": code P01 and name Bridge give "P01-Bridge". A code alone is
     * returned as it is, and a name alone gives "-Bridge" because the hyphen is added to an empty
     * prefix. With neither, the result is an empty string.
     */
    public static String  getProjectCodeAndName(PebExtPlanItemSecondBargainingBO planItemBO) {
        String projectCodeAndName = "";
        if(planItemBO.getProjectCode() != null){
            projectCodeAndName = planItemBO.getProjectCode();
        }
        if(planItemBO.getProjectName() != null){
            projectCodeAndName = projectCodeAndName + "-" +planItemBO.getProjectName();
        }
        return projectCodeAndName;
    }
}
