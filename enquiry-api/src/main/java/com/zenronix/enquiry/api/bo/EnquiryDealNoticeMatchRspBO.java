/*
 * Wraps one match page; because that page's equals ignores its rows, two responses with non-null
 * pages compare equal.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

/**
 * 成交通知商品匹配出参
 */
@Data
public class EnquiryDealNoticeMatchRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230000631969535L;

    /**
     * 匹配分页结果
     */
    private EnquiryDealNoticeMatchPageRspBO matchPageRspBO;
}
