/*
 * Stand-in for the maker's authority (roles and users) centre (not served by any registry): the
 * roles of an organisation. Callers only hold it (no member is called). Served in-process by
 * SelectOrgRolesPageServiceStub.
 */
package com.ohaotian.authority.role.service;

public interface SelectOrgRolesPageService {
}
