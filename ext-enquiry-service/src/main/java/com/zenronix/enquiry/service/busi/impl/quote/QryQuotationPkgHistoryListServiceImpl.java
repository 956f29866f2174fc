/*
 * Serves a POST endpoint that returns the quotation history for one package of an inquiry, with
 * one entry per quotation package. It first loads the inquiry record and the package item, and
 * returns early with an error if either is missing. Next it fetches the matching quotation
 * packages, decrypts their amounts, and finds the lowest and highest. It then loads the inquiry's
 * quotations to get supplier data for each package. Each result entry hides or shows supplier
 * identity depending on the caller, and is marked leading or out depending on the business type.
 */
package com.zenronix.enquiry.service.busi.impl.quote;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.quote.bo.QryQuotationPkgHistoryListReqBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationPkgHistoryListRspBO;
import com.zenronix.enquiry.api.quote.bo.QuotationPackageBO;
import com.zenronix.enquiry.api.quote.service.QryQuotationPkgHistoryListService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryMateItemMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.dao.DIqrQuotationPkgMapper;
import com.zenronix.enquiry.po.DIqrInquiryMateItemPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrQuotationPO;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 查询询价子单报价包历史列表
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.QryQuotationPkgHistoryListService")
public class QryQuotationPkgHistoryListServiceImpl implements QryQuotationPkgHistoryListService {
    private static final Logger log = LoggerFactory.getLogger(QryQuotationPkgHistoryListServiceImpl.class);

    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;

    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;

    @Autowired
    private DIqrQuotationPkgMapper dIqrQuotationPkgMapper;

    @Autowired
    private DIqrInquiryMateItemMapper dIqrInquiryMateItemMapper;

