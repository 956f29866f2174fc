/*
 * Exposes four POST endpoints that fetch purchase-execution detail rows, either by an execute id
 * or by a temp execute id, under the fixed path prefix set on the class. Each method checks at
 * most one id on the request and then passes the request unchanged to the injected business
 * service, returning its response as is. The only state is that service bean, so calls need no
 * order.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.QueryPurchaseExecuteItemListAbilityService;
import com.zenronix.enquiry.api.bo.PurchaseExecuteProjectItemRspBO;
import com.zenronix.enquiry.api.bo.QueryPurchaseExecuteItemListReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchaseExecuteItemListRspBO;
import com.zenronix.enquiry.busi.api.QueryPurchaseExecuteItemListBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 采购执行明细列表查询
 */
@RestController
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QueryPurchaseExecuteItemListAbilityService")
public class QueryPurchaseExecuteItemListAbilityServiceImpl implements QueryPurchaseExecuteItemListAbilityService {

    /**
     * Every endpoint delegates to this one service, so all query logic and result shaping happen
     * there.
     */
    @Autowired
    private QueryPurchaseExecuteItemListBusiService queryPurchaseExecuteItemListBusiService;
    /**
     * 采购执行明细列表查询服务
     *
     * @param reqBO 查询采购执行明细列表原子服务Req
     * @return 查询采购执行明细列表原子服务Rsp
     */
    @Override
    @PostMapping(value = "queryPurchaseExecuteItemList")
    public QueryPurchaseExecuteItemListRspBO queryPurchaseExecuteItemList(@RequestBody QueryPurchaseExecuteItemListReqBO reqBO) {
        // Only executeId is checked: a request with executeId set and every other field null still
        // goes through.
        if(reqBO.getExecuteId() == null){
            // A missing id ends the call here with a parameter-error code, before the business
            // service is reached.
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "采购执行明细列表查询 (ExecuteId )不能为空!");
        }
        return queryPurchaseExecuteItemListBusiService.queryPurchaseExecuteItemList(reqBO);
    }

    /**
     * 采购执行明细列表查询服务(临时表)
     *
     * @param reqBO 查询采购执行明细列表原子服务Req
     * @return 查询采购执行明细列表原子服务Rsp
     */
    @Override
    @PostMapping(value = "queryPurchaseExecuteItemTempList")
    public QueryPurchaseExecuteItemListRspBO queryPurchaseExecuteItemTempList(@RequestBody QueryPurchaseExecuteItemListReqBO reqBO) {
        // This endpoint reads executeTempId rather than executeId, so a request carrying only
        // executeId fails here.
        if(reqBO.getExecuteTempId() == null){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "采购执行明细列表查询 (ExecuteTempId )不能为空!");
        }
        // Same request type as the non-temp query, routed to the temp-table method of the service.
        return queryPurchaseExecuteItemListBusiService.queryPurchaseExecuteItemTempList(reqBO);
    }
    
    /**
     * 采购执行项目明细列表查询服务(临时表)
     *
     * @param reqBO 查询采购执行明细列表原子服务Req
     * @return 查询采购执行明细列表原子服务Rsp
     */
	@PostMapping(value = "queryPurchaseExecuteProjectItemTempList")
    public QueryPurchaseExecuteItemListRspBO queryPurchaseExecuteProjectItemTempList(@RequestBody QueryPurchaseExecuteItemListReqBO reqBO) {
        // Same executeTempId rule as the temp item list above.
        if(reqBO.getExecuteTempId() == null){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "采购执行明细列表查询 (ExecuteTempId )不能为空!");
        }
        return queryPurchaseExecuteItemListBusiService.queryPurchaseExecuteProjectItemTempList(reqBO);
    }
	/**
	 * 查询项目采购执行临时项目数据
	 *
	 * @param reqBO 查询采购执行明细列表原子服务Req
	 * @return 采购执行项目明细Rsp
	 */
	@PostMapping(value = "queryProjectItemTempPage")
	public PurchaseExecuteProjectItemRspBO queryProjectItemTempPage(@RequestBody QueryPurchaseExecuteItemListReqBO reqBO) {
		// There is no id check here, so the request reaches the business service as it arrived,
		// and the response type differs from the three list endpoints.
		return queryPurchaseExecuteItemListBusiService.queryProjectItemTempPage(reqBO);
	}
}
