/*
 * Soft-deletes demand orders through a POST endpoint. initParam first checks the operator fields
 * and the plan IDs. delRequireOrder then walks each requested planId, marks the plan row and all
 * its item rows invalid with node status "1108", and writes a status-node log row and an operation
 * log row. Both log rows take IDs from SeqIdCreateService and copy plan data from the row read
 * before the update. Display names for the status log come from QryDicAtomService, using the same
 * codes stored in its numeric fields.
 */
package com.zenronix.enquiry.service.busi.impl.demandlist;

import com.zenronix.enquiry.api.demandlist.bo.DelReqOrderInfoBO;
import com.zenronix.enquiry.api.demandlist.bo.DelRequireOrderReqBO;
import com.zenronix.enquiry.api.demandlist.bo.DelRequireOrderRspBO;
import com.zenronix.enquiry.api.demandlist.service.DelRequireOrderService;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.CAllOperLogMapper;
import com.zenronix.enquiry.dao.CPlanStatusNodeLogMapper;
import com.zenronix.enquiry.dao.DPlanItemMaterialMapper;
import com.zenronix.enquiry.dao.DPlanMaterialMapper;
import com.zenronix.enquiry.po.CAllOperLogPO;
import com.zenronix.enquiry.po.CPlanStatusNodeLogPO;
import com.zenronix.enquiry.po.DPlanItemMaterialPO;
import com.zenronix.enquiry.po.DPlanMaterialPO;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 删除需求单业务服务层
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.demandlist.service.DelRequireOrderService")
public class DelRequireOrderServiceImpl implements DelRequireOrderService {
    private static final Logger log = LoggerFactory.getLogger(DelRequireOrderServiceImpl.class);

    @Autowired
    private DPlanMaterialMapper dPlanMaterialMapper;

    @Autowired
    private DPlanItemMaterialMapper dPlanItemMaterialMapper;

    @Autowired
    private CPlanStatusNodeLogMapper cPlanStatusNodeLogMapper;

    /**
     * Called twice per plan: once for the status-node log key and once for the operation log
     * hisId.
     */
    @Autowired
    SeqIdCreateService seqIdCreateService;

    /**
     * Turns dictionary type and code pairs into display names for the status-node log.
     */
    @Autowired
    private QryDicAtomService qryDicAtomService;

    @Autowired
    private CAllOperLogMapper cAllOperLogMapper;

    /**
     * 删除需求单接口
     */
    @Override
    @PostMapping("delRequireOrder")
    public DelRequireOrderRspBO delRequireOrder(@RequestBody DelRequireOrderReqBO reqBO) {
        // The result is built in one shared response object that every plan in the loop writes to.
        DelRequireOrderRspBO rspBO = new DelRequireOrderRspBO();

        // If validation fails, its code and description are copied across, so the caller sees the
        // message of the last check that failed.
        DelRequireOrderRspBO initParamRsqBO = initParam(reqBO);
        if (!Constants.RESP_CODE_SUCCESS.equals(initParamRsqBO.getRespCode())) {
            rspBO.setRespCode(initParamRsqBO.getRespCode());
            rspBO.setRespDesc(initParamRsqBO.getRespDesc());
            return rspBO;
        }

        List<DelReqOrderInfoBO> delReqOrderInfoList = reqBO.getDelReqOrderInfoList();
        // An empty but non-null list passes initParam; here it is only logged, and the method
        // falls through to the success response.
        if (delReqOrderInfoList.isEmpty()) {
            log.error("需求单删除信息列表不能为空");
        } else {
            for (DelReqOrderInfoBO delReqOrderInfoBO : delReqOrderInfoList) {
                Long planId = delReqOrderInfoBO.getPlanId();
                // This row is kept for both log records below, so plan code, department and
                // arrival date reflect the state before this update.
                DPlanMaterialPO dPlanMaterialPO = dPlanMaterialMapper.selectByPrimaryKey(planId);
                // Returning here stops the loop. With planIds [10, 11, 12] and no row for 11, plan
                // 10 has already been marked invalid and logged, while 12 is never read.
                if (dPlanMaterialPO == null) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("该需求单不存在");
                    return rspBO;
                } else {
                    // The update object carries only the key, the modifier fields and the two
                    // status fields.
                    DPlanMaterialPO dPlanMaterialreqPO = new DPlanMaterialPO();
                    dPlanMaterialreqPO.setPlanId(planId);
                    dPlanMaterialreqPO.setModifyUserId(reqBO.getOperId());
                    dPlanMaterialreqPO.setModifyUserName(reqBO.getOperName());
                    dPlanMaterialreqPO.setModifyTime(new Date());
                    dPlanMaterialreqPO.setNodeStatus("1108");
                    // Deletion here is a status change: the row stays and is flagged with
                    // IS_VALID_N and node status 1108.
                    dPlanMaterialreqPO.setValidStatus(Constants.IS_VALID_N);
                    int result = dPlanMaterialMapper.updateByPrimaryKeySelective(dPlanMaterialreqPO);
                    if (result < 0) {
                        rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        rspBO.setRespDesc("需求单信息删除失败！！！");
                    }
                }

                // Item rows are matched by planId. When none exist, the error code is set, but
                // processing continues and the logs are still written.
                List<DPlanItemMaterialPO> itemMaterialPOList = dPlanItemMaterialMapper.selectItemMaterialByPlanId(planId);
                if (CollectionUtils.isEmpty(itemMaterialPOList)) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("该需求明细单不存在");
                } else {
                    DPlanItemMaterialPO dPlanItemMaterialPO = new DPlanItemMaterialPO();
                    dPlanItemMaterialPO.setPlanId(planId);
                    dPlanItemMaterialPO.setValidStatus(Constants.IS_VALID_N);
                    dPlanItemMaterialPO.setNodeStatus("1108");
                    dPlanItemMaterialPO.setModifyUserId(reqBO.getOperId());
                    dPlanItemMaterialPO.setModifyUserName(reqBO.getOperName());
                    dPlanItemMaterialPO.setModifyTime(new Date());
                    // One update covers every item row of the plan, keyed by planId rather than by
                    // each item's own key.
                    int resultItem = dPlanItemMaterialMapper.updateByPlanIdSelective(dPlanItemMaterialPO);
                    if (resultItem < 0) {
                        rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        rspBO.setRespDesc("删除需求单明细信息失败！！！");
                    }
                }
                CPlanStatusNodeLogPO cPlanStatusNodeLogPO = new CPlanStatusNodeLogPO();
                // This request, system "ZH01" and type "99", is reused further down for the
                // operation log's hisId.
                SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
                seqEnquiryReqBO.setSystemId("ZH01");
                seqEnquiryReqBO.setSeqType("99");
                SeqEnquiryRspBO seqEnquiryRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
                cPlanStatusNodeLogPO.setPlanNodeRelId(seqEnquiryRspBO.getDocId());
                // Each numeric code set here is the same string passed to getDicCodeName below, so
                // the stored code and its display name come from the same dictionary entry.
                cPlanStatusNodeLogPO.setPlanProType(Integer.parseInt("1001"));
                cPlanStatusNodeLogPO.setNodeStatus(Integer.parseInt("1103"));
                cPlanStatusNodeLogPO.setBusiStatusId(Integer.parseInt("1208"));
                cPlanStatusNodeLogPO.setDocStatusName(qryDicAtomService.getDicCodeName("REQ_DOC_STATUS", "1001"));
                cPlanStatusNodeLogPO.setNodeName(qryDicAtomService.getDicCodeName("REQ_NODE_STATUS", "1103"));
                cPlanStatusNodeLogPO.setBusiStatusName(qryDicAtomService.getDicCodeName("BUSI_STATUS", "1208"));
                // dPlanMaterialPO cannot be null here, because a missing row already returned
                // above.
                cPlanStatusNodeLogPO.setPlanId(dPlanMaterialPO.getPlanId());
                cPlanStatusNodeLogPO.setPlanCode(dPlanMaterialPO.getPlanCode());
                cPlanStatusNodeLogPO.setOperId(reqBO.getOperId());
                cPlanStatusNodeLogPO.setOperName(reqBO.getOperName());
                cPlanStatusNodeLogPO.setOperTime(new Date());
                cPlanStatusNodeLogPO.setCreateTime(new Date());
                cPlanStatusNodeLogPO.setRemark("需求单删除");
                int resultstatus = cPlanStatusNodeLogMapper.insertSelective(cPlanStatusNodeLogPO);
                if (resultstatus < 0) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("新增计划节点关系记录信息失败！！！");
                }

