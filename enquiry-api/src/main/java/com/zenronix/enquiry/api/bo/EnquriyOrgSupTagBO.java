/*
 * Serializable blacklist-tag record for a supplier: the tag name and scope as Strings, plus two
 * Sets of blacklisted unit names and execution bill names. Despite their List-style names these
 * are Sets, so each name appears once.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Set;

/**
 * 单位供应商标签（黑名单）BO
 */
@Data
public class EnquriyOrgSupTagBO implements Serializable {

    private static final long serialVersionUID = 20230002996055041L;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 单位名称
     */
    private String orgName;

    /**
     * 标签名称
     */
    private String bqmc;

    /**
     * 标签范围
     */
    private String bqfw;

    /**
     * 黑名单单位名称
     */
    private Set<String> blackOrgNameList;

    /**
     * 黑名单执行单名称
     */
    private Set<String> blackExecuteNameList;
}
