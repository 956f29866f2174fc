/*
 * Returns one quotation per package for an inquiry of doc type 23: the highest-amount quotation
 * when the request's type id is 1, otherwise the lowest. Matching package quotations are loaded in
 * one query, and each amount is resolved from the encoded field when that field is present. A
 * single pass then fills two maps keyed by package id, one holding the lowest row and one the
 * highest. The chosen map's values are copied into response objects with their amounts converted
 * to BigDecimal, and any conversion failure ends the call with an error.
 */
package com.zenronix.enquiry.service.busi.impl.quote;

import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.quote.bo.QryMostQuotationBillPkgListReqBO;
import com.zenronix.enquiry.api.quote.bo.QryMostQuotationBillPkgListRspBO;
import com.zenronix.enquiry.api.quote.bo.QuotationPackageBO;
import com.zenronix.enquiry.api.quote.service.QryMostQuotationBillPkgListService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.dao.DIqrQuotationPkgMapper;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrQuotationPkgPO;
import com.zenronix.enquiry.util.QuoteUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
 * 执行单查询各分包最低（或最高）报价单
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.QryMostQuotationBillPkgListService")
public class QryMostQuotationBillPkgListServiceImpl implements QryMostQuotationBillPkgListService {
    private static final Logger log = LoggerFactory.getLogger(QryMostQuotationBillPkgListServiceImpl.class);
    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;
    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;
    @Autowired
    private DIqrQuotationPkgMapper dIqrQuotationPkgMapper;

