/*
 * Applies a status change to a requirement plan and its item rows, then appends a status-node log
 * row, behind a POST endpoint. Optional business, document and node statuses from the request are
 * copied into three objects: a plan update, an item update and a log row, which also gets display
 * names from the dictionary service. The writes run in a fixed order: the plan header update by
 * plan id, the item update by the same plan id, then the log insert. Affected-row counts are only
 * logged, and the method reports success whenever no exception is thrown.
 */
package com.zenronix.enquiry.service.atom.requirement.impl;

import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.requirement.bo.RequireOrderStatusReqBO;
import com.zenronix.enquiry.api.requirement.bo.RequireOrderStatusRspBO;
import com.zenronix.enquiry.api.requirement.service.UpReqOrderStatusAtomService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.CPlanStatusNodeLogMapper;
import com.zenronix.enquiry.dao.DPlanItemMaterialMapper;
import com.zenronix.enquiry.dao.DPlanMaterialMapper;
import com.zenronix.enquiry.po.CPlanStatusNodeLogPO;
import com.zenronix.enquiry.po.DPlanItemMaterialPO;
import com.zenronix.enquiry.po.DPlanMaterialPO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 描述：
 * 需求单状态更新
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.requirement.service.UpReqOrderStatusAtomService")
public class UpReqOrderStatusAtomServiceImpl implements UpReqOrderStatusAtomService {
    private static final Logger log = LoggerFactory.getLogger(UpReqOrderStatusAtomServiceImpl.class);

    @Autowired
    private CPlanStatusNodeLogMapper cPlanStatusNodeLogMapper;

    @Autowired
    private DPlanMaterialMapper dPlanMaterialMapper;

    @Autowired
    private DPlanItemMaterialMapper dPlanItemMaterialMapper;

    @Autowired
    private QryDicAtomService qryDicAtomService;

