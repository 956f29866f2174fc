/*
 * Response that carries the deal confirmation's ID and the address for viewing its notice, on top
 * of the EnquiryRspBO fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;

/**
 * 返回成交确认结果
 *
 */
@Data
public class EnquiryDealConfirmRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 2022037457282204702L;
    /**
     * 成交确认ID
     */
    private Long dealConfirmId;
    /**
     * 成交通知书查看地址
     */
    private String confirmResultUrl;
}
