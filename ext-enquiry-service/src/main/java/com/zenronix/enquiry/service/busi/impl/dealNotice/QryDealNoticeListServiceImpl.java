/*
 * Serves a filtered, paged list of valid deal notices through a POST endpoint. The handler
 * translates request fields into the filter map the notice mapper reads, following a few rules.
 * The supplier filter comes from the organisation id when the business type is "2", a document
 * type of "ALL" adds no type filter, and chosen ids replace any given id list. One paged query
 * fills both the row list and the Page object. Each row is mapped to a DealNoticeInfoBO with
 * string ids, BigDecimal amounts, formatted dates and dictionary names, and the paging totals and
 * rows go into the response. A query exception returns an error code instead.
 */
package com.zenronix.enquiry.service.busi.impl.dealNotice;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.dealNotice.bo.DealNoticeInfoBO;
import com.zenronix.enquiry.api.dealNotice.bo.QryDealNoticeListReqBO;
import com.zenronix.enquiry.api.dealNotice.bo.QryDealNoticeListRspBO;
import com.zenronix.enquiry.api.dealNotice.service.QryDealNoticeListService;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrDealNoticeMapper;
import com.zenronix.enquiry.po.DIqrDealNoticePO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 成交通知书列表查询
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.dealNotice.service.QryDealNoticeListService")
public class QryDealNoticeListServiceImpl implements QryDealNoticeListService {

    private static final Logger log = LoggerFactory.getLogger(QryDealNoticeListServiceImpl.class);

    /**
     * Supplies both the matching rows and, through the Page object it is given, the totals
     * reported back.
     */
    @Autowired
    private DIqrDealNoticeMapper dIqrDealNoticeMapper;
    /**
     * Resolves the five coded fields of each notice into display names.
     */
    @Autowired
    private QryDicAtomService qryDicAtomService;


