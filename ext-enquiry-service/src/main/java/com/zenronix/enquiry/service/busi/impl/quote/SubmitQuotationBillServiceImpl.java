/*
 * Handles a supplier submitting a quotation through one POST endpoint. submitQuotationBill loads
 * the quotation and its inquiry record and checks status, deadline, round limit and amounts. It
 * validates the staged item rows with checkQuoteItem and works out a reference best price from
 * other submitted quotations. It then calls updateQuotationBill when the quotation's doc status is
 * 4001, which rewrites that row in place, and addQuotationBill otherwise, which inserts a new
 * quotation linked to the old one and sets the old one's his status to "2". After a successful
 * write it may extend the quote end date by five minutes and recounts the submitted quotations on
 * the inquiry record.
 */
package com.zenronix.enquiry.service.busi.impl.quote;

import com.alibaba.fastjson.JSONArray;
import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.quote.bo.QuotationAttachmentBO;
import com.zenronix.enquiry.api.quote.bo.QuotationPackageBO;
import com.zenronix.enquiry.api.quote.bo.SubmitQuotationBillReqBO;
import com.zenronix.enquiry.api.quote.bo.SubmitQuotationBillRspBO;
import com.zenronix.enquiry.api.quote.service.SubmitQuotationBillService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationAttachMapper;
import com.zenronix.enquiry.dao.DIqrQuotationItemMapper;
import com.zenronix.enquiry.dao.DIqrQuotationItemMidMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.dao.DIqrQuotationPkgMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrQuotationAttachPO;
import com.zenronix.enquiry.po.DIqrQuotationItemMidPO;
import com.zenronix.enquiry.po.DIqrQuotationItemPO;
import com.zenronix.enquiry.po.DIqrQuotationPO;
import com.zenronix.enquiry.po.DIqrQuotationPkgPO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;
import com.zenronix.enquiry.util.QuoteUtil;
import com.zenronix.uac.exception.BusinessException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 报价单提交
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.SubmitQuotationBillService")
public class SubmitQuotationBillServiceImpl implements SubmitQuotationBillService {

    private static final Logger log = LoggerFactory.getLogger(SubmitQuotationBillServiceImpl.class);

    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;

    @Autowired
    private DIqrQuotationItemMapper dIqrQuotationItemMapper;

    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;

    @Autowired
    private DIqrQuotationPkgMapper dIqrQuotationPkgMapper;

    /**
     * Issues ids from a sequence: seq type "4" for new quotation ids in addQuotationBill and seq
     * type "99" for each attachment row in both write paths, always with system id "ZH01".
     */
    @Autowired
    private SeqIdCreateService seqIdCreateService;

    @Autowired
    private DIqrQuotationItemMidMapper dIqrQuotationItemMidMapper;

    @Autowired
    private DIqrQuotationAttachMapper dIqrQuotationAttachMapper;

    @Autowired
    private DIqrRegistDocMapper dIqrRegistDocMapper;

