/*
 * Stand-in for the maker's member-centre extension (not served by any registry): one organisation:
 * id, type, tree path ('-'-separated organisation ids from the root), company and whether it is a
 * professional (purchasing) unit ("1") or an operating one ("0").
 */
package com.zenronix.umcext.ability.org.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcZhEnterpriseOrgAbilityBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long orgId;

    private String orgType;

    private String orgTreePath;

    private Long companyOrgId;

    private String isProfessionalOrg;
}
