/*
 * Returns the current bidding quotation rows for one execute bill by passing only the execute id
 * to the pack quote query and leaving its three other arguments null.
 */
package com.zenronix.enquiry.busi.impl;

import com.zenronix.enquiry.api.bo.CurrentQuotationPackBO;
import com.zenronix.enquiry.api.bo.QryCurrentPackQuotationReqBO;
import com.zenronix.enquiry.api.bo.QryCurrentPackQuotationRspBO;
import com.zenronix.enquiry.busi.api.QryCurrentPackQuotationBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.SupQuotePackMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QryCurrentPackQuotationBusiServiceImpl implements QryCurrentPackQuotationBusiService {

    @Autowired
    private SupQuotePackMapper supQuotePackMapper;

    /**
     * Returns the mapper rows as they come, with no filter given but the execute id. It always
     * reports 0000, even when no rows are found.
     */
    @Override
    public QryCurrentPackQuotationRspBO qryCurrentPackQuotation(QryCurrentPackQuotationReqBO reqBO) {
        QryCurrentPackQuotationRspBO rspBO = new QryCurrentPackQuotationRspBO();
        // Unlike the per-supplier bidding view, which passes 1 as the last argument, this call
        // passes null there, so the rows are whatever the mapper returns without that argument.
        List<CurrentQuotationPackBO> quotationPackBOList = supQuotePackMapper.selectCurrentBiddingQuotation(reqBO.getExecuteId(), null, null, null);
        rspBO.setRows(quotationPackBOList);
        // No error path exists here; a failure inside the mapper propagates as an exception rather
        // than an error code.
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
