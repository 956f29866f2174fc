/*
 * Stand-in for the maker's member-centre extension (not served by any registry): one invoice
 * address of a company, by area ids.
 */
package com.zenronix.umcext.common;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcInvoiceAddressBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long companyOrgId;

    private Integer mainFlag;

    private String provinceId;

    private String cityId;

    private String countryId;

    private String townId;
}
