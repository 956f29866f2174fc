/*
 * Stand-in for the maker's authority (roles and users) centre (not served by any registry): the bean
 * that callers hold for the organisation roles service.
 */
package com.ohaotian.authority.role.service.impl;

import com.ohaotian.authority.role.service.SelectOrgRolesPageService;

import org.springframework.stereotype.Service;

@Service
public class SelectOrgRolesPageServiceStub implements SelectOrgRolesPageService {
}
