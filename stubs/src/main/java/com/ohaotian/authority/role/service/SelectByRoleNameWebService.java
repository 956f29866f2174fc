/*
 * Stand-in for the maker's authority (roles and users) centre (not served by any registry): roles by
 * name. Served in-process by SelectByRoleNameWebServiceStub.
 */
package com.ohaotian.authority.role.service;

import com.ohaotian.authority.role.bo.SelectByRoleNameWebReqBO;
import com.ohaotian.authority.role.bo.SelectByRoleNameWebRspBO;
import com.ohaotian.plugin.base.bo.RspPage;

public interface SelectByRoleNameWebService {
    RspPage<SelectByRoleNameWebRspBO> selectRoleInfo(SelectByRoleNameWebReqBO reqBO);
}
