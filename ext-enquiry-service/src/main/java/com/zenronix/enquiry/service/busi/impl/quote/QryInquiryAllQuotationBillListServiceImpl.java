/*
 * Builds the full quotation list for one inquiry, with the average quoted amount and how many
 * current quotations sit at or below the average versus above it. The inquiry record is loaded
 * first, and its doc type shapes two separate quotation queries: one whose rows feed the average
 * and one whose rows become the returned list. Each row's amount comes from the encoded field when
 * that field is present, otherwise from the plain amount, and each row is then given formatted
 * dates, dictionary names and deal-notice data. A conversion failure sets an error code, which the
 * final success step leaves in place, and processing continues.
 */
package com.zenronix.enquiry.service.busi.impl.quote;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.quote.bo.QryInquiryAllQuotationBillListReqBO;
import com.zenronix.enquiry.api.quote.bo.QryInquiryAllQuotationBillListRspBO;
import com.zenronix.enquiry.api.quote.bo.QuotationBillBO;
import com.zenronix.enquiry.api.quote.service.QryInquiryAllQuotationBillListService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrDealNoticeMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.po.DIqrDealNoticePO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrQuotationPO;
import com.zenronix.enquiry.util.QuoteUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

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
 * 执行单全部报价单列表
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.QryInquiryAllQuotationBillListService")
public class QryInquiryAllQuotationBillListServiceImpl implements QryInquiryAllQuotationBillListService {
	private static final Logger log = LoggerFactory.getLogger(QryInquiryAllQuotationBillListServiceImpl.class);
	@Autowired
	private DIqrQuotationMapper dIqrQuotationMapper;
	@Autowired
	private DIqrInquiryMateMapper dIqrInquiryMateMapper;
	@Autowired
	private QryDicAtomService qryDicAtomService;
    @Autowired
    private DIqrDealNoticeMapper dIqrDealNoticeMapper;
	
