/*
 * Requests a system dictionary by a single String category code; Lombok generates its accessors.
 */
package com.zenronix.enquiry.api.external.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ExtSuaeeSystemDictionaryReqBO implements Serializable {

   private static final long serialVersionUID = -36349390952320129L;
   /**
    * 分类代码
    */
   private String fldm;
}
