/*
 * Audit request naming the objects to approve or reject, with advice and a step identifier, on top
 * of the inherited EnquiryReqBO fields.
 */
package com.zenronix.enquiry.busi.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

import java.util.List;
import java.util.Set;

@Data
public class InvokeAuditReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = 5679295519501564064L;
    /**
     * 1.商品->阶梯价格 2.明层价格
     */
    private Integer objType;
    /**
     * Being a Set, repeated object IDs collapse to a single entry.
     */
    private Set<Long> objIds;
    private List<Long> stationCodes;
    /**
     * 1.通过 2.驳回
     */
    private Integer auditResult;
    private String auditAdvice;
    private String stepId;
}
