/*
 * Keeps purchase execute bills in sync with the temp item sets users edit and with the plan items
 * they come from. A session starts with addPurchaseExecuteItemTemp, which copies a stored bill
 * into a temp set, or with addOrUpdatePurchaseExecuteItem operation 1, which creates a set. The
 * set is edited by the other operations and then saved by one of the two addOrUpdate bill methods:
 * each validates, diffs the plan ids against the stored bill with checkUpdateOrAddPlanItem and
 * calls its add or update writer. submitPurchaseExecuteBill rebuilds a project request from stored
 * rows with getAddProjectPurchaseExecuteBillBO and replays it through
 * updateProjectPurchaseExecuteBill once checkSupBlack passes; deletePurchaseExecuteBill
 * soft-deletes bills. All state lives behind the mappers, and the injected sequence supplies every
 * new key.
 */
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
import com.zenronix.enquiry.constant.EnquiryRspConstant;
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
import com.zenronix.enquiry.api.bo.AddExecuteItemBO;
import com.zenronix.enquiry.api.bo.AddOrUpdatePurchaseExecuteItemReqBO;
import com.zenronix.enquiry.api.bo.AddOrUpdatePurchaseExecuteItemRspBO;
import com.zenronix.enquiry.api.bo.DeletePurchaseExecuteBillReqBO;
import com.zenronix.enquiry.api.bo.DeletePurchaseExecuteBillRspBO;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingBO;
import java.math.BigDecimal;
import java.util.Date;
import org.apache.commons.lang3.StringUtils;
import cn.hutool.core.collection.CollUtil;
import com.alibaba.fastjson.JSON;
import com.zenronix.enquiry.api.bo.AddOrUpdateProjectPurchaseExecuteBillReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQrySupplierSaleReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQrySupplierSaleRspBO;
import com.zenronix.enquiry.api.bo.EnquiryQuerySupplierBO;
import com.zenronix.enquiry.api.bo.EnquirySupplierSaleBO;
import com.zenronix.enquiry.api.bo.EnquriyOrgSupTagBO;
import com.zenronix.enquiry.api.bo.ExecuteSupJoinBo;
import com.zenronix.enquiry.api.bo.PurchaseExecuteProjectSupJoinBo;
import com.zenronix.enquiry.api.bo.PurchaseExecuteSubmitBillReqBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteSubmitBillRspBO;
import com.zenronix.enquiry.dao.po.ExecuteSupJoinPO;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import com.zenronix.enquiry.api.bo.EnquiryBasFileInfoBO;
import com.zenronix.enquiry.api.bo.ProjectFileInfoBo;
import com.zenronix.enquiry.api.bo.PurchaseExecutePackBo;
import com.zenronix.enquiry.api.bo.PurchaseExecuteProjectPackBo;
import com.zenronix.enquiry.dao.po.BasFileInfoPO;
import com.zenronix.enquiry.dao.po.ExecutePackPO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryReqBO;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.dao.po.ProjectInfoPO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryRspBO;
import cn.hutool.core.bean.BeanUtil;
import com.zenronix.enquiry.api.bo.BaseAllOperLogReqBO;
import com.zenronix.enquiry.api.bo.BaseAllOperLogRspBO;
import com.zenronix.enquiry.api.bo.BasePhaseReqBO;
import com.zenronix.enquiry.api.bo.EnquiryLogReqBO;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import com.zenronix.enquiry.api.bo.AddOrUpdateProjectPurchaseExecuteBillRspBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteItemBO;
import com.zenronix.enquiry.common.EnquiryReqBO;

