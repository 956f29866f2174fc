/*
 * Optional quotation query filters, where some IDs come both singly and as lists; Lombok @Data
 * generates accessors, equals and hashCode over every field.
 */
package com.zenronix.enquiry.busi.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 可以根据询价ID、物资明细ID、供应商标识、packId查询报价信息
 */
@Data
public class QryQuotationBO implements Serializable {
    /**
     * A fixed value keeps serialized instances readable after fields are added, because Java
     * checks this ID when deserializing.
     */
    private static final long serialVersionUID = -8737913435871597116L;

    private Long quoteId;

    private Long executeId;

    private Long quoteItemId;

    /**
     * The list form of quoteItemId, for matching several items at once.
     */
    private List<Long> quoteItemIdList;

    private Long packId;

    private Long supplierId;

    private List<Long> executeItemIdList;

    /**
     * 报价单状态：1:待报价2：已报价3：准备中
     */
    private Integer quoteStatus;

    /**
     * 是否查询 历史数据  Y 1 是  N 0
     */
    private Integer hisStatus;

    private String orderBy;

    private Long planId;
}
