/*
 * Answers a quotation-history request: it loads the given quotation, then the inquiry material
 * record of that quotation's inquiry, and returns the record as execution-order details plus a
 * list of the same supplier's quotations for that inquiry. Dates in both parts are formatted as
 * yyyy-MM-dd HH:mm:ss text, and codes are turned into display names through the dictionary
 * service. A missing quotation, a quotation without an inquiry id, or a missing material record
 * ends the call early with the error code and no details or list. A failure while resolving any
 * history row's amount is rethrown, so the whole request fails instead of returning a partial
 * list.
 */
package com.zenronix.enquiry.service.busi.impl.quote;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.quote.bo.QryQuotationBillHistoryListReqBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationBillHistoryListRspBO;
import com.zenronix.enquiry.api.quote.bo.QuotationBillBO;
import com.zenronix.enquiry.api.quote.bo.QuoteExecOrderDetailBO;
import com.zenronix.enquiry.api.quote.service.QryQuotationBillHistoryListService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationItemMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.dao.DIqrQuotationPkgMapper;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrQuotationPO;
import com.zenronix.enquiry.util.QuoteUtil;

import java.util.ArrayList;
import java.util.List;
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
 * 在线报价-报价单历史报价单列表查询
 **/
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.QryQuotationBillHistoryListService")
public class QryQuotationBillHistoryListServiceImpl implements QryQuotationBillHistoryListService {
    private static final Logger log = LoggerFactory.getLogger(QryQuotationBillHistoryListServiceImpl.class);
    /**
     * Used twice: once to load the requested quotation by key, and again to query its history rows
     * with a filter record.
     */
    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;
    @Autowired
    private DIqrQuotationItemMapper dIqrQuotationItemMapper;
    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;
    @Autowired
    private DIqrQuotationPkgMapper dIqrQuotationPkgMapper;
    @Autowired
    private DIqrInquiryDetailMapper dIqrInquiryDetailMapper;
    /**
     * Resolves a dictionary type plus a code string to its display name; it is called for every
     * code field of the execution order and of each history row.
     */
    @Autowired
    private QryDicAtomService qryDicAtomService;

