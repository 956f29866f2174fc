/*
 * Carries one field-mapping row as plain fields; Lombok @Data generates the getters, setters,
 * equals, hashCode and toString, and its setters do not trim strings.
 */
package com.zenronix.enquiry.po;

import lombok.Data;

@Data
public class DPrintPdfFieldMappingPO {
    private String busiType;
    private String docType;
    private String contentTitleCode;
    private String contentTitleName;
    private String headName;
    private String objName;
    private String tableWidth;
    private Integer seqNo;
    private String validFlag;
    private String fieldType;
    private String relObjName;
    private String relObjValue;
}
