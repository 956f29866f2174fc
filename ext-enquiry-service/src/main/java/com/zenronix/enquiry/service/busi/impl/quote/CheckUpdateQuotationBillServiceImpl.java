/*
 * Decides whether a supplier may still submit or change a quotation by checking, in order, that
 * the quotation exists and is valid, that its round state allows another quote for the inquiry's
 * document type, that the inquiry is in status 2003 inside its quoting window, and, for one kind
 * of package bid, that the margin has been paid. Every rejection and the final pass set the
 * back-end code to success, so callers must read the front-end code to tell them apart: 9999 for a
 * missing or invalid quotation, 9900 for a refused quote, and 0000 when quoting may go on. The
 * four mappers are only read.
 */
package com.zenronix.enquiry.service.busi.impl.quote;

import com.zenronix.enquiry.api.quote.bo.CheckUpdateQuotationBillReqBO;
import com.zenronix.enquiry.api.quote.bo.CheckUpdateQuotationBillRspBO;
import com.zenronix.enquiry.api.quote.service.CheckUpdateQuotationBillService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.dao.DIqrRegistMarginMapper;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrQuotationPO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;
import com.zenronix.enquiry.po.DIqrRegistMarginPO;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.CheckUpdateQuotationBillService")
public class CheckUpdateQuotationBillServiceImpl implements CheckUpdateQuotationBillService {

    private static final Logger log = LoggerFactory.getLogger(CheckUpdateQuotationBillServiceImpl.class);

    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;

    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;

    @Autowired
    private DIqrRegistMarginMapper dIqrRegistMarginMapper;

    @Autowired
    private DIqrRegistDocMapper dIqrRegistDocMapper;