/**
 * Maintains temporary execute bill items and their packs, and soft-deletes execute bills,
 * reporting the affected plan items back to the plan item service.
 *
 * Holds the validation for purchase execute bills and their temporary items, plus the phase and
 * operation logging for saving and deleting them.
 *
 * Creates or updates a project purchase execute bill from the items of a temp execution. It looks
 * up supplier sale info first and, when updateTYpe is 2, checks supplier blacklists before saving.
 *
 * Validation of a project purchase execute bill before it is saved, covering required
 * fields, quote and shelf settings, supplier and project links, and package rules.
 */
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
    /**
     * Every change of a plan item's execute status in this class goes through this service, and
     * each call site turns a non-success response code into a BusinessException carrying the
     * service's description, so a refused plan update stops the method at that point.
     */
    @Autowired
    private PebExtPlanItemUpdateAbilityService pebExtPlanItemUpdateAbilityService;
    @Autowired
    private PebExtPlanItemDetailQueryAbilityService pebExtPlanItemDetailQueryAbilityService;
    /**
     * Asked for supplier sale data by project id list and materials. The plain submit path lets
     * its exceptions propagate. addOrUpdateProjectPurchaseExecuteBill catches and logs them
     * instead, so a failed lookup there does not stop a save.
     */
    @Autowired
    private EnquiryQrySupplierSaleAbilityService enquiryQrySupplierSaleAbilityService;
    @Autowired
    private PurchaseExecuteApprovalBusiService purchaseExecuteApprovalBusiService;
    /**
     * Source of every new primary key used here: temp ids, temp item ids, pack temp ids, bill ids,
     * item ids, pack ids, supplier join ids and file ids. Nothing in this class derives a key any
     * other way.
     */
    @Autowired
    private EnquiryGenerateIdUtil sequence;
    @Autowired
    private ProjectInfoMapper projectInfoMapper;
    @Autowired
    private BaseAllOperLogBusiService baseAllOperLogBusiService;
    @Autowired
    private BasFileInfoMapper basFileInfoMapper;
    /**
     * Used only by checkSupBlack, once per demand org per project entry, to find blacklist tags
     * for a list of supplier ids.
     */
    @Autowired
    private BlackSupinfoCommonService blackSupinfoCommonService;

    /**
     * Saves a non-project bill from the live rows of a temp set. A null executeId creates a bill
     * and any other executeId rewrites that bill in place. Once the rows are written it reports
     * plan items to the plan service in up to three calls. It then logs the removed items and,
     * when updateTYpe is 2, opens the approval workflow. These outside calls run only after the
     * bill rows are stored, and any refusal from them is raised as a BusinessException.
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
        // checkExecuteBill has already refused a null temp id and an empty live temp set, so this
        // query returns at least one row. The plan id list built from it is therefore never empty
        // when it reaches checkUpdateOrAddPlanItem.
        qryPlanItemPo.setExecuteTempId(reqBO.getExecuteTempId());
        //  执行明细删除状态：未删除
        qryPlanItemPo.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        // These same temp rows feed three things: the plan ids that are checked, the item rows
        // written to the bill, and the pack counts computed by the writers.
        List<ExecuteItemPO> executeItemPOList = executeItemMapper.getTempList(qryPlanItemPo);
        //  组装计划明细ID
        for (ExecuteItemPO executeItemPO : executeItemPOList) {
            // One plan id is collected per live temp row. If two rows carry the same plan id, the
            // id appears twice, and the size comparison inside checkUpdateOrAddPlanItem can then
            // fail.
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
            // On this update path, checkUpdateOrAddPlanItem has filled its out-lists with the
            // added plan ids, the dropped plan ids and the execute item ids of the dropped rows.
            // For example, stored plan ids 1 and 2 with temp ids 2 and 3 give add [3] and delete
            // [1]. updatePurchaseExecuteBill then deletes every item, pack and supplier row of the
            // bill and writes them again from the temp rows.
            updatePurchaseExecuteBill(executeItemPOList, reqBO);
        } else {
            //  新增
            executeId = sequence.nextId();
            // The id is generated before the insert so the same value can go to the plan service
            // and the approval request below. The checkUpdateOrAddPlanItem call above leaves the
            // add and delete lists empty on this path.
            addPurchaseExecuteBill(executeItemPOList, reqBO, executeId);
        }

        //  更新计划明细相关数据
        //  只有新增执行单时调用计划网服务
        if (reqBO.getExecuteId() == null) {
            // The test uses reqBO's executeId, not the local one assigned above, so this block
            // runs only when a bill was just created. Every plan id of the temp set is then
            // reported with execute status 5 and the EXECUTE update type under the new bill id.
            PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
            updatePlanItemReqBO.setPlanItemIdList(planItemIdList);
            updatePlanItemReqBO.setExecuteStatus("5");
            updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.EXECUTE);
            updatePlanItemReqBO.setExecuteId(executeId);
            //  调用计划网更新接口
            PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
            //  判断接口调用情况
            if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemUpdateRspBO.getRespCode())) {
                // The plan service's own description is appended to the message, so the caller
                // sees why the update was refused.
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
            }
        }

        //  判断如有新增的计划明细数量
        if (!CollectionUtils.isEmpty(addPlanItemIds)) {
            // addPlanItemIds is filled only on the update path. So this call reports just the plan
            // ids that are new to an existing bill, with the same status 5 and EXECUTE type used
            // on creation. Plan ids that were already on the bill are not sent again.
            PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
            updatePlanItemReqBO.setPlanItemIdList(addPlanItemIds);
            updatePlanItemReqBO.setExecuteStatus("5");
            updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.EXECUTE);
            updatePlanItemReqBO.setExecuteId(executeId);
            //  调用计划网更新接口
            PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
            //  判断接口调用情况
            if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemUpdateRspBO.getRespCode())) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
            }
        }

        //  如有删除的计划明细数量
        if (!CollectionUtils.isEmpty(deletePlanItemIds)) {
            // Plan ids that were on the stored bill but are missing from the temp set are released
            // with status 7, the fixed failure reason and the EXECUTE_DELETE update type, tagged
            // with the bill they left.
            PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
            updatePlanItemReqBO.setPlanItemIdList(deletePlanItemIds);
            updatePlanItemReqBO.setExecuteStatus("7");
            updatePlanItemReqBO.setExecuteFailReason("执行明细删除");
            updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.EXECUTE_DELETE);
            updatePlanItemReqBO.setExecuteId(executeId);
            //  调用计划网更新接口
            PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
            //  判断接口调用情况
            if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemUpdateRspBO.getRespCode())) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
            }
        }

        //  保存删除执行明细log
        if (!CollectionUtils.isEmpty(deleteExecuteItemIds)) {
            // The log records the execute item ids of the dropped rows. updatePurchaseExecuteBill
            // has already removed those rows physically along with all the others, so these ids
            // survive only in the log.
            saveDeleteExecuteItemLog(reqBO, executeId, deleteExecuteItemIds);
        }

        //  判断是否提交，走工作流
        if (reqBO.getUpdateTYpe() == 2) {
            //  提交
            //  封装工作流数据
            PurchaseExecuteApprovalReqBO executeApprovalPO = new PurchaseExecuteApprovalReqBO();
            // Spring BeanUtils copies every property with the same name and a compatible type from
            // the save request into the approval request. The executeId is then set explicitly,
            // which matters on creation, where reqBO's own executeId is null.
            BeanUtils.copyProperties(reqBO, executeApprovalPO);
            executeApprovalPO.setExecuteId(executeId);
            //  提交工作流
            PurchaseExecuteApprovalRspBO purchaseExecuteApprovalRspBO = purchaseExecuteApprovalBusiService.saveExecuteApprovalInfo(executeApprovalPO);
            //  判断工作流创建情况
            if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(purchaseExecuteApprovalRspBO.getRespCode())) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "执行单提交工作流创建失败：" + purchaseExecuteApprovalRspBO.getRespDesc());
            }
        }
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Edits one temp item set according to operationType. Value 1 adds plan items as new temp
     * rows, 2 puts listed items into a new pack, 3 takes listed items out of a pack, 4
     * soft-deletes listed items and 5 dissolves a whole pack. Each branch first matches the
     * requested plan ids against the live rows of the set and throws before any write if one does
     * not match. The temp id goes back in the response so the next call can continue on the same
     * set.
     */
    @Override
    public AddOrUpdatePurchaseExecuteItemRspBO addOrUpdatePurchaseExecuteItem(
            AddOrUpdatePurchaseExecuteItemReqBO reqBO) {
        AddOrUpdatePurchaseExecuteItemRspBO rspBO = new AddOrUpdatePurchaseExecuteItemRspBO();
        //检查执行单临时明细
        checkUpdateTempItem(reqBO);
        // The requested plan ids are gathered for every operation, and each branch matches them by
        // contains. A plan id listed twice in the request makes the size comparisons in branches 2
        // to 4 fail, because the temp row behind it produces only one update.
        List<Long> planItemIdList = new ArrayList<>();
        Long executeTempId = reqBO.getExecuteTempId();
        for (AddExecuteItemBO addExecuteItemBO : reqBO.getExecuteItemBoList()) {
            planItemIdList.add(addExecuteItemBO.getPlanItemId());
        }
        //添加新明细
        if (reqBO.getOperationType() == 1) {
            // The temp id is passed in checkUpdateOrAddExecuteItem's executeId parameter and is
            // used there as a temp id. When it is still null, on the first add to a new set, only
            // the plan states are checked and the duplicate check is skipped.
            List<PebExtPlanItemSecondBargainingBO> planItemBoList = checkUpdateOrAddExecuteItem(planItemIdList,
                    executeTempId);
            // A new temp id is generated only after the plan checks have passed, so a rejected
            // first add does not use up an id. Operation 1 is the only branch that can create a
            // set.
            if (executeTempId == null) {
                executeTempId = sequence.nextId();
            }
            //执行单明细临时表
            List<ExecuteItemPO> executeItemPOList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(planItemBoList)) {
                //执行单明细
                for (PebExtPlanItemSecondBargainingBO executeItemPO : planItemBoList) {
                    ExecuteItemPO addExecuteItemPO = new ExecuteItemPO();
                    // Spring BeanUtils first copies the plan item's fields with matching names.
                    // The setters that follow then assign the temp keys and map the plan fields
                    // whose names differ, such as planItemId, jhly, ysje and the distribution
                    // address, onto the temp row.
                    BeanUtils.copyProperties(executeItemPO, addExecuteItemPO);
                    //设置执行单明细临时主键
                    addExecuteItemPO.setExecuteItemTempId(sequence.nextId());
                    //设置计划明细id
                    addExecuteItemPO.setPlanDetailId(executeItemPO.getPlanItemId());
                    //设置执行单临时id
                    addExecuteItemPO.setExecuteTempId(executeTempId);
                    // New temp rows always start with execute status 2001. The bill writers later
                    // give the bill, its packs and its items the same status.
                    addExecuteItemPO.setExecuteStatus("2001");
                    //计划来源
                    addExecuteItemPO.setPlanSource(executeItemPO.getJhly());
                    //设置预算金额
                    addExecuteItemPO.setBudgetMoney(executeItemPO.getYsje());
                    //预算单价
                    addExecuteItemPO.setBudgetPrice(new BigDecimal(0));
                    // The unit budget is derived only when both the amount and the quantity are
                    // present and positive; otherwise it stays 0. For example, ysje 100 and sl 3
                    // give 100 / 3 = 33.33 at two decimals rounded half up, while an sl of 0 or
                    // null keeps 0 instead of dividing.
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
                        // Byte.decode accepts decimal text as well as hex with a 0x or # prefix
                        // and octal with a leading 0. It throws NumberFormatException for other
                        // text and for values outside -128 to 127. An empty or null flag leaves
                        // fixedFlag unset, which getExecuteOrgType later reads from the first
                        // item.
                        addExecuteItemPO.setFixedFlag(Byte.decode(executeItemPO.getFixedFlag()));
                    }
                    executeItemPOList.add(addExecuteItemPO);
                }
            }
            // planItemBoList is never empty at this point, because checkUpdateOrAddExecuteItem
            // throws on an empty id list and on any result whose size differs from the request. At
            // least one temp row is therefore inserted.
            executeItemMapper.insertTempBatch(executeItemPOList);
        }
        //添加新包件
        if (reqBO.getOperationType() == 2) {
            // All items placed in this pack share one pack temp id. It is generated before the
            // checks, so a rejected call simply discards it.
            Long packTempId = sequence.nextId();
            ExecuteItemPO qryExecuteItemPO = new ExecuteItemPO();
            qryExecuteItemPO.setExecuteTempId(executeTempId);
            qryExecuteItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            List<ExecuteItemPO> executeItemTempPOList = executeItemMapper.getTempList(qryExecuteItemPO);
            // checkUpdateTempItem only ensures that a temp id is present. An unknown id, or a set
            // whose rows are all deleted, reads nothing and is rejected here.
            if (CollectionUtils.isEmpty(executeItemTempPOList)) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "添加新包件失败：执行单不存在执行明细不可以添加包件");
            }
            List<ExecuteItemPO> updateExecuteItemTempPOList = new ArrayList<>();
            List<String> checkPlanItemCodeList = new ArrayList<>();
            for (ExecuteItemPO executeItemPO : executeItemTempPOList) {
                // Any live row that already carries the requested pack code rejects the whole
                // call, which keeps pack codes unique within a temp set. checkUpdateTempItem has
                // already required a non-empty pack code for this operation, so the equals call
                // has a value to work with.
                if (reqBO.getPackCode().equals(executeItemPO.getPackCode())) {
                    throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "添加新包件失败：执行单已存在包件编号-" + reqBO.getPackCode());
                }
                // Requested items that already sit in some pack are collected by plan number
                // across the whole loop. They are reported together in one message rather than
                // stopping at the first one.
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
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "添加新包件失败：执行明细" + checkPlanItemCodeList + "已存在于其他包件中");
            }
            // Each live row whose plan id was requested adds exactly one update. The count
            // therefore equals the request size only when every requested id is a live item of the
            // set. For example, three requested ids with only two present give 2 against 3 and
            // throw.
            if (CollectionUtils.isEmpty(updateExecuteItemTempPOList) || updateExecuteItemTempPOList.size()
                    != planItemIdList.size()) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "添加新包件失败：含有非执行单明细的数据");
            }
            executeItemMapper.updateByPrimaryKeySelectiveBatch(updateExecuteItemTempPOList);
        }
        //删除包件明细
        if (reqBO.getOperationType() == 3) {
            // Only rows of the named pack are read. A requested plan id that sits elsewhere in the
            // set is never seen, so it fails the size check below rather than the membership
            // message.
            ExecuteItemPO qryExecuteItemPO = new ExecuteItemPO();
            qryExecuteItemPO.setPackCode(reqBO.getPackCode());
            qryExecuteItemPO.setExecuteTempId(executeTempId);
            qryExecuteItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            List<ExecuteItemPO> executeItemTempPOList = executeItemMapper.getTempList(qryExecuteItemPO);
            if (CollectionUtils.isEmpty(executeItemTempPOList)) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "删除包件明细失败：执行单不存在[" + reqBO.getPackCode() + "]包件");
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
                    // Code and name are cleared with empty strings rather than null. The pack temp
                    // id is left as it is, both in this branch and in operation 5, so only the
                    // code marks pack membership for later pack checks.
                    updateExecuteItemPO.setPackCode("");
                    updateExecuteItemPO.setPackName("");
                    updateExecuteItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                    updateExecuteItemTempPOList.add(updateExecuteItemPO);
                }
            }
            if (!CollectionUtils.isEmpty(checkPlanItemCodeList)) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,
                        "删除包件明细失败：执行明细" + checkPlanItemCodeList + "不在包件[" + reqBO.getPackCode() + "]中");
            }
            if (CollectionUtils.isEmpty(updateExecuteItemTempPOList) || updateExecuteItemTempPOList.size()
                    != planItemIdList.size()) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "删除包件明细失败：含有非执行单明细的数据");
            }
            executeItemMapper.updateByPrimaryKeySelectiveBatch(updateExecuteItemTempPOList);
        }
        //删除明细
        if (reqBO.getOperationType() == 4) {
            // Operation 4 reads every live row of the set, not just one pack, so an item can be
            // removed wherever it sits, and no pack code is needed.
            ExecuteItemPO qryExecuteItemPO = new ExecuteItemPO();
            qryExecuteItemPO.setExecuteTempId(executeTempId);
            qryExecuteItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            List<ExecuteItemPO> executeItemTempPOList = executeItemMapper.getTempList(qryExecuteItemPO);
            if (CollectionUtils.isEmpty(executeItemTempPOList)) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "删除明细失败：执行单不存在明细");
            }
            List<ExecuteItemPO> updateExecuteItemTempPOList = new ArrayList<>();
            for (ExecuteItemPO executeItemPO : executeItemTempPOList) {
                if (planItemIdList.contains(executeItemPO.getPlanDetailId())) {
                    ExecuteItemPO updateExecuteItemPO = new ExecuteItemPO();
                    updateExecuteItemPO.setExecuteItemTempId(executeItemPO.getExecuteItemTempId());
                    // The current pack temp id, code and name are copied onto the update object
                    // unchanged. The batch delete-flag update therefore carries the row's own pack
                    // values together with the DEL flag.
                    updateExecuteItemPO.setPackTempId(executeItemPO.getPackTempId());
                    updateExecuteItemPO.setPackCode(executeItemPO.getPackCode());
                    updateExecuteItemPO.setPackName(executeItemPO.getPackName());
                    updateExecuteItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.DEL);
                    updateExecuteItemTempPOList.add(updateExecuteItemPO);
                }
            }
            if (CollectionUtils.isEmpty(updateExecuteItemTempPOList) || updateExecuteItemTempPOList.size()
                    != planItemIdList.size()) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "删除包件明细失败：含有非执行单明细的数据");
            }
            // Every temp read in this class puts deleteFlag NORMAL into its query object. Rows
            // flagged DEL here stop matching those reads, so later operations and the bill writers
            // no longer pick them up.
            executeItemMapper.updateDeleteFlagByBatch(updateExecuteItemTempPOList);
        }
        //移除包件
        if (reqBO.getOperationType() == 5) {
            // Operation 5 ignores the requested plan ids. It clears code and name on every live
            // row of the named pack, which empties the pack without deleting any item.
            ExecuteItemPO qryExecuteItemPO = new ExecuteItemPO();
            qryExecuteItemPO.setPackCode(reqBO.getPackCode());
            qryExecuteItemPO.setExecuteTempId(executeTempId);
            qryExecuteItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            List<ExecuteItemPO> executeItemTempPOList = executeItemMapper.getTempList(qryExecuteItemPO);
            if (CollectionUtils.isEmpty(executeItemTempPOList)) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "删除包件失败：执行单不存在[" + reqBO.getPackCode() + "]包件");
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
        // Returned for every operation. For operation 1 on a new set it is the id generated above;
        // otherwise it is the temp id the caller sent.
        rspBO.setExecuteTempId(executeTempId);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Soft-deletes each listed bill and all its items, releases their plan items through the plan
     * service according to each item's execute org type, and writes a deletion log per bill. Bills
     * are handled one at a time in list order. A missing, already deleted or non-deletable bill
     * ends the call with an error response, and nothing this method already did for earlier ids in
     * the list is reverted by it.
     */
    @Override
    public DeletePurchaseExecuteBillRspBO deletePurchaseExecuteBill(DeletePurchaseExecuteBillReqBO reqBO) {
        if (reqBO == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "入参不可以为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getExecuteIdList())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "入参执行单id不可以为空");
        }
        DeletePurchaseExecuteBillRspBO rspBO = new DeletePurchaseExecuteBillRspBO();

        // One timestamp is taken for the whole batch, so every bill deleted in one call carries
        // the same update time.
        Date nowTime = new Date();
        for (Long executeId : reqBO.getExecuteIdList()) {
            ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);
            // A null delete flag counts as not deleted. Only a missing row or an explicit DEL flag
            // reports the bill as absent.
            if (executeBillPO == null || (executeBillPO.getDeleteFlag() != null && executeBillPO.getDeleteFlag()
                    .equals(EnquiryConstant.deleteFlag.DEL))) {
                rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
                rspBO.setRespDesc("执行单不存在!");
                return rspBO;
            }
            // Only bills in status 2001 or 2011 may be deleted. Any other status, including null,
            // returns the error response and stops the loop.
            if (!"2001".equals(executeBillPO.getExecuteStatus()) && !"2011".equals(executeBillPO.getExecuteStatus())) {
                rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
                rspBO.setRespDesc("执行单状态不在草稿中/已驳回,不可删除!");
                return rspBO;
            }
            //更新执行单
            ExecuteBillPO updateRecord = new ExecuteBillPO();
            updateRecord.setExecuteId(executeId);
            updateRecord.setUpdateTime(nowTime);
            // The caller must supply userId, since it is converted with toString before the bill
            // row is written.
            updateRecord.setUpdateUserId(reqBO.getUserId().toString());
            updateRecord.setUpdateUserName(reqBO.getUserName());
            updateRecord.setDeleteFlag(EnquiryConstant.deleteFlag.DEL);
            try {
                // The bill row is flagged first. The item query just below filters only on
                // executeId, so it still finds the items of the bill that was just flagged.
                executeBillMapper.updateByPrimaryKeySelective(updateRecord);
            } catch (Exception e) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "执行单删除失败：", e);
            }

            List<Long> executeItemIdList = new ArrayList<>();
            //更新执行单对应的计划明细状态
            ExecuteItemPO qryItemPO = new ExecuteItemPO();
            qryItemPO.setExecuteId(executeId);
            // Items are read before updateByExecuteId below flags them. This captures their plan
            // ids, org types and execute item ids as they are at this moment.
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
            // One update keyed by execute id sets every item of the bill to status 2001 with the
            // DEL flag, whatever its org type.
            updateExecuteItemPO.setExecuteStatus("2001");
            updateExecuteItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.DEL);
            updateExecuteItemPO.setExecuteId(executeId);
            executeItemMapper.updateByExecuteId(updateExecuteItemPO);
            //采购人
            if (!CollectionUtils.isEmpty(purchaserPlanItemIdList)) {
                PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
                updatePlanItemReqBO.setPlanItemIdList(purchaserPlanItemIdList);
                //执行失败
                updatePlanItemReqBO.setExecuteStatus("7");
                updatePlanItemReqBO.setExecuteFailReason("执行单删除");
                // Purchaser items are released with PURCHASER_EXECUTE_DELETE, and operation items
                // below with EXECUTE_DELETE. Both calls set status 7 and the same failure reason,
                // but neither passes an executeId.
                updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.PURCHASER_EXECUTE_DELETE);
                PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.
                        dealPebExtPlanItemUpdate(updatePlanItemReqBO);
                if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemUpdateRspBO.getRespCode())) {
                    throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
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
                if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemUpdateRspBO.getRespCode())) {
                    throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
                }
            }

            //添加执行单删除日志
            saveDeleteExecuteLog(reqBO, executeId, executeItemIdList, 2);
        }
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Submits stored bills. Each bill must exist, have status 2001 or 2011 and hold at least one
     * item. Its supplier sale data is then looked up and its stored supplier joins are checked
     * against the blacklists. Only a bill that passes is replayed through
     * updateProjectPurchaseExecuteBill with updateTYpe 2, which logs and opens approval. A bill
     * that fails the blacklist is skipped silently and the response still reports success, so
     * callers must read checkSupResult and blackList.
     */
    @Override
    public PurchaseExecuteSubmitBillRspBO submitPurchaseExecuteBill(PurchaseExecuteSubmitBillReqBO reqBO) {
        // 0.参数校验
        if (reqBO == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "入参不可以为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getExecuteIdList())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "入参执行单id不可以为空");
        }
        // 1.循环执行单，并判断供应商是否在黑名单中
        PurchaseExecuteSubmitBillRspBO rspBO = new PurchaseExecuteSubmitBillRspBO();
        // Shared by every bill in the loop and only reassigned when a bill has supplier rows, so it
        // holds the last computed result. Each bill is saved according to its own result.
        int checkSupResult = 0;
        // Collects the blacklist tags of every bill in the call. checkSupBlack appends to it on
        // each bill, and the whole list is returned as the response's blackList, so tags from
        // different bills sit in one list.
        List<EnquriyOrgSupTagBO> allBlackList = new ArrayList<>();
        for (Long executeId : reqBO.getExecuteIdList()) {
            // 1.1根据执行单id查询执行单详情
            ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);
            // Unlike deletePurchaseExecuteBill, this test compares with DEL.equals, which covers a
            // null flag the same way. A missing or deleted bill returns an error response, and
            // bills earlier in the list have already been replayed.
            if (executeBillPO == null || EnquiryConstant.deleteFlag.DEL.equals(executeBillPO.getDeleteFlag())) {
                log.error("执行单不存在!");
                rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
                rspBO.setRespDesc("执行单不存在!");
                return rspBO;
            }
            // 1.2判断执行单是否在草稿中/已驳回
            if (!("2001".equals(executeBillPO.getExecuteStatus()) || "2011".equals(executeBillPO.getExecuteStatus()))) {
                // The log, response code and description all repeat the same text, so the error is
                // visible both in the log and to the caller.
                log.error("执行单状态不在草稿中/已驳回,不可提交!");
                rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
                rspBO.setRespDesc("执行单状态不在草稿中/已驳回,不可提交!");
                return rspBO;
            }
            // 1.3通过执行单ID查询执行单内所有物料
            ExecuteItemPO qryExecuteItem = new ExecuteItemPO();
            qryExecuteItem.setExecuteId(executeId);
            // getList reads the stored items of the bill, not a temp set. These stored rows drive
            // both the supplier lookup and the blacklist check, and they are the item list the
            // replay rewrites.
            List<ExecuteItemPO> executeItemPOList = executeItemMapper.getList(qryExecuteItem);
            log.info("计划明细查询");
            if (CollectionUtils.isEmpty(executeItemPOList)) {
                log.error("执行单明细不存在,不可提交!");
                rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
                rspBO.setRespDesc("执行单明细不存在,不可提交!");
                return rspBO;
            }
            // 1.4获取项目内所有计划物料信息
            // 计划id
            Set<Long> projectIdSet = new HashSet<>();
            // 根据计划id分类
            Map<String, Set<EnquiryQuerySupplierBO>> projectWlbhWxflMap = new HashMap<>();
            // 根据计划id分类
            Map<String, Set<String>> enquirySupplierSaleListMap = new HashMap<>();
            // 确认成交方式为1时的所有供应商id
            Set<String> enquirySupplierSaleList = new HashSet<>();
            Set<EnquiryQuerySupplierBO> allMallMaterialsInfoBOSet = new HashSet<>();
            // For each item, builds a material key from wlbh and wxfl. Every key goes into one
            // flat set used for the confirm-type-1 lookup. When the item has a project id JSON,
            // the key also goes into a set stored under that exact JSON text, for the per-project
            // lookups.
            for (ExecuteItemPO executeItemPO : executeItemPOList) {
                EnquiryQuerySupplierBO mallMaterialsInfoBO = new EnquiryQuerySupplierBO();
                mallMaterialsInfoBO.setWlbh(executeItemPO.getWlbh());
                mallMaterialsInfoBO.setWxfl(executeItemPO.getWxfl());

                allMallMaterialsInfoBOSet.add(mallMaterialsInfoBO);

                // 如果已存在key 在原有基础添加值
                if (!StringUtils.isEmpty(executeItemPO.getProjectIdJson()) && projectWlbhWxflMap.get(executeItemPO.getProjectIdJson()) != null) {
                    Set<EnquiryQuerySupplierBO> mallMaterialsInfoBOSet = projectWlbhWxflMap.get(executeItemPO.getProjectIdJson());
                    mallMaterialsInfoBOSet.add(mallMaterialsInfoBO);
                    projectWlbhWxflMap.put(executeItemPO.getProjectIdJson(), mallMaterialsInfoBOSet);
                } else if (!StringUtils.isEmpty(executeItemPO.getProjectIdJson())) {
                    Set<EnquiryQuerySupplierBO> mallMaterialsInfoBOSet = new HashSet<>();
                    mallMaterialsInfoBOSet.add(mallMaterialsInfoBO);
                    projectWlbhWxflMap.put(executeItemPO.getProjectIdJson(), mallMaterialsInfoBOSet);
                }

                if (!StringUtils.isEmpty(executeItemPO.getProjectIdJson())){
                    // The project JSON must parse as an array of longs. fastjson throws on
                    // malformed text, which aborts the whole submit at this bill.
                    List<Long> projectIdList = JSON.parseArray(executeItemPO.getProjectIdJson(), Long.class);
                    projectIdSet.addAll(projectIdList);
                }
            }
            // 1.5确认成交方式不为1时 根据计划分组查询
            if (!"1".equals(executeBillPO.getConfirmDealType())) {
                // One supplier sale query is made per distinct project JSON. The supplier ids
                // found are stored under that JSON string, which updateProjectPurchaseExecuteBill
                // later looks up again by serialising an entry's project id list the same way.
                for (String projectIdJson : projectWlbhWxflMap.keySet()) {
                    List<EnquiryQuerySupplierBO> enquiryQuerySupplierList = new ArrayList<>();
                    Set<String> supplierIdSet = new HashSet<>();
                    EnquiryQrySupplierSaleReqBO qrySupplierSaleReqBO = new EnquiryQrySupplierSaleReqBO();
                    qrySupplierSaleReqBO.setOrgId(reqBO.getOrgId());
                    enquiryQuerySupplierList.addAll(projectWlbhWxflMap.get(projectIdJson));
                    List<Long> projectIdList = JSON.parseArray(projectIdJson, Long.class);
                    qrySupplierSaleReqBO.setProjectIdList(projectIdList);
                    qrySupplierSaleReqBO.setEnquiryQuerySupplierList(enquiryQuerySupplierList);
                    qrySupplierSaleReqBO.setConfirmDealType(executeBillPO.getConfirmDealType());
                    // The query is not wrapped in try/catch, so an exception from the sale service
                    // aborts the submit. The project save method catches and logs the same call
                    // instead.
                    EnquiryQrySupplierSaleRspBO enquiryQrySupplierSaleRspBO = enquiryQrySupplierSaleAbilityService.qrySupplierSaleByProjectIdList(qrySupplierSaleReqBO);
                    for (EnquirySupplierSaleBO enquirySupplierSaleBO : enquiryQrySupplierSaleRspBO.getEnquirySupplierSaleList()) {
                        supplierIdSet.add(enquirySupplierSaleBO.getSupplierId());
                    }
                    enquirySupplierSaleListMap.put(projectIdJson, supplierIdSet);
                }
            }

            // 1.6确认成交方式为1时 根据全部计划查询
            if ("1".equals(executeBillPO.getConfirmDealType())) {
                // For confirm deal type 1, a single query covers every material and every project
                // id of the bill. The supplier ids go into the flat set instead of the per-project
                // map.
                List<EnquiryQuerySupplierBO> enquiryQuerySupplierList = new ArrayList<>();
                EnquiryQrySupplierSaleReqBO qrySupplierSaleReqBO = new EnquiryQrySupplierSaleReqBO();
                qrySupplierSaleReqBO.setOrgId(reqBO.getOrgId());
                enquiryQuerySupplierList.addAll(allMallMaterialsInfoBOSet);
                qrySupplierSaleReqBO.setEnquiryQuerySupplierList(enquiryQuerySupplierList);
                qrySupplierSaleReqBO.setConfirmDealType(executeBillPO.getConfirmDealType());
                List<Long> projectIdList = new ArrayList<>();
                projectIdList.addAll(projectIdSet);
                qrySupplierSaleReqBO.setProjectIdList(projectIdList);
                EnquiryQrySupplierSaleRspBO enquiryQrySupplierSaleRspBO = enquiryQrySupplierSaleAbilityService.qrySupplierSaleByProjectIdList(qrySupplierSaleReqBO);
                for (EnquirySupplierSaleBO enquirySupplierSaleBO : enquiryQrySupplierSaleRspBO.getEnquirySupplierSaleList()) {
                    enquirySupplierSaleList.add(enquirySupplierSaleBO.getSupplierId());
                }
            }
            // 1.7 验证供应商黑名单
            int billCheckResult = 0;
            // 根据执行单，查询出所有的供应商
            ExecuteSupJoinPO qrySup = new ExecuteSupJoinPO();
            qrySup.setExecuteId(executeId);
            // All stored supplier joins of the bill are checked as a single project entry. Its
            // execute code and name come from the bill, and its project id list comes from the
            // first join row. checkSupBlack uses that list to decide which items belong to the
            // entry.
            List<ExecuteSupJoinPO> executeSupJoinPOList = executeSupJoinMapper.selectListByCondition(qrySup);
            if (CollUtil.isNotEmpty(executeSupJoinPOList)) {
                List<PurchaseExecuteProjectSupJoinBo> projectSupJoinBoList = new ArrayList<>();
                PurchaseExecuteProjectSupJoinBo purchaseExecuteProjectSupJoinBo = new PurchaseExecuteProjectSupJoinBo();
                purchaseExecuteProjectSupJoinBo.setExecuteCode(executeBillPO.getExecuteCode());
                purchaseExecuteProjectSupJoinBo.setProjectExecuteCode(executeBillPO.getExecuteCode());
                purchaseExecuteProjectSupJoinBo.setProjectExecuteName(executeBillPO.getExecuteName());
                // The JSON round trip turns persistence rows into request objects by field name.
                // Fields without a counterpart of the same name in ExecuteSupJoinBo are dropped.
                List<ExecuteSupJoinBo> supJoinBoList = JSON.parseArray(JSON.toJSONString(executeSupJoinPOList), ExecuteSupJoinBo.class);
                purchaseExecuteProjectSupJoinBo.setSupJoinBoList(supJoinBoList);
                ExecuteSupJoinPO supJoinPO = CollUtil.getFirst(executeSupJoinPOList);
                if (supJoinPO != null) {
                    List<Long> projectIdList = JSON.parseArray(supJoinPO.getProjectIdJson(), Long.class);
                    purchaseExecuteProjectSupJoinBo.setProjectIdList(projectIdList);
                }
                projectSupJoinBoList.add(purchaseExecuteProjectSupJoinBo);
                // The submit request is passed as the EnquiryReqBO, so its isProfessionalOrgExt
                // decides which blacklist rules apply. The bill's own confirm deal type is used,
                // not one from the request.
                billCheckResult = checkSupBlack(reqBO, executeBillPO.getConfirmDealType(), executeItemPOList, projectSupJoinBoList, allBlackList);
                checkSupResult = billCheckResult;
            }

            // 2.校验通过时更新执行单
            if (billCheckResult == 0) {
                // A bill without supplier join rows keeps billCheckResult at 0 and is always
                // replayed. The request is rebuilt from the stored rows so the project writer that
                // saves drafts also performs the submit.
                AddOrUpdateProjectPurchaseExecuteBillReqBO addReqBO = getAddProjectPurchaseExecuteBillBO(reqBO, executeId);
                // The add and delete lists are passed as null. updateProjectPurchaseExecuteBill
                // tests them with Spring's CollectionUtils.isEmpty, which treats null as empty, so
                // a submit sends no plan release call and writes no removed-item log.
                updateProjectPurchaseExecuteBill(executeItemPOList,addReqBO, enquirySupplierSaleList, enquirySupplierSaleListMap,
                        null,null,null);
            }
        }

        rspBO.setCheckSupResult(checkSupResult);
        rspBO.setBlackList(allBlackList);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");

        return rspBO;
    }

    /**
     * Rebuilds an AddOrUpdateProjectPurchaseExecuteBillReqBO from a stored bill, grouping its
     * supplier joins, packs and files back into per-project entries keyed by their stored project
     * id JSON. This reverses the layout the project writers produce: joins and packs carry
     * projectIdJson, and files carry the same JSON in fileDesc under bill type 1002. Rows with an
     * empty project JSON are left out of every group.
     */
    public AddOrUpdateProjectPurchaseExecuteBillReqBO getAddProjectPurchaseExecuteBillBO(PurchaseExecuteSubmitBillReqBO submitReqBO, Long executeId) {
        AddOrUpdateProjectPurchaseExecuteBillReqBO reqBO = new AddOrUpdateProjectPurchaseExecuteBillReqBO();
        // Submit fields are copied first and the stored bill second. For any property both objects
        // have, the stored bill's value wins, nulls included, because Spring BeanUtils copies null
        // values as well.
        BeanUtils.copyProperties(submitReqBO, reqBO);

        // updateTYpe 2 makes the replay behave as a submit in updateProjectPurchaseExecuteBill.
        // Entries after the first become bills of their own, the FINISH log is written, and the
        // approval request keeps approval enabled.
        reqBO.setUpdateTYpe(2);
        // The bill was already checked by submitPurchaseExecuteBill. A null row here would make
        // BeanUtils.copyProperties throw IllegalArgumentException, since Spring asserts a non-null
        // source.
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);

        BeanUtils.copyProperties(executeBillPO, reqBO);

        ExecuteSupJoinPO qrySup = new ExecuteSupJoinPO();
        // Uses the executeId that the stored bill copy just placed into reqBO.
        qrySup.setExecuteId(reqBO.getExecuteId());
        List<ExecuteSupJoinBo> supJoinBoList = new ArrayList<>();

        List<ExecuteSupJoinPO> executeSupJoinPOList = executeSupJoinMapper.selectListByCondition(qrySup);
        if (!CollectionUtils.isEmpty(executeSupJoinPOList)) {
            supJoinBoList = JSON.parseArray(JSON.toJSONString(executeSupJoinPOList), ExecuteSupJoinBo.class);
        }

        List<PurchaseExecuteProjectSupJoinBo> projectSupJoinBoList = new ArrayList<>();
        Map<String, List<ExecuteSupJoinBo>> projectExecuteSupJoinBoMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(supJoinBoList)) {

            // Join rows are grouped by their exact projectIdJson text. Rows land in the same group
            // only if their JSON strings are identical, so the same ids written in a different
            // order form separate groups.
            for (ExecuteSupJoinBo executeSupJoinBo : supJoinBoList) {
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

        // Each group becomes one project entry whose execute code, name and supplier remarks come
        // from its first row. A group always has a first row, because it is created together with
        // the row that opened it.
        if (projectExecuteSupJoinBoMap.size() > 0) {
            for (String projectIdJson : projectExecuteSupJoinBoMap.keySet()) {
                PurchaseExecuteProjectSupJoinBo purchaseExecuteProjectSupJoinBo = new PurchaseExecuteProjectSupJoinBo();
                List<Long> projectIdList = JSON.parseArray(projectIdJson, Long.class);
                purchaseExecuteProjectSupJoinBo.setProjectIdList(projectIdList);
                purchaseExecuteProjectSupJoinBo.setSupJoinBoList(projectExecuteSupJoinBoMap.get(projectIdJson));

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

        // The second argument is passed as null. Every pack row of the bill is read and then
        // grouped by project JSON in the same way as the joins.
        List<ExecutePackPO> executePackPOList = executePackMapper.selectByExecuteId(reqBO.getExecuteId(), null);

        List<PurchaseExecuteProjectPackBo> projectPackBoList = new ArrayList<>();
        Map<String, List<PurchaseExecutePackBo>> projectPurchaseExecutePackBoMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(executePackPOList)) {
            purchaseExecutePackBoList = JSON.parseArray(JSON.toJSONString(executePackPOList), PurchaseExecutePackBo.class);

            for (PurchaseExecutePackBo purchaseExecutePackBo : purchaseExecutePackBoList) {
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
        // Only files of bill type 1002 tied to this bill are read; the project writers store
        // execute bill files under that type.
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

        // Each group key is parsed back into a project id list, so fileDesc must hold the JSON
        // array written by the project writers. Any other non-empty text would fail to parse and
        // abort the submit.
        if (projectFileInfoBoMap.size() > 0) {
            for (String projectIdJson : projectFileInfoBoMap.keySet()) {
                ProjectFileInfoBo projectFileInfoBo = new ProjectFileInfoBo();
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
     * Starts an edit session on an existing bill. Its stored items are copied into a new temp set
     * under a fresh temp id, with pack code and name filled in from the bill's packs. The pack
     * operations of addOrUpdatePurchaseExecuteItem work by code, so this lets them see the
     * existing packs. The temp id is returned for the calls that follow.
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
                // Packs are indexed by pack id so each item can find its pack without scanning the
                // list again. Pack ids are primary keys, so no entry is overwritten.
                executePackMap.put(executePackPO.getPackId(), executePackPO);
            }
        }

        List<ExecuteItemPO> executeItemTempPOList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(executeItemPOList)) {
            for (ExecuteItemPO executeItemPO : executeItemPOList) {
                ExecuteItemPO addExecuteItemPO = new ExecuteItemPO();
                BeanUtils.copyProperties(executeItemPO, addExecuteItemPO);
                addExecuteItemPO.setExecuteItemTempId(sequence.nextId());

                // An item whose pack id is null or matches no pack keeps whatever pack code and
                // name the bean copy gave it.
                if (executeItemPO.getPackId() != null && executePackMap.get(executeItemPO.getPackId()) != null) {
                    addExecuteItemPO.setPackCode(executePackMap.get(executeItemPO.getPackId()).getPackCode());
                    addExecuteItemPO.setPackName(executePackMap.get(executeItemPO.getPackId()).getPackName());
                }
                addExecuteItemPO.setExecuteTempId(executeTempId);
                addExecuteItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                executeItemTempPOList.add(addExecuteItemPO);
            }
        }

        // An executeId with no items still returns a new temp id. In that case the batch insert
        // receives an empty list.
        executeItemMapper.insertTempBatch(executeItemTempPOList);
        rspBO.setExecuteTempId(executeTempId);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Checks that every plan id of a temp set may be executed. When an existing bill is being
     * updated, it also splits the change into added plan ids, removed plan ids and removed execute
     * item ids, written into the caller's lists. A plan item counts as busy when its execute
     * status is not 4, 7, 1 or 14, or when it has no second bargaining id, because && binds
     * tighter than || in the test below. A new bill may contain no busy item; an update may keep
     * busy items only if the stored bill already holds them.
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
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "执行单明细不能为空");
        }

        // getPebExtPlanItemList queries in batches of 100 and returns the rows of all batches
        // joined together.
        List<PebExtPlanItemSecondBargainingBO> planItemBoList = getPebExtPlanItemList(planItemIds, qryPebExtPlanItemBo);

        // A short result means a plan id was filtered out by the status lists or does not exist. A
        // request listing the same id twice also fails here when the service returns that item
        // only once.
        if (planItemBoList.size() != planItemIds.size()) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "执行单创建/更新失败：计划含有非待策划、执行失败的计划");
        }

        List<Long> doingPlanItem = new ArrayList<>();
        for (PebExtPlanItemSecondBargainingBO pebExtPlanItemSecondBargainingBO : planItemBoList) {
            if (!"4".equals(pebExtPlanItemSecondBargainingBO.getExecuteStatus())
                    && !"7".equals(pebExtPlanItemSecondBargainingBO.getExecuteStatus())
                    && !"1".equals(pebExtPlanItemSecondBargainingBO.getExecuteStatus())
                    && !"14".equals(pebExtPlanItemSecondBargainingBO.getExecuteStatus())
                    || pebExtPlanItemSecondBargainingBO.getSecondBargainingId() == null
            ) {
                doingPlanItem.add(pebExtPlanItemSecondBargainingBO.getPlanItemId());
            }
        }

        // For a new bill any busy plan item is rejected. When an executeId is given, the branch
        // below decides.
        if (executeId == null && doingPlanItem.size() > 0) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "执行单创建失败：计划含有非待策划、执行失败的计划");
        } else if (executeId != null) {

            List<Long> notCheckPlanItemIds = new ArrayList<>();
            List<Long> executeItemPlanItemIds = new ArrayList<>();
            ExecuteItemPO record = new ExecuteItemPO();
            record.setExecuteId(executeId);
            // The stored items of the bill, read without a delete-flag filter, form the baseline
            // for the diff.
            List<ExecuteItemPO> executeItemPOList = executeItemMapper.getList(record);
            // A bill with no items passes only when no plan item is in progress.
            if ((executeItemPOList != null && executeItemPOList.size() > 0) || doingPlanItem.size() <= 0) {
                if (executeItemPOList != null && executeItemPOList.size() > 0) {
                    for (ExecuteItemPO executeItemPO : executeItemPOList) {
                        executeItemPlanItemIds.add(executeItemPO.getPlanDetailId());
                        // The add and delete lists are caller-owned out-parameters, appended to
                        // and never cleared. They are filled only on this update path; every
                        // other path returns without touching them.
                        if (!planItemIds.contains(executeItemPO.getPlanDetailId())) {
                            // For example, stored plan ids 1 and 2 with requested ids 2 and 3 put
                            // 1 and its execute item id into the delete lists here, and the next
                            // loop puts 3 into addPlanItemIds.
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
                        // A busy plan id is accepted only if some stored item of the bill already
                        // carries it. longValue compares the numbers rather than Long object
                        // identity, which would fail for values outside the small cached range.
                        boolean isNotExecuteItem = true;
                        for (ExecuteItemPO executeItemPO : executeItemPOList) {
                            if (executeItemPO.getPlanDetailId().longValue() == planItemId.longValue()) {
                                isNotExecuteItem = false;
                            }
                        }
                        if (isNotExecuteItem) {
                            notCheckPlanItemIds.add(planItemId);
                        }
                    }
                    if (notCheckPlanItemIds.size() > 0) {
                        throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "执行单更新失败：计划含有非待策划、执行失败的计划");
                    } else {
                        return planItemBoList;
                    }
                } else {
                    // Reached when the bill has no stored items and no plan item is busy. The
                    // out-lists then stay empty, so nothing is reported as added.
                    return planItemBoList;
                }

            } else {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "执行单更新失败：计划含有非待策划、执行失败的计划");
            }
        }
        return planItemBoList;
    }

    /**
     * Checks plan items before they are added to a temp set. It uses the same status query and
     * busy test as checkUpdateOrAddPlanItem, but any busy item is rejected, with no exemption for
     * items already on a bill. The executeId parameter is used as a temp id: when it is given,
     * plan ids already live in that set are refused as duplicates.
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
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "执行单明细不能为空");
        }
        //校验计划状态
        List<PebExtPlanItemSecondBargainingBO> planItemBoList = getPebExtPlanItemList(planItemIds, qryPebExtPlanItemBo);
        if(planItemBoList.size() != planItemIds.size()){
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "执行单创建/更新失败：计划含有非待策划、执行失败的计划");
        }
        List<Long> doingPlanItem = new ArrayList<>();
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
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "执行单明细添加失败：计划含有非待策划、执行失败的计划");
        }
        if(executeId == null){
            return planItemBoList;
        }
        //判断明细是否已经添加到执行单
        List<Long> notCheckPlanItemIds = new ArrayList<>();
        ExecuteItemPO record = new ExecuteItemPO();
        record.setExecuteTempId(executeId);
        record.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        List<ExecuteItemPO> executeItemPOList = executeItemMapper.getTempList(record);

        if(executeItemPOList != null && executeItemPOList.size() > 0) {
            for (Long planItemId : planItemIds) {
                boolean isNotExecuteItem = false;
                for (ExecuteItemPO executeItemPO : executeItemPOList) {
                    // getPlanDetailId is unboxed for the == against a long, so the numeric values
                    // are compared.
                    if(executeItemPO.getPlanDetailId() == planItemId.longValue()) {
                        // The flag is set when the plan id is already present in the temp set, and
                        // the flagged ids are the ones reported as already added.
                        isNotExecuteItem = true;
                    }
                }
                if(isNotExecuteItem) {
                    notCheckPlanItemIds.add(planItemId);
                }
            }
            if(notCheckPlanItemIds.size() > 0) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "明细添加失败：" + notCheckPlanItemIds + "已添加，不可以重复添加");
            }
        }
        return planItemBoList;
    }

    /**
     * Queries plan items 100 ids at a time and joins the rows together. For 250 ids, page is 2 and
     * the loop runs for i = 0, 1 and 2 over [0,100), [100,200) and [200,250). For exactly 200 ids
     * the third slice is empty and is skipped. The same query object is reused, so its plan id
     * list is left set to the last batch.
     */
    private List<PebExtPlanItemSecondBargainingBO> getPebExtPlanItemList(List<Long> planItemIds,  PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo){
        int planItemSize = 100;
        int total = planItemIds.size();
        int page = total/planItemSize;
        List<PebExtPlanItemSecondBargainingBO> planItemBoList = new ArrayList<>();
        for (int i = 0; i < page+1; i++) {
            int begin = i*planItemSize;
            int end = Math.min((i+1)*planItemSize, total);
            // subList is a view backed by the caller's list rather than a copy. The caller's list
            // must not change size while the batches are being queried.
            List<Long> planItemIdList = planItemIds.subList(begin, end);
            if(CollUtil.isNotEmpty(planItemIdList)){
                qryPebExtPlanItemBo.setPlanItemIdList(planItemIdList);
                qryPebExtPlanItemBo.setNoProjectFlag(0);
                PebExtPlanItemSecondBargainingListQueryRspBO planItemListQueryRspBO = pebExtPlanItemDetailQueryAbilityService.qryPlanItemListSecondBargainingQuery(qryPebExtPlanItemBo);
                planItemBoList.addAll(planItemListQueryRspBO.getRows());
            }
        }
        return planItemBoList;
    }

    /**
     * Inserts a new non-project bill from temp rows. Packs go first so items can be given real
     * pack ids, then the items with fresh ids, then the bill row, its supplier joins and the phase
     * log. The item ids generated here are the ones recorded in the log.
     */
    public AddOrUpdatePurchaseExecuteBillRspBO addPurchaseExecuteBill(List<ExecuteItemPO> executeItemTempPOList, AddOrUpdatePurchaseExecuteBillReqBO reqBO, Long executeId) {

        AddOrUpdatePurchaseExecuteBillRspBO rspBO = new AddOrUpdatePurchaseExecuteBillRspBO();

        List<Long> executeItemIdList = new ArrayList<>();

        Date nowTime = new Date();
        // The bill, its packs and its items all start in status 2001.
        String executeBillStatus = "2001";
        Map<String, Long> packCodeIdMap = new HashMap<>();
        Map<String, Integer> packItemCountMap = new HashMap<>();

        // A project id of 0 counts as none. Any other id must exist, and its code and name
        // overwrite those in reqBO before reqBO is copied into the bill row.
        if (reqBO.getProjectId() != null && reqBO.getProjectId() != 0l){
            ProjectInfoPO projectInfoPO = projectInfoMapper.selectByPrimaryKey(reqBO.getProjectId());
            if (projectInfoPO == null){
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "二次竞价更新失败：选择的ECP项目不存在");
            }
            reqBO.setProjectCode(projectInfoPO.getProjectCode());
            reqBO.setProjectName(projectInfoPO.getProjectName());
        }

        //先保存包信息
        Long addPackId = null;
        if (!CollectionUtils.isEmpty(reqBO.getPackBoList())) {
            // Counts temp items per pack code. Unpacked items share the null key, which HashMap
            // allows. For example, items A and B in P1 and C unpacked give {P1: 2, null: 1}.
            for (ExecuteItemPO executeItemPO : executeItemTempPOList) {
                if (packItemCountMap.containsKey(executeItemPO.getPackCode())) {
                    packItemCountMap.put(executeItemPO.getPackCode(), packItemCountMap.get(executeItemPO.getPackCode()) + 1);
                } else {
                    packItemCountMap.put(executeItemPO.getPackCode(), 1);
                }
            }
            for (PurchaseExecutePackBo purchaseExecutePackBo : reqBO.getPackBoList()) {
                ExecutePackPO addPackPo = new ExecutePackPO();
                BeanUtils.copyProperties(purchaseExecutePackBo, addPackPo);
                // A pack with no counted items gets the total item count, unless the confirm deal
                // type is 1, where it gets 0. With the example above, a sent pack P2 gets 3, or 0
                // for type 1.
                if(packItemCountMap.get(purchaseExecutePackBo.getPackCode()) != null) {
                    addPackPo.setItemCount(packItemCountMap.get(purchaseExecutePackBo.getPackCode()));
                }else {
                    if(!"1".equals(reqBO.getConfirmDealType()) ) {
                        addPackPo.setItemCount(executeItemTempPOList.size());
                    }else {
                        addPackPo.setItemCount(0);
                    }
                }
                // Each pack gets a fresh id and is mapped by its code. If two sent packs share a
                // code, items follow the one inserted later.
                Long packId = sequence.nextId();

                addPackPo.setPackId(packId);
                addPackPo.setExecuteId(executeId);
                addPackPo.setGenerateTime(nowTime);
                addPackPo.setExecuteStatus(executeBillStatus);
                executePackMapper.insert(addPackPo);
                packCodeIdMap.put(purchaseExecutePackBo.getPackCode(), packId);
                // After the loop, addPackId holds the last inserted pack, which becomes the
                // default pack for items without a code.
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
                // An item without a pack code falls back to the last inserted pack, or to null if
                // no pack was sent. An item code that matches no sent pack maps to null.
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
            // Items go in with one batch insert here, while updatePurchaseExecuteBill inserts them
            // one row at a time.
            executeItemMapper.insertBatch(executeItemPOList);
        }
        ExecuteBillPO addExecuteBillPo = new ExecuteBillPO();
        // Request fields are copied into the bill before the explicit setters. Any request field
        // with a matching name that is not set again below is stored as sent.
        BeanUtils.copyProperties(reqBO, addExecuteBillPo);
        addExecuteBillPo.setExecuteId(executeId);
        addExecuteBillPo.setCreateUserId(reqBO.getUserId().toString());
        addExecuteBillPo.setCreateUserName(reqBO.getName());
        addExecuteBillPo.setCreateTime(nowTime);
        // Company and org ids are stored as strings, and null ids stay null.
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
        if (!CollectionUtils.isEmpty(reqBO.getSupJoinBoList())) {
            for (ExecuteSupJoinBo executeSupJoinBo : reqBO.getSupJoinBoList()) {
                ExecuteSupJoinPO addSupPo = new ExecuteSupJoinPO();
                BeanUtils.copyProperties(executeSupJoinBo, addSupPo);
                addSupPo.setSupJoinId(sequence.nextId());
                addSupPo.setExecuteId(executeId);
                executeSupJoinMapper.insert(addSupPo);
            }
        }

        // Status FINISH also makes saveExecuteLog add the TYPE101 execute log. In both branches
        // dealResult 2 adds the TYPE1201 operation log.
        if(reqBO.getUpdateTYpe() == 2){ // 变更流程状态为处理完成
            saveExecuteLog(reqBO,executeId,executeItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(),2);
        }else {
            saveExecuteLog(reqBO,executeId,executeItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.WORKING.getCode(),2);
        }

        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;

    }

    /**
     * Rewrites a stored non-project bill from temp rows. Its items, packs and supplier joins are
     * physically deleted and inserted again with new ids, and the bill row is overwritten from the
     * request. Only a bill that exists, is not deleted and has status 2001 or 2011 is accepted;
     * anything else throws before any write.
     */
    public AddOrUpdatePurchaseExecuteBillRspBO updatePurchaseExecuteBill(List<ExecuteItemPO> executeItemTempPOList, AddOrUpdatePurchaseExecuteBillReqBO reqBO) {

        AddOrUpdatePurchaseExecuteBillRspBO rspBO = new AddOrUpdatePurchaseExecuteBillRspBO();
        Date nowTime = new Date();
        Long executeId = reqBO.getExecuteId();
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);
        if(executeBillPO != null && !EnquiryConstant.deleteFlag.DEL.equals(executeBillPO.getDeleteFlag()) &&
                (("2001".equals(executeBillPO.getExecuteStatus())||
                ("2011".equals(executeBillPO.getExecuteStatus())))
            ))
        {

            if (reqBO.getProjectId() != null && reqBO.getProjectId() != 0l){
                ProjectInfoPO projectInfoPO = projectInfoMapper.selectByPrimaryKey(reqBO.getProjectId());
                if (projectInfoPO == null){
                    throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "二次竞价更新失败：选择的ECP项目不存在");
                }
                reqBO.setProjectCode(projectInfoPO.getProjectCode());
                reqBO.setProjectName(projectInfoPO.getProjectName());
            }

            String executeBillStatus = "2001";
            // Old rows are deleted before packs and items are written again, so new rows never mix
            // with stored ones. Execute item ids change on every save through this path.
            executeItemMapper.deleteByExecuteId(executeId);
            executePackMapper.deleteByExecuteId(executeId);
            executeSupJoinMapper.deleteByExecuteId(executeId);

            ExecuteBillPO addExecuteBillPo = new ExecuteBillPO();
            BeanUtils.copyProperties(reqBO, addExecuteBillPo);
            addExecuteBillPo.setExecuteId(executeId);
            // The stored execute source is carried over instead of being recalculated with
            // getExecuteOrgType as on creation. The round is reset to 1.
            addExecuteBillPo.setExecuteSource(executeBillPO.getExecuteSource());
            addExecuteBillPo.setUpdateUserId(reqBO.getUserId().toString());
            addExecuteBillPo.setUpdateUserName(reqBO.getName());
            addExecuteBillPo.setUpdateTime(nowTime);
            addExecuteBillPo.setExecuteDepartId(reqBO.getCompanyId() == null ? null : reqBO.getCompanyId().toString());
            addExecuteBillPo.setExecuteDepartName(reqBO.getCompanyName());
            addExecuteBillPo.setExecuteOrgId(reqBO.getOrgId() == null ? null : reqBO.getOrgId().toString());
            addExecuteBillPo.setExecuteOrgName(reqBO.getOrgName());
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
                    // Pack resolution follows addPurchaseExecuteBill: the last inserted pack by
                    // default, then the pack matching the item's code, or null when that code
                    // matches no sent pack.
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
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功");
            return rspBO;
        }else {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "执行单更新失败：执行单不存在或不为草稿/已驳回");
        }

    }

    /**
     * Validates a non-project save request before anything is written. It checks required fields,
     * day and quote counts of at least 1, a non-empty live temp set, type-specific flags and the
     * pack layout. executeType 2 requires packs and, unless confirmDealType is 1, at most one.
     * confirmDealType 1 requires every item to be in a listed pack and the item pack codes to
     * match the pack count.
     */
    public void checkExecuteBill(AddOrUpdatePurchaseExecuteBillReqBO reqBO) {
        if (reqBO == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参不可为空");
        }
        if (StringUtils.isEmpty(reqBO.getExecuteName())) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参执行单名称[executeName]不可为空");
        }
        if (reqBO.getExecuteTempId() == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参执行单临时id[executeTempId]不可为空");
        }
        if (StringUtils.isEmpty(reqBO.getExecuteCode())) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参执行单编码[executeCode]不可为空");
        }
        // A value must be at least 1; zero is rejected along with negatives and null.
        if (reqBO.getQuoteTimeDaysAppr() == null || reqBO.getQuoteTimeDaysAppr() <= 0) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参审批完成后天数[quoteTimeDaysAppr]不可为空或小于0");
        }
        if (reqBO.getQuoteTimeDays() == null || reqBO.getQuoteTimeDays() <= 0) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参开始后天数[quoteTimeDays]不可为空或小于0");
        }
        if (StringUtils.isEmpty(reqBO.getQuoteTimeAppr())) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参审批完成后时间[QuoteTimeAppr]不可为空");
        }
        if (StringUtils.isEmpty(reqBO.getQuoteTime())) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参开始后时间[quoteTime]不可为空");
        }
        if (reqBO.getPutShelfDays() == null || reqBO.getPutShelfDays() <= 0) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参上架周期[putShelfDays]不可为空或小于0");
        }
        if (reqBO.getAccountCurrency() == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参结算币种[accountCurrency]不可为空");
        }
        if (StringUtils.isEmpty(reqBO.getConfirmDealType())) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参确认成交方式[confirmDealType]不可为空");
        }
        if (reqBO.getExecuteType() == null ) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参执行方式[executeType]不可为空");
        }
        if (reqBO.getLeastQuoteNumber() == null || reqBO.getLeastQuoteNumber() <= 0) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参需要最低报价家数[leastQuoteNumber]不可为空或小于0");
        }
        ExecuteItemPO qryPlanItemPo = new ExecuteItemPO();
        qryPlanItemPo.setExecuteTempId(reqBO.getExecuteTempId());
        qryPlanItemPo.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        // The temp set is read here and again by the caller. An empty set is refused before any
        // plan check or write.
        List<ExecuteItemPO> executeItemPOList = executeItemMapper.getTempList(qryPlanItemPo);
        if (CollectionUtils.isEmpty(executeItemPOList)) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "执行单明细不可以为空");
        }
        if ("1".equals(reqBO.getExecuteType())) {
            if (reqBO.getNeedFirstQuoteFlag() == null) {
                throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参需要首轮报价标识[needFirstQuoteFlag]不可为空");
            }
            if (reqBO.getPublishBudgetFlag() == null) {
                throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参需要预算信息是否公布[publishBudgetFlag]不可为空");
            }
        }
        if ("2".equals(reqBO.getExecuteType())) {
            if (reqBO.getBondFlag() == null) {
                throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "竞价执行单新增/更新入参是否需要保证金[bondFlag]不可为空");
            }
            // bondFlag is unboxed for this comparison after its null test above. A bond proportion
            // is required only when bondFlag is 1.
            if (reqBO.getBondFlag() == 1 && reqBO.getBondProportion() == null) {
                throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "竞价执行单新增/更新入参需要保证金缴纳比例[bondProportion]不可为空");
            }
            if (reqBO.getTimeDelayFlag() == null) {
                throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "竞价执行单新增/更新入参延时标识[timeDelayFlag]不可为空");
            }
        }
        if ("2".equals(reqBO.getExecuteType()) && CollectionUtils.isEmpty(reqBO.getPackBoList())) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单竞价需要添加包件信息");
        }
        // Only reached with packs present, because the previous test already rejected type 2
        // without packs.
        if ("2".equals(reqBO.getExecuteType()) && !"1".equals(reqBO.getConfirmDealType()) && reqBO.getPackBoList().size() > 1) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单竞价整单只可以添加一个包件信息");
        }
        // Requests without packs, possible only for types other than 2, stop here and skip the
        // pack-to-item checks.
        if (CollectionUtils.isEmpty(reqBO.getPackBoList())) {
            return;
        }
        Set<String> executeItemPackCodeSet = new HashSet<>();
        List<String> executeItemPack = new ArrayList<>();
        List<String> notExecuteItemPack = new ArrayList<>();
        List<String> executePackCode = new ArrayList<>();
        for (PurchaseExecutePackBo purchaseExecutePackBo : reqBO.getPackBoList()) {
            if (StringUtils.isEmpty(purchaseExecutePackBo.getPackCode())) {
                throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "竞价执行单新增/更新入参包件-包件编号[packCode]不可为空");
            }
            executePackCode.add(purchaseExecutePackBo.getPackCode());
        }
        // Sorts items into unpacked ones and ones whose code is not among the sent packs, both
        // reported by plan number. The code set also takes null from unpacked items.
        for (ExecuteItemPO executeItemPO : executeItemPOList) {
            if (StringUtils.isEmpty(executeItemPO.getPackCode())) {
                executeItemPack.add(executeItemPO.getJhmxbh());
            } else if (!executePackCode.contains(executeItemPO.getPackCode())) {
                notExecuteItemPack.add(executeItemPO.getJhmxbh());
            }
            executeItemPackCodeSet.add(executeItemPO.getPackCode());
        }
        if ("1".equals(reqBO.getConfirmDealType()) && !CollectionUtils.isEmpty(executeItemPack)) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "竞价执行单新增/更新明细" + executeItemPack + "没有在包件中");
        }
        // For example, packs P1 and P2 with every item in P1 give a code set of size 1 against 2
        // packs and fail. Items in P1 and P3 fail through notExecuteItemPack. These checks apply
        // only to confirmDealType 1.
        if ("1".equals(reqBO.getConfirmDealType()) && (!CollectionUtils.isEmpty(notExecuteItemPack) || executeItemPackCodeSet.size() != reqBO.getPackBoList().size())) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "竞价执行单新增/更新明细的包件" + executeItemPackCodeSet + "与包件信息" + executePackCode + "不符");
        }
    }

    /**
     * Validates an item-edit request. operationType must be present. Every operation except 4
     * needs items. Operations 2 and 3 need a temp id and a pack code, 4 and 5 need a temp id, and
     * 1 needs neither. Any other value is refused.
     */
    public void checkUpdateTempItem(AddOrUpdatePurchaseExecuteItemReqBO reqBO) {
        if (reqBO == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "入参不可以为空");
        }
        if (reqBO.getOperationType() == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "入参操作类型[operationType]不可以为空");
        }
        if (reqBO.getOperationType() != 4 && CollectionUtils.isEmpty(reqBO.getExecuteItemBoList())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "入参操作明细[executeItemBoList]不可以为空");
        }
        // getOperationType is unboxed in each comparison; the null test above keeps these
        // comparisons from throwing.
        if (reqBO.getOperationType() == 2 || reqBO.getOperationType() == 3) {
            if (reqBO.getExecuteTempId() == null) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "入参执行单临时id[executeTempId]不可以为空");
            }
            if (StringUtils.isEmpty(reqBO.getPackCode())) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "添加包件入参包件编号[packCode]不可以为空");
            }
        } else if (reqBO.getOperationType() == 4 || reqBO.getOperationType() == 5) {
            if (reqBO.getExecuteTempId() == null) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "入参执行单临时id[executeTempId]不可以为空");
            }
        } else if (reqBO.getOperationType() != 1) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "入参操作类型[operationType]不可以为[ 1：添加明细，2：添加新包件，3：包件删除明细，4：删除明细]以外数据");
        }
    }

    /**
     * 保存执行单操作日志
     */
    private void saveExecuteLog(AddOrUpdatePurchaseExecuteBillReqBO reqBO, Long executeId, List<Long> executeItemIdList, String status, int dealResult) {
        //保存执行单阶段参数
        BasePhaseReqBO executePhaseReqBO = new BasePhaseReqBO();
        // Hutool BeanUtil copies fields of the request with matching names into each log part
        // before the specific setters, so the user and org data of the request reach every entry.
        // The execute phase is written at step START for the bill id, and the demander phase at
        // step FOUR for the item ids, both with the given status.
        BeanUtil.copyProperties(reqBO, executePhaseReqBO);
        executePhaseReqBO.setBusiType("1");
        executePhaseReqBO.setStepNum(EnquiryConstant.BasPhaseExecute.START);
        executePhaseReqBO.setRelateId(executeId.toString());
        executePhaseReqBO.setStatus(status);
        //保存采购人阶段和操作日志
        BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBO, demanderPhaseReqBO);
        demanderPhaseReqBO.setBusiType("2");
        demanderPhaseReqBO.setStepNum(EnquiryConstant.BasPhaseCompete.FOUR);
        demanderPhaseReqBO.setExecuteItemIdList(executeItemIdList);
        demanderPhaseReqBO.setStatus(status);
        BaseAllOperLogReqBO allOperLogReqBO = null;
        // dealResult 2 adds the TYPE1201 operation log. updateProjectPurchaseExecuteBill passes 1
        // and gets none, while addPurchaseExecuteBill and addProjectPurchaseExecuteBill pass 2.
        if (dealResult == 2) {
            allOperLogReqBO = new BaseAllOperLogReqBO();
            BeanUtil.copyProperties(reqBO, allOperLogReqBO);
            allOperLogReqBO.setOperateBusiEnum(EnquiryEnumConstant.AllOperateBusiEnum.TYPE1201);
            allOperLogReqBO.setExecuteItemIdList(executeItemIdList);
        }
        //状态为完成时另记执行单操作日志
        BaseAllOperLogReqBO allExecuteOperLogReqBO = null;
        if (EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode().equals(status)) {
            allExecuteOperLogReqBO = new BaseAllOperLogReqBO();
            BeanUtil.copyProperties(reqBO, allExecuteOperLogReqBO);
            allExecuteOperLogReqBO.setExecuteOperateBusiEnum(EnquiryEnumConstant.AllExecuteOperateBusiEnum.TYPE101);
            allExecuteOperLogReqBO.setExecuteItemIdList(executeItemIdList);
        }
        // Parts left null are passed as null in the builder, and all parts reach saveAllOperateLog
        // together in one call. A non-success answer becomes a BusinessException with the
        // service's description.
        EnquiryLogReqBO enquiryLogReqBO = EnquiryLogReqBO.builder()
                .executePhaseReqBO(executePhaseReqBO)
                .demanderPhaseReqBO(demanderPhaseReqBO)
                .allOperLogReqBO(allOperLogReqBO)
                .allExecuteOperLogReqBO(allExecuteOperLogReqBO)
                .build();
        BaseAllOperLogRspBO logRspBO = baseAllOperLogBusiService.saveAllOperateLog(enquiryLogReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(logRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, logRspBO.getRespDesc());
        }
    }

    /**
     * 保存删除执行单操作日志
     */
    private void saveDeleteExecuteLog(DeletePurchaseExecuteBillReqBO reqBO, Long executeId, List<Long> executeItemIdList, int dealResult) {
        //保存执行单阶段参数
        BasePhaseReqBO executePhaseReqBO = new BasePhaseReqBO();
        // Unlike saveExecuteLog, the execute phase is written at step FINISH with status EXCEPT
        // and a remark. The demander phase returns to NOSTART for the deleted item ids.
        BeanUtil.copyProperties(reqBO, executePhaseReqBO);
        executePhaseReqBO.setBusiType("1");
        executePhaseReqBO.setStepNum(EnquiryConstant.BasPhaseExecute.FINISH);
        executePhaseReqBO.setRemark("执行单删除");
        executePhaseReqBO.setRelateId(executeId.toString());
        executePhaseReqBO.setStatus(EnquiryEnumConstant.BasPhaseStatusEnum.EXCEPT.getCode());
        //保存采购人阶段和操作日志
        BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBO, demanderPhaseReqBO);
        demanderPhaseReqBO.setBusiType("2");
        demanderPhaseReqBO.setStepNum(EnquiryConstant.BasPhaseCompete.FOUR);
        demanderPhaseReqBO.setExecuteItemIdList(executeItemIdList);
        demanderPhaseReqBO.setStatus(EnquiryEnumConstant.BasPhaseStatusEnum.NOSTART.getCode());
        BaseAllOperLogReqBO allOperLogReqBO = null;
        // deletePurchaseExecuteBill passes 2, so its deletion log always includes the TYPE1202
        // operation log.
        if (dealResult == 2) {
            allOperLogReqBO = new BaseAllOperLogReqBO();
            BeanUtil.copyProperties(reqBO, allOperLogReqBO);
            allOperLogReqBO.setOperateBusiEnum(EnquiryEnumConstant.AllOperateBusiEnum.TYPE1202);
            allOperLogReqBO.setExecuteItemIdList(executeItemIdList);
        }
        EnquiryLogReqBO enquiryLogReqBO = EnquiryLogReqBO.builder()
                .executePhaseReqBO(executePhaseReqBO)
                .demanderPhaseReqBO(demanderPhaseReqBO)
                .allOperLogReqBO(allOperLogReqBO)
                .build();
        BaseAllOperLogRspBO logRspBO = baseAllOperLogBusiService.saveAllOperateLog(enquiryLogReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(logRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, logRspBO.getRespDesc());
        }
    }

    /**
     * 保存删除执行单明细操作日志
     */
    private void saveDeleteExecuteItemLog(AddOrUpdatePurchaseExecuteBillReqBO reqBO, Long executeId, List<Long> executeItemIdList) {

        //保存采购人阶段和操作日志
        BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
        // Items removed from a bill that still exists get no execute phase entry. Only the
        // demander phase returns to NOSTART, and a TYPE1202 operation log is written for the
        // removed execute item ids.
        BeanUtil.copyProperties(reqBO, demanderPhaseReqBO);
        demanderPhaseReqBO.setBusiType("2");
        demanderPhaseReqBO.setStepNum(EnquiryConstant.BasPhaseCompete.FOUR);
        demanderPhaseReqBO.setExecuteItemIdList(executeItemIdList);
        demanderPhaseReqBO.setStatus(EnquiryEnumConstant.BasPhaseStatusEnum.NOSTART.getCode());
        BaseAllOperLogReqBO allOperLogReqBO = null;
        allOperLogReqBO = new BaseAllOperLogReqBO();
        BeanUtil.copyProperties(reqBO, allOperLogReqBO);
        allOperLogReqBO.setOperateBusiEnum(EnquiryEnumConstant.AllOperateBusiEnum.TYPE1202);
        allOperLogReqBO.setExecuteItemIdList(executeItemIdList);
        EnquiryLogReqBO enquiryLogReqBO = EnquiryLogReqBO.builder()
                .executePhaseReqBO(null)
                .demanderPhaseReqBO(demanderPhaseReqBO)
                .allOperLogReqBO(allOperLogReqBO)
                .build();
        BaseAllOperLogRspBO logRspBO = baseAllOperLogBusiService.saveAllOperateLog(enquiryLogReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(logRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, logRspBO.getRespDesc());
        }
    }
	@Override
	public AddOrUpdateProjectPurchaseExecuteBillRspBO addOrUpdateProjectPurchaseExecuteBill(
			AddOrUpdateProjectPurchaseExecuteBillReqBO reqBO) {
		// Saves a project bill from a temp set. It validates with checkProjectExecuteBill, diffs
		// the plan ids against the stored bill, collects supplier sale ids per project and, when
		// updateTYpe is 2, runs the blacklist check. Only a result of 0 leads to a save through
		// the update or add writer. A nonzero result saves nothing yet still answers success with
		// checkSupResult and the blacklist tags, so the caller must inspect them.
		AddOrUpdateProjectPurchaseExecuteBillRspBO rspBO = new AddOrUpdateProjectPurchaseExecuteBillRspBO();

		checkProjectExecuteBill(reqBO);
		List<Long> planItemIdList = new ArrayList<>();
		ExecuteItemPO qryPlanItemPo = new ExecuteItemPO();
		qryPlanItemPo.setExecuteTempId(reqBO.getExecuteTempId());
		qryPlanItemPo.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
		// checkProjectExecuteBill has already refused an empty temp set, so at least one plan id
		// is collected for the diff.
		List<ExecuteItemPO> executeItemPOList = executeItemMapper.getTempList(qryPlanItemPo);
		for (ExecuteItemPO executeItemPO : executeItemPOList) {
			planItemIdList.add(executeItemPO.getPlanDetailId());
		}

		List<Long> addPlanItemIds = new ArrayList<>();
		List<Long> deletePlanItemIds = new ArrayList<>();
		List<Long> deleteExecuteItemIds = new ArrayList<>();
		// On a new bill the three lists stay empty. On an update they carry the diff into
		// updateProjectPurchaseExecuteBill.
		checkUpdateOrAddPlanItem(planItemIdList, reqBO.getExecuteId(), addPlanItemIds, deletePlanItemIds, deleteExecuteItemIds);
		Long executeId = reqBO.getExecuteId();
		Map<String, Set<EnquiryQuerySupplierBO>> projectWlbhWxflMap = new HashMap<>();
		Map<String, Set<String>> enquirySupplierSaleListMap = new HashMap<>();
		Set<String> enquirySupplierSaleList = new HashSet<>();
		//全网寻源
		Set<EnquiryQuerySupplierBO> allMallMaterialsInfoBOSet = new HashSet<>();
		//采购需求ID
		Set<Long> projectIdSet = new HashSet<>();

		// Uses the same grouping as submitPurchaseExecuteBill: one flat material set for the
		// whole-network lookups, and, per exact project JSON, a material set plus the parsed
		// project ids.
		for (ExecuteItemPO executeItemPO : executeItemPOList) {
			EnquiryQuerySupplierBO mallMaterialsInfoBO = new EnquiryQuerySupplierBO();
			mallMaterialsInfoBO.setWlbh(executeItemPO.getWlbh());
			mallMaterialsInfoBO.setWxfl(executeItemPO.getWxfl());
			allMallMaterialsInfoBOSet.add(mallMaterialsInfoBO);
			if (!StringUtils.isEmpty(executeItemPO.getProjectIdJson()) && projectWlbhWxflMap.get(executeItemPO.getProjectIdJson()) != null) {
				Set<EnquiryQuerySupplierBO> mallMaterialsInfoBOSet = projectWlbhWxflMap.get(executeItemPO.getProjectIdJson());
				mallMaterialsInfoBOSet.add(mallMaterialsInfoBO);
				projectWlbhWxflMap.put(executeItemPO.getProjectIdJson(), mallMaterialsInfoBOSet);
			} else if (!StringUtils.isEmpty(executeItemPO.getProjectIdJson())) {
				Set<EnquiryQuerySupplierBO> mallMaterialsInfoBOSet = new HashSet<>();
				mallMaterialsInfoBOSet.add(mallMaterialsInfoBO);
				projectWlbhWxflMap.put(executeItemPO.getProjectIdJson(), mallMaterialsInfoBOSet);
			}
			if (!StringUtils.isEmpty(executeItemPO.getProjectIdJson())) {
				List<Long> projectIdList = JSON.parseArray(executeItemPO.getProjectIdJson(), Long.class);
				projectIdSet.addAll(projectIdList);
			}
		}
		//非全网寻源，第一步
		if(!"1".equals(reqBO.getConfirmDealType())){
			// One supplier query is made per project JSON. A failure is logged and swallowed, so
			// that JSON gets no map entry and the save goes on.
			for (String projectIdJson : projectWlbhWxflMap.keySet()) {
				List<EnquiryQuerySupplierBO> enquiryQuerySupplierList = new ArrayList<>();
				Set<String> supplierIdSet=new HashSet<>();
				EnquiryQrySupplierSaleReqBO qrySupplierSaleReqBO = new EnquiryQrySupplierSaleReqBO();
				qrySupplierSaleReqBO.setOrgId(reqBO.getOrgId());
				enquiryQuerySupplierList.addAll(projectWlbhWxflMap.get(projectIdJson));
				qrySupplierSaleReqBO.setEnquiryQuerySupplierList(enquiryQuerySupplierList);
				qrySupplierSaleReqBO.setConfirmDealType(reqBO.getConfirmDealType());
				List<Long> projectIdList = JSON.parseArray(projectIdJson, Long.class);
				qrySupplierSaleReqBO.setProjectIdList(projectIdList);
				EnquiryQrySupplierSaleRspBO enquiryQrySupplierSaleRspBO = new EnquiryQrySupplierSaleRspBO();
				//供应商信息查询
				try {
					enquiryQrySupplierSaleRspBO = enquiryQrySupplierSaleAbilityService.qrySupplierSaleByProjectIdList(qrySupplierSaleReqBO);
          log.info("查询供应商信息"+JSON.toJSONString(enquiryQrySupplierSaleRspBO));
          for (EnquirySupplierSaleBO enquirySupplierSaleBO : enquiryQrySupplierSaleRspBO.getEnquirySupplierSaleList()) {
            supplierIdSet.add(enquirySupplierSaleBO.getSupplierId());
          }
          enquirySupplierSaleListMap.put(projectIdJson,supplierIdSet);
				}catch (Exception e){
				  log.error("邀请供应商信息查询失败："+e);
        }
			}
		}
		// For confirmDealType 1 the query depends on executeType. Type 1 asks with all materials
		// and projects, type 2 also passes the temp id and execute type, and any other execute
		// type makes no query, which leaves the flat set empty.
		if ("1".equals(reqBO.getConfirmDealType()) && "1".equals(reqBO.getExecuteType())) {
			List<EnquiryQuerySupplierBO> enquiryQuerySupplierList = new ArrayList<>();
			EnquiryQrySupplierSaleReqBO qrySupplierSaleReqBO = new EnquiryQrySupplierSaleReqBO();
			qrySupplierSaleReqBO.setOrgId(reqBO.getOrgId());
			enquiryQuerySupplierList.addAll(allMallMaterialsInfoBOSet);
			qrySupplierSaleReqBO.setEnquiryQuerySupplierList(enquiryQuerySupplierList);
			qrySupplierSaleReqBO.setConfirmDealType(reqBO.getConfirmDealType());
			List<Long> projectIdList = new ArrayList<>();
			projectIdList.addAll(projectIdSet);
			qrySupplierSaleReqBO.setProjectIdList(projectIdList);
			//供应商信息查询
			try {
				EnquiryQrySupplierSaleRspBO enquiryQrySupplierSaleRspBO = enquiryQrySupplierSaleAbilityService.qrySupplierSaleByProjectIdList(qrySupplierSaleReqBO);
        log.info("查询供应商信息"+JSON.toJSONString(enquiryQrySupplierSaleRspBO));
        for (EnquirySupplierSaleBO enquirySupplierSaleBO : enquiryQrySupplierSaleRspBO.getEnquirySupplierSaleList()) {
          enquirySupplierSaleList.add(enquirySupplierSaleBO.getSupplierId());
        }
			} catch (Exception e) {
				log.error("邀请供应商信息查询失败：" + e);
			}
		}
		//全网寻源，不指定供应商，供应商传入查询标识
		if ("1".equals(reqBO.getConfirmDealType()) && "2".equals(reqBO.getExecuteType())) {
			List<EnquiryQuerySupplierBO> enquiryQuerySupplierList = new ArrayList<>();
			EnquiryQrySupplierSaleReqBO qrySupplierSaleReqBO = new EnquiryQrySupplierSaleReqBO();
			qrySupplierSaleReqBO.setOrgId(reqBO.getOrgId());
			enquiryQuerySupplierList.addAll(allMallMaterialsInfoBOSet);
			qrySupplierSaleReqBO.setEnquiryQuerySupplierList(enquiryQuerySupplierList);
			qrySupplierSaleReqBO.setConfirmDealType(reqBO.getConfirmDealType());
			List<Long> projectIdList = new ArrayList<>();
			projectIdList.addAll(projectIdSet);
			qrySupplierSaleReqBO.setProjectIdList(projectIdList);
			qrySupplierSaleReqBO.setExecuteTempId(reqBO.getExecuteTempId());
			qrySupplierSaleReqBO.setExecuteType(reqBO.getExecuteType());
			qrySupplierSaleReqBO.setConfirmDealType(reqBO.getConfirmDealType());
			//供应商信息查询
			try {
				EnquiryQrySupplierSaleRspBO enquiryQrySupplierSaleRspBO = enquiryQrySupplierSaleAbilityService.qrySupplierSaleByProjectIdList(qrySupplierSaleReqBO);
        log.info("查询供应商信息"+JSON.toJSONString(enquiryQrySupplierSaleRspBO));
        for (EnquirySupplierSaleBO enquirySupplierSaleBO : enquiryQrySupplierSaleRspBO.getEnquirySupplierSaleList()) {
          enquirySupplierSaleList.add(enquirySupplierSaleBO.getSupplierId());
        }
			} catch (Exception e) {
			  log.error("邀请供应商信息查询失败："+e);
      }
		}

		List<PurchaseExecuteProjectSupJoinBo> projectSupJoinBoList = reqBO.getProjectSupJoinBoList();
		int checkSupResult = 0;
		List<EnquriyOrgSupTagBO> allBlackList = new ArrayList<>();
		// Comparing through new Integer("2").equals tolerates a null updateTYpe, which skips the
		// check. The blacklist is checked only on submit; drafts are saved without it.
		if (new Integer("2").equals(reqBO.getUpdateTYpe())) {
			//校验供应商黑名单
			checkSupResult = checkSupBlack(reqBO, reqBO.getConfirmDealType(), executeItemPOList, projectSupJoinBoList, allBlackList);
		}
		// A nonzero result skips both writers, so no row is stored and no plan or approval call is
		// made for this request.
		if (checkSupResult == 0) {
			//修改
			if (executeId != null) {
				// Only the update path receives the diff lists. The supplier set and map are
				// passed along to the writer's log lines.
				updateProjectPurchaseExecuteBill(executeItemPOList, reqBO,
						enquirySupplierSaleList,
						enquirySupplierSaleListMap, addPlanItemIds, deletePlanItemIds, deleteExecuteItemIds);
			} else {
				//新增
				// 生成一个新的执行编号
				executeId = sequence.nextId();
				// Unlike the non-project path, addProjectPurchaseExecuteBill itself sends the plan
				// updates and starts the approvals for the bills it creates.
				addProjectPurchaseExecuteBill(executeItemPOList, reqBO, executeId,
						enquirySupplierSaleList,
						enquirySupplierSaleListMap);
			}
		}

		rspBO.setCheckSupResult(checkSupResult);
		rspBO.setBlackList(allBlackList);
		rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
		rspBO.setRespDesc("成功");
		return rspBO;
	}

	/**
	 * 校验供应商黑名单
	 * @param reqBO
	 * @param confirmDealType
	 * @param executeItemPOList
	 * @param projectSupJoinBoList
	 * @param allBlackList
	 * @return 0无黑名单，1一级校验失败，2二级校验失败
	 */
	private int checkSupBlack(EnquiryReqBO reqBO, String confirmDealType, List<ExecuteItemPO> executeItemPOList,
							   List<PurchaseExecuteProjectSupJoinBo> projectSupJoinBoList, List<EnquriyOrgSupTagBO> allBlackList) {
		// Works over the project entries in three passes. The first records, per demand org and
		// supplier, the blacklist tags in allOrgBlackMap under the key demandOrgId_supplierId and
		// attaches each entry's matching items. The second records which orgs each supplier serves
		// and which execute and org names fall under blacklisted keys. The last pass turns these
		// into the result code and fills allBlackList.
		int checkSupResult = 0;
		Map<String,List<EnquriyOrgSupTagBO>> allOrgBlackMap = new HashMap<>();
		for(PurchaseExecuteProjectSupJoinBo projectSupJoinBo:projectSupJoinBoList){
			List<ExecuteSupJoinBo> supJoinBoList = projectSupJoinBo.getSupJoinBoList();
			List<Long> supplierIdList = new ArrayList<>();
			for(ExecuteSupJoinBo executeSupJoinBo:supJoinBoList){
				supplierIdList.add(executeSupJoinBo.getSupplierId());
			}
			//用于存放每个采购需求的采购执行条目list，供应商和采购执行的关系使用
			Set<Long> demandOrgIdSet = new HashSet<>();
			List<PurchaseExecuteItemBO> executeItemBOList = new ArrayList<>();
			if (CollUtil.isNotEmpty(executeItemPOList)) {
				for (ExecuteItemPO executeItemTempPO : executeItemPOList) {
					// An item belongs to the entry only when its projectIdJson equals the entry's
					// project list as serialised by fastjson, so order matters: a stored [1,2]
					// does not match a list [2,1].
					if (StrUtil.isNotBlank(executeItemTempPO.getProjectIdJson()) &&
							executeItemTempPO.getProjectIdJson().equals(JSON.toJSONString(projectSupJoinBo.getProjectIdList()))) {
						PurchaseExecuteItemBO executeItemBO = JSON.parseObject(JSON.toJSONString(executeItemTempPO), PurchaseExecuteItemBO.class);
						executeItemBOList.add(executeItemBO);
					}
					// Org ids are taken from every item, matched or not, and only when
					// NumberUtil.isLong accepts them; other values are skipped.
					String demandOrgId = executeItemTempPO.getDemandOrgId();
					if(NumberUtil.isLong(demandOrgId)){
						demandOrgIdSet.add(Long.parseLong(demandOrgId));
					}

				}
			}
			//根据采购运营中心和供应商查询机构供应商标签关系集合，查询出供应商是否是机构的黑名单
			for(Long demandOrgId:demandOrgIdSet) {
				// Asked once per org with the entry's supplier ids. Only suppliers with a
				// non-empty tag list are stored, so a key present in allOrgBlackMap always means
				// blacklisted. A later entry with the same org and supplier replaces the stored
				// list.
				Map<Long, List<EnquriyOrgSupTagBO>> orgSupTagMap = blackSupinfoCommonService.getBlackSupMap(demandOrgId, null, supplierIdList);
				for (Map.Entry<Long, List<EnquriyOrgSupTagBO>> entry : orgSupTagMap.entrySet()) {
					Long supId = entry.getKey();
					List<EnquriyOrgSupTagBO> blackList = entry.getValue();
					if (CollUtil.isNotEmpty(blackList)) {
						String key = demandOrgId + "_" + supId;
						allOrgBlackMap.put(key, blackList);
					}
				}
			}
			// This changes the caller's entry: the matched items stay attached to it after the
			// check, and the second pass reads them from there.
			projectSupJoinBo.setExecuteItemBOList(executeItemBOList);
		}
		//定义集合来存放供应商黑名单需要弹出的数据start
		//存放：key：采购运营中心+自定义分隔符+供应商id     value：该执行的名称集合
		Map<String,Set<String>> blackExecuteNameMap = new HashMap<>();
		//以下几个map是为了给二级校验的标签对应的黑名单品牌/采购执行名称赋值，不是用于塞入弹框的description的
		//供应商和【供应商所服务的采购运营中心集合】对应关系
		Map<String,Set<String>> supOrgIdMap = new HashMap<>();
		//采购品牌黑名单
		//存放：key：采购运营中心+自定义分隔符+供应商id     value：采购运营中心名称集合（采购品牌limitTags）
		Map<String,Set<String>> blackOrgNameMap = new HashMap<>();
		//定义集合来存放供应商黑名单需要弹出的数据end
		//循环每个采购执行，获取每个采购执行的供应商和品牌，查询是否是黑名单，同时存入集合
		for(PurchaseExecuteProjectSupJoinBo projectSupJoinBo:projectSupJoinBoList){
			List<ExecuteSupJoinBo> supJoinBoList = projectSupJoinBo.getSupJoinBoList();
			List<PurchaseExecuteItemBO> executeItemBOList = projectSupJoinBo.getExecuteItemBOList();
			//采购执行名称
			String executeName = projectSupJoinBo.getProjectExecuteName();
			//每个执行关联的所有供应商
			for(ExecuteSupJoinBo executeSupJoinBo:supJoinBoList){
				Long supId = executeSupJoinBo.getSupplierId();
				for(PurchaseExecuteItemBO purchaseExecuteItemBO:executeItemBOList){
					//采购运营中心id
					String demandOrgId = purchaseExecuteItemBO.getDemandOrgId();
					//采购运营中心名称
					String demandOrgName = purchaseExecuteItemBO.getDemandOrgName();
					//塞入供应商和【供应商所服务的采购运营中心集合】对应关系
					addValToMap(supOrgIdMap, String.valueOf(supId), demandOrgId);
					// The key here is built from the item's org id text, while the first pass used
					// the parsed Long. The two match only when the text is the plain decimal form
					// of the number.
					String key = demandOrgId + "_" + supId;
					//查看该供应商在当前的采购机构是否是品牌黑名单
					List<EnquriyOrgSupTagBO> blackList = allOrgBlackMap.get(key);
					// A blacklisted key collects every execute name and org name it was seen
					// under. addValToMap ignores blank names.
					if(CollUtil.isNotEmpty(blackList)){
						//获取到具体的采购执行名称塞入值
						addValToMap(blackExecuteNameMap,key,executeName);
						//塞入采购运营名称
						addValToMap(blackOrgNameMap,key,demandOrgName);
					}
				}
			}
		}

		// isProfessionalOrgExt "0" selects the two-level rules below. Any other value, null
		// included, goes to the last branch, which blocks every blacklisted key regardless of
		// confirm type.
		if("0".equals(reqBO.getIsProfessionalOrgExt())){
			//0-通用，两级校验均走

			if("2".equals(confirmDealType) || "3".equals(confirmDealType)){
				//一级校验 电子寻源、非全网寻源，不指定供应商  判断供应商品牌黑名单 ，品牌黑名单是谁都不能推送（过滤出来）！
				for (Map.Entry<String, Set<String>> entry : blackExecuteNameMap.entrySet()) {
					// For confirm types 2 and 3, a supplier blacklisted at any org of its items
					// blocks the bill. The key's tags get the execute names and go into
					// allBlackList, and the result becomes 1. Confirm types other than 1, 2 and 3
					// leave the result at 0.
					String key = entry.getKey();
					List<EnquriyOrgSupTagBO> blackList = allOrgBlackMap.get(key);
					if(CollUtil.isNotEmpty(blackList)){
						for(EnquriyOrgSupTagBO orgSupTagBO:blackList){
							// Each tag gets the execute names collected for its own key.
							orgSupTagBO.setBlackExecuteNameList(entry.getValue());
							allBlackList.add(orgSupTagBO);
						}
						checkSupResult = 1;
					}
				}
			}else if("1".equals(confirmDealType)){
				//二级校验
				for (Map.Entry<String, Set<String>> entry : supOrgIdMap.entrySet()) {
					//供应商id
					String supId = entry.getKey();
					//当前供应商所有的采购机构
					Set<String> orgIdSet =  entry.getValue();
					//采购品牌校验成功，可以正常为供应商赋予标签，采购品牌校验失败，该供应商需要放入黑名单列表返回前端（返回给：校验提示框的采购品牌黑名单）
					Set<String> noPriceKeySet = new HashSet<>();
					//该供应商所有服务机构key集合
					Set<String> allOrgKeySet = new HashSet<>();
					// For each supplier, compares the orgs where it is blacklisted with all orgs
					// it serves in this bill. Example: supplier 9 serves orgs 100 and 200. If only
					// 100_9 is blacklisted, that is 1 of 2 and the result is 2 with org names. If
					// both are, that is 2 of 2 and the result is 1 with execute names. If neither
					// is, nothing changes.
					for(String demandOrgId:orgIdSet){
						String key = demandOrgId + "_" + supId;
						//塞入当前供应商所有机构key集合
						allOrgKeySet.add(key);
						Set<String> blackOrgNameSet = blackOrgNameMap.get(key);
						if(CollUtil.isNotEmpty(blackOrgNameSet)){
							//存入采购品牌的黑名单
							noPriceKeySet.add(key);
						}
					}
					//校验结果
					int noPriceSize = noPriceKeySet.size();
					if(noPriceSize == allOrgKeySet.size()){
						//该供应商全部机构都是黑名单
						//两级校验都失败，采购品牌失败
						//获取该供应商在全部机构中的所有采购执行
						for (String key : allOrgKeySet) {
							List<EnquriyOrgSupTagBO> blackList = allOrgBlackMap.get(key);
							if(CollUtil.isNotEmpty(blackList)){
								for(EnquriyOrgSupTagBO orgSupTagBO:blackList){
									orgSupTagBO.setBlackExecuteNameList(blackExecuteNameMap.get(key));
									allBlackList.add(orgSupTagBO);
								}
							}
						}
						checkSupResult = 1;
					}else if(noPriceSize > 0){
						//有部分采购机构品牌黑名单
						//得到部分采购机构品牌黑名单的所有采购执行名称
						checkSupResult = 2 ;
						for (String key : noPriceKeySet) {
							List<EnquriyOrgSupTagBO> blackList = allOrgBlackMap.get(key);
							if(CollUtil.isNotEmpty(blackList)){
								for(EnquriyOrgSupTagBO orgSupTagBO:blackList){
									//获取当前供应商品牌黑名单对应的所有采购运营中心名称集合
									Set<String> blackOrgNameSet = blackOrgNameMap.get(key);
									// Partial failures carry org names instead of execute names,
									// so the caller can tell which orgs blocked the supplier.
									orgSupTagBO.setBlackOrgNameList(blackOrgNameSet);
									allBlackList.add(orgSupTagBO);
								}
							}
						}
					}
				}
			}
		}else{
			//专业服务或者服务机构扩展

			//并不校验供应商品牌黑名单
			for (Map.Entry<String, Set<String>> entry : blackExecuteNameMap.entrySet()) {
				// Applies the same rule as the confirm type 2 and 3 branch, but for every confirm
				// type.
				String key = entry.getKey();
				List<EnquriyOrgSupTagBO> blackList = allOrgBlackMap.get(key);
				if(CollUtil.isNotEmpty(blackList)){
					for(EnquriyOrgSupTagBO orgSupTagBO:blackList){
						orgSupTagBO.setBlackExecuteNameList(entry.getValue());
						allBlackList.add(orgSupTagBO);
					}
					checkSupResult = 1;
				}
			}
		}
		return checkSupResult;
	}
	/**
	 * Adds val to the set stored under key, creating the set on first use. A blank or null val
	 * adds nothing and creates no key.
	 */
	private void addValToMap(Map<String,Set<String>> dataMap,String key,String val){
		if(StrUtil.isNotBlank(val)){
			if(dataMap.containsKey(key)){
				dataMap.get(key).add(val);
			}else{
				Set<String> dataSet = new HashSet<>();
				dataSet.add(val);
				dataMap.put(key,dataSet);
			}
		}
	}

    /**
     * Validates a project save request. It checks the same required fields and type flags as
     * checkExecuteBill and requires supplier entries. For confirm types other than 1 it also
     * requires a one-to-one match between the project JSONs of the items and the supplier, file
     * and pack entries. Matching is by exact JSON text. With executeType 2, the packs of all
     * entries are then checked against the items as in checkExecuteBill.
     */
    public void checkProjectExecuteBill(AddOrUpdateProjectPurchaseExecuteBillReqBO reqBO) {
        if (reqBO == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参不可为空");
        }
        if (StringUtils.isEmpty(reqBO.getExecuteName())) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参执行单名称[executeName]不可为空");
        }
        if (reqBO.getExecuteTempId() == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参执行单临时id[executeTempId]不可为空");
        }
        if (StringUtils.isEmpty(reqBO.getExecuteCode())) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参执行单编码[executeCode]不可为空");
        }
        //报价生效天数
        if (reqBO.getQuoteTimeDaysAppr() == null || reqBO.getQuoteTimeDaysAppr() <= 0) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参审批完成后天数[quoteTimeDaysAppr]不可为空或小于0");
        }
        if (reqBO.getQuoteTimeDays() == null || reqBO.getQuoteTimeDays() <= 0) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参开始后天数[quoteTimeDays]不可为空或小于0");
        }
        if (StringUtils.isEmpty(reqBO.getQuoteTimeAppr())) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参审批完成后时间[QuoteTimeAppr]不可为空");
        }
        if (StringUtils.isEmpty(reqBO.getQuoteTime())) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参开始后时间[quoteTime]不可为空");
        }
        if (reqBO.getPutShelfDays() == null || reqBO.getPutShelfDays() <= 0) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参上架周期[putShelfDays]不可为空或小于0");
        }
        if (reqBO.getAccountCurrency() == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参结算币种[accountCurrency]不可为空");
        }
        if (StringUtils.isEmpty(reqBO.getConfirmDealType())) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参确认成交方式[confirmDealType]不可为空");
        }
        if (reqBO.getExecuteType() == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参执行方式[executeType]不可为空");
        }
        if (reqBO.getLeastQuoteNumber() == null || reqBO.getLeastQuoteNumber() <= 0) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参需要最低报价家数[leastQuoteNumber]不可为空或小于0");
        }
        // 项目供应商信息校验

        if (CollectionUtils.isEmpty(reqBO.getProjectSupJoinBoList())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "执行单项目供应商信息不可以为空");
        }
        //询比价
        if ("1".equals(reqBO.getExecuteType())) {
            if (reqBO.getNeedFirstQuoteFlag() == null) {
                throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参需要首轮报价标识[needFirstQuoteFlag]不可为空");
            }
            if (reqBO.getPublishBudgetFlag() == null) {
                throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单新增/更新入参需要预算信息是否公布[publishBudgetFlag]不可为空");
            }
        }
        //竞价
        if ("2".equals(reqBO.getExecuteType())) {
            if (reqBO.getBondFlag() == null) {
                throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "竞价执行单新增/更新入参是否需要保证金[bondFlag]不可为空");
            }
            if (reqBO.getBondFlag() == 1 && reqBO.getBondProportion() == null) {
                throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "竞价执行单新增/更新入参需要保证金缴纳比例[bondProportion]不可为空");
            }
            if (reqBO.getTimeDelayFlag() == null) {
                throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "竞价执行单新增/更新入参延时标识[timeDelayFlag]不可为空");
            }

        }

        //包件信息
        List<PurchaseExecutePackBo> purchaseExecutePackBoList = new ArrayList<>();
        // 查询计划明细
        ExecuteItemPO qryPlanItemPo = new ExecuteItemPO();
        qryPlanItemPo.setExecuteTempId(reqBO.getExecuteTempId());
        qryPlanItemPo.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        List<ExecuteItemPO> executeItemPOList = executeItemMapper.getTempList(qryPlanItemPo);

        Set<Long> projectIdList = new HashSet<>();
        if (CollectionUtils.isEmpty(executeItemPOList)) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "执行单明细不可以为空");
        } else {  //项目明细是否和对应供应商的项目信息一致
            Set<String> projectIdJsonSet = new HashSet<>();
            // Collects the distinct project JSONs of the items. Items without one are not counted,
            // and when no item has one, the per-project match checks below are skipped.
            for (ExecuteItemPO executeItemPO : executeItemPOList) {
                if (!StringUtils.isEmpty(executeItemPO.getProjectIdJson())) {
                    projectIdJsonSet.add(executeItemPO.getProjectIdJson());
                    List<Long> projectIds = JSON.parseArray(executeItemPO.getProjectIdJson(), Long.class);
                    projectIdList.addAll(projectIds);
                }
            }
            //整单报价时判断数量
            if (!"1".equals(reqBO.getConfirmDealType())) {
                // For example, items under [1] and [2] need exactly two supplier entries; one
                // entry or three throws.
                if (projectIdJsonSet.size() > 0 && projectIdJsonSet.size() != reqBO.getProjectSupJoinBoList().size()) {
                    throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单邀请供应商项目信息和明细项目信息不一致");
                }
            }

            //邀请供应商的项目信息校验
            for (PurchaseExecuteProjectSupJoinBo purchaseExecuteProjectSupJoinBo : reqBO.getProjectSupJoinBoList()) {
                if (!"1".equals(reqBO.getConfirmDealType()) && CollectionUtils.isEmpty(purchaseExecuteProjectSupJoinBo.getProjectIdList())) {
                    throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "整单报价供应商项目信息不可为空");
                }
                if (!"1".equals(reqBO.getConfirmDealType()) && StringUtils.isEmpty(purchaseExecuteProjectSupJoinBo.getProjectExecuteCode())) {
                    throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "整单报价供应商执行单编号不可为空");
                }
                if (!"1".equals(reqBO.getConfirmDealType()) && StringUtils.isEmpty(purchaseExecuteProjectSupJoinBo.getProjectExecuteName())) {
                    throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "整单报价供应商执行单名称不可为空");
                }
                //项目信息和供应商是否邀请一致
                if (!"1".equals(reqBO.getConfirmDealType()) && projectIdJsonSet.size() > 0) {
                    // Each entry's list is serialised and looked up in the item JSON set, so an
                    // entry for [2,1] fails against items stored as [1,2].
                    if (!projectIdJsonSet.contains(JSON.toJSONString(purchaseExecuteProjectSupJoinBo.getProjectIdList()))) {
                        throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单供应商项目信息和明细项目信息信息不一致");
                    }
                }
            }

