package com.zenronix.enquiry.busi.impl;
import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.enquiry.api.bo.AddOrUpdateProjectPurchaseExecuteBillReqBO;
import com.zenronix.enquiry.api.bo.AddOrUpdatePurchaseExecuteItemReqBO;
import com.zenronix.enquiry.api.bo.AddOrUpdatePurchaseExecuteItemRspBO;
import com.zenronix.enquiry.api.bo.EnquiryBasFileInfoBO;
import com.zenronix.enquiry.api.bo.ExecuteSupJoinBo;
import com.zenronix.enquiry.api.bo.ProjectFileInfoBo;
import com.zenronix.enquiry.api.bo.PurchaseExecutePackBo;
import com.zenronix.enquiry.api.bo.PurchaseExecuteProjectPackBo;
import com.zenronix.enquiry.api.bo.PurchaseExecuteProjectSupJoinBo;
import com.zenronix.enquiry.api.bo.PurchaseExecuteSubmitBillReqBO;
import com.zenronix.enquiry.busi.api.PurchaseExecuteBillAddOrUpdateBusiService;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryGenerateIdUtil;
import com.zenronix.enquiry.dao.BasFileInfoMapper;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.ExecutePackMapper;
import com.zenronix.enquiry.dao.ExecuteSupJoinMapper;
import com.zenronix.enquiry.dao.po.BasFileInfoPO;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import com.zenronix.enquiry.dao.po.ExecutePackPO;
import com.zenronix.enquiry.dao.po.ExecuteSupJoinPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryReqBO;
import com.zenronix.order.extend.constant.PebExtConstant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class PurchaseExecuteBillAddOrUpdateBusiServiceImpl implements PurchaseExecuteBillAddOrUpdateBusiService {

    @Autowired
    private ExecuteBillMapper executeBillMapper;

    @Autowired
    private ExecuteItemMapper executeItemMapper;

    @Autowired
    private ExecuteSupJoinMapper executeSupJoinMapper;

    @Autowired
    private ExecutePackMapper executePackMapper;


    @Autowired
    private EnquiryGenerateIdUtil sequence;

    @Autowired
    private BasFileInfoMapper basFileInfoMapper;

    /**
     * Builds an update request from a submit request plus the stored bill, its supplier joins,
     * packs and files. Each child list is regrouped by its project id JSON.
     */
    public AddOrUpdateProjectPurchaseExecuteBillReqBO getAddProjectPurchaseExecuteBillBO(PurchaseExecuteSubmitBillReqBO submitReqBO, Long executeId) {
        AddOrUpdateProjectPurchaseExecuteBillReqBO reqBO = new AddOrUpdateProjectPurchaseExecuteBillReqBO();
        // The submit request is copied first so the stored bill, copied second, wins on every
        // shared property name, including where the bill holds null.
        BeanUtils.copyProperties(submitReqBO, reqBO);

        // Set before the bill copy; it keeps this value only while the bill PO has no property of
        // the same name.
        reqBO.setUpdateTYpe(2);
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);

        // Throws if no bill exists for executeId, since Spring's copyProperties rejects a null
        // source.
        BeanUtils.copyProperties(executeBillPO, reqBO);

        ExecuteSupJoinPO qrySup = new ExecuteSupJoinPO();
        qrySup.setExecuteId(reqBO.getExecuteId());
        List<ExecuteSupJoinBo> supJoinBoList = new ArrayList<>();

        List<ExecuteSupJoinPO> executeSupJoinPOList = executeSupJoinMapper.selectListByCondition(qrySup);
        if (!CollectionUtils.isEmpty(executeSupJoinPOList)) {
            // A JSON round trip maps PO fields onto the BO by matching names.
            supJoinBoList = JSON.parseArray(JSON.toJSONString(executeSupJoinPOList), ExecuteSupJoinBo.class);
        }

        List<PurchaseExecuteProjectSupJoinBo> projectSupJoinBoList = new ArrayList<>();
        Map<String, List<ExecuteSupJoinBo>> projectExecuteSupJoinBoMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(supJoinBoList)) {

            for (ExecuteSupJoinBo executeSupJoinBo : supJoinBoList) {
                // Grouping is by the raw JSON string, so "[1,2]" and "[2,1]" form separate groups.
                // Joins with an empty project id JSON are dropped.
                if (!StringUtils.isEmpty(executeSupJoinBo.getProjectIdJson()) && projectExecuteSupJoinBoMap.get(executeSupJoinBo.getProjectIdJson()) != null) {
                    List<ExecuteSupJoinBo> executeSupJoinList = projectExecuteSupJoinBoMap.get(executeSupJoinBo.getProjectIdJson());
                    executeSupJoinList.add(executeSupJoinBo);
                    projectExecuteSupJoinBoMap.put(executeSupJoinBo.getProjectIdJson(), executeSupJoinList);
                } else {
                    if (!StringUtils.isEmpty(executeSupJoinBo.getProjectIdJson())) {
                        List<ExecuteSupJoinBo> executeSupJoinList = new ArrayList<>();
                        executeSupJoinList.add(executeSupJoinBo);
                        projectExecuteSupJoinBoMap.put(executeSupJoinBo.getProjectIdJson(), executeSupJoinList);
                    }

                }
            }

        }

        if (projectExecuteSupJoinBoMap.size() > 0) {
            // HashMap order, so the order of groups in the result is not stable between calls.
            for (String projectIdJson : projectExecuteSupJoinBoMap.keySet()) {
                PurchaseExecuteProjectSupJoinBo purchaseExecuteProjectSupJoinBo = new PurchaseExecuteProjectSupJoinBo();
                // Each key must be a JSON array of numbers, or parsing throws here.
                List<Long> projectIdList = JSON.parseArray(projectIdJson, Long.class);
                purchaseExecuteProjectSupJoinBo.setProjectIdList(projectIdList);
                purchaseExecuteProjectSupJoinBo.setSupJoinBoList(projectExecuteSupJoinBoMap.get(projectIdJson));

                // Code, name and remarks of a group come from its first join in mapper order; the
                // others' values are ignored.
                purchaseExecuteProjectSupJoinBo.setProjectExecuteCode(projectExecuteSupJoinBoMap.get(projectIdJson).get(0).getExecuteCode());
                purchaseExecuteProjectSupJoinBo.setProjectExecuteName(projectExecuteSupJoinBoMap.get(projectIdJson).get(0).getExecuteName());
                purchaseExecuteProjectSupJoinBo.setExecuteCode(projectExecuteSupJoinBoMap.get(projectIdJson).get(0).getExecuteCode());
                purchaseExecuteProjectSupJoinBo.setExecuteName(projectExecuteSupJoinBoMap.get(projectIdJson).get(0).getExecuteName());

                purchaseExecuteProjectSupJoinBo.setChoiceSupRemarks(projectExecuteSupJoinBoMap.get(projectIdJson).get(0).getChoiceSupRemarks());
                projectSupJoinBoList.add(purchaseExecuteProjectSupJoinBo);
            }
        }
        reqBO.setProjectSupJoinBoList(projectSupJoinBoList);

        List<PurchaseExecutePackBo> purchaseExecutePackBoList = new ArrayList<>();

        List<ExecutePackPO> executePackPOList = executePackMapper.selectByExecuteId(reqBO.getExecuteId(), null);

        List<PurchaseExecuteProjectPackBo> projectPackBoList = new ArrayList<>();
        Map<String, List<PurchaseExecutePackBo>> projectPurchaseExecutePackBoMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(executePackPOList)) {
            purchaseExecutePackBoList = JSON.parseArray(JSON.toJSONString(executePackPOList), PurchaseExecutePackBo.class);

            for (PurchaseExecutePackBo purchaseExecutePackBo : purchaseExecutePackBoList) {
                // Same grouping rule as for supplier joins: raw JSON string keys, empty ones
                // dropped.
                if (!StringUtils.isEmpty(purchaseExecutePackBo.getProjectIdJson()) && projectPurchaseExecutePackBoMap.get(purchaseExecutePackBo.getProjectIdJson()) != null) {
                    List<PurchaseExecutePackBo> purchaseExecutePackList = projectPurchaseExecutePackBoMap.get(purchaseExecutePackBo.getProjectIdJson());
                    purchaseExecutePackList.add(purchaseExecutePackBo);
                    projectPurchaseExecutePackBoMap.put(purchaseExecutePackBo.getProjectIdJson(), purchaseExecutePackList);
                } else {
                    if (!StringUtils.isEmpty(purchaseExecutePackBo.getProjectIdJson())) {
                        List<PurchaseExecutePackBo> purchaseExecutePackList = new ArrayList<>();
                        purchaseExecutePackList.add(purchaseExecutePackBo);
                        projectPurchaseExecutePackBoMap.put(purchaseExecutePackBo.getProjectIdJson(), purchaseExecutePackList);
                    }
                }
            }

        }
        if (projectPurchaseExecutePackBoMap.size() > 0) {
            for (String projectIdJson : projectPurchaseExecutePackBoMap.keySet()) {
                PurchaseExecuteProjectPackBo purchaseExecuteProjectPackBo = new PurchaseExecuteProjectPackBo();
                List<Long> projectIdList = JSON.parseArray(projectIdJson, Long.class);
                purchaseExecuteProjectPackBo.setProjectIdList(projectIdList);
                purchaseExecuteProjectPackBo.setPackBoList(projectPurchaseExecutePackBoMap.get(projectIdJson));

                purchaseExecuteProjectPackBo.setProjectExecuteCode(projectPurchaseExecutePackBoMap.get(projectIdJson).get(0).getExecuteCode());
                purchaseExecuteProjectPackBo.setProjectExecuteName(projectPurchaseExecutePackBoMap.get(projectIdJson).get(0).getExecuteName());
                purchaseExecuteProjectPackBo.setExecuteCode(projectPurchaseExecutePackBoMap.get(projectIdJson).get(0).getExecuteCode());
                purchaseExecuteProjectPackBo.setExecuteName(projectPurchaseExecutePackBoMap.get(projectIdJson).get(0).getExecuteName());
                projectPackBoList.add(purchaseExecuteProjectPackBo);
            }
        }

        reqBO.setProjectPackBoList(projectPackBoList);

        BasFileInfoPO basFileInfoPO = new BasFileInfoPO();
        basFileInfoPO.setRelateId(reqBO.getExecuteId());
        // Only files related to this bill and of this bill type are loaded.
        basFileInfoPO.setBillType("1002");
        List<BasFileInfoPO> basFileInfoPOList = basFileInfoMapper.selectFileInfoList(basFileInfoPO);

        List<EnquiryBasFileInfoBO> enquiryBasFileInfoBOList = new ArrayList<>();
        List<ProjectFileInfoBo> projectFileInfoBoList = new ArrayList<>();
        Map<String, List<EnquiryBasFileInfoBO>> projectFileInfoBoMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(basFileInfoPOList)) {
            enquiryBasFileInfoBOList = JSON.parseArray(JSON.toJSONString(basFileInfoPOList), EnquiryBasFileInfoBO.class);

            // files are grouped by their description, which holds the project id list as JSON
            for (EnquiryBasFileInfoBO enquiryBasFileInfoBO : enquiryBasFileInfoBOList) {
                if (!StringUtils.isEmpty(enquiryBasFileInfoBO.getFileDesc()) && projectFileInfoBoMap.get(enquiryBasFileInfoBO.getFileDesc()) != null) {
                    List<EnquiryBasFileInfoBO> projectFileInfoList = projectFileInfoBoMap.get(enquiryBasFileInfoBO.getFileDesc());
                    projectFileInfoList.add(enquiryBasFileInfoBO);
                    projectFileInfoBoMap.put(enquiryBasFileInfoBO.getFileDesc(), projectFileInfoList);
                } else {
                    if (!StringUtils.isEmpty(enquiryBasFileInfoBO.getFileDesc())) {
                        List<EnquiryBasFileInfoBO> projectFileInfoList = new ArrayList<>();
                        projectFileInfoList.add(enquiryBasFileInfoBO);
                        projectFileInfoBoMap.put(enquiryBasFileInfoBO.getFileDesc(), projectFileInfoList);
                    }
                }
            }


        }

        if (projectFileInfoBoMap.size() > 0) {
            for (String projectIdJson : projectFileInfoBoMap.keySet()) {
                ProjectFileInfoBo projectFileInfoBo = new ProjectFileInfoBo();
                // A non-empty file description that is not a JSON number array makes this throw.
                List<Long> projectIdList = JSON.parseArray(projectIdJson, Long.class);
                projectFileInfoBo.setProjectIdList(projectIdList);
                projectFileInfoBo.setFileInfoBoList(projectFileInfoBoMap.get(projectIdJson));
                projectFileInfoBoList.add(projectFileInfoBo);
            }
        }
        reqBO.setProjectFileInfoBoList(projectFileInfoBoList);


        return reqBO;
    }

    /**
     * Copies every item of the execute bill into temp rows under one new temp id and returns that
     * id. With no items nothing is copied, but the id is still returned.
     */
    @Override
    public AddOrUpdatePurchaseExecuteItemRspBO addPurchaseExecuteItemTemp(AddOrUpdatePurchaseExecuteItemReqBO reqBO) {
        AddOrUpdatePurchaseExecuteItemRspBO rspBO = new AddOrUpdatePurchaseExecuteItemRspBO();
        Long executeTempId = sequence.nextId();
        ExecuteItemPO record = new ExecuteItemPO();
        record.setExecuteId(reqBO.getExecuteId());
        List<ExecuteItemPO> executeItemPOList = executeItemMapper.getList(record);
        List<ExecutePackPO> executePackList = executePackMapper.selectByExecuteId(reqBO.getExecuteId(), null);

        Map<Long, ExecutePackPO> executePackMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(executePackList)) {
            for (ExecutePackPO executePackPO : executePackList) {
                executePackMap.put(executePackPO.getPackId(), executePackPO);
            }
        }

        List<ExecuteItemPO> executeItemTempPOList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(executeItemPOList)) {
            for (ExecuteItemPO executeItemPO : executeItemPOList) {
                ExecuteItemPO addExecuteItemPO = new ExecuteItemPO();
                BeanUtils.copyProperties(executeItemPO, addExecuteItemPO);
                // Each temp row gets its own id, while all rows share executeTempId.
                addExecuteItemPO.setExecuteItemTempId(sequence.nextId());

                // Pack code and name are refreshed from the current pack; if the pack is missing,
                // the values copied from the item stay.
                if (executeItemPO.getPackId() != null && executePackMap.get(executeItemPO.getPackId()) != null) {
                    addExecuteItemPO.setPackCode(executePackMap.get(executeItemPO.getPackId()).getPackCode());
                    addExecuteItemPO.setPackName(executePackMap.get(executeItemPO.getPackId()).getPackName());
                }
                addExecuteItemPO.setExecuteTempId(executeTempId);
                // Temp rows are always marked normal, whatever the source row's delete flag.
                addExecuteItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                executeItemTempPOList.add(addExecuteItemPO);
            }
        }

        executeItemMapper.insertTempBatch(executeItemTempPOList);
        rspBO.setExecuteTempId(executeTempId);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * Validates the plan items for creating or updating an execute bill and returns the rows
     * fetched. Throws BusinessException "8888" on empty input or any disallowed item. When
     * executeId is set, it also fills the add and delete lists by comparing planItemIds with the
     * bill's current items.
     */
    public List<PebExtPlanItemSecondBargainingBO> checkUpdateOrAddPlanItem(List<Long> planItemIds, Long executeId, List<Long> addPlanItemIds, List<Long> deletePlanItemIds, List<Long> deleteExecuteItemIds) {

        PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();

        List<String> executeStatusList = new ArrayList<>();

        List<Integer> statusList = new ArrayList<>();
        executeStatusList.add("4");
        executeStatusList.add("5");
        executeStatusList.add("7");
        executeStatusList.add("1");
        executeStatusList.add("14");

        statusList.add(PebExtConstant.PlanStatus.TODO);
        statusList.add(PebExtConstant.PlanStatus.FIT);

        qryPebExtPlanItemBo.setStatusList(statusList);
        qryPebExtPlanItemBo.setExecuteStatusList(executeStatusList);

        if (CollUtil.isEmpty(planItemIds)) {
            throw new BusinessException("8888", "执行单明细不能为空");
        }

        List<PebExtPlanItemSecondBargainingBO> planItemBoList = getPebExtPlanItemList(planItemIds, qryPebExtPlanItemBo);

        // Any requested id that the status filter drops makes the sizes differ, and the whole
        // request is rejected.
        if (planItemBoList.size() != planItemIds.size()) {
            throw new BusinessException("8888", "执行单创建/更新失败：计划含有非待策划、执行失败的计划");
        }

        List<Long> doingPlanItem = new ArrayList<>();
        for (PebExtPlanItemSecondBargainingBO pebExtPlanItemSecondBargainingBO : planItemBoList) {
            // && binds tighter than ||, so an item counts as in progress when its execute status
            // is none of "4", "7", "1", "14", or when it has no second bargaining id. Status "5"
            // passes the query filter but always lands here.
            if (!"4".equals(pebExtPlanItemSecondBargainingBO.getExecuteStatus())
                    && !"7".equals(pebExtPlanItemSecondBargainingBO.getExecuteStatus())
                    && !"1".equals(pebExtPlanItemSecondBargainingBO.getExecuteStatus())
                    && !"14".equals(pebExtPlanItemSecondBargainingBO.getExecuteStatus())
                    || pebExtPlanItemSecondBargainingBO.getSecondBargainingId() == null
            ) {
                doingPlanItem.add(pebExtPlanItemSecondBargainingBO.getPlanItemId());
            }
        }

        // Creating a bill (no executeId) rejects any in-progress plan item outright.
        if (executeId == null && doingPlanItem.size() > 0) {
            throw new BusinessException("8888", "执行单创建失败：计划含有非待策划、执行失败的计划");
        } else if (executeId != null && doingPlanItem.size() > 0) {

            List<Long> notCheckPlanItemIds = new ArrayList<>();
            List<Long> executeItemPlanItemIds = new ArrayList<>();
            ExecuteItemPO record = new ExecuteItemPO();
            record.setExecuteId(executeId);
            List<ExecuteItemPO> executeItemPOList = executeItemMapper.getList(record);
            // doingPlanItem is non-empty in this branch, so only the existing execute items
            // decide; a bill with no items falls through to the exception below.
            if ((executeItemPOList != null && executeItemPOList.size() > 0) || doingPlanItem.size() <= 0) {
                if (executeItemPOList != null && executeItemPOList.size() > 0) {
                    for (ExecuteItemPO executeItemPO : executeItemPOList) {
                        executeItemPlanItemIds.add(executeItemPO.getPlanDetailId());
                        // The add and delete lists are caller-owned out-parameters, appended to
                        // and never cleared. They are filled only on this update path with
                        // in-progress items; every other path returns without touching them.
                        if (!planItemIds.contains(executeItemPO.getPlanDetailId())) {
                            deletePlanItemIds.add(executeItemPO.getPlanDetailId());
                            deleteExecuteItemIds.add(executeItemPO.getExecuteItemId());
                        }
                    }
                    for (Long planItemId : planItemIds) {
                        if (!executeItemPlanItemIds.contains(planItemId)) {
                            addPlanItemIds.add(planItemId);
                        }
                    }

                    // plan items in progress are only allowed when they already belong to this execute bill
                    for (Long planItemId : doingPlanItem) {
                        boolean isNotExecuteItem = true;
                        for (ExecuteItemPO executeItemPO : executeItemPOList) {
                            // Assumes every stored execute item has a non-null plan detail id; a
                            // null one throws a NullPointerException here.
                            if (executeItemPO.getPlanDetailId().longValue() == planItemId.longValue()) {
                                isNotExecuteItem = false;
                            }
                        }
                        if (isNotExecuteItem) {
                            notCheckPlanItemIds.add(planItemId);
                        }
                    }
                    if (notCheckPlanItemIds.size() > 0) {
                        throw new BusinessException("8888", "执行单更新失败：计划含有非待策划、执行失败的计划");
                    } else {
                        return planItemBoList;
                    }
                } else {
                    return planItemBoList;
                }

            } else {
                throw new BusinessException("8888", "执行单更新失败：计划含有非待策划、执行失败的计划");
            }
        }
        return planItemBoList;
    }
}
