/*
 * Exposes three POST endpoints for second-bargaining approval, under a path formed from a group
 * prefix, a version and the interface's qualified name. Each binds the JSON body and returns the
 * business service's response unchanged. saveApprovalInfo and dealExecuteApproval take and return
 * the same types. One payload shape therefore serves both saving and executing an approval, and
 * the action taken depends only on which endpoint is called.
 */
package com.zenronix.enquiry.ability.impl.plan;

import com.zenronix.enquiry.api.bo.PurchaseSecondBargainingApprovalListQueryReqBO;
import com.zenronix.enquiry.api.bo.PurchaseSecondBargainingApprovalListQueryRspBO;
import com.zenronix.enquiry.api.bo.PurchaseSecondBargainingApprovalReqBO;
import com.zenronix.enquiry.api.bo.PurchaseSecondBargainingApprovalRspBO;
import com.zenronix.enquiry.api.plan.PurchaseSecondBargainingApprovalAbilityService;
import com.zenronix.enquiry.busi.api.plan.PurchaseSecondBargainingApprovalBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>二次议价审批</p>
 *
*/
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/"
		+ "com.zenronix.enquiry.api.plan.PurchaseSecondBargainingApprovalAbilityService")
public class PurchaseSecondBargainingApprovalAbilityServiceImpl implements PurchaseSecondBargainingApprovalAbilityService {
	/**
	 * The only collaborator. No input is checked in this class, so every missing or invalid field
	 * is left for this service to reject.
	 */
	@Autowired
	private PurchaseSecondBargainingApprovalBusiService purchaseSecondBargainingApprovalBusiService;

	/**
	 * 保存审批信息
	 */
	@Override
	@PostMapping("saveApprovalInfo")
	public PurchaseSecondBargainingApprovalRspBO saveApprovalInfo(@RequestBody PurchaseSecondBargainingApprovalReqBO reqBO) {
		return purchaseSecondBargainingApprovalBusiService.saveApprovalInfo(reqBO);
	}

	/**
	 * 列表查询
	 */
	@Override
	@PostMapping("queryList")
	public PurchaseSecondBargainingApprovalListQueryRspBO queryList(@RequestBody PurchaseSecondBargainingApprovalListQueryReqBO reqBO) {
		return purchaseSecondBargainingApprovalBusiService.queryList(reqBO);
	}

	/**
	 * 执行审批
	 */
	@Override
	@PostMapping("dealExecuteApproval")
	public PurchaseSecondBargainingApprovalRspBO dealExecuteApproval(@RequestBody PurchaseSecondBargainingApprovalReqBO reqBO) {
		return purchaseSecondBargainingApprovalBusiService.dealExecuteApproval(reqBO);
	}

}
