/*
 * Serializable holder that pairs a plan item id with its plan id and two string fields, with
 * Lombok-generated accessors and no shared base class.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * @Description 计划详情id的报文结构Bo
 */
@Data
public class PurchasePlanDetailIdsBo implements Serializable {

    private static final long serialVersionUID = 1779411280625974540L;

    // 计划详情id
    private Long planItemId;

    // 计划id
    private Long planId;

    // 物项分类
    private String wxflStr;

    // 物料编号
    private String wlbhStr;
}
