/*
 * Carries the filters for a paged execution-order query, scoped to one enterprise, with the paging
 * fields inherited from ReqPage.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.ReqPage;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates the accessors; fastjson writes the enterprise id as a JSON string rather than a
 * number.
 */
@Data
public class QryExecOrderApiReqBO extends ReqPage {
    /**
     * 询价单号
     */
    private String inquiryCode;
    /**
     * 项目名称
     */
    private String inquiryName;
    /**
     * 中标单位名称
     */
    private String supplierName;
    /**
     * 供货日期（查询结束时间）
     */
    private String supplyTimeEnd;
    /**
     * 订单单证状态
     */
    private List docStatusList;

    /**
     * 企业标识
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long companyId;
}
