/*
 * Builds the quotation detail that a supplier sees for one bid section of an inquiry. It first
 * checks that the inquiry record and the bid section exist. It then looks up the supplier's latest
 * valid quotation for that section in draft or formal status. When one is found, the header amount
 * and each item's price and amount come from the encoded fields when present, dictionary names and
 * remaining rounds are filled in, and each item takes supplier and review data from the header.
 * Otherwise the response explains from registration and deposit records why there is no bid, and
 * carries an empty item list.
 */
package com.zenronix.enquiry.service.busi.impl.quote;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.quote.bo.QryQuotationItemByIdReqBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationItemByIdRspBO;
import com.zenronix.enquiry.api.quote.bo.QuotationItemBO;
import com.zenronix.enquiry.api.quote.service.QryQuotationItemByIdService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryBidsectionMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationItemMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.dao.DIqrRegistDetailMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.po.DIqrInquiryBidsectionPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrQuotationItemPO;
import com.zenronix.enquiry.po.DIqrQuotationPO;
import com.zenronix.enquiry.po.DIqrRegistDetailPO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;
import com.zenronix.enquiry.util.QuoteUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = QryQuotationItemByIdService.class, serviceGroup = "ENQUIRY_GROUP", serviceVersion = "1.0.0")
public class QryQuotationItemByIdServiceImpl implements QryQuotationItemByIdService {
	private static final Logger log = LoggerFactory.getLogger(QryQuotationItemByIdServiceImpl.class);

	@Autowired
	private DIqrQuotationMapper dIqrQuotationMapper;
	@Autowired
	private DIqrQuotationItemMapper dIqrQuotationItemMapper;
	@Autowired
	private DIqrInquiryMateMapper dIqrInquiryMateMapper;
	@Autowired
	private DIqrInquiryBidsectionMapper dIqrInquiryBidsectionMapper;
	@Autowired
	private QryDicAtomService qryDicAtomService;
	@Autowired
	private DIqrRegistDetailMapper dIqrRegistDetailMapper;
	@Autowired
	private DIqrRegistDocMapper dIqrRegistDocMapper;
	
