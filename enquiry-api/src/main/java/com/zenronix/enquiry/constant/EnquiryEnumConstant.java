/*
 * Gathers the enquiry module's coded values as nested enums, each pairing a String or Integer code
 * with a Chinese display text. Lookups go through static getDesc methods that scan values() in
 * declaration order and return the text of the first constant whose code equals the argument. A
 * miss yields "" in most enums but null in YesOrNotEnum and NeedFirstQuoteFlagEnum.
 * executeStatusTabEnum groups ExecuteStatusEnum codes under numbered tabs, and the two *BusiEnum
 * types refine AllOperateTypeEnum and AllExecuteOperateTypeEnum through an upperCode. Only
 * executeStatusTabEnum has setters, and its state, like any enum constant's, is one instance
 * shared across the whole JVM.
 */
package com.zenronix.enquiry.constant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds no state or methods of its own; it only namespaces the enums below, so callers write
 * EnquiryEnumConstant.QuoteStatusEnum and so on.
 */
public class EnquiryEnumConstant {

    /**
     * String-coded quote states "0" to "2". Codes are compared as strings, so callers must pass
     * the exact text: an Integer 1 cannot be passed, and " 1" with a space does not match.
     */
    public enum QuoteStatusEnum {
        DBJ("0", "待报价"),
        YBJ("1", "已报价"),
        WBJ("2", "未报价");
        private String code;
        private String desc;

        QuoteStatusEnum(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Scans values() linearly and calls equals on the constant's non-null code, so a null
         * argument is simply no match and yields "" rather than an exception. Example:
         * getDesc("1") returns 已报价, while getDesc("3") returns "".
         */
        public static String getDesc(String code) {
            for (QuoteStatusEnum c : QuoteStatusEnum.values()) {
                if (c.getCode().equals(code)) {
                    return c.desc;
                }
            }
            return "";
        }
    }

    /**
     * Maps each numbered list tab to the ExecuteStatusEnum codes that tab shows. The lists
     * overlap: "2005" sits under inhandle, deal, failed and execute, so one status can appear on
     * several tabs and the tabs are not a partition. Each list comes from Arrays.asList, which is
     * fixed-size, so add or remove on it throws UnsupportedOperationException.
     */
    public enum executeStatusTabEnum {
        draft(1, "草稿", Arrays.asList("2001","2011")),
        approving(2, "审批中", Arrays.asList("2002")),
        inQuote(3, "报价中", Arrays.asList("2012","2003")),
        endQuote(4, "报价结束", Arrays.asList("2004")),
        inhandle(5, "处理中", Arrays.asList("2005")),
        completed(6, "已完成", Arrays.asList("2006")),
        deal(7, "已成交", Arrays.asList("2005","2007","2006","2008","2009")),
        failed(8, "交易失败", Arrays.asList("2008","2007","2005")),
        terminated(9, "已终止", Arrays.asList("2010")),
        /**
         * The execute list holds neither of the draft tab's codes "2001" and "2011"; every other
         * code it holds also appears under at least one narrower tab.
         */
        execute(10, "已执行", Arrays.asList("2002", "2003", "2004", "2005", "2006", "2007", "2008","2009", "2010","2012"));

        /**
         * These fields are non-final and the setters below change them; because each constant is
         * one JVM-wide instance, a change is seen by every caller, including the static lookups.
         */
        private Integer tab;
        private String name;
        private List<String> executeStatusList;
        executeStatusTabEnum(Integer tab, String name, List<String> executeStatusList) {
            this.tab = tab;
            this.name = name;
            this.executeStatusList = executeStatusList;
        }


        public Integer getTab() {
            return tab;
        }

