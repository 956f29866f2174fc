/*
 * Serves a POST endpoint that lists purchase notices for deal handling. It builds a filter map
 * from the request, then runs either a paged or an unpaged mapper query depending on the
 * pagination flag. Each returned record is copied into a response object, with its dates formatted
 * as text and its doc type turned into a numeric purchase method and a dictionary name. The paging
 * figures in the response are read from the Page built from the request's page number and size.
 */
package com.zenronix.enquiry.service.busi.impl.performlist;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.performlist.bo.PurchaseNoticeBO;
import com.zenronix.enquiry.api.performlist.bo.QryNoticeRegistReqBO;
import com.zenronix.enquiry.api.performlist.bo.QryNoticeRegistRspBO;
import com.zenronix.enquiry.api.performlist.service.QryNoticeRegistService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrPurchaseNoticeMapper;
import com.zenronix.enquiry.po.DIqrPurchaseNoticePO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.performlist.service.QryNoticeRegistService")
public class QryNoticeRegistServiceImpl implements QryNoticeRegistService {
    private final static Logger log = LoggerFactory.getLogger(QryNoticeRegistServiceImpl.class);
    @Autowired
    private DIqrPurchaseNoticeMapper dIqrPurchaseNoticeMapper;
    @Autowired
    private QryDicAtomService qryDicAtomService;
    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;


    @PostMapping("qryNoticeRegistInfo")
    public QryNoticeRegistRspBO qryNoticeRegistInfo(@RequestBody QryNoticeRegistReqBO reqBO) {
        log.info("QryNoticeRegistReqBO入参数据信息******************"+reqBO);
        QryNoticeRegistRspBO rspBO = new QryNoticeRegistRspBO();

        //获取当前时间
        Date nowDate = new Date();
        // Holds the query parameters for both mapper queries. A key that is never put stays
        // absent, rather than being present with a null value.
        Map<String, Object> map = new HashMap<>(10);
        Page page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
        List<DIqrPurchaseNoticePO> dIqrPurchaseNoticePOList = null;
        //公共处理
        if (!"ALL".equals(reqBO.getPurchaseMethod())) {
            // Any value other than "ALL", including null, is passed through as the filter. "ALL"
            // leaves the key out.
            map.put("purchaseMethod", reqBO.getPurchaseMethod());
        }
        //busiType 为 2 时固定按采购方式 23 查询
        if ("2".equals(reqBO.getBusiType())) {
            // This runs after the "ALL" check, so it overwrites whatever was set there, even when
            // "ALL" was requested.
            map.put("purchaseMethod", "23");
        }
        map.put("orgId", reqBO.getPurchaseId());
        map.put("inquiryCode", reqBO.getInquiryCode());
        map.put("inquiryName", reqBO.getInquiryName());
        map.put("busiType", reqBO.getBusiType());
        map.put("registEndDate", nowDate);
        // A null or empty choice list adds no idList key at all.
        if(CollectionUtils.isNotEmpty(reqBO.getChoiceIds())){
            map.put("idList",reqBO.getChoiceIds());
        }
        if ("Y".equals(reqBO.getIsPagination())) {
            try {
            	// This Page object is the one whose page number and totals are copied into the
            	// response at the end.
            	dIqrPurchaseNoticePOList = dIqrPurchaseNoticeMapper.queryHadRegistForDealForPage(map, page);
			} catch (Exception e) {
				// On failure, the response carries the error code and the exception text, with no
				// rows or paging data. The unpaged query below has no such catch, so its
				// exceptions leave this method.
				rspBO.setRespCode(Constants.RESP_CODE_ERROR);
				rspBO.setRespDesc(e.toString());
				log.error("异常信息：e=" + e.toString());
				return rspBO;
			}
        } else {
            dIqrPurchaseNoticePOList = dIqrPurchaseNoticeMapper.queryHadRegistForDealNoPage(map);
        }
        log.info("***************** end");
        // A null or empty result leaves rows unset, but the response still reports success.
        if (CollectionUtils.isNotEmpty(dIqrPurchaseNoticePOList)) {
            List<PurchaseNoticeBO> purchaseNoticeBOList = new ArrayList<>();
            for (DIqrPurchaseNoticePO dIqrPurchaseNoticePO : dIqrPurchaseNoticePOList) {
                PurchaseNoticeBO purchaseNoticeBO = new PurchaseNoticeBO();
                // Properties with matching names and compatible types are copied first. The date
                // fields are then overwritten with formatted strings, and the quote begin time is
                // taken from limitQuoteDate.
                BeanUtils.copyProperties(dIqrPurchaseNoticePO, purchaseNoticeBO);
                purchaseNoticeBO.setRegistBeginDate(DateUtils.dateToStr(dIqrPurchaseNoticePO.getRegistBeginDate(),
                        "yyyy-MM-dd HH:mm:ss"));
                purchaseNoticeBO.setRegistEndDate(DateUtils.dateToStr(dIqrPurchaseNoticePO.getRegistEndDate(),
                        "yyyy-MM-dd HH:mm:ss"));
                purchaseNoticeBO.setQuoteBeginDate(DateUtils.dateToStr(dIqrPurchaseNoticePO.getLimitQuoteDate(),
                        "yyyy-MM-dd HH:mm:ss"));
                purchaseNoticeBO.setQuoteEndDate(DateUtils.dateToStr(dIqrPurchaseNoticePO.getQuoteEndDate(),
                        "yyyy-MM-dd HH:mm:ss"));

                // Joins the two formatted registration times with " 至 " into one display range.
                // The quote range below is built the same way.
                purchaseNoticeBO.setRegistTimeReq(DateUtils.dateToStr(dIqrPurchaseNoticePO.getRegistBeginDate(),
                        "yyyy-MM-dd HH:mm:ss") + " 至 " +
                        DateUtils.dateToStr(dIqrPurchaseNoticePO.getRegistEndDate(), "yyyy-MM-dd HH:mm:ss"));

                purchaseNoticeBO.setQuoteTimeReq(DateUtils.dateToStr(dIqrPurchaseNoticePO.getLimitQuoteDate(),
                        "yyyy-MM-dd HH:mm:ss") + " 至 " + DateUtils.dateToStr(dIqrPurchaseNoticePO.getQuoteEndDate(),
                        "yyyy-MM-dd HH:mm:ss"));

                // A null doc type keeps whatever purchaseMethod was copied above. A non-null value
                // must be a numeric string, or parseInt throws.
                if(dIqrPurchaseNoticePO.getDocType() != null){
                    purchaseNoticeBO.setPurchaseMethod(Integer.parseInt(dIqrPurchaseNoticePO.getDocType()));
                }
                // Looks up the raw doc type string in the DOC_TYPE dictionary. This call is made
                // even when the doc type is null.
                purchaseNoticeBO.setPurchaseMethodName(qryDicAtomService.getDicCodeName("DOC_TYPE",
                        dIqrPurchaseNoticePO.getDocType()));
                purchaseNoticeBOList.add(purchaseNoticeBO);
            }
            rspBO.setRows(purchaseNoticeBOList);
        }
        // These values are read from the same Page in both branches, but only the paged query was
        // given it.
        rspBO.setPageNo(page.getPageNo());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
