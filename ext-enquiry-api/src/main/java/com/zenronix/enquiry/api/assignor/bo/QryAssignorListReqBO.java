/*
 * Paging request for the assignor list that adds no fields to ReqPage.
 */
package com.zenronix.enquiry.api.assignor.bo;

import com.ohaotian.plugin.base.bo.ReqPage;

import lombok.Data;

/**
 * 转让方列表查询请求BO
 */
@Data
public class QryAssignorListReqBO extends ReqPage {
    private static final long serialVersionUID = -1795698720778626375L;
}
