/*
 * Request for a paged inquiry-item query, combining the paging inherited from ReqPage with inquiry
 * and plan identifiers.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqPage;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equals and hashCode also compare the inherited paging fields, because callSuper is true.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class QryInquiryOrderItemReqBO extends ReqPage {

    private static final long serialVersionUID = -2500242050383068495L;

    /**
     * 询价明细唯一标识
     */
    private Long inquiryId;


    /**
     * 询价编码（询价单编码）
     */
    private String inquiryCode;

    /**
     * 单项需求计划ID
     */
    private Long planId;
}