    /**
     * 报价校验（根据报价单id判断当前是否还可继续报价）
     * @param checkUpdateQuotationBillReqBO 入参
     * @return 出参
     */
    @PostMapping(value = "checkUpdateQuotationBill")
    public CheckUpdateQuotationBillRspBO checkUpdateQuotationBill(@RequestBody CheckUpdateQuotationBillReqBO checkUpdateQuotationBillReqBO){
        CheckUpdateQuotationBillRspBO rspBO =new CheckUpdateQuotationBillRspBO();
        // The quotation id from the request is the primary key; the inquiry row is then found
        // through the quotation's own inquiry id.
        DIqrQuotationPO dIqrQuotationPO = dIqrQuotationMapper.selectByPrimaryKey(checkUpdateQuotationBillReqBO.getQuotationId());

        //存在、且未失效
        if (dIqrQuotationPO != null && dIqrQuotationPO.getValidStatus() == Constants.IS_VALID_Y) {
            // The mate row supplies the document type, status, dates, quote method and margin flag
            // used by every later check.
            DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectByInquiryId(dIqrQuotationPO.getInquiryId());
            //还未开始下一次报价 或 报价轮次已达到上限不可以继续报价
            if(("21".equals(dIqrInquiryMatePO.getDocType()) && !dIqrQuotationPO.getDocStatus().toString().equals("4001"))
                    || (!dIqrQuotationPO.getDocStatus().toString().equals("4001") && "22".equals(dIqrInquiryMatePO.getDocType())
                       && dIqrQuotationPO.getQuoteRounds() != null && dIqrQuotationPO.getQuoteTimeLimit() != null &&
                       Integer.valueOf(dIqrQuotationPO.getQuoteRounds()) >= dIqrQuotationPO.getQuoteTimeLimit())
                ) {
                // Reached when the quotation's doc status is not 4001 and either the inquiry doc
                // type is 21, or it is 22 with quote rounds, parsed as an integer, at or above the
                // quote time limit. Example: type 22 with rounds "3" and a limit of 3 is refused,
                // while a limit of 4 goes on to the time checks. A quotation status of 4001 always
                // skips this refusal.
                rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
                rspBO.setRespDesc("成功");
                rspBO.setRespCodeFrond("9900");
                rspBO.setRespDescFrond("当前单据还未开始下一次报价或报价次数已达到上限，不允许报价");
                log.info("出参数据信息：rspBO=" + rspBO.toString());
                return rspBO;
            }
            //执行单为报价中、且当前时间在报价截止时间之前、限定报价时间之后则可以继续报价
            Date date0 = new Date();
            // These logs record the inputs to the window test below, which compares against this
            // single captured instant.
            log.info("checkUpdateQuotationBill::date0="+date0);
            log.info("checkUpdateQuotationBill::dIqrInquiryMatePO.getDocStatus()="+dIqrInquiryMatePO.getDocStatus());
            log.info("checkUpdateQuotationBill::dIqrInquiryMatePO.getQuoteEndDate()="+dIqrInquiryMatePO.getQuoteEndDate());
            log.info("checkUpdateQuotationBill::dIqrInquiryMatePO.getLimitQuoteDate()="+dIqrInquiryMatePO.getLimitQuoteDate());
            // Quoting is allowed only in inquiry status 2003 and strictly between the limit quote
            // date and the quote end date; a time equal to either bound fails the compareTo test
            // and is refused.
            if (dIqrInquiryMatePO.getDocStatus().toString().equals("2003")
                    && (date0.compareTo(dIqrInquiryMatePO.getQuoteEndDate()) < 0)
                    && (date0.compareTo(dIqrInquiryMatePO.getLimitQuoteDate())) > 0) {
                //判断当前竞价包是否缴纳保证金
                if (StringUtils.isNotEmpty(checkUpdateQuotationBillReqBO.getInquiryPkgId()) &&  "23".equals(dIqrInquiryMatePO.getDocType())
                        && "2".equals(dIqrInquiryMatePO.getQuoteMethod()+"") && "Y".equals(dIqrInquiryMatePO.getMarginFlag())) {
                    // The margin check applies only when the request names a package, the inquiry
                    // doc type is 23, the quote method is 2 and the margin flag is Y; otherwise
                    // the request falls through to the final pass. The quote method is compared
                    // through string concatenation, so a numeric 2 matches. The margin row is
                    // found by package id plus supplier id.
                    DIqrRegistMarginPO record = new DIqrRegistMarginPO();
                    record.setInquiryPkgId(checkUpdateQuotationBillReqBO.getInquiryPkgId());
                    record.setSupplierId(checkUpdateQuotationBillReqBO.getSupplierId());
                    DIqrRegistMarginPO dIqrRegistMarginPO = dIqrRegistMarginMapper.selectByPrimaryInquiryIdandSupId(record);
                    // With no margin row or no registration document the check is skipped and the
                    // quote passes; only an explicit pay status of N refuses it.
                    if (dIqrRegistMarginPO != null ) {
                        DIqrRegistDocPO dIqrRegistDocPO = dIqrRegistDocMapper.selectByPrimaryKey(dIqrRegistMarginPO.getRegistId());
                        if (dIqrRegistDocPO != null){
                            // 校验当前竞价包是否缴纳保证金
                            if(!("4".equals(dIqrRegistDocPO.getAnyDog1()) && !"1".equals(dIqrRegistDocPO.getBusiType()))){
                                // The pay status is checked unless the registration document has
                                // anyDog1 of 4 together with a business type other than 1, in
                                // which case no payment is required.
                                if("N".equals(dIqrRegistMarginPO.getPayStatus())){
                                    rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
                                    rspBO.setRespDesc("成功");
                                    rspBO.setRespCodeFrond("9900");
                                    rspBO.setRespDescFrond("当前竞价包:"+checkUpdateQuotationBillReqBO.getInquiryPkgId()+"还未缴纳保证金，请先缴纳方可参与竞价");
                                    log.info("出参数据信息：rspBO=" + rspBO.toString());
                                    return rspBO;
                                }
                            }
                        }

                    }
                }
            } else {
                // The inquiry is not in status 2003, or the current time is outside the open
                // quoting window.
                rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
                rspBO.setRespDesc("成功");
                rspBO.setRespCodeFrond("9900");
                rspBO.setRespDescFrond("当前执行单不为报价中或已过报价截止时间不可以报价");
                log.info("出参数据信息：rspBO=" + rspBO.toString());
                return rspBO;
            }
        } else {
            // The quotation is missing or not valid.
            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功");
            rspBO.setRespCodeFrond("9999");
            rspBO.setRespDescFrond("此报价单不存在或已失效不可继续报价");
            log.info("出参数据信息：rspBO=" + rspBO.toString());
            return rspBO;
        }
        // Reached when every applicable check has passed.
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        rspBO.setRespCodeFrond("0000");
        rspBO.setRespDescFrond("校验成功");
        log.info("出参数据信息：rspBO=" + rspBO.toString());
        return rspBO;
    }
}
