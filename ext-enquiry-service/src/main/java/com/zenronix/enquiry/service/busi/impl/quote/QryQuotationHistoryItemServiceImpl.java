/*
 * Builds the quotation history for one bid section of an inquiry. It loads every valid quotation
 * whose history status is 1 or 2 and whose doc status is 40014 or 40015, then fetches all their
 * items in a single mapper call. A map from quotation ID to header links each item back to its
 * quotation, so the item can take that quotation's dates, status, dictionary status name, supplier
 * and code. Money fields prefer the encoded string columns when present. An empty quotation list
 * returns success with no rows; the first conversion failure returns an error at once; otherwise
 * the bid section's material name is attached.
 */
package com.zenronix.enquiry.service.busi.impl.quote;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.quote.bo.QryQuotationHistoryItemReqBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationHistoryItemRspBO;
import com.zenronix.enquiry.api.quote.bo.QuotationItemBO;
import com.zenronix.enquiry.api.quote.service.QryQuotationHistoryItemService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryBidsectionMapper;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationItemMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.dao.DIqrQuotationPkgMapper;
import com.zenronix.enquiry.po.DIqrInquiryBidsectionPO;
import com.zenronix.enquiry.po.DIqrQuotationItemPO;
import com.zenronix.enquiry.po.DIqrQuotationPO;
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

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP", serviceInterface = QryQuotationHistoryItemService.class)
public class QryQuotationHistoryItemServiceImpl implements QryQuotationHistoryItemService {
    private static final Logger log = LoggerFactory.getLogger(QryQuotationHistoryItemServiceImpl.class);
    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;
    @Autowired
    private DIqrQuotationItemMapper dIqrQuotationItemMapper;
    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;
    @Autowired
    private DIqrQuotationPkgMapper dIqrQuotationPkgMapper;
    @Autowired
    private DIqrInquiryDetailMapper dIqrInquiryDetailMapper;
    @Autowired
    private QryDicAtomService qryDicAtomService;
    @Autowired
    private DIqrInquiryBidsectionMapper dIqrInquiryBidsectionMapper;

