/*
 * Request for the contract-scope check, holding the list of material entries to test and the
 * executing organization's id.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class QryContractScopeReqBO implements Serializable {
    private static final long serialVersionUID = -2255495607321412686L;
    private List<QryContractScopeBO> qryContractScopeList;
    /**
     * 执行方组织ID
     */
    private Long orgId;
}
