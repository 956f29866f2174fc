/*
 * Exposes purchase-plan detail queries as POST endpoints and forwards each request body to the
 * injected busi service, returning its response unchanged. Three endpoints check input first:
 * queryPurchasePlanDetailsWaitSchemeList rejects a null body, qryCnerpOrderCountList checks plan
 * item ids and SKU lists, and qryPlanItemFitSkuInfo requires a plan id. The other endpoints
 * forward the body without checks. Each failed check throws BusinessException with the
 * parameter-error code before the busi service is called. The only state is the injected service,
 * so calls may come in any order.
 */
package com.zenronix.enquiry.ability.impl.plan;

import cn.hutool.core.collection.CollUtil;

import com.zenronix.enquiry.api.bo.PlanOrderCountItemBO;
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
import com.zenronix.enquiry.api.plan.QueryPurchasePlanDetailsListAbilitytService;
import com.zenronix.enquiry.busi.api.plan.QueryPurchasePlanDetailsListBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The class-level path is a group name, a version and the fully qualified interface name, and each
 * PostMapping value is appended to it to form the endpoint URL.
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.plan.QueryPurchasePlanDetailsListAbilitytService")
public class QueryPurchasePlanDetailsListAbilitytServiceImpl implements QueryPurchasePlanDetailsListAbilitytService {

    /**
     * Every endpoint in this controller ends in a call on this service.
     */
    @Autowired
    private QueryPurchasePlanDetailsListBusiService queryPurchasePlanDetailsListBusiService;

    /**
     * 二次议价业务服务
     * @param reqBO
     * @return
     */
    @PostMapping("queryPurchasePlanDetailsWaitSchemeList")
    public QueryPurchasePlanDetailsWaitSchemeListRspBO queryPurchasePlanDetailsWaitSchemeList(@RequestBody QueryPurchasePlanDetailsWaitSchemeListReqBO reqBO){
        // The null check runs first, so a null body fails here with a parameter error and never
        // reaches the busi service.
        validateParam(reqBO);
        return queryPurchasePlanDetailsListBusiService.queryPurchasePlanDetailsWaitSchemeList(reqBO);
    }

