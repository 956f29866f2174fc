/*
 * Stand-in for the maker's approval centre (not served by any registry): answer to an approval
 * order creation, with the id of the step instance created.
 */
package com.zenronix.uac.ability.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UacNoTaskAuditCreateRspBO extends RspBaseBO {
    private static final long serialVersionUID = 1L;

    private String stepId;
}
