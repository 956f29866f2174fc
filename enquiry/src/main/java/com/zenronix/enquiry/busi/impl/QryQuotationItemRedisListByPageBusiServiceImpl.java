/*
 * Loads one page of a supplier quotation's item rows and enriches each row for display. When the
 * request has no redis number, the database pages the rows. When it has one, every row is fetched,
 * the total quoted money and longest promised delivery are summed over all rows, and the page is
 * cut in memory. Each row of the page then gets blacklist tags, display names and budget masking.
 * It also gets clarification ids, the previous round's unit price and files keyed by its
 * second-bargaining id. A missing quote, a finished round or a missing execute bill returns an
 * error response early.
 */
package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.bo.EnquiryBasFileInfoBO;
import com.zenronix.enquiry.api.bo.EnquriyOrgSupTagBO;
import com.zenronix.enquiry.api.bo.QryQuotationItemRedisListByPageReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationItemRedisListByPageRspBO;
import com.zenronix.enquiry.api.bo.SupQuoteItemBO;
import com.zenronix.enquiry.busi.api.QryQuotationItemRedisListByPageBusiService;
import com.zenronix.enquiry.busi.impl.plan.BlackSupinfoCommonService;
import com.zenronix.enquiry.constant.EnquiryCommonUtil;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.BasFileInfoMapper;
import com.zenronix.enquiry.dao.ClarifyInfoMapper;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.SupQuoteItemMapper;
import com.zenronix.enquiry.dao.SupQuoteItemMidMapper;
import com.zenronix.enquiry.dao.SupQuoteMapper;
import com.zenronix.enquiry.dao.po.BasFileInfoPO;
import com.zenronix.enquiry.dao.po.ClarifyInfoPO;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.SupQuoteItemPO;
import com.zenronix.enquiry.dao.po.SupQuotePO;
import com.zenronix.order.extend.constant.PebExtConstant;

import java.math.BigDecimal;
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
public class QryQuotationItemRedisListByPageBusiServiceImpl implements QryQuotationItemRedisListByPageBusiService {

    @Autowired
    private SupQuoteItemMidMapper supQuoteItemMidMapper;
    @Autowired
    private SupQuoteMapper supQuoteMapper;
    @Autowired
    private SupQuoteItemMapper supQuoteItemMapper;
    @Autowired
    private ClarifyInfoMapper clarifyInfoMapper;
    @Autowired
    private BasFileInfoMapper basFileInfoMapper;
    @Autowired
    private QueryPurchaseExecuteItemListBusiServiceImpl queryPurchaseExecuteItemListBusiService;
    @Autowired
    private ExecuteBillMapper executeBillMapper;
    @Autowired
    private BlackSupinfoCommonService blackSupinfoCommonService;

    @Override
    public QryQuotationItemRedisListByPageRspBO qryQuotationItemRedisList(QryQuotationItemRedisListByPageReqBO reqBO) {
        QryQuotationItemRedisListByPageRspBO rspBO = new QryQuotationItemRedisListByPageRspBO();
        // 判断报价单状态, 已结束的不能查缓存
        SupQuotePO supQuotePO = supQuoteMapper.selectByPrimaryKey(reqBO.getQuoteId());
        if (supQuotePO == null) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("报价单不存在!");
            return rspBO;
        } else if (EnquiryConstant.QuoteStatus.YES.equals(supQuotePO.getQuoteStatus())
                && (!StringUtils.isBlank(reqBO.getRedisNo()) || StringUtils.isBlank(reqBO.getIsQuery()))) {
            // Reached only when the round has QuoteStatus.YES and either a redis number is given
            // or isQuery is blank. A finished round can therefore be read only through the
            // database path with isQuery set.
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("该轮报价已经完成!");
            return rspBO;
        }