        /**
         * Changing tab moves the number that getName and getExecuteStatusList resolve to this
         * constant. If two constants share a tab, those lookups return only the earlier-declared
         * one.
         */
        public void setTab(Integer tab) {
            this.tab = tab;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Replaces the list that getExecuteStatusList hands out for this tab. Passing null makes
         * that lookup return null instead of a list.
         */
        public void setExecuteStatusList(List<String> executeStatusList) {
            this.executeStatusList = executeStatusList;
        }

        /**
         * No instance getter for name exists, so this static lookup by tab is the only way to read
         * it. The null check must come first, because tab.intValue() would throw
         * NullPointerException on null. Example: getName(7) returns 已成交, and getName(0) returns
         * "".
         */
        public static String getName(Integer tab) {
            if (tab == null) {
                return "";
            }
            for (executeStatusTabEnum c : executeStatusTabEnum.values()) {
                // c.getTab() is unboxed to int because the other side is an int, so this compares
                // values; comparing two Integer objects with == would compare references instead.
                if (c.getTab() == tab.intValue()) {
                    return c.name;
                }
            }
            return "";
        }

        /**
         * Returns the constant's own list object, so a caller's set() on it changes the tab for
         * every later caller. A null or unknown tab gets a new empty ArrayList, which, unlike a
         * found list, can be added to. Example: getExecuteStatusList(3) gives ["2012","2003"],
         * which ExecuteStatusEnum.getDesc turns into 待报价 and 报价中.
         */
        public static List<String> getExecuteStatusList(Integer tab) {
            if (tab == null) {
                return new ArrayList<>();
            }
            for (executeStatusTabEnum c : executeStatusTabEnum.values()) {
                if (c.getTab() == tab.intValue()) {
                    return c.executeStatusList;
                }
            }
            return new ArrayList<>();
        }
    }
    /**
     * Integer codes 0 to 4. Code 0 is the general suggestion; codes 1 to 4 pair the lowest quote
     * or the shortest delivery time with ranking per line or per plan.
     */
    public enum RecommendDealTypeEnum {
        SUGGEST(0, "建议成交"),
        AHBJZD(1, "按行报价最低"),
        AHJHQZD(2, "按行交货期最短"),
        AJHBJZD(3, "按计划报价最低"),
        AJHJHQZD(4, "按计划交货期最短");
        private Integer code;
        private String desc;

        RecommendDealTypeEnum(Integer code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public Integer getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Integer.equals compares values, so any Integer holding the same number matches, however
         * it was boxed; a null code yields "".
         */
        public static String getDesc(Integer code) {
            for (RecommendDealTypeEnum c : RecommendDealTypeEnum.values()) {
                if (c.getCode().equals(code)) {
                    return c.desc;
                }
            }
            return "";
        }
    }

    /**
     * Two execute modes: "1" is bargaining and "2" is reverse bidding.
     */
    public enum ExecuteTypeEnum {
        YJ("1", "议价"),
        JJ("2", "反向竞价");
        private String code;
        private String desc;

        ExecuteTypeEnum(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * getDesc("2") returns 反向竞价; codes outside "1" and "2" return "".
         */
        public static String getDesc(String code) {
            for (ExecuteTypeEnum c : ExecuteTypeEnum.values()) {
                if (c.getCode().equals(code)) {
                    return c.desc;
                }
            }
            return "";
        }
    }

    /**
     * Document status codes that executeStatusTabEnum groups into tabs. Declaration order, which
     * values() and therefore the getDesc scan follow, places "2012" between "2002" and "2003", so
     * the declared order is not the numeric order.
     */
    public enum ExecuteStatusEnum {
        BILL_DOC_STATUS_2001("2001", "草稿"),
        BILL_DOC_STATUS_2002("2002", "审批中"),
        BILL_DOC_STATUS_2012("2012", "待报价"),
        BILL_DOC_STATUS_2003("2003", "报价中"),
        BILL_DOC_STATUS_2004("2004", "报价完毕"),
        BILL_DOC_STATUS_2005("2005", "处理中"),
        BILL_DOC_STATUS_2006("2006", "已完成"),
        BILL_DOC_STATUS_2007("2007", "已成交"),
        BILL_DOC_STATUS_2008("2008", "交易失败"),
        BILL_DOC_STATUS_2010("2010", "已终止"),
        BILL_DOC_STATUS_2011("2011", "已驳回");


