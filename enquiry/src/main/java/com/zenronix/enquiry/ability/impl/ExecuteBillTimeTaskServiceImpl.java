/*
 * Runs the enquiry bill timer job in three steps. Bills whose enquiry start has come are moved on.
 * Bills ready for quoting get one quote sheet per shortlisted supplier. Bills whose enquiry has
 * ended are closed, or failed when too few suppliers quoted. Both endpoints only build three lists
 * of bills and pass them to dealExecuteBillTimeTask, which handles the lists in that fixed order.
 * Quote generation flows from dealExecuteBillTimeTask through addQuotationBill, addQuotationPack
 * and copyQuoteItem, and each bill in the quoting list runs in its own transaction opened through
 * the injected PlatformTransactionManager.
 */
package com.zenronix.enquiry.ability.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.agreement.ability.AgrQryAgreementByPageAbilityService;
import com.zenronix.agreement.ability.AgrQryAgreementSkuByPageAbilityService;
import com.zenronix.contract.api.supplier.service.QuerySupplierByCategoryIdService;
import com.zenronix.enquiry.api.EnquiryQrySupplierSaleAbilityService;
import com.zenronix.enquiry.api.ExecuteBillTimeTaskService;
import com.zenronix.enquiry.api.bo.BaseAllOperLogReqBO;
import com.zenronix.enquiry.api.bo.BaseAllOperLogRspBO;
import com.zenronix.enquiry.api.bo.BasePhaseReqBO;
import com.zenronix.enquiry.api.bo.EnquiryLogReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQrySupplierSaleReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQrySupplierSaleRspBO;
import com.zenronix.enquiry.api.bo.EnquirySupplierSaleBO;
import com.zenronix.enquiry.api.bo.ExecuteBillTimeTaskServiceReqBO;
import com.zenronix.enquiry.api.bo.ExecuteBillTimeTaskServiceRspBO;
import com.zenronix.enquiry.busi.api.BaseAllOperLogBusiService;
import com.zenronix.enquiry.constant.EnquiryCommonUtil;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.DIqrRegistMarginMapper;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.ExecutePackMapper;
import com.zenronix.enquiry.dao.ExecuteSupJoinMapper;
import com.zenronix.enquiry.dao.SupQuoteItemMapper;
import com.zenronix.enquiry.dao.SupQuoteMapper;
import com.zenronix.enquiry.dao.SupQuotePackMapper;
import com.zenronix.enquiry.dao.po.DIqrRegistMarginPO;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import com.zenronix.enquiry.dao.po.ExecutePackPO;
import com.zenronix.enquiry.dao.po.ExecuteSupJoinPO;
import com.zenronix.enquiry.dao.po.SupQuoteItemPO;
import com.zenronix.enquiry.dao.po.SupQuotePO;
import com.zenronix.enquiry.dao.po.SupQuotePackPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemUpdateAbilityService;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateRspBO;
import com.zenronix.order.extend.constant.PebExtConstant;
import com.zenronix.umcext.ability.org.UmcZhEnterpriseOrgQueryAbilityService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 询比价生成报价实现类
 * 该类主要定时任务生产报价单功能，包含生成报价、生成报价信息
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.ExecuteBillTimeTaskService")
public class ExecuteBillTimeTaskServiceImpl implements ExecuteBillTimeTaskService {

    private final static Logger log = LoggerFactory.getLogger(ExecuteBillTimeTaskServiceImpl.class);
    @Autowired
    private SupQuoteMapper supQuoteMapper;
    @Autowired
    private ExecuteBillMapper executeBillMapper;
    @Autowired
    private ExecuteItemMapper executeItemMapper;
    @Autowired
    private ExecuteSupJoinMapper executeSupJoinMapper;
    @Autowired
    private SupQuoteItemMapper supQuoteItemMapper;
    @Autowired
    private ExecutePackMapper executePackMapper;
    @Autowired
    private SupQuotePackMapper supQuotePackMapper;
    /**
     * Margin rows are written through this mapper by addQuotationPack when a bill's bond flag
     * reads "1".
     */
    @Autowired
    private DIqrRegistMarginMapper dIqrRegistMarginMapper;
    @Autowired
    private QuerySupplierByCategoryIdService querySupplierByCategoryIdService;
    @Autowired
    private AgrQryAgreementByPageAbilityService agrQryAgreementByPageAbilityService;
    @Autowired
    private AgrQryAgreementSkuByPageAbilityService agrQryAgreementSkuByPageAbilityService;
    @Autowired
    private UmcZhEnterpriseOrgQueryAbilityService umcZhEnterpriseOrgQueryAbilityService;
    /**
     * Receives every phase and operation log; the log helpers turn any non-success response from
     * it into a BusinessException.
     */
    @Autowired
    private BaseAllOperLogBusiService baseAllOperLogBusiService;
    /**
     * Called only on the too-few-quotes path, to mark the bill's plan items as failed before the
     * bill itself is updated.
     */
    @Autowired
    private PebExtPlanItemUpdateAbilityService pebExtPlanItemUpdateAbilityService;
    /**
     * Returns, per project id, the supplier sale records used to decide which items each
     * shortlisted supplier may quote.
     */
    @Autowired
    private EnquiryQrySupplierSaleAbilityService enquiryQrySupplierSaleAbilityService;
    /**
     * Drives the per-bill transactions in the quote-generation loop, so each bill is committed or
     * rolled back on its own.
     */
    @Autowired
    private PlatformTransactionManager transactionManager;

