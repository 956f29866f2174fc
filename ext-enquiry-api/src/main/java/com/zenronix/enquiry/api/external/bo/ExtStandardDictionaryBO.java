/*
 * Represents one dictionary entry as a String code, a display name and an Integer type, with
 * Lombok-generated accessors.
 */
package com.zenronix.enquiry.api.external.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ExtStandardDictionaryBO implements Serializable {

   private static final long serialVersionUID = 7857610001231927158L;

   /**
    * 主键
    */
   private String zddm;

   /**
    * 名称
    */
   private String zdmc;

   /**
    * 字典类型
    */
   private Integer zdlx;
}
