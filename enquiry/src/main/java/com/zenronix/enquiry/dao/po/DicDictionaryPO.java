/*
 * Holds one dictionary entry: system code, parent code, code, title, description and sort order,
 * with Lombok-generated accessors.
 */
package com.zenronix.enquiry.dao.po;

import java.io.Serializable;

import lombok.Data;

/**
 * 字典表(dic_dictionary)
 */
@Data
public class DicDictionaryPO implements Serializable {
    /**
     * Fixes the serialization version.
     */
    private static final long serialVersionUID = -3565830872745122588L;

    /**
     * 系统编码
     */
    private String sysCode;

    /**
     * 上级编码
     */
    private String pCode;

    /**
     * 字典编码
     */
    private String code;

    /**
     * 字典名称
     */
    private String title;

    /**
     * 字典描述
     */
    private String descrip;

    /**
     * 排序
     */
    private Integer orderId;
}
