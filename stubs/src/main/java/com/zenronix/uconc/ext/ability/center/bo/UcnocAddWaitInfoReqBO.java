/*
 * Stand-in for the maker's contract centre (not served by any registry): request to add projects
 * waiting for a contract.
 */
package com.zenronix.uconc.ext.ability.center.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UcnocAddWaitInfoReqBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<UcnocAddWaitInfoBO> dataList;
}