        private String code;
        private String desc;

        ExecuteStatusEnum(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Example: getDesc("2011") returns 已驳回, while getDesc("2009") returns "" because no
         * constant here carries that code.
         */
        public static String getDesc(String code) {
            for (ExecuteStatusEnum c : ExecuteStatusEnum.values()) {
                if (c.getCode().equals(code)) {
                    return c.desc;
                }
            }
            return "";
        }
    }

    /**
     * 是或否 名称
     */
    public enum YesOrNotEnum {
        /**
         * Read these by their codes, not their constant names: code "0" carries 否 (no) and code
         * "1" carries 是 (yes), so getDesc("1") returns 是.
         */
        YES("0", "否"),
        NOT("1", "是");

        private YesOrNotEnum(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        private String code;

        private String desc;

        public String getCode() {
            return code;
        }

        /**
         * Unlike most lookups in this class, a miss returns null rather than "", so callers that
         * concatenate or compare the result must handle null.
         */
        public static String getDesc(String flagId) {
            for (YesOrNotEnum yesOrNot : YesOrNotEnum.values()) {
                if (yesOrNot.getCode().equals(flagId)) {
                    return yesOrNot.desc;
                }
            }
            return null;
        }

    }

    /**
     * 是否必须提供首次报价
     */
    public enum NeedFirstQuoteFlagEnum {
        /**
         * The codes here are "1" and "2", not "0" and "1" as in YesOrNotEnum, so a "0" passed to
         * this getDesc finds no match.
         */
        ALLOW("1", "是"),
        NOT_ALLOW("2", "否");

        private NeedFirstQuoteFlagEnum(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        private String code;

        private String desc;

        public String getCode() {
            return code;
        }

        /**
         * As in YesOrNotEnum, a miss, including a null flagId, returns null rather than "".
         */
        public static String getDesc(String flagId) {
            for (NeedFirstQuoteFlagEnum needFirstQuoteFlagEnum : NeedFirstQuoteFlagEnum.values()) {
                if (needFirstQuoteFlagEnum.getCode().equals(flagId)) {
                    return needFirstQuoteFlagEnum.desc;
                }
            }
            return null;
        }

    }

    /**
     * Deal notice states "1" to "3": awaiting confirmation, confirmed and refused.
     */
    public enum DealNoticeStatusEnum {
        WAIT_CONFIRM("1", "待确认"),
        CONFIRM("2", "确认"),
        REFUSE("3", "拒绝");
        private String code;
        private String desc;

        DealNoticeStatusEnum(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public static String getDesc(String code) {
            for (DealNoticeStatusEnum c : DealNoticeStatusEnum.values()) {
                if (c.getCode().equals(code)) {
                    return c.desc;
                }
            }
            return "";
        }
    }

    /**
     * 拟定执行单的采购确认方式(确认方式)
     */
    public enum ConfirmDealTypeEnum {
        /**
         * Codes "1" to "3": item-by-item confirmation, whole-order confirmation with item-level
         * deals, and whole-order confirmation with a whole-order deal.
         */
        SUBITEM_CONFIRM("1", "分项确认"),
        WHOLE_CONFIRM_SUBITEM_DEAL("2", "整单确认分项成交"),
        WHOLE_CONFIRM_WHOLE_DEAL("3", "整单确认整单成交");
        private String code;
        private String desc;

        ConfirmDealTypeEnum(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public static String getDesc(String code) {
            for (ConfirmDealTypeEnum c : ConfirmDealTypeEnum.values()) {
                if (c.getCode().equals(code)) {
                    return c.desc;
                }
            }
            return "";
        }
    }

