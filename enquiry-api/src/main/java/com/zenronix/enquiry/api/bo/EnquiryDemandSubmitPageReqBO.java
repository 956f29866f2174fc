/*
 * Filter criteria for paging demand submissions: match on ID, code, creator, handler organization
 * or bill state, narrow by plan item IDs, or pick records for export.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for these fields.
 */
@Data
public class EnquiryDemandSubmitPageReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = 2024010957282204701L;

    /**
     * 主键
     */
    private Long demandSubmitId;

    /**
     * 需求单号
     */
    private String demandSubmitCode;

    /**
     * 创建人ID
     */
    private String createUserId;

    /**
     * 创建人
     */
    private String createUserName;

    /**
     * 经办人单位ID
     */
    private String demanderOrgId;

    /**
     * 经办人单位名称
     */
    private String demanderOrgName;

    /**
     * 单据状态
     */
    private Integer billState;

    /**
     * 计划明细ID集合
     */
    private List<Long> planItemIdList;

    /**
     * 导出ID集合
     */
    private List<Long> exportIdList;
}
