package com.zenronix.enquiry.busi.impl.plan;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import com.zenronix.agreement.ability.AgrQryAgreementSkuByPageAbilityService;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityRspBO;
import com.zenronix.agreement.common.bo.AgrAgreementSkuBO;
import com.zenronix.enquiry.api.bo.BasePhaseReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDeleteSecondBargaininReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDeleteSecondBargaininRspBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateFitReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateFitRspBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateReturnReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateReturnRspBO;
import com.zenronix.enquiry.busi.api.plan.PurchasePlanDetailsSecondBargainingBusiService;
import com.zenronix.enquiry.common.EnquiryReqBO;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.dao.FitMapper;
import com.zenronix.enquiry.dao.SecondBargainingMapper;
import com.zenronix.enquiry.dao.po.FitPO;
import com.zenronix.enquiry.dao.po.SecondBargainingPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemDetailQueryAbilityService;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemUpdateAbilityService;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryRspBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateRspBO;
import com.zenronix.order.extend.constant.PebExtConstant;
import com.zenronix.umcext.ability.org.UmcZhEnterpriseOrgQueryAbilityService;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgQueryAbilityReqBO;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class PurchasePlanDetailsSecondBargainingBusiServiceImpl implements PurchasePlanDetailsSecondBargainingBusiService {

    /**
     * Returns the agreement SKUs among agreeDetailIdSet that fall within the caller's organisation
     * scope. An empty or null set returns an empty list without calling either remote service.
     */
    private List<AgrAgreementSkuBO> qryAgrScopeSku (EnquiryReqBO enquiryReqBO, Set<Long> agreeDetailIdSet) {
        List<AgrAgreementSkuBO> agreementSkuList = new ArrayList<>();
        if (CollUtil.isEmpty(agreeDetailIdSet)) {
            return agreementSkuList;
        }
        // 查询用户所在组织和组织下的组织路径
        UmcZhEnterpriseOrgQueryAbilityReqBO umcEnterpriseOrgStartStopDelAbilityReqBO = new UmcZhEnterpriseOrgQueryAbilityReqBO();
        umcEnterpriseOrgStartStopDelAbilityReqBO.setOrgIdWeb(enquiryReqBO.getOrgId());
        UmcZhEnterpriseOrgDetailAbilityRspBO umcRspPageBO = umcZhEnterpriseOrgQueryAbilityService.queryEnterpriseOrgByDetail(umcEnterpriseOrgStartStopDelAbilityReqBO);
        // 调用协议sku-范围查询服务
        AgrQryAgreementSkuByPageAbilityReqBO agrQryAgreementSkuByPageAbilityReqBO = new AgrQryAgreementSkuByPageAbilityReqBO();
        agrQryAgreementSkuByPageAbilityReqBO.setOrgPath(umcRspPageBO.getUmcEnterpriseOrgAbilityBO().getOrgTreePath());
        agrQryAgreementSkuByPageAbilityReqBO.setOrgTypeIn(umcRspPageBO.getUmcEnterpriseOrgAbilityBO().getOrgType());
        agrQryAgreementSkuByPageAbilityReqBO.setOrgIdIn(enquiryReqBO.getOrgId());
        // The request takes a list, so the id set is copied into one. The set has already removed
        // duplicate ids.
        agrQryAgreementSkuByPageAbilityReqBO.setAgreementSkuIds(new ArrayList<>(agreeDetailIdSet));
        AgrQryAgreementSkuByPageAbilityRspBO agrQryAgreementSkuByPageAbilityRspBO = agrQryAgreementSkuByPageAbilityService.qryAgreementSkuByScopePage(agrQryAgreementSkuByPageAbilityReqBO);
        // A null response or empty rows gives the same empty list as empty input, so callers never
        // get null.
        if (agrQryAgreementSkuByPageAbilityRspBO != null && CollUtil.isNotEmpty(agrQryAgreementSkuByPageAbilityRspBO.getRows())) {
            return agrQryAgreementSkuByPageAbilityRspBO.getRows();
        }
        return agreementSkuList;
    }

    @Autowired
    private SecondBargainingMapper secondBargainingMapper;

    @Autowired
    private PebExtPlanItemUpdateAbilityService pebExtPlanItemUpdateAbilityService;

    @Autowired
    private PebExtPlanItemDetailQueryAbilityService pebExtPlanItemDetailQueryAbilityService;
    @Autowired
    private FitMapper fitMapper;
    @Autowired
    private UmcZhEnterpriseOrgQueryAbilityService umcZhEnterpriseOrgQueryAbilityService;
    @Autowired
    private AgrQryAgreementSkuByPageAbilityService agrQryAgreementSkuByPageAbilityService;

    @Override
    public PurchasePlanDetailsUpdateFitRspBO updatePurchasePlanFitReturn(PurchasePlanDetailsUpdateFitReqBO reqBO) {
        PurchasePlanDetailsUpdateFitRspBO rspBO = new PurchasePlanDetailsUpdateFitRspBO();
        validateFitReturnParam(reqBO);
        // 2.计划明细执行数据库校验，校验计划明细是否存在、是否可以再次匹配完结（执行状态10、9）
        List<String> executeStatusList = new ArrayList<>();
        executeStatusList.add("10");
        executeStatusList.add("9");

        PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();
        qryPebExtPlanItemBo.setPlanItemIdList(reqBO.getPlanItemIdList());
        qryPebExtPlanItemBo.setExecuteStatusList(executeStatusList);
        PebExtPlanItemSecondBargainingListQueryRspBO planItemListQueryRspBO = pebExtPlanItemDetailQueryAbilityService.queryPlanItemListByIds(qryPebExtPlanItemBo);
        List<PebExtPlanItemSecondBargainingBO> planItemBoList = planItemListQueryRspBO.getRows();
        // Every requested id must come back from the filtered query. One missing or wrongly placed
        // item rejects the whole batch before any record is changed.
        if (CollectionUtils.isEmpty(planItemBoList) || reqBO.getPlanItemIdList().size() != planItemBoList.size()) {
            throw new BusinessException("8888", "计划明细查询失败：已匹配计划不存在");
        }

        // 3.修改一组计划明细id对应的单据状态
        FitPO updateRecord = new FitPO();
        updateRecord.setPlanDetailIdList(reqBO.getPlanItemIdList());
        // Fit rows for all given plan items are moved to status "2" in one update.
        updateRecord.setFitStatus("2");
        fitMapper.updateByPlanItemSelective(updateRecord);

        // 4.取消二次议价
        PurchasePlanDeleteSecondBargaininReqBO deleteSecondBargaininReqBO = new PurchasePlanDeleteSecondBargaininReqBO();
        // The cancel call reads planItemIdList, userId and name. They reach it only through this
        // copy of same-named properties.
        BeanUtils.copyProperties(reqBO,deleteSecondBargaininReqBO);

        // Cancel type "4" marks this cancel as caused by a fit return. The return remarks become
        // the cancel reason.
        deleteSecondBargaininReqBO.setCancelType("4");
        deleteSecondBargaininReqBO.setCancelReason(reqBO.getReturnRemarks());
        deleteSecondBargainin(deleteSecondBargaininReqBO);

        // 5.计划明细执行数据库更新，取消匹配并更新执行状态
        PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
        updatePlanItemReqBO.setPlanItemIdList(reqBO.getPlanItemIdList());
        updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.CANCEL_FIT);
        updatePlanItemReqBO.setExecuteStatus("1");
        updatePlanItemReqBO.setFitFailReason(reqBO.getReturnRemarks());
        PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
        // Comparing from the constant means a null response code is treated as a failure, not an
        // NPE.
        if (!"0000".equals(planItemUpdateRspBO.getRespCode())) {
            throw new BusinessException("8888", "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
        }

        // 返回信息
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public PurchasePlanDeleteSecondBargaininRspBO deleteSecondBargainin(PurchasePlanDeleteSecondBargaininReqBO reqBO) {
        PurchasePlanDeleteSecondBargaininRspBO rspBO = new PurchasePlanDeleteSecondBargaininRspBO();

        // 1.参数校验
        validateDeleteSecondBargaininParam(reqBO);
        // 2.二次议价更新
        Date nowTime = new Date();
        SecondBargainingPO record = new SecondBargainingPO();
        record.setBillState(EnquiryConstant.SecondBargainingBillStats.CANCEL_BARGAINING);
        record.setPlanDetailIdList(reqBO.getPlanItemIdList());
        record.setUpdateTime(nowTime);
        record.setUpdateUserId(reqBO.getUserId().toString());
        record.setUpdateUserName(reqBO.getName());
        record.setCancelType(reqBO.getCancelType());
        record.setCancelReason(reqBO.getCancelReason());
        record.setCancelTime(nowTime);
        record.setCancelUserId(reqBO.getUserId().toString());
        record.setCancelUserName(reqBO.getName());
        // 满足条件:待议价
        record.setCheckBillState(EnquiryConstant.SecondBargainingBillStats.BARGAINING);
        secondBargainingMapper.updateByPlanItemIds(record);

        // 返回信息
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public PurchasePlanDetailsUpdateReturnRspBO updatePurchasePlanFinish(PurchasePlanDetailsUpdateReturnReqBO reqBO) {
        PurchasePlanDetailsUpdateReturnRspBO rspBO = new PurchasePlanDetailsUpdateReturnRspBO();
        // 参数校验
        if (reqBO == null) {
            throw new BusinessException("7777", "计划完结服务入参不能为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getPlanItemIdList())) {
            throw new BusinessException("7777", "计划完结服务入参计划明细信息Id(planItemIdList)不能为空");
        }
        PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
        updatePlanItemReqBO.setPlanItemIdList(reqBO.getPlanItemIdList());
        updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.EXECUTE_FINISH);
        // Finished items get execute status "13". The return remarks are stored as the execute
        // fail reason.
        updatePlanItemReqBO.setExecuteStatus("13");
        updatePlanItemReqBO.setExecuteFailReason(reqBO.getReturnRemarks());
        PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
        if (!"0000".equals(planItemUpdateRspBO.getRespCode())) {
            throw new BusinessException("8888", "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
        }

        BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
        // BasePhaseReqBO takes the caller fields by matching property names, for use by the log.
        BeanUtil.copyProperties(reqBO, demanderPhaseReqBO);
        // The finish log is written only after the plan item update reports "0000". A failed
        // update throws before anything is logged.
        this.saveFitLog(demanderPhaseReqBO,
                EnquiryConstant.BasPhaseCompete.FINISH, reqBO.getPlanItemIdList(),
                EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(),
                2, EnquiryEnumConstant.AllOperateBusiEnum.TYPE2401);

        // 返回信息
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
