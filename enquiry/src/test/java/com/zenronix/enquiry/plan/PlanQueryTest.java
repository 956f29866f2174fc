/*
 * Integration tests that call the plan-item query ability through Feign and check what each list
 * or detail call returns for rows seeded just before the call. Each test first seeds a plan and
 * its items with the base class's plan and item helpers. It writes extra rows, such as fits or
 * file records, straight to the database with jdbc. It then makes one query and asserts which item
 * ids come back and which enriched fields are filled. Fresh ids from newId keep each test's user,
 * org and plan apart from rows left by other tests. Calls the service rejects reach the test as
 * FeignException, and several tests expect that outcome.
 */
package com.zenronix.enquiry.plan;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.enquiry.api.bo.PurchasePlanCountFitBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsInfoBO;
import com.zenronix.enquiry.api.bo.PurchasePlanFitDetailsQueryReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanFitDetailsQueryRspBO;
import com.zenronix.enquiry.api.bo.PurchasePlanSecondBargainingListQueryReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanSecondBargainingListQueryRspBO;
import com.zenronix.enquiry.api.bo.QryPurchasePlanDetailsReqBO;
import com.zenronix.enquiry.api.bo.QryPurchasePlanDetailsRspBO;
import com.zenronix.enquiry.api.bo.QueryPlanOrderCountReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchasePlanDetailsListReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchasePlanDetailsListRspBO;
import com.zenronix.enquiry.api.bo.QueryPurchasePlanDetailsWaitSchemeListReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchasePlanDetailsWaitSchemeListRspBO;
import com.zenronix.enquiry.api.plan.QueryPurchasePlanDetailsListAbilitytService;
import com.zenronix.enquiry.plan.QueryPurchasePlanDetailsWaitSchemeListService;

import feign.FeignException;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * 计划明细列表与详情：各列表按各自的人/单位与执行状态从订单中心取明细，再补上匹配商品、项目、附件与下单数量。
 * 每个测试用自己的用户或单位 id，只看到自己建的明细。
 */
class PlanQueryTest extends PlanTestBase {

    /**
     * Every test reaches the query ability through the base class's feign helper, so requests and
     * responses cross the Feign boundary.
     */
    private QueryPurchasePlanDetailsListAbilitytService api() {
        return feign(QueryPurchasePlanDetailsListAbilitytService.class);
    }

    /**
     * Inserts one fit row that links a plan item to a SKU. The supplier, sale price, FIT_STATUS
     * '1' and DELETE_FLAG 0 are fixed, and the SKU code is the SKU id as text. The SKU name '匹配商品'
     * and supplier name '样例供应商一' are asserted later, so changing these literals means changing
     * those assertions too.
     */
    private void fit(long planItemId, long skuId) {
        jdbc.update("INSERT INTO fit (FIT_ID, FIT_TYPE, PLAN_DETAIL_ID, SKU_ID, SKU_CODE, SKU_NAME, SUPPLIER_ID, SUPPLIER_NAME, SALE_PRICE, "
                + "FIT_STATUS, DELETE_FLAG) VALUES (?, 1, ?, ?, ?, '匹配商品', 800001, '样例供应商一', '12.50', '1', 0)",
                newId(), planItemId, skuId, String.valueOf(skuId));
    }

    /**
     * Applies buyer() first and then overrides only the user id. It returns the same request
     * object, so a request can be built inline inside a call.
     */
    private static <T extends com.zenronix.enquiry.common.EnquiryReqBO> T as(long userId, T req) {
        buyer(req).setUserId(userId);
        return req;
    }