    /**
     * @description: 功能大类：报价单提交
     */
    @PostMapping("submitQuotationBill")
    public SubmitQuotationBillRspBO submitQuotationBill(@RequestBody SubmitQuotationBillReqBO submitQuotationBillReqBO) {
        // The whole request is logged through its toString before any check runs.
        log.info("报价单提交入参：" + submitQuotationBillReqBO.toString());
        SubmitQuotationBillRspBO rspBO = new SubmitQuotationBillRspBO();
        // The quotation named in the request is the starting point. Its inquiry id, doc status,
        // rounds, round limit and regist id drive every later step.
        DIqrQuotationPO quotationPO = dIqrQuotationMapper.selectByPrimaryKey(submitQuotationBillReqBO.getQuotationId());
        //先校验当前报价是否是草稿单已不存在不可以报价;
        if (quotationPO == null || quotationPO.getValidStatus() != Constants.IS_VALID_Y || quotationPO.getDocStatus() == null) {
            log.error("此报价单不存在或已失效不可继续报价");
            rspBO.setRespCode(Constants.RESP_CODE_PROMPT);
            rspBO.setRespDesc("此报价单不存在或已失效不可继续报价");
            log.info("出参数据信息：rspBO=" + rspBO.toString());
            return rspBO;
        }
        //在检验当前执行单是否为报价中，是否已经过了报价截止时间
        DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectByInquiryId(quotationPO.getInquiryId());
        if (dIqrInquiryMatePO != null && dIqrInquiryMatePO.getDocType() != null) {

            Date date0 = new Date();
            // Submission is allowed only when the inquiry doc status is 2003 and the current time
            // is before the quote end date and at or after the limit quote date. For example, with
            // a limit date of 09:00 and an end date of 10:00, a submit at 09:30 passes, while
            // 08:59 or 10:00 is rejected.
            if (!(dIqrInquiryMatePO.getDocStatus().toString().equals("2003")
                    && (date0.compareTo(dIqrInquiryMatePO.getQuoteEndDate()) < 0)
                    && (date0.compareTo(dIqrInquiryMatePO.getLimitQuoteDate()) >= 0))) {
                log.error("当前执行单不为报价中或已过报价截止时间不可以报价");
                rspBO.setRespCode(Constants.RESP_CODE_PROMPT);
                rspBO.setRespDesc("当前执行单不为报价中或已过报价截止时间不可以报价");
                log.info("出参数据信息：rspBO=" + rspBO.toString());

                return rspBO;
            }

            //如果此时的单据是经询不允许报价了
            if ("21".equals(dIqrInquiryMatePO.getDocType()) && !quotationPO.getDocStatus().toString().equals("4001") ||
                    (
                            !quotationPO.getDocStatus().toString().equals("4001") && "22".equals(dIqrInquiryMatePO.getDocType()) &&
                                    quotationPO.getQuoteRounds() != null && quotationPO.getQuoteTimeLimit() != null
                                    && Integer.valueOf(quotationPO.getQuoteRounds()) >= quotationPO.getQuoteTimeLimit()
                    )
            ) {
                log.error("当前报价已提交或次数已达到上限不可再次报价");
                rspBO.setRespCode(Constants.RESP_CODE_PROMPT);
                rspBO.setRespDesc("当前单据还未开始下一次报价或报价次数已达到上限，不允许报价");
                log.info("出参数据信息：rspBO=" + rspBO.toString());

                return rspBO;
            }
            //如果RedisNo为null报错
            if (submitQuotationBillReqBO.getRedisNo() == null) {
                log.error("RedisNo不可以为空");
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("RedisNo不可以为空");
                log.info("出参数据信息：rspBO=" + rspBO.toString());

                return rspBO;
            }

            //只报总价时校验报价金额
            if (!"23".equals(dIqrInquiryMatePO.getDocType()) && dIqrInquiryMatePO.getTotalPriceFlag() != null &&
                    "Y".equals(dIqrInquiryMatePO.getTotalPriceFlag())) {
                if (submitQuotationBillReqBO.getAmount() == null ||
                        submitQuotationBillReqBO.getAmount().compareTo(BigDecimal.ZERO) <= 0) {
                    log.error("整单报价为只报总价时报价金额不可以为空");
                    rspBO.setRespCode(Constants.RESP_CODE_PROMPT);
                    rspBO.setRespDesc("整单报价为只报总价时报价金额不可以为空");
                    log.info("出参数据信息：rspBO=" + rspBO.toString());

                    return rspBO;
                }

            }

            // Doc type "23" always needs at least one package in the request, because both write
            // paths loop over the package list for that type.
            if ("23".equals(dIqrInquiryMatePO.getDocType()) &&
                    (submitQuotationBillReqBO.getPackageList() == null ||
                            submitQuotationBillReqBO.getPackageList().size() <= 0)) {
                log.error("竞价单报价单竞价报价信息不可以为空！！！");
                rspBO.setRespCode(Constants.RESP_CODE_PROMPT);
                rspBO.setRespDesc("竞价单报价单竞价报价信息不可以为空！！！");
                log.info("出参数据信息：rspBO=" + rspBO.toString());

                return rspBO;
            }

            // For doc type "23" with flag "Y", the package amounts are summed and null amounts are
            // skipped. For example, 100, null and 50 give 150. The sum then replaces the request
            // amount, so the later stored total and the price comparisons use it. A sum of zero or
            // less is rejected.
            if (dIqrInquiryMatePO.getTotalPriceFlag() != null &&
                    "Y".equals(dIqrInquiryMatePO.getTotalPriceFlag()) && "23".equals(dIqrInquiryMatePO.getDocType())) {
                BigDecimal quotationAmount = new BigDecimal("0");
                for (QuotationPackageBO quotationPackageBO : submitQuotationBillReqBO.getPackageList()) {
                    if (quotationPackageBO.getAmount() != null) {
                        quotationAmount = quotationAmount.add(quotationPackageBO.getAmount());
                    }
                }
                if (quotationAmount.compareTo(BigDecimal.ZERO) <= 0) {
                    log.error("整单只报总价时竞价单报价单总报价金额不可以为空！！！");
                    rspBO.setRespCode(Constants.RESP_CODE_PROMPT);
                    rspBO.setRespDesc("整单只报总价时竞价单报价单总报价金额不可以为空！！！");
                    log.info("出参数据信息：rspBO=" + rspBO.toString());

                    return rspBO;
                }
                submitQuotationBillReqBO.setAmount(quotationAmount);
            }

            DIqrQuotationItemPO quotationItemPO = new DIqrQuotationItemPO();
            quotationItemPO.setQuotationId(submitQuotationBillReqBO.getQuotationId());
            // Loads the quotation's current item rows. They are passed to checkQuoteItem alongside
            // the staged rows.
            List<DIqrQuotationItemPO> quotationItemPOs = dIqrQuotationItemMapper.selectByQuotationItem(quotationItemPO);

            //按RedisNo查询中间单中的报价明细
            List<DIqrQuotationItemMidPO> dIqrQuotationItemMidPOList;

            DIqrQuotationItemMidPO quotationItem = new DIqrQuotationItemMidPO();
            quotationItem.setQuotationId(submitQuotationBillReqBO.getQuotationId());
            quotationItem.setRedisNo(submitQuotationBillReqBO.getRedisNo());
            // Staged item rows are looked up by both the quotation id and the redis number. An
            // empty result passes checkQuoteItem and leads to a quotation with a zero item total.
            dIqrQuotationItemMidPOList = dIqrQuotationItemMidMapper.selectByQuotationItem(quotationItem);

            /**明细单校验**/
            rspBO = checkQuoteItem(dIqrInquiryMatePO.getBusiType(), dIqrInquiryMatePO.getTotalPriceFlag(), dIqrInquiryMatePO.getDocType(),
                    dIqrInquiryMatePO.getQuoteMethod(), dIqrQuotationItemMidPOList, quotationItemPOs);
            if (!Constants.RESP_CODE_SUCCESS.equals(rspBO.getRespCode())) {
                log.error("报价明细校验失败：" + rspBO.getRespDesc());
                log.info("出参数据信息：rspBO=" + rspBO.toString());
                return rspBO;
            }
            //现将中间单的数据转换到明细单
            List<DIqrQuotationItemPO> dIqrQuotationItemPOs = new ArrayList<>();
            // Copies each staged row into an item entity by matching property names. These copies
            // are what the write paths total, re-key and persist.
            for (DIqrQuotationItemMidPO dIqrQuotationItemMidPO : dIqrQuotationItemMidPOList) {
                DIqrQuotationItemPO dIqrQuotationItemPO = new DIqrQuotationItemPO();
                BeanUtils.copyProperties(dIqrQuotationItemMidPO, dIqrQuotationItemPO);
                dIqrQuotationItemPOs.add(dIqrQuotationItemPO);
            }

            //查询有效的整单报价
            DIqrQuotationPO qryQuotationPO = new DIqrQuotationPO();
            // The reference query matches quotations on the same inquiry with doc status 4002,
            // 4004 or 4006, a valid status of IS_VALID_Y and his status "1". Old rows that
            // addQuotationBill set to his status "2" therefore drop out.
            List<Integer> docStatusList = new ArrayList<>();
            docStatusList.add(Integer.valueOf("4002"));
            docStatusList.add(Integer.valueOf("4004"));
            docStatusList.add(Integer.valueOf("4006"));
            qryQuotationPO.setInquiryId(quotationPO.getInquiryId());
            qryQuotationPO.setValidStatus(Constants.IS_VALID_Y);
            qryQuotationPO.setHisStatus("1");
            qryQuotationPO.setDocStatusList(docStatusList);
            //非竞价单或竞价比较方式为3时只取当前报价单
            if (!"23".equals(dIqrInquiryMatePO.getDocType()) || dIqrInquiryMatePO.getComparedQuoteType() != null
                    && "3".equals(dIqrInquiryMatePO.getComparedQuoteType())) {
                qryQuotationPO.setQuotationId(submitQuotationBillReqBO.getQuotationId());
            }
            List<DIqrQuotationPO> effectiveQuotationPOList = dIqrQuotationMapper.selectQuotationByPrimary(qryQuotationPO);
            //最优报价
            BigDecimal mostQuotationItemQrice = new BigDecimal("0");
            // A best price is computed only for quote method "1" with a non-empty result list.
            // Otherwise it stays zero, and the write paths then skip all price comparisons.
            if ("1".equals(dIqrInquiryMatePO.getQuoteMethod().toString())) {
                if (CollectionUtils.isNotEmpty(effectiveQuotationPOList)) {
                    // The first row seeds the running best price. When its Sec field is non-empty,
                    // that field is decoded with the row's own quotation id as the key and
                    // replaces the plain amount.
                    Long quoteAmount = effectiveQuotationPOList.get(0).getAmount();
                    if (StringUtils.isNotEmpty(effectiveQuotationPOList.get(0).getAmountSec())) {
                        quoteAmount = QuoteUtil.decode(effectiveQuotationPOList.get(0).getAmountSec(), effectiveQuotationPOList.get(0).getQuotationId().toString());
                    }
                    try {
                        mostQuotationItemQrice = MoneyUtils.Long2BigDecimal(quoteAmount);
                        for (DIqrQuotationPO dIqrQuotationPO : effectiveQuotationPOList) {
                            Long amount = dIqrQuotationPO.getAmount();
                            if (StringUtils.isNotEmpty(dIqrQuotationPO.getAmountSec())) {
                                amount = QuoteUtil.decode(dIqrQuotationPO.getAmountSec(), dIqrQuotationPO.getQuotationId().toString());
                            }
                            // "2".contains(busiType) is true for "2" and also for an empty string.
                            // In that case the highest amount is kept; otherwise the lowest. For
                            // example, with amounts 120, 100 and 150, busi type "2" keeps 150 and
                            // any other type keeps 100.
                            if ("2".contains(dIqrInquiryMatePO.getBusiType())
                                    && mostQuotationItemQrice.compareTo(MoneyUtils.Long2BigDecimal(amount)) < 0) {
                                mostQuotationItemQrice = MoneyUtils.Long2BigDecimal(amount);
                            } else if (!"2".contains(dIqrInquiryMatePO.getBusiType())
                                    && mostQuotationItemQrice.compareTo(MoneyUtils.Long2BigDecimal(amount)) > 0) {
                                mostQuotationItemQrice = MoneyUtils.Long2BigDecimal(amount);
                            }
                        }
                    } catch (Exception e) {
                        rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        rspBO.setRespDesc("金额转化异常");
                        log.error("金额转化或计算异常," + e);
                        throw new BusinessException(Constants.RESP_CODE_ERROR, "金额转化或计算异常", e);
                    }

                    //竞价原价加价减价
                    if ("23".equals(dIqrInquiryMatePO.getDocType()) && StringUtils.isNotEmpty(dIqrInquiryMatePO.getOfferIncreaseValue())) {
                        BigDecimal hundred = new BigDecimal("100");
                        // Dividing by 100 always gives a finite decimal, so the division without a
                        // scale cannot throw for a non-terminating result. Percent results are
                        // then rounded half-up to two places.
                        BigDecimal proportion = new BigDecimal(dIqrInquiryMatePO.getOfferIncreaseValue()).divide(hundred);
                        BigDecimal price = new BigDecimal(dIqrInquiryMatePO.getOfferIncreaseValue());
                        if ("2".equals(dIqrInquiryMatePO.getBusiType()) && "1".equals(dIqrInquiryMatePO.getOfferIncreaseType())) {
                            mostQuotationItemQrice = mostQuotationItemQrice.multiply(proportion.add(new BigDecimal("1"))).setScale(2, BigDecimal.ROUND_HALF_UP);
                        } else if ("2".equals(dIqrInquiryMatePO.getBusiType()) && "2".equals(dIqrInquiryMatePO.getOfferIncreaseType())) {
                            mostQuotationItemQrice = mostQuotationItemQrice.add(price);
                        } else if (!"2".equals(dIqrInquiryMatePO.getBusiType()) && "1".equals(dIqrInquiryMatePO.getOfferIncreaseType())) {
                            mostQuotationItemQrice = mostQuotationItemQrice.multiply(new BigDecimal("1").subtract(proportion)).setScale(2, BigDecimal.ROUND_HALF_UP);
                        } else if (!"2".equals(dIqrInquiryMatePO.getBusiType()) && "2".equals(dIqrInquiryMatePO.getOfferIncreaseType())) {
                            mostQuotationItemQrice = mostQuotationItemQrice.subtract(price);
                        }
                    }
                }
            }

            // Doc status 4001 updates the existing quotation row. Any other status that got this
            // far creates a new quotation row for the next round.
            if ("4001".equals(quotationPO.getDocStatus().toString())) {
                rspBO = updateQuotationBill(submitQuotationBillReqBO, dIqrInquiryMatePO.getDocType(), dIqrInquiryMatePO.getBusiType(),
                        dIqrQuotationItemPOs, dIqrInquiryMatePO.getTotalPriceFlag(), quotationPO, mostQuotationItemQrice);
            } else {
                rspBO = addQuotationBill(submitQuotationBillReqBO, dIqrInquiryMatePO.getDocType(), dIqrInquiryMatePO.getBusiType(),
                        dIqrQuotationItemPOs, dIqrInquiryMatePO.getTotalPriceFlag(), quotationPO, mostQuotationItemQrice);
            }
            // On failure the same code is kept, and the description is prefixed so the caller sees
            // which step failed.
            if (!Constants.RESP_CODE_SUCCESS.equals(rspBO.getRespCode())) {
                log.error("报价单提交失败：" + rspBO.getRespDesc());
                rspBO.setRespCode(rspBO.getRespCode());
                rspBO.setRespDesc("报价单提交失败：" + rspBO.getRespDesc());
                log.info("出参数据信息：rspBO=" + rspBO.toString());
                return rspBO;
            }

            // Everything in this block runs only after the quotation was written. An exception
            // here is rethrown as a BusinessException, so the caller gets no success response.
            try {
                //是否需要顺延报价截止时间
                Calendar nowTime = Calendar.getInstance();
                //当前时间往后顺5分钟
                nowTime.add(Calendar.MINUTE, 5);
                log.info("submitQuotationBill::nowTime::" + nowTime);
                log.info("submitQuotationBill::nowTime.getTime()::" + nowTime.getTime());
                log.info("submitQuotationBill::dIqrInquiryMatePO.getQuoteEndDate()::" + dIqrInquiryMatePO.getQuoteEndDate());
                log.info("submitQuotationBill::dIqrInquiryMatePO.getDocType()::" + dIqrInquiryMatePO.getDocType());
                log.info("submitQuotationBill::dIqrInquiryMatePO.getDelayBiddingFlag()::" + dIqrInquiryMatePO.getDelayBiddingFlag());
                // The deadline is extended only for doc type "23" with delay bidding flag "Y",
                // when the submit falls within five minutes of the end date. For example, with an
                // end date of 10:00, a submit at 09:57 gives 10:02, which is after 10:00, so the
                // end date becomes 10:05 on every quotation and regist doc of the inquiry.
                if (dIqrInquiryMatePO.getDocType() != null && "23".equals(dIqrInquiryMatePO.getDocType())
                        && nowTime.getTime().after(dIqrInquiryMatePO.getQuoteEndDate())
                        && dIqrInquiryMatePO.getDelayBiddingFlag() != null && "Y".equals(dIqrInquiryMatePO.getDelayBiddingFlag())) {
                    DIqrQuotationPO record = new DIqrQuotationPO();
                    // The new end date is the stored end date plus 300000 ms, which is five
                    // minutes. It is not now plus five minutes, so each qualifying submit moves
                    // the deadline by exactly five minutes.
                    Date quoteEndDate = new Date(dIqrInquiryMatePO.getQuoteEndDate().getTime() + 300000L);
                    log.info("submitQuotationBill::dIqrInquiryMatePO.getQuoteEndDate().getTime()::" + dIqrInquiryMatePO.getQuoteEndDate().getTime());
                    log.info("submitQuotationBill::quoteEndDate::" + quoteEndDate);
                    record.setQuoteEndDate(quoteEndDate);
                    record.setInquiryId(quotationPO.getInquiryId());
                    dIqrQuotationMapper.updateQuoteEndTimeByInquiryId(record);
                    DIqrRegistDocPO registDoc = new DIqrRegistDocPO();
                    registDoc.setQuoteEndDate(quoteEndDate);
                    registDoc.setInquiryId(quotationPO.getInquiryId());
                    dIqrRegistDocMapper.updateQuoteEndTimeByInquiryId(registDoc);
                }

                //统计已提交的报价并更新询价单报价家数
                DIqrQuotationPO record = new DIqrQuotationPO();
                record.setInquiryId(submitQuotationBillReqBO.getInquiryId());
                record.setDocStatus(Integer.valueOf("4002"));
                record.setValidStatus(Constants.IS_VALID_Y);
                record.setHisStatus("1");
                List<DIqrQuotationPO> dIqrQuotationPOs = dIqrQuotationMapper.selectQuotationByPrimary(record);
                List<Long> quotationIds = new ArrayList<>();
                if (!CollectionUtils.isEmpty(dIqrQuotationPOs)) {
                    quotationIds = dIqrQuotationPOs.stream().map(e -> e.getQuotationId()).collect(Collectors.toList());
                }
                DIqrInquiryMatePO updateInquiryMatePO = new DIqrInquiryMatePO();
                // The matching ids are stored as a JSON array, and their count as the quotation
                // number. For example, ids 101 and 102 give "[101,102]" and 2. An empty result
                // gives "[]" and 0.
                updateInquiryMatePO.setQuotationIdsJson(JSONArray.toJSONString(quotationIds));
                updateInquiryMatePO.setQuotationNum(quotationIds.size());
                updateInquiryMatePO.setInquiryId(submitQuotationBillReqBO.getInquiryId());
                // This repeats the extension test above with the same nowTime, so the inquiry
                // record gets the same five-minute-later end date. Its delay length grows by 5
                // (null becomes 5) and its delay count by 1 (null becomes 1).
                if (dIqrInquiryMatePO.getDocType() != null && "23".equals(dIqrInquiryMatePO.getDocType())
                        && nowTime.getTime().after(dIqrInquiryMatePO.getQuoteEndDate())
                        && dIqrInquiryMatePO.getDelayBiddingFlag() != null && "Y".equals(dIqrInquiryMatePO.getDelayBiddingFlag())) {
                    Date quoteEndDate = new Date(dIqrInquiryMatePO.getQuoteEndDate().getTime() + 300000L);
                    updateInquiryMatePO.setQuoteEndDate(quoteEndDate);
                    updateInquiryMatePO.setDelayLengthTime(dIqrInquiryMatePO.getDelayLengthTime() == null ? 5 : (dIqrInquiryMatePO.getDelayLengthTime() + 5));
                    updateInquiryMatePO.setDelayCnt(dIqrInquiryMatePO.getDelayCnt() == null ? 1 : (dIqrInquiryMatePO.getDelayCnt() + 1));
                }
                dIqrInquiryMateMapper.updateByInquiryId(updateInquiryMatePO);
            } catch (Exception e) {
                log.error("更新询价单报价家数失败:" + e);
                throw new BusinessException(Constants.RESP_CODE_ERROR, "更新询价单报价家数失败:" + e.getMessage());
            }
            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("报价单提交成功");
            log.info("出参数据信息：rspBO=" + rspBO.toString());

            return rspBO;

        } else {
            log.error("当前执行单不存在不可以报价");
            rspBO.setRespCode(Constants.RESP_CODE_PROMPT);
            rspBO.setRespDesc("当前执行单不存在不可以报价");
            log.info("出参数据信息：rspBO=" + rspBO.toString());

            return rspBO;
        }
    }

