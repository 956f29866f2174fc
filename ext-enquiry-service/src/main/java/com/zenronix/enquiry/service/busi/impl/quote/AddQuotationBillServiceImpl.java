/*
 * Handles one supplier's bid in a timed bidding round for one bid section. addQuotationBill(req)
 * checks the inquiry, the section's time window, the deposit state and the round limit. It then
 * takes the best submitted quotation in the section and moves its price one decrease step, or
 * starts from the section's opening price when nothing has been submitted yet. The result is
 * written either by updating the supplier's unsubmitted quotation in place or by inserting a new
 * row and marking the old one as history. Prices and amounts go into the plain columns as 0 and
 * are kept encoded in the Sec columns, keyed by the quotation id, so each read decodes with the id
 * the value was encoded under. After the write, the section's end time may be extended, and its
 * list and count of submitted quotations is rebuilt.
 */
package com.zenronix.enquiry.service.busi.impl.quote;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSONArray;
import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.quote.bo.AdduotationBillReqBO;
import com.zenronix.enquiry.api.quote.bo.AdduotationBillRspBO;
import com.zenronix.enquiry.api.quote.bo.SubmitQuotationBillRspBO;
import com.zenronix.enquiry.api.quote.service.AddQuotationBillService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryBidsectionMapper;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationItemMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.po.DIqrInquiryBidsectionPO;
import com.zenronix.enquiry.po.DIqrInquiryDetailPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrQuotationItemPO;
import com.zenronix.enquiry.po.DIqrQuotationPO;
import com.zenronix.enquiry.util.QuoteUtil;
import com.zenronix.uac.exception.BusinessException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Published as an HSF service in group ENQUIRY_GROUP, version 1.0.0, so remote callers reach
 * addQuotationBill through the AddQuotationBillService interface.
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP", serviceInterface = AddQuotationBillService.class)
public class AddQuotationBillServiceImpl implements AddQuotationBillService {

    private static final Logger log = LoggerFactory.getLogger(AddQuotationBillServiceImpl.class);

    /**
     * Quotation header rows: looked up by inquiry, section, supplier and status, and also used for
     * review-result resets, end-time extension, in-place updates and inserts.
     */
    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;
    /**
     * Quotation item rows: read to find the base price, then updated or batch-inserted with the
     * new price.
     */
    @Autowired
    private DIqrQuotationItemMapper dIqrQuotationItemMapper;
    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;
    @Autowired
    private DIqrInquiryDetailMapper dIqrInquiryDetailMapper;

    /**
     * Issues the id for the new quotation row that supersedes a submitted one.
     */
    @Autowired
    private SeqIdCreateService seqIdCreateService;
    @Autowired
    private DIqrRegistDocMapper dIqrRegistDocMapper;

    /**
     * Supplies the section's time window, step price, round limit and delay settings, and receives
     * the rebuilt quotation list and any extended end time.
     */
    @Autowired
    private DIqrInquiryBidsectionMapper dIqrInquiryBidsectionMapper;

