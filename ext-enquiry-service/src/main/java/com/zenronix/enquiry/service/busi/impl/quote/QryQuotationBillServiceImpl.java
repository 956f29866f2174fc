/*
 * Serves a POST endpoint that builds a full quotation detail view from a quotation id. It loads
 * the quotation row and then the inquiry row it points to. From the inquiry it loads the linked
 * plan material row, both sets of attachments and the per-package quote data. Stored codes become
 * display names through the dictionary service, and dates become formatted strings. Sections that
 * depend on the inquiry are filled only when the quotation and its inquiry are both found. When
 * selectType is 2, the quotation's items are also copied into a middle table under a fresh UUID,
 * which the response returns.
 */
package com.zenronix.enquiry.service.busi.impl.quote;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.demandlist.bo.AttachmentBO;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.performlist.bo.InquiryAttachmentBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationBillReqBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationBillRspBO;
import com.zenronix.enquiry.api.quote.bo.QuotationAttachmentBO;
import com.zenronix.enquiry.api.quote.bo.QuotationBillBO;
import com.zenronix.enquiry.api.quote.bo.QuotationPackageBO;
import com.zenronix.enquiry.api.quote.bo.QuoteExecOrderDetailBO;
import com.zenronix.enquiry.api.quote.bo.QuoteInquiryDealInfoBO;
import com.zenronix.enquiry.api.quote.bo.QuoteRequireInfoBO;
import com.zenronix.enquiry.api.quote.service.QryQuotationBillService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryMateItemMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationAttachMapper;
import com.zenronix.enquiry.dao.DIqrQuotationItemMapper;
import com.zenronix.enquiry.dao.DIqrQuotationItemMidMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.dao.DIqrQuotationPkgMapper;
import com.zenronix.enquiry.dao.DIqrRegistMarginMapper;
import com.zenronix.enquiry.dao.DPlanMaterialMapper;
import com.zenronix.enquiry.dao.RPlanAttachmentInfoMapper;
import com.zenronix.enquiry.po.DIqrInquiryMateItemPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrQuotationAttachPO;
import com.zenronix.enquiry.po.DIqrQuotationItemMidPO;
import com.zenronix.enquiry.po.DIqrQuotationItemPO;
import com.zenronix.enquiry.po.DIqrQuotationPO;
import com.zenronix.enquiry.po.DIqrQuotationPkgPO;
import com.zenronix.enquiry.po.DIqrRegistMarginPO;
import com.zenronix.enquiry.po.DPlanMaterialPO;
import com.zenronix.enquiry.po.RPlanAttachmentInfoPO;
import com.zenronix.enquiry.util.QuoteUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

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
 * 报价单详情查询
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.QryQuotationBillService")
public class QryQuotationBillServiceImpl implements QryQuotationBillService {

	/**
	 * Used to log the margin lookups, amount conversion failures, the copied items and the
	 * finished response.
	 */
	private static final Logger log = LoggerFactory.getLogger(QryQuotationBillServiceImpl.class);

	/**
	 * Only dIqrQuotationItemMidMapper is written to (insertBatch); every other mapper here is only
	 * read, and qryDicAtomService only turns codes into display names.
	 */
	@Autowired
	private DIqrQuotationMapper dIqrQuotationMapper;
	@Autowired
	private DIqrQuotationItemMapper dIqrQuotationItemMapper;
	@Autowired
	private DIqrQuotationItemMidMapper dIqrQuotationItemMidMapper;
	@Autowired
	private DIqrInquiryMateMapper dIqrInquiryMateMapper;
	@Autowired
	private DIqrQuotationPkgMapper dIqrQuotationPkgMapper;
	@Autowired
	private QryDicAtomService qryDicAtomService;
	@Autowired
	private RPlanAttachmentInfoMapper rPlanAttachmentInfoMapper;
	@Autowired
	private DPlanMaterialMapper dPlanMaterialMapper;
	@Autowired
	private DIqrInquiryMateItemMapper dIqrInquiryMateItemMapper;
	@Autowired
	private DIqrQuotationAttachMapper dIqrQuotationAttachMapper;
	@Autowired
	private DIqrRegistMarginMapper dIqrRegistMarginMapper;

