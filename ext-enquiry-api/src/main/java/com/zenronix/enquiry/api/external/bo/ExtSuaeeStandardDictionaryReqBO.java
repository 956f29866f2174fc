/*
 * Requests a standard dictionary by a String type code, whereas ExtStandardDictionaryBO stores the
 * type as an Integer.
 */
package com.zenronix.enquiry.api.external.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ExtSuaeeStandardDictionaryReqBO implements Serializable {

   private static final long serialVersionUID = -36349390952320129L;

   /**
    * 字典类型
    */
   private String zdlx;
}
