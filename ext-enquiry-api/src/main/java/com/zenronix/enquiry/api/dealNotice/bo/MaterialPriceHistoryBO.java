/*
 * Serializable record of one deal price and its deal date, both stored as unparsed strings.
 */
package com.zenronix.enquiry.api.dealNotice.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class MaterialPriceHistoryBO implements Serializable{

    private static final long serialVersionUID = 1456872790259848530L;

    private String dealPrice;
    private String dealDate;
}
