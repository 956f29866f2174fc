package com.zenronix.enquiry.api.dealNotice.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 根据询价单查询报价列表请求BO
 */
@Data
public class QryQuoteListByInquiryReqBO extends ReqInfo {
}