    /**
     * POST endpoint; the request carries the inquiry id and the type id that chooses between
     * highest and lowest.
     */
    @PostMapping("qryMostQuotationBillPkgList")
    @Override
    public QryMostQuotationBillPkgListRspBO qryMostQuotationBillPkgList( @RequestBody QryMostQuotationBillPkgListReqBO reqBO) {
        QryMostQuotationBillPkgListRspBO rspBO = new QryMostQuotationBillPkgListRspBO();

        List<QuotationPackageBO> quotePackageList = new ArrayList<QuotationPackageBO>();
        DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectByInquiryId(reqBO.getInquiryId());
        // Rejects a missing inquiry or any doc type other than 23; this path does not set the
        // package list on the response.
        if (dIqrInquiryMatePO == null || dIqrInquiryMatePO.getDocType() == null ||
            !"23".equals(dIqrInquiryMatePO.getDocType())) {
            log.error("此执行单不存在");
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("此执行单不存在或者此执行单不为竞价单不存在包报价信息");
            log.info("出参数据信息：rspBO=" + rspBO.toString());
            return rspBO;
        }

        // Filter: rows for the inquiry with history status 1, document status 4002 and valid
        // status, with the valid-amount flag set to 1.
        DIqrQuotationPkgPO dIqrQuotationPkgPO = new DIqrQuotationPkgPO();
        dIqrQuotationPkgPO.setInquiryId(reqBO.getInquiryId());
        dIqrQuotationPkgPO.setHisStatus("1");
        dIqrQuotationPkgPO.setDocStatus(4002);
        dIqrQuotationPkgPO.setValidStatus(Constants.IS_VALID_Y);
        dIqrQuotationPkgPO.setIsValidAmount(1); // 1 为有效金额


        List<DIqrQuotationPkgPO> dIqrQuotationPkgPOList = dIqrQuotationPkgMapper.selectByInquiryIdStatusForList(dIqrQuotationPkgPO);
        // If no rows match, the call returns success with an empty list.
        if(CollectionUtils.isEmpty(dIqrQuotationPkgPOList)) {
            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("此执行单对应的分包暂无报价");
            rspBO.setQuotePackageList(quotePackageList);
            log.info("出参数据信息：rspBO=" + rspBO.toString());
            return rspBO;
        }

        // Both maps are keyed by package id and hold the whole row, so one row can be the entry in
        // both maps.
        Map<String, DIqrQuotationPkgPO> pkgLowestAmountMap = new HashMap<String, DIqrQuotationPkgPO>();
        Map<String, DIqrQuotationPkgPO> pkgHighestAmountMap = new HashMap<String, DIqrQuotationPkgPO>();
        // 记录各分包最低和最高金额报价单
        for (DIqrQuotationPkgPO quotationPkgPO : dIqrQuotationPkgPOList) {
            Long amount = quotationPkgPO.getAmount();
            // The encoded amount wins over the plain one and is decoded with the quotation id;
            // writing it back onto the row means the later conversion reads the decoded value.
            if(StringUtils.isNotEmpty(quotationPkgPO.getAmountSec())) {
                amount = QuoteUtil.decode(quotationPkgPO.getAmountSec(), quotationPkgPO.getQuotationId().toString());
            }
            quotationPkgPO.setAmount(amount);
            //各个分包最低价
            if(pkgLowestAmountMap != null && pkgLowestAmountMap.size() > 0 &&
                    pkgLowestAmountMap.get(quotationPkgPO.getInquiryPkgId()) != null) {
                if(pkgLowestAmountMap.get(quotationPkgPO.getInquiryPkgId()).getAmount() > amount) {
                    pkgLowestAmountMap.put(quotationPkgPO.getInquiryPkgId(),quotationPkgPO);
                }
            }else {
                pkgLowestAmountMap.put(quotationPkgPO.getInquiryPkgId(),quotationPkgPO);
            }
            // 各个分包最高价
            if(pkgHighestAmountMap != null && pkgHighestAmountMap.size() > 0 &&
                    pkgHighestAmountMap.get(quotationPkgPO.getInquiryPkgId()) != null) {
                if(pkgHighestAmountMap.get(quotationPkgPO.getInquiryPkgId()).getAmount() < amount) {
                    pkgHighestAmountMap.put(quotationPkgPO.getInquiryPkgId(),quotationPkgPO);
                }
            }else {
                pkgHighestAmountMap.put(quotationPkgPO.getInquiryPkgId(),quotationPkgPO);
            }
        }
        // Type id 1 selects the highest entries; null or any other value falls to the lowest
        // branch.
        if(reqBO.getTypeId() != null && reqBO.getTypeId() == 1) {
            // Iterates HashMap values, so the order of packages in the response is not defined.
            for (DIqrQuotationPkgPO quotationPkgPO : pkgHighestAmountMap.values()) {
                QuotationPackageBO quotationPackageBO = new QuotationPackageBO();
                BeanUtils.copyProperties(quotationPkgPO, quotationPackageBO);
                quotationPackageBO.setInquiryId(quotationPkgPO.getInquiryId());
                quotationPackageBO.setInquiryPkgId(quotationPkgPO.getInquiryPkgId());
                // The package order number is filled with the package id.
                quotationPackageBO.setPkgOrderNo(quotationPkgPO.getInquiryPkgId());
                try {
                    // The highest branch fills the last-time and highest amounts but not the
                    // amount field, unlike the lowest branch.
                    quotationPackageBO.setLastTimeQuoteAmount(MoneyUtils.Long2BigDecimal(quotationPkgPO.getAmount()));
                    quotationPackageBO.setHighestQuoteAmount(MoneyUtils.Long2BigDecimal(quotationPkgPO.getAmount()));
                } catch (Exception e1) {
                    log.error("金额转化异常",e1);
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("金额转化异常");
                    return rspBO;
                }
                quotationPackageBO.setDetailNum(quotationPkgPO.getQuotePkgDetailNum());
                quotationPackageBO.setQuotationId(quotationPkgPO.getQuotationId());
                quotePackageList.add(quotationPackageBO);
            }
        }else {
            // Lowest branch: same copying as above, filling the last-time, lowest and amount
            // fields from the chosen row.
            for (DIqrQuotationPkgPO quotationPkgPO : pkgLowestAmountMap.values()) {
                QuotationPackageBO quotationPackageBO = new QuotationPackageBO();
                BeanUtils.copyProperties(quotationPkgPO, quotationPackageBO);
                quotationPackageBO.setInquiryId(quotationPkgPO.getInquiryId());
                quotationPackageBO.setInquiryPkgId(quotationPkgPO.getInquiryPkgId());
                quotationPackageBO.setPkgOrderNo(quotationPkgPO.getInquiryPkgId());
                try {
                    quotationPackageBO.setLastTimeQuoteAmount(MoneyUtils.Long2BigDecimal(quotationPkgPO.getAmount()));
                    quotationPackageBO.setLowestQuoteAmount(MoneyUtils.Long2BigDecimal(quotationPkgPO.getAmount()));
                    quotationPackageBO.setAmount(MoneyUtils.Long2BigDecimal(quotationPkgPO.getAmount()));
                } catch (Exception e1) {
                    log.error("金额转化异常",e1);
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("金额转化异常");
                    return rspBO;
                }
                quotationPackageBO.setDetailNum(quotationPkgPO.getQuotePkgDetailNum());
                quotationPackageBO.setQuotationId(quotationPkgPO.getQuotationId());
                quotePackageList.add(quotationPackageBO);
            }
        }
        // Reached only when every conversion succeeded, so success is set unconditionally.
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("查询成功");
        rspBO.setQuotePackageList(quotePackageList);
        log.info("出参数据信息：rspBO=" + rspBO.toString());

        return rspBO;
    }

}
