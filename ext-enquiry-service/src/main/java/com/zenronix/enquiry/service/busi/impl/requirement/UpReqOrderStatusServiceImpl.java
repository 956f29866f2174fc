/*
 * Prepares a status-update request and hands it to the atomic status service, whose response is
 * returned unchanged. The plan ID must be present and must match an existing plan row. Only then
 * are two gaps in the request filled in place: a blank plan code is copied from the row, and a
 * missing node record ID is drawn from the ID sequence service. Because the request object itself
 * is changed, the atomic service sees the completed values.
 */
package com.zenronix.enquiry.service.busi.impl.requirement;

import com.zenronix.enquiry.api.requirement.bo.RequireOrderStatusReqBO;
import com.zenronix.enquiry.api.requirement.bo.RequireOrderStatusRspBO;
import com.zenronix.enquiry.api.requirement.service.UpReqOrderStatusAtomService;
import com.zenronix.enquiry.api.requirement.service.UpReqOrderStatusService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DPlanMaterialMapper;
import com.zenronix.enquiry.po.DPlanMaterialPO;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 更新需求单状态业务服务：补齐需求单编号与节点记录ID后，
 * 由原子服务更新需求单及明细的状态并记录计划节点状态日志
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.requirement.service.UpReqOrderStatusService")
public class UpReqOrderStatusServiceImpl implements UpReqOrderStatusService {
    private static final Logger log = LoggerFactory.getLogger(UpReqOrderStatusServiceImpl.class);

    @Autowired
    private UpReqOrderStatusAtomService upReqOrderStatusAtomService;

    @Autowired
    private SeqIdCreateService seqIdCreateService;

    @Autowired
    private DPlanMaterialMapper dPlanMaterialMapper;

    @Override
    @PostMapping("updateReqOrderStatus")
    public RequireOrderStatusRspBO updateReqOrderStatus(@RequestBody RequireOrderStatusReqBO reqBO) {
        log.info("UpReqOrderStatusService入参数据信息：reqBO=" + reqBO);
        RequireOrderStatusRspBO rspBO = new RequireOrderStatusRspBO();
        if (reqBO.getPlanId() == null) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("需求单ID不能为空");
            return rspBO;
        }
        DPlanMaterialPO dPlanMaterialPO = dPlanMaterialMapper.selectByPrimaryKey(reqBO.getPlanId());
        // Only existence is checked here; the row's valid status is not consulted.
        if (dPlanMaterialPO == null) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("该需求单不存在");
            return rspBO;
        }
        //调用方未传需求单编号时取需求单上的编号，供节点日志使用
        if (StringUtils.isBlank(reqBO.getPlanCode())) {
            reqBO.setPlanCode(dPlanMaterialPO.getPlanCode());
        }
        //计划节点状态记录ID
        if (reqBO.getPlanNodeRelId() == null) {
            SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
            seqEnquiryReqBO.setSystemId("ZH01");
            seqEnquiryReqBO.setSeqType("99");
            reqBO.setPlanNodeRelId(seqIdCreateService.getSeqId(seqEnquiryReqBO).getDocId());
        }
        // The locally built response is replaced here; it is returned only on the error paths
        // above.
        rspBO = upReqOrderStatusAtomService.reqOrderStatusUpAtom(reqBO);
        log.info("UpReqOrderStatusService出参数据信息：rspBO=" + rspBO);
        return rspBO;
    }
}
