/*
 * Stand-in for the maker's member-centre extension (not served by any registry): answer with one
 * organisation's details.
 */
package com.zenronix.umcext.ability.org.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UmcZhEnterpriseOrgDetailAbilityRspBO extends RspBaseBO {
    private static final long serialVersionUID = 1L;

    private UmcZhEnterpriseOrgAbilityBO umcEnterpriseOrgAbilityBO;
}
