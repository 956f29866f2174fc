/*
 * Lists purchase execute bills one page at a time, either filtered by tab or linked to a plan or
 * plan item. The tab query copies the request into a QueryExecuteBusiBO and adds status, creator,
 * notice and sort filters. It runs one paged bill query, then enriches each row with its deal
 * notices and a can-deal flag, plus approval remarks on tab 1. The plan query first resolves plan
 * items through the order-side ability service, maps them to execute items and their distinct
 * execute ids, then pages the bills with those ids in tab 10's statuses. Both fill the response
 * with page numbers and totals read from the Page after the mapper call, plus a success code.
 */
package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteBillBo;
import com.zenronix.enquiry.api.bo.QueryPurchaseExecuteListReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchaseExecuteListRspBO;
import com.zenronix.enquiry.busi.api.QueryPurchaseExecuteListBusiService;
import com.zenronix.enquiry.busi.api.bo.QueryExecuteBusiBO;
import com.zenronix.enquiry.constant.EnquiryCommonUtil;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.DealConfirmItemMapper;
import com.zenronix.enquiry.dao.DealNoticeMapper;
import com.zenronix.enquiry.dao.ExecuteApprovalMapper;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.po.DealConfirmItemPO;
import com.zenronix.enquiry.dao.po.DealNoticePO;
import com.zenronix.enquiry.dao.po.ExecuteApprovalPO;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemDetailQueryAbilityService;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryRspBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class QueryPurchaseExecuteListBusiServiceImpl implements QueryPurchaseExecuteListBusiService {

    @Autowired
    private ExecuteBillMapper executeBillMapper;
    @Autowired
    private ExecuteItemMapper executeItemMapper;
    @Autowired
    private DealNoticeMapper dealNoticeMapper;
    @Autowired
    private PebExtPlanItemDetailQueryAbilityService pebExtPlanItemDetailQueryAbilityService;
    @Autowired
    private ExecuteApprovalMapper executeApprovalMapper;
    @Autowired
    DealConfirmItemMapper dealConfirmItemMapper;

    /**
     * A null tabId raises a parameter BusinessException before any query runs. Each enrichment
     * step below runs only when the paged bill list is non-empty.
     */
    @Override
    public QueryPurchaseExecuteListRspBO queryPurchaseExecuteList(QueryPurchaseExecuteListReqBO reqBO) {
        Integer tabId = reqBO.getTabId();
        if (tabId == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "页签不能为空");
        }
        Page<ExecuteBillPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        QueryExecuteBusiBO queryPO = new QueryExecuteBusiBO();
        // Every request property with a matching name reaches the mapper query; the lines below
        // then override fields or add more.
        BeanUtils.copyProperties(reqBO, queryPO);
        //从菜单进入查询
        if (new Integer(1).equals(reqBO.getQryMemuFlag()) && "0".equals(reqBO.getIsProfessionalOrgExt())) {
            queryPO.setQryAllFlag(1);
        }
        // With no creator name filter, the query is narrowed to bills whose creator id is the
        // current user's id; a non-blank name skips this narrowing.
        if (StrUtil.isBlank(reqBO.getCreateUserName())) {
            queryPO.setCreateUserId(reqBO.getUserId().toString());
        }
        queryPO.setExecuteStatusList(EnquiryEnumConstant.executeStatusTabEnum.getExecuteStatusList(reqBO.getTabId()));
        queryPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        queryPO.setOrderBy("create_time DESC");
        // Tabs 1, 2, 3, 4 and 9 get no notice flag on the query and skip the deal notice lookup
        // below.
        boolean noNoteFlag = tabId == 1 || tabId == 2 || tabId == 3 || tabId == 4 || tabId == 9;
        if (!noNoteFlag) {
            // The flag is 1 when any notice-side filter was sent, otherwise 0.
            Byte noteFlag = getNoteFlag(reqBO);
            queryPO.setNoticeFlag(noteFlag);
        }

        queryPO.setQueryTabId(tabId);

        // Tab 8 replaces the status list chosen above with the single status "2008". When no
        // detail doc status is given, it also sets that status as failStatus.
        if (tabId == 8) {
            queryPO.setExecuteStatusList(CollUtil.newArrayList("2008"));
            if (StrUtil.isBlank(queryPO.getDetailDocStatus())) {
                queryPO.setFailStatus("2008");
            }
        }

        // The paged query receives the Page object, and the totals copied into the response at the
        // end are read from it after this call.
        List<ExecuteBillPO> executeBillPOList = executeBillMapper.getExecuteListPage(page, queryPO);
        QueryPurchaseExecuteListRspBO rspBO = new QueryPurchaseExecuteListRspBO();
        List<PurchaseExecuteBillBo> purchaseExecuteBillBoList = new ArrayList<>();
        rspBO.setTabId(tabId);
        if (CollUtil.isNotEmpty(executeBillPOList)) {
            // This map stays empty on notice-less tabs, so the containsKey check in the row loop
            // never matches there.
            Map<Long, List<EnquiryDealNoticeBO>> noticeMap = new HashMap<>();
            if (!noNoteFlag) {
                List<Long> executeList = executeBillPOList.stream().map(ExecuteBillPO::getExecuteId).collect(Collectors.toList());
                DealNoticePO qryDealNoticePO = new DealNoticePO();
                qryDealNoticePO.setExecuteIdList(executeList);
                qryDealNoticePO.setOrderBy("create_time DESC");
                // A single query fetches the notices for every bill on the page, newest first.
                List<DealNoticePO> dealNoticePOList = dealNoticeMapper.getList(qryDealNoticePO);
                List<EnquiryDealNoticeBO> noticeBOList = new ArrayList<>();
                if (CollUtil.isNotEmpty(dealNoticePOList)) {
                    for (DealNoticePO dealNoticePO : dealNoticePOList) {
                        EnquiryDealNoticeBO dealNoticeBO = new EnquiryDealNoticeBO();
                        BeanUtil.copyProperties(dealNoticePO, dealNoticeBO);
                        dealNoticeBO.setExecuteTypeStr(EnquiryEnumConstant.ExecuteTypeEnum.getDesc(dealNoticeBO.getExecuteType()));
                        dealNoticeBO.setDealBillStatusStr(EnquiryEnumConstant.DealNoticeStatusEnum.getDesc(dealNoticeBO.getDealBillStatus()));
                        noticeBOList.add(dealNoticeBO);
                    }
                    if (CollUtil.isNotEmpty(noticeBOList)) {
                        // groupingBy keeps encounter order inside each group, so each bill's
                        // notice list stays newest first; e.g. notices for bills 7, 5, 7 give 7 ->
                        // [first, third] and 5 -> [second].
                        noticeMap = noticeBOList.stream().collect(Collectors.groupingBy(EnquiryDealNoticeBO::getExecuteId));
                    }
                }
            }
            List<Long> executeIdList = new ArrayList<>();
            for (ExecuteBillPO executeBillPO : executeBillPOList) {
                PurchaseExecuteBillBo purchaseExecuteBillBo = new PurchaseExecuteBillBo();
                BeanUtils.copyProperties(executeBillPO, purchaseExecuteBillBo);
                EnquiryCommonUtil.transExecuteBillBO(purchaseExecuteBillBo);
                Long executeId = executeBillPO.getExecuteId();
                // Bills without notices keep whatever deal confirm list the property copy left on
                // the row.
                if (noticeMap.containsKey(executeId)) {
                    purchaseExecuteBillBo.setDealConfirmBOList(noticeMap.get(executeId));
                }
                purchaseExecuteBillBo.setDealReason(executeBillPO.getExecuteFailReason());
                // Tabs other than 5 always report 1 without checking execute items.
                int canDealFlag = 1;//执行已处理未处理标识链接
                if (tabId == 5) {
                    // On tab 5, each row issues its own execute item query and deal confirm query
                    // for this bill.
                    canDealFlag = getCanDealFlag(executeId);
                }
                purchaseExecuteBillBo.setCanDealFlag(canDealFlag);
                executeIdList.add(executeId);
                purchaseExecuteBillBoList.add(purchaseExecuteBillBo);
            }

            // One query loads approvals for every id on the page, newest first. The inner loop
            // stops at the first match, so each bill gets its most recent remarks; e.g. remarks B
            // (newer) and A for bill 9 give B. Bills with no approval keep the remarks set by the
            // property copy.
            if (tabId == 1) {//查询审批意见
                ExecuteApprovalPO qryExecuteApprovalPO = new ExecuteApprovalPO();
                qryExecuteApprovalPO.setOrderBy("create_time DESC");
                qryExecuteApprovalPO.setExecuteIdList(executeIdList);
                List<ExecuteApprovalPO> executeApprovalPOList = executeApprovalMapper.getList(qryExecuteApprovalPO);
                if (CollUtil.isNotEmpty(executeApprovalPOList)) {
                    for (PurchaseExecuteBillBo purchaseExecuteBillBo : purchaseExecuteBillBoList) {
                        for (ExecuteApprovalPO executeApprovalPO : executeApprovalPOList) {
                            if (executeApprovalPO.getExecuteId().longValue() == purchaseExecuteBillBo.getExecuteId().longValue()) {
                                purchaseExecuteBillBo.setApprovalRemarks(executeApprovalPO.getApprovalRemarks());
                                break;
                            }
                        }
                    }
                }
            }
        }

        // This is also reached when the page is empty, which returns empty rows with the Page's
        // counts.
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRows(purchaseExecuteBillBoList);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * @Description: 1：存在未处理明细（或无明细） 可以去成交通知书界面
     * 0：所有明细已处理 因此只能查看
     */
    private int getCanDealFlag(Long executeId) {
        // The result is 1 unless the bill has items and every one of them has a deal confirm item.
        // E.g. items 11, 12, 13 with confirm items for 11 and 13 leave 12 unmatched and give 1.
        // Confirms for all three give 0, and a bill with no items gives 1.
        int canDealFlag = 1;//执行已处理未处理标识链接
        ExecuteItemPO executeItemPO = new ExecuteItemPO();
        executeItemPO.setExecuteId(executeId);
        List<ExecuteItemPO> executeItemPOList = executeItemMapper.selectBy(executeItemPO);
        if (CollUtil.isNotEmpty(executeItemPOList)) {
            List<Long> allExecuteItemList = executeItemPOList.stream().map(ExecuteItemPO::getExecuteItemId).collect(Collectors.toList());
            DealConfirmItemPO itemQueryPO = new DealConfirmItemPO();
            itemQueryPO.setExecuteItemIdList(allExecuteItemList);
            // The whole item id list goes into one query; the ids on the returned rows are the
            // items that already have a confirm item.
            List<DealConfirmItemPO> itemPOList = dealConfirmItemMapper.selectItemExistsBy(itemQueryPO);
            List<Long> existIdList = new ArrayList<>();
            if (CollUtil.isNotEmpty(itemPOList)) {
                existIdList = itemPOList.stream().map(DealConfirmItemPO::getExecuteItemId).collect(Collectors.toList());
            }
            List<Long> notExistItemList = new ArrayList<>();
            // This loop collects the ids that were not returned; an empty result means every item
            // is already handled.
            for (Long executeItemId : allExecuteItemList) {
                if (!existIdList.contains(executeItemId)) {
                    notExistItemList.add(executeItemId);
                }
            }
            if (CollUtil.isEmpty(notExistItemList)) {
                canDealFlag = 0;
            }
        }
        return canDealFlag;
    }


    /**
     * Any one of deal notice code, confirm operator name, or either end of the supplier confirm
     * time range makes the flag 1. Blank strings count as absent, and each check only ever raises
     * the flag, so their order does not matter.
     */
    private byte getNoteFlag(QueryPurchaseExecuteListReqBO reqBO) {
        byte noteFlag = 0;
        if (StrUtil.isNotBlank(reqBO.getDealNoticeCode())) {
            noteFlag = 1;
        }
        if (StrUtil.isNotBlank(reqBO.getConfirmOperName())) {
            noteFlag = 1;
        }
        if (reqBO.getSupConfirmTimeStart() != null) {
            noteFlag = 1;
        }
        if (reqBO.getSupConfirmTimeEnd() != null) {
            noteFlag = 1;
        }
        return noteFlag;
    }

    /**
     * Without a planId, the detail id list stays empty and the execute item query gets only the
     * request's planItemId.
     */
    @Override
    public QueryPurchaseExecuteListRspBO queryPurchaseExecuteListByPlan(QueryPurchaseExecuteListReqBO reqBO) {
        QueryPurchaseExecuteListRspBO rspBO = new QueryPurchaseExecuteListRspBO();
        List<PurchaseExecuteBillBo> purchaseExecuteBillBoList = new ArrayList<>();
        List<Long> planDetailIdList = new ArrayList<>();
        //计划不为空，以计划明细作为查询条件
        if (reqBO.getPlanId() != null) {
            PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();
            qryPebExtPlanItemBo.setPlanId(reqBO.getPlanId());
            PebExtPlanItemSecondBargainingListQueryRspBO planItemListQueryRspBO = pebExtPlanItemDetailQueryAbilityService.qryPlanItemListSecondBargainingQuery(qryPebExtPlanItemBo);
            List<PebExtPlanItemSecondBargainingBO> planItemBoList = planItemListQueryRspBO.getRows();
            if (CollectionUtils.isEmpty(planItemBoList)) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细不存在");
            }
            for (PebExtPlanItemSecondBargainingBO planItemBO : planItemBoList) {
                planDetailIdList.add(planItemBO.getPlanItemId());
            }
        }
        ExecuteItemPO qryExecuteItemPO = new ExecuteItemPO();
        qryExecuteItemPO.setPlanDetailId(reqBO.getPlanItemId());
        qryExecuteItemPO.setPlanDetailIdList(planDetailIdList);
        qryExecuteItemPO.setOrderBy("execute_id");
        List<ExecuteItemPO> executeItemPOList = executeItemMapper.getList(qryExecuteItemPO);
        Page<ExecuteBillPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // With no execute items, an empty page returns without any bill query, so its counts are
        // those of a Page no mapper call has filled.
        if (CollectionUtils.isEmpty(executeItemPOList)) {
            rspBO.setPageNo(page.getPageNo());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRows(purchaseExecuteBillBoList);
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功");
            return rspBO;
        }

        ExecuteBillPO record = new ExecuteBillPO();
        record.setOrderBy("create_time DESC");
        // Several items can belong to one bill, so the set collapses duplicates; e.g. items under
        // bills 5, 5 and 7 give ids 5 and 7. Row order comes from the create_time sort, not from
        // the set.
        Set<Long> executeIdSet = new HashSet<>();
        List<Long> executeIdList = new ArrayList<>();
        for (ExecuteItemPO executeItemPO : executeItemPOList) {
            executeIdSet.add(executeItemPO.getExecuteId());
        }
        executeIdList.addAll(executeIdSet);
        record.setExecuteIdList(executeIdList);
        //只查询页签10对应的执行单状态
        record.setExecuteStatusList(EnquiryEnumConstant.executeStatusTabEnum.getExecuteStatusList(10));
        // Rows from this path get only the common transformation, with no notices, can-deal flag
        // or approval remarks.
        List<ExecuteBillPO> executeBillPOList = executeBillMapper.getListPage(page, record);
        for (ExecuteBillPO executeBillPO : executeBillPOList) {
            PurchaseExecuteBillBo purchaseExecuteBillBo = new PurchaseExecuteBillBo();
            BeanUtils.copyProperties(executeBillPO, purchaseExecuteBillBo);
            EnquiryCommonUtil.transExecuteBillBO(purchaseExecuteBillBo);
            purchaseExecuteBillBoList.add(purchaseExecuteBillBo);
        }

        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRows(purchaseExecuteBillBoList);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
