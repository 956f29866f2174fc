/*
 * Part of the stand-in for the maker's member-centre extension (not served by any registry): one
 * supplier as UmcSupplierInfoServiceStub keeps it (orgCode = id of its organisation in the member
 * centre).
 */
package com.zenronix.umcext.stub;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcSupplierRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long supplierId;

    private String supplierCode;

    private String supplierName;

    private String linkMan;

    private Long orgCode;
}