    /**
     * 拟定执行单的采购确认状态
     */
    public enum DealConfirmStatusEnum {
        /**
         * Codes jump from "5" to "10". Codes "1" to "5" cover purchaser confirmation and its
         * approval, while "10" and "11" are the supplier's rejection or confirmation. A code such
         * as "6" matches nothing, so getDesc returns "".
         */
        PURCHASER_OK("1", "采购确认"),
        WAITING_APPROVAL("2", "待审批"),
        APPROVING("3", "审批中"),
        APPROVAL_FAIL("4", "已驳回"),
        APPROVAL_SUCCESS("5", "审批通过"),
        SUPPLIER_FAIL("10", "供应商驳回"),
        SUPPLIER_OK("11", "供应商确认");

        private String code;
        private String desc;

        DealConfirmStatusEnum(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public static String getDesc(String code) {
            for (DealConfirmStatusEnum c : DealConfirmStatusEnum.values()) {
                if (c.getCode().equals(code)) {
                    return c.desc;
                }
            }
            return "";
        }
    }

    /**
     * 成交取消类型
     */
    public enum CancelTypeEnum {
        /**
         * Codes "1" to "4" name the source of a cancellation: the purchaser, a platform review
         * rejection, a return by the executing unit, or a purchaser resetting the match.
         */
        PURCHASER("1", "采购方主动取消"),
        APPROVAL("2", "平台审核驳回"),
        EXECUTE("3", "执行单位退回"),
        PURCHASER_FIT("4", "采购方重置匹配");
        private String code;
        private String desc;

        CancelTypeEnum(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public static String getDesc(String code) {
            for (CancelTypeEnum c : CancelTypeEnum.values()) {
                if (c.getCode().equals(code)) {
                    return c.desc;
                }
            }
            return "";
        }
    }

    /**
     * 成交匹配结果
     */
    public enum DealMatchResultEnum {
        /**
         * Only two outcomes: "1" is success and "2" is failure.
         */
        SUCCESS("1", "成功"),
        FAIL("2", "失败");
        private String code;
        private String desc;

        DealMatchResultEnum(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public static String getDesc(String code) {
            for (DealMatchResultEnum c : DealMatchResultEnum.values()) {
                if (c.getCode().equals(code)) {
                    return c.desc;
                }
            }
            return "";
        }
    }


    /**
     * 匹配商品状态
     */
    public enum MatchProductStatusEnum {
        /**
         * Codes "1" to "4" run from awaiting submission through review and awaiting shelving to
         * shelved. The first constant's name mixes upper and lower case and must be written
         * exactly as WAITING_submit.
         */
        WAITING_submit("1", "待提交"),
        WAITING_APPROVAL("2", "待审核"),
        WAITING_PUTSHELF("3", "待上架"),
        PUTSHELF("4", "已上架");

        private String code;
        private String desc;

        MatchProductStatusEnum(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public static String getDesc(String code) {
            for (MatchProductStatusEnum c : MatchProductStatusEnum.values()) {
                if (c.getCode().equals(code)) {
                    return c.desc;
                }
            }
            return "";
        }
    }

    /**
     * Integer codes: 0 marks a clarification and 1 an answer. The type name starts lower-case, so
     * refer to it as clarifyTypeEnum.
     */
    public enum clarifyTypeEnum {
        CLARIFY(0, "澄清"),
        ANSWER(1, "回答");
        private Integer code;
        private String desc;

        clarifyTypeEnum(Integer code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public Integer getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public static String getDesc(Integer code) {
            for (clarifyTypeEnum c : clarifyTypeEnum.values()) {
                if (c.getCode().equals(code)) {
                    return c.desc;
                }
            }
            return "";
        }
    }

    public enum ExecuteOrgTypeEnum {
        /**
         * Codes are read from EnquiryConstant.ExecuteOrgType rather than written as literals. If
         * the two referenced values were ever equal, getDesc would return the first constant's
         * text for both.
         */
        PURCHASER(EnquiryConstant.ExecuteOrgType.PURCHASER, "自行执行"),
        OPERATION(EnquiryConstant.ExecuteOrgType.OPERATION, "运营单位");

        private Integer code;
        private String desc;

        ExecuteOrgTypeEnum(Integer code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public Integer getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public static String getDesc(Integer code) {
            for (ExecuteOrgTypeEnum c : ExecuteOrgTypeEnum.values()) {
                if (c.getCode().equals(code)) {
                    return c.desc;
                }
            }
            return "";
        }
    }

