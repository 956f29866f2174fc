/*
 * Stand-in for the maker's member-centre extension (not served by any registry): request for the
 * supplier tags of some organisations, suppliers, tag values and states (an empty list does not
 * filter).
 */
package com.zenronix.umcext.ability.srm.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UmcOrgSupTagListQryAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<Long> orgIdList;

    private List<Long> supplierIdList;

    private List<String> bqzList;

    private List<String> bqztList;
}
