/*
 * Collects supplier tags with tag values 50 or 60 and tag state 1 across an organization's tree
 * path, then groups them for quotation checks. getBlackSupList resolves the path, querying the
 * enterprise org service by company id when none is given, and calls the tag service.
 * getBlackSupMap groups that list by supplier, and getOrgBlackSupMap runs it per demand
 * organization for one supplier. getQuoteBlackSupList gathers supplier and demand-org pairs from
 * an execution's quotation items and merges every per-org result. The only shared state is the
 * injected services and mapper.
 */
package com.zenronix.enquiry.busi.impl.plan;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zenronix.enquiry.api.bo.EnquriyOrgSupTagBO;
import com.zenronix.enquiry.api.bo.QuotationItemBO;
import com.zenronix.enquiry.busi.api.bo.QryQuotationBO;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.SupQuoteItemMapper;
import com.zenronix.umcext.ability.org.UmcZhEnterpriseOrgQueryAbilityService;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgAbilityBO;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgQueryAbilityReqBO;
import com.zenronix.umcext.ability.srm.UmcOrgSupTagQryAbilityService;
import com.zenronix.umcext.ability.srm.bo.UmcOrgSupTagBO;
import com.zenronix.umcext.ability.srm.bo.UmcOrgSupTagListQryAbilityReqBO;
import com.zenronix.umcext.ability.srm.bo.UmcOrgSupTagListQryAbilityRspBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 黑名单供应商公共服务
 */
@Component
public class BlackSupinfoCommonService {

    private static final Logger log = LoggerFactory.getLogger(BlackSupinfoCommonService.class);
    @Autowired
    private UmcOrgSupTagQryAbilityService umcOrgSupTagQryAbilityService;
    @Autowired
    private UmcZhEnterpriseOrgQueryAbilityService umcZhEnterpriseOrgQueryAbilityService;
    @Autowired
    private SupQuoteItemMapper supQuoteItemMapper;

    /**
     * Returns an empty map, not null, when no tags match; groupingBy throws NullPointerException
     * if any returned tag has a null supplier id.
     */
    public Map<Long, List<EnquriyOrgSupTagBO>> getBlackSupMap(Long companyId, String orgPath, List<Long> supIds) {
        List<EnquriyOrgSupTagBO> enquriyOrgSupTagBOS = getBlackSupList(companyId, orgPath, supIds);
        Map<Long, List<EnquriyOrgSupTagBO>> orgSupTagMap = new HashMap<>();
        if(CollUtil.isNotEmpty(enquriyOrgSupTagBOS)) {
            orgSupTagMap = enquriyOrgSupTagBOS.stream().collect(Collectors.groupingBy(EnquriyOrgSupTagBO::getSupplierId));
        }
        return orgSupTagMap;
    }

    public Map<String, List<EnquriyOrgSupTagBO>> getOrgBlackSupMap(Set<String> orgIdSet, Long supId) {


        Map<String, List<EnquriyOrgSupTagBO>> allOrgBlackMap = new HashMap<>();

        // Each non-blank org id must parse as a long, or Long.valueOf throws
        // NumberFormatException.
        for (String demandOrgId : orgIdSet) {
            if(StrUtil.isNotBlank(demandOrgId)) {

                // The org id is passed as the company id with a null path, so the org tree path is
                // always fetched from the enterprise org service here.
                Map<Long, List<EnquriyOrgSupTagBO>> orgSupTagMap = getBlackSupMap(Long.valueOf(demandOrgId), null, CollUtil.newArrayList(supId));
                for (Map.Entry<Long, List<EnquriyOrgSupTagBO>> entry : orgSupTagMap.entrySet()) {
                    List<EnquriyOrgSupTagBO> blackList=entry.getValue();
                    if (CollUtil.isNotEmpty(blackList)){
                        // Only one supplier id is queried, so each org adds at most one key, e.g.
                        // org "1001" and supplier 7 give "1001_7".
                        String key = demandOrgId + "_"+supId;
                        allOrgBlackMap.put(key,blackList);
                    }
                }
            }
        }

        return allOrgBlackMap;

    }

