/*
 * Request to set the fit of plan items. A single planItemId and a planItemIdList sit side by side
 * and are not reconciled here, along with an Integer fit type, a SKU ID, a String sale price and a
 * return remark.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.Data;

import java.util.List;

/**
 * 计划明细适配更新入参
 */
@Data
public class PurchasePlanDetailsUpdateFitReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 20230002785898552L;

    /**
     * 计划明细ID
     */
    private Long planItemId;

    /**
     * 计划明细ID列表
     */
    private List<Long> planItemIdList;

    /**
     * 适配类型
     */
    private Integer fitType;

    /**
     * 商品ID
     */
    private Long skuId;

    /**
     * 销售价格
     */
    private String salePrice;

    /**
     * 退回原因
     */
    private String returnRemarks;
}
