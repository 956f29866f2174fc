/*
 * Returns the approval history of a demand order. The planId is turned into a string to find the
 * approval object, whose auditOrderId then selects one approval log row. If that row is found, it
 * becomes a single ReqProcessInfoBO whose description combines its creation time, its audit advice
 * and fixed text naming the next step. The response reports success in every case, with an empty
 * list when either lookup finds nothing.
 */
package com.zenronix.enquiry.service.busi.impl.demandlist;

import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.enquiry.api.demandlist.bo.QryReqProcessInfoReqBO;
import com.zenronix.enquiry.api.demandlist.bo.QryReqProcessInfoRspBO;
import com.zenronix.enquiry.api.demandlist.bo.ReqProcessInfoBO;
import com.zenronix.enquiry.api.demandlist.service.QryReqProcessInfoService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.UocApprovalLogMapper;
import com.zenronix.enquiry.dao.UocApprovalObjMapper;
import com.zenronix.enquiry.po.UocApprovalLogPO;
import com.zenronix.enquiry.po.UocApprovalObjPO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 需求单流程信息查询接口
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.demandlist.service.QryReqProcessInfoService")
public class QryReqProcessInfoServiceImpl implements QryReqProcessInfoService {
    private static final Logger log = LoggerFactory.getLogger(QryReqProcessInfoServiceImpl.class);

    @Autowired
    private UocApprovalObjMapper uocApprovalObjMapper;

    @Autowired
    private UocApprovalLogMapper uocApprovalLogMapper;

    @Override
    @PostMapping("qryReqProcessInfo")
    public QryReqProcessInfoRspBO qryReqProcessInfo(@RequestBody QryReqProcessInfoReqBO qryReqProcessInfoReqBO) {
        QryReqProcessInfoRspBO rspBO = new QryReqProcessInfoRspBO();

        // String.valueOf turns a null planId into the text "null" instead of throwing, so the
        // lookup still runs.
        UocApprovalObjPO uocApprovalObjPO = uocApprovalObjMapper.selectByOjbId(String.valueOf(qryReqProcessInfoReqBO.getPlanId()));
        // The log query is skipped when no approval object matches, which leaves the log null and
        // the list empty.
        UocApprovalLogPO uocApprovalLogPO = uocApprovalObjPO == null ? null : uocApprovalLogMapper.selectByauditOrderId(uocApprovalObjPO.getAuditOrderId());

        List<ReqProcessInfoBO> processInfoList = new ArrayList<>();
        if (uocApprovalLogPO != null) {
            ReqProcessInfoBO reqProcessInfoBO = new ReqProcessInfoBO();
            // The time is formatted first because processDesc below is built from this BO's
            // getters, not from the log row.
            reqProcessInfoBO.setCreateTime(DateUtils.dateToStrLong(uocApprovalLogPO.getCreateTime()));
            reqProcessInfoBO.setStepDesc(uocApprovalLogPO.getAuditAdvice());
            reqProcessInfoBO.setNextOperName(uocApprovalLogPO.getNextOperName());
            // Example: with time T and advice A, the description reads T, a space, A, then the
            // fixed submission text. The role it names is a literal, not taken from nextOperName.
            reqProcessInfoBO.setProcessDesc(reqProcessInfoBO.getCreateTime() + " " + reqProcessInfoBO.getStepDesc() + "，发起流程，结论：提交，到达\"采购经理\"，下一步是：采购经理");
            processInfoList.add(reqProcessInfoBO);
        }

        rspBO.setProcessInfoList(processInfoList);
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
