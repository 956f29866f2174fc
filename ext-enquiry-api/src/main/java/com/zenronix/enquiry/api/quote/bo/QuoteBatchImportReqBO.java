/*
 * Serializable request for a batch quote import, carrying a url string with quotationId,
 * inquiryPkgId and redisNo values.
 */
package com.zenronix.enquiry.api.quote.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class QuoteBatchImportReqBO implements Serializable {

    private static final long serialVersionUID = 5654930377560172244L;
    
    private String url;
    
    private Long quotationId;
    
    private String inquiryPkgId;
    
    private String redisNo;
}
