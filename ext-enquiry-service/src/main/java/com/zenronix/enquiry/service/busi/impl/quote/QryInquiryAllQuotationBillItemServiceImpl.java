/*
 * For one inquiry id, this POST endpoint returns every inquiry detail line together with the
 * supplier quotation lines received for it, price statistics and award status. The handler reads
 * the inquiry header and its detail rows through mappers and converts stored long money values to
 * BigDecimal. It then loads two quotation sets: a current set, which drives the average price and
 * the supplier info list, and a possibly wider set, which supplies the per-line quotation list.
 * Each detail gets its matching quotation items, an average price and above/below-average counts,
 * and then the first awarded supplier found through deal-notice items. A conversion failure marks
 * the response as an error, but processing continues, and the final step keeps that error code
 * instead of overwriting it with success.
 */
package com.zenronix.enquiry.service.busi.impl.quote;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.quote.bo.QryInquiryAllQuotationBillItemReqBO;
import com.zenronix.enquiry.api.quote.bo.QryInquiryAllQuotationBillItemRspBO;
import com.zenronix.enquiry.api.quote.bo.QuotationInquiryDetailBO;
import com.zenronix.enquiry.api.quote.bo.QuotationItemBO;
import com.zenronix.enquiry.api.quote.bo.QuotationSupplierInfoBO;
import com.zenronix.enquiry.api.quote.service.QryInquiryAllQuotationBillItemService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrDealNoticeItemMapper;
import com.zenronix.enquiry.dao.DIqrDealNoticeMapper;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationItemMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.po.DIqrDealNoticeItemPO;
import com.zenronix.enquiry.po.DIqrDealNoticePO;
import com.zenronix.enquiry.po.DIqrInquiryDetailPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrQuotationItemPO;
import com.zenronix.enquiry.po.DIqrQuotationPO;
import com.zenronix.enquiry.util.QuoteUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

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
 * @Description: 查询寻源项目下所有报价单明细[API]
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.QryInquiryAllQuotationBillItemService")
public class QryInquiryAllQuotationBillItemServiceImpl implements QryInquiryAllQuotationBillItemService {

    private static final Logger log = LoggerFactory.getLogger(QryInquiryAllQuotationBillItemServiceImpl.class);
    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;
    @Autowired
    private DIqrQuotationItemMapper dIqrQuotationItemMapper;
    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;
    @Autowired
    private DIqrInquiryDetailMapper dIqrInquiryDetailMapper;
    /**
     * Resolves dictionary codes to display names. It is used once as a whole map for detail
     * statuses and once per item for quotation statuses.
     */
    @Autowired
    private QryDicAtomService qryDicAtomService;
    @Autowired
    private DIqrDealNoticeItemMapper dIqrDealNoticeItemMapper;
    @Autowired
    private DIqrDealNoticeMapper dIqrDealNoticeMapper;

