/*
 * Request for the purchase approval configuration list; it adds no fields to the common enquiry
 * request.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

/**
 * @Description: 采购审批配置列表查询服务 请求参数
 */
@Data
public class EnquiryPurchaseApprovalConfigureQryListReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = -2197821056503438346L;
}
