/*
 * Ranks the submitted quotations of one inquiry bid section by total amount and returns item
 * details for the lowest three. Quotations are loaded with filters on bid section, inquiry,
 * history flag "1", the valid flag and two document statuses. Each total is decoded from its
 * encoded field when one is present, and the totals are sorted ascending. Each sorted total is
 * then mapped back to a quotation id that has not yet been taken, so equal totals go to different
 * quotations. The chosen ids drive a single item query, and each item is decoded, converted to
 * decimals and given header data from a map keyed by quotation id.
 */
package com.zenronix.enquiry.service.busi.impl.quote;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.quote.bo.QryTopThreeQuoteItemReqBO;
import com.zenronix.enquiry.api.quote.bo.QryTopThreeQuoteItemRspBO;
import com.zenronix.enquiry.api.quote.bo.QuotationItemBO;
import com.zenronix.enquiry.api.quote.service.QryTopThreeQuoteItemService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrQuotationItemMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.po.DIqrQuotationItemPO;
import com.zenronix.enquiry.po.DIqrQuotationPO;
import com.zenronix.enquiry.util.QuoteUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Published as an HSF service in group ENQUIRY_GROUP, version 1.0.0, with its mappers and
 * dictionary service injected by Spring.
 */
@HSFProvider(serviceInterface = QryTopThreeQuoteItemService.class, serviceGroup = "ENQUIRY_GROUP", serviceVersion = "1.0.0")
public class QryTopThreeQuoteItemServiceImpl implements QryTopThreeQuoteItemService {


    private static final Logger log = LoggerFactory.getLogger(QryTopThreeQuoteItemServiceImpl.class);

    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;

    @Autowired
    private DIqrQuotationItemMapper dIqrQuotationItemMapper;
    @Autowired
    private QryDicAtomService qryDicAtomService;

