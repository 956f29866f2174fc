/*
 * Carries one title-definition row in plain fields with Lombok-generated accessors; seqNo is an
 * Integer, so it can be null instead of zero.
 */
package com.zenronix.enquiry.po;

import lombok.Data;

@Data
public class DPrintPdfTitleDefinePO {
    private String systemId;
    private String systemName;
    private String busiType;
    private String docType;
    private String contentType;
    private String contentTypeName;
    private String contentTitleCode;
    private String contentTitleName;
    private String dottedLineFlag;
    private Integer seqNo;
    private String validFlag;
}
