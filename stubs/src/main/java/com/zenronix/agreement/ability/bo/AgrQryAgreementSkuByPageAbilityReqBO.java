/*
 * Stand-in for the agreement centre (协议中心) (not served by any registry): the request of the
 * agreement-SKU page query. Only the members that the enquiry services use.
 */
package com.zenronix.agreement.ability.bo;

import java.util.List;

import com.ohaotian.plugin.base.bo.ReqPage;
import com.zenronix.agreement.busi.bo.CatalogCodeAndMaterialCodeBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AgrQryAgreementSkuByPageAbilityReqBO extends ReqPage {
    private static final long serialVersionUID = 1L;

    private List<Long> agreementSkuIds;

    private List<Byte> agreementStatus;

    private List<CatalogCodeAndMaterialCodeBO> catalogCodeAndMaterial;

    private Byte itemSource;

    private String orgPath;

    private Long orgIdIn;

    private String orgTypeIn;

    private Long companyId;

    private Boolean pageQueryFlag;
}
