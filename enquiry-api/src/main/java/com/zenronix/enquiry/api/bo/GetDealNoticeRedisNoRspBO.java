/*
 * Returns the product-match cache number as a String, under the same field name that
 * EnquirySupplierDealConfirmReqBO accepts.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

/**
 * 获取成交通知商品匹配缓存编号出参
 */
@Data
public class GetDealNoticeRedisNoRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230002217152641L;

    /**
     * 缓存编号
     */
    private String redisNo;
}