    /**
     * 生产报价定时任务
     *
     * @param reqBo
     * @return
     */
    @PostMapping("executeBillTimeTask")
    public ExecuteBillTimeTaskServiceRspBO executeBillTimeTask(@RequestBody ExecuteBillTimeTaskServiceReqBO reqBo) {
        // 生成报价单
        List<ExecuteBillPO> executeValidBillPOS = executeBillMapper.selectValidBill();
        // 生成报价单但须等询单时间点开始
        List<ExecuteBillPO> executeStartValidBillPOS = executeBillMapper.selectStartValidBill();
        // 询单结束的单据
        List<ExecuteBillPO> executeInValidBillPOS = executeBillMapper.selectInValidBill();
        // The three lists come straight from the mapper queries with no further filtering here;
        // reqBo is passed along so its fields can be copied into every log record.
        return dealExecuteBillTimeTask(reqBo, executeValidBillPOS, executeStartValidBillPOS, executeInValidBillPOS);
    }

    /**
     * Runs the same processing for the single bill named by reqBo's executeId, sorting it into at
     * most one of the three lists instead of using the mapper queries.
     */
    @PostMapping("addBillTimeTaskTest")
    public ExecuteBillTimeTaskServiceRspBO addBillTimeTaskTest(@RequestBody ExecuteBillTimeTaskServiceReqBO reqBo) {
        // 生成报价单
        Long executeId = reqBo.getExecuteId();

        // All three lists start empty and at most one receives the bill, so
        // dealExecuteBillTimeTask may do nothing at all for it.
        List<ExecuteBillPO> executeValidBillPOS = new ArrayList<>();
        // Precondition: executeId must identify an existing bill, since the result is used below
        // without a null check.
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);

