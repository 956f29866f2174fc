/*
 * Records and reads the operation history of enquiry execution items, and clears it again.
 * saveAllOperateLog first hands the execute-phase and demander-phase requests to
 * BasePhaseBusiService. It then writes one purchaser log row (document type 1) and one
 * execution-bill log row (document type 2) for each distinct item id. All rows written in one call
 * for one request share a batch id. queryAllOperLog pages type-1 rows for a single item.
 * queryPurchaseExecuteOperLog resolves an execution bill to its items, pages their type-2 rows and
 * keeps one row per batch. deleteAllLog removes phase and purchaser logs through the mappers.
 */
package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.bo.BaseAllOperLogBO;
import com.zenronix.enquiry.api.bo.BaseAllOperLogPageRspBO;
import com.zenronix.enquiry.api.bo.BaseAllOperLogQueryBO;
import com.zenronix.enquiry.api.bo.BaseAllOperLogReqBO;
import com.zenronix.enquiry.api.bo.BaseAllOperLogRspBO;
import com.zenronix.enquiry.api.bo.BasePhaseReqBO;
import com.zenronix.enquiry.api.bo.BasePhaseRspBO;
import com.zenronix.enquiry.api.bo.EnquiryLogReqBO;
import com.zenronix.enquiry.busi.api.BaseAllOperLogBusiService;
import com.zenronix.enquiry.busi.api.BasePhaseBusiService;
import com.zenronix.enquiry.common.StationWebBO;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.BasAllOperLogMapper;
import com.zenronix.enquiry.dao.BasPhaseExecuteItemLogMapper;
import com.zenronix.enquiry.dao.BasPhaseExecuteLogMapper;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.po.BasAllOperLogPO;
import com.zenronix.enquiry.dao.po.BasPhaseExecuteLogPO;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemDetailQueryAbilityService;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryRspBO;
import com.zenronix.uac.util.GenerateIdUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 操作日志接口实现
 */
@Service
public class BaseAllOperLogBusiServiceImpl implements BaseAllOperLogBusiService {
    private static final Logger log = LoggerFactory.getLogger(BaseAllOperLogBusiServiceImpl.class);

    /**
     * Supplies both the per-row hisId and the operHisId that groups the rows written for one
     * request.
     */
    @Autowired
    private GenerateIdUtil idUtil;

    /**
     * Writes the log rows in batches and serves both paged queries, filtering by document type 1
     * or 2.
     */
    @Autowired
    private BasAllOperLogMapper basAllOperLogMapper;
    /**
     * Persists the execute-phase and demander-phase logs; its response code decides whether saving
     * goes on.
     */
    @Autowired
    private BasePhaseBusiService basePhaseBusiService;

    /**
     * Looked up to map item ids to plan detail ids when saving, and to list a bill's items when
     * querying.
     */
    @Autowired
    private ExecuteItemMapper executeItemMapper;
    /**
     * Used only by deleteAllLog, which removes phase logs by execution bill or by execution item.
     */
    @Autowired
    private BasPhaseExecuteLogMapper basPhaseExecuteLogMapper;
    /**
     * Deleted together with the phase log, using the same PO copied from the phase request.
     */
    @Autowired
    private BasPhaseExecuteItemLogMapper basPhaseExecuteItemLogMapper;

    /**
     * Called only when queryPurchaseExecuteOperLog gets a planId, to turn a plan into its plan
     * item ids.
     */
    @Autowired
    private PebExtPlanItemDetailQueryAbilityService	pebExtPlanItemDetailQueryAbilityService;
    /**
     * 方法描述：插入操作流程操作日志，同时也插入业务流程日志
     *
     * @return BaseAllOperLogRspBO
     * @Param: [enquiryLogReqBO]
     ****/
    @Override
    public BaseAllOperLogRspBO saveAllOperateLog(EnquiryLogReqBO enquiryLogReqBO) {

        BaseAllOperLogRspBO rspBO = new BaseAllOperLogRspBO();
        // Each failure, including BusinessException thrown below, ends in the catch and becomes an
        // error response instead of propagating. Steps already finished before the failure are not
        // undone by this method.
        try {
            //插入询价环节日志
            BasePhaseReqBO executePhaseReqBO = enquiryLogReqBO.getExecutePhaseReqBO();
            if (executePhaseReqBO != null) {
                BasePhaseRspBO basePhaseRspBO = basePhaseBusiService.savePhaseExecuteInfo(executePhaseReqBO);
                // Any response code other than success aborts the rest of the save, and the phase
                // service's description becomes the error text.
                if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(basePhaseRspBO.getRespCode())) {
                    throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, basePhaseRspBO.getRespDesc());
                }
            }