    /**
     * Declared order is "1", "2", "5", "3", "4", "6", which puts the purchaser approval states
     * ahead of the operation approval states. values() follows this declared order, not the
     * numeric order of the codes.
     */
    public enum ExecuteApprovalStatusEnum {
        WAITING_APPROVAL("1", "待采购审批"),
        PASS_APPROVAL("2", "采购审批已通过"),
        FAIL_APPROVAL("5", "审批已驳回"),
        WAITING_OPERATION_APPROVAL("3", "待运营审批"),
        PASS_OPERATION_APPROVAL("4", "运营审批已通过"),
        FAIL_OPERATION_APPROVAL("6", "运营审批已驳回");

        private String code;
        private String desc;

        ExecuteApprovalStatusEnum(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public static String getDesc(String code) {
            for (ExecuteApprovalStatusEnum c : ExecuteApprovalStatusEnum.values()) {
                if (c.getCode().equals(code)) {
                    return c.desc;
                }
            }
            return "";
        }
    }

    /**
     * Plain approval outcome: "0" pending, "1" passed, "2" rejected.
     */
    public enum ApprovalResultEnum {
        WAITING_APPROVAL("0", "待审批"),
        PASS_APPROVAL("1", "通过"),
        FAIL_APPROVAL("2", "驳回");

        private String code;
        private String desc;

        ApprovalResultEnum(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public static String getDesc(String code) {
            for (ApprovalResultEnum c : ApprovalResultEnum.values()) {
                if (c.getCode().equals(code)) {
                    return c.desc;
                }
            }
            return "";
        }
    }

    /**
     * How a bidding decrement is measured: 1 by proportion, 2 by absolute value.
     */
    public enum BiddingDecreaseTypeEnum {
        proportion(1, "按比例"),
        absolute_value(2, "按绝对值");
        private Integer code;
        private String desc;

        BiddingDecreaseTypeEnum(Integer code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public Integer getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public static String getDesc(Integer code) {
            for (BiddingDecreaseTypeEnum c : BiddingDecreaseTypeEnum.values()) {
                if (c.getCode().equals(code)) {
                    return c.desc;
                }
            }
            return "";
        }
    }

    /**
     * The base a bidding decrement is taken from: 1 is the lowest quote and 2 is the previous
     * quote.
     */
    public enum BiddingDecreaseMethodEnum {
        lowest_quotation(1, "最低报价"),
        last_quotation(2, "上次报价");
        private Integer code;
        private String desc;

        BiddingDecreaseMethodEnum(Integer code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public Integer getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public static String getDesc(Integer code) {
            for (BiddingDecreaseMethodEnum c : BiddingDecreaseMethodEnum.values()) {
                if (c.getCode().equals(code)) {
                    return c.desc;
                }
            }
            return "";
        }
    }

    /**
     * Phase node states "1" to "4": not started, in progress, finished, and exception node.
     */
    public enum BasPhaseStatusEnum {
        NOSTART("1", "未开始"),
        WORKING("2", "进行中"),
        FINISH("3", "已完成"),
        EXCEPT("4", "异常节点");
        private String code;
        private String desc;

        BasPhaseStatusEnum(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public static String getDesc(String code) {
            for (BasPhaseStatusEnum c : BasPhaseStatusEnum.values()) {
                if (c.getCode().equals(code)) {
                    return c.desc;
                }
            }
            return "";
        }
    }

    /**
     * Codes "1" to "4" are intermediate steps and the finished state is "20"; any code in between,
     * such as "5", makes getDesc return "".
     */
    public enum NextStepStatusEnum {
        WAITING_CONFIRM("1", "待确认"),
        WAITING_APPROVAL("2", "待审批"),
        APPROVALING("3", "审批中"),
        WAITING_MATCH("4", "待匹配"),
        FINISH("20", "已完成");
        private String code;
        private String desc;

