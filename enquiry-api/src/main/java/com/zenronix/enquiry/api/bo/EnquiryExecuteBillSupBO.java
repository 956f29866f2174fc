/*
 * Holds one execute bill's data for a supplier: bill identity and source, executing and demanding
 * organizations, the quote window, and the responsible user's contact fields, all with
 * Lombok-generated accessors.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class EnquiryExecuteBillSupBO implements Serializable {

    private static final long serialVersionUID = 20240113130991701L;

    private Long executeId;

    private String executeCode;

    private String executeName;

    private Long supplierId;

    private String supplierName;

    private String projectCodeAndName;

    /**
     * Project ids stay a JSON string here; this class neither parses nor validates it.
     */
    private String projectIdJson;

    private List<String> supplierNames;

    private Byte executeSource;

    private String executeOrgId;

    private String executeOrgName;

    private String demandOrgId;

    private String demandOrgName;

    private Date quoteStartTime;

    private Date quoteEndTime;

    private Integer leastQuoteNumber;

    private String executeUserId;

    private String executeUserName;

    private String executeUserPhone;

    private String executeUserEmail;

}
