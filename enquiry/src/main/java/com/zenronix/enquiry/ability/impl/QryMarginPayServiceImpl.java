/*
 * Spring REST endpoints that build the bank account details a supplier pays a margin into. Both
 * handlers first resolve the payment merchant for the operating organization configured in
 * SYS_PRO_NO through getPayMerchantInfo. They then ask the payee-info ability service for the
 * payee parameters of payment institution "19" and copy the account number, account name and bank
 * name into the response. qryMarginPayWindow also loads the supplier's margin record and copies
 * its properties onto the response. Every failure is reported through the response's code and
 * description rather than thrown.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.QryMarginPayService;
import com.zenronix.enquiry.api.bo.QryMarginPayReqBO;
import com.zenronix.enquiry.api.bo.QryMarginPayRspBO;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.DIqrRegistMarginMapper;
import com.zenronix.enquiry.dao.po.DIqrRegistMarginPO;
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
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description : 获取保证金收款账户服务
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryMarginPayService")
public class QryMarginPayServiceImpl implements QryMarginPayService {
    private static final Logger log = LoggerFactory.getLogger(QryMarginPayServiceImpl.class);

    /**
     * Remote services: the first maps the operating organization number to a merchant id and
     * business code, and the second turns those into payee parameters.
     */
    @Autowired QryPayMerchantInfoService qryPayMerchantInfoService;
    @Autowired PayProGetMerchantPayeeInfoAbilityService payProGetMerchantPayeeInfoAbilityService;
    /**
     * Used only by qryMarginPayWindow to find the supplier's margin payment record; proNo below is
     * null when SYS_PRO_NO is not configured.
     */
    @Autowired
    private DIqrRegistMarginMapper dIqrRegistMarginMapper;
    //运营机构编号
    @Value("${SYS_PRO_NO:#{null}}")
    private Long proNo;

    /**
     * Returns the receiving account plus the supplier's margin record, in four ordered steps:
     * resolve the merchant, fetch the payee, fill the account fields, then look up the margin
     * record. Any step that fails returns an error response at once.
     */
    @Override
    @PostMapping("qryMarginPayWindow")
    public QryMarginPayRspBO qryMarginPayWindow(@RequestBody QryMarginPayReqBO reqBO) {
        QryMarginPayRspBO rspBO = new QryMarginPayRspBO();
        //查询商户
        QryPayMerchantInfoRspBO qryPayMerchantInfoRspBO;
        try {
            // The exceptions from getPayMerchantInfo carry user-facing messages, so the message
            // becomes respDesc as it is.
            qryPayMerchantInfoRspBO = getPayMerchantInfo();
        } catch (Exception e) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc(e.getMessage());
            return rspBO;
        }

        PayProGetMerchantPayeeInfoAbilityReqBo payProGetMerchantPayeeInfoAbilityReqBo = new PayProGetMerchantPayeeInfoAbilityReqBo();
        payProGetMerchantPayeeInfoAbilityReqBo.setBusiCode(qryPayMerchantInfoRspBO.getBusiCode());
        payProGetMerchantPayeeInfoAbilityReqBo.setMerchantId(String.valueOf(qryPayMerchantInfoRspBO.getMerchantId()));
        // The payment institution id is fixed, so every call asks for the same payee channel of
        // the merchant.
        payProGetMerchantPayeeInfoAbilityReqBo.setPaymentInsId("19");
        PayProGetMerchantPayeeInfoAbilityRspBo payeeInfo = payProGetMerchantPayeeInfoAbilityService.getPayeeInfo(payProGetMerchantPayeeInfoAbilityReqBo);
        // A null payee response and an empty parameter list give the same error, so callers cannot
        // tell the two cases apart.
        if(payeeInfo != null){
            rspBO.setReceChannelId(payeeInfo.getPaymentInsId());
            rspBO.setReceChannelName(payeeInfo.getPaymentInsName());

            if(CollectionUtils.isNotEmpty(payeeInfo.getPayeeInfos())){
                // Each parameter is matched by its code. A code that appears twice leaves the last
                // value, and a missing code leaves that field null.
                for(PayProPayInsParaDataBo payProPayInsParaDataBo : payeeInfo.getPayeeInfos()){
                    if(payProPayInsParaDataBo.getParameterCode().equals("accountNo")){
                        //银行账户
                        rspBO.setReceBankAccount(payProPayInsParaDataBo.getParameterValue());
                    }
                    if(payProPayInsParaDataBo.getParameterCode().equals("accountName")){
                        //账户名称
                        rspBO.setReceAccountName(payProPayInsParaDataBo.getParameterValue());
                    }
                    if(payProPayInsParaDataBo.getParameterCode().equals("icbcBankName")){
                        //银行名称
                        rspBO.setReceBankName(payProPayInsParaDataBo.getParameterValue());
                    }
                }
            } else {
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

        //查询供应商保证金缴纳是否存在
        DIqrRegistMarginPO dIqrRegistMarginPO = new DIqrRegistMarginPO();
        // executeId must be set in the request, because toString is called on it directly.
        dIqrRegistMarginPO.setExecutePkgId(reqBO.getExecuteId().toString());
        dIqrRegistMarginPO.setSupplierId(reqBO.getSupplierId());
        // The margin record is looked up by execute package id together with supplier id. If no
        // record is found, the account details gathered so far are dropped and an error is
        // returned.
        DIqrRegistMarginPO registMarginPO = dIqrRegistMarginMapper.selectByPrimaryInquiryIdandSupId(dIqrRegistMarginPO);
        if(registMarginPO == null){
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("供应商保证金缴纳记录不存在!");
            return rspBO;
        }

        // Copies the readable properties of the margin record onto the response wherever names and
        // types match. Any same-named field filled earlier would be overwritten by the record's
        // value.
        BeanUtils.copyProperties(registMarginPO,rspBO);
        // proNo cannot be null here, because getPayMerchantInfo throws when it is, so the text
        // "null" is never sent.
        rspBO.setProNo(String.valueOf(proNo));
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Gives a merchant response only when proNo is configured, the call succeeded, and both
     * merchantId and busiCode are present; otherwise it throws with a message for the caller's
     * respDesc.
     */
    private QryPayMerchantInfoRspBO getPayMerchantInfo() throws Exception {
        if(proNo == null) {
            throw new Exception("获取运营机构编号失败");
        }
        QryPayMerchantInfoReqBO qryPayMerchantInfoReqBO = new QryPayMerchantInfoReqBO();
        //运营机构编号
        qryPayMerchantInfoReqBO.setOrgId(proNo);
        QryPayMerchantInfoRspBO qryPayMerchantInfoRspBO = qryPayMerchantInfoService.qryPayMerchantInfo(qryPayMerchantInfoReqBO);
        // A non-null response whose code is not success is rejected here. A null response passes
        // this check and is rejected by the next one.
        if(qryPayMerchantInfoRspBO != null && !EnquiryRspConstant.RESP_CODE_SUCCESS.equals(qryPayMerchantInfoRspBO.getRespCode())){
            throw new Exception("未获取到商户及系统编码配置，请联系管理员进行配置");
        }

        // Even a success response is refused if merchantId or busiCode is missing, because both
        // are sent to the payee service. For example, a success response with an empty busiCode
        // still throws.
        if(qryPayMerchantInfoRspBO == null || qryPayMerchantInfoRspBO.getMerchantId() == null
                || StringUtils.isEmpty(qryPayMerchantInfoRspBO.getBusiCode())){
            throw new Exception("未获取到商户及系统编码配置，请联系管理员进行配置");
        }

        return qryPayMerchantInfoRspBO;
    }

    /**
     * Same merchant and payee steps as qryMarginPayWindow but without the margin record lookup, so
     * it only returns the receiving channel and account fields.
     */
    @Override
    @PostMapping("qryMarginPay")
    public QryMarginPayRspBO qryMarginPay(@RequestBody QryMarginPayReqBO reqBO) {
        QryMarginPayRspBO rspBO = new QryMarginPayRspBO();

        //查询商户
        QryPayMerchantInfoRspBO qryPayMerchantInfoRspBO;
        try {
            qryPayMerchantInfoRspBO = getPayMerchantInfo();
        } catch (Exception e) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc(e.getMessage());
            return rspBO;
        }

        PayProGetMerchantPayeeInfoAbilityReqBo payProGetMerchantPayeeInfoAbilityReqBo = new PayProGetMerchantPayeeInfoAbilityReqBo();
        payProGetMerchantPayeeInfoAbilityReqBo.setBusiCode(qryPayMerchantInfoRspBO.getBusiCode());
        payProGetMerchantPayeeInfoAbilityReqBo.setMerchantId(String.valueOf(qryPayMerchantInfoRspBO.getMerchantId()));
        payProGetMerchantPayeeInfoAbilityReqBo.setPaymentInsId("19");
        PayProGetMerchantPayeeInfoAbilityRspBo payeeInfo = payProGetMerchantPayeeInfoAbilityService.getPayeeInfo(payProGetMerchantPayeeInfoAbilityReqBo);
        if(payeeInfo != null){
            rspBO.setReceChannelId(payeeInfo.getPaymentInsId());
            rspBO.setReceChannelName(payeeInfo.getPaymentInsName());

            if(CollectionUtils.isNotEmpty(payeeInfo.getPayeeInfos())){
                for(PayProPayInsParaDataBo payProPayInsParaDataBo : payeeInfo.getPayeeInfos()){
                    if(payProPayInsParaDataBo.getParameterCode().equals("accountNo")){
                        //银行账户
                        rspBO.setReceBankAccount(payProPayInsParaDataBo.getParameterValue());
                    }
                    if(payProPayInsParaDataBo.getParameterCode().equals("accountName")){
                        //账户名称
                        rspBO.setReceAccountName(payProPayInsParaDataBo.getParameterValue());
                    }
                    if(payProPayInsParaDataBo.getParameterCode().equals("icbcBankName")){
                        //银行名称
                        rspBO.setReceBankName(payProPayInsParaDataBo.getParameterValue());
                    }
                }
            } else {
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

        // Success is reported as soon as the parameter list is non-empty, even if none of the
        // three expected codes matched and the account fields are still null.
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
