/*
 * Records one supplier's participation in an execute order, copying the order's code and name
 * alongside it and keeping the related project IDs as a JSON string that this class leaves
 * unparsed.
 */
package com.zenronix.enquiry.dao.po;

import java.io.Serializable;

import lombok.Data;

/**
 * 执行供应商参与报价表(execute_sup_join)
 */
@Data
public class ExecuteSupJoinPO implements Serializable {
    /**
     * Pins the serialization version.
     */
    private static final long serialVersionUID = -7406910314236643013L;

    /**
     * 供应商参与ID
     */
    private Long supJoinId;

    /**
     * 执行单ID
     */
    private Long executeId;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 项目执行编号
     */
    private String executeCode;

    /**
     * 项目执行名称
     */
    private String executeName;

    /**
     * 项目ID集合(JSON)
     */
    private String projectIdJson;

    /**
     * 选择供应商说明
     */
    private String choiceSupRemarks;

    /**
     * 删除标志：0未删除 1已删除
     */
    private Byte deleteFlag;
}
