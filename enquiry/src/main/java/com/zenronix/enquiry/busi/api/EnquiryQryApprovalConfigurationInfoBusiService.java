/*
 * Declares qryConfigureInfoByPage, which takes an EnquiryQryApprovalConfigureInfoByPageReqBO and
 * returns an EnquiryQryApprovalConfigureInfoByPageRspBO; implementing classes provide the
 * behaviour.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.EnquiryQryApprovalConfigureInfoByPageReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQryApprovalConfigureInfoByPageRspBO;

/**
 * 根据id查看审批配置
 */
public interface EnquiryQryApprovalConfigurationInfoBusiService {

    EnquiryQryApprovalConfigureInfoByPageRspBO qryConfigureInfoByPage(EnquiryQryApprovalConfigureInfoByPageReqBO reqBO);
}