        NextStepStatusEnum(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public static String getDesc(String code) {
            for (NextStepStatusEnum c : NextStepStatusEnum.values()) {
                if (c.getCode().equals(code)) {
                    return c.desc;
                }
            }
            return "";
        }
    }

    /**
     * Top-level operation types 1 to 26. Each one is the upperCode of at least one
     * AllOperateBusiEnum entry.
     */
    public enum AllOperateTypeEnum {
        TYPE1(1, "采购需求创建"),
        TYPE2(2, "物资编码纠错"),
        TYPE3(3, "采购需求匹配"),
        TYPE4(4, "发起委托采购"),
        TYPE5(5, "委托采购受理"),
        TYPE6(6, "发起二次竞价"),
        TYPE7(7, "取消二次竞价"),
        TYPE8(8, "二次竞价退回"),
        TYPE9(9, "修改项目"),
        TYPE10(10, "二次竞价审批"),
        TYPE11(11, "二次竞价分配"),
        TYPE12(12, "二次竞价策划"),
        TYPE13(13, "执行单审核"),
        TYPE14(14, "澄清"),
        TYPE15(15, "延长报价时间"),
        TYPE16(16, "重新发起报价"),
        TYPE17(17, "确认成交供应商"),
        TYPE18(18, "议价失败"),
        TYPE19(19, "采购审核"),
        TYPE20(20, "运营审核"),
        TYPE21(21, "供应商匹配商品"),
        TYPE22(22, "供应商确认"),
        TYPE23(23, "下单"),
        TYPE24(24, "完结"),
        TYPE25(25, "关闭"),
        TYPE26(26, "计划退回");

        private Integer code;
        private String desc;

        AllOperateTypeEnum(Integer code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public Integer getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public static String getDesc(Integer code) {
            for (AllOperateTypeEnum c : AllOperateTypeEnum.values()) {
                if (c.getCode().equals(code)) {
                    return c.desc;
                }
            }
            return "";
        }
    }

    /**
     * Each entry's code is its upperCode times 100 plus a sequence number starting at 1, and
     * upperCode is an AllOperateTypeEnum code. Example: TYPE1002 has code 1002 and upperCode 10;
     * AllOperateTypeEnum.getDesc(10) gives 二次竞价审批, and this enum's text adds the rejected outcome.
     * In each pass or reject pair here, the pass takes the lower number.
     */
    public enum AllOperateBusiEnum {
        TYPE101(101, "采购需求创建", 1),
        TYPE201(201, "物资编码纠错", 2),
        TYPE301(301, "采购需求匹配(智能匹配)", 3),
        TYPE302(302, "采购需求匹配(手动匹配)", 3),
        TYPE401(401, "发起委托采购", 4),
        TYPE501(501, "委托采购受理", 5),
        TYPE502(502, "委托采购退回", 5),
        TYPE601(601, "发起二次竞价", 6),
        TYPE701(701, "取消二次竞价", 7),
        TYPE801(801, "二次竞价退回", 8),
        TYPE901(901, "修改项目", 9),
        TYPE1001(1001, "二次竞价审批（通过)", 10),
        TYPE1002(1002, "二次竞价审批（驳回)", 10),
        TYPE1101(1101, "二次竞价分配(二次竞价执行人)", 11),
        TYPE1201(1201, "二次竞价策划", 12),
        /**
         * This entry's upperCode is 12, the same as 1202 / 100. Read getUpperCode() instead of
         * dividing the code.
         */
        TYPE1202(1202, "二次竞价策划取消", 12),
        TYPE1301(1301, "执行单审核（通过)", 13),
        TYPE1302(1302, "执行单审核（驳回)", 13),
        TYPE1401(1401, "澄清", 14),
        TYPE1501(1501, "延长报价时间", 15),
        TYPE1601(1601, "重新发起报价", 16),
        TYPE1701(1701, "确认成交供应商", 17),
        TYPE1801(1801, "议价失败", 18),
        TYPE1901(1901, "采购审核（通过)", 19),
        TYPE1902(1902, "采购审核（驳回)", 19),
        TYPE2001(2001, "运营审核（通过)", 20),
        TYPE2002(2002, "运营审核（驳回)", 20),
        TYPE2101(2101, "供应商匹配商品", 21),
        TYPE2201(2201, "供应商确认（通过)", 22),
        TYPE2202(2202, "供应商确认（驳回)", 22),
        TYPE2301(2301, "下单", 23),
        TYPE2401(2401, "完结", 24),
        TYPE2501(2501, "关闭", 25),
        TYPE2601(2601, "计划退回", 26);

