package com.zenronix.enquiry.busi.impl.plan;

import cn.hutool.core.bean.BeanUtil;
import com.aliyun.openservices.shade.com.alibaba.fastjson.JSONArray;
import com.zenronix.enquiry.api.bo.AddPurchasePlanDetailsSecondBargaininReqBO;
import com.zenronix.enquiry.api.bo.AddPurchasePlanDetailsSecondBargaininRspBO;
import com.zenronix.enquiry.api.bo.BaseAllOperLogReqBO;
import com.zenronix.enquiry.api.bo.BaseAllOperLogRspBO;
import com.zenronix.enquiry.api.bo.BasePhaseReqBO;
import com.zenronix.enquiry.api.bo.EnquiryLogReqBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteAutoInfoBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDeleteSecondBargaininReqBO;
import com.zenronix.enquiry.busi.api.BaseAllOperLogBusiService;
import com.zenronix.enquiry.busi.api.plan.PurchasePlanDetailsSecondBargainingBusiService;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.dao.ExecuteAutoItemMapper;
import com.zenronix.enquiry.dao.ExecuteAutoMapper;
import com.zenronix.enquiry.dao.po.ExecuteAutoItemPO;
import com.zenronix.enquiry.dao.po.ExecuteAutoPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemUpdateAbilityService;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateRspBO;
import com.zenronix.order.extend.bo.plan.PebExtSecondBargainingPlanItemBO;
import com.zenronix.order.extend.constant.PebExtConstant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Validation failures throw code "7777", and any downstream update whose response code is not
 * "0000" throws "8888". Log write failures are only logged and never thrown.
 */
@Service
public class PurchasePlanDetailsSecondBargainingBusiServiceImpl implements PurchasePlanDetailsSecondBargainingBusiService {

    private static final Logger log = LoggerFactory.getLogger(PurchasePlanDetailsSecondBargainingBusiServiceImpl.class);

    @Autowired
    private PebExtPlanItemUpdateAbilityService pebExtPlanItemUpdateAbilityService;

    @Autowired
    private ExecuteAutoMapper executeAutoMapper;

    @Autowired
    private ExecuteAutoItemMapper executeAutoItemMapper;

    @Autowired
    private BaseAllOperLogBusiService baseAllOperLogBusiService;

