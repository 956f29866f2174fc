package com.zenronix.enquiry.api.plan.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description: 计划单其他信息
 */
@Data
public class PlanOtherInfoBO implements Serializable {
    /** 是否审批 */
    private String isApprove;
    /** 所属项目 */
    private String projectName;
    /** 联系人 */
    private String contactName;
    /** 联系方式 */
    private String contactMode;
    /** 备注 */
    private String remarks;
}
