/*
 * Serializable record of one supplier chosen to join an execution bill. It holds the bill's code
 * and name, the project ids as a JSON String, and the text that explains the supplier choice.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 执行单参与供应商BO
 */
@Data
public class ExecuteSupJoinBo implements Serializable {

    private static final long serialVersionUID = 20230003797011952L;

    /**
     * 参与供应商ID
     */
    private Long supJoinId;

    /**
     * 执行单ID
     */
    private Long executeId;

    /**
     * 执行单编码
     */
    private String executeCode;

    /**
     * 执行单名称
     */
    private String executeName;

    /**
     * 项目ID（JSON）
     */
    private String projectIdJson;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 选择供应商说明
     */
    private String choiceSupRemarks;
}