        private Integer code;
        private Integer upperCode;
        private String desc;

        /**
         * Parameter order is code, desc, upperCode, while the fields are declared code, upperCode,
         * desc. New constants must pass the upper type number last.
         */
        AllOperateBusiEnum(Integer code, String desc, Integer upperCode) {
            this.code = code;
            this.upperCode = upperCode;
            this.desc = desc;
        }

        public Integer getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public Integer getUpperCode() {
            return upperCode;
        }

        /**
         * Looks up by the detail code only. Passing an upper code such as 10 finds nothing and
         * returns ""; AllOperateTypeEnum.getDesc resolves those.
         */
        public static String getDesc(Integer code) {
            for (AllOperateBusiEnum c : AllOperateBusiEnum.values()) {
                if (c.getCode().equals(code)) {
                    return c.desc;
                }
            }
            return "";
        }
    }

    /**
     * Execute-document operation types 1 to 6, each being the upperCode of at least one
     * AllExecuteOperateBusiEnum entry.
     */
    public enum AllExecuteOperateTypeEnum {
        TYPE1(1, "执行单提交"),
        TYPE2(2, "执行单审批"),
        TYPE3(3, "确认供应商"),
        TYPE4(4, "确认审核"),
        TYPE5(5, "供应商确认"),
        TYPE6(6, "执行失败");

        private Integer code;
        private String desc;

        AllExecuteOperateTypeEnum(Integer code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public Integer getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public static String getDesc(Integer code) {
            for (AllExecuteOperateTypeEnum c : AllExecuteOperateTypeEnum.values()) {
                if (c.getCode().equals(code)) {
                    return c.desc;
                }
            }
            return "";
        }
    }

    /**
     * Uses the same scheme as AllOperateBusiEnum: code is upperCode times 100 plus a sequence
     * number. Here, though, the rejection takes the lower number in each pair (201 rejected, 202
     * approved), which is the reverse of AllOperateBusiEnum. Outcomes must therefore be read from
     * the specific code, not from its position in a pair.
     */
    public enum AllExecuteOperateBusiEnum {
        TYPE101(101, "执行单提交", 1),
        TYPE201(201, "执行单审批（驳回）", 2),
        TYPE202(202, "执行单审批（通过）", 2),
        TYPE301(301, "确认供应商", 3),
        TYPE401(401, "确认审核（驳回）", 4),
        TYPE402(402, "确认审核（通过）", 4),
        TYPE501(501, "供应商确认（驳回）", 5),
        TYPE502(502, "供应商确认（通过）", 5),
        TYPE601(601, "执行失败", 6);

        private Integer code;
        private Integer upperCode;
        private String desc;

        /**
         * As in AllOperateBusiEnum, upperCode is the last constructor argument even though it is
         * the second field.
         */
        AllExecuteOperateBusiEnum(Integer code, String desc, Integer upperCode) {
            this.code = code;
            this.upperCode = upperCode;
            this.desc = desc;
        }

        public Integer getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public Integer getUpperCode() {
            return upperCode;
        }

        /**
         * Example: getDesc(402) returns 确认审核（通过）, while getDesc(4) returns "" because 4 is an
         * upper code, not a detail code.
         */
        public static String getDesc(Integer code) {
            for (AllExecuteOperateBusiEnum c : AllExecuteOperateBusiEnum.values()) {
                if (c.getCode().equals(code)) {
                    return c.desc;
                }
            }
            return "";
        }
    }

