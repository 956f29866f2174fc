/*
 * Filter result: validSkuIds holds the SKU ids judged purchasable, and an empty list means none
 * passed.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

import java.util.List;

/**
 * 按采购范围过滤协议商品出参
 */
@Data
public class FilterAgreementScopeRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230002445696199L;

    /**
     * 可采购的商品ID
     */
    private List<Long> validSkuIds;
}
