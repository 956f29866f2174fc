/*
 * Holds one execute-confirmation setting that ties a station to executing units stored as a single
 * JSON string in executionUnit, which this class does not parse. executeUserName is a filter
 * input, and the updater fields record the last change.
 */
package com.zenronix.enquiry.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 执行确认配置表(execute_confirm)
 */
@Data
public class ExecuteConfirmPO implements Serializable {
    /**
     * Fixes the serialization version.
     */
    private static final long serialVersionUID = 5864342319144830764L;

    /**
     * 执行确认配置ID
     */
    private Long confirmId;

    /**
     * 岗位ID
     */
    private String stationId;

    /**
     * 岗位名称
     */
    private String stationName;

    /**
     * 执行单位(JSON)
     */
    private String executionUnit;

    /**
     * 创建人ID
     */
    private Long createUserId;

    /**
     * 创建人名称
     */
    private String createUserName;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 修改人ID
     */
    private Long updateUserId;

    /**
     * 修改人名称
     */
    private String updateUserName;

    /**
     * 修改时间
     */
    private Date updateTime;

    /**
     * 删除标志：0未删除 1已删除
     */
    private Byte deleteFlag;

    /**
     * 查询条件：执行人名称
     */
    private String executeUserName;
}
