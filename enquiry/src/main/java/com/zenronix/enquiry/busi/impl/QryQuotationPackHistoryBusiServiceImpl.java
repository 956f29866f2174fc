/*
 * Returns the bidding quote history of one pack within an execute bill. It also returns the pack's
 * own data. It first checks that the execute bill and the pack both exist, and returns an error
 * response for whichever is missing. It then converts the pack record into a response object and
 * loads the pack's quote rows. It labels the first returned row as leading and every other row as
 * out. The order of the rows therefore comes from the mapper query and decides which quote is
 * marked leading.
 */
package com.zenronix.enquiry.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.enquiry.api.bo.ExecutePackBO;
import com.zenronix.enquiry.api.bo.QryQuotationPackHistoryReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationPackHistoryRspBO;
import com.zenronix.enquiry.api.bo.QuotationPackHistoryBO;
import com.zenronix.enquiry.busi.api.QryQuotationPackHistoryBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.ExecutePackMapper;
import com.zenronix.enquiry.dao.SupQuotePackMapper;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.ExecutePackPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class QryQuotationPackHistoryBusiServiceImpl implements QryQuotationPackHistoryBusiService {

    @Autowired
    private ExecuteBillMapper executeBillMapper;
    @Autowired
    private SupQuotePackMapper supQuotePackMapper;
    @Autowired
    private ExecutePackMapper executePackMapper;

    @Override
    public QryQuotationPackHistoryRspBO qryQuotationPackHistory(QryQuotationPackHistoryReqBO reqBO) {
        QryQuotationPackHistoryRspBO rspBO = new QryQuotationPackHistoryRspBO();
        // 获取执行单
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(reqBO.getExecuteId());
        if (executeBillPO == null) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单不存在!");
            return rspBO;
        }
        // 获取分包
        ExecutePackPO executePackPO = executePackMapper.selectByPrimaryKey(reqBO.getPackId());
        if (executePackPO == null) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("分包不存在!");
            return rspBO;
        }
        // Copies the pack into its response object by serializing it to JSON and parsing it back,
        // so properties with matching names carry over.
        ExecutePackBO executePackBO = JSON.parseObject(JSON.toJSONString(executePackPO), ExecutePackBO.class);
        // 获取分包历史报价
        List<QuotationPackHistoryBO> quotationPackHistoryBOS = supQuotePackMapper.selectBiddingQuotationPackByCondition(reqBO.getExecuteId(), reqBO.getPackId(), null, null, 1);
        // 标识排在首位的报价领先，其它的标识出局
        if (!CollectionUtils.isEmpty(quotationPackHistoryBOS)) {
            // Every row is set to "2"/出局 first, and then row 0 is overwritten with "1"/领先. For
            // three rows the statuses end as 1, 2, 2, and a single row ends as leading.
            for (QuotationPackHistoryBO quotationPackHistoryBO : quotationPackHistoryBOS) {
                quotationPackHistoryBO.setQuotePackStatus("2");
                quotationPackHistoryBO.setQuotePackStatusStr("出局");
            }
            quotationPackHistoryBOS.get(0).setQuotePackStatus("1");
            quotationPackHistoryBOS.get(0).setQuotePackStatusStr("领先");
        }
        // A null or empty list is passed through unchanged, and the response is still reported as
        // success.
        rspBO.setRows(quotationPackHistoryBOS);
        rspBO.setExecutePackBO(executePackBO);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
