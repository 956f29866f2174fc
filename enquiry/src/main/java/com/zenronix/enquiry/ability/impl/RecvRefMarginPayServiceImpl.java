/*
 * Two POST endpoints that record margin payments and refunds against a margin registration.
 * submitMarginPay marks the registration found by outOrderId as paid. In the same transaction it
 * appends a transaction serial built from the request's MarginSnBO, labelled as a payment or
 * refund according to payFlag. updateMarginOutOrderId runs without a method-level transaction and
 * branches on payFlag. With "1" it stores new out-order and margin-order ids on the registration
 * matched by execute id and supplier id. With "2" it clones an existing serial into a new refund
 * serial. Validation failures come back as error responses rather than exceptions.
 */
package com.zenronix.enquiry.ability.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.enquiry.api.RecvRefMarginPayService;
import com.zenronix.enquiry.api.bo.RecvRefMarginPayReqBO;
import com.zenronix.enquiry.api.bo.RecvRefMarginPayRspBO;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.DIqrRegistMarginMapper;
import com.zenronix.enquiry.dao.DIqrTransSerialMapper;
import com.zenronix.enquiry.dao.po.DIqrRegistMarginPO;
import com.zenronix.enquiry.dao.po.DIqrTransSerialPO;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 应付应退保证金支付（打包支付信息登记 ）
 *
 */
@RestController
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.RecvRefMarginPayService")
public class RecvRefMarginPayServiceImpl implements RecvRefMarginPayService {

    private static final Logger log = LoggerFactory.getLogger(RecvRefMarginPayServiceImpl.class);

    @Autowired
    private DIqrTransSerialMapper dIqrTransSerialMapper;

    @Autowired
    private DIqrRegistMarginMapper dIqrRegistMarginMapper;


