package com.zenronix.enquiry.busi.api.bo;

import com.zenronix.enquiry.dao.po.SupQuoteItemPO;

import lombok.Data;

/**
 * 供应商报价明细业务bo：报价明细加计划与执行信息，equals/hashCode 只比较本类字段
 */
@Data
public class SupQuoteItemBusiBO extends SupQuoteItemPO {

    /**
     * 计划编号
     */
    private String planCode;

    /**
     * 计划名称
     */
    private String planName;

    /**
     * 执行状态
     */
    private String executeStatus;
}
