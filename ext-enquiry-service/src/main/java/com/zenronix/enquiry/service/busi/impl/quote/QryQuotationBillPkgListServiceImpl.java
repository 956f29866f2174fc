/*
 * Answers a POST request with the package-level quotation figures for one quotation, reading the
 * quotation, its inquiry header, the inquiry's packages and the quotation's package rows through
 * four mappers. When the requested quotation is not the current valid one, it switches to the
 * supplier's newest current valid quotation for the same inquiry. It then scans the package rows
 * of all current valid quotations on the inquiry to find each package's lowest and highest amount.
 * Each package of the chosen quotation that matches an inquiry package becomes one
 * QuotationPackageBO holding its own amount beside those extremes. Every failure returns an error
 * code with an empty or partly filled package list.
 */
package com.zenronix.enquiry.service.busi.impl.quote;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.quote.bo.QryQuotationBillPkgListReqBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationBillPkgListRspBO;
import com.zenronix.enquiry.api.quote.bo.QuotationPackageBO;
import com.zenronix.enquiry.api.quote.service.QryQuotationBillPkgListService;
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
 * @Type QryQuotationBillPkgListServiceImpl.java
 * @Desc  查询单据中包报价信息
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.QryQuotationBillPkgListService")
public class QryQuotationBillPkgListServiceImpl implements QryQuotationBillPkgListService {
    private static final Logger log = LoggerFactory.getLogger(QryQuotationBillPkgListServiceImpl.class);

    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;
    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;
    @Autowired
    private DIqrQuotationPkgMapper dIqrQuotationPkgMapper;
    @Autowired
    private DIqrInquiryMateItemMapper dIqrInquiryMateItemMapper;

