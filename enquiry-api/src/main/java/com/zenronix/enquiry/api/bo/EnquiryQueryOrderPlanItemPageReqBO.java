/*
 * Carries the filters for a paged query of purchase plan items: one plan id, a tab id, and several
 * string lists to match against. Lombok's @Data generates the accessors, equals and hashCode.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

import java.util.List;

/**
 * @Package: com.zenronix.enquiry.api.bo
 * @description: 采购计划明细查询条件对象
 */
@Data
public class EnquiryQueryOrderPlanItemPageReqBO extends EnquiryReqBO{

    /**
     * A fixed serial version keeps serialized instances compatible across recompiles. Changing it
     * makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 202306083117120701L;

    /**
     * 采购计划Id
     */
    private Long planId;

    /**
     * 物料名称
     */
    private List<String> wlmcs;

    /**
     * 物料分类
     */
    private List<String> wxfls;

    /**
     * 物料编号
     */
    private List<String> wlbhs;

    /**
     * 计划明细编号
     */
    private List<String> jhmxbhs;

    /**
     * 规格型号
     */
    private List<String> ggxhs;

    /**
     * 页签Id
     */
    private Integer tabId;
}
