/*
 * Returns one quotation for an inquiry, together with its line items, using fixed history, valid
 * and review values as filters. Only the first row from the quotation mapper is used. Its items
 * are loaded by quotation ID and copied into response objects. Each money value comes from its
 * encoded string column when that column is non-empty, otherwise from the plain Long column. A
 * conversion failure is logged and sets an error code, but processing goes on, so the data built
 * so far is still returned; an empty lookup returns an error response, not null.
 */
package com.zenronix.enquiry.service.busi.impl.quote;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.quote.bo.QryBidQuotationByInquiryIdReqBO;
import com.zenronix.enquiry.api.quote.bo.QryBidQuotationByInquiryIdRspBO;
import com.zenronix.enquiry.api.quote.bo.QuotationItemBO;
import com.zenronix.enquiry.api.quote.service.QryBidQuotationByInquiryIdService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrQuotationItemMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.po.DIqrQuotationItemPO;
import com.zenronix.enquiry.po.DIqrQuotationPO;
import com.zenronix.enquiry.util.QuoteUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 根据询价单ID查询其接受的报价单
 *
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP", serviceInterface = QryBidQuotationByInquiryIdService.class)
public class QryBidQuotationByInquiryIdServiceImpl implements QryBidQuotationByInquiryIdService {
    private static final Logger log = LoggerFactory.getLogger(QryBidQuotationByInquiryIdServiceImpl.class);

    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;

    @Autowired
    private DIqrQuotationItemMapper dIqrQuotationItemMapper;

    @Override
    public QryBidQuotationByInquiryIdRspBO qryBidQuotationByInquiryId(QryBidQuotationByInquiryIdReqBO qryBidQuotationByInquiryIdReqBO) {
        QryBidQuotationByInquiryIdRspBO rspBO = new QryBidQuotationByInquiryIdRspBO();
        // The PO serves as the criteria object for the mapper: the inquiry ID from the request
        // plus three fixed status values.
        DIqrQuotationPO qryQuotationPO = new DIqrQuotationPO();
        qryQuotationPO.setInquiryId(qryBidQuotationByInquiryIdReqBO.getInquiryId());
        qryQuotationPO.setHisStatus("1");//历史状态
        qryQuotationPO.setValidStatus(Constants.IS_VALID_Y);//有效
        qryQuotationPO.setReviewResult(Constants.REVIEW_RESULT_1);//审核结果
        List<DIqrQuotationPO> quotationPOs = dIqrQuotationMapper.selectQuotationByPrimary(qryQuotationPO);
        if (quotationPOs != null && quotationPOs.size() > 0) {
            // If several quotations pass the filters, which one is taken depends on the order the
            // mapper returns them in.
            DIqrQuotationPO quotationPO = quotationPOs.get(0);
            List<DIqrQuotationItemPO> dIqrQuotationItemPOList = dIqrQuotationItemMapper.selectByQuotationId(quotationPO.getQuotationId());
            // The copy runs before the explicit setters below, so their values take precedence
            // over any same-named copied property.
            BeanUtils.copyProperties(quotationPO, rspBO);
            try {
                Long amount = quotationPO.getAmount();
                // The encoded column wins over the plain Long only when non-empty; it is decoded
                // with the quotation ID string as the second argument.
                if (StringUtils.isNotEmpty(quotationPO.getAmountSec())) {
                    amount = QuoteUtil.decode(quotationPO.getAmountSec(), quotationPO.getQuotationId().toString());
                }
                rspBO.setAmount(MoneyUtils.Long2BigDecimal(amount));
            } catch (Exception e) {
                log.error("报价金额转化异常", e);
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("报价金额转化异常");
            }
            rspBO.setQuotationSubmitTime(DateUtils.dateToStr(quotationPO.getQuotationSubmitTime(), "yyyy-MM-dd HH:mm:ss"));
            List<QuotationItemBO> quotationItemInfoList = new ArrayList<>();
            // Items are converted one by one, and the header's supplier, round and code are added
            // to each.
            for (DIqrQuotationItemPO dIqrQuotationItemPO : dIqrQuotationItemPOList) {
                QuotationItemBO quotationItemBO = new QuotationItemBO();
                BeanUtils.copyProperties(dIqrQuotationItemPO, quotationItemBO);
                try {
                    Long quotePrice = dIqrQuotationItemPO.getQuotePrice();
                    Long quoteAmount = dIqrQuotationItemPO.getQuoteAmount();
                    if (StringUtils.isNotEmpty(dIqrQuotationItemPO.getQuotePriceSec())) {
                        quotePrice = QuoteUtil.decode(dIqrQuotationItemPO.getQuotePriceSec(), dIqrQuotationItemPO.getQuotationId().toString());
                    }
                    if (StringUtils.isNotEmpty(dIqrQuotationItemPO.getQuoteAmountSec())) {
                        quoteAmount = QuoteUtil.decode(dIqrQuotationItemPO.getQuoteAmountSec(), dIqrQuotationItemPO.getQuotationId().toString());
                    }
                    quotationItemBO.setPurchaseNum(MoneyUtils.Long2BigDecimal(dIqrQuotationItemPO.getPurchaseNum()));
                    quotationItemBO.setQuotePrice(MoneyUtils.Long2BigDecimal(quotePrice));
                    quotationItemBO.setQuoteAmount(MoneyUtils.Long2BigDecimal(quoteAmount));
                } catch (Exception e) {
                    log.error("金额转化异常", e);
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("金额转化异常");
                }
                // These come from the header quotation, so every item in the list carries
                // identical supplier, round and code values.
                quotationItemBO.setSupplierId(quotationPO.getSupplierId());
                quotationItemBO.setSupplierName(quotationPO.getSupplierName());
                quotationItemBO.setQuoteRounds(quotationPO.getQuoteRounds());
                quotationItemBO.setQuotationCode(quotationPO.getQuotationCode());
                quotationItemInfoList.add(quotationItemBO);
            }
            rspBO.setQuotationItemInfoList(quotationItemInfoList);
            // Success is written only if no earlier step stored RESP_CODE_ERROR, so a single
            // conversion failure makes the whole response an error while keeping its data.
            if (!Constants.RESP_CODE_ERROR.equals(rspBO.getRespCode())) {
                rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
                rspBO.setRespDesc("查询报价信息成功");
            }
            log.info("出参数据信息：rspBO=" + rspBO.toString());
            return rspBO;
        } else {
            log.error("当前执行单没有对应的报价数据");
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("当前执行单没有对应的报价数据");
            log.info("出参数据信息：rspBO=" + rspBO.toString());
            return rspBO;
        }

    }

}
