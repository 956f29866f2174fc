/*
 * Maps a conf_para row that holds one configuration parameter: its code, name and numeric value
 * stored as a Double. The creating and updating user and time are kept separately, and deleteFlag
 * is a soft delete: 0 live, 1 deleted.
 */
package com.zenronix.enquiry.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 参数配置表(conf_para)
 */
@Data
public class ConfParaPO implements Serializable {
    private static final long serialVersionUID = 290769080584949213L;

    /**
     * 参数ID
     */
    private Long confId;

    /**
     * 参数编码
     */
    private String confCode;

    /**
     * 参数名称
     */
    private String confName;

    /**
     * 参数值
     */
    private Double confVal;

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
}
