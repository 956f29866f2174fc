/*
 * Stand-in for the maker's contract centre (not served by any registry): answer to adding projects
 * waiting for a contract.
 */
package com.zenronix.uconc.ext.ability.center.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UcnocAddWaitInfoRspBO extends RspBaseBO {
    private static final long serialVersionUID = 1L;
}