	/**
	 * Exposed as a POST endpoint; the request body supplies the inquiry id that drives every query
	 * below.
	 */
	@PostMapping("qryInquiryAllQuotationBillList")
	@Override
	public QryInquiryAllQuotationBillListRspBO qryInquiryAllQuotationBillList( @RequestBody QryInquiryAllQuotationBillListReqBO reqBO) {
		QryInquiryAllQuotationBillListRspBO rspBO = new QryInquiryAllQuotationBillListRspBO();

		List<QuotationBillBO> quotationBillBOList = new ArrayList<QuotationBillBO>();
		// A missing inquiry record ends the call with an error code and an empty, non-null list.
		DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectByInquiryId(reqBO.getInquiryId());
		if(dIqrInquiryMatePO == null) {
			rspBO.setRespCode(Constants.RESP_CODE_ERROR);
			rspBO.setRespDesc("此执行单不存在");
			rspBO.setQuotationBillBOList(quotationBillBOList);
			log.info("出参数据信息：rspBO=" + rspBO.toString());
			return rspBO;
		}
		DIqrQuotationPO quotationPO = new DIqrQuotationPO();
		DIqrQuotationPO record = new DIqrQuotationPO();

        // These status filters are used only by the second query: history status 1 or 2, and any
        // of the three document statuses listed below.
        List<String> hisStatusList = new ArrayList<String>();
        hisStatusList.add("1");// 当前有效和未评分有效
        hisStatusList.add("2");// 废标有效

        List<Integer> docStatusList = new ArrayList<Integer>();
        docStatusList.add(Integer.valueOf("4002"));
        docStatusList.add(Integer.valueOf("4004"));
        docStatusList.add(Integer.valueOf("4006"));

        // First query: valid rows in the listed document statuses; for every doc type except 22 it
        // is also narrowed to history status 1, so for doc type 22 rows of any history status
        // enter the average.
        quotationPO.setInquiryId(reqBO.getInquiryId());
        quotationPO.setValidStatus(Constants.IS_VALID_Y); // 1或0  1 为当前有效
        if (!"22".equals(dIqrInquiryMatePO.getDocType())) {
            quotationPO.setHisStatus("1");// 1当前有效 2废标有效
        }
        quotationPO.setDocStatusList(docStatusList);
        // Rows come back sorted by the quote rounds column.
        quotationPO.setOrderBy("QUOTE_ROUNDS");// 排序
		// 全部保价单列表
		List<DIqrQuotationPO> effectiveQuotationPOList = dIqrQuotationMapper.selectQuotationByPrimary(quotationPO);
		// If the first query finds no rows, the call returns success with an empty list and sets
		// no average.
		if(CollectionUtils.isEmpty(effectiveQuotationPOList)) {
			rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
			rspBO.setRespDesc("此执行单暂无报价");
			rspBO.setQuotationBillBOList(quotationBillBOList);
			log.info("出参数据信息：rspBO=" + rspBO.toString());
			return rspBO;
		}

		Long allQuotationAmount = 0L;
		BigDecimal count = new BigDecimal("0");
		for (DIqrQuotationPO dIqrQuotationPO : effectiveQuotationPOList) {
            Long amount = dIqrQuotationPO.getAmount();
            // A non-empty encoded amount overrides the plain amount; it is decoded with the
            // quotation id as the second argument, so the id must be present whenever the encoded
            // field is set.
            if(StringUtils.isNotEmpty(dIqrQuotationPO.getAmountSec())) {
                amount = QuoteUtil.decode(dIqrQuotationPO.getAmountSec(), dIqrQuotationPO.getQuotationId().toString());
            }
			allQuotationAmount = allQuotationAmount + amount;
			// The count is a BigDecimal so it can serve directly as the divisor; it is at least
			// one here because the list is non-empty.
			count = count.add(new BigDecimal("1"));
			log.info("报价金额为：allQuotationAmount=" + allQuotationAmount + ";报价家数为：count=" + count);
			
		}
		BigDecimal averageAmount = new BigDecimal("0");
		try {
			// Divides the converted total by the count to two decimals with rounding mode 4 (half
			// up); for example, a converted total of 7.00 over 3 quotations gives 2.33.
			averageAmount =  MoneyUtils.Long2BigDecimal(allQuotationAmount).divide(count, 2, 4);
		} catch (Exception e2) {
			log.error("金额转化异常", e2);
			rspBO.setRespCode(Constants.RESP_CODE_ERROR);
			rspBO.setRespDesc("金额转化异常");
		}
		log.info("报价总金额为：allQuotationAmount=" + allQuotationAmount + ";报价总家数为：count=" + count + "；报价平均价：averageAmount=" + averageAmount);
		rspBO.setAverageAmount(averageAmount);
		// Second query: same inquiry, valid rows, history status 1 or 2 and the listed document
		// statuses; for doc type 23 the single history status 1 is also set on the record.
		record.setInquiryId(reqBO.getInquiryId());
		record.setHisStatusList(hisStatusList);
        record.setValidStatus(Constants.IS_VALID_Y); // 1或0  1 为当前有效
        record.setDocStatusList(docStatusList);
        if ("23".equals(dIqrInquiryMatePO.getDocType())) {
            record.setHisStatus("1");// 1当前有效 2废标有效
        }
		// 全部保价单列表
		List<DIqrQuotationPO> dIqrQuotationPOList = dIqrQuotationMapper.selectQuotationByPrimary(record);
		// An empty second result returns success with an empty list, although the average computed
		// above is already on the response.
		if(CollectionUtils.isEmpty(dIqrQuotationPOList)) {
			rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
			rspBO.setRespDesc("此执行单暂无报价");
			rspBO.setQuotationBillBOList(quotationBillBOList);
			log.info("出参数据信息：rspBO=" + rspBO.toString());
			return rspBO;
		}

		int higherAaverageAmountNumber = 0;
		int lowerAaverageAmountNumber = 0;
		for (DIqrQuotationPO dIqrQuotationPO : dIqrQuotationPOList) {
			QuotationBillBO quotationBillBO = new QuotationBillBO();
			// Copies properties with matching names first; amounts and dates are then set
			// explicitly because the response object holds them as BigDecimal and text.
			BeanUtils.copyProperties(dIqrQuotationPO, quotationBillBO);
			try {
                Long amount = dIqrQuotationPO.getAmount();
                // Uses the same encoded-over-plain amount rule as the averaging loop, so averaged
                // and listed amounts are resolved the same way.
                if(StringUtils.isNotEmpty(dIqrQuotationPO.getAmountSec())) {
                    amount = QuoteUtil.decode(dIqrQuotationPO.getAmountSec(), dIqrQuotationPO.getQuotationId().toString());
                }
				quotationBillBO.setAmount(MoneyUtils.Long2BigDecimal(amount));
				quotationBillBO.setMarginAmount(MoneyUtils.Long2BigDecimal(dIqrQuotationPO.getMarginAmount()));
			} catch (Exception e1) {
				log.error("金额转化异常", e1);
				rspBO.setRespCode(Constants.RESP_CODE_ERROR);
				rspBO.setRespDesc("金额转化异常");
			}
			
			if(dIqrQuotationPO.getQuotationCreateTime() != null) {
				quotationBillBO.setQuotationCreateTime(DateUtils.dateToStr(dIqrQuotationPO.getQuotationCreateTime(),"yyyy-MM-dd HH:mm:ss"));
			}
			if(dIqrQuotationPO.getQuotationSubmitTime() != null) {
				quotationBillBO.setQuotationSubmitTime(DateUtils.dateToStr(dIqrQuotationPO.getQuotationSubmitTime(),"yyyy-MM-dd HH:mm:ss"));
			}
			
			//记录当前有效并且报价金额小于等于报价平均价的保价家数
			if("1".equals(quotationBillBO.getHisStatus()) && quotationBillBO.getAmount().compareTo(averageAmount) <= 0) {
				lowerAaverageAmountNumber++;
			}else if("1".equals(quotationBillBO.getHisStatus())){ //记录当前有效并且报价金额大于报价平均价的保价家数
				higherAaverageAmountNumber++;
			}

			quotationBillBO.setLimitQuoteDate(DateUtils.dateToStr(dIqrQuotationPO.getLimitQuoteDate(),
					"yyyy-MM-dd HH:mm:ss"));
			quotationBillBO.setQuoteEndDate(DateUtils.dateToStr(dIqrQuotationPO.getQuoteEndDate(),
					"yyyy-MM-dd HH:mm:ss"));
			quotationBillBO.setQuotationSubmitTime(
					DateUtils.dateToStr(dIqrQuotationPO.getQuotationSubmitTime(), "yyyy-MM-dd HH:mm:ss"));
            quotationBillBO.setRegistTime(DateUtils.dateToStr(dIqrQuotationPO.getRegistTime(),
                    "yyyy-MM-dd HH:mm:ss"));
            quotationBillBO.setDeliveryDatePromise(
                    DateUtils.dateToStr(dIqrQuotationPO.getDeliveryDatePromise(), "yyyy-MM-dd HH:mm:ss"));
			// The quote window text joins the formatted limit date and end date with the separator
			// character 至.
			quotationBillBO.setQuoteTimeReq(
					quotationBillBO.getLimitQuoteDate() + "至" + quotationBillBO.getQuoteEndDate());
			
			// Each code is turned into a string by concatenation, so a null code is looked up as
			// the text "null".
			quotationBillBO.setPayStatusName(qryDicAtomService.getDicCodeName("PAY_STATUS", dIqrQuotationPO.getPayStatus() + ""));
			quotationBillBO.setQuoteMethodName(qryDicAtomService.getDicCodeName("QUOTE_METHOD", dIqrQuotationPO.getQuoteMethod() + ""));
			quotationBillBO.setDocStatusName(qryDicAtomService.getDicCodeName("QUOTE_DOC_STATUS", dIqrQuotationPO.getDocStatus() + ""));
			quotationBillBO.setBusiTypeName(qryDicAtomService.getDicCodeName("BUSI_TYPE", dIqrQuotationPO.getBusiType() + ""));
			quotationBillBO.setDocTypeName(qryDicAtomService.getDicCodeName("DOC_TYPE", dIqrQuotationPO.getDocType() + ""));
			quotationBillBO.setSupplierClassName(qryDicAtomService.getDicCodeName("SUPPLIER_CLASS", dIqrQuotationPO.getSupplierClassId() + ""));
            // Defaults to N; only a deal notice in status 5000 or 5001 changes it to Y.
            quotationBillBO.setIsConfirmFlag("N");

            // 根据成交通知书设置成交供应商及是否已确认成交
            log.info("==============quotationBillBO.getIsConfirmFlag()="+quotationBillBO.getIsConfirmFlag());
            log.info("==============dIqrQuotationPO.getQuotationId()="+dIqrQuotationPO.getQuotationId());
            // One deal-notice lookup runs per quotation row; when a notice exists, its supplier id
            // and name are copied whatever its status.
            DIqrDealNoticePO dIqrDealNoticePO = dIqrDealNoticeMapper
                    .selectDealNoticeByQuotationId(dIqrQuotationPO.getQuotationId());
            log.info("==============dIqrDealNoticePO="+dIqrDealNoticePO);
            if(dIqrDealNoticePO != null) {
                log.info("==============dIqrDealNoticePO.getSupplierId()="+dIqrDealNoticePO.getSupplierId());
                log.info("==============dIqrDealNoticePO.getSupplierName()="+dIqrDealNoticePO.getSupplierName());
                log.info("==============dIqrDealNoticePO.getDocStatus()="+dIqrDealNoticePO.getDocStatus());
                quotationBillBO.setConfirmSupId(dIqrDealNoticePO.getSupplierId());
                quotationBillBO.setConfirmSupName(dIqrDealNoticePO.getSupplierName());
                if("5000".equals(dIqrDealNoticePO.getDocStatus() + "") || "5001".equals(dIqrDealNoticePO.getDocStatus() + "")) {
                    quotationBillBO.setIsConfirmFlag("Y");
                }
            }
			quotationBillBOList.add(quotationBillBO);
		}
		
		// The counters are set only after the loop, once every row has been classified.
		rspBO.setHigherAaverageAmountNumber(higherAaverageAmountNumber);
		rspBO.setLowerAaverageAmountNumber(lowerAaverageAmountNumber);
		// Keeps any error code set during averaging or conversion instead of overwriting it with
		// success.
		if (!Constants.RESP_CODE_ERROR.equals(rspBO.getRespCode())) {
			rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
			rspBO.setRespDesc("查询成功");
		}
		rspBO.setQuotationBillBOList(quotationBillBOList);
		log.info("出参数据信息：rspBO=" + rspBO.toString());
		
		return rspBO;
	}

}
