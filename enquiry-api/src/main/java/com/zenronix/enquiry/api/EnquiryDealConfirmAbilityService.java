package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.EnquiryDealConfirmItemPageRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmPreviewRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmResultRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReviewReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmRspBO;
import com.zenronix.enquiry.api.bo.EnquirySupplierDealConfirmReqBO;
import com.zenronix.enquiry.api.bo.EnquirySupplierQuoteItemPageRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 成交确认相关操作
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("enquiry")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryDealConfirmAbilityService")
public interface EnquiryDealConfirmAbilityService {
    /**
     * 保存成交结暂存
     *
     * @param reqData
     * @return
     */
    @PostMapping("saveConfirmInfo")
    EnquiryDealConfirmRspBO saveConfirmInfo(@RequestBody EnquiryDealConfirmReqBO reqData);

    /**
     * 提交成交结果
     *
     * @param reqData
     * @return
     */
    @PostMapping("submitConfirmInfo")
    EnquiryDealConfirmRspBO submitConfirmInfo(@RequestBody EnquiryDealConfirmReqBO reqData);

    /**
     * 成交确认保存供应商暂存
     *
     * @param reqData
     * @return
     */
    @PostMapping("saveSupplierConfirmInfo")
    EnquiryDealConfirmRspBO saveSupplierConfirmInfo(@RequestBody EnquirySupplierDealConfirmReqBO reqData);


    /**
     * 查询寻源采购确认成交结果页面明细清单
     *
     * @param reqData
     * @return
     */
    @PostMapping("queryDealConfirmItemList")
    EnquiryDealConfirmItemPageRspBO queryDealConfirmItemList(@RequestBody EnquiryDealConfirmReqBO reqData);

    /**
     * 获取评审结果清单页面
     *
     * @param reqData
     * @return
     */
    @PostMapping("queryConfirmResultList")
    EnquiryDealConfirmResultRspBO queryConfirmResultList(@RequestBody EnquiryDealConfirmReviewReqBO reqData);

    /**
     * 查询寻源采购确认供应商页面
     *
     * @param reqData
     */
    @PostMapping("querySupplierConfirmPage")
    EnquirySupplierQuoteItemPageRspBO querySupplierConfirmPage(@RequestBody EnquiryDealConfirmReqBO reqData);

    /**
     * 查询寻源采购确认未成交页面
     *
     * @param reqData
     */
    @PostMapping("queryFailConfirmPage")
    EnquirySupplierQuoteItemPageRspBO queryFailConfirmPage(@RequestBody EnquiryDealConfirmReqBO reqData);

    /**
     * 查询寻源采购确认成交结果供应商页面
     *
     * @param reqData
     */
    @PostMapping("querySupplierConfirmResultPage")
    EnquirySupplierQuoteItemPageRspBO querySupplierConfirmResultPage(@RequestBody EnquiryDealConfirmReviewReqBO reqData);

    /**
     * 查询寻源采购确认成交结果供应商未成交页面
     *
     * @param reqData
     */
    @PostMapping("queryFailConfirmResultPage")
    EnquirySupplierQuoteItemPageRspBO queryFailConfirmResultPage(@RequestBody EnquiryDealConfirmReqBO reqData);

    /**
     * 导出成交结果
     *
     * @param reqData
     * @return
     */
    @PostMapping("printConfirmResultList")
    EnquiryDealConfirmRspBO printConfirmResultList(@RequestBody EnquiryDealConfirmReviewReqBO reqData);

    /**
     * 导出成交结果（选取单品）
     *
     * @param reqData
     * @return
     */
    @PostMapping("exportConfirmResultList")
    EnquiryDealConfirmItemPageRspBO exportConfirmResultList(@RequestBody EnquiryDealConfirmReviewReqBO reqData);

    /**
     * 删除成交确认
     *
     * @param reqData
     * @return
     */
    @PostMapping("deleteConfirmInfo")
    EnquiryDealConfirmRspBO deleteConfirmInfo(@RequestBody EnquiryDealConfirmReqBO reqData);

    /**
     * 预览成交确认结果
     *
     * @param reqData
     * @return
     */
    @PostMapping("previewConfirm")
    EnquiryDealConfirmPreviewRspBO previewConfirm(@RequestBody EnquiryDealConfirmReqBO reqData);
}
