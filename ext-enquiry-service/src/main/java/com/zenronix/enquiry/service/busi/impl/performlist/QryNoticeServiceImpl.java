/*
 * Lists notices of one of two kinds for a business type, either one page at a time or as a full
 * list. qryNotice checks its inputs, then picks the purchase-notice mapper or the confirm-notice
 * mapper by request type. It copies each row into a NoticeBO and fills in the page number, the
 * totals and the response code. Both branches have the same shape and differ only in the mapper
 * and the row class. Any exception inside the try is logged and turned into the error code with
 * "失败".
 */
package com.zenronix.enquiry.service.busi.impl.performlist;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.performlist.bo.NoticeBO;
import com.zenronix.enquiry.api.performlist.bo.QryNoticeReqBO;
import com.zenronix.enquiry.api.performlist.bo.QryNoticeRspBO;
import com.zenronix.enquiry.api.performlist.service.QryNoticeService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrConfirmNoticeMapper;
import com.zenronix.enquiry.dao.DIqrPurchaseNoticeMapper;
import com.zenronix.enquiry.po.DIqrConfirmNoticePO;
import com.zenronix.enquiry.po.DIqrPurchaseNoticePO;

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
 *公告信息服务
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP", serviceInterface = QryNoticeService.class)
public class QryNoticeServiceImpl implements QryNoticeService {

    private final static Logger log = LoggerFactory.getLogger(QryNoticeServiceImpl.class);

    /**
     * Used only by the type-1 branch, for both the paged and the full-list queries.
     */
    @Autowired
    DIqrPurchaseNoticeMapper dIqrPurchaseNoticeMapper;
    /**
     * Used only by the type-2 branch.
     */
    @Autowired
    DIqrConfirmNoticeMapper dIqrConfirmNoticeMapper;