        // In the database branch the mapper fills this page's total count and pages. In the redis
        // branch the count is set by hand below and the page count is kept in totalPage.
        Page<SupQuoteItemBO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // Both flags are written onto the caller's request before either mapper call, so the
        // pack-then-jhmxbh ordering is used by whichever query runs.
        reqBO.setIsQuoteItemId(1);
        reqBO.setOrderBy("t.pack_id ,e.jhmxbh ");
        List<SupQuoteItemBO> supQuoteItemBOS = new ArrayList<>();
        // These totals are only accumulated in the redis branch, so the database path always
        // answers with a total price of zero and zero max days.
        BigDecimal totalMoney = BigDecimal.ZERO;
        int maxDays = 0;
        Integer totalPage = 0;
        if (StringUtils.isBlank(reqBO.getRedisNo())) {
            supQuoteItemBOS = supQuoteItemMidMapper.selectQuoteItemListPageBy(reqBO, page);
            totalPage = page.getTotalPages();
        } else {
            // 缓存编号不为空，查询所有数据
            Page<SupQuoteItemBO> allPage = new Page<>(1, -1);
            List<SupQuoteItemBO> allSupQuoteList = supQuoteItemMidMapper.selectQuoteItemListPageByCondition(reqBO, allPage);
            if (CollUtil.isNotEmpty(allSupQuoteList)) {
                // 先算出总价
                for (SupQuoteItemBO supQuoteItemBO : allSupQuoteList) {
                    // Null money and null delivery days are skipped. For example, money 10, null
                    // and 5.5 with days 3 and 7 give a total of 15.5 and max days 7.
                    if (supQuoteItemBO.getQuoteMoney() != null) {
                        totalMoney = totalMoney.add(supQuoteItemBO.getQuoteMoney());
                    }
                    if (supQuoteItemBO.getPromiseDeliveryDays() != null) {
                        maxDays = Math.max(maxDays, supQuoteItemBO.getPromiseDeliveryDays());
                    }
                }

                Integer pageNo = reqBO.getPageNo();
                Integer pageSize = reqBO.getPageSize();
                int allSize = allSupQuoteList.size();
                // 设置总条数和总页数
                page.setTotalCount(allSize);
                // Rounds up. 23 rows at page size 10 give 2 + 1 = 3 pages, and page size -1 counts
                // as one page. A page size of 0 would throw ArithmeticException here.
                totalPage = pageSize == -1 ? 1 : (allSize / pageSize) + (allSize % pageSize == 0 ? 0 : 1);

                Integer pageAll = -1;
                // Comparing with equals on the boxed -1 avoids Integer identity comparison. A -1
                // in either the page size or the page number returns all rows unpaged.
                if (pageAll.equals(pageSize) || pageAll.equals(pageNo)) {
                    // 页码为-1时，不做分页，直接返回
                    supQuoteItemBOS = allSupQuoteList;
                } else {
                    // 本地分页
                    int beginSize = (pageNo - 1) * pageSize;
                    // Page 3 of size 10 over 23 rows gives begin 20 and end 30, clamped to 23, so
                    // rows 20 to 22 are returned. Page 5 gives begin 40, which is pulled down to
                    // 23, so the result is empty instead of a subList exception. The result is a
                    // view over the full list.
                    int endSize = pageNo * pageSize;
                    if (endSize > allSize) {
                        endSize = allSize;
                    }
                    if (beginSize > endSize) {
                        beginSize = endSize;
                    }
                    supQuoteItemBOS = allSupQuoteList.subList(beginSize, endSize);
                }
            }
        }

        // 这个报价单是否有上轮报价单
        Long upperQuoteId = supQuotePO.getUpperQuoteId();
        SupQuoteItemPO quoteItemQryPO = new SupQuoteItemPO();
        quoteItemQryPO.setQuoteId(upperQuoteId);
        List<SupQuoteItemPO> upperQuoteList = null;
        // The previous round's items are only queried when the quote has an upper quote id.
        // Otherwise the map stays empty and every row's previous price becomes null.
        if (upperQuoteId != null) {
            upperQuoteList = supQuoteItemMapper.selectListBy(quoteItemQryPO);
        }
        Map<Long, List<SupQuoteItemPO>> upperQuoteMap = new HashMap<>();
        if (CollUtil.isNotEmpty(upperQuoteList)) {
            // Collectors.groupingBy throws NullPointerException if any previous-round item has a
            // null execute item id.
            upperQuoteMap = upperQuoteList.stream()
                    .collect(Collectors.groupingBy(SupQuoteItemPO::getExecuteItemId));
        }

