package com.zenronix.enquiry.busi.impl;

import com.zenronix.enquiry.api.bo.AddExecuteItemBO;
import com.zenronix.enquiry.api.bo.AddOrUpdatePurchaseExecuteItemReqBO;
import com.zenronix.enquiry.api.bo.AddOrUpdatePurchaseExecuteItemRspBO;
import com.zenronix.enquiry.api.bo.DeletePurchaseExecuteBillReqBO;
import com.zenronix.enquiry.api.bo.DeletePurchaseExecuteBillRspBO;
import com.zenronix.enquiry.busi.api.PurchaseExecuteBillAddOrUpdateBusiService;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryGenerateIdUtil;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemUpdateAbilityService;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateRspBO;
import com.zenronix.order.extend.constant.PebExtConstant;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Maintains temporary execute bill items and their packs, and soft-deletes execute bills,
 * reporting the affected plan items back to the plan item service.
 */
@Service
public class PurchaseExecuteBillAddOrUpdateBusiServiceImpl implements PurchaseExecuteBillAddOrUpdateBusiService {

    @Autowired
    private ExecuteBillMapper executeBillMapper;
    @Autowired
    private ExecuteItemMapper executeItemMapper;
    @Autowired
    private PebExtPlanItemUpdateAbilityService pebExtPlanItemUpdateAbilityService;
    @Autowired
    private EnquiryGenerateIdUtil sequence;


