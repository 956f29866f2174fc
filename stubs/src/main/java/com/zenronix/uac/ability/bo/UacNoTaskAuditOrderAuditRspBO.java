/*
 * Stand-in for the maker's approval centre (not served by any registry): answer to an audit, with
 * whether the approval process is finished.
 */
package com.zenronix.uac.ability.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UacNoTaskAuditOrderAuditRspBO extends RspBaseBO {
    private static final long serialVersionUID = 1L;

    private UacNoneInstanceBO noneInstanceBO;
}
