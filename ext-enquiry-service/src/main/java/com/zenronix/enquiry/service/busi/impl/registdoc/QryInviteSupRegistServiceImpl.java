/*
 * Returns one page of a supplier's registration records joined with enquiry details for one of two
 * tabs, as response rows that carry readable status names. The business type, supplier id and tab
 * are checked first, and any missing one ends the call with an error response before any query
 * runs. Filter values go into a map that the mapper's paged query receives together with a Page
 * built from the request's page number and size. After the query, the total page and record counts
 * are read back from that same Page. Each row is copied property by property, then gets a
 * formatted limit quote date and dictionary names for its document and payment statuses.
 */
package com.zenronix.enquiry.service.busi.impl.registdoc;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.registdoc.bo.InviteSupRegistBO;
import com.zenronix.enquiry.api.registdoc.bo.QryInviteSupRegistReqBO;
import com.zenronix.enquiry.api.registdoc.bo.QryInviteSupRegistRspBO;
import com.zenronix.enquiry.api.registdoc.service.QryInviteSupRegistService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.po.DIqrRegistDocPO;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Published as an HSF provider in ENQUIRY_GROUP at version 1.0.0, so remote callers reach this
 * class through the QryInviteSupRegistService interface.
 */
@HSFProvider(serviceInterface = QryInviteSupRegistService.class, serviceGroup = "ENQUIRY_GROUP", serviceVersion = "1.0.0")
public class QryInviteSupRegistServiceImpl implements QryInviteSupRegistService {

    private static final Logger log = LoggerFactory.getLogger(QryInviteSupRegistServiceImpl.class);

    @Autowired
    DIqrRegistDocMapper dIqrRegistDocMapper;
    @Autowired
    private QryDicAtomService qryDicAtomService;

    @Override
    public QryInviteSupRegistRspBO qryInviteSupRegist(QryInviteSupRegistReqBO reqBO) {
        log.info("查询供应商报名信息入参:" + reqBO);
        QryInviteSupRegistRspBO rspBO = new QryInviteSupRegistRspBO();
        // The checks run in a fixed order and the first failure wins: a request with a blank
        // busiType and a null supplierId gets only the business-type message.
        if (StringUtils.isBlank(reqBO.getBusiType())) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("业务类型不能为空!");
            return rspBO;
        }
        if (null == reqBO.getSupplierId()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("供应商ID不能为空!");
            return rspBO;
        }
        // The tab is compared with == 1 and == 2 further down, which unboxes it, so a null tab
        // would throw there rather than return this message.
        if (null == reqBO.getTables()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("页签不能为空!");
            return rspBO;
        }

        // The same Page object goes into the mapper query and is read afterwards for the totals,
        // so it must be the instance passed to queryRegistAndInquiryInfoForPage.
        Page page = new Page(reqBO.getPageNo(), reqBO.getPageSize());

        Map<String, Object> map = new HashMap<String, Object>(10);

        // Optional filters are put in even when null, for example when no purchaseId is given, so
        // the map always carries every key.
        map.put("purchaseId", reqBO.getPurchaseId());
        map.put("inquiryCode", reqBO.getInquiryCode());
        map.put("inquiryName", reqBO.getInquiryName());
        map.put("supplierId", reqBO.getSupplierId());
        map.put("busiType", reqBO.getBusiType());
        // The quote date arrives as a string and is parsed to a Date before it goes into the
        // filter map.
        map.put("imitQuoteDate", DateUtils.strToDateyyyyMMddHHmmss(reqBO.getImitQuoteDate()));

        // Tab 1 limits results to registration end dates checked against the current time, enquiry
        // status 2005 and registration status 3001 only.
        if (reqBO.getTables() == 1) {

            map.put("registEndDate", new Date());
            map.put("imDocStatus", Integer.valueOf("2005"));
            List<Integer> list = Arrays.asList(Integer.valueOf("3001"));
            map.put("rdDocStatusList", list);

        }
        // Tab 2 has no date filter: it accepts registration statuses 3002, 3005 and 3006 under
        // enquiry status 2005 or 2006. Any tab value other than 1 or 2 adds neither set, so only
        // the common filters apply.
        if (reqBO.getTables() == 2) {
            List<Integer> statusList = Arrays.asList(Integer.valueOf("3002"), Integer.valueOf("3005"), Integer.valueOf("3006"));
            map.put("rdDocStatusList", statusList);
            List<Integer> imStatusList = Arrays.asList(Integer.valueOf("2005"), Integer.valueOf("2006"));
            map.put("imDocStatusList", imStatusList);
        }

        List<DIqrRegistDocPO> iqrRegistDocPOList = dIqrRegistDocMapper.queryRegistAndInquiryInfoForPage(map, page);
        if (CollectionUtils.isNotEmpty(iqrRegistDocPOList)) {
            List<InviteSupRegistBO> collect = iqrRegistDocPOList.stream().map(e -> {
                InviteSupRegistBO inviteSupRegistBO = new InviteSupRegistBO();
                BeanUtils.copyProperties(e, inviteSupRegistBO);
                // The Date from the record is turned back into a string, which replaces whatever
                // the property copy produced for this field.
                inviteSupRegistBO.setLimitQuoteDate(DateUtils.dateToStrLong(e.getLimitQuoteDate()));
                // Concatenation turns the numeric document status into text, for example 3001
                // becomes "3001", which matches the text pay status passed on the next line.
                inviteSupRegistBO.setDocStatusName(qryDicAtomService.getDicCodeName("REQIST_DOC_STATUS", e.getDocStatus() + ""));
                inviteSupRegistBO.setPayStatusName(qryDicAtomService.getDicCodeName("PAY_STATUS", e.getPayStatus()));
                return inviteSupRegistBO;
            }).collect(Collectors.toList());
            rspBO.setRows(collect);
            rspBO.setPageNo(reqBO.getPageNo());
        } else {
            // An empty result resets the page number to 1 and returns an empty list instead of
            // null.
            rspBO.setPageNo(1);
            rspBO.setRows(Collections.emptyList());
        }
        // Both totals come from the Page after the query, so they are filled in even when no rows
        // come back.
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        log.info("查询供应商报名信息出参:" + rspBO);
        return rspBO;
    }
}