    /**
     * The operation type picks one branch: 1 add items, 2 create pack, 3 remove items from a pack,
     * 4 delete items, 5 dissolve a pack. Any other value changes nothing but still reports
     * success.
     */
    @Override
    public AddOrUpdatePurchaseExecuteItemRspBO addOrUpdatePurchaseExecuteItem(
            AddOrUpdatePurchaseExecuteItemReqBO reqBO) {
        AddOrUpdatePurchaseExecuteItemRspBO rspBO = new AddOrUpdatePurchaseExecuteItemRspBO();
        //检查执行单临时明细
        checkUpdateTempItem(reqBO);
        List<Long> planItemIdList = new ArrayList<>();
        Long executeTempId = reqBO.getExecuteTempId();
        for (AddExecuteItemBO addExecuteItemBO : reqBO.getExecuteItemBoList()) {
            planItemIdList.add(addExecuteItemBO.getPlanItemId());
        }
        //添加新明细
        if (reqBO.getOperationType() == 1) {
            List<PebExtPlanItemSecondBargainingBO> planItemBoList = checkUpdateOrAddExecuteItem(planItemIdList,
                    executeTempId);
            // A new temp bill id is made only when the caller sent none. It is returned in the
            // response so later calls can target the same temp bill.
            if (executeTempId == null) {
                executeTempId = sequence.nextId();
            }
            //执行单明细临时表
            List<ExecuteItemPO> executeItemPOList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(planItemBoList)) {
                //执行单明细
                for (PebExtPlanItemSecondBargainingBO executeItemPO : planItemBoList) {
                    ExecuteItemPO addExecuteItemPO = new ExecuteItemPO();
                    BeanUtils.copyProperties(executeItemPO, addExecuteItemPO);
                    //设置执行单明细临时主键
                    addExecuteItemPO.setExecuteItemTempId(sequence.nextId());
                    //设置计划明细id
                    addExecuteItemPO.setPlanDetailId(executeItemPO.getPlanItemId());
                    //设置执行单临时id
                    addExecuteItemPO.setExecuteTempId(executeTempId);
                    // This is the same status code that bill deletion accepts and resets items to.
                    addExecuteItemPO.setExecuteStatus("2001");
                    //计划来源
                    addExecuteItemPO.setPlanSource(executeItemPO.getJhly());
                    //设置预算金额
                    addExecuteItemPO.setBudgetMoney(executeItemPO.getYsje());
                    //预算单价
                    addExecuteItemPO.setBudgetPrice(new BigDecimal(0));
                    // The budget price is set only when both amount and quantity are positive;
                    // otherwise it stays 0 and there is no division by zero. For example, 100.00 /
                    // 3 gives 33.33, and 10 / 6 gives 1.67 (2 decimals, half-up).
                    if (executeItemPO.getYsje() != null && executeItemPO.getSl() != null && BigDecimal.ZERO.compareTo(
                            executeItemPO.getYsje()) < 0 && BigDecimal.ZERO.compareTo(executeItemPO.getSl()) < 0) {
                        BigDecimal budgetPrice = executeItemPO.getYsje().divide(executeItemPO.getSl(), 2,
                                BigDecimal.ROUND_HALF_UP);
                        addExecuteItemPO.setBudgetPrice(budgetPrice);
                    }
                    //收货地址
                    addExecuteItemPO.setDistributeAddressId(executeItemPO.getDistributionAddressId());
                    //收货地址详细
                    addExecuteItemPO.setDistributeAddress(executeItemPO.getDistributionAddress());
                    //是否可用
                    addExecuteItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                    //是否固定价格
                    if (!StringUtils.isEmpty(executeItemPO.getFixedFlag())) {
                        // Byte.decode also accepts hex and octal forms. A non-numeric or
                        // out-of-range value throws and ends the call before the batch insert.
                        addExecuteItemPO.setFixedFlag(Byte.decode(executeItemPO.getFixedFlag()));
                    }
                    executeItemPOList.add(addExecuteItemPO);
                }
            }
            // All rows are inserted in one batch after the loop, so a failure while building them
            // inserts nothing in this call.
            executeItemMapper.insertTempBatch(executeItemPOList);
        }
        //添加新包件
        if (reqBO.getOperationType() == 2) {
            // One pack temp id is shared by all items placed in the new pack.
            Long packTempId = sequence.nextId();
            ExecuteItemPO qryExecuteItemPO = new ExecuteItemPO();
            qryExecuteItemPO.setExecuteTempId(executeTempId);
            qryExecuteItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            // All live items of the temp bill are loaded, not only the requested ones, so the pack
            // code check covers the whole bill.
            List<ExecuteItemPO> executeItemTempPOList = executeItemMapper.getTempList(qryExecuteItemPO);
            if (CollectionUtils.isEmpty(executeItemTempPOList)) {
                throw new BusinessException("8888", "添加新包件失败：执行单不存在执行明细不可以添加包件");
            }
            List<ExecuteItemPO> updateExecuteItemTempPOList = new ArrayList<>();
            List<String> checkPlanItemCodeList = new ArrayList<>();
            for (ExecuteItemPO executeItemPO : executeItemTempPOList) {
                if (reqBO.getPackCode().equals(executeItemPO.getPackCode())) {
                    throw new BusinessException("8888", "添加新包件失败：执行单已存在包件编号-" + reqBO.getPackCode());
                }
                // Items already in a pack are gathered by jhmxbh so the error lists every offender
                // at once.
                if (planItemIdList.contains(executeItemPO.getPlanDetailId()) && !StringUtils.isEmpty(
                        executeItemPO.getPackCode())) {
                    checkPlanItemCodeList.add(executeItemPO.getJhmxbh());
                }
                if (planItemIdList.contains(executeItemPO.getPlanDetailId())) {
                    ExecuteItemPO updateExecuteItemPO = new ExecuteItemPO();
                    updateExecuteItemPO.setExecuteItemTempId(executeItemPO.getExecuteItemTempId());
                    updateExecuteItemPO.setPackTempId(packTempId);
                    updateExecuteItemPO.setPackCode(reqBO.getPackCode());
                    updateExecuteItemPO.setPackName(reqBO.getPackName());
                    updateExecuteItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                    updateExecuteItemTempPOList.add(updateExecuteItemPO);
                }
            }
            if (!CollectionUtils.isEmpty(checkPlanItemCodeList)) {
                throw new BusinessException("8888", "添加新包件失败：执行明细" + checkPlanItemCodeList + "已存在于其他包件中");
            }
            // The matched-row count must equal the requested id count. An id not in this bill, or
            // an id repeated in the request, fails the whole operation, and so does an empty
            // request list.
            if (CollectionUtils.isEmpty(updateExecuteItemTempPOList) || updateExecuteItemTempPOList.size()
                    != planItemIdList.size()) {
                throw new BusinessException("8888", "添加新包件失败：含有非执行单明细的数据");
            }
            executeItemMapper.updateByPrimaryKeySelectiveBatch(updateExecuteItemTempPOList);
        }
        //删除包件明细
        if (reqBO.getOperationType() == 3) {
            ExecuteItemPO qryExecuteItemPO = new ExecuteItemPO();
            qryExecuteItemPO.setPackCode(reqBO.getPackCode());
            qryExecuteItemPO.setExecuteTempId(executeTempId);
            qryExecuteItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            List<ExecuteItemPO> executeItemTempPOList = executeItemMapper.getTempList(qryExecuteItemPO);
            if (CollectionUtils.isEmpty(executeItemTempPOList)) {
                throw new BusinessException("8888", "删除包件明细失败：执行单不存在[" + reqBO.getPackCode() + "]包件");
            }
            List<ExecuteItemPO> updateExecuteItemTempPOList = new ArrayList<>();
            List<String> checkPlanItemCodeList = new ArrayList<>();
            for (ExecuteItemPO executeItemPO : executeItemTempPOList) {
                if (planItemIdList.contains(executeItemPO.getPlanDetailId()) && !reqBO.getPackCode().equals(
                        executeItemPO.getPackCode())) {
                    checkPlanItemCodeList.add(executeItemPO.getJhmxbh());
                }
                if (planItemIdList.contains(executeItemPO.getPlanDetailId())) {
                    ExecuteItemPO updateExecuteItemPO = new ExecuteItemPO();
                    updateExecuteItemPO.setExecuteItemTempId(executeItemPO.getExecuteItemTempId());
                    // Empty strings mark the item as unpacked. Operation 2 treats an empty pack
                    // code as "not in any pack", so the item can be packed again.
                    updateExecuteItemPO.setPackCode("");
                    updateExecuteItemPO.setPackName("");
                    updateExecuteItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                    updateExecuteItemTempPOList.add(updateExecuteItemPO);
                }
            }
            if (!CollectionUtils.isEmpty(checkPlanItemCodeList)) {
                throw new BusinessException("8888",
                        "删除包件明细失败：执行明细" + checkPlanItemCodeList + "不在包件[" + reqBO.getPackCode() + "]中");
            }
            // Requested ids that are not in this pack make the sizes differ and fail here.
            if (CollectionUtils.isEmpty(updateExecuteItemTempPOList) || updateExecuteItemTempPOList.size()
                    != planItemIdList.size()) {
                throw new BusinessException("8888", "删除包件明细失败：含有非执行单明细的数据");
            }
            executeItemMapper.updateByPrimaryKeySelectiveBatch(updateExecuteItemTempPOList);
        }
        //删除明细
        if (reqBO.getOperationType() == 4) {
            ExecuteItemPO qryExecuteItemPO = new ExecuteItemPO();
            qryExecuteItemPO.setExecuteTempId(executeTempId);
            qryExecuteItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            List<ExecuteItemPO> executeItemTempPOList = executeItemMapper.getTempList(qryExecuteItemPO);
            if (CollectionUtils.isEmpty(executeItemTempPOList)) {
                throw new BusinessException("8888", "删除明细失败：执行单不存在明细");
            }
            List<ExecuteItemPO> updateExecuteItemTempPOList = new ArrayList<>();
            for (ExecuteItemPO executeItemPO : executeItemTempPOList) {
                if (planItemIdList.contains(executeItemPO.getPlanDetailId())) {
                    ExecuteItemPO updateExecuteItemPO = new ExecuteItemPO();
                    updateExecuteItemPO.setExecuteItemTempId(executeItemPO.getExecuteItemTempId());
                    // Pack fields are carried over unchanged; only the delete flag changes.
                    updateExecuteItemPO.setPackTempId(executeItemPO.getPackTempId());
                    updateExecuteItemPO.setPackCode(executeItemPO.getPackCode());
                    updateExecuteItemPO.setPackName(executeItemPO.getPackName());
                    updateExecuteItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.DEL);
                    updateExecuteItemTempPOList.add(updateExecuteItemPO);
                }
            }
            if (CollectionUtils.isEmpty(updateExecuteItemTempPOList) || updateExecuteItemTempPOList.size()
                    != planItemIdList.size()) {
                throw new BusinessException("8888", "删除包件明细失败：含有非执行单明细的数据");
            }
            executeItemMapper.updateDeleteFlagByBatch(updateExecuteItemTempPOList);
        }
        //移除包件
        if (reqBO.getOperationType() == 5) {
            // Unlike operation 3, this unpacks every live item of the pack and ignores the
            // requested plan item ids. The items stay in the bill.
            ExecuteItemPO qryExecuteItemPO = new ExecuteItemPO();
            qryExecuteItemPO.setPackCode(reqBO.getPackCode());
            qryExecuteItemPO.setExecuteTempId(executeTempId);
            qryExecuteItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            List<ExecuteItemPO> executeItemTempPOList = executeItemMapper.getTempList(qryExecuteItemPO);
            if (CollectionUtils.isEmpty(executeItemTempPOList)) {
                throw new BusinessException("8888", "删除包件失败：执行单不存在[" + reqBO.getPackCode() + "]包件");
            }
            List<ExecuteItemPO> updateExecuteItemTempPOList = new ArrayList<>();
            for (ExecuteItemPO executeItemPO : executeItemTempPOList) {
                ExecuteItemPO updateExecuteItemPO = new ExecuteItemPO();
                updateExecuteItemPO.setExecuteItemTempId(executeItemPO.getExecuteItemTempId());
                updateExecuteItemPO.setPackCode("");
                updateExecuteItemPO.setPackName("");
                updateExecuteItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                updateExecuteItemTempPOList.add(updateExecuteItemPO);
            }
            executeItemMapper.updateByPrimaryKeySelectiveBatch(updateExecuteItemTempPOList);
        }
        rspBO.setExecuteTempId(executeTempId);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Ids are processed in list order. A missing, already deleted or non-deletable bill returns
     * 8888 at once, after the earlier ids in the list have already been processed.
     */
    @Override
    public DeletePurchaseExecuteBillRspBO deletePurchaseExecuteBill(DeletePurchaseExecuteBillReqBO reqBO) {
        if (reqBO == null) {
            throw new BusinessException("8888", "入参不可以为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getExecuteIdList())) {
            throw new BusinessException("8888", "入参执行单id不可以为空");
        }
        DeletePurchaseExecuteBillRspBO rspBO = new DeletePurchaseExecuteBillRspBO();

        // A single timestamp is used for every bill in this request.
        Date nowTime = new Date();
        for (Long executeId : reqBO.getExecuteIdList()) {
            ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);
            if (executeBillPO == null || (executeBillPO.getDeleteFlag() != null && executeBillPO.getDeleteFlag()
                    .equals(EnquiryConstant.deleteFlag.DEL))) {
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("执行单不存在!");
                return rspBO;
            }
            // Only bills in status 2001 or 2011 may be deleted.
            if (!"2001".equals(executeBillPO.getExecuteStatus()) && !"2011".equals(executeBillPO.getExecuteStatus())) {
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("执行单状态不在草稿中/已驳回,不可删除!");
                return rspBO;
            }
            //更新执行单
            ExecuteBillPO updateRecord = new ExecuteBillPO();
            updateRecord.setExecuteId(executeId);
            updateRecord.setUpdateTime(nowTime);
            updateRecord.setUpdateUserId(reqBO.getUserId().toString());
            updateRecord.setUpdateUserName(reqBO.getUserName());
            updateRecord.setDeleteFlag(EnquiryConstant.deleteFlag.DEL);
            // A mapper failure is rethrown as a BusinessException that keeps the cause.
            try {
                executeBillMapper.updateByPrimaryKeySelective(updateRecord);
            } catch (Exception e) {
                throw new BusinessException("8888", "执行单删除失败：", e);
            }

            List<Long> executeItemIdList = new ArrayList<>();
            //更新执行单对应的计划明细状态
            ExecuteItemPO qryItemPO = new ExecuteItemPO();
            qryItemPO.setExecuteId(executeId);
            // Items are read before the bulk update below marks them deleted, so their plan item
            // ids, org types and item ids are still there to collect.
            List<ExecuteItemPO> executeItemPOList = executeItemMapper.selectBy(qryItemPO);
            //计划明细id
            List<Long> purchaserPlanItemIdList = new ArrayList<>();
            List<Long> operationPlanItemIdList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(executeItemPOList)) {
                for (ExecuteItemPO executeItemPO : executeItemPOList) {
                    //采购人
                    if (EnquiryConstant.ExecuteOrgType.PURCHASER.equals(executeItemPO.getExecuteOrgType())) {
                        purchaserPlanItemIdList.add(executeItemPO.getPlanDetailId());
                    }
                    //运营层
                    if (EnquiryConstant.ExecuteOrgType.OPERATION.equals(executeItemPO.getExecuteOrgType())) {
                        operationPlanItemIdList.add(executeItemPO.getPlanDetailId());
                    }
                    executeItemIdList.add(executeItemPO.getExecuteItemId());
                }
            }
            //更新执行明细表
            ExecuteItemPO updateExecuteItemPO = new ExecuteItemPO();
            updateExecuteItemPO.setExecuteStatus("2001");
            updateExecuteItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.DEL);
            updateExecuteItemPO.setExecuteId(executeId);
            // One update by executeId resets the status and flags every item of the bill as
            // deleted.
            executeItemMapper.updateByExecuteId(updateExecuteItemPO);
            //采购人
            if (!CollectionUtils.isEmpty(purchaserPlanItemIdList)) {
                PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
                updatePlanItemReqBO.setPlanItemIdList(purchaserPlanItemIdList);
                //执行失败
                updatePlanItemReqBO.setExecuteStatus("7");
                updatePlanItemReqBO.setExecuteFailReason("执行单删除");
                // Purchaser and operation items need different update types, so each group gets
                // its own call.
                updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.PURCHASER_EXECUTE_DELETE);
                PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.
                        dealPebExtPlanItemUpdate(updatePlanItemReqBO);
                // A failed plan update throws instead of returning a code, and this bill's row and
                // items have already been updated by then.
                if (!"0000".equals(planItemUpdateRspBO.getRespCode())) {
                    throw new BusinessException("8888", "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
                }
            }
            //运营层
            if (!CollectionUtils.isEmpty(operationPlanItemIdList)) {
                PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
                updatePlanItemReqBO.setPlanItemIdList(operationPlanItemIdList);
                //执行失败
                updatePlanItemReqBO.setExecuteStatus("7");
                updatePlanItemReqBO.setExecuteFailReason("执行单删除");
                updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.EXECUTE_DELETE);
                PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.
                        dealPebExtPlanItemUpdate(updatePlanItemReqBO);
                if (!"0000".equals(planItemUpdateRspBO.getRespCode())) {
                    throw new BusinessException("8888", "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
                }
            }

            //添加执行单删除日志
            saveDeleteExecuteLog(reqBO, executeId, executeItemIdList, 2);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
