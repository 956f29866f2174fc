/*
 * Serves a REST endpoint that returns the account details for paying a registration's margin or
 * receiving its refund, together with the margin still owed. The registration is loaded by id, and
 * payFlag "1" selects the receiving-account fields, provided the pay status is 1 or 5. Any other
 * payFlag selects the refund-account fields. In both cases the remaining amount is the
 * registration's margin minus the margin detail rows marked paid.
 */
package com.zenronix.enquiry.service.busi.impl.registdoc;

import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.registdoc.bo.MarginPayWindowBO;
import com.zenronix.enquiry.api.registdoc.bo.QryMarginPayWindowReqBO;
import com.zenronix.enquiry.api.registdoc.bo.QryMarginPayWindowRspBO;
import com.zenronix.enquiry.api.registdoc.service.QryMarginPayWindowService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.dao.DIqrRegistMarginMapper;
import com.zenronix.enquiry.po.DIqrRegistDocPO;
import com.zenronix.enquiry.po.DIqrRegistMarginPO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryMarginPayWindowService")
public class QryMarginPayWindowServiceImpl implements QryMarginPayWindowService {

    private static final Logger log = LoggerFactory.getLogger(QryMarginPayWindowServiceImpl.class);
    @Autowired
    private DIqrRegistDocMapper dIqrRegistDocMapper;
    @Autowired
    DIqrRegistMarginMapper dIqrRegistMarginMapper;

    /*
     * 保证金缴纳窗口
     * */
    @PostMapping("qryMarginPayWindow")
    public QryMarginPayWindowRspBO qryMarginPayWindow(@RequestBody QryMarginPayWindowReqBO reqBO) {
        QryMarginPayWindowRspBO rspBO = new QryMarginPayWindowRspBO();

        // When no registration matches the id, the method skips to the success response with no
        // window object.
        DIqrRegistDocPO dIqrRegistDocPO = dIqrRegistDocMapper.selectByPrimaryKey(reqBO.getRegistId());
        if (dIqrRegistDocPO != null) {
            MarginPayWindowBO marginPayWindowBO = new MarginPayWindowBO();
            // Only "1" means the pay window; null or any other value takes the refund branch,
            // which has no pay status check.
            if ("1".equals(reqBO.getPayFlag())) {//查询缴纳窗口
                // Only unpaid (1) or partly paid (5) registrations may pay. Any other status
                // returns the prompt code and no window.
                if ("1".equals(dIqrRegistDocPO.getPayStatus()) || "5".equals(dIqrRegistDocPO.getPayStatus())) {//判断付款状态 未付款 或者 部分缴纳
                    marginPayWindowBO.setReceAccountName(dIqrRegistDocPO.getReceAccountName());
                    marginPayWindowBO.setReceBankName(dIqrRegistDocPO.getReceBankName());
                    marginPayWindowBO.setReceBankAccount(dIqrRegistDocPO.getReceBankAccount());
                    marginPayWindowBO.setReceChannelId(dIqrRegistDocPO.getReceChannelId());
                    marginPayWindowBO.setReceChannelName(dIqrRegistDocPO.getReceChannelName());
                } else {//已缴纳 提示 保证金已缴纳，不可再次缴纳
                    rspBO.setRespCode(Constants.RESP_CODE_PROMPT);
                    rspBO.setRespDesc("保证金已缴纳，不可再次缴纳");
                    return rspBO;
                }
            } else {//退款渠道
                marginPayWindowBO.setRefundAccountName(dIqrRegistDocPO.getRefundAccountName());
                marginPayWindowBO.setRefundBankName(dIqrRegistDocPO.getRefundBankName());
                marginPayWindowBO.setRefundBankAccount(dIqrRegistDocPO.getRefundBankAccount());
                marginPayWindowBO.setRefundChannelId(dIqrRegistDocPO.getRefundChannelId());
                marginPayWindowBO.setRefundChannelName(dIqrRegistDocPO.getRefundChannelName());
            }
            marginPayWindowBO.setRegistId(dIqrRegistDocPO.getRegistId());
            marginPayWindowBO.setInquiryCode(dIqrRegistDocPO.getInquiryCode());
            marginPayWindowBO.setInquiryName(dIqrRegistDocPO.getInquiryName());
            // When the registration has no margin amount, the window is returned without an amount
            // and no detail rows are read.
            if (dIqrRegistDocPO.getMarginAmount() != null) {
                Long payMarginTemp = dIqrRegistDocPO.getMarginAmount();
                log.info("=QryMarginPayWindowService==dIqrRegistDocPO.getMarginAmount()==" + payMarginTemp);

                // For example, a total of 50000 with detail rows of 20000 "Y" and 30000 "N" leaves
                // 30000. Rows marked anything but "Y" are ignored, and the refund branch subtracts
                // in the same way.
                List<DIqrRegistMarginPO> dIqrRegistMarginPOList = dIqrRegistMarginMapper.selectRegistMarginByRegistId(reqBO.getRegistId());
                if (CollectionUtils.isNotEmpty(dIqrRegistMarginPOList)) {
                    for (DIqrRegistMarginPO iqrRegistMargin : dIqrRegistMarginPOList) {
                        if ("Y".equals(iqrRegistMargin.getPayStatus())) {//遍历已缴纳的保证金的总金额，用总保证金金额-已缴纳保证金=待缴保证金总金额
                            log.info("=QryMarginPayWindowService==returnMargin===iqrRegistMargin.getMarginAmount()=" + iqrRegistMargin.getMarginAmount());
                            payMarginTemp = payMarginTemp - iqrRegistMargin.getMarginAmount();
                        }
                    }
                }

                log.info("=QryMarginPayWindowService==returnMargin===payMarginTemp=" + payMarginTemp);
                // The remaining Long amount is converted by MoneyUtils.Long2BigDecimal. Any
                // exception from it returns the error code and no window object.
                try {
                    marginPayWindowBO.setMarginAmount(MoneyUtils.Long2BigDecimal(payMarginTemp));
                } catch (Exception e) {
                    log.error("金额转化异常", e);
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("金额转化异常");
                    return rspBO;
                }
            }
            rspBO.setMarginPayWindow(marginPayWindowBO);
        }
        // Also reached when no registration was found, so a success code does not by itself mean a
        // window is present.
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
