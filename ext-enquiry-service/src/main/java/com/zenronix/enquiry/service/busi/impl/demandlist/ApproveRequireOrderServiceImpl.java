/*
 * Records an approval or a rejection of a plan material entry for a POST endpoint. It loads the
 * plan by id, requires it to have a step id and sends an audit request for that step to the audit
 * service. Only after that service reports success does it fetch a new id from the sequence
 * service, insert an operation log row and return the approval time. Failures are thrown as
 * ZTBusinessException rather than returned as error codes, so nothing is logged when the plan or
 * step is missing or the audit fails.
 */
package com.zenronix.enquiry.service.busi.impl.demandlist;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.enquiry.api.demandlist.bo.ApproveRequireOrderReqBO;
import com.zenronix.enquiry.api.demandlist.bo.ApproveRequireOrderRspBO;
import com.zenronix.enquiry.api.demandlist.service.ApproveRequireOrderService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.CAllOperLogMapper;
import com.zenronix.enquiry.dao.DPlanMaterialMapper;
import com.zenronix.enquiry.po.CAllOperLogPO;
import com.zenronix.enquiry.po.DPlanMaterialPO;
import com.zenronix.uac.ability.UacNoTaskAuditOrderAuditAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 需求单审批接口
 * 主要功能：计划明细审批功能
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.demandlist.service.ApproveRequireOrderService")
public class ApproveRequireOrderServiceImpl implements ApproveRequireOrderService {

    private static final Logger log = LoggerFactory.getLogger(ApproveRequireOrderServiceImpl.class);

    /**
     * Injection is optional, so the context can start without an audit service bean; in that case
     * this field stays null.
     */
    @Autowired(required = false)
    private UacNoTaskAuditOrderAuditAbilityService uacNoTaskAuditOrderAuditAbilityService;

    @Autowired
    private CAllOperLogMapper cAllOperLogMapper;

    @Autowired
    SeqIdCreateService seqIdCreateService;

    @Autowired
    private DPlanMaterialMapper dPlanMaterialMapper;

    @PostMapping("requireOrderApprove")
    @Override
    public ApproveRequireOrderRspBO requireOrderApprove(@RequestBody ApproveRequireOrderReqBO approveRequireOrderReqBO) {
        log.info("入参参数+approveRequireOrderReqBO:" + approveRequireOrderReqBO.toString());
        ApproveRequireOrderRspBO approveRequireOrderRspBO=new ApproveRequireOrderRspBO();
        // This is captured once, so the log's operation time and arrival time and the returned
        // approval date are all the same instant.
        Date operDate = new Date();

        // 根据入参查询此计划，stepId 为空则抛出异常
        UacNoTaskAuditOrderAuditReqBO uacNoTaskAuditOrderAuditReqBO = new UacNoTaskAuditOrderAuditReqBO();
        DPlanMaterialPO dPlanMaterialPO = dPlanMaterialMapper.selectByPrimaryKey(approveRequireOrderReqBO.getPlanId());
        if (dPlanMaterialPO == null) {
            throw new ZTBusinessException("计划不存在");
        }
        // A blank step id means there is no audit flow to act on, so the method stops before
        // calling the audit service.
        if (StringUtils.isBlank(dPlanMaterialPO.getStepId())) {
            throw new ZTBusinessException("无审批流程StepID");
        }
        // 审批前获取 stepId
        uacNoTaskAuditOrderAuditReqBO.setStepId(dPlanMaterialPO.getStepId());
        // Only the exact string "1" counts as approval, sent as audit result 0; any other value,
        // including null, is sent as a rejection with result 1. The same test below chooses the
        // log wording, so the two always agree.
        if ("1".equals(approveRequireOrderReqBO.getApproveFlag())) {
            // 审批通过
            uacNoTaskAuditOrderAuditReqBO.setAuditResult(0);
        } else {
            // 审批驳回
            uacNoTaskAuditOrderAuditReqBO.setAuditResult(1);
        }
        // 当前操作人ID
        uacNoTaskAuditOrderAuditReqBO.setOperId(String.valueOf(approveRequireOrderReqBO.getApproveOperId()));
        // 审批意见
        uacNoTaskAuditOrderAuditReqBO.setAuditAdvice(approveRequireOrderReqBO.getApproveComments());
        // 分类类别
        uacNoTaskAuditOrderAuditReqBO.setObjType(111);
        List<Long> objIdList = new ArrayList<>();
        // The audit request takes a list of object ids; here the list always holds just this one
        // plan id.
        objIdList.add(approveRequireOrderReqBO.getPlanId());
        // 需求计划ID
        uacNoTaskAuditOrderAuditReqBO.setObjId(objIdList);

        // The audit runs before any local write, so a failed audit leaves no log entry behind.
        UacNoTaskAuditOrderAuditRspBO uacNoTaskAuditOrderAuditRspBO = uacNoTaskAuditOrderAuditAbilityService.dealAudit(uacNoTaskAuditOrderAuditReqBO);
        if (!uacNoTaskAuditOrderAuditRspBO.getRespCode().equals(
                Constants.RESP_CODE_SUCCESS)) {
            // 审批失败抛出
            throw new ZTBusinessException("审批失败");
        }

        // 保存操作记录表
        CAllOperLogPO cAllOperLogPO =new CAllOperLogPO();
        // The log row's history id comes from the docId returned by the sequence service, which is
        // called with fixed system and sequence type codes.
        SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
        seqEnquiryReqBO.setSystemId("ZH01");
        seqEnquiryReqBO.setSeqType("99");
        // 查询序列
        SeqEnquiryRspBO seqEnquiryPubRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
        cAllOperLogPO.setHisId(seqEnquiryPubRspBO.getDocId());
        // The log row is tied to the plan through the plan id stored as its document id.
        cAllOperLogPO.setDocId(approveRequireOrderReqBO.getPlanId());
        cAllOperLogPO.setOperLink("需求单审批");
        if ("1".equals(approveRequireOrderReqBO.getApproveFlag())) {
            cAllOperLogPO.setRemark("需求单审批（通过）");
            cAllOperLogPO.setOperBehavior("需求单审批（通过）");
        } else {
            cAllOperLogPO.setRemark("需求单审批（驳回）");
            cAllOperLogPO.setOperBehavior("需求单审批（驳回）");
        }
        cAllOperLogPO.setOperTime(operDate);
        cAllOperLogPO.setOperId(approveRequireOrderReqBO.getApproveOperId());
        cAllOperLogPO.setOperName(approveRequireOrderReqBO.getApproveOperName());
        cAllOperLogPO.setArrivalTime(operDate);
        cAllOperLogPO.setOperOrgId(approveRequireOrderReqBO.getOrgId());
        cAllOperLogPO.setOperOrgName(approveRequireOrderReqBO.getOrgName());
        cAllOperLogPO.setPostCode(approveRequireOrderReqBO.getPostCode());
        cAllOperLogPO.setPostName(approveRequireOrderReqBO.getPostName());
        // By this point the audit call has already completed, so an exception from this insert
        // propagates after the audit has been sent.
        cAllOperLogMapper.insertSelective(cAllOperLogPO);

        // The approval date is formatted as yyyyMMddHHmmss, a 14-digit string with no separators.
        approveRequireOrderRspBO.setApproveDate(DateUtils.dateToStr(operDate,"yyyyMMddHHmmss"));
        approveRequireOrderRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        approveRequireOrderRspBO.setRespDesc("成功");
        return approveRequireOrderRspBO;
    }
}
