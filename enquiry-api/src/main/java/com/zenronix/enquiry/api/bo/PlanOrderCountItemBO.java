/*
 * Serializable input with Lombok @Data accessors. Both SKU lists are stored as given, with no
 * defaults, so either may be null or empty.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**计划维度查询参与报价的数量 - 入参
 */
@Data
public class PlanOrderCountItemBO implements Serializable {
    private static final long serialVersionUID = 2024102118309974345L;
    /**
     * 计划商品Id 必填
     */
    private Long planItemId;
    /**
     * 商品Id集合 非中选
     */
    private List<Long> skuIdList;

    /**
     * 中选产品ID集合 中选
     */
    private List<Long> agreeSkuIdList;
}