    public List<EnquriyOrgSupTagBO> getBlackSupList(Long companyId, String orgPath, List<Long> supIds) {
        // An explicit non-blank path takes precedence; the company id is only used to look the
        // path up.
        if(StrUtil.isBlank(orgPath) && companyId != null) {
            UmcZhEnterpriseOrgQueryAbilityReqBO umcZhEnterpriseOrgQueryAbilityReqBO = new UmcZhEnterpriseOrgQueryAbilityReqBO();
            umcZhEnterpriseOrgQueryAbilityReqBO.setOrgIdWeb(companyId);

            UmcZhEnterpriseOrgDetailAbilityRspBO umcZhEnterpriseOrgDetailAbilityRspBO = umcZhEnterpriseOrgQueryAbilityService.queryEnterpriseOrgByDetail(umcZhEnterpriseOrgQueryAbilityReqBO);
            // On a non-success code or a missing org, orgPath stays blank and the method falls
            // through to return an empty list.
            if(umcZhEnterpriseOrgDetailAbilityRspBO.getRespCode().equals(EnquiryRspConstant.RESP_CODE_SUCCESS)) {
                UmcZhEnterpriseOrgAbilityBO umcZhEnterpriseOrgAbilityBO = umcZhEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO();
                if(umcZhEnterpriseOrgAbilityBO != null) {
                    orgPath = umcZhEnterpriseOrgAbilityBO.getOrgTreePath();
                }
            }
        }

        List<EnquriyOrgSupTagBO> enquriyOrgSupTagBOS = new ArrayList<>();

        if(StrUtil.isNotBlank(orgPath)) {
            UmcOrgSupTagListQryAbilityReqBO tagReq = new UmcOrgSupTagListQryAbilityReqBO();
            //组织ID集合解析
            List<Long> ordIdList = Arrays.stream(orgPath.split("-"))
                .filter(NumberUtil::isLong).map(Long::parseLong).collect(Collectors.toList());
            tagReq.setOrgIdList(ordIdList);
            tagReq.setSupplierIdList(supIds);
            tagReq.setBqzList(Arrays.asList("50", "60"));
            tagReq.setBqztList(CollUtil.newArrayList("1"));
            UmcOrgSupTagListQryAbilityRspBO orgSupTagListQryAbilityRspBO = umcOrgSupTagQryAbilityService.listOrgSupTag(
                tagReq);
            if (EnquiryRspConstant.RESP_CODE_SUCCESS.equals(orgSupTagListQryAbilityRspBO.getRespCode())){
                List<UmcOrgSupTagBO> orgSupTagBOS = orgSupTagListQryAbilityRspBO.getTagList();
                if (CollUtil.isNotEmpty(orgSupTagBOS)){
                    // The JSON round trip copies fields with matching names from the service type
                    // into the enquiry type.
                    enquriyOrgSupTagBOS = JSONArray.parseArray(JSON.toJSONString(orgSupTagBOS),
                        EnquriyOrgSupTagBO.class);
                    // Tags are ordered by bqfw in natural string order, with null bqfw values
                    // placed last.
                    return enquriyOrgSupTagBOS.stream().sorted(
                        Comparator.comparing(EnquriyOrgSupTagBO::getBqfw,
                            Comparator.nullsLast(String::compareTo))).collect(Collectors.toList());
                }
            }
        }
        // Reached when nothing matched or a call failed; the caller gets a new empty list.
        return enquriyOrgSupTagBOS;
    }


    public Map<String, List<EnquriyOrgSupTagBO>>  getQuoteBlackSupList(Long executeId, List<QuotationItemBO> quotationItemBOList) {

        QryQuotationBO qryQuotationBO = new QryQuotationBO();
        qryQuotationBO.setExecuteId(executeId);
        // The caller's list is modified: quotation rows for the execution are appended to it, so
        // it must be non-null and mutable.
        quotationItemBOList.addAll(supQuoteItemMapper.selectListPageWithBiddingQuoteByCondition(qryQuotationBO));

        Map<String, Set<String>> supOrgMap = new HashMap<>();

        if (CollUtil.isNotEmpty(quotationItemBOList)){
            for (QuotationItemBO quotationItemBO : quotationItemBOList) {
                Long supId = quotationItemBO.getSupplierId();
                if (supId!=null){
                    // Items without a supplier id are skipped, and addValToMap also ignores blank
                    // demand org ids, so a supplier with only blank orgs is never queried.
                    addValToMap(supOrgMap,String.valueOf(supId),quotationItemBO.getDemandOrgId());
                }
            }
        }

        Map<String, List<EnquriyOrgSupTagBO>> allOrgBlackMap = new HashMap<>();

        if (CollUtil.isNotEmpty(supOrgMap)){
            for (Map.Entry<String, Set<String>> entry : supOrgMap.entrySet()) {
                String supId = entry.getKey();
                Set<String> orgIdset = entry.getValue();
                // Every org in the set triggers its own org lookup and tag query for this
                // supplier.
                Map<String, List<EnquriyOrgSupTagBO>> orgBlackMap = getOrgBlackSupMap(orgIdset, Long.valueOf(supId));
                // Keys combine org and supplier, so results for different suppliers never
                // overwrite each other.
                allOrgBlackMap.putAll(orgBlackMap);
            }
        }

        return allOrgBlackMap;
    }

    /**
     * Groups values into a set per key, removing duplicate demand orgs per supplier; blank values
     * are ignored and create no entry.
     */
    private void addValToMap(Map<String, Set<String>> dataMap, String key, String val) {
        if (StrUtil.isNotBlank(val)){
            if (dataMap.containsKey(key)) {
                dataMap.get(key).add(val);
            } else{
                Set<String> dataSet = new HashSet<>();
                dataSet.add(val);
                dataMap.put(key, dataSet);
            }
        }
    }
}
