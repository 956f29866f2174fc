/*
 * Stand-in for the maker's member centre (not served by any registry): answer with one
 * organisation's details.
 */
package com.zenronix.umc.ability.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UmcEnterpriseOrgDetailAbilityRspBO extends RspBaseBO {
    private static final long serialVersionUID = 1L;

    private UmcEnterpriseOrgAbilityBO umcEnterpriseOrgAbilityBO;
}
