/*
 * Stand-in for the maker's member-centre extension (not served by any registry): one tag an
 * organisation put on a supplier (bqmc name, bqz value, bqzt state, bqfw scope).
 */
package com.zenronix.umcext.ability.srm.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcOrgSupTagBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long orgId;

    private String orgName;

    private Long supplierId;

    private String supplierName;

    private String bqmc;

    private String bqz;

    private String bqzt;

    private String bqfw;
}
