/*
 * Describes one PDF print title section with its ordering, type and system keys, plus the field
 * mappings that belong to it.
 */
package com.zenronix.enquiry.api.print.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class PrintPdfTitleDefineBO implements Serializable {

    private Integer seqNo;

    private String contentType;

    private String contentTypeName;

    private String contentTitleCode;

    private String contentTitleName;

    private String dottedLineFlag;

    private String busiType;

    private String docType;

    private String systemId;

    private String systemName;

    /**
     * Has no initializer, so it is null until set.
     */
    private List<PrintPdfFieldMappingBO> printPdfFieldMappingBOList;
}