    /**
     * Each write's row count goes only to the log; none of the counts decides whether the next
     * write runs or what response is returned.
     */
    @PostMapping(value = "reqOrderStatusUpAtom")
    @Override
    public RequireOrderStatusRspBO reqOrderStatusUpAtom(@RequestBody RequireOrderStatusReqBO requireOrderStatusReqBO) {
        log.info("入参数据信息："+"requireOrderStatusReqBO="+requireOrderStatusReqBO.toString());
        RequireOrderStatusRspBO reqOrderStatusRspBO=new RequireOrderStatusRspBO();
        DPlanMaterialPO dPlanMaterialPO=new DPlanMaterialPO();
        DPlanItemMaterialPO dPlanItemMaterialPO=new DPlanItemMaterialPO();
        CPlanStatusNodeLogPO cPlanStatusNodeLogPO=new CPlanStatusNodeLogPO();
        // A null status leaves that field unset on all three objects; when present, the code is
        // stored on the plan and item rows and in the log's id field, and its dictionary name is
        // looked up by the code's string form.
        if(requireOrderStatusReqBO.getBusiStatus()!=null){
            dPlanMaterialPO.setBusiStatus(requireOrderStatusReqBO.getBusiStatus());
            dPlanItemMaterialPO.setBusiStatus(requireOrderStatusReqBO.getBusiStatus());
            cPlanStatusNodeLogPO.setBusiStatusId(requireOrderStatusReqBO.getBusiStatus());
            cPlanStatusNodeLogPO.setBusiStatusName(qryDicAtomService.getDicCodeName("BUSI_STATUS",requireOrderStatusReqBO.getBusiStatus()+""));
        }
        if(requireOrderStatusReqBO.getDocStatus()!=null){
            dPlanMaterialPO.setDocStatus(requireOrderStatusReqBO.getDocStatus());
            dPlanItemMaterialPO.setDocStatus(requireOrderStatusReqBO.getDocStatus());
            cPlanStatusNodeLogPO.setPlanProType(requireOrderStatusReqBO.getDocStatus());
            cPlanStatusNodeLogPO.setDocStatusName(qryDicAtomService.getDicCodeName("REQ_DOC_STATUS",requireOrderStatusReqBO.getDocStatus()+""));
        }
        // Node status stays a string for the plan and item rows but is parsed to an integer for
        // the log, so a non-numeric value throws before any write; an empty string counts as
        // absent.
        if(requireOrderStatusReqBO.getNodeStatus()!=null&&!"".equals(requireOrderStatusReqBO.getNodeStatus())){
            dPlanMaterialPO.setNodeStatus(requireOrderStatusReqBO.getNodeStatus());
            dPlanItemMaterialPO.setNodeStatus(requireOrderStatusReqBO.getNodeStatus());
            cPlanStatusNodeLogPO.setNodeStatus(Integer.parseInt(requireOrderStatusReqBO.getNodeStatus()));
            cPlanStatusNodeLogPO.setNodeName(qryDicAtomService.getDicCodeName("REQ_NODE_STATUS",requireOrderStatusReqBO.getNodeStatus()));
        }
        // Step id, the two dates and the close reason are set only on the plan header object,
        // never on the item update.
        if(requireOrderStatusReqBO.getStepId()!=null&&!"".equals(requireOrderStatusReqBO.getStepId())){
            dPlanMaterialPO.setStepId(requireOrderStatusReqBO.getStepId());
        }
        // Both dates are parsed with the compact pattern yyyyMMddHHmmss, fourteen digits with no
        // separators; a null or empty string leaves the date unset.
        if(requireOrderStatusReqBO.getInquiryCreateDate()!=null&&!"".equals(requireOrderStatusReqBO.getInquiryCreateDate())){
            dPlanMaterialPO.setInquiryCreateDate(DateUtils.strToDate(requireOrderStatusReqBO.getInquiryCreateDate(),"yyyyMMddHHmmss"));
        }
        if(requireOrderStatusReqBO.getPlanApproveDate()!=null&&!"".equals(requireOrderStatusReqBO.getPlanApproveDate())){
            dPlanMaterialPO.setPlanApproveDate(DateUtils.strToDate(requireOrderStatusReqBO.getPlanApproveDate(),"yyyyMMddHHmmss"));
        }
        // One timestamp feeds the modify times, the submit times and the log's operation and
        // create times, so every write of this call carries the same instant.
        Date operDate=new Date();
        dPlanMaterialPO.setModifyTime(operDate);
        log.info("operDate="+operDate);
        dPlanMaterialPO.setModifyUserId(requireOrderStatusReqBO.getOperId());
        dPlanMaterialPO.setModifyUserName(requireOrderStatusReqBO.getOperName());
        dPlanMaterialPO.setPlanId(requireOrderStatusReqBO.getPlanId());
        dPlanMaterialPO.setCloseReason(requireOrderStatusReqBO.getCloseReason());
        // Submit time is stamped on both the plan and the item objects only when the commit flag
        // is exactly "1"; any other value, including null, leaves it unset.
        if("1".equals(requireOrderStatusReqBO.getCommitFlag())){
            dPlanMaterialPO.setSubmitTime(operDate);
            dPlanItemMaterialPO.setSubmitTime(operDate);
        }

        // The header object is keyed by the plan id set above, and the item update below uses the
        // same plan id as its key.
        int ret=dPlanMaterialMapper.updateStatusByPlanId(dPlanMaterialPO);
        log.info("updateStatusByPlanId:"+"ret="+ret);

        // Item audit fields are filled only after the header update, while the statuses and submit
        // time on the item object were set earlier.
        dPlanItemMaterialPO.setModifyTime(operDate);
        dPlanItemMaterialPO.setModifyUserId(requireOrderStatusReqBO.getOperId());
        dPlanItemMaterialPO.setModifyUserName(requireOrderStatusReqBO.getOperName());
        dPlanItemMaterialPO.setPlanId(requireOrderStatusReqBO.getPlanId());
        ret=dPlanItemMaterialMapper.updateItemStatusByPlanId(dPlanItemMaterialPO);
        log.info("updateItemStatusByPlanId:"+"ret="+ret);

        // The log row links the change to the plan by id and code and to the node relation id
        // given in the request.
        cPlanStatusNodeLogPO.setPlanNodeRelId(requireOrderStatusReqBO.getPlanNodeRelId());
        cPlanStatusNodeLogPO.setPlanId(requireOrderStatusReqBO.getPlanId());
        cPlanStatusNodeLogPO.setPlanCode(requireOrderStatusReqBO.getPlanCode());
        cPlanStatusNodeLogPO.setOperId(requireOrderStatusReqBO.getOperId());
        cPlanStatusNodeLogPO.setOperName(requireOrderStatusReqBO.getOperName());
        cPlanStatusNodeLogPO.setOperTime(operDate);
        cPlanStatusNodeLogPO.setCreateTime(operDate);
        cPlanStatusNodeLogPO.setRemark("需求单状态变更");
        ret=cPlanStatusNodeLogMapper.insertSelective(cPlanStatusNodeLogPO);
        log.info("insert:"+"ret="+ret);
        // Success is returned whatever the three counts were, and docId echoes the plan id from
        // the request.
        reqOrderStatusRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        reqOrderStatusRspBO.setRespDesc("成功");
        reqOrderStatusRspBO.setDocId(requireOrderStatusReqBO.getPlanId());
        log.info("出参数据信息："+"reqOrderStatusRspBO="+reqOrderStatusRspBO.toString());
        return reqOrderStatusRspBO;
    }
}