    /**
     * Every return path sets a response code, a description and the package list, so callers
     * always receive a non-null list. Missing inquiry or package data gives an error code. Missing
     * quotations gives a success code with an empty list.
     */
    @PostMapping("qryQuotationPkgHistoryList")
    public QryQuotationPkgHistoryListRspBO qryQuotationPkgHistoryList(@RequestBody QryQuotationPkgHistoryListReqBO reqBO){
        QryQuotationPkgHistoryListRspBO rspBO = new QryQuotationPkgHistoryListRspBO();
        // The same list goes into the response on every return. On a conversion failure it holds
        // only the entries built before the failure.
        List<QuotationPackageBO> quotePackageList = new ArrayList<>();
        DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectByInquiryId(reqBO.getInquiryId());
        if(dIqrInquiryMatePO == null){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("此执行单不存在！！！");
            rspBO.setPackageList(quotePackageList);
            log.info("出参数据信息：rspBO=" + rspBO.toString());
            return rspBO;
        }
        // The package item is looked up by inquiryPkgId alone. Its inquiry id, package id, detail
        // count, create date and total amount are copied into every result entry and into the
        // response header.
        DIqrInquiryMateItemPO dIqrInquiryMateItemPO = dIqrInquiryMateItemMapper.selectByPrimaryKey(reqBO.getInquiryPkgId());
        if(dIqrInquiryMateItemPO == null){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("此执行单包不存在！！！");
            rspBO.setPackageList(quotePackageList);
            log.info("出参数据信息：rspBO=" + rspBO.toString());
            return rspBO;
        }
        // The same status list filters both the package query and the later quotation query, so
        // the two result sets cover the same document statuses.
        DIqrQuotationPkgPO dIqrQuotationPkgPO = new DIqrQuotationPkgPO();
        // 获取报价包列表
        List<Integer> docStatusList = new ArrayList<>();
        // 报价时的询价单状态
        docStatusList.add(Integer.valueOf("4002"));
        docStatusList.add(Integer.valueOf("4004"));
        docStatusList.add(Integer.valueOf("4006"));

        dIqrQuotationPkgPO.setInquiryId(reqBO.getInquiryId());
        dIqrQuotationPkgPO.setInquiryPkgId(reqBO.getInquiryPkgId());
        dIqrQuotationPkgPO.setValidStatus(Constants.IS_VALID_Y);
        dIqrQuotationPkgPO.setHisStatus("1");
        dIqrQuotationPkgPO.setDocStatusList(docStatusList);
        dIqrQuotationPkgPO.setOrderBy("INQUIRY_PKG_ID DESC");
        List<DIqrQuotationPkgPO> dIqrQuotationPkgPOList = dIqrQuotationPkgMapper.selectByInquiryPkgId(dIqrQuotationPkgPO);
        if(CollectionUtils.isEmpty(dIqrQuotationPkgPOList)){
            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("此执行单包暂无报价");
            rspBO.setPackageList(quotePackageList);
            log.info("出参数据信息：rspBO=" + rspBO.toString());
            return rspBO;
        }

        // 找出最低金额、最高金额的报价包
        Long quotationPkgLowestAmount = dIqrQuotationPkgPOList.get(0).getAmount();
        // 存在加密金额时解密
        if(StringUtils.isNotEmpty(dIqrQuotationPkgPOList.get(0).getAmountSec())) {
            // An encrypted amount overrides the plain amount field. The package's quotation id, as
            // a string, is passed to the decoder together with the cipher text.
            quotationPkgLowestAmount = QuoteUtil.decode(dIqrQuotationPkgPOList.get(0).getAmountSec(), dIqrQuotationPkgPOList.get(0).getQuotationId().toString());
        }
        String quotationLowestPkgId = dIqrQuotationPkgPOList.get(0).getQuotationPkgId();
        Long quotationPkgHighestAmount = dIqrQuotationPkgPOList.get(0).getAmount();
        // 存在加密金额时解密
        if(StringUtils.isNotEmpty(dIqrQuotationPkgPOList.get(0).getAmountSec())) {
            quotationPkgHighestAmount = QuoteUtil.decode(dIqrQuotationPkgPOList.get(0).getAmountSec(), dIqrQuotationPkgPOList.get(0).getQuotationId().toString());
        }
        String quotationHighestPkgId = dIqrQuotationPkgPOList.get(0).getQuotationPkgId();
        // The loop finds the extremes and also normalises the amounts, so it must finish before
        // the entries are built.
        for(DIqrQuotationPkgPO quotationPkgPO : dIqrQuotationPkgPOList){
            Long amount = quotationPkgPO.getAmount();
            // 存在加密金额时解密
            if(StringUtils.isNotEmpty(quotationPkgPO.getAmountSec())) {
                amount = QuoteUtil.decode(quotationPkgPO.getAmountSec(), quotationPkgPO.getQuotationId().toString());
            }
            // Writing the decoded amount back into the record matters. The second loop reads
            // getAmount() for all four amount fields, so without this line those fields would show
            // the undecoded value.
            quotationPkgPO.setAmount(amount);
            // The comparison is strict, so ties keep the earlier package. For example, with
            // amounts 500, 300, 300 in list order, the lowest stays with the first 300.
            if(quotationPkgLowestAmount > amount){
                quotationPkgLowestAmount = amount;
                quotationLowestPkgId = quotationPkgPO.getQuotationPkgId();
            }

            // The same strict rule applies to the highest amount. With 800, 800, the first 800
            // package keeps the highest id.
            if(quotationPkgHighestAmount < amount) {
                quotationPkgHighestAmount = amount;
                quotationHighestPkgId = quotationPkgPO.getQuotationPkgId();
            }
        }

        // 获取报价单列表
        DIqrQuotationPO quotationPO = new DIqrQuotationPO();
        quotationPO.setInquiryId(reqBO.getInquiryId());
        quotationPO.setValidStatus(Constants.IS_VALID_Y);
        quotationPO.setHisStatus("1");
        quotationPO.setDocStatusList(docStatusList);
        List<DIqrQuotationPO> effectiveQuotationPOList = dIqrQuotationMapper.selectQuotationByPrimary(quotationPO);
        // Packages can exist while no quotation matches this filter. In that case the method still
        // reports success, but with an empty list.
        if(CollectionUtils.isEmpty(effectiveQuotationPOList)){
            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("此执行单暂无报价");
            rspBO.setPackageList(quotePackageList);
            log.info("出参数据信息：rspBO=" + rspBO.toString());
            return rspBO;
        }
        // Quotations are indexed by quotationId so each package can find its supplier data. If two
        // quotations share an id, the later one wins.
        Map<Long, DIqrQuotationPO> effectiveQuotationPOMap = new HashMap<>();
        for(DIqrQuotationPO dIqrQuotationPO : effectiveQuotationPOList){
            effectiveQuotationPOMap.put(dIqrQuotationPO.getQuotationId(), dIqrQuotationPO);
        }

        for(DIqrQuotationPkgPO quotationPkgPO : dIqrQuotationPkgPOList){
            QuotationPackageBO quotationPackageBO = new QuotationPackageBO();

            // This can be null when a package's quotation is not in the effective list. The entry
            // is still built, with supplier, IP and submit time left null.
            DIqrQuotationPO dIqrQuotationPO = effectiveQuotationPOMap.get(quotationPkgPO.getQuotationId());

            quotationPackageBO.setInquiryId(dIqrInquiryMateItemPO.getInquiryId());
            quotationPackageBO.setInquiryPkgId(dIqrInquiryMateItemPO.getInquiryPkgId());
            quotationPackageBO.setPkgOrderNo(dIqrInquiryMateItemPO.getInquiryPkgId());
            quotationPackageBO.setDetailNum(dIqrInquiryMateItemPO.getDetailNum());
            quotationPackageBO.setQuotationId(quotationPkgPO.getQuotationId());

            // 供应商 && 正在查看自身报价
            if ("Y".equals(reqBO.getIsSupplier()) && (reqBO.getSupplierId() != null) && dIqrQuotationPO != null && dIqrQuotationPO.getSupplierId().longValue() == reqBO.getSupplierId().longValue()) {
                quotationPackageBO.setSupplierId(dIqrQuotationPO != null ? dIqrQuotationPO.getSupplierId() : null);
                quotationPackageBO.setSupplierName(dIqrQuotationPO != null ? dIqrQuotationPO.getSupplierName() : null);
            } else if("Y".equals(reqBO.getIsSupplier())){
                quotationPackageBO.setSupplierId(null);
                quotationPackageBO.setSupplierName("****");
            }
            // 非供应商：询价单状态为2003时隐藏供应商，否则查看所有信息
            else if(dIqrInquiryMatePO != null  && (dIqrInquiryMatePO.getDocStatus() != null && "2003".equals(dIqrInquiryMatePO.getDocStatus().toString()))){
                quotationPackageBO.setSupplierId(null);
                quotationPackageBO.setSupplierName("****");
            } else {
                quotationPackageBO.setSupplierId(dIqrQuotationPO != null ? dIqrQuotationPO.getSupplierId() : null);
                quotationPackageBO.setSupplierName(dIqrQuotationPO != null ? dIqrQuotationPO.getSupplierName() : null);
            }
            // The IP address and submit time are copied whenever the quotation exists, whichever
            // supplier branch was taken above.
            quotationPackageBO.setQuoteIpAddr(dIqrQuotationPO != null ? dIqrQuotationPO.getQuoteIpAddr() : null);
            quotationPackageBO.setPkgCreateDate(DateUtils.dateToStr(dIqrInquiryMateItemPO.getCreateDate(), "yyyy-MM-dd HH:mm:ss"));
            quotationPackageBO.setQuotationSubmitTime(dIqrQuotationPO != null ? DateUtils.dateToStr(dIqrQuotationPO.getQuotationSubmitTime(), "yyyy-MM-dd HH:mm:ss") : null);
            // For busiType "2", the highest-amount package leads; for any other type, the lowest
            // does. Take amounts 500, 300 and 800. Under type "2", the 800 package gets status 1
            // and the others get 2. Under any other type, the 300 package gets 1. Because ids are
            // compared, only the package that won the loop above is marked 1.
            if("2".equals(dIqrInquiryMatePO.getBusiType()) && quotationPkgPO.getQuotationPkgId().equals(quotationHighestPkgId)){
                quotationPackageBO.setQuotationStatus(1);
                quotationPackageBO.setQuotationStatusName("领先");
            }else if(!"2".equals(dIqrInquiryMatePO.getBusiType()) && quotationPkgPO.getQuotationPkgId().equals(quotationLowestPkgId)){
                quotationPackageBO.setQuotationStatus(1);
                quotationPackageBO.setQuotationStatusName("领先");
            } else {
                quotationPackageBO.setQuotationStatus(2);
                quotationPackageBO.setQuotationStatusName("出局");
            }
            // All four per-package amount fields receive the same decoded amount. Any conversion
            // exception stops the loop and returns an error along with the partial list.
            try {
                quotationPackageBO.setPkgTotalAmount(MoneyUtils.Long2BigDecimal(dIqrInquiryMateItemPO.getPkgTotalAmount()));
                quotationPackageBO.setMostQuoteAmount(MoneyUtils.Long2BigDecimal(quotationPkgPO.getAmount()));
                quotationPackageBO.setAmount(MoneyUtils.Long2BigDecimal(quotationPkgPO.getAmount()));
                quotationPackageBO.setHighestQuoteAmount(MoneyUtils.Long2BigDecimal(quotationPkgPO.getAmount()));
                quotationPackageBO.setLastTimeQuoteAmount(MoneyUtils.Long2BigDecimal(quotationPkgPO.getAmount()));
            }catch (Exception e){
                log.error("金额转化异常", e);
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("金额转化异常");
                rspBO.setPackageList(quotePackageList);
                return rspBO;
            }
            quotePackageList.add(quotationPackageBO);
        }

        // The response header repeats the package item's fields, and pkgOrderNo is filled from
        // inquiryPkgId. This runs only after every entry has converted successfully.
        rspBO.setPkgOrderNo(dIqrInquiryMateItemPO.getInquiryPkgId());
        rspBO.setDetailNum(dIqrInquiryMateItemPO.getDetailNum());
        rspBO.setInquiryPkgId(dIqrInquiryMateItemPO.getInquiryPkgId());
        rspBO.setPkgCreateDate(DateUtils.dateToStr(dIqrInquiryMateItemPO.getCreateDate(), "yyyy-MM-dd HH:mm:ss"));
        // A failure converting the package total also returns an error. By then the list holds
        // every entry.
        try {
            rspBO.setPkgTotalAmount(MoneyUtils.Long2BigDecimal(dIqrInquiryMateItemPO.getPkgTotalAmount()));
        }catch (Exception e){
            log.error("金额转化异常", e);
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("金额转化异常");
            rspBO.setPackageList(quotePackageList);
            return rspBO;
        }
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("此执行单包报价信息查询成功");
        rspBO.setPackageList(quotePackageList);
        log.info("出参数据信息：rspBO=" + rspBO.toString());
        return rspBO;
    }
}
