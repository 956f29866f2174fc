/*
 * Stores one automatic-execution setting: a purchaseUnit JSON string beside a purchaseUnitList,
 * plus creator and updater stamps. Nothing here parses one form into the other, so both must be
 * set.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 自动执行配置BO
 */
@Data
public class EnquiryExecuteAutoBO implements Serializable {

    /**
     * Serializing fails with NotSerializableException if purchaseUnitList holds an element that is
     * not Serializable.
     */
    private static final long serialVersionUID = 20230004067726646L;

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
     * 采购单位列表
     */
    private List<Object> purchaseUnitList;
}
