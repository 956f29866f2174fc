/*
 * Serializable value pairing one material id with its lowest price, both kept as plain strings.
 */
package com.zenronix.enquiry.api.dealNotice.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class MaterialPriceBO implements Serializable {

    private static final long serialVersionUID = -5638491005865390585L;

    private String materialId;
    private String lowestPrice;
}
