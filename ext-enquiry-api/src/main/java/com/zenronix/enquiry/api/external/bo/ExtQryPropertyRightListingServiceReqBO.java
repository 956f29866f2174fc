/*
 * Wraps one String project id as the entire input of a transfer-list query; Lombok generates its
 * accessors.
 */
package com.zenronix.enquiry.api.external.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 委托过户清单查询接口入参
 */
@Data
public class ExtQryPropertyRightListingServiceReqBO implements Serializable {

   private static final long serialVersionUID = 9183320514810269207L;

   /**
    * 项目id
    */
   private String xmid;
}
