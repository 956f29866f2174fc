/*
 * Query input naming the enquiry, plan and plan-item IDs for operation-log lookups, extending
 * EnquiryReqBO's common fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

@Data
public class BaseAllOperLogQueryBO extends EnquiryReqBO {

    private static final long serialVersionUID = 2022088197282204601L;

    /**
     * 询价单ID
     */
    private Long relateId;

    /**
     * 方案计划项ID
     */
    private Long planItemId;

    /**
     * 方案计划ID
     */
    private Long planId;


}
