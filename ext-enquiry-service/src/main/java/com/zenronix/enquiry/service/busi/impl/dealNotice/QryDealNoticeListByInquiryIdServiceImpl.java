/*
 * Returns every valid deal notice tied to one inquiry, as display-ready records, through a POST
 * endpoint. The handler builds a filter map from the inquiry id and the valid flag, then runs the
 * paged notice query once over a fixed, very large first page. Each row it gets back is mapped
 * into a DealNoticeInfoBO: ids become strings, long amounts become BigDecimal, dates become
 * formatted text and coded fields get dictionary names. A second mapper supplies each notice's
 * item count. If the query throws, the handler returns an error response; otherwise it copies the
 * paging figures and rows into a success response.
 */
package com.zenronix.enquiry.service.busi.impl.dealNotice;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.dealNotice.bo.DealNoticeInfoBO;
import com.zenronix.enquiry.api.dealNotice.bo.QryDealNoticeListByInquiryIdReqBO;
import com.zenronix.enquiry.api.dealNotice.bo.QryDealNoticeListByInquiryIdRspBO;
import com.zenronix.enquiry.api.dealNotice.service.QryDealNoticeListByInquiryIdService;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrDealNoticeItemMapper;
import com.zenronix.enquiry.dao.DIqrDealNoticeMapper;
import com.zenronix.enquiry.po.DIqrDealNoticePO;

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
 * 根据询价单ID查询成交通知书列表
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.dealNotice.service.QryDealNoticeListByInquiryIdService")
public class QryDealNoticeListByInquiryIdServiceImpl implements QryDealNoticeListByInquiryIdService {

    private static final Logger log = LoggerFactory.getLogger(QryDealNoticeListByInquiryIdServiceImpl.class);

    /**
     * Runs the paged notice query that fills both the row list and the Page object.
     */
    @Autowired
    private DIqrDealNoticeMapper dIqrDealNoticeMapper;
    /**
     * Used once per returned notice to count its items, so a list of N notices costs N extra
     * queries.
     */
    @Autowired
    private DIqrDealNoticeItemMapper dIqrDealNoticeItemMapper;
    /**
     * Turns stored codes into display names for the five coded fields of each notice.
     */
    @Autowired
    private QryDicAtomService qryDicAtomService;


    /**
     * Request paging is ignored and overwritten, so the caller always receives page 1 holding at
     * most 10000 notices for the inquiry.
     */
    @PostMapping("qryDealNoticeListByInquiryId")
    public QryDealNoticeListByInquiryIdRspBO qryDealNoticeListByInquiryId(@RequestBody QryDealNoticeListByInquiryIdReqBO reqBO) {
        log.info("入参数据信息：QryDealNoticeListReqBO=" + reqBO.toString());
        // Writing the fixed values back onto reqBO also makes the later request log show page 1
        // and size 10000, not what the caller sent.
        reqBO.setPageNo(1);
        reqBO.setPageSize(10000);
        // The mapper receives this object, and the page number and totals returned at the end are
        // read back from it.
        Page<DIqrDealNoticePO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        Map<String, Object> map = new HashMap<>(10);
        QryDealNoticeListByInquiryIdRspBO rspBO = new QryDealNoticeListByInquiryIdRspBO();
        List<DIqrDealNoticePO> dealNoticePOList = null;
        // Only the inquiry id and the valid flag go into the map, so every other filter the query
        // may support stays absent.
        map.put("inquiryId", reqBO.getInquiryId());
        map.put("validStatus", Constants.IS_VALID_Y);
        try {
            // Any exception here, such as a database error, ends the call before mapping with an
            // error code and the exception text as the description.
            dealNoticePOList = dIqrDealNoticeMapper.queryDealNoticeForPage(map, page);
        } catch (Exception e) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc(e.toString());
            log.error("异常信息：e=" + e.toString());
            return rspBO;
        }
        log.info("queryInquiryMate end");
        // Stays null when the query returns null or no rows, so rows in the response is null
        // rather than an empty list in that case.
        List<DealNoticeInfoBO> dealNoticeBOList = null;
        if (CollectionUtils.isNotEmpty(dealNoticePOList)) {
            log.info("dealNoticePOList.size()=" + dealNoticePOList.size());
            dealNoticeBOList = dealNoticePOList.stream().map(
                    e -> {
                        DealNoticeInfoBO dealNoticeInfoBO = new DealNoticeInfoBO();
                        BeanUtils.copyProperties(e, dealNoticeInfoBO);
                        // These three ids are converted without a null check, unlike the optional
                        // ids below, so a row missing any of them throws inside the stream.
                        dealNoticeInfoBO.setInquiryId(e.getInquiryId().toString());
                        dealNoticeInfoBO.setDealNoticeId(e.getDealNoticeId().toString());
                        dealNoticeInfoBO.setQuotationId(e.getQuotationId().toString());
                        // Optional ids are copied as strings only when present and otherwise keep
                        // whatever copyProperties left on the target.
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
                        // If the first conversion throws, the purchase amount is skipped too; the
                        // stack trace is printed and mapping of the row continues.
                        try {
                            dealNoticeInfoBO.setFinalTotalAmount(MoneyUtils.Long2BigDecimal(e.getFinalTotalAmount()));
                            dealNoticeInfoBO.setPurchaseAmount(MoneyUtils.Long2BigDecimal(e.getPurchaseAmount()));
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        // All three timestamps use the same pattern, for example 2-digit month and
                        // 24-hour time as in 2024-01-05 13:07:00.
                        dealNoticeInfoBO.setBillCreateTime(DateUtils.dateToStr(e.getBillCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                        dealNoticeInfoBO.setSupConfirmTime(DateUtils.dateToStr(e.getSupConfirmTime(), "yyyy-MM-dd HH:mm:ss"));
                        // Concatenating with an empty string turns a null code into the text
                        // "null" before the dictionary lookup.
                        dealNoticeInfoBO.setDocStatusDesc(qryDicAtomService.getDicCodeName("DNOTICE_DOC_STATUS", e.getDocStatus() + ""));
                        dealNoticeInfoBO.setBusiTypeDesc(qryDicAtomService.getDicCodeName("BUSI_TYPE", e.getBusiType() + ""));
                        dealNoticeInfoBO.setDocTypeDesc(qryDicAtomService.getDicCodeName("DOC_TYPE", e.getDocType() + ""));
                        dealNoticeInfoBO.setDeliveryMethodDesc(qryDicAtomService.getDicCodeName("DELIVERY_METHOD", e.getDeliveryMethod() + ""));
                        dealNoticeInfoBO.setDisposalMethodDesc(qryDicAtomService.getDicCodeName("DISPOSAL_METHOD", e.getDisposalMethod() + ""));
                        dealNoticeInfoBO.setSupConfirmEndTime(DateUtils.dateToStr(e.getSupConfirmEndTime(), "yyyy-MM-dd HH:mm:ss"));
                        // Looks up the item count by the notice's raw id, one query per notice.
                        dealNoticeInfoBO.setItemNum(dIqrDealNoticeItemMapper.selectNumByDealNoticeId(e.getDealNoticeId()));
                        return dealNoticeInfoBO;
                    }
            ).collect(Collectors.toList());

        }
        //结果赋值
        log.info("execOrderInfoBOList赋值完成");
        // Page values are read after the query because the paged mapper call is what fills the
        // totals on this object.
        rspBO.setPageNo(page.getPageNo());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setRows(dealNoticeBOList);
        // Success is reported even when no notices matched, with rows left null.
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        log.info("出参数据信息：rspBO=" + rspBO.toString());
        return rspBO;
    }

}
