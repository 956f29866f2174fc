/*
 * Builds the receiving bank account details for a supplier's margin payment from two remote
 * services. The supplier id is first used to look up a merchant id and business code, and both
 * must be present before the second call. That pair, with payment institution "19", is then used
 * to fetch payee parameters. Entries named accountNo, accountName and icbcBankName are copied into
 * the response. Every failure ends in an error response rather than an exception.
 */
package com.zenronix.enquiry.busi.impl;

import com.zenronix.enquiry.api.bo.QryMarginPayReqBO;
import com.zenronix.enquiry.api.bo.QryMarginPayRspBO;
import com.zenronix.enquiry.busi.api.QryMarginPayBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.payment.pay.ability.PayProGetMerchantPayeeInfoAbilityService;
import com.zenronix.payment.pay.ability.bo.PayProGetMerchantPayeeInfoAbilityReqBo;
import com.zenronix.payment.pay.ability.bo.PayProGetMerchantPayeeInfoAbilityRspBo;
import com.zenronix.payment.pay.ability.bo.PayProPayInsParaDataBo;
import com.zenronix.pfscext.api.pay.QryPayMerchantInfoService;
import com.zenronix.pfscext.api.pay.bo.QryPayMerchantInfoReqBO;
import com.zenronix.pfscext.api.pay.bo.QryPayMerchantInfoRspBO;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QryMarginPayBusiServiceImpl implements QryMarginPayBusiService {

    private static final Logger log = LoggerFactory.getLogger(QryMarginPayBusiServiceImpl.class);

    @Autowired
    QryPayMerchantInfoService qryPayMerchantInfoService;

    @Autowired
    PayProGetMerchantPayeeInfoAbilityService payProGetMerchantPayeeInfoAbilityService;

    @Override
    public QryMarginPayRspBO qryMarginPay(QryMarginPayReqBO reqBO) {
        QryMarginPayRspBO rspBO = new QryMarginPayRspBO();

        //根据orgId查询商户ID和系统编码
        QryPayMerchantInfoReqBO qryPayMerchantInfoReqBO = new QryPayMerchantInfoReqBO();
        // supplierId is preferred; supId is used only when supplierId is null.
        qryPayMerchantInfoReqBO.setOrgId(reqBO.getSupplierId() != null ? reqBO.getSupplierId() : reqBO.getSupId());
        QryPayMerchantInfoRspBO qryPayMerchantInfoRspBO = qryPayMerchantInfoService.qryPayMerchantInfo(qryPayMerchantInfoReqBO);
        // A non-null reply with a non-success code fails here; a null reply passes this check and
        // is caught by the next one instead, which gives the same message.
        if (qryPayMerchantInfoRspBO != null && !EnquiryRspConstant.RESP_CODE_SUCCESS.equals(qryPayMerchantInfoRspBO.getRespCode())) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("未获取到商户及系统编码配置，请联系管理员进行配置");
            return rspBO;
        }
        // Even a success reply is rejected when merchantId is null or busiCode is null or empty,
        // since both are needed for the payee lookup.
        if (qryPayMerchantInfoRspBO == null || qryPayMerchantInfoRspBO.getMerchantId() == null || StringUtils.isEmpty(qryPayMerchantInfoRspBO.getBusiCode())) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("未获取到商户及系统编码配置，请联系管理员进行配置");
            return rspBO;
        }
        //根据商户id查询商户银行账户
        PayProGetMerchantPayeeInfoAbilityReqBo payProGetMerchantPayeeInfoAbilityReqBo = new PayProGetMerchantPayeeInfoAbilityReqBo();
        payProGetMerchantPayeeInfoAbilityReqBo.setBusiCode(qryPayMerchantInfoRspBO.getBusiCode());
        // merchantId is sent as a string; for example a merchantId of 1001 becomes "1001".
        payProGetMerchantPayeeInfoAbilityReqBo.setMerchantId(String.valueOf(qryPayMerchantInfoRspBO.getMerchantId()));
        payProGetMerchantPayeeInfoAbilityReqBo.setPaymentInsId("19");
        PayProGetMerchantPayeeInfoAbilityRspBo payeeInfo = payProGetMerchantPayeeInfoAbilityService.getPayeeInfo(payProGetMerchantPayeeInfoAbilityReqBo);
        // A null payee reply goes to the final else branch, which logs and returns the
        // bank-account error.
        if (payeeInfo != null) {
            rspBO.setReceChannelId(payeeInfo.getPaymentInsId());
            rspBO.setReceChannelName(payeeInfo.getPaymentInsName());
            if (CollectionUtils.isNotEmpty(payeeInfo.getPayeeInfos())) {
                // Codes other than the three below are ignored, and if a code appears twice the
                // later entry overwrites the earlier one; a null parameterCode would throw a
                // NullPointerException at equals.
                for (PayProPayInsParaDataBo payProPayInsParaDataBo : payeeInfo.getPayeeInfos()) {
                    if (payProPayInsParaDataBo.getParameterCode().equals("accountNo")) {
                        rspBO.setReceBankAccount(payProPayInsParaDataBo.getParameterValue());
                    }
                    if (payProPayInsParaDataBo.getParameterCode().equals("accountName")) {
                        rspBO.setReceAccountName(payProPayInsParaDataBo.getParameterValue());
                    }
                    if (payProPayInsParaDataBo.getParameterCode().equals("icbcBankName")) {
                        rspBO.setReceBankName(payProPayInsParaDataBo.getParameterValue());
                    }
                }
                // Success is returned whenever the list is non-empty, even if none of the three
                // codes matched and the account fields stay unset.
                rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
                rspBO.setRespDesc("成功");
                return rspBO;
            } else {
                // An empty or null payeeInfos list is treated the same as a missing payee reply.
                log.error("未获取到商户银行账户配置，请联系管理员进行配置");
                rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
                rspBO.setRespDesc("未获取到商户银行账户配置，请联系管理员进行配置");
                return rspBO;
            }
        } else {
            log.error("未获取到商户银行账户配置，请联系管理员进行配置");
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("未获取到商户银行账户配置，请联系管理员进行配置");
            return rspBO;
        }
    }
}