    /**
     * @description: 报价单更新
     */
    public SubmitQuotationBillRspBO updateQuotationBill(SubmitQuotationBillReqBO submitQuotationBillReqBO, String docType, String busiType,
                                                        List<DIqrQuotationItemPO> dIqrQuotationItemPOs, String totalPriceFlag,
                                                        DIqrQuotationPO quotationPO, BigDecimal mostQuotationItemQrice) {

        SubmitQuotationBillRspBO rspBO = new SubmitQuotationBillRspBO();
        DIqrQuotationPO updateQuotationPO = new DIqrQuotationPO();
        Map<String, Long> pkgQuoteAmountMap = new HashMap<String, Long>();
        Long quoteAmount = 0L;
        BigDecimal amount = new BigDecimal("0");

        // Without total-price-only mode, the quotation total is built from the items. Each item
        // adds price times purchase number, rounded half-up to two places, to a running Long
        // total. It also adds to a per-package total keyed by inquiry package id.
        if (!"Y".equals(totalPriceFlag)) {
            try {
                for (DIqrQuotationItemPO dIqrQuotationItemPO : dIqrQuotationItemPOs) {
                    // Items with neither a plain quote price nor a non-blank Sec price add nothing
                    // to the totals.
                    if (!(dIqrQuotationItemPO.getQuotePrice() != null
                            || StringUtils.isNotBlank(dIqrQuotationItemPO.getQuotePriceSec()))) {
                        continue;
                    }
                    BigDecimal itemQuoteAmount = new BigDecimal("0");
                    Long quotePrice = dIqrQuotationItemPO.getQuotePrice();
                    // A non-empty Sec price is decoded with the item's own quotation id as the key
                    // and overrides the plain price.
                    if (StringUtils.isNotEmpty(dIqrQuotationItemPO.getQuotePriceSec())) {
                        quotePrice = QuoteUtil.decode(dIqrQuotationItemPO.getQuotePriceSec(), dIqrQuotationItemPO.getQuotationId().toString());
                    }
                    itemQuoteAmount = MoneyUtils.Long2BigDecimal(quotePrice).multiply(MoneyUtils.Long2BigDecimal(dIqrQuotationItemPO.getPurchaseNum())).setScale(2, BigDecimal.ROUND_HALF_UP);

                    quoteAmount = MoneyUtils.BigDecimal2Long(itemQuoteAmount) + quoteAmount;
                    //直接统计分项报价金额
                    if (StringUtils.isNotBlank(dIqrQuotationItemPO.getInquiryPkgId()) && pkgQuoteAmountMap.size() <= 0) {
                        pkgQuoteAmountMap.put(dIqrQuotationItemPO.getInquiryPkgId(), MoneyUtils.BigDecimal2Long(itemQuoteAmount));
                    } else if (StringUtils.isNotBlank(dIqrQuotationItemPO.getInquiryPkgId())
                            && pkgQuoteAmountMap.get(dIqrQuotationItemPO.getInquiryPkgId()) == null) {
                        //新的包分项
                        pkgQuoteAmountMap.put(dIqrQuotationItemPO.getInquiryPkgId(), MoneyUtils.BigDecimal2Long(itemQuoteAmount));
                    } else if (StringUtils.isNotBlank(dIqrQuotationItemPO.getInquiryPkgId())) {
                        Long pkgQuoteAmount = pkgQuoteAmountMap.get(dIqrQuotationItemPO.getInquiryPkgId());
                        pkgQuoteAmount = pkgQuoteAmount + MoneyUtils.BigDecimal2Long(itemQuoteAmount);
                        pkgQuoteAmountMap.put(dIqrQuotationItemPO.getInquiryPkgId(), pkgQuoteAmount);
                    }
                }
                // The plain amount column is set to 0, and the real total is stored only through
                // QuoteUtil.encode, keyed by the submitting quotation id. The BigDecimal amount is
                // kept only for the comparisons below.
                updateQuotationPO.setAmount(0L);
                updateQuotationPO.setAmountSec(QuoteUtil.encode(quoteAmount, submitQuotationBillReqBO.getQuotationId().toString()));
                amount = MoneyUtils.Long2BigDecimal(quoteAmount);
            } catch (Exception e) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("金额转化异常");
                log.error("金额转化或计算异常," + e);
                throw new BusinessException(Constants.RESP_CODE_ERROR, "金额转化或计算异常", e);
            }
        } else {
            try {
                // In total-price-only mode the request amount is used as it is. For doc type "23"
                // this is the package sum written back by the caller.
                amount = submitQuotationBillReqBO.getAmount();
                updateQuotationPO.setAmount(0L);
                updateQuotationPO.setAmountSec(QuoteUtil.encode(MoneyUtils.BigDecimal2Long(submitQuotationBillReqBO.getAmount()), submitQuotationBillReqBO.getQuotationId().toString()));
            } catch (Exception e) {
                log.error("金额转化或计算异常", e);
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("金额转化或计算异常");
                throw new BusinessException(Constants.RESP_CODE_ERROR, "更新报价单失败：", e);
            }
        }

