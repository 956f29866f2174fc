/*
 * Maps one row of the bas_all_oper_log buyer operation log and also carries query and delete
 * conditions in the same object. The column fields hold the log, batch and document IDs, the step,
 * the operator with department and post, the action taken, and the times. operDocType says whether
 * docId is a plan item (1) or an execution item (2). The trailing fields docIdList, relateId,
 * executeId, executeItemIdList, opeLinkStart and opeLinkList are documented as filter values and
 * are not columns.
 */
package com.zenronix.enquiry.dao.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 采购员操作日志表(bas_all_oper_log)
 */
@Data
public class BasAllOperLogPO implements Serializable {
    private static final long serialVersionUID = -3565830872745122588L;

    /**
     * 日志ID
     */
    private Long hisId;

    /**
     * 同一批次操作ID
     */
    private Long operHisId;

    /**
     * 单据ID(明细ID/执行单ID)
     */
    private Long docId;

    /**
     * 单据类型：1计划明细 2执行明细
     */
    private Integer operDocType;

    /**
     * 计划明细ID
     */
    private Long planItemId;

    /**
     * 操作环节
     */
    private String operLink;

    /**
     * 业务步骤编码
     */
    private Integer busiStepId;

    /**
     * 业务步骤名称
     */
    private String busiStepName;

    /**
     * 操作人ID
     */
    private Long operId;

    /**
     * 操作人名称
     */
    private String operName;

    /**
     * 操作人部门ID
     */
    private Long operOrgId;

    /**
     * 操作人部门名称
     */
    private String operOrgName;

    /**
     * 岗位编码
     */
    private String postCode;

    /**
     * 岗位名称
     */
    private String postName;

    /**
     * 操作行为
     */
    private String operBehavior;

    /**
     * 备注
     */
    private String remark;

    /**
     * 操作时间
     */
    private Date operTime;

    /**
     * 到达时间
     */
    private Date arrivalTime;

    /**
     * 序号
     */
    private Integer seqNo;

    /**
     * 查询条件：单据ID集合
     */
    private List<Long> docIdList;

    /**
     * 删除条件：关联ID
     */
    private Long relateId;

    /**
     * 删除条件：执行单ID
     */
    private Long executeId;

    /**
     * 删除条件：执行明细ID集合
     */
    private List<Long> executeItemIdList;

    /**
     * 删除条件：起始操作环节
     */
    private Integer opeLinkStart;

    /**
     * 删除条件：操作环节集合
     */
    private List<Integer> opeLinkList;
}
