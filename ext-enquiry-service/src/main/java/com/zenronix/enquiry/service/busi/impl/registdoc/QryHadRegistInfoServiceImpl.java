/*
 * Serves a REST endpoint that lists registration records for inquiries and turns each row into a
 * display object. The request fields become a parameter map for the registration mapper, which is
 * queried either paged or unpaged. Each returned row is then copied and its dates are formatted.
 * Its margin amount is scaled down by 10000, dictionary names are looked up, and display flags are
 * set from its pay status, its margin detail rows and the inquiry's material record. Only the
 * paged query receives the Page object, whose total pages and count are copied into the response.
 */
package com.zenronix.enquiry.service.busi.impl.registdoc;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.registdoc.bo.QryHadRegistInfoReqBO;
import com.zenronix.enquiry.api.registdoc.bo.QryHadRegistInfoRspBO;
import com.zenronix.enquiry.api.registdoc.bo.RegistIqrDocBO;
import com.zenronix.enquiry.api.registdoc.service.QryHadRegistInfoService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.dao.DIqrRegistMarginMapper;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;
import com.zenronix.enquiry.po.DIqrRegistMarginPO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryHadRegistInfoService")
public class QryHadRegistInfoServiceImpl implements QryHadRegistInfoService {

    private static final Logger log = LoggerFactory.getLogger(QryHadRegistInfoServiceImpl.class);

    @Autowired
    DIqrRegistDocMapper dIqrRegistDocMapper;
    @Autowired
    DIqrInquiryMateMapper dIqrInquiryMateMapper;
    @Autowired
    private QryDicAtomService qryDicAtomService;
    @Autowired
    DIqrRegistMarginMapper dIqrRegistMarginMapper;


