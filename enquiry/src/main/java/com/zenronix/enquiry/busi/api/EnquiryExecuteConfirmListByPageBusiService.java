/*
 * Declares qryExecuteConfirmByPage, mapping an EnquiryExecuteConfirmListByPageReqBO to an
 * EnquiryExecuteConfirmListByPageRspBO; any paging input must travel inside that request, the
 * method's only parameter.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmListByPageReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmListByPageRspBO;

/**
 * 查询已执行确认
 */
public interface EnquiryExecuteConfirmListByPageBusiService {

    EnquiryExecuteConfirmListByPageRspBO qryExecuteConfirmByPage(EnquiryExecuteConfirmListByPageReqBO reqBo);
}
