/*
 * Stand-in for the maker's member centre (not served by any registry): one supplier as the
 * supplier list gives it.
 */
package com.zenronix.umc.perf.common;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcSupplierInfoBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long supplierId;

    private String supplierCode;

    private String supplierName;

    private String linkMan;
}
