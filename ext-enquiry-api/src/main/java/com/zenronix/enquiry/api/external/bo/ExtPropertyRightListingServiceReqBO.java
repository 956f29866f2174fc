/*
 * Pairs a Long inquiry id with one nested RightListingBO, forming a single serializable request
 * for submitting a transfer list.
 */
package com.zenronix.enquiry.api.external.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 委托过户清单提交接口入参
 */
@Data
public class ExtPropertyRightListingServiceReqBO implements Serializable {

   private static final long serialVersionUID = -6247996712142446216L;

   /**
    * 需求清单主表id
    */
   private Long inquiryId;

   /**
    * 清单内容
    */
   private RightListingBO rightListingBO;
}
