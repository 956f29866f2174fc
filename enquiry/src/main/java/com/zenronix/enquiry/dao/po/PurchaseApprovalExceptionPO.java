/*
 * Holds a unit-specific isApproval entry tied to an approval setting through approvalId, with a
 * soft-delete flag. unitIdList is a filter input for selecting several units at once.
 */
package com.zenronix.enquiry.dao.po;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 采购业务审批关联的异常(purchase_approval_exception)
 */
@Data
public class PurchaseApprovalExceptionPO implements Serializable {
    private static final long serialVersionUID = -215960037818439488L;

    /**
     * 异常ID
     */
    private Long exceptionId;

    /**
     * 审批配置ID
     */
    private Long approvalId;

    /**
     * 单位ID
     */
    private Long unitId;

    /**
     * 单位名称
     */
    private String unitName;

    /**
     * 是否审批：0否 1是
     */
    private Byte isApproval;

    /**
     * 删除标志：0未删除 1已删除
     */
    private Byte deleteFlag;

    /**
     * 查询条件：单位ID集合
     */
    private List<Long> unitIdList;
}
