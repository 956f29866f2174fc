/*
 * Request body for joining suppliers to a project execute order. It carries the same project ids,
 * codes and names as the pack request, plus a supplier-choice remark, the joined suppliers and the
 * execute line items.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

import java.util.List;

@Data
public class PurchaseExecuteProjectSupJoinBo extends EnquiryReqBO {
    private static final long serialVersionUID = -8013606798630525614L;

    /**
     * 项目id列表
     */
    private List<Long> projectIdList;

    /**
     * 项目执行单编号
     */
    private String projectExecuteCode;

    /**
     * 项目执行单名称
     */
    private String projectExecuteName;

    /**
     * 执行单编号
     */
    private String executeCode;

    /**
     * 执行需求单名称
     */
    private String executeName;

    /**
     * 选择供应商说明
     */
    private String choiceSupRemarks;


    /**
     * Suppliers joined to the execute order, one ExecuteSupJoinBo per supplier.
     */
    private List<ExecuteSupJoinBo> supJoinBoList;


    /**
     * Execute order line items sent alongside the supplier list.
     */
    private List<PurchaseExecuteItemBO> executeItemBOList;

}
