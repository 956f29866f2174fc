package com.zenronix.enquiry.api.statistic.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 待办任务数量信息
 */
@Data
public class QryToDoInfo implements Serializable {
    /**
     * 按钮编码
     */
    private String buttonCode;

    /**
     * 模块类型
     */
    private Integer moduleType;

    /**
     * 模块类型说明
     */
    private String moduleTypeStr;

    /**
     * 角标条数
     */
    private Integer tabsCount;
}
