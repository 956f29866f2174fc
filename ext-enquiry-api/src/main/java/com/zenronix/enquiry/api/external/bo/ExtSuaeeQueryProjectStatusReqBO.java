/*
 * Holds a list of project ids, so one request can ask for the status of several projects.
 */
package com.zenronix.enquiry.api.external.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * UAEE项目状态查询请求参数BO
 *
 */
@Data
public class ExtSuaeeQueryProjectStatusReqBO implements Serializable {

   private static final long serialVersionUID = -1858069407067181468L;

   /**
    * 项目ID集合
    */
   private List<String> xmid;
}
