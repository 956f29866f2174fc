/*
 * Asks the supplier-sale and scope services about catalogs, materials and projects. The answers
 * come from the contract, agreement and goods stub seeds described below, and from one whitelist
 * key written to redis during a test. The tests check the response maps keyed by catalog code as
 * sent, project id, project JSON string and request item id. Each map tells which suppliers,
 * contracts or agreements apply.
 */
package com.zenronix.enquiry.quote;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import com.zenronix.enquiry.api.EnquiryQrySupplierSaleAbilityService;
import com.zenronix.enquiry.api.FilterAgreementScopeService;
import com.zenronix.enquiry.api.QryContractScopeAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryQrySupplierSaleReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQrySupplierSaleRspBO;
import com.zenronix.enquiry.api.bo.EnquiryQuerySupplierBO;
import com.zenronix.enquiry.api.bo.EnquirySupplierSaleBO;
import com.zenronix.enquiry.api.bo.FilterAgreementScopeReqBO;
import com.zenronix.enquiry.api.bo.QryContractScopeBO;
import com.zenronix.enquiry.api.bo.QryContractScopeReqBO;

import feign.FeignException;
import org.junit.jupiter.api.Test;

/**
 * 可卖供应商（按合同、协议、项目）与物料、商品的合同/协议范围；数据来自合同、协议、商品中心替身的种子：
 * 品类 010101（轴承）有固定品类合同 620001（供应商二），品类 010102（密封件）有固定品类及清单合同 620002（经协议 600001 给供应商二）
 * 和固定清单合同 620003；项目 700001 上有供应商二的协议与合同。
 */
class SupplierScopeTest extends QuoteSeeds {

    /**
     * This demand org is set on every sale request and placed in the agreement whitelist.
     */
    static final long ORG = 100001L;

    /**
     * Catalog 010101 has only contract 620001, so exactly one supplier comes back. The
     * catalog-to-supplier and catalog-to-contract maps both hold a single entry under 010101.
     */
    @Test
    void salesSuppliersOfACatalogAndMaterialComeFromItsContracts() {
        EnquiryQrySupplierSaleReqBO req = saleReq();
        req.setWxfl("010101");
        req.setWlbh("WL000001");

        EnquiryQrySupplierSaleRspBO rsp = feign(EnquiryQrySupplierSaleAbilityService.class).qrySupplierSale(req);

        assertThat(rsp.getEnquirySupplierSaleList()).extracting(EnquirySupplierSaleBO::getSupplierId, EnquirySupplierSaleBO::getSupplierName)
                .containsExactly(org.assertj.core.groups.Tuple.tuple("800002", "样例供应商二"));
        assertThat(rsp.getThirdCatalogSupplierMap()).containsEntry("010101", Collections.singleton("800002"));
        assertThat(rsp.getItemContractIdMap()).containsEntry("010101", Collections.singleton("620001"));
    }

    @Test
    void batchOfShortCatalogCodesIsAnsweredUnderTheCodesAsSent() {
        EnquiryQrySupplierSaleReqBO req = saleReq();
        EnquiryQuerySupplierBO item = new EnquiryQuerySupplierBO();
        item.setWxfl("10102");
        req.setEnquiryQuerySupplierList(Collections.singletonList(item));

        EnquiryQrySupplierSaleRspBO rsp = feign(EnquiryQrySupplierSaleAbilityService.class).qrySupplierSale(req);

        // 固定品类及清单合同经协议 600001 取供应商二，补零前的编码 10102 为键
        assertThat(rsp.getThirdCatalogSupplierMap()).containsOnlyKeys("10102");
        assertThat(rsp.getItemAgreeIdMap().get("10102")).contains("600001");
        assertThat(rsp.getEnquirySupplierSaleList()).extracting(EnquirySupplierSaleBO::getSupplierId).contains("800002");
    }