    /**
     * Rejected cases return a response with an error code and message instead of throwing. Only
     * failures in amount conversion, in the writes or in the deadline and recount step surface as
     * BusinessException. The steps run in a fixed order: validate, pick the best rival quotation,
     * compute the stepped price, reset review results, persist, then extend the deadline and
     * recount.
     */
    @Override
    public AdduotationBillRspBO addQuotationBill(AdduotationBillReqBO adduotationBillReqBO) {
        //进参数据信息
        log.info("addQuotationBill::  adduotationBillReqBO=" + adduotationBillReqBO.toString());

        AdduotationBillRspBO rspBO = new AdduotationBillRspBO();

        // The inquiry header supplies doc status, doc type, busiType, the total-price flag and the
        // earliest quoting time. A null here ends in the "does not exist" response.
        DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectByInquiryId(adduotationBillReqBO.getInquiryId());

        List<DIqrInquiryDetailPO> dIqrInquiryDetailPOList = dIqrInquiryDetailMapper.selectByInquiryId(adduotationBillReqBO.getInquiryId());
        // Finds this supplier's live quotation in the section. hisStatus "1" marks the live row,
        // because the insert path sets superseded rows to "2".
        DIqrQuotationPO qryQuotationPO = new DIqrQuotationPO();
        qryQuotationPO.setInquiryId(adduotationBillReqBO.getInquiryId());
        qryQuotationPO.setHisStatus("1");
        qryQuotationPO.setValidStatus(Constants.IS_VALID_Y);
        qryQuotationPO.setSupplierId(adduotationBillReqBO.getSupplierId());
        qryQuotationPO.setBidsectionId(adduotationBillReqBO.getBidsectionId());

        log.info("addQuotationBill::adduotationBillReqBO.getSupplierId()=" + adduotationBillReqBO.getSupplierId());

        // An empty result is turned into the "no quotation data" response further down, after the
        // time checks have passed.
        List<DIqrQuotationPO> quotationPOs = dIqrQuotationMapper.selectQuotationByPrimary(qryQuotationPO);

        // All of these must hold, including a non-empty detail list, or the request is rejected
        // without touching any data.
        if (dIqrInquiryMatePO != null && dIqrInquiryDetailPOList != null && dIqrInquiryDetailPOList.size() > 0 && dIqrInquiryMatePO.getDocType() != null ) {

            log.info("addQuotationBill::adduotationBillReqBO.getDocStatus()=" + adduotationBillReqBO.getDocStatus());
            log.info("addQuotationBill::dIqrInquiryMatePO.getQuoteEndDate()="+dIqrInquiryMatePO.getQuoteEndDate());
            // The end of the window comes from the bid section, while the earliest start comes
            // from the inquiry header.
            DIqrInquiryBidsectionPO bidsectionPO = dIqrInquiryBidsectionMapper.selectByPrimaryKey(adduotationBillReqBO.getBidsectionId());
            log.info("addQuotationBill::bidsectionPO.getQuoteEndDate()="+bidsectionPO.getQuoteEndDate());

            //时间规则 按包号级别校验
            Date date0 = new Date();

            // Quoting is allowed only when the inquiry status is 2006 and now lies in
            // [limitQuoteDate, section quoteEndDate). For example, with a limit of 09:00 and an
            // end of 10:00, a request at exactly 10:00:00 is refused and one at 09:00:00 is
            // accepted.
            if (dIqrInquiryMatePO.getDocStatus().toString().equals("2006")
                    && (date0.compareTo(bidsectionPO.getQuoteEndDate()) < 0)
                    && (date0.compareTo(dIqrInquiryMatePO.getLimitQuoteDate()) >= 0)
            ) {
                if (quotationPOs != null && quotationPOs.size() > 0) {
                    // Only the first returned row is used as the supplier's quotation.
                    DIqrQuotationPO quotationPO = quotationPOs.get(0);
                    log.info("addQuotationBill::quotationPO.getPayStatus()=" + quotationPO.getPayStatus());
                    // A null pay status is treated like "1": no bid is accepted until the deposit
                    // state holds some other value.
                    if (quotationPO.getPayStatus() == null || "1".equals(quotationPO.getPayStatus())) {
                        rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        rspBO.setRespDesc("当前竞价单未缴纳保证金不可以报价");
                        log.info("出参数据信息：rspBO=" + rspBO.toString());
                        return rspBO;
                    }

                    // The round cap applies only when limitTimes is set and non-zero. For example,
                    // limitTimes 3 with quoteRounds "3" is refused, while limitTimes 0 or null
                    // never blocks.
                    if (quotationPOs != null && quotationPOs.size() > 0 && quotationPO.getQuoteRounds() != null && bidsectionPO.getLimitTimes() != null && bidsectionPO.getLimitTimes() != 0 && Integer.valueOf(quotationPO.getQuoteRounds()) >= bidsectionPO.getLimitTimes()) {
                        log.error("当前报价已提交或次数已达到上限不可再次报价");
                        rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        rspBO.setRespDesc("当前报价已提交或次数已达到上限不可再次报价");
                        log.info("出参数据信息：rspBO=" + rspBO.toString());
                        return rspBO;
                    }
                    log.info("addQuotationBill::quotationPO.getQuotationId()=" + quotationPO.getQuotationId());
                    // The supplier's own items. The first one is copied into quotaItemInsert, so
                    // the written row keeps that item's ids, quantity and other columns, and only
                    // the price fields are replaced later.
                    List<DIqrQuotationItemPO> dIqrQuotationItemPOList = dIqrQuotationItemMapper.selectByQuotationId(quotationPO.getQuotationId());

                    // Collects every live submitted quotation (status 40014) in the section, from
                    // all suppliers; the best current price is picked from these.
                    DIqrQuotationPO qryInquiryQuotationPO = new DIqrQuotationPO();
                    qryInquiryQuotationPO.setInquiryId(adduotationBillReqBO.getInquiryId());
                    qryInquiryQuotationPO.setBidsectionId(adduotationBillReqBO.getBidsectionId());
                    qryInquiryQuotationPO.setHisStatus("1");
                    qryInquiryQuotationPO.setValidStatus(Constants.IS_VALID_Y);
                    qryInquiryQuotationPO.setDocStatus(Integer.valueOf("40014"));

                    List<DIqrQuotationPO> inquiryQuotationPOs = dIqrQuotationMapper.selectQuotationByPrimary(qryInquiryQuotationPO);
                    Long mostQuotationId = null;
                    DIqrQuotationItemPO quotaItemInsert = new DIqrQuotationItemPO();
                    // get(0) requires the supplier's quotation to have at least one item.
                    BeanUtils.copyProperties(dIqrQuotationItemPOList.get(0), quotaItemInsert);
                    List<DIqrQuotationItemPO> quotationItemPOs = new ArrayList<>();

                    if (inquiryQuotationPOs != null && inquiryQuotationPOs.size() > 0) {

                        // Each amount is read from amountSec when present, decoded with that
                        // quotation's own id; otherwise the plain amount column is used.
                        Long quoteAmount = inquiryQuotationPOs.get(0).getAmount();
                        log.info("addQuotationBill::quoteAmount=" + quoteAmount);
                        if(StringUtils.isNotEmpty(inquiryQuotationPOs.get(0).getAmountSec())){
                            quoteAmount = QuoteUtil.decode(inquiryQuotationPOs.get(0).getAmountSec(), inquiryQuotationPOs.get(0).getQuotationId().toString());
                        }
                        mostQuotationId = inquiryQuotationPOs.get(0).getQuotationId();
                        log.info("addQuotationBill::mostQuotationId=" + mostQuotationId);
                        // The best amount wins: the highest when busiType is "2", else the lowest; on
                        // equal amounts the first is kept.
                        for (DIqrQuotationPO dIqrQuotationPO : inquiryQuotationPOs) {
                            Long amount = dIqrQuotationPO.getAmount();
                            if(StringUtils.isNotEmpty(dIqrQuotationPO.getAmountSec())){
                                amount = QuoteUtil.decode(dIqrQuotationPO.getAmountSec(), dIqrQuotationPO.getQuotationId().toString());
                            }
                            log.info("addQuotationBill::quoteAmount=" + quoteAmount);
                            log.info("addQuotationBill::amount=" + amount);
                            // Worked case: for amounts 500, 480 and 490, any busiType other than
                            // "2" ends on 480 and busiType "2" stays on 500.
                            if ("2".equals(dIqrInquiryMatePO.getBusiType()) ? quoteAmount < amount : quoteAmount > amount) {
                                mostQuotationId = dIqrQuotationPO.getQuotationId();
                                quoteAmount = amount;
                            }
                        }
                        //查询明细报价单
                        DIqrQuotationItemPO qryQuotationItemPO = new DIqrQuotationItemPO();
                        // Loads the winning quotation's items in this section. These, not the
                        // supplier's own items, are the base for the next price.
                        qryQuotationItemPO.setQuotationId(mostQuotationId);
                        qryQuotationItemPO.setBidsectionId(adduotationBillReqBO.getBidsectionId());
                        quotationItemPOs = dIqrQuotationItemMapper.selectByQuotationItem(qryQuotationItemPO);


                        log.info("addQuotationBill::bidsectionPO.getDecreasePrice()="+bidsectionPO.getDecreasePrice());
                        BigDecimal price;

                        try {
                            // The step size is the section's decreasePrice, converted by
                            // MoneyUtils from its stored long form. A conversion failure aborts
                            // the whole request.
                            price= MoneyUtils.Long2BigDecimal(bidsectionPO.getDecreasePrice());
                        } catch (Exception e) {
                            log.error("报价金额转化或计算异常", e);
                            throw new BusinessException(Constants.RESP_CODE_ERROR, "金额转化或计算异常",e);
                        }

                        log.info("addQuotationBill:BigDecimal:price=" + price);

                        // Every item overwrites the same quotaItemInsert, so when there are
                        // several items, the values from the last one are written.
                        for (DIqrQuotationItemPO dIqrQuotationItemPO : quotationItemPOs) {
                            Long quotePrice = dIqrQuotationItemPO.getQuotePrice();
                            BigDecimal quotationItemQrice = new BigDecimal("0");
                            BigDecimal quotationItemAmount = new BigDecimal("0");
                            if(StringUtils.isNotEmpty(dIqrQuotationItemPO.getQuotePriceSec())){
                                // The decode key is the item's own quotationId, which is the key
                                // it was encoded with.
                                quotePrice = QuoteUtil.decode(dIqrQuotationItemPO.getQuotePriceSec(), dIqrQuotationItemPO.getQuotationId().toString());
                            }
                            log.info("addQuotationBill:quotationItemPOs:quotePrice=" + quotePrice);
                            try {
                                // Whatever the offerIncreaseType, busiType "2" raises the price
                                // by one step and every other busiType lowers it by one step.
                                if ("2".equals(dIqrInquiryMatePO.getBusiType())) {
                                    quotationItemQrice = MoneyUtils.Long2BigDecimal(quotePrice).add(price);
                                } else {
                                    log.info("addQuotationBill:MoneyUtils.Long2BigDecimal(quotePrice):quotePrice=" + quotePrice);
                                    log.info("addQuotationBill:MoneyUtils.Long2BigDecimal(price):price=" + price);
                                    // A price below one step is refused instead of going negative.
                                    // A price equal to the step is allowed and yields 0. For
                                    // example, 100.00 with a step of 5.00 gives 95.00.
                                    if (MoneyUtils.Long2BigDecimal(quotePrice).compareTo(price) < 0) {
                                        log.error("当前报价已达到最低不可继续报价");
                                        rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                                        rspBO.setRespDesc("当前报价已达到最低不可继续报价");
                                        log.info("出参数据信息：rspBO=" + rspBO.toString());
                                        return rspBO;
                                    }
                                    quotationItemQrice = MoneyUtils.Long2BigDecimal(quotePrice).subtract(price);
                                    log.info("addQuotationBill:MoneyUtils.Long2BigDecimal(quotePrice):quotationItemQrice=" + quotationItemQrice);
                                }
                                log.info("addQuotationBill:dIqrQuotationItemPO.getPurchaseNum()=" + dIqrQuotationItemPO.getPurchaseNum());
                                // The line amount is the new price times purchaseNum, rounded
                                // half-up to two places; for example, 95.00 × 3 = 285.00.
                                quotationItemAmount = quotationItemQrice.multiply(MoneyUtils.Long2BigDecimal(dIqrQuotationItemPO.getPurchaseNum())).setScale(2, BigDecimal.ROUND_HALF_UP);
                                log.info("addQuotationBill:MoneyUtils.Long2BigDecimal(price):quotationItemAmount=" + quotationItemAmount);

                                // The plain columns get 0 and the real values go only into the Sec
                                // fields. They are encoded with the id carried over from the
                                // supplier's own item.
                                quotaItemInsert.setQuoteAmount(0L);
                                quotaItemInsert.setQuoteAmountSec(QuoteUtil.encode(MoneyUtils.BigDecimal2Long(quotationItemAmount), quotaItemInsert.getQuotationId().toString()));
                                quotaItemInsert.setQuotePrice(0L);
                                quotaItemInsert.setQuotePriceSec(QuoteUtil.encode(MoneyUtils.BigDecimal2Long(quotationItemQrice), quotaItemInsert.getQuotationId().toString()));
                            } catch (Exception e) {
                                // The BusinessException thrown next ends the request, so the code
                                // set on rspBO here does not reach the caller.
                                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                                rspBO.setRespDesc("报价金额转化异常");
                                log.error("报价金额转化或计算异常",e);
                                throw new BusinessException(Constants.RESP_CODE_ERROR, "金额转化或计算异常",e);
                            }
                        }
                    } else {
                        // No quotation has been submitted in the section yet, so the first bid
                        // starts from the section's own biddingPrice and biddingAmount, with no
                        // step applied.
                        log.info("addQuotationBill:dIqrInquiryDetailPOList=" + dIqrInquiryDetailPOList);

                        if (bidsectionPO != null) {
                            log.info("addQuotationBill:bidsectionPO.getBiddingPrice()="+bidsectionPO.getBiddingPrice());
                            log.info("addQuotationBill:bidsectionPO.getBiddingAmount()="+bidsectionPO.getBiddingAmount());
                            Long quotePrice = bidsectionPO.getBiddingPrice();
                            Long quoteAmount = bidsectionPO.getBiddingAmount();
                            quotaItemInsert.setQuoteAmount(0L);
                            quotaItemInsert.setQuoteAmountSec(QuoteUtil.encode(quoteAmount, quotaItemInsert.getQuotationId().toString()));
                            quotaItemInsert.setQuotePrice(0L);
                            quotaItemInsert.setQuotePriceSec(QuoteUtil.encode(quotePrice, quotaItemInsert.getQuotationId().toString()));
                        }
                    }

                    // Exactly one item is passed on to the write helpers.
                    List<DIqrQuotationItemPO> quotaItemInsertList = new ArrayList<>();
                    quotaItemInsertList.add(quotaItemInsert);

                    // The request now carries the supplier's live quotation id. The update path
                    // uses it as the row to change; the insert path uses it as the row to retire
                    // and as lastRoundQuotationId.
                    adduotationBillReqBO.setQuotationId(quotationPO.getQuotationId());

                    //更新当前回合的报价为已驳回
                    DIqrQuotationPO updateStatusPO = new DIqrQuotationPO();
                    // Setting REVIEW_RESULT_2 before the write means the updated or inserted row,
                    // which the helpers give REVIEW_RESULT_1, is not reset by this update.
                    updateStatusPO.setReviewResult(Constants.REVIEW_RESULT_2);
                    updateStatusPO.setInquiryId(quotationPO.getInquiryId());
                    updateStatusPO.setBidsectionId(adduotationBillReqBO.getBidsectionId());
                    dIqrQuotationMapper.updateStatusByInquiryId(updateStatusPO);

                    log.info("报价明细为：" + JSON.toJSONString(dIqrQuotationItemPOList));
                    log.info("原始报价信息为：" + JSON.toJSONString(quotationPO));
                    log.info("报价信息为：" + JSON.toJSONString(adduotationBillReqBO));

                    //报价单提交
                    //校验报价单状态
                    if (!"40014".equals(quotationPO.getDocStatus().toString())) {
                        // A quotation not yet in status 40014 is updated in place, so the
                        // supplier's first submission keeps its quotation id.
                        updateQuotationBill(adduotationBillReqBO, dIqrInquiryMatePO.getDocType(), quotaItemInsertList, dIqrInquiryMatePO.getTotalPriceFlag(), quotationPO);
                    } else {
                        // An already submitted quotation is not overwritten: a new row with a
                        // fresh id is inserted and the old one is marked as history.
                        addQuotationBill(adduotationBillReqBO, dIqrInquiryMatePO.getDocType(), quotaItemInsertList, dIqrInquiryMatePO.getTotalPriceFlag(), quotationPO);
                    }
                    try {
                        // Extension rule: if now plus delayEachTime minutes passes the section
                        // end, the end moves later by delayEachTime. For example, with an end of
                        // 10:00 and a 5-minute delay, a bid at 09:57 gives 10:02, which is after
                        // 10:00, so the end becomes 10:05. A bid at 09:50 leaves it unchanged.
                        Calendar nowTime = Calendar.getInstance();
                        if (bidsectionPO.getDelayEachTime() != null) {
                            nowTime.add(Calendar.MINUTE, bidsectionPO.getDelayEachTime());
                        }
                        // m is the same delay in milliseconds, or 0 when no delay is configured.
                        long m = bidsectionPO.getDelayEachTime() == null ? 0L : ((bidsectionPO.getDelayEachTime().intValue()) * 60 * 1000);
                        if (bidsectionPO.getDelayEachTime() != null && nowTime.getTime().after(bidsectionPO.getQuoteEndDate())) {
                            DIqrQuotationPO record = new DIqrQuotationPO();
                            // The extension is added to the old end date, not to the current time.
                            Date quoteEndDate = new Date(bidsectionPO.getQuoteEndDate().getTime() + m);
                            record.setQuoteEndDate(quoteEndDate);
                            record.setInquiryId(quotationPO.getInquiryId());
                            record.setBidsectionId(quotationPO.getBidsectionId());
                            // The extended end is written to the quotation rows of this inquiry
                            // and section here, and the same value goes to the section row below.
                            dIqrQuotationMapper.updateQuoteEndTimeByInquiryId(record);
                        }
                        // Recounts the section's live submitted quotations after the write. Both
                        // helpers set status 40014, so the bid just saved is included.
                        DIqrQuotationPO record = new DIqrQuotationPO();
                        record.setInquiryId(adduotationBillReqBO.getInquiryId());
                        record.setDocStatus(Integer.valueOf("40014"));
                        record.setValidStatus(Constants.IS_VALID_Y);
                        record.setHisStatus("1");
                        record.setBidsectionId(adduotationBillReqBO.getBidsectionId());
                        List<DIqrQuotationPO> dIqrQuotationPOs = dIqrQuotationMapper.selectQuotationByPrimary(record);
                        List<Long> quotationIds = new ArrayList<>();
                        if (!CollectionUtils.isEmpty(dIqrQuotationPOs)) {
                            quotationIds = dIqrQuotationPOs.stream().map(e -> e.getQuotationId()).collect(Collectors.toList());
                        }
                        DIqrInquiryBidsectionPO updateBidsectionPO = new DIqrInquiryBidsectionPO();
                        // The section stores the ids as a JSON array string together with their
                        // count; an empty result writes "[]" and 0.
                        updateBidsectionPO.setQuotationIdsJson(JSONArray.toJSONString(quotationIds));
                        updateBidsectionPO.setQuotationNum(quotationIds.size());
                        updateBidsectionPO.setInquiryId(adduotationBillReqBO.getInquiryId());
                        updateBidsectionPO.setBidsectionId(adduotationBillReqBO.getBidsectionId());
                        // Same condition as above, checked against the same nowTime, so the
                        // quotation rows and the section receive the same extension.
                        if (bidsectionPO.getDelayEachTime() != null && nowTime.getTime().after(bidsectionPO.getQuoteEndDate())) {
                            Date quoteEndDate = new Date(bidsectionPO.getQuoteEndDate().getTime() + m);
                            updateBidsectionPO.setQuoteEndDate(quoteEndDate);
                            // delayLengthTime accumulates the minutes added and delayCnt counts
                            // extensions, each treating null as 0. For example, 10 minutes and 2
                            // extensions with a 5-minute step become 15 and 3.
                            updateBidsectionPO.setDelayLengthTime(bidsectionPO.getDelayLengthTime() == null ? bidsectionPO.getDelayEachTime().intValue() : bidsectionPO.getDelayLengthTime().intValue() + bidsectionPO.getDelayEachTime().intValue());
                            updateBidsectionPO.setDelayCnt(bidsectionPO.getDelayCnt() == null ? 1 : bidsectionPO.getDelayCnt() + 1);
                        }
                        dIqrInquiryBidsectionMapper.updateEndTimeByInqAndBidsectionId(updateBidsectionPO);
                    } catch (Exception e) {
                        // Any failure in the extension or the recount is rethrown as
                        // BusinessException carrying the cause's message.
                        log.error("更新询价单报价家数失败:" + e );
                        throw new BusinessException(Constants.RESP_CODE_ERROR, "更新询价单报价家数失败:" + e.getMessage());
                    }
                } else {
                    // The supplier has no live quotation row in this section, so there is no row
                    // to write the bid into.
                    log.error("当前执行单没有对应的报价数据");
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("当前执行单没有对应的报价数据");
                    log.info("出参数据信息：rspBO=" + rspBO.toString());
                    return rspBO;
                }
            } else {
                log.error("当前执行单不为报价中或已过报价截止时间不可以报价");
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("当前执行单不为报价中或已过报价截止时间不可以报价");
                log.info("出参数据信息：rspBO=" + rspBO.toString());
                return rspBO;
            }
        } else {
            log.error("当前执行单不存在不可以报价");
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("当前执行单不存在不可以报价");
            log.info("出参数据信息：rspBO=" + rspBO.toString());
            return rspBO;
        }
        // Reached only after a write helper and the recount have finished without throwing.
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("报价单提交成功");
        log.info("出参数据信息：rspBO=" + rspBO.toString());
        return rspBO;
    }