    /**
     * Unlike the detail query, busiType is checked before type. A missing one returns 9999 without
     * querying.
     */
    @Override
    public QryNoticeRspBO qryNotice(QryNoticeReqBO reqBO) {
        // The request is joined to the message by string concatenation, so its toString runs even
        // when info logging is off.
        log.info("QryNoticeService入参数据信息" + reqBO);

        QryNoticeRspBO qryNoticeRspBO = new QryNoticeRspBO();

        // isBlank treats null, the empty string and whitespace-only values all as missing.
        if(StringUtils.isBlank(reqBO.getBusiType())){
            qryNoticeRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            qryNoticeRspBO.setRespDesc("业务类型不能为空!");
            return qryNoticeRspBO;
        }

        if(null == reqBO.getType()){
            qryNoticeRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            qryNoticeRspBO.setRespDesc("查询类型不能为空!");
            return qryNoticeRspBO;
        }

        // A type that matches neither constant runs no branch and leaves respCode and respDesc
        // unset rather than failing.
        try {
            if(Constants.NOTICE_TYPE_1.equals(reqBO.getType())){
                Map<String, Object> map = new HashMap<>();
                // The Page is built even when pagination is off. In that case it is never passed
                // to the mapper, so the totals set below are whatever the fresh Page holds.
                Page page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
                map.put("busiType",reqBO.getBusiType());
                // Only notices with the public purchase method are listed, whatever the request
                // asks.
                map.put("purchaseMethod", Constants.PURCHASE_METHOD_PUB);
                // Only the exact string "Y" turns paging on. Null or any other value returns the
                // full list.
                List<DIqrPurchaseNoticePO> dIqrPurchaseNoticePOList = null;
                //是否分页标志
                if("Y".equals(reqBO.getIsPagination())) {
                     // The same Page object is read back for page number and totals after the rows
                     // are mapped.
                     dIqrPurchaseNoticePOList = dIqrPurchaseNoticeMapper.queryRegistForPage(map, page);
                }else{
                     // The full-list query gets only the filter map, so the fresh Page above never
                     // reaches the database layer.
                     dIqrPurchaseNoticePOList = dIqrPurchaseNoticeMapper.queryHadRegistForDealNoPage(map);
                }
                // A null list and an empty list both take the else branch.
                if (CollectionUtils.isNotEmpty(dIqrPurchaseNoticePOList)) {
                    List<NoticeBO> purchaseNoticeBOList = new ArrayList<>();
                    for (DIqrPurchaseNoticePO po : dIqrPurchaseNoticePOList) {
                        NoticeBO noticeBO = new NoticeBO();
                        BeanUtils.copyProperties(po, noticeBO);
                        // Plan unit fields are filled from the purchaser ID and name after the
                        // copy, overriding any same-named copied values.
                        noticeBO.setPlanUnit(po.getPurchaseId());
                        noticeBO.setPlanUnitName(po.getPurchaseName());
                        // This overrides any copied publish time with DateUtils' string form of
                        // the row's date.
                        noticeBO.setPublishTime(DateUtils.dateToStrLong(po.getPublishTime()));
                        purchaseNoticeBOList.add(noticeBO);
                    }
                    qryNoticeRspBO.setRows(purchaseNoticeBOList);
                    // The page number comes from the Page built from the request, not from the
                    // rows returned.
                    qryNoticeRspBO.setPageNo(page.getPageNo());
                }else {
                    // An empty result reports page 1 with a shared immutable empty list, which
                    // callers must not add to.
                    qryNoticeRspBO.setPageNo(new Integer(1));
                    qryNoticeRspBO.setRows(Collections.EMPTY_LIST);
                }
                // total holds the page count and recordsTotal the row count, both read from the
                // same Page.
                qryNoticeRspBO.setTotal(page.getTotalPages());
                qryNoticeRspBO.setRecordsTotal(page.getTotalCount());
                // Success is set only inside a matching branch, after the rows and totals are
                // filled.
                qryNoticeRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
                qryNoticeRspBO.setRespDesc("成功");
            }

            // This is a separate if rather than an else-if, so it is tested after the first branch
            // has run.
            if(Constants.NOTICE_TYPE_2.equals(reqBO.getType())){
                Map<String, Object> map = new HashMap<>();
                Page page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
                map.put("busiType",reqBO.getBusiType());
                map.put("purchaseMethod", Constants.PURCHASE_METHOD_PUB);
                List<DIqrConfirmNoticePO> dIqrConfirmNoticePOList = null;
                if("Y".equals(reqBO.getIsPagination())) {
                    // Same filter map as the purchase branch, but sent to the confirm-notice paged
                    // query.
                    dIqrConfirmNoticePOList = dIqrConfirmNoticeMapper.queryNoticeForPage(map, page);
                }else{
                    dIqrConfirmNoticePOList = dIqrConfirmNoticeMapper.queryNoticeNoPage(map);
                }
                if (CollectionUtils.isNotEmpty(dIqrConfirmNoticePOList)) {
                    List<NoticeBO> purchaseNoticeBOList = new ArrayList<>();
                    for (DIqrConfirmNoticePO po : dIqrConfirmNoticePOList) {
                        NoticeBO noticeBO = new NoticeBO();
                        BeanUtils.copyProperties(po, noticeBO);
                        // As in the purchase branch, the plan unit fields are taken from the
                        // purchaser fields after the copy.
                        noticeBO.setPlanUnit(po.getPurchaseId());
                        noticeBO.setPlanUnitName(po.getPurchaseName());
                        noticeBO.setPublishTime(DateUtils.dateToStrLong(po.getPublishTime()));
                        purchaseNoticeBOList.add(noticeBO);
                    }
                    qryNoticeRspBO.setRows(purchaseNoticeBOList);
                    qryNoticeRspBO.setPageNo(page.getPageNo());
                }else {
                    qryNoticeRspBO.setPageNo(new Integer(1));
                    qryNoticeRspBO.setRows(Collections.EMPTY_LIST);
                }
                qryNoticeRspBO.setTotal(page.getTotalPages());
                qryNoticeRspBO.setRecordsTotal(page.getTotalCount());
                qryNoticeRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
                qryNoticeRspBO.setRespDesc("成功");
            }
        } catch (Exception e) {
            // Unlike the detail service, failures here are logged at error level with the stack
            // trace.
            log.error("采购公告列表查询异常", e);
            // Any rows or page fields set before the exception stay in the response alongside the
            // error code.
            qryNoticeRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            qryNoticeRspBO.setRespDesc("失败");
        }
        return qryNoticeRspBO;
    }
}
