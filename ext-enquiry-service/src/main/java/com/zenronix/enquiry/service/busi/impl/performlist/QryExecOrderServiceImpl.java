/*
 * Serves a paged list of execution orders. Request filters are gathered into a map and passed with
 * a Page object to the inquiry mapper, which returns the rows and fills in the page totals. Each
 * row is then converted by toExecOrderInfo. That step adds dictionary names for codes, the
 * purchase account from the linked plan, and the order's deal notices. The conversion runs extra
 * queries for every row on the page.
 */
package com.zenronix.enquiry.service.busi.impl.performlist;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.performlist.bo.ExecOrderInfoBO;
import com.zenronix.enquiry.api.performlist.bo.IqrDealNoticeBO;
import com.zenronix.enquiry.api.performlist.bo.QryExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.QryExecOrderRspBO;
import com.zenronix.enquiry.api.performlist.service.QryExecOrderService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrDealNoticeMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DPlanMaterialMapper;
import com.zenronix.enquiry.po.DIqrDealNoticePO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DPlanMaterialPO;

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
 * 查询执行单列表（分页），每行带出采购机构与成交通知书
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.QryExecOrderService")
public class QryExecOrderServiceImpl implements QryExecOrderService {
    private static final Logger log = LoggerFactory.getLogger(QryExecOrderServiceImpl.class);

    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;

    @Autowired
    private DPlanMaterialMapper dPlanMaterialMapper;

    @Autowired
    private DIqrDealNoticeMapper dIqrDealNoticeMapper;

    /**
     * Turns a dictionary type and a code, given as text, into the display name.
     */
    @Autowired
    private QryDicAtomService qryDicAtomService;

    @Override
    @PostMapping("qryExecOrderInfo")
    public QryExecOrderRspBO qryExecOrderInfo(@RequestBody QryExecOrderReqBO reqBO) {
        log.info("入参数据信息：QryExecOrderReqBO=" + reqBO);
        QryExecOrderRspBO rspBO = new QryExecOrderRspBO();
        // The mapper fills this object in place; the totals read from it after the query depend on
        // that.
        Page<DIqrInquiryMatePO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        Map<String, Object> map = new HashMap<>(16);
        // trimToNull sends blank text filters as null instead of empty or padded strings.
        map.put("inquiryCode", StringUtils.trimToNull(reqBO.getInquiryCode()));
        //执行单名称模糊查询
        map.put("inquiryName", StringUtils.trimToNull(reqBO.getInquiryName()));
        map.put("docStatus", reqBO.getDocStatus());
        map.put("purchaseMethod", reqBO.getPurchaseMethod());
        map.put("busiType", StringUtils.trimToNull(reqBO.getBusiType()));
        map.put("planId", reqBO.getPlanId());
        // The caller's operator ID is sent under the creator key createUserId.
        map.put("createUserId", reqBO.getOperId());
        //只查有效（未删除）的执行单
        map.put("validStatus", Constants.IS_VALID_Y);
        // Only IllegalArgumentException from date parsing becomes the date-format error response;
        // other exceptions are not caught here.
        try {
            //申请日期区间：起始日0点（含）至截止日次日0点（不含）
            map.put("createTimeStart", DateUtils.strToDate(reqBO.getCreateDateStart(), "yyyy-MM-dd"));
            map.put("createTimeEnd", DateUtils.getDate(DateUtils.strToDate(reqBO.getCreateDateEnd(), "yyyy-MM-dd"), 1));
        } catch (IllegalArgumentException e) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("申请日期格式错误，应为yyyy-MM-dd");
            return rspBO;
        }