        // 询单结束的单据
        List<ExecuteBillPO> executeInValidBillPOS = new ArrayList<>();
        // 生成报价但须等询单时间点开始
        List<ExecuteBillPO> executeStartValidBillPOS = new ArrayList<>();
        // A positive result is taken as the end time having been reached; zero or below falls
        // through to the start or generate branch.
        int n = EnquiryCommonUtil.getEndFlag(executeBillPO);
        // 到达询单结束时间
        if (n > 0) {
            // Only a bill still in status 2003 is queued for closing; a bill past its end time in
            // any other status lands in none of the lists.
            if ("2003".equals(executeBillPO.getExecuteStatus())) {
                executeInValidBillPOS.add(executeBillPO);
            }
        } else {
            // 生成报价但须等询单时间点开始
            if ("2012".equals(executeBillPO.getExecuteStatus())
                    && Integer.valueOf(1).equals(executeBillPO.getGenerateQuoteFlag())) {
                // A bill in 2012 whose quotes were already generated (flag 1) only needs its
                // status moved on once the start time comes.
                executeStartValidBillPOS.add(executeBillPO);
            } else {
                // Every other bill not past its end time goes to quote generation, whatever its
                // status or generateQuoteFlag.
                executeValidBillPOS.add(executeBillPO);
            }
        }
        return dealExecuteBillTimeTask(reqBo, executeValidBillPOS, executeStartValidBillPOS, executeInValidBillPOS);
    }

    /**
     * Handles the lists in a fixed order: start, then quote generation, then end. Only the
     * generation loop catches exceptions, one bill at a time; an exception in the start or end
     * loop leaves this method. The response code is error if any bill's generation failed, and
     * success otherwise.
     */
    private ExecuteBillTimeTaskServiceRspBO dealExecuteBillTimeTask(ExecuteBillTimeTaskServiceReqBO reqBo, List<ExecuteBillPO> executeValidBillPOS, List<ExecuteBillPO> executeStartValidBillPOS, List<ExecuteBillPO> executeInValidBillPOS) {
        ExecuteBillTimeTaskServiceRspBO rspBO = new ExecuteBillTimeTaskServiceRspBO();
        // 到达询单开始时间，变更单据状态
        if (!CollectionUtils.isEmpty(executeStartValidBillPOS)) {
            // One PO is reused across iterations; each pass overwrites the id and status, the only
            // fields ever set on it, so the selective update carries just those two.
            ExecuteBillPO updateExecuteBillPO = new ExecuteBillPO();
            for (ExecuteBillPO executeBillPO : executeStartValidBillPOS) {
                // 询单状态更新
                updateExecuteBillPO.setExecuteId(executeBillPO.getExecuteId());
                // 2003 is the status that the end-time branch of addBillTimeTaskTest waits for, so
                // a bill moved here can later be closed.
                updateExecuteBillPO.setExecuteStatus("2003");
                executeBillMapper.updateByPrimaryKeySelective(updateExecuteBillPO);

                // 询单操作日志保存
                ExecuteItemPO itemQueryPO = new ExecuteItemPO();
                itemQueryPO.setExecuteId(executeBillPO.getExecuteId());
                // All items of the bill are loaded so the demander log carries every item id;
                // WORKING with deal result 1 adds no operation-log entry.
                List<ExecuteItemPO> executeItemPOList = executeItemMapper.selectBy(itemQueryPO);
                List<Long> executeItemIdList = executeItemPOList.stream().map(ExecuteItemPO::getExecuteItemId).collect(Collectors.toList());
                saveQuotationLog(reqBo, executeBillPO.getExecuteId(), executeItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.WORKING.getCode(), 1);
            }
        }
        // 生成报价单
        if (!CollectionUtils.isEmpty(executeValidBillPOS)) {
            // Both POs are reused for every bill: only the execute id is ever set on the join
            // query object, and the bill update sets only the id and the quote flag.
            ExecuteSupJoinPO executeSupJoinPO = new ExecuteSupJoinPO();
            ExecuteBillPO updateExecuteBillPO = new ExecuteBillPO();
            for (ExecuteBillPO executeBillPO : executeValidBillPOS) {
                // 每张单据一个事务：生成失败时该单据已写入的报价单一并回滚，其余单据照常生成
                TransactionStatus transactionStatus = transactionManager.getTransaction(new DefaultTransactionDefinition());
                try {
                    // 查询入围供应商
                    executeSupJoinPO.setExecuteId(executeBillPO.getExecuteId());
                    // An empty shortlist creates no quote sheets, but the bill is still flagged
                    // below.
                    List<ExecuteSupJoinPO> executeSupJoinPOList = executeSupJoinMapper.selectListByCondition(executeSupJoinPO);
                    String orgId = executeBillPO.getExecuteOrgId();
                    // Confirm-deal types "3" and "2" give every shortlisted supplier a quote sheet
                    // covering all items and packs of the bill. Any other type limits each
                    // supplier to items of projects it sells to. A null confirm-deal type throws
                    // here and rolls back this bill.
                    if (executeBillPO.getConfirmDealType().equals("3")
                            || executeBillPO.getConfirmDealType().equals("2")) {
                        // 需要供应商信息入围报价单
                        List<ExecutePackPO> executePackPOS = executePackMapper.selectByExecuteId(executeBillPO.getExecuteId(), null);
                        for (ExecuteSupJoinPO executeSupJoinPO1 : executeSupJoinPOList) {
                            // Uses the overload without an item list, which reads all of the
                            // bill's items itself, page by page.
                            addQuotationBill(reqBo, executeSupJoinPO1.getSupplierId(), executeSupJoinPO1.getSupplierName(), executeBillPO, executePackPOS);
                        }
                    } else {
                        Set<Long> projectIdSet = new HashSet<>();
                        List<ExecuteItemPO> supQuoteItemPOList = new ArrayList<>();
                        //项目和具体供应商信息的
                        Map<Long, List<EnquirySupplierSaleBO>> enquiryProjectSupplierSaleList = new HashMap<>();
                        //项目和供应商id映射
                        Map<Long, List<String>> enquirySupplierIdMap = new HashMap<>();
                        ExecuteItemPO executeItemPO = new ExecuteItemPO();
                        executeItemPO.setExecuteId(executeBillPO.getExecuteId());
                        // Items are read 1000 at a time. The first call returns page 1 and fills
                        // the totals that decide how many more pages follow. Example: 2500 items
                        // give 3 pages, so pages 2 and 3 are loaded in the loop. With 0 total
                        // pages the list stays empty.
                        Page<ExecuteItemPO> page = new Page<>(1, 1000);
                        List<ExecuteItemPO> supQuoteItemPOS = executeItemMapper.qryByPage(executeItemPO, page);
                        if (page.getTotalPages() >= 1) {
                            supQuoteItemPOList.addAll(supQuoteItemPOS);
                        }
                        if (page.getTotalPages() > 1) {
                            for (int i = 2; i <= page.getTotalPages(); i++) {
                                page.setPageNo(i);
                                supQuoteItemPOS = executeItemMapper.qryByPage(executeItemPO, page);
                                supQuoteItemPOList.addAll(supQuoteItemPOS);
                            }
                        }

                        //收集询价项关联的项目id
                        for (ExecuteItemPO executeItem : supQuoteItemPOList) {
                            // Items without project JSON add no projects and can never be matched
                            // to a supplier below.
                            if (StringUtils.isEmpty(executeItem.getProjectIdJson())) {
                                continue;
                            }
                            // projectIdJson holds a JSON array of project ids, such as "[10,11]";
                            // the set drops duplicates across items.
                            List<Long> projectIds = JSON.parseArray(executeItem.getProjectIdJson(), Long.class);
                            projectIdSet.addAll(projectIds);
                        }
                        EnquiryQrySupplierSaleReqBO qrySupplierSaleReqBO = new EnquiryQrySupplierSaleReqBO();
                        List<Long> projectIdList = new ArrayList<>();
                        projectIdList.addAll(projectIdSet);
                        qrySupplierSaleReqBO.setProjectIdList(projectIdList);
                        // orgId is the bill's execute org id held as a String; it must parse as a
                        // long, or this bill fails and is rolled back.
                        qrySupplierSaleReqBO.setOrgId(Long.valueOf(orgId));
                        EnquiryQrySupplierSaleRspBO enquiryQrySupplierSaleRspBO = enquiryQrySupplierSaleAbilityService.qrySupplierSaleByProjectIdList(qrySupplierSaleReqBO);
                        // 项目 = 销售映射信息 id
                        enquiryProjectSupplierSaleList = enquiryQrySupplierSaleRspBO.getEnquiryProjectSupplierSaleList();
                        //项目=供应商id映射
                        for (Long projectId : enquiryProjectSupplierSaleList.keySet()) {
                            List<String> supplierIds = new ArrayList<>();
                            for (EnquirySupplierSaleBO enquirySupplierSaleBO : enquiryProjectSupplierSaleList.get(projectId)) {
                                supplierIds.add(enquirySupplierSaleBO.getSupplierId());
                            }
                            enquirySupplierIdMap.put(projectId, supplierIds);
                        }
                        List<ExecutePackPO> executePackPOS = executePackMapper.selectByExecuteId(executeBillPO.getExecuteId(), null);
                        // 供应商报价项
                        for (ExecuteSupJoinPO executeSupJoinPO1 : executeSupJoinPOList) {
                            // Collects the items this supplier may quote; an item joins as soon as
                            // one of its projects lists the supplier. Example: item projects
                            // [10,11] with map {10:["7"]}: supplier 7 matches on project 10 and
                            // the break skips 11, while supplier 8 matches neither.
                            Set<ExecuteItemPO> saleList = new HashSet<>();
                            // 该供应商可以报价的项
                            for (ExecuteItemPO executeItem : supQuoteItemPOList) {
                                List<Long> projectIds = new ArrayList<>();
                                if (!StringUtils.isEmpty(executeItem.getProjectIdJson())) {
                                    projectIds = JSON.parseArray(executeItem.getProjectIdJson(), Long.class);
                                }
                                for (Long projectId : projectIds) {
                                    if (enquirySupplierIdMap.get(projectId) == null) {
                                        continue;
                                    }
                                    // Supplier ids from the sale records are strings, so the
                                    // shortlist's numeric id is compared through toString.
                                    if (enquirySupplierIdMap.get(projectId).contains(executeSupJoinPO1.getSupplierId().toString())) {
                                        saleList.add(executeItem);
                                        break;
                                    }
                                }
                            }
                            // Execute type "2" quotes by pack: a supplier keeps a pack only if it
                            // can quote every item in it.
                            if (executeBillPO.getExecuteType().equals("2")) {
                                Set<Long> packIdList = new HashSet<>();
                                // Counts the supplier's matched items per pack id, checked below
                                // against each pack's item count.
                                Map<Long, Integer> packCount = new HashMap<>();
                                for (ExecuteItemPO itemPO : saleList) {
                                    packIdList.add(itemPO.getPackId());
                                    if (packCount.containsKey(itemPO.getPackId())) {
                                        packCount.put(itemPO.getPackId(), packCount.get(itemPO.getPackId()) + 1);
                                    } else {
                                        packCount.put(itemPO.getPackId(), 1);
                                    }
                                }
                                log.info("供应商id" + executeSupJoinPO1.getSupplierId() + ";packCount=" + packCount);
                                log.info("供应商id" + executeSupJoinPO1.getSupplierId() + ";packIdList=" + packIdList);
                                // A supplier that matched no items gets no quote sheet.
                                if (CollectionUtils.isEmpty(packIdList)) {
                                    continue;
                                }
                                List<Long> deletePackId = new ArrayList<>();
                                List<ExecutePackPO> addQuotePackPOS = new ArrayList<>();
                                // Works on a copy so that removals for this supplier do not shrink
                                // the shared pack list used for the next supplier.
                                addQuotePackPOS.addAll(executePackPOS);
                                for (ExecutePackPO executePackPO : executePackPOS) {
                                    //查询询价包详情后和报价项对比，删除报价项不全或报价包已定义为无报价项的报价包ID
                                    if (executePackPO.getItemCount() == null || packCount.get(executePackPO.getPackId()) == null
                                            || packCount.get(executePackPO.getPackId()).intValue() != executePackPO.getItemCount().intValue()) {
                                        // Example: pack 5 has itemCount 3 and the supplier matched
                                        // 2 of its items, so 2 != 3 and pack 5 is dropped. A pack
                                        // with no matched items (count null) or with a null
                                        // itemCount is dropped as well.
                                        deletePackId.add(executePackPO.getPackId());
                                    }
                                }
                                if (!CollectionUtils.isEmpty(deletePackId)) {
                                    log.info("deletePackId={}", JSON.toJSONString(deletePackId));
                                    // Dropping a pack removes both its matched items and the pack
                                    // itself from this supplier's quote sheet.
                                    saleList.removeIf(itemPO -> deletePackId.contains(itemPO.getPackId()));
                                    addQuotePackPOS.removeIf(executePackPO -> deletePackId.contains(executePackPO.getPackId()));
                                }
                                // If every matched pack was incomplete, nothing is left and the
                                // supplier is skipped.
                                if (CollectionUtils.isEmpty(saleList)) {
                                    continue;
                                }

                                log.info("saleList={}", JSON.toJSONString(saleList));
                                log.info("executePackPOS={}", JSON.toJSONString(executePackPOS));
                                // The set becomes a list, so the item order in the quote sheet
                                // follows HashSet iteration, not the bill's item order.
                                addQuotationBill(reqBo, executeSupJoinPO1.getSupplierId(), executeSupJoinPO1.getSupplierName(), executeBillPO, new ArrayList<>(saleList), addQuotePackPOS);
                            } else {
                                if (CollectionUtils.isEmpty(saleList)) {
                                    continue;
                                }
                                log.info("saleList={}", JSON.toJSONString(saleList));
                                // Non-pack types pass null packs, so addQuotationPack returns at
                                // once: no quote packs, no margin row, and the items get no quote
                                // pack id.
                                addQuotationBill(reqBo, executeSupJoinPO1.getSupplierId(), executeSupJoinPO1.getSupplierName(), executeBillPO, new ArrayList<>(saleList), null);
                            }
                        }
                    }

                    // 更新单据生成报价单标识
                    updateExecuteBillPO.setExecuteId(executeBillPO.getExecuteId());
                    // Set whether or not any supplier received a quote sheet.
                    updateExecuteBillPO.setGenerateQuoteFlag(1);
                    executeBillMapper.updateByPrimaryKeySelective(updateExecuteBillPO);
                    // 操作日志保存
                    ExecuteItemPO itemQueryPO = new ExecuteItemPO();
                    itemQueryPO.setExecuteId(executeBillPO.getExecuteId());
                    List<ExecuteItemPO> executeItemPOList = executeItemMapper.selectBy(itemQueryPO);
                    List<Long> executeItemIdList = executeItemPOList.stream().map(ExecuteItemPO::getExecuteItemId).collect(Collectors.toList());
                    // Logged as NOSTART with deal result 1. The commit runs only after this log
                    // succeeds, because a failed log throws and lands in the catch.
                    saveQuotationLog(reqBo, executeBillPO.getExecuteId(), executeItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.NOSTART.getCode(), 1);
                    transactionManager.commit(transactionStatus);
                } catch (Exception e) {
                    // Avoids rolling back a status that is already completed, for example when the
                    // commit itself threw.
                    if (!transactionStatus.isCompleted()) {
                        transactionManager.rollback(transactionStatus);
                    }
                    e.printStackTrace();
                    log.error("定时任务执行失败:" + e.toString());
                    rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
                    // Errors accumulate in respDesc, one entry per failed bill, such as
                    // "执行单1生成报价单失败:...;执行单2生成报价单失败:...;", and the loop goes on with the next bill.
                    rspBO.setRespDesc(StringUtils.defaultString(rspBO.getRespDesc()) + "执行单" + executeBillPO.getExecuteId() + "生成报价单失败:" + e + ";");
                }

            }
        }

        // 询单结束
        if (!CollectionUtils.isEmpty(executeInValidBillPOS)) {
            // Boxed so that equals can compare it with the bill's Integer round; a null round
            // counts as not round 1.
            Integer roundOne = 1;
            for (ExecuteBillPO executeBillPO : executeInValidBillPOS) {
                // A fresh PO per bill, since the failure path sets fail fields that must not carry
                // over to the next bill.
                ExecuteBillPO updateExecuteBillPO = new ExecuteBillPO();
                Long executeId = executeBillPO.getExecuteId();

                // Bills past round 1 go straight to status 2004 without checking how many
                // suppliers quoted.
                if (!roundOne.equals(executeBillPO.getExecuteRound())) {
                    updateExecuteBillPO.setExecuteId(executeId);
                    updateExecuteBillPO.setExecuteStatus("2004");
                    executeBillMapper.updateByPrimaryKeySelective(updateExecuteBillPO);
                    // 询单操作日志保存
                    ExecuteItemPO itemQueryPO = new ExecuteItemPO();
                    itemQueryPO.setExecuteId(executeId);
                    List<ExecuteItemPO> executeItemPOList = executeItemMapper.selectBy(itemQueryPO);
                    List<Long> executeItemIdList = executeItemPOList.stream().map(ExecuteItemPO::getExecuteItemId).collect(Collectors.toList());
                    saveQuotationLog(reqBo, executeId, executeItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(), 2);
                    continue;
                }
                // 报价家数不足
                SupQuotePO quoteQueryPO = new SupQuotePO();
                quoteQueryPO.setExecuteId(executeId);
                // Only quotes in status YES count; for execute type "1" only round-1 quotes count,
                // while other types count quotes of any round.
                quoteQueryPO.setQuoteStatus(EnquiryConstant.QuoteStatus.YES);
                if (executeBillPO.getExecuteType().equals("1")) {
                    quoteQueryPO.setQuoteRound(1);
                }
                // Distinct supplier ids, so several quotes from one supplier count once. Example:
                // a least quote number of 3 with quotes from suppliers A, A and B gives 2
                // suppliers, which is below 3 and fails the bill.
                Set<Long> supIdList = new HashSet<>();
                List<SupQuotePO> supQuotePOList = supQuoteMapper.selectByCondition(quoteQueryPO);
                //最少报价家数，默认1
                int leastQuoteNumber = 1;
                if (executeBillPO.getLeastQuoteNumber() != null) {
                    leastQuoteNumber = executeBillPO.getLeastQuoteNumber();
                }
                if (!CollectionUtils.isEmpty(supQuotePOList)) {
                    for (SupQuotePO supQuotePO : supQuotePOList) {
                        supIdList.add(supQuotePO.getSupplierId());
                    }
                }
                // An empty quote list always fails, even when the required number is 0 or less.
                if (CollectionUtils.isEmpty(supQuotePOList) || supIdList.size() < leastQuoteNumber) {
                    log.error(executeId + "报价家数不足,当前:" + supQuotePOList.size() + "家供应商报价,小于（" + leastQuoteNumber + ")家");
                    updateExecuteBillPO.setExecuteId(executeId);
                    updateExecuteBillPO.setExecuteStatus("2008");
                    updateExecuteBillPO.setFailFlag((byte) 1);
                    updateExecuteBillPO.setExecuteFailReason("报价家数不足");
                    // 询单操作日志保存
                    ExecuteItemPO itemQueryPO = new ExecuteItemPO();
                    itemQueryPO.setExecuteId(executeId);
                    List<ExecuteItemPO> executeItemPOList = executeItemMapper.selectBy(itemQueryPO);
                    //查询出计划项Id
                    List<Long> planItemIdList = executeItemPOList.stream().map(ExecuteItemPO::getPlanDetailId).collect(Collectors.toList());
                    PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
                    updatePlanItemReqBO.setPlanItemIdList(planItemIdList);
                    //执行失败
                    updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.EXECUTE_FAIL);
                    updatePlanItemReqBO.setExecuteStatus("1");
                    updatePlanItemReqBO.setExecuteFailReason("报价家数不足");
                    // The plan items are failed first; the bill itself is updated only once this
                    // call succeeds.
                    PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
                    if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemUpdateRspBO.getRespCode())) {
                        log.error(executeId + "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
                        // When the plan update fails, the bill keeps its current status, no logs
                        // are written, and the next bill is processed.
                        continue;
                    }
                    // Status 2008, fail flag 1 and the reason are written in one selective update.
                    executeBillMapper.updateByPrimaryKeySelective(updateExecuteBillPO);

                    // Three logs follow. The execute and demander phases are logged as FINISH with
                    // operation type TYPE1601. The demander step FOUR is logged as EXCEPT with
                    // TYPE1801. The execute FINISH step is logged as EXCEPT with the reason as
                    // remark. A failure in any of them throws out of this method after the bill
                    // update has been issued.
                    List<Long> executeItemIdList = executeItemPOList.stream().map(ExecuteItemPO::getExecuteItemId).collect(Collectors.toList());
                    // 采购人流标，强行执行结束
                    saveQuotationLog(reqBo, executeId, executeItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(), 2);
                    // 供应商流标，直接执行结束
                    saveFailQuotationLog(reqBo, executeItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.EXCEPT.getCode(), 2, "报价家数不足");
                    // 询单执行流标
                    saveFailExecuteLog(reqBo, executeId, executeItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.EXCEPT.getCode(), 2, "报价家数不足");
                } else {
                    // Enough suppliers quoted: the bill moves to 2004 and only the FINISH phase
                    // log is written.
                    updateExecuteBillPO.setExecuteId(executeId);
                    updateExecuteBillPO.setExecuteStatus("2004");
                    executeBillMapper.updateByPrimaryKeySelective(updateExecuteBillPO);
                    // 询单操作日志保存
                    ExecuteItemPO itemQueryPO = new ExecuteItemPO();
                    itemQueryPO.setExecuteId(executeId);
                    List<ExecuteItemPO> executeItemPOList = executeItemMapper.selectBy(itemQueryPO);
                    List<Long> executeItemIdList = executeItemPOList.stream().map(ExecuteItemPO::getExecuteItemId).collect(Collectors.toList());
                    saveQuotationLog(reqBo, executeId, executeItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(), 2);
                }
            }
        }

        // Success is set only when no bill's generation failed; the start and end loops never set
        // an error code.
        if (!EnquiryRspConstant.RESP_CODE_ERROR.equals(rspBO.getRespCode())) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功");
        }
        return rspBO;
    }

    /**
     * 新增报价单
     *
     * @param reqBo
     * @param supplierId
     * @param supplierName
     * @param executeBillPO
     * @param executePackPOS
     */
    private void addQuotationBill(ExecuteBillTimeTaskServiceReqBO reqBo, Long supplierId, String supplierName, ExecuteBillPO executeBillPO, List<ExecutePackPO> executePackPOS) {
        //报价单
        SupQuotePO newSupQuotePO = new SupQuotePO();
        // Creates one round-1 quote sheet for the supplier with status NO and a quote count of 0,
        // then copies the bill's packs and every one of its items into it. The new id from the
        // shared sequence links the quote packs, items and margin row written below.
        newSupQuotePO.setQuoteId(Sequence.getInstance().nextId());
        newSupQuotePO.setUpperQuoteId(null);
        newSupQuotePO.setSupplierId(supplierId);
        newSupQuotePO.setSupplierName(supplierName);
        newSupQuotePO.setExecuteId(executeBillPO.getExecuteId());
        newSupQuotePO.setQuoteRound(1);
        newSupQuotePO.setQuoteStatus(EnquiryConstant.QuoteStatus.NO);
        newSupQuotePO.setHisStatus(EnquiryConstant.QuoteHisStatus.NOW);
        newSupQuotePO.setCreateTime(new Date());
        newSupQuotePO.setQuoteCount(0);
        supQuoteMapper.insert(newSupQuotePO);
        // Filled by addQuotationPack with execute pack id to new quote pack id, then read by
        // copyQuoteItem to attach items to their quote packs.
        Map<Long, Long> quotePackIdMap = new HashMap<>();
        addQuotationPack(executeBillPO, executePackPOS, newSupQuotePO, quotePackIdMap);
        //复制询价项到报价项
        //供应商报价项
        ExecuteItemPO executeItemPO = new ExecuteItemPO();
        executeItemPO.setExecuteId(executeBillPO.getExecuteId());
        // Same 1000-row paging as in dealExecuteBillTimeTask, but each page is copied and inserted
        // as soon as it is read.
        Page<ExecuteItemPO> page = new Page<>(1, 1000);
        List<ExecuteItemPO> supQuoteItemPOS = executeItemMapper.qryByPage(executeItemPO, page);
        List<Long> executeItemIdList = new ArrayList<>();
        if (page.getTotalPages() >= 1) {
            copyQuoteItem(supQuoteItemPOS, newSupQuotePO.getQuoteId(), quotePackIdMap);
            List<Long> tempItemIdList = supQuoteItemPOS.stream().map(ExecuteItemPO::getExecuteItemId).collect(Collectors.toList());
            CollUtil.addAll(executeItemIdList, tempItemIdList);
        }
        if (page.getTotalPages() > 1) {
            for (int i = 2; i <= page.getTotalPages(); i++) {
                page.setPageNo(i);
                supQuoteItemPOS = executeItemMapper.qryByPage(executeItemPO, page);
                copyQuoteItem(supQuoteItemPOS, newSupQuotePO.getQuoteId(), quotePackIdMap);
                List<Long> tempItemIdList = supQuoteItemPOS.stream().map(ExecuteItemPO::getExecuteItemId).collect(Collectors.toList());
                CollUtil.addAll(executeItemIdList, tempItemIdList);
            }
        }
        // The WORKING log covers every copied item id, gathered across all pages.
        Long executeId = executeBillPO.getExecuteId();
        // 供应商接受任务，开始投标
        saveQuotationLog(reqBo, executeId, executeItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.WORKING.getCode(), 1);
    }

    /**
     * 新增报价单
     *
     * @param reqBo
     * @param supplierId
     * @param supplierName
     * @param executeBillPO
     * @param executeItemPOS
     * @param executePackPOS
     */
    private void addQuotationBill(ExecuteBillTimeTaskServiceReqBO reqBo, Long supplierId, String supplierName, ExecuteBillPO executeBillPO, List<ExecuteItemPO> executeItemPOS, List<ExecutePackPO> executePackPOS) {
        //报价单
        SupQuotePO newSupQuotePO = new SupQuotePO();
        // Same header as the other overload, but only the given items are copied, so the quote
        // covers just what the supplier was matched to.
        newSupQuotePO.setQuoteId(Sequence.getInstance().nextId());
        newSupQuotePO.setUpperQuoteId(null);
        newSupQuotePO.setSupplierId(supplierId);
        newSupQuotePO.setSupplierName(supplierName);
        newSupQuotePO.setExecuteId(executeBillPO.getExecuteId());
        newSupQuotePO.setQuoteRound(1);
        newSupQuotePO.setQuoteStatus(EnquiryConstant.QuoteStatus.NO);
        newSupQuotePO.setHisStatus(EnquiryConstant.QuoteHisStatus.NOW);
        newSupQuotePO.setCreateTime(new Date());
        newSupQuotePO.setQuoteCount(0);
        supQuoteMapper.insert(newSupQuotePO);
        Map<Long, Long> quotePackIdMap = new HashMap<>();
        // executePackPOS may be null or empty, in which case no quote packs and no margin row are
        // created.
        addQuotationPack(executeBillPO, executePackPOS, newSupQuotePO, quotePackIdMap);
        //复制询价项到报价项
        copyQuoteItem(executeItemPOS, newSupQuotePO.getQuoteId(), quotePackIdMap);
        Long executeId = executeBillPO.getExecuteId();
        // Only the ids of the given items go to the WORKING log.
        List<Long> executeItemIdList = executeItemPOS.stream().map(ExecuteItemPO::getExecuteItemId).collect(Collectors.toList());
        // 供应商接受任务，开始投标
        saveQuotationLog(reqBo, executeId, executeItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.WORKING.getCode(), 1);
    }

    /**
     * Inserts one quote pack per execute pack, records old-to-new pack ids in quotePackIdMap, and
     * may add a margin row; returns early on null or empty input.
     */
    private void addQuotationPack(ExecuteBillPO executeBillPO, List<ExecutePackPO> executePackPOS, SupQuotePO newSupQuotePO, Map<Long, Long> quotePackIdMap) {
        //复制询价包到报价包
        if (CollectionUtils.isEmpty(executePackPOS)) {
            return;
        }
        // Sum of the pack budgets; a pack with a null budget adds nothing.
        BigDecimal totalAmount = new BigDecimal("0");
        for (ExecutePackPO executePackPO : executePackPOS) {
            SupQuotePackPO quotePackPO = new SupQuotePackPO();
            quotePackPO.setExecuteId(executeBillPO.getExecuteId());
            Long packId = executePackPO.getPackId();
            quotePackPO.setPackId(executePackPO.getPackId());
            Long quotePackId = Sequence.getInstance().nextId();
            quotePackPO.setQuotePackId(quotePackId);
            quotePackPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            quotePackPO.setQuotePackMoney(null);
            quotePackPO.setQuoteRound(1);
            quotePackPO.setQuoteId(newSupQuotePO.getQuoteId());
            supQuotePackMapper.insert(quotePackPO);
            quotePackIdMap.put(packId, quotePackId);
            if (executePackPO.getPackBudgetMoney() != null) {
                totalAmount = totalAmount.add(executePackPO.getPackBudgetMoney());
            }
        }
        // 保证金需存在执行包
        if (executeBillPO.getBondFlag() != null && executeBillPO.getBondFlag().toString().equals("1")) {
            // The bond flag is compared through toString, so any value whose text is "1" turns on
            // the margin row, one row per quote sheet.
            log.info("插入保证金缴纳表=" + newSupQuotePO.getSupplierId());
            DIqrRegistMarginPO dIqrRegistMarginPO = new DIqrRegistMarginPO();
            // The same new id serves as both registPkgId and registId.
            dIqrRegistMarginPO.setRegistPkgId(Sequence.getInstance().nextId());
            dIqrRegistMarginPO.setRegistId(dIqrRegistMarginPO.getRegistPkgId());
            dIqrRegistMarginPO.setSupplierId(newSupQuotePO.getSupplierId());
            dIqrRegistMarginPO.setSupplierName(newSupQuotePO.getSupplierName());
            // executePkgId receives the execute id of the quote sheet as a string.
            dIqrRegistMarginPO.setExecutePkgId(newSupQuotePO.getExecuteId().toString());
            dIqrRegistMarginPO.setPayStatus("0");
            dIqrRegistMarginPO.setValidStatus(1);
            if (executeBillPO.getBondProportion() != null) {
                // The margin is total budget times proportion over 100, rounded half up to 2
                // places. Example: budgets 1000.00 and 2500.50 give 3500.50, and proportion 2
                // gives 7001.00 / 100 = 70.01. With a null proportion the amount stays unset.
                dIqrRegistMarginPO.setMarginAmount(totalAmount
                        .multiply(executeBillPO.getBondProportion())
                        .divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP));
            }
            dIqrRegistMarginMapper.insert(dIqrRegistMarginPO);

        }

    }

    /**
     * Builds one quote item per execute item and inserts them in a single batch; the quote numbers
     * and sl both take the item's sl, and every item is round 1 with status NO.
     */
    private void copyQuoteItem(List<ExecuteItemPO> executeItemPOS, Long quoteId, Map<Long, Long> quotePackIdMap) {
        List<SupQuoteItemPO> newSupQuoteItemPOS = new ArrayList<>();
        for (ExecuteItemPO itemPO : executeItemPOS) {
            SupQuoteItemPO newItemPO = new SupQuoteItemPO();
            newItemPO.setExecuteId(itemPO.getExecuteId());
            Long packId = itemPO.getPackId();
            newItemPO.setPackId(packId);
            // Items with no pack, or whose pack got no quote pack, keep a null quote pack id.
            if (quotePackIdMap.get(packId) != null) {
                newItemPO.setQuotePackId(quotePackIdMap.get(packId));
            }
            newItemPO.setPlanDetailId(itemPO.getPlanDetailId());
            newItemPO.setPlanId(itemPO.getPlanId());
            newItemPO.setQuoteId(quoteId);
            newItemPO.setQuoteNumbers(itemPO.getSl());
            newItemPO.setSl(itemPO.getSl());
            newItemPO.setQuoteRound(1);
            newItemPO.setExecuteItemId(itemPO.getExecuteItemId());
            newItemPO.setExecuteItemId(itemPO.getExecuteItemId());
            newItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            newItemPO.setQuoteStatus(EnquiryConstant.QuoteStatus.NO);
            newSupQuoteItemPOS.add(newItemPO);
        }
        // An empty input list inserts nothing.
        if (!CollectionUtils.isEmpty(newSupQuoteItemPOS)) {
            supQuoteItemMapper.insertBatch(newSupQuoteItemPOS);
        }
    }

    private void addItemListToMap(Map<String, List<ExecuteItemPO>> itemBOMap, String key, ExecuteItemPO executeItemPO) {
        List<ExecuteItemPO> ItemBOList = itemBOMap.get(key);
        if (ItemBOList == null) {
            ItemBOList = new ArrayList<ExecuteItemPO>();
        }
        ItemBOList.add(executeItemPO);
        itemBOMap.put(key, ItemBOList);
    }

    /**
     * Writes two phase records in one call: busiType "1" for the bill at step THREE with relateId
     * set, and busiType "2" for the demander at step SIX with the item ids. Deal result 2 adds an
     * operation log of type TYPE1601; other values pass null. A non-success response throws
     * BusinessException.
     */
    private void saveQuotationLog(ExecuteBillTimeTaskServiceReqBO reqBo, Long executeId, List<Long> executeItemIdList, String status, int dealResult) {
        //供应商报价中
        BasePhaseReqBO executePhaseReqBO = new BasePhaseReqBO();
        // The request's matching fields are copied first and the specific fields are set
        // afterwards, so request values for those fields are overwritten.
        BeanUtil.copyProperties(reqBo, executePhaseReqBO);
        executePhaseReqBO.setBusiType("1");
        executePhaseReqBO.setStepNum(EnquiryConstant.BasPhaseExecute.THREE);
        executePhaseReqBO.setRelateId(executeId.toString());
        executePhaseReqBO.setStatus(status);
        //采购人待开标
        BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBo, demanderPhaseReqBO);
        demanderPhaseReqBO.setBusiType("2");
        demanderPhaseReqBO.setStepNum(EnquiryConstant.BasPhaseCompete.SIX);
        demanderPhaseReqBO.setExecuteItemIdList(executeItemIdList);
        demanderPhaseReqBO.setStatus(status);

        BaseAllOperLogReqBO allOperLogReqBO = null;
        if (dealResult == 2) {
            //流标/流单状态更新
            allOperLogReqBO = new BaseAllOperLogReqBO();
            BeanUtil.copyProperties(reqBo, allOperLogReqBO);
            allOperLogReqBO.setOperateBusiEnum(EnquiryEnumConstant.AllOperateBusiEnum.TYPE1601);
            allOperLogReqBO.setExecuteItemIdList(executeItemIdList);
        }

        EnquiryLogReqBO enquiryLogReqBO = EnquiryLogReqBO.builder()
                .executePhaseReqBO(executePhaseReqBO)
                .demanderPhaseReqBO(demanderPhaseReqBO)
                .allOperLogReqBO(allOperLogReqBO)
                .build();

        // 执行询单执行日志及采购人询单日志记录
        BaseAllOperLogRspBO logRspBO = baseAllOperLogBusiService.saveAllOperateLog(enquiryLogReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(logRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, logRspBO.getRespDesc());
        }
    }

    /**
     * Writes only the execute phase at step FINISH with the given status and remark; a non-success
     * response throws BusinessException.
     */
    private void saveFailExecuteLog(ExecuteBillTimeTaskServiceReqBO reqBo, Long executeId, List<Long> executeItemIdList, String status, int dealResult, String failRemark) {
        //询单执行结束
        BasePhaseReqBO executePhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBo, executePhaseReqBO);
        executePhaseReqBO.setBusiType("1");
        executePhaseReqBO.setStepNum(EnquiryConstant.BasPhaseExecute.FINISH);
        executePhaseReqBO.setRelateId(executeId.toString());
        executePhaseReqBO.setStatus(status);
        executePhaseReqBO.setRemark(failRemark);

        EnquiryLogReqBO enquiryLogReqBO = EnquiryLogReqBO.builder()
                .executePhaseReqBO(executePhaseReqBO)
                .demanderPhaseReqBO(null)
                .allOperLogReqBO(null)
                .build();

        // 执行询单执行日志记录
        BaseAllOperLogRspBO logRspBO = baseAllOperLogBusiService.saveAllOperateLog(enquiryLogReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(logRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, logRspBO.getRespDesc());
        }
    }

    /**
     * Writes only the demander phase at step FOUR with the remark, plus a TYPE1801 operation log
     * when dealResult is 2; a non-success response throws BusinessException.
     */
    private void saveFailQuotationLog(ExecuteBillTimeTaskServiceReqBO reqBo, List<Long> executeItemIdList, String status, int dealResult, String failRemark) {
        //采购人询单阶段
        BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBo, demanderPhaseReqBO);
        demanderPhaseReqBO.setBusiType("2");
        demanderPhaseReqBO.setStepNum(EnquiryConstant.BasPhaseCompete.FOUR);
        demanderPhaseReqBO.setExecuteItemIdList(executeItemIdList);
        demanderPhaseReqBO.setStatus(status);
        demanderPhaseReqBO.setRemark(failRemark);

        BaseAllOperLogReqBO allOperLogReqBO = null;
        if (dealResult == 2) {
            //流单状态更新
            allOperLogReqBO = new BaseAllOperLogReqBO();
            BeanUtil.copyProperties(reqBo, allOperLogReqBO);
            allOperLogReqBO.setOperateBusiEnum(EnquiryEnumConstant.AllOperateBusiEnum.TYPE1801);
            allOperLogReqBO.setExecuteItemIdList(executeItemIdList);
        }

        EnquiryLogReqBO enquiryLogReqBO = EnquiryLogReqBO.builder()
                .executePhaseReqBO(null)
                .demanderPhaseReqBO(demanderPhaseReqBO)
                .allOperLogReqBO(allOperLogReqBO)
                .build();

        // 采购人询单日志记录
        BaseAllOperLogRspBO logRspBO = baseAllOperLogBusiService.saveAllOperateLog(enquiryLogReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(logRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, logRspBO.getRespDesc());
        }
    }
}
