package com.zenronix.enquiry.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.enquiry.api.bo.AddOrUpdateProjectPurchaseExecuteBillReqBO;
import com.zenronix.enquiry.api.bo.AddOrUpdatePurchaseExecuteBillReqBO;
import com.zenronix.enquiry.api.bo.AddOrUpdatePurchaseExecuteBillRspBO;
import com.zenronix.enquiry.api.bo.ExecuteSupJoinBo;
import com.zenronix.enquiry.api.bo.ProjectFileInfoBo;
import com.zenronix.enquiry.api.bo.PurchaseExecuteApprovalReqBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteApprovalRspBO;
import com.zenronix.enquiry.api.bo.PurchaseExecutePackBo;
import com.zenronix.enquiry.api.bo.PurchaseExecuteProjectPackBo;
import com.zenronix.enquiry.api.bo.PurchaseExecuteProjectSupJoinBo;
import com.zenronix.enquiry.busi.api.PurchaseExecuteApprovalBusiService;
import com.zenronix.enquiry.busi.api.PurchaseExecuteBillAddOrUpdateBusiService;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.constant.EnquiryGenerateIdUtil;
import com.zenronix.enquiry.dao.BasFileInfoMapper;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.ExecutePackMapper;
import com.zenronix.enquiry.dao.ExecuteSupJoinMapper;
import com.zenronix.enquiry.dao.ProjectInfoMapper;
import com.zenronix.enquiry.dao.po.BasFileInfoPO;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import com.zenronix.enquiry.dao.po.ExecutePackPO;
import com.zenronix.enquiry.dao.po.ExecuteSupJoinPO;
import com.zenronix.enquiry.dao.po.ProjectInfoPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemUpdateAbilityService;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateRspBO;
import com.zenronix.order.extend.constant.PebExtConstant;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class PurchaseExecuteBillAddOrUpdateBusiServiceImpl implements PurchaseExecuteBillAddOrUpdateBusiService {

    private static final Logger log = LoggerFactory.getLogger(PurchaseExecuteBillAddOrUpdateBusiServiceImpl.class);

    @Autowired
    private ExecuteBillMapper executeBillMapper;

    @Autowired
    private ExecuteItemMapper executeItemMapper;

    @Autowired
    private ExecuteSupJoinMapper executeSupJoinMapper;

    @Autowired
    private ExecutePackMapper executePackMapper;

    @Autowired
    private PebExtPlanItemUpdateAbilityService pebExtPlanItemUpdateAbilityService;

    @Autowired
    private PurchaseExecuteApprovalBusiService purchaseExecuteApprovalBusiService;

    @Autowired
    private EnquiryGenerateIdUtil sequence;

    @Autowired
    private ProjectInfoMapper projectInfoMapper;


    @Autowired
    private BasFileInfoMapper basFileInfoMapper;

    /**
     * Rewrites an existing execute bill from a project-level request. It validates the bill's
     * status, clears its child rows, and then rebuilds bill, packs, items, supplier joins and
     * files for each project entry, possibly splitting the bill into new ones. It then updates
     * plan items and submits each bill for approval. Failures are thrown, so a returned response
     * always carries "0000".
     */
    public AddOrUpdatePurchaseExecuteBillRspBO updateProjectPurchaseExecuteBill(
            List<ExecuteItemPO> executeItemTempPOList,
            AddOrUpdateProjectPurchaseExecuteBillReqBO reqBO, Set<String> enquirySupplierSaleList,
            Map<String, Set<String>> enquirySupplierSaleListMap, List<Long> addPlanItemIds, List<Long> deletePlanItemIds, List<Long> deleteExecuteItemIds) {
        AddOrUpdatePurchaseExecuteBillRspBO rspBO = new AddOrUpdatePurchaseExecuteBillRspBO();
        Date nowTime = new Date();
        log.info("新增执行单信息：" + JSON.toJSONString(reqBO));
        // 校验执行单状态
        Long executeId = reqBO.getExecuteId();
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);
        // Only a bill with status 2001 or 2011 may be rewritten. A missing bill or any other
        // status aborts before any row is deleted.
        if (executeBillPO == null || (!"2001".equals(executeBillPO.getExecuteStatus()) && !"2011".equals(executeBillPO.getExecuteStatus()))) {
            throw new BusinessException("8888", "执行单更新失败：执行单不存在或不为草稿/已驳回");
        }

        // 校验选择的ECP项目是否存在
        // ECP项目情况入参处理
        if (reqBO.getProjectId() != null && reqBO.getProjectId() != 0) {
            ProjectInfoPO projectInfoPO = projectInfoMapper.selectByPrimaryKey(reqBO.getProjectId());
            if (projectInfoPO == null) {
                throw new BusinessException("8888", "二次竞价更新失败：选择的ECP项目不存在");
            }
            reqBO.setProjectCode(projectInfoPO.getProjectCode());
            reqBO.setProjectName(projectInfoPO.getProjectName());
        }

        // 查询项目集合
        Set<Long> projectIdSet = new HashSet<>();
        // Items with empty project JSON add nothing. Duplicate project ids across items collapse
        // into the set.
        for (ExecuteItemPO executeItemPO : executeItemTempPOList) {

            if (!StringUtils.isEmpty(executeItemPO.getProjectIdJson())) {
                List<Long> projectIds = JSON.parseArray(executeItemPO.getProjectIdJson(), Long.class);
                projectIdSet.addAll(projectIds);
            }
        }
        Map<Long,ProjectInfoPO> projectInfoPOMap = new HashMap<>();
        // The project query is skipped when no item names a project, which leaves the map empty.
        if (!CollectionUtils.isEmpty(projectIdSet)){
            List<Long> projectIdList = new ArrayList<>();
            projectIdList.addAll(projectIdSet);
            ProjectInfoPO qryProjectInfoPO = new ProjectInfoPO();
            qryProjectInfoPO.setProjectIdList(projectIdList);
            List<ProjectInfoPO> projectInfoPOList = projectInfoMapper.selectListPageByCondition(qryProjectInfoPO);
            for (ProjectInfoPO projectInfoPO : projectInfoPOList){
                projectInfoPOMap.put(projectInfoPO.getProjectId(),projectInfoPO);
            }
        }

        // Every bill, pack and item written here gets status 2001, so a bill that was 2011 goes
        // back to 2001.
        String executeBillStatus = "2001";
        Map<Long, Long> executeItemIdMap = new HashMap<>();
        ExecuteItemPO record = new ExecuteItemPO();
        record.setExecuteId(executeId);
        // Item ids are captured before the delete below, keyed by plan detail id, so a re-inserted
        // item for the same plan detail keeps its old executeItemId. If two old items share a plan
        // detail id, the last one read wins.
        List<ExecuteItemPO> oldExecuteItemPOList = executeItemMapper.getList(record);
        for (ExecuteItemPO executeItemPO : oldExecuteItemPOList){
            executeItemIdMap.put(executeItemPO.getPlanDetailId(),executeItemPO.getExecuteItemId());
        }
        // Items, packs and supplier joins are removed only for the original bill and are rebuilt
        // from the request below. If ProjectSupJoinBoList is empty, the loop never runs, nothing
        // is re-inserted, and the call still returns success.
        executeItemMapper.deleteByExecuteId(executeId);
        executePackMapper.deleteByExecuteId(executeId);
        executeSupJoinMapper.deleteByExecuteId(executeId);
        // One pass per project supplier entry. Index 0 rewrites the existing bill. Each later
        // index becomes a new bill only when updateTYpe is 2.
        for (int i = 0; i < reqBO.getProjectSupJoinBoList().size(); i++) {
            Set<String> supIdSet = new HashSet<>();

            // 执行单主表
            if (i==0){
                ExecuteBillPO addExecuteBillPo = new ExecuteBillPO();
                BeanUtils.copyProperties(reqBO, addExecuteBillPo);
                // 判断是否需要填写执行单号
                if (reqBO.getProjectSupJoinBoList().size() > 1 && reqBO.getUpdateTYpe() != null && reqBO.getUpdateTYpe().equals(2)) {
                    addExecuteBillPo.setExecuteCode(reqBO.getProjectSupJoinBoList().get(i).getProjectExecuteCode());
                    addExecuteBillPo.setExecuteName(reqBO.getProjectSupJoinBoList().get(i).getProjectExecuteName());
                }
                addExecuteBillPo.setExecuteId(executeId);
                // userId must not be null here, or toString() throws.
                addExecuteBillPo.setUpdateUserId(reqBO.getUserId().toString());
                addExecuteBillPo.setUpdateUserName(reqBO.getName());
                addExecuteBillPo.setUpdateTime(nowTime);
                addExecuteBillPo.setExecuteDepartId(reqBO.getCompanyId() != null ? reqBO.getCompanyId().toString() : null);
                addExecuteBillPo.setExecuteDepartName(reqBO.getCompanyName());
                addExecuteBillPo.setExecuteOrgId(reqBO.getOrgId() != null ? reqBO.getOrgId().toString() : null);
                addExecuteBillPo.setExecuteOrgName(reqBO.getOrgName());
                addExecuteBillPo.setExecuteStatus(executeBillStatus);
                addExecuteBillPo.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                // The round is reset to 1 whenever the bill is rewritten.
                addExecuteBillPo.setExecuteRound(1);
                addExecuteBillPo.setChoiceSupRemarks(reqBO.getProjectSupJoinBoList().get(i).getChoiceSupRemarks());
                // 一次竞价，则存项目集合
                if (reqBO.getConfirmDealType() != null && "1".equals(reqBO.getConfirmDealType().toString()) && !CollectionUtils.isEmpty(projectIdSet)) {
                    String projectStr = "";
                    for (Long projectId : projectIdSet) {
                        if (projectInfoPOMap.get(projectId) != null){
                            ProjectInfoPO projectInfoPO = projectInfoPOMap.get(projectId);
                            projectStr = projectStr + projectInfoPO.getProjectCode() + "-" + projectInfoPO.getProjectName() + ";";
                        }
                    }
                    addExecuteBillPo.setProjectStr(projectStr);
                    addExecuteBillPo.setProjectIdJson(JSON.toJSONString(projectIdSet));
                }
                if (!"1".equals(reqBO.getConfirmDealType().toString()) && !CollectionUtils.isEmpty(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList())) {
                    String projectStr = "";
                    for (Long projectId : reqBO.getProjectSupJoinBoList().get(i).getProjectIdList()) {
                        if (projectInfoPOMap.get(projectId) != null){
                            ProjectInfoPO projectInfoPO = projectInfoPOMap.get(projectId);
                            projectStr = projectStr + projectInfoPO.getProjectCode() + "-" + projectInfoPO.getProjectName() + ";";
                        }
                    }
                    addExecuteBillPo.setProjectStr(projectStr);
                    addExecuteBillPo.setProjectIdJson(JSON.toJSONString(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList()));
                }
                executeBillMapper.updateByPrimaryKey(addExecuteBillPo);
            }
            // 根据项目二次竞价方案生成对应的执行单
            if (i > 0 && reqBO.getUpdateTYpe() != null && reqBO.getUpdateTYpe().equals(2)) {
                // 判断是否需要填写执行单号
                executeId = sequence.nextId();
                ExecuteBillPO addExecuteBillPo = new ExecuteBillPO();
                BeanUtils.copyProperties(reqBO, addExecuteBillPo);
                if (reqBO.getProjectSupJoinBoList().size() > 1 && reqBO.getUpdateTYpe() != null && reqBO.getUpdateTYpe().equals(2)) {
                    addExecuteBillPo.setExecuteCode(reqBO.getProjectSupJoinBoList().get(i).getProjectExecuteCode());
                    addExecuteBillPo.setExecuteName(reqBO.getProjectSupJoinBoList().get(i).getProjectExecuteName());
                }
                addExecuteBillPo.setExecuteId(executeId);
                // Create fields are set instead of update fields because this is a new row. Only
                // bills inserted here go through getExecuteOrgType.
                addExecuteBillPo.setCreateUserId(reqBO.getUserId().toString());
                addExecuteBillPo.setCreateUserName(reqBO.getName());
                addExecuteBillPo.setCreateTime(nowTime);
                addExecuteBillPo.setExecuteDepartId(reqBO.getCompanyId() != null ? reqBO.getCompanyId().toString() : null);
                addExecuteBillPo.setExecuteDepartName(reqBO.getCompanyName());
                addExecuteBillPo.setExecuteOrgId(reqBO.getOrgId() != null ? reqBO.getOrgId().toString() : null);
                addExecuteBillPo.setExecuteOrgName(reqBO.getOrgName());
                addExecuteBillPo.setExecuteStatus(executeBillStatus);
                addExecuteBillPo.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                addExecuteBillPo.setExecuteRound(1);
                addExecuteBillPo.setChoiceSupRemarks(reqBO.getProjectSupJoinBoList().get(i).getChoiceSupRemarks());
                // 一次竞价，则存项目集合
                if (reqBO.getConfirmDealType() != null && "1".equals(reqBO.getConfirmDealType().toString()) && !CollectionUtils.isEmpty(projectIdSet)) {
                    String projectStr = "";
                    for (Long projectId : projectIdSet) {
                        if (projectInfoPOMap.get(projectId) != null){
                            ProjectInfoPO projectInfoPO = projectInfoPOMap.get(projectId);
                            projectStr = projectStr + projectInfoPO.getProjectCode() + "-" + projectInfoPO.getProjectName() + ";";
                        }
                    }
                    addExecuteBillPo.setProjectStr(projectStr);
                    addExecuteBillPo.setProjectIdJson(JSON.toJSONString(projectIdSet));
                }
                if (!"1".equals(reqBO.getConfirmDealType().toString()) && !CollectionUtils.isEmpty(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList())) {
                    String projectStr = "";
                    for (Long projectId : reqBO.getProjectSupJoinBoList().get(i).getProjectIdList()) {
                        if (projectInfoPOMap.get(projectId) != null){
                            ProjectInfoPO projectInfoPO = projectInfoPOMap.get(projectId);
                            projectStr = projectStr + projectInfoPO.getProjectCode() + "-" + projectInfoPO.getProjectName() + ";";
                        }
                    }
                    addExecuteBillPo.setProjectStr(projectStr);
                    addExecuteBillPo.setProjectIdJson(JSON.toJSONString(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList()));
                }
                // 设置执行单机构类型
                getExecuteOrgType(addExecuteBillPo, reqBO.getIsProfessionalOrgExt(), executeItemTempPOList);
                executeBillMapper.insert(addExecuteBillPo);
            }

            // 执行单包
            Map<String, Long> packCodeIdMap = new HashMap<>();
            Map<Long, Long> packIdMap = new HashMap<>();
            Map<String,Integer> packItemCountMap = new HashMap<>();
            Map<Long,Integer> packItemIdCountMap = new HashMap<>();
            List<PurchaseExecutePackBo> purchaseExecutePackBoList = new ArrayList<>();
            if (reqBO.getProjectPackBoList() != null) {
                for (PurchaseExecuteProjectPackBo purchaseExecutePackBo : reqBO.getProjectPackBoList()) {
                    if (!"1".equals(reqBO.getConfirmDealType()) && org.apache.commons.collections.CollectionUtils
                            .isEqualCollection(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList(), purchaseExecutePackBo.getProjectIdList())) {
                        purchaseExecutePackBoList.addAll(purchaseExecutePackBo.getPackBoList());
                        break;
                    } else if ("1".equals(reqBO.getConfirmDealType())) {
                        purchaseExecutePackBoList.addAll(purchaseExecutePackBo.getPackBoList());
                    }
                }
            }
            int itemCount = 0;
            // Pack code and pack id counts cover all temp items, not only those matching this
            // entry. itemCount counts only the matching items, or all items when the type is "1".
            for(ExecuteItemPO executeItemTempPO : executeItemTempPOList){
                if (!StringUtils.isEmpty(executeItemTempPO.getPackCode()) && packItemCountMap.containsKey(executeItemTempPO.getPackCode())){
                    packItemCountMap.put(executeItemTempPO.getPackCode(),packItemCountMap.get(executeItemTempPO.getPackCode()) + 1);

                }else if (!StringUtils.isEmpty(executeItemTempPO.getPackCode())){
                    packItemCountMap.put(executeItemTempPO.getPackCode(), 1);
                }
                if(executeItemTempPO.getPackId() != null && packItemIdCountMap.containsKey(executeItemTempPO.getPackId())){
                    packItemIdCountMap.put(executeItemTempPO.getPackId(),packItemIdCountMap.get(executeItemTempPO.getPackId()) + 1);
                }else if(executeItemTempPO.getPackId() != null){
                    packItemIdCountMap.put(executeItemTempPO.getPackId(), 1);
                }
                if ("1".equals(reqBO.getConfirmDealType()) || StringUtils.isEmpty(executeItemTempPO.getProjectIdJson()) || executeItemTempPO.getProjectIdJson()
                        .equals(JSON.toJSONString(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList()))) {
                    itemCount += 1;
                }
            }
            Long addPackId = null;
            if (!CollectionUtils.isEmpty(purchaseExecutePackBoList)) {
                for (PurchaseExecutePackBo purchaseExecutePackBo : purchaseExecutePackBoList) {
                    ExecutePackPO addPackPo = new ExecutePackPO();
                    BeanUtils.copyProperties(purchaseExecutePackBo, addPackPo);
                    //增加item数量
                    addPackPo.setItemCount(itemCount);
                    if (packItemCountMap.size() > 0 && !StringUtils.isEmpty(purchaseExecutePackBo.getPackCode()) && packItemCountMap.get(purchaseExecutePackBo.getPackCode()) != null){
                        addPackPo.setItemCount(packItemCountMap.get(purchaseExecutePackBo.getPackCode()));
                    }
                    if(packItemIdCountMap.size() > 0 && purchaseExecutePackBo.getPackId() != null && packItemIdCountMap.get(purchaseExecutePackBo.getPackId()) != null){
                        addPackPo.setItemCount(packItemIdCountMap.get(purchaseExecutePackBo.getPackId()));
                    }
                    addPackPo.setExecuteCode(reqBO.getProjectSupJoinBoList().get(i).getProjectExecuteCode());
                    addPackPo.setExecuteName(reqBO.getProjectSupJoinBoList().get(i).getProjectExecuteName());
                    addPackPo.setProjectIdJson(JSON.toJSONString(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList()));
                    // Each pack gets a fresh id. The two maps translate the request's pack code
                    // and pack id to that new id for the items below.
                    Long packId = sequence.nextId();
                    addPackPo.setPackId(packId);
                    addPackPo.setExecuteId(executeId);
                    addPackPo.setGenerateTime(nowTime);
                    addPackPo.setExecuteStatus(executeBillStatus);
                    executePackMapper.insert(addPackPo);
                    packCodeIdMap.put(purchaseExecutePackBo.getPackCode(), packId);
                    if (purchaseExecutePackBo.getPackId() != null) {
                        packIdMap.put(purchaseExecutePackBo.getPackId(), packId);
                    }
                    // 非散包
                    addPackId = packId;
                }
            }
            // 执行单项
            ExecuteItemPO qryItemPO = new ExecuteItemPO();
            qryItemPO.setExecuteId(reqBO.getExecuteId());
            List<ExecuteItemPO> executeItemPOList = new ArrayList<>();
            List<Long> planItemIdList = new ArrayList<>();
            List<Long> executeItemIdList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(executeItemTempPOList)) {
                for (ExecuteItemPO executeItemTempPO : executeItemTempPOList) {
                    log.info(executeItemTempPO.getProjectIdJson());
                    log.info(JSON.toJSONString(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList()));
                    // An item is matched to this entry by exact JSON text, so the id order
                    // matters: "[1,2]" does not match "[2,1]". Items with no project JSON go to
                    // every entry.
                    if (StringUtils.isEmpty(executeItemTempPO.getProjectIdJson()) || executeItemTempPO.getProjectIdJson()
                            .equals(JSON.toJSONString(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList()))) {
                        ExecuteItemPO addExecuteItemPO = new ExecuteItemPO();
                        BeanUtils.copyProperties(executeItemTempPO,addExecuteItemPO);
                        // Pack precedence for an item: its pack code mapping, then its pack id
                        // mapping, then the last pack inserted. A code or id with no inserted pack
                        // maps to null, which leaves the item without a pack.
                        addExecuteItemPO.setPackId(addPackId);
                        if (executeItemTempPO.getPackId() != null) {
                            addExecuteItemPO.setPackId(packIdMap.get(executeItemTempPO.getPackId()));
                        }
                        if (!StringUtils.isEmpty(executeItemTempPO.getPackCode())) {
                            addExecuteItemPO.setPackId(packCodeIdMap.get(executeItemTempPO.getPackCode()));
                        }
                        // A reused id keeps the item's identity across the rewrite. A new sequence
                        // id is used only for plan details that were not on the bill before.
                        if (executeItemIdMap.get(addExecuteItemPO.getPlanDetailId()) != null){
                            addExecuteItemPO.setExecuteItemId(executeItemIdMap.get(addExecuteItemPO.getPlanDetailId()));
                        }else {
                            addExecuteItemPO.setExecuteItemId(sequence.nextId());
                        }
                        addExecuteItemPO.setExecuteId(executeId);
                        addExecuteItemPO.setExecuteStatus(executeBillStatus);
                        addExecuteItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                        executeItemPOList.add(addExecuteItemPO);
                        // Any insert failure, such as a duplicate key, is rethrown as a
                        // BusinessException with code 8888.
                        try {
                            executeItemMapper.insert(addExecuteItemPO);
                        } catch (Exception e) {
                            throw new BusinessException("8888", "计划明细执行失败更新失败：" + e.getMessage());
                        }
                        executeItemIdList.add(addExecuteItemPO.getExecuteItemId());
                        planItemIdList.add(addExecuteItemPO.getPlanDetailId());
                    }else{
                        log.info("校验结果：" + executeItemTempPO.getProjectIdJson()
                                .equals(JSON.toJSONString(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList())));
                    }

                }
            }
            // 执行单供应商报名信息
            if (!CollectionUtils.isEmpty(reqBO.getProjectSupJoinBoList().get(i).getSupJoinBoList())) {
                for (ExecuteSupJoinBo executeSupJoinBo : reqBO.getProjectSupJoinBoList().get(i).getSupJoinBoList()) {
                    ExecuteSupJoinPO addSupPo = new ExecuteSupJoinPO();
                    BeanUtils.copyProperties(executeSupJoinBo, addSupPo);
                    addSupPo.setExecuteCode(reqBO.getProjectSupJoinBoList().get(i).getProjectExecuteCode());
                    addSupPo.setExecuteName(reqBO.getProjectSupJoinBoList().get(i).getProjectExecuteName());
                    addSupPo.setProjectIdJson(JSON.toJSONString(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList()));
                    addSupPo.setSupJoinId(sequence.nextId());
                    addSupPo.setExecuteId(executeId);
                    // supplierId must not be null here, or toString() throws.
                    supIdSet.add(executeSupJoinBo.getSupplierId().toString());
                    addSupPo.setChoiceSupRemarks(reqBO.getProjectSupJoinBoList().get(i).getChoiceSupRemarks());
                    executeSupJoinMapper.insert(addSupPo);
                }
            }
            List<BasFileInfoPO> basFileInfoPOList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(reqBO.getProjectFileInfoBoList())){
                for(ProjectFileInfoBo projectFileInfoBo : reqBO.getProjectFileInfoBoList()){
                    // For type "1", files from every group are collected and the loop keeps going.
                    // For other types, groups whose project ids differ are skipped, and the first
                    // matching group's files are taken before the loop stops.
                    if ("1".equals(reqBO.getConfirmDealType()) || !org.apache.commons.collections.CollectionUtils.isEqualCollection(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList(),projectFileInfoBo.getProjectIdList())){
                        if ("1".equals(reqBO.getConfirmDealType())){
                            List<BasFileInfoPO> basFileInfoPOS = JSON.parseArray(JSON.toJSONString(projectFileInfoBo.getFileInfoBoList()),BasFileInfoPO.class);
                            basFileInfoPOList.addAll(basFileInfoPOS);
                            log.info("分项basFileInfoPOS:" + JSON.toJSONString(basFileInfoPOS));
                            log.info("分项basFileInfoPOList:" + JSON.toJSONString(basFileInfoPOList));
                        }
                        continue;
                    }
                    List<BasFileInfoPO> basFileInfoPOS = JSON.parseArray(JSON.toJSONString(projectFileInfoBo.getFileInfoBoList()),BasFileInfoPO.class);
                    basFileInfoPOList.addAll(basFileInfoPOS);
                    log.info("整单basFileInfoPOS:" + JSON.toJSONString(basFileInfoPOS));
                    log.info("整单basFileInfoPOList:" + JSON.toJSONString(basFileInfoPOList));
                    break;
                }
                log.info("basFileInfoPOList:" + JSON.toJSONString(basFileInfoPOList));
                for (BasFileInfoPO basFileInfoPO : basFileInfoPOList) {
                    basFileInfoPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                    // Files are tied to the current bill with bill type 1002. The file description
                    // holds this entry's project id list as JSON.
                    basFileInfoPO.setRelateId(executeId);
                    basFileInfoPO.setFileinfoId(sequence.nextId());
                    basFileInfoPO.setCreateTime(nowTime);
                    basFileInfoPO.setCreateId(reqBO.getUserId());
                    basFileInfoPO.setCreateName(reqBO.getName());
                    basFileInfoPO.setBillType("1002");
                    basFileInfoPO.setFileDesc(JSON.toJSONString(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList()));
                }
            }
            if (!CollectionUtils.isEmpty(basFileInfoPOList)) {
                basFileInfoMapper.insertBatch(basFileInfoPOList);
            }
            // 结束生命周期
            AddOrUpdatePurchaseExecuteBillReqBO reqLogBO = new AddOrUpdatePurchaseExecuteBillReqBO();
            BeanUtils.copyProperties(reqBO, reqLogBO);
            // The finish lifecycle log is written only when updateTYpe is 2, and it lists only the
            // items inserted in this iteration.
            if (reqBO.getUpdateTYpe() == 2) {
                saveExecuteLog(reqLogBO, executeId, executeItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(), 1);
            }
            //调用PEB计划更新
            if (!CollectionUtils.isEmpty(planItemIdList)) {
                PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
                updatePlanItemReqBO.setPlanItemIdList(planItemIdList);
                updatePlanItemReqBO.setExecuteStatus("5");
                updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.EXECUTE);
                updatePlanItemReqBO.setExecuteId(executeId);
                PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
                if (!"0000".equals(planItemUpdateRspBO.getRespCode())) {
                    throw new BusinessException("8888", "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
                }
            }
            // This list is not split per entry, so the same plan items are marked deleted once per
            // iteration, each time under that iteration's bill id.
            if (!CollectionUtils.isEmpty(deletePlanItemIds)){
                //删除的计划明细更新执行状态
                PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
                updatePlanItemReqBO.setPlanItemIdList(deletePlanItemIds);
                updatePlanItemReqBO.setExecuteStatus("7");
                //执行失败原因
                updatePlanItemReqBO.setExecuteFailReason("执行明细删除");
                updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.EXECUTE_DELETE);
                updatePlanItemReqBO.setExecuteId(executeId);
                PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
                if (!"0000".equals(planItemUpdateRspBO.getRespCode())) {
                    throw new BusinessException("8888", "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
                }

            }
            //删除的执行单明细存表纪录
            if (!CollectionUtils.isEmpty(deleteExecuteItemIds)){
                AddOrUpdatePurchaseExecuteBillReqBO addOrUpdatePurchaseExecuteBillReqBO = new AddOrUpdatePurchaseExecuteBillReqBO();
                BeanUtils.copyProperties(reqBO, addOrUpdatePurchaseExecuteBillReqBO);
                saveDeleteExecuteItemLog(addOrUpdatePurchaseExecuteBillReqBO, executeId,deleteExecuteItemIds);
            }

            // 提交下个环节,保存执行单审批信息，更新状态
            PurchaseExecuteApprovalReqBO executeApprovalPO = new PurchaseExecuteApprovalReqBO();
            BeanUtils.copyProperties(reqBO, executeApprovalPO);
            executeApprovalPO.setExecuteId(executeId);
            // 寻源方案调整后，供应商
            Set<String> supperIdList = enquirySupplierSaleList;
            if (!"1".equals(reqBO.getConfirmDealType())){
                supperIdList = enquirySupplierSaleListMap.get(JSON.toJSONString(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList()));
            }
            log.info("执行单供应商信息为：supIdSet" + supIdSet);
            log.info("查询供应商信息为：enquirySupplierSaleList" + enquirySupplierSaleList);
            log.info("查询供应商信息为：supperIdList" + supperIdList);
            log.info("查询供应商信息为：enquirySupplierSaleListMap" + enquirySupplierSaleListMap);
            // updateTYpe不为2时不走审批
            if (reqBO.getUpdateTYpe() != 2) {
                executeApprovalPO.setIsNeedApproval(0);
            }
            // Each bill is submitted on its own, once per entry. A response code other than "0000"
            // aborts the call.
            PurchaseExecuteApprovalRspBO purchaseExecuteApprovalRspBO = purchaseExecuteApprovalBusiService.saveExecuteApprovalInfo(executeApprovalPO);
            if (!"0000".equals(purchaseExecuteApprovalRspBO.getRespCode())) {
                throw new BusinessException("8888", "执行单提交工作流创建失败：" + purchaseExecuteApprovalRspBO.getRespDesc());
            }
        }
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        return rspBO;
    }

}