    /**
     * Payment state: "0" unpaid, "1" paid. The constant names repeat those in QuoteStatusEnum, but
     * because they are nested in a different enum they are separate constants with different
     * texts.
     */
    public enum PayStatusEnum {
        DBJ("0", "未缴纳"),
        YBJ("1", "已缴纳");

        private String code;
        private String desc;

        PayStatusEnum(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public static String getDesc(String code) {
            for (PayStatusEnum c : PayStatusEnum.values()) {
                if (c.getCode().equals(code)) {
                    return c.desc;
                }
            }
            return "";
        }
    }

    /**
     * 需求列表，选中后，右侧操作按钮的枚举值
     */
    public enum OptBtnTypeEnum {
        /**
         * Button codes 1 to 16 with no gaps. The trailing comma before the closing semicolon is
         * legal Java.
         */
        ADD_SHOP_CART(1, "加购"),
        BIDDING(2, "二次竞价"),
        SUPPLEMENT(3, "联系增补"),
        BIDDING_ALL(4, "集体竞价"),
        BACK(5, "计划退回"),
        ENTRUST_SOURCE(6, "委托集体竞价"),
        BIDDING_SELF(7, "自行竞价"),
        DEM_SUBMIT(8, "需求提报"),
        CONTACT_UNIT(9, "联系单位"),
        CONTACT_ORG(10, "联系运营"),
        CONTACT_ORG_ADD_TEST_UNIT(11, "联系运营-增加试点单位"),
        VIEW_MATCH(12, "查看匹配情况"),
        CNERP_All_ORDER(13, "集团erp全部下单"),
        CNERP_BATCH_ORDER(14, "集团erp批量下单"),
        PLAN_ITEM_RETURN(15, "计划明细退回"),
        ENTRUST_PUR_TEST(16, "委托集采试点"),
        ;
        private Integer code;
        private String desc;

        OptBtnTypeEnum(Integer code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public Integer getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Example: getDesc(5) returns 计划退回, and a null or out-of-range code returns "".
         */
        public static String getDesc(Integer code) {
            for (OptBtnTypeEnum c : OptBtnTypeEnum.values()) {
                if (c.getCode().equals(code)) {
                    return c.desc;
                }
            }
            return "";
        }
    }


    /**
     * 报价结果是否有偏离
     */
    public enum QuoteIsDeviateEnum {
        /**
         * "0" means no deviation and "1" means deviation.
         */
        WPL("0", "无偏离"),
        YPL("1", "有偏离");
        private String code;
        private String desc;

        QuoteIsDeviateEnum(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public static String getDesc(String code) {
            for (QuoteIsDeviateEnum c : QuoteIsDeviateEnum.values()) {
                if (c.getCode().equals(code)) {
                    return c.desc;
                }
            }
            return "";
        }

        /**
         * Reverse lookup from the display text to the code. Matching is exact, so getCode("有偏离")
         * returns "1", but a text with extra spaces returns "". A null desc also returns ""
         * because the constant's text is the receiver of equals.
         */
        public static String getCode(String desc) {
            for (QuoteIsDeviateEnum c : QuoteIsDeviateEnum.values()) {
                if (c.getDesc().equals(desc)) {
                    return c.code;
                }
            }
            return "";
        }
    }

    /**
     * 报价结果是否有效
     */
    public enum QuoteIsEffectiveEnum {
        /**
         * "0" is invalid and "1" is valid. Unlike QuoteIsDeviateEnum, this enum offers no reverse
         * lookup from text to code.
         */
        WX("0", "无效"),
        YX("1", "有效");
        private String code;
        private String desc;

        QuoteIsEffectiveEnum(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * A miss, including a null code, returns "", so a missing validity flag displays as empty
         * text rather than as 无效.
         */
        public static String getDesc(String code) {
            for (QuoteIsEffectiveEnum c : QuoteIsEffectiveEnum.values()) {
                if (c.getCode().equals(code)) {
                    return c.desc;
                }
            }
            return "";
        }
    }
}
