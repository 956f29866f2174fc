package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqPage;

import lombok.Data;

/**
 * 执行单查询请求BO
 */
@Data
public class QryExecOrderReqBO extends ReqPage {
    /**
     * 执行单编码
     */
    private String inquiryCode;
    /**
     * 执行单名称（模糊查询）
     */
    private String inquiryName;
    /**
     * 执行单状态
     */
    private Integer docStatus;
    /**
     * 采购方式
     */
    private Integer purchaseMethod;
    /**
     * 业务类型
     */
    private String busiType;
    /**
     * 执行单计划ID
     */
    private Long planId;
    /**
     * 申请人ID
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
