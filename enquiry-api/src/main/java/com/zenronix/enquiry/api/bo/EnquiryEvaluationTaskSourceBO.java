/*
 * Groups an evaluation's task sources into two separate lists, plan tasks and demand submissions;
 * neither list is initialized, so each may be null.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class EnquiryEvaluationTaskSourceBO implements Serializable {

    private static final long serialVersionUID = 2024013157282204710L;

    /**
     * 计划任务来源
     */
    private List<EnquiryPlanTaskSourceBO> planTaskSourceList;

    /**
     * 需用单提报任务来源
     */
    private List<EnquiryDemandSubmitTaskSourceBO> demandSubmitTaskSourceList;

}