    @Override
    public QryTopThreeQuoteItemRspBO qryTopThreeQuoteItem(QryTopThreeQuoteItemReqBO qryTopThreeQuoteItemReqBO) {
        QryTopThreeQuoteItemRspBO rspBO = new QryTopThreeQuoteItemRspBO();
        DIqrQuotationPO record = new DIqrQuotationPO();
        List<Integer> docStatusList = new ArrayList<>();
        // Only quotations in these two document statuses are ranked; 40015 is also the status
        // UpdateQuotationStatusServiceImpl sets for update type 2.
        docStatusList.add(Integer.valueOf("40014"));
        docStatusList.add(Integer.valueOf("40015"));
        record.setBidsectionId(qryTopThreeQuoteItemReqBO.getBidsectionId());
        record.setInquiryId(qryTopThreeQuoteItemReqBO.getInquiryId());
        record.setHisStatus("1");
        record.setValidStatus(Constants.IS_VALID_Y);
        record.setDocStatusList(docStatusList);
        List<DIqrQuotationPO> dIqrQuotationPOList = dIqrQuotationMapper.selectQuotationByPrimary(record);
        // With no matching quotation the call still reports success, with rows left unset.
        if(CollectionUtils.isEmpty(dIqrQuotationPOList)) {
            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("此执行单暂无报价");
            log.info("出参数据信息：rspBO=" + rspBO.toString());
            return rspBO;
        }
        List<Long> ids=new ArrayList<>();
        List<Long> quoteAmountList=new ArrayList<>();
        //保存报价的顺序
        Map<Integer,Long> quoteSequenceMap=new HashMap<>();
        // Header lookup by quotation id, used later to copy submit time, delivery date, status,
        // supplier and code onto each item.
        Map<Long,DIqrQuotationPO> dIqrQuotationPOMap=new HashMap<>();
        //先获取所有的已报价的报价人,重新对他们的总报价金额重新排序
        for (DIqrQuotationPO dIqrQuotationPO : dIqrQuotationPOList) {
            dIqrQuotationPOMap.put(dIqrQuotationPO.getQuotationId(), dIqrQuotationPO);
            // 金额解密
            Long quoteAmount = dIqrQuotationPO.getAmount();
            // A non-empty encoded amount overrides the plain amount; decoding is keyed by the
            // quotation id as a string.
            if (StringUtils.isNotEmpty(dIqrQuotationPO.getAmountSec())) {
                quoteAmount = QuoteUtil.decode(dIqrQuotationPO.getAmountSec(), dIqrQuotationPO.getQuotationId().toString());
            }
            quoteAmountList.add(quoteAmount);
        }
        log.info("报价quoteAmountList="+quoteAmountList);
        // Sorting by the natural order of Long puts the lowest total first, and ranks follow this
        // order.
        Collections.sort(quoteAmountList);
        log.info("排序后报价quoteAmountList="+quoteAmountList);
        // With three or fewer quotations every sorted total is ranked; otherwise only the three
        // lowest are.
        if(dIqrQuotationPOList.size()<=3){
            int sequence=0;
            for(Long quoteAmount:quoteAmountList){
                for(DIqrQuotationPO dIqrQuotationPO : dIqrQuotationPOList) {
                    Long amount = dIqrQuotationPO.getAmount();
                    if (StringUtils.isNotEmpty(dIqrQuotationPO.getAmountSec())) {
                        amount = QuoteUtil.decode(dIqrQuotationPO.getAmountSec(), dIqrQuotationPO.getQuotationId().toString());
                    }
                    // The sorted list kept only amounts, so each quotation's amount is decoded
                    // again to find which one owns the total. For example, totals 500, 300, 300
                    // and 800 sort to 300, 300, 500, 800. The first 300 takes the first quotation
                    // with 300 as rank 1, the second 300 skips it and takes the other as rank 2,
                    // and 500 becomes rank 3.
                    if(amount.longValue()==quoteAmount.longValue()){
                        // Skipping ids already taken gives equal totals distinct quotations; the
                        // break stops the scan at the first free match.
                        if(ids.size()<=0||!ids.contains(dIqrQuotationPO.getQuotationId())) {
                            sequence++;
                            quoteSequenceMap.put(sequence, dIqrQuotationPO.getQuotationId());
                            ids.add(dIqrQuotationPO.getQuotationId());
                            break;
                        }
                    }
                }
            }
        }else{
            int sequence=0;
            // This branch has more than three totals, so indexes 0 to 2 are always in range.
            for(int count=0;count<3;count++){
                Long quoteAmount = quoteAmountList.get(count);
                for(DIqrQuotationPO dIqrQuotationPO : dIqrQuotationPOList) {
                    Long amount = dIqrQuotationPO.getAmount();
                    if (StringUtils.isNotEmpty(dIqrQuotationPO.getAmountSec())) {
                        amount = QuoteUtil.decode(dIqrQuotationPO.getAmountSec(), dIqrQuotationPO.getQuotationId().toString());
                    }
                    if(amount.longValue()==quoteAmount.longValue()){
                        if(ids.size()<=0||!ids.contains(dIqrQuotationPO.getQuotationId())) {
                            sequence++;
                            quoteSequenceMap.put(sequence, dIqrQuotationPO.getQuotationId());
                            ids.add(dIqrQuotationPO.getQuotationId());
                            break;
                        }
                    }
                }
            }
        }

        log.info("前三报价ids="+ids);
        log.info("前三报价quoteSequenceMap="+quoteSequenceMap);

        DIqrQuotationItemPO quotationItemPO = new DIqrQuotationItemPO();
        quotationItemPO.setQuotationIds(ids);
        // One query fetches the item rows of all ranked quotations together.
        List<DIqrQuotationItemPO> dIqrQuotationItemPOList = dIqrQuotationItemMapper.selectByQuotationItem(quotationItemPO);


        List<QuotationItemBO> quotationItemBOList = new ArrayList<>();
        //循环根据报价的投标单顺序处理返参
        for(Long quotationId:quoteSequenceMap.values()){
            for (DIqrQuotationItemPO dIqrQuotationItemPO : dIqrQuotationItemPOList) {
                if(dIqrQuotationItemPO.getQuotationId().longValue()==quotationId.longValue()){
                    QuotationItemBO quotationItemBO = new QuotationItemBO();
                    // Same-named properties are copied first; price, amount and purchase quantity
                    // are then overwritten as decimals.
                    BeanUtils.copyProperties(dIqrQuotationItemPO, quotationItemBO);
                    try {
                        // 金额解密
                        Long quotePrice = dIqrQuotationItemPO.getQuotePrice();
                        Long quoteAmount = dIqrQuotationItemPO.getQuoteAmount();
                        if(StringUtils.isNotEmpty(dIqrQuotationItemPO.getQuotePriceSec())){
                            quotePrice = QuoteUtil.decode(dIqrQuotationItemPO.getQuotePriceSec(), dIqrQuotationItemPO.getQuotationId().toString());
                        }
                        if(StringUtils.isNotEmpty(dIqrQuotationItemPO.getQuoteAmountSec())){
                            quoteAmount = QuoteUtil.decode(dIqrQuotationItemPO.getQuoteAmountSec(), dIqrQuotationItemPO.getQuotationId().toString());
                        }
                        quotationItemBO.setQuotePrice(MoneyUtils.Long2BigDecimal(quotePrice));
                        quotationItemBO.setQuoteAmount(MoneyUtils.Long2BigDecimal(quoteAmount));
                        quotationItemBO.setPurchaseNum(MoneyUtils.Long2BigDecimal(dIqrQuotationItemPO.getPurchaseNum()));
                    } catch (Exception e) {
                        // Any failure here abandons the whole call with the error code, and items
                        // built so far are not returned.
                        log.error("金额转化异常", e);
                        rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        rspBO.setRespDesc("金额转化异常");
                        return rspBO;
                    }
                    // Header fields are copied only when the map has the quotation, with dates
                    // formatted as yyyy-MM-dd HH:mm:ss.
                    if (dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()) != null
                            && dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getQuotationSubmitTime() != null) {
                        quotationItemBO.setQuotationSubmitTime(DateUtils.dateToStr(dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getQuotationSubmitTime(), "yyyy-MM-dd HH:mm:ss"));
                    }
                    if (dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()) != null
                            && dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getDeliveryDatePromise() != null) {
                        quotationItemBO.setDeliveryDatePromise(DateUtils.dateToStr(dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getDeliveryDatePromise(), "yyyy-MM-dd HH:mm:ss"));
                    }
                    if (dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()) != null) {
                        quotationItemBO.setDocStatus(dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getDocStatus());
                        // The status name comes from the INQ_DOC_STATUS dictionary, looked up by
                        // the status number as text.
                        quotationItemBO.setDocStatusName(qryDicAtomService.getDicCodeName(
                                "INQ_DOC_STATUS",
                                dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getDocStatus() + ""));
                        quotationItemBO.setSupplierId(dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getSupplierId());
                        quotationItemBO.setSupplierName(dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getSupplierName());
                        quotationItemBO.setQuotationCode(dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getQuotationCode());
                    }
                    // The bid section is taken from the request, not from the item row.
                    quotationItemBO.setBidsectionId(qryTopThreeQuoteItemReqBO.getBidsectionId());
                    quotationItemBOList.add(quotationItemBO);
                    log.info("前三报价明细信息=" + JSON.toJSONString(quotationItemBOList));
                    break;
                }
            }
        }
        // Success is reported even if no item row matched a ranked quotation.
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("此执行单查询报价信息成功");
        rspBO.setRows(quotationItemBOList);
        log.info("出参数据信息：rspBO=" + rspBO.toString());
        return rspBO;
    }
}
