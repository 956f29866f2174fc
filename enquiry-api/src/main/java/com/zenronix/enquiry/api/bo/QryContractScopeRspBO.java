/*
 * Contract-scope check response whose scopeMap pairs each Long key with a Boolean in-scope result,
 * beside inherited response fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
public class QryContractScopeRspBO extends EnquiryRspBO {
    private static final long serialVersionUID = -6965543583516206217L;
    private Map<Long, Boolean> scopeMap;
}
