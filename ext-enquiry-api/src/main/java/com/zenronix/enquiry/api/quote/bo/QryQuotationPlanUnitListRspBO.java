/*
 * Response carrying a list of plan unit entries with its own code and description; its generated
 * equals and hashCode also compare the inherited response fields.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class QryQuotationPlanUnitListRspBO extends RspBaseBO {

    private static final long serialVersionUID = 7584806173353981109L;

    private String respCode;

    private String respDesc;

    private List<DIqrQuotationPlanUnitBO> planUnitInfoList;
}
