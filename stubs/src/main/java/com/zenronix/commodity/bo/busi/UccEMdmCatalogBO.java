/*
 * Stand-in for the commodity centre (商品中心) (not served by any registry): one master-data catalog.
 * Only the members that the enquiry services use.
 */
package com.zenronix.commodity.bo.busi;

import java.io.Serializable;

import lombok.Data;

@Data
public class UccEMdmCatalogBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String catalogCode;
}