        //来进行校验处理:如果是采购方式为最优报价在竞价时相比较时，如果此次的报价不可以小于竞价的原价的总价，和明细的各价格求和
        if ("23".equals(docType) && "2".equals(busiType) && mostQuotationItemQrice != null
                && mostQuotationItemQrice.compareTo(BigDecimal.ZERO) > 0 && amount.compareTo(mostQuotationItemQrice) < 0) {
            log.error("更新报价单失败：报价总金额不可以低于" + mostQuotationItemQrice);
            rspBO.setRespCode(Constants.RESP_CODE_PROMPT);
            rspBO.setRespDesc("更新报价单失败：报价总金额不可以低于" + mostQuotationItemQrice);
            return rspBO;

        }

        //来进行校验处理:如果是采购方式为最低报价在竞价时相比较时，如果此次的报价不可以大于竞价的原价的总价，和明细的各价格求和
        if ("23".equals(docType) && !"2".equals(busiType) && mostQuotationItemQrice != null
                && mostQuotationItemQrice.compareTo(BigDecimal.ZERO) > 0 && amount.compareTo(mostQuotationItemQrice) > 0) {
            log.error("更新报价单失败：报价总金额不可以低于" + mostQuotationItemQrice);
            rspBO.setRespCode(Constants.RESP_CODE_PROMPT);
            rspBO.setRespDesc("更新报价单失败：报价总金额不可以低于" + mostQuotationItemQrice);
            return rspBO;
        }


        //来进行校验处理:如果是采购方式为最优报价不在竞价时相比较时，如果此次的报价不可以小于最优报价的的总价和明细的各价格求和
        if (!"23".equals(docType) && "2".equals(busiType) && mostQuotationItemQrice != null
                && mostQuotationItemQrice.compareTo(BigDecimal.ZERO) > 0 && amount.compareTo(mostQuotationItemQrice) <= 0) {
            log.error("更新报价单失败：报价总金额不可以低于" + mostQuotationItemQrice);
            rspBO.setRespCode(Constants.RESP_CODE_PROMPT);
            rspBO.setRespDesc("更新报价单失败：报价总金额不可以低于" + mostQuotationItemQrice);
            return rspBO;
        }

        //来进行校验处理:如果是采购方式为最低报价不在竞价时相比较时，如果此次的报价不可以大于最低报价的总价和明细的各价格求和
        if (!"23".equals(docType) && !"2".equals(busiType) && mostQuotationItemQrice != null
                && mostQuotationItemQrice.compareTo(BigDecimal.ZERO) > 0 && amount.compareTo(mostQuotationItemQrice) >= 0) {
            log.error("更新报价单失败：报价总金额不可以低于" + mostQuotationItemQrice);

            rspBO.setRespCode(Constants.RESP_CODE_PROMPT);
            rspBO.setRespDesc("更新报价单失败：报价总金额不可以低于" + mostQuotationItemQrice);
            return rspBO;
        }

