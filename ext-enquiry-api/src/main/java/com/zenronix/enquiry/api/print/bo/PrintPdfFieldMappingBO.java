/*
 * Holds one PDF print field mapping as a serializable bean; Lombok @Data generates its getters,
 * setters, equals, hashCode and toString.
 */
package com.zenronix.enquiry.api.print.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class PrintPdfFieldMappingBO implements Serializable {

    private String contentTitleCode;

    private String contentTitleName;

    private String headName;

    private String objName;

    private String contentFieldValue;

    /**
     * Boxed Integer, so it stays null until set.
     */
    private Integer seqNo;

    private String fieldType;

    private String tableWidth;

    private String busiType;

    private String docType;

    private String relObjName;

    private String relObjValue;

}
