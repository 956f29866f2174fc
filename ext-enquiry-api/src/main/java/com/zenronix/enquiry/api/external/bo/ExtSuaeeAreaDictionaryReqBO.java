/*
 * Declares no fields, so an area dictionary request carries no parameters.
 */
package com.zenronix.enquiry.api.external.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ExtSuaeeAreaDictionaryReqBO implements Serializable {
    private static final long serialVersionUID = -36343490957720129L;
}