        List<Long> relateIdList = new ArrayList<>();
        Long executeId = supQuotePO.getExecuteId();
        // 是否公开预算
        Byte publishBudgetFlag = queryPurchaseExecuteItemListBusiService.getPublishFlag(executeId, reqBO.getIsProfessionalOrgExt());

        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);
        // This check runs after the rows were already loaded, so a missing execute bill discards
        // them and returns only the error.
        if (executeBillPO == null) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单不存在!");
            return rspBO;
        }

        // 添加客户黑名单逻辑
        Long supplierId = supQuotePO.getSupplierId();
        // 所有客户的id
        Set<String> orgIdSet = new HashSet<>();
        // Only the demand organisations of the rows on the current page are looked up for
        // blacklist entries.
        for (SupQuoteItemBO supQuoteItemBO : supQuoteItemBOS) {
            orgIdSet.add(supQuoteItemBO.getDemandOrgId());
        }
        // key: 客户编号_供应商编号, map的value：每一个客户的list
        // 查该供应商在所有需求方的黑名单
        Map<String, List<EnquriyOrgSupTagBO>> allOrgBlackMap = blackSupinfoCommonService.getOrgBlackSupMap(orgIdSet, supplierId);

        String confirmDealType = executeBillPO.getConfirmDealType();
        // For deal types "2" and "3", any blacklist entry for this supplier among the page's
        // organisations flags every row on the page with wholeBlackFlag 1. The flag is set even on
        // rows whose own organisation is not blacklisted.
        if (("2".equals(confirmDealType) || "3".equals(confirmDealType)) && CollUtil.isNotEmpty(allOrgBlackMap)) {
            for (SupQuoteItemBO supQuoteItemBO : supQuoteItemBOS) {
                supQuoteItemBO.setWholeBlackFlag(1);
            }
        }

        for (SupQuoteItemBO supQuoteItemBO : supQuoteItemBOS) {
            String demandOrgId = supQuoteItemBO.getDemandOrgId();
            // The key must match the blacklist map's format of organisation id, underscore,
            // supplier id. For example, organisation ORG1 with supplier 42 gives "ORG1_42".
            String key = demandOrgId + "_" + supplierId;
            List<EnquriyOrgSupTagBO> blackList = allOrgBlackMap.get(key);
            if (CollUtil.isNotEmpty(blackList)) {
                supQuoteItemBO.setBlackTagList(blackList);
            }

            if (supQuoteItemBO.getDsfjczm() != null) {
                supQuoteItemBO.setDsfjczmName(PebExtConstant.YesOrNot.getDesc(supQuoteItemBO.getDsfjczm()));

            }
            if (supQuoteItemBO.getPtfw() != null) {
                supQuoteItemBO.setPtfwName(PebExtConstant.YesOrNot.getDesc(supQuoteItemBO.getPtfw()));
            }
            supQuoteItemBO.setBzfsName(EnquiryCommonUtil.getBzfsName(supQuoteItemBO.getBzfs()));
            // 偏离说明
            if (!StringUtils.isEmpty(supQuoteItemBO.getQuoteIsDeviate())) {
                supQuoteItemBO.setQuoteIsDeviateStr(EnquiryEnumConstant.QuoteIsDeviateEnum.getDesc(supQuoteItemBO.getQuoteIsDeviate()));
            }

            if (publishBudgetFlag == 0) {
                supQuoteItemBO.setBudgetPrice("*");
                supQuoteItemBO.setBudgetMoney("*");
            }
            Long planDetailId = supQuoteItemBO.getPlanDetailId();
            // One clarification query is issued per row, filtered by execute id and the row's plan
            // detail id. The row gets null instead of an empty list when nothing matches.
            ClarifyInfoPO queryPO = new ClarifyInfoPO();
            queryPO.setExecuteId(executeId);
            queryPO.setPlanDetailId(planDetailId);
            List<ClarifyInfoPO> clarifyInfoPOList = clarifyInfoMapper.selectIdBy(queryPO);
            List<Long> clarifyIdList = null;
            if (CollUtil.isNotEmpty(clarifyInfoPOList)) {
                clarifyIdList = clarifyInfoPOList.stream()
                        .map(ClarifyInfoPO::getClarifyId).collect(Collectors.toList());
            }
            supQuoteItemBO.setClarifyIdList(clarifyIdList);
            // Every row's second-bargaining id is collected, including null ones, for the single
            // file query after the loop.
            relateIdList.add(supQuoteItemBO.getSecondBargainingId());
            // 设置上轮单价
            Long executteItemId = supQuoteItemBO.getExecuteItemId();
            BigDecimal upperQuotePrice = null;
            // Only the first previous-round item for the same execute item supplies the earlier
            // unit price.
            if (upperQuoteMap.containsKey(executteItemId)) {
                SupQuoteItemPO upperQuoteItem = upperQuoteMap.get(executteItemId).get(0);
                if (upperQuoteItem != null) {
                    upperQuotePrice = upperQuoteItem.getQuotePrice();
                }
            }
            supQuoteItemBO.setUpperQuotePrice(upperQuotePrice);
        }

        BasFileInfoPO basFileInfoPO = new BasFileInfoPO();
        basFileInfoPO.setBillType("1001");
        basFileInfoPO.setRelateIdList(relateIdList);
        // Files are matched by the bill type set above and by the collected second-bargaining ids.
        List<BasFileInfoPO> basFileInfoPOList = basFileInfoMapper.selectFileInfoList(basFileInfoPO);
        // Files are attached only inside this branch, so when no file matches, no row gets a file
        // list.
        if (!CollectionUtils.isEmpty(basFileInfoPOList)) {
            Map<Long, List<EnquiryBasFileInfoBO>> basFileInfoBOListMap = new HashMap<>();
            // 转换文件列表
            for (BasFileInfoPO basFileInfoPo : basFileInfoPOList) {
                // The JSON round trip copies the same-named fields from the persistence object
                // into the business object.
                EnquiryBasFileInfoBO enquiryBasFileInfoBO = JSONObject.parseObject(JSONObject.toJSONString(basFileInfoPo), EnquiryBasFileInfoBO.class);
                // Groups the converted files by relate id, so each second-bargaining id maps to
                // all of its files.
                if (basFileInfoBOListMap.get(basFileInfoPo.getRelateId()) != null) {
                    List<EnquiryBasFileInfoBO> basFileInfoBOList = basFileInfoBOListMap.get(basFileInfoPo.getRelateId());
                    basFileInfoBOList.add(enquiryBasFileInfoBO);
                    basFileInfoBOListMap.put(basFileInfoPo.getRelateId(), basFileInfoBOList);
                } else {
                    List<EnquiryBasFileInfoBO> basFileInfoBOList = new ArrayList<>();
                    basFileInfoBOList.add(enquiryBasFileInfoBO);
                    basFileInfoBOListMap.put(basFileInfoPo.getRelateId(), basFileInfoBOList);
                }
            }
            for (SupQuoteItemBO supQuoteItemBO : supQuoteItemBOS) {
                // Rows with a null second-bargaining id are skipped. Rows whose id has no files
                // receive null.
                if (supQuoteItemBO.getSecondBargainingId() != null) {
                    supQuoteItemBO.setFileInfoBOList(basFileInfoBOListMap.get(supQuoteItemBO.getSecondBargainingId()));
                }
            }
        }

        // The record total is the database count on the paged path and the full row count on the
        // redis path.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setPageNo(page.getPageNo());
        rspBO.setTotal(totalPage);
        rspBO.setRows(supQuoteItemBOS);
        rspBO.setTotalPrice(totalMoney);
        rspBO.setMaxPromiseDeliveryDays(maxDays);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");

        return rspBO;
    }
}