	/**
	 * Failures in lookups or conversion are reported through the response code and description,
	 * not thrown. Exceptions raised outside the two try blocks, such as from the mappers or the
	 * dictionary service, still reach the caller.
	 */
	@Override
	public QryQuotationItemByIdRspBO qryQuotationItemById(QryQuotationItemByIdReqBO qryQuotationItemByIdReqBO) {
		// 出参
		QryQuotationItemByIdRspBO rspBO = new QryQuotationItemByIdRspBO();
		List<QuotationItemBO> quotationItemInfoList = new ArrayList<QuotationItemBO>();
		// 查询询价单信息
		DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectByInquiryId(qryQuotationItemByIdReqBO.getInquiryId());
		// The inquiry record serves only as an existence check; none of its fields are read later.
		if (dIqrInquiryMatePO == null) { // 判断当前执行单是否存在
			log.error("当前执行单不存在");
			rspBO.setRespCode(Constants.RESP_CODE_ERROR);
			rspBO.setRespDesc("当前执行单不存在");
			log.info("出参数据信息：rspBO=" + rspBO.toString());
			return rspBO;
		}
		//查询标段id对应的标段详情  
		DIqrInquiryBidsectionPO bidsectionPO = dIqrInquiryBidsectionMapper.selectByPrimaryKey(qryQuotationItemByIdReqBO.getBidsectionId());
		// The section is needed on both result paths, for the round limit and the returned section
		// id, so a missing section ends the call here.
		if (bidsectionPO == null) { // 判断当前标段信息是否存在
			log.error("当前标段信息不存在");
			rspBO.setRespCode(Constants.RESP_CODE_ERROR);
			rspBO.setRespDesc("当前标段信息不存在");
			log.info("出参数据信息：rspBO=" + rspBO.toString());
			return rspBO;
		}
		
		
		// 获取对应的供应商报价信息
		DIqrQuotationPO qryQuotationPO = new DIqrQuotationPO();
		qryQuotationPO.setInquiryId(qryQuotationItemByIdReqBO.getInquiryId()); // 询价单ID
		qryQuotationPO.setHisStatus("1");//最新数据
		qryQuotationPO.setValidStatus(Constants.IS_VALID_Y);//未删除
		List<Integer> docStatusList = new ArrayList<>();
		docStatusList.add(40014);//临时保存
		docStatusList.add(40015);//正式报价
		qryQuotationPO.setDocStatusList(docStatusList);
		
		qryQuotationPO.setSupplierId(qryQuotationItemByIdReqBO.getSupplierId()); // 供应商ID
		qryQuotationPO.setBidsectionId(qryQuotationItemByIdReqBO.getBidsectionId());
		// Matches on inquiry, supplier and section plus the latest-history and valid flags; if
		// several rows come back, only the first is used below.
		List<DIqrQuotationPO> quotationPOs = dIqrQuotationMapper.selectQuotationByPrimary(qryQuotationPO);
		
		//当前执行单存在对应的报价数据
		if (quotationPOs != null && quotationPOs.size() > 0) {   
			DIqrQuotationPO quotationPO = quotationPOs.get(0);
			List<DIqrQuotationItemPO> dIqrQuotationItemPOList = dIqrQuotationItemMapper.selectByQuotationId(quotationPO.getQuotationId()); // 报价单位项信息
			// Fields set after this copy, such as amount and bidsectionId, replace whatever the
			// copy wrote.
			BeanUtils.copyProperties(quotationPO, rspBO);
			
			try {
				//解密金额
				Long amount = quotationPO.getAmount();
	        	// A non-empty encoded amount takes the place of the plain amount column and is
	        	// decoded with the quotation id as key; an empty one leaves the plain value in
	        	// use.
	        	if(StringUtils.isNotEmpty(quotationPO.getAmountSec())) {
	        		amount = QuoteUtil.decode(quotationPO.getAmountSec(), quotationPO.getQuotationId().toString());
	        	}
				rspBO.setAmount(MoneyUtils.Long2BigDecimal(amount));//报价总金额
			} catch (Exception e) {
				log.error("报价金额转化异常", e);
				// On this path the response still holds the properties copied from the quotation,
				// but has no item list.
				rspBO.setRespCode(Constants.RESP_CODE_ERROR);
				rspBO.setRespDesc("报价金额转化异常");
				return rspBO;
			}
			//返回标段id
			rspBO.setBidsectionId(bidsectionPO.getBidsectionId());
			rspBO.setReviewResultName(qryDicAtomService.getDicCodeName("REVIEW_RESULT", quotationPO.getReviewResult() + ""));
			
			//我的报价
			rspBO.setMyQuotePriceStr(rspBO.getAmount() + "(" + rspBO.getReviewResultName() + ")");
			rspBO.setDocStatusName(qryDicAtomService.getDicCodeName("QUOTE_DOC_STATUS", quotationPO.getDocStatus() + ""));
			rspBO.setPayStatusName(qryDicAtomService.getDicCodeName("PAY_STATUS", quotationPO.getPayStatus()));
			//标段限制次数
			//剩余轮次
			if (bidsectionPO.getLimitTimes() != null && bidsectionPO.getLimitTimes() != 0
					&& StringUtils.isNotBlank(quotationPO.getQuoteRounds())) {
				// Remaining rounds are the section limit minus rounds already quoted: a limit of 5
				// with quoteRounds "2" gives 3. A limit of 0 shows "-". A null limit, or a blank
				// round count with a non-zero limit, leaves both fields unset.
				rspBO.setSurplusQuotationTimes(bidsectionPO.getLimitTimes() - Integer.valueOf(quotationPO.getQuoteRounds()));
				rspBO.setSurplusQuotationTimesStr(rspBO.getSurplusQuotationTimes()+ "");
			} else if (bidsectionPO.getLimitTimes() != null && bidsectionPO.getLimitTimes() == 0) {
				rspBO.setSurplusQuotationTimesStr("-");
			}
			rspBO.setQuotationSubmitTime(DateUtils.dateToStr(quotationPO.getQuotationSubmitTime(), "yyyy-MM-dd HH:mm:ss"));
			
			// An empty item list still gives a success response with no items.
			for (DIqrQuotationItemPO dIqrQuotationItemPO : dIqrQuotationItemPOList) {
				QuotationItemBO quotationItemBO = new QuotationItemBO();
				BeanUtils.copyProperties(dIqrQuotationItemPO, quotationItemBO);
				
				try {
					Long quotePrice = dIqrQuotationItemPO.getQuotePrice();
					Long quoteAmount = dIqrQuotationItemPO.getQuoteAmount();
		        	// Items follow the header's rule: each non-empty encoded field replaces its
		        	// plain value, keyed by the item's quotation id.
		        	if(StringUtils.isNotEmpty(dIqrQuotationItemPO.getQuotePriceSec())) {
		        		quotePrice = QuoteUtil.decode(dIqrQuotationItemPO.getQuotePriceSec(), dIqrQuotationItemPO.getQuotationId().toString());
		        	}
		        	if(StringUtils.isNotEmpty(dIqrQuotationItemPO.getQuoteAmountSec())) {
		        		quoteAmount = QuoteUtil.decode(dIqrQuotationItemPO.getQuoteAmountSec(), dIqrQuotationItemPO.getQuotationId().toString());
		        	}
					quotationItemBO.setPurchaseNum(MoneyUtils.Long2BigDecimal(dIqrQuotationItemPO.getPurchaseNum()));// 采购数量
					quotationItemBO.setQuotePrice(MoneyUtils.Long2BigDecimal(quotePrice)); // 报价单价
					quotationItemBO.setQuoteAmount(MoneyUtils.Long2BigDecimal(quoteAmount)); // 报价金额
				} catch (Exception e) {
					log.error("金额转化异常", e);
					rspBO.setRespCode(Constants.RESP_CODE_ERROR);
					rspBO.setRespDesc("金额转化异常");
					// Returning here drops the items converted so far, because the list is
					// attached to the response only after the loop.
					return rspBO;
				}
				quotationItemBO.setSupplierId(quotationPO.getSupplierId());
				quotationItemBO.setSupplierName(quotationPO.getSupplierName());
				quotationItemBO.setQuoteRounds(quotationPO.getQuoteRounds());
				quotationItemBO.setQuotationCode(quotationPO.getQuotationCode());
				quotationItemBO.setReviewResult(quotationPO.getReviewResult());
				quotationItemBO.setReviewResultName(qryDicAtomService.getDicCodeName("REVIEW_RESULT", quotationPO.getReviewResult() + ""));
				// This copies the header's remaining-round text, so it relies on the surplus block
				// above having already run.
				quotationItemBO.setSurplusQuotationTimesStr(rspBO.getSurplusQuotationTimesStr());
				// The header string uses the total amount, while this one pairs the item's unit
				// price with the review name.
				quotationItemBO.setMyQuotePriceStr(quotationItemBO.getQuotePrice() + "(" + quotationItemBO.getReviewResultName() + ")");
				quotationItemInfoList.add(quotationItemBO);
			}
			rspBO.setQuotationItemInfoList(quotationItemInfoList);
			rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
			rspBO.setRespDesc("查询报价信息成功");
			log.info("出参数据信息：rspBO=" + rspBO.toString());
			return rspBO;
		} 

		
		//当前执行单没有对应的报价数据
		log.error("当前执行单没有对应的报价数据");
		//供应商缴纳保证金信息
		DIqrRegistDocPO dIqrRegistDocPO = dIqrRegistDocMapper.selectRegistDocByInquiryIdSupId(qryQuotationItemByIdReqBO.getInquiryId(), qryQuotationItemByIdReqBO.getSupplierId());
		
		
		//查询供应商在此标段的报名明细，无报名信息时视为未报名
		DIqrRegistDetailPO dIqrRegistDetailPO = dIqrRegistDocPO == null ? null
				: dIqrRegistDetailMapper.selectByRegistAndBidId(dIqrRegistDocPO.getRegistId(),qryQuotationItemByIdReqBO.getBidsectionId());
		
		//供应商已报名此标段  判断保证金 
		if(dIqrRegistDetailPO != null) {
			//判断保证金缴纳状态  给出剩余次数     
			if("2".equals(dIqrRegistDocPO.getPayStatus())) {
				// With deposit status "2" and no quotation, the whole section limit remains, or
				// "-" when the limit is 0. A pay status other than "1" or "2" leaves the round and
				// price text unset.
				if (bidsectionPO.getLimitTimes() != null && bidsectionPO.getLimitTimes() != 0) {
					rspBO.setSurplusQuotationTimes(bidsectionPO.getLimitTimes());
					rspBO.setSurplusQuotationTimesStr(rspBO.getSurplusQuotationTimes()+ "");
				} else if (bidsectionPO.getLimitTimes() != null && bidsectionPO.getLimitTimes() == 0) {
					rspBO.setSurplusQuotationTimesStr("-");
				}
				rspBO.setMyQuotePriceStr("未出价");
			}
			else if("1".equals(dIqrRegistDocPO.getPayStatus())) {
				//未缴纳保证金  返回标识
			 rspBO.setSurplusQuotationTimesStr("-");
			 rspBO.setMyQuotePriceStr("未缴纳保证金");
			 // The codes "nomargin" and "noregist" in quoteExplain separate an unpaid deposit from
			 // a missing registration in the response, next to the display text.
			 rspBO.setQuoteExplain("nomargin");
			}
		}
		else {
			//未报名此标段
			 rspBO.setSurplusQuotationTimesStr("-");
			 rspBO.setMyQuotePriceStr("未报名此标段");
			 // This branch is reached both when the supplier has no registration record for the
			 // inquiry and when its registration has no detail for this section.
			 rspBO.setQuoteExplain("noregist");
		}
		//返回标段id
		rspBO.setBidsectionId(bidsectionPO.getBidsectionId());
		// This path also reports success with an empty item list, so the response code alone does
		// not separate it from a found quotation; the description and quoteExplain do.
		rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
		rspBO.setQuotationItemInfoList(quotationItemInfoList);
		rspBO.setRespDesc("当前执行单没有对应的报价数据");
		log.info("出参数据信息：rspBO=" + rspBO.toString());
		return rspBO;
	}



}
