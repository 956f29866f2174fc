/*
 * Page query request for margin payments, filtered by registration ID, supplier ID and a String
 * pay status. fastjson writes both Long IDs as JSON strings, so 9007199254740993 reaches a
 * JavaScript client intact instead of being rounded to 9007199254740992.
 */
package com.zenronix.enquiry.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.Data;

/**
 * 保证金缴纳分页查询入参
 */
@Data
public class QryMarginPayListPageReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 20230003145164210L;

    /**
     * 报名ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long registId;

    /**
     * 供应商ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long supplierId;

    /**
     * 缴纳状态
     */
    private String payStatus;
}
