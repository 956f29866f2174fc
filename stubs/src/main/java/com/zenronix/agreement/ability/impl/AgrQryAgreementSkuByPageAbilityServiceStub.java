/*
 * Stand-in for the agreement centre (协议中心) (not served by any registry): the agreement-SKU page
 * query. Answers from the agreement-SKU records of AgrRecords, filtered on ids, agreement status,
 * item source and catalog/material codes; the "by scope" form keeps only the SKUs of agreements
 * visible to the requesting organisation.
 */
package com.zenronix.agreement.ability.impl;

import static com.zenronix.agreement.stub.AgrRecords.in;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.agreement.ability.AgrQryAgreementSkuByPageAbilityService;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityRspBO;
import com.zenronix.agreement.busi.bo.CatalogCodeAndMaterialCodeBO;
import com.zenronix.agreement.common.bo.AgrAgreementSkuBO;
import com.zenronix.agreement.stub.AgrRecords;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AgrQryAgreementSkuByPageAbilityServiceStub implements AgrQryAgreementSkuByPageAbilityService {

    @Autowired
    private AgrRecords records;

    @Override
    public AgrQryAgreementSkuByPageAbilityRspBO qryAgreementSkuByPage(AgrQryAgreementSkuByPageAbilityReqBO reqBO) {
        return query(reqBO, false);
    }

    @Override
    public AgrQryAgreementSkuByPageAbilityRspBO qryAgreementSkuByScopePage(AgrQryAgreementSkuByPageAbilityReqBO reqBO) {
        return query(reqBO, true);
    }

    private AgrQryAgreementSkuByPageAbilityRspBO query(AgrQryAgreementSkuByPageAbilityReqBO reqBO, boolean byScope) {
        List<JSONObject> found = records.findAgreementSkus(sku -> in(reqBO.getAgreementSkuIds(), sku.get("agreementSkuId"))
                && in(reqBO.getAgreementStatus(), sku.get("agreementStatus"))
                && (reqBO.getItemSource() == null || Objects.equals(sku.getByte("itemSource"), reqBO.getItemSource()))
                && matchesCatalog(reqBO.getCatalogCodeAndMaterial(), sku)
                && (!byScope || records.inScope(sku.getLong("agreementId"), reqBO.getOrgPath(), reqBO.getOrgIdIn(), reqBO.getCompanyId())));
        AgrQryAgreementSkuByPageAbilityRspBO rspBO = new AgrQryAgreementSkuByPageAbilityRspBO();
        rspBO.setRows(AgrRecords.page(found, reqBO.getPageQueryFlag(), reqBO.getPageNo(), reqBO.getPageSize()).stream()
                .map(sku -> sku.toJavaObject(AgrAgreementSkuBO.class)).collect(Collectors.toList()));
        rspBO.setRecordsTotal(found.size());
        rspBO.setTotal(AgrRecords.pages(found.size(), reqBO.getPageQueryFlag(), reqBO.getPageSize()));
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 品类与物料条件（任一满足）：有物料编码时按物料编码及品类编码，否则按品类编码（明细的 thirdCatalogId）
     */
    private static boolean matchesCatalog(List<CatalogCodeAndMaterialCodeBO> conditions, JSONObject sku) {
        if (conditions == null || conditions.isEmpty()) {
            return true;
        }
        for (CatalogCodeAndMaterialCodeBO condition : conditions) {
            if (StringUtils.isNotBlank(condition.getMaterialCode())) {
                if (condition.getMaterialCode().equals(sku.getString("materialId"))
                        && (StringUtils.isBlank(condition.getCatalogCode()) || condition.getCatalogCode().equals(sku.getString("catalogCode")))) {
                    return true;
                }
            } else if (StringUtils.isNotBlank(condition.getCatalogCode()) && condition.getCatalogCode().equals(sku.getString("thirdCatalogId"))) {
                return true;
            }
        }
        return false;
    }
}
