/*
 * Stand-in for the maker's authority (roles and users) centre (not served by any registry): the
 * users of an organisation that hold a role. Served in-process by SelectByOrgAndRoleWebServiceStub.
 */
package com.ohaotian.authority.user.service;

import com.ohaotian.authority.user.bo.SelectByOrgAndRoleWebReqBO;
import com.ohaotian.authority.user.bo.SelectByOrgAndRoleWebRspBO;

public interface SelectByOrgAndRoleWebService {
    SelectByOrgAndRoleWebRspBO selectByOrgAndRole(SelectByOrgAndRoleWebReqBO reqBO);
}
