/*
 * Stand-in for the maker's member centre (not served by any registry): answer with one member's
 * details.
 */
package com.zenronix.umc.ability.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UmcMemDetailQueryAbilityRspBO extends RspBaseBO {
    private static final long serialVersionUID = 1L;

    private UmcMemDetailInfoAbilityRspBO umcMemDetailInfoAbilityRspBO;
}
