/*
 * Serializable carrier of quote-selection results: filtered quote and item IDs, the lowest-priced
 * items as IDs and objects, an all-fail flag and remarks. Lombok @Data generates its accessors.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @ClassName EnquiryDealConfirmLowestQuoteBO
 */
@Data
public class EnquiryDealConfirmLowestQuoteBO implements Serializable {
    /**
     * Deserializing an instance written with a different value of this ID fails.
     */
    private static final long serialVersionUID = 2025022157282204701L;

    /**
     * 筛选后的报价单ID列表
     * */
    private Set<Long> filterQuoteIdList;

    /**
     * 筛选后的报价明细ID列表
     * */
    private List<Long> filterQuoteItemIdList;

    /**
     * 最低报价明细ID列表
     * */
    private List<Long> lowestQuoteItemIdList;

    /**
     * 全部失败标识
     * 1是0否
     * */
    private Integer allFailFlag;

    /**
     * 明细备注
     * */
    private Map<Long, String> itemRemarkMap;

    /**
     * 备注
     * */
    private String remark;
    /**
     * 最低报价明细列表
     * */
    private List<SupQuoteItemBO> lowestQuoteItemList;

    /**
     * Only filterQuoteIdList is a Set; this and the other ID lists are Lists, so they may hold
     * duplicates.
     */
    private List<Long> lessItemIdList;



}