    /**
     * 查询报价单历史报价单列表查询
     *
     * @param qryQuotationBillHistoryListReqBO
     * @return
     */
    @Override
    @PostMapping("qryQuotationBillHistoryList")
    public QryQuotationBillHistoryListRspBO qryQuotationBillHistoryList(@RequestBody QryQuotationBillHistoryListReqBO qryQuotationBillHistoryListReqBO) {
        // One response object serves every exit path; only the last path sets the success code.
        QryQuotationBillHistoryListRspBO rspBO = new QryQuotationBillHistoryListRspBO();
        DIqrQuotationPO dIqrQuotationPO = dIqrQuotationMapper.selectByPrimaryKey(qryQuotationBillHistoryListReqBO.getQuotationId());
        // The inquiry id is checked along with the row because both the material lookup and the
        // history filter key on it.
        if (dIqrQuotationPO == null || dIqrQuotationPO.getInquiryId() == null) {
            log.error("此报价单不存在");
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("此报价单不存在");
            log.info("出参数据信息：rspBO=" + rspBO.toString());
            return rspBO;
        }
        DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectByInquiryId(dIqrQuotationPO.getInquiryId());
        if (dIqrInquiryMatePO == null) {
            log.error("此报价单对应的执行单不存在");
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("此报价单对应的执行单不存在");
            log.info("出参数据信息：rspBO=" + rspBO.toString());
            return rspBO;
        }
        QuoteExecOrderDetailBO execOrderDetailBO = new QuoteExecOrderDetailBO();
        // Only same-named, type-compatible properties are copied here; the dates and dictionary
        // names are filled explicitly below.
        BeanUtils.copyProperties(dIqrInquiryMatePO, execOrderDetailBO);
        //时间格式化
        execOrderDetailBO.setCreateDate(DateUtils.dateToStr(dIqrInquiryMatePO.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        // The create time is formatted unconditionally, while this date and the next three are
        // formatted only when present, so an absent date is left untouched by these steps.
        if (dIqrInquiryMatePO.getRegistBeginDate() != null) {
            execOrderDetailBO.setRegistBeginDate(DateUtils.dateToStr(dIqrInquiryMatePO.getRegistBeginDate(), "yyyy-MM-dd HH:mm:ss"));
        }
        if (dIqrInquiryMatePO.getRegistEndDate() != null) {
            execOrderDetailBO.setRegistEndDate(DateUtils.dateToStr(dIqrInquiryMatePO.getRegistEndDate(), "yyyy-MM-dd HH:mm:ss"));
        }
        if (dIqrInquiryMatePO.getLimitQuoteDate() != null) {
            execOrderDetailBO.setLimitQuoteDate(DateUtils.dateToStr(dIqrInquiryMatePO.getLimitQuoteDate(), "yyyy-MM-dd HH:mm:ss"));
        }
        if (dIqrInquiryMatePO.getQuoteEndDate() != null) {
            execOrderDetailBO.setQuoteEndDate(DateUtils.dateToStr(dIqrInquiryMatePO.getQuoteEndDate(), "yyyy-MM-dd HH:mm:ss"));
        }
        // 字典转化
        execOrderDetailBO.setBusiTypeName(qryDicAtomService.getDicCodeName("BUSI_TYPE", execOrderDetailBO.getBusiType() + ""));
        // Each code is turned into text by appending an empty string, so a null code is looked up
        // as the text "null"; for example, a totalPriceFlag of 1 is looked up as
        // ("TOTAL_PRICE_FLAG", "1").
        execOrderDetailBO.setTotalPriceFlagName(qryDicAtomService.getDicCodeName("TOTAL_PRICE_FLAG", execOrderDetailBO.getTotalPriceFlag() + ""));
        execOrderDetailBO.setMarginFlagName(qryDicAtomService.getDicCodeName("MARGIN_FLAG", execOrderDetailBO.getMarginFlag() + ""));
        execOrderDetailBO.setOfferIncreaseTypeName(qryDicAtomService.getDicCodeName("OFFER_INCREASE_TYPE", execOrderDetailBO.getOfferIncreaseType() + ""));
        execOrderDetailBO.setComparedQuoteTypeName(qryDicAtomService.getDicCodeName("COMPARED_QUOTE_TYPE", execOrderDetailBO.getComparedQuoteType() + ""));
        execOrderDetailBO.setDelayBiddingFlagName(qryDicAtomService.getDicCodeName("DELAY_BIDDING_FLAG", execOrderDetailBO.getDelayBiddingFlag() + ""));
        execOrderDetailBO.setIsBudgetAnnounceName(qryDicAtomService.getDicCodeName("IS_BUDGET_ANNOUNCE", execOrderDetailBO.getIsBudgetAnnounce() + ""));
        execOrderDetailBO.setDocStatusName(qryDicAtomService.getDicCodeName("INQ_DOC_STATUS", execOrderDetailBO.getDocStatus() + ""));
        execOrderDetailBO.setPurchaseMethodName(qryDicAtomService.getDicCodeName("PURCHASE_METHOD", execOrderDetailBO.getPurchaseMethod() + ""));
        execOrderDetailBO.setQuoteMethodName(qryDicAtomService.getDicCodeName("QUOTE_METHOD", execOrderDetailBO.getQuoteMethod() + ""));
        // The currency code is set explicitly from the record's currency property, and the name
        // lookup on the next line reads it back from the BO, so this line must come first.
        execOrderDetailBO.setCurrencyType(dIqrInquiryMatePO.getCurrency());
        execOrderDetailBO.setCurrencyTypeName(qryDicAtomService.getDicCodeName("CURRENCY_TYPE", execOrderDetailBO.getCurrencyType() + ""));
        //执行单回显
        rspBO.setExecOrderInfo(execOrderDetailBO);
        //构建查询报价历史列表 条件参数
        DIqrQuotationPO record = new DIqrQuotationPO();
        // History rows are limited to the same inquiry and to valid rows only.
        record.setInquiryId(dIqrQuotationPO.getInquiryId());
        record.setValidStatus(Constants.IS_VALID_Y);
        List<Integer> docStatusList = new ArrayList<>();
        // Only quotations whose document status is one of these three codes are listed; the codes
        // are parsed from strings into Integer values.
        docStatusList.add(Integer.valueOf("4002"));
        docStatusList.add(Integer.valueOf("4004"));
        docStatusList.add(Integer.valueOf("4006"));
        record.setDocStatusList(docStatusList);
        // The supplier filter keeps other suppliers' quotations for the same inquiry out of the
        // list.
        record.setSupplierId(dIqrQuotationPO.getSupplierId()); //供应商id限制
        List<DIqrQuotationPO> dIqrQuotationPOs = dIqrQuotationMapper.selectQuotationByPrimary(record);
        List<QuotationBillBO> quotationBillBOList = new ArrayList<>();
        // When the query returns null or an empty list, the empty list created above is returned
        // rather than null.
        if (CollectionUtils.isNotEmpty(dIqrQuotationPOs)) {
            quotationBillBOList = dIqrQuotationPOs.stream().map(e -> {
                QuotationBillBO quotationBillBO = new QuotationBillBO();
                BeanUtils.copyProperties(e, quotationBillBO);
                try {
                    // The plain amount is the fallback. When the secured text is present it takes
                    // precedence and is decoded with the row's quotation id as the second
                    // argument. For example, an empty amountSec leaves the stored amount unchanged
                    // before conversion.
                    Long amount = e.getAmount();
                    if (StringUtils.isNotEmpty(e.getAmountSec())) {
                        amount = QuoteUtil.decode(e.getAmountSec(), e.getQuotationId().toString());
                    }
                    quotationBillBO.setAmount(MoneyUtils.Long2BigDecimal(amount));
                } catch (Exception ex) {
                    // The failure is logged and then rethrown unchecked, which aborts the stream
                    // and the whole request, so no response object is returned.
                    log.error("报价金额解密失败", ex);
                    throw new IllegalStateException("报价金额解密失败", ex);
                }
                //轮次
                quotationBillBO.setQuoteLimitRounds(e.getQuoteTimeLimit());
                //时间格式化
                quotationBillBO.setQuotationSubmitTime(DateUtils.dateToStr(e.getQuotationSubmitTime(), "yyyy-MM-dd HH:mm:ss"));
                // 字典转化
                quotationBillBO.setBusiTypeName(qryDicAtomService.getDicCodeName("BUSI_TYPE", e.getBusiType() + ""));
                // Names are looked up from the source row's codes rather than the copied BO
                // fields, using the same empty-string concatenation as above.
                quotationBillBO.setDocTypeName(qryDicAtomService.getDicCodeName("DOC_TYPE", e.getDocType() + ""));
                return quotationBillBO;
            }).collect(Collectors.toList());
        }
        rspBO.setQuotationBillInfoList(quotationBillBOList);
        // Success is set only after every history row has been mapped without an exception.
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
