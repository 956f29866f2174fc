/*
 * Stand-in for the agreement centre (协议中心) (not served by any registry): one agreement. Only the
 * members that the enquiry services use.
 */
package com.zenronix.agreement.common.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AgrAgreementBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long agreementId;

    private Long contractId;

    private Long vendorId;

    private String ecpProjectId;

    private List<AgrAgreementScopeBO> agrAgreementScopeBOs;
}