                CAllOperLogPO cAllOperLogPO = new CAllOperLogPO();
                cAllOperLogPO.setOperLink("需求单删除");
                cAllOperLogPO.setOperBehavior("需求单删除");
                cAllOperLogPO.setRemark("删除需求单成功");
                cAllOperLogPO.setOperId(reqBO.getOperId());
                cAllOperLogPO.setOperName(reqBO.getOperName());
                // A second getSeqId call supplies the history id, and docId ties the entry back to
                // the plan.
                cAllOperLogPO.setHisId(seqIdCreateService.getSeqId(seqEnquiryReqBO).getDocId());
                cAllOperLogPO.setDocId(planId);
                cAllOperLogPO.setOperOrgId(dPlanMaterialPO.getPlanDepart());
                cAllOperLogPO.setOperOrgName(dPlanMaterialPO.getPlanDepartName());
                cAllOperLogPO.setOperTime(new Date());
                cAllOperLogPO.setArrivalTime(dPlanMaterialPO.getReqArrivalDate());
                int resultstatus1 = cAllOperLogMapper.insertSelective(cAllOperLogPO);
                if (resultstatus1 < 0) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("新增记录操作表失败！！！");
                }
            }

        }
        // Reached after the loop or for an empty list; these become the final code and description
        // of the response.
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Every check runs instead of stopping at the first failure; only a null request returns
     * early. The description therefore holds the last failing message: with operId null and the
     * list null, the code is error and the description is the list message.
     */
    private DelRequireOrderRspBO initParam(DelRequireOrderReqBO reqBO) {
        DelRequireOrderRspBO rspBO = new DelRequireOrderRspBO();
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        if (null == reqBO) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("入参对象不能为空");
            return rspBO;
        }

        if (null == reqBO.getOperId()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("操作人ID不能为空");
        }

        if (null == reqBO.getOperName()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("操作人名称不能为空");
        }

        if (null == reqBO.getDelReqOrderInfoList()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("需求单删除信息列表不能为空");
        } else {
            List<DelReqOrderInfoBO> orderInfoList = reqBO.getDelReqOrderInfoList();
            for (DelReqOrderInfoBO delReqOrderInfoBO : orderInfoList) {
                // One entry without a planId marks the whole request invalid, so no plan in the
                // list is processed.
                if (delReqOrderInfoBO.getPlanId() == null) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("需求单ID不能为空");
                }
            }
        }
        return rspBO;
    }
}
