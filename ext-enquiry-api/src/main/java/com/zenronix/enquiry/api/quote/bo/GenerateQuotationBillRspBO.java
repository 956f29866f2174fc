/*
 * Response holder adding its own respCode and respDesc strings to the inherited RspBaseBO fields,
 * with Lombok accessors.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

@Data
public class GenerateQuotationBillRspBO extends RspBaseBO {

    private static final long serialVersionUID = -84443768687422644L;

    private String respCode;

    private String respDesc;
}
