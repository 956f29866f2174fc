/*
 * Carries the request fields for a deal-confirm call: execute, supplier, plan and quote ids,
 * demander and demand organisation data, item descriptors, deviation flag and text, and three id
 * lists. Lombok @Data generates accessors, equals, hashCode and toString from every field, so
 * adding a field changes equality and printed output.
 */
package com.zenronix.enquiry.busi.api.bo;

import lombok.Data;

import java.util.List;

/**
 * <p>
 * 处理意见报价单对应物料信息
 *
 */
@Data
public class DealConfirmBusiReqBO {

    /**
     * The execute and supplier ids are boxed Longs, so an unset value reads as null rather than
     * zero.
     */
    private Long executeId;

    private Long supplierId;

    /**
     * PK id
     */
    private Long dealConfirmId;

    /**
     * 需求与采购计划主键
     */
    private Long planId;

    /**
     * 项目名称
     */
    private String planName;

    /**
     * Demander organisation id and name are Strings, unlike the Long ids above.
     */
    private String demanderOrgId;

    private String demanderOrgName;
    /**
     * 实际需用单位id
     */
    private String demandOrgId;

    /**
     * 实际需用单位名称
     */
    private String demandOrgName;

    /**
     * 需求单位id
     */
    private String demanderDepartId;

    /**
     * 需求单位名称
     */
    private String demanderDepartName;

    /**
     * 计划编号
     */
    private String planCode;

    /**
     * 物料名称
     */
    private String wlmc;

    /**
     * 物料编号
     */
    private String wlbh;

    /**
     * 计划明细编号
     */
    private String jhmxbh;

    /**
     * 报价单ID
     */
    private Long quoteId;

    /**
     * 报价物料ID
     */
    private List<Long> quoteItemIdList;

    /**
     * 供应商物料是否异常
     */
    private String quoteIsDeviate;

    /**
     * 异常说明
     */
    private String quoteDeviateDescribe;

    /**
     * 执行主表关联ID
     */
    private List<Long> executeItemIdList;

   /**
     * 过滤出状态为正常并已上传的供应商报价物料列表的ID
     */
    private List<Long> filterQuoteItemIdList;
}
