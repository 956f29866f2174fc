package com.zenronix.enquiry.api.requirement.bo;

import com.ohaotian.plugin.base.bo.ReqPage;

import lombok.Data;

/**
 * 需求单信息查询请求BO
 */
@Data
public class QryRequireOrderReqBO extends ReqPage {
    /**
     * 需求单编号
     */
    private String planCode;
    /**
     * 需求单名称（模糊查询）
     */
    private String planName;
    /**
     * 需求单状态
     */
    private Integer docStatus;
    /**
     * 采购方式
     */
    private Integer purchaseMethod;
    /**
     * 采购账套ID
     */
    private Long purchaseAccount;
    /**
     * 用途单位（需求单位）
     */
    private Long planUnit;
    /**
     * 制单人ID
     */
    private Long operId;
    /**
     * 申请日期起（yyyy-MM-dd）
     */
    private String createDateStart;
    /**
     * 申请日期止（yyyy-MM-dd，含当天）
     */
    private String createDateEnd;
}
