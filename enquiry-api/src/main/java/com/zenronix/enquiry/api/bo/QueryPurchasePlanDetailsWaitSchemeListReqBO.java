/*
 * Request filter extending EnquiryReqBO with a demander organisation id and name, both Strings
 * that stay null when the caller omits them.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.Data;

/**
 * 待草案计划明细列表查询入参
 */
@Data
public class QueryPurchasePlanDetailsWaitSchemeListReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 20230003102710735L;

    /**
     * 需求单位ID
     */
    private String demanderOrgId;

    /**
     * 需求单位名称
     */
    private String demanderOrgName;
}