    @Test
    void waitingSchemeListShowsTheSchemeUsersItemsWithTheirActiveFit() {
        // A fresh user id, so the only items found by schemeUserId are the three seeded below.
        long user = newId();
        long planId = plan(null);
        // Items at execute status "4" and "7" are expected in the list. The status "5" item is
        // seeded only to show that it is left out.
        long waiting = item(planId, "4", "schemeUserId", String.valueOf(user));
        long redo = item(planId, "7", "schemeUserId", String.valueOf(user));
        item(planId, "5", "schemeUserId", String.valueOf(user));
        // Only the status-4 item gets a fit, so only its row is checked for SKU fields.
        fit(waiting, 910001L);

        QueryPurchasePlanDetailsWaitSchemeListRspBO rsp = api().queryPurchasePlanDetailsWaitSchemeList(
                as(user, new QueryPurchasePlanDetailsWaitSchemeListReqBO()));

        // The total is 2, because the status-5 item is excluded from the count as well as from the
        // rows.
        assertThat(rsp.getRecordsTotal()).isEqualTo(2);
        assertThat(rsp.getRows()).extracting("planItemId").containsExactlyInAnyOrder(waiting, redo);
        // The row is picked by id because the assertion above allows any order.
        PurchasePlanDetailsInfoBO withFit = rsp.getRows().stream().filter(r -> r.getPlanItemId() == waiting).findFirst().get();
        assertThat(withFit.getSkuId()).isEqualTo(910001L);
        // None of unit, picture URL, conversion string or catalogue description is in the fit row
        // inserted above, so the service adds them for SKU 910001.
        assertThat(withFit.getSkuUnit()).isEqualTo("个");
        assertThat(withFit.getComPicUrl()).isEqualTo("/pic/910001.jpg");
        assertThat(withFit.getUnitConvertStr()).isEqualTo("1个=1个");
        assertThat(withFit.getWxflDescribe()).isEqualTo("010101-轴承");
        // The plan description is "JH" + plan id + "-" + plan name. For a plan id of 5 it would
        // read "JH5-测试计划".
        assertThat(withFit.getPlanDescribe()).isEqualTo("JH" + planId + "-测试计划");

        // Setting demander org "999" empties the result. The same user without that filter still
        // sees both rows through the plan-level service interface.
        QueryPurchasePlanDetailsWaitSchemeListReqBO other = as(user, new QueryPurchasePlanDetailsWaitSchemeListReqBO());
        other.setDemanderOrgId("999");
        assertThat(feign(QueryPurchasePlanDetailsWaitSchemeListService.class).queryPurchasePlanDetailsWaitSchemeList(other).getRows()).isEmpty();
        assertThat(feign(QueryPurchasePlanDetailsWaitSchemeListService.class)
                .queryPurchasePlanDetailsWaitSchemeList(as(user, new QueryPurchasePlanDetailsWaitSchemeListReqBO())).getRows()).hasSize(2);
    }

    @Test
    void itemInfoCarriesTheBargainingFilesAndProjects() {
        long projectA = project("项目甲");
        long projectB = project("项目乙");
        long bargainingId = newId();
        // Ties the item to a bargaining id and to two projects through projectIdJson. The file row
        // below is related to the bargaining id, not to the item.
        long itemId = item(plan(null), "3", "secondBargainingId", bargainingId, "projectIdJson", "[" + projectA + "," + projectB + "]");
        jdbc.update("INSERT INTO bas_file_info (fileinfo_id, relate_id, bill_type, file_name, delete_flag) VALUES (?, ?, '1001', '说明.pdf', 0)",
                newId(), bargainingId);
        QryPurchasePlanDetailsReqBO req = new QryPurchasePlanDetailsReqBO();
        req.setPlanItemId(itemId);

        QryPurchasePlanDetailsRspBO rsp = api().qryPurchasePlanItemInfo(req);

        // Unlike the list calls, this detail call is also checked for respCode "0000".
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        // The detail number is "MX" followed by the item id.
        assertThat(rsp.getJhmxbh()).isEqualTo("MX" + itemId);
        assertThat(rsp.getWxflName()).isEqualTo("轴承");
        assertThat(rsp.getFileInfoBoList()).extracting("fileName").containsExactly("说明.pdf");
        // Each project renders as "XM" + id + "-" + name + ";" in projectIdJson order. For
        // example, ids 7 and 8 give "XM7-项目甲;XM8-项目乙;". The list form holds the same entries
        // without the separators.
        assertThat(rsp.getProjectStr()).isEqualTo("XM" + projectA + "-项目甲;XM" + projectB + "-项目乙;");
        assertThat(rsp.getProjectNameList()).containsExactly("XM" + projectA + "-项目甲", "XM" + projectB + "-项目乙");
    }

