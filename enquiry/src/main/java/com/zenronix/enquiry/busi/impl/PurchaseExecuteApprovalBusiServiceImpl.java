/*
 * Runs the approval lifecycle of an execute bill, from submission through workflow decisions to
 * the final bill status and quote window. saveExecuteApprovalInfo checks the executeApproval
 * configuration and its per-unit exceptions. When approval is off, dealExecuteFinish moves the
 * bill straight to 2012. Otherwise it inserts an approval row, opens a workflow task through
 * createAuditOrder and moves the bill to 2002. dealExecuteApproval forwards each decision to the
 * workflow service, then routes a finished step by the step id stored on the row: an operation
 * step hands over to a new regular-approval row, and the other steps close the bill as 2012 or
 * 2011. Each closing path writes phase and operation logs, and the paths that reach 2012 compute
 * quote start and end times that skip holidays from getHoliday.
 */
package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.bo.AuthorityInfo;
import com.zenronix.enquiry.api.bo.BaseAllOperLogReqBO;
import com.zenronix.enquiry.api.bo.BaseAllOperLogRspBO;
import com.zenronix.enquiry.api.bo.BasePhaseReqBO;
import com.zenronix.enquiry.api.bo.EnquiryLogReqBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteApprovalBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteApprovalListQueryReqBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteApprovalListQueryRspBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteApprovalQueryReqBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteApprovalQueryRspBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteApprovalReqBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteApprovalRspBO;
import com.zenronix.enquiry.busi.api.BaseAllOperLogBusiService;
import com.zenronix.enquiry.busi.api.EnquiryActiveAuditOperateService;
import com.zenronix.enquiry.busi.api.PurchaseExecuteApprovalBusiService;
import com.zenronix.enquiry.busi.api.bo.AuditCreateReqBO;
import com.zenronix.enquiry.busi.api.bo.AuditCreateRspBO;
import com.zenronix.enquiry.busi.api.bo.InvokeAuditReqBO;
import com.zenronix.enquiry.busi.api.bo.InvokeAuditRspBO;
import com.zenronix.enquiry.constant.EnquiryCommonUtil;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.BasHoliDayMapper;
import com.zenronix.enquiry.dao.ExecuteApprovalMapper;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.PurchaseApprovalConfigureMapper;
import com.zenronix.enquiry.dao.PurchaseApprovalExceptionMapper;
import com.zenronix.enquiry.dao.po.BasHoliDayPO;
import com.zenronix.enquiry.dao.po.ExecuteApprovalPO;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import com.zenronix.enquiry.dao.po.PurchaseApprovalConfigurePO;
import com.zenronix.enquiry.dao.po.PurchaseApprovalExceptionPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.uac.util.GenerateIdUtil;
import com.zenronix.umcext.ability.org.UmcZhEnterpriseOrgQueryAbilityService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PurchaseExecuteApprovalBusiServiceImpl implements PurchaseExecuteApprovalBusiService {

    private static final Logger log = LoggerFactory.getLogger(PurchaseExecuteApprovalBusiServiceImpl.class);

    /**
     * Source of new primary keys for approval rows, used both when the first approval row is
     * inserted and when an operation step hands over to a regular step.
     */
    @Autowired
    private GenerateIdUtil idUtil;
    /**
     * Per-unit exceptions to the executeApproval configuration; a unit matching the bill's execute
     * organisation whose isApproval is not 1 skips approval entirely.
     */
    @Autowired
    private PurchaseApprovalExceptionMapper purchaseApprovalExceptionMapper;
    /**
     * Holds the executeApproval switch; only the first row returned is consulted, and only
     * isApproval equal to 1 turns approval on.
     */
    @Autowired
    private PurchaseApprovalConfigureMapper purchaseApprovalConfigureMapper;
    @Autowired
    private ExecuteApprovalMapper executeApprovalMapper;
    @Autowired
    ExecuteItemMapper executeItemMapper;
    @Autowired
    ExecuteBillMapper executeBillMapper;
    /**
     * Holiday calendar read one month at a time by getHoliday, so quote-window counting can skip
     * non-working days.
     */
    @Autowired
    BasHoliDayMapper basHoliDayMapper;
    @Autowired
    private UmcZhEnterpriseOrgQueryAbilityService umcZhEnterpriseOrgQueryAbilityService;
    /**
     * Workflow service: createAuditOrder opens a task and returns the step id stored on the
     * approval row, and dealAuditOrder submits a decision and reports per-object completion.
     */
    @Autowired
    EnquiryActiveAuditOperateService enquiryActiveAuditOperateService;
    /**
     * Receives the combined phase and operation log requests built by saveExecuteBillLog and
     * saveExecuteLog; a non-success reply aborts the calling method with an exception.
     */
    @Autowired
    private BaseAllOperLogBusiService baseAllOperLogBusiService;


    /**
     * Submits an execute bill for approval, or completes it at once when configuration says no
     * approval is needed; the reply's isApproval is set to "0" only on the two configuration-skip
     * paths.
     */
    @Override
    public PurchaseExecuteApprovalRspBO saveExecuteApprovalInfo(PurchaseExecuteApprovalReqBO reqBO) {
        PurchaseExecuteApprovalRspBO busiRspBO = new PurchaseExecuteApprovalRspBO();
        // An explicit isNeedApproval of 0 returns success without reading or changing the bill;
        // null or any other value carries on into the normal checks.
        if (reqBO.getIsNeedApproval() != null && reqBO.getIsNeedApproval() == 0) {
            //增加执行单不需要审批的情况兼容处理
            busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            busiRspBO.setRespDesc("执行单不需要审批");
            return busiRspBO;
        }
        Long executeId = reqBO.getExecuteId();
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);

        // Only bills in status 2001 or 2011 may be submitted; a missing bill and a bill in any
        // other status both get the same error reply, with the actual status written to the log.
        if (executeBillPO == null || (
                !"2001".equals(executeBillPO.getExecuteStatus())
                        && !"2011".equals(executeBillPO.getExecuteStatus()))) {
            log.error("执行单id：" + executeId + ";执行单状态为：" + (executeBillPO != null ? executeBillPO.getExecuteStatus() : "null"));
            busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            busiRspBO.setRespDesc("执行单不存在！");
            return busiRspBO;
        }
        //先校验是否是运营标签枚举 专业单位外部执行单也要审批
        if (!(reqBO.getIsOperatApproval() != null && reqBO.getIsOperatApproval() == 1) || "0".equals(reqBO.getIsProfessionalOrgExt())) {
            //要不要走流程
            PurchaseApprovalConfigurePO purchaseApprovalConfigurePO = new PurchaseApprovalConfigurePO();
            purchaseApprovalConfigurePO.setCode("executeApproval");
            List<PurchaseApprovalConfigurePO> configurePOList = purchaseApprovalConfigureMapper.qryList(purchaseApprovalConfigurePO);
            PurchaseApprovalConfigurePO configurePO = new PurchaseApprovalConfigurePO();
            // Starts at 0 so that an empty configuration result counts as approval being off;
            // configurePO stays an empty object in that case, so the exception query below runs
            // with whatever approval id it holds.
            int isApproval = 0;
            if (CollUtil.isNotEmpty(configurePOList)){
                configurePO = CollUtil.getFirst(configurePOList);
                isApproval = configurePO.getIsApproval();
            }
            // Approval off: the bill moves straight to 2012 with a computed quote window, and no
            // approval row, workflow task or log is created.
            if (isApproval != 1) {
                dealExecuteFinish(executeBillPO);
                busiRspBO.setIsApproval("0");
                busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
                busiRspBO.setRespDesc("不需要走审批！");
                return busiRspBO;
            }
            String executeOrgId = executeBillPO.getExecuteOrgId();
            PurchaseApprovalExceptionPO record = new PurchaseApprovalExceptionPO();
            record.setApprovalId(configurePO.getApprovalId());
            List<PurchaseApprovalExceptionPO> exceptionPOList = purchaseApprovalExceptionMapper.qryList(record);
            if (CollUtil.isNotEmpty(exceptionPOList)) {
                for (PurchaseApprovalExceptionPO purchaseApprovalExceptionPO : exceptionPOList) {
                    // An exception applies when its unit id, as text, equals the bill's execute
                    // organisation id and its own isApproval is null or not 1; the first such
                    // match finishes the bill exactly as the global switch does.
                    if (purchaseApprovalExceptionPO.getUnitId() != null &&
                            executeOrgId.equals(purchaseApprovalExceptionPO.getUnitId().toString()) &&
                            (purchaseApprovalExceptionPO.getIsApproval() == null || purchaseApprovalExceptionPO.getIsApproval() != 1)) {
                        dealExecuteFinish(executeBillPO);
                        busiRspBO.setIsApproval("0");
                        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
                        busiRspBO.setRespDesc("不需要走审批！");
                        return busiRspBO;
                    }
                }
            }
        }

        //生成审批单并创建审批工作任务
        saveConfirmReview(reqBO, executeBillPO);
        // 更新执行单信息
        ExecuteBillPO updateExecuteBillPO = new ExecuteBillPO();
        // Reached only after saveConfirmReview has inserted the approval row; if the workflow task
        // cannot be created, that call throws and the bill keeps its 2001 or 2011 status.
        updateExecuteBillPO.setExecuteId(executeId);
        updateExecuteBillPO.setExecuteStatus("2002");
        executeBillMapper.updateByPrimaryKeySelective(updateExecuteBillPO);

        List<Long> executeItemIdList = new ArrayList<>();
        ExecuteItemPO qryExecuteItemPO = new ExecuteItemPO();
        qryExecuteItemPO.setExecuteId(executeId);
        // All item ids of the bill are gathered so the demander-side phase record written by
        // saveExecuteBillLog covers every item.
        List<ExecuteItemPO> executeItemPOList = executeItemMapper.getList(qryExecuteItemPO);
        for (ExecuteItemPO executeItemPO : executeItemPOList) {
            executeItemIdList.add(executeItemPO.getExecuteItemId());
        }
        //生成历史记录
        saveExecuteBillLog(reqBO, executeId, executeItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.WORKING.getCode(), 1);

        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        busiRspBO.setRespDesc("保存审批单成功！");
        return busiRspBO;
    }

    /**
     * Lists approval rows for one page; tab 1 shows rows still awaiting a decision, filtered by
     * the caller's role, and any other tab shows rows the caller has already decided.
     */
    @Override
    public PurchaseExecuteApprovalListQueryRspBO queryList(PurchaseExecuteApprovalListQueryReqBO reqBO) {
        PurchaseExecuteApprovalListQueryRspBO busiRspBO = new PurchaseExecuteApprovalListQueryRspBO();
        List<PurchaseExecuteApprovalBO> rows = new ArrayList<PurchaseExecuteApprovalBO>();

        // The Page object is passed into the paged query, and the totals in the reply are read
        // back from it afterwards.
        Page<ExecuteApprovalPO> page = new Page(reqBO.getPageNo(), reqBO.getPageSize());

        ExecuteApprovalPO qryExecuteApprovalPO = new ExecuteApprovalPO();
        // Request fields whose names match the query object's are carried over as filters before
        // the tab-specific filters below overwrite or add to them.
        BeanUtil.copyProperties(reqBO, qryExecuteApprovalPO);

        if (reqBO.getTabId() != null && reqBO.getTabId() == 1) {

            // Throws when the caller has none of the three recognised roles, so the pending tab
            // cannot be listed without one.
            int checkUserType = checkUserType(reqBO.getPermission());
            List<String> statusList = new ArrayList<>();
            // Statuses 1 and 3 are the two states dealExecuteApproval accepts for a decision, so
            // this tab lists exactly the rows that can still be acted on.
            statusList.add("1");
            statusList.add("3");
            qryExecuteApprovalPO.setApprovalStatusList(statusList);
            if (checkUserType == 1) {//按运营单位过滤
                qryExecuteApprovalPO.setCheckExecuteOrgId(String.valueOf(reqBO.getOrgId()));
                qryExecuteApprovalPO.setCheckUserType(checkUserType);
            } else if(checkUserType == 3){//按执行部门过滤
                qryExecuteApprovalPO.setExecuteDepartId(String.valueOf(reqBO.getCompanyId()));
            }else if (checkUserType == 2){
                // Role 003 narrows the list to rows whose execute organisation equals the caller's
                // orgId.
                qryExecuteApprovalPO.setExecuteOrgId(String.valueOf(reqBO.getOrgId()));
            }
        } else {
            // Statuses 2, 4 and 5 cover decided rows; the list is narrowed to rows whose recorded
            // approver is the caller.
            List<String> statusList = new ArrayList<>();
            statusList.add("2");
            statusList.add("5");
            statusList.add("4");
            qryExecuteApprovalPO.setApprovalStatusList(statusList);
            qryExecuteApprovalPO.setApprovalUserId(reqBO.getUserId().toString());
            //执行单状态
            if ("1".equals(reqBO.getExecuteStatus())) {
                // An executeStatus of "1" or "2" filters by that approval result; any other value
                // leaves approval results unfiltered.
                qryExecuteApprovalPO.setApprovalResult("1");
            } else if ("2".equals(reqBO.getExecuteStatus())) {
                qryExecuteApprovalPO.setApprovalResult("2");
            }
        }
        // Newest approval rows come first.
        qryExecuteApprovalPO.setOrderBy("create_time DESC");
        //按创建人名称查询
        qryExecuteApprovalPO.setCreateUserName(reqBO.getCreateUser());
        List<ExecuteApprovalPO> executeApprovalPOList = executeApprovalMapper.getListPage(page, qryExecuteApprovalPO);

        // An empty page still returns success, with an empty row list and the page totals.
        if (CollUtil.isEmpty(executeApprovalPOList)) {
            busiRspBO.setRows(rows);
            busiRspBO.setTotal(page.getTotalPages());
            busiRspBO.setRecordsTotal(page.getTotalCount());
            busiRspBO.setPageNo(page.getPageNo());
            busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            busiRspBO.setRespDesc("查询结果为空！");
            return busiRspBO;
        }
        // Each row is copied into a response object and given readable names for its type, status
        // and result codes.
        for (ExecuteApprovalPO executeApprovalPO : executeApprovalPOList) {
            PurchaseExecuteApprovalBO newBO = new PurchaseExecuteApprovalBO();
            BeanUtil.copyProperties(executeApprovalPO, newBO);

            if (!StringUtils.isEmpty(executeApprovalPO.getExecuteType())) {
                newBO.setExecuteTypeName(EnquiryEnumConstant.ExecuteTypeEnum.getDesc(executeApprovalPO.getExecuteType()));
            }
            if (!StringUtils.isEmpty(executeApprovalPO.getApprovalStatus())) {
                newBO.setApprovalStatusName(EnquiryEnumConstant.ExecuteApprovalStatusEnum.getDesc(executeApprovalPO.getApprovalStatus()));
                // A finished regular step (status 2) and a finished operation step (status 4) both
                // show a failure label when the result is 2, replacing the generic status
                // description.
                if ("2".equals(executeApprovalPO.getApprovalStatus()) &&
                        "2".equals(executeApprovalPO.getApprovalResult())) {
                    newBO.setApprovalStatusName(EnquiryEnumConstant.ExecuteApprovalStatusEnum.FAIL_APPROVAL.getDesc());
                }
                if ("4".equals(executeApprovalPO.getApprovalStatus()) &&
                        "2".equals(executeApprovalPO.getApprovalResult())) {
                    newBO.setApprovalStatusName(EnquiryEnumConstant.ExecuteApprovalStatusEnum.FAIL_OPERATION_APPROVAL.getDesc());
                }
            }
            if (!StringUtils.isEmpty(executeApprovalPO.getApprovalResult())) {
                newBO.setApprovalResultName(EnquiryEnumConstant.ApprovalResultEnum.getDesc(executeApprovalPO.getApprovalResult()));
            }
            rows.add(newBO);
        }
        busiRspBO.setRows(rows);
        busiRspBO.setTotal(page.getTotalPages());
        busiRspBO.setRecordsTotal(page.getTotalCount());
        busiRspBO.setPageNo(page.getPageNo());
        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        busiRspBO.setRespDesc("审批列表查询成功！");
        return busiRspBO;
    }


    /**
     * Reads a single approval row by id and adds readable names for its execute type, approval
     * status and approval result.
     */
    @Override
    public PurchaseExecuteApprovalQueryRspBO queryExecuteApprovalDetail(PurchaseExecuteApprovalQueryReqBO reqBO) {
        PurchaseExecuteApprovalQueryRspBO busiRspBO = new PurchaseExecuteApprovalQueryRspBO();
        // A null request or a null approval id is rejected with an exception rather than an error
        // reply.
        if (reqBO == null || reqBO.getExecuteApprovalId() == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "入参不可以为空");
        }
        ExecuteApprovalPO executeApprovalPO = executeApprovalMapper.selectByPrimaryKey(reqBO.getExecuteApprovalId());
        // An unknown id is not an error: the reply is success with no row data.
        if (executeApprovalPO == null) {
            busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            busiRspBO.setRespDesc("查询结果为空！");
            return busiRspBO;
        }
        // Matching fields are copied from the row first; the name fields set below come from enum
        // lookups and exist only for non-empty codes.
        BeanUtil.copyProperties(executeApprovalPO, busiRspBO);
        if (!StringUtils.isEmpty(executeApprovalPO.getExecuteType())) {
            busiRspBO.setExecuteTypeName(EnquiryEnumConstant.ExecuteTypeEnum.getDesc(executeApprovalPO.getExecuteType()));
        }
        if (!StringUtils.isEmpty(executeApprovalPO.getApprovalStatus())) {
            busiRspBO.setApprovalStatusName(EnquiryEnumConstant.ExecuteApprovalStatusEnum.getDesc(executeApprovalPO.getApprovalStatus()));
        }
        if (!StringUtils.isEmpty(executeApprovalPO.getApprovalResult())) {
            busiRspBO.setApprovalResultName(EnquiryEnumConstant.ApprovalResultEnum.getDesc(executeApprovalPO.getApprovalResult()));
        }
        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        busiRspBO.setRespDesc("审批详情查询成功！");
        return busiRspBO;
    }

    /**
     * 处理执行单审批，审批流程结束后按审批步骤更新审批单和执行单
     */
    @Override
    public PurchaseExecuteApprovalRspBO dealExecuteApproval(PurchaseExecuteApprovalReqBO reqBO) {
        // Validates the decision, forwards it to the workflow service, and changes local rows only
        // when the workflow reports that the current step is finished.
        PurchaseExecuteApprovalRspBO busiRspBO = new PurchaseExecuteApprovalRspBO();
        //参数校验
        if (reqBO.getUserId() == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "当前用户未登录");
        }
        // The approval id, bill id and result are all required, because both the workflow call and
        // the later updates are keyed on them.
        if (reqBO.getExecuteApprovalId() == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "执行单审批id不可为空");
        }
        if (reqBO.getExecuteId() == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "执行单id不可为空");
        }
        if (reqBO.getApprovalResult() == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "审批结果不能为空！");
        }

        Long executeApprovalId = reqBO.getExecuteApprovalId();
        ExecuteApprovalPO executeApprovalPO = executeApprovalMapper.selectByPrimaryKey(executeApprovalId);
        if (executeApprovalPO == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "审批记录不存在！");
        }
        // Only rows in status 1 (regular step pending) or 3 (operation or external step pending)
        // accept a decision; a null status is rejected too.
        if (executeApprovalPO.getApprovalStatus() == null || (!executeApprovalPO.getApprovalStatus().equals("1") &&
                !executeApprovalPO.getApprovalStatus().equals("3"))) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "审批不为待审批，不可以提交审批");
        }
        Long executeId = reqBO.getExecuteId();
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);
        if (executeBillPO == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "执行单不存在！");
        }
        // The bill must still be in 2002, the status saveExecuteApprovalInfo sets and the
        // operation-to-regular handover keeps.
        if (!"2002".equals(executeBillPO.getExecuteStatus())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "执行单不为审批中，不可以提交审批");
        }
        //校验用户是否配置执行单审批角色
        checkUserType(reqBO.getPermission());
        // Defaults to the regular approval type, but the step id stored on the row by
        // createAuditOrder takes over when present, so the decision is sent to the task type that
        // was actually opened.
        Integer auditObjType = EnquiryConstant.AuditObjType.EXECUTE_APPROVAL;
        //审批类型取审批单上记录的步骤
        if (!StringUtils.isEmpty(executeApprovalPO.getStepId()))
            auditObjType = Integer.valueOf(executeApprovalPO.getStepId());
        //提交审批工作任务
        InvokeAuditRspBO auditRspBO = dealAuditOrder(reqBO, executeApprovalId, auditObjType);
        //流程已经结束才处理后续信息
        Boolean finishFlag = auditRspBO.getAuditFinishMap().get(executeApprovalId);
        // Completion is read from the workflow reply's map entry for this approval id.
        log.info("finishFlag=" + finishFlag);
        log.info("executeApprovalPO.getStepId()=" + executeApprovalPO.getStepId());
        log.info("executeApprovalPO.getStepId().equals(EnquiryConstant.AuditObjType.OPERATION_EXECUTE_APPROVAL.toString())="
                + EnquiryConstant.AuditObjType.OPERATION_EXECUTE_APPROVAL.toString().equals(executeApprovalPO.getStepId()));
        //该步骤审批通过后再创建下一步审批工作任务
        if (finishFlag && executeApprovalPO.getStepId() != null && executeApprovalPO.getStepId().equals(EnquiryConstant.AuditObjType.OPERATION_EXECUTE_APPROVAL.toString())) {
            // A finished OPERATION_EXECUTE_APPROVAL step hands over to a new regular step, a
            // finished EXECUTE_OPERATION_APPROVAL step closes the bill, and any other finished
            // step closes it the regular way; when the step is not finished, only the workflow
            // decision is recorded and the local row and bill stay as they are.
            dealExecuteApproval(reqBO, executeApprovalPO, executeBillPO);
        } else if (finishFlag && executeApprovalPO.getStepId() != null && executeApprovalPO.getStepId().equals(EnquiryConstant.AuditObjType.EXECUTE_OPERATION_APPROVAL.toString())) {
            //专业单位外部执行单审批完成
            dealOperatApprovalFinish(reqBO, executeApprovalPO, executeBillPO);
        } else if (finishFlag) {
            //常规审批完成
            dealExecuteApprovalFinish(reqBO, executeApprovalPO, executeBillPO);
        }

        // The same success reply is returned whether or not the workflow step finished.
        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        busiRspBO.setRespDesc("审批成功！");
        return busiRspBO;
    }

    /**
     * 处理审批工作任务信息
     */
    private InvokeAuditRspBO dealAuditOrder(PurchaseExecuteApprovalReqBO reqBO, Long executeApprovalId, Integer auditObjType) {
        // Builds the workflow request from the matching request fields, overrides the result,
        // advice and target, and turns any non-success workflow reply into an exception.
        InvokeAuditReqBO invokeAuditReqBO = new InvokeAuditReqBO();
        BeanUtils.copyProperties(reqBO, invokeAuditReqBO);
        //1 审批通过
        //2 审批不通过
        if (reqBO.getApprovalResult() == 1) {
            // The workflow uses the opposite encoding: approval result 1 becomes audit result 0,
            // and every other value, 2 included, becomes 1.
            invokeAuditReqBO.setAuditResult(0);
        } else {
            invokeAuditReqBO.setAuditResult(1);
        }
        invokeAuditReqBO.setAuditAdvice(reqBO.getRemarks());
        // Exactly one object id, the approval row, is submitted, which is why the caller can look
        // up completion by that id alone.
        invokeAuditReqBO.setObjIds(new HashSet<>(Collections.singleton(executeApprovalId)));
        invokeAuditReqBO.setObjType(auditObjType);
        InvokeAuditRspBO auditRspBO = enquiryActiveAuditOperateService.dealAuditOrder(invokeAuditReqBO);
        log.info("审批信息结果为：" + JSON.toJSONString(auditRspBO));
        // Throwing here stops dealExecuteApproval before any approval row or bill is updated.
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(auditRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, auditRspBO.getRespDesc());
        }
        return auditRspBO;
    }


    /**
     * Creates the first approval row for a bill and opens its workflow task; the step id returned
     * by the workflow is stored on the row so later decisions can be routed by it.
     */
    private void saveConfirmReview(PurchaseExecuteApprovalReqBO reqBO, ExecuteBillPO executeBillPO) {
        // The id is drawn before the row exists because the workflow task is created with it as
        // object id and order id.
        Long executeApprovalId = idUtil.nextId();
        ExecuteApprovalPO executeApprovalPO = new ExecuteApprovalPO();
        executeApprovalPO.setExecuteType(executeBillPO.getExecuteType());
        executeApprovalPO.setExecuteCode(executeBillPO.getExecuteCode());
        executeApprovalPO.setExecuteName(executeBillPO.getExecuteName());
        executeApprovalPO.setExecuteId(executeBillPO.getExecuteId());
        executeApprovalPO.setExecuteRound(executeBillPO.getExecuteRound());
        executeApprovalPO.setExecuteApprovalId(executeApprovalId);
        executeApprovalPO.setCreateUserId(EnquiryCommonUtil.valNull(reqBO.getUserId()));
        executeApprovalPO.setCreateUserName(reqBO.getName());
        executeApprovalPO.setCreateTime(new Date());
        executeApprovalPO.setExecuteOrgId(executeBillPO.getExecuteOrgId());
        executeApprovalPO.setExecuteOrgName(executeBillPO.getExecuteOrgName());
        executeApprovalPO.setExecuteDepartId(executeBillPO.getExecuteDepartId());
        executeApprovalPO.setExecuteDepartName(executeBillPO.getExecuteDepartName());
        executeApprovalPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        // Result "0" marks a row with no decision yet; decisions later write "1" or "2".
        executeApprovalPO.setApprovalResult("0");
        String stepId = "";
        // The external-unit flow takes precedence: isProfessionalOrgExt "0" chooses it even when
        // isOperatApproval is also 1. Both special flows start in status 3, and the regular flow
        // starts in status 1.
        if ("0".equals(reqBO.getIsProfessionalOrgExt())) {// 专业单位外部执行单审批流程
            executeApprovalPO.setApprovalStatus("3");
            stepId = createAuditOrder(reqBO, executeApprovalId, EnquiryConstant.AuditObjType.EXECUTE_OPERATION_APPROVAL, "ExecuteOperatApproval");
        } else if (reqBO.getIsOperatApproval() != null && reqBO.getIsOperatApproval() == 1) {//运营审批流程
            executeApprovalPO.setApprovalStatus("3");
            stepId = createAuditOrder(reqBO, executeApprovalId, EnquiryConstant.AuditObjType.OPERATION_EXECUTE_APPROVAL, "PurchaserExecuteOperatApproval");
        } else {
            //常规审批流程
            executeApprovalPO.setApprovalStatus("1");
            stepId = createAuditOrder(reqBO, executeApprovalId, EnquiryConstant.AuditObjType.EXECUTE_APPROVAL, "purchaserExecuteApproval");
        }
        // The row is inserted only after createAuditOrder succeeded, so a failed task creation
        // leaves no approval row behind.
        executeApprovalPO.setStepId(stepId);
        executeApprovalMapper.insert(executeApprovalPO);
    }

    /**
     * Maps the caller's permission keys to a role code: 1 for the operation-unit review key, 2 for
     * "003" and 3 for "004"; if none match, or the set yields no keys, it throws.
     */
    private int checkUserType(Set<AuthorityInfo> authorityInfoSet) {
        //获取角色信息
        Set<String> roleSet = new HashSet<>();
        for (AuthorityInfo authorityInfo : authorityInfoSet) {
            roleSet.add(authorityInfo.getKey());
        }
        // Later checks overwrite earlier ones, so a caller holding both "003" and "004" is treated
        // as 3, and "003" outranks the operation-unit key.
        int userType = 0;
        if (roleSet != null && roleSet.size() > 0) {
            if (roleSet.contains("overall:yunyingdanweiercijingjiashenhegang")) {
                userType = 1;
            }
            if (roleSet.contains("003")) {
                userType = 2;
            }
            if (roleSet.contains("004")) {
                userType = 3;
            }
            if (userType == 0) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "当前登录用户未配置执行单审批");
            }
        } else {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "当前登录用户未配置执行单审批");
        }
        return userType;
    }

    /**
     * Closes an operation step and, on approval, either completes the bill or opens the regular
     * approval step, depending on the current executeApproval configuration.
     */
    private void dealExecuteApproval(PurchaseExecuteApprovalReqBO reqBO, ExecuteApprovalPO executeApprovalPO, ExecuteBillPO executeBillPO) {

        ExecuteApprovalPO record = new ExecuteApprovalPO();
        Date approvalTime = new Date();
        record.setUpdateTime(approvalTime);
        // Status 4 marks a finished operation step; the list view shows it with a failure label
        // when the result is 2.
        String approvalStatus = "4";
        String approvalResult = String.valueOf(reqBO.getApprovalResult());
        record.setApprovalUserId(reqBO.getUserId().toString());
        record.setApprovalUserName(reqBO.getName());
        record.setApprovalRemarks(reqBO.getRemarks());
        record.setApprovalTime(approvalTime);
        record.setApprovalResult(approvalResult);
        record.setApprovalStatus(approvalStatus);
        record.setUpdateTime(approvalTime);
        record.setUpdateUserId(reqBO.getUserId().toString());
        record.setUpdateUserName(reqBO.getUserName());
        record.setUpdateTime(approvalTime);
        record.setExecuteApprovalId(reqBO.getExecuteApprovalId());
        // Only the decision fields set above are written to the current row; the row passed in
        // keeps its original values in memory for reuse below.
        executeApprovalMapper.updateByPrimaryKeySelective(record);

        List<Long> executeItemIdList = new ArrayList<>();
        ExecuteItemPO qryExecuteItemPO = new ExecuteItemPO();
        qryExecuteItemPO.setExecuteId(executeApprovalPO.getExecuteId());
        List<ExecuteItemPO> executeItemPOList = executeItemMapper.getList(qryExecuteItemPO);
        for (ExecuteItemPO executeItemPO : executeItemPOList) {
            executeItemIdList.add(executeItemPO.getExecuteItemId());
        }
        // 更新执行单信息
        if ("1".equals(approvalResult)) {//审批通过
            //要不要走流程
            PurchaseApprovalConfigurePO purchaseApprovalConfigurePO = new PurchaseApprovalConfigurePO();
            // The switch and the per-unit exceptions are read again at this point, so a
            // configuration change since submission decides whether the regular step still runs.
            purchaseApprovalConfigurePO.setCode("executeApproval");
            List<PurchaseApprovalConfigurePO> configurePOList = purchaseApprovalConfigureMapper.qryList(purchaseApprovalConfigurePO);
            PurchaseApprovalConfigurePO configurePO = new PurchaseApprovalConfigurePO();
            int isApproval = 0;
            if (CollUtil.isNotEmpty(configurePOList)){
                configurePO = CollUtil.getFirst(configurePOList);
                isApproval = configurePO.getIsApproval();
            }
            // No further approval: the bill moves to 2012 with its quote window, and the
            // regular-step row and its log are skipped.
            if (isApproval != 1) {
                dealExecuteFinish(executeBillPO);
                return;
            }
            String executeOrgId = executeBillPO.getExecuteOrgId();
            PurchaseApprovalExceptionPO purchaseApprovalRecord = new PurchaseApprovalExceptionPO();
            purchaseApprovalRecord.setApprovalId(configurePO.getApprovalId());
            List<PurchaseApprovalExceptionPO> exceptionPOList = purchaseApprovalExceptionMapper.qryList(purchaseApprovalRecord);
            if (CollUtil.isNotEmpty(exceptionPOList)) {
                for (PurchaseApprovalExceptionPO purchaseApprovalExceptionPO : exceptionPOList) {
                    if (purchaseApprovalExceptionPO.getUnitId() != null &&
                            executeOrgId.equals(purchaseApprovalExceptionPO.getUnitId().toString()) &&
                            (purchaseApprovalExceptionPO.getIsApproval() == null || purchaseApprovalExceptionPO.getIsApproval() != 1)) {
                        dealExecuteFinish(executeBillPO);
                        return;
                    }
                }
            }
            // The in-memory copy of the finished row is reused as the template for the regular
            // step; it keeps the bill and creator fields and gets a fresh id, creation time,
            // result "0" and status 1, so the new row shows up on the pending tab.
            Long executeApprovalId = idUtil.nextId();
            executeApprovalPO.setExecuteApprovalId(executeApprovalId);
            executeApprovalPO.setCreateTime(new Date());
            executeApprovalPO.setApprovalResult("0");
            executeApprovalPO.setApprovalStatus("1");
            executeApprovalPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            //创建下一步审批工作任务
            String stepId = createAuditOrder(reqBO, executeApprovalId, EnquiryConstant.AuditObjType.EXECUTE_APPROVAL, "purchaserExecuteApproval");
            executeApprovalPO.setStepId(stepId);
            // The bill is not updated on this path and stays in 2002, which lets
            // dealExecuteApproval accept the regular step's decision.
            executeApprovalMapper.insert(executeApprovalPO);
            //保存日志
            saveExecuteLog(reqBO, executeApprovalPO.getExecuteId(), executeItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.WORKING.getCode(), 1, reqBO.getRemarks());
        } else if ("2".equals(approvalResult)) {
            // Rejection at the operation step returns the bill to 2011, one of the statuses
            // saveExecuteApprovalInfo accepts for resubmission.
            ExecuteBillPO updateExecuteBillPO = new ExecuteBillPO();
            updateExecuteBillPO.setExecuteId(executeApprovalPO.getExecuteId());
            String executeStatus = "2011";
            updateExecuteBillPO.setExecuteStatus(executeStatus);
            executeBillMapper.updateByPrimaryKeySelective(updateExecuteBillPO);
            //保存日志
            saveExecuteLog(reqBO, executeApprovalPO.getExecuteId(), executeItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(), 2, reqBO.getRemarks());
        }

    }

    /**
     * Closes an external-unit step: the row gets status 4 and the decision, then the bill moves to
     * 2012 with a quote window on approval, or to 2011 on rejection.
     */
    private void dealOperatApprovalFinish(PurchaseExecuteApprovalReqBO reqBO, ExecuteApprovalPO executeApprovalPO, ExecuteBillPO executeBillPO) {

        ExecuteApprovalPO record = new ExecuteApprovalPO();
        Date approvalTime = new Date();
        record.setUpdateTime(approvalTime);
        String approvalStatus = "4";

        String approvalResult = String.valueOf(reqBO.getApprovalResult());
        record.setApprovalUserId(reqBO.getUserId().toString());
        record.setApprovalUserName(reqBO.getName());
        record.setApprovalRemarks(reqBO.getRemarks());
        record.setApprovalTime(approvalTime);
        record.setApprovalResult(approvalResult);
        record.setApprovalStatus(approvalStatus);
        record.setUpdateTime(approvalTime);
        record.setUpdateUserId(reqBO.getUserId().toString());
        record.setUpdateUserName(reqBO.getUserName());
        record.setUpdateTime(approvalTime);
        record.setExecuteApprovalId(reqBO.getExecuteApprovalId());
        executeApprovalMapper.updateByPrimaryKeySelective(record);

        List<Long> executeItemIdList = new ArrayList<>();
        ExecuteItemPO qryExecuteItemPO = new ExecuteItemPO();
        qryExecuteItemPO.setExecuteId(executeApprovalPO.getExecuteId());
        List<ExecuteItemPO> executeItemPOList = executeItemMapper.getList(qryExecuteItemPO);
        for (ExecuteItemPO executeItemPO : executeItemPOList) {
            executeItemIdList.add(executeItemPO.getExecuteItemId());
        }

        // 更新执行单信息
        ExecuteBillPO updateExecuteBillPO = new ExecuteBillPO();
        updateExecuteBillPO.setExecuteId(executeApprovalPO.getExecuteId());
        // Stays null when the result is neither 1 nor 2; in that case no quote window or log is
        // produced.
        String executeStatus = null;
        if ("1".equals(approvalResult)) {
            executeStatus = "2012";
            try {
                // Both ends start at the current instant, and each stays there when its day count
                // is null.
                Date quoteStartTime = new Date();
                Date quoteEndTime = new Date();
                // Advances one calendar day at a time until the approval-day count of working days
                // has been reached. For example, starting on a Friday with a count of 2 and no
                // holiday rows, Saturday and Sunday are not counted, Monday counts 1 and Tuesday
                // counts 2, so the start falls on Tuesday at the current time of day.
                if (executeBillPO.getQuoteTimeDaysAppr() != null) {
                    Calendar quoteStartTimeCal = new GregorianCalendar();
                    quoteStartTimeCal.setTime(quoteStartTime);
                    // Holidays are loaded for the month of the first counted day's predecessor and
                    // reloaded below whenever the month changes.
                    List<String> holidayList = getHoliday(quoteStartTimeCal.getTime());
                    for (int i = 1; i <= executeBillPO.getQuoteTimeDaysAppr(); i++) {
                        quoteStartTimeCal.add(Calendar.DATE, 1);//加一天
                        String s = DateUtil.format(quoteStartTimeCal.getTime(), "yyyyMM");
                        // The new day's month is compared with the month of the date recorded in
                        // the previous step; a difference triggers a reload of that month's
                        // holidays.
                        if (!s.equals(DateUtil.format(quoteStartTime, "yyyyMM"))) {
                            //跨月时重新获取节假日
                            holidayList = getHoliday(quoteStartTimeCal.getTime());
                        }
                        //遇到节假日不计入天数
                        if (!CollUtil.isEmpty(holidayList) && holidayList.contains(DateUtil.format(quoteStartTimeCal.getTime(), "yyyyMMdd"))) {
                            // A holiday day is walked past but not counted, because i is
                            // decremented before the loop increments it.
                            i--;
                        }
                        // Weekends are skipped only when the month has no holiday rows at all;
                        // when rows exist, only the listed days are skipped and Saturdays and
                        // Sundays count as working days.
                        if (CollUtil.isEmpty(holidayList) && (quoteStartTimeCal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || quoteStartTimeCal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)) {
                            i--;
                        }
                        quoteStartTime = quoteStartTimeCal.getTime();
                    }
                }
                // The computed day keeps its date, and its time of day is replaced by the
                // configured text, which must complete the yyyy-MM-dd HH:mm:ss pattern or parsing
                // fails.
                if (executeBillPO.getQuoteTimeAppr() != null) {
                    SimpleDateFormat quoteStartTimeFormat = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat quoteStartTimeStrFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String quoteStartTimeStr = quoteStartTimeFormat.format(quoteStartTime);
                    quoteStartTimeStr = quoteStartTimeStr + " " + executeBillPO.getQuoteTimeAppr();
                    quoteStartTime = quoteStartTimeStrFormat.parse(quoteStartTimeStr);
                }
                // The quote period is counted from the start moment just computed, using the same
                // holiday and weekend rules.
                if (executeBillPO.getQuoteTimeDays() != null) {
                    Calendar quoteStartTimeCal = new GregorianCalendar();
                    quoteStartTimeCal.setTime(quoteStartTime);
                    List<String> holidayList = getHoliday(quoteStartTimeCal.getTime());
                    for (int i = 1; i <= executeBillPO.getQuoteTimeDays(); i++) {
                        quoteStartTimeCal.add(Calendar.DATE, 1);//加一天
                        String s = DateUtil.format(quoteStartTimeCal.getTime(), "yyyyMM");
                        // Here the month is compared with quoteEndTime, which holds the date
                        // recorded in the previous step, or the current instant before the first
                        // step.
                        if (!s.equals(DateUtil.format(quoteEndTime, "yyyyMM"))) {
                            //跨月时重新获取节假日
                            holidayList = getHoliday(quoteStartTimeCal.getTime());
                        }
                        //遇到节假日不计入天数
                        if (!CollUtil.isEmpty(holidayList) && holidayList.contains(DateUtil.format(quoteStartTimeCal.getTime(), "yyyyMMdd"))) {
                            i--;
                        }
                        if (CollUtil.isEmpty(holidayList) && (quoteStartTimeCal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || quoteStartTimeCal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)) {
                            i--;
                        }
                        quoteEndTime = quoteStartTimeCal.getTime();
                    }
                }
                // The end day gets its time of day from the configured text, under the same
                // pattern as the start.
                if (executeBillPO.getQuoteTime() != null) {
                    SimpleDateFormat quoteStartTimeFormat = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat quoteStartTimeStrFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String quoteEndTimeStr = quoteStartTimeFormat.format(quoteEndTime);
                    quoteEndTimeStr = quoteEndTimeStr + " " + executeBillPO.getQuoteTime();
                    quoteEndTime = quoteStartTimeStrFormat.parse(quoteEndTimeStr);
                }
                updateExecuteBillPO.setQuoteStartTime(quoteStartTime);
                updateExecuteBillPO.setQuoteEndTime(quoteEndTime);
            } catch (ParseException e) {
                // A time-of-day text that does not parse turns into a business exception, and the
                // bill and log updates below are not reached.
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "报价开始时间拼接失败", e);
            }
            //保存日志
            saveExecuteLog(reqBO, executeApprovalPO.getExecuteId(), executeItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(), 1, reqBO.getRemarks());
        } else if ("2".equals(approvalResult)) {
            executeStatus = "2011";
            //保存日志
            saveExecuteLog(reqBO, executeApprovalPO.getExecuteId(), executeItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(), 2, reqBO.getRemarks());
        }
        // On approval this writes 2012 together with the new quote window; on rejection it writes
        // 2011 with no quote times.
        updateExecuteBillPO.setExecuteStatus(executeStatus);

        executeBillMapper.updateByPrimaryKeySelective(updateExecuteBillPO);

    }

    /**
     * Closes a regular step: the row gets status 2 and the decision, then the bill moves to 2012
     * with a quote window or to 2011, using the same date rules as dealOperatApprovalFinish.
     */
    private void dealExecuteApprovalFinish(PurchaseExecuteApprovalReqBO reqBO, ExecuteApprovalPO executeApprovalPO, ExecuteBillPO executeBillPO) {

        ExecuteApprovalPO record = new ExecuteApprovalPO();
        Date approvalTime = new Date();
        record.setUpdateTime(approvalTime);

        String approvalResult = String.valueOf(reqBO.getApprovalResult());

        // Item ids are gathered before the row update so the phase and operation logs below cover
        // every item of the bill.
        List<Long> executeItemIdList = new ArrayList<>();
        ExecuteItemPO qryExecuteItemPO = new ExecuteItemPO();
        qryExecuteItemPO.setExecuteId(executeApprovalPO.getExecuteId());
        List<ExecuteItemPO> executeItemPOList = executeItemMapper.getList(qryExecuteItemPO);
        for (ExecuteItemPO executeItemPO : executeItemPOList) {
            executeItemIdList.add(executeItemPO.getExecuteItemId());
        }

        // Status 2 marks a finished regular step, the value the list view pairs with result 2 to
        // show a failure label.
        String approvalStatus = "2";
        record.setApprovalUserId(reqBO.getUserId().toString());
        record.setApprovalUserName(reqBO.getName());
        record.setApprovalRemarks(reqBO.getRemarks());
        record.setApprovalTime(approvalTime);
        record.setApprovalResult(approvalResult);
        record.setApprovalStatus(approvalStatus);
        record.setUpdateTime(approvalTime);
        record.setUpdateUserId(reqBO.getUserId().toString());
        record.setUpdateUserName(reqBO.getUserName());
        record.setUpdateTime(approvalTime);
        record.setExecuteApprovalId(reqBO.getExecuteApprovalId());
        executeApprovalMapper.updateByPrimaryKeySelective(record);

        // 更新执行单信息
        ExecuteBillPO updateExecuteBillPO = new ExecuteBillPO();
        updateExecuteBillPO.setExecuteId(executeApprovalPO.getExecuteId());
        // Remains null for a result other than 1 or 2, in which case neither a quote window nor a
        // log is produced.
        String executeStatus = null;
        if ("1".equals(approvalResult)) {
            executeStatus = "2012";
            try {
                Date quoteStartTime = new Date();
                Date quoteEndTime = new Date();
                // Same working-day walk as in dealOperatApprovalFinish: holiday rows, when
                // present, replace the weekend rule, and the month's holidays are reloaded when
                // the walk crosses into a new month.
                if (executeBillPO.getQuoteTimeDaysAppr() != null) {
                    Calendar quoteStartTimeCal = new GregorianCalendar();
                    quoteStartTimeCal.setTime(quoteStartTime);
                    List<String> holidayList = getHoliday(quoteStartTimeCal.getTime());
                    for (int i = 1; i <= executeBillPO.getQuoteTimeDaysAppr(); i++) {
                        quoteStartTimeCal.add(Calendar.DATE, 1);//加一天
                        String s = DateUtil.format(quoteStartTimeCal.getTime(), "yyyyMM");
                        if (!s.equals(DateUtil.format(quoteStartTime, "yyyyMM"))) {
                            //跨月时重新获取节假日
                            holidayList = getHoliday(quoteStartTimeCal.getTime());
                        }
                        //遇到节假日不计入天数
                        if (!CollUtil.isEmpty(holidayList) && holidayList.contains(DateUtil.format(quoteStartTimeCal.getTime(), "yyyyMMdd"))) {
                            i--;
                        }
                        if (CollUtil.isEmpty(holidayList) && (quoteStartTimeCal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || quoteStartTimeCal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)) {
                            i--;
                        }
                        quoteStartTime = quoteStartTimeCal.getTime();
                    }
                }
                if (executeBillPO.getQuoteTimeAppr() != null) {
                    SimpleDateFormat quoteStartTimeFormat = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat quoteStartTimeStrFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String quoteStartTimeStr = quoteStartTimeFormat.format(quoteStartTime);
                    quoteStartTimeStr = quoteStartTimeStr + " " + executeBillPO.getQuoteTimeAppr();
                    quoteStartTime = quoteStartTimeStrFormat.parse(quoteStartTimeStr);
                }
                // The quote period is counted from the possibly time-adjusted start, so the end
                // never precedes the start by whole days.
                if (executeBillPO.getQuoteTimeDays() != null) {
                    Calendar quoteStartTimeCal = new GregorianCalendar();
                    quoteStartTimeCal.setTime(quoteStartTime);
                    List<String> holidayList = getHoliday(quoteStartTimeCal.getTime());
                    for (int i = 1; i <= executeBillPO.getQuoteTimeDays(); i++) {
                        quoteStartTimeCal.add(Calendar.DATE, 1);//加一天
                        String s = DateUtil.format(quoteStartTimeCal.getTime(), "yyyyMM");
                        if (!s.equals(DateUtil.format(quoteEndTime, "yyyyMM"))) {
                            //跨月时重新获取节假日
                            holidayList = getHoliday(quoteStartTimeCal.getTime());
                        }
                        //遇到节假日不计入天数
                        if (!CollUtil.isEmpty(holidayList) && holidayList.contains(DateUtil.format(quoteStartTimeCal.getTime(), "yyyyMMdd"))) {
                            i--;
                        }
                        if (CollUtil.isEmpty(holidayList) && (quoteStartTimeCal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || quoteStartTimeCal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)) {
                            i--;
                        }
                        quoteEndTime = quoteStartTimeCal.getTime();
                    }
                }
                if (executeBillPO.getQuoteTime() != null) {
                    SimpleDateFormat quoteStartTimeFormat = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat quoteStartTimeStrFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String quoteEndTimeStr = quoteStartTimeFormat.format(quoteEndTime);
                    quoteEndTimeStr = quoteEndTimeStr + " " + executeBillPO.getQuoteTime();
                    quoteEndTime = quoteStartTimeStrFormat.parse(quoteEndTimeStr);
                }
                updateExecuteBillPO.setQuoteStartTime(quoteStartTime);
                updateExecuteBillPO.setQuoteEndTime(quoteEndTime);
            } catch (ParseException e) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "报价开始时间拼接失败", e);
            }
            //保存日志
            saveExecuteLog(reqBO, executeApprovalPO.getExecuteId(), executeItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(), 1, reqBO.getRemarks());
        } else if ("2".equals(approvalResult)) {
            executeStatus = "2011";
            //保存日志
            saveExecuteLog(reqBO, executeApprovalPO.getExecuteId(), executeItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(), 2, reqBO.getRemarks());
        }
        updateExecuteBillPO.setExecuteStatus(executeStatus);

        executeBillMapper.updateByPrimaryKeySelective(updateExecuteBillPO);

    }


    /**
     * Completes a bill that needs no approval: it moves to 2012 with a computed quote window,
     * without any approval row, workflow call or log.
     */
    private void dealExecuteFinish(ExecuteBillPO executeBillPO) {
        String executeStatus = "2012";
        // 更新执行单信息
        ExecuteBillPO updateExecuteBillPO = new ExecuteBillPO();
        updateExecuteBillPO.setExecuteId(executeBillPO.getExecuteId());
        updateExecuteBillPO.setExecuteStatus(executeStatus);
        try {
            Date quoteStartTime = new Date();
            Date quoteEndTime = new Date();
            // Identical date logic to the approval-finish paths; with a null day count the start
            // stays at the current instant, and with a null time of day it keeps the current clock
            // time.
            if (executeBillPO.getQuoteTimeDaysAppr() != null) {
                Calendar quoteStartTimeCal = new GregorianCalendar();
                quoteStartTimeCal.setTime(quoteStartTime);
                List<String> holidayList = getHoliday(quoteStartTimeCal.getTime());
                for (int i = 1; i <= executeBillPO.getQuoteTimeDaysAppr(); i++) {
                    quoteStartTimeCal.add(Calendar.DATE, 1);//加一天
                    String s = DateUtil.format(quoteStartTimeCal.getTime(), "yyyyMM");
                    if (!s.equals(DateUtil.format(quoteStartTime, "yyyyMM"))) {
                        //跨月时重新获取节假日
                        holidayList = getHoliday(quoteStartTimeCal.getTime());
                    }
                    //遇到节假日不计入天数
                    if (!CollUtil.isEmpty(holidayList) && holidayList.contains(DateUtil.format(quoteStartTimeCal.getTime(), "yyyyMMdd"))) {
                        i--;
                    }
                    if (CollUtil.isEmpty(holidayList) && (quoteStartTimeCal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || quoteStartTimeCal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)) {
                        i--;
                    }
                    quoteStartTime = quoteStartTimeCal.getTime();
                }
            }
            if (executeBillPO.getQuoteTimeAppr() != null) {
                SimpleDateFormat quoteStartTimeFormat = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat quoteStartTimeStrFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String quoteStartTimeStr = quoteStartTimeFormat.format(quoteStartTime);
                quoteStartTimeStr = quoteStartTimeStr + " " + executeBillPO.getQuoteTimeAppr();
                quoteStartTime = quoteStartTimeStrFormat.parse(quoteStartTimeStr);
            }
            // The end is counted in working days from the start, reloading holidays whenever the
            // walk enters a new month.
            if (executeBillPO.getQuoteTimeDays() != null) {
                Calendar quoteStartTimeCal = new GregorianCalendar();
                quoteStartTimeCal.setTime(quoteStartTime);
                List<String> holidayList = getHoliday(quoteStartTimeCal.getTime());
                for (int i = 1; i <= executeBillPO.getQuoteTimeDays(); i++) {
                    quoteStartTimeCal.add(Calendar.DATE, 1);//加一天
                    String s = DateUtil.format(quoteStartTimeCal.getTime(), "yyyyMM");
                    if (!s.equals(DateUtil.format(quoteEndTime, "yyyyMM"))) {
                        //跨月时重新获取节假日
                        holidayList = getHoliday(quoteStartTimeCal.getTime());
                    }
                    //遇到节假日不计入天数
                    if (!CollUtil.isEmpty(holidayList) && holidayList.contains(DateUtil.format(quoteStartTimeCal.getTime(), "yyyyMMdd"))) {
                        i--;
                    }
                    if (CollUtil.isEmpty(holidayList) && (quoteStartTimeCal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || quoteStartTimeCal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)) {
                        i--;
                    }
                    quoteEndTime = quoteStartTimeCal.getTime();
                }
            }
            if (executeBillPO.getQuoteTime() != null) {
                SimpleDateFormat quoteStartTimeFormat = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat quoteStartTimeStrFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String quoteEndTimeStr = quoteStartTimeFormat.format(quoteEndTime);
                quoteEndTimeStr = quoteEndTimeStr + " " + executeBillPO.getQuoteTime();
                quoteEndTime = quoteStartTimeStrFormat.parse(quoteEndTimeStr);
            }
            updateExecuteBillPO.setQuoteStartTime(quoteStartTime);
            updateExecuteBillPO.setQuoteEndTime(quoteEndTime);
        } catch (ParseException e) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "报价开始时间拼接失败", e);
        }
        // Only the id, status and quote times are set on the update object, so other bill fields
        // are not written.
        executeBillMapper.updateByPrimaryKeySelective(updateExecuteBillPO);
    }


    /**
     * Opens a workflow task for an approval row under the given process key and object type, and
     * returns the step id the workflow assigns; any non-success reply is logged and thrown.
     */
    private String createAuditOrder(PurchaseExecuteApprovalReqBO reqBO, Long executeApprovalId, Integer auditType, String procDefKey) {
        String stepId = "";
        //创建工作任务
        AuditCreateReqBO auditCreateReqBO = new AuditCreateReqBO();
        // The approval row's id is used both as object id and as order id, which is how
        // dealAuditOrder later reaches the same task by approval id.
        auditCreateReqBO.setObjId(executeApprovalId.toString());//executeApprovalId 执行单审批id
        auditCreateReqBO.setOrderId(executeApprovalId);
        // The organisation sent to the workflow comes from orgIdIn, not orgId.
        auditCreateReqBO.setOrgId(reqBO.getOrgIdIn());
        auditCreateReqBO.setOrgName(reqBO.getOrgName());
        auditCreateReqBO.setUserId(String.valueOf(reqBO.getUserId()));
        auditCreateReqBO.setUserName(reqBO.getName());
        auditCreateReqBO.setProcDefKey(procDefKey);//任务模板键
        auditCreateReqBO.setObjType(auditType);//创建对应审批类型
        AuditCreateRspBO auditCreateRspBO = enquiryActiveAuditOperateService.createAuditOrder(auditCreateReqBO);
        // The step id is read before the reply code is checked, but it is returned only when the
        // reply is success.
        stepId = auditCreateRspBO.getStepId();
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(auditCreateRspBO.getRespCode())) {
            log.error("执行审批id【" + executeApprovalId + "】创建审批流程失败，" + auditCreateRspBO.getRespDesc());
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, auditCreateRspBO.getRespDesc());
        }
        return stepId;
    }


    /**
     * Writes the two phase records for a submission, one for the bill and one for its items, with
     * no operation log entries.
     */
    private void saveExecuteBillLog(PurchaseExecuteApprovalReqBO reqBO, Long executeId, List<Long> executeItemIdList, String status, int dealResult) {
        //保存历史记录
        BasePhaseReqBO executePhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBO, executePhaseReqBO);
        // Business type "1" with the bill id as relate id forms the bill-side phase record.
        executePhaseReqBO.setBusiType("1");
        executePhaseReqBO.setStepNum(EnquiryConstant.BasPhaseExecute.TWO);//执行单
        executePhaseReqBO.setRelateId(executeId.toString());
        executePhaseReqBO.setStatus(status);

        BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBO, demanderPhaseReqBO);
        // Business type "2" with the item id list forms the demander-side phase record.
        demanderPhaseReqBO.setBusiType("2");
        demanderPhaseReqBO.setStepNum(EnquiryConstant.BasPhaseCompete.FIVE);
        demanderPhaseReqBO.setExecuteItemIdList(executeItemIdList);
        demanderPhaseReqBO.setStatus(status);

        // 保存日志信息
        EnquiryLogReqBO enquiryLogReqBO = EnquiryLogReqBO.builder()
                .executePhaseReqBO(executePhaseReqBO)
                .demanderPhaseReqBO(demanderPhaseReqBO)
                .allOperLogReqBO(null)
                .allExecuteOperLogReqBO(null)
                .build();
        // A failed log write throws, which stops saveExecuteApprovalInfo before it returns
        // success.
        BaseAllOperLogRspBO logRspBO = baseAllOperLogBusiService.saveAllOperateLog(enquiryLogReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(logRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, logRspBO.getRespDesc());
        }
    }


    /**
     * Writes the bill and demander phase records plus two operation log entries carrying the
     * remark, one general and one bill-specific, with the entry types chosen by dealResult.
     */
    private void saveExecuteLog(PurchaseExecuteApprovalReqBO reqBO, Long executeId, List<Long> executeItemIdList, String status, int dealResult, String remark) {
        //保存历史记录
        BasePhaseReqBO executePhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBO, executePhaseReqBO);
        executePhaseReqBO.setBusiType("1");
        executePhaseReqBO.setStepNum(EnquiryConstant.BasPhaseExecute.TWO);//执行单
        executePhaseReqBO.setRelateId(executeId.toString());
        executePhaseReqBO.setStatus(status);

        BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBO, demanderPhaseReqBO);
        demanderPhaseReqBO.setBusiType("2");
        demanderPhaseReqBO.setStepNum(EnquiryConstant.BasPhaseCompete.FIVE);
        demanderPhaseReqBO.setExecuteItemIdList(executeItemIdList);
        demanderPhaseReqBO.setStatus(status);

        BaseAllOperLogReqBO allOperLogReqBO = null;
        //保存操作日志
        allOperLogReqBO = new BaseAllOperLogReqBO();
        BeanUtil.copyProperties(reqBO, allOperLogReqBO);
        allOperLogReqBO.setExecuteItemIdList(executeItemIdList);
        // dealResult 2 selects the rejection type and 1 the approval type; any other value leaves
        // the operation type unset.
        if (dealResult == 2) {//审批不通过
            allOperLogReqBO.setOperateBusiEnum(EnquiryEnumConstant.AllOperateBusiEnum.TYPE1302);
        }
        if (dealResult == 1) {//审批通过
            allOperLogReqBO.setOperateBusiEnum(EnquiryEnumConstant.AllOperateBusiEnum.TYPE1301);
        }
        allOperLogReqBO.setRemark(remark);

        BaseAllOperLogReqBO allExecuteOperLogReqBO = null;
        //保存执行单日志
        allExecuteOperLogReqBO = new BaseAllOperLogReqBO();
        BeanUtil.copyProperties(reqBO, allExecuteOperLogReqBO);
        allExecuteOperLogReqBO.setExecuteItemIdList(executeItemIdList);
        // The bill-specific log uses its own enum: TYPE201 for rejection and TYPE202 for approval.
        if (dealResult == 2) {//审批不通过
            allExecuteOperLogReqBO.setExecuteOperateBusiEnum(EnquiryEnumConstant.AllExecuteOperateBusiEnum.TYPE201);
        }
        if (dealResult == 1) {//审批通过
            allExecuteOperLogReqBO.setExecuteOperateBusiEnum(EnquiryEnumConstant.AllExecuteOperateBusiEnum.TYPE202);
        }
        allExecuteOperLogReqBO.setRemark(remark);
        // 保存日志信息
        EnquiryLogReqBO enquiryLogReqBO = EnquiryLogReqBO.builder()
                .executePhaseReqBO(executePhaseReqBO)
                .demanderPhaseReqBO(demanderPhaseReqBO)
                .allOperLogReqBO(allOperLogReqBO)
                .allExecuteOperLogReqBO(allExecuteOperLogReqBO)
                .build();
        // The four records are sent in one call; a non-success reply becomes an exception for the
        // calling approval path.
        BaseAllOperLogRspBO logRspBO = baseAllOperLogBusiService.saveAllOperateLog(enquiryLogReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(logRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, logRspBO.getRespDesc());
        }
    }


    /**
     * 获取开始日期所在月份的节假日
     *
     * @param startDate
     * @return
     */
    public List<String> getHoliday(Date startDate) {
        // Truncates the given date to the first instant of its month by formatting it as yyyyMM
        // and parsing the result back, then queries holidays from that instant up to the same
        // instant one month later.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
        List<String> holiday = new ArrayList<>();
        try {
            //获取开始日期的年月
            Date startDateYearMonth = format.parse(DateUtil.format(startDate, "yyyyMM"));
            BasHoliDayPO record = new BasHoliDayPO();
            record.setHoliDayStart(startDateYearMonth);
            record.setHoliDayEnd(DateUtil.offsetMonth(startDateYearMonth, 1));
            // Each holiday row is reduced to a yyyyMMdd string so the quote-window loops can test
            // membership by formatting their calendar day the same way.
            List<BasHoliDayPO> basHoliDayPOList = basHoliDayMapper.getList(record);
            for (BasHoliDayPO basHoliDayPO : basHoliDayPOList) {
                String yearMonthDayStr = DateUtil.format(basHoliDayPO.getHoliDay(), "yyyyMMdd");
                holiday.add(yearMonthDayStr);
            }
            log.info("holiday集合:" + JSON.toJSONString(holiday));
            return holiday;
        } catch (ParseException e) {
            // A parse failure is wrapped in a business exception; an empty month yields an empty
            // list, which makes the callers fall back to skipping weekends.
            throw new BusinessException("时间校验失败", e.getMessage(), e);
        }
    }
}
