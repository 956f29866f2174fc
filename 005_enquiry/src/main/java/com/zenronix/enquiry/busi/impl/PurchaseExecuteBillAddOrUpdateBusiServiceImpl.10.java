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
     * Creates purchase execute bills from a project request. It handles one entry of the project
     * supplier list per loop pass, adding that entry's packs, items, suppliers and files, then
     * logs the step, updates plan details and optionally submits for approval.
     */
    public AddOrUpdatePurchaseExecuteBillRspBO addProjectPurchaseExecuteBill(List<ExecuteItemPO> executeItemTempPOList, AddOrUpdateProjectPurchaseExecuteBillReqBO reqBO, Long executeId,Set<String> enquirySupplierSaleList , Map<String, Set<String>> enquirySupplierSaleListMap) {
        
        AddOrUpdatePurchaseExecuteBillRspBO rspBO = new AddOrUpdatePurchaseExecuteBillRspBO();
        List<Long> executeItemIdList = new ArrayList<>();
        Date nowTime = new Date();
        
        //设置执行单状态
        String executeBillStatus = "2001";
        
        //ECP项目新增
        if (reqBO.getProjectId() != null && reqBO.getProjectId() != 0) {
            // A projectId of 0 is treated the same as no project. A project id that is given but
            // not found aborts.
            ProjectInfoPO projectInfoPO = projectInfoMapper.selectByPrimaryKey(reqBO.getProjectId());
            
            if (projectInfoPO == null) {
                throw new BusinessException("8888", "二次竞价更新失败：选择的ECP项目不存在");
            }
            
            //更新ECP项目信息
            reqBO.setProjectCode(projectInfoPO.getProjectCode());
            reqBO.setProjectName(projectInfoPO.getProjectName());
            
        }
        // Collects the distinct project ids from every item's JSON array. For example, "[1,2]" and
        // "[2,3]" give {1,2,3}, which are then loaded in a single query.
        Set<Long> projectIdSet = new HashSet<>();
        for (ExecuteItemPO executeItemPO : executeItemTempPOList) {
            if(!StringUtils.isEmpty(executeItemPO.getProjectIdJson())) {
            List<Long> projectIds = JSON.parseArray(executeItemPO.getProjectIdJson(),Long.class);
            projectIdSet.addAll(projectIds);

            }
        }
        Map<Long,ProjectInfoPO> projectInfoPOMap = new HashMap<>();
        if(!CollectionUtils.isEmpty(projectIdSet)){
            List<Long> projectIdList = new ArrayList<>();
            projectIdList.addAll(projectIdSet);
            ProjectInfoPO qryProjectInfoPO = new ProjectInfoPO();
            qryProjectInfoPO.setProjectIdList(projectIdList);
            List<ProjectInfoPO> projectInfoPOList = projectInfoMapper.selectListPageByCondition(qryProjectInfoPO);
            for (ProjectInfoPO projectInfoPO : projectInfoPOList) {
                projectInfoPOMap.put(projectInfoPO.getProjectId(),projectInfoPO);
            }
        }
        //执行单列表新增
        for(int i=0;i<reqBO.getProjectSupJoinBoList().size();i++) {
            //记录当前执行单的供应商id
            Set<String> supIdSet = new HashSet<>();
            // A bill row is inserted only on the first pass, or on every pass when updateType is
            // 2. Otherwise later entries reuse the executeId from the first pass, so all their
            // packs, items, suppliers and files attach to that one bill. The executeId argument is
            // always replaced here on the first pass.
            if(i == 0 || (reqBO.getUpdateTYpe()!=null && reqBO.getUpdateTYpe().equals(2))){
                executeId = sequence.nextId();
                ExecuteBillPO addExecuteBillPo = new ExecuteBillPO();
                BeanUtils.copyProperties(reqBO, addExecuteBillPo);
                // Per-entry code and name are used only when submitting with more than one entry.
                // Otherwise the code and name copied from reqBO stay.
                if(reqBO.getProjectSupJoinBoList().size() > 1 && reqBO.getUpdateTYpe()!=null && reqBO.getUpdateTYpe().equals(2)){
                  addExecuteBillPo.setExecuteCode( reqBO.getProjectSupJoinBoList().get(i).getProjectExecuteCode());
                  addExecuteBillPo.setExecuteName( reqBO.getProjectSupJoinBoList().get(i).getProjectExecuteName());
                }
                addExecuteBillPo.setExecuteId(executeId);
                // Requires a non-null userId.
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
                addExecuteBillPo.setChoiceSupRemarks(reqBO.getProjectSupJoinBoList().get(i).getChoiceSupRemarks());
                // Per the comments here, confirm type "1" is whole-bill execution. The bill lists
                // every project referenced by any item, and projectStr follows HashSet order. Ids
                // missing from the query result are left out of projectStr but still written to
                // projectIdJson.
                if (reqBO.getConfirmDealType() != null && "1".equals(reqBO.getConfirmDealType().toString()) && !CollectionUtils.isEmpty(projectIdSet)) {
                    String projectStr = "";
                    for (Long projectId : projectIdSet) {
                        if(projectInfoPOMap.get(projectId)!=null){
                        ProjectInfoPO projectInfoPO = projectInfoPOMap.get(projectId);
                        projectStr += projectInfoPO.getProjectCode() + "-" + projectInfoPO.getProjectName() + ";";}
                    }
                    addExecuteBillPo.setProjectStr(projectStr);
                    addExecuteBillPo.setProjectIdJson(JSON.toJSONString(projectIdSet));
                }
                // Split execution uses only this entry's project ids. For example, project code P1
                // with name N1 gives "P1-N1;".
                if (!"1".equals(reqBO.getConfirmDealType().toString()) && !CollectionUtils.isEmpty(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList())) {
                       //只有分项执行的时候才可以走，记录执行单的项目id，包括非一致供应商对应的项目
                        String projectStr = "";
                        for (Long projectId : reqBO.getProjectSupJoinBoList().get(i).getProjectIdList()) {
                            if(projectInfoPOMap.get(projectId)!=null){
                            ProjectInfoPO projectInfoPO = projectInfoPOMap.get(projectId);
                            projectStr += projectInfoPO.getProjectCode() + "-" + projectInfoPO.getProjectName() + ";";}
                        }
                        addExecuteBillPo.setProjectStr(projectStr);
                    addExecuteBillPo.setProjectIdJson(JSON.toJSONString(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList()));
                }
                // Runs before the insert, so anything it sets on the bill is stored.
                getExecuteOrgType(addExecuteBillPo, reqBO.getIsProfessionalOrgExt(), executeItemTempPOList);
                executeBillMapper.insert(addExecuteBillPo);
            }
            
            //用来记录分包的id和code 关联明细
            Map<String,Long> packCodeIdMap = new HashMap<>();
            //用来记录分包的id和之前的id 关联明细
            Map<Long,Long> packIdMap = new HashMap<>();
            //用来记录分包的和执行的明细 packCode:count
            Map<String,Integer> packItemCountMap = new HashMap<>();
            //用来记录分包的和执行的明细 packId:count
            Map<Long,Integer> packItemIdCountMap = new HashMap<>();
            
            List<PurchaseExecutePackBo> purchaseExecutePackBoList = new ArrayList<>();
            if(reqBO.getProjectPackBoList() != null){
               //只取当前执行单对应的分包列表信息
            for (PurchaseExecuteProjectPackBo purchaseExecutePackBo : reqBO.getProjectPackBoList()) {
                //包括非一致供应商对应的执行项目
                if(!"1".equals(reqBO.getConfirmDealType()) && org.apache.commons.collections.CollectionUtils.isEqualCollection(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList(),purchaseExecutePackBo.getProjectIdList())){
                    purchaseExecutePackBoList.addAll(purchaseExecutePackBo.getPackBoList());
                    break;
                }else if("1".equals(reqBO.getConfirmDealType())){
                    purchaseExecutePackBoList.addAll(purchaseExecutePackBo.getPackBoList());
                }
            }
            }
            int itemCount = 0;
            // Counts items per pack code and per pack id across the whole temp list. For example,
            // pack codes A, A, B give {A:2, B:1}. Blank codes and null ids are not counted.
            for (ExecuteItemPO executeItemTempPO : executeItemTempPOList) {
                //统计分包品项的数量
                if (StringUtils.isEmpty(executeItemTempPO.getPackCode()) || !packItemCountMap.containsKey(executeItemTempPO.getPackCode())) {
                    if (!StringUtils.isEmpty(executeItemTempPO.getPackCode())) {
                        packItemCountMap.put(executeItemTempPO.getPackCode(), 1);
                    }
                } else {
                    packItemCountMap.put(executeItemTempPO.getPackCode(), packItemCountMap.get(executeItemTempPO.getPackCode()) + 1);
    
                }
    
                if (executeItemTempPO.getPackId() == null || !packItemIdCountMap.containsKey(executeItemTempPO.getPackId())) {
                    if (executeItemTempPO.getPackId() != null) {
                        packItemIdCountMap.put(executeItemTempPO.getPackId(), 1);
                    }
                } else {
    
                    packItemIdCountMap.put(executeItemTempPO.getPackId(), packItemIdCountMap.get(executeItemTempPO.getPackId()) + 1);
                }
                //非整单执行的时候只能塞入当前供应商的品项
                if("1".equals(reqBO.getConfirmDealType()) || StringUtils.isEmpty(executeItemTempPO.getProjectIdJson()) || executeItemTempPO.getProjectIdJson().equals(JSON.toJSONString(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList())) ){
                    itemCount ++;
                }
    
            }
            Long addPackId = null;
            //执行单分包列表新增
            if(!CollectionUtils.isEmpty(purchaseExecutePackBoList)) {
                for (PurchaseExecutePackBo purchaseExecutePackBo : purchaseExecutePackBoList) {
                    ExecutePackPO addPackPo = new ExecutePackPO();
                    BeanUtils.copyProperties(purchaseExecutePackBo, addPackPo);
                    // Count precedence, each later rule winning: itemCount for this entry, then
                    // the count per packCode, then the count per packId. The per-pack counts cover
                    // all temp items, not only this entry's.
                    addPackPo.setItemCount(itemCount);
                    if (packItemCountMap.size() > 0 && !StringUtils.isEmpty(purchaseExecutePackBo.getPackCode()) && packItemCountMap.get(purchaseExecutePackBo.getPackCode()) != null) {
                        addPackPo.setItemCount(packItemCountMap.get(purchaseExecutePackBo.getPackCode()));
                    }
                    if (packItemIdCountMap.size() > 0 && purchaseExecutePackBo.getPackId() != null && packItemIdCountMap.get(purchaseExecutePackBo.getPackId()) != null) {
                        addPackPo.setItemCount(packItemIdCountMap.get(purchaseExecutePackBo.getPackId()));
                        
                    }
                    addPackPo.setExecuteCode(reqBO.getProjectSupJoinBoList().get(i).getProjectExecuteCode());
                    addPackPo.setExecuteName(reqBO.getProjectSupJoinBoList().get(i).getProjectExecuteName());
                    addPackPo.setProjectIdJson(JSON.toJSONString(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList()));
                    
                    Long packId = sequence.nextId();
                    addPackPo.setPackId(packId);
                    addPackPo.setExecuteId(executeId);
                    addPackPo.setGenerateTime(nowTime);
                    addPackPo.setExecuteStatus(executeBillStatus);
                    executePackMapper.insert(addPackPo);
                    // Maps the original pack code and id to the new pack id, so that items can be
                    // re-pointed at the new pack further down.
                    packCodeIdMap.put(purchaseExecutePackBo.getPackCode(), packId);
                    if (purchaseExecutePackBo.getPackId() != null) {
                        packIdMap.put(purchaseExecutePackBo.getPackId(), packId);
                    }
                    // Holds the last inserted pack, and is used as the default pack for items that
                    // carry neither packId nor packCode.
                    addPackId = packId;
                }
            }
            ExecuteItemPO qryItemPO = new ExecuteItemPO();
            qryItemPO.setExecuteId(reqBO.getExecuteId());
            List<ExecuteItemPO> executeItemPOList = new ArrayList<>();
            List<Long> planItemIdList = new ArrayList<>();
            
            //执行单品项列表新增
            if (!CollectionUtils.isEmpty(executeItemTempPOList)) {
    
                for (ExecuteItemPO executeItemTempPO : executeItemTempPOList) {
                    log.info(executeItemTempPO.getProjectIdJson());
                    log.info(JSON.toJSONString(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList()));
                    //单品项和供应商无关或者品项和供应商有关并且能对应上
                    if((StringUtils.isEmpty(executeItemTempPO.getProjectIdJson()) || executeItemTempPO.getProjectIdJson().equals(JSON.toJSONString(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList())))){}else{
                    log.info("校验结果："+ (executeItemTempPO.getProjectIdJson().equals(JSON.toJSONString(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList()))));
                    continue;}
                    
                    ExecuteItemPO addExecuteItemPO = new ExecuteItemPO();
                    BeanUtils.copyProperties(executeItemTempPO, addExecuteItemPO);
                    // The pack id is chosen in this order, each later rule winning. First, the
                    // last pack inserted for this entry. Then the new id mapped from the item's
                    // original packId, which is null if that pack was not among this entry's
                    // packs. Then the new id mapped from its packCode.
                    addExecuteItemPO.setPackId(addPackId);
                    if (executeItemTempPO.getPackId() != null) {
                        addExecuteItemPO.setPackId(packIdMap.get(executeItemTempPO.getPackId()));
                    }
                    if (!StringUtils.isEmpty(executeItemTempPO.getPackCode())) {
                        addExecuteItemPO.setPackId(packCodeIdMap.get(executeItemTempPO.getPackCode()));
                    }
                    addExecuteItemPO.setExecuteItemId(sequence.nextId());
                    addExecuteItemPO.setExecuteId(executeId);
                    addExecuteItemPO.setExecuteStatus(executeBillStatus);
                    addExecuteItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                    executeItemPOList.add(addExecuteItemPO);
                    executeItemMapper.insert(addExecuteItemPO);
                    // planItemIdList is rebuilt for each entry. executeItemIdList lives outside
                    // the loop, so the log for a later entry also carries item ids from earlier
                    // entries.
                    planItemIdList.add(addExecuteItemPO.getPlanDetailId());
                    executeItemIdList.add(addExecuteItemPO.getExecuteItemId());
                }
    
            }
            //执行单供应商列表新增
            if (!CollectionUtils.isEmpty(reqBO.getProjectSupJoinBoList().get(i).getSupJoinBoList())) {
                for (ExecuteSupJoinBo executeSupJoinBo : reqBO.getProjectSupJoinBoList().get(i).getSupJoinBoList()) {
                    ExecuteSupJoinPO addSupPo = new ExecuteSupJoinPO();
                    BeanUtils.copyProperties(executeSupJoinBo, addSupPo);
                    addSupPo.setExecuteCode(reqBO.getProjectSupJoinBoList().get(i).getProjectExecuteCode());
                    addSupPo.setExecuteName(reqBO.getProjectSupJoinBoList().get(i).getProjectExecuteName());
                    addSupPo.setProjectIdJson(JSON.toJSONString(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList()));
                    addSupPo.setSupJoinId(sequence.nextId());
                    addSupPo.setExecuteId(executeId);
                    // supIdSet is used only for logging. It needs a non-null supplierId on every
                    // supplier entry.
                    supIdSet.add(executeSupJoinBo.getSupplierId().toString());
                    addSupPo.setChoiceSupRemarks(reqBO.getProjectSupJoinBoList().get(i).getChoiceSupRemarks());
                    executeSupJoinMapper.insert(addSupPo);
                }
            }
            
            //执行单附件信息新增
            List<BasFileInfoPO> basFileInfoPOList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(reqBO.getProjectFileInfoBoList())) {
                            for (ProjectFileInfoBo projectFileInfoBo : reqBO.getProjectFileInfoBoList()) {
                                //非整单执行的情况取当前供应商对应的项目对应的附件【非一致供应商对应的项目对应的附件】
                                if (!"1".equals(reqBO.getConfirmDealType()) && org.apache.commons.collections.CollectionUtils.isEqualCollection(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList(), projectFileInfoBo.getProjectIdList())) {
                                    List<BasFileInfoPO> basFileInfoPOS = JSON.parseArray(JSON.toJSONString(projectFileInfoBo.getFileInfoBoList()), BasFileInfoPO.class);
                                    basFileInfoPOList.addAll(basFileInfoPOS);
                                    log.info("整单basFileInfoPOS:" + JSON.toJSONString(basFileInfoPOS));
                                    log.info("整单basFileInfoPOList:" + JSON.toJSONString(basFileInfoPOList));
                                    break;
                                }else if ("1".equals(reqBO.getConfirmDealType())) {
                                    List<BasFileInfoPO> basFileInfoPOS = JSON.parseArray(JSON.toJSONString(projectFileInfoBo.getFileInfoBoList()), BasFileInfoPO.class);
                                    basFileInfoPOList.addAll(basFileInfoPOS);
                                    log.info("分项basFileInfoPOS:" + JSON.toJSONString(basFileInfoPOS));
                                    log.info("分项basFileInfoPOList:" + JSON.toJSONString(basFileInfoPOList));
                                }
                }
                log.info("basFileInfoPOList:" +JSON.toJSONString(basFileInfoPOList));
                for (BasFileInfoPO basFileInfoPO : basFileInfoPOList) {
                    basFileInfoPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                    basFileInfoPO.setRelateId(executeId);
                    basFileInfoPO.setFileinfoId(sequence.nextId());
                    basFileInfoPO.setCreateTime(nowTime);
                    basFileInfoPO.setCreateId(reqBO.getUserId());
                    basFileInfoPO.setCreateName(reqBO.getName());
                    // Files are tied to the bill through relateId with bill type "1002". fileDesc
                    // stores this entry's project id list as JSON.
                    basFileInfoPO.setBillType("1002");
                    basFileInfoPO.setFileDesc(JSON.toJSONString(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList()));
                }
            }
            // insertBatch is called only when at least one file was collected.
            if (!CollectionUtils.isEmpty(basFileInfoPOList)) {
                basFileInfoMapper.insertBatch(basFileInfoPOList);
            }
    
            //执行单日志信息保存
            AddOrUpdatePurchaseExecuteBillReqBO reqLogBO = new AddOrUpdatePurchaseExecuteBillReqBO();
            BeanUtils.copyProperties(reqBO, reqLogBO);
            // Submission (updateType 2) records the phase as FINISH. Anything else records
            // WORKING.
            if(reqBO.getUpdateTYpe() == 2){
                this.saveExecuteLog(reqLogBO, executeId, executeItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(),2);
               
            }else{
                this.saveExecuteLog(reqLogBO, executeId, executeItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.WORKING.getCode(),2);
            }
    
            //新增状态的时候计划明细的执行状态更新
            if (reqBO.getExecuteId() == null) {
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
    
            
            
            //提交
            if (reqBO.getUpdateTYpe() == 2) {
                PurchaseExecuteApprovalReqBO executeApprovalPO = new PurchaseExecuteApprovalReqBO();
                BeanUtils.copyProperties(reqBO, executeApprovalPO);
                executeApprovalPO.setExecuteId(executeId);
                //取供应商信息用于日志
                Set<String> supperIdList = enquirySupplierSaleList;
                if(!"1".equals(reqBO.getConfirmDealType())) {
                    supperIdList = enquirySupplierSaleListMap.get(JSON.toJSONString(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList()));
                }
                log.info("执行单供应商信息为：supIdSet" + supIdSet);
                log.info("查询供应商信息为：enquirySupplierSaleList" +enquirySupplierSaleList);
                log.info("查询供应商信息为：supperIdList"+supperIdList);
                log.info("查询供应商信息为：enquirySupplierSaleListMap"+enquirySupplierSaleListMap);
                

                PurchaseExecuteApprovalRspBO purchaseExecuteApprovalRspBO = purchaseExecuteApprovalBusiService.saveExecuteApprovalInfo(executeApprovalPO);
                if (!"0000".equals(purchaseExecuteApprovalRspBO.getRespCode())) {
                    throw new BusinessException("8888", "执行单提交工作流创建失败：" + purchaseExecuteApprovalRspBO.getRespDesc());
                }
            }
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