    @Test
    void needFitListFollowsTheTabOfTheExecuteUser() {
        long user = newId();
        long planId = plan(null);
        // Three items share one execute user and buyer code and differ only in status: "1", "14"
        // and "9".
        long waiting = item(planId, "1", "executeUserId", String.valueOf(user), "cgzxrbh", "buyer01");
        long closed = item(planId, "14", "executeUserId", String.valueOf(user), "cgzxrbh", "buyer01");
        long matched = item(planId, "9", "executeUserId", String.valueOf(user), "cgzxrbh", "buyer01");
        // One request is reused across tabs, and only tabId changes between calls.
        QueryPurchasePlanDetailsListReqBO req = as(user, new QueryPurchasePlanDetailsListReqBO());

        // Tab 1 returns the status 1 and 14 items, tab 5 returns only the status 9 item, and tab 7
        // returns none of the three.
        req.setTabId(1);
        QueryPurchasePlanDetailsListRspBO tab1 = api().qryPurchasePlanItemNeedFitList(req);
        assertThat(tab1.getRows()).extracting("planItemId").containsExactlyInAnyOrder(waiting, closed);
        req.setTabId(5);
        assertThat(api().qryPurchasePlanItemNeedFitList(req).getRows()).extracting("planItemId").containsExactly(matched);
        req.setTabId(7);
        assertThat(api().qryPurchasePlanItemNeedFitList(req).getRows()).isEmpty();
    }

    @Test
    void distributeListShowsTheItemsOfTheExecuteOrg() {
        // The org is kept as text because orgIdIn takes a string.
        String org = String.valueOf(newId());
        long projectItem = item(plan(null), "3", "executeOrgId", org, "projectCode", "XM1", "projectName", "项目一");
        // buyer() is used without as(), because this list is narrowed by the items' executeOrgId
        // through orgIdIn rather than by a user.
        QueryPurchasePlanDetailsListReqBO req = buyer(new QueryPurchasePlanDetailsListReqBO());
        req.setOrgIdIn(org);

        QueryPurchasePlanDetailsListRspBO rsp = api().queryPurchaseDistributePlanItemList(req);

        assertThat(rsp.getRecordsTotal()).isEqualTo(1);
        assertThat(rsp.getRows().get(0).getPlanItemId()).isEqualTo(projectItem);
        // The project label joins projectCode and projectName with "-", giving "XM1-项目一".
        assertThat(rsp.getRows().get(0).getProject()).isEqualTo("XM1-项目一");
    }

    @Test
    void schemeListSwitchesToItemsUnderReviewForAnExecuteBill() {
        long user = newId();
        long projectId = project("项目丙");
        long bargainingId = newId();
        long planId = plan(null);
        // The drafting item carries a bargaining id and both project fields. The reviewing item
        // carries only the scheme user.
        long drafting = item(planId, "4", "schemeUserId", String.valueOf(user), "secondBargainingId", bargainingId,
                "projectIdJson", "[" + projectId + "]", "projectIdList", Collections.singletonList(projectId));
        long reviewing = item(planId, "5", "schemeUserId", String.valueOf(user));
        jdbc.update("INSERT INTO bas_file_info (fileinfo_id, relate_id, bill_type, file_name, delete_flag) VALUES (?, ?, '1001', '图纸.dwg', 0)",
                newId(), bargainingId);
        QueryPurchasePlanDetailsListReqBO req = as(user, new QueryPurchasePlanDetailsListReqBO());

        // Without executeId, only the status-4 item comes back, enriched with its project string
        // and the bargaining's file.
        QueryPurchasePlanDetailsListRspBO rsp = api().queryPurchasePlanDetailsList(req);
        assertThat(rsp.getRows()).extracting("planItemId").containsExactly(drafting);
        assertThat(rsp.getRows().get(0).getProjectStr()).isEqualTo("XM" + projectId + "-项目丙;");
        assertThat(rsp.getRows().get(0).getFileInfoBoList()).extracting("fileName").containsExactly("图纸.dwg");

        // Setting a fresh executeId switches the list from the status-4 item to the status-5 one.
        req.setExecuteId(newId());
        assertThat(api().queryPurchasePlanDetailsList(req).getRows()).extracting("planItemId").containsExactly(reviewing);
    }