    /**
     * Project 700009 has no seeds, so it maps to an empty list rather than being absent. The same
     * holds for the JSON form keyed by the string "[700009]".
     */
    @Test
    void projectSuppliersComeFromAgreementsAndContractsOfTheProject() {
        EnquiryQrySupplierSaleReqBO req = saleReq();
        req.setProjectIdList(Arrays.asList(700001L, 700009L));
        EnquiryQrySupplierSaleRspBO byIds = feign(EnquiryQrySupplierSaleAbilityService.class).qrySupplierSaleByProjectIdList(req);
        assertThat(byIds.getEnquirySupplierSaleList()).extracting(EnquirySupplierSaleBO::getSupplierId).containsExactly("800002");
        assertThat(byIds.getEnquiryProjectSupplierSaleList().get(700001L)).extracting(EnquirySupplierSaleBO::getSupplierName).containsExactly("样例供应商二");
        assertThat(byIds.getEnquiryProjectSupplierSaleList().get(700009L)).isEmpty();

        req.setProjectIdList(null);
        req.setProjectIdJsonList(Arrays.asList("[700001]", "[700009]"));
        Map<String, java.util.List<EnquirySupplierSaleBO>> byJson = feign(EnquiryQrySupplierSaleAbilityService.class)
                .qrySupplierSaleByProjectJson(req).getProjectJsonSupplierMap();
        assertThat(byJson.get("[700001]")).extracting(EnquirySupplierSaleBO::getSupplierId).containsExactly("800002");
        assertThat(byJson.get("[700009]")).isEmpty();

        // 项目与执行单临时编号都没有
        req.setProjectIdJsonList(null);
        // With both the id list and the JSON list null, the call throws instead of returning an
        // empty answer.
        assertThatThrownBy(() -> feign(EnquiryQrySupplierSaleAbilityService.class).qrySupplierSaleByProjectIdList(req))
                .isInstanceOf(FeignException.InternalServerError.class);
    }

    /**
     * Without orgId the service refuses with a description. With it, containsOnly shows that item
     * 1 (catalog 010101) is marked true and item 2 (catalog 019999) is left out of the map
     * entirely.
     */
    @Test
    void contractScopeMarksTheItemsWhoseCatalogHasSalesSuppliers() {
        QryContractScopeReqBO req = new QryContractScopeReqBO();
        req.setQryContractScopeList(Arrays.asList(scope(1L, "010101"), scope(2L, "019999")));
        assertThat(feign(QryContractScopeAbilityService.class).qryContractScope(req).getRespDesc()).isEqualTo("orgId 需求单位ID为空!");

        req.setOrgId(ORG);
        assertThat(feign(QryContractScopeAbilityService.class).qryContractScope(req).getScopeMap()).containsOnly(Map.entry(1L, true));
    }

    @Test
    void agreementWhitelistKeepsTheSkusOpenToTheOrganisation() {
        // The key is the prefix plus agreement id 600001, and its value is a JSON array of allowed
        // org ids. The finally block deletes it so later tests see no whitelist. For ORG only SKU
        // 910002 survives. Org 100009 is not in the array and gets an empty list.
        String key = "UCC_ORG_AGR_WHITELIST_RESTRICTION600001";
        redis.opsForValue().set(key, "[" + ORG + ",100002]");
        try {
            FilterAgreementScopeReqBO req = new FilterAgreementScopeReqBO();
            req.setSkuIdList(Arrays.asList(910001L, 910002L));
            req.setOrgId(ORG);
            assertThat(feign(FilterAgreementScopeService.class).filterScope(req).getValidSkuIds()).containsExactly(910002L);

            req.setOrgId(100009L);
            assertThat(feign(FilterAgreementScopeService.class).filterScope(req).getValidSkuIds()).isEmpty();
        } finally {
            redis.delete(key);
        }
    }

    /**
     * Confirm deal type "1" is the by-item value in the seeds' legend.
     */
    private static EnquiryQrySupplierSaleReqBO saleReq() {
        EnquiryQrySupplierSaleReqBO req = new EnquiryQrySupplierSaleReqBO();
        req.setOrgId(ORG);
        req.setConfirmDealType("1");
        return req;
    }

    /**
     * wlbh is derived from the id, so each scope row carries a distinct material code.
     */
    private static QryContractScopeBO scope(long id, String wxfl) {
        QryContractScopeBO bo = new QryContractScopeBO();
        bo.setId(id);
        bo.setWxfl(wxfl);
        bo.setWlbh("WL" + id);
        return bo;
    }
}
