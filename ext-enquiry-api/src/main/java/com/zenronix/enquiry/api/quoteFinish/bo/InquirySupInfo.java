/*
 * Serializable record tying a supplier to a quotation item, an enquiry item and an enquiry
 * package, with all ids held as strings.
 */
package com.zenronix.enquiry.api.quoteFinish.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class InquirySupInfo implements Serializable {

    private String supplierId;
    private String supplierName;
    private String quotationItemId;
    private String inquiryItemId;
    private String inquiryPkgId;
}