    /**
     * Returns early with an error code when the inquiry header or its details are missing. Returns
     * success with the bare detail list when no quotation matches. The lambdas below share rspBO
     * and may set its code to error partway through.
     */
    @PostMapping("qryInquiryAllQuotationBillItem")
    @Override
    public QryInquiryAllQuotationBillItemRspBO qryInquiryAllQuotationBillItem(@RequestBody QryInquiryAllQuotationBillItemReqBO reqBO) {
        QryInquiryAllQuotationBillItemRspBO rspBO = new QryInquiryAllQuotationBillItemRspBO();
        List<QuotationInquiryDetailBO> detailList = new ArrayList<>();
        // The header row serves as an existence check and also supplies docType, which later
        // decides whether historical quotations are included.
        DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectByInquiryId(reqBO.getInquiryId());
        if (dIqrInquiryMatePO == null) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("此执行单不存在");
            rspBO.setDetailList(detailList);
            log.info("出参数据信息：rspBO=" + rspBO.toString());
            return rspBO;
        }
        List<DIqrInquiryDetailPO> dIqrInquiryDetailPOList = dIqrInquiryDetailMapper.selectByInquiryId(reqBO.getInquiryId());
        if (CollectionUtils.isEmpty(dIqrInquiryDetailPOList)) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("此执行单无明细信息");
            rspBO.setDetailList(detailList);
            log.info("出参数据信息：rspBO=" + rspBO.toString());
            return rspBO;
        }
        //获取明细状态的map
        Map<String, String> inqdtDocStatusMap = qryDicAtomService.mapDicByTypeCode("INQDT_DOC_STATUS");
        detailList = dIqrInquiryDetailPOList.stream().map(e -> {
            QuotationInquiryDetailBO quoteInquiryDatailBO = new QuotationInquiryDetailBO();
            BeanUtils.copyProperties(e, quoteInquiryDatailBO);
            // Budget price, quantity and amount are stored as longs and converted with MoneyUtils.
            // If a conversion fails, that BO is still returned partly filled, and the error is
            // recorded on the shared response.
            try {
                quoteInquiryDatailBO.setBudgetPrice(MoneyUtils.Long2BigDecimal(e.getBudgetPrice()));
                quoteInquiryDatailBO.setGoodsNumber(MoneyUtils.Long2BigDecimal(e.getGoodsNumber()));
                quoteInquiryDatailBO.setBudgetAmount(MoneyUtils.Long2BigDecimal(e.getBudgetAmount()));
                quoteInquiryDatailBO.setDocStatusName(inqdtDocStatusMap.get(e.getDocStatus() == null ? "" :e.getDocStatus().toString()));
            } catch (Exception e1) {
                log.error("金额转化异常", e1);
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("金额转化异常");
            }
            return quoteInquiryDatailBO;
        }).collect(Collectors.toList());

        //根据inquiry_id查询有效报价单
        DIqrQuotationPO quotationPO = new DIqrQuotationPO();
        // record is the second, broader query: it carries the same inquiry, validity and status
        // filters, plus a hisStatusList holding both "1" and "2".
        DIqrQuotationPO record = new DIqrQuotationPO();
        List<String> hisStatusList = new ArrayList<>();
        hisStatusList.add("1");
        hisStatusList.add("2");
        List<Integer> docStatusList = new ArrayList<>();
        // Both quotation queries filter on these three document status codes, so a quotation in
        // any other status never reaches the response.
        docStatusList.add(Integer.valueOf("4002"));
        docStatusList.add(Integer.valueOf("4004"));
        docStatusList.add(Integer.valueOf("4006"));
        // This first query pins hisStatus to "1". Its result is the effective set used for
        // averages and for the supplier info list.
        quotationPO.setInquiryId(reqBO.getInquiryId());
        quotationPO.setValidStatus(Constants.IS_VALID_Y);
        quotationPO.setHisStatus("1");
        quotationPO.setDocStatusList(docStatusList);
        List<DIqrQuotationPO> effectiveQuotationPOList = dIqrQuotationMapper.selectQuotationByPrimary(quotationPO);
        // With no effective quotation, the second query never runs. The reply is success, with
        // details that carry none of the quotation fields set further down.
        if (CollectionUtils.isEmpty(effectiveQuotationPOList)) {
            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("此执行单暂无报价");
            rspBO.setDetailList(detailList);
            log.info("出参数据信息：rspBO=" + rspBO.toString());
            return rspBO;
        }
        // 获取有效报价单
        Map<Long,DIqrQuotationPO> effectiveQuotationPOMap = new HashMap<>();
        List<Long> effectiveQuotationIds = new ArrayList<>();
        for(DIqrQuotationPO dIqrQuotationPO: effectiveQuotationPOList){
            effectiveQuotationPOMap.put(dIqrQuotationPO.getQuotationId(),dIqrQuotationPO);
            effectiveQuotationIds.add(dIqrQuotationPO.getQuotationId());
        }
        record.setInquiryId(reqBO.getInquiryId());
        record.setHisStatusList(hisStatusList);
        record.setValidStatus(Constants.IS_VALID_Y);
        record.setDocStatusList(docStatusList);
        //单据类型为22时同时查询历史报价单，其余只查当前报价单
        if (!"22".equals(dIqrInquiryMatePO.getDocType())) {
            record.setHisStatus("1");
        }
        List<DIqrQuotationPO> dIqrQuotationPOList = dIqrQuotationMapper.selectQuotationByPrimary(record);
        // Reached only when the effective query found rows but this one found none. The same
        // success reply is returned.
        if (CollectionUtils.isEmpty(dIqrQuotationPOList)) {
            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("此执行单暂无报价");
            rspBO.setDetailList(detailList);
            log.info("出参数据信息：rspBO=" + rspBO.toString());
            return rspBO;
        }
        //根据quotation_id查找有效报价明细
        DIqrQuotationItemPO effectiveQuotationItemPO = new DIqrQuotationItemPO();
        effectiveQuotationItemPO.setQuotationIds(effectiveQuotationIds);
        // Both item queries set isValidAmount to 1, so the average and the listed items use the
        // same item filter.
        effectiveQuotationItemPO.setIsValidAmount(1);
        List<DIqrQuotationItemPO> effectiveQuotationItemPOList = dIqrQuotationItemMapper.selectByQuotationItem(effectiveQuotationItemPO);
        //统计有效报价明细
        //有效报价明细对应的报价明细的价格总和
        Map<Long, Long> quotationItemPriceMap = new HashMap<>();
        //统计有效报价对应的报价明细次数
        Map<Long, Integer> quotationItemCountMap = new HashMap<>();
        // Sums prices and counts rows per inquiryItemId. Example: three effective items for
        // inquiry item 7, priced 100, 120 and 110, give a price map entry 7→330 and a count map
        // entry 7→3.
        for (DIqrQuotationItemPO dIqrQuotationItemPO : effectiveQuotationItemPOList) {
            Long quotePrice = dIqrQuotationItemPO.getQuotePrice();
            // When the Sec field is non-empty, the value from QuoteUtil.decode, keyed by the
            // quotation id, replaces the plain quotePrice column. The same rule is applied again
            // when the listed items are built.
            if (StringUtils.isNotEmpty(dIqrQuotationItemPO.getQuotePriceSec())) {
                quotePrice = QuoteUtil.decode(dIqrQuotationItemPO.getQuotePriceSec(), dIqrQuotationItemPO.getQuotationId().toString());
            }
            // The two maps are always written together, so any key present in the price map is
            // also in the count map, and the increment never unboxes null.
            if (quotationItemPriceMap.size()>0 && quotationItemPriceMap.get(dIqrQuotationItemPO.getInquiryItemId()) != null) {
                Long itemQuoteAmount = quotationItemPriceMap.get(dIqrQuotationItemPO.getInquiryItemId()) + quotePrice;
                Integer itemQuoteCount = quotationItemCountMap.get(dIqrQuotationItemPO.getInquiryItemId()) + 1;
                quotationItemPriceMap.put(dIqrQuotationItemPO.getInquiryItemId(), itemQuoteAmount);
                quotationItemCountMap.put(dIqrQuotationItemPO.getInquiryItemId(), itemQuoteCount);
            } else {
                quotationItemPriceMap.put(dIqrQuotationItemPO.getInquiryItemId(), quotePrice);
                quotationItemCountMap.put(dIqrQuotationItemPO.getInquiryItemId(), 1);
            }
        }
        //收集报价单ID及报价单映射
        List<Long> quotationIds = new ArrayList<>();
        // Lookup table for the broader set. Each quotation item reads its supplier, status, rounds
        // and delivery data from its entry here.
        Map<Long, DIqrQuotationPO> dIqrQuotationPOMap = new HashMap<>();
        for (DIqrQuotationPO dIqrQuotationPO : dIqrQuotationPOList) {
            quotationIds.add(dIqrQuotationPO.getQuotationId());
            dIqrQuotationPOMap.put(dIqrQuotationPO.getQuotationId(), dIqrQuotationPO);
        }

        //询价明细ID对应的报价明细ID列表
        Map<Long, List<Long>> quotationIdsMap = new HashMap<>();
        DIqrQuotationItemPO quotationItemPO = new DIqrQuotationItemPO();
        quotationItemPO.setQuotationIds(quotationIds);
        quotationItemPO.setIsValidAmount(1);
        // This fetch covers the broader quotation set. For document type 22 it can therefore
        // include historical quotation items that took no part in the average.
        List<DIqrQuotationItemPO> dIqrQuotationItemPOList = dIqrQuotationItemMapper.selectByQuotationItem(quotationItemPO);
        detailList = detailList.stream().map(e -> {
            List<QuotationItemBO> quotationItemBOList = new ArrayList<>();
            List<QuotationSupplierInfoBO> quotationSupplierInfoList = new ArrayList<>();
            Set<Long> itemQuotationIds = new HashSet<>();
            //计算平均价
            Long itemAllQuotePrice = 0L;
            Integer itemAllQuoteCount = 0;
            BigDecimal averagePrice = new BigDecimal("0");
            // A detail without effective quotation items keeps an average of 0. Otherwise the long
            // sum is converted with MoneyUtils and divided by the count at scale 2, rounding half
            // up: a converted sum of 10.00 over 3 items gives 3.33.
            if (quotationItemPriceMap.get(e.getInquiryItemId()) != null) {
                itemAllQuotePrice = quotationItemPriceMap.get(e.getInquiryItemId());
                itemAllQuoteCount = quotationItemCountMap.get(e.getInquiryItemId());
                try {
                    averagePrice = MoneyUtils.Long2BigDecimal(itemAllQuotePrice).divide(new BigDecimal(itemAllQuoteCount), 2, BigDecimal.ROUND_HALF_UP);
                } catch (Exception e2) {
                    log.error("金额转化异常", e2);
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("金额转化异常");
                }

            }
            // These counts are set on the detail at the end. Each compares a listed item with the
            // average above, and that average may come from a narrower quotation set than the
            // listed items.
            int higherAaverageAmountNumber = 0;
            int lowerAaverageAmountNumber = 0;
            List<Long> quotationItemIdTemp = new ArrayList<>();
            // Scans every fetched quotation item for each detail, matching on inquiryItemId, so
            // the work grows with details times items.
            for (DIqrQuotationItemPO dIqrQuotationItemPO : dIqrQuotationItemPOList) {
                log.info("==============dIqrQuotationItemPO.getInquiryItemId()=" + dIqrQuotationItemPO.getInquiryItemId());
                log.info("==============e.getInquiryItemId()=" + e.getInquiryItemId());
                // Compares with longValue so that boxed Long identity is not used. A null
                // inquiryItemId on either side would throw here.
                if (dIqrQuotationItemPO.getInquiryItemId().longValue() == e.getInquiryItemId().longValue()) {
                    QuotationItemBO quotationItemBO = new QuotationItemBO();
                    BeanUtils.copyProperties(dIqrQuotationItemPO, quotationItemBO);
                    // The id is recorded before conversion, so an item whose prices fail to
                    // convert still takes part in the confirm-supplier search.
                    quotationItemIdTemp.add(quotationItemBO.getQuotationItemId());
                    try {
                        Long quotePrice = dIqrQuotationItemPO.getQuotePrice();
                        Long quoteAmount = dIqrQuotationItemPO.getQuoteAmount();
                        if (StringUtils.isNotEmpty(dIqrQuotationItemPO.getQuotePriceSec())) {
                            quotePrice = QuoteUtil.decode(dIqrQuotationItemPO.getQuotePriceSec(), dIqrQuotationItemPO.getQuotationId().toString());
                        }
                        if (StringUtils.isNotEmpty(dIqrQuotationItemPO.getQuoteAmountSec())) {
                            quoteAmount = QuoteUtil.decode(dIqrQuotationItemPO.getQuoteAmountSec(), dIqrQuotationItemPO.getQuotationId().toString());
                        }

                        quotationItemBO.setQuotePrice(MoneyUtils.Long2BigDecimal(quotePrice));
                        quotationItemBO.setQuoteAmount(MoneyUtils.Long2BigDecimal(quoteAmount));
                    } catch (Exception e1) {
                        log.error("金额转化异常", e1);
                        rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        rspBO.setRespDesc("金额转化异常");
                    }
                    // Uses <=, so a price equal to the average counts as lower. Items whose
                    // quotation is not in quotationIds are counted in neither bucket.
                    if (quotationIds.contains(quotationItemBO.getQuotationId()) && quotationItemBO.getQuotePrice().compareTo(averagePrice) <= 0) {
                        lowerAaverageAmountNumber++;
                    } else if (quotationIds.contains(quotationItemBO.getQuotationId())) {
                        higherAaverageAmountNumber++;
                    }
                    // Submit time is formatted as a full date-time only when both the quotation
                    // entry and its time exist. Otherwise the field keeps what copyProperties
                    // copied from the item.
                    if (dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()) != null && dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getQuotationSubmitTime() != null) {
                        quotationItemBO.setQuotationSubmitTime(DateUtils.dateToStr(dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getQuotationSubmitTime(), "yyyy-MM-dd HH:mm:ss"));
                    }
                    //计算供应商承诺交货时间
                    String deliveryDatePromise = "";
                    // Delivery text is chosen in this order: the explicit promised date; else
                    // DateUtils.getDate on the supplier confirm time and the promised day count,
                    // when both exist; else "days after order" text built from the count; else
                    // "--". The deal notice lookup is one query per matching item.
                    if (dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()) != null) {
                        if (dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getDeliveryDatePromise() != null) {
                            deliveryDatePromise = DateUtils.dateToStr(dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getDeliveryDatePromise(), "yyyy-MM-dd");
                        } else {
                            DIqrDealNoticePO dIqrDealNoticePO = dIqrDealNoticeMapper.selectDealNoticeByQuotationId(dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getQuotationId());
                            if (dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getDeliveryIntPromise() != null && dIqrDealNoticePO != null && dIqrDealNoticePO.getSupConfirmTime() != null) {
                                deliveryDatePromise = DateUtils.dateToStr(DateUtils.getDate(dIqrDealNoticePO.getSupConfirmTime(), dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getDeliveryIntPromise()), "yyyy-MM-dd");
                            } else if (dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getDeliveryIntPromise() != null) {
                                deliveryDatePromise = "下单之日后" + dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getDeliveryIntPromise() + "天";
                            } else {
                                deliveryDatePromise = "--";
                            }
                        }
                        quotationItemBO.setDeliveryDatePromise(deliveryDatePromise);
                    }

                    // Copies status, rounds, supplier and day count from the parent quotation. The
                    // status name costs one dictionary call per item, unlike the detail statuses,
                    // which were mapped once above.
                    if (dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()) != null) {
                        quotationItemBO.setDocStatus(dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getDocStatus());
                        quotationItemBO.setDocStatusName(qryDicAtomService.getDicCodeName("INQ_DOC_STATUS", dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getDocStatus() + ""));
                        quotationItemBO.setQuoteRounds(dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getQuoteRounds());
                        quotationItemBO.setSupplierId(dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getSupplierId());
                        quotationItemBO.setSupplierName(dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getSupplierName());
                        quotationItemBO.setDeliveryIntPromise(dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getDeliveryIntPromise());
                    }

                    //添加供应商信息列表
                    if (effectiveQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()) != null){
                        // Only items of effective quotations enter the supplier info list.
                        // Historical items included for type 22 therefore appear in
                        // quotationInfoList but not here.
                        QuotationSupplierInfoBO quotationSupplierInfo = new QuotationSupplierInfoBO();
                        quotationSupplierInfo.setInquiryId(effectiveQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getInquiryId());
                        quotationSupplierInfo.setQuotationId(effectiveQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getQuotationId());
                        quotationSupplierInfo.setQuoteRounds(effectiveQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getQuoteRounds());
                        quotationSupplierInfo.setSupplierId(effectiveQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getSupplierId());
                        quotationSupplierInfo.setSupplierName(effectiveQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getSupplierName());
                        quotationSupplierInfo.setQuotationItemId(dIqrQuotationItemPO.getQuotationItemId());
                        quotationSupplierInfo.setInquiryItemId(e.getInquiryItemId());
                        quotationSupplierInfo.setInquiryPkgId(e.getInquiryPkgId());
                        quotationSupplierInfo.setPlanItemId(e.getPlanItemId());
                        quotationSupplierInfoList.add(quotationSupplierInfo);
                    }
                    quotationItemBOList.add(quotationItemBO);
                    itemQuotationIds.add(quotationItemBO.getQuotationId());
                }
            }
            // Stored even when the list is empty, so the later loop finds a list for every detail
            // id. A duplicate inquiryItemId among the details would overwrite the earlier entry.
            quotationIdsMap.put(e.getInquiryItemId(),quotationItemIdTemp);
            // Defaults to "N". Only the later deal-notice pass can switch it to "Y".
            e.setIsConfirmFlag("N");
            e.setAverageAmount(averagePrice);
            e.setHigherAaverageAmountNumber(higherAaverageAmountNumber);
            e.setLowerAaverageAmountNumber(lowerAaverageAmountNumber);
            e.setQuotationSupplierInfoList(quotationSupplierInfoList);
            e.setQuotationInfoList(quotationItemBOList);
            return e;
        }).collect(Collectors.toList());

        // Walks each detail's quotation items in order until one has a deal notice item. That
        // item's supplier becomes the confirm supplier and the search stops, whatever the notice
        // status.
        for(QuotationInquiryDetailBO inquiryDetailBO :detailList){
            log.info("==============inquiryDetailBO.getInquiryItemId()=" + inquiryDetailBO.getInquiryItemId());
            List<Long> quotationItemIdList = quotationIdsMap.get(inquiryDetailBO.getInquiryItemId());
            for(Long quotationItemId : quotationItemIdList){
                log.info("==============quotationItemIdTemp=" + quotationItemId);
                DIqrDealNoticeItemPO dIqrDealNoticeItemPO = dIqrDealNoticeItemMapper.selectDealNoticeItemByQuotaItemId(quotationItemId);
                log.info("==============dIqrDealNoticeItemPO=" + dIqrDealNoticeItemPO);
                if(dIqrDealNoticeItemPO != null){
                    log.info("==============dIqrDealNoticeItemPO.getSupplierId()=" + dIqrDealNoticeItemPO.getSupplierId());
                    log.info("==============dIqrDealNoticeItemPO.getSupplierName()=" + dIqrDealNoticeItemPO.getSupplierName());
                    inquiryDetailBO.setConfirmSupId(dIqrDealNoticeItemPO.getSupplierId());
                    inquiryDetailBO.setConfirmSupName(dIqrDealNoticeItemPO.getSupplierName());
                    DIqrDealNoticePO dIqrDealNoticePO = dIqrDealNoticeMapper.selectByPrimaryKey(dIqrDealNoticeItemPO.getDealNoticeId());
                    // The flag turns to "Y" only when the notice document status, compared as
                    // text, is 5000 or 5001. Otherwise the confirm supplier is still set but the
                    // flag stays "N".
                    if ("5000".equals(dIqrDealNoticePO.getDocStatus()+"") || "5001".equals(dIqrDealNoticePO.getDocStatus()+"")) {
                        inquiryDetailBO.setIsConfirmFlag("Y");
                    }
                    log.info("==============inquiryDetailBO.getIsConfirmFlag()=" + inquiryDetailBO.getIsConfirmFlag());
                    // Breaking keeps the first match, so later quotation items are not looked up.
                    break;
                }
            }
        }
        // Keeps any error code set by a conversion failure. The detail list is returned either
        // way.
        if (!Constants.RESP_CODE_ERROR.equals(rspBO.getRespCode())) {
            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("此执行单查询报价信息成功");
        }
        rspBO.setDetailList(detailList);
        log.info("出参数据信息：rspBO=" + rspBO.toString());
        return rspBO;
    }
}
