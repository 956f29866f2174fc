/*
 * Batch-submits requirement plans through a POST endpoint. For each plan it reads the plan
 * material record and starts an approval instance through the audit ability service when the
 * plan's approve flag is "1". It then updates the requirement order status and writes a plan
 * status node log row and an operation log row. The status codes chosen for a plan feed both the
 * status update and the node log, whose display names come from dictionary lookups. A single
 * response object is shared by every iteration and carries the approval step id and any error
 * state to the end of the batch.
 */
package com.zenronix.enquiry.service.busi.impl.demandlist;

import com.zenronix.enquiry.api.demandlist.bo.BatchCommitReqOrderInfo;
import com.zenronix.enquiry.api.demandlist.bo.BatchCommitReqOrderReqBO;
import com.zenronix.enquiry.api.demandlist.bo.BatchCommitReqOrderRsqBO;
import com.zenronix.enquiry.api.demandlist.service.BatchCommitReqOrderService;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.requirement.bo.RequireOrderStatusReqBO;
import com.zenronix.enquiry.api.requirement.bo.RequireOrderStatusRspBO;
import com.zenronix.enquiry.api.requirement.service.UpReqOrderStatusService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.CAllOperLogMapper;
import com.zenronix.enquiry.dao.CPlanStatusNodeLogMapper;
import com.zenronix.enquiry.dao.DPlanMaterialMapper;
import com.zenronix.enquiry.po.CAllOperLogPO;
import com.zenronix.enquiry.po.CPlanStatusNodeLogPO;
import com.zenronix.enquiry.po.DPlanMaterialPO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.uac.exception.BusinessException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The request mapping path embeds the service interface name, so the method is reached by POST at
 * that path followed by commitBatchReqOrder.
 */
@Slf4j
@RestController
@RequestMapping({"ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.demandlist.service.BatchCommitReqOrderService"})
public class BatchCommitReqOrderServiceImpl implements BatchCommitReqOrderService {

    @Autowired
    UpReqOrderStatusService upReqOrderStatusService;
    @Autowired
    CPlanStatusNodeLogMapper cPlanStatusNodeLogMapper;
    // With required set to false, Spring leaves this field null when no audit ability bean exists;
    // the field is read only on the approval branch.
    @Autowired(required = false)
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    @Autowired
    SeqIdCreateService seqIdCreateService;
    @Autowired
    private QryDicAtomService qryDicAtomService;
    @Autowired
    private CAllOperLogMapper cAllOperLogMapper;
    @Autowired
    private DPlanMaterialMapper dPlanMaterialMapper;
    // Sent as the sysCode of each approval creation request.
    private String CALL_PRC_SYS_CODE = "enquiry";

