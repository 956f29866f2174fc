/*
 * Returns every quote a supplier has submitted for one execute bill. It filters SupQuote records
 * by supplier id, execute id and quote status YES, then copies six fields of each record into a
 * QuotationHistoryBO. No page object is built or passed to the mapper, so all matching records
 * come back in one list.
 */
package com.zenronix.enquiry.busi.impl;

import com.zenronix.enquiry.api.bo.QryQuotationHistoryListByPageReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationHistoryListByPageRspBO;
import com.zenronix.enquiry.api.bo.QuotationHistoryBO;
import com.zenronix.enquiry.busi.api.QryQuotationHistoryListByPageBusiService;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.SupQuoteMapper;
import com.zenronix.enquiry.dao.po.SupQuotePO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class QryQuotationHistoryListByPageBusiServiceImpl implements QryQuotationHistoryListByPageBusiService {
    @Autowired
    private SupQuoteMapper supQuoteMapper;

    @Override
    public QryQuotationHistoryListByPageRspBO qryQuotationHistoryList(QryQuotationHistoryListByPageReqBO reqBO) {
        QryQuotationHistoryListByPageRspBO rspBO = new QryQuotationHistoryListByPageRspBO();
        List<QuotationHistoryBO> quotationHistoryBOList = new ArrayList<>();
        SupQuotePO supQuotePO = new SupQuotePO();
        supQuotePO.setSupplierId(reqBO.getSupplierId());
        supQuotePO.setExecuteId(reqBO.getExecuteId());
        // Only records with quote status YES are selected, the same status the bill list service
        // uses to decide whether a quote can be viewed.
        supQuotePO.setQuoteStatus(EnquiryConstant.QuoteStatus.YES);
        List<SupQuotePO> supQuotePOList =  supQuoteMapper.selectByCondition(supQuotePO);
        // A null or empty result still returns success, with an empty row list.
        if(!CollectionUtils.isEmpty(supQuotePOList)){
            for (SupQuotePO poT:supQuotePOList) {
                QuotationHistoryBO quotationHistoryBO = new QuotationHistoryBO();
                quotationHistoryBO.setQuoteId(poT.getQuoteId());
                quotationHistoryBO.setExecuteId(poT.getExecuteId());
                quotationHistoryBO.setQuoteIp(poT.getQuoteIp());
                quotationHistoryBO.setQuoteRound(poT.getQuoteRound());
                quotationHistoryBO.setQuoteTime(poT.getQuoteTime());
                // The record's quoteMoney is returned to callers as the quote total amount.
                quotationHistoryBO.setQuoteTotalAmount(poT.getQuoteMoney());
                quotationHistoryBOList.add(quotationHistoryBO);
            }
        }
        rspBO.setRows(quotationHistoryBOList);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
