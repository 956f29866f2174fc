/*
 * Filters a list of SKU IDs down to those whose agreement whitelist in the cache contains the
 * requesting organisation. filterScope looks up the SKUs through the commodity search service and
 * keys the results by SKU ID. For each SKU it reads the agreement whitelist from the cache under
 * the prefix plus the agreement ID, and keeps the SKU when that list holds the org ID. Every path
 * returns a success code, and empty input or an empty search result gives an empty list.
 */
package com.zenronix.enquiry.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.cache.CacheClient;
import com.zenronix.commodity.bo.ability.SearchCommodityManageAbilityReqBo;
import com.zenronix.commodity.bo.ability.SearchCommodityManageAbilityRspBo;
import com.zenronix.commodity.bo.ability.SearchCommodityManageBo;
import com.zenronix.enquiry.api.FilterAgreementScopeService;
import com.zenronix.enquiry.api.bo.FilterAgreementScopeReqBO;
import com.zenronix.enquiry.api.bo.FilterAgreementScopeRspBO;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.uccext.service.ExtSearchCommodityManageAbilityService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.FilterAgreementScopeService")
public class FilterAgreementScopeServiceImpl implements FilterAgreementScopeService {

    @Autowired
    private CacheClient cacheClient;
    @Autowired
    private ExtSearchCommodityManageAbilityService extSearchCommodityManageAbilityService;


    /**
     * Cache key prefix; the agreement ID is appended with no separator, so agreement 42 gives key
     * UCC_ORG_AGR_WHITELIST_RESTRICTION42.
     */
    public final static String UCC_ORG_AGR_WHITELIST_RESTRICTION = "UCC_ORG_AGR_WHITELIST_RESTRICTION";

    @PostMapping(value = "filterScope")
    public FilterAgreementScopeRspBO filterScope(@RequestBody FilterAgreementScopeReqBO reqBO) {
        FilterAgreementScopeRspBO rspBO = new FilterAgreementScopeRspBO();
        List<Long> skuIds = new ArrayList<>();
        // The list is attached before it is filled, so additions in the loop below reach the
        // response without being set again, and early returns send an empty list.
        rspBO.setValidSkuIds(skuIds);
        if(CollectionUtils.isEmpty(reqBO.getSkuIdList()) || reqBO.getOrgId() == null ){
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功！");
            return rspBO;
        }
        // 调用商品中心服务，批量补充商品数据
        SearchCommodityManageAbilityReqBo searchEsManageReqBo = new SearchCommodityManageAbilityReqBo();
        searchEsManageReqBo.setSkuList(reqBO.getSkuIdList());
        searchEsManageReqBo.setPageNo(-1);
        // Page size equals the number of requested SKU IDs, e.g. 5 IDs give a page size of 5, so
        // one page has room for a result per ID.
        searchEsManageReqBo.setPageSize(reqBO.getSkuIdList().size());
        SearchCommodityManageAbilityRspBo searchCommodityManageRspBo = extSearchCommodityManageAbilityService
                .searchCommodity(searchEsManageReqBo);
        List<SearchCommodityManageBo> skuQryBySkuIdsBOList = searchCommodityManageRspBo.getResult();

        if(CollectionUtils.isEmpty(skuQryBySkuIdsBOList)){
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功！");
            return rspBO;
        }
        //处理数据
        Map<Long, SearchCommodityManageBo> recodeMap = new HashMap<>();
        // Keying by SKU ID collapses duplicate results for one SKU, with the later entry winning,
        // so each SKU is checked and added at most once.
        for(SearchCommodityManageBo searchCommodityManageBo : skuQryBySkuIdsBOList){
            recodeMap.put(searchCommodityManageBo.getSkuId(),searchCommodityManageBo);
        }

        for(Map.Entry<Long, SearchCommodityManageBo> entry : recodeMap.entrySet()){
            SearchCommodityManageBo searchCommodityManageBo = entry.getValue();
            Object o = cacheClient.get(UCC_ORG_AGR_WHITELIST_RESTRICTION+searchCommodityManageBo.getAgreementId());
            if(o != null){
                // Round-tripping the cached object through JSON turns its elements into Long
                // values, so contains can match them against the Long org ID.
                List<Long> pathAgr = JSON.parseArray(JSON.toJSONString(o),Long.class);
                if(!CollectionUtils.isEmpty(pathAgr)){
                    // A SKU with no cache entry, an empty whitelist or a list without the org ID
                    // is left out.
                    if(pathAgr.contains(reqBO.getOrgId())){
                        skuIds.add(entry.getKey());
                    }
                }
            }
        }
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功！");
        return rspBO;
    }
}
