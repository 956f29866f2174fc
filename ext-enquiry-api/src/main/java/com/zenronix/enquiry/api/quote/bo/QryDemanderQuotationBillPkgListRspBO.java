/*
 * Response holder carrying delay counters, two date strings and a list of QuotationPackageBO
 * entries, besides its own code and description strings.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class QryDemanderQuotationBillPkgListRspBO extends RspBaseBO {

    private static final long serialVersionUID = -4612921071711592814L;

    private String respCode;

    private String respDesc;

    private Integer isDelay;

    private Integer delayCnt;

    private Integer delayLengthTime;

    /**
     * Both dates are plain strings, so no date format is checked here.
     */
    private String limitQuoteDate;

    private String quoteEndDate;

    private List<QuotationPackageBO> packageList;
}