            //插入需求方环节日志
            BasePhaseReqBO demanderPhaseReqBO = enquiryLogReqBO.getDemanderPhaseReqBO();
            // Handled like the execute phase above, and only runs if that step succeeded or was
            // skipped.
            if (demanderPhaseReqBO != null) {
                BasePhaseRspBO basePhaseRspBO = basePhaseBusiService.savePhaseExecuteInfo(demanderPhaseReqBO);
                if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(basePhaseRspBO.getRespCode())) {
                    throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, basePhaseRspBO.getRespDesc());
                }

            }

            //插入采购员操作日志
            BaseAllOperLogReqBO allOperLogReqBO = enquiryLogReqBO.getAllOperLogReqBO();
            if (allOperLogReqBO != null) {
                List<Long> executeItemIdList = allOperLogReqBO.getExecuteItemIdList();
                // The item lookup is done once up front, so the loop below can attach plan detail
                // ids without a query per item.
                Map<Long, ExecuteItemPO> itemMap = getExecuteItemMap(executeItemIdList);
                EnquiryEnumConstant.AllOperateBusiEnum operateBusiEnum = allOperLogReqBO.getOperateBusiEnum();
                // The behaviour enum is checked before the item list, so a request with no items
                // but a null enum still fails.
                if (operateBusiEnum == null) {
                    throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "操作行为不能为空");
                }
                //获取岗位名称
                List<StationWebBO> stationWebBOList = allOperLogReqBO.getUmcStationsListWebExt();
                // Stays null when no stations are given; stations named A and B yield "A,B",
                // written to every row of the batch.
                String stationNameStr = null;
                if (CollUtil.isNotEmpty(stationWebBOList)) {
                    List<String> stationNameList = stationWebBOList.stream().map(StationWebBO::getStationName).collect(Collectors.toList());
                    stationNameStr = CollUtil.join(stationNameList, ",");
                }
                //如果此流程没有关联物料，不再插入日志，请求进来没有判断是否需要插入日志，在这里处理了
                if (CollUtil.isNotEmpty(executeItemIdList)) {
                    //详情的id去重，同时因为执行明细的id是明细id（业务里面称作物料id），所以以此为准进行去重处理
                    Set<Long> executeItemIdSet = CollUtil.newHashSet(executeItemIdList);
                    //同一个批次的操作日志，使用相同的主表id
                    Long operHisId = idUtil.nextId();
                    // Rows are collected and inserted in one insertBatch call after the loop, so a
                    // batch is never split across calls.
                    List<BasAllOperLogPO> operLogPOList = new ArrayList<>();
                    // The set removes duplicate ids: [5, 5, 7] becomes {5, 7} and gives two rows.
                    // Because it is a HashSet, the order in which rows are built is not the input
                    // order.
                    for (Long executeItemId : executeItemIdSet) {
                        //插入到操作日志
                        BasAllOperLogPO addAllOperLogPO = new BasAllOperLogPO();
                        // Every row gets its own id, unlike operHisId, which is shared by the
                        // whole batch.
                        addAllOperLogPO.setHisId(idUtil.nextId());
                        //操作人id
                        addAllOperLogPO.setOperId(allOperLogReqBO.getUserId());
                        //操作人名称
                        addAllOperLogPO.setOperName(allOperLogReqBO.getName());
                        //明细ID
                        addAllOperLogPO.setDocId(executeItemId);
                        //岗位名称
                        addAllOperLogPO.setPostName(stationNameStr);
                        //部门id
                        addAllOperLogPO.setOperOrgId(allOperLogReqBO.getOrgId());
                        //部门名称
                        addAllOperLogPO.setOperOrgName(allOperLogReqBO.getOrgName());
                        //操作环节
                        addAllOperLogPO.setOperLink(operateBusiEnum.getUpperCode().toString());
                        //操作行为
                        addAllOperLogPO.setOperBehavior(EnquiryEnumConstant.AllOperateTypeEnum.getDesc(operateBusiEnum.getUpperCode()));
                        // A new Date is created for each row, and that same instant is used as
                        // both operation time and arrival time.
                        Date nowDate = new Date();
                        //操作时间
                        addAllOperLogPO.setOperTime(nowDate);
                        //业务步骤编码
                        addAllOperLogPO.setBusiStepId(operateBusiEnum.getCode());
                        //业务步骤名称
                        addAllOperLogPO.setBusiStepName(operateBusiEnum.getDesc());
                        addAllOperLogPO.setArrivalTime(nowDate);
                        // An item missing from the lookup still gets a log row, just without a
                        // plan item id.
                        ExecuteItemPO itemPO = itemMap.get(executeItemId);
                        if (itemPO != null) {
                            //计划明细ID
                            addAllOperLogPO.setPlanItemId(itemPO.getPlanDetailId());
                        }
                        // This shared batch id is what queryPurchaseExecuteOperLog later uses to
                        // collapse a batch to a single row.
                        addAllOperLogPO.setOperHisId(operHisId);
                        //操作类型
                        addAllOperLogPO.setOperDocType(1);
                        // Type 1 on the row above marks purchaser logs, the only type that
                        // queryAllOperLog reads back.
                        addAllOperLogPO.setRemark(allOperLogReqBO.getRemark());
                        operLogPOList.add(addAllOperLogPO);
                    }
                    basAllOperLogMapper.insertBatch(operLogPOList);
                }


            }

            //插入执行单操作日志
            BaseAllOperLogReqBO allExecuteOperLogReqBO = enquiryLogReqBO.getAllExecuteOperLogReqBO();
            // Mirrors the purchaser block with the execution-side enums, but skips the item
            // lookup, so these rows carry no plan item id.
            if (allExecuteOperLogReqBO != null) {
                List<Long> executeItemIdList = allExecuteOperLogReqBO.getExecuteItemIdList();

                // As above, a null enum fails even when the item list is empty.
                EnquiryEnumConstant.AllExecuteOperateBusiEnum executeOperateBusiEnum = allExecuteOperLogReqBO.getExecuteOperateBusiEnum();
                if (executeOperateBusiEnum == null) {
                    throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "操作行为不能为空");
                }
                //获取岗位名称
                List<StationWebBO> stationWebBOList = allExecuteOperLogReqBO.getUmcStationsListWebExt();
                String stationNameStr = null;
                if (CollUtil.isNotEmpty(stationWebBOList)) {
                    List<String> stationNameList = stationWebBOList.stream().map(StationWebBO::getStationName).collect(Collectors.toList());
                    stationNameStr = CollUtil.join(stationNameList, ",");
                }
                //如果此流程没有关联物料，不再插入日志，请求进来没有判断是否需要插入日志，在这里处理了
                if (CollUtil.isNotEmpty(executeItemIdList)) {
                    //详情的id去重，同时因为执行明细的id是明细id（业务里面称作物料id），所以以此为准进行去重处理
                    Set<Long> executeItemIdSet = CollUtil.newHashSet(executeItemIdList);
                    List<BasAllOperLogPO> operLogPOList = new ArrayList<>();
                    //同一个批次的操作日志，使用相同的主表id
                    Long operHisId = idUtil.nextId();
                    // Iterates the de-duplicated ids; [3, 3] produces a single row.
                    for (Long executeItemId : executeItemIdSet) {
                        //插入到操作日志
                        BasAllOperLogPO addAllOperLogPO = new BasAllOperLogPO();
                        addAllOperLogPO.setHisId(idUtil.nextId());
                        //操作人id
                        addAllOperLogPO.setOperId(allExecuteOperLogReqBO.getUserId());
                        //操作人名称
                        addAllOperLogPO.setOperName(allExecuteOperLogReqBO.getName());
                        //明细ID
                        addAllOperLogPO.setDocId(executeItemId);
                        //岗位名称
                        addAllOperLogPO.setPostName(stationNameStr);
                        //部门id
                        addAllOperLogPO.setOperOrgId(allExecuteOperLogReqBO.getOrgId());
                        //部门名称
                        addAllOperLogPO.setOperOrgName(allExecuteOperLogReqBO.getOrgName());
                        //操作环节
                        addAllOperLogPO.setOperLink(executeOperateBusiEnum.getUpperCode().toString());
                        //操作行为
                        addAllOperLogPO.setOperBehavior(EnquiryEnumConstant.AllExecuteOperateTypeEnum.getDesc(executeOperateBusiEnum.getUpperCode()));
                        Date nowDate = new Date();
                        //操作时间
                        addAllOperLogPO.setOperTime(nowDate);
                        //业务步骤编码
                        addAllOperLogPO.setBusiStepId(executeOperateBusiEnum.getCode());
                        //业务步骤名称
                        addAllOperLogPO.setBusiStepName(executeOperateBusiEnum.getDesc());
                        addAllOperLogPO.setArrivalTime(nowDate);

                        // All rows of this request share this batch id. It is separate from the
                        // purchaser batch id above.
                        addAllOperLogPO.setOperHisId(operHisId);
                        //操作类型
                        addAllOperLogPO.setOperDocType(2);
                        // Type 2 on the row above marks execution-bill logs, read back only by
                        // queryPurchaseExecuteOperLog.
                        addAllOperLogPO.setRemark(allExecuteOperLogReqBO.getRemark());
                        operLogPOList.add(addAllOperLogPO);
                    }
                    // Only reached when the item list is not empty; otherwise nothing is written
                    // for this part.
                    basAllOperLogMapper.insertBatch(operLogPOList);
                }
            }
        } catch (Exception e) {
            log.error("插入操作流程日志错误", e);
            // A BusinessException keeps its own code and message. Any other exception is reported
            // with the generic error code and its toString text.
            if (e instanceof BusinessException) {
                BusinessException b = (BusinessException) e;
                rspBO.setRespCode(b.getMsgCode());
                rspBO.setRespDesc(b.getMessage());
            } else {
                rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
                rspBO.setRespDesc(e.toString());
            }
            return rspBO;
        }
        // Reached only when no step threw, including when every part of the request was null.
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("保存操作日志成功");
        return rspBO;
    }

    /**
     * 方法描述：查询明细信息，主要用于查询明细对应的计划明细id
     *
     * @Param: [executeItemIdList]
     * @return: 明细id到明细的映射
     ****/
    private Map<Long, ExecuteItemPO> getExecuteItemMap(List<Long> executeItemIdList) {
        // Returns an empty, non-null map for a null or empty list, so callers can call get without
        // a null check.
        Map<Long, ExecuteItemPO> itemMap = new HashMap<>();
        if (CollUtil.isNotEmpty(executeItemIdList)) {
            ExecuteItemPO itemQueryPO = new ExecuteItemPO();
            itemQueryPO.setExecuteItemIdList(executeItemIdList);
            // Gets every item whose id is in the list with a single query.
            List<ExecuteItemPO> executeItemPOList = executeItemMapper.selectBy(itemQueryPO);
            if (CollUtil.isNotEmpty(executeItemPOList)) {
                // Collectors.toMap throws IllegalStateException if two returned items share an
                // executeItemId; in the save path the catch turns that into an error response.
                itemMap = executeItemPOList.stream().collect(Collectors.toMap(ExecuteItemPO::getExecuteItemId, e -> e));
            }
        }
        return itemMap;
    }

    /**
     * 方法描述：操作日志查询
     *
     * @Param: [reqBO]
     * @Return : 采购员操作日志查询
     ******/
    @Override
    public BaseAllOperLogPageRspBO queryAllOperLog(BaseAllOperLogQueryBO reqBO) {
        // Unlike the save and delete methods, errors here are thrown to the caller rather than
        // returned as a response code.
        Long relateId = reqBO.getRelateId();
        if (relateId == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "明细id【relateId】不能为空");
        }
        BasAllOperLogPO operLogPO = new BasAllOperLogPO();
        operLogPO.setDocId(relateId);
        operLogPO.setOperDocType(1);
        // Page number and size are unboxed, so a null value in the request raises a
        // NullPointerException.
        Page<BasAllOperLogPO> page = new Page<BasAllOperLogPO>(reqBO.getPageNo().intValue(), reqBO.getPageSize().intValue());
        // The mapper gets the Page object, and the totals read later are taken from that same
        // object.
        List<BasAllOperLogPO> matchPOList = basAllOperLogMapper.selectBy(operLogPO, page);
        BaseAllOperLogPageRspBO busiRspBO = new BaseAllOperLogPageRspBO();

        // On an empty result only the code and description are set, and rows and paging fields are
        // left unset.
        if (CollUtil.isEmpty(matchPOList)) {
            busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            busiRspBO.setRespDesc("查询结果为空！");
            return busiRspBO;
        }
        // Each row is copied by matching property names; properties with no match in the BO are
        // dropped.
        List<BaseAllOperLogBO> rows = new ArrayList<>();
        for (BasAllOperLogPO noticeMatchPO : matchPOList) {
            BaseAllOperLogBO operLogBO = new BaseAllOperLogBO();
            BeanUtil.copyProperties(noticeMatchPO, operLogBO);
            rows.add(operLogBO);
        }
        busiRspBO.setRows(rows);
        // Total holds the page count, while recordsTotal holds the row count.
        busiRspBO.setTotal(page.getTotalPages());
        busiRspBO.setRecordsTotal(page.getTotalCount());
        busiRspBO.setPageNo(page.getPageNo());
        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        busiRspBO.setRespDesc("流转记录分页查询成功！");
        return busiRspBO;
    }

    /**
     * Lists the flow history of one execution bill. relateId is the bill id, and planId or
     * planItemId can narrow the bill's items. Only type-2 rows are returned, with one row per
     * batch.
     */
    @Override
    public BaseAllOperLogPageRspBO queryPurchaseExecuteOperLog(BaseAllOperLogQueryBO reqBO) {
        Long relateId = reqBO.getRelateId();
        BaseAllOperLogPageRspBO busiRspBO = new BaseAllOperLogPageRspBO();
        // The Page is built before the relateId check, so a missing page number or size fails
        // before the relateId message can appear.
        Page<BasAllOperLogPO> page = new Page<BasAllOperLogPO>(reqBO.getPageNo().intValue(), reqBO.getPageSize().intValue());
        List<BaseAllOperLogBO> rows = new ArrayList<>();
        if (relateId == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "明细id【relateId】不能为空");
        }

        List<Long> planDetailIdList = new ArrayList<>();
        // With no planId the list stays empty and goes into the item query unchanged.
        if (reqBO.getPlanId() != null) {
            PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();
            qryPebExtPlanItemBo.setPlanId(reqBO.getPlanId());
            PebExtPlanItemSecondBargainingListQueryRspBO planItemListQueryRspBO = pebExtPlanItemDetailQueryAbilityService.qryPlanItemListSecondBargainingQuery(qryPebExtPlanItemBo);
            List<PebExtPlanItemSecondBargainingBO> planItemBoList = planItemListQueryRspBO.getRows();
            // A planId that yields no plan items is treated as an error, not as an empty result.
            if(CollectionUtils.isEmpty(planItemBoList)){
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细不存在");
            }
            for( PebExtPlanItemSecondBargainingBO planItemBO: planItemBoList) {
                planDetailIdList.add(planItemBO.getPlanItemId());
            }
        }

        List<Long> relateIdList = new ArrayList<>();

        // 根据执行单id获取下面明细列表
        ExecuteItemPO qryExecuteItemPO = new ExecuteItemPO();
        qryExecuteItemPO.setExecuteId(relateId);
        qryExecuteItemPO.setPlanDetailId(reqBO.getPlanItemId());
        qryExecuteItemPO.setPlanDetailIdList(planDetailIdList);
        // The items are filtered by bill id, the single planItemId and the plan item list
        // together, and sorted by execute_id.
        qryExecuteItemPO.setOrderBy("execute_id");
        List<ExecuteItemPO> executeItemPOList = executeItemMapper.getList(qryExecuteItemPO);
        // When no item matches, the paging fields come from a Page that was never queried, so they
        // reflect only its initial state.
        if(CollectionUtils.isEmpty(executeItemPOList)) {
            busiRspBO.setRows(rows);
            busiRspBO.setTotal(page.getTotalPages());
            busiRspBO.setRecordsTotal(page.getTotalCount());
            busiRspBO.setPageNo(page.getPageNo());
            busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            busiRspBO.setRespDesc("查询结果为空！");
            return busiRspBO;
        }

        // The item ids are the doc ids under which the execution-bill rows were written at save
        // time.
        for(ExecuteItemPO executeItemPO:executeItemPOList) {
            relateIdList.add(executeItemPO.getExecuteItemId());
        }

        List<Long> operHisIdList = new ArrayList<>();
        BasAllOperLogPO operLogPO = new BasAllOperLogPO();
        operLogPO.setDocIdList(relateIdList);
        operLogPO.setOperDocType(2);
        // Paging is applied by the mapper before batches are collapsed below. A page can therefore
        // hold fewer rows than the page size, while the totals still count every matching row.
        List<BasAllOperLogPO> matchPOList = basAllOperLogMapper.selectByDocIdList(operLogPO, page);
        // This empty case returns without setting rows or paging fields, unlike the empty-item
        // case above.
        if (CollUtil.isEmpty(matchPOList)) {
            busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            busiRspBO.setRespDesc("查询结果为空！");
            return busiRspBO;
        }

        // Only the first row of each operHisId is kept, in the order the mapper returned the rows,
        // and this check covers just the rows of the current page.
        for (BasAllOperLogPO noticeMatchPO : matchPOList) {
            // 同一批次的操作日志只取一条
            if(operHisIdList.contains(noticeMatchPO.getOperHisId())) {
                continue;
            }
            BaseAllOperLogBO operLogBO = new BaseAllOperLogBO();
            BeanUtil.copyProperties(noticeMatchPO, operLogBO);
            rows.add(operLogBO);
            operHisIdList.add(noticeMatchPO.getOperHisId());
        }
        busiRspBO.setRows(rows);
        // These totals are taken from the mapper's count before collapsing, so they are not the
        // number of rows returned.
        busiRspBO.setTotal(page.getTotalPages());
        busiRspBO.setRecordsTotal(page.getTotalCount());
        busiRspBO.setPageNo(page.getPageNo());
        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        busiRspBO.setRespDesc("流转记录分页查询成功！");
        return busiRspBO;
    }

    /**
     * 方法描述：删除流程日志，同时也删除业务流程日志
     *
     * @return BaseAllOperLogRspBO
     * @Param: [enquiryLogReqBO]
     ****/
    @Override
    public BaseAllOperLogRspBO deleteAllLog(EnquiryLogReqBO enquiryLogReqBO) {
        // As in the save method, every failure is caught and reported as an error response instead
        // of being thrown.
        BaseAllOperLogRspBO rspBO = new BaseAllOperLogRspBO();
        try {
            //删除询价环节日志
            BasePhaseReqBO executePhaseReqBO = enquiryLogReqBO.getExecutePhaseReqBO();
            // The phase request is copied by property name into a PO, which then selects rows by
            // execution bill in both the phase log and the phase item log.
            if (executePhaseReqBO != null) {
                BasPhaseExecuteLogPO basPhaseExecuteLogPO = new BasPhaseExecuteLogPO();
                BeanUtil.copyProperties(executePhaseReqBO, basPhaseExecuteLogPO);
                // The phase log is deleted first and then the item log, with the same PO passed to
                // both.
                basPhaseExecuteLogMapper.deleteLogByExecuteBill(basPhaseExecuteLogPO);
                basPhaseExecuteItemLogMapper.deleteLogByExecuteBill(basPhaseExecuteLogPO);
            }

            //删除需求方环节日志
            BasePhaseReqBO demanderPhaseReqBO = enquiryLogReqBO.getDemanderPhaseReqBO();
            // The demander phase deletes by execution item instead of by bill, again in both
            // tables.
            if (demanderPhaseReqBO != null) {
                BasPhaseExecuteLogPO basPhaseExecuteLogPO = new BasPhaseExecuteLogPO();
                BeanUtil.copyProperties(demanderPhaseReqBO, basPhaseExecuteLogPO);
                basPhaseExecuteLogMapper.deleteLogByExecuteItem(basPhaseExecuteLogPO);
                basPhaseExecuteItemLogMapper.deleteLogByExecuteItem(basPhaseExecuteLogPO);
            }

            //删除采购员操作日志
            BaseAllOperLogReqBO allOperLogReqBO = enquiryLogReqBO.getAllOperLogReqBO();
            // Removes purchaser rows by execution item, using whatever properties of the request
            // match the PO's.
            if (allOperLogReqBO != null) {
                BasAllOperLogPO basAllOperLogPO = new BasAllOperLogPO();
                // Only same-named properties are carried across, so the fields used by the delete
                // must share names in the request and the PO.
                BeanUtil.copyProperties(allOperLogReqBO, basAllOperLogPO);
                basAllOperLogMapper.deleteLogByExecuteItem(basAllOperLogPO);
            }
        } catch (Exception e) {
            // Each failure is reported with the generic error code, and unlike the save method it
            // does not keep a BusinessException's own code.
            log.error("删除操作日志错误", e);
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc(e.toString());
            return rspBO;
        }
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("删除操作日志成功");
        return rspBO;
    }


}
