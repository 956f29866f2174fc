/*
 * Declares a single contract mapping an EnquiryExecuteAutoByPageReqBO to an
 * EnquiryExecuteAutoByPageRspBO; implementing classes supply all behaviour.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoByPageReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoByPageRspBO;

/**
 * 分页查询执行记录列表服务
 */
public interface EnquiryExecuteAutoByPageBusiService {

    EnquiryExecuteAutoByPageRspBO qryExecuteAutoByPage(EnquiryExecuteAutoByPageReqBO reqBo);
}
