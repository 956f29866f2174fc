/*
 * Stand-in for the order and plan centre (订单中心) (not served by any registry): the request of the
 * plan-item update (update type, items, and the fields to set). Only the members that the enquiry
 * services use.
 */
package com.zenronix.order.extend.bo.plan;

import java.util.Date;
import java.util.List;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PebExtPlanItemUpdateReqBO extends ReqInfo {
    private static final long serialVersionUID = 1L;

    private Integer updateType;

    private List<Long> planItemIdList;

    private String executeStatus;

    private Long executeId;

    private String executeFailReason;

    private String fitFailReason;

    private String schemeUserId;

    private String schemeUserName;

    private String executeOrgId;

    private String executeOrgName;

    private String executeDepartId;

    private String executeDepartName;

    private Integer executeOrgType;

    private Integer dealType;

    private Long projectId;

    private String projectName;

    private String projectCode;

    private Date quotedEffTime;

    private String distributionAddressId;

    private String distributionAddress;

    private List<PebExtSecondBargainingPlanItemBO> updateSecondBargainingList;

    private List<PebExtSecondBargainingPlanItemBO> updateSchemeUserItemList;

    private List<PebExtPlanItemFitBO> planItemFitBOList;

    private Long userId;
}