    @Override
    @PostMapping("commitBatchReqOrder")
    public BatchCommitReqOrderRsqBO commitBatchReqOrder(@RequestBody BatchCommitReqOrderReqBO reqBO){

        log.info("入参参数+reqBo = " + reqBO.toString());
        List<BatchCommitReqOrderInfo> batchReqOrderInfoList = reqBO.getBatchReqOrderInfoList();
        BatchCommitReqOrderRsqBO rspBO = new BatchCommitReqOrderRsqBO();
        // A null or empty list skips all processing and goes to the else branch, which returns an
        // error response without touching any data.
        if(CollectionUtils.isNotEmpty(batchReqOrderInfoList)) {
            for(BatchCommitReqOrderInfo batchCommitReqOrderInfo : batchReqOrderInfoList){
                // Both branches below overwrite these defaults, so each plan gets either the
                // 1002/1102 pair or the 1003/1105 pair.
                int docStatus = 0;
                String nodeStatus = "";
                //根据planId查看当前计划是否需要审批，不需要审批则跳过审批环节
                RequireOrderStatusReqBO requireOrderStatusReqBO = new RequireOrderStatusReqBO();
                DPlanMaterialPO dPlanMaterialPO = dPlanMaterialMapper.selectByPrimaryKey(batchCommitReqOrderInfo.getPlanId());
                // A missing plan record (null) or any approve flag other than "1" takes the
                // no-approval branch.
                if (dPlanMaterialPO != null && "1".equals(dPlanMaterialPO.getIsApprove()))            {
                    //如果计划需要走审批流程，调用审批接口创建流程实例
                    try
                    {
                        UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
                        // Builds one audit request holding a single business item, and that item
                        // holds a single approval object: the plan id as a string, with object
                        // type 111 on both the item and the object.
                        uacNoTaskAuditCreateReqBO.setProcDefKey("ENQUIRY_APPROVE");
                        uacNoTaskAuditCreateReqBO.setSysCode(this.CALL_PRC_SYS_CODE);
                        uacNoTaskAuditCreateReqBO.setCreateOperId(String.valueOf(reqBO.getOperId()));
                        uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(Boolean.valueOf(true));
                        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<UacNoTaskAuditCreateInfoReqBO>();
                        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
                        uacNoTaskAuditCreateInfoReqBO.setCreateOperId(String.valueOf(reqBO.getOperId()));
                        uacNoTaskAuditCreateInfoReqBO.setObjType(Integer.valueOf(111));
                        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
                        uacNoTaskAuditCreateInfoReqBO.setRemark(reqBO.getOrgName() + "需求单下单");
                        List<ApprovalObjBO> approvalObjInfo = new ArrayList<ApprovalObjBO>();
                        ApprovalObjBO umcExternalApprovalObjBO = new ApprovalObjBO();
                        umcExternalApprovalObjBO.setObjId(batchCommitReqOrderInfo.getPlanId() + "");
                        umcExternalApprovalObjBO.setObjType(Integer.valueOf(111));
                        approvalObjInfo.add(umcExternalApprovalObjBO);
                        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);
                        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
                        uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
                        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = this.uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
                        // A non-success response code becomes a BusinessException, which the catch
                        // below logs and rethrows with its own prefix added to the caught message
                        // info.
                        if (!Constants.RESP_CODE_SUCCESS.equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
                            throw new BusinessException(Constants.RESP_CODE_ERROR, "调用审批创建失败" + uacNoTaskAuditCreateRspBO.getRespDesc());
                        }
                        // The shared response keeps only the latest value, so after the loop it
                        // holds the step id of the last plan that went through approval.
                        rspBO.setStepId(uacNoTaskAuditCreateRspBO.getStepId());
                    }
                    catch (BusinessException be)
                    {
                        log.info(be.getMsgInfo());
                        // Throwing ends the whole batch, and plans handled in earlier iterations
                        // already have their status, node log and op log written.
                        throw new BusinessException(Constants.RESP_CODE_ERROR, "调用审批创建异常：" + be.getMsgInfo());
                    }
                    // Reads back the step id just stored so that the status update carries the new
                    // approval instance.
                    requireOrderStatusReqBO.setStepId(rspBO.getStepId());
                    docStatus = Integer.parseInt("1002");
                    nodeStatus = "1102";
                }
                else{
                    // Without approval the plan is given status 1003 with node 1105, for example a
                    // plan whose approve flag is "0".
                    docStatus = Integer.parseInt("1003");
                    nodeStatus = "1105";
                }
                requireOrderStatusReqBO.setPlanId(batchCommitReqOrderInfo.getPlanId());
                requireOrderStatusReqBO.setPlanCode(batchCommitReqOrderInfo.getPlanCode());
                requireOrderStatusReqBO.setOperId(reqBO.getOperId());
                requireOrderStatusReqBO.setOperName(reqBO.getOperName());
                requireOrderStatusReqBO.setCommitFlag("1");
                requireOrderStatusReqBO.setDocStatus(docStatus);
                requireOrderStatusReqBO.setNodeStatus(nodeStatus);

                // The status update receives the plan identity, operator, commit flag "1" and the
                // status pair chosen above.
                RequireOrderStatusRspBO requireOrderStatusRspBO = upReqOrderStatusService.updateReqOrderStatus(requireOrderStatusReqBO);

                log.info("调用审批返回值：requireOrderStatusRspBO ==" + requireOrderStatusRspBO.toString());

                // Only a code exactly equal to RESP_CODE_ERROR counts as failure, and even then
                // processing of this plan continues with the node log.
                if(Constants.RESP_CODE_ERROR.equals(requireOrderStatusRspBO.getRespCode())){
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("调用需求单状态变更服务失败");
                }
                // 调用服务新增计划节点状态记录信息
                CPlanStatusNodeLogPO cPlanStatusNodeLogPO = new CPlanStatusNodeLogPO();
                //获取序列
                SeqEnquiryReqBO seqEnquiryReqBO =new SeqEnquiryReqBO();
                // This same sequence request is reused at both getSeqId calls, and each call
                // supplies the id for a separate row: the node log key here and the op log history
                // id below.
                seqEnquiryReqBO.setSystemId("ZH01");
                seqEnquiryReqBO.setSeqType("1");
                cPlanStatusNodeLogPO.setPlanNodeRelId(seqIdCreateService.getSeqId(seqEnquiryReqBO).getDocId());
                cPlanStatusNodeLogPO.setPlanProType(docStatus);
                // Dictionary lookups turn the numeric codes into display names, keyed by their
                // string form, for example docStatus 1003 becomes "1003".
                cPlanStatusNodeLogPO.setDocStatusName(qryDicAtomService.getDicCodeName("REQ_DOC_STATUS", docStatus + ""));
                // The node status string is parsed back to an int for the log row, for example
                // "1102" becomes 1102.
                cPlanStatusNodeLogPO.setNodeStatus(Integer.parseInt(nodeStatus));
                cPlanStatusNodeLogPO.setNodeName(qryDicAtomService.getDicCodeName("REQ_NODE_STATUS", nodeStatus));
                cPlanStatusNodeLogPO.setPlanId(batchCommitReqOrderInfo.getPlanId());
                log.info("PlanCode == :" + batchCommitReqOrderInfo.getPlanCode());
                cPlanStatusNodeLogPO.setPlanCode(batchCommitReqOrderInfo.getPlanCode());
                cPlanStatusNodeLogPO.setOperId(reqBO.getOperId());
                cPlanStatusNodeLogPO.setOperName(reqBO.getOperName());
                cPlanStatusNodeLogPO.setOperTime(new Date());
                cPlanStatusNodeLogPO.setCreateTime(new Date());
                log.info("Remark == " + cPlanStatusNodeLogPO.getRemark());
                cPlanStatusNodeLogPO.setRemark("需求单批量提交");

                // insertSelective returns the number of rows written. Zero rows returns at once,
                // skipping this plan's op log, every remaining plan and the final success check,
                // so the response keeps the error code.
                int resultstatus = cPlanStatusNodeLogMapper.insertSelective(cPlanStatusNodeLogPO);
                if (resultstatus < 1) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("新增记录节点状态信息失败！！！");
                    return rspBO;
                }

                CAllOperLogPO cAllOperLogPO = new CAllOperLogPO();
                cAllOperLogPO.setOperLink("需求单提交");
                cAllOperLogPO.setOperBehavior("需求单提交");
                cAllOperLogPO.setRemark("批量提交需求单成功");
                cAllOperLogPO.setOperId(reqBO.getOperId());
                cAllOperLogPO.setOperName(reqBO.getOperName());
                cAllOperLogPO.setHisId(seqIdCreateService.getSeqId(seqEnquiryReqBO).getDocId());
                cAllOperLogPO.setDocId(batchCommitReqOrderInfo.getPlanId());
                cAllOperLogPO.setOperOrgId(reqBO.getPlanDepart());
                cAllOperLogPO.setOperOrgName(reqBO.getPlanDepartName());
                cAllOperLogPO.setOperTime(new Date());
                cAllOperLogPO.setArrivalTime(new Date());
                // A failed op-log insert only marks the response as error, and the loop goes on to
                // the next plan.
                int resultstatus1 = cAllOperLogMapper.insertSelective(cAllOperLogPO);
                if (resultstatus1 < 0) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("新增记录操作表失败！！！");
                }

            }
            log.info("出参参数+reqBo = " + reqBO.toString());
            // Success is set only if no iteration recorded an error, so a later successful plan
            // never clears an earlier failure.
            if (!Constants.RESP_CODE_ERROR.equals(rspBO.getRespCode())) {
                rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
                rspBO.setRespDesc("成功");
            }
        }else {
            // Reached when the request carries no plan entries.
            log.error("明细单列表为空");
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("失败");
        }
        return rspBO;
    }
}
