/*
 * Declares the business operations on purchase plan detail items. These cover recording and
 * deleting second-round bargaining entries, updating item status and redundant fields as products
 * are selected or deselected, and checking batch actions and operation buttons. Every method takes
 * one request object and returns one response object. Several methods reuse the same request and
 * response types, so the method called, not the payload type, decides the operation. For example,
 * the same fit request sent to updatePurchasePlanFit applies a selection, while sent to
 * updatePurchasePlanFitReturn it removes one.
 */
package com.zenronix.enquiry.busi.api.plan;

import com.zenronix.enquiry.api.bo.AddPurchasePlanDetailsSecondBargaininReqBO;
import com.zenronix.enquiry.api.bo.AddPurchasePlanDetailsSecondBargaininRspBO;
import com.zenronix.enquiry.api.bo.EnquiryCheckOptBtnUseableReqBO;
import com.zenronix.enquiry.api.bo.EnquiryCheckOptBtnUseableRspBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDeleteSecondBargaininReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDeleteSecondBargaininRspBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailFitReqBO;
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

/**
 * Several pairs share request and response types. deletePurchasePlanDetailsSecondBargainin and
 * deleteSecondBargainin take the same delete request and return the same response.
 * updatePurchasePlanReturn and updatePurchasePlanFinish share the return types.
 * updateBatchPurchasePlanFit and addBatchPurchasePlanFit share the batch fit types and differ only
 * in which button they check. checkOptBtnUseable and qryPlanReturnBtnList share the button-check
 * types. updateDealNoticeFit and updatePurchasePlanFitCnerp each take their own request type but
 * return the same fit response as the single-item fit updates.
 */
public interface PurchasePlanDetailsSecondBargainingBusiService {

    /***
     * 添加比价计划明细二次砍价信息
     * @param reqBo
     * @return
     */
    AddPurchasePlanDetailsSecondBargaininRspBO addPurchasePlanDetailsSecondBargaining(AddPurchasePlanDetailsSecondBargaininReqBO reqBo);

    /***
     * 删除比价计划明细二次砍价信息
     * @param reqBO
     * @return
     */
    PurchasePlanDeleteSecondBargaininRspBO deletePurchasePlanDetailsSecondBargainin(PurchasePlanDeleteSecondBargaininReqBO reqBO);

    /**
     * 采购计划单明细选品 修改选品状态
     *
     * @param updateProjectReqBO
     * @return
     */
    PurchasePlanDetailsUpdateProjectRspBO updatePurchasePlanDetailsProject(PurchasePlanDetailsUpdateProjectReqBO updateProjectReqBO);

    /**
     * 采购计划明细单 发起审核 更新计划明细编号状态
     *
     * @param returnReqBO
     * @return
     */
    PurchasePlanDetailsUpdateReturnRspBO updatePurchasePlanReturn(PurchasePlanDetailsUpdateReturnReqBO returnReqBO);

    /**
     * 采购计划明细单选品操作修改冗余字段
     *
     * @param fitReqBO
     * @return
     */
    PurchasePlanDetailsUpdateFitRspBO updatePurchasePlanFit(PurchasePlanDetailsUpdateFitReqBO fitReqBO);

    /**
     * 采购计划明细单删除选品操作修改冗余字段
     *
     * @param fitReqBO
     * @return
     */
    PurchasePlanDetailsUpdateFitRspBO updatePurchasePlanFitReturn(PurchasePlanDetailsUpdateFitReqBO fitReqBO);

    /***
     * 查询比价计划明细二次砍价信息表的数据集合
     * @param qryDeleteDetailsSecondBargaininInfoListReqBO
     * @return
     */
    QryDeleteDetailsSecondBargaininInfoListRspBO queryPurchasePlanDetailsSecondBargaininList(QryDeleteDetailsSecondBargaininInfoListReqBO qryDeleteDetailsSecondBargaininInfoListReqBO);

    /**
     * 删除二次砍价信息
     *
     * @param reqBO
     * @return
     */
    PurchasePlanDeleteSecondBargaininRspBO deleteSecondBargainin(PurchasePlanDeleteSecondBargaininReqBO reqBO);

    /**
     * 根据状态修改采购计划单明细表的状态
     *
     * @param returnReqBO
     * @return
     */

    PurchasePlanDetailsUpdateReturnRspBO updatePurchasePlanFinish(PurchasePlanDetailsUpdateReturnReqBO returnReqBO);

    /**
     * 采购计划单明细修改
     *
     * @param reqBO
     * @return
     */
    PurchasePlanDetailsUpdateRspBO updatePurchasePlan(PurchasePlanDetailsUpdateReqBO reqBO);

    /**
     * 批量选品确认按钮校验
     *
     * @param reqBO
     * @return
     */
    PurchasePlanDetailsUpdateBatchFitRspBO updateBatchPurchasePlanFit(PurchasePlanDetailsUpdateBatchFitReqBO reqBO);

    /**
     * 批量加入采购车按钮校验
     *
     * @param reqBO
     * @return
     */
    PurchasePlanDetailsUpdateBatchFitRspBO addBatchPurchasePlanFit(PurchasePlanDetailsUpdateBatchFitReqBO reqBO);

    /**
     * 采购计划 回复报价 是否允许选品校验
     *
     * @param reqBO
     * @return
     */
    PurchasePlanDetailsUpdateFitRspBO updateDealNoticeFit(PurchasePlanDetailFitReqBO reqBO);


    /**
     * 比价,询价，采购计划单按钮校验(下订单/锁定商品/加入采购车,推送标准供应品定价/驳回发起人/终止采购方案)
     *
     * @param enquiryCheckOptBtnUseableReqBO
     * @return
     */
    EnquiryCheckOptBtnUseableRspBO checkOptBtnUseable(EnquiryCheckOptBtnUseableReqBO enquiryCheckOptBtnUseableReqBO);
    // 查询采购计划退回按钮列表
    EnquiryCheckOptBtnUseableRspBO qryPlanReturnBtnList(EnquiryCheckOptBtnUseableReqBO enquiryCheckOptBtnUseableReqBO);

    /**
     * 采购计划 平台转采 是否允许选品校验
     *
     * @param reqBO
     * @return
     */
    PurchasePlanDetailsUpdateFitRspBO updatePurchasePlanFitCnerp(PurchasePlanDetailsUpdateFitCnerpReqBO reqBO);
}