    @Test
    void waitSecondListShowsTheReportersContractItemsWithProjects() {
        long user = newId();
        long planId = plan(null);
        // Only the first item qualifies. The second has projectIdJson null, and the third has
        // contractFlag 0, so the list needs both a project and an in-contract item.
        long inContract = item(planId, "1", "jhtbrId", String.valueOf(user), "cgzxrbh", "buyer01");
        item(planId, "1", "jhtbrId", String.valueOf(user), "cgzxrbh", "buyer01", "projectIdJson", null);
        item(planId, "14", "jhtbrId", String.valueOf(user), "cgzxrbh", "buyer01", "contractFlag", 0);

        assertThat(api().queryPurchasePlanWailtSecondList(as(user, new QueryPurchasePlanDetailsListReqBO())).getRows())
                .extracting("planItemId").containsExactly(inContract);
    }

    @Test
    void fitDetailsAnswerTheActiveFitOrNothing() {
        // A status-9 item with an active fit.
        long itemId = item(plan(null), "9");
        fit(itemId, 910001L);
        PurchasePlanFitDetailsQueryReqBO req = new PurchasePlanFitDetailsQueryReqBO();
        req.setPlanItemId(itemId);

        PurchasePlanFitDetailsQueryRspBO rsp = api().queryPurchasePlanFitDetails(req);
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getSkuId()).isEqualTo(910001L);
        assertThat(rsp.getSupplierName()).isEqualTo("样例供应商一");

