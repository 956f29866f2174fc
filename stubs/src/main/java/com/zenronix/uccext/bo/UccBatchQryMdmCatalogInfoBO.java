/*
 * Stand-in for the commodity centre's extension (商品中心扩展) (not served by any registry): one level-3
 * master-data catalog with its level-2 code. Only the members that the enquiry services use.
 */
package com.zenronix.uccext.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UccBatchQryMdmCatalogInfoBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long l3CatalogId;

    private String l3CatalogCode;

    private String l2CatalogCode;
}
