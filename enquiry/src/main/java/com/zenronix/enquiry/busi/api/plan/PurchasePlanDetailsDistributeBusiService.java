/*
 * Declares the business contract for the order-splitting page of purchase plan items. One call
 * writes changes to the page's item data, and the other reads back the items already selected;
 * each has its own request and response pair.
 */
package com.zenronix.enquiry.busi.api.plan;

import com.zenronix.enquiry.api.bo.PurchasePlanItemUpdateDistributeReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanItemUpdateDistributeRspBO;
import com.zenronix.enquiry.api.bo.QueryPurchasePlanDistributeListReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchasePlanDistributeListRspBO;

public interface PurchasePlanDetailsDistributeBusiService {
    /**
     * 修改分单页面的数据
     *
     * @param reqBO
     * @return
     */
    PurchasePlanItemUpdateDistributeRspBO updatePurchaseDistributePlanItem(PurchasePlanItemUpdateDistributeReqBO reqBO);

    /**
     * 查询已选择明细
     *
     * @param reqBO
     * @return
     */
    QueryPurchasePlanDistributeListRspBO queryPurchasePlanDistributeInList(QueryPurchasePlanDistributeListReqBO reqBO);
}
