package com.zenronix.enquiry.api.plan;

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

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 企业版采购计划清单列表--提供资源列表服务提供
 **/
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "enquiry")
@RequestMapping("ENQUIRY_GROUP/1.0.0/" + "com.zenronix.enquiry.api.plan.QueryPurchasePlanDetailsListAbilitytService")
public interface QueryPurchasePlanDetailsListAbilitytService {
    /**
     * @return com.zenronix.enquiry.api.bo.QueryPurchasePlanDetailsWaitSchemeListRspBO
     * @description 企业版采购需求管理界面查询服务
     * @Param [queryPurchasePlanDetailsListReqBO]
     **/
    @PostMapping("queryPurchasePlanDetailsWaitSchemeList")
    QueryPurchasePlanDetailsWaitSchemeListRspBO queryPurchasePlanDetailsWaitSchemeList(@RequestBody QueryPurchasePlanDetailsWaitSchemeListReqBO queryPurchasePlanDetailsListReqBO);

    /**
     * @return com.zenronix.enquiry.api.bo.QryPurchasePlanDetailsRspBO
     * @description 计划清单查询服务
     * @Param [qryPurchasePlanDetailsReqBO]
     **/
    @PostMapping("qryPurchasePlanItemInfo")
    QryPurchasePlanDetailsRspBO qryPurchasePlanItemInfo(@RequestBody QryPurchasePlanDetailsReqBO qryPurchasePlanDetailsReqBO);

    /**
     * @return com.zenronix.enquiry.api.bo.QueryPurchasePlanDetailsListRspBO
     * @description 计划详情查询服务
     * @Param [qryPurchasePlanDetailsReqBO]
     **/
    @PostMapping("qryPurchasePlanItemNeedFitList")
    QueryPurchasePlanDetailsListRspBO qryPurchasePlanItemNeedFitList(@RequestBody QueryPurchasePlanDetailsListReqBO qryPurchasePlanDetailsReqBO);

    /**
     * @return com.zenronix.enquiry.api.bo.QueryPurchasePlanDetailsListRspBO
     * @description 根据计划id批量查询计划清单
     * @Param [qryPurchasePlanDetailsReqBO]
     **/
    @PostMapping("qryPurchasePlanItemNeedFitListByPlanId")
    QueryPurchasePlanDetailsListRspBO qryPurchasePlanItemNeedFitListByPlanId(@RequestBody QueryPurchasePlanDetailsListReqBO qryPurchasePlanDetailsReqBO);

    /**
     * @return com.zenronix.enquiry.api.bo.QueryPurchasePlanDetailsListRspBO
     * @description 采购清单配货管理列表查询
     * @Param [queryPurchasePlanDetailsListReqBO]
     **/
    @PostMapping("queryPurchaseDistributePlanItemList")
    QueryPurchasePlanDetailsListRspBO queryPurchaseDistributePlanItemList(@RequestBody QueryPurchasePlanDetailsListReqBO queryPurchasePlanDetailsListReqBO);

    /**
     * @return com.zenronix.enquiry.api.bo.QueryPurchasePlanDetailsListRspBO
     * @description 采购计划清单查询服务（用合并关联明细查询）
     * @Param [queryPurchasePlanDetailsListReqBO]
     **/
    @PostMapping("queryPurchasePlanDetailsList")
    QueryPurchasePlanDetailsListRspBO queryPurchasePlanDetailsList(@RequestBody QueryPurchasePlanDetailsListReqBO queryPurchasePlanDetailsListReqBO);

    /**
     * @return com.zenronix.enquiry.api.bo.QueryPurchasePlanDetailsListRspBO
     * @description 二次议价列表查询服务
     * @Param [queryPurchasePlanDetailsListReqBO]
     **/
    @PostMapping("queryPurchasePlanWailtSecondList")
    QueryPurchasePlanDetailsListRspBO queryPurchasePlanWailtSecondList(@RequestBody QueryPurchasePlanDetailsListReqBO queryPurchasePlanDetailsListReqBO);

    /**
     * @return com.zenronix.enquiry.api.bo.PurchasePlanFitDetailsQueryRspBO
     * @description 商城计划退单付款详情查询服务
     * @Param [purchasePlanFitDetailsQueryReqBO]
     **/
    @PostMapping("queryPurchasePlanFitDetails")
    PurchasePlanFitDetailsQueryRspBO queryPurchasePlanFitDetails(@RequestBody PurchasePlanFitDetailsQueryReqBO purchasePlanFitDetailsQueryReqBO);

    /**
     * 采购计划固定分类列表查询
     **/
    @PostMapping("queryPurchasePlanFixedClassList")
    PurchasePlanSecondBargainingListQueryRspBO queryPurchasePlanFixedClassList(@RequestBody PurchasePlanSecondBargainingListQueryReqBO purchasePlanSecondBargainingListQueryReqBO);

    /**
     * @return com.zenronix.enquiry.api.bo.QryPurchasePlanDetailsRspBO
     * @description 采购计划关闭查询计划清单服务
     * @Param [qryPurchasePlanDetailsReqBO]
     **/
    @PostMapping("qryPurchasePlanCloseInfo")
    QryPurchasePlanDetailsRspBO qryPurchasePlanCloseInfo(@RequestBody QryPurchasePlanDetailsReqBO qryPurchasePlanDetailsReqBO);

    /**
     * 计划订单数量列表查询
     **/
    @PostMapping("qryCnerpOrderCountList")
    QueryPurchasePlanDetailsListRspBO qryCnerpOrderCountList(@RequestBody QueryPlanOrderCountReqBO queryPlanOrderCountReqBO);

    /**
     * 计划清单寻源商品信息查询
     **/
    @PostMapping("qryPlanItemFitSkuInfo")
    QueryPurchasePlanDetailsListRspBO qryPlanItemFitSkuInfo(@RequestBody QueryPurchasePlanDetailsListReqBO queryPurchasePlanDetailsListReqBO);
}
