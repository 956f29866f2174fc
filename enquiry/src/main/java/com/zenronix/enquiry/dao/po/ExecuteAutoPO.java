/*
 * Holds an automatic-execution configuration whose purchasing units are kept as one JSON string in
 * purchaseUnit, and this class does no parsing of it. autoIdList and executeUserName act as query
 * inputs. Creator and updater IDs are Long here.
 */
package com.zenronix.enquiry.dao.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 自动执行配置表(execute_auto)
 */
@Data
public class ExecuteAutoPO implements Serializable {
    /**
     * Pins the serialization version.
     */
    private static final long serialVersionUID = 3382499994030093135L;

    /**
     * 自动执行配置ID
     */
    private Long autoId;

    /**
     * 采购单位(JSON)
     */
    private String purchaseUnit;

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
     * 查询条件：自动执行配置ID集合
     */
    private List<Long> autoIdList;

    /**
     * 查询条件：执行人名称
     */
    private String executeUserName;
}
