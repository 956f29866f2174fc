package com.zenronix.enquiry.busi.api.bo;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 交易单查询综合服务Req<br/>
 *
 */
@Data
public class DealNoticeBusiReqBO {

    /**
     * 查询类型
     */
    private int queryType;
    /**
     * 处理人id
     */
    private String executeUserId;

    /**
     * 处理组织ID集合
     */
    private List<Long> executeOrgIdList;

    // 交易单id(商品验收确认单id)
    private Long dealConfirmReviewId;

    // 交易单id(商品验收确认单id)
    private Long dealNoticeId;

    /**
     * 交易单编号
     */
    private String dealNoticeCode;
    /**
     * 交易单名称
     */
    private String dealNoticeName;

    /**
     * 需求单位id
     */
    private String demanderOrgId;

    /**
     * 需求单位名称
     */
    private String demanderOrgName;

    /**
     * 需求部门id
     */
    private String demanderDepartId;

    /**
     * 需求部门名称
     */
    private String demanderDepartName;

    /**
     * 运营商id
     */
    private String executeOrgId;

    /**
     * 运营商名称
     */
    private String executeOrgName;

    /**
     * 运营中心id
     */
    private String executeDepartId;

    /**
     * 运营中心name
     */
    private String executeDepartName;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 供应商name
     */
    private String supplierName;

    /**
     * 交易单创建开始时间
     */
    private Date noticeTimeStart;

    /**
     * 交易单创建结束时间
     */
    private Date noticeTimeEnd;
    /**
     * 交易单操作开始时间
     */
    private Date operateTimeStart;

    /**
     * 交易单操作结束时间
     */
    private Date operateTimeEnd;
    /**
     * 操作人
     */
    private String operateName;

    /**
     * 交易单状态
     */
    private String status;

    /**
     * 交易单状态集合
     */
    private List<String> statusList;

    /**
     * 操作院类型
     */
    private String executeType;
    //id集合
    private List<Long> exportIdList;
    /**
     * 排序字段
     */
    private String orderBy;

    /**
     * 用户类型
     */
    private List<String> userTypeList;

    /**
     * 全量查询标识
     */
    private Integer qryAllFlag;

}