//附件信息校验
            if (!CollectionUtils.isEmpty(reqBO.getProjectFileInfoBoList())) {
                // With confirm type 1, at most one file group is allowed.
                if ("1".equals(reqBO.getConfirmDealType()) && reqBO.getProjectFileInfoBoList().size() > 1) {
                    throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单附件信息有误");
                }

                for (ProjectFileInfoBo projectFileInfoBo : reqBO.getProjectFileInfoBoList()) {
                    if (!"1".equals(reqBO.getConfirmDealType()) && CollectionUtils.isEmpty(projectFileInfoBo.getProjectIdList())) {
                        throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "整单报价附件项目信息不可为空");
                    }
                    if (!"1".equals(reqBO.getConfirmDealType()) && StringUtils.isEmpty(projectFileInfoBo.getProjectExecuteCode())) {
                        throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "整单报价附件执行单编号不可为空");
                    }
                    if (!"1".equals(reqBO.getConfirmDealType()) && StringUtils.isEmpty(projectFileInfoBo.getProjectExecuteName())) {
                        throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "整单报价附件执行单名称不可为空");
                    }
                    //项目信息和附件是否一致
                    if (!"1".equals(reqBO.getConfirmDealType()) && projectIdJsonSet.size() > 0) {
                        if (!projectIdJsonSet.contains(JSON.toJSONString(projectFileInfoBo.getProjectIdList()))) {
                            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单附件项目信息和明细包件信息不一致");
                        }
                    }

                }
            }

            //竞价
            if ("2".equals(reqBO.getExecuteType())) {
                if (CollectionUtils.isEmpty(reqBO.getProjectPackBoList())) {
                    throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单竞价需要添加包件信息");
                }
                //整单报价时判断数量
                if (!"1".equals(reqBO.getConfirmDealType()) && projectIdJsonSet.size() > 0) {
                    // Pack groups must also match the item project JSONs one to one, like the
                    // supplier entries.
                    if (projectIdJsonSet.size() != reqBO.getProjectPackBoList().size()) {
                        throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单包件项目信息和明细包件信息不一致");
                    }
                }
                for (PurchaseExecuteProjectPackBo purchaseExecutePackBo : reqBO.getProjectPackBoList()) {
                    if (!"1".equals(reqBO.getConfirmDealType()) && CollectionUtils.isEmpty(purchaseExecutePackBo.getProjectIdList())) {
                        throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "整单报价包件项目信息不可为空");
                    }
                    if (!"1".equals(reqBO.getConfirmDealType()) && StringUtils.isEmpty(purchaseExecutePackBo.getProjectExecuteCode())) {
                        throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "整单报价包件执行单编号不可为空");
                    }
                    if (!"1".equals(reqBO.getConfirmDealType()) && StringUtils.isEmpty(purchaseExecutePackBo.getProjectExecuteName())) {
                        throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "整单报价包件执行单名称不可为空");
                    }

                    if (CollectionUtils.isEmpty(purchaseExecutePackBo.getPackBoList())) {
                        throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单竞价需要添加包件信息");

                    }
                    //整单报价只可以有一个包件
                    if (!"1".equals(reqBO.getConfirmDealType()) && purchaseExecutePackBo.getPackBoList().size() > 1) {
                        throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单竞价整单只可以添加一个包件信息");
                    }
                    //项目信息和包件是否一致
                    if (!"1".equals(reqBO.getConfirmDealType()) && projectIdJsonSet.size() > 0) {
                        if (!projectIdJsonSet.contains(JSON.toJSONString(purchaseExecutePackBo.getProjectIdList()))) {
                            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单包件项目信息和明细包件信息不一致");
                        }
                    }
                    // Packs of all groups are flattened into one list for the pack-to-item checks
                    // below. Those checks run only for executeType 2, because the list is filled
                    // only in this branch.
                    purchaseExecutePackBoList.addAll(purchaseExecutePackBo.getPackBoList());
                }

            }

        }

