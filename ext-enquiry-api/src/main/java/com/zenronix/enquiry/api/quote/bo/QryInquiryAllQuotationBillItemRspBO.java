/*
 * Response holder returning a list of QuotationInquiryDetailBO entries plus its own code and
 * description strings, with Lombok accessors.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class QryInquiryAllQuotationBillItemRspBO extends RspBaseBO {

    private static final long serialVersionUID = 8118639220559603837L;

    private String respCode;

    private String respDesc;

    private List<QuotationInquiryDetailBO> detailList;
}
