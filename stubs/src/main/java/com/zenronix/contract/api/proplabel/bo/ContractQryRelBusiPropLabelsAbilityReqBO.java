/*
 * Stand-in for the contract centre (合同中心) (not served by any registry): the request of the
 * contract business-label query. Only the members that the enquiry services use.
 */
package com.zenronix.contract.api.proplabel.bo;

import java.util.List;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ContractQryRelBusiPropLabelsAbilityReqBO extends ReqInfo {
    private static final long serialVersionUID = 1L;

    private List<Long> contractIds;
}
