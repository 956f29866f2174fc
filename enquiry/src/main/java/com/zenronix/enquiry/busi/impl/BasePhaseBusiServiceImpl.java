/*
 * Records and reports progress through numbered flow steps for one related record, such as an
 * execution order or an execution item. savePhaseExecuteInfo resolves each target id to a step
 * definition. It then creates or updates one execution log per id and step, plus item-level log
 * rows, and writes them all in batches at the end so that a failure rolls back the whole call.
 * queryPhaseExecuteInfo merges the step definitions of one business type with the stored logs to
 * give each step a display status. queryExecuteItemInfo pages through item logs and
 * deleteExecuteItemInfo removes them; business types "2", "3" and "4" share one demand flow whose
 * first step is stored under type "3".
 */
package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.bo.BasePhaseExecuteBO;
import com.zenronix.enquiry.api.bo.BasePhaseItemBO;
import com.zenronix.enquiry.api.bo.BasePhaseItemDelReqBO;
import com.zenronix.enquiry.api.bo.BasePhaseItemPageRspBO;
import com.zenronix.enquiry.api.bo.BasePhaseQueryReqBO;
import com.zenronix.enquiry.api.bo.BasePhaseReqBO;
import com.zenronix.enquiry.api.bo.BasePhaseRspBO;
import com.zenronix.enquiry.busi.api.BasePhaseBusiService;
import com.zenronix.enquiry.constant.EnquiryCommonUtil;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.BasPhaseExecuteItemLogMapper;
import com.zenronix.enquiry.dao.BasPhaseExecuteLogMapper;
import com.zenronix.enquiry.dao.BasPhaseInfoMapper;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.po.BasPhaseExecuteItemLogPO;
import com.zenronix.enquiry.dao.po.BasPhaseExecuteLogPO;
import com.zenronix.enquiry.dao.po.BasPhaseInfoPO;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.uac.util.GenerateIdUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class BasePhaseBusiServiceImpl implements BasePhaseBusiService {

    private static final Logger log = LoggerFactory.getLogger(BasePhaseBusiServiceImpl.class);

    @Autowired
    private BasPhaseInfoMapper basPhaseInfoMapper;

    @Autowired
    private BasPhaseExecuteLogMapper basPhaseExecuteLogMapper;

    @Autowired
    private BasPhaseExecuteItemLogMapper basPhaseExecuteItemLogMapper;

    /**
     * Supplies the primary keys for new execution logs and item log rows, one id per call.
     */
    @Autowired
    private GenerateIdUtil idUtil;

    @Autowired
    private ExecuteItemMapper executeItemMapper;

    @Override
    public BasePhaseRspBO savePhaseInfo(BasePhaseReqBO reqBO) {
        return null;
    }

    /**
     * 保存流程执行信息
     * @param reqBO
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BasePhaseRspBO savePhaseExecuteInfo(BasePhaseReqBO reqBO) {
        // Runs inside one transaction, but every failure, including a validation error, is caught
        // below and turned into an error response instead of propagating, so the caller must check
        // the response code.
        BasePhaseRspBO rspBO = new BasePhaseRspBO();
        try {
            List<Long> executeItemIdList = reqBO.getExecuteItemIdList();
            // Plan detail ids are looked up once for all ids here. The map is built before the
            // relateId fallback below, so a fallback id never finds an item and keeps the
            // request's plan item id.
            Map<Long,ExecuteItemPO> itemMap = getExecuteItemMap(executeItemIdList);
            List<BasPhaseExecuteLogPO> addExecuteLogList = new ArrayList<>();
            List<BasPhaseExecuteLogPO> updateExecuteLogList = new ArrayList<>();
            List<BasPhaseExecuteItemLogPO> addExecuteItemLogList = new ArrayList<>();
            // With no item ids, the request's relateId becomes the single target, e.g. relateId
            // "42" gives the list [42]. An empty list with a null relateId loops zero times and
            // reports success without writing anything.
            if(CollUtil.isEmpty(executeItemIdList) && reqBO.getRelateId() != null){
                executeItemIdList = CollUtil.newArrayList(Long.valueOf(reqBO.getRelateId()));
            }
            // Saved before the loop because each iteration overwrites reqBO's plan item id, and
            // ids without an item row must fall back to the caller's value, not to the previous
            // iteration's.
            String reqPlanItemId = reqBO.getPlanItemId();
            for (Long executeItemId : executeItemIdList) {
                String relateId = EnquiryCommonUtil.valNull(executeItemId);
                ExecuteItemPO itemPO = itemMap.get(executeItemId);
                if(itemPO != null){
                    String planItemId = EnquiryCommonUtil.valNull(itemPO.getPlanDetailId());
                    reqBO.setPlanItemId(planItemId);
                } else {
                    reqBO.setPlanItemId(reqPlanItemId);
                }
                // reqBO is changed for each id, and getExecuteLog reads the relateId from it, so
                // this must happen before any lookup in this iteration.
                reqBO.setRelateId(relateId);
                String busiType = reqBO.getBusiType();
                if (busiType == null) {
                    throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "环节类型不能为空！");
                }
                // Types "2", "3" and "4" take the demand-flow handling below; type "1" and any
                // other type skip it.
                boolean demandFlow = busiType.equals("2") || busiType.equals("3") || busiType.equals("4");
                // Only type "1" and the demand-flow types require a relateId, each with a message
                // naming the missing id; other types continue.
                if(reqBO.getRelateId() == null){
                    if ("1".equals(busiType)) {
                        throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单id不能为空！");
                    } else if (demandFlow) {
                        throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行明细id不能为空！");
                    }
                }
                Integer stepNum = reqBO.getStepNum();
                if (stepNum == null) {
                    throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "传入执行节点数不能为空！");
                }
                int stepOne = 1;
                int stepTwo = 2;
                //多供需求查询第一节点实际环节类型
                if (demandFlow) {
                    // Step 1 of every demand-flow type is stored and looked up under type "3", so
                    // a type "2" or "4" call with stepNum 1 writes the same log row that a type
                    // "3" call would.
                    String defaultBusiType = "3";
                    if (stepNum == stepOne) {
                        busiType = defaultBusiType;
                    } else if (stepNum == stepTwo) {
                        BasPhaseExecuteLogPO myLogTwo = getExecuteLog(reqBO, busiType, stepTwo);
                        // The first time step 2 of type "2" or "4" is saved, the step-1 log
                        // already stored under type "3" is re-tagged with the phase code of this
                        // type's own step 1. Example: type "4", stepNum 2, no step-2 log yet, so
                        // the type "3" step-1 log gets type 4's step-1 code and is queued for
                        // update, then a new step-2 log is created below. The step-1 definition
                        // must exist even if no step-1 log does.
                        if (myLogTwo == null && (busiType.equals("2") || busiType.equals("4"))) {
                            //不存在~添加上报完成操作~更改原采购申请第一节点上报完成操作
                            BasPhaseExecuteLogPO otherLogOne = getExecuteLog(reqBO, defaultBusiType, stepOne);
                            BasPhaseInfoPO myPhaseInfoOne = getBasPhaseInfoPO(reqBO, busiType, stepOne);
                            if (otherLogOne != null) {
                                otherLogOne.setPhaseCode(myPhaseInfoOne.getPhaseCode());
                                updateExecuteLogList.add(otherLogOne);
                            }
                        }
                    }
                }
                // Lookups query the database, which has not yet received the inserts queued in
                // this loop, so an id repeated in the list produces a second new log rather than
                // an update.
                BasPhaseExecuteLogPO executeLogPO = getExecuteLog(reqBO, busiType, stepNum);
                Long executeLogId;
                if (executeLogPO == null) {
                    //添加Log
                    BasPhaseInfoPO phaseInfoPO = getBasPhaseInfoPO(reqBO, busiType, stepNum);
                    executeLogPO = new BasPhaseExecuteLogPO();
                    executeLogId = idUtil.nextId();
                    executeLogPO.setPhaseExecuteLogId(executeLogId);
                    executeLogPO.setPhaseCode(phaseInfoPO.getPhaseCode());
                    executeLogPO.setRelateId(reqBO.getRelateId());
                    executeLogPO.setPhaseExecuteStatus(reqBO.getStatus());
                    executeLogPO.setExecuteRemarks(reqBO.getRemark());
                    executeLogPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                    executeLogPO.setExtFiled1(reqBO.getPlanItemId());
                    setOperateInfo(reqBO, executeLogPO);
                    addExecuteLogList.add(executeLogPO);
                } else {
                    //更新Log
                    executeLogId = executeLogPO.getPhaseExecuteLogId();
                    // An existing log keeps its id and phase code; status, remark, plan item id
                    // and operator are overwritten, and setOperateInfo also resets its create time
                    // to now.
                    executeLogPO.setPhaseExecuteStatus(reqBO.getStatus());
                    executeLogPO.setExecuteRemarks(reqBO.getRemark());
                    executeLogPO.setExtFiled1(reqBO.getPlanItemId());
                    setOperateInfo(reqBO, executeLogPO);
                    updateExecuteLogList.add(executeLogPO);
                }
                // The same phase item list is attached to every target id, so two ids with three
                // items each give six item log rows, each pointing at its own id's log.
                List<BasePhaseItemBO> basePhaseItemList = reqBO.getPhaseItemList();
                if (CollUtil.isNotEmpty(basePhaseItemList)) {
                    // n is the 1-based position of the item, used only in checkItemPar's error
                    // text.
                    int n = 1;
                    for (BasePhaseItemBO basePhaseItemBO : basePhaseItemList) {
                        // busiType here is the remapped value, so a demand-flow step 1 is checked
                        // as type "3"; only type "1" has step-specific required fields.
                        checkItemPar(busiType, stepNum, n, basePhaseItemBO);
                        BasPhaseExecuteItemLogPO basPhaseExecuteItemLogPO = new BasPhaseExecuteItemLogPO();
                        // Copies every same-named property from the request item; the id, parent
                        // log id and create time are set afterwards, so they replace any copied
                        // values.
                        BeanUtil.copyProperties(basePhaseItemBO, basPhaseExecuteItemLogPO);
                        basPhaseExecuteItemLogPO.setPhaseExecuteItemLogId(idUtil.nextId());
                        basPhaseExecuteItemLogPO.setPhaseExecuteLogId(executeLogId);
                        basPhaseExecuteItemLogPO.setCreateTime(new Date());
                        addExecuteItemLogList.add(basPhaseExecuteItemLogPO);
                        n++;
                    }
                }
            }
            //批量更新
            if (CollUtil.isNotEmpty(addExecuteLogList)) {
                // Nothing is written until every id has passed validation. New item logs can point
                // at logs still waiting in addExecuteLogList because those log ids were generated
                // up front.
                basPhaseExecuteLogMapper.insertBatch(addExecuteLogList);
            }
            if (CollUtil.isNotEmpty(updateExecuteLogList)) {
                basPhaseExecuteLogMapper.updateBatch(updateExecuteLogList);
            }
            if (CollUtil.isNotEmpty(addExecuteItemLogList)) {
                basPhaseExecuteItemLogMapper.insertBatch(addExecuteItemLogList);
            }
        } catch (Exception e) {
            log.error("插入操作流程日志错误", e);
            // The exception is swallowed here, so rollbackFor alone would not roll back; marking
            // the current transaction rollback-only undoes any batch write that already succeeded.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            // Business errors keep their own code and message; any other exception is reported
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
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("保存流程执行信息成功");
        return rspBO;
    }

    /**
     * 查询执行明细
     * @param executeItemIdList
     * @return
     */
    private Map<Long,ExecuteItemPO>  getExecuteItemMap(List<Long> executeItemIdList) {
        // Returns an empty map without querying when the id list is null or empty.
        // Collectors.toMap throws IllegalStateException if two rows share an executeItemId; this
        // runs inside the caller's try and becomes an error response.
        Map<Long,ExecuteItemPO> itemMap = new HashMap<>();
        if(CollUtil.isNotEmpty(executeItemIdList)){
            ExecuteItemPO itemQueryPO = new ExecuteItemPO();
            itemQueryPO.setExecuteItemIdList(executeItemIdList);
            List<ExecuteItemPO> executeItemPOList = executeItemMapper.selectBy(itemQueryPO);
            if(CollUtil.isNotEmpty(executeItemPOList)){
                itemMap = executeItemPOList.stream().collect(Collectors.toMap(ExecuteItemPO::getExecuteItemId,e -> e));
            }
        }
        return itemMap;
    }

    @Override
    public BasePhaseRspBO queryPhaseExecuteInfo(BasePhaseQueryReqBO reqBO) {
        // Unlike savePhaseExecuteInfo, this method lets BusinessException reach the caller. Flow
        // type 1 selects the execution flow and 2 the demand flow.
        Integer flowType = reqBO.getFlowType();
        if (flowType == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "流程类型不能为空！");
        }
        int execute = 1;
        int demandFlow = 2;
        String relateId = reqBO.getRelateId();
        // A null relateId is rejected only for flow types 1 and 2; other flow types continue with
        // a null filter.
        if (relateId == null) {
            if (flowType == execute) {
                throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单id不能为空！");
            } else if (flowType == demandFlow) {
                throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行明细id不能为空！");
            }
        }
         //流程执行信息
        BasPhaseExecuteLogPO executeLogQueryPO = new BasPhaseExecuteLogPO();
        executeLogQueryPO.setRelateId(relateId);
        // Logs are fetched by relateId alone, across all types; when two logs share a ranking, the
        // later one in the list replaces the earlier one in stepMap.
        List<BasPhaseExecuteLogPO> executeLogPOList = basPhaseExecuteLogMapper.selectLogBy(executeLogQueryPO);
        Map<Integer, BasPhaseExecuteLogPO> stepMap = new HashMap<>();
        for (BasPhaseExecuteLogPO basPhaseExecuteLogPO : executeLogPOList) {
            stepMap.put(basPhaseExecuteLogPO.getRanking(), basPhaseExecuteLogPO);
        }
        String defaultBusiType = "3";
        BasePhaseRspBO rspBO = new BasePhaseRspBO();
        List<BasePhaseExecuteBO> phaseExecuteBOList = new ArrayList<>();
        BasPhaseInfoPO phaseInfoQuery = new BasPhaseInfoPO();
        if (flowType == execute) {
            phaseInfoQuery.setBusiType("1");
        } else if (flowType == demandFlow) {
            // The demand-flow variant is taken from the stored step-2 log's type, since step 1 is
            // always stored under type "3"; until step 2 exists, the type "3" definitions are
            // shown. Example: a step-2 log of type "4" makes the response list type 4's steps.
            if (stepMap.containsKey(2)) {
                BasPhaseExecuteLogPO executeLogTwo = stepMap.get(2);
                phaseInfoQuery.setBusiType(executeLogTwo.getBusiType());
            } else {
                //取多采购执行的采购需求
                phaseInfoQuery.setBusiType(defaultBusiType);
            }
        }
        List<BasPhaseInfoPO> phaseInfoPOList = basPhaseInfoMapper.selectListBy(phaseInfoQuery);
        for (BasPhaseInfoPO basPhaseInfoPO : phaseInfoPOList) {
            Integer stepNum = basPhaseInfoPO.getRanking();
            BasePhaseExecuteBO basePhaseExecuteBO = new BasePhaseExecuteBO();
            basePhaseExecuteBO.setPhaseName(basPhaseInfoPO.getPhaseName());
            basePhaseExecuteBO.setBusiType(basPhaseInfoPO.getBusiType());
            basePhaseExecuteBO.setStepNum(stepNum);
            BasPhaseExecuteLogPO executeLogPO = stepMap.get(stepNum);
            // setShowDetail must run first because setShowStatus reads isShowDetail to decide
            // whether a working step shows its operator. Steps with no log in stepMap get the
            // not-started status.
            setShowDetail(basePhaseExecuteBO, basPhaseInfoPO);
            setShowStatus(basePhaseExecuteBO, basPhaseInfoPO, executeLogPO);
            phaseExecuteBOList.add(basePhaseExecuteBO);
        }
        rspBO.setPhaseExecuteBOList(phaseExecuteBOList);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("流程环节信息查询成功");
        return rspBO;
    }

    /**
     * 查询流程详细进度
     * @param reqBO
     * @return
     */
    @Override
    public BasePhaseItemPageRspBO queryExecuteItemInfo(BasePhaseQueryReqBO reqBO) {
        // Item logs are filtered by type, relateId and step; stepNum may be null and is passed on
        // as the ranking filter.
        String busiType = reqBO.getBusiType();
        if (busiType == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "环节类型不能为空！");
        }
        String relateId = reqBO.getRelateId();
        if (relateId == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单id不能为空！");
        }
        BasPhaseExecuteItemLogPO executeItemQueryPO = new BasPhaseExecuteItemLogPO();
        executeItemQueryPO.setBusiType(busiType);
        executeItemQueryPO.setRanking(reqBO.getStepNum());
        executeItemQueryPO.setRelateId(relateId);
        // The Page is handed to the mapper, and its totals are read after the query; page number
        // and size come straight from the request.
        Page<BasPhaseExecuteItemLogPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<BasPhaseExecuteItemLogPO> itemLogPOList = basPhaseExecuteItemLogMapper.selectBy(executeItemQueryPO, page);
        BasePhaseItemPageRspBO busiRspBO = new BasePhaseItemPageRspBO();
        // An empty result still returns success, with no rows or totals set.
        if (CollUtil.isEmpty(itemLogPOList)) {
            busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            busiRspBO.setRespDesc("查询结果为空！");
            return busiRspBO;
        }
        List<BasePhaseItemBO> rows = new ArrayList<>();
        for (BasPhaseExecuteItemLogPO itemLogPO : itemLogPOList) {
            BasePhaseItemBO itemBO = new BasePhaseItemBO();
            BeanUtil.copyProperties(itemLogPO, itemBO);
            // nextStepStr is the display description of the nextStep code, looked up in
            // NextStepStatusEnum.
            itemBO.setNextStepStr(EnquiryEnumConstant.NextStepStatusEnum.getDesc(itemBO.getNextStep()));
            rows.add(itemBO);
        }
        busiRspBO.setRows(rows);
        busiRspBO.setTotal(page.getTotalPages());
        busiRspBO.setRecordsTotal(page.getTotalCount());
        busiRspBO.setPageNo(page.getPageNo());
        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        busiRspBO.setRespDesc("详细进度查询成功！");
        return busiRspBO;
    }

    /**
     * 删除明细详情
     * @param reqBO
     * @return
     */
    @Override
    public BasePhaseRspBO deleteExecuteItemInfo(BasePhaseItemDelReqBO reqBO) {
        // The request is copied into a new object of the same type and used directly as the delete
        // filter; there is no validation, and success is returned whatever the delete matched.
        BasePhaseItemDelReqBO executeItemDelPO = new BasePhaseItemDelReqBO();
        BeanUtil.copyProperties(reqBO, executeItemDelPO);
        basPhaseExecuteItemLogMapper.deleteBy(executeItemDelPO);
        BasePhaseRspBO busiRspBO = new BasePhaseRspBO();
        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        busiRspBO.setRespDesc("详细进度删除成功！");
        return busiRspBO;
    }

    /**
     * 设置环节执行状态及执行人信息
     * @param resultBO
     * @param phaseInfoPO
     * @param executeLogPO
     */
    private void setShowStatus(BasePhaseExecuteBO resultBO, BasPhaseInfoPO phaseInfoPO, BasPhaseExecuteLogPO executeLogPO) {
        // A step with no log is shown as not started. With a log, its stored status and
        // description are shown. A working step with isShowDetail 0 shows the log's creator, and a
        // finished or failed step shows creator, time and remarks unless noShowUser returns false
        // for it.
        String noStart = EnquiryEnumConstant.BasPhaseStatusEnum.NOSTART.getCode();
        String working = EnquiryEnumConstant.BasPhaseStatusEnum.WORKING.getCode();
        String finish = EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode();
        String except = EnquiryEnumConstant.BasPhaseStatusEnum.EXCEPT.getCode();
        String busiType = phaseInfoPO.getBusiType();
        Integer setpNum = phaseInfoPO.getRanking();
        if (executeLogPO == null) {
            resultBO.setPhaseExecuteStatus(noStart);
            resultBO.setPhaseExecuteStatusStr(EnquiryEnumConstant.BasPhaseStatusEnum.NOSTART.getDesc());
            noShowUser(busiType, setpNum);
        } else {
            resultBO.setPhaseExecuteStatus(executeLogPO.getPhaseExecuteStatus());
            resultBO.setPhaseExecuteStatusStr(EnquiryEnumConstant.BasPhaseStatusEnum.getDesc(executeLogPO.getPhaseExecuteStatus()));
            if (working.equals(executeLogPO.getPhaseExecuteStatus())
                    && resultBO.getIsShowDetail() == 0) {
                //内部节点，显示执行人
                resultBO.setExecuteUserNames(executeLogPO.getCreateUserName());
            }
            // The log's remarks become failReason for both the finish and the except status.
            if (finish.equals(executeLogPO.getPhaseExecuteStatus()) || except.equals(executeLogPO.getPhaseExecuteStatus())) {
                boolean setUserFlag = noShowUser(busiType, setpNum);
                if (setUserFlag) {
                    resultBO.setExecuteUserNames(executeLogPO.getCreateUserName());
                    resultBO.setExecuteTime(executeLogPO.getCreateTime());
                    resultBO.setFailReason(executeLogPO.getExecuteRemarks());
                }
            }
        }
    }

    /**
     * Returns false only for type "1" at step BasPhaseExecute.THREE and type "2" at step
     * BasPhaseCompete.SIX, which hides the operator, time and reason for those steps. Every other
     * type and step returns true.
     */
    private boolean noShowUser(String busiType, Integer setpNum) {
        boolean setUserFlag = true;
        if ("1".equals(busiType)) {
            if (EnquiryConstant.BasPhaseExecute.THREE.equals(setpNum)) {
                setUserFlag = false;
            }
        } else if ("2".equals(busiType)) {
            if (EnquiryConstant.BasPhaseCompete.SIX.equals(setpNum)) {
                setUserFlag = false;
            }
        }
        return setUserFlag;
    }

    /**
     * 设置是否能显示详情
     * @param resultBO
     * @param basPhaseInfoPO
     */
    private void setShowDetail(BasePhaseExecuteBO resultBO, BasPhaseInfoPO basPhaseInfoPO) {
        // Marks a step as having item-level detail (1) only for type "1" steps FIVE and SIX and
        // type "2" steps NINE and Ten; all others, including types "3" and "4", stay 0. Type "1"
        // steps FIVE and SIX are also the steps where checkItemPar requires extra item fields.
        String busiType = basPhaseInfoPO.getBusiType();
        Integer stepNum = basPhaseInfoPO.getRanking();
        resultBO.setIsShowDetail(0);
        if ("1".equals(busiType)) {
            if (EnquiryConstant.BasPhaseExecute.FIVE.equals(stepNum)) {
                resultBO.setIsShowDetail(1);
            } else if (EnquiryConstant.BasPhaseExecute.SIX.equals(stepNum)) {
                resultBO.setIsShowDetail(1);
            }
        } else if ("2".equals(busiType)) {
            if (EnquiryConstant.BasPhaseCompete.NINE.equals(stepNum)) {
                resultBO.setIsShowDetail(1);
            } else if (EnquiryConstant.BasPhaseCompete.Ten.equals(stepNum)) {
                resultBO.setIsShowDetail(1);
            }
        }
    }

    /**
     * 查询日志流程
     * @param reqBO
     * @param busiType
     * @param stepNum
     * @return
     */
    private BasPhaseExecuteLogPO getExecuteLog(BasePhaseReqBO reqBO, String busiType, Integer stepNum) {
        // Matches on reqBO's current relateId plus the given type and step, which may differ from
        // reqBO's own type. Returns the first match, or null when there is none.
        BasPhaseExecuteLogPO executeLogQueryPO = new BasPhaseExecuteLogPO();
        executeLogQueryPO.setRelateId(reqBO.getRelateId());
        executeLogQueryPO.setBusiType(busiType);
        executeLogQueryPO.setRanking(stepNum);
        List<BasPhaseExecuteLogPO> executeLogPOList = basPhaseExecuteLogMapper.selectLogBy(executeLogQueryPO);
        return CollUtil.getFirst(executeLogPOList);
    }

    /**
     * 查询流程
     * @param reqBO
     * @param busiType
     * @param stepNum
     * @return
     */
    private BasPhaseInfoPO getBasPhaseInfoPO(BasePhaseReqBO reqBO, String busiType, Integer stepNum) {
        //查询当前流程环节信息
        BasPhaseInfoPO phaseInfoQuery = new BasPhaseInfoPO();
        // Finds the step definition by type and ranking and returns the first match; it throws a
        // parameters error when there is none, so callers never receive null.
        phaseInfoQuery.setBusiType(busiType);
        phaseInfoQuery.setRanking(stepNum);
        List<BasPhaseInfoPO> phaseInfoPOList = basPhaseInfoMapper.selectListBy(phaseInfoQuery);
        BasPhaseInfoPO phaseInfoPO = CollUtil.getFirst(phaseInfoPOList);
        if (phaseInfoPO == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "流程环节不存在！");
        }
        return phaseInfoPO;
    }

    /**
     * 校验明细参数
     * @param busiType
     * @param stepNum
     * @param n
     * @param basePhaseItemBO
     */
    private void checkItemPar(String busiType, Integer stepNum, int n, BasePhaseItemBO basePhaseItemBO) {
        // Every item needs dealBusId, dealBusCode and nextStep; type "1" also needs
        // demanderOrgName at step FIVE and supplierName at step SIX. The first missing field
        // throws, with the item's position n in the message.
        String errorMsgPre = "第" + n + "条执行明细中";
        if (basePhaseItemBO.getDealBusId() == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, errorMsgPre + "【dealBusId】不能为空！");
        }
        if (basePhaseItemBO.getDealBusCode() == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, errorMsgPre + "【dealBusCode】不能为空！");
        }
        if ("1".equals(busiType)) {
            if (EnquiryConstant.BasPhaseExecute.FIVE.equals(stepNum)) {
                if (basePhaseItemBO.getDemanderOrgName() == null) {
                    throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, errorMsgPre + "【demanderOrgName】不能为空！");
                }
            } else if (EnquiryConstant.BasPhaseExecute.SIX.equals(stepNum)) {
                if (basePhaseItemBO.getSupplierName() == null) {
                    throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, errorMsgPre + "【supplierName】不能为空！");
                }
            }
        }
        if (basePhaseItemBO.getNextStep() == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, errorMsgPre + "【nextStep】不能为空！");
        }
    }

    /**
     * 组装操作人等信息
     * @param reqBO
     * @param executeLogPO
     */
    private void setOperateInfo(BasePhaseReqBO reqBO, BasPhaseExecuteLogPO executeLogPO) {
        // Called for both new and updated logs, so the create user and create time always reflect
        // the latest save rather than the first one.
        executeLogPO.setCreateUserId(EnquiryCommonUtil.valNull(reqBO.getUserId()));
        executeLogPO.setCreateUserName(reqBO.getName());
        executeLogPO.setCreateTime(new Date());
    }
}
