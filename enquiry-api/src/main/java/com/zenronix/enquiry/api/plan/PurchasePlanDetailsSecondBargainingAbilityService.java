package com.zenronix.enquiry.api.plan;

import com.zenronix.enquiry.api.bo.AddPurchasePlanDetailsSecondBargaininReqBO;
import com.zenronix.enquiry.api.bo.AddPurchasePlanDetailsSecondBargaininRspBO;
import com.zenronix.enquiry.api.bo.EnquiryCheckOptBtnUseableReqBO;
import com.zenronix.enquiry.api.bo.EnquiryCheckOptBtnUseableRspBO;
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

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 采购计划清单二次议价
 * 描述说明：采购计划清单二次议价服务
 **/
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "enquiry")
@RequestMapping("ENQUIRY_GROUP/1.0.0/" + "com.zenronix.enquiry.api.plan.PurchasePlanDetailsSecondBargainingAbilityService")
public interface PurchasePlanDetailsSecondBargainingAbilityService {

    /**
     * @return com.zenronix.enquiry.api.bo.AddPurchasePlanDetailsSecondBargaininRspBO
     * @description 新增采购计划二次议价服务
     * @Param [addPurchasePlanDetailsSecondBargaininReqBO]
     **/
    @PostMapping("addPurchasePlanDetailsSecondBargaining")
    public AddPurchasePlanDetailsSecondBargaininRspBO addPurchasePlanDetailsSecondBargaining(@RequestBody AddPurchasePlanDetailsSecondBargaininReqBO addPurchasePlanDetailsSecondBargaininReqBO);


    /**
     * @return com.zenronix.enquiry.api.bo.PurchasePlanDeleteSecondBargaininRspBO
     * @description 采购计划删除二次议价服务
     * @Param [purchasePlanDeleteSecondBargaininReqBO]
     **/
    @PostMapping("deletePurchasePlanDetailsSecondBargainin")
    public PurchasePlanDeleteSecondBargaininRspBO deletePurchasePlanDetailsSecondBargainin(@RequestBody PurchasePlanDeleteSecondBargaininReqBO purchasePlanDeleteSecondBargaininReqBO);

    /**
     * @return com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateProjectRspBO
     * @description 采购计划清单指定项目关联服务
     * @Param [purchasePlanDetailsUpdateProjectReqBO]
     **/
    @PostMapping("updatePurchasePlanDetailsProject")
    PurchasePlanDetailsUpdateProjectRspBO updatePurchasePlanDetailsProject(@RequestBody PurchasePlanDetailsUpdateProjectReqBO purchasePlanDetailsUpdateProjectReqBO);

    /**
     * @return com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateReturnRspBO
     * @description 采购计划退回固化需求申请
     * @Param [purchasePlanDetailsUpdateReturnReqBO]
     **/
    @PostMapping("updatePurchasePlanReturn")
    public PurchasePlanDetailsUpdateReturnRspBO updatePurchasePlanReturn(@RequestBody PurchasePlanDetailsUpdateReturnReqBO purchasePlanDetailsUpdateReturnReqBO);

    /**
     * @return com.zenronix.enquiry.api.bo.QryDeleteDetailsSecondBargaininInfoListRspBO
     * @description 计划清单二次议价列表查询服务
     * @Param [qryDeleteDetailsSecondBargaininInfoListReqBO]
     **/
    @PostMapping("queryPurchasePlanDetailsSecondBargaininList")
    QryDeleteDetailsSecondBargaininInfoListRspBO queryPurchasePlanDetailsSecondBargaininList(@RequestBody QryDeleteDetailsSecondBargaininInfoListReqBO qryDeleteDetailsSecondBargaininInfoListReqBO);

    /**
     * @return com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateFitRspBO
     * @description 运营端转高阶寻源应用服务
     * @Param [purchasePlanDetailsUpdateFitReqBO]
     **/
    @PostMapping("updatePurchasePlanFit")
    public PurchasePlanDetailsUpdateFitRspBO updatePurchasePlanFit(@RequestBody PurchasePlanDetailsUpdateFitReqBO purchasePlanDetailsUpdateFitReqBO);

    /**
     * @return com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateFitRspBO
     * @description 拆分的数据转高阶寻源应用服务
     * @Param [purchasePlanDetailsUpdateFitReqBO]
     **/
    @PostMapping("updatePurchasePlanFitReturn")
    public PurchasePlanDetailsUpdateFitRspBO updatePurchasePlanFitReturn(@RequestBody PurchasePlanDetailsUpdateFitReqBO purchasePlanDetailsUpdateFitReqBO);