//包件和明细的包件要一致

        if (!CollectionUtils.isEmpty(purchaseExecutePackBoList)) {
            // Runs the same checks as the end of checkExecuteBill over the flattened packs. They
            // apply only when confirm type is 1.
            Set<String> executeItemPackCodeSet = new HashSet<>();
            // 判断明细的包件编码是否一致

            List<String> executeItemPack = new ArrayList<>();
            List<String> notExecuteItemPack = new ArrayList<>();
            List<String> executePackCode = new ArrayList<>();
            for (PurchaseExecutePackBo purchaseExecutePackBo : purchaseExecutePackBoList) {
                if (StringUtils.isEmpty(purchaseExecutePackBo.getPackCode())) {
                    throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "竞价执行单新增/更新入参包件-包件编号[packCode]不可为空");
                }
                executePackCode.add(purchaseExecutePackBo.getPackCode());
            }
            for (ExecuteItemPO executeItemPO : executeItemPOList) {
                if (StringUtils.isEmpty(executeItemPO.getPackCode())) {
                    executeItemPack.add(executeItemPO.getJhmxbh());
                } else {
                    if (!executePackCode.contains(executeItemPO.getPackCode())) {
                        notExecuteItemPack.add(executeItemPO.getJhmxbh());
                    }
                }
                executeItemPackCodeSet.add(executeItemPO.getPackCode());
            }

            //明细是否都有包件
            if ("1".equals(reqBO.getConfirmDealType()) && !CollectionUtils.isEmpty(executeItemPack)) {
                throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "竞价执行单新增/更新明细" + executeItemPack + "没有在包件中");
            }
            //明细的包件是否与包件信息一致
            if ("1".equals(reqBO.getConfirmDealType()) && (!CollectionUtils.isEmpty(notExecuteItemPack) || executeItemPackCodeSet.size() != purchaseExecutePackBoList.size())) {
                throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "竞价执行单新增/更新明细的包件" + executeItemPackCodeSet + "与包件信息" + executePackCode + "不符");

            }

        }

    }

    public AddOrUpdatePurchaseExecuteBillRspBO updateProjectPurchaseExecuteBill(
            List<ExecuteItemPO> executeItemTempPOList,
            AddOrUpdateProjectPurchaseExecuteBillReqBO reqBO, Set<String> enquirySupplierSaleList,
            Map<String, Set<String>> enquirySupplierSaleListMap, List<Long> addPlanItemIds, List<Long> deletePlanItemIds, List<Long> deleteExecuteItemIds) {
        // Rewrites a stored project bill. After the checks, it removes the bill's items, packs and
        // supplier joins and rebuilds them per supplier entry. The first entry rewrites the stored
        // bill. With updateTYpe 2, each later entry becomes a new bill; otherwise later entries
        // add their rows to the same bill. For every entry it also writes files, logs on submit,
        // reports plan items and calls the approval service, with isNeedApproval 0 unless
        // updateTYpe is 2.
        AddOrUpdatePurchaseExecuteBillRspBO rspBO = new AddOrUpdatePurchaseExecuteBillRspBO();
        Date nowTime = new Date();
        log.info("新增执行单信息：" + JSON.toJSONString(reqBO));
        // 校验执行单状态
        Long executeId = reqBO.getExecuteId();
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);
        // Applies the same acceptance rule as updatePurchaseExecuteBill, checked before any write.
        if (executeBillPO == null || EnquiryConstant.deleteFlag.DEL.equals(executeBillPO.getDeleteFlag()) || (!"2001".equals(executeBillPO.getExecuteStatus()) && !"2011".equals(executeBillPO.getExecuteStatus()))) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "执行单更新失败：执行单不存在或不为草稿/已驳回");
        }

        // 校验选择的ECP项目是否存在
        // ECP项目情况入参处理
        if (reqBO.getProjectId() != null && reqBO.getProjectId() != 0) {
            ProjectInfoPO projectInfoPO = projectInfoMapper.selectByPrimaryKey(reqBO.getProjectId());
            if (projectInfoPO == null) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "二次竞价更新失败：选择的ECP项目不存在");
            }
            reqBO.setProjectCode(projectInfoPO.getProjectCode());
            reqBO.setProjectName(projectInfoPO.getProjectName());
        }

        // 查询项目集合
        Set<Long> projectIdSet = new HashSet<>();
        // Collects every project id named by any item, so their codes and names can be loaded in
        // one query and reused for every entry.
        for (ExecuteItemPO executeItemPO : executeItemTempPOList) {

            if (!StringUtils.isEmpty(executeItemPO.getProjectIdJson())) {
                List<Long> projectIds = JSON.parseArray(executeItemPO.getProjectIdJson(), Long.class);
                projectIdSet.addAll(projectIds);
            }
        }
        Map<Long,ProjectInfoPO> projectInfoPOMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(projectIdSet)){
            List<Long> projectIdList = new ArrayList<>();
            projectIdList.addAll(projectIdSet);
            ProjectInfoPO qryProjectInfoPO = new ProjectInfoPO();
            qryProjectInfoPO.setProjectIdList(projectIdList);
            // Project rows are indexed by id. Ids with no row are skipped when the display string
            // is built.
            List<ProjectInfoPO> projectInfoPOList = projectInfoMapper.selectListPageByCondition(qryProjectInfoPO);
            for (ProjectInfoPO projectInfoPO : projectInfoPOList){
                projectInfoPOMap.put(projectInfoPO.getProjectId(),projectInfoPO);
            }
        }

        String executeBillStatus = "2001";
        Map<Long, Long> executeItemIdMap = new HashMap<>();
        ExecuteItemPO record = new ExecuteItemPO();
        record.setExecuteId(executeId);
        // Maps plan detail id to the stored execute item id, so re-inserted items keep their ids
        // across saves and only plan ids new to the bill get a fresh id. If a plan id appears on
        // several stored items, the last one read wins.
        List<ExecuteItemPO> oldExecuteItemPOList = executeItemMapper.getList(record);
        for (ExecuteItemPO executeItemPO : oldExecuteItemPOList){
            executeItemIdMap.put(executeItemPO.getPlanDetailId(),executeItemPO.getExecuteItemId());
        }
        // Items, packs and supplier joins are removed only for the original bill and are rebuilt
        // from the request below. An empty ProjectSupJoinBoList is rejected before anything is
        // removed.
        if (CollectionUtils.isEmpty(reqBO.getProjectSupJoinBoList())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "执行单项目供应商信息不可以为空");
        }
        executeItemMapper.deleteByExecuteId(executeId);
        executePackMapper.deleteByExecuteId(executeId);
        executeSupJoinMapper.deleteByExecuteId(executeId);
        // executeId starts as the stored bill's id and changes only when a later entry creates a
        // new bill. Rows of later entries without a new bill therefore attach to the most recent
        // bill.
        for (int i = 0; i < reqBO.getProjectSupJoinBoList().size(); i++) {
            Set<String> supIdSet = new HashSet<>();

            // 执行单主表
            if (i==0){
                ExecuteBillPO addExecuteBillPo = new ExecuteBillPO();
                // Bill fields come from the request. With more than one entry on submit, the
                // entry's own execute code and name replace the request's.
                BeanUtils.copyProperties(reqBO, addExecuteBillPo);
                // 判断是否需要填写执行单号
                if (reqBO.getProjectSupJoinBoList().size() > 1 && reqBO.getUpdateTYpe() != null && reqBO.getUpdateTYpe().equals(2)) {
                    addExecuteBillPo.setExecuteCode(reqBO.getProjectSupJoinBoList().get(i).getProjectExecuteCode());
                    addExecuteBillPo.setExecuteName(reqBO.getProjectSupJoinBoList().get(i).getProjectExecuteName());
                }
                addExecuteBillPo.setExecuteId(executeId);
                addExecuteBillPo.setExecuteSource(executeBillPO.getExecuteSource());
                addExecuteBillPo.setUpdateUserId(reqBO.getUserId().toString());
                addExecuteBillPo.setUpdateUserName(reqBO.getName());
                addExecuteBillPo.setUpdateTime(nowTime);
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
                    // For confirm type 1 the bill lists every item project as code-name pairs in
                    // HashSet order. For example, projects P-1 Alpha and P-2 Beta give
                    // P-1-Alpha;P-2-Beta;. The whole id set is stored as JSON.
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
                // For other confirm types, only the entry's own project ids are listed and stored.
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
                // The first entry overwrites the stored bill row under its original id.
                executeBillMapper.updateByPrimaryKey(addExecuteBillPo);
            }
            // 根据项目二次竞价方案生成对应的执行单
            if (i > 0 && reqBO.getUpdateTYpe() != null && reqBO.getUpdateTYpe().equals(2)) {
                // 判断是否需要填写执行单号
                executeId = sequence.nextId();
                // On submit, later entries become new bills with a fresh id, creation fields and
                // an org type from getExecuteOrgType. The first bill keeps its stored execute
                // source.
                ExecuteBillPO addExecuteBillPo = new ExecuteBillPO();
                BeanUtils.copyProperties(reqBO, addExecuteBillPo);
                if (reqBO.getProjectSupJoinBoList().size() > 1 && reqBO.getUpdateTYpe() != null && reqBO.getUpdateTYpe().equals(2)) {
                    addExecuteBillPo.setExecuteCode(reqBO.getProjectSupJoinBoList().get(i).getProjectExecuteCode());
                    addExecuteBillPo.setExecuteName(reqBO.getProjectSupJoinBoList().get(i).getProjectExecuteName());
                }
                addExecuteBillPo.setExecuteId(executeId);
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
            // Selects the packs for this entry. For confirm types other than 1, it takes the first
            // pack group whose project id collection equals the entry's, compared ignoring order
            // by commons-collections isEqualCollection. For confirm type 1 it takes the packs of
            // every group.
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
            // Counts across all temp items, not only this entry's: per pack code, per old pack id,
            // and itemCount for items that belong to the entry or have no project JSON, which is
            // all items for confirm type 1.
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
                    // Packs, joins and files are stamped with the entry's execute code, name and
                    // project JSON. getAddProjectPurchaseExecuteBillBO later uses these stamps to
                    // regroup them.
                    addPackPo.setProjectIdJson(JSON.toJSONString(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList()));
                    Long packId = sequence.nextId();
                    addPackPo.setPackId(packId);
                    addPackPo.setExecuteId(executeId);
                    addPackPo.setGenerateTime(nowTime);
                    addPackPo.setExecuteStatus(executeBillStatus);
                    executePackMapper.insert(addPackPo);
                    packCodeIdMap.put(purchaseExecutePackBo.getPackCode(), packId);
                    if (purchaseExecutePackBo.getPackId() != null) {
                        // packIdMap links the pack id the request carried to the newly inserted
                        // one, so items that hold the old id follow their pack.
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
                    // Items with no project JSON pass for every entry. Others pass only for the
                    // entry whose serialised project list equals theirs.
                    if (StringUtils.isEmpty(executeItemTempPO.getProjectIdJson()) || executeItemTempPO.getProjectIdJson()
                            .equals(JSON.toJSONString(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList()))) {
                        ExecuteItemPO addExecuteItemPO = new ExecuteItemPO();
                        BeanUtils.copyProperties(executeItemTempPO,addExecuteItemPO);
                        // Pack precedence is the last inserted pack, then the mapped old pack id,
                        // then the pack code. An item whose old pack was not re-created for this
                        // entry gets null unless its code resolves.
                        addExecuteItemPO.setPackId(addPackId);
                        if (executeItemTempPO.getPackId() != null) {
                            addExecuteItemPO.setPackId(packIdMap.get(executeItemTempPO.getPackId()));
                        }
                        if (!StringUtils.isEmpty(executeItemTempPO.getPackCode())) {
                            addExecuteItemPO.setPackId(packCodeIdMap.get(executeItemTempPO.getPackCode()));
                        }
                        // Reusing the stored id is possible because deleteByExecuteId above
                        // removed the old row that held it.
                        if (executeItemIdMap.get(addExecuteItemPO.getPlanDetailId()) != null){
                            addExecuteItemPO.setExecuteItemId(executeItemIdMap.get(addExecuteItemPO.getPlanDetailId()));
                        }else {
                            addExecuteItemPO.setExecuteItemId(sequence.nextId());
                        }
                        addExecuteItemPO.setExecuteId(executeId);
                        addExecuteItemPO.setExecuteStatus(executeBillStatus);
                        addExecuteItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                        executeItemPOList.add(addExecuteItemPO);
                        try {
                            executeItemMapper.insert(addExecuteItemPO);
                        } catch (Exception e) {
                            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细执行失败更新失败：" + e.getMessage());
                        }
                        // These two lists are local to the entry, so the log and the plan update
                        // below cover only this entry's items.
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
                // Each join row is stamped with the entry's code, name, project JSON and remarks
                // before it is inserted under the current bill id.
                for (ExecuteSupJoinBo executeSupJoinBo : reqBO.getProjectSupJoinBoList().get(i).getSupJoinBoList()) {
                    ExecuteSupJoinPO addSupPo = new ExecuteSupJoinPO();
                    BeanUtils.copyProperties(executeSupJoinBo, addSupPo);
                    addSupPo.setExecuteCode(reqBO.getProjectSupJoinBoList().get(i).getProjectExecuteCode());
                    addSupPo.setExecuteName(reqBO.getProjectSupJoinBoList().get(i).getProjectExecuteName());
                    addSupPo.setProjectIdJson(JSON.toJSONString(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList()));
                    addSupPo.setSupJoinId(sequence.nextId());
                    addSupPo.setExecuteId(executeId);
                    // supIdSet is only written to the log further down.
                    supIdSet.add(executeSupJoinBo.getSupplierId().toString());
                    addSupPo.setChoiceSupRemarks(reqBO.getProjectSupJoinBoList().get(i).getChoiceSupRemarks());
                    executeSupJoinMapper.insert(addSupPo);
                }
            }
            List<BasFileInfoPO> basFileInfoPOList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(reqBO.getProjectFileInfoBoList())){
                for(ProjectFileInfoBo projectFileInfoBo : reqBO.getProjectFileInfoBoList()){
                    // For confirm type 1, every group's files are gathered and the loop continues.
                    // Otherwise, groups whose project ids differ from the entry's are skipped, and
                    // the first equal group is taken, ending the loop.
                    if ("1".equals(reqBO.getConfirmDealType()) || !org.apache.commons.collections.CollectionUtils.isEqualCollection(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList(),projectFileInfoBo.getProjectIdList())){
                        if ("1".equals(reqBO.getConfirmDealType())){
                            // The JSON round trip creates new file objects for each entry. Setting
                            // ids below therefore does not touch the request objects or another
                            // entry's copies.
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
                    basFileInfoPO.setRelateId(executeId);
                    // Each file row gets a fresh id and is tied to this bill with bill type 1002.
                    // fileDesc holds the entry's project JSON, which is the key
                    // getAddProjectPurchaseExecuteBillBO groups files by.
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
            // The log is written only on submit, with dealResult 1, so saveExecuteLog adds the
            // TYPE101 execute log but no TYPE1201 operation log.
            if (reqBO.getUpdateTYpe() == 2) {
                saveExecuteLog(reqLogBO, executeId, executeItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(), 1);
            }
            //调用PEB计划更新
            if (!CollectionUtils.isEmpty(planItemIdList)) {
                // Every item of the entry, whether kept or new, is reported with status 5 under
                // the bill it now belongs to.
                PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
                updatePlanItemReqBO.setPlanItemIdList(planItemIdList);
                updatePlanItemReqBO.setExecuteStatus("5");
                updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.EXECUTE);
                updatePlanItemReqBO.setExecuteId(executeId);
                PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
                if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemUpdateRspBO.getRespCode())) {
                    throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
                }
            }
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
                if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemUpdateRspBO.getRespCode())) {
                    throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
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
                // Outside submit, the approval service is still called, with isNeedApproval set to
                // 0.
                executeApprovalPO.setIsNeedApproval(0);
            }
            PurchaseExecuteApprovalRspBO purchaseExecuteApprovalRspBO = purchaseExecuteApprovalBusiService.saveExecuteApprovalInfo(executeApprovalPO);
            if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(purchaseExecuteApprovalRspBO.getRespCode())) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "执行单提交工作流创建失败：" + purchaseExecuteApprovalRspBO.getRespDesc());
            }
        }
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功");
        return rspBO;
    }

    public AddOrUpdatePurchaseExecuteBillRspBO addProjectPurchaseExecuteBill(List<ExecuteItemPO> executeItemTempPOList, AddOrUpdateProjectPurchaseExecuteBillReqBO reqBO, Long executeId,Set<String> enquirySupplierSaleList , Map<String, Set<String>> enquirySupplierSaleListMap) {
        
        // Creates project bills from a temp set: one per supplier entry on submit, otherwise a
        // single bill that all entries add their rows to. For every entry it writes packs, items,
        // supplier joins and files, logs the phase and reports the entry's plan items with status
        // 5. On submit it also starts the approval for that bill. Layout and pack rules match
        // updateProjectPurchaseExecuteBill, except that every item gets a fresh id.
        AddOrUpdatePurchaseExecuteBillRspBO rspBO = new AddOrUpdatePurchaseExecuteBillRspBO();
        List<Long> executeItemIdList = new ArrayList<>();
        Date nowTime = new Date();
        
        //设置执行单状态
        String executeBillStatus = "2001";
        
        //ECP项目新增
        if (reqBO.getProjectId() != null && reqBO.getProjectId() != 0) {
            ProjectInfoPO projectInfoPO = projectInfoMapper.selectByPrimaryKey(reqBO.getProjectId());
            
            if (projectInfoPO == null) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "二次竞价更新失败：选择的ECP项目不存在");
            }
            
            //更新ECP项目信息
            reqBO.setProjectCode(projectInfoPO.getProjectCode());
            reqBO.setProjectName(projectInfoPO.getProjectName());
            
        }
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
            // The first entry always creates a bill. Later entries create one only on submit;
            // otherwise their rows join the bill of the first entry.
            if(i == 0 || (reqBO.getUpdateTYpe()!=null && reqBO.getUpdateTYpe().equals(2))){
                executeId = sequence.nextId();
                executeItemIdList.clear();
                ExecuteBillPO addExecuteBillPo = new ExecuteBillPO();
                BeanUtils.copyProperties(reqBO, addExecuteBillPo);
                if(reqBO.getProjectSupJoinBoList().size() > 1 && reqBO.getUpdateTYpe()!=null && reqBO.getUpdateTYpe().equals(2)){
                  addExecuteBillPo.setExecuteCode( reqBO.getProjectSupJoinBoList().get(i).getProjectExecuteCode());
                  addExecuteBillPo.setExecuteName( reqBO.getProjectSupJoinBoList().get(i).getProjectExecuteName());
                }
                addExecuteBillPo.setExecuteId(executeId);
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
                // Project strings are built as in updateProjectPurchaseExecuteBill: from all item
                // projects for confirm type 1, and from the entry's own list otherwise.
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
                // The execute source is set from the org type and the first temp item for every
                // bill created here.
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
            // Counts the same way as updateProjectPurchaseExecuteBill, written with inverted
            // tests. Unpacked items and null pack ids are not counted.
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
                    // Count precedence is the same as on the update path: itemCount first, then
                    // the pack-code count, then the old-pack-id count.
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
                    packCodeIdMap.put(purchaseExecutePackBo.getPackCode(), packId);
                    if (purchaseExecutePackBo.getPackId() != null) {
                        packIdMap.put(purchaseExecutePackBo.getPackId(), packId);
                    }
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
                    addExecuteItemPO.setPackId(addPackId);
                    if (executeItemTempPO.getPackId() != null) {
                        addExecuteItemPO.setPackId(packIdMap.get(executeItemTempPO.getPackId()));
                    }
                    if (!StringUtils.isEmpty(executeItemTempPO.getPackCode())) {
                        addExecuteItemPO.setPackId(packCodeIdMap.get(executeItemTempPO.getPackCode()));
                    }
                    // Every item gets a fresh execute item id here, unlike the update path, which
                    // reuses stored ids.
                    addExecuteItemPO.setExecuteItemId(sequence.nextId());
                    addExecuteItemPO.setExecuteId(executeId);
                    addExecuteItemPO.setExecuteStatus(executeBillStatus);
                    addExecuteItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                    executeItemPOList.add(addExecuteItemPO);
                    executeItemMapper.insert(addExecuteItemPO);
                    // planItemIdList is rebuilt for each entry. executeItemIdList lives outside
                    // the loop and is cleared whenever a new bill is created, so each log carries
                    // only item ids of its own bill.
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
                    basFileInfoPO.setBillType("1002");
                    basFileInfoPO.setFileDesc(JSON.toJSONString(reqBO.getProjectSupJoinBoList().get(i).getProjectIdList()));
                }
            }
            if (!CollectionUtils.isEmpty(basFileInfoPOList)) {
                basFileInfoMapper.insertBatch(basFileInfoPOList);
            }
    
            //执行单日志信息保存
            AddOrUpdatePurchaseExecuteBillReqBO reqLogBO = new AddOrUpdatePurchaseExecuteBillReqBO();
            BeanUtils.copyProperties(reqBO, reqLogBO);
            // On submit, status FINISH adds the TYPE101 log. In both branches dealResult 2 adds
            // the TYPE1201 operation log.
            if(reqBO.getUpdateTYpe() == 2){
                this.saveExecuteLog(reqLogBO, executeId, executeItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(),2);
               
            }else{
                this.saveExecuteLog(reqLogBO, executeId, executeItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.WORKING.getCode(),2);
            }
    
            //新增状态的时候计划明细的执行状态更新
            if (reqBO.getExecuteId() == null) {
                // When called from addOrUpdateProjectPurchaseExecuteBill, the request's executeId
                // is always null. Each entry's plan items are therefore reported with status 5
                // under the bill they were written to.
                PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
                updatePlanItemReqBO.setPlanItemIdList(planItemIdList);
                updatePlanItemReqBO.setExecuteStatus("5");
                updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.EXECUTE);
                updatePlanItemReqBO.setExecuteId(executeId);
                PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
                if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemUpdateRspBO.getRespCode())) {
                    throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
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

                // The approval is started per bill, with approval required, and only on submit. A
                // draft save made through this method does not call the approval service at all.
                PurchaseExecuteApprovalRspBO purchaseExecuteApprovalRspBO = purchaseExecuteApprovalBusiService.saveExecuteApprovalInfo(executeApprovalPO);
                if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(purchaseExecuteApprovalRspBO.getRespCode())) {
                    throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "执行单提交工作流创建失败：" + purchaseExecuteApprovalRspBO.getRespDesc());
                }
            }
        }
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 设置执行的单据来源
     *
     * @param executeBillPO 单据
     */
    private void getExecuteOrgType(ExecuteBillPO executeBillPO, String orgType, List<ExecuteItemPO> executeItemTempPOList) {
        // The source is 1 unless orgType is exactly "0", in which case it is 2; a null or any
        // other orgType keeps 1. Only the first temp item's fixed flag is read.
        byte executeOrgType = 1;
        if ("0".equals(orgType)) {
            executeOrgType = 2;
            ExecuteItemPO executeItemPO = CollUtil.getFirst(executeItemTempPOList);
            // a first item with fixed flag 1 raises the source to 3
            if (executeItemPO != null && new Byte("1").equals(executeItemPO.getFixedFlag())) {
                executeOrgType = 3;
            }
        }
        executeBillPO.setExecuteSource(executeOrgType);
    }

}
