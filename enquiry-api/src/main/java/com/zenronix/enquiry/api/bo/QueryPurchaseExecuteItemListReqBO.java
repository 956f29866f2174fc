/*
 * Request fields for querying execution plan items: plan and temporary plan ids, project ids given
 * both as a list and as a JSON string, and a deal-type flag.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

import java.util.List;

/**
 * @Classname QueryPurchaseExecuteItemListReqBO
 */
@Data
public class QueryPurchaseExecuteItemListReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = 281644113760594249L;
    private Long executeId;
    private Long executeTempId;
    //工程项目id列表
    private List<Long> projectIdList;
    //判断是否是采购单内商品
    private Integer confirmDealType;
    //工程项目关联
    private String projectIdJson;
}
