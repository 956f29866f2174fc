package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.QueryPurchaseExecuteListReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchaseExecuteListRspBO;

/**
 * Both queries take and return the same BO types, so callers pick the variant by method, not by
 * parameters.
 */
public interface QueryPurchaseExecuteListBusiService {

    /**
     * <p>
     * 采购执行-采购执行列表查询
     *
     * @param param 入参
     * @return
     */
    QueryPurchaseExecuteListRspBO queryPurchaseExecuteList(QueryPurchaseExecuteListReqBO param);

    /**
     * <p>
     * 需求与采购计划-采购执行项目列表查询
     *
     * @param param 入参
     * @return
     */
    QueryPurchaseExecuteListRspBO queryPurchaseExecuteListByPlan(QueryPurchaseExecuteListReqBO param);
}
