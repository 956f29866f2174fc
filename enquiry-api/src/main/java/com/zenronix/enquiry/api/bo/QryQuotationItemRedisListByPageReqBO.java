/*
 * Request for a paged quotation-item query by light-enquiry number, which adds text filters on
 * purchase-plan detail such as plan name, material name and code, category, and specification.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class QryQuotationItemRedisListByPageReqBO  extends EnquiryReqBO {
    private static final long serialVersionUID = -8339288070499589897L;

    private Long quoteId;//报价单ID
    private Long executeId;//执行单ID
    private String redisNo;//轻询价编号
    private Long packId;
    private Long planId;//计划id

    //采购计划明细查询条件
    private String jhmc; // 【计划名称】
    private String jhmxbh; // 【计划明细编号】
    private String wlmc;  // 【物料名称】
    private String wlbh; // 【物料编码】
    private String wxfl; // 【物料分类】
    private String wxflbh; // 【物料分类编号】

    private String ggxh; // 【规格型号】
    private String zxlsjhbh; // 【执行零售计划编号】

    /**
     * Boxed Integer, so it stays null unless the caller sets it.
     */
    private Integer isQuoteItemId;

    /**
     * Held as free text, and this class does not check its format.
     */
    private String orderBy;

    /**
     * A String rather than a Boolean, so the class does not limit which values it takes.
     */
    private String isQuery;

}
