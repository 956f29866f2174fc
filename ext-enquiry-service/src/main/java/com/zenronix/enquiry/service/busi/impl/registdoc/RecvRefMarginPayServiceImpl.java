/*
 * Records margin payments and refunds across registration records, per-package margin rows,
 * quotations and the transaction serial table. submitMarginPay finds the registration either
 * through margin rows matched by order ID or directly. It updates the margin row, the registration
 * and, for payments, the quotation margin state, then inserts one serial built from the request;
 * it runs in one transaction, so a thrown ZTBusinessException undoes its writes.
 * updateMarginOutOrderId stores order IDs and payer or refund user details, branching on the split
 * flag, and for pay flag "2" inserts a refund serial copied from the original. Pay flag "1" marks
 * a payment in both methods.
 */
package com.zenronix.enquiry.service.busi.impl.registdoc;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.enquiry.api.quote.bo.UpdateQuotationMarginPayReqBO;
import com.zenronix.enquiry.api.quote.bo.UpdateQuotationMarginPayRspBO;
import com.zenronix.enquiry.api.quote.service.UpdateQuotationMarginPayService;
import com.zenronix.enquiry.api.registdoc.bo.RecvRefMarginPayReqBO;
import com.zenronix.enquiry.api.registdoc.bo.RecvRefMarginPayRspBO;
import com.zenronix.enquiry.api.registdoc.service.RecvRefMarginPayService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.dao.DIqrRegistMarginMapper;
import com.zenronix.enquiry.dao.DIqrTransSerialMapper;
import com.zenronix.enquiry.po.DIqrRegistDocPO;
import com.zenronix.enquiry.po.DIqrRegistMarginPO;
import com.zenronix.enquiry.po.DIqrTransSerialPO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.RecvRefMarginPayService")
public class RecvRefMarginPayServiceImpl implements RecvRefMarginPayService {
    private static final Logger log = LoggerFactory.getLogger(RecvRefMarginPayServiceImpl.class);
    @Autowired
    private DIqrRegistDocMapper dIqrRegistDocMapper;
    /**
     * Called only on the payment path of submitMarginPay; a non-success response code from it is
     * turned into an exception.
     */
    @Autowired
    UpdateQuotationMarginPayService updateQuotationMarginPayService;
    @Autowired
    private DIqrRegistMarginMapper dIqrRegistMarginMapper;
    @Autowired
    private DIqrTransSerialMapper dIqrTransSerialMapper;