    /**
     * Unlike the inquiry-based lookup, this one honours the caller's page number and size and adds
     * no item count to each record.
     */
    @PostMapping("qryDealNoticeList")
    public QryDealNoticeListRspBO qryDealNoticeList(@RequestBody QryDealNoticeListReqBO reqBO) {
        log.info("入参数据信息：QryDealNoticeListReqBO=" + reqBO.toString());
        // The mapper fills this object, and its page number and totals are copied into the
        // response at the end.
        Page<DIqrDealNoticePO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        Map<String, Object> map = new HashMap<>(10);
        QryDealNoticeListRspBO rspBO = new QryDealNoticeListRspBO();
        List<DIqrDealNoticePO> dealNoticePOList = null;
        // Null request fields are still put into the map, so the query has to treat a null value
        // as no filter for that key.
        map.put("busiType", reqBO.getBusiType());
        map.put("confirmOperId", reqBO.getConfirmOperId());
        // The operator name is sent under both this key and confirmOperName below, leaving it to
        // the query which one it matches on.
        map.put("confirmOperNameLike", reqBO.getConfirmOperName());
        map.put("dealNoticeCode", reqBO.getDealNoticeCode());
        map.put("dealNoticeNameLike", reqBO.getDealNoticeNameLike());
        map.put("docStatus", reqBO.getDocStatus());
        map.put("purcharseId", reqBO.getPurcharseId());
        // For business type "2" the caller's organisation id is used as the supplier filter; any
        // other type, including null, uses the supplied supplier id.
        if ("2".equals(reqBO.getBusiType())) {
            map.put("supplierId", reqBO.getOrgId());
        } else {
            map.put("supplierId", reqBO.getSupplierId());
        }

        // Both date filters are parsed from request strings into Date values before they go into
        // the map under their own names.
        Date billCreateTime = DateUtils.strToDateLong(reqBO.getBillCreateTime());
        map.put("billCreateTime", billCreateTime);
        log.info("billCreateTime=" + billCreateTime);
        Date supConfirmTime = DateUtils.strToDateLong(reqBO.getSupConfirmTime());
        map.put("supConfirmTime", supConfirmTime);
        log.info("supConfirmTime=" + supConfirmTime);
        // Restricts results to notices carrying the valid flag regardless of request input.
        map.put("validStatus", Constants.IS_VALID_Y);
        // "ALL" means every document type, so the key is left out; any other value, null included,
        // is put in as the filter.
        if (!"ALL".equals(reqBO.getDocType())) {
            map.put("docType", reqBO.getDocType());
        }
        map.put("dealNoticeIds", reqBO.getDealNoticeIds());
        map.put("confirmOperName", reqBO.getConfirmOperName());
        // A non-empty choiceIds list replaces dealNoticeIds under the same key; if choiceIds is
        // null or empty, dealNoticeIds stays.
        if (CollectionUtils.isNotEmpty(reqBO.getChoiceIds())) {
            map.put("dealNoticeIds", reqBO.getChoiceIds());
        }
        try {
            // An exception here returns at once with an error code and the exception text, before
            // any mapping or paging values are set.
            dealNoticePOList = dIqrDealNoticeMapper.queryDealNoticeForPage(map, page);
        } catch (Exception e) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc(e.toString());
            log.error("异常信息：e=" + e.toString());
            return rspBO;
        }
        log.info("queryInquiryMate end");
        // Remains null when nothing matches, so rows in a successful response can be null rather
        // than empty.
        List<DealNoticeInfoBO> dealNoticeBOList = null;
        if (CollectionUtils.isNotEmpty(dealNoticePOList)) {
            log.info("dealNoticePOList.size()=" + dealNoticePOList.size());
            dealNoticeBOList = dealNoticePOList.stream().map(
                    e -> {
                        DealNoticeInfoBO dealNoticeInfoBO = new DealNoticeInfoBO();
                        BeanUtils.copyProperties(e, dealNoticeInfoBO);
                        // Inquiry, notice and quotation ids are converted without a null check, so
                        // a row missing any of them throws inside the stream.
                        dealNoticeInfoBO.setInquiryId(e.getInquiryId().toString());
                        dealNoticeInfoBO.setDealNoticeId(e.getDealNoticeId().toString());
                        dealNoticeInfoBO.setQuotationId(e.getQuotationId().toString());
                        // Each optional id is copied as a string only when present; otherwise the
                        // target keeps what copyProperties set.
                        if (e.getSupplierId() != null) {
                            dealNoticeInfoBO.setSupplierId(e.getSupplierId().toString());
                        }
                        if (e.getBillCreateUserId() != null) {
                            dealNoticeInfoBO.setBillCreateUserId(e.getBillCreateUserId().toString());
                        }
                        if (e.getPurchaseAccountId() != null) {
                            dealNoticeInfoBO.setPurchaseAccountId(e.getPurchaseAccountId().toString());
                        }
                        if (e.getPurchaseId() != null) {
                            dealNoticeInfoBO.setPurchaseId(e.getPurchaseId().toString());
                        }
                        if (e.getPlanId() != null) {
                            dealNoticeInfoBO.setPlanId(e.getPlanId().toString());
                        }
                        if (e.getConfirmOrgId() != null) {
                            dealNoticeInfoBO.setConfirmOrgId(e.getConfirmOrgId().toString());
                        }
                        // A failure in the first amount conversion also skips the second; the
                        // trace is printed and the row is still returned.
                        try {
                            dealNoticeInfoBO.setFinalTotalAmount(MoneyUtils.Long2BigDecimal(e.getFinalTotalAmount()));
                            dealNoticeInfoBO.setPurchaseAmount(MoneyUtils.Long2BigDecimal(e.getPurchaseAmount()));
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        // Dates are rendered with a fixed pattern, so 5 January at 1:07 pm shows
                        // as 2024-01-05 13:07:00.
                        dealNoticeInfoBO.setBillCreateTime(DateUtils.dateToStr(e.getBillCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                        dealNoticeInfoBO.setSupConfirmTime(DateUtils.dateToStr(e.getSupConfirmTime(), "yyyy-MM-dd HH:mm:ss"));
                        // Appending an empty string makes a null code the text "null" before it is
                        // passed to the dictionary lookup.
                        dealNoticeInfoBO.setDocStatusDesc(qryDicAtomService.getDicCodeName("DNOTICE_DOC_STATUS", e.getDocStatus() + ""));
                        dealNoticeInfoBO.setBusiTypeDesc(qryDicAtomService.getDicCodeName("BUSI_TYPE", e.getBusiType() + ""));
                        dealNoticeInfoBO.setDocTypeDesc(qryDicAtomService.getDicCodeName("DOC_TYPE", e.getDocType() + ""));
                        dealNoticeInfoBO.setDeliveryMethodDesc(qryDicAtomService.getDicCodeName("DELIVERY_METHOD", e.getDeliveryMethod() + ""));
                        dealNoticeInfoBO.setDisposalMethodDesc(qryDicAtomService.getDicCodeName("DISPOSAL_METHOD", e.getDisposalMethod() + ""));
                        dealNoticeInfoBO.setSupConfirmEndTime(DateUtils.dateToStr(e.getSupConfirmEndTime(), "yyyy-MM-dd HH:mm:ss"));
                        return dealNoticeInfoBO;
                    }
            ).collect(Collectors.toList());

        }
        //结果赋值
        log.info("execOrderInfoBOList赋值完成");
        // These paging figures come from the Page object after the mapper call, not from the
        // request.
        rspBO.setPageNo(page.getPageNo());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setRows(dealNoticeBOList);
        // The success code is set whenever the query did not throw, including when no rows
        // matched.
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        log.info("出参数据信息：rspBO=" + rspBO.toString());
        return rspBO;
    }

}
