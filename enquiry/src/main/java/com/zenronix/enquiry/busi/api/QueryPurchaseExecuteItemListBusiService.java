/*
 * Declares four item-list queries that all take the same QueryPurchaseExecuteItemListReqBO. Three
 * return QueryPurchaseExecuteItemListRspBO, but the paged project query returns
 * PurchaseExecuteProjectItemRspBO, so a caller moving between the list and page variants gets a
 * different response type.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.PurchaseExecuteProjectItemRspBO;
import com.zenronix.enquiry.api.bo.QueryPurchaseExecuteItemListReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchaseExecuteItemListRspBO;

/**
 * Because every method shares one request type, a filter field added to
 * QueryPurchaseExecuteItemListReqBO becomes visible to all four queries at once.
 */
public interface QueryPurchaseExecuteItemListBusiService {

    /**
     * <p>
     * 采购执行-物料列表查询
     *
     * @param param
     * @return
     */
    QueryPurchaseExecuteItemListRspBO queryPurchaseExecuteItemList(QueryPurchaseExecuteItemListReqBO param);

    /**
     * <p>
     * 我要询价-物料列表查询
     *
     * @param param
     * @return
     */
    QueryPurchaseExecuteItemListRspBO queryPurchaseExecuteItemTempList(QueryPurchaseExecuteItemListReqBO param);

    /**
     * <p>
     * 我要询价-项目物料列表查询
     *
     * @param param
     * @return
     */
    QueryPurchaseExecuteItemListRspBO queryPurchaseExecuteProjectItemTempList(QueryPurchaseExecuteItemListReqBO param);

    /**
     * 我要询价项目询价物资分页条时查询
     * @param param
     * @return
     */
    PurchaseExecuteProjectItemRspBO queryProjectItemTempPage(QueryPurchaseExecuteItemListReqBO param);
}
