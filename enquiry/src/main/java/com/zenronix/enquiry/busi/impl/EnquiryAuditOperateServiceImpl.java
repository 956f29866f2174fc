/*
 * Connects the enquiry module to the approval module: createAuditOrder opens an approval order for
 * one business object, and dealAuditOrder records one audit decision for many objects. Both check
 * objType and the object IDs first and throw BusinessException on bad input. After that, failures,
 * including a non-success code from the approval module, are caught and returned as an error
 * response rather than thrown. dealAuditOrder reads the objects' approval rows through
 * AuditMapper, groups the object IDs by step ID, calls the approval module once per step and
 * collects each object's finish flag.
 */
package com.zenronix.enquiry.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.enquiry.busi.api.EnquiryActiveAuditOperateService;
import com.zenronix.enquiry.busi.api.bo.AuditCreateReqBO;
import com.zenronix.enquiry.busi.api.bo.AuditCreateRspBO;
import com.zenronix.enquiry.busi.api.bo.InvokeAuditReqBO;
import com.zenronix.enquiry.busi.api.bo.InvokeAuditRspBO;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.AuditMapper;
import com.zenronix.enquiry.dao.po.AuditPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.UacNoTaskAuditOrderAuditAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 审批单创建与审批操作
 */
@Service
public class EnquiryAuditOperateServiceImpl implements EnquiryActiveAuditOperateService {
    private static final Logger log = LoggerFactory.getLogger(EnquiryAuditOperateServiceImpl.class);
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    @Autowired
    private UacNoTaskAuditOrderAuditAbilityService uacNoTaskAuditOrderAuditAbilityService;
    @Autowired
    private AuditMapper auditMapper;
    /**
     * Sends a single create entry holding one approval-object pair built from objType and objId;
     * the process definition ID, key and variables pass through unchanged.
     */
    @Override
    public AuditCreateRspBO createAuditOrder(AuditCreateReqBO reqBO) {
        AuditCreateRspBO rspBO = new AuditCreateRspBO();
        if (reqBO.getObjType() == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"创建审批单参数 objType 为空！");
        }if (StringUtils.isBlank(reqBO.getObjId())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "创建审批单参数 objId 为空！");
        }
        try {
            List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
            com.zenronix.uac.bo.common.ApprovalObjBO approvalObjBO = new com.zenronix.uac.bo.common.ApprovalObjBO();
            approvalObjBO.setObjType(reqBO.getObjType());
            approvalObjBO.setObjId(reqBO.getObjId());
            approvalObjInfo.add(approvalObjBO);
            List<UacNoTaskAuditCreateInfoReqBO> uacNoTaskAuditCreateInfoReqBOs = new ArrayList<>();
            UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
            uacNoTaskAuditCreateInfoReqBO.setObjType(reqBO.getObjType());
            uacNoTaskAuditCreateInfoReqBO.setObjNum(reqBO.getObjNum());
            uacNoTaskAuditCreateInfoReqBO.setOrderId(reqBO.getOrderId());
            uacNoTaskAuditCreateInfoReqBO.setRemark(reqBO.getRemark());
            uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);
            uacNoTaskAuditCreateInfoReqBOs.add(uacNoTaskAuditCreateInfoReqBO);
            UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
            uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
            uacNoTaskAuditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
            uacNoTaskAuditCreateReqBO.setCreateOperId(reqBO.getUserId());
            uacNoTaskAuditCreateReqBO.setCreateOperName(reqBO.getUserName());
            uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(uacNoTaskAuditCreateInfoReqBOs);
            uacNoTaskAuditCreateReqBO.setProcDefId(reqBO.getProcDefId());
            uacNoTaskAuditCreateReqBO.setProcDefKey(reqBO.getProcDefKey());
            uacNoTaskAuditCreateReqBO.setVariables(reqBO.getVariables());
            log.info("调用审批模块无流程审批单创建API入参：" + JSON.toJSONString(uacNoTaskAuditCreateReqBO));
            // 创建单据审批任务
            UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
            // The step ID is copied before the response code is checked, so an error response can
            // still carry the step ID returned by the approval module.
            rspBO.setStepId(uacNoTaskAuditCreateRspBO.getStepId());
            log.info("调用审批模块无流程审批单创建API出参：" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
            // This exception is caught just below, so from here on the caller gets an error
            // response whose description contains the approval module's code text rather than a
            // thrown exception.
            if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
                throw new BusinessException(uacNoTaskAuditCreateRspBO.getRespCode(),
                        uacNoTaskAuditCreateRspBO.getRespDesc());
            }
        } catch (Exception e) {
            e.printStackTrace();
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            // e.toString() includes the exception class name before the message.
            rspBO.setRespDesc("审批流创建失败:" + e.toString());
            return rspBO;
        }
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * auditFinishMap, keyed by object ID, is attached only on success; any failure inside the try
     * returns an error response without it.
     */
    @Override
    public InvokeAuditRspBO dealAuditOrder(InvokeAuditReqBO reqBO) {
        InvokeAuditRspBO rspBO = new InvokeAuditRspBO();
        if (reqBO.getObjType() == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"审批参数 objType 为空！");
        }
        if (CollectionUtils.isEmpty(reqBO.getObjIds())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"审批参数 objIds 为空！");
        }
        Map<Long,Boolean> auditFinishMap = new HashMap<>();
        Map<Long,String> auditStepIdMap = new HashMap<>();
        try {
            // Maps step ID to the object IDs under it, e.g. rows (A,1), (A,2), (B,3) give
            // {A:{1,2}, B:{3}}, which leads to two dealAudit calls.
            Map<String, Set<Long>> result = new HashMap<>();// 根据流程id分类
            AuditPO auditPO = new AuditPO();
            auditPO.setObjType(reqBO.getObjType());
            auditPO.setObjIds(reqBO.getObjIds());
            auditPO.setTabValue(1);
            auditPO.setStationCodes(reqBO.getStationCodes());
            List<AuditPO> AuditPOs = auditMapper.getAuditInfoByObjIds(auditPO);
            if (CollectionUtils.isEmpty(AuditPOs)){
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"流程审批单不存在！");
            }
            // Distinct object IDs that have a row; a requested ID with no row makes this set
            // smaller than the request, e.g. request [1,2,3] with rows for 1 and 2 gives size 2 <
            // 3.
            Set<Long> auditSize = new HashSet<>();
            for (AuditPO po : AuditPOs) {
                Set<Long> IdSet = result.get(po.getStepId());
                if (null == IdSet){
                    IdSet = new HashSet<>();
                }
                IdSet.add(po.getObjId());
                result.put(po.getStepId(),IdSet);
                auditSize.add(po.getObjId());
            }
            if ( auditSize.size() < reqBO.getObjIds().size() ){
                // removeAll changes the caller's objIds list in place, leaving only the IDs with
                // no row, which the message then lists, e.g. [3].
                reqBO.getObjIds().removeAll(auditSize);
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"【"+reqBO.getObjIds()+"】不存在流程信息");
            }
            // 遍历流程id集合，进行多点审批
            for (String stepId : result.keySet()) {
                List<Long> objIds = new ArrayList<>(result.get(stepId));
                // 单据审批
                UacNoTaskAuditOrderAuditReqBO uacNoTaskAuditOrderAuditReqBO = new UacNoTaskAuditOrderAuditReqBO();
                uacNoTaskAuditOrderAuditReqBO.setObjId(objIds);
                uacNoTaskAuditOrderAuditReqBO.setStepId(stepId);
                uacNoTaskAuditOrderAuditReqBO.setAuditResult(reqBO.getAuditResult());
                uacNoTaskAuditOrderAuditReqBO.setAuditAdvice(reqBO.getAuditAdvice());
                // This runs inside the try, so a null userId becomes an error response rather than
                // a thrown exception.
                uacNoTaskAuditOrderAuditReqBO.setOperId(reqBO.getUserId().toString());
                uacNoTaskAuditOrderAuditReqBO.setUsername(reqBO.getUserName());
                uacNoTaskAuditOrderAuditReqBO.setOperDept(reqBO.getOrgName());
                uacNoTaskAuditOrderAuditReqBO.setObjType(reqBO.getObjType());
                uacNoTaskAuditOrderAuditReqBO.setMsgFlag(1);
                log.info("调用审批模块无流程审批单审批入参：" + JSON.toJSONString(uacNoTaskAuditOrderAuditReqBO));
                UacNoTaskAuditOrderAuditRspBO uacNoTaskAuditOrderAuditRspBO =
                        uacNoTaskAuditOrderAuditAbilityService.dealAudit(uacNoTaskAuditOrderAuditReqBO);
                log.info("调用审批模块无流程审批单审批出参：" + JSON.toJSONString(uacNoTaskAuditOrderAuditRspBO));
                if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(uacNoTaskAuditOrderAuditRspBO.getRespCode())) {
                    throw new BusinessException(uacNoTaskAuditOrderAuditRspBO.getRespCode(),
                            uacNoTaskAuditOrderAuditRspBO.getRespDesc());
                }
                // Every object in the group gets the same finish flag, taken from the single
                // response for that step.
                objIds.forEach(objId -> {
                    Boolean b = auditFinishMap.put(objId, uacNoTaskAuditOrderAuditRspBO.getNoneInstanceBO().getFinish());
                });
                objIds.forEach(objId -> {
                    String s = auditStepIdMap.put(objId, stepId);
                });
            }
        } catch (Exception e) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            // A BusinessException contributes only its message, so texts such as the missing-flow
            // message reach the caller as written; any other exception contributes toString with
            // its class name.
            if (e instanceof BusinessException){
                rspBO.setRespDesc("审批失败:" + e.getMessage());
            }else {
                rspBO.setRespDesc("审批失败:" + e.toString());
            }
            return rspBO;
        }
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        rspBO.setAuditFinishMap(auditFinishMap);
        return rspBO;
    }
}
