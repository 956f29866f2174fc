/*
 * Request for a quotation bill carrying quotationId, a selectType query type and an inquiryPkgId
 * inquiry package number.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;

@Data
public class QryQuotationBillReqBO extends ReqInfo {

    private static final long serialVersionUID = 6477160676757469837L;

    private Long quotationId;

    /**
     * 查询类型
     */
    private Integer selectType;

    /**
     * 询价包编号
     */
    private String inquiryPkgId;
}
