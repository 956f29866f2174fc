/*
 * Exposes two POST endpoints that list purchase executions, one by tab and one by plan, and
 * forwards each checked request to the injected business service. Each method rejects requests
 * lacking its required keys with a parameter-error BusinessException and returns the service
 * response unchanged.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.QueryPurchaseExecuteListAbilityService;
import com.zenronix.enquiry.api.bo.QueryPurchaseExecuteListReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchaseExecuteListRspBO;
import com.zenronix.enquiry.busi.api.QueryPurchaseExecuteListBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 采购执行管理列表查询
 */
@RestController
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QueryPurchaseExecuteListAbilityService")
public class QueryPurchaseExecuteListAbilityServiceImpl implements QueryPurchaseExecuteListAbilityService {

    /**
     * The only collaborator; both endpoints call it after their checks.
     */
    @Autowired
    private QueryPurchaseExecuteListBusiService queryPurchaseExecuteListBusiService;
    /**
     * 采购执行管理列表查询服务
     *
     * @param reqBO 查询采购执行管理列表原子服务Req
     * @return 查询采购执行管理列表原子服务Rsp
     */
    @Override
    @PostMapping(value = "queryPurchaseExecuteList")
    public QueryPurchaseExecuteListRspBO queryPurchaseExecuteList(@RequestBody QueryPurchaseExecuteListReqBO reqBO) {
        // tabId must be present for the management list; no other field is checked.
        if(reqBO.getTabId() == null ){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "采购执行管理列表查询 (tabId )不能为空!");
        }
        return queryPurchaseExecuteListBusiService.queryPurchaseExecuteList(reqBO);
    }

    /**
     * 计划采购执行列表查询服务
     *
     * @param reqBO 查询采购执行管理列表原子服务Req
     * @return 查询采购执行管理列表原子服务Rsp
     */
    @Override
    @PostMapping(value = "queryPurchaseExecuteListByPlan")
    public QueryPurchaseExecuteListRspBO queryPurchaseExecuteListByPlan(@RequestBody QueryPurchaseExecuteListReqBO reqBO) {
        // The check fails only when both ids are null: planId=7 with planItemId=null passes, as
        // does planItemId=3 with planId=null, while both null throws.
        if(reqBO.getPlanItemId() == null &&  reqBO.getPlanId() == null){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "计划采购执行列表查询 (planId/PlanItemId)不能都为空!");
        }

        // When both ids are present, both reach the service together.
        return queryPurchaseExecuteListBusiService.queryPurchaseExecuteListByPlan(reqBO);
    }


}
