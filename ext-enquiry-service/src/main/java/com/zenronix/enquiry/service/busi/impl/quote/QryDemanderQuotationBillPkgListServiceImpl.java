/*
 * Answers a POST request that, for one inquiry, lists its packages and picks one quotation per
 * package. The inquiry record supplies delay and deadline fields. Each inquiry item row becomes
 * one package entry. Valid quotation headers and package quotes are then loaded under the same
 * status filter. Package quotes are reduced to the lowest and highest amount per package id. Each
 * entry is filled from the highest quote when the inquiry busiType is "2" and from the lowest
 * quote otherwise, with supplier details taken from the matching header.
 */
package com.zenronix.enquiry.service.busi.impl.quote;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.quote.bo.QryDemanderQuotationBillPkgListReqBO;
import com.zenronix.enquiry.api.quote.bo.QryDemanderQuotationBillPkgListRspBO;
import com.zenronix.enquiry.api.quote.bo.QuotationPackageBO;
import com.zenronix.enquiry.api.quote.service.QryDemanderQuotationBillPkgListService;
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
 * Holds no per-request state in fields: everything for a call is built in local variables, and the
 * only fields are the injected mappers and the logger.
 */
@RestController
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.QryDemanderQuotationBillPkgListService")
public class QryDemanderQuotationBillPkgListServiceImpl implements QryDemanderQuotationBillPkgListService {

    private static final Logger log = LoggerFactory.getLogger(QryDemanderQuotationBillPkgListServiceImpl.class);

    /**
     * Supplies the quotation headers; the method uses them only to look up supplier name, id, IP
     * and submit time by quotation id.
     */
    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;

    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;

    /**
     * Supplies the per-package quote rows whose amounts decide the lowest and highest quote per
     * package.
     */
    @Autowired
    private DIqrQuotationPkgMapper dIqrQuotationPkgMapper;

    @Autowired
    private DIqrInquiryMateItemMapper dIqrInquiryMateItemMapper;



