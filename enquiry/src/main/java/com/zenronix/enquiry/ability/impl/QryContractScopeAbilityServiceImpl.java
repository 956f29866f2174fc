/*
 * Tells, for each material line of a demanding organisation, whether any supplier covers it. The
 * lines are sent in batches of up to 1000 to the supplier sale lookup, which receives the same
 * four maps on every batch. Afterwards each line whose outer category or material number keys a
 * non-null entry in one of the two supplier maps is marked true in scopeMap under its id. Lines
 * with no match are simply absent from the map rather than set to false.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.agreement.ability.AgrQryAgreementByPageAbilityService;
import com.zenronix.agreement.ability.AgrQryAgreementSkuByPageAbilityService;
import com.zenronix.contract.api.supplier.service.QuerySupplierByCategoryIdService;
import com.zenronix.enquiry.api.QryContractScopeAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryQuerySupplierBO;
import com.zenronix.enquiry.api.bo.QryContractScopeBO;
import com.zenronix.enquiry.api.bo.QryContractScopeReqBO;
import com.zenronix.enquiry.api.bo.QryContractScopeRspBO;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.umcext.ability.org.UmcZhEnterpriseOrgQueryAbilityService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description 查询物料是否在合同范围内
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryContractScopeAbilityService")
public class QryContractScopeAbilityServiceImpl implements QryContractScopeAbilityService {
    @Autowired
    private QuerySupplierByCategoryIdService querySupplierByCategoryIdService;
    @Autowired
    private AgrQryAgreementByPageAbilityService agrQryAgreementByPageAbilityService;
    @Autowired
    private AgrQryAgreementSkuByPageAbilityService agrQryAgreementSkuByPageAbilityService;
    @Autowired
    private UmcZhEnterpriseOrgQueryAbilityService umcZhEnterpriseOrgQueryAbilityService;
    /**
     * Injected by its concrete class rather than an interface; its getSaleSupplier does the
     * supplier lookup for each batch.
     */
    @Autowired
    private EnquiryQrySupplierSaleAbilityServiceImpl enquiryQrySupplierSaleAbilityService;

    @PostMapping("qryContractScope")
    @Override
    public QryContractScopeRspBO qryContractScope(@RequestBody QryContractScopeReqBO reqBO) {
        QryContractScopeRspBO rspBO = new QryContractScopeRspBO();
        Map<Long, Boolean> scopeMap = new HashMap<>();
        // The map is attached before validation, so even the error response and the empty-list
        // case carry an empty, non-null scopeMap.
        rspBO.setScopeMap(scopeMap);
        String orgPath = "";
//            ----------------------------------------入参校验-----------------------------------------------
        if (reqBO.getOrgId() == null) {
            // A missing orgId is reported through the response code instead of an exception,
            // unlike the other endpoints here.
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("orgId 需求单位ID为空!");
            return rspBO;
        }
        if (!CollectionUtils.isEmpty(reqBO.getQryContractScopeList())) {
            Map<String, Set<String>> thirdCatalogSupplierMap = new HashMap<>();
            Map<String, Set<String>> materialIdSupplierMap = new HashMap<>();
            Map<String, Set<String>> thirdCatalogProjectMap = new HashMap<>();
            Map<String, Set<String>> materialIdProjectMap = new HashMap<>();
            int qryScopeSize = reqBO.getQryContractScopeList().size();
            // 按每批1000条查询供应商
            for (int i = 0, j = Math.min(qryScopeSize, 1000); i < qryScopeSize; i += 1000, j = Math.min(j + 1000, qryScopeSize)) {
                List<QryContractScopeBO> subList = reqBO.getQryContractScopeList().subList(i, j);
                List<EnquiryQuerySupplierBO> supList = new ArrayList<>();
                for (QryContractScopeBO qryContractScopeBO : subList) {
                    EnquiryQuerySupplierBO querySupplierBO = new EnquiryQuerySupplierBO();
                    querySupplierBO.setWlbh(qryContractScopeBO.getWlbh());
                    querySupplierBO.setWxfl(qryContractScopeBO.getWxfl());
                    supList.add(querySupplierBO);
                }
                // The same four maps are passed on every batch, so whatever the lookup records in
                // them accumulates across batches; orgId is passed along with each batch.
                enquiryQrySupplierSaleAbilityService.getSaleSupplier(supList, thirdCatalogProjectMap, materialIdProjectMap, thirdCatalogSupplierMap, materialIdSupplierMap, reqBO.getOrgId());
            }
            // If both supplier maps are empty no line can match, so the scan is skipped; the two
            // project maps never influence the result here.
            if (!CollectionUtils.isEmpty(thirdCatalogSupplierMap) || !CollectionUtils.isEmpty(materialIdSupplierMap)) {
                for (QryContractScopeBO qryContractScopeBO : reqBO.getQryContractScopeList()) {
                    if (thirdCatalogSupplierMap.get(qryContractScopeBO.getWxfl()) != null) {
                        // Either key matching is enough; a line matching both is just set to true
                        // twice, and lines sharing an id collapse into one entry.
                        scopeMap.put(qryContractScopeBO.getId(), true);
                    }
                    if (materialIdSupplierMap.get(qryContractScopeBO.getWlbh()) != null) {
                        scopeMap.put(qryContractScopeBO.getId(), true);
                    }
                }
            }
        }
        return rspBO;
    }
}
