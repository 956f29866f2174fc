/*
 * Describes one machinery or equipment item as a serializable Lombok bean; apart from the Integer
 * variety code, every field, quantity included, is held as a String.
 */
package com.zenronix.enquiry.api.external.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 机械设备对象
 *
 */
@Data
public class ExtJxsb implements Serializable {

   /**
    * Changing this value breaks deserialization of instances serialized earlier.
    */
   private static final long serialVersionUID = -4785184097546771315L;
   /**
    * 设备品种
    */
   private Integer sbpz;

   /**
    * 品牌
    */
   private String pp;

   /**
    * 设备存放地理位置（路径）
    */
   private String sbcfdlwz;

   /**
    * 规格型号
    */
   private String ggxh;

   /**
    * 计量单位
    */
   private String jldw;

   /**
    * 数量
    */
   private String sl;

   /**
    * 出新率
    */
   private String cxl;

   /**
    * 资源购置使用年限（年）
    */
   private String zyglyt;

   /**
    * 性质分析（国有、租赁）
    */
   private String xzfx;

   /**
    * 现场勘査
    */
   private String xcqk;
}
