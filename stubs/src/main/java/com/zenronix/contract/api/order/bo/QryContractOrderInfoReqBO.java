/*
 * Stand-in for the contract centre (合同中心) (not served by any registry): the request of the
 * contract list query. Only the members that the enquiry services use.
 */
package com.zenronix.contract.api.order.bo;

import java.util.List;

import com.ohaotian.plugin.base.bo.ReqPage;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QryContractOrderInfoReqBO extends ReqPage {
    private static final long serialVersionUID = 1L;

    private Integer contractType;

    private List<String> ecpProjectIdList;

    private List<Integer> contractStatusList;

    private Integer isStaffWelfare;
}
