/*
 * Submits a batch of execution orders by publishing each one in turn through
 * PublishExecOrderService, copying the batch's operator onto every item. Failures do not stop the
 * loop. The response carries the code of the last failing item, or the success code when none
 * failed or the list is empty.
 */
package com.zenronix.enquiry.service.busi.impl.performlist;

import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.zenronix.enquiry.api.performlist.bo.BatchCommitExecOrderInfoBO;
import com.zenronix.enquiry.api.performlist.bo.BatchCommitExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.BatchCommitExecOrderRspBO;
import com.zenronix.enquiry.api.performlist.bo.PublishExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.PublishExecOrderRspBO;
import com.zenronix.enquiry.api.performlist.service.BatchCommitExecOrderService;
import com.zenronix.enquiry.api.performlist.service.PublishExecOrderService;

import com.zenronix.enquiry.constant.Constants;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.BatchCommitExecOrderService")
public class BatchCommitExecOrderServiceImpl implements BatchCommitExecOrderService {

    private static final Logger log = LoggerFactory.getLogger(BatchCommitExecOrderServiceImpl.class);

    @Autowired
    PublishExecOrderService publishExecOrderService;

    @PostMapping("commitBatchExecOrder")
    public BatchCommitExecOrderRspBO commitBatchExecOrder(@RequestBody BatchCommitExecOrderReqBO batchCommitExecOrderReqBO) {
        BatchCommitExecOrderRspBO rspBO = new BatchCommitExecOrderRspBO();
        // A null or empty item list skips the loop entirely, leaving the response code null so it
        // is set to success below.
        if (CollectionUtils.isNotEmpty(batchCommitExecOrderReqBO.getBatchExecOrderInfoList())) {
            for (BatchCommitExecOrderInfoBO bo : batchCommitExecOrderReqBO.getBatchExecOrderInfoList()) {
                PublishExecOrderReqBO publishExecOrderReqBO = new PublishExecOrderReqBO();
                publishExecOrderReqBO.setInquiryId(bo.getInquiryId());
                publishExecOrderReqBO.setInquiryCode(bo.getInquiryCode());
                // Operator id and name come from the batch request, not from the item, so every
                // publish call records the same operator.
                publishExecOrderReqBO.setOperId(batchCommitExecOrderReqBO.getOperId());
                publishExecOrderReqBO.setOperName(batchCommitExecOrderReqBO.getOperName());
                PublishExecOrderRspBO publishRspBO = publishExecOrderService.publishExecOrder(publishExecOrderReqBO);
                // Each failure overwrites the previous one: with item A succeeding, B failing with
                // code X and C failing with code Y, the response ends with Y and its description,
                // and nothing here reverses the publishes that succeeded.
                if (!Constants.RESP_CODE_SUCCESS.equals(publishRspBO.getRespCode())) {
                    log.error("publishExecOrder failed, inquiryCode: {}, respDesc: {}", bo.getInquiryCode(), publishRspBO.getRespDesc());
                    rspBO.setRespCode(publishRspBO.getRespCode());
                    rspBO.setRespDesc(publishRspBO.getRespDesc());
                }
            }
        }
        // A null code here means no failure was recorded during the loop.
        if (rspBO.getRespCode() == null) {
            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功");
        }
        return rspBO;
    }
}