        log.info("报价单联系人为：" + submitQuotationBillReqBO.getSupplierContactName() + ";报价单联系方式为：" + submitQuotationBillReqBO.getSupplierContactTele());
        // Contact name, phone and promised delivery date come from the request only for doc types
        // other than "23". A 10-character date is parsed as "yyyy-MM-dd", and anything else, blank
        // included, goes to the "yyyy-MM-dd HH:mm:ss" pattern.
        if (!"23".equals(docType)) {
            updateQuotationPO.setSupplierContactName(submitQuotationBillReqBO.getSupplierContactName());
            updateQuotationPO.setSupplierContactTele(submitQuotationBillReqBO.getSupplierContactTele());
            if (StringUtils.isNotBlank(submitQuotationBillReqBO.getDeliveryDatePromise()) && submitQuotationBillReqBO.getDeliveryDatePromise().length() == 10) {
                updateQuotationPO.setDeliveryDatePromise(DateUtils.strToDateLong(submitQuotationBillReqBO.getDeliveryDatePromise(), "yyyy-MM-dd"));
            } else {
                updateQuotationPO.setDeliveryDatePromise(DateUtils.strToDateLong(submitQuotationBillReqBO.getDeliveryDatePromise(), "yyyy-MM-dd HH:mm:ss"));
            }
        }
        updateQuotationPO.setDeliveryIntPromise(submitQuotationBillReqBO.getDeliveryIntPromise());
        updateQuotationPO.setQuoteExplain(submitQuotationBillReqBO.getQuoteExplain());
        updateQuotationPO.setQuotationSubmitTime(new Date());
        // A submitted quotation always gets doc status 4002 and node status 4102. This also takes
        // it out of the 4001 state, so a second submit goes through addQuotationBill.
        updateQuotationPO.setDocStatus(Integer.valueOf("4002"));
        updateQuotationPO.setNodeStatus(Integer.valueOf("4102"));
        updateQuotationPO.setQuotationId(submitQuotationBillReqBO.getQuotationId());
        updateQuotationPO.setQuoteIpAddr(submitQuotationBillReqBO.getQuoteIpAddr());
        //报价轮次，经询取限制次数，询价取加1
        if ("22".equals(docType) && quotationPO.getQuoteTimeLimit() != null) {
            updateQuotationPO.setQuoteRounds(quotationPO.getQuoteTimeLimit().toString());
        } else if (StringUtils.isNotEmpty(quotationPO.getQuoteRounds())) {
            Integer quoteRounds = Integer.valueOf(quotationPO.getQuoteRounds()) + 1;
            updateQuotationPO.setQuoteRounds(quoteRounds.toString());
        } else {
            updateQuotationPO.setQuoteRounds("1");
        }
        updateQuotationPO.setQuotationCreateUserId(submitQuotationBillReqBO.getUserId());
        updateQuotationPO.setQuotationCreateUserName(submitQuotationBillReqBO.getUsername());
        try {
            dIqrQuotationMapper.updateByPrimaryKeySelective(updateQuotationPO);
        } catch (Exception e) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("更新报价失败");
            log.error("更新报价单失败：", e);
            throw new BusinessException(Constants.RESP_CODE_ERROR, "更新报价单失败：", e);
        }

        // For doc type "23", one package row is built per request package. Its amount is the
        // summed item total when the map has that package, the request's package amount when the
        // flag is "Y", and left unset otherwise. Rounds follow the quotation's new rounds.
        if ("23".equals(docType)) {
            try {
                List<DIqrQuotationPkgPO> quotationPkgList = new ArrayList<>();
                for (QuotationPackageBO quotationPackageBO : submitQuotationBillReqBO.getPackageList()) {
                    DIqrQuotationPkgPO dIqrQuotationPkgPO = new DIqrQuotationPkgPO();
                    dIqrQuotationPkgPO.setInquiryPkgId(quotationPackageBO.getInquiryPkgId());
                    dIqrQuotationPkgPO.setQuotationId(submitQuotationBillReqBO.getQuotationId());
                    dIqrQuotationPkgPO.setQuoteExplain(quotationPackageBO.getQuoteExplain());
                    if (pkgQuoteAmountMap.size() > 0 && pkgQuoteAmountMap.get(quotationPackageBO.getInquiryPkgId()) != null) {
                        dIqrQuotationPkgPO.setAmount(0L);
                        dIqrQuotationPkgPO.setAmountSec(QuoteUtil.encode(pkgQuoteAmountMap.get(quotationPackageBO.getInquiryPkgId()), submitQuotationBillReqBO.getQuotationId().toString()));
                    } else if (totalPriceFlag != null && "Y".equals(totalPriceFlag)) {
                        dIqrQuotationPkgPO.setAmount(0L);
                        dIqrQuotationPkgPO.setAmountSec(QuoteUtil.encode(MoneyUtils.BigDecimal2Long(quotationPackageBO.getAmount()), submitQuotationBillReqBO.getQuotationId().toString()));
                    }
                    dIqrQuotationPkgPO.setQuoteIpAddr(submitQuotationBillReqBO.getQuoteIpAddr());

                    dIqrQuotationPkgPO.setDocStatus(Integer.valueOf("4002"));
                    dIqrQuotationPkgPO.setNodeStatus(Integer.valueOf("4102"));

                    dIqrQuotationPkgPO.setQuoteRounds(updateQuotationPO.getQuoteRounds());
                    quotationPkgList.add(dIqrQuotationPkgPO);
                }

                dIqrQuotationPkgMapper.updateByIdList(quotationPkgList, submitQuotationBillReqBO.getQuotationId());
            } catch (Exception e) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("更新报价包明细单失败");
                log.error("更新报价包明细单失败：", e);
                throw new BusinessException(Constants.RESP_CODE_ERROR, "更新报价包明细单失败：", e);
            }

        }

        try {
            // Items are written back under the same quotation id with the values copied from the
            // staged rows. Unlike addQuotationBill, no amounts are re-encoded here.
            dIqrQuotationItemMapper.updateByIdList(dIqrQuotationItemPOs, submitQuotationBillReqBO.getQuotationId());
        } catch (Exception e) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("更新报价明细单失败");
            log.error("更新报价明细单失败:", e);
            throw new BusinessException(Constants.RESP_CODE_ERROR, "更新报价明细单失败:", e);
        }
        //更新后根据报价单id把之前的附件都删除并把当前的报价单附件插入
        dIqrQuotationAttachMapper.deleteByQuotationId(submitQuotationBillReqBO.getQuotationId());
        if (submitQuotationBillReqBO.getQuoteAttachmentInfoList() != null && submitQuotationBillReqBO.getQuoteAttachmentInfoList().size() > 0) {
            List<DIqrQuotationAttachPO> dIqrQuotationAttachPOList = new ArrayList<>();
            for (QuotationAttachmentBO quotationAttachmentBO : submitQuotationBillReqBO.getQuoteAttachmentInfoList()) {

                DIqrQuotationAttachPO dIqrQuotationAttachPO = new DIqrQuotationAttachPO();
                //获取报价单附件id
                SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
                seqEnquiryReqBO.setSystemId("ZH01");
                seqEnquiryReqBO.setSeqType("99");
                SeqEnquiryRspBO seqEnquiryPubRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
                Long quotationAttachmentId = seqEnquiryPubRspBO.getDocId();
                dIqrQuotationAttachPO.setQuotationId(submitQuotationBillReqBO.getQuotationId());
                dIqrQuotationAttachPO.setAttachmentName(quotationAttachmentBO.getAttachmentName());
                dIqrQuotationAttachPO.setAttachmentType(quotationAttachmentBO.getAttachmentBusiType());
                dIqrQuotationAttachPO.setAttachmentUrl(quotationAttachmentBO.getAttachmentUrl());
                dIqrQuotationAttachPO.setOssPath(quotationAttachmentBO.getOssPath());
                dIqrQuotationAttachPO.setUploadTime(new Date());
                dIqrQuotationAttachPO.setUploadUserId(submitQuotationBillReqBO.getQuotationCreateUserId());
                dIqrQuotationAttachPO.setUploadUserName(submitQuotationBillReqBO.getQuotationCreateUserName());
                dIqrQuotationAttachPO.setQuotationAttachmentId(quotationAttachmentId);
                dIqrQuotationAttachPOList.add(dIqrQuotationAttachPO);
            }
            dIqrQuotationAttachMapper.insertBatch(dIqrQuotationAttachPOList);
        }
        // The returned quotation id is the unchanged submitting id, whereas addQuotationBill
        // returns the newly issued one.
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("报价单更新成功");
        rspBO.setQuotationId(submitQuotationBillReqBO.getQuotationId());
        log.info("出参数据信息：rspBO=" + rspBO.toString());

        return rspBO;
    }

    /**
     * @description: 报价单新增
     */
    public SubmitQuotationBillRspBO addQuotationBill(SubmitQuotationBillReqBO submitQuotationBillReqBO, String docType,
                                                     String busiType, List<DIqrQuotationItemPO> dIqrQuotationItemPOs, String totalPriceFlag,
                                                     DIqrQuotationPO quotationPO, BigDecimal mostQuotationItemQrice) {

        SubmitQuotationBillRspBO rspBO = new SubmitQuotationBillRspBO();
        DIqrQuotationPO addQuotationPO = new DIqrQuotationPO();
        // The new quotation starts as a copy of every matching property of the submitting
        // quotation. Fields not reassigned below, such as inquiry id and regist id, carry over.
        BeanUtils.copyProperties(quotationPO, addQuotationPO);
        //获取新报价单id
        SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
        seqEnquiryReqBO.setSystemId("ZH01");
        seqEnquiryReqBO.setSeqType("4");
        // The new quotation id comes from seq type "4". It becomes the key for every amount
        // encoded below and the owner of the new items, packages and attachments.
        SeqEnquiryRspBO seqEnquiryPubRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
        Long quotationId = seqEnquiryPubRspBO.getDocId();

        Map<String, Long> pkgQuoteAmountMap = new HashMap<String, Long>();

        Long quoteAmount = 0L;
        BigDecimal amount = new BigDecimal("0");
        // Totals are built as in updateQuotationBill. In addition, each item's plain price and
        // amount are set to 0, and both values are re-encoded with the new quotation id as key.
        // The prices were decoded with the item's old quotation id, so this re-keys them to the
        // new row.
        if (!"Y".equals(totalPriceFlag)) {
            try {
                for (DIqrQuotationItemPO dIqrQuotationItemPO : dIqrQuotationItemPOs) {

                    if (!(dIqrQuotationItemPO.getQuotePrice() != null
                            || StringUtils.isNotBlank(dIqrQuotationItemPO.getQuotePriceSec()))) {
                        continue;
                    }
                    BigDecimal itemQuoteAmount = new BigDecimal("0");
                    Long quotePrice = dIqrQuotationItemPO.getQuotePrice();
                    if (StringUtils.isNotEmpty(dIqrQuotationItemPO.getQuotePriceSec())) {
                        quotePrice = QuoteUtil.decode(dIqrQuotationItemPO.getQuotePriceSec(), dIqrQuotationItemPO.getQuotationId().toString());
                    }
                    itemQuoteAmount = MoneyUtils.Long2BigDecimal(quotePrice).multiply(MoneyUtils.Long2BigDecimal(dIqrQuotationItemPO.getPurchaseNum())).setScale(2, BigDecimal.ROUND_HALF_UP);


                    dIqrQuotationItemPO.setQuoteAmount(0l);
                    dIqrQuotationItemPO.setQuoteAmountSec(QuoteUtil.encode(MoneyUtils.BigDecimal2Long(itemQuoteAmount), quotationId.toString().toString()));
                    dIqrQuotationItemPO.setQuotePrice(0L);
                    dIqrQuotationItemPO.setQuotePriceSec(QuoteUtil.encode(quotePrice, quotationId.toString().toString()));
                    quoteAmount = MoneyUtils.BigDecimal2Long(itemQuoteAmount) + quoteAmount;
                    //直接统计分项报价金额
                    if (StringUtils.isNotBlank(dIqrQuotationItemPO.getInquiryPkgId()) && pkgQuoteAmountMap.size() <= 0) {
                        pkgQuoteAmountMap.put(dIqrQuotationItemPO.getInquiryPkgId(), MoneyUtils.BigDecimal2Long(itemQuoteAmount));

                    } else if (StringUtils.isNotBlank(dIqrQuotationItemPO.getInquiryPkgId()) && pkgQuoteAmountMap.get(dIqrQuotationItemPO.getInquiryPkgId()) == null) {
                        //新的包分项
                        pkgQuoteAmountMap.put(dIqrQuotationItemPO.getInquiryPkgId(), MoneyUtils.BigDecimal2Long(itemQuoteAmount));
                    } else if (StringUtils.isNotBlank(dIqrQuotationItemPO.getInquiryPkgId())) {
                        Long pkgQuoteAmount = pkgQuoteAmountMap.get(dIqrQuotationItemPO.getInquiryPkgId());
                        pkgQuoteAmount = pkgQuoteAmount + MoneyUtils.BigDecimal2Long(itemQuoteAmount);
                        pkgQuoteAmountMap.put(dIqrQuotationItemPO.getInquiryPkgId(), pkgQuoteAmount);
                    }
                    // Items are moved to the new quotation here. The loop before the insert does
                    // the same again, which also covers total-price-only mode, where this loop
                    // does not run.
                    dIqrQuotationItemPO.setQuotationId(quotationId);
                }
                addQuotationPO.setAmount(0L);
                addQuotationPO.setAmountSec(QuoteUtil.encode(quoteAmount, quotationId.toString()));
                amount = MoneyUtils.Long2BigDecimal(quoteAmount);
            } catch (Exception e) {
                log.error("金额转化或计算异常", e);
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("金额转化或计算异常");
                throw new BusinessException(Constants.RESP_CODE_ERROR, "更新报价单失败：", e);

            }
        } else {
            // In total-price-only mode the request amount is encoded with the new quotation id and
            // used for the comparisons.
            try {
                addQuotationPO.setAmount(0L);
                addQuotationPO.setAmountSec(QuoteUtil.encode(MoneyUtils.BigDecimal2Long(submitQuotationBillReqBO.getAmount()), quotationId.toString()));
                amount = submitQuotationBillReqBO.getAmount();
            } catch (Exception e) {
                log.error("金额转化或计算异常", e);
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("金额转化或计算异常");
                throw new BusinessException(Constants.RESP_CODE_ERROR, "更新报价单失败：", e);
            }
        }

        //来进行校验处理:如果是采购方式为最优报价在竞价时相比较时，如果此次的报价不可以小于竞价的原价的总价，和明细的各价格求和
        if ("23".equals(docType) && "2".equals(busiType) && mostQuotationItemQrice != null
                && mostQuotationItemQrice.compareTo(BigDecimal.ZERO) > 0 && amount.compareTo(mostQuotationItemQrice) < 0) {

            log.error("更新报价单失败：报价总金额不可以低于" + mostQuotationItemQrice);
            rspBO.setRespCode(Constants.RESP_CODE_PROMPT);
            rspBO.setRespDesc("更新报价单失败：报价总金额不可以低于" + mostQuotationItemQrice);
            return rspBO;

        }
        //来进行校验处理:如果是采购方式为最低报价在竞价时相比较时，如果此次的报价不可以大于竞价的原价的总价，和明细的各价格求和
        if ("23".equals(docType) && !"2".equals(busiType) && mostQuotationItemQrice != null
                && mostQuotationItemQrice.compareTo(BigDecimal.ZERO) > 0 && amount.compareTo(mostQuotationItemQrice) > 0) {

            log.error("更新报价单失败：报价总金额不可以高于" + mostQuotationItemQrice);
            rspBO.setRespCode(Constants.RESP_CODE_PROMPT);
            rspBO.setRespDesc("更新报价单失败：报价总金额不可以高于" + mostQuotationItemQrice);
            return rspBO;

        }
        //来进行校验处理:如果是采购方式为最优报价不在竞价时相比较时，如果此次的报价不可以小于最优报价的的总价和明细的各价格求和
        if (!"23".equals(docType) && "2".equals(busiType) && mostQuotationItemQrice != null
                && mostQuotationItemQrice.compareTo(BigDecimal.ZERO) > 0 && amount.compareTo(mostQuotationItemQrice) < 0) {

            log.error("更新报价单失败：报价总金额不可以低于" + mostQuotationItemQrice);
            rspBO.setRespCode(Constants.RESP_CODE_PROMPT);
            rspBO.setRespDesc("更新报价单失败：报价总金额不可以低于" + mostQuotationItemQrice);
            return rspBO;
        }

        //来进行校验处理:如果是采购方式为最低报价不在竞价时相比较时，如果此次的报价不可以大于最低报价的总价和明细的各价格求和
        if (!"23".equals(docType) && !"2".equals(busiType) && mostQuotationItemQrice != null
                && mostQuotationItemQrice.compareTo(BigDecimal.ZERO) > 0 && amount.compareTo(mostQuotationItemQrice) > 0) {

            log.error("更新报价单失败：报价总金额不可以低于" + mostQuotationItemQrice);

            rspBO.setRespCode(Constants.RESP_CODE_PROMPT);
            rspBO.setRespDesc("更新报价单失败：报价总金额不可以高于" + mostQuotationItemQrice);
            return rspBO;
        }

        log.info("报价单联系人为：" + submitQuotationBillReqBO.getSupplierContactName() + ";报价单联系方式为：" + submitQuotationBillReqBO.getSupplierContactTele());
        // Doc types other than "23" take contact and delivery data from the request. Type "23"
        // copies them from the regist doc of the original quotation, and if that is not found
        // keeps the values copied from the original.
        if (!"23".equals(docType)) {
            addQuotationPO.setSupplierContactName(submitQuotationBillReqBO.getSupplierContactName());
            addQuotationPO.setSupplierContactTele(submitQuotationBillReqBO.getSupplierContactTele());
            if (StringUtils.isNotBlank(submitQuotationBillReqBO.getDeliveryDatePromise()) && submitQuotationBillReqBO.getDeliveryDatePromise().length() == 10) {
                addQuotationPO.setDeliveryDatePromise(DateUtils.strToDateLong(submitQuotationBillReqBO.getDeliveryDatePromise(), "yyyy-MM-dd"));
            } else {
                addQuotationPO.setDeliveryDatePromise(DateUtils.strToDateLong(submitQuotationBillReqBO.getDeliveryDatePromise(), "yyyy-MM-dd HH:mm:ss"));
            }
            addQuotationPO.setDeliveryIntPromise(submitQuotationBillReqBO.getDeliveryIntPromise());
        } else {
            DIqrRegistDocPO iqrRegistDocPO = dIqrRegistDocMapper.selectByPrimaryKey(quotationPO.getRegistId());
            if (iqrRegistDocPO != null) {
                addQuotationPO.setDeliveryIntPromise(iqrRegistDocPO.getDeliveryIntPromise());
                addQuotationPO.setDeliveryDatePromise(iqrRegistDocPO.getDeliveryDatePromise());
                addQuotationPO.setSupplierContactName(iqrRegistDocPO.getSupplierContactName());
                addQuotationPO.setSupplierContactTele(iqrRegistDocPO.getSupplierContactTele());
            }
        }

        addQuotationPO.setQuoteExplain(submitQuotationBillReqBO.getQuoteExplain());
        addQuotationPO.setQuotationSubmitTime(new Date());
        addQuotationPO.setDocStatus(Integer.valueOf("4002"));
        addQuotationPO.setNodeStatus(Integer.valueOf("4102"));
        addQuotationPO.setQuotationId(quotationId);
        addQuotationPO.setQuoteIpAddr(submitQuotationBillReqBO.getQuoteIpAddr());
        //报价轮次，经询取限制次数，询价取加1
        if ("22".equals(docType) && quotationPO.getQuoteTimeLimit() != null) {
            addQuotationPO.setQuoteRounds(quotationPO.getQuoteTimeLimit().toString());
        } else if (StringUtils.isNotEmpty(quotationPO.getQuoteRounds())) {
            Integer quoteRounds = Integer.valueOf(quotationPO.getQuoteRounds()) + 1;
            addQuotationPO.setQuoteRounds(quoteRounds.toString());
        } else {
            addQuotationPO.setQuoteRounds("1");
        }
        addQuotationPO.setQuotationCreateUserId(submitQuotationBillReqBO.getUserId());
        addQuotationPO.setQuotationCreateUserName(submitQuotationBillReqBO.getUsername());
        //上轮报价ID
        addQuotationPO.setLastRoundQuotationId(submitQuotationBillReqBO.getQuotationId());

        // For doc type "23", every package row of the old quotation first gets his status "2". The
        // old rows are then read back and used as the template for the new packages.
        if ("23".equals(docType)) {
            try {
                DIqrQuotationPkgPO updateQuotationPkg = new DIqrQuotationPkgPO();
                updateQuotationPkg.setQuotationId(submitQuotationBillReqBO.getQuotationId());
                updateQuotationPkg.setHisStatus("2");
                dIqrQuotationPkgMapper.updateByQuotationId(updateQuotationPkg);
            } catch (Exception e) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("更新报价包明细失败");
                log.error("更新报价包明细失败：", e);
                throw new BusinessException(Constants.RESP_CODE_ERROR, "更新报价包明细失败：", e);
            }


            try {
                //按原报价包生成新报价单的报价包
                List<DIqrQuotationPkgPO> addIqrQuotationPkgList = new ArrayList<>();
                List<DIqrQuotationPkgPO> oldQuotationPkgList = dIqrQuotationPkgMapper.selectByQuotationId(submitQuotationBillReqBO.getQuotationId());
                // The package ids are the new quotation id, a dash and a running counter that
                // starts at 1. For example, for new id 500 with two old packages they are "500-1"
                // and "500-2".
                int count = 0;
                for (DIqrQuotationPkgPO quotationPkgPO : oldQuotationPkgList) {
                    DIqrQuotationPkgPO dIqrQuotationPkgPO = new DIqrQuotationPkgPO();
                    count = count + 1;
                    dIqrQuotationPkgPO.setInquiryPkgId(quotationPkgPO.getInquiryPkgId());
                    dIqrQuotationPkgPO.setQuotationId(quotationId);
                    dIqrQuotationPkgPO.setQuotationPkgId(quotationId + "-" + count);
                    dIqrQuotationPkgPO.setInquiryId(quotationPkgPO.getInquiryId());
                    dIqrQuotationPkgPO.setHisStatus("1");
                    dIqrQuotationPkgPO.setValidStatus(Constants.IS_VALID_Y);
                    dIqrQuotationPkgPO.setDocStatus(Integer.valueOf("4002"));
                    dIqrQuotationPkgPO.setNodeStatus(Integer.valueOf("4102"));
                    dIqrQuotationPkgPO.setQuotePkgDetailNum(quotationPkgPO.getQuotePkgDetailNum());


                    if ("22".equals(docType) && quotationPO.getQuoteTimeLimit() != null) {
                        dIqrQuotationPkgPO.setQuoteRounds(quotationPO.getQuoteTimeLimit().toString());
                    } else if (StringUtils.isNotEmpty(quotationPO.getQuoteRounds())) {
                        Integer quoteRounds = Integer.valueOf(quotationPO.getQuoteRounds()) + 1;
                        dIqrQuotationPkgPO.setQuoteRounds(quoteRounds.toString());
                    } else {
                        dIqrQuotationPkgPO.setQuoteRounds("1");
                    }

                    // The matching request package is found by inquiry package id. When none
                    // matches, the new package row is still inserted, but without explanation,
                    // amount or IP address.
                    for (QuotationPackageBO quotationPackageBO : submitQuotationBillReqBO.getPackageList()) {
                        if (!quotationPackageBO.getInquiryPkgId().equals(quotationPkgPO.getInquiryPkgId())) {
                            continue;
                        }
                        dIqrQuotationPkgPO.setQuoteExplain(quotationPackageBO.getQuoteExplain());
                        if (pkgQuoteAmountMap.size() > 0 && pkgQuoteAmountMap.get(quotationPackageBO.getInquiryPkgId()) != null) {
                            dIqrQuotationPkgPO.setAmount(0L);
                            dIqrQuotationPkgPO.setAmountSec(QuoteUtil.encode(pkgQuoteAmountMap.get(quotationPackageBO.getInquiryPkgId()), quotationId.toString()));
                        }
                        dIqrQuotationPkgPO.setQuoteIpAddr(submitQuotationBillReqBO.getQuoteIpAddr());
                        // With flag "Y", the request's package amount is stored even when an item
                        // total was set just before, so the package amount wins in that mode.
                        if (totalPriceFlag != null && "Y".equals(totalPriceFlag)) {
                            dIqrQuotationPkgPO.setAmount(0L);
                            dIqrQuotationPkgPO.setAmountSec(QuoteUtil.encode(MoneyUtils.BigDecimal2Long(quotationPackageBO.getAmount()), quotationId.toString()));
                        }
                        break;
                    }
                    addIqrQuotationPkgList.add(dIqrQuotationPkgPO);
                }
                dIqrQuotationPkgMapper.insertBatch(addIqrQuotationPkgList);

            } catch (Exception e) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("新增报价失败");
                log.error("新增报价失败：", e);
                throw new BusinessException(Constants.RESP_CODE_ERROR, "新增报价失败：", e);
            }
        }

        // Sets every item's quotation id to the new id before the batch insert. This makes sure
        // the total-price-only path also attaches its items to the new quotation.
        try {
            //报价明细挂到新报价单下并新增
            for (DIqrQuotationItemPO dIqrQuotationItemPO : dIqrQuotationItemPOs) {
                dIqrQuotationItemPO.setQuotationId(quotationId);
            }
            dIqrQuotationItemMapper.insertBatch(dIqrQuotationItemPOs);
        } catch (Exception e) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("新增报价报价明细失败");
            log.error("新增报价报价明细失败：", e);
            throw new BusinessException(Constants.RESP_CODE_ERROR, "新增报价报价明细失败：", e);
        }

        try {
            //如果有附件将新增在插入报价单附件记录中
            if (submitQuotationBillReqBO.getQuoteAttachmentInfoList() != null && submitQuotationBillReqBO.getQuoteAttachmentInfoList().size() > 0) {
                List<DIqrQuotationAttachPO> dIqrQuotationAttachPOList = new ArrayList<>();
                for (QuotationAttachmentBO quotationAttachmentBO : submitQuotationBillReqBO.getQuoteAttachmentInfoList()) {
                    DIqrQuotationAttachPO dIqrQuotationAttachPO = new DIqrQuotationAttachPO();
                    //获取报价单附件id
                    SeqEnquiryReqBO attaSeqEnquiryReqBO = new SeqEnquiryReqBO();
                    attaSeqEnquiryReqBO.setSystemId("ZH01");
                    attaSeqEnquiryReqBO.setSeqType("99");
                    SeqEnquiryRspBO attaSeqEnquiryPubRspBO = seqIdCreateService.getSeqId(attaSeqEnquiryReqBO);
                    Long quotationAttachmentId = attaSeqEnquiryPubRspBO.getDocId();
                    dIqrQuotationAttachPO.setQuotationId(quotationId);
                    dIqrQuotationAttachPO.setAttachmentName(quotationAttachmentBO.getAttachmentName());
                    dIqrQuotationAttachPO.setAttachmentType(quotationAttachmentBO.getAttachmentBusiType());
                    dIqrQuotationAttachPO.setAttachmentUrl(quotationAttachmentBO.getAttachmentUrl());
                    dIqrQuotationAttachPO.setOssPath(quotationAttachmentBO.getOssPath());
                    dIqrQuotationAttachPO.setUploadTime(new Date());
                    dIqrQuotationAttachPO.setUploadUserId(submitQuotationBillReqBO.getQuotationCreateUserId());
                    dIqrQuotationAttachPO.setUploadUserName(submitQuotationBillReqBO.getQuotationCreateUserName());
                    dIqrQuotationAttachPO.setQuotationAttachmentId(quotationAttachmentId);
                    dIqrQuotationAttachPOList.add(dIqrQuotationAttachPO);
                }
                dIqrQuotationAttachMapper.insertBatch(dIqrQuotationAttachPOList);
            }
        } catch (Exception e) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("新增报价附件失败");
            log.error("新增报价附件失败：", e);
            throw new BusinessException(Constants.RESP_CODE_ERROR, "新增报价附件失败：", e);
        }

        try {
            // The new quotation row is inserted only after its packages, items and attachments
            // have been written.
            dIqrQuotationMapper.insertSelective(addQuotationPO);
        } catch (Exception e) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("新增报价失败");
            log.error("新增报价失败：", e);
            throw new BusinessException(Constants.RESP_CODE_ERROR, "新增报价失败：", e);
        }

        //新增报价成功更新草稿报价单的历史状态
        try {
            DIqrQuotationPO updateQuotationPO = new DIqrQuotationPO();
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
        rspBO.setRespDesc("报价单更新并新增成功");
        rspBO.setQuotationId(quotationId);
        log.info("出参数据信息：rspBO=" + rspBO.toString());
        return rspBO;
    }

    /**
     * @description: 明细校验
     */
    public SubmitQuotationBillRspBO checkQuoteItem(String busiType, String totalPriceFlag, String docType,
                                                   Integer quoteMethod,
                                                   List<DIqrQuotationItemMidPO> quotationItemPOList,
                                                   List<DIqrQuotationItemPO> quotationItemPOs) {
        // Counts failures and joins their messages. One set collects package ids that have an item
        // with a missing total, and the other collects package ids that have an item with a usable
        // price and total.
        Integer wrongCount = 0;
        String wrongStr = "";
        Set<String> notQuotationPkgIdSet = new HashSet<String>();
        Set<String> quotationPkgIdSet = new HashSet<String>();
        SubmitQuotationBillRspBO rspBO = new SubmitQuotationBillRspBO();
        // When the total price flag is "Y", every condition in the loop is false, so no item is
        // flagged and the result is success.
        for (DIqrQuotationItemMidPO quotationItemjsonBO : quotationItemPOList) {
            if ("2".equals(busiType)) {
                // An item fails when its plain price is null or 0 and its Sec price is empty. A
                // price failure does not record the package id in either set.
                if (!"Y".equals(totalPriceFlag) && ((quotationItemjsonBO.getQuotePrice() == null
                        || quotationItemjsonBO.getQuotePrice() == 0) && StringUtils.isEmpty(quotationItemjsonBO.getQuotePriceSec()))) {
                    wrongCount++;
                    log.error("报价单明细校验失败---报价单价为空");
                    wrongStr = wrongStr + "报价单明细校验失败---报价单价为空或0;";
                    continue;
                } else if (!"Y".equals(totalPriceFlag) && ((quotationItemjsonBO.getQuoteAmount() == null || quotationItemjsonBO.getQuoteAmount() == 0)
                        && StringUtils.isEmpty(quotationItemjsonBO.getQuoteAmountSec()))) {
                    wrongCount++;
                    log.error("报价单明细校验失败---报价总价为空");
                    wrongStr = wrongStr + "报价单明细校验失败---报价总价为空或0;";
                    notQuotationPkgIdSet.add(quotationItemjsonBO.getInquiryPkgId());
                    continue;
                } else if (!"Y".equals(totalPriceFlag)) {
                    quotationPkgIdSet.add(quotationItemjsonBO.getInquiryPkgId());
                    continue;
                }
            } else {
                if (!"Y".equals(totalPriceFlag)
                        && ((quotationItemjsonBO.getQuotePrice() == null || quotationItemjsonBO.getQuotePrice() == 0) && StringUtils.isEmpty(quotationItemjsonBO.getQuotePriceSec()))) {
                    wrongCount++;
                    log.error("报价单明细校验失败---报价单价为空");
                    wrongStr = wrongStr + "报价单明细校验失败---报价单价为空或0;";
                    continue;
                } else if (!"Y".equals(totalPriceFlag) && ((quotationItemjsonBO.getQuoteAmount() == null || quotationItemjsonBO.getQuoteAmount() == 0)
                        && StringUtils.isEmpty(quotationItemjsonBO.getQuoteAmountSec()))) {
                    wrongCount++;
                    log.error("报价单明细校验失败---报价总价为空");
                    wrongStr = wrongStr + "报价单明细校验失败---报价总价为空或0;";
                    notQuotationPkgIdSet.add(quotationItemjsonBO.getInquiryPkgId());
                    continue;
                } else if (!"Y".equals(totalPriceFlag)) {
                    quotationPkgIdSet.add(quotationItemjsonBO.getInquiryPkgId());
                }

                if (!"Y".equals(totalPriceFlag) && StringUtils.isBlank(quotationItemjsonBO.getBrand())) {
                    wrongCount++;
                    log.error("报价单明细校验失败---品牌为空");
                    wrongStr = wrongStr + "报价单明细校验失败---品牌为空;";
                    continue;
                } else if (!"Y".equals(totalPriceFlag) && StringUtils.isBlank(quotationItemjsonBO.getManufacturer())) {
                    wrongCount++;
                    log.error("报价单明细校验失败---生产厂家为空");
                    wrongStr = wrongStr + "报价单明细校验失败---生产厂家为空;";
                    continue;
                }
            }

        }

        // For quote method "2" on doc type "23" with at least one quoted package, only packages
        // that are partly quoted fail. For example, package P with one fully priced item and one
        // item missing its total is rejected and named. Package Q, where every item is missing its
        // total, passes, and wrongCount is ignored on this path.
        if (quoteMethod != null && "2".equals(quoteMethod.toString()) && "23".equals(docType) && quotationPkgIdSet.size() > 0) {
            for (String notQuotationPkgId : notQuotationPkgIdSet) {
                if (quotationPkgIdSet.contains(notQuotationPkgId)) {
                    log.error("报价单明细 分项包号" + notQuotationPkgId + "-报价单价（元）不能为空");
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("报价单明细 分项包号" + notQuotationPkgId + "-报价单价（元）不能为空");
                    return rspBO;
                }
            }
        } else if (wrongCount > 0) {
            rspBO.setRespCode(Constants.RESP_CODE_PROMPT);
            rspBO.setRespDesc(wrongStr);
            return rspBO;
        }
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("明细校验成功");
        return rspBO;
    }

}
