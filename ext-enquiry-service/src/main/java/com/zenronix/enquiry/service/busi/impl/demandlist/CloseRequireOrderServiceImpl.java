/*
 * Closes one or more demand plans within a single transaction. initParam first checks the request
 * shape. A first pass then loads every plan and refuses the whole request if any plan is missing,
 * invalid, already finished or already closed. Only after that does a second pass mark each plan
 * and its detail lines closed and write one node-status log and one operation log per plan. The
 * log IDs come from SeqIdCreateService through one shared request object.
 */
package com.zenronix.enquiry.service.busi.impl.demandlist;

import com.zenronix.enquiry.api.demandlist.bo.CloseReqOrderInfo;
import com.zenronix.enquiry.api.demandlist.bo.CloseRequireOrderReqBO;
import com.zenronix.enquiry.api.demandlist.bo.CloseRequireOrderRsqBO;
import com.zenronix.enquiry.api.demandlist.service.CloseRequireOrderService;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.CAllOperLogMapper;
import com.zenronix.enquiry.dao.CPlanStatusNodeLogMapper;
import com.zenronix.enquiry.dao.DPlanItemMaterialMapper;
import com.zenronix.enquiry.dao.DPlanMaterialMapper;
import com.zenronix.enquiry.exception.EnqBusinessException;
import com.zenronix.enquiry.po.CAllOperLogPO;
import com.zenronix.enquiry.po.CPlanStatusNodeLogPO;
import com.zenronix.enquiry.po.DPlanItemMaterialPO;
import com.zenronix.enquiry.po.DPlanMaterialPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 关闭需求单业务服务层：需求单及明细置为已关闭，记录节点状态与操作日志
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.demandlist.service.CloseRequireOrderService")
public class CloseRequireOrderServiceImpl implements CloseRequireOrderService {
    private static final Logger log = LoggerFactory.getLogger(CloseRequireOrderServiceImpl.class);

    /** 需求单状态：已取消（关闭后） */
    private static final String DOC_STATUS_CLOSED = Constants.REQUIREMENT_DOC_STATUS_1007;
    /** 需求单状态：已处理 */
    private static final String DOC_STATUS_FINISHED = Constants.REQUIREMENT_DOC_STATUS_1006;
    /** 需求单节点：已取消 */
    private static final String NODE_STATUS_CLOSED = Constants.REQUIREMENT_NODE_STATUS_1109;

    @Autowired
    private DPlanMaterialMapper dPlanMaterialMapper;

    @Autowired
    private DPlanItemMaterialMapper dPlanItemMaterialMapper;

    @Autowired
    private CPlanStatusNodeLogMapper cPlanStatusNodeLogMapper;

    /**
     * Supplies the primary keys for both the node-status log and the operation log, with two calls
     * per closed plan.
     */
    @Autowired
    SeqIdCreateService seqIdCreateService;

    /**
     * Used only to turn the closed status and node codes into display names for the node-status
     * log.
     */
    @Autowired
    private QryDicAtomService qryDicAtomService;

    @Autowired
    private CAllOperLogMapper cAllOperLogMapper;