        // An item from a new plan that has no fit answers respCode "8888" instead of throwing.
        req.setPlanItemId(item(plan(null), "1"));
        assertThat(api().queryPurchasePlanFitDetails(req).getRespCode()).isEqualTo("8888");
    }

    @Test
    void fixedClassListShowsTheReportersPlans() {
        String user = String.valueOf(newId());
        long planId = newId();
        // Seeds a plan with status 2 and a reporter straight into the base class's records store,
        // with no items.
        records.addPlan(new JSONObject().fluentPut("planId", planId).fluentPut("jhmc", "固定分类计划").fluentPut("status", 2)
                .fluentPut("jhtbrId", user).fluentPut("createTime", "2024-06-01 08:00:00"));
        // The user is parsed back to long because as() takes a long while jhtbrId is stored as
        // text.
        PurchasePlanSecondBargainingListQueryReqBO req = as(Long.parseLong(user), new PurchasePlanSecondBargainingListQueryReqBO());

        PurchasePlanSecondBargainingListQueryRspBO rsp = api().queryPurchasePlanFixedClassList(req);

        assertThat(rsp.getRecordsTotal()).isEqualTo(1);
        assertThat(rsp.getRows()).extracting("planId").containsExactly(planId);
    }

    @Test
    void closeInfoIsAnsweredForAKnownItemOnly() {
        QryPurchasePlanDetailsReqBO req = new QryPurchasePlanDetailsReqBO();
        long planId = plan(null);
        // The close flag and remarks are passed as extra item fields, and the execute status is
        // "12".
        req.setPlanItemId(item(planId, "12", "closeFlag", 1, "closeRemarks", "需求取消"));
        QryPurchasePlanDetailsRspBO rsp = api().qryPurchasePlanCloseInfo(req);
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        // closeFlag is compared to (byte) 1 because the response carries it as a Byte, and an
        // Integer 1 would not be equal to it.
        assertThat(rsp).extracting("planItemId", "planId", "wlmc", "executeStatus", "closeFlag", "closeRemarks")
                .containsExactly(req.getPlanItemId(), planId, "测试物料", "12", (byte) 1, "需求取消");
        // An unknown item id throws FeignException here, while fit details for an unfitted item
        // answer a response code instead.
        req.setPlanItemId(newId());
        assertThatThrownBy(() -> api().qryPurchasePlanCloseInfo(req)).isInstanceOf(FeignException.class);
    }

    @Test
    void planListCountsItemsInsideAndOutsideTheContract() {
        long planId = plan(null);
        // The plan holds an in-contract status-1 item, an in-contract status-9 item and an
        // out-of-contract status-1 item.
        long waiting = item(planId, "1");
        item(planId, "9");
        item(planId, "1", "contractFlag", 0);
        QueryPurchasePlanDetailsListReqBO req = buyer(new QueryPurchasePlanDetailsListReqBO());
        req.setPlanId(planId);
        // contractFlag "1" with tab 1 returns only the in-contract status-1 item. The counts still
        // cover the whole plan, 2 in contract and 1 out, whatever the tab.
        req.setContractFlag("1");
        req.setTabId(1);

        QueryPurchasePlanDetailsListRspBO rsp = api().qryPurchasePlanItemNeedFitListByPlanId(req);

        assertThat(rsp.getRows()).extracting("planItemId").containsExactly(waiting);
        assertThat(rsp.getInContractCount()).isEqualTo(2);
        assertThat(rsp.getOutContractCount()).isEqualTo(1);
        // The same request without contractFlag is rejected.
        req.setContractFlag(null);
        assertThatThrownBy(() -> api().qryPurchasePlanItemNeedFitListByPlanId(req)).isInstanceOf(FeignException.class);
    }

    @Test
    void erpOrderCountComparesThePlanQuantityWithStockAndOrderRules() {
        // An item sourced from "CNERP" with quantity sl 12.
        long itemId = item(plan(null), "9", "sources", "CNERP", "sl", 12);
        QueryPlanOrderCountReqBO req = buyer(new QueryPlanOrderCountReqBO());
        req.setPlanItemId(itemId);
        // The SKUs are asked for with 910003 first, and the fit list keeps that order.
        req.setSkuIdList(java.util.Arrays.asList(910003L, 910001L));

        QueryPurchasePlanDetailsListRspBO rsp = api().qryCnerpOrderCountList(req);

        PurchasePlanDetailsInfoBO row = rsp.getRows().get(0);
        List<PurchasePlanCountFitBO> fits = row.getPlanCountFitList();
        assertThat(fits).extracting("skuId").containsExactly(910003L, 910001L);
        // SKU 910003 gets fitResult 2 along with fail reasons. SKU 910001 gets 1, is flagged as
        // the first fit, and has an order count equal to the quantity of 12. It then becomes the
        // row's SKU, with stock 100.
        assertThat(fits.get(0).getFitResult()).isEqualTo(2);
        assertThat(fits.get(0).getFailReasonList()).isNotEmpty();
        assertThat(fits.get(1).getFitResult()).isEqualTo(1);
        assertThat(fits.get(1).getFirstFitFlag()).isEqualTo(1);
        assertThat(fits.get(1).getSkuOrderCount()).isEqualByComparingTo("12");
        assertThat(row.getSkuId()).isEqualTo(910001L);
        assertThat(row.getSkuStock()).isEqualByComparingTo("100");

        // A request without a plan item or SKU list is rejected.
        assertThatThrownBy(() -> api().qryCnerpOrderCountList(buyer(new QueryPlanOrderCountReqBO()))).isInstanceOf(FeignException.class);
    }

    @Test
    void fitSkuInfoListsTheMatchedItemsOfAPlan() {
        long planId = plan(null);
        // The status-10 item gets a fit and the status-1 item does not, so only the former is
        // listed.
        long matched = item(planId, "10");
        item(planId, "1");
        fit(matched, 910001L);
        QueryPurchasePlanDetailsListReqBO req = buyer(new QueryPurchasePlanDetailsListReqBO());
        req.setPlanId(planId);

        QueryPurchasePlanDetailsListRspBO rsp = api().qryPlanItemFitSkuInfo(req);

        assertThat(rsp.getRows()).extracting("planItemId").containsExactly(matched);
        assertThat(rsp.getRows().get(0).getSkuName()).isEqualTo("匹配商品");
        // Without planId the call is rejected.
        req.setPlanId(null);
        assertThatThrownBy(() -> api().qryPlanItemFitSkuInfo(req)).isInstanceOf(FeignException.class);
    }
}
