/*
 * Declares no fields, so a currency dictionary request carries no parameters.
 */
package com.zenronix.enquiry.api.external.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ExtSuaeeCurrencyDictionaryReqBO implements Serializable {
    private static final long serialVersionUID = -36349390957720129L;
}
