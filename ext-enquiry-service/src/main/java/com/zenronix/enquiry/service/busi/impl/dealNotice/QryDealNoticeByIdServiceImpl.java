/*
 * Builds the detail view of one deal notice for a POST endpoint by reading the notice row, its
 * valid inquiry metadata, one page of its items and the linked quotation. The notice fields feed
 * DealNoticeInfoBO, and the mapped items feed the response rows, a cache entry and the page
 * counters. The quotation, together with those counters, fills SummaryInfoBO. Dictionary lookups
 * turn stored codes into display text throughout. Any exception thrown along the way is caught at
 * the end and turned into an error response instead of propagating.
 */
package com.zenronix.enquiry.service.busi.impl.dealNotice;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.dealNotice.bo.DealNoticeInfoBO;
import com.zenronix.enquiry.api.dealNotice.bo.DealNoticeItemInfoBO;
import com.zenronix.enquiry.api.dealNotice.bo.QryDealNoticeByIdReqBO;
import com.zenronix.enquiry.api.dealNotice.bo.QryDealNoticeByIdRspBO;
import com.zenronix.enquiry.api.dealNotice.bo.SummaryInfoBO;
import com.zenronix.enquiry.api.dealNotice.service.QryDealNoticeByIdService;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrDealNoticeItemMapper;
import com.zenronix.enquiry.dao.DIqrDealNoticeMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.po.DIqrDealNoticePO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrQuotationPO;
import com.zenronix.enquiry.util.RedisUtils;
import com.zenronix.enquiry.vo.DealNoticeItemInfoVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a REST controller whose request path embeds the service interface name, so the
 * interface method is reachable over HTTP.
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.dealNotice.service.QryDealNoticeByIdService")
public class QryDealNoticeByIdServiceImpl implements QryDealNoticeByIdService {

	private static final Logger log = LoggerFactory.getLogger(QryDealNoticeByIdServiceImpl.class);

	@Autowired
	private DIqrDealNoticeMapper dIqrDealNoticeMapper;

	@Autowired
	private DIqrDealNoticeItemMapper dIqrDealNoticeItemMapper;

	@Autowired
	private DIqrQuotationMapper dIqrQuotationMapper;

	@Autowired
	private DIqrInquiryMateMapper dIqrInquiryMateMapper;

	/**
	 * Resolves a dictionary type plus code into a display name; every *Desc field below comes from
	 * here.
	 */
	@Autowired
	private QryDicAtomService qryDicAtomService;

	/**
	 * Used only to cache the built item list so a later step can read it back by the returned
	 * redisNo.
	 */
	@Autowired
	private RedisUtils redisUtils;

