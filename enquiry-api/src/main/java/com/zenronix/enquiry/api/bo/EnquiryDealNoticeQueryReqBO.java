/*
 * Carries the filters for a deal notice search: ids, code and name, demander org and department,
 * supplier, two date ranges, operator, one status or a status list, and execute type. It also
 * carries permission entries, export ids and a redis key, and Lombok's @Data supplies accessors,
 * equals, hashCode and toString.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @program: ENQUIRY
 * @description: 根据查询条件查询 处理通知服务
 **/

@Data
public class EnquiryDealNoticeQueryReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 2022037457282204705L;

    private Long dealConfirmReviewId;
    /**
     * 处理通知ID
     */
    private Long dealNoticeId;
    /**
     * 处理通知编号
     */
    private String dealNoticeCode;
    /**
     * 处理通知名称
     */
    private String dealNoticeName;
    /**
     * 需求部门
     */
    private String demanderOrgId;
    /**
     * 需求部门名称
     */
    private String demanderOrgName;

    /**
     * 需求部门专业线（分公司）
     */
    private String demanderDepartId;
    /**
     * 需求专业线（分公司）名称
     */
    private String demanderDepartName;
    /**
     * 供应商ID
     */
    private Long supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 创建时间开始
     */
    private Date noticeTimeStart;
    /**
     * 创建时间结束
     */
    private Date noticeTimeEnd;
    /**
     * 提交时间开始
     */
    private Date operateTimeStart;
    /**
     * 提交时间结束
     */
    private Date operateTimeEnd;
    /**
     * 操作人名称
     */
    private String operateName;
    /**
     * 状态
     */
    private String status;
    /**
     * 状态列表
     */
    private List<String> statusList;
    /**
     * 执行方
     */
    private String executeType;

    /**
     * Starts as an empty set, so callers can add entries without a null check; entries equal under
     * AuthorityInfo's equals are kept once.
     */
    private Set<AuthorityInfo> permission = new HashSet<>();

    //导出数据id
    private List<Long> exportIdList;

    //redis主键
    private String redisNo;

    /**
     * Defaults to 0 rather than null, so the getter returns 0 unless a caller sets another value.
     */
    private Integer qryMemuFlag = 0;

}