    /**
     * Updates the supplier's unsubmitted quotation row in place, identified by the request's
     * quotationId. It throws BusinessException on any conversion or database failure;
     * addQuotationBill does not read its returned response.
     */
    public SubmitQuotationBillRspBO updateQuotationBill(AdduotationBillReqBO adduotationBillReqBO, String docType, List<DIqrQuotationItemPO> dIqrQuotationItemPOs, String totalPriceFlag, DIqrQuotationPO quotationPO) {
        SubmitQuotationBillRspBO rspBO = new SubmitQuotationBillRspBO();

        DIqrQuotationPO updateQuotationPO = new DIqrQuotationPO();
        Long quoteAmount = 0L;
        // Without the total-price flag "Y", the header amount is derived from the items; with "Y",
        // it is taken from the request.
        if (!"Y".equals(totalPriceFlag)) {
            try {
                for (DIqrQuotationItemPO dIqrQuotationItemPO : dIqrQuotationItemPOs) {
                    BigDecimal itemQuoteAmount = new BigDecimal("0");
                    Long quotePrice = dIqrQuotationItemPO.getQuotePrice();
                    if(StringUtils.isNotEmpty(dIqrQuotationItemPO.getQuotePriceSec())){
                        // Decoded with the item's own quotationId, the key the caller encoded it
                        // under.
                        quotePrice = QuoteUtil.decode(dIqrQuotationItemPO.getQuotePriceSec(), dIqrQuotationItemPO.getQuotationId().toString());
                    }

                    itemQuoteAmount = MoneyUtils.Long2BigDecimal(quotePrice).multiply(MoneyUtils.Long2BigDecimal(dIqrQuotationItemPO.getPurchaseNum())).setScale(2, BigDecimal.ROUND_HALF_UP);
                    dIqrQuotationItemPO.setQuoteAmount(0L);
                    dIqrQuotationItemPO.setQuoteAmountSec(QuoteUtil.encode(MoneyUtils.BigDecimal2Long(itemQuoteAmount), dIqrQuotationItemPO.getQuotationId().toString()));
                    // quoteAmount is assigned, not summed, so the header gets the last item's
                    // amount. With the single item passed by addQuotationBill, that is the whole
                    // amount.
                    quoteAmount = MoneyUtils.BigDecimal2Long(itemQuoteAmount);

                }
                updateQuotationPO.setAmount(0L);
                // Encoded under the request's quotationId, which is this row's own id, so later
                // reads decode with getQuotationId().
                updateQuotationPO.setAmountSec(QuoteUtil.encode(quoteAmount, adduotationBillReqBO.getQuotationId().toString()));
            } catch (Exception e) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("金额转化异常");
                log.error("金额转化或计算异常,"+e);
                throw new BusinessException(Constants.RESP_CODE_ERROR, "金额转化或计算异常",e);
            }
        } else {
            try {
                updateQuotationPO.setAmount(0L);
                // The request amount is a BigDecimal converted to the stored long form before
                // encoding; a value MoneyUtils cannot convert ends in BusinessException.
                updateQuotationPO.setAmountSec(QuoteUtil.encode(MoneyUtils.BigDecimal2Long(adduotationBillReqBO.getAmount()), adduotationBillReqBO.getQuotationId().toString()));
            } catch (Exception e) {
                log.error("金额转化或计算异常", e);
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("金额转化或计算异常");
                throw new BusinessException(Constants.RESP_CODE_ERROR, "更新报价单失败：", e);
            }
        }
        updateQuotationPO.setSupplierContactName(adduotationBillReqBO.getSupplierContactName());
        updateQuotationPO.setSupplierContactTele(adduotationBillReqBO.getSupplierContactTele());
        // The promised delivery date has to be in yyyy-MM-dd HH:mm:ss form for DateUtils to parse
        // it.
        updateQuotationPO.setDeliveryDatePromise(DateUtils.strToDateLong(adduotationBillReqBO.getDeliveryDatePromise(), "yyyy-MM-dd HH:mm:ss"));

