package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.EnquiryConfirmReviewDetailRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmResultRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReviewPageRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReviewReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReviewRspBO;
import com.zenronix.enquiry.api.bo.EnquiryPlanCodePageRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 成交结果评审相关操作
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("enquiry")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryDealConfirmReviewAbilityService")
public interface EnquiryDealConfirmReviewAbilityService {

    /**
     * 保存评审结果
     *
     * @param reqData
     * @return
     */
    @PostMapping("saveConfirmReviewInfo")
    EnquiryDealConfirmReviewRspBO saveConfirmReviewInfo(@RequestBody EnquiryDealConfirmReviewReqBO reqData);

    /**
     * 获取评审列表
     * @param reqData
     * @return
     */
    @PostMapping("queryList")
    EnquiryDealConfirmReviewPageRspBO queryList(@RequestBody EnquiryDealConfirmReviewReqBO reqData);

    /**
     * 查询评审明细清单
     *
     * @param reqData
     * @return
     */
    @PostMapping("queryReviewDetailList")
    EnquiryDealConfirmResultRspBO queryReviewDetailList(@RequestBody EnquiryDealConfirmReviewReqBO reqData);

    /**
     * 查询评审基本信息
     *
     * @param reqData
     * @return
     */
    @PostMapping("queryDetailInfo")
    EnquiryConfirmReviewDetailRspBO queryDetailInfo(@RequestBody EnquiryDealConfirmReviewReqBO reqData);

    /**
     * 提交财务审批
     *
     * @param reqData
     * @return
     */
    @PostMapping("approvalConfirm")
    EnquiryDealConfirmReviewRspBO approvalConfirm(@RequestBody EnquiryDealConfirmReviewReqBO reqData);

    /**
     * 获取评审列表包含项目编号和项目名称
     *
     * @param reqData
     * @return
     */
    @PostMapping("queryPlanCodeList")
    EnquiryPlanCodePageRspBO queryPlanCodeList(@RequestBody EnquiryDealConfirmReviewReqBO reqData);

}