    /**
     * 关闭需求单接口
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @PostMapping("closeRequireOrder")
    public CloseRequireOrderRsqBO closeRequireOrder(@RequestBody CloseRequireOrderReqBO reqBO) {
        log.info("入参数据信息：CloseRequireOrderReqBO=" + reqBO);
        // When the request is unusable, initParam returns a response already marked as an error;
        // anything but the success code is returned as is, before any database read.
        CloseRequireOrderRsqBO rspBO = initParam(reqBO);
        if (!Constants.RESP_CODE_SUCCESS.equals(rspBO.getRespCode())) {
            return rspBO;
        }

        //先校验全部需求单，都可关闭时再逐一关闭
        List<DPlanMaterialPO> planList = new ArrayList<>();
        for (CloseReqOrderInfo closeReqOrderInfo : reqBO.getCloseReqOrderInfoList()) {
            // Every plan is read before anything is updated, so one bad ID rejects the whole batch
            // with nothing changed. Because all reads come before the writes, a plan ID listed
            // twice passes this check both times.
            DPlanMaterialPO dPlanMaterialPO = dPlanMaterialMapper.selectByPrimaryKey(closeReqOrderInfo.getPlanId());
            if (dPlanMaterialPO == null || Constants.IS_VALID_N.equals(dPlanMaterialPO.getValidStatus())) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("该需求单不存在");
                return rspBO;
            }
            // docStatus is an Integer compared against String constants, so it is turned into text
            // first. A null status becomes "null", matches neither closed nor finished, and is
            // allowed through.
            String docStatus = dPlanMaterialPO.getDocStatus() + "";
            if (DOC_STATUS_CLOSED.equals(docStatus) || DOC_STATUS_FINISHED.equals(docStatus)) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("需求单" + dPlanMaterialPO.getPlanCode() + "已处理或已取消，不能关闭");
                return rspBO;
            }
            planList.add(dPlanMaterialPO);
        }

        SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
        // One request object is reused for every sequence call in the loop below; each getSeqId
        // call asks for a new ID with the same system and type.
        seqEnquiryReqBO.setSystemId("ZH01");
        seqEnquiryReqBO.setSeqType("99");
        for (DPlanMaterialPO dPlanMaterialPO : planList) {
            Long planId = dPlanMaterialPO.getPlanId();
            // One timestamp per plan keeps the header update, the detail update and both log rows
            // on the same moment.
            Date operDate = new Date();

            DPlanMaterialPO dPlanMaterialreqPO = new DPlanMaterialPO();
            dPlanMaterialreqPO.setPlanId(planId);
            // The constants are Strings, so they are parsed to fit the Integer columns; they must
            // stay numeric text or parseInt will throw.
            dPlanMaterialreqPO.setDocStatus(Integer.parseInt(DOC_STATUS_CLOSED));
            dPlanMaterialreqPO.setNodeStatus(NODE_STATUS_CLOSED);
            dPlanMaterialreqPO.setCloseReason(reqBO.getCloseReason());
            dPlanMaterialreqPO.setModifyUserId(reqBO.getOperId());
            dPlanMaterialreqPO.setModifyUserName(reqBO.getOperName());
            dPlanMaterialreqPO.setModifyTime(operDate);
            int result = dPlanMaterialMapper.updateByPrimaryKeySelective(dPlanMaterialreqPO);
            // A zero count means no row matched the ID at update time. Throwing here, rather than
            // returning, lets the transaction roll back plans already closed earlier in this call.
            if (result < 1) {
                throw new EnqBusinessException(Constants.RESP_CODE_ERROR, "需求单" + dPlanMaterialPO.getPlanCode() + "关闭失败");
            }

            DPlanItemMaterialPO dPlanItemMaterialPO = new DPlanItemMaterialPO();
            dPlanItemMaterialPO.setPlanId(planId);
            dPlanItemMaterialPO.setDocStatus(Integer.parseInt(DOC_STATUS_CLOSED));
            dPlanItemMaterialPO.setNodeStatus(NODE_STATUS_CLOSED);
            dPlanItemMaterialPO.setModifyUserId(reqBO.getOperId());
            dPlanItemMaterialPO.setModifyUserName(reqBO.getOperName());
            dPlanItemMaterialPO.setModifyTime(operDate);
            // The affected count is not checked here, so a plan with no detail lines still closes.
            dPlanItemMaterialMapper.updateByPlanIdSelective(dPlanItemMaterialPO);

            //记录节点状态信息
            CPlanStatusNodeLogPO cPlanStatusNodeLogPO = new CPlanStatusNodeLogPO();
            // The node log and the operation log each draw their own sequence value, so closing
            // two plans uses four IDs.
            cPlanStatusNodeLogPO.setPlanNodeRelId(seqIdCreateService.getSeqId(seqEnquiryReqBO).getDocId());
            cPlanStatusNodeLogPO.setPlanProType(Integer.parseInt(DOC_STATUS_CLOSED));
            // Display names are looked up from the dictionary when the log is written, so the log
            // stores the name as it was at closing time.
            cPlanStatusNodeLogPO.setDocStatusName(qryDicAtomService.getDicCodeName("REQ_DOC_STATUS", DOC_STATUS_CLOSED));
            cPlanStatusNodeLogPO.setNodeStatus(Integer.parseInt(NODE_STATUS_CLOSED));
            cPlanStatusNodeLogPO.setNodeName(qryDicAtomService.getDicCodeName("REQ_NODE_STATUS", NODE_STATUS_CLOSED));
            cPlanStatusNodeLogPO.setPlanId(planId);
            cPlanStatusNodeLogPO.setPlanCode(dPlanMaterialPO.getPlanCode());
            cPlanStatusNodeLogPO.setOperId(reqBO.getOperId());
            cPlanStatusNodeLogPO.setOperName(reqBO.getOperName());
            cPlanStatusNodeLogPO.setOperTime(operDate);
            cPlanStatusNodeLogPO.setCreateTime(operDate);
            cPlanStatusNodeLogPO.setRemark("需求单关闭");
            cPlanStatusNodeLogMapper.insertSelective(cPlanStatusNodeLogPO);

            //记录操作信息
            CAllOperLogPO cAllOperLogPO = new CAllOperLogPO();
            cAllOperLogPO.setOperLink("需求单关闭");
            cAllOperLogPO.setOperBehavior("需求单关闭");
            cAllOperLogPO.setRemark("关闭需求单成功");
            cAllOperLogPO.setOperId(reqBO.getOperId());
            cAllOperLogPO.setOperName(reqBO.getOperName());
            cAllOperLogPO.setHisId(seqIdCreateService.getSeqId(seqEnquiryReqBO).getDocId());
            cAllOperLogPO.setDocId(planId);
            // The operating organisation is taken from the plan's demand department, not from the
            // operator.
            cAllOperLogPO.setOperOrgId(dPlanMaterialPO.getPlanDepart());
            cAllOperLogPO.setOperOrgName(dPlanMaterialPO.getPlanDepartName());
            cAllOperLogPO.setOperTime(operDate);
            cAllOperLogPO.setArrivalTime(operDate);
            cAllOperLogMapper.insertSelective(cAllOperLogPO);

            // This is overwritten on every pass, so for plans 11 then 12 the response carries 12,
            // the last plan closed.
            rspBO.setDocId(planId);
        }
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        log.info("出参数据信息：CloseRequireOrderRsqBO=" + rspBO);
        return rspBO;
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one message is ever
     * returned. For example, a request lacking both the operator ID and the plan list reports only
     * the missing operator ID. operName is checked for null only, so an empty name passes.
     */
    private CloseRequireOrderRsqBO initParam(CloseRequireOrderReqBO reqBO) {
        CloseRequireOrderRsqBO rspBO = new CloseRequireOrderRsqBO();
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        if (null == reqBO) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("入参对象不能为空");
            return rspBO;
        }
        if (null == reqBO.getOperId()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("操作人ID不能为空");
            return rspBO;
        }
        if (null == reqBO.getOperName()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("操作人名称不能为空");
            return rspBO;
        }
        if (CollectionUtils.isEmpty(reqBO.getCloseReqOrderInfoList())) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("需求单关闭信息列表不能为空");
            return rspBO;
        }
        // Every entry is checked before any plan is loaded, so the loading loop never passes a
        // null ID to selectByPrimaryKey.
        for (CloseReqOrderInfo closeReqOrderInfo : reqBO.getCloseReqOrderInfoList()) {
            if (closeReqOrderInfo.getPlanId() == null) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("需求单ID不能为空");
                return rspBO;
            }
        }
        return rspBO;
    }
}
