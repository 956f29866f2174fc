/*
 * Stand-in for the maker's member-centre extension (not served by any registry): answer with
 * supplier tags.
 */
package com.zenronix.umcext.ability.srm.bo;

import java.util.List;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UmcOrgSupTagListQryAbilityRspBO extends RspBaseBO {
    private static final long serialVersionUID = 1L;

    private List<UmcOrgSupTagBO> tagList;
}
