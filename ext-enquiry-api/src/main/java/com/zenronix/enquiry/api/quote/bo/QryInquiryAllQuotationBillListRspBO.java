/*
 * Response holder pairing a list of QuotationBillBO entries with an average amount and the counts
 * above and below it; nothing here derives those figures from the list, so they must be set
 * consistently.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class QryInquiryAllQuotationBillListRspBO extends RspBaseBO {

    private static final long serialVersionUID = 1808259894341999575L;

    /**
     * 平均值
     */
    private BigDecimal averageAmount;

    /**
     * 高于平均值个数
     */
    private Integer higherAaverageAmountNumber;

    /**
     * 低于平均值个数
     */
    private Integer lowerAaverageAmountNumber;

    /**
     * 报价单列表
     */
    private List<QuotationBillBO> quotationBillBOList;

    private String respCode;

    private String respDesc;
}
