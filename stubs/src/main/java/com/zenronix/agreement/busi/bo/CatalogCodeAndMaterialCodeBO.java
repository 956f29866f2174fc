/*
 * Stand-in for the agreement centre (协议中心) (not served by any registry): a catalog code with an
 * optional material code, as agreement-SKU query condition. Only the members that the enquiry
 * services use.
 */
package com.zenronix.agreement.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class CatalogCodeAndMaterialCodeBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String catalogCode;

    private String materialCode;
}
