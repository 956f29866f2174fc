/*
 * Supplier's confirmation of a deal notice. It names the notice and carries a redisNo of the kind
 * GetDealNoticeRedisNoRspBO returns, an Integer result code, remarks, and the per-item product
 * matches.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.Data;

import java.util.List;

/**
 * 供应商确认成交通知入参
 */
@Data
public class EnquirySupplierDealConfirmReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 20230001970407546L;

    /**
     * 成交通知ID
     */
    private Long dealNoticeId;

    /**
     * 商品匹配缓存编号
     */
    private String redisNo;

    /**
     * 确认结果
     */
    private Integer confirmResult;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 确认明细
     */
    private List<EnquirySupplierConfirmItemBo> confirmItemList;
}
