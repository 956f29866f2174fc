/*
 * Stand-in for the agreement centre (协议中心) (not served by any registry): the request of the
 * agreement-SKU unit conversion query. Only the members that the enquiry services use.
 */
package com.zenronix.agreement.ability.bo;

import java.util.List;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AgrAgreementUnitConvertQryAbilityReqBO extends ReqInfo {
    private static final long serialVersionUID = 1L;

    private List<Long> agreementDetailsId;
}
