package com.zenronix.enquiry.api.notify.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @Classname GetMemReqBO
 * @Description 从平台获取成员信息服务
 */
@Data
public class GetMemReqBO implements Serializable {

    /**
     * 通知业务类型 QUOTATION
     */
    private String notifyBusiness;

    /**
     * 询价单ID
     */
    private Long inquiryId;

    /**
     * 采购计划编号
     */
    private Long planId;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 当前通知的为选中供应商id列表
     */
    private List<Long> confirmSupIdList;

    /**
     * 访问者角色：采购员：PURCHASER；管理员:ADMIN；供应商 SUPPLIER；评审专家 EXPERT
     */
    private List<String> notifyRoleStr;

    /**
     * 选中的询价单明细id
     */
    private List<Long> inquiryItemIds;

    /**
     * 采购单位Id
     */
    private Long orgId;

    /**
     * 发起人Id
     */
    private Long createUserId;

}