    /**
     * Whenever a registration record is found, the request must carry a margin serial object with
     * non-null total and real fees and a trade time, since these are read without a null check.
     */
    @Transactional(rollbackFor = Exception.class)
    @PostMapping(value = "submitMarginPay")
    public RecvRefMarginPayRspBO submitMarginPay(@RequestBody RecvRefMarginPayReqBO reqBO) {
        log.info("===submitMarginPay入参数据::reqBO=" + reqBO.toString());
        //返回值
        RecvRefMarginPayRspBO rspBO = new RecvRefMarginPayRspBO();
        //操作时间
        Date operDate = new Date();
        // Starts as the request's registration ID. It is replaced by the first matched margin
        // row's registration ID, and on the refund path by the loaded record's ID, so the
        // response's docId is the ID of the record actually updated.
        Long registId = reqBO.getRegistId();
        // Stays true unless a refund finds a margin row of the same registration still in status
        // "3" or "Y"; in that case the registration record's pay status is left as it is.
        boolean upRegistDocFlag = true;//更新报名单表保证金状态
        List<DIqrRegistMarginPO> registMarginList = null;
        DIqrRegistDocPO dIqrRegistDocPO = null;
        log.info("======reqBO.getPayFlag()=" + reqBO.getPayFlag());
        log.info("======reqBO.getOutOrderId()=" + reqBO.getOutOrderId());
        log.info("======reqBO.getRefundOutOrderId()=" + reqBO.getRefundOutOrderId());
        // Margin rows are looked up by payment order ID only for pay flag "1" with a non-empty
        // order ID. Otherwise a non-empty refund order ID is tried. With neither, the list stays
        // null and the registration is read directly.
        if ("1".equals(reqBO.getPayFlag()) && !StringUtils.isEmpty(reqBO.getOutOrderId())) {
            registMarginList = dIqrRegistMarginMapper.selectRegistMarginByOutOrderId(reqBO.getOutOrderId());
        } else if (!StringUtils.isEmpty(reqBO.getRefundOutOrderId())) {
            registMarginList = dIqrRegistMarginMapper.selectRegistMarginByRefundOutOrderId(reqBO.getRefundOutOrderId());
        }
        log.info("======CollectionUtils.isEmpty(registMarginList)=");
        if (!CollectionUtils.isEmpty(registMarginList)) {
            // When several margin rows match, the registration ID and order ID of the first one
            // are used.
            registId = registMarginList.get(0).getRegistId();
            String outOrderId = registMarginList.get(0).getOutOrderId();
            log.info("==selectRegistMarginByOutOrderId==registId=" + registId);
            log.info("==返回的报名单ID==outOrderId=" + outOrderId);
            log.info("更新报名包状态==registId=" + registId);
            //更新报名包状态
            DIqrRegistMarginPO dIqrRegistMarginPO = new DIqrRegistMarginPO();
            if ("1".equals(reqBO.getPayFlag())) {
                dIqrRegistMarginPO.setRegistId(registId);
                dIqrRegistMarginPO.setPayStatus("Y");
                dIqrRegistMarginPO.setPayDate(operDate);
                dIqrRegistMarginPO.setPayStatusQry("N");
                // A count of zero still passes; only a negative count raises, which rolls back the
                // transaction.
                int i = dIqrRegistMarginMapper.updateByPrimaryRegistId(dIqrRegistMarginPO);
                if (i < 0) {
                    log.error("报名包信息更新失败！！！：registId=" + registId);
                    throw new ZTBusinessException("报名包信息更新失败！！！");
                }
            } else {
                // The refund update targets rows by the matched order ID and marks them "4".
                dIqrRegistMarginPO.setOutOrderId(outOrderId);
                dIqrRegistMarginPO.setPayStatus("4");
                int i = dIqrRegistMarginMapper.updateRefundInfoByOutOrderId(dIqrRegistMarginPO);
                if (i < 0) {
                    log.error("报名包信息更新失败！！！：registId=" + registId);
                    throw new ZTBusinessException("报名包信息更新失败！！！");
                }
            }
            log.info("=dIqrRegistDocMapper.selectByPrimaryKey=end==registId=" + registId);
            dIqrRegistDocPO = dIqrRegistDocMapper.selectByPrimaryKey(registId);
        } else {
            log.info("=dIqrRegistDocMapper.selectByPrimaryKey==registId=" + registId);
            // Without matched margin rows, a payment reads the record by the request's
            // registration ID, and any other flag reads it by the refund order ID.
            if ("1".equals(reqBO.getPayFlag())) {
                dIqrRegistDocPO = dIqrRegistDocMapper.selectByPrimaryKey(registId);
            } else {
                log.info("=dIqrRegistDocMapper.selectRegistDocByRefundOrderId==reqBO.getRefundOutOrderId()=" + reqBO.getRefundOutOrderId());
                dIqrRegistDocPO = dIqrRegistDocMapper.selectRegistDocByRefundOrderId(reqBO.getRefundOutOrderId());
            }
        }

        //1.更新报名单表保证金状态
        if (dIqrRegistDocPO != null) {
            // A fresh object is filled so that only the key and the payment or refund fields set
            // below are passed to the update.
            DIqrRegistDocPO docPO = new DIqrRegistDocPO();
            log.info("reqBO.getPayFlag()=" + reqBO.getPayFlag());
            if ("1".equals(reqBO.getPayFlag())) {
                docPO.setRegistId(registId);
                // A payment moves the registration to document status 3003 and pay status "2";
                // payer details come from the first matched margin row when there is one.
                docPO.setDocStatus(Integer.parseInt("3003"));
                docPO.setPayStatus("2");
                docPO.setPayDate(operDate);
                if (!CollectionUtils.isEmpty(registMarginList)) {
                    docPO.setPayUserId(registMarginList.get(0).getPayUserId());
                    docPO.setPayUserName(registMarginList.get(0).getPayUserName());
                }
                log.info("reqBO.getMarginOrderId()=" + reqBO.getMarginOrderId());
                docPO.setMarginOrderId(reqBO.getMarginOrderId());
            } else {
                // All margin rows of the registration are checked, and one row still in "3" or "Y"
                // stops the registration record from being marked refunded. For example, rows with
                // statuses "4" and "Y" leave the record untouched, while rows "4" and "4" let it
                // update.
                List<DIqrRegistMarginPO> registMarginPOList = dIqrRegistMarginMapper.selectRegistMarginByRegistId(
                        dIqrRegistDocPO.getRegistId());
                if (!CollectionUtils.isEmpty(registMarginPOList)) {
                    for (DIqrRegistMarginPO dIqrRegistMarginPO : registMarginPOList) {
                        if ("3".equals(dIqrRegistMarginPO.getPayStatus()) || "Y".equals(dIqrRegistMarginPO.getPayStatus())) {
                            upRegistDocFlag = false;
                            break;
                        }
                    }
                }
                log.info("=退还保证金判断是否修改报名单表保证金状态为已退还=updateByPrimaryKeySelective=upRegistDocFlag=" + upRegistDocFlag);
                // On the refund path the record may have been found by refund order ID with no
                // registration ID in the request, so the ID is taken from the record.
                registId = dIqrRegistDocPO.getRegistId();
                docPO.setRegistId(registId);
                docPO.setPayStatus("4");
                docPO.setRefundDate(operDate);
            }
            if (upRegistDocFlag) {
                int registDocResult = dIqrRegistDocMapper.updateByPrimaryKeySelective(docPO);
                if (registDocResult < 0) {
                    log.error("==报名表保证金信息更新失败！！！：registId=" + registId);
                    throw new ZTBusinessException("报名表保证金信息更新失败！！！");
                }
            }
            // Only payments are passed on to quotations: the registration's margin amount and the
            // request's operator, as payer, are sent with status "2".
            if ("1".equals(reqBO.getPayFlag())) {
                //2.更新报价单和商品报价保证金状态
                log.info("UpdateQuotationMarginPayReqBO==dIqrRegistDocPO.getMarginAmount()=" + dIqrRegistDocPO.getMarginAmount());
                UpdateQuotationMarginPayReqBO updateQuotationMarginPayReqBO = new UpdateQuotationMarginPayReqBO();
                updateQuotationMarginPayReqBO.setRegistId(registId);
                updateQuotationMarginPayReqBO.setMarginAmount(dIqrRegistDocPO.getMarginAmount());
                updateQuotationMarginPayReqBO.setPayUserId(reqBO.getOperId());
                updateQuotationMarginPayReqBO.setPayUserName(reqBO.getOperName());
                updateQuotationMarginPayReqBO.setPayDate(operDate);
                updateQuotationMarginPayReqBO.setPayStatus("2");
                UpdateQuotationMarginPayRspBO updateQuotationMarginPayRspBO =
                        updateQuotationMarginPayService.updateQuotationMarginPay(updateQuotationMarginPayReqBO);
                // A failure here throws, so the registration update above is rolled back with it.
                if (!Constants.RESP_CODE_SUCCESS.equals(updateQuotationMarginPayRspBO.getRespCode())) {
                    log.error(updateQuotationMarginPayRspBO.getRespDesc() + "：registId=" + registId);
                    throw new ZTBusinessException(updateQuotationMarginPayRspBO.getRespDesc());
                }
            }
            // Request fees are BigDecimal and are stored as long after multiplying by 10000 and
            // truncating; for example, 12.345 becomes 123450 and 0.00005 becomes 0.
            BigDecimal amount = new BigDecimal(10000);
            //3.记录交易流水信息
            DIqrTransSerialPO dIqrTransSerialPO = new DIqrTransSerialPO();
            // Request serial fields are copied first so that the setters below override the
            // registration, channel, time, type and fee fields.
            BeanUtils.copyProperties(reqBO.getMarginSnBO(), dIqrTransSerialPO);
            dIqrTransSerialPO.setRegistId(registId);
            // The channel comes from the registration's receiving channel, not from the request.
            dIqrTransSerialPO.setChannelId(dIqrRegistDocPO.getReceChannelId());
            dIqrTransSerialPO.setChannelName(dIqrRegistDocPO.getReceChannelName());
            dIqrTransSerialPO.setCreateDate(new Date());
            dIqrTransSerialPO.setTradeTime(DateUtils.strToDateyyyyMMddHHmmss(reqBO.getMarginSnBO().getTradeTime()));
            // The pay flag is stored as the serial's business type, which the margin serial list
            // query reads back: "1" shows the purchaser, and anything else shows the supplier and
            // the refund user.
            dIqrTransSerialPO.setPayBusiType(reqBO.getPayFlag());
            dIqrTransSerialPO.setTotalFee((reqBO.getMarginSnBO().getTotalFee().multiply(amount)).longValue());
            dIqrTransSerialPO.setRealFee((reqBO.getMarginSnBO().getRealFee().multiply(amount)).longValue());
            if ("1".equals(reqBO.getPayFlag())) {
                dIqrTransSerialPO.setPayBusiTypeName("付款");
                // Quote method is compared as a string, so a null method becomes "null" and takes
                // the else branch. With method 1 the payer comes from the registration record;
                // otherwise it comes from the first matched margin row, if there is one.
                if ("1".equals(dIqrRegistDocPO.getQuoteMethod() + "")) {
                    dIqrTransSerialPO.setPayOperId(dIqrRegistDocPO.getPayUserId());
                    dIqrTransSerialPO.setPayOperName(dIqrRegistDocPO.getPayUserName());
                } else {
                    if (!CollectionUtils.isEmpty(registMarginList)) {
                        dIqrTransSerialPO.setPayOperId(registMarginList.get(0).getPayUserId());
                        dIqrTransSerialPO.setPayOperName(registMarginList.get(0).getPayUserName());
                    }
                }
            } else {
                dIqrTransSerialPO.setPayBusiTypeName("退款");
                if ("1".equals(dIqrRegistDocPO.getQuoteMethod() + "")) {
                    // For quote method 1, the refund's original order ID is the registration ID as
                    // a string, so 88 gives "88"; otherwise it is the first margin row's payment
                    // order ID.
                    dIqrTransSerialPO.setOriOutOrderId(dIqrRegistDocPO.getRegistId() + "");
                    dIqrTransSerialPO.setPayOperId(dIqrRegistDocPO.getPayUserId());
                    dIqrTransSerialPO.setPayOperName(dIqrRegistDocPO.getPayUserName());
                    dIqrTransSerialPO.setRefundUserId(dIqrRegistDocPO.getRefundUserId());
                    dIqrTransSerialPO.setRefundUserName(dIqrRegistDocPO.getRefundUserName());
                } else {
                    if (!CollectionUtils.isEmpty(registMarginList)) {
                        dIqrTransSerialPO.setOriOutOrderId(registMarginList.get(0).getOutOrderId());
                        dIqrTransSerialPO.setPayOperId(registMarginList.get(0).getPayUserId());
                        dIqrTransSerialPO.setPayOperName(registMarginList.get(0).getPayUserName());
                        dIqrTransSerialPO.setRefundUserId(registMarginList.get(0).getRefundUserId());
                        dIqrTransSerialPO.setRefundUserName(registMarginList.get(0).getRefundUserName());
                    }
                }
            }
            // Exactly one serial is inserted per call whenever a registration record is found.
            int transSnResult = dIqrTransSerialMapper.insertSelective(dIqrTransSerialPO);
            if (transSnResult < 0) {
                log.error("==记录交易流水信息失败！！！：registId=" + registId);
                throw new ZTBusinessException("记录交易流水信息失败！！！");
            }
        }
        // If no registration record was found, nothing beyond a possible margin row update has
        // been written, yet success is still returned with registId as resolved above.
        rspBO.setDocId(registId);
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        log.info("==submitMarginPay==rspBO=" + rspBO.toString());
        return rspBO;
    }