    @PostMapping("qryHadRegistInfo")
    @Override
    public QryHadRegistInfoRspBO qryHadRegistInfo(@RequestBody QryHadRegistInfoReqBO qryHadRegistInfoReqBO) {
        // Built from the request's page number and size, but only the paged query is given it; the
        // response's totals are read from it at the end.
        Page page = new Page(qryHadRegistInfoReqBO.getPageNo(), qryHadRegistInfoReqBO.getPageSize());
        // Both mapper queries read this map; most keys are put even when the request value is
        // null.
        Map<String, Object> map = new HashMap(10);
        QryHadRegistInfoRspBO qryHadRegistInfoRspBO = new QryHadRegistInfoRspBO();
        List<DIqrRegistDocPO> iqrRegistDocPOList = null;

        // The value "ALL" leaves the purchase method key out, so rows of any purchase method
        // match; any other value, null included, is passed as the filter.
        if (!"ALL".equals(qryHadRegistInfoReqBO.getPurchaseMethod()))
            map.put("purchaseMethod", qryHadRegistInfoReqBO.getPurchaseMethod());
        map.put("purchaseId", qryHadRegistInfoReqBO.getPurchaseId());
        map.put("inquiryCode", qryHadRegistInfoReqBO.getInquiryCode());
        log.info("qryHadRegistInfoReqBO.getInquiryCode()=" + qryHadRegistInfoReqBO.getInquiryCode());
        map.put("inquiryName", qryHadRegistInfoReqBO.getInquiryName());
        map.put("supplierId", qryHadRegistInfoReqBO.getSupplierId());

        // A pay status of "2" becomes the list ["2","5"], so partly paid rows match as well as
        // fully paid ones. A status of "1" goes under its own key payStatusNoPay, and any other
        // non-empty value goes under payStatus. An empty or null status adds no filter at all.
        if (StringUtils.isNotEmpty(qryHadRegistInfoReqBO.getPayStatus())) {
            if ("2".equals(qryHadRegistInfoReqBO.getPayStatus())) {
                List<String> payStatusList = new ArrayList<>();
                payStatusList.add(qryHadRegistInfoReqBO.getPayStatus());
                payStatusList.add("5");
                map.put("payStatusList", payStatusList);
            } else if ("1".equals(qryHadRegistInfoReqBO.getPayStatus())) {
                map.put("payStatusNoPay", qryHadRegistInfoReqBO.getPayStatus());
            } else {
                map.put("payStatus", qryHadRegistInfoReqBO.getPayStatus());
            }
        }

        // The request's registration time string is parsed by DateUtils.strToDateLong and passed
        // to the query as a Date.
        Date registTimeTemp = DateUtils.strToDateLong(qryHadRegistInfoReqBO.getRegistTime());
        map.put("registTime", registTimeTemp);
        log.info("registTimeTemp=" + registTimeTemp);
        log.info("qryHadRegistInfoReqBO.getIsPagination()=" + qryHadRegistInfoReqBO.getIsPagination());

        map.put("busiType", qryHadRegistInfoReqBO.getBusiType());
        //只查询已选的记录
        if (CollectionUtils.isNotEmpty(qryHadRegistInfoReqBO.getChoiceIds()))
            map.put("idList", qryHadRegistInfoReqBO.getChoiceIds());

        // Only the exact value "Y" selects the paged query; any other value, null included,
        // returns every matching row in one list.
        if ("Y".equals(qryHadRegistInfoReqBO.getIsPagination()))
            iqrRegistDocPOList = dIqrRegistDocMapper.queryHadRegistInfoForPage(map, page);
        else
            iqrRegistDocPOList = dIqrRegistDocMapper.queryHadRegistInfoNoPage(map);


        log.info("queryHadRegistInfo end");
        // The list stays null when the query returns null or no rows, so the response then carries
        // null rows rather than an empty list.
        List<RegistIqrDocBO> registIqrDocBOList = null;
        if (CollectionUtils.isNotEmpty(iqrRegistDocPOList)) {
            log.info("iqrRegistDocPOList.size()=" + iqrRegistDocPOList.size());
            // Each row is converted on its own, and the conversion queries the database per row.
            // The inquiry material lookup runs for every row, and the margin detail lookup runs
            // for rows with pay status 2 or 5, on top of the dictionary lookups.
            registIqrDocBOList = iqrRegistDocPOList.stream().map(e -> {
                RegistIqrDocBO registIqrDocBO = new RegistIqrDocBO();
                // Copies the same-named properties first; the explicit setters below then
                // overwrite the date, amount and flag fields.
                BeanUtils.copyProperties(e, registIqrDocBO);
                registIqrDocBO.setIsConfirmFlag("N");//是否已确认默认“否”
                registIqrDocBO.setMemUserType(e.getAnyDog1());//会员等级
                //对时间进行转化
                registIqrDocBO.setQuoteBeginDate(DateUtils.dateToStr(e.getLimitQuoteDate(), "yyyy-MM-dd HH:mm:ss"));//报价开始时间
                registIqrDocBO.setQuoteEndDate(DateUtils.dateToStr(e.getQuoteEndDate(), "yyyy-MM-dd HH:mm:ss"));//报价结束时间
                registIqrDocBO.setRegistBeginDate(DateUtils.dateToStr(e.getRegistBeginDate(), "yyyy-MM-dd HH:mm:ss"));//报名开始时间
                registIqrDocBO.setRegistEndDate(DateUtils.dateToStr(e.getRegistEndDate(), "yyyy-MM-dd HH:mm:ss"));//报名结束时间
                registIqrDocBO.setRegistTime(DateUtils.dateToStr(e.getRegistTime(), "yyyy-MM-dd HH:mm:ss"));//报名时间
                // Each range string joins the formatted start and end with " 至 ".
                registIqrDocBO.setRegistTimeReq(DateUtils.dateToStr(e.getRegistBeginDate(), "yyyy-MM-dd HH:mm:ss") + " 至 " + DateUtils.dateToStr(e.getRegistEndDate(), "yyyy-MM-dd HH:mm:ss"));//报名起止时间
                registIqrDocBO.setQuoteTimeReq(DateUtils.dateToStr(e.getLimitQuoteDate(), "yyyy-MM-dd HH:mm:ss") + " 至 " + DateUtils.dateToStr(e.getQuoteEndDate(), "yyyy-MM-dd HH:mm:ss"));//报价起止时间
                if (e.getPayDate() != null)
                    registIqrDocBO.setPayDate(DateUtils.dateToStr(e.getPayDate(), "yyyy-MM-dd HH:mm:ss"));//付款时间
                if (e.getRefundDate() != null)
                    registIqrDocBO.setRefundDate(DateUtils.dateToStr(e.getRefundDate(), "yyyy-MM-dd HH:mm:ss"));//退款时间
                // The stored margin amount is divided by 10000 and then rounded to two decimals.
                // For example, 1234567 becomes 123.4567 and then 123.46. Dividing by 10000 always
                // gives a terminating decimal, so divide without a scale cannot throw here.
                BigDecimal amount = new BigDecimal(10000);
                if (e.getMarginAmount() != null) {
                    BigDecimal marginAmountTemp = new BigDecimal(e.getMarginAmount());
                    log.info("marginAmountTemp=" + marginAmountTemp);
                    registIqrDocBO.setMarginAmount(marginAmountTemp.divide(amount).setScale(2, RoundingMode.HALF_UP));//金额换算，并保留两位小数
                }
                log.info("registIqrDocBO.getMarginAmount()=" + registIqrDocBO.getMarginAmount());
                //字典转化
                String payStatusTemp = "";
                if (e.getDocType() != null) {
                    // The doc type must be numeric; a non-numeric value throws
                    // NumberFormatException and the whole request fails.
                    registIqrDocBO.setPurchaseMethod(Integer.parseInt(e.getDocType()));//寻价方式
                    registIqrDocBO.setPurchaseMethodName(qryDicAtomService.getDicCodeName("DOC_TYPE", e.getDocType() + ""));//寻价方式名称
                }
                // The flag is set only when the request names a supplier; otherwise it keeps
                // whatever the property copy gave it.
                if (qryHadRegistInfoReqBO.getSupplierId() != null) {
                    if (qryHadRegistInfoReqBO.getSupplierId().equals(e.getSupplierId())) {
                        registIqrDocBO.setIsShowRegistSit("Y");//是否展示“查看报位”
                    } else {
                        registIqrDocBO.setIsShowRegistSit("N");
                    }
                }
                if ("1".equals(e.getPayStatus())) {//付款状态(1=未付款 2=付款成功 3=已退款 4=付款失败)
                    registIqrDocBO.setIsPayFlag("N");//是否显示“缴纳”
                    registIqrDocBO.setIsRefundFlag("N");//是否显示“逾期自动退款”
                } else if ("2".equals(e.getPayStatus()) || "5".equals(e.getPayStatus())) {//付款成功或部分缴纳
                    String isPayFlag = "";

                    // The detail rows are fetched only for paid or partly paid rows, since only
                    // this branch inspects them.
                    List<DIqrRegistMarginPO> dIqrRegistMarginPOList = dIqrRegistMarginMapper.selectRegistMarginByRegistId(e.getRegistId());
                    //引用（2=逆向竞价），且有保证金明细
                    if ("2".equals((e.getQuoteMethod() + "")) && CollectionUtils.isNotEmpty(dIqrRegistMarginPOList)) {
                        int hadMarginCnt = 0;
                        for (DIqrRegistMarginPO iqrRegistMargin : dIqrRegistMarginPOList) {
                            log.info("=QryHadRegistInfoService==iqrRegistMargin.getPayStatus()=" + iqrRegistMargin.getPayStatus());
                            //如果是已缴纳
                            if ("Y".equals(iqrRegistMargin.getPayStatus())) {
                                hadMarginCnt++;
                            }
                        }

                        log.info("=QryHadRegistInfoService==hadMarginCnt=" + hadMarginCnt);
                        //当前报名所需缴纳的保证金总条数=已缴纳的保证金总条数
                        if (hadMarginCnt == dIqrRegistMarginPOList.size()) {
                            isPayFlag = "Y";//全部都缴纳了
                        } else {
                            isPayFlag = "N";//有一项没有缴纳
                            payStatusTemp = "5";
                        }
                    } else {
                        isPayFlag = "Y";//非逆向竞价或没有保证金明细
                    }

                    registIqrDocBO.setIsPayFlag(isPayFlag);
                    registIqrDocBO.setIsRefundFlag("N");//是否显示“逾期自动退款”
                } else if ("3".equals(e.getPayStatus())) {//已退款
                    registIqrDocBO.setIsPayFlag("N");
                    registIqrDocBO.setIsRefundFlag("Y");
                } else {
                    registIqrDocBO.setIsPayFlag("N");
                    registIqrDocBO.setIsRefundFlag("N");
                }
                log.info("=QryHadRegistInfoService==payStatusTemp=" + payStatusTemp);
                // The status and its dictionary name are both taken from the same source, so they
                // always match.
                if (StringUtils.isNotEmpty(payStatusTemp)) {
                    registIqrDocBO.setPayStatus(payStatusTemp);
                    registIqrDocBO.setPayStatusName(qryDicAtomService.getDicCodeName("PAY_STATUS", payStatusTemp));//付款状态名称
                } else {
                    log.info("=QryHadRegistInfoService==e.getPayStatus()=" + e.getPayStatus());
                    registIqrDocBO.setPayStatus(e.getPayStatus());//付款状态
                    registIqrDocBO.setPayStatusName(qryDicAtomService.getDicCodeName("PAY_STATUS", e.getPayStatus()));//付款状态名称
                }
                //邀请商城采购品的询报价通知类型为21
                //邀请战采单商品询价为22
                DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectValidByInquiryId(e.getInquiryId());
                if (dIqrInquiryMatePO != null) {
                    // No margin payment is needed when the margin flag is "N" or the doc type is
                    // 21 or 22. The same holds when the busi type is "2" and the row's member user
                    // type (anyDog1) is "4".
                    if ("N".equals(dIqrInquiryMatePO.getMarginFlag()) || "21".equals(dIqrInquiryMatePO.getDocType()) || "22".equals(dIqrInquiryMatePO.getDocType()) ||
                            ("2".equals(dIqrInquiryMatePO.getBusiType()) && "4".equals(e.getAnyDog1()))) {//如果无需缴纳保证金
                        registIqrDocBO.setIsNeedPayFlag("N");//是否需要缴纳
                    } else {//如果需要缴纳
                        registIqrDocBO.setIsNeedPayFlag("Y");
                    }

                    registIqrDocBO.setDocStatus(dIqrInquiryMatePO.getDocStatus());//询价单状态
                    registIqrDocBO.setDocStatusName(qryDicAtomService.getDicCodeName("INQ_DOC_STATUS", registIqrDocBO.getDocStatus() + ""));
                    // Doc statuses 2005 through 2009 inclusive switch on the confirm button; every
                    // other status keeps the default "N".
                    if ("2005".equals(dIqrInquiryMatePO.getDocStatus() + "")//报价完成
                            || "2006".equals(dIqrInquiryMatePO.getDocStatus() + "")//指定侯选人(参数2)
                            || "2007".equals(dIqrInquiryMatePO.getDocStatus() + "")//采购单位确认(参数3)
                            || "2008".equals(dIqrInquiryMatePO.getDocStatus() + "")//指定成交人(参数4)
                            || "2009".equals(dIqrInquiryMatePO.getDocStatus() + ""))//确认成交人(参数5)
                    {
                        registIqrDocBO.setIsConfirmFlag("Y");//显示“确认”
                    }
                }
                return registIqrDocBO;
            }).collect(Collectors.toList());
        }
        log.info("registIqrDocBOList赋值完成");
        // The page number is echoed from the request, and the totals are read from the Page passed
        // to the paged query.
        qryHadRegistInfoRspBO.setPageNo(qryHadRegistInfoReqBO.getPageNo());
        qryHadRegistInfoRspBO.setTotal(page.getTotalPages());
        qryHadRegistInfoRspBO.setRecordsTotal(page.getTotalCount());
        qryHadRegistInfoRspBO.setRows(registIqrDocBOList);
        // Success is reported whenever no exception escapes, including when no rows were found.
        qryHadRegistInfoRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        qryHadRegistInfoRspBO.setRespDesc("成功");
        log.info("出参数据信息：qryHadRegistInfoRspBO=" + qryHadRegistInfoRspBO.toString());
        return qryHadRegistInfoRspBO;
    }

}
