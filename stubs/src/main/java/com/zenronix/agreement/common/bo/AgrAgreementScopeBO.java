/*
 * Stand-in for the agreement centre (协议中心) (not served by any registry): one visible scope of an
 * agreement. Only the members that the enquiry services use.
 */
package com.zenronix.agreement.common.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class AgrAgreementScopeBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer scopeMode;

    private Long scopeCode;

    private Integer visible;
}
