/*
 * Exposes the second-bargaining operations on purchase-plan items as POST endpoints, under a path
 * built from a group prefix, a version and the interface's qualified name. Most methods forward
 * the JSON body unchanged to the business service. A few first reject bad input by throwing
 * BusinessException with the parameter-error code, and for those requests the business call never
 * happens. qryBiddingType is worked out here by asking the common plan service which bidding
 * buttons are usable. checkPlanOrderAble reshapes its request before reusing the business button
 * check. The controller keeps no state beyond its injected services.
 */
package com.zenronix.enquiry.ability.impl.plan;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;

import com.zenronix.enquiry.api.bo.AddPurchasePlanDetailsSecondBargaininReqBO;
import com.zenronix.enquiry.api.bo.AddPurchasePlanDetailsSecondBargaininRspBO;
import com.zenronix.enquiry.api.bo.EnquiryCheckOptBtnUseableReqBO;
import com.zenronix.enquiry.api.bo.EnquiryCheckOptBtnUseableRspBO;
import com.zenronix.enquiry.api.bo.EnquiryCheckOrderReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQryBiddingReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQryBiddingRspBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDeleteSecondBargaininReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDeleteSecondBargaininRspBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateBatchFitReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateBatchFitRspBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateFitCnerpReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateFitReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateFitRspBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateProjectReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateProjectRspBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateReturnReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateReturnRspBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateRspBO;
import com.zenronix.enquiry.api.bo.QryDeleteDetailsSecondBargaininInfoListReqBO;
import com.zenronix.enquiry.api.bo.QryDeleteDetailsSecondBargaininInfoListRspBO;
import com.zenronix.enquiry.api.plan.PurchasePlanDetailsSecondBargainingAbilityService;
import com.zenronix.enquiry.busi.api.plan.PurchasePlanDetailsSecondBargainingBusiService;
import com.zenronix.enquiry.busi.impl.plan.MyPlanCommonService;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemDetailQueryAbilityService;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/"
		+ "com.zenronix.enquiry.api.plan.PurchasePlanDetailsSecondBargainingAbilityService")
public class PurchasePlanDetailsSecondBargainingAbilityServiceImpl implements PurchasePlanDetailsSecondBargainingAbilityService {

	/**
	 * Every endpoint except qryBiddingType ends in a call to this service.
	 */
	@Autowired
	private PurchasePlanDetailsSecondBargainingBusiService purchasePlanDetailsSecondBargainingBusiService;
	/**
	 * Used only by qryBiddingType, which calls its button check once or twice per request.
	 */
	@Autowired
	private MyPlanCommonService myPlanCommonService;
	@Autowired
	private PebExtPlanItemDetailQueryAbilityService pebExtPlanItemDetailQueryAbilityService;

