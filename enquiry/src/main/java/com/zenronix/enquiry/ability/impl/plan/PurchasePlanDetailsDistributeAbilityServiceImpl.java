/*
 * Publishes two POST endpoints for distributed purchase-plan items. Each is mapped under a base
 * path made of a group prefix, a version segment and the service interface's qualified name, so a
 * client posts to that base path followed by the method's path, for example
 * "updatePurchaseDistributePlanItem". Both methods bind the JSON body to a request object and hand
 * it unchanged to the injected business service, then return its response as is. No fields are
 * checked here, so missing or empty values are judged only by the business layer.
 */
package com.zenronix.enquiry.ability.impl.plan;

import com.zenronix.enquiry.api.bo.PurchasePlanItemUpdateDistributeReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanItemUpdateDistributeRspBO;
import com.zenronix.enquiry.api.bo.QueryPurchasePlanDistributeListReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchasePlanDistributeListRspBO;
import com.zenronix.enquiry.api.plan.PurchasePlanDetailsDistributeAbilityService;
import com.zenronix.enquiry.busi.api.plan.PurchasePlanDetailsDistributeBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/"
		+ "com.zenronix.enquiry.api.plan.PurchasePlanDetailsDistributeAbilityService")
public class PurchasePlanDetailsDistributeAbilityServiceImpl implements PurchasePlanDetailsDistributeAbilityService {

	private final static Logger logger = LoggerFactory
			.getLogger(PurchasePlanDetailsDistributeAbilityServiceImpl.class);

	/**
	 * Injected by type. Both endpoints forward to it, so its implementation decides every result
	 * and error this controller returns.
	 */
	@Autowired
	private PurchasePlanDetailsDistributeBusiService purchasePlanDetailsDistributeBusiService;

	/**
	 * 更新分配的计划明细
	 */
	@Override
	@PostMapping("updatePurchaseDistributePlanItem")
	public PurchasePlanItemUpdateDistributeRspBO updatePurchaseDistributePlanItem(@RequestBody PurchasePlanItemUpdateDistributeReqBO reqBO) {
		// Nothing here catches exceptions, so any failure in the business service propagates out
		// of the controller unchanged.
		return purchasePlanDetailsDistributeBusiService.updatePurchaseDistributePlanItem(reqBO);
	}

	@Override
	@PostMapping("queryPurchasePlanDistributeInList")
	public QueryPurchasePlanDistributeListRspBO queryPurchasePlanDistributeInList(@RequestBody QueryPurchasePlanDistributeListReqBO reqBO) {
		return purchasePlanDetailsDistributeBusiService.queryPurchasePlanDistributeInList(reqBO);
	}

}
