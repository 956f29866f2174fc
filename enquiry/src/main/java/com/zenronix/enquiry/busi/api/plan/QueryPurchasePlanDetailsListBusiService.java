/*
 * Declares the query operations over purchase plan detail items. These include lists awaiting
 * product selection, items needing review, order-splitting lists, items awaiting second
 * bargaining, selection details, editable lists after approved second bargaining, order counts and
 * SKU selection flags. Six of the twelve methods take QueryPurchasePlanDetailsListReqBO and return
 * QueryPurchasePlanDetailsListRspBO. One request shape therefore carries the filters for many
 * different lists, and the method chosen decides which list is built.
 */
package com.zenronix.enquiry.busi.api.plan;

import com.zenronix.enquiry.api.bo.PurchasePlanFitDetailsQueryReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanFitDetailsQueryRspBO;
import com.zenronix.enquiry.api.bo.PurchasePlanSecondBargainingListQueryReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanSecondBargainingListQueryRspBO;
import com.zenronix.enquiry.api.bo.QryPurchasePlanDetailsReqBO;
import com.zenronix.enquiry.api.bo.QryPurchasePlanDetailsRspBO;
import com.zenronix.enquiry.api.bo.QueryPlanOrderCountReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchasePlanDetailsListReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchasePlanDetailsListRspBO;
import com.zenronix.enquiry.api.bo.QueryPurchasePlanDetailsWaitSchemeListReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchasePlanDetailsWaitSchemeListRspBO;

/**
 * qryPurchasePlanItemInfo and qryPurchasePlanCloseInfo share QryPurchasePlanDetailsReqBO and
 * QryPurchasePlanDetailsRspBO. Their comments separate them by whether the lookup goes through the
 * plan id or only through the detail items. qryCnerpOrderCountList takes its own
 * QueryPlanOrderCountReqBO but answers in the shared list response, so order counts arrive in the
 * same container as detail lists. The wait-scheme, fit-detail and second-bargaining queries each
 * have dedicated request and response types.
 */
public interface QueryPurchasePlanDetailsListBusiService {
    /**
     * 商品推荐列表等待选品处理
     */
    QueryPurchasePlanDetailsWaitSchemeListRspBO queryPurchasePlanDetailsWaitSchemeList(QueryPurchasePlanDetailsWaitSchemeListReqBO reqBO);

    /**
     * 根据计划id查询选品的商品详情
     */
    QryPurchasePlanDetailsRspBO qryPurchasePlanItemInfo(QryPurchasePlanDetailsReqBO reqBO);

    /**
     * 根据计划列表查询需审核的商品详情列表
     */
    QueryPurchasePlanDetailsListRspBO qryPurchasePlanItemNeedFitList(QueryPurchasePlanDetailsListReqBO reqBO);

    /**
     * 根据计划明细list查询需审核的商品详情列表
     */
    QueryPurchasePlanDetailsListRspBO qryPurchasePlanItemNeedFitListByPlanId(QueryPurchasePlanDetailsListReqBO reqBO);

    /**
     * 分单列表查询
     *
     * @param reqBO
     * @return
     */
    QueryPurchasePlanDetailsListRspBO queryPurchaseDistributePlanItemList(QueryPurchasePlanDetailsListReqBO reqBO);

    /**
     * 查询采购计划单明细列表
     *
     * @param reqBO
     * @return
     */
    QueryPurchasePlanDetailsListRspBO queryPurchasePlanDetailsList(QueryPurchasePlanDetailsListReqBO reqBO);

    /**
     * 获取待发起二次议价的比价信息
     *
     * @param detailsListQueryReqBO
     * @return
     */
    QueryPurchasePlanDetailsListRspBO queryPurchasePlanWailtSecondList(QueryPurchasePlanDetailsListReqBO detailsListQueryReqBO);

    /**
     * 查询采购计划单明细单选品操作需要的数据
     *
     * @param reqBO
     * @return
     */
    PurchasePlanFitDetailsQueryRspBO queryPurchasePlanFitDetails(PurchasePlanFitDetailsQueryReqBO reqBO);

    /**
     * 采购计划单二次议价已审批，查询可以修改的列表
     *
     * @param reqBO
     * @return
     */
    PurchasePlanSecondBargainingListQueryRspBO queryPurchasePlanFixedClassList(PurchasePlanSecondBargainingListQueryReqBO reqBO);

    /**
     * 仅根据采购计划明细查询采购计划单明细信息
     *
     * @param reqBO
     * @return
     */
    QryPurchasePlanDetailsRspBO qryPurchasePlanCloseInfo(QryPurchasePlanDetailsReqBO reqBO);

    /**
     * 根据partnerPlanId查询订单数量
     *
     * @param orderCountList
     * @return
     */
    QueryPurchasePlanDetailsListRspBO qryCnerpOrderCountList(QueryPlanOrderCountReqBO orderCountList);

    /**
     * 选品中根据skuId查询平台入驻的选品为true/false  & userId不为1是查询供应商入驻的选品为true/false
     *
     * @param reqBO 查询信息
     * @return 该分页查询的List集合 必填 可返回 空
     **/
    QueryPurchasePlanDetailsListRspBO qryPlanItemFitSkuInfo(QueryPurchasePlanDetailsListReqBO reqBO);
}
