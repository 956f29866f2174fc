/*
 * Serves a POST endpoint that reports whether a supplier has paid the margin for an execute bill.
 * The request must carry an execute id, a supplier id, or both. These go into a DIqrRegistMarginPO
 * probe, which the mapper resolves to at most one registration record. That record is copied into
 * a single MarginPaySitBO with a readable pay-status name and returned in a one-element list. A
 * missing record is reported as an error response, not as an empty list.
 */
package com.zenronix.enquiry.ability.impl;

import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.enquiry.api.QryMarginPaySitService;
import com.zenronix.enquiry.api.bo.MarginPaySitBO;
import com.zenronix.enquiry.api.bo.QryMarginPaySitReqBO;
import com.zenronix.enquiry.api.bo.QryMarginPaySitRspBO;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.DIqrRegistMarginMapper;
import com.zenronix.enquiry.dao.po.DIqrRegistMarginPO;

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
 * @Description : 获取保证金缴纳情况服务
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryMarginPaySitService")
public class QryMarginPaySitServiceImpl implements QryMarginPaySitService {
    private static final Logger log = LoggerFactory.getLogger(QryMarginPaySitServiceImpl.class);

    @Autowired
    private DIqrRegistMarginMapper dIqrRegistMarginMapper;

    @Override
    @PostMapping("qryMarginPaySit")
    public QryMarginPaySitRspBO qryMarginPaySit(@RequestBody QryMarginPaySitReqBO reqBO) {
        QryMarginPaySitRspBO rspBO = new QryMarginPaySitRspBO();
        // Both ids null is rejected up front. With only one present, the probe carries null for
        // the other, and how the mapper treats that null depends on its SQL.
        if(reqBO.getExecuteId() == null && reqBO.getSupplierId() == null){
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单ID和供应商ID不能同时为空！");
            return rspBO;
        }
        List<MarginPaySitBO> marginPaySitBOS = new ArrayList<>();
        MarginPaySitBO marginPaySitBO = new MarginPaySitBO();
        DIqrRegistMarginPO dIqrRegistMarginPO = new DIqrRegistMarginPO();
        dIqrRegistMarginPO.setSupplierId(reqBO.getSupplierId());
        // The execute id is matched against executePkgId, which is a String, so the Long is
        // converted with toString. A null id stays null instead of becoming the text "null".
        dIqrRegistMarginPO.setExecutePkgId(reqBO.getExecuteId() == null ? null : reqBO.getExecuteId().toString());
        DIqrRegistMarginPO dIqrRegistMarginPO1 = dIqrRegistMarginMapper.selectByPrimaryInquiryIdandSupId(dIqrRegistMarginPO);
        if(dIqrRegistMarginPO1 != null){
            marginPaySitBO.setMarginAmount(dIqrRegistMarginPO1.getMarginAmount());
            marginPaySitBO.setPayDate(DateUtils.DateToStryyyyMMdd(dIqrRegistMarginPO1.getPayDate()));
            marginPaySitBO.setPayStatus(dIqrRegistMarginPO1.getPayStatus());
            // Only the exact string "1" counts as paid. Null, "0" or any other code gets the
            // unpaid label; for example, payStatus "2" shows 未缴纳.
            if(marginPaySitBO.getPayStatus() != null && marginPaySitBO.getPayStatus().equals("1")){
                marginPaySitBO.setPayStatusName("已缴纳");
            } else {
                marginPaySitBO.setPayStatusName("未缴纳");
            }
            marginPaySitBO.setRegistId(dIqrRegistMarginPO1.getRegistId());
            marginPaySitBO.setSupplierId(dIqrRegistMarginPO1.getSupplierId());
            marginPaySitBO.setSupplierName(dIqrRegistMarginPO1.getSupplierName());
            marginPaySitBOS.add(marginPaySitBO);
        } else {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("缴纳单据不存在！");
            return rspBO;
        }
        // On success the list holds exactly one entry.
        rspBO.setMarginPaySitList(marginPaySitBOS);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
