/*
 * Stand-in for the maker's member-centre extension (not served by any registry): request for a
 * company's invoice addresses (mainFlag 1 = main address; pageSize -1 = all).
 */
package com.zenronix.umcext.ability.address.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcQryInvoiceAddressListAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long companyOrgIdWeb;

    private Integer mainFlag;

    private Integer pageNo;

    private Integer pageSize;
}