    @Override
    @PostMapping(value = "qryDemanderQuotationBillPkgList")
    public QryDemanderQuotationBillPkgListRspBO qryDemanderQuotationBillPkgList(@RequestBody QryDemanderQuotationBillPkgListReqBO reqBO) {
        QryDemanderQuotationBillPkgListRspBO rspBO = new QryDemanderQuotationBillPkgListRspBO();

        // Every exit path sets this list on the response, error paths included, so callers get the
        // packages built up to that point rather than a null list.
        List<QuotationPackageBO> quotePackageList = new ArrayList<>();//包信息

        //根据执行单id查询执行单信息
        DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectByInquiryId(reqBO.getInquiryId());
        if(dIqrInquiryMatePO==null ){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("此执行单不存在！！！");
            rspBO.setPackageList(quotePackageList);
            log.info("出参数据信息：rspBO="+rspBO.toString());
            return rspBO;
        }
        // isDelay is set only for a positive count; a null or zero count leaves it at the BO
        // default, while delayCnt itself is copied as is, null included.
        if(dIqrInquiryMatePO.getDelayCnt()!=null && dIqrInquiryMatePO.getDelayCnt() >0){
            rspBO.setIsDelay(1);
        }
        rspBO.setDelayCnt(dIqrInquiryMatePO.getDelayCnt());
        rspBO.setDelayLengthTime(dIqrInquiryMatePO.getDelayLengthTime());
        rspBO.setLimitQuoteDate(DateUtils.dateToStr(dIqrInquiryMatePO.getLimitQuoteDate(),"yyyy-MM-dd HH:mm:ss"));
        rspBO.setQuoteEndDate(DateUtils.dateToStr(dIqrInquiryMatePO.getQuoteEndDate(),"yyyy-MM-dd HH:mm:ss"));
        List<DIqrInquiryMateItemPO> dIqrInquiryMateItemPOList = dIqrInquiryMateItemMapper.selectInquiryItemByInquiryId(reqBO.getInquiryId());
        // A null or empty item list counts as an inquiry with no packages, and the method returns
        // an error before any quote query runs.
        if(CollectionUtils.isEmpty(dIqrInquiryMateItemPOList)){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("此执行单不存在包信息！！！");
            rspBO.setPackageList(quotePackageList);
            log.info("出参数据信息："+"rspBO="+rspBO.toString());
            return rspBO;
        }
        // Builds one package entry per item row, in query order, holding inquiry data only. Quote
        // amounts and supplier data are added in the second pass further down.
        for (DIqrInquiryMateItemPO dIqrInquiryMateItemPO : dIqrInquiryMateItemPOList) {
            QuotationPackageBO quotationPackageBO = new QuotationPackageBO();
            quotationPackageBO.setInquiryId(dIqrInquiryMateItemPO.getInquiryId());
            quotationPackageBO.setInquiryPkgId(dIqrInquiryMateItemPO.getInquiryPkgId());
            quotationPackageBO.setPkgOrderNo(dIqrInquiryMateItemPO.getInquiryPkgId());
            quotationPackageBO.setPkgCreateDate(DateUtils.dateToStr(dIqrInquiryMateItemPO.getCreateDate(),"yyyy-MM-dd HH:mm:ss"));
            try {
                // If conversion throws, the method returns at once with only the earlier entries;
                // a failure on the third row returns a list of two packages.
                quotationPackageBO.setPkgTotalAmount(MoneyUtils.Long2BigDecimal(dIqrInquiryMateItemPO.getPkgTotalAmount()));
            }
            catch (Exception e) {
                log.error("金额转化异常", e);
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("金额转化异常");
                rspBO.setPackageList(quotePackageList);
                return rspBO;
            }
            quotationPackageBO.setDetailNum(dIqrInquiryMateItemPO.getDetailNum());
            quotePackageList.add(quotationPackageBO);

        }
        DIqrQuotationPO quotationPO = new DIqrQuotationPO();

        // The same three status values filter both the header query and the package-quote query,
        // so a chosen package quote normally has its header in the map below.
        List<Integer> docStatusList = new ArrayList<>();
        docStatusList.add(Integer.valueOf("4002"));
        docStatusList.add(Integer.valueOf("4004"));
        docStatusList.add(Integer.valueOf("4006"));

        quotationPO.setInquiryId(reqBO.getInquiryId());
        quotationPO.setValidStatus(Constants.IS_VALID_Y);
        quotationPO.setHisStatus("1");

        quotationPO.setDocStatusList(docStatusList);
        List<DIqrQuotationPO> effectiveQuotationPOList = dIqrQuotationMapper.selectQuotationByPrimary(quotationPO);
        if(CollectionUtils.isEmpty(effectiveQuotationPOList)){
            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("此执行单暂无报价");
            rspBO.setPackageList(quotePackageList);
            log.info("出参数据信息："+"rspBO="+rspBO.toString());
            return rspBO;
        }
        // Indexes headers by quotation id for the supplier lookup; if two headers share an id, the
        // later one in the list wins.
        Map<Long,DIqrQuotationPO> effectiveQuotationPOMap = new HashMap<>();
        for (DIqrQuotationPO dIqrQuotationPO : effectiveQuotationPOList) {
            effectiveQuotationPOMap.put(dIqrQuotationPO.getQuotationId(), dIqrQuotationPO);
        }

        // 封包信息
        DIqrQuotationPkgPO dIqrQuotationPkgPO = new DIqrQuotationPkgPO();
        dIqrQuotationPkgPO.setInquiryId(reqBO.getInquiryId());
        dIqrQuotationPkgPO.setValidStatus(Constants.IS_VALID_Y);
        dIqrQuotationPkgPO.setHisStatus("1");
        dIqrQuotationPkgPO.setDocStatusList(docStatusList);
        // The amount flag applies to the package-quote query only, so a header can be valid while
        // none of its package quotes pass this filter.
        dIqrQuotationPkgPO.setIsValidAmount(1);
        List<DIqrQuotationPkgPO> dIqrQuotationPkgPOList = dIqrQuotationPkgMapper.selectByInquiryIdStatusForList(dIqrQuotationPkgPO);
        if(CollectionUtils.isEmpty(dIqrQuotationPkgPOList)){
            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("此执行单暂无报价");
            rspBO.setPackageList(quotePackageList);
            log.info("出参数据信息："+"rspBO="+rspBO.toString());
            return rspBO;
        }
        // A package id enters both maps together the first time it is seen, so the two maps always
        // hold the same set of keys.
        Map<String,DIqrQuotationPkgPO> pkgLowestAmountMap = new HashMap<>();
        Map<String,DIqrQuotationPkgPO> pkgHighestAmountMap = new HashMap<>();
        for (DIqrQuotationPkgPO quotationPkgPO : dIqrQuotationPkgPOList) {
            Long amount = quotationPkgPO.getAmount();
            // When amountSec is non-empty, it replaces the plain amount, decoded with the
            // quotation id as text. The result is written back, so both the comparisons and the
            // later conversions read the decoded value.
            if (StringUtils.isNotEmpty(quotationPkgPO.getAmountSec())) {
                amount = QuoteUtil.decode(quotationPkgPO.getAmountSec(), quotationPkgPO.getQuotationId().toString());
            }
            quotationPkgPO.setAmount(amount);
            if(pkgLowestAmountMap!=null && pkgLowestAmountMap.size()>0 && pkgLowestAmountMap.get(quotationPkgPO.getInquiryPkgId())!=null){//包最低价
                // The comparisons are strict, so on a tie the earlier row stays. For amounts 500,
                // 300, 300 on one package, the lowest is the first 300 row and the highest is the
                // 500 row.
                if(pkgLowestAmountMap.get(quotationPkgPO.getInquiryPkgId()).getAmount() > amount ){
                    pkgLowestAmountMap.put(quotationPkgPO.getInquiryPkgId(),quotationPkgPO);
                }
            }
            else{
                pkgLowestAmountMap.put(quotationPkgPO.getInquiryPkgId(),quotationPkgPO);
            }
            if(pkgHighestAmountMap!=null && pkgHighestAmountMap.size()>0 && pkgHighestAmountMap.get(quotationPkgPO.getInquiryPkgId())!=null){//包最高价
                if(pkgHighestAmountMap.get(quotationPkgPO.getInquiryPkgId()).getAmount() < amount ){
                    pkgHighestAmountMap.put(quotationPkgPO.getInquiryPkgId(),quotationPkgPO);
                }
            }
            else{
                pkgHighestAmountMap.put(quotationPkgPO.getInquiryPkgId(),quotationPkgPO);
            }

        }

        // Second pass over the entries built above; it changes them in place, so the list already
        // set on the response reflects each update.
        for (QuotationPackageBO quotationPackageBO : quotePackageList) {

            // Because both maps share one key set, a package missing from the highest map is also
            // missing from the lowest map. In that case it falls through without a match and keeps
            // only its inquiry data.
            if("2".equals(dIqrInquiryMatePO.getBusiType()) && pkgHighestAmountMap.get(quotationPackageBO.getInquiryPkgId())!=null){//最高价
                DIqrQuotationPkgPO quotationPkgPO = pkgHighestAmountMap.get(quotationPackageBO.getInquiryPkgId());
                // The header may be absent from the map, in which case the four supplier fields
                // below become null while the amounts are still set.
                DIqrQuotationPO dIqrQuotationPO = effectiveQuotationPOMap.get(quotationPkgPO.getQuotationId());
                try {
                    quotationPackageBO.setInquiryId(quotationPkgPO.getInquiryId());
                    // The one chosen amount fills mostQuote, amount and lastTimeQuote here as
                    // well. highestQuoteAmount is set only in this branch, and lowestQuoteAmount
                    // only in the branch below.
                    quotationPackageBO.setMostQuoteAmount(MoneyUtils.Long2BigDecimal(quotationPkgPO.getAmount()));
                    quotationPackageBO.setAmount(MoneyUtils.Long2BigDecimal(quotationPkgPO.getAmount()));
                    quotationPackageBO.setHighestQuoteAmount(MoneyUtils.Long2BigDecimal(quotationPkgPO.getAmount()));
                    quotationPackageBO.setLastTimeQuoteAmount(MoneyUtils.Long2BigDecimal(quotationPkgPO.getAmount()));
                    quotationPackageBO.setQuotationId(quotationPkgPO.getQuotationId());
                    quotationPackageBO.setSupplierId(dIqrQuotationPO!=null?dIqrQuotationPO.getSupplierId():null);
                    quotationPackageBO.setSupplierName(dIqrQuotationPO!=null?dIqrQuotationPO.getSupplierName():null);
                    quotationPackageBO.setQuoteIpAddr(dIqrQuotationPO!=null?dIqrQuotationPO.getQuoteIpAddr():null);
                    quotationPackageBO.setQuotationSubmitTime(dIqrQuotationPO!=null? DateUtils.dateToStr(dIqrQuotationPO.getQuotationSubmitTime(),"yyyy-MM-dd HH:mm:ss"):null);
                }
                catch (Exception e){
                    log.error("金额转化异常", e);
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("金额转化异常");
                    rspBO.setPackageList(quotePackageList);
                    return rspBO;
                }
                // Skips the lowest-price branch, which would otherwise overwrite these fields with
                // the lowest quote.
                continue;
            }

            // The lowest quote is used for every busiType other than "2", including a null
            // busiType.
            if(pkgLowestAmountMap.get(quotationPackageBO.getInquiryPkgId())!=null) {//最低价
                DIqrQuotationPkgPO quotationPkgPO = pkgLowestAmountMap.get(quotationPackageBO.getInquiryPkgId());
                DIqrQuotationPO dIqrQuotationPO = effectiveQuotationPOMap.get(quotationPkgPO.getQuotationId());
                try {
                    quotationPackageBO.setInquiryId(quotationPkgPO.getInquiryId());
                    quotationPackageBO.setMostQuoteAmount(MoneyUtils.Long2BigDecimal(quotationPkgPO.getAmount()));
                    quotationPackageBO.setAmount(MoneyUtils.Long2BigDecimal(quotationPkgPO.getAmount()));
                    quotationPackageBO.setLowestQuoteAmount(MoneyUtils.Long2BigDecimal(quotationPkgPO.getAmount()));
                    quotationPackageBO.setLastTimeQuoteAmount(MoneyUtils.Long2BigDecimal(quotationPkgPO.getAmount()));
                    quotationPackageBO.setQuotationId(quotationPkgPO.getQuotationId());
                    quotationPackageBO.setSupplierId(dIqrQuotationPO != null ? dIqrQuotationPO.getSupplierId() : null);
                    quotationPackageBO.setSupplierName(dIqrQuotationPO != null ? dIqrQuotationPO.getSupplierName() : null);
                    quotationPackageBO.setQuoteIpAddr(dIqrQuotationPO != null ? dIqrQuotationPO.getQuoteIpAddr() : null);
                    quotationPackageBO.setQuotationSubmitTime(dIqrQuotationPO != null ? DateUtils.dateToStr(dIqrQuotationPO.getQuotationSubmitTime(), "yyyy-MM-dd HH:mm:ss") : null);
                }
                catch (Exception e){
                    // A failure here returns the whole list, with earlier packages already filled
                    // from their quotes and the later ones still holding inquiry data only.
                    log.error("金额转化异常", e);
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("金额转化异常");
                    rspBO.setPackageList(quotePackageList);
                    return rspBO;
                }
            }
        }

        // Reached only when every package entry was processed without a conversion failure.
        // Entries whose package id had no quote row are still returned, without amounts.
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("此执行单包报价信息查询成功");
        rspBO.setPackageList(quotePackageList);
        log.info("出参数据信息："+"rspBO="+rspBO.toString());
        return rspBO;
    }
}
