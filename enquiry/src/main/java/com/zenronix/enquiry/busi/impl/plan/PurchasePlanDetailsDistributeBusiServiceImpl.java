/*
 * Assigns purchase plan items to a new executing organisation and user, and pages through the
 * assignment records kept for one plan item. updatePurchaseDistributePlanItem validates the
 * request and loads the items through the plan item detail query service. It then checks each
 * item's execute status and inserts one assignment record per item. Next it sets the history flag
 * on records for those item ids through the mapper. Last, it asks the plan item update service to
 * set status "3" and the new scheme user. queryPurchasePlanDistributeInList reads a page of
 * assignment records for one plan item id and maps them to response rows.
 */
package com.zenronix.enquiry.busi.impl.plan;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.bo.PurchasePlanItemUpdateDistributeReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanItemUpdateDistributeRspBO;
import com.zenronix.enquiry.api.bo.QueryPurchasePlanDistributeBO;
import com.zenronix.enquiry.api.bo.QueryPurchasePlanDistributeListReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchasePlanDistributeListRspBO;
import com.zenronix.enquiry.busi.api.plan.PurchasePlanDetailsDistributeBusiService;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryGenerateIdUtil;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.DistributePlanMapper;
import com.zenronix.enquiry.dao.po.DistributePlanPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemDetailQueryAbilityService;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemUpdateAbilityService;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryRspBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateRspBO;
import com.zenronix.order.extend.constant.PebExtConstant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class PurchasePlanDetailsDistributeBusiServiceImpl implements PurchasePlanDetailsDistributeBusiService {
    private static final Logger log = LoggerFactory.getLogger(PurchasePlanDetailsDistributeBusiServiceImpl.class);
    private static final Logger logger = LoggerFactory.getLogger(PurchasePlanDetailsDistributeBusiServiceImpl.class);
    /**
     * 允许计划分配的执行状态
     */
    private static final List<String> CHECK_EXECUTE_STATUS = Arrays.asList("3", "4");
    @Autowired
    private DistributePlanMapper distributePlanMapper;
    /**
     * Supplies a fresh id for each assignment record built in the insert loop.
     */
    @Autowired
    private EnquiryGenerateIdUtil sequence;
    @Autowired
    private PebExtPlanItemUpdateAbilityService pebExtPlanItemUpdateAbilityService;
    @Autowired
    private PebExtPlanItemDetailQueryAbilityService pebExtPlanItemDetailQueryAbilityService;

    @Override
    public PurchasePlanItemUpdateDistributeRspBO updatePurchaseDistributePlanItem(PurchasePlanItemUpdateDistributeReqBO reqBO) {
        PurchasePlanItemUpdateDistributeRspBO rspBO = new PurchasePlanItemUpdateDistributeRspBO();
        //1.入参校验
        validateParam(reqBO);
        // One timestamp serves as the execute time of the new records and the update time of the
        // history marking, so both steps carry the same moment.
        Date createTime = new Date();
        // Collects the jhmxbh values of items whose status blocks assignment, for both the error
        // log and the response text.
        List<String> notCheckPlanCodeList = new ArrayList<>();
        List<DistributePlanPO> distributePlanPOList = new ArrayList<>();
        //2.判断待匹配计划是否存在
        PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();
        qryPebExtPlanItemBo.setPlanItemIdList(reqBO.getPlanItemIdList());
        // The rows come from the second bargaining list query, filtered by the requested plan item
        // ids.
        PebExtPlanItemSecondBargainingListQueryRspBO planItemListQueryRspBO = pebExtPlanItemDetailQueryAbilityService.qryPlanItemListSecondBargainingQuery(qryPebExtPlanItemBo);
        List<PebExtPlanItemSecondBargainingBO> planItemBoList = planItemListQueryRspBO.getRows();
        // Rejects the request when no rows come back or the count differs from the ids sent; for
        // example, three ids with only two rows found throw here, before anything is written.
        if (CollectionUtils.isEmpty(planItemBoList) || planItemBoList.size() != reqBO.getPlanItemIdList().size()) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "\u8ba1\u5212\u5206\u914d\u5931\u8d25\u66f4\u65b0\u5931\u8d25\uff1a\u5f85\u5339\u914d\u8ba1\u5212\u4e0d\u5b58\u5728");
        }
        //3.检查待匹配计划是否都是待分配或待策划
        for (PebExtPlanItemSecondBargainingBO planItemBO : planItemBoList) {
            // Items already at status "3" pass this check, so an item assigned before can be
            // assigned again; step 6 then sets the history flag for those item ids.
            if (!CHECK_EXECUTE_STATUS.contains(planItemBO.getExecuteStatus())) {
                notCheckPlanCodeList.add(planItemBO.getJhmxbh());
            }
        }
        // Any blocked item stops the whole request with an error response rather than an
        // exception, and at this point nothing has been inserted or updated.
        if (!CollectionUtils.isEmpty(notCheckPlanCodeList)) {
            logger.error("\u8ba1\u5212\u5206\u914d\u5f02\u5e38:\u9700\u6c42\u660e\u7ec6" + notCheckPlanCodeList.toString() + "\u4e0d\u5141\u8bb8\u8ba1\u5212\u5206\u914d");
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("\u8ba1\u5212\u5206\u914d\u5f02\u5e38:\u9700\u6c42\u660e\u7ec6" + notCheckPlanCodeList.toString() + "\u72b6\u6001\u4e0d\u4e3a\u5f85\u5206\u914d\u6216\u5f85\u7b56\u5212,\u4e0d\u53ef\u4ee5\u8ba1\u5212\u5206\u914d");
            return rspBO;
        }
        //4.赋值计划分配明细
        for (PebExtPlanItemSecondBargainingBO purchasePlanDetailBO : planItemBoList) {
            DistributePlanPO distributePlanPO = new DistributePlanPO();
            // Copies same-named properties from the plan item first; the setters below then
            // override the ids, the execute fields and the assigning user fields.
            BeanUtils.copyProperties(purchasePlanDetailBO, distributePlanPO);
            distributePlanPO.setDistributePlanId(sequence.nextId());
            distributePlanPO.setPlanDetailId(purchasePlanDetailBO.getPlanItemId());
            //后端查询出来作为历史执行团队组织
            distributePlanPO.setExecuteOrgIdHis(purchasePlanDetailBO.getExecuteOrgId());
            distributePlanPO.setExecuteOrgNameHis(purchasePlanDetailBO.getExecuteOrgName());
            distributePlanPO.setExecuteUserIdHis(purchasePlanDetailBO.getSchemeUserId());
            distributePlanPO.setExecuteUserNameHis(purchasePlanDetailBO.getSchemeUserName());

            // The new executing org and user come from the request and are the same for every item
            // in the batch.
            distributePlanPO.setExecuteOrgId(reqBO.getExecuteOrgId());
            distributePlanPO.setExecuteOrgName(reqBO.getExecuteOrgName());
            distributePlanPO.setExecuteUserId(reqBO.getExecuteUserId());
            distributePlanPO.setExecuteUserName(reqBO.getExecuteUserName());

            distributePlanPO.setExecuteTime(createTime);
            // userId must be non-null here and again when building the history update;
            // validateParam checks only the request object and the id list.
            distributePlanPO.setDistributeUserId(reqBO.getUserId().toString());
            distributePlanPO.setDistributeUserName(reqBO.getName());
            distributePlanPO.setDistributeOrgId(reqBO.getOrgIdIn());
            distributePlanPO.setDistributeOrgName(reqBO.getOrgName());
            distributePlanPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            distributePlanPOList.add(distributePlanPO);
        }
        //5.批量插入计划分配明细
        try {
            // All records go in one batch call. Any failure is logged with its message only and
            // rethrown as a BusinessException, so neither the history marking nor the remote
            // update runs.
            distributePlanMapper.insertBatch(distributePlanPOList);
        } catch (Exception e) {
            logger.error("\u8ba1\u5212\u5206\u914d\u5f02\u5e38,\u5339\u914d\u4fe1\u606f\u63d2\u5165\u5931\u8d25:" + e.getMessage());
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "\u8ba1\u5212\u5206\u914d\u5931\u8d25\uff1a\u5339\u914d\u4fe1\u606f\u63d2\u5165\u5931\u8d25");
        }
        //6.更新旧数据的历史标志
        DistributePlanPO updateRecord = new DistributePlanPO();
        // Selects records by every requested item id; this call is issued after the batch insert.
        updateRecord.setPlanDetailIdList(reqBO.getPlanItemIdList());
        updateRecord.setHistoryFlag(EnquiryConstant.HistoryFlag.HISTORY);
        updateRecord.setUpdateTime(createTime);
        updateRecord.setUpdateUserId(reqBO.getUserId().toString());
        updateRecord.setUpdateUserName(reqBO.getName());
        distributePlanMapper.updateByPlanDetailIdList(updateRecord);
        //7.更新计划明细信息
        PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
        updatePlanItemReqBO.setPlanItemIdList(reqBO.getPlanItemIdList());
        // The scheme user fields set here are what a later assignment reads back from the detail
        // query and copies into its history user fields at step 4.
        updatePlanItemReqBO.setExecuteStatus("3");
        updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.DISTRIBUTE);
        updatePlanItemReqBO.setSchemeUserId(reqBO.getExecuteUserId());
        updatePlanItemReqBO.setSchemeUserName(reqBO.getExecuteUserName());
        PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
        // A non-success code from the update service becomes a BusinessException carrying its
        // description; by then the local insert and history update have already been issued.
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemUpdateRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "\u8ba1\u5212\u660e\u7ec6\u6267\u884c\u5931\u8d25\u66f4\u65b0\u5931\u8d25\uff1a" + planItemUpdateRspBO.getRespDesc());
        }
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("\u6210\u529f");
        return rspBO;
    }

    @Override
    public QueryPurchasePlanDistributeListRspBO queryPurchasePlanDistributeInList(QueryPurchasePlanDistributeListReqBO reqBO) {
        if (reqBO == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "\u8ba1\u5212\u5206\u914d\u8bb0\u5f55\u670d\u52a1\u5165\u53c2\u4e0d\u80fd\u4e3a\u7a7a");
        }
        // Only the plan item id is required; pageNo and pageSize are passed into the Page
        // unchecked.
        if (reqBO.getPlanItemId() == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "\u8ba1\u5212\u5206\u914d\u8bb0\u5f55\u670d\u52a1\u5165\u53c2\u8ba1\u5212\u660e\u7ec6id\u4e0d\u80fd\u4e3a\u7a7a");
        }
        QueryPurchasePlanDistributeListRspBO rspBO = new QueryPurchasePlanDistributeListRspBO();
        List<QueryPurchasePlanDistributeBO> rows = new ArrayList<>();
        rspBO.setRows(rows);
        DistributePlanPO record = new DistributePlanPO();
        Page<DistributePlanPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        //查无分页数据正常返回不抛异常
        record.setPlanDetailId(reqBO.getPlanItemId());
        // The mapper gets the page together with a record filtered on planDetailId; the totals
        // read below come from the page object after this call returns.
        List<DistributePlanPO> distributePlanPOList = distributePlanMapper.getListPage(page, record);
        for (DistributePlanPO distributePlanPO : distributePlanPOList) {
            QueryPurchasePlanDistributeBO queryPurchasePlanDistributeBO = new QueryPurchasePlanDistributeBO();
            BeanUtils.copyProperties(distributePlanPO, queryPurchasePlanDistributeBO);
            // Maps planDetailId to planItemId, which copyProperties cannot do because the property
            // names differ.
            queryPurchasePlanDistributeBO.setPlanItemId(distributePlanPO.getPlanDetailId());
            rows.add(queryPurchasePlanDistributeBO);
        }
        // A plan item with no records still returns success, with empty rows and whatever totals
        // the page holds.
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRows(rows);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("\u6210\u529f");
        return rspBO;
    }

    /**
     * 校验服务入参
     *
     * @param reqBO 二次议价计划明细更新业务服务入参
     */
    private void validateParam(PurchasePlanItemUpdateDistributeReqBO reqBO) {
        // Both checks throw a parameter error; the list check treats an empty list the same as a
        // null one.
        if (reqBO == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "\u4e8c\u6b21\u8bae\u4ef7\u4e1a\u52a1\u670d\u52a1\u5165\u53c2\u4e0d\u80fd\u4e3a\u7a7a");
        }
        if (reqBO.getPlanItemIdList() == null || reqBO.getPlanItemIdList().size() <= 0) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "\u4e8c\u6b21\u8bae\u4ef7\u4e1a\u52a1\u670d\u52a1\u5165\u53c2\u8ba1\u5212\u660e\u7ec6\u4fe1\u606f\u4e0d\u80fd\u4e3a\u7a7a");
        }
    }
}