    /**
     * Stores order IDs and operator details for a payment or refund. Most failures return an error
     * code rather than throwing, so updates made earlier in the call stay written; only the serial
     * insert at the end throws.
     */
    @PostMapping(value = "updateMarginOutOrderId")
    public RecvRefMarginPayRspBO updateMarginOutOrderId(@RequestBody RecvRefMarginPayReqBO recvRefMarginPayReqBO) {
        log.info("==updateMarginOutOrderId==recvRefMarginPayReqBO=" + recvRefMarginPayReqBO.toString());
        RecvRefMarginPayRspBO rspBO = new RecvRefMarginPayRspBO();
        //操作时间
        Date operDate = new Date();
        //判断是否分包
        log.info("==updateMarginOutOrderId==recvRefMarginPayReqBO.getIsSplitFlag()=" + recvRefMarginPayReqBO.getIsSplitFlag());
        // Split flag "Y" works on the per-package margin rows and then possibly the registration;
        // any other value, including null, updates the registration record directly.
        if ("Y".equals(recvRefMarginPayReqBO.getIsSplitFlag())) {
            DIqrRegistMarginPO marginPO = new DIqrRegistMarginPO();
            // A payment stores the payment order ID, margin order ID and payer on the
            // registration's margin rows, and sets the query status to "N".
            if ("1".equals(recvRefMarginPayReqBO.getPayFlag())) {
                marginPO.setRegistId(recvRefMarginPayReqBO.getRegistId());
                marginPO.setOutOrderId(recvRefMarginPayReqBO.getOutOrderId());
                marginPO.setMarginOrderId(recvRefMarginPayReqBO.getMarginOrderId());
                marginPO.setPayUserId(recvRefMarginPayReqBO.getUserId());
                marginPO.setPayUserName(recvRefMarginPayReqBO.getUsername());
                marginPO.setPayStatusQry("N");
                int marginResult = dIqrRegistMarginMapper.updateByPrimaryRegistId(marginPO);
                log.info("==updateMarginOutOrderId==marginResult=" + marginResult);
                if (marginResult < 0) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("报名包保证金信息表保证金信息更新失败！！！");
                    return rspBO;
                }
            } else {
                // The original payment serial is read by the payment order ID, and it decides
                // whether pay status "4" is written: a missing serial or pay method "190" leaves
                // pay status unset on both the margin row and the registration.
                DIqrTransSerialPO dIqrTransSerialPO = dIqrTransSerialMapper.selectByPrimaryKey(recvRefMarginPayReqBO.getOutOrderId());
                marginPO.setOutOrderId(recvRefMarginPayReqBO.getOutOrderId());
                marginPO.setRefundUserId(recvRefMarginPayReqBO.getUserId());
                marginPO.setRefundUserName(recvRefMarginPayReqBO.getUsername());
                marginPO.setRefundOutOrderId(recvRefMarginPayReqBO.getRefundOutOrderId());
                if (dIqrTransSerialPO != null && !"190".equals(dIqrTransSerialPO.getPayMethod())) {
                    marginPO.setPayStatus("4");
                }
                int marginResult = dIqrRegistMarginMapper.updateRefundInfoByOutOrderId(marginPO);
                log.info("==updateMarginOutOrderId==marginResult=" + marginResult);
                if (marginResult < 0) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("报名包保证金信息表保证金信息更新失败！！！");
                    return rspBO;
                }
                if (dIqrTransSerialPO != null && !"190".equals(dIqrTransSerialPO.getPayMethod())) {
                    boolean upRegistDocFlag = true;//更新报名单表保证金状态
                    // Same rule as in submitMarginPay: any margin row of the serial's registration
                    // still in "3" or "Y" keeps the registration record from being updated.
                    List<DIqrRegistMarginPO> registMarginPOList = dIqrRegistMarginMapper.selectRegistMarginByRegistId(
                            dIqrTransSerialPO.getRegistId());
                    if (!CollectionUtils.isEmpty(registMarginPOList)) {
                        for (DIqrRegistMarginPO dIqrRegistMarginPO : registMarginPOList) {
                            if ("3".equals(dIqrRegistMarginPO.getPayStatus()) || "Y".equals(dIqrRegistMarginPO.getPayStatus())) {
                                upRegistDocFlag = false;
                                break;
                            }
                        }
                    }
                    log.info("==updateMarginOutOrderId=updateByPrimaryKeySelective=upRegistDocFlag=" + upRegistDocFlag);
                    //2.更新报名单保证金信息
                    DIqrRegistDocPO docPO = new DIqrRegistDocPO();
                    // The registration ID comes from the original serial, not the request; the
                    // request's ID is only logged.
                    docPO.setRegistId(dIqrTransSerialPO.getRegistId());
                    docPO.setRefundUserId(recvRefMarginPayReqBO.getUserId());
                    docPO.setRefundUserName(recvRefMarginPayReqBO.getUsername());
                    // The refund order ID is kept in anyDog2 on the registration.
                    docPO.setAnyDog2(recvRefMarginPayReqBO.getRefundOutOrderId());
                    docPO.setPayStatus("4");
                    docPO.setRefundDate(operDate);
                    log.info("==updateMarginOutOrderId=updateByPrimaryKeySelective=recvRefMarginPayReqBO.getRegistId()" +
                            recvRefMarginPayReqBO.getRegistId());
                    if (upRegistDocFlag) {
                        int registDocResult = dIqrRegistDocMapper.updateByPrimaryKeySelective(docPO);
                        if (registDocResult < 0) {
                            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                            rspBO.setRespDesc("报名表保证金信息更新失败！！！");
                            return rspBO;
                        }
                    }
                }
            }
        } else {
            //2.更新报名单保证金信息
            DIqrRegistDocPO docPO = new DIqrRegistDocPO();
            docPO.setRegistId(recvRefMarginPayReqBO.getRegistId());
            if ("1".equals(recvRefMarginPayReqBO.getPayFlag())) {
                docPO.setMarginOrderId(recvRefMarginPayReqBO.getMarginOrderId());
                docPO.setPayUserId(recvRefMarginPayReqBO.getUserId());
                docPO.setPayUserName(recvRefMarginPayReqBO.getUsername());
            } else {
                // Non-split refunds look up the serial using the registration ID, as a string, as
                // its key, not the payment order ID.
                DIqrTransSerialPO dIqrTransSerialPO = dIqrTransSerialMapper.selectByPrimaryKey(recvRefMarginPayReqBO.getRegistId() + "");
                // Pay status "4" and the refund date are set only when that serial exists and its
                // pay method is not "190"; the refund user and refund order ID are written either
                // way.
                if (dIqrTransSerialPO != null && !"190".equals(dIqrTransSerialPO.getPayMethod())) {
                    docPO.setPayStatus("4");
                    docPO.setRefundDate(new Date());
                }
                docPO.setRefundUserId(recvRefMarginPayReqBO.getUserId());
                docPO.setRefundUserName(recvRefMarginPayReqBO.getUsername());
                docPO.setAnyDog2(recvRefMarginPayReqBO.getRefundOutOrderId());
            }
            log.info("==updateMarginOutOrderId==recvRefMarginPayReqBO.getMarginOrderId()=" + recvRefMarginPayReqBO.getMarginOrderId());
            int registDocResult = dIqrRegistDocMapper.updateByPrimaryKeySelective(docPO);
            if (registDocResult < 0) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("报名表保证金信息更新失败！！！");
                return rspBO;
            }

        }

        // Only a pay flag of exactly "2" records a refund serial here, while the branches above
        // treat any flag other than "1" as a refund.
        if ("2".equals(recvRefMarginPayReqBO.getPayFlag())) {
            // The original serial is read again by the payment order ID, for both split and
            // non-split requests.
            DIqrTransSerialPO dIqrTransSerialQry = dIqrTransSerialMapper.selectByPrimaryKey(recvRefMarginPayReqBO.getOutOrderId());
            if (dIqrTransSerialQry != null && !"190".equals(dIqrTransSerialQry.getPayMethod())) {
                BigDecimal amount = new BigDecimal(10000);
                //3.记录交易流水信息
                DIqrTransSerialPO dIqrTransSerialPO = new DIqrTransSerialPO();
                // The original serial is copied whole, then time, type, fees, refund user and
                // order IDs are replaced. The new row's outOrderId is therefore the refund order
                // ID, and its oriOutOrderId points back to the payment.
                BeanUtils.copyProperties(dIqrTransSerialQry, dIqrTransSerialPO);
                dIqrTransSerialPO.setRegistId(dIqrTransSerialQry.getRegistId());
                dIqrTransSerialPO.setCreateDate(operDate);
                dIqrTransSerialPO.setTradeTime(operDate);
                dIqrTransSerialPO.setPayBusiType(recvRefMarginPayReqBO.getPayFlag());
                // Both total and real fee take the request's refund fee times 10000, truncated;
                // for example, 50.5 gives 505000.
                dIqrTransSerialPO.setTotalFee((recvRefMarginPayReqBO.getRefundFee().multiply(amount)).longValue());
                dIqrTransSerialPO.setRealFee((recvRefMarginPayReqBO.getRefundFee().multiply(amount)).longValue());
                dIqrTransSerialPO.setPayBusiTypeName("退款");
                dIqrTransSerialPO.setRefundUserId(recvRefMarginPayReqBO.getUserId());
                dIqrTransSerialPO.setRefundUserName(recvRefMarginPayReqBO.getUsername());
                dIqrTransSerialPO.setOriOutOrderId(recvRefMarginPayReqBO.getOutOrderId());
                dIqrTransSerialPO.setOutOrderId(recvRefMarginPayReqBO.getRefundOutOrderId());
                int transSnResult = dIqrTransSerialMapper.insertSelective(dIqrTransSerialPO);
                if (transSnResult < 0) {
                    log.error("==记录交易流水信息失败！！！：registId=" + recvRefMarginPayReqBO.getRegistId());
                    throw new ZTBusinessException("记录交易流水信息失败！！！");
                }
            }
        }
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        log.info("==updateMarginOutOrderId==rspBO.toString()=" + rspBO.toString());
        return rspBO;
    }
}
