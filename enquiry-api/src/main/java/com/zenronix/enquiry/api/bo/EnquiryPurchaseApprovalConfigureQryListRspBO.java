/*
 * Response listing purchase approval configurations, each an EnquiryPurchaseApprovalConfigureBO,
 * alongside the result fields of the common response.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;

import java.util.List;

/**
 * @Description: 采购审批配置列表查询服务 响应参数
 */
@Data
public class EnquiryPurchaseApprovalConfigureQryListRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = -3361476983223028773L;

    List<EnquiryPurchaseApprovalConfigureBO> approvalConfigureBOList;
}
