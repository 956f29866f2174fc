package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.ReqPage;

import lombok.Data;

import java.util.List;

/**
 * 非登记状态查询登记信息请求BO
 */
@Data
public class QryHadRegistInfoReqBO extends ReqPage {
    /**
     * 采购方式
     */
    private String purchaseMethod;

    /**
     * 采购单位id
     */
    private Long purchaseId;

    /**
     * 询价单编号
     */
    private String inquiryCode;

    /**
     * 询价单名称
     */
    private String inquiryName;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 缴纳状态
     */
    private String payStatus;

    /**
     * 登记时间
     */
    private String registTime;

    /**
     * 是否分页
     */
    private String isPagination;

    /**
     * 业务类型
     */
    private String busiType;

    /**
     * 命中品牌ID集合
     */
    private List<Long> choiceIds;
}