    /**
     * rollbackFor = Exception.class makes checked exceptions roll back too. So if building or
     * inserting the serial fails, the paid-status update is undone; the early error returns all
     * happen before any write.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    @PostMapping(value = "submitMarginPay")
    public RecvRefMarginPayRspBO submitMarginPay(@RequestBody RecvRefMarginPayReqBO reqBO)  {
        RecvRefMarginPayRspBO rspBO = new RecvRefMarginPayRspBO();
        Date operDate = new Date();
        DIqrRegistMarginPO dIqrRegistMarginPO = new DIqrRegistMarginPO();

        // Blank covers null, empty and whitespace-only ids.
        if (StringUtils.isBlank(reqBO.getOutOrderId())) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("外部订单ID为空!");
            return rspBO;
        }

        // The out-order id doubles as the registration id, so it must be numeric. Long.valueOf on
        // text such as "A12" throws NumberFormatException, which escapes as an exception instead
        // of an error response.
        List<DIqrRegistMarginPO> registMarginPO = dIqrRegistMarginMapper.selectRegistMarginByRegistId(Long.valueOf(reqBO.getOutOrderId()));

		if (CollectionUtils.isEmpty(registMarginPO)) {
			rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
			rspBO.setRespDesc("该单据没有保证金数据!");
		    return rspBO;
        }

            // The update sets pay status "1", the code QryMarginPaySitServiceImpl shows as paid.
            // It copies the amount from the first registration row, not from anything the caller
            // sends.
            dIqrRegistMarginPO.setPayStatus("1");
            dIqrRegistMarginPO.setMarginAmount(registMarginPO.get(0).getMarginAmount());
            // Payer identity on the registration comes from operId/operName, while the serial
            // below uses userId/name instead.
            dIqrRegistMarginPO.setPayUserId(reqBO.getOperId());
            dIqrRegistMarginPO.setOutOrderId(reqBO.getOutOrderId());
            dIqrRegistMarginPO.setMarginOrderId(reqBO.getMarginOrderId()); //保证金交易流水号
            dIqrRegistMarginPO.setPayUserName(reqBO.getOperName());
            dIqrRegistMarginPO.setPayDate(operDate);
        // Only the first row's registId is used as the update key.
        dIqrRegistMarginPO.setRegistId(registMarginPO.get(0).getRegistId());
            dIqrRegistMarginMapper.updateByPrimaryRegistId(dIqrRegistMarginPO);

            DIqrTransSerialPO dIqrTransSerialPO = new DIqrTransSerialPO();
            // Same-named properties of MarginSnBO are copied first and then overridden. A null
            // MarginSnBO makes this step throw, which rolls back the registration update above.
            BeanUtils.copyProperties(reqBO.getMarginSnBO(),dIqrTransSerialPO);
            dIqrTransSerialPO.setRegistId(registMarginPO.get(0).getRegistId());
            // createDate takes a fresh timestamp instead of operDate, so it can differ from the
            // registration's payDate by a few milliseconds.
            dIqrTransSerialPO.setCreateDate(new Date());
            // The trade time arrives as a String and is parsed into a Date by DateUtils, so its
            // text must match the format that parser expects.
            dIqrTransSerialPO.setTradeTime(DateUtils.strToDateyyyyMMddHHmmss(reqBO.getMarginSnBO().getTradeTime()));
            dIqrTransSerialPO.setPayBusiType(reqBO.getPayFlag());
            dIqrTransSerialPO.setTotalFee(reqBO.getMarginSnBO().getTotalFee());
            dIqrTransSerialPO.setRealFee(reqBO.getMarginSnBO().getRealFee());
            // Only payFlag "1" is a payment; any other value, including null, is recorded as a
            // refund.
            if ("1".equals(reqBO.getPayFlag())){
                dIqrTransSerialPO.setPayBusiTypeName("付款");
                dIqrTransSerialPO.setPayOperId(reqBO.getUserId());
                dIqrTransSerialPO.setPayOperName(reqBO.getName());
            }else {
                dIqrTransSerialPO.setPayBusiTypeName("退款");
                // Refund serials reference the original order as executeId_supplierId; for
                // example, executeId 1001 and supplierId 55 give "1001_55". A null id is
                // concatenated as the text "null".
                dIqrTransSerialPO.setOriOutOrderId(reqBO.getExecuteId()+"_"+reqBO.getSupplierId());
                // Both branches set the pay operator from userId/name; only the refund branch also
                // fills the refund-user fields.
                dIqrTransSerialPO.setPayOperId(reqBO.getUserId());
                dIqrTransSerialPO.setPayOperName(reqBO.getName());
                dIqrTransSerialPO.setRefundUserId(reqBO.getUserId());
                dIqrTransSerialPO.setRefundUserName(reqBO.getName());
            }
        // The serial is written after the registration update, inside the same transaction.
        dIqrTransSerialMapper.insertSelective(dIqrTransSerialPO);

		rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
		rspBO.setRespDesc("成功");
        return rspBO;
    }


    @PostMapping(value = "updateMarginOutOrderId")
    @Override
    public RecvRefMarginPayRspBO updateMarginOutOrderId(@RequestBody RecvRefMarginPayReqBO recvRefMarginPayReqBO) {
        RecvRefMarginPayRspBO rspBO = new RecvRefMarginPayRspBO();
        if ("1".equals(recvRefMarginPayReqBO.getPayFlag())) {
        DIqrRegistMarginPO dIqrRegistMarginPO = new DIqrRegistMarginPO();
        // executeId is required when payFlag is "1": calling toString on a null id throws
        // NullPointerException.
        dIqrRegistMarginPO.setExecutePkgId(recvRefMarginPayReqBO.getExecuteId().toString());
        dIqrRegistMarginPO.setSupplierId(recvRefMarginPayReqBO.getSupplierId());
        // Looks up the registration by execute id and supplier id; if it is missing, the call
        // returns an error before anything is written.
        DIqrRegistMarginPO registMarginPO = dIqrRegistMarginMapper.selectByPrimaryInquiryIdandSupId(dIqrRegistMarginPO);
        if (registMarginPO == null) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("该单据没有保证金数据!");
            return rspBO;
        }
        // The lookup probe is reused as the update record. It still carries the execute id and
        // supplier id that select the row, and only outOrderId and marginOrderId are added as new
        // values.
        dIqrRegistMarginPO.setOutOrderId(recvRefMarginPayReqBO.getOutOrderId());
            dIqrRegistMarginPO.setMarginOrderId(recvRefMarginPayReqBO.getMarginOrderId());
            dIqrRegistMarginMapper.updateByPrimaryInquiryIdandSupId(dIqrRegistMarginPO);
        }
        if ("2".equals(recvRefMarginPayReqBO.getPayFlag())) {
            // For refunds, outOrderId names the original serial, which is fetched by primary key.
            DIqrTransSerialPO dIqrTransSerialQry = dIqrTransSerialMapper.selectByPrimaryKey(recvRefMarginPayReqBO.getOutOrderId());
            // If the original serial is missing, or its payMethod is "190", no refund record is
            // made and the call still reports success.
            if (dIqrTransSerialQry != null && !"190".equals(dIqrTransSerialQry.getPayMethod())){
                Date operDate = new Date();
                DIqrTransSerialPO dIqrTransSerialPO = new DIqrTransSerialPO();
                // The refund serial starts as a full copy of the original; its dates, type, fees,
                // refund user and order ids are then replaced.
                BeanUtils.copyProperties(dIqrTransSerialQry,dIqrTransSerialPO);
                dIqrTransSerialPO.setRegistId(dIqrTransSerialQry.getRegistId());
                dIqrTransSerialPO.setCreateDate(operDate);
                // createDate and tradeTime share one timestamp.
                dIqrTransSerialPO.setTradeTime(operDate);
                dIqrTransSerialPO.setPayBusiType(recvRefMarginPayReqBO.getPayFlag());
                // totalFee and realFee both take refundFee, so a refundFee of 200 records 200 in
                // each, whatever the original's fees were.
                dIqrTransSerialPO.setTotalFee(recvRefMarginPayReqBO.getRefundFee());
                dIqrTransSerialPO.setRealFee(recvRefMarginPayReqBO.getRefundFee());
                dIqrTransSerialPO.setPayBusiTypeName("退款");
                dIqrTransSerialPO.setRefundUserId(recvRefMarginPayReqBO.getUserId());
                dIqrTransSerialPO.setRefundUserName(recvRefMarginPayReqBO.getUsername());
                // The original out-order id is kept as oriOutOrderId, and the new row takes
                // refundOutOrderId, so the refund has its own id but still points back to the
                // payment.
                dIqrTransSerialPO.setOriOutOrderId(recvRefMarginPayReqBO.getOutOrderId());
                dIqrTransSerialPO.setOutOrderId(recvRefMarginPayReqBO.getRefundOutOrderId());
                int transSnResult = dIqrTransSerialMapper.insertSelective(dIqrTransSerialPO);
                // Only a negative insert count is treated as failure. The ZTBusinessException then
                // replaces the success response, and the log line reports registId from the
                // request, not from the copied serial.
                if (transSnResult < 0 ){
                    log.error("==记录交易流水信息失败！！！：registId=" + recvRefMarginPayReqBO.getRegistId());
                    throw new ZTBusinessException("记录交易流水信息失败！！！");
                }
            }
        }
		// Reached for every payFlag that passed its checks, including values that matched neither
		// branch.
		rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
		rspBO.setRespDesc("成功");
        return rspBO;
    }

}
