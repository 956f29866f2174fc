/*
 * Carries the system, business type and document type keys for a print content query.
 */
package com.zenronix.enquiry.api.print.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class QryPrintContentReqBO implements Serializable {

    private String systemId;

    private String systemName;

    private String busiType;

    private String docType;

}
