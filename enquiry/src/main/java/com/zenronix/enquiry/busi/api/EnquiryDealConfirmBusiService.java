package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmRspBO;
import com.zenronix.enquiry.api.bo.EnquirySupplierDealConfirmReqBO;

/**
 * 成交确认
 */
public interface EnquiryDealConfirmBusiService {

    /***
     * 成交确认
     * @param reqBO
     */
    EnquiryDealConfirmRspBO saveConfirmInfo(EnquiryDealConfirmReqBO reqBO);
    /***
     * 供应商成交确认
     * @param reqBO
     */
    EnquiryDealConfirmRspBO saveSupplierConfirmInfo(EnquirySupplierDealConfirmReqBO reqBO);

    /**
     * 采购商审批提交
     * @param reqBO
     * @return
     */
    EnquiryDealConfirmRspBO submitConfirmInfo(EnquiryDealConfirmReqBO reqBO);

    /**
     * 采购商提交最低价成交确认
     *
     * @param reqBO
     * @return
     */
    EnquiryDealConfirmRspBO submitLowestConfirmInfo(EnquiryDealConfirmReqBO reqBO);

    /**
     * 删除成交确认单
     * @param reqBO
     * @return
     */
    EnquiryDealConfirmRspBO deleteConfirmInfo(EnquiryDealConfirmReqBO reqBO);
}
