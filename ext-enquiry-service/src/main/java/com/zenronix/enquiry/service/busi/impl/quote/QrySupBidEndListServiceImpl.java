/*
 * Lists, one page at a time, the inquiries for a supplier's closed-bid view, with display names
 * for document status, business type and document type. A filter map carries the inquiry code,
 * name, a parsed quote date, the current time and the supplier id into the paged inquiry query.
 * For each inquiry where the supplier has a registration record, it counts the registration
 * details and the supplier's approved, latest, valid quotations. It then labels the holding as
 * none, full or partial. The paging figures are read from the page object after the query has run.
 */
package com.zenronix.enquiry.service.busi.impl.quote;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.quote.bo.QryQuotationBillListReqBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationBillListRspBO;
import com.zenronix.enquiry.api.quote.bo.QuotationBillBO;
import com.zenronix.enquiry.api.quote.service.QrySupBidEndListService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.dao.DIqrRegistDetailMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrQuotationPO;
import com.zenronix.enquiry.po.DIqrRegistDetailPO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 查询当前供应商已截止询价单列表
 * */
@HSFProvider(serviceInterface = QrySupBidEndListService.class, serviceGroup = "ENQUIRY_GROUP", serviceVersion = "1.0.0")
public class QrySupBidEndListServiceImpl implements QrySupBidEndListService {
	private static final Logger log = LoggerFactory.getLogger(QrySupBidEndListServiceImpl.class);

	@Autowired
	private DIqrQuotationMapper dIqrQuotationMapper;
	@Autowired
	private DIqrRegistDocMapper dIqrRegistDocMapper;
	@Autowired
	private DIqrRegistDetailMapper dIqrRegistDetailMapper;
	@Autowired
	private DIqrInquiryMateMapper dIqrInquiryMateMapper;
	@Autowired
	private QryDicAtomService qryDicAtomService;

	@Override
    public QryQuotationBillListRspBO qrySupBidEndList(QryQuotationBillListReqBO qryQuotationBillListReqBO) {
		log.info("入参数据信息：qryQuotationBillListReqBO=" + qryQuotationBillListReqBO.toString());
        Page<DIqrInquiryMatePO> page = new Page<DIqrInquiryMatePO>(qryQuotationBillListReqBO.getPageNo() , qryQuotationBillListReqBO.getPageSize());
        // 新建发参
        QryQuotationBillListRspBO rspBO = new QryQuotationBillListRspBO();
        List<QuotationBillBO> quotationBillBOList = new ArrayList<QuotationBillBO>();
        Date nowDate = new Date();
        
        Map<String, Object> map = new HashMap<>(10);
		map.put("inquiryCode", qryQuotationBillListReqBO.getInquiryCode());
		map.put("inquiryName", qryQuotationBillListReqBO.getInquiryName());
		// The request date is parsed with the compact yyyyMMddHHmmss pattern, while dates in the
		// output use yyyy-MM-dd HH:mm:ss.
		Date limitQuoteDate = DateUtils.strToDate(qryQuotationBillListReqBO.getLimitQuoteDate(), "yyyyMMddHHmmss");
		map.put("limitQuoteDate", limitQuoteDate);
		map.put("quoteEndDate", nowDate);
		map.put("supplierId", qryQuotationBillListReqBO.getSupplierId());
		
		// The page object passed here is the one read after the loop for the page number and the
		// totals.
		List<DIqrInquiryMatePO> inquiryMatePOList = dIqrInquiryMateMapper.qryInquiryListForBidEnd(map, page);
		
		//查询报名信息及报价信息，组装返回参数
		for (DIqrInquiryMatePO matePO : inquiryMatePOList) {
			QuotationBillBO quotationBillBO = new QuotationBillBO();
			quotationBillBO.setInquiryId(matePO.getInquiryId());
			quotationBillBO.setInquiryCode(matePO.getInquiryCode());
			quotationBillBO.setInquiryName(matePO.getInquiryName());
			quotationBillBO.setLimitQuoteDate(DateUtils.dateToStr(matePO.getLimitQuoteDate(), "yyyy-MM-dd HH:mm:ss"));
			quotationBillBO.setQuoteEndDate(DateUtils.dateToStr(matePO.getQuoteEndDate(), "yyyy-MM-dd HH:mm:ss"));
			quotationBillBO.setDocStatusName(qryDicAtomService.getDicCodeName("QUOTE_DOC_STATUS", matePO.getDocStatus() + ""));
			quotationBillBO.setBusiTypeName(qryDicAtomService.getDicCodeName("BUSI_TYPE", matePO.getBusiType() + ""));
			quotationBillBO.setDocTypeName(qryDicAtomService.getDicCodeName("DOC_TYPE", matePO.getDocType() + ""));
			
			// Without a registration record the row is still returned, but its pay status and
			// holding labels stay unset.
			DIqrRegistDocPO dIqrRegistDocPO = dIqrRegistDocMapper.selectRegistDocByInquiryIdSupId(matePO.getInquiryId(), qryQuotationBillListReqBO.getSupplierId());
			
			if(dIqrRegistDocPO != null) {
				quotationBillBO.setPayStatusName(qryDicAtomService.getDicCodeName("PAY_STATUS", dIqrRegistDocPO.getPayStatus() + ""));
				//需要查一下 供应商  报名了多少标段   供应商  对应的  有效的报价单数量
				int registBidCnt = 0;
				int successBidCnt = 0;
				// registBidCnt counts every detail row under this registration and becomes the
				// denominator for the holding label.
				List<DIqrRegistDetailPO> registDetailPOList = dIqrRegistDetailMapper.selectByRegistId(dIqrRegistDocPO.getRegistId());
				if(CollectionUtils.isNotEmpty(registDetailPOList)) {
					registBidCnt = registDetailPOList.size();
				}
				// Unlike the detail query, this sets no section id and no document status, so it
				// counts approved quotations across every section of the inquiry.
				DIqrQuotationPO qryQuotationPO = new DIqrQuotationPO();
				qryQuotationPO.setInquiryId(matePO.getInquiryId()); // 询价单ID
				qryQuotationPO.setHisStatus("1");
				qryQuotationPO.setValidStatus(Constants.IS_VALID_Y);//未删除
				qryQuotationPO.setSupplierId(qryQuotationBillListReqBO.getSupplierId());//供应商id
				qryQuotationPO.setReviewResult(Constants.REVIEW_RESULT_1);//审核通过
				List<DIqrQuotationPO> quotationPOs = dIqrQuotationMapper.selectQuotationByPrimary(qryQuotationPO);
				if(CollectionUtils.isNotEmpty(quotationPOs)) {
					successBidCnt = quotationPOs.size();
				}
				
				//是否报名标段都审核通过，全部审核通过：持有；部分通过：部分持有；无审核通过：非持有；
				if(successBidCnt==0) {
					quotationBillBO.setReviewResultName("非持有");
				}else if (successBidCnt == registBidCnt) {//全部审核通过
					quotationBillBO.setReviewResultName("持有");
				}
				else {//部分审核通过
					quotationBillBO.setReviewResultName("部分持有");
				}
			}
			quotationBillBOList.add(quotationBillBO);
		}
		
		rspBO.setPageNo(page.getPageNo());
		// total is filled from the page count and recordsTotal from the row count.
		rspBO.setTotal(page.getTotalPages());
		rspBO.setRecordsTotal(page.getTotalCount());
		rspBO.setRows(quotationBillBOList);
		rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
		rspBO.setRespDesc("成功");
		log.info("出参数据信息：rspBO=" + rspBO.toString());
		return rspBO;
	}

}
