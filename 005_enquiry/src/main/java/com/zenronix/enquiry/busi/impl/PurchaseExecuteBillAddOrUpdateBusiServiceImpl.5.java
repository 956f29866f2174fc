package com.zenronix.enquiry.busi.impl;
import cn.hutool.core.collection.CollUtil;
import com.zenronix.enquiry.api.bo.AddOrUpdatePurchaseExecuteBillReqBO;
import com.zenronix.enquiry.api.bo.AddOrUpdatePurchaseExecuteBillRspBO;
import com.zenronix.enquiry.api.bo.ExecuteSupJoinBo;
import com.zenronix.enquiry.api.bo.PurchaseExecutePackBo;
import com.zenronix.enquiry.busi.api.PurchaseExecuteBillAddOrUpdateBusiService;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.constant.EnquiryGenerateIdUtil;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.ExecutePackMapper;
import com.zenronix.enquiry.dao.ExecuteSupJoinMapper;
import com.zenronix.enquiry.dao.ProjectInfoMapper;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import com.zenronix.enquiry.dao.po.ExecutePackPO;
import com.zenronix.enquiry.dao.po.ExecuteSupJoinPO;
import com.zenronix.enquiry.dao.po.ProjectInfoPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemDetailQueryAbilityService;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryRspBO;
import com.zenronix.order.extend.constant.PebExtConstant;
import java.util.ArrayList;
import java.util.Date;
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
    private PebExtPlanItemDetailQueryAbilityService pebExtPlanItemDetailQueryAbilityService;

    @Autowired
    private EnquiryGenerateIdUtil sequence;

    @Autowired
    private ProjectInfoMapper projectInfoMapper;


    /**
     * Checks plan items before they go onto an execute bill: the list must be non-empty, every
     * item must have an allowed plan and execute status and a second bargaining id, and for an
     * existing bill none may already be on it. Returns the queried plan item rows.
     */
    public List<PebExtPlanItemSecondBargainingBO> checkUpdateOrAddExecuteItem(List<Long> planItemIds, Long executeId) {
        PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();

        //只允许以下执行状态的计划明细添加到执行单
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

        if(CollUtil.isEmpty(planItemIds)){
            throw new BusinessException("8888", "执行单明细不能为空");
        }
        //校验计划状态
        List<PebExtPlanItemSecondBargainingBO> planItemBoList = getPebExtPlanItemList(planItemIds, qryPebExtPlanItemBo);
        // The query filters on plan status and execute status, so fewer rows than ids means some
        // requested items fall outside those filters, and the whole request is rejected.
        if(planItemBoList.size() != planItemIds.size()){
            throw new BusinessException("8888", "执行单创建/更新失败：计划含有非待策划、执行失败的计划");
        }
        List<Long> doingPlanItem = new ArrayList<>();
        // The query above admits execute status "5", but this loop still rejects it; only 4, 7, 1
        // and 14 pass, and only with a second bargaining id.
        for (PebExtPlanItemSecondBargainingBO pebExtPlanItemSecondBargainingBO : planItemBoList) {
            //明细执行状态不为 4、7、1、14，或者没有议价单时不可进行操作
            if( !("4".equals(pebExtPlanItemSecondBargainingBO.getExecuteStatus()) ||
                    "7".equals(pebExtPlanItemSecondBargainingBO.getExecuteStatus()) ||
                    "1".equals(pebExtPlanItemSecondBargainingBO.getExecuteStatus()) ||
                    "14".equals(pebExtPlanItemSecondBargainingBO.getExecuteStatus()) )
                || (pebExtPlanItemSecondBargainingBO.getSecondBargainingId() == null)){
                doingPlanItem.add(pebExtPlanItemSecondBargainingBO.getPlanItemId());
            }

        }
        if(doingPlanItem.size()>0){
            throw new BusinessException("8888", "执行单明细添加失败：计划含有非待策划、执行失败的计划");
        }
        // With no bill id there is no existing bill to check against, so only the status checks
        // apply.
        if(executeId == null){
            return planItemBoList;
        }
        //判断明细是否已经添加到执行单
        List<Long> notCheckPlanItemIds = new ArrayList<>();
        ExecuteItemPO record = new ExecuteItemPO();
        record.setExecuteTempId(executeId);
        record.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        List<ExecuteItemPO> executeItemPOList = executeItemMapper.getTempList(record);

        // Collects every requested item already on this bill's temp list so the error names all of
        // them at once.
        if(executeItemPOList != null && executeItemPOList.size() > 0) {
            for (Long planItemId : planItemIds) {
                boolean isNotExecuteItem = false;
                for (ExecuteItemPO executeItemPO : executeItemPOList) {
                    if(executeItemPO.getPlanDetailId() == planItemId.longValue()) {
                        isNotExecuteItem = true;
                    }
                }
                if(isNotExecuteItem) {
                    notCheckPlanItemIds.add(planItemId);
                }
            }
            if(notCheckPlanItemIds.size() > 0) {
                throw new BusinessException("8888", "明细添加失败：" + notCheckPlanItemIds + "已添加，不可以重复添加");
            }
        }
        return planItemBoList;
    }

    /**
     * Queries the plan items in batches of 100 ids and concatenates the returned rows.
     */
    private List<PebExtPlanItemSecondBargainingBO> getPebExtPlanItemList(List<Long> planItemIds,  PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo){
        int planItemSize = 100;
        int total = planItemIds.size();
        int page = total/planItemSize;
        List<PebExtPlanItemSecondBargainingBO> planItemBoList = new ArrayList<>();
        // Runs page+1 times so the remainder is covered: 250 ids give page 2 and slices 0-100,
        // 100-200 and 200-250, while 200 ids give a third slice 200-200, which is empty and
        // skipped below.
        for (int i = 0; i < page+1; i++) {
            int begin = i*planItemSize;
            int end = Math.min((i+1)*planItemSize, total);
            List<Long> planItemIdList = planItemIds.subList(begin, end);
            if(CollUtil.isNotEmpty(planItemIdList)){
                // The same request object is reused and its id list replaced on each batch; the
                // slice is a view of the caller's list.
                qryPebExtPlanItemBo.setPlanItemIdList(planItemIdList);
                qryPebExtPlanItemBo.setNoProjectFlag(0);
                PebExtPlanItemSecondBargainingListQueryRspBO planItemListQueryRspBO = pebExtPlanItemDetailQueryAbilityService.qryPlanItemListSecondBargainingQuery(qryPebExtPlanItemBo);
                planItemBoList.addAll(planItemListQueryRspBO.getRows());
            }
        }
        return planItemBoList;
    }

    /**
     * Inserts packs, items, the bill and its supplier joins under the given executeId, all in
     * status 2001, then writes the execute log.
     */
    public AddOrUpdatePurchaseExecuteBillRspBO addPurchaseExecuteBill(List<ExecuteItemPO> executeItemTempPOList, AddOrUpdatePurchaseExecuteBillReqBO reqBO, Long executeId) {

        AddOrUpdatePurchaseExecuteBillRspBO rspBO = new AddOrUpdatePurchaseExecuteBillRspBO();

        List<Long> executeItemIdList = new ArrayList<>();

        Date nowTime = new Date();
        String executeBillStatus = "2001";
        Map<String, Long> packCodeIdMap = new HashMap<>();
        Map<String, Integer> packItemCountMap = new HashMap<>();

        // A project id of 0 counts as no project. The code and name are read from the project
        // table into reqBO before the bean copy below, so they replace whatever the caller sent.
        if (reqBO.getProjectId() != null && reqBO.getProjectId() != 0l){
            ProjectInfoPO projectInfoPO = projectInfoMapper.selectByPrimaryKey(reqBO.getProjectId());
            if (projectInfoPO == null){
                throw new BusinessException("8888", "二次竞价更新失败：选择的ECP项目不存在");
            }
            reqBO.setProjectCode(projectInfoPO.getProjectCode());
            reqBO.setProjectName(projectInfoPO.getProjectName());
        }

        //先保存包信息
        Long addPackId = null;
        // Packs are inserted before items so that packCodeIdMap already holds the new pack ids
        // when the items are built.
        if (!CollectionUtils.isEmpty(reqBO.getPackBoList())) {
            for (ExecuteItemPO executeItemPO : executeItemTempPOList) {
                // Items without a pack code are counted under a null key, which HashMap allows.
                if (packItemCountMap.containsKey(executeItemPO.getPackCode())) {
                    packItemCountMap.put(executeItemPO.getPackCode(), packItemCountMap.get(executeItemPO.getPackCode()) + 1);
                } else {
                    packItemCountMap.put(executeItemPO.getPackCode(), 1);
                }
            }
            for (PurchaseExecutePackBo purchaseExecutePackBo : reqBO.getPackBoList()) {
                ExecutePackPO addPackPo = new ExecutePackPO();
                BeanUtils.copyProperties(purchaseExecutePackBo, addPackPo);
                // A pack that no item names gets the full item count, unless confirmDealType is
                // "1", in which case it gets 0. Example: items with codes A, A, B and packs A, C
                // give A=2 and C=3 (or 0).
                if(packItemCountMap.get(purchaseExecutePackBo.getPackCode()) != null) {
                    addPackPo.setItemCount(packItemCountMap.get(purchaseExecutePackBo.getPackCode()));
                }else {
                    if(!"1".equals(reqBO.getConfirmDealType()) ) {
                        addPackPo.setItemCount(executeItemTempPOList.size());
                    }else {
                        addPackPo.setItemCount(0);
                    }
                }
                // Each pack gets a fresh id, so two packs with the same code leave only the later
                // id in packCodeIdMap.
                Long packId = sequence.nextId();

                addPackPo.setPackId(packId);
                addPackPo.setExecuteId(executeId);
                addPackPo.setGenerateTime(nowTime);
                addPackPo.setExecuteStatus(executeBillStatus);
                executePackMapper.insert(addPackPo);
                packCodeIdMap.put(purchaseExecutePackBo.getPackCode(), packId);
                addPackId = packId;
            }
        }

        ExecuteItemPO qryItemPO  = new ExecuteItemPO();
        qryItemPO.setExecuteId(reqBO.getExecuteId());


        List<ExecuteItemPO> executeItemPOList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(executeItemTempPOList)) {
            for (ExecuteItemPO executeItemTempPO : executeItemTempPOList) {
                ExecuteItemPO addExecuteItemPO = new ExecuteItemPO();
                Long executeItemId = sequence.nextId();
                BeanUtils.copyProperties(executeItemTempPO, addExecuteItemPO);
                addExecuteItemPO.setExecuteItemId(executeItemId);
                // Items without a pack code fall back to the last pack inserted above, or null
                // when no packs were sent; a pack code missing from the pack list gives a null
                // pack id.
                addExecuteItemPO.setPackId(addPackId);
                if (!StringUtils.isEmpty(executeItemTempPO.getPackCode())) {
                    addExecuteItemPO.setPackId(packCodeIdMap.get(executeItemTempPO.getPackCode()));
                }
                addExecuteItemPO.setExecuteId(executeId);
                addExecuteItemPO.setConfirmFailFlag(0);
                addExecuteItemPO.setExecuteStatus(executeBillStatus);
                addExecuteItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                executeItemPOList.add(addExecuteItemPO);
                executeItemIdList.add(executeItemId);
            }
            // Items are written in one batch, only when there is at least one.
            executeItemMapper.insertBatch(executeItemPOList);
        }
        ExecuteBillPO addExecuteBillPo = new ExecuteBillPO();
        BeanUtils.copyProperties(reqBO, addExecuteBillPo);
        addExecuteBillPo.setExecuteId(executeId);
        // userId must be set, since it is dereferenced here.
        addExecuteBillPo.setCreateUserId(reqBO.getUserId().toString());
        addExecuteBillPo.setCreateUserName(reqBO.getName());
        addExecuteBillPo.setCreateTime(nowTime);
        addExecuteBillPo.setExecuteDepartId(reqBO.getCompanyId() == null ? null : reqBO.getCompanyId().toString());
        addExecuteBillPo.setExecuteDepartName(reqBO.getCompanyName());
        addExecuteBillPo.setExecuteOrgId(reqBO.getOrgId() == null ? null : reqBO.getOrgId().toString());
        addExecuteBillPo.setExecuteOrgName(reqBO.getOrgName());
        addExecuteBillPo.setExecuteStatus(executeBillStatus);
        addExecuteBillPo.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        addExecuteBillPo.setExecuteRound(1);
        // 判断执行单机构类型
        getExecuteOrgType(addExecuteBillPo, reqBO.getIsProfessionalOrgExt(), executeItemTempPOList);

        executeBillMapper.insert(addExecuteBillPo);
        // Supplier joins get their own ids and are tied to the bill only through executeId.
        if (!CollectionUtils.isEmpty(reqBO.getSupJoinBoList())) {
            for (ExecuteSupJoinBo executeSupJoinBo : reqBO.getSupJoinBoList()) {
                ExecuteSupJoinPO addSupPo = new ExecuteSupJoinPO();
                BeanUtils.copyProperties(executeSupJoinBo, addSupPo);
                addSupPo.setSupJoinId(sequence.nextId());
                addSupPo.setExecuteId(executeId);
                executeSupJoinMapper.insert(addSupPo);
            }
        }

        // Update type 2 logs the phase as finished; any other type logs it as still working.
        if(reqBO.getUpdateTYpe() == 2){ // 变更流程状态为处理完成
            saveExecuteLog(reqBO,executeId,executeItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(),2);
        }else {
            saveExecuteLog(reqBO,executeId,executeItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.WORKING.getCode(),2);
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;

    }

    /**
     * Rebuilds an existing bill from the request: the bill row is overwritten and all of its child
     * rows are replaced.
     */
    public AddOrUpdatePurchaseExecuteBillRspBO updatePurchaseExecuteBill(List<ExecuteItemPO> executeItemTempPOList, AddOrUpdatePurchaseExecuteBillReqBO reqBO) {

        AddOrUpdatePurchaseExecuteBillRspBO rspBO = new AddOrUpdatePurchaseExecuteBillRspBO();
        Date nowTime = new Date();
        Long executeId = reqBO.getExecuteId();
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);
        // Only bills in status 2001 or 2011 can be updated; a missing bill or any other status
        // gets the same error.
        if(executeBillPO != null &&
                (("2001".equals(executeBillPO.getExecuteStatus())||
                ("2011".equals(executeBillPO.getExecuteStatus())))
            ))
        {

            // Same project lookup as on add; it must run before the bean copy so the looked-up
            // code and name reach the bill.
            if (reqBO.getProjectId() != null && reqBO.getProjectId() != 0l){
                ProjectInfoPO projectInfoPO = projectInfoMapper.selectByPrimaryKey(reqBO.getProjectId());
                if (projectInfoPO == null){
                    throw new BusinessException("8888", "二次竞价更新失败：选择的ECP项目不存在");
                }
                reqBO.setProjectCode(projectInfoPO.getProjectCode());
                reqBO.setProjectName(projectInfoPO.getProjectName());
            }

            String executeBillStatus = "2001";
            // Items, packs and supplier joins are deleted and rebuilt from the request, so every
            // child row gets a new id on each update.
            executeItemMapper.deleteByExecuteId(executeId);
            executePackMapper.deleteByExecuteId(executeId);
            executeSupJoinMapper.deleteByExecuteId(executeId);

            ExecuteBillPO addExecuteBillPo = new ExecuteBillPO();
            BeanUtils.copyProperties(reqBO, addExecuteBillPo);
            addExecuteBillPo.setExecuteId(executeId);
            // userId must be set, since it is dereferenced here.
            addExecuteBillPo.setUpdateUserId(reqBO.getUserId().toString());
            addExecuteBillPo.setUpdateUserName(reqBO.getName());
            addExecuteBillPo.setUpdateTime(nowTime);
            addExecuteBillPo.setExecuteDepartId(reqBO.getCompanyId() == null ? null : reqBO.getCompanyId().toString());
            addExecuteBillPo.setExecuteDepartName(reqBO.getCompanyName());
            addExecuteBillPo.setExecuteOrgId(reqBO.getOrgId() == null ? null : reqBO.getOrgId().toString());
            addExecuteBillPo.setExecuteOrgName(reqBO.getOrgName());
            // The bill goes back to 2001 even when it was 2011.
            addExecuteBillPo.setExecuteStatus(executeBillStatus);
            addExecuteBillPo.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            addExecuteBillPo.setExecuteRound(1);
            executeBillMapper.updateByPrimaryKey(addExecuteBillPo);


            //先保存包信息
            Map<String, Long> packCodeIdMap = new HashMap<>();
            Map<String, Integer> packItemCountMap = new HashMap<>();
            // 统计每个包下的明细数量
            if (executeItemTempPOList != null) {
                for (ExecuteItemPO executeItemPO : executeItemTempPOList) {
                    if (packItemCountMap.containsKey(executeItemPO.getPackCode())) {
                        packItemCountMap.put(executeItemPO.getPackCode(), packItemCountMap.get(executeItemPO.getPackCode()) + 1);
                    } else {
                        packItemCountMap.put(executeItemPO.getPackCode(), 1);
                    }
                }
            }
            Long addPackId = null;
            if (!CollectionUtils.isEmpty(reqBO.getPackBoList())) {
                for (PurchaseExecutePackBo purchaseExecutePackBo : reqBO.getPackBoList()) {
                    ExecutePackPO addPackPo = new ExecutePackPO();
                    BeanUtils.copyProperties(purchaseExecutePackBo, addPackPo);
                    if(packItemCountMap.get(purchaseExecutePackBo.getPackCode()) != null) {
                        addPackPo.setItemCount(packItemCountMap.get(purchaseExecutePackBo.getPackCode()));
                    }else {
                        if(!"1".equals(reqBO.getConfirmDealType()) ) {
                            addPackPo.setItemCount(executeItemTempPOList.size());
                        }else {
                            addPackPo.setItemCount(0);
                        }
                    }

                    Long packId = sequence.nextId();
                    addPackPo.setPackId(packId);
                    addPackPo.setExecuteId(executeId);
                    addPackPo.setGenerateTime(nowTime);
                    addPackPo.setExecuteStatus(executeBillStatus);
                    executePackMapper.insert(addPackPo);
                    packCodeIdMap.put(purchaseExecutePackBo.getPackCode(), packId);
                    addPackId = packId;
                }
            }

            ExecuteItemPO qryItemPO = new ExecuteItemPO();
            qryItemPO.setExecuteId(reqBO.getExecuteId());


            List<ExecuteItemPO> executeItemPOList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(executeItemTempPOList)) {
                for (ExecuteItemPO executeItemTempPO : executeItemTempPOList) {
                    ExecuteItemPO addExecuteItemPO = new ExecuteItemPO();
                    BeanUtils.copyProperties(executeItemTempPO, addExecuteItemPO);
                    addExecuteItemPO.setPackId(addPackId);
                    if (!StringUtils.isEmpty(executeItemTempPO.getPackCode())) {
                        addExecuteItemPO.setPackId(packCodeIdMap.get(executeItemTempPO.getPackCode()));
                    }
                    addExecuteItemPO.setExecuteItemId(sequence.nextId());
                    addExecuteItemPO.setExecuteId(executeId);
                    addExecuteItemPO.setExecuteStatus(executeBillStatus);
                    addExecuteItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                    executeItemPOList.add(addExecuteItemPO);
                    executeItemMapper.insert(addExecuteItemPO);
                }
            }
            if (!CollectionUtils.isEmpty(reqBO.getSupJoinBoList())) {
                for (ExecuteSupJoinBo executeSupJoinBo : reqBO.getSupJoinBoList()) {
                    ExecuteSupJoinPO addSupPo = new ExecuteSupJoinPO();
                    BeanUtils.copyProperties(executeSupJoinBo, addSupPo);
                    addSupPo.setSupJoinId(sequence.nextId());
                    addSupPo.setExecuteId(executeId);
                    executeSupJoinMapper.insert(addSupPo);
                }
            }
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }else {
            throw new BusinessException("8888", "执行单更新失败：执行单不存在或不为草稿/已驳回");
        }

    }
}