	/**
	 * 新增二次议价
	 * 1.校验数据格式
	 */
	@Override
	@PostMapping("addPurchasePlanDetailsSecondBargaining")
	public AddPurchasePlanDetailsSecondBargaininRspBO addPurchasePlanDetailsSecondBargaining(@RequestBody AddPurchasePlanDetailsSecondBargaininReqBO reqBO) {
		// Checked before the item list because the next guard calls a getter on reqBO. Without
		// this check it would fail with a NullPointerException instead of a parameter error.
		if(reqBO == null){
			throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "二次议价业务服务入参不能为空");
		}
		// A missing list and a list of size 0 are both rejected. The entries themselves are not
		// inspected, so null items or null fields inside them reach the business service.
		if(reqBO.getPlanItemList() == null || reqBO.getPlanItemList().size() <= 0){
			throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "二次议价业务服务入参计划明细信息不能为空");
		}
		return purchasePlanDetailsSecondBargainingBusiService.addPurchasePlanDetailsSecondBargaining(reqBO);
	}

	/**
	 * 删除二次议价
	 */
	@Override
	@PostMapping("deletePurchasePlanDetailsSecondBargainin")
	public PurchasePlanDeleteSecondBargaininRspBO deletePurchasePlanDetailsSecondBargainin(@RequestBody PurchasePlanDeleteSecondBargaininReqBO reqBO) {
		return purchasePlanDetailsSecondBargainingBusiService.deletePurchasePlanDetailsSecondBargainin(reqBO);
	}

	/**
	 * 项目更新
	 * 1.更新数据
	 */
	@Override
	@PostMapping("updatePurchasePlanDetailsProject")
	public PurchasePlanDetailsUpdateProjectRspBO updatePurchasePlanDetailsProject(@RequestBody PurchasePlanDetailsUpdateProjectReqBO reqBO) {
		return purchasePlanDetailsSecondBargainingBusiService.updatePurchasePlanDetailsProject(reqBO);
	}

	/**
	 * 退回信息更新
	 * 1.更新数据
	 */
	@Override
	@PostMapping("updatePurchasePlanReturn")
	public PurchasePlanDetailsUpdateReturnRspBO updatePurchasePlanReturn(@RequestBody PurchasePlanDetailsUpdateReturnReqBO reqBO) {
		return purchasePlanDetailsSecondBargainingBusiService.updatePurchasePlanReturn(reqBO);
	}

	/**
	 * 列表查询
	 */
	@Override
	@PostMapping("queryPurchasePlanDetailsSecondBargaininList")
	public QryDeleteDetailsSecondBargaininInfoListRspBO queryPurchasePlanDetailsSecondBargaininList(@RequestBody QryDeleteDetailsSecondBargaininInfoListReqBO reqBO) {
		return purchasePlanDetailsSecondBargainingBusiService.queryPurchasePlanDetailsSecondBargaininList(reqBO);
	}

	/**
	 * 已匹配成功更新
	 */
	@Override
	@PostMapping("updatePurchasePlanFit")
	public PurchasePlanDetailsUpdateFitRspBO updatePurchasePlanFit(@RequestBody PurchasePlanDetailsUpdateFitReqBO reqBO) {
		return purchasePlanDetailsSecondBargainingBusiService.updatePurchasePlanFit(reqBO);
	}

	/**
	 * 通过失败退回
	 */
	@Override
	@PostMapping("updatePurchasePlanFitReturn")
	public PurchasePlanDetailsUpdateFitRspBO updatePurchasePlanFitReturn(@RequestBody PurchasePlanDetailsUpdateFitReqBO reqBO) {
		return purchasePlanDetailsSecondBargainingBusiService.updatePurchasePlanFitReturn(reqBO);
	}

	/**
	 * 项目关闭
	 */
	@Override
	@PostMapping("updatePurchasePlanFinish")
	public PurchasePlanDetailsUpdateReturnRspBO updatePurchasePlanFinish(@RequestBody PurchasePlanDetailsUpdateReturnReqBO reqBO) {
		return purchasePlanDetailsSecondBargainingBusiService.updatePurchasePlanFinish(reqBO);
	}

	/**
	 * 已完成状态修改
	 */
	@Override
	@PostMapping("updatePurchasePlan")
	public PurchasePlanDetailsUpdateRspBO updatePurchasePlan(@RequestBody PurchasePlanDetailsUpdateReqBO reqBO) {
		return purchasePlanDetailsSecondBargainingBusiService.updatePurchasePlan(reqBO);
	}

	/**
	 * 批量通过成功
	 */
	@Override
	@PostMapping("updateBatchPurchasePlanFit")
	public PurchasePlanDetailsUpdateBatchFitRspBO updateBatchPurchasePlanFit(@RequestBody PurchasePlanDetailsUpdateBatchFitReqBO reqBO) {
		return purchasePlanDetailsSecondBargainingBusiService.updateBatchPurchasePlanFit(reqBO);
	}

	/**
	 * 批量通过手工
	 */
	@Override
	@PostMapping("addBatchPurchasePlanFit")
	public PurchasePlanDetailsUpdateBatchFitRspBO addBatchPurchasePlanFit(@RequestBody PurchasePlanDetailsUpdateBatchFitReqBO reqBO) {
		return purchasePlanDetailsSecondBargainingBusiService.addBatchPurchasePlanFit(reqBO);
	}

	/**
	 * 页面按钮可用性查询
	 *
	 */
	@Override
	@PostMapping("checkOptBtnUseable")
	public EnquiryCheckOptBtnUseableRspBO checkOptBtnUseable(@RequestBody EnquiryCheckOptBtnUseableReqBO reqBO) {
		// The button type is checked before the ids, so a request missing both gets the button
		// error.
		if(reqBO.getOptBtnType() == null){
			throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "操作按钮不能为空");
		}
		// At least one target is required: a plan id or a non-empty item id list. CollUtil.isEmpty
		// treats null and an empty list alike. A request carrying both passes, and the business
		// service decides how to use them.
		if(reqBO.getPlanId() == null && CollUtil.isEmpty(reqBO.getPlanItemIdList())){
			throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "计划明细id不能为空");
		}
		return purchasePlanDetailsSecondBargainingBusiService.checkOptBtnUseable(reqBO);
	}

	/**
	 * 询单申请发布弹窗：支持按钮逻辑查询
	 *
	 */
	@Override
	@PostMapping("qryBiddingType")
	public EnquiryQryBiddingRspBO qryBiddingType(@RequestBody EnquiryQryBiddingReqBO reqBO) {
		//入参校验
		if(reqBO.getPlanItemId() == null){
			throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "计划明细不能为空");
		}
		//业务处理
		Byte biddingType = null;
		// BeanUtil copies properties by matching name, so only request fields whose names also
		// exist on the extension BO reach the button check.
		PebExtPlanItemSecondBargainingBO secondBargainingBO = new PebExtPlanItemSecondBargainingBO();
		BeanUtil.copyProperties(reqBO, secondBargainingBO);
		// Open bidding takes priority. If the BIDDING_ALL check passes, biddingType becomes 2 and
		// the BIDDING_SELF check is never made. Otherwise a passing BIDDING_SELF check gives 1,
		// and if neither passes the type stays null. Example: for an item where only invited
		// bidding is allowed, the first check is false and the second true, so the response
		// carries 1.
		Boolean allFlag = myPlanCommonService.checkBtnUserable(secondBargainingBO, EnquiryEnumConstant.OptBtnTypeEnum.BIDDING_ALL.getCode());
		if(allFlag){
			biddingType = 2;//公开招标
		}else{
			Boolean selFlag = myPlanCommonService.checkBtnUserable(secondBargainingBO, EnquiryEnumConstant.OptBtnTypeEnum.BIDDING_SELF.getCode());
			if(selFlag){
				biddingType = 1;//邀请招标
			}
		}
		// The response is marked successful even when biddingType is null. A null type means
		// neither button check passed, not that the call failed.
		EnquiryQryBiddingRspBO rspBO = new EnquiryQryBiddingRspBO();
		rspBO.setBiddingType(biddingType);
		rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
		rspBO.setRespDesc("成功");
		return rspBO;
	}

	/**
	 * 退回按钮查询
	 *
	 */
	@Override
	@PostMapping("qryPlanReturnBtnList")
	public EnquiryCheckOptBtnUseableRspBO qryPlanReturnBtnList(@RequestBody EnquiryCheckOptBtnUseableReqBO reqBO) {
		//入参校验
		if(reqBO.getPlanId() == null){
			// Unlike checkOptBtnUseable, an item id list cannot stand in for the plan id here.
			throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "计划id不能为空");
		}

		//业务处理
		return purchasePlanDetailsSecondBargainingBusiService.qryPlanReturnBtnList(reqBO);
	}

	/**
	 * 已成功更新
	 */
	@Override
	@PostMapping("updatePurchasePlanFitCnerp")
	public PurchasePlanDetailsUpdateFitRspBO updatePurchasePlanFitCnerp(@RequestBody PurchasePlanDetailsUpdateFitCnerpReqBO reqBO) {
		List<PurchasePlanDetailsUpdateFitReqBO> planDetailUpdateFitList = reqBO.getPlanDetailUpdateFitList();
		if(CollUtil.isEmpty(planDetailUpdateFitList)){
			throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "匹配明细不能为空");
		}
		// Every item is validated before the business call, so a single item missing its plan item
		// id or SKU id fails the whole batch and nothing is forwarded. The first bad item in list
		// order decides which message is thrown.
		for(PurchasePlanDetailsUpdateFitReqBO updateFitReqBO:planDetailUpdateFitList){
			if(updateFitReqBO.getPlanItemId() == null){
				throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "计划明细不能为空");
			}
			if(updateFitReqBO.getSkuId() == null){
				throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "商品id不能为空");
			}
		}
		return purchasePlanDetailsSecondBargainingBusiService.updatePurchasePlanFitCnerp(reqBO);
	}

	/**
	 * 采购申请单计划清单删除服务（企业版）：删除选品并退回计划明细
	 */
	@Override
	@PostMapping("deletePurchasePlanFit")
	public PurchasePlanDetailsUpdateFitRspBO deletePurchasePlanFit(@RequestBody PurchasePlanDetailsUpdateFitReqBO reqBO) {
		// Routes to the same business method as updatePurchasePlanFitReturn, so the two endpoints
		// behave identically. Any change to that method affects both.
		return purchasePlanDetailsSecondBargainingBusiService.updatePurchasePlanFitReturn(reqBO);
	}

	/**
	 * （AG）企业版寻源计划订单关联是否可用校验：按下单明细做下单按钮校验
	 */
	@Override
	@PostMapping("checkPlanOrderAble")
	public EnquiryCheckOptBtnUseableRspBO checkPlanOrderAble(@RequestBody EnquiryCheckOptBtnUseableReqBO reqBO) {
		// A null or empty order list is rejected before any ids are collected.
		if(CollUtil.isEmpty(reqBO.getCheckOrderList())){
			throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "下单明细不能为空");
		}
		// Ids are gathered in the order of the order list, and duplicates are kept. The first
		// entry with a null planItemId aborts the whole call.
		List<Long> planItemIdList = new ArrayList<>();
		for(EnquiryCheckOrderReqBO checkOrderReqBO : reqBO.getCheckOrderList()){
			if(checkOrderReqBO.getPlanItemId() == null){
				throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "计划明细id不能为空");
			}
			planItemIdList.add(checkOrderReqBO.getPlanItemId());
		}
		// Overwrites any planItemIdList the caller sent, so the check runs only on the items of
		// the order list. Example: order entries for items 11 and 12 give the list [11, 12].
		reqBO.setPlanItemIdList(planItemIdList);
		// A button type sent by the caller is kept, and only a missing one defaults to
		// CNERP_All_ORDER. The same order list can therefore be checked against other buttons.
		if(reqBO.getOptBtnType() == null){
			reqBO.setOptBtnType(EnquiryEnumConstant.OptBtnTypeEnum.CNERP_All_ORDER.getCode());
		}
		// Goes straight to the business check and skips checkOptBtnUseable's own guards. A null
		// plan id is acceptable here because the item id list set above is never empty.
		return purchasePlanDetailsSecondBargainingBusiService.checkOptBtnUseable(reqBO);
	}

}
