/*
 * Response payload that extends EnquiryRspBO and bundles four details into one object: evaluation
 * task, second-round bargaining, confirmed evaluation and recommendation approval.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

@Data
public class EnquiryConfrimEvaluationDetailRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 2024013157282204702L;

    /**
     * 询价评估任务相关信息
     */
    private EnquiryEvaluationTaskSourceBO enquiryEvaluationTaskSourceBO;
    /**
     * 二轮议价信息
     */
    private EnquiryEvaluationSecondBargainingBO secondBargainingBO;

    /**
     * 审定评估相关信息
     */
    private ConfrimEvaluationBO confrimEvaluationBO;

    /**
     * 审定评估推荐审批信息
     */
    private ConfrimRecommendApproveInfoBO confrimRecommendApproveInfoBO;

}
