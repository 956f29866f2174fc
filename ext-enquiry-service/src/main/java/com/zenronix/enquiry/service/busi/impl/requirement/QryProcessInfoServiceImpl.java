/*
 * Returns the approval trail of one requirement order. The plan ID is turned into a string to find
 * the order's approval object, and that object's audit order ID then selects the approval log
 * rows. Each log row becomes one list entry holding a formatted time, the audit advice, the next
 * operator and a one-line summary. The two mapper calls must run in this order because the log
 * lookup needs the audit order ID from the first. An order with no approval object, and one whose
 * object has no logs, both get a success response with an empty list, so a caller cannot tell the
 * two cases apart.
 */
package com.zenronix.enquiry.service.busi.impl.requirement;

import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.enquiry.api.demandlist.bo.ReqProcessInfoBO;
import com.zenronix.enquiry.api.requirement.bo.QryProcessInfoReqBO;
import com.zenronix.enquiry.api.requirement.bo.QryProcessInfoRspBO;
import com.zenronix.enquiry.api.requirement.service.QryProcessInfoService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.UocApprovalLogMapper;
import com.zenronix.enquiry.dao.UocApprovalObjMapper;
import com.zenronix.enquiry.po.UocApprovalLogPO;
import com.zenronix.enquiry.po.UocApprovalObjPO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询需求单流转信息：需求单审批单下的所有审批环节
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.requirement.service.QryProcessInfoService")
public class QryProcessInfoServiceImpl implements QryProcessInfoService {
    private static final Logger log = LoggerFactory.getLogger(QryProcessInfoServiceImpl.class);

    /**
     * Finds the approval object stored under the plan ID as text; it supplies the audit order ID
     * that links the plan to its log rows.
     */
    @Autowired
    private UocApprovalObjMapper uocApprovalObjMapper;

    @Autowired
    private UocApprovalLogMapper uocApprovalLogMapper;

    @Override
    @PostMapping("qryProcessInfo")
    public QryProcessInfoRspBO qryProcessInfo(@RequestBody QryProcessInfoReqBO reqBO) {
        log.info("入参数据信息：QryProcessInfoReqBO=" + reqBO);
        QryProcessInfoRspBO rspBO = new QryProcessInfoRspBO();
        // A missing plan ID is the only rejected input. That error response carries no list,
        // unlike the empty list returned when nothing is found.
        if (reqBO.getPlanId() == null) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("需求单ID不能为空");
            return rspBO;
        }
        // Created before any lookup so the success response always carries a non-null list, even
        // when there is no approval object or no log row.
        List<ReqProcessInfoBO> processInfoList = new ArrayList<>();
        //需求单对应的审批对象，未提交审批的需求单没有流转信息
        UocApprovalObjPO uocApprovalObjPO = uocApprovalObjMapper.selectByOjbId(String.valueOf(reqBO.getPlanId()));
        if (uocApprovalObjPO != null) {
            // Rows are added in the order the mapper returns them; nothing here sorts them.
            List<UocApprovalLogPO> logList = uocApprovalLogMapper.selectListByAuditOrderId(uocApprovalObjPO.getAuditOrderId());
            if (CollectionUtils.isNotEmpty(logList)) {
                for (UocApprovalLogPO uocApprovalLogPO : logList) {
                    ReqProcessInfoBO reqProcessInfoBO = new ReqProcessInfoBO();
                    // The formatted time is stored first because the summary below reads it back
                    // from the BO instead of formatting the date again.
                    reqProcessInfoBO.setCreateTime(DateUtils.dateToStrLong(uocApprovalLogPO.getCreateTime()));
                    reqProcessInfoBO.setStepDesc(uocApprovalLogPO.getAuditAdvice());
                    reqProcessInfoBO.setNextOperName(uocApprovalLogPO.getNextOperName());
                    StringBuilder processDesc = new StringBuilder();
                    // The summary always starts with the time and the operator, and a null
                    // operator name becomes an empty string. Each later part is appended only when
                    // it is non-blank. For example, time T, operator A, result R and no advice or
                    // next operator gives "T A，结论：R".
                    processDesc.append(reqProcessInfoBO.getCreateTime()).append(" ").append(StringUtils.defaultString(uocApprovalLogPO.getOperName()));
                    if (StringUtils.isNotBlank(uocApprovalLogPO.getAuditResult())) {
                        processDesc.append("，结论：").append(uocApprovalLogPO.getAuditResult());
                    }
                    if (StringUtils.isNotBlank(uocApprovalLogPO.getAuditAdvice())) {
                        processDesc.append("，意见：").append(uocApprovalLogPO.getAuditAdvice());
                    }
                    if (StringUtils.isNotBlank(uocApprovalLogPO.getNextOperName())) {
                        processDesc.append("，下一步是：").append(uocApprovalLogPO.getNextOperName());
                    }
                    reqProcessInfoBO.setProcessDesc(processDesc.toString());
                    processInfoList.add(reqProcessInfoBO);
                }
            }
        }
        rspBO.setProcessInfoList(processInfoList);
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        log.info("出参数据信息：QryProcessInfoRspBO=" + rspBO);
        return rspBO;
    }
}
