/*
 * Stand-in for the maker's contract centre (not served by any registry): one won bid section: the
 * supplier who won it, the contract class and its items.
 */
package com.zenronix.uconc.ext.ability.center.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UcnocBidInfoListInfoBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String bidSectionId;

    private String bidSectionName;

    private Long supplierId;

    private String supplierName;

    private String supplierContactName;

    private String supplierContactPhone;

    private String contractMainCode;

    private List<UcnocAddWaitItemInfoBO> itemList;
}
