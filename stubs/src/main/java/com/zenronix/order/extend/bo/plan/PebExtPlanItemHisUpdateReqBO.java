/*
 * Stand-in for the order and plan centre (订单中心) (not served by any registry): the request of the
 * plan-item version (history) update. Only the members that the enquiry services use.
 */
package com.zenronix.order.extend.bo.plan;

import java.util.List;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PebExtPlanItemHisUpdateReqBO extends ReqInfo {
    private static final long serialVersionUID = 1L;

    private Integer updateType;

    private List<Long> planItemIdList;

    private List<PebExtSecondBargainingPlanItemBO> updateSecondBargainingList;

    private Long executeId;

    private String operateUserId;

    private String operateUserName;
}