        updateQuotationPO.setDeliveryIntPromise(adduotationBillReqBO.getDeliveryIntPromise());
        updateQuotationPO.setQuoteExplain(adduotationBillReqBO.getQuoteExplain());
        updateQuotationPO.setQuotationSubmitTime(new Date());
        // Status 40014 is what the submitted-quotation queries in addQuotationBill filter on.
        // After this update the row counts as submitted, and the supplier's next bid takes the
        // insert path.
        updateQuotationPO.setDocStatus(Integer.valueOf("40014"));
        updateQuotationPO.setNodeStatus(Integer.valueOf("41013"));
        updateQuotationPO.setQuotationId(adduotationBillReqBO.getQuotationId());
        updateQuotationPO.setQuoteIpAddr(adduotationBillReqBO.getQuoteIpAddr());
        //当前第几回合报价修改 当前轮次+1
        if ("22".equals(docType) && quotationPO.getQuoteTimeLimit() != null) {
            // For doc type "22" with a quoteTimeLimit, the round field is set to that limit
            // instead of being counted.
            updateQuotationPO.setQuoteRounds(quotationPO.getQuoteTimeLimit().toString());
        } else if (StringUtils.isNotEmpty(quotationPO.getQuoteRounds())) {
            // Otherwise rounds count up: "2" becomes "3", and an empty value starts at "1".
            Integer quoteRounds = Integer.valueOf(quotationPO.getQuoteRounds()) + 1;
            updateQuotationPO.setQuoteRounds(quoteRounds.toString());
        } else {
            updateQuotationPO.setQuoteRounds("1");
        }
        updateQuotationPO.setQuotationCreateUserId(adduotationBillReqBO.getUserId());
        updateQuotationPO.setQuotationCreateUserName(adduotationBillReqBO.getUsername());
        // REVIEW_RESULT_1 is set after addQuotationBill has reset the section to REVIEW_RESULT_2.
        updateQuotationPO.setReviewResult(Constants.REVIEW_RESULT_1);
        try {
            dIqrQuotationMapper.updateByPrimaryKeySelective(updateQuotationPO);
        } catch (Exception e) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("更新报价失败");
            log.error("更新报价单失败：", e);
            throw new BusinessException(Constants.RESP_CODE_ERROR, "更新报价单失败：", e);
        }
        try {
            // The items are updated under the request's quotationId, after the header update.
            dIqrQuotationItemMapper.updateByIdList(dIqrQuotationItemPOs, adduotationBillReqBO.getQuotationId());
        } catch (Exception e) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("更新报价明细单失败");
            log.error("更新报价明细单失败:", e);
            throw new BusinessException(Constants.RESP_CODE_ERROR, "更新报价明细单失败:", e);
        }

        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("报价单更新成功");
        log.info("出参数据信息：rspBO=" + rspBO.toString());
        return rspBO;
    }


    /**
     * Supersedes a submitted quotation. It inserts a copy with a new sequence id and the new
     * price, then marks the old row hisStatus "2", so only the new row matches the hisStatus "1"
     * lookups.
     */
    public SubmitQuotationBillRspBO addQuotationBill(AdduotationBillReqBO submitQuotationBillReqBO, String docType, List<DIqrQuotationItemPO> dIqrQuotationItemPOs, String totalPriceFlag, DIqrQuotationPO quotationPO) {
        SubmitQuotationBillRspBO rspBO = new SubmitQuotationBillRspBO();

        DIqrQuotationPO addQuotationPO = new DIqrQuotationPO();
        // Starting from a copy keeps the old row's columns, such as inquiry, section and supplier;
        // the fields set below override it.
        BeanUtils.copyProperties(quotationPO, addQuotationPO);
        SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
        seqEnquiryReqBO.setSystemId("RISUN01");
        seqEnquiryReqBO.setSeqType("4");
        // The new id comes from the sequence service with system id RISUN01 and sequence type 4.
        // It has to be known before encoding, because it is the key for every Sec field written
        // below.
        SeqEnquiryRspBO seqEnquiryPubRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
        Long quotationId = seqEnquiryPubRspBO.getDocId();

        Map<String,Long> pkgQuoteAmountMap = new HashMap<>();

        Long quoteAmount = 0L;
        if (!"Y".equals(totalPriceFlag)) {
            try {
                for (DIqrQuotationItemPO dIqrQuotationItemPO : dIqrQuotationItemPOs) {
                    BigDecimal itemQuoteAmount = new BigDecimal("0");
                    Long quotePrice = dIqrQuotationItemPO.getQuotePrice();
                    if(StringUtils.isNotEmpty(dIqrQuotationItemPO.getQuotePriceSec())){
                        // Decoded with the item's old quotationId, then re-encoded below with the
                        // new id, since the key changes with the row.
                        quotePrice = QuoteUtil.decode(dIqrQuotationItemPO.getQuotePriceSec(), dIqrQuotationItemPO.getQuotationId().toString());
                    }

                    itemQuoteAmount = MoneyUtils.Long2BigDecimal(quotePrice).multiply(MoneyUtils.Long2BigDecimal(dIqrQuotationItemPO.getPurchaseNum())).setScale(2, BigDecimal.ROUND_HALF_UP);
                    dIqrQuotationItemPO.setQuoteAmount(0L);
                    dIqrQuotationItemPO.setQuoteAmountSec(QuoteUtil.encode(MoneyUtils.BigDecimal2Long(itemQuoteAmount), quotationId.toString()));
                    dIqrQuotationItemPO.setQuotePriceSec(QuoteUtil.encode(quotePrice, quotationId.toString()));
                    // Assigned rather than summed, so the header amount is the last item's amount.
                    quoteAmount = MoneyUtils.BigDecimal2Long(itemQuoteAmount);
                    //分包的时候
                    if(StringUtils.isNotBlank(dIqrQuotationItemPO.getInquiryPkgId()) && pkgQuoteAmountMap.size()<=0){
                        pkgQuoteAmountMap.put(dIqrQuotationItemPO.getInquiryPkgId(),MoneyUtils.BigDecimal2Long(itemQuoteAmount));
                    }else if(StringUtils.isNotBlank(dIqrQuotationItemPO.getInquiryPkgId()) && pkgQuoteAmountMap.get(dIqrQuotationItemPO.getInquiryPkgId()) == null){
                        pkgQuoteAmountMap.put(dIqrQuotationItemPO.getInquiryPkgId(),MoneyUtils.BigDecimal2Long(itemQuoteAmount));
                    }else if(StringUtils.isNotBlank(dIqrQuotationItemPO.getInquiryPkgId())){
                        Long pkgQuoteAmount = pkgQuoteAmountMap.get(dIqrQuotationItemPO.getInquiryPkgId());
                        pkgQuoteAmount += MoneyUtils.BigDecimal2Long(itemQuoteAmount);
                        pkgQuoteAmountMap.put(dIqrQuotationItemPO.getInquiryPkgId(),pkgQuoteAmount);
                    }
                    // The item's id is switched only after encoding, because the decode above
                    // still needs the old id.
                    dIqrQuotationItemPO.setQuotationId(quotationId);
                }

                addQuotationPO.setAmount(0L);
                addQuotationPO.setAmountSec(QuoteUtil.encode(quoteAmount, quotationId.toString()));
            } catch (Exception e) {
                log.error("金额转化或计算异常", e);
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("金额转化或计算异常");
                throw new BusinessException(Constants.RESP_CODE_ERROR, "更新报价单失败：", e);
            }
        } else {
            try {
                addQuotationPO.setAmount(MoneyUtils.BigDecimal2Long(submitQuotationBillReqBO.getAmount()));
                addQuotationPO.setAmount(0L);
                addQuotationPO.setAmountSec(QuoteUtil.encode(MoneyUtils.BigDecimal2Long(submitQuotationBillReqBO.getAmount()), quotationId.toString()));
            } catch (Exception e) {
                log.error("金额转化或计算异常", e);
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("金额转化或计算异常");
                throw new BusinessException(Constants.RESP_CODE_ERROR, "更新报价单失败：", e);
            }
        }
        addQuotationPO.setSupplierContactName(submitQuotationBillReqBO.getSupplierContactName());
        addQuotationPO.setSupplierContactTele(submitQuotationBillReqBO.getSupplierContactTele());
        addQuotationPO.setDeliveryDatePromise(DateUtils.strToDateLong(submitQuotationBillReqBO.getDeliveryDatePromise(), "yyyy-MM-dd HH:mm:ss"));

        addQuotationPO.setDeliveryIntPromise(submitQuotationBillReqBO.getDeliveryIntPromise());
        addQuotationPO.setQuoteExplain(submitQuotationBillReqBO.getQuoteExplain());
        addQuotationPO.setQuotationSubmitTime(new Date());
        addQuotationPO.setDocStatus(Integer.valueOf("40014"));
        addQuotationPO.setNodeStatus(Integer.valueOf("41013"));
        addQuotationPO.setQuotationId(quotationId);
        addQuotationPO.setQuoteIpAddr(submitQuotationBillReqBO.getQuoteIpAddr());
        //当前第几回合报价修改 当前轮次+1
        if ("22".equals(docType) && quotationPO.getQuoteTimeLimit() != null) {
            // Round numbering follows the same rules as the update path: the quoteTimeLimit for
            // doc type "22", otherwise the old round plus one.
            addQuotationPO.setQuoteRounds(quotationPO.getQuoteTimeLimit().toString());
        } else if (StringUtils.isNotEmpty(quotationPO.getQuoteRounds())) {
            Integer quoteRounds = Integer.valueOf(quotationPO.getQuoteRounds()) + 1;
            addQuotationPO.setQuoteRounds(quoteRounds.toString());
        } else {
            addQuotationPO.setQuoteRounds("1");
        }
        addQuotationPO.setQuotationCreateUserId(submitQuotationBillReqBO.getUserId());
        addQuotationPO.setQuotationCreateUserName(submitQuotationBillReqBO.getUsername());
        // Links the new row to the one it supersedes, using the request's quotationId.
        addQuotationPO.setLastRoundQuotationId(submitQuotationBillReqBO.getQuotationId());
        addQuotationPO.setReviewResult(Constants.REVIEW_RESULT_1);
        try {
            // The ids are set again here, which also covers the total-price "Y" path, where the
            // loop above does not run.
            for (DIqrQuotationItemPO dIqrQuotationItemPO : dIqrQuotationItemPOs) {
                dIqrQuotationItemPO.setQuotationId(quotationId);
            }
            // Items are inserted before the header. The old row is retired only after both inserts
            // succeed, so if an insert fails, the old row keeps hisStatus "1".
            dIqrQuotationItemMapper.insertBatch(dIqrQuotationItemPOs);
        } catch (Exception e) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("新增报价报价明细失败");
            log.error("新增报价报价明细失败：", e);
            throw new BusinessException(Constants.RESP_CODE_ERROR, "新增报价报价明细失败：", e);
        }
        try {
            dIqrQuotationMapper.insertSelective(addQuotationPO);
        } catch (Exception e) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("新增报价失败");
            log.error("新增报价失败：", e);
            throw new BusinessException(Constants.RESP_CODE_ERROR, "新增报价失败：", e);
        }

        try {
            DIqrQuotationPO updateQuotationPO = new DIqrQuotationPO();
            // hisStatus "2" removes the old row from every hisStatus "1" query in
            // addQuotationBill.
            updateQuotationPO.setHisStatus("2");
            updateQuotationPO.setQuotationId(submitQuotationBillReqBO.getQuotationId());
            dIqrQuotationMapper.updateByPrimaryKeySelective(updateQuotationPO);
        } catch (Exception e) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("更新报价失败");
            log.error("更新报价失败：", e);
            throw new BusinessException(Constants.RESP_CODE_ERROR, "更新报价失败：", e);
        }
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("报价单新增成功");
        log.info("出参数据信息：rspBO=" + rspBO.toString());
        return rspBO;
    }
}
