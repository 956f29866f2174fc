/*
 * Pairs a before and an after EnquiryClarifyItemHisBO snapshot; nothing here requires either side
 * or checks that both describe the same item.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 澄清涉及的计划明细（变更前后）BO
 */
@Data
public class EnquiryLaunchClarifyPlanDetailIdBO implements Serializable {

    private static final long serialVersionUID = 20230003223687686L;

    /**
     * 变更前明细
     */
    private EnquiryClarifyItemHisBO beforeExecuteItemBO;

    /**
     * 变更后明细
     */
    private EnquiryClarifyItemHisBO afterExecuteItemBO;
}