    /**
     * @return com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateReturnRspBO
     * @description 取消计划服务
     * @Param [purchasePlanDetailsUpdateReturnReqBO]
     **/
    @PostMapping("updatePurchasePlanFinish")
    public PurchasePlanDetailsUpdateReturnRspBO updatePurchasePlanFinish(@RequestBody PurchasePlanDetailsUpdateReturnReqBO purchasePlanDetailsUpdateReturnReqBO);

    /**
     * @return com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateRspBO
     * @description 采购计划清单更新服务（企业版）
     * @Param [purchasePlanDetailsUpdateReqBO]
     **/
    @PostMapping("updatePurchasePlan")
    public PurchasePlanDetailsUpdateRspBO updatePurchasePlan(@RequestBody PurchasePlanDetailsUpdateReqBO purchasePlanDetailsUpdateReqBO);

    /**
     * @return com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateBatchFitRspBO
     * @description 批量转高阶寻源修改该状态服务
     * @Param [purchasePlanDetailsUpdateBatchFitReqBO]
     **/
    @PostMapping("updateBatchPurchasePlanFit")
    PurchasePlanDetailsUpdateBatchFitRspBO updateBatchPurchasePlanFit(@RequestBody PurchasePlanDetailsUpdateBatchFitReqBO purchasePlanDetailsUpdateBatchFitReqBO);

    /**
     * @return com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateBatchFitRspBO
     * @description 批量转高阶寻源新增服务
     * @Param [purchasePlanDetailsUpdateBatchFitReqBO]
     **/
    @PostMapping("addBatchPurchasePlanFit")
    PurchasePlanDetailsUpdateBatchFitRspBO addBatchPurchasePlanFit(@RequestBody PurchasePlanDetailsUpdateBatchFitReqBO purchasePlanDetailsUpdateBatchFitReqBO);

    /**
     * @return com.zenronix.enquiry.api.bo.EnquiryCheckOptBtnUseableRspBO
     * @description 寻源计划/需求按钮可用校验服务
     * @Param [enquiryCheckOptBtnUseableReqBO]
     **/
    @PostMapping("checkOptBtnUseable")
    EnquiryCheckOptBtnUseableRspBO checkOptBtnUseable(@RequestBody EnquiryCheckOptBtnUseableReqBO enquiryCheckOptBtnUseableReqBO);

	/**
	 * @description
	 * 是否两次议价查询服务
	 * @param enquiryQryBiddingReqBO
	 * @return
	 */
    @PostMapping("qryBiddingType")
    EnquiryQryBiddingRspBO qryBiddingType(@RequestBody EnquiryQryBiddingReqBO enquiryQryBiddingReqBO);

	/**
	 * @description
	 * 每个需求和每个计划可查看退回按钮服务
	 * @param enquiryCheckOptBtnUseableReqBO
	 * @return
	 */
	@PostMapping("qryPlanReturnBtnList")
	EnquiryCheckOptBtnUseableRspBO qryPlanReturnBtnList(@RequestBody EnquiryCheckOptBtnUseableReqBO enquiryCheckOptBtnUseableReqBO);

	/**
	 * @description
	 * 采购申请单计划清单删除服务（企业版）
	 * @param reqBO
	 * @return
	 */
	@PostMapping("deletePurchasePlanFit")
	PurchasePlanDetailsUpdateFitRspBO deletePurchasePlanFit(@RequestBody PurchasePlanDetailsUpdateFitReqBO reqBO);

	/**
	 * @description
	 * 采购申请单计划清单转高阶寻源应用服务
	 * @param reqBO
	 * @return
	 */
	@PostMapping("updatePurchasePlanFitCnerp")
	PurchasePlanDetailsUpdateFitRspBO updatePurchasePlanFitCnerp(@RequestBody PurchasePlanDetailsUpdateFitCnerpReqBO reqBO);

	/**
	 * @description
	 * （AG）企业版寻源计划订单关联是否可用校验服务
	 * @param reqBO
	 * @return
	 */
	@PostMapping("checkPlanOrderAble")
	EnquiryCheckOptBtnUseableRspBO checkPlanOrderAble(@RequestBody EnquiryCheckOptBtnUseableReqBO reqBO);
}