	/**
	 * 根据报价单ID查询报价信息
	 */
	@PostMapping(value = "qryQuotationBillById")
	public QryQuotationBillRspBO qryQuotationBillById(@RequestBody QryQuotationBillReqBO reqBO) {
		// The response is filled section by section; a section whose source row is missing is
		// never set on it.
		QryQuotationBillRspBO rspBO = new QryQuotationBillRspBO();

		// 报价单信息
		DIqrQuotationPO dIqrQuotationPO = dIqrQuotationMapper.selectByPrimaryKey(reqBO.getQuotationId());
		// A missing quotation also means no inquiry, which in turn skips the execution order,
		// requirement and package sections below.
		DIqrInquiryMatePO dIqrInquiryMatePO = dIqrQuotationPO != null
				? dIqrInquiryMateMapper.selectByInquiryId(dIqrQuotationPO.getInquiryId()) : null;
		if (dIqrQuotationPO != null) {
			QuotationBillBO quotationBillInfo = new QuotationBillBO();
			// copyProperties fills same-named, type-compatible properties first; the explicit
			// setters below then override amount, times and names.
			BeanUtils.copyProperties(dIqrQuotationPO, quotationBillInfo);

			try {
				// Uses the amountSec value when it is non-empty, passing the quotation id as the
				// second argument to QuoteUtil.decode; otherwise it falls back to the plain amount
				// column.
				Long amount = dIqrQuotationPO.getAmount();
				if (StringUtils.isNotEmpty(dIqrQuotationPO.getAmountSec())) {
					amount = QuoteUtil.decode(dIqrQuotationPO.getAmountSec(), dIqrQuotationPO.getQuotationId().toString());
				}
				quotationBillInfo.setAmount(MoneyUtils.Long2BigDecimal(amount));
			} catch (Exception e) {
				// A conversion failure marks the response as an error but does not stop assembly,
				// so the caller gets the error code together with the rest of the data.
				log.error("金额转化异常", e);
				rspBO.setRespCode(Constants.RESP_CODE_ERROR);
				rspBO.setRespDesc("金额转化异常");
			}

			quotationBillInfo.setQuotationCreateTime(
							DateUtils.dateToStr(dIqrQuotationPO.getQuotationCreateTime(), "yyyy-MM-dd HH:mm:ss"));

			quotationBillInfo.setQuotationSubmitTime(
					DateUtils.dateToStr(dIqrQuotationPO.getQuotationSubmitTime(), "yyyy-MM-dd HH:mm:ss"));
			// Appending "" turns a null code into the string "null" before the dictionary lookup.
			quotationBillInfo.setBusiTypeName(
					qryDicAtomService.getDicCodeName("BUSI_TYPE", dIqrQuotationPO.getBusiType() + ""));
			quotationBillInfo.setDocTypeName(
					qryDicAtomService.getDicCodeName("DOC_TYPE", dIqrQuotationPO.getDocType() + ""));

			// 附件附予
			List<DIqrQuotationAttachPO> dIqrQuotationAttachPOList = dIqrQuotationAttachMapper
					.selectAttachByQuotationId(reqBO.getQuotationId(), null);
			// The list is set on the bill only when the quotation has attachments; otherwise the
			// BO field is left untouched.
			List<QuotationAttachmentBO> quoteAttachmentInfoList = new ArrayList<>();
			if (CollectionUtils.isNotEmpty(dIqrQuotationAttachPOList)) {
				for (DIqrQuotationAttachPO po : dIqrQuotationAttachPOList) {
					QuotationAttachmentBO quotationAttachmentBO = new QuotationAttachmentBO();
					BeanUtils.copyProperties(po, quotationAttachmentBO);
					// Maps the properties whose names differ between the PO and the BO:
					// quotationAttachmentId becomes attachmentId and attachmentType becomes
					// attachmentBusiType.
					quotationAttachmentBO.setAttachmentId(po.getQuotationAttachmentId());
					quotationAttachmentBO.setAttachmentName(po.getAttachmentName());
					quotationAttachmentBO.setAttachmentBusiType(po.getAttachmentType());
					quotationAttachmentBO.setAttachmentUrl(po.getAttachmentUrl());
					quotationAttachmentBO.setOssPath(po.getOssPath());
					quoteAttachmentInfoList.add(quotationAttachmentBO);
				}
				quotationBillInfo.setQuoteAttachmentInfoList(quoteAttachmentInfoList);
			}

			// 单据类型为22时，报价轮次取报价次数限制
			if (reqBO.getSelectType() != null && reqBO.getSelectType() == 2 && dIqrInquiryMatePO != null
					&& dIqrInquiryMatePO.getDocType() != null && "22".equals(dIqrInquiryMatePO.getDocType())) {
				// For doc type "22" with selectType 2, the round count shows the quotation's time
				// limit, for example limit 3 gives "3", or "1" when no limit is stored.
				quotationBillInfo.setQuoteRounds(
						quotationBillInfo.getQuoteTimeLimit() == null ? "1" : quotationBillInfo.getQuoteTimeLimit().toString());
			}
			//多轮报价：轮次
			if (reqBO.getSelectType() != null && reqBO.getSelectType() == 2 && dIqrInquiryMatePO != null
					&& dIqrInquiryMatePO.getDocType() != null && !"22".equals(dIqrInquiryMatePO.getDocType())) {
				// For any other doc type with selectType 2, this is the next round: the stored
				// rounds copied from the quotation plus one, so "2" gives "3" and null gives "1".
				// With other selectType values the copied rounds stay as they are.
				Integer quoteRounds =
						quotationBillInfo.getQuoteRounds() == null ? 1 : Integer.valueOf(quotationBillInfo.getQuoteRounds()) + 1;
				quotationBillInfo.setQuoteRounds(quoteRounds.toString());
			}
			//多轮报价：交付日期方式
			quotationBillInfo.setDeliveryDateMethod(dIqrInquiryMatePO == null ? null : dIqrInquiryMatePO.getDeliveryDateMethod());
			//多轮报价：最大轮次
			quotationBillInfo.setQuoteLimitRounds(dIqrQuotationPO.getQuoteTimeLimit());
			//多轮报价：承诺交货时间
			quotationBillInfo.setDeliveryDatePromise(
					DateUtils.dateToStr(dIqrQuotationPO.getDeliveryDatePromise(), "yyyy-MM-dd"));

			rspBO.setQuotationBillInfo(quotationBillInfo);
		}

		// 执行单信息
		QuoteExecOrderDetailBO execOrderDetailBO = new QuoteExecOrderDetailBO();
		// Both objects are created up front but are attached to the response only inside the
		// inquiry branch below.
		QuoteRequireInfoBO requireInfoBO = new QuoteRequireInfoBO();
		if (dIqrInquiryMatePO != null) {
			// Inquiry dates are then formatted one by one; each setter is guarded so a null date
			// is simply not formatted.
			BeanUtils.copyProperties(dIqrInquiryMatePO, execOrderDetailBO);
			execOrderDetailBO.setCreateDate(
							DateUtils.dateToStr(dIqrInquiryMatePO.getCreateTime(),
											"yyyy-MM-dd HH:mm:ss"));

			// 报名开始时间
			if (dIqrInquiryMatePO.getRegistBeginDate() != null) {
				execOrderDetailBO.setRegistBeginDate(
					DateUtils.dateToStr(dIqrInquiryMatePO.getRegistBeginDate(),
									"yyyy-MM-dd HH:mm:ss"));
			}

			// 报名截止时间
			if (dIqrInquiryMatePO.getRegistEndDate() != null) {
				execOrderDetailBO.setRegistEndDate(
							DateUtils.dateToStr(dIqrInquiryMatePO.getRegistEndDate(),
											"yyyy-MM-dd HH:mm:ss"));
			}

			// 最迟报价时间
			if (dIqrInquiryMatePO.getLimitQuoteDate() != null) {
				execOrderDetailBO.setLimitQuoteDate(
							DateUtils.dateToStr(dIqrInquiryMatePO.getLimitQuoteDate(),
											"yyyy-MM-dd HH:mm:ss"));
			}

			// 报价截止时间
			if (dIqrInquiryMatePO.getQuoteEndDate() != null) {
				execOrderDetailBO.setQuoteEndDate(
							DateUtils.dateToStr(dIqrInquiryMatePO.getQuoteEndDate(),
											"yyyy-MM-dd HH:mm:ss"));
			}

			// 业务类型Id 页面展示查询
			execOrderDetailBO.setBusiTypeName(
							qryDicAtomService.getDicCodeName("BUSI_TYPE", execOrderDetailBO.getBusiType() + ""));

			// 商品总价标记 页面展示查询
			execOrderDetailBO.setTotalPriceFlagName(
					qryDicAtomService.getDicCodeName("TOTAL_PRICE_FLAG", execOrderDetailBO.getTotalPriceFlag() + ""));

			// 保证金标记 页面展示查询
			execOrderDetailBO
					.setMarginFlagName(qryDicAtomService.getDicCodeName("MARGIN_FLAG", execOrderDetailBO.getMarginFlag() + ""));

			// 加价方式 页面展示查询
			execOrderDetailBO.setOfferIncreaseTypeName(
					qryDicAtomService.getDicCodeName("OFFER_INCREASE_TYPE", execOrderDetailBO.getOfferIncreaseType() + ""));

			// 可比较报价方式 页面展示查询
			execOrderDetailBO.setComparedQuoteTypeName(
					qryDicAtomService.getDicCodeName("COMPARED_QUOTE_TYPE", execOrderDetailBO.getComparedQuoteType() + ""));

			// 是否开启延时竞价 页面展示查询
			execOrderDetailBO.setDelayBiddingFlagName(
					qryDicAtomService.getDicCodeName("DELAY_BIDDING_FLAG", execOrderDetailBO.getDelayBiddingFlag() + ""));

			// 是否公开供应商预算 页面展示查询
			execOrderDetailBO.setIsBudgetAnnounceName(
							qryDicAtomService.getDicCodeName("IS_BUDGET_ANNOUNCE", execOrderDetailBO.getIsBudgetAnnounce() + ""));

			// 执行单状态 页面展示查询
			execOrderDetailBO
					.setDocStatusName(qryDicAtomService.getDicCodeName("INQ_DOC_STATUS", execOrderDetailBO.getDocStatus() + ""));

			// 采购方式 页面展示查询
			execOrderDetailBO.setPurchaseMethodName(
					qryDicAtomService.getDicCodeName("PURCHASE_METHOD", execOrderDetailBO.getPurchaseMethod() + ""));

			// 报价方式 页面展示查询
			execOrderDetailBO.setQuoteMethodName(
					qryDicAtomService.getDicCodeName("QUOTE_METHOD", execOrderDetailBO.getQuoteMethod() + ""));
			// 询价币种
			execOrderDetailBO.setCurrencyType(dIqrInquiryMatePO.getCurrency());
			// The currency is set explicitly because the inquiry row names it currency while the
			// BO uses currencyType.
			execOrderDetailBO.setCurrencyTypeName(
					qryDicAtomService.getDicCodeName("CURRENCY_TYPE", execOrderDetailBO.getCurrencyType() + ""));

			// 附件附予
			List<RPlanAttachmentInfoPO> inquiryAttachInfoList = rPlanAttachmentInfoMapper
					.selectAttachByInquiryId(dIqrInquiryMatePO.getInquiryId());
			// The inquiry attachment list is fetched once and used twice: here as
			// InquiryAttachmentBO, with attachmentId renamed to inquiryAttachmentId, and below as
			// AttachmentBO on the requirement info.
			List<InquiryAttachmentBO> inquiryAttachmentBOList = new ArrayList<>();
			if (CollectionUtils.isNotEmpty(inquiryAttachInfoList)) {
				for (RPlanAttachmentInfoPO po : inquiryAttachInfoList) {
					InquiryAttachmentBO inquiryAttachmentBO = new InquiryAttachmentBO();
					BeanUtils.copyProperties(po, inquiryAttachmentBO);
					inquiryAttachmentBO.setInquiryAttachmentId(po.getAttachmentId());
					inquiryAttachmentBOList.add(inquiryAttachmentBO);
				}
				execOrderDetailBO.setInquiryAttachmentInfoList(inquiryAttachmentBOList);
			}

			// 业务类型为2时，执行单附带交割信息
			if ("2".equals(dIqrInquiryMatePO.getBusiType())) {
				// Only for busiType "2": delivery and disposal codes plus their names and the
				// shipping address go onto the execution order. The same data is built again below
				// as a separate object for the response's top level.
				QuoteInquiryDealInfoBO inquiryDealInfoBO = new QuoteInquiryDealInfoBO();
				inquiryDealInfoBO.setDeliveryMethod(dIqrInquiryMatePO.getDeliveryMethod());
				inquiryDealInfoBO.setDeliveryMethodName(
								qryDicAtomService.getDicCodeName("DELIVERY_METHOD",
												dIqrInquiryMatePO.getDeliveryMethod()));
				inquiryDealInfoBO.setDisposalMethod(dIqrInquiryMatePO.getDisposalMethod());
				inquiryDealInfoBO.setDisposalMethodName(
								qryDicAtomService.getDicCodeName("DISPOSAL_METHOD",
												dIqrInquiryMatePO.getDisposalMethod()));
				inquiryDealInfoBO.setShippingAddr(dIqrInquiryMatePO.getShippingAddr());
				execOrderDetailBO.setQuoteInquiryDealInfoBO(inquiryDealInfoBO);
			}
			rspBO.setExecOrderInfo(execOrderDetailBO);

			if (CollectionUtils.isNotEmpty(inquiryAttachInfoList)) {
				List<AttachmentBO> attachmentInfoList = new ArrayList<>();
				// The name string starts and ends with a comma; names "a" and "b" give ",a,b,".
				StringBuilder attachmentNameJson = new StringBuilder(",");
				for (RPlanAttachmentInfoPO po : inquiryAttachInfoList) {
					AttachmentBO attachmentBO = new AttachmentBO();
					BeanUtils.copyProperties(po, attachmentBO);
					attachmentNameJson.append(po.getAttachmentName()).append(",");
					attachmentInfoList.add(attachmentBO);
				}
				requireInfoBO.setAttachmentNameJson(attachmentNameJson.toString());
				requireInfoBO.setAttachmentInfoList(attachmentInfoList);
			}

			// The requirement info comes from the plan material row that the inquiry's planId
			// points to.
			DPlanMaterialPO dPlanMaterialPO = dPlanMaterialMapper.selectByPrimaryKey(dIqrInquiryMatePO.getPlanId());
			if (dPlanMaterialPO != null) {
				BeanUtils.copyProperties(dPlanMaterialPO, requireInfoBO);
				if( dPlanMaterialPO.getDeliveryDateMethod() != null){
					// The numeric method is widened to Long for the BO; a null method leaves the
					// copied value alone.
					requireInfoBO.setDeliveryDateMethod(dPlanMaterialPO.getDeliveryDateMethod().longValue());
				}
				requireInfoBO.setDeliveryDateMethodName(
					qryDicAtomService.getDicCodeName("DELIVERY_DATE_METHOD", dPlanMaterialPO.getDeliveryDateMethod() + ""));
				// 页面名称显示
				requireInfoBO.setPurchaseCategoryName(
						qryDicAtomService.getDicCodeName("PURCHASE_CATEGORY", requireInfoBO.getPurchaseCategory() + ""));
				// These display names use codes that copyProperties placed on requireInfoBO from
				// the plan row.
				requireInfoBO.setPurchaseMethodName(
						qryDicAtomService.getDicCodeName("PURCHASE_METHOD", requireInfoBO.getPurchaseMethod() + ""));
				requireInfoBO.setInvoiceTypeName(
						qryDicAtomService.getDicCodeName("INVOICE_TYPE", requireInfoBO.getInvoiceType() + ""));
				requireInfoBO.setPayTypeName(
						qryDicAtomService.getDicCodeName("PAY_TYPE", requireInfoBO.getPayType() + ""));
				requireInfoBO.setPayChannelName(
						qryDicAtomService.getDicCodeName("PAY_CHANNEL", requireInfoBO.getPayChannel() + ""));
				requireInfoBO
						.setIsApproveName(qryDicAtomService.getDicCodeName("IS_APPROVE", requireInfoBO.getIsApprove() + ""));
				if(dPlanMaterialPO.getDeliveryDateMethod() != null && dPlanMaterialPO.getDeliveryDateMethod() == 2){
					// Method 2 shows a relative arrival time, for example reqArrivalTimeInt 15
					// gives "下单后15天"; any other method uses dateToStrLong on the arrival date.
					requireInfoBO.setReqArrivalDate("下单后" + dPlanMaterialPO.getReqArrivalTimeInt() + "天");
				}else{
					requireInfoBO.setReqArrivalDate(DateUtils.dateToStrLong(dPlanMaterialPO.getReqArrivalDate()));
				}
				if(dPlanMaterialPO.getReqArrivalTimeInt() != null){
					requireInfoBO.setReqArrivalTimeInt(dPlanMaterialPO.getReqArrivalTimeInt().longValue());
				}
				// The plan unit id and name come from the plan's purchaseId and purchaseName.
				requireInfoBO.setPlanUnit(dPlanMaterialPO.getPurchaseId());
				requireInfoBO.setPlanUnitName(dPlanMaterialPO.getPurchaseName());
				requireInfoBO.setInvoiceTitle(dPlanMaterialPO.getInvoiceTitle());
			}
			if (dPlanMaterialPO != null && dPlanMaterialPO.getCreateTime() != null) {
				requireInfoBO.setCreateDate(
						DateUtils.dateToStr(dPlanMaterialPO.getCreateTime(),
										"yyyy-MM-dd HH:mm:ss"));
			}
			if (dPlanMaterialPO != null && dPlanMaterialPO.getReqArrivalDate() != null
					&& !(dPlanMaterialPO.getDeliveryDateMethod() != null && dPlanMaterialPO.getDeliveryDateMethod() == 2)) {
				// For a non-method-2 plan with an arrival date, this replaces the value set by
				// dateToStrLong with the "yyyy-MM-dd HH:mm:ss" form; method 2 keeps its relative
				// text.
				requireInfoBO.setReqArrivalDate(
						DateUtils.dateToStr(dPlanMaterialPO.getReqArrivalDate(),
										"yyyy-MM-dd HH:mm:ss"));
			}
			rspBO.setRequireInfo(requireInfoBO);

			// 业务类型为2时，返回交割信息
			if ("2".equals(dIqrInquiryMatePO.getBusiType())) {
				// Same deal info as on the execution order, put on the response itself as a
				// separate instance.
				QuoteInquiryDealInfoBO inquiryDealInfoBO = new QuoteInquiryDealInfoBO();
				inquiryDealInfoBO.setDeliveryMethod(dIqrInquiryMatePO.getDeliveryMethod());
				inquiryDealInfoBO.setDeliveryMethodName(
								qryDicAtomService.getDicCodeName("DELIVERY_METHOD",
												dIqrInquiryMatePO.getDeliveryMethod()));
				inquiryDealInfoBO.setDisposalMethod(dIqrInquiryMatePO.getDisposalMethod());
				inquiryDealInfoBO.setDisposalMethodName(
								qryDicAtomService.getDicCodeName("DISPOSAL_METHOD",
												dIqrInquiryMatePO.getDisposalMethod()));
				inquiryDealInfoBO.setShippingAddr(dIqrInquiryMatePO.getShippingAddr());
				rspBO.setInquiryDealInfoBO(inquiryDealInfoBO);
			}

		}

		// 以下为查询包信息及报价信息
		List<DIqrQuotationPkgPO> dIqrQuotationPkgPOList = dIqrQuotationPkgMapper.selectByQuotationId(reqBO.getQuotationId());

		// Inquiry items are loaded only when the inquiry row was found, which requires the
		// quotation row too.
		List<DIqrInquiryMateItemPO> dIqrInquiryMateItemPOList = dIqrInquiryMatePO != null
				? dIqrInquiryMateItemMapper.selectInquiryItemByInquiryId(dIqrInquiryMatePO.getInquiryId()) : null;

		// The package list is set only when both inquiry items and quotation packages exist; if
		// every package is skipped it is set as an empty list.
		List<QuotationPackageBO> packageBOList = new ArrayList<>();
		// 组装包信息与其对应的报价信息
		if (CollectionUtils.isNotEmpty(dIqrInquiryMateItemPOList)
				&& CollectionUtils.isNotEmpty(dIqrQuotationPkgPOList)) {
			for (DIqrQuotationPkgPO dIqrQuotationPkgPO : dIqrQuotationPkgPOList) {

				// 报价方式为2时，保证金未支付的包不展示
				if ("2".equals(dIqrInquiryMatePO.getQuoteMethod() + "")) {
					log.info("===qryQuotationBillService::dIqrQuotationPO.getRegistId()="+dIqrQuotationPO.getRegistId());
					log.info("===qryQuotationBillService::dIqrQuotationPkgPO.getInquiryPkgId()="+dIqrQuotationPkgPO.getInquiryPkgId());
					// dIqrQuotationPO is non-null here, since items exist only when the quotation
					// and its inquiry were found. A package is hidden only when its margin record
					// has payStatus "N"; a missing record or any other status keeps it.
					DIqrRegistMarginPO iqrRegistMarginPO =
							dIqrRegistMarginMapper.selectRegistMarginByRegistIdAndPkgId(dIqrQuotationPO.getRegistId(),dIqrQuotationPkgPO.getInquiryPkgId());
					if (iqrRegistMarginPO != null) {
						log.info("===qryQuotationBillService::iqrRegistMarginPO.getPayStatus()="+iqrRegistMarginPO.getPayStatus());
						if ("N".equals(iqrRegistMarginPO.getPayStatus())) {
							continue;
						}
					}
				}

				QuotationPackageBO packageBO = new QuotationPackageBO();
				// Each package takes the first inquiry item with the same inquiryPkgId and then
				// breaks, so it yields at most one BO. A package with no matching item is left
				// out; packages P1 and P2 with items only for P1 give one entry.
				for (DIqrInquiryMateItemPO dIqrInquiryMateItemPO : dIqrInquiryMateItemPOList) {
					if (dIqrInquiryMateItemPO.getInquiryPkgId().equals(dIqrQuotationPkgPO.getInquiryPkgId())) {
						BeanUtils.copyProperties(dIqrInquiryMateItemPO, packageBO);
						packageBO.setInquiryId(dIqrInquiryMateItemPO.getInquiryId());
						packageBO.setInquiryPkgId(dIqrInquiryMateItemPO.getInquiryPkgId());
						// The package order number is filled with the inquiry package id itself.
						packageBO.setPkgOrderNo(dIqrInquiryMateItemPO.getInquiryPkgId());
						packageBO.setPkgCreateDate(
								DateUtils.dateToStr(dIqrInquiryMateItemPO.getCreateDate(), "yyyy-MM-dd HH:mm:ss"));
						try {
							// Same amount rule as the bill header, using the package's own
							// amountSec and amount; the last-time quote amount is set to that same
							// value.
							Long amount = dIqrQuotationPkgPO.getAmount();
							if (StringUtils.isNotEmpty(dIqrQuotationPkgPO.getAmountSec())) {
								amount = QuoteUtil.decode(dIqrQuotationPkgPO.getAmountSec(),
										dIqrQuotationPkgPO.getQuotationId().toString());
							}
							packageBO.setAmount(MoneyUtils.Long2BigDecimal(amount));
							// The package total comes from the inquiry item, not from the
							// quotation package.
							packageBO.setPkgTotalAmount(MoneyUtils.Long2BigDecimal(dIqrInquiryMateItemPO.getPkgTotalAmount()));
							packageBO.setLastTimeQuoteAmount(MoneyUtils.Long2BigDecimal(amount));
						} catch (Exception e) {
							log.error("金额转化异常", e);
							rspBO.setRespCode(Constants.RESP_CODE_ERROR);
							rspBO.setRespDesc("金额转化异常");
						}

						// The detail count comes from quotePkgDetailNum on the quotation package.
						packageBO.setDetailNum(dIqrQuotationPkgPO.getQuotePkgDetailNum());
						packageBO.setQuotationId(dIqrQuotationPkgPO.getQuotationId());
						//供应商信息
						packageBO.setQuoteExplain(dIqrQuotationPkgPO.getQuoteExplain());
						// Supplier details come from the quotation header, so every package
						// carries the same values.
						packageBO.setSupplierId(dIqrQuotationPO != null ? dIqrQuotationPO.getSupplierId() : null);
						packageBO.setSupplierName(dIqrQuotationPO != null ? dIqrQuotationPO.getSupplierName() : null);
						packageBO.setSupplierContactName(
								dIqrQuotationPO == null ? null : dIqrQuotationPO.getSupplierContactName());
						packageBO.setSupplierContactTele(
								dIqrQuotationPO == null ? null : dIqrQuotationPO.getSupplierContactTele());

						//多轮
						packageBO.setDeliveryDateMethod(
								dIqrQuotationPO == null ? null : dIqrInquiryMatePO.getDeliveryDateMethod());
						packageBO.setDeliveryDatePromise(dIqrQuotationPO != null
								? DateUtils.dateToStr(dIqrQuotationPO.getDeliveryDatePromise(),"yyyy-MM-dd") : null );
						packageBO.setDeliveryIntPromise(
								dIqrQuotationPO == null ? null : dIqrQuotationPO.getDeliveryIntPromise());

						// At package level the limit rounds take the inquiry's limitBargainNum,
						// whereas the bill-level limit rounds take the quotation's quoteTimeLimit.
						packageBO.setQuoteLimitRounds(dIqrQuotationPO == null ? null : dIqrInquiryMatePO.getLimitBargainNum());
						packageBO.setQuoteTimeLimit(dIqrQuotationPO == null ? null : dIqrQuotationPO.getQuoteTimeLimit());
						// This is the stored round count, not the value adjusted for selectType 2
						// on the bill.
						packageBO.setQuoteRounds(dIqrQuotationPO == null ? null : dIqrQuotationPO.getQuoteRounds());
						packageBO.setQuotationSubmitTime(dIqrQuotationPO != null
								? DateUtils.dateToStr(dIqrQuotationPO.getQuotationSubmitTime(),"yyyy-MM-dd HH:mm:ss") : null );

						packageBOList.add(packageBO);
						break;
					}
				}

			}
			rspBO.setPackageList(packageBOList);
		}

		// 查询类型为2时，报价明细存入中间表
		if (reqBO.getSelectType() != null && reqBO.getSelectType() == 2) {
			// This step runs whenever selectType is 2, whether or not the quotation row was found.
			List<DIqrQuotationItemPO> dIqrQuotationItemPOList = dIqrQuotationItemMapper.selectByQuotationId(reqBO.getQuotationId());
			log.info("查询报价明细为:" + JSON.toJSONString(dIqrQuotationItemPOList));
			List<DIqrQuotationItemMidPO> dIqrQuotationItemMidPOList = new ArrayList<>();
			// A random UUID per call tags every middle-table row inserted by this request and is
			// returned as redisNo, so the rows from one call share one identifier.
			String redisNo = UUID.randomUUID().toString();
			for(DIqrQuotationItemPO DIqrQuotationItemPO1: dIqrQuotationItemPOList) {
				DIqrQuotationItemMidPO dIqrQuotationItemMidPO = new DIqrQuotationItemMidPO();
				BeanUtils.copyProperties(DIqrQuotationItemPO1, dIqrQuotationItemMidPO);
				dIqrQuotationItemMidPO.setRedisNo(redisNo);
				dIqrQuotationItemMidPOList.add(dIqrQuotationItemMidPO);
			}
			// The insert count is only logged; the response does not depend on it.
			int insertCount = dIqrQuotationItemMidMapper.insertBatch(dIqrQuotationItemMidPOList);
			log.info("插入报价明细条数:" + insertCount );
			rspBO.setRedisNo(redisNo);
		}

		// Logs the whole assembled response as JSON, including any error code set by a failed
		// amount conversion.
		log.info("报价详情：" + JSON.toJSONString(rspBO));
		return rspBO;
	}
}