        // The query must run before the page fields are read below.
        List<DIqrInquiryMatePO> inquiryMatePOList = dIqrInquiryMateMapper.queryExecOrderForPage(map, page);
        List<ExecOrderInfoBO> rows = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(inquiryMatePOList)) {
            for (DIqrInquiryMatePO po : inquiryMatePOList) {
                rows.add(toExecOrderInfo(po));
            }
        }
        // total is the number of pages, while recordsTotal is the number of matching records.
        rspBO.setPageNo(page.getPageNo());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setRows(rows);
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        log.info("出参数据信息：recordsTotal=" + rspBO.getRecordsTotal() + ", rows=" + rows.size());
        return rspBO;
    }

    /**
     * Copies one inquiry row into the response shape. It makes one plan lookup when a plan is
     * linked and one deal-notice query for every row.
     */
    private ExecOrderInfoBO toExecOrderInfo(DIqrInquiryMatePO po) {
        ExecOrderInfoBO bo = new ExecOrderInfoBO();
        bo.setInquiryId(po.getInquiryId());
        bo.setInquiryName(po.getInquiryName());
        bo.setInquiryCode(po.getInquiryCode());
        bo.setPurchaseMethod(po.getPurchaseMethod());
        // Concatenating with "" means a null purchase method is looked up as the text "null".
        bo.setPurchaseMethodName(qryDicAtomService.getDicCodeName("PURCHASE_METHOD", po.getPurchaseMethod() + ""));
        bo.setDocStatus(po.getDocStatus());
        bo.setDocStatusName(qryDicAtomService.getDicCodeName("INQ_DOC_STATUS", po.getDocStatus() + ""));
        bo.setOperId(po.getCreateUserId());
        bo.setOperName(po.getCreateUserName());
        bo.setCreateDate(DateUtils.dateToStrLong(po.getCreateTime()));
        bo.setDealReason(po.getDealReason());
        bo.setQuotationNum(po.getQuotationNum());
        bo.setRegistNum(po.getRegistNum());
        bo.setPlanId(po.getPlanId());
        bo.setModifyUserName(po.getModifyUserName());
        bo.setModifyTime(DateUtils.dateToStrLong(po.getModifyTime()));

        //采购机构取执行单关联的需求单
        if (po.getPlanId() != null) {
            // If no plan is found, the purchase account fields stay null.
            DPlanMaterialPO dPlanMaterialPO = dPlanMaterialMapper.selectByPrimaryKey(po.getPlanId());
            if (dPlanMaterialPO != null) {
                bo.setPurchaseAccount(dPlanMaterialPO.getPurchaseAccount());
                bo.setPurchaseAccountName(dPlanMaterialPO.getPurchaseAccountName());
            }
        }

        //执行单下的成交通知书
        List<IqrDealNoticeBO> iqrDealNoticeList = new ArrayList<>();
        // Deal notices are fetched by inquiry ID for every row.
        List<DIqrDealNoticePO> dealNoticePOList = dIqrDealNoticeMapper.selectByInquiryId(po.getInquiryId());
        if (CollectionUtils.isNotEmpty(dealNoticePOList)) {
            for (DIqrDealNoticePO dealNoticePO : dealNoticePOList) {
                IqrDealNoticeBO iqrDealNoticeBO = new IqrDealNoticeBO();
                iqrDealNoticeBO.setDealNoticeId(dealNoticePO.getDealNoticeId());
                iqrDealNoticeBO.setDealNoticeCode(dealNoticePO.getDealNoticeCode());
                iqrDealNoticeBO.setDealNoticeName(dealNoticePO.getDealNoticeName());
                iqrDealNoticeBO.setDocStatus(dealNoticePO.getDocStatus());
                iqrDealNoticeBO.setDocStatusName(qryDicAtomService.getDicCodeName("DNOTICE_DOC_STATUS", dealNoticePO.getDocStatus() + ""));
                iqrDealNoticeBO.setConfirmOperId(dealNoticePO.getConfirmOperId());
                iqrDealNoticeBO.setConfirmOperName(dealNoticePO.getConfirmOperName());
                // The deal date shown comes from the notice's bill creation time.
                iqrDealNoticeBO.setDealDate(DateUtils.dateToStrLong(dealNoticePO.getBillCreateTime()));
                iqrDealNoticeBO.setPurchaseOrderId(dealNoticePO.getPurchaseOrderId());
                iqrDealNoticeList.add(iqrDealNoticeBO);
            }
        }
        // An empty list is set when there are no notices, so each row always carries a list.
        bo.setIqrDealNoticeList(iqrDealNoticeList);
        return bo;
    }
}