    @Override
    public QryQuotationHistoryItemRspBO qryQuotationHistoryItem(QryQuotationHistoryItemReqBO qryQuotationHistoryItemReqBO) {
        QryQuotationHistoryItemRspBO rspBO = new QryQuotationHistoryItemRspBO();
        DIqrQuotationPO record = new DIqrQuotationPO();

        // Quotations in either history status are included, so both values are passed as a list
        // rather than a single field.
        List<String> hisStatusList = new ArrayList<>();
        hisStatusList.add("1");
        hisStatusList.add("2");

        // The strings are parsed into Integers to match the element type of the doc status list.
        List<Integer> docStatusList = new ArrayList<>();
        docStatusList.add(Integer.valueOf("40014"));
        docStatusList.add(Integer.valueOf("40015"));

        record.setInquiryId(qryQuotationHistoryItemReqBO.getInquiryId());
        record.setBidsectionId(qryQuotationHistoryItemReqBO.getBidsectionId());
        record.setHisStatusList(hisStatusList);
        record.setValidStatus(Constants.IS_VALID_Y);
        record.setDocStatusList(docStatusList);
        List<DIqrQuotationPO> dIqrQuotationPOList = dIqrQuotationMapper.selectQuotationByPrimary(record);
        // Having no quotations is not treated as an error: the response reports success but
        // carries no rows and no material name.
        if (CollectionUtils.isEmpty(dIqrQuotationPOList)) {
            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("此执行单暂无报价");
            log.info("出参数据信息：rspBO=" + rspBO.toString());
            return rspBO;
        } else {
            // The ID list drives the batch item query, and the map lets each item find its header.
            // A duplicate ID would keep only the last header in the map but appear twice in the
            // list.
            List<Long> quotationIds = new ArrayList<>();
            Map<Long, DIqrQuotationPO> dIqrQuotationPOMap = new HashMap<>();
            for (DIqrQuotationPO dIqrQuotationPO : dIqrQuotationPOList) {
                quotationIds.add(dIqrQuotationPO.getQuotationId());
                dIqrQuotationPOMap.put(dIqrQuotationPO.getQuotationId(), dIqrQuotationPO);
            }
            DIqrQuotationItemPO quotationItemPO = new DIqrQuotationItemPO();
            quotationItemPO.setQuotationIds(quotationIds);
            // One query covers all quotations, so items from different quotations arrive in a
            // single list in whatever order the mapper returns.
            List<DIqrQuotationItemPO> dIqrQuotationItemPOList = dIqrQuotationItemMapper.selectQuotaItemOrderBySubmitTime(quotationItemPO);
            List<QuotationItemBO> quotationItemBOList = new ArrayList<>();
            for (DIqrQuotationItemPO dIqrQuotationItemPO : dIqrQuotationItemPOList) {
                QuotationItemBO quotationItemBO = new QuotationItemBO();
                //拷贝
                BeanUtils.copyProperties(dIqrQuotationItemPO, quotationItemBO);
                // Here the first conversion failure returns immediately with an error code, and
                // the items built so far are discarded rather than returned.
                try {
                    Long quotePrice = dIqrQuotationItemPO.getQuotePrice();
                    Long quoteAmount = dIqrQuotationItemPO.getQuoteAmount();
                    // Each encoded column overrides its plain Long value only when non-empty,
                    // decoded with the owning quotation's ID string as the second argument.
                    if (StringUtils.isNotEmpty(dIqrQuotationItemPO.getQuotePriceSec())) {
                        quotePrice = QuoteUtil.decode(dIqrQuotationItemPO.getQuotePriceSec(), dIqrQuotationItemPO.getQuotationId().toString());
                    }
                    if (StringUtils.isNotEmpty(dIqrQuotationItemPO.getQuoteAmountSec())) {
                        quoteAmount = QuoteUtil.decode(dIqrQuotationItemPO.getQuoteAmountSec(), dIqrQuotationItemPO.getQuotationId().toString());
                    }
                    quotationItemBO.setQuotePrice(MoneyUtils.Long2BigDecimal(quotePrice));
                    quotationItemBO.setQuoteAmount(MoneyUtils.Long2BigDecimal(quoteAmount));
                    quotationItemBO.setPurchaseNum(MoneyUtils.Long2BigDecimal(dIqrQuotationItemPO.getPurchaseNum()));
                } catch (Exception e) {
                    log.error("金额转化异常", e);
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("金额转化异常");
                    return rspBO;
                }
                // Each date is formatted only when non-null, so a missing date leaves the item
                // field unset instead of failing. Items whose quotation ID is not in the map keep
                // only their copied fields.
                if (dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()) != null) {
                    if (dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getQuotationSubmitTime() != null) {
                        quotationItemBO.setQuotationSubmitTime(DateUtils.dateToStr(dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getQuotationSubmitTime(), "yyyy-MM-dd HH:mm:ss"));
                    }
                    if (dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getDeliveryDatePromise() != null) {
                        quotationItemBO.setDeliveryDatePromise(DateUtils.dateToStr(dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getDeliveryDatePromise(), "yyyy-MM-dd HH:mm:ss"));
                    }
                }
                if (dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()) != null) {
                    quotationItemBO.setDocStatus(dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getDocStatus());
                    // The status is concatenated with an empty string to form the dictionary key
                    // under INQ_DOC_STATUS; a null status would become the text "null".
                    quotationItemBO.setDocStatusName(qryDicAtomService.getDicCodeName("INQ_DOC_STATUS", dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getDocStatus() + ""));
                    quotationItemBO.setSupplierId(dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getSupplierId());
                    quotationItemBO.setSupplierName(dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getSupplierName());
                    quotationItemBO.setQuotationCode(dIqrQuotationPOMap.get(dIqrQuotationItemPO.getQuotationId()).getQuotationCode());
                }
                quotationItemBOList.add(quotationItemBO);
            }
            // The material name comes from the bid section named in the request, not from the
            // quotations, and is fetched only after all items were built.
            DIqrInquiryBidsectionPO bidsectionPO = dIqrInquiryBidsectionMapper.selectByPrimaryKey(qryQuotationHistoryItemReqBO.getBidsectionId());
            rspBO.setMaterialName(bidsectionPO.getMaterialName());
            // Reached only if every item converted, since any failure returned earlier.
            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("此执行单查询报价信息成功");
            rspBO.setRows(quotationItemBOList);
            log.info("出参数据信息：rspBO=" + rspBO.toString());
            return rspBO;
        }
    }
}