	@PostMapping("qryDealNoticeById")
	public QryDealNoticeByIdRspBO qryDealNoticeById(@RequestBody QryDealNoticeByIdReqBO reqBO) {

		QryDealNoticeByIdRspBO rspBO = new QryDealNoticeByIdRspBO();
		// The same page object is handed to the item query and read afterwards for the page number
		// and totals in the response.
		Page<DealNoticeItemInfoVO> page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
		List<DealNoticeItemInfoVO> itemList = new ArrayList<>();
		List<DealNoticeItemInfoBO> itemInfoBOS = new ArrayList<>();
		DealNoticeInfoBO dealNoticeInfo = new DealNoticeInfoBO();
		SummaryInfoBO summaryInfo = new SummaryInfoBO();
		// Stays empty unless items exist and the inquiry has a quote end date, and is shared by
		// each item and by the summary.
		String quoteEndDate = "";
		try {
			// 查询 成交通知书
			DIqrDealNoticePO dIqrDealNoticePO = dIqrDealNoticeMapper.selectByPrimaryKey(reqBO.getDealNoticeId());

			log.error("dIqrDealNoticePO成交通知书信息："+"=="+dIqrDealNoticePO.toString());

			// Same-named properties are copied first; the id fields are then overwritten as
			// strings because the BO holds them as text.
			BeanUtils.copyProperties(dIqrDealNoticePO, dealNoticeInfo);
			// These three ids are dereferenced without a null check, so a null value aborts the
			// whole query; the optional ids below are set only when present.
			dealNoticeInfo.setInquiryId(dIqrDealNoticePO.getInquiryId().toString());
			dealNoticeInfo.setDealNoticeId(dIqrDealNoticePO.getDealNoticeId().toString());
			dealNoticeInfo.setQuotationId(dIqrDealNoticePO.getQuotationId().toString());
			if (dIqrDealNoticePO.getBillCreateUserId() != null) {
				dealNoticeInfo.setBillCreateUserId(dIqrDealNoticePO.getBillCreateUserId() + "");
			}
			if (dIqrDealNoticePO.getPurchaseAccountId() != null) {
				dealNoticeInfo.setPurchaseAccountId(dIqrDealNoticePO.getPurchaseAccountId() + "");
			}
			if (dIqrDealNoticePO.getPurchaseId() != null) {
				dealNoticeInfo.setPurchaseId(dIqrDealNoticePO.getPurchaseId() + "");
			}
			if (dIqrDealNoticePO.getPlanId() != null) {
				dealNoticeInfo.setPlanId(dIqrDealNoticePO.getPlanId() + "");
			}
			if (dIqrDealNoticePO.getSupplierId() != null) {
				dealNoticeInfo.setSupplierId(dIqrDealNoticePO.getSupplierId() + "");
			}
			if (dIqrDealNoticePO.getConfirmOrgId() != null) {
				dealNoticeInfo.setConfirmOrgId(dIqrDealNoticePO.getConfirmOrgId() + "");
			}
			// A failed amount conversion is printed and swallowed, so the notice is still returned
			// with those amounts unset.
			try {
				dealNoticeInfo.setFinalTotalAmount(MoneyUtils.Long2BigDecimal(dIqrDealNoticePO.getFinalTotalAmount()));
				dealNoticeInfo.setPurchaseAmount(MoneyUtils.Long2BigDecimal(dIqrDealNoticePO.getPurchaseAmount()));
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			// Codes are joined with an empty string, so a null code is looked up as the text
			// "null".
			dealNoticeInfo.setDocStatusDesc(qryDicAtomService.getDicCodeName("DNOTICE_DOC_STATUS",
					dIqrDealNoticePO.getDocStatus() + ""));
			dealNoticeInfo.setBusiTypeDesc(
					qryDicAtomService.getDicCodeName("BUSI_TYPE", dIqrDealNoticePO.getBusiType() + ""));
			dealNoticeInfo.setDocTypeDesc(
					qryDicAtomService.getDicCodeName("DOC_TYPE", dIqrDealNoticePO.getDocType() + ""));
			dealNoticeInfo
					.setDeliveryMethodDesc(qryDicAtomService.getDicCodeName("DELIVERY_METHOD",
							dIqrDealNoticePO.getDeliveryMethod() + ""));
			dealNoticeInfo.setDisposalMethodDesc(qryDicAtomService.getDicCodeName("DISPOSAL_METHOD",
					dIqrDealNoticePO.getDisposalMethod() + ""));

			dealNoticeInfo.setSupConfirmTime(DateUtils.dateToStr(dIqrDealNoticePO.getSupConfirmTime(), "yyyy-MM-dd HH:mm:ss"));
			dealNoticeInfo.setBillCreateTime(DateUtils.dateToStr(dIqrDealNoticePO.getBillCreateTime(), "yyyy-MM-dd HH:mm:ss"));
			dealNoticeInfo.setSupConfirmEndTime(DateUtils.dateToStr(dIqrDealNoticePO.getSupConfirmEndTime(), "yyyy-MM-dd HH:mm:ss"));


			// The inquiry metadata is used unguarded here and again for the quote end date and the
			// recommended flag, so a missing row ends in the error response.
			DIqrInquiryMatePO inquiryMatePO = dIqrInquiryMateMapper.selectValidByInquiryId(dIqrDealNoticePO.getInquiryId());
			dealNoticeInfo.setContactCountryId(inquiryMatePO.getContactCountryId());
			dealNoticeInfo.setContactCountryName(inquiryMatePO.getContactCountryName());
			dealNoticeInfo.setContactProvinceId(inquiryMatePO.getContactProvinceId());
			dealNoticeInfo.setContactProvinceName(inquiryMatePO.getContactProvinceName());
			dealNoticeInfo.setContactCityId(inquiryMatePO.getContactCityId());
			dealNoticeInfo.setContactCityName(inquiryMatePO.getContactCityName());
			dealNoticeInfo.setContactCountyId(inquiryMatePO.getContactCountyId());
			dealNoticeInfo.setContactCountyName(inquiryMatePO.getContactCountyName());
			dealNoticeInfo.setContactTownId(inquiryMatePO.getContactTownId());
			dealNoticeInfo.setContactTown(inquiryMatePO.getContactTown());

			// An empty or null budget-announce flag is reported as "N".
			if(StringUtils.isNotEmpty(inquiryMatePO.getIsBudgetAnnounce())){
				dealNoticeInfo.setIsBudgetAnnounce(inquiryMatePO.getIsBudgetAnnounce());
			}else{
				dealNoticeInfo.setIsBudgetAnnounce("N");
			}

			dealNoticeInfo.setTotalPriceFlag(inquiryMatePO.getTotalPriceFlag());
			dealNoticeInfo.setTotalPriceFlagDesc(qryDicAtomService.getDicCodeName("TOTAL_PRICE_FLAG", inquiryMatePO.getTotalPriceFlag()) );
			log.error("dealNoticeInfo成交通知书信息："+"=="+dealNoticeInfo.toString());

			// Only the current page of items is loaded, so the counters below and the cached list
			// cover that page alone.
			itemList = dIqrDealNoticeItemMapper.selectByDealNoticeId(reqBO.getDealNoticeId(), page);
			// Atomic holders let the mapping lambda update counters it cannot reassign.
			AtomicInteger detailNum = new AtomicInteger(0);
			AtomicLong amount = new AtomicLong(0);
			if (CollectionUtils.isNotEmpty(itemList)) {
				// 响应截止日期
				if (inquiryMatePO.getQuoteEndDate() != null) {
					// One day (1000*60*60*24 = 86,400,000 ms, within int range) is added before
					// formatting, so an end date of day D is shown as day D+1 followed by "前".
					quoteEndDate = DateUtils
							.dateToStr(new Date(inquiryMatePO.getQuoteEndDate().getTime() + (1000 * 60 * 60 * 24)),
									"yyyy-MM-dd") + "前";
				}
				// Copied to an effectively final local so the lambda can capture it.
				String finalQuoteEndDate = quoteEndDate;
				itemInfoBOS = itemList.stream().map(e -> {
					// 遍历成交通知书明细
					DealNoticeItemInfoBO dealNoticeInfoBO = new DealNoticeItemInfoBO();

					// Item ids are then replaced with their string forms, and each of them must be
					// non-null.
					BeanUtils.copyProperties(e, dealNoticeInfoBO);
					dealNoticeInfoBO.setQuoteEndDate(finalQuoteEndDate);
					dealNoticeInfoBO.setQuotationId(e.getQuotationId().toString());
					dealNoticeInfoBO.setSupplierId(e.getSupplierId().toString());
					dealNoticeInfoBO.setDealNoticeId(e.getDealNoticeId().toString());
					dealNoticeInfoBO.setInquiryItemId(e.getInquiryItemId().toString());
					dealNoticeInfoBO.setQuotationItemId(e.getQuotationItemId().toString());
					dealNoticeInfoBO.setDealNoticeItemId(e.getDealNoticeItemId().toString());
					log.error("缓存数据："+ e);
					// As with the notice, a conversion failure skips the remaining amount fields
					// for this item but keeps the item in the list.
					try {
						dealNoticeInfoBO.setBudgetAmount(MoneyUtils.Long2BigDecimal(e.getBudgetAmount())); //预算金额（分）
						dealNoticeInfoBO.setQuoteAmount(MoneyUtils.Long2BigDecimal(e.getQuoteAmount())); //总报价金额（分）
						dealNoticeInfoBO.setBudgetPrice(MoneyUtils.Long2BigDecimal(e.getBudgetPrice())); //预算单价(分)
						dealNoticeInfoBO.setQuotePrice(MoneyUtils.Long2BigDecimal(e.getQuotePrice())); //报价单价(分)
						dealNoticeInfoBO.setPurcharseNum(MoneyUtils.Long2BigDecimal(e.getPurcharseNum())); //采购数量
					} catch (Exception ex1) {
						ex1.printStackTrace();
					}
					dealNoticeInfoBO.setQuotationCreateTime(
							DateUtils.dateToStr(e.getQuotationCreateTime(), "yyyy-MM-dd HH:mm:ss")); //报价时间
					dealNoticeInfoBO.setDeliveryDatePromise(
							DateUtils.dateToStr(e.getDeliveryDatePromise(), "yyyy-MM-dd HH:mm:ss")); //供应商交货期
					dealNoticeInfoBO.setMaterialClassIdStr(qryDicAtomService
							.getDicCodeName("MATERIAL_CLASS_ID", e.getMaterialClassId() + ""));
					dealNoticeInfoBO.setDocStatusDesc(qryDicAtomService.getDicCodeName("INQDT_DOC_STATUS",
							e.getDocStatus() + ""));
					// The quotation id comes from the notice, not the item, so every item gets the
					// supplier class of the same quotation.
					DIqrQuotationPO dIqrQuotationTempPO = dIqrQuotationMapper.selectByPrimaryKey(dIqrDealNoticePO.getQuotationId());
					dealNoticeInfoBO.setSupplierClassIdDesc(
							qryDicAtomService.getDicCodeName("SUPPLIER_CLASS", dIqrQuotationTempPO.getSupplierClassId() + ""));
					// The counters track the items mapped so far; a null quote amount still counts
					// as a detail but adds nothing, e.g. amounts 1500, null and 2500 give 3
					// details and 4000.
					detailNum.getAndIncrement();
					if (e.getQuoteAmount() != null) {
						amount.addAndGet(e.getQuoteAmount());
					}

					return dealNoticeInfoBO;
				}).collect(Collectors.toList());
				//明细写入缓存，供修改成交通知书明细报价时按 redisNo 读取
				redisUtils.setList("DIC_DEAL_NOTICE_QUOTATION_ITEM_" + reqBO.getDealNoticeId(), itemInfoBOS);
			}
			//查询报价单
			DIqrQuotationPO dIqrQuotationPO = dIqrQuotationMapper.selectByPrimaryKey(dIqrDealNoticePO.getQuotationId());
			BeanUtils.copyProperties(dIqrQuotationPO, summaryInfo);

			// The supplier is marked recommended when its id, as decimal text, appears anywhere in
			// the invited-supplier JSON text; a null on either side yields "否".
			String recommendSup = inquiryMatePO.getInviteSupplierIdJson();
			if (recommendSup != null && dIqrQuotationPO.getSupplierId() != null && recommendSup.contains(dIqrQuotationPO.getSupplierId() + "")) {
				summaryInfo.setRecommendSup("是");
			} else {
				summaryInfo.setRecommendSup("否");
			}
			summaryInfo.setQuotationId(dIqrQuotationPO.getQuotationId().toString());
			summaryInfo.setSupplierId(dIqrQuotationPO.getSupplierId().toString());
			// Empty when no items were found, because the end date is only formatted inside the
			// non-empty branch.
			summaryInfo.setQuoteEndDate(quoteEndDate);
			// For quote method "2" the count and total come from the items on this page; otherwise
			// the quotation's stored total and detail count are used.
			if ("2".equals(dIqrQuotationPO.getQuoteMethod().toString())) {
				summaryInfo.setQuoteDetailNum(detailNum.get());
				summaryInfo.setQuoteAmount(MoneyUtils.Long2BigDecimal(amount.get()));
			} else {
				summaryInfo.setQuoteAmount(MoneyUtils.Long2BigDecimal(dIqrQuotationPO.getAmount())); //报价单总报价金额（分）
				summaryInfo.setQuoteDetailNum(dIqrQuotationPO.getQuoteDetailNum());
			}
			summaryInfo.setDealNoticeId(reqBO.getDealNoticeId().toString());
			summaryInfo.setQuoteMethodDesc(
					qryDicAtomService.getDicCodeName("QUOTE_METHOD", dIqrQuotationPO.getQuoteMethod() + ""));

			summaryInfo.setSupplierClassIdDesc(
					qryDicAtomService.getDicCodeName("SUPPLIER_CLASS", dIqrQuotationPO.getSupplierClassId() + ""));
			// These reuse the already formatted notice strings, so both carry the same "yyyy-MM-dd
			// HH:mm:ss" text.
			summaryInfo.setBillCreateTime(dealNoticeInfo.getBillCreateTime());
			summaryInfo.setSupConfirmTime(dealNoticeInfo.getSupConfirmTime());
			summaryInfo.setQuotationCreateTime(DateUtils.dateToStr(dIqrQuotationPO.getQuotationCreateTime(), "yyyy-MM-dd HH:mm:ss")); //供应商报价时间
			String deliveryDatePromise = "";
			// Fallback order: an explicit promised date; else the day count combined with the
			// supplier confirm time; else the day count as text (15 gives "下单之日后15天"); else "--".
			if (dIqrQuotationPO.getDeliveryDatePromise() != null) {
				deliveryDatePromise = DateUtils.dateToStr(dIqrQuotationPO.getDeliveryDatePromise(), "yyyy-MM-dd");
			} else if (dIqrQuotationPO.getDeliveryIntPromise() != null && dIqrDealNoticePO.getSupConfirmTime() != null) {
				deliveryDatePromise = DateUtils.dateToStr(
						DateUtils.getDate(dIqrDealNoticePO.getSupConfirmTime(), dIqrQuotationPO.getDeliveryIntPromise()),
						"yyyy-MM-dd");
			} else if (dIqrQuotationPO.getDeliveryIntPromise() != null) {
				deliveryDatePromise = "下单之日后" + dIqrQuotationPO.getDeliveryIntPromise() + "天";
			} else {
				deliveryDatePromise = "--";
			}
			summaryInfo.setDeliveryDatePromise(deliveryDatePromise); //供应商交货期
			//resp
			rspBO.setPageNo(page.getPageNo());
			// Total carries the page count, while recordsTotal carries the row count.
			rspBO.setTotal(page.getTotalPages());
			rspBO.setRecordsTotal(page.getTotalCount());
			rspBO.setRows(itemInfoBOS);
			// Clients pass this back to read the cached item list; it is the notice id as text.
			rspBO.setRedisNo(reqBO.getDealNoticeId()+"");
			rspBO.setDealNoticeInfo(dealNoticeInfo);
			rspBO.setSummaryInfo(summaryInfo);
			rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
			rspBO.setRespDesc("成功");
			log.info("出参数据信息：" + "rspBO=" + rspBO.toString());
			return rspBO;
		} catch (Exception e) {
			// Every failure above, including a missing row, lands here with the generic error code
			// and a description of "查询失败", and partial data gathered so far is not copied into the
			// response.
			rspBO.setRespCode(Constants.RESP_CODE_ERROR);
			rspBO.setRespDesc("查询失败");
			e.printStackTrace();
			return rspBO;
		}
	}
}