    /**
     * 参数校验
     *
     * @param reqBO
     */
    private void validateDeleteSecondBargaininParam(PurchasePlanDeleteSecondBargaininReqBO reqBO) {
        // Checks run in order, so only the first missing field is reported. Name and cancel type
        // must be non-empty strings, and the id list must be non-empty.
        if (reqBO == null) {
            throw new BusinessException("7777", "二次议价取消入参不能为空");
        }
        if (reqBO.getUserId() == null) {
            throw new BusinessException("7777", "二次议价取消入参用户id不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getName())) {
            throw new BusinessException("7777", "二次议价取消入参用户名称不能为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getPlanItemIdList())) {
            throw new BusinessException("7777", "二次议价取消入参计划明细信息Ids不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getCancelType())) {
            throw new BusinessException("7777", "二次议价取消入参匹配类型不能为空");
        }
    }

    /**
     * 参数校验
     *
     * @param reqBO
     */
    private void validateParam(AddPurchasePlanDetailsSecondBargaininReqBO reqBO) {
        if (reqBO == null) {
            throw new BusinessException("7777", "二次议价业务服务入参不能为空");
        }
        // The size check rejects an empty list as well as a null one.
        if (reqBO.getPlanItemList() == null || reqBO.getPlanItemList().size() <= 0) {
            throw new BusinessException("7777", "二次议价业务服务入参计划明细信息不能为空");
        }
    }

    /**
     * 更新计划明细表
     *
     * @param reqBO
     * @param orgName                    机构名称
     * @param orgId                      机构id
     * @param updateType                 更新类型
     * @param planItemIdList             计划明细ids
     * @param updateSecondBargainingList 二次议价计划明细信息
     */
    public void dealSecondBargainingPlan(AddPurchasePlanDetailsSecondBargaininReqBO reqBO, String orgId, String orgName, Integer updateType,
                                         List<Long> planItemIdList, List<PebExtSecondBargainingPlanItemBO> updateSecondBargainingList) {
        // reqBO.getExecuteOrgType() and getDealType() are unboxed, so both must be non-null. Any
        // other request field may be null and is passed on as is.
        PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
        // 待执行的计划明细表ids集合
        updatePlanItemReqBO.setPlanItemIdList(planItemIdList);
        updatePlanItemReqBO.setUpdateType(updateType);
        updatePlanItemReqBO.setExecuteOrgType(reqBO.getExecuteOrgType().intValue());
        updatePlanItemReqBO.setDealType(reqBO.getDealType().intValue());
        updatePlanItemReqBO.setProjectId(reqBO.getProjectId());
        updatePlanItemReqBO.setProjectName(reqBO.getProjectName());
        updatePlanItemReqBO.setProjectCode(reqBO.getProjectCode());
        updatePlanItemReqBO.setQuotedEffTime(reqBO.getQuotedEffTime());
        updatePlanItemReqBO.setDistributionAddressId(reqBO.getDistributeAddressId());
        updatePlanItemReqBO.setDistributionAddress(reqBO.getDistributeAddress());
        // The same org id and name fill both the execute department and the execute org fields.
        updatePlanItemReqBO.setExecuteDepartId(orgId);
        updatePlanItemReqBO.setExecuteDepartName(orgName);
        updatePlanItemReqBO.setExecuteOrgId(orgId);
        updatePlanItemReqBO.setExecuteOrgName(orgName);
        updatePlanItemReqBO.setUpdateSecondBargainingList(updateSecondBargainingList);
        PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
        // Any code other than "0000", including null, counts as failure, so the caller never
        // continues past a failed update.
        if (!"0000".equals(planItemUpdateRspBO.getRespCode())) {
            throw new BusinessException("8888", "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
        }
    }

    /**
     * 采购经理分配：更新执行状态为3，指派采购经理Id，指派采购经理姓名
     *
     * @param reqBO
     * @param notFixedPlanItemIdList 未包含在固定采购网内的采购计划明细信息ids
     */
    public AddPurchasePlanDetailsSecondBargaininRspBO dealPurchaserFit(AddPurchasePlanDetailsSecondBargaininReqBO reqBO, List<Long> notFixedPlanItemIdList) {
        // Marks every not-fixed plan item as status 3 and assigns the requesting user as the
        // scheme user. Unlike the auto match, no log is written here.
        AddPurchasePlanDetailsSecondBargaininRspBO rspBO = new AddPurchasePlanDetailsSecondBargaininRspBO();
        // 更新计划明细执行状态，指派采购经理Id，指派采购经理姓名
        PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
        updatePlanItemReqBO.setPlanItemIdList(notFixedPlanItemIdList);
        // 执行明细表执行状态：3
        updatePlanItemReqBO.setExecuteStatus("3");
        // 采购经理分配
        updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.PURCHASER_DISTRIBUTE);
        // A null user id stays null instead of becoming the string "null".
        updatePlanItemReqBO.setSchemeUserId(reqBO.getUserId() == null ? null : reqBO.getUserId().toString());
        updatePlanItemReqBO.setSchemeUserName(reqBO.getName());
        PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
        if (!"0000".equals(planItemUpdateRspBO.getRespCode())) {
            throw new BusinessException("8888", "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 自动匹配采购经理
     *
     * @param reqBO
     * @param planItemBoList         包含固定采购网内和未包含的所有采购计划明细信息
     * @param notFixedPlanItemIdList 未包含在固定采购网内的采购计划明细信息ids
     * @param orgId                  机构id
     */
    public AddPurchasePlanDetailsSecondBargaininRspBO dealOperationAutoFit(AddPurchasePlanDetailsSecondBargaininReqBO reqBO, List<PebExtPlanItemSecondBargainingBO> planItemBoList, List<Long> notFixedPlanItemIdList, String orgId) {
        // orgId must be non-null, because it is dereferenced when comparing against each rule's
        // purchase unit.
        AddPurchasePlanDetailsSecondBargaininRspBO rspBO = new AddPurchasePlanDetailsSecondBargaininRspBO();
        // 原计划明细表对应的物信分类集合
        List<String> wxflList = new ArrayList<>();
        // The set removes duplicate categories. For example, not-fixed items with wxfl A, A and B
        // query with [A, B]. A null wxfl can also enter the set.
        Set<String> wxflSet = new HashSet<>();
        for (PebExtPlanItemSecondBargainingBO purchasePlanItempBO : planItemBoList) {
            // Only not-fixed items supply categories, so fixed items never take part in the rule
            // query.
            if (notFixedPlanItemIdList.contains(purchasePlanItempBO.getPlanItemId())) {
                wxflSet.add(purchasePlanItempBO.getWxfl());
            }
        }
        // 将本次未包含在固定采购网内的计划明细物信分类为匹配条件,查询自动匹配规则
        ExecuteAutoItemPO record = new ExecuteAutoItemPO();
        wxflList.addAll(wxflSet);
        // 物信分类集合
        record.setCatalogIdList(wxflList);
        List<ExecuteAutoItemPO> executeAutoItemPOList = executeAutoItemMapper.selectByCondition(record);
        List<PurchaseExecuteAutoInfoBO> autoInfoBOList = new ArrayList<>();
        // 未匹配到规则数据,直接返回成功
        if (CollectionUtils.isEmpty(executeAutoItemPOList)) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        Map<Long, List<PurchaseExecuteAutoInfoBO>> autoInfoBOMap = new HashMap<>();
        List<Long> autoIdList = new ArrayList<>();
        Set<Long> autoIdSet = new HashSet<>();
        List<ExecuteAutoPO> executeAutoPOList = new ArrayList<>();
        for (ExecuteAutoItemPO executeAutoItemPO : executeAutoItemPOList) {
            PurchaseExecuteAutoInfoBO purchaseExecuteAutoInfoBO = new PurchaseExecuteAutoInfoBO();
            BeanUtils.copyProperties(executeAutoItemPO, purchaseExecuteAutoInfoBO);
            autoIdSet.add(executeAutoItemPO.getAutoId());
        }
        autoIdList.addAll(autoIdSet);
        // 查询自动匹配规则信息
        ExecuteAutoPO executeAutoPO = new ExecuteAutoPO();
        executeAutoPO.setAutoIdList(autoIdList);
        executeAutoPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        // Only rules with the normal delete flag are returned. Rule items whose rule was deleted
        // therefore get no map entry below and match nothing.
        executeAutoPOList = executeAutoMapper.selectByCondition(executeAutoPO);
        for (ExecuteAutoPO autoPO : executeAutoPOList) {
            // 采购单位信息绑定
            if (!StringUtils.isEmpty(autoPO.getPurchaseUnit())) {
                List<PurchaseExecuteAutoInfoBO> purchaseExecuteAutoInfoBOList = JSONArray.parseArray(autoPO.getPurchaseUnit(), PurchaseExecuteAutoInfoBO.class);
                autoInfoBOMap.put(autoPO.getAutoId(), purchaseExecuteAutoInfoBOList);
            }
        }
        // 绑定物信分类与采购经理信息，同一规则可对应多个物信分类，每个分类使用独立副本
        for (ExecuteAutoItemPO executeAutoItemPO : executeAutoItemPOList) {
            // A null auto id or a rule without a parsed purchase unit list contributes no
            // candidates.
            if (executeAutoItemPO.getAutoId() != null && autoInfoBOMap.size() > 0 && autoInfoBOMap.get(executeAutoItemPO.getAutoId()) != null) {
                for (PurchaseExecuteAutoInfoBO autoInfoSource : autoInfoBOMap.get(executeAutoItemPO.getAutoId())) {
                    // The map list is shared by every catalog item of the same rule. Setting
                    // catalogId on it directly would leave every entry holding the last catalog
                    // written.
                    PurchaseExecuteAutoInfoBO purchaseExecuteAutoInfoBO = new PurchaseExecuteAutoInfoBO();
                    BeanUtils.copyProperties(autoInfoSource, purchaseExecuteAutoInfoBO);
                    purchaseExecuteAutoInfoBO.setCatalogId(executeAutoItemPO.getCatalogId());
                    // The execute user comes from the catalog item, not from the rule's purchase
                    // unit JSON. This overrides whatever the copy brought over.
                    purchaseExecuteAutoInfoBO.setExecuteUserId(executeAutoItemPO.getExecuteUserId());
                    purchaseExecuteAutoInfoBO.setExecuteUserName(executeAutoItemPO.getExecuteUserName());
                    autoInfoBOList.add(purchaseExecuteAutoInfoBO);
                }

            }
        }
        // 自动匹配到采购经理的计划明细
        List<PebExtSecondBargainingPlanItemBO> updateSchemeUserItemList = new ArrayList<>();
        List<Long> planItemIdList = new ArrayList<>();
        for (PebExtPlanItemSecondBargainingBO purchasePlanItempBO : planItemBoList) {
            // Fixed items are skipped here, using the same filter as the category collection, so
            // only not-fixed items are ever auto-assigned.
            if (!notFixedPlanItemIdList.contains(purchasePlanItempBO.getPlanItemId())) {
                continue;
            }
            for (PurchaseExecuteAutoInfoBO purchaseExecuteAutoInfoBO : autoInfoBOList) {
                // A match needs both the item's category and the requesting org as the rule's
                // purchase unit. A null wxfl never matches.
                if (purchasePlanItempBO.getWxfl() != null && purchasePlanItempBO.getWxfl().equals(purchaseExecuteAutoInfoBO.getCatalogId())
                        && orgId.equals(purchaseExecuteAutoInfoBO.getPurchaseId())) {
                    PebExtSecondBargainingPlanItemBO planItemBO = new PebExtSecondBargainingPlanItemBO();
                    // 计划明细表id
                    planItemBO.setPlanItemId(purchasePlanItempBO.getPlanItemId());
                    // 指派采购经理id
                    planItemBO.setSchemeUserId(purchaseExecuteAutoInfoBO.getExecuteUserId() == null ? null : purchaseExecuteAutoInfoBO.getExecuteUserId().toString());
                    // 指派采购经理姓名
                    planItemBO.setSchemeUserName(purchaseExecuteAutoInfoBO.getExecuteUserName());
                    // Every matching candidate adds an entry. An item matched by several rules or
                    // units therefore appears more than once in both lists.
                    updateSchemeUserItemList.add(planItemBO);
                    planItemIdList.add(purchasePlanItempBO.getPlanItemId());
                }
            }
        }
        // 更新计划明细
        if (updateSchemeUserItemList.size() > 0) {
            PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
            updatePlanItemReqBO.setUpdateSchemeUserItemList(updateSchemeUserItemList);
            updatePlanItemReqBO.setPlanItemIdList(planItemIdList);
            // 执行明细表执行状态：3
            updatePlanItemReqBO.setExecuteStatus("3");
            // 指派采购经理分配
            updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.DISTRIBUTE);
            PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
            if (!"0000".equals(planItemUpdateRspBO.getRespCode())) {
                throw new BusinessException("8888", "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
            }
            BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
            // 保存操作日志
            BeanUtil.copyProperties(reqBO, demanderPhaseReqBO);
            // dealResult 2 makes the full operation log be written alongside the phase log.
            saveExecuteLog(demanderPhaseReqBO, EnquiryConstant.BasPhaseCompete.THREE, planItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(), 2, EnquiryEnumConstant.AllOperateBusiEnum.TYPE1101);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 保存执行日志
     *
     * @param demanderPhaseReqBO
     * @param stepNum
     * @param planItemIdList     待执行的计划明细表ids
     * @param status
     * @param dealResult         是否插入全量日志表 2是 其余否
     * @param operateBusiEnum    全量日志操作业务枚举
     */
    private void saveExecuteLog(BasePhaseReqBO demanderPhaseReqBO, Integer stepNum, List<Long> planItemIdList, String status, int dealResult, EnquiryEnumConstant.AllOperateBusiEnum operateBusiEnum) {
        // Busi type "2" is the only difference from saveFitLog, which writes "3". The passed BO is
        // modified in place.
        demanderPhaseReqBO.setBusiType("2");
        demanderPhaseReqBO.setStepNum(stepNum);
        demanderPhaseReqBO.setExecuteItemIdList(planItemIdList);
        demanderPhaseReqBO.setStatus(status);
        BaseAllOperLogReqBO allOperLogReqBO = null;
        // Only dealResult 2 builds the full log request. Any other value leaves it null, so only
        // the phase log is written.
        if (dealResult == 2) {
            allOperLogReqBO = new BaseAllOperLogReqBO();
            // The full log copies the phase BO after its fields are set, so it carries the same
            // busi type, step and status.
            BeanUtil.copyProperties(demanderPhaseReqBO, allOperLogReqBO);
            allOperLogReqBO.setOperateBusiEnum(operateBusiEnum);
            allOperLogReqBO.setExecuteItemIdList(planItemIdList);
        }
        EnquiryLogReqBO enquiryLogReqBO = EnquiryLogReqBO.builder()
                .executePhaseReqBO(null)
                .demanderPhaseReqBO(demanderPhaseReqBO)
                .allOperLogReqBO(allOperLogReqBO)
                .build();
        BaseAllOperLogRspBO logRspBO = baseAllOperLogBusiService.saveAllOperateLog(enquiryLogReqBO);
        // A failed log write does not throw. Plan item updates made before it are not undone.
        if (!"0000".equals(logRspBO.getRespCode())) {
            log.error("插入日志错误" + logRspBO.getRespDesc());
        }
    }

    /**
     * 保存匹配日志
     *
     * @param demanderPhaseReqBO
     * @param stepNum
     * @param planItemIdList     待执行的计划明细表ids
     * @param status
     * @param dealResult         是否插入全量日志表 2是 其余否
     * @param operateBusiEnum    全量日志操作业务枚举
     */
    private void saveFitLog(BasePhaseReqBO demanderPhaseReqBO, Integer stepNum, List<Long> planItemIdList, String status, int dealResult, EnquiryEnumConstant.AllOperateBusiEnum operateBusiEnum) {
        // Same as saveExecuteLog except busi type "3". The passed BO is modified in place.
        demanderPhaseReqBO.setBusiType("3");
        demanderPhaseReqBO.setStepNum(stepNum);
        demanderPhaseReqBO.setExecuteItemIdList(planItemIdList);
        demanderPhaseReqBO.setStatus(status);
        BaseAllOperLogReqBO allOperLogReqBO = null;
        if (dealResult == 2) {
            allOperLogReqBO = new BaseAllOperLogReqBO();
            BeanUtil.copyProperties(demanderPhaseReqBO, allOperLogReqBO);
            allOperLogReqBO.setOperateBusiEnum(operateBusiEnum);
            allOperLogReqBO.setExecuteItemIdList(planItemIdList);
        }
        EnquiryLogReqBO enquiryLogReqBO = EnquiryLogReqBO.builder()
                .executePhaseReqBO(null)
                .demanderPhaseReqBO(demanderPhaseReqBO)
                .allOperLogReqBO(allOperLogReqBO)
                .build();
        BaseAllOperLogRspBO logRspBO = baseAllOperLogBusiService.saveAllOperateLog(enquiryLogReqBO);
        if (!"0000".equals(logRspBO.getRespCode())) {
            log.error("插入日志错误" + logRspBO.getRespDesc());
        }
    }
}
