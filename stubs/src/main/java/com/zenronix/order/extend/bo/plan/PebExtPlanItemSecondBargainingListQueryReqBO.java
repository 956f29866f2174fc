/*
 * Stand-in for the order and plan centre (订单中心) (not served by any registry): the request of the
 * plan-item list queries. Only the members that the enquiry services use.
 */
package com.zenronix.order.extend.bo.plan;

import java.util.List;

import com.ohaotian.plugin.base.bo.ReqPage;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PebExtPlanItemSecondBargainingListQueryReqBO extends ReqPage {
    private static final long serialVersionUID = 1L;

    private List<Long> planItemIdList;

    private Long planId;

    private List<Integer> statusList;

    private List<String> executeStatusList;

    private String executeOrgId;

    private String executeUserId;

    private String schemeUserId;

    private String jhtbrId;

    private String cgzxrbh;

    private String demandOrgId;

    private String demandOrgName;

    private Byte fixedFlag;

    private String contractFlag;

    private Integer noProjectFlag;

    private Integer isProject;

    private Integer selfPurFlag;

    private Integer qryCnerpOrderNoFlag;

    private String isPage;

    private String isGetMxflStr;

    private String isQryFit;
}
