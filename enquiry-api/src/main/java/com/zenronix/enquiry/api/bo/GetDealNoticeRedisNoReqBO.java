/*
 * Request naming the deal notice whose product-match cache number is wanted.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.Data;

/**
 * 获取成交通知商品匹配缓存编号入参
 */
@Data
public class GetDealNoticeRedisNoReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 20230004036457205L;

    /**
     * 成交通知ID
     */
    private Long dealNoticeId;
}
