/*
 * Carries one attachment entry as a serializable Lombok bean, with the file itself nested as an
 * ExtAttachment object.
 */
package com.zenronix.enquiry.api.external.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ExtElementsListing implements Serializable {

   /**
    * Keep this value fixed so that instances serialized earlier still deserialize.
    */
   private static final long serialVersionUID = -2087092372657050504L;
   /**
    * 附件名称
    */
   private String fname;

   /**
    * 附件顺序
    */
   private Long fseq;

   /**
    * 附件
    */
   private ExtAttachment file;

   /**
    * 要件类别
    */
   private String yjlx;

   /**
    * 状态
    */
   private String zt;

   /**
    * 备注
    */
   private String fremark;
}
