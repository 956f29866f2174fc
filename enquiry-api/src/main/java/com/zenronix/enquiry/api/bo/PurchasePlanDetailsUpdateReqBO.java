/*
 * Status update request for plan items: an execution bill ID, an Integer updateType, plan item
 * IDs, the operator's ID and name, and the second bargaining plan item BOs to write. Boxed types
 * leave any omitted value null.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.Data;

import java.util.List;

/**
 * 计划明细状态更新入参
 */
@Data
public class PurchasePlanDetailsUpdateReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 20230002072362023L;

    /**
     * 执行单ID
     */
    private Long executeId;

    /**
     * 更新类型
     */
    private Integer updateType;

    /**
     * 计划明细ID列表
     */
    private List<Long> planItemIdList;

    /**
     * 操作人ID
     */
    private String operateUserId;

    /**
     * 操作人名称
     */
    private String operateUserName;

    /**
     * 需更新的计划明细
     */
    private List<PurchaseSecondBargainingPlanItemBO> updateSecondBargainingList;
}
