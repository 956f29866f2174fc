/*
 * Response that wraps a list of deal-notice plan-unit records and declares its own code and
 * description fields next to the base response type.
 */
package com.zenronix.enquiry.api.dealNotice.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class QryDealNoticePlanUnitListRspBO extends RspBaseBO {

    private List<DIqrDealNoticePlanUnitBO> planUnitInfoList;
    private static final long serialVersionUID = 1961962423485707533L;

    private String respCode;
    private String respDesc;



}
