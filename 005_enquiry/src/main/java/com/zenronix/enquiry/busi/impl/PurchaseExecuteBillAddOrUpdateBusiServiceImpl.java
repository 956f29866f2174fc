package com.zenronix.enquiry.busi.impl;
import com.zenronix.enquiry.api.EnquiryQrySupplierSaleAbilityService;
import com.zenronix.enquiry.api.bo.AddOrUpdatePurchaseExecuteBillReqBO;
import com.zenronix.enquiry.api.bo.AddOrUpdatePurchaseExecuteBillRspBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteApprovalReqBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteApprovalRspBO;
import com.zenronix.enquiry.busi.api.BaseAllOperLogBusiService;
import com.zenronix.enquiry.busi.api.PurchaseExecuteApprovalBusiService;
import com.zenronix.enquiry.busi.api.PurchaseExecuteBillAddOrUpdateBusiService;
import com.zenronix.enquiry.busi.impl.plan.BlackSupinfoCommonService;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryGenerateIdUtil;
import com.zenronix.enquiry.dao.BasFileInfoMapper;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.ExecutePackMapper;
import com.zenronix.enquiry.dao.ExecuteSupJoinMapper;
import com.zenronix.enquiry.dao.ProjectInfoMapper;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemDetailQueryAbilityService;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemUpdateAbilityService;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateRspBO;
import com.zenronix.order.extend.constant.PebExtConstant;
import java.util.ArrayList;
import java.util.List;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class PurchaseExecuteBillAddOrUpdateBusiServiceImpl implements PurchaseExecuteBillAddOrUpdateBusiService {
    private final static Logger log = LoggerFactory.getLogger(PurchaseExecuteBillAddOrUpdateBusiServiceImpl.class);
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
    private PebExtPlanItemDetailQueryAbilityService pebExtPlanItemDetailQueryAbilityService;
    @Autowired
    private EnquiryQrySupplierSaleAbilityService enquiryQrySupplierSaleAbilityService;
    @Autowired
    private PurchaseExecuteApprovalBusiService purchaseExecuteApprovalBusiService;
    @Autowired
    private EnquiryGenerateIdUtil sequence;
    @Autowired
    private ProjectInfoMapper projectInfoMapper;
    @Autowired
    private BaseAllOperLogBusiService baseAllOperLogBusiService;
    @Autowired
    private BasFileInfoMapper basFileInfoMapper;
    @Autowired
    private BlackSupinfoCommonService blackSupinfoCommonService;

    /**
     * Order of steps: validate, load the temp items, diff them against the saved bill, save the
     * bill, sync plan item status, log the deletions, then optionally submit to the workflow.
     */
    @Override
    public AddOrUpdatePurchaseExecuteBillRspBO addOrUpdatePurchaseExecuteBill(AddOrUpdatePurchaseExecuteBillReqBO reqBO) {
        AddOrUpdatePurchaseExecuteBillRspBO rspBO = new AddOrUpdatePurchaseExecuteBillRspBO();

        //  校验前端数据合法性
        checkExecuteBill(reqBO);

        //  包含需要存入的计划明细ID
        List<Long> planItemIdList = new ArrayList<>();
        //  查询执行临时表中的执行明细
        ExecuteItemPO qryPlanItemPo = new ExecuteItemPO();
        qryPlanItemPo.setExecuteTempId(reqBO.getExecuteTempId());
        //  执行明细删除状态：未删除
        qryPlanItemPo.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        // Only items not flagged deleted under this temp id count. An empty result gives an empty
        // planItemIdList, which a create still sends at line 117.
        List<ExecuteItemPO> executeItemPOList = executeItemMapper.getTempList(qryPlanItemPo);
        //  组装计划明细ID
        for (ExecuteItemPO executeItemPO : executeItemPOList) {
            // Ids are collected in item order. Duplicate planDetailIds are kept as they are.
            planItemIdList.add(executeItemPO.getPlanDetailId());
        }

        //  存放需要新增的计划明细ID
        List<Long> addPlanItemIds = new ArrayList<>();
        //  存放需要删除的计划明细ID
        List<Long> deletePlanItemIds = new ArrayList<>();
        //  存放保存删除执行明细log需要的ID
        List<Long> deleteExecuteItemIds = new ArrayList<>();

        //  校验计划明细变动
        checkUpdateOrAddPlanItem(planItemIdList, reqBO.getExecuteId(), addPlanItemIds, deletePlanItemIds, deleteExecuteItemIds);

        //  执行单ID
        Long executeId = reqBO.getExecuteId();

        //  修改
        if (executeId != null) {
            // An update keeps the caller's executeId, so the plan calls below use the existing
            // bill id.
            updatePurchaseExecuteBill(executeItemPOList, reqBO);
        } else {
            //  新增
            executeId = sequence.nextId();
            // Take the id before the insert so that the bill, the plan updates, the delete log and
            // the workflow all share one executeId.
            addPurchaseExecuteBill(executeItemPOList, reqBO, executeId);
        }

        //  更新计划明细相关数据
        //  只有新增执行单时调用计划网服务
        if (reqBO.getExecuteId() == null) {
            PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
            updatePlanItemReqBO.setPlanItemIdList(planItemIdList);
            updatePlanItemReqBO.setExecuteStatus("5");
            updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.EXECUTE);
            updatePlanItemReqBO.setExecuteId(executeId);
            //  调用计划网更新接口
            PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
            //  判断接口调用情况
            if (!"0000".equals(planItemUpdateRspBO.getRespCode())) {
                // Any reply code other than "0000" stops the method here, so none of the later
                // plan updates, the log or the workflow submit run.
                throw new BusinessException("8888", "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
            }
        }

        //  判断如有新增的计划明细数量
        if (!CollectionUtils.isEmpty(addPlanItemIds)) {
            // On create the full list was already sent above; this call covers only the ids that
            // the change check reported as added.
            PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
            updatePlanItemReqBO.setPlanItemIdList(addPlanItemIds);
            updatePlanItemReqBO.setExecuteStatus("5");
            updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.EXECUTE);
            updatePlanItemReqBO.setExecuteId(executeId);
            //  调用计划网更新接口
            PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
            //  判断接口调用情况
            if (!"0000".equals(planItemUpdateRspBO.getRespCode())) {
                throw new BusinessException("8888", "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
            }
        }

        //  如有删除的计划明细数量
        if (!CollectionUtils.isEmpty(deletePlanItemIds)) {
            PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
            updatePlanItemReqBO.setPlanItemIdList(deletePlanItemIds);
            // Removed plan items get status "7", the EXECUTE_DELETE type and a fixed reason. Added
            // items use "5" with EXECUTE, the same as at line 113.
            updatePlanItemReqBO.setExecuteStatus("7");
            updatePlanItemReqBO.setExecuteFailReason("执行明细删除");
            updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.EXECUTE_DELETE);
            updatePlanItemReqBO.setExecuteId(executeId);
            //  调用计划网更新接口
            PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
            //  判断接口调用情况
            if (!"0000".equals(planItemUpdateRspBO.getRespCode())) {
                throw new BusinessException("8888", "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
            }
        }

        //  保存删除执行明细log
        if (!CollectionUtils.isEmpty(deleteExecuteItemIds)) {
            // A delete log is written only when the change check found removed items.
            saveDeleteExecuteItemLog(reqBO, executeId, deleteExecuteItemIds);
        }

        //  判断是否提交，走工作流
        if (reqBO.getUpdateTYpe() == 2) {
            //  提交
            //  封装工作流数据
            PurchaseExecuteApprovalReqBO executeApprovalPO = new PurchaseExecuteApprovalReqBO();
            // copyProperties copies only same-named properties. The executeId must be set after
            // it, because on create the request's executeId is null and would overwrite the new
            // id.
            BeanUtils.copyProperties(reqBO, executeApprovalPO);
            executeApprovalPO.setExecuteId(executeId);
            //  提交工作流
            PurchaseExecuteApprovalRspBO purchaseExecuteApprovalRspBO = purchaseExecuteApprovalBusiService.saveExecuteApprovalInfo(executeApprovalPO);
            //  判断工作流创建情况
            if (!"0000".equals(purchaseExecuteApprovalRspBO.getRespCode())) {
                throw new BusinessException("8888", "执行单提交工作流创建失败：" + purchaseExecuteApprovalRspBO.getRespDesc());
            }
        }
        // This point is reached only when every remote call made above returned "0000".
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
