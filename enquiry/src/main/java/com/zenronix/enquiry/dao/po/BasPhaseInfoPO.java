/*
 * Maps a bas_phase_info row that defines one process phase: its ID, code, name, the business type
 * it belongs to, its ranking within that type, and a remark.
 */
package com.zenronix.enquiry.dao.po;

import java.io.Serializable;

import lombok.Data;

/**
 * 流程节点信息表(bas_phase_info)
 */
@Data
public class BasPhaseInfoPO implements Serializable {
    private static final long serialVersionUID = -7406910314236643013L;

    /**
     * 环节ID
     */
    private Long phaseId;

    /**
     * 环节编码
     */
    private String phaseCode;

    /**
     * 环节名称
     */
    private String phaseName;

    /**
     * 业务类型
     */
    private String busiType;

    /**
     * 环节顺序
     */
    private Integer ranking;

    /**
     * 备注
     */
    private String remark;
}
