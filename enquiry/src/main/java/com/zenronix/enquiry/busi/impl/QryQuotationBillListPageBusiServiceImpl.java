/*
 * Lists a supplier's quotation or bidding bills one page at a time. The request's tab id is first
 * turned into fixed filter fields: quote status, history status, execute type, round flag, and
 * included or excluded execute-status lists. The execute type then picks one of two mapper
 * queries. Each returned row gets display names, a time-range text, a round label and a flag
 * saying whether its quote can be viewed. A request with neither a supplier id nor a sup id gets
 * an empty successful page without any query.
 */
package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.convert.Convert;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.QryMarginPaySitService;
import com.zenronix.enquiry.api.bo.ExecuteQuoteBillBO;
import com.zenronix.enquiry.api.bo.QryQuotationBillListPageReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationBillListPageRspBO;
import com.zenronix.enquiry.busi.api.QryQuotationBillListPageBusiService;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.SupQuoteMapper;
import com.zenronix.enquiry.dao.po.SupQuotePO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class QryQuotationBillListPageBusiServiceImpl implements QryQuotationBillListPageBusiService {
    @Autowired
    private SupQuoteMapper supQuoteMapper;

    @Autowired
    private QryMarginPaySitService qryMarginPaySitService;



    @Override
    public QryQuotationBillListPageRspBO qryQuotationBillListPage(QryQuotationBillListPageReqBO reqBO) {
        QryQuotationBillListPageRspBO rspBO = new QryQuotationBillListPageRspBO();
        List<ExecuteQuoteBillBO> list = new ArrayList<>();
        // supplierId falls back to supId, so callers may send either one; after this line
        // supplierId is null only when both are null.
        reqBO.setSupplierId(reqBO.getSupplierId() == null ? reqBO.getSupId() : reqBO.getSupplierId());
        // Stops with page 1 and zero totals only when both ids are null or zero; for example
        // supplierId 0 with supId 5 goes on to the query, because supId is non-zero.
        if ((reqBO.getSupplierId() == null || reqBO.getSupplierId() == 0) && (reqBO.getSupId() == null || reqBO.getSupId() == 0)) {
            rspBO.setPageNo(1);
            rspBO.setTotal(0);
            rspBO.setRecordsTotal(0);
            rspBO.setRows(list);
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        // A blank or unknown tab id adds no filters, and the query runs with whatever fields the
        // caller set; the checks are separate ifs, but the ids differ, so at most one matches.
        if (!StringUtils.isBlank(reqBO.getTabId())) {
            // Limits the query to unquoted, current-history rows of execute type 1 in round mode
            // whose execute status is one of the two listed.
            if (reqBO.getTabId().equals("1000")) {
                //待报价
                reqBO.setQuoteStatus(EnquiryConstant.QuoteStatus.NO);
                reqBO.setHisStatus(EnquiryConstant.QuoteHisStatus.NOW);
                reqBO.setExecuteType("1");
                reqBO.setIsExecuteRound(1);
                List<String> statusList = new ArrayList<>();
                statusList.add("2003");
                statusList.add("2012");
                reqBO.setExecuteStatusList(statusList);
            }
            // Unlike tab 1000, this excludes the listed statuses instead of requiring them, and it
            // also requires a quote count of 0.
            if (reqBO.getTabId().equals("1001")) {
                //已过期
                reqBO.setQuoteStatus(EnquiryConstant.QuoteStatus.NO);
                reqBO.setHisStatus(EnquiryConstant.QuoteHisStatus.NOW);
                reqBO.setQuoteCount(0);
                reqBO.setExecuteType("1");
                List<String> filterStatusList = new ArrayList<>();
                filterStatusList.add("2003");
                filterStatusList.add("2001");
                reqBO.setFilterExecuteStatusList(filterStatusList);
            }
            // Switches to quoted rows with the latest history status, keeping execute type 1 with
            // no status list.
            if (reqBO.getTabId().equals("1002")) {
                //已报价
                reqBO.setQuoteStatus(EnquiryConstant.QuoteStatus.YES);
                reqBO.setHisStatus(EnquiryConstant.QuoteHisStatus.LATEST);
                reqBO.setExecuteType("1");
            }
            // Tabs 1100 and 1101 set execute type 2, which sends the query to the bidding mapper
            // method below; 1100 requires the listed statuses and 1101 excludes them.
            if (reqBO.getTabId().equals("1100")) {
                //待报名
                reqBO.setExecuteType("2");
                List<String> executeStatusList = new ArrayList<>();
                executeStatusList.add("2003");
                executeStatusList.add("2012");
                reqBO.setExecuteStatusList(executeStatusList);
            }
            if (reqBO.getTabId().equals("1101")) {
                //已失效
                reqBO.setExecuteType("2");
                List<String> filterStatusList = new ArrayList<>();
                filterStatusList.add("2001");
                filterStatusList.add("2003");
                filterStatusList.add("2012");
                reqBO.setFilterExecuteStatusList(filterStatusList);
            }
        }
        // The sort order is fixed here and replaces any order the caller sent.
        reqBO.setOrderBy("q.create_time DESC");
        Page<ExecuteQuoteBillBO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // Execute type "2" uses the bidding-bill query; any other value, null included, uses the
        // quotation-bill query, and both return the same row type.
        if ("2".equals(reqBO.getExecuteType())) {
            list = supQuoteMapper.selectBiddingBillPageByCondition(reqBO, page);
        } else {
            list = supQuoteMapper.selectQuotationBillPageByCondition(reqBO, page);
        }
        if (!CollectionUtils.isEmpty(list)) {
            // A set keeps each execute id once for the quote lookup below.
            Set<Long> billIdList = new HashSet<>();
            for (ExecuteQuoteBillBO executeQuoteBillBO : list) {
                billIdList.add(executeQuoteBillBO.getExecuteId());
            }
            // 查看报价单
            Map<Long, List<SupQuotePO>> executeQuoteMap = new HashMap<>();
            // 专业机构扩展标识为2时查询该供应商已报价的记录
            if ("2".equals(reqBO.getIsProfessionalOrgExt())) {
                // Loads in one query this supplier's quoted records for every execute id on the
                // page, then groups them by execute id, instead of querying once per row.
                SupQuotePO supQuotePO = new SupQuotePO();
                supQuotePO.setSupplierId(reqBO.getSupplierId());
                supQuotePO.setExecuteIdList(CollUtil.newArrayList(billIdList));
                supQuotePO.setQuoteStatus(EnquiryConstant.QuoteStatus.YES);
                List<SupQuotePO> supQuotePOList = supQuoteMapper.selectByCondition(supQuotePO);
                if (CollUtil.isNotEmpty(supQuotePOList)) {
                    executeQuoteMap = supQuotePOList.stream().collect(Collectors.groupingBy(SupQuotePO::getExecuteId));
                }
            }

            for (ExecuteQuoteBillBO executeQuoteBillBO : list) {
                Long executeId = executeQuoteBillBO.getExecuteId();
                String statusStr2 = EnquiryEnumConstant.ExecuteStatusEnum.getDesc(executeQuoteBillBO.getExecuteStatus());
                executeQuoteBillBO.setExecuteStatusStr(statusStr2);

                if (!StringUtils.isBlank(executeQuoteBillBO.getQuoteStatus())) {
                    String statusStr = EnquiryEnumConstant.QuoteStatusEnum.getDesc(executeQuoteBillBO.getQuoteStatus());
                    executeQuoteBillBO.setQuoteStatusName(statusStr);
                }
                // The flag is 1 only when the grouped map holds quotes for this execute id;
                // without the extension flag the map stays empty, so every row gets 0.
                int viewQuoteFlag = 0;
                if (executeQuoteMap.get(executeId) != null) {
                    viewQuoteFlag = 1;
                }
                //是否可查看报价单
                executeQuoteBillBO.setViewQuoteFlag(viewQuoteFlag);

                //保证金缴纳状态
                if ("2".equals(reqBO.getExecuteType())) {
                    // For execute type 2 every row gets the same fixed pay-status text, not a
                    // value read from the row.
                    executeQuoteBillBO.setPayStatusName("未缴纳");
                }
                executeQuoteBillBO.setExecuteTypeName(EnquiryEnumConstant.ExecuteTypeEnum.getDesc(executeQuoteBillBO.getExecuteType()));
                // Joins the start and end times with 至, so start A and end B give "A至B".
                executeQuoteBillBO.setQuoteTimeStr(executeQuoteBillBO.getQuoteStartTime() + "至" + executeQuoteBillBO.getQuoteEndTime());
                if (executeQuoteBillBO.getExecuteRound() != null) {
                    // Convert.numberToChinese(3, false) gives 三, so round 3 shows as 第三轮; rows
                    // without a round get no round name.
                    executeQuoteBillBO.setExecuteRoundName("第" + Convert.numberToChinese(executeQuoteBillBO.getExecuteRound(), false) + "轮");
                }
            }

        }
        // Reached for both empty and filled results; the page values are read after the mapper
        // call that received this page object.
        rspBO.setPageNo(page.getPageNo());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setRows(list);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
