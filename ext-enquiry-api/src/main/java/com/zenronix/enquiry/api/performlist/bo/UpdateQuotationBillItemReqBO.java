package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import com.zenronix.enquiry.api.quote.bo.QuotationItemBO;

import java.util.List;

import lombok.Data;

/**
 * 报价单明细修改请求BO
 */
@Data
public class UpdateQuotationBillItemReqBO extends ReqInfo {
    /**
     * 报价单ID
     */
    private Long quotationId;

    /**
     * 任务标识
     */
    private String redisNo;

    /**
     * 报价明细（单价、总价、品牌、生产厂家）
     */
    private List<QuotationItemBO> quotationItemList;
}
