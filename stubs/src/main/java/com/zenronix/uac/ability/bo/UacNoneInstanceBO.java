/*
 * Stand-in for the maker's approval centre (not served by any registry): state of a process run
 * without a workflow instance after an audit.
 */
package com.zenronix.uac.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UacNoneInstanceBO implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 流程是否已结束 */
    private Boolean finish;
}