    /**
     * Only rejects a null request; none of the request's fields are inspected here.
     */
    private void validateParam(QueryPurchasePlanDetailsWaitSchemeListReqBO reqBO){
        if(reqBO == null){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"二次议价业务服务入参不能为空");
        }
    }

    /**
     * 采购计划电商寻源信息查询接口
     * @param reqBO
     * @return
     */
    @PostMapping("qryPurchasePlanItemInfo")
    public QryPurchasePlanDetailsRspBO qryPurchasePlanItemInfo(@RequestBody QryPurchasePlanDetailsReqBO reqBO){
        // No check here; the request is forwarded exactly as received.
        return queryPurchasePlanDetailsListBusiService.qryPurchasePlanItemInfo(reqBO);
    }

    /**
     * 用来查询采购计划带匹配明细列表的接口
     * @param reqBO
     * @return
     */
    @PostMapping("qryPurchasePlanItemNeedFitList")
    public QueryPurchasePlanDetailsListRspBO qryPurchasePlanItemNeedFitList(@RequestBody QueryPurchasePlanDetailsListReqBO reqBO){
        return queryPurchasePlanDetailsListBusiService.qryPurchasePlanItemNeedFitList(reqBO);
    }

    /**
     * 查询采购计划待分流匹配明细列表
     * @param reqBO
     * @return
     */
    @PostMapping("queryPurchaseDistributePlanItemList")
    public QueryPurchasePlanDetailsListRspBO queryPurchaseDistributePlanItemList(@RequestBody QueryPurchasePlanDetailsListReqBO reqBO){
        return queryPurchasePlanDetailsListBusiService.queryPurchaseDistributePlanItemList(reqBO);
    }

    /**
     * 查询采购计划待匹配明细列表
     * @param reqBO
     * @return
     */
    @PostMapping("queryPurchasePlanDetailsList")
    public QueryPurchasePlanDetailsListRspBO queryPurchasePlanDetailsList(@RequestBody QueryPurchasePlanDetailsListReqBO reqBO){
        return queryPurchasePlanDetailsListBusiService.queryPurchasePlanDetailsList(reqBO);
    }

    /**
     * 查询计划匹配进入二次议价电商待处理列表接口
     * @param reqBO
     * @return
     */
    @PostMapping("queryPurchasePlanWailtSecondList")
    public QueryPurchasePlanDetailsListRspBO queryPurchasePlanWailtSecondList(@RequestBody QueryPurchasePlanDetailsListReqBO reqBO){
        return queryPurchasePlanDetailsListBusiService.queryPurchasePlanWailtSecondList(reqBO);
    }

    /**
     * 查询采购计划商品匹配信息列表
     * @param reqBO
     * @return
     */

    @PostMapping("queryPurchasePlanFitDetails")
    public PurchasePlanFitDetailsQueryRspBO queryPurchasePlanFitDetails(@RequestBody PurchasePlanFitDetailsQueryReqBO reqBO){
        return queryPurchasePlanDetailsListBusiService.queryPurchasePlanFitDetails(reqBO);
    }

    /**
     * 二次议价列表查询业务服务
     * @param reqBO
     * @return
     */

    @PostMapping("queryPurchasePlanFixedClassList")
    public PurchasePlanSecondBargainingListQueryRspBO queryPurchasePlanFixedClassList(@RequestBody PurchasePlanSecondBargainingListQueryReqBO reqBO){
        return queryPurchasePlanDetailsListBusiService.queryPurchasePlanFixedClassList(reqBO);
    }

    /**
     * 采购计划电商关闭节点信息查询接口
     * @param reqBO
     * @return
     */
    @PostMapping("qryPurchasePlanCloseInfo")
    public QryPurchasePlanDetailsRspBO qryPurchasePlanCloseInfo(@RequestBody QryPurchasePlanDetailsReqBO reqBO){
        return queryPurchasePlanDetailsListBusiService.qryPurchasePlanCloseInfo(reqBO);
    }

    /**
     * 据计划ID查询询比价计划商品匹配明细列表接口
     * @param reqBO
     * @return
     */
    @PostMapping("qryPurchasePlanItemNeedFitListByPlanId")
    public QueryPurchasePlanDetailsListRspBO qryPurchasePlanItemNeedFitListByPlanId(@RequestBody QueryPurchasePlanDetailsListReqBO reqBO){
        return queryPurchasePlanDetailsListBusiService.qryPurchasePlanItemNeedFitListByPlanId(reqBO);
    }

    /**
     * Validation has two modes, chosen by whether orderCountItemList has entries. With entries,
     * each item needs a planItemId and at least one of skuIdList or agreeSkuIdList, and the
     * top-level fields are not checked. Without entries, the same rule applies to the request's
     * own fields. For example, an item with planItemId 5, an empty skuIdList and agreeSkuIdList
     * [9] passes, but emptying agreeSkuIdList as well makes it fail.
     */
    @Override
    @PostMapping("qryCnerpOrderCountList")
    public QueryPurchasePlanDetailsListRspBO qryCnerpOrderCountList(@RequestBody QueryPlanOrderCountReqBO reqBO){
        if(reqBO == null){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"查询下单服务入参不能为空");
        }
        List<PlanOrderCountItemBO> orderCountItemList = reqBO.getOrderCountItemList();
        // CollUtil.isNotEmpty treats a null list the same as an empty one, so a missing list also
        // selects the single-item checks in the else branch.
        if(CollUtil.isNotEmpty(orderCountItemList)){
            for(PlanOrderCountItemBO planOrderCountItemBO : orderCountItemList){
                if(planOrderCountItemBO.getPlanItemId() ==null){
                    throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"orderCountItemList下的计划明细不能为空");
                }
                // Both lists must be empty for this to fail; either list alone is enough.
                if(CollUtil.isEmpty(planOrderCountItemBO.getSkuIdList()) && CollUtil.isEmpty(planOrderCountItemBO.getAgreeSkuIdList())){
                    throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"orderCountItemList下的商品id不能为空");
                }
            }
        }else {
            // Single-item mode: the request's own fields stand in for a one-element list.
            if(reqBO.getPlanItemId() ==null){
                throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"计划明细不能为空");
            }
            if(CollUtil.isEmpty(reqBO.getSkuIdList()) && CollUtil.isEmpty(reqBO.getAgreeSkuIdList())){
                throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"商品id不能为空");
            }
        }
        // Reached only once every check in the chosen mode has passed.
        return queryPurchasePlanDetailsListBusiService.qryCnerpOrderCountList(reqBO);
    }

    @PostMapping("qryPlanItemFitSkuInfo")
    public QueryPurchasePlanDetailsListRspBO qryPlanItemFitSkuInfo(@RequestBody QueryPurchasePlanDetailsListReqBO reqBO){
        if(reqBO == null){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"查询下单服务入参不能为空");
        }
        // The plan id is the only field required here; the null check above must run first or this
        // call would fail on a null body.
        if(reqBO.getPlanId() == null){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"计划id不能为空");
        }
        return queryPurchasePlanDetailsListBusiService.qryPlanItemFitSkuInfo(reqBO);
    }
}
