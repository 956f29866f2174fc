package com.zenronix.enquiry.api.demandlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

import java.util.List;

/**
 * 需求明细缓存保存请求BO
 */
@Data
public class PlanItemReqBO extends ReqInfo {
    /**
     * 计划id
     */
    private Long planId;

    /**
     * 计划编号
     */
    private String planCode;

    /**
     * 需求单明细
     */
    private List<PlanDetailBO> planDetailBOList;
}
