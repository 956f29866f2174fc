/*
 * Fixes the EnquiryRspPage row type to EnquiryDealNoticeMatchBO; with no fields of its own,
 * Lombok's equals ignores the rows entirely.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;

import lombok.Data;

/**
 * 成交通知商品匹配分页出参
 */
@Data
public class EnquiryDealNoticeMatchPageRspBO extends EnquiryRspPage<EnquiryDealNoticeMatchBO> {

    private static final long serialVersionUID = 20230003632430019L;
}
