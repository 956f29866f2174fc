/*
 * Request listing SKU ids to be filtered by agreement purchase scope.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.Data;

import java.util.List;

/**
 * 按采购范围过滤协议商品入参
 */
@Data
public class FilterAgreementScopeReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 20230003849731763L;

    /**
     * 商品ID列表
     */
    private List<Long> skuIdList;
}
