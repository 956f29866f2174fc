/*
 * Stand-in for the agreement centre (协议中心) (not served by any registry): the request of the
 * agreement page query. Only the members that the enquiry services use.
 */
package com.zenronix.agreement.ability.bo;

import java.util.List;

import com.ohaotian.plugin.base.bo.ReqPage;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AgrQryAgreementByPageAbilityReqBO extends ReqPage {
    private static final long serialVersionUID = 1L;

    private List<Long> agreementIds;

    private Byte agreementStatus;

    private List<String> contractIds;

    private List<String> ecpProjectIdList;

    private String orgPath;

    private Long companyId;

    private Boolean pageQueryFlag;
}
