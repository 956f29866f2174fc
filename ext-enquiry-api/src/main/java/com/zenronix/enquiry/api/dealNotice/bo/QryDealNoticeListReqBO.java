package com.zenronix.enquiry.api.dealNotice.bo;

import com.ohaotian.plugin.base.bo.ReqPage;
import lombok.Data;

import java.util.List;

/**
 * Lombok's equals and hashCode here skip the ReqPage paging fields. docStatus is a primitive int,
 * so an unset value is 0, which matches none of the listed statuses.
 */
@Data
public class QryDealNoticeListReqBO extends ReqPage {

    /**
     * 项目类型（厂内 1  厂外 2）
     */
    private String busiType;

    /**
     * 公告名称
     */
    private String dealNoticeNameLike;

    /**
     * 公告编号
     */
    private String dealNoticeCode;

    /**
     * 需求计划id
     */
    private Long purcharseId;

    /**
     * 单据状态（1 草稿 ； 2 待二次审核 3 审核退回 ； 4 待市场确认 5 市场确认退回 ；
     * 6审核通过，待供应商确认（发送供应商），7供应商已确认； 8供应商拒绝）
     */
    private int docStatus;

    /**
     * 公告类别（1	成交公告   2	废标公告  3	重谈公告	 4	终止公告）
     */
    private String docType;
    /**
     * Times here are held as text, not date types.
     */
    private String supConfirmTime;

    private Long supplierId;

    private String billCreateTime;
    private Long confirmOperId;
    private String confirmOperName;
    private List<Long> dealNoticeIds;
    private List<Long> choiceIds;
    /**
     * 是否查询专业机构工号
     */
    private String isProfessionalOrgExt;

    /**
     * 公司id
     */
    private Long companyId;
}
