/*
 * Runs a timed job, exposed as a POST endpoint with no body, that refuses deal notices whose
 * supplier did not finish matching and shelving in time. It asks the deal-notice service for the
 * ids of overdue notices, then sends a refusal for each one through the deal-confirm service. A
 * failure on one notice is logged and skipped. Once the loop finishes, the response always carries
 * the success code.
 */
package com.zenronix.enquiry.ability.impl;

import cn.hutool.core.collection.CollUtil;

import com.zenronix.enquiry.api.EnquiryOverPutShelfTimeTaskService;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeQueryReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeRspBO;
import com.zenronix.enquiry.api.bo.EnquirySupplierDealConfirmReqBO;
import com.zenronix.enquiry.busi.api.EnquiryDealConfirmBusiService;
import com.zenronix.enquiry.busi.api.EnquiryDealNoticeBusiService;
import com.zenronix.enquiry.common.EnquiryRspBO;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryOverPutShelfTimeTaskService")
public class EnquiryOverPutShelfTimeTaskServiceImpl implements EnquiryOverPutShelfTimeTaskService {
    private static final Logger log = LoggerFactory.getLogger(EnquiryOverPutShelfTimeTaskServiceImpl.class);
    @Autowired
    EnquiryDealNoticeBusiService enquiryDealNoticeBusiService;
    @Autowired
    EnquiryDealConfirmBusiService enquiryDealConfirmBusiService;

    @PostMapping("executeTask")
    @Override
    public EnquiryRspBO executeTask() {
        EnquiryDealNoticeQueryReqBO noticeQueryReqBO = new EnquiryDealNoticeQueryReqBO();
        // An empty query object is passed, so the deal-notice service alone decides which notices
        // count as overdue. getNoticeIdList is called directly on the result, so that service must
        // not return null.
        EnquiryDealNoticeRspBO dealNoticeRspBO = enquiryDealNoticeBusiService.queryNoPutShelfByTime(noticeQueryReqBO);
        List<Long> noticeList = dealNoticeRspBO.getNoticeIdList();
        log.info("供应商未在规定时间内完成匹配上架:" + noticeList);
        // CollUtil.isNotEmpty covers both null and empty, so either case skips the loop and still
        // returns success.
        if (CollUtil.isNotEmpty(noticeList)) {
            for (Long noticeId : noticeList) {
                EnquirySupplierDealConfirmReqBO confirmReqBO = new EnquirySupplierDealConfirmReqBO();
                confirmReqBO.setDealNoticeId(noticeId);
                // Each notice gets its own request, marked REFUSE with a fixed remark. A run with
                // three overdue ids therefore makes three separate confirm calls.
                confirmReqBO.setConfirmResult(EnquiryConstant.DealConfirmResult.REFUSE);
                confirmReqBO.setRemarks("供应商未在规定时间内完成匹配上架");
                // 确认服务以异常报告失败，这里转为应答码，记下后继续处理其余通知
                EnquiryDealConfirmRspBO confirmRspBO;
                try {
                    confirmRspBO = enquiryDealConfirmBusiService.saveSupplierConfirmInfo(confirmReqBO);
                } catch (BusinessException e) {
                    confirmRspBO = new EnquiryDealConfirmRspBO();
                    confirmRspBO.setRespCode(e.getMsgCode());
                    confirmRspBO.setRespDesc(e.getMessage());
                }
                // Both an error response code and a caught BusinessException end here. Only a log
                // line is written, and the loop moves on to the next id. Other exception types are
                // not caught and end the whole run.
                if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(confirmRspBO.getRespCode())) {
                    log.error("成交通知单【" + noticeId + "】供应商未在规定时间内完成匹配上架定时任务执行失败，" + confirmRspBO.getRespDesc());
                }
            }
        }

        EnquiryRspBO rspBO = new EnquiryRspBO();
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