    /**
     * Steps run in a fixed order and each lookup needs the inquiry id of the quotation chosen
     * before it, so the header, the inquiry packages and the quotation packages always come from
     * the possibly replaced quotation.
     */
    @PostMapping("qryQuotationBillPkgList")
    @Override
    public QryQuotationBillPkgListRspBO qryQuotationBillPkgList(@RequestBody QryQuotationBillPkgListReqBO reqBO) {
        QryQuotationBillPkgListRspBO rspBO = new QryQuotationBillPkgListRspBO();
        // The same list object is placed in the response on every return path, so callers get an
        // empty list rather than null on early exits.
        List<QuotationPackageBO> quotePackageList = new ArrayList<QuotationPackageBO>();

        //查询单据所对应报价单
        DIqrQuotationPO dIqrQuotationPO = dIqrQuotationMapper.selectByPrimaryKey(reqBO.getQuotationId());
        //判断单据是否存在
        if (dIqrQuotationPO == null) {
            // A missing quotation is reported as an error with an empty list and no delay or date
            // fields set.
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("此报价单不存在！！！");
            rspBO.setPackageList(quotePackageList);
            log.info("出参数据信息：rspBO=" + rspBO.toString());
            return rspBO;
        }
        //非当前有效报价时，改取该供应商最新的有效报价
        if (!"1".equals(dIqrQuotationPO.getHisStatus()) || dIqrQuotationPO.getValidStatus() == null || Constants.IS_VALID_Y != dIqrQuotationPO.getValidStatus() ) {
            DIqrQuotationPO record = new DIqrQuotationPO();
            record.setSupplierId(dIqrQuotationPO.getSupplierId());
            record.setHisStatus("1");
            record.setValidStatus(Constants.IS_VALID_Y);
            record.setInquiryId(dIqrQuotationPO.getInquiryId());
            // Descending order by QUOTATION_ID makes get(0) the matching quotation with the
            // highest id.
            record.setOrderBy("QUOTATION_ID DESC");
            List<DIqrQuotationPO> dIqrQuotationPOs = dIqrQuotationMapper.selectQuotationByPrimary(record);
            if (CollectionUtils.isEmpty(dIqrQuotationPOs)) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("此供应商不存在有效的报价信息！");
                rspBO.setPackageList(quotePackageList);
                log.info("出参数据信息：rspBO=" + rspBO.toString());
                return rspBO;
            }
            //取最新的一条报价记录
            dIqrQuotationPO = dIqrQuotationPOs.get(0);

        }
        //查询报价单所对应执行单
        DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectByInquiryId(dIqrQuotationPO.getInquiryId());
        //判断执行单是否存在
        if (dIqrInquiryMatePO == null) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("此报价单对应的执行单不存在！！！");
            rspBO.setPackageList(quotePackageList);
            log.info("出参数据信息：rspBO=" + rspBO.toString());
            return rspBO;
        }

        // Only the exact flag "Y" counts as delayed; null or any other value gives 0.
        if("Y".equals(dIqrInquiryMatePO.getDelayBiddingFlag())){
            rspBO.setIsDelay(1);
        }else{
            rspBO.setIsDelay(0);
        }
        // A null, zero or negative delay count is reported as 0, and the same holds for the delay
        // length below.
        if(dIqrInquiryMatePO.getDelayCnt()!= null && dIqrInquiryMatePO.getDelayCnt()>0){
            rspBO.setDelayCnt(dIqrInquiryMatePO.getDelayCnt());
        }else {
            rspBO.setDelayCnt(0);
        }

        if(dIqrInquiryMatePO.getDelayLengthTime()!=null &&  dIqrInquiryMatePO.getDelayLengthTime() >0) {
            rspBO.setDelayLengthTime(dIqrInquiryMatePO.getDelayLengthTime());
        }else {
            rspBO.setDelayLengthTime(0);
        }
        // These dates are set before the package checks, so the error and empty responses that
        // follow still carry the delay and date fields.
        rspBO.setLimitQuoteDate(DateUtils.dateToStr(dIqrInquiryMatePO.getLimitQuoteDate(),"yyyy-MM-dd HH:mm:ss"));
        rspBO.setQuoteEndDate(DateUtils.dateToStr(dIqrInquiryMatePO.getQuoteEndDate(),"yyyy-MM-dd HH:mm:ss"));

        //查询执行单包信息
        List<DIqrInquiryMateItemPO> dIqrInquiryMateItemPOList = dIqrInquiryMateItemMapper.selectInquiryItemByInquiryId(dIqrQuotationPO.getInquiryId());
        //判断执行单中是否存在包信息
        if (CollectionUtils.isEmpty(dIqrInquiryMateItemPOList)) {
            // An inquiry without packages is an error even if the quotation has package rows,
            // because rows are only output when matched to an inquiry package.
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("此执行单不存在包信息！！！");
            rspBO.setPackageList(quotePackageList);
            log.info("出参数据信息：rspBO=" + rspBO.toString());
            return rspBO;
        }
        //查询报价单中对应包信息
        List<DIqrQuotationPkgPO> dIqrQuotationPkgPOList = dIqrQuotationPkgMapper.selectByQuotationId(dIqrQuotationPO.getQuotationId());
        //判断本次报价中是否存在包的报价信息
        if (CollectionUtils.isEmpty(dIqrQuotationPkgPOList)) {
            // A quotation with no package rows is a success with an empty list, not an error.
            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("此执行单暂无报价");
            rspBO.setPackageList(quotePackageList);
            log.info("出参数据信息：rspBO=" + rspBO.toString());
            return rspBO;
        }

        //查询采购单下最小报价包 ,最大报价包
        DIqrQuotationPkgPO qryQuotationPkgPO = new DIqrQuotationPkgPO();
        // The filter spans every supplier's quotation on this inquiry, so the extremes compare
        // this supplier against all current valid quotations with the given document status and
        // valid amounts.
        qryQuotationPkgPO.setInquiryId(dIqrQuotationPO.getInquiryId());
        qryQuotationPkgPO.setHisStatus("1");
        qryQuotationPkgPO.setDocStatus(Integer.valueOf("4002"));
        qryQuotationPkgPO.setValidStatus(Constants.IS_VALID_Y);
        qryQuotationPkgPO.setIsValidAmount(1);
        List<DIqrQuotationPkgPO> quotationPkgPOList = dIqrQuotationPkgMapper.selectByInquiryIdStatusForList(qryQuotationPkgPO);
        // Both maps are keyed by inquiry package id and filled in the same iteration, so a key
        // present in one is present in the other.
        Map<String,Long> pkgLowestAmountMap = new HashMap<String,Long>();
        Map<String,Long> pkgHighestAmountMap = new HashMap<String,Long>();
        if(CollectionUtils.isNotEmpty(quotationPkgPOList)){
            for (DIqrQuotationPkgPO quotationPkgPO : quotationPkgPOList){
                Long amount = quotationPkgPO.getAmount();
                // A non-empty amountSec takes precedence over the plain amount and is decoded with
                // the row's quotation id as the second argument.
                if (StringUtils.isNotEmpty(quotationPkgPO.getAmountSec())) {
                    amount = QuoteUtil.decode(quotationPkgPO.getAmountSec(),quotationPkgPO.getQuotationId().toString());
                }
                //最低报价包金额
                if(pkgLowestAmountMap!=null && pkgLowestAmountMap.size()>0 && pkgLowestAmountMap.get(quotationPkgPO.getInquiryPkgId()) != null){
                    if(pkgLowestAmountMap.get(quotationPkgPO.getInquiryPkgId()) > amount){
                        pkgLowestAmountMap.put(quotationPkgPO.getInquiryPkgId(), amount);
                    }
                }else{
                    pkgLowestAmountMap.put(quotationPkgPO.getInquiryPkgId(), amount);
                }
                //最高报价报金额
                if(pkgHighestAmountMap!=null && pkgHighestAmountMap.size()>0 &&pkgHighestAmountMap.get(quotationPkgPO.getInquiryPkgId()) != null){
                    if(pkgHighestAmountMap.get(quotationPkgPO.getInquiryPkgId()) < amount){
                        pkgHighestAmountMap.put(quotationPkgPO.getInquiryPkgId(), amount);
                    }
                }else{
                    pkgHighestAmountMap.put(quotationPkgPO.getInquiryPkgId(), amount);
                }
            }
        }
        log.info("报价包信息：pkgLowestAmountMap="+ JSON.toJSONString(pkgLowestAmountMap));
        log.info("报价包信息：pkgHighestAmountMap="+ JSON.toJSONString(pkgHighestAmountMap));

        //价格信息组装
        for (DIqrQuotationPkgPO dIqrQuotationPkgPO : dIqrQuotationPkgPOList) {
            // Each quotation package row is matched against the inquiry packages by package id;
            // rows with no matching inquiry package produce no entry.
            for (DIqrInquiryMateItemPO dIqrInquiryMateItemPO : dIqrInquiryMateItemPOList) {
                if (dIqrInquiryMateItemPO.getInquiryPkgId().equals(dIqrQuotationPkgPO.getInquiryPkgId())) {
                    QuotationPackageBO quotationPackageBO = new QuotationPackageBO();
                    quotationPackageBO.setInquiryId(dIqrInquiryMateItemPO.getInquiryId());
                    quotationPackageBO.setInquiryPkgId(dIqrInquiryMateItemPO.getInquiryPkgId());
                    // The package order number receives the inquiry package id itself.
                    quotationPackageBO.setPkgOrderNo(dIqrInquiryMateItemPO.getInquiryPkgId());
                    quotationPackageBO.setPkgCreateDate(DateUtils.dateToStr(dIqrInquiryMateItemPO.getCreateDate(),"yyyy-MM-dd HH:mm:ss"));
                    try {
                        // The amount is worked out again for this quotation's own row, using the
                        // same amountSec precedence as the scan above.
                        Long amount = dIqrQuotationPkgPO.getAmount();
                        if (StringUtils.isNotEmpty(dIqrQuotationPkgPO.getAmountSec())) {
                            amount = QuoteUtil.decode(dIqrQuotationPkgPO.getAmountSec(),dIqrQuotationPkgPO.getQuotationId().toString());
                        }
                        //包初始总金额
                        quotationPackageBO.setPkgTotalAmount(MoneyUtils.Long2BigDecimal(dIqrInquiryMateItemPO.getPkgTotalAmount()));
                        //上次总报价金额
                        quotationPackageBO.setLastTimeQuoteAmount(MoneyUtils.Long2BigDecimal(amount));
                        //最低进行报价信息
                        if(pkgLowestAmountMap.size() > 0 && pkgLowestAmountMap.get(dIqrInquiryMateItemPO.getInquiryPkgId()) != null){
                            quotationPackageBO.setLowestQuoteAmount(MoneyUtils.Long2BigDecimal(pkgLowestAmountMap.get(dIqrInquiryMateItemPO.getInquiryPkgId())));
                        }else{
                            // When the scan found no amount for this package, for example when
                            // this quotation was not among the filtered rows, its own amount
                            // stands in as the lowest.
                            quotationPackageBO.setLowestQuoteAmount(MoneyUtils.Long2BigDecimal(amount));
                        }
                        //最高报价信息
                        if(pkgHighestAmountMap.get(dIqrInquiryMateItemPO.getInquiryPkgId()) != null){
                            quotationPackageBO.setHighestQuoteAmount(MoneyUtils.Long2BigDecimal(pkgHighestAmountMap.get(dIqrInquiryMateItemPO.getInquiryPkgId())));
                        }else{
                            // The same fallback applies to the highest amount, so a package seen
                            // by no scanned quotation reports its own amount for lowest, highest
                            // and best.
                            quotationPackageBO.setHighestQuoteAmount(MoneyUtils.Long2BigDecimal(amount));
                        }
                        //最优报价信息
                        if ("2".equals(dIqrInquiryMatePO.getBusiType()) && pkgHighestAmountMap.get(dIqrInquiryMateItemPO.getInquiryPkgId()) != null) {
                            //业务类型为2时最优价格为最高价
                            quotationPackageBO.setMostQuoteAmount(MoneyUtils.Long2BigDecimal(pkgHighestAmountMap.get(dIqrInquiryMateItemPO.getInquiryPkgId())));
                        } else if (!"2".equals(dIqrInquiryMatePO.getBusiType()) && pkgHighestAmountMap.get(dIqrInquiryMateItemPO.getInquiryPkgId()) != null) {
                            //其他业务类型最优价格为最低价
                            quotationPackageBO.setMostQuoteAmount(MoneyUtils.Long2BigDecimal(pkgLowestAmountMap.get(dIqrInquiryMateItemPO.getInquiryPkgId())));
                        } else {
                            // Reached when the highest map has no entry for the package; since
                            // both maps share keys, the lowest map has none either.
                            quotationPackageBO.setMostQuoteAmount(MoneyUtils.Long2BigDecimal(amount));
                        }
                    } catch (Exception e) {
                        // Any exception while reading or converting amounts ends the whole request
                        // as an error, and packages added to the list in earlier iterations stay
                        // in the returned list.
                        log.error("金额转化异常", e);
                        rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        rspBO.setRespDesc("金额转化异常");
                        rspBO.setPackageList(quotePackageList);
                        log.info("出参数据信息：rspBO=" + rspBO.toString());
                        return rspBO;
                    }
                    //采购单明细数
                    quotationPackageBO.setDetailNum(dIqrQuotationPkgPO.getQuotePkgDetailNum());
                    quotationPackageBO.setQuotationId(dIqrQuotationPkgPO.getQuotationId());
                    quotationPackageBO.setSupplierId(dIqrQuotationPO != null ? dIqrQuotationPO.getSupplierId() : null);
                    quotationPackageBO.setSupplierName(dIqrQuotationPO != null ? dIqrQuotationPO.getSupplierName() : null);
                    quotationPackageBO.setQuotationSubmitTime(dIqrQuotationPO != null ? DateUtils.dateToStr(dIqrQuotationPO.getQuotationSubmitTime(),"yyyy-MM-dd HH:mm:ss") : null);
                    // The last quote date and the submit time are filled from the same submit time
                    // of the chosen quotation.
                    quotationPackageBO.setLastTimeQuoteDate(dIqrQuotationPO != null ? DateUtils.dateToStr(dIqrQuotationPO.getQuotationSubmitTime(),"yyyy-MM-dd HH:mm:ss") : null);
                    quotePackageList.add(quotationPackageBO);
                    // Stopping at the first match means a package id repeated among the inquiry
                    // packages still yields only one entry per quotation row.
                    break;
                }
            }

        }

        // Success is reported even when no quotation row matched an inquiry package and the list
        // is empty.
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("此包报价信息查询成功");
        rspBO.setPackageList(quotePackageList);
        log.info("出参数据信息：rspBO=" + rspBO.toString());
        return rspBO;
    }

}
