/*
 * Tests the plan fit service over Feign: hand, batch and smart fits, fit return, fit delete, ERP
 * price change, finish, and the button, bidding type and order checks. The tests set up fit rows
 * with JDBC and CURRENT fit records in the records double. They then check the fit table, the
 * item's execute status and phases, and the double. The item status chosen for each test decides
 * whether a call returns 0000, returns 8888, or throws a FeignException.
 */
package com.zenronix.enquiry.plan;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.enquiry.api.bo.EnquiryCheckOptBtnUseableReqBO;
import com.zenronix.enquiry.api.bo.EnquiryCheckOptBtnUseableRspBO;
import com.zenronix.enquiry.api.bo.EnquiryCheckOrderReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQryBiddingReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateBatchFitReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateFitCnerpReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateFitReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateReturnReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanFitBO;
import com.zenronix.enquiry.api.plan.PurchasePlanDetailsSecondBargainingAbilityService;

import feign.FeignException;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * 计划明细匹配商品（手工、批量、智能回填）、退回匹配、改价、完结，以及按钮与下单校验。
 */
class PlanFitTest extends PlanTestBase {

    private PurchasePlanDetailsSecondBargainingAbilityService api() {
        return feign(PurchasePlanDetailsSecondBargainingAbilityService.class);
    }

    /**
     * Inserts a fit for SKU 910001 at '12.50'. SALE_PRICE is text, so assertions compare it as a
     * string or via BigDecimal.
     */
    private long fit(long planItemId, String fitStatus) {
        long fitId = newId();
        jdbc.update("INSERT INTO fit (FIT_ID, FIT_TYPE, PLAN_DETAIL_ID, SKU_ID, SKU_CODE, SALE_PRICE, FIT_STATUS, DELETE_FLAG, SOURCE) "
                + "VALUES (?, 1, ?, 910001, '910001', '12.50', ?, 0, '1')", fitId, planItemId, fitStatus);
        return fitId;
    }

    /**
     * Each entry has the form status:sku, in FIT_ID order. A null SKU becomes an empty text so
     * CONCAT still returns a row.
     */
    private List<String> fitStates(long planItemId) {
        return jdbc.queryForList("SELECT CONCAT(FIT_STATUS, ':', COALESCE(SKU_ID, '')) FROM fit WHERE PLAN_DETAIL_ID = ? ORDER BY FIT_ID",
                String.class, planItemId);
    }

    /**
     * Reads the fits of kind CURRENT for the item from the records double rather than from the fit
     * table.
     */
    private List<JSONObject> currentFits(long planItemId) {
        return records.findFits(f -> "CURRENT".equals(f.getString("fitKind")) && f.getLongValue("planItemId") == planItemId);
    }

    /**
     * Builds one fit per item, all with the same SKU, price "11.00" and source "3". The batch
     * tests check which of these the service keeps.
     */
    private PurchasePlanDetailsUpdateBatchFitReqBO batch(Long skuId, Long... planItemIds) {
        PurchasePlanDetailsUpdateBatchFitReqBO req = buyer(new PurchasePlanDetailsUpdateBatchFitReqBO());
        List<PurchasePlanFitBO> fits = new java.util.ArrayList<>();
        for (Long id : planItemIds) {
            PurchasePlanFitBO fit = new PurchasePlanFitBO();
            fit.setPlanItemId(id);
            fit.setSkuId(skuId);
            fit.setSkuName("智能匹配商品");
            fit.setSalePrice("11.00");
            fit.setFitType(1);
            fit.setSource("3");
            fits.add(fit);
        }
        req.setUpdatePlanFitBOList(fits);
        return req;
    }

    @Test
    void handFitStoresTheFitMovesTheItemToMatchedAndLogsTheMatchPhases() {
        // Status "1" is the state from which the hand fit succeeds.
        long itemId = item(plan(null), "1");
        PurchasePlanDetailsUpdateFitReqBO req = buyer(new PurchasePlanDetailsUpdateFitReqBO());
        req.setPlanItemId(itemId);
        req.setFitType(1);
        req.setSkuId(910001L);
        req.setSalePrice("12.50");

        assertThat(api().updatePurchasePlanFit(req).getRespCode()).isEqualTo("0000");

        assertThat(jdbc.queryForMap("SELECT * FROM fit WHERE PLAN_DETAIL_ID = ?", itemId))
                .containsEntry("FIT_STATUS", "1").containsEntry("SKU_CODE", "910001").containsEntry("SALE_PRICE", "12.50")
                .containsEntry("CREATE_USER_ID", BUYER).containsEntry("DEMANDER_ORG_ID", "100001");
        // After the fit the item is in status "9" with isMultiple 1, and a CURRENT fit for the SKU
        // appears in the double.
        assertThat(stored(itemId)).containsEntry("executeStatus", "9").containsEntry("isMultiple", 1);
        assertThat(currentFits(itemId)).extracting(f -> f.getLong("skuId")).containsExactly(910001L);
        // Phase 3002 is logged with status 3 and phase 3003 with status 2; the batch and smart fit
        // tests expect the same pair.
        assertThat(phases(itemId)).containsExactly("3002:3", "3003:2");

        // The same request for an item in status "5" returns 8888, while an empty request throws.
        req.setPlanItemId(item(plan(null), "5"));
        assertThat(api().updatePurchasePlanFit(req).getRespCode()).isEqualTo("8888");
        assertThatThrownBy(() -> api().updatePurchasePlanFit(buyer(new PurchasePlanDetailsUpdateFitReqBO())))
                .isInstanceOf(FeignException.class);
    }

    @Test
    void fitReturnVoidsTheFitsCancelsTheBargainingAndReopensTheItem() {
        // The item starts with an active fit, an open bargaining (state 1) and a CURRENT fit in
        // the double, so the return must undo all three.
        long itemId = item(plan(null), "9");
        fit(itemId, "1");
        long bargainingId = newId();
        jdbc.update("INSERT INTO second_bargaining (SECOND_BARGAINING_ID, PLAN_DETAIL_ID, BILL_STATE, DELETE_FLAG) VALUES (?, ?, 1, 0)",
                bargainingId, itemId);
        JSONObject current = new JSONObject().fluentPut("planItemFitId", newId()).fluentPut("planItemId", itemId)
                .fluentPut("fitKind", "CURRENT").fluentPut("skuId", 910001L);
        records.addFit(current);
        PurchasePlanDetailsUpdateFitReqBO req = buyer(new PurchasePlanDetailsUpdateFitReqBO());
        req.setPlanItemIdList(Collections.singletonList(itemId));
        req.setReturnRemarks("价格过高");

        assertThat(api().updatePurchasePlanFitReturn(req).getRespCode()).isEqualTo("0000");

        // The fit is voided (status 2) but keeps its SKU.
        assertThat(fitStates(itemId)).containsExactly("2:910001");
        // CANCEL_TYPE "4" marks a cancel by fit return, and the return remarks become the cancel
        // reason and the item's fitFailReason.
        assertThat(jdbc.queryForMap("SELECT BILL_STATE, CANCEL_TYPE, CANCEL_REASON FROM second_bargaining WHERE SECOND_BARGAINING_ID = ?", bargainingId))
                .containsEntry("BILL_STATE", 3).containsEntry("CANCEL_TYPE", "4").containsEntry("CANCEL_REASON", "价格过高");
        // The item goes back to status "1" with isMultiple 0, and its CURRENT fit is removed from
        // the double.
        assertThat(stored(itemId)).containsEntry("executeStatus", "1").containsEntry("fitFailReason", "价格过高")
                .containsEntry("isMultiple", 0);
        assertThat(currentFits(itemId)).isEmpty();
    }

    @Test
    void deletingThePlanListFitReturnsOnlyMatchedItems() {
        long waiting = item(plan(null), "1");
        fit(waiting, "1");
        PurchasePlanDetailsUpdateFitReqBO req = buyer(new PurchasePlanDetailsUpdateFitReqBO());
        req.setPlanItemIdList(Collections.singletonList(waiting));

        // A status "1" item can't have its fit deleted; the call throws and the fit stays active.
        assertThatThrownBy(() -> api().deletePurchasePlanFit(req)).isInstanceOf(FeignException.class);
        assertThat(fitStates(waiting)).containsExactly("1:910001");

        // For a status "10" item the delete voids the fit and sends the item back to status "1".
        long matched = item(plan(null), "10");
        fit(matched, "1");
        req.setPlanItemIdList(Collections.singletonList(matched));
        assertThat(api().deletePurchasePlanFit(req).getRespCode()).isEqualTo("0000");
        assertThat(fitStates(matched)).containsExactly("2:910001");
        assertThat(stored(matched)).containsEntry("executeStatus", "1");
    }

    @Test
    void finishClosesTheItemAndLogsTheLastMatchPhase() {
        long itemId = item(plan(null), "9");
        PurchasePlanDetailsUpdateReturnReqBO req = buyer(new PurchasePlanDetailsUpdateReturnReqBO());
        req.setPlanItemIdList(Collections.singletonList(itemId));
        req.setReturnRemarks("已线下采购");

        assertThat(api().updatePurchasePlanFinish(req).getRespCode()).isEqualTo("0000");

        // Finishing sets status "13", stores the remarks as executeFailReason, logs phase 3004,
        // and writes operation step 2401.
        assertThat(stored(itemId)).containsEntry("executeStatus", "13").containsEntry("executeFailReason", "已线下采购");
        assertThat(phases(itemId)).containsExactly("3004:3");
        assertThat(jdbc.queryForList("SELECT BUSI_STEP_ID FROM bas_all_oper_log WHERE DOC_ID = ?", Integer.class, itemId)).containsExactly(2401);

        req.setPlanItemIdList(Collections.singletonList(newId()));
        assertThatThrownBy(() -> api().updatePurchasePlanFinish(req)).isInstanceOf(FeignException.class);
    }

    @Test
    void batchFitTakesTheCatalogueSkuAndRefusesItemsAlreadyMatched() {
        // The batch fit accepts a status "14" item.
        long itemId = item(plan(null), "14");

        assertThat(api().updateBatchPurchasePlanFit(batch(910001L, itemId)).getRespCode()).isEqualTo("0000");

        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM fit WHERE PLAN_DETAIL_ID = ?", itemId);
        // The row takes its name, supplier and price from the SKU 910001 catalogue entry, not from
        // the request. SOURCE is "1" although the request sent "3".
        assertThat(row).containsEntry("SOURCE", "1").containsEntry("FIT_STATUS", "1").containsEntry("SKU_NAME", "深沟球轴承6205")
                .containsEntry("SUPPLIER_NAME", "样例供应商一").containsEntry("VENDOR_ID", "800001");
        // The stored text may have a different scale, so it is compared as a number: 12.5 equals
        // 12.50.
        assertThat(new java.math.BigDecimal((String) row.get("SALE_PRICE"))).isEqualByComparingTo("12.5");
        assertThat(stored(itemId)).containsEntry("executeStatus", "9");
        assertThat(phases(itemId)).containsExactly("3002:3", "3003:2");

        // Setting the record back to status "1" leaves the first fit in place. The 8888 and the
        // unchanged count of 1 then come from that existing fit.
        records.update(() -> records.planItem(itemId).put("executeStatus", "1"));
        assertThat(api().updateBatchPurchasePlanFit(batch(910001L, itemId)).getRespCode()).isEqualTo("8888");
        assertThat(count("fit WHERE PLAN_DETAIL_ID = ?", itemId)).isEqualTo(1);
        // SKU 910099 is not in the catalogue, so the call throws instead of returning 8888.
        assertThatThrownBy(() -> api().updateBatchPurchasePlanFit(batch(910099L, item(plan(null), "1"))))
                .isInstanceOf(FeignException.class);
    }

    @Test
    void smartFitBackfillReplacesTheWaitingSchemeFits() {
        long itemId = item(plan(null), "4");
        fit(itemId, "1");
        PurchasePlanDetailsUpdateBatchFitReqBO req = batch(910003L, itemId);
        // With waitShemeFlag 1, the active fit is replaced and the item stays in status "4".
        req.setWaitShemeFlag(1);

        assertThat(api().addBatchPurchasePlanFit(req).getRespCode()).isEqualTo("0000");

        // The old fit is voided and a new active one is added. This path keeps the request price
        // "11.00", and no phases are logged.
        assertThat(fitStates(itemId)).containsExactly("2:910001", "1:910003");
        assertThat(jdbc.queryForObject("SELECT SALE_PRICE FROM fit WHERE PLAN_DETAIL_ID = ? AND FIT_STATUS = '1'", String.class, itemId))
                .isEqualTo("11.00");
        assertThat(stored(itemId)).containsEntry("executeStatus", "4");
        assertThat(phases(itemId)).isEmpty();
    }

    @Test
    void smartFitWithoutTheSchemeFlagLogsAndRefusesItemsWithAnActiveFit() {
        long itemId = item(plan(null), "1");
        // Without the flag, a status "1" item gets a new fit and the usual 3002/3003 phases.
        assertThat(api().addBatchPurchasePlanFit(batch(910003L, itemId)).getRespCode()).isEqualTo("0000");
        assertThat(fitStates(itemId)).containsExactly("1:910003");
        assertThat(phases(itemId)).containsExactly("3002:3", "3003:2");

        // A second smart fit on the same item returns 8888 because it already has an active fit,
        // and the fit list stays unchanged.
        assertThat(api().addBatchPurchasePlanFit(batch(910001L, itemId)).getRespCode()).isEqualTo("8888");
        assertThat(fitStates(itemId)).containsExactly("1:910003");
    }

    @Test
    void erpPriceChangeRewritesTheActiveFitOfTheSameSku() {
        long itemId = item(plan(null), "9");
        long fitId = fit(itemId, "1");
        PurchasePlanDetailsUpdateFitReqBO change = new PurchasePlanDetailsUpdateFitReqBO();
        change.setPlanItemId(itemId);
        change.setSkuId(910001L);
        change.setSalePrice("11.80");
        PurchasePlanDetailsUpdateFitCnerpReqBO req = buyer(new PurchasePlanDetailsUpdateFitCnerpReqBO());
        req.setPlanDetailUpdateFitList(Collections.singletonList(change));

        // The active fit of SKU 910001 gets the new price in place; the fit id stays the same.
        assertThat(api().updatePurchasePlanFitCnerp(req).getRespCode()).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT SALE_PRICE FROM fit WHERE FIT_ID = ?", String.class, fitId)).isEqualTo("11.80");

        // A change with no SKU can't select a fit, so the call throws.
        change.setSkuId(null);
        assertThatThrownBy(() -> api().updatePurchasePlanFitCnerp(req)).isInstanceOf(FeignException.class);
    }

    @Test
    void buttonCheckPassesWhenEveryItemMayUseTheButton() {
        long planId = plan(null);
        long matched = item(planId, "9", "isMultiple", 1);
        long outOfContract = item(planId, "1", "contractFlag", 0);
        EnquiryCheckOptBtnUseableReqBO req = buyer(new EnquiryCheckOptBtnUseableReqBO());
        // Button type 1 passes for the item in status "9" with isMultiple 1.
        req.setOptBtnType(1);
        req.setPlanItemIdList(Collections.singletonList(matched));

        assertThat(api().checkOptBtnUseable(req).getRespCode()).isEqualTo("0000");

        // Adding the item in status "1" with contractFlag 0 fails the whole check, and the message
        // starts with that item's "MX" code.
        req.setPlanItemIdList(java.util.Arrays.asList(matched, outOfContract));
        EnquiryCheckOptBtnUseableRspBO refused = api().checkOptBtnUseable(req);
        assertThat(refused.getRespCode()).isEqualTo("8888");
        assertThat(refused.getRespDesc()).startsWith("MX" + outOfContract);

        // Button type 6 is allowed for that same item.
        req.setOptBtnType(6);
        req.setPlanItemIdList(Collections.singletonList(outOfContract));
        assertThat(api().checkOptBtnUseable(req).getRespCode()).isEqualTo("0000");
        assertThatThrownBy(() -> api().checkOptBtnUseable(buyer(new EnquiryCheckOptBtnUseableReqBO()))).isInstanceOf(FeignException.class);
    }

    @Test
    void biddingTypeFollowsTheBusinessTypeOfTheItem() {
        EnquiryQryBiddingReqBO req = buyer(new EnquiryQryBiddingReqBO());
        req.setPlanItemId(item(plan(null), "1"));
        req.setContractFlag(1);

        // With contractFlag 1, ywlx "1" gives bidding type 2 and ywlx "3" gives 1. With
        // contractFlag 0 there is no bidding type.
        req.setYwlx("1");
        assertThat(api().qryBiddingType(req).getBiddingType()).isEqualTo((byte) 2);
        req.setYwlx("3");
        assertThat(api().qryBiddingType(req).getBiddingType()).isEqualTo((byte) 1);
        req.setContractFlag(0);
        assertThat(api().qryBiddingType(req).getBiddingType()).isNull();
        assertThatThrownBy(() -> api().qryBiddingType(buyer(new EnquiryQryBiddingReqBO()))).isInstanceOf(FeignException.class);
    }

    @Test
    void returnButtonIsOfferedForAPlan() {
        EnquiryCheckOptBtnUseableReqBO req = buyer(new EnquiryCheckOptBtnUseableReqBO());
        req.setPlanId(plan(null));
        // A plan offers exactly button 5; a request without a planId throws.
        assertThat(api().qryPlanReturnBtnList(req).getShowBtnList()).containsExactly(5);
        assertThatThrownBy(() -> api().qryPlanReturnBtnList(buyer(new EnquiryCheckOptBtnUseableReqBO()))).isInstanceOf(FeignException.class);
    }

    @Test
    void orderCheckNeedsEveryOrderableItemMatched() {
        long planId = plan(null);
        long matched = item(planId, "9");
        long closed = item(planId, "12");
        long waiting = item(planId, "1");
        EnquiryCheckOptBtnUseableReqBO req = buyer(new EnquiryCheckOptBtnUseableReqBO());
        // An item in status "9" with one in status "12" passes.
        req.setCheckOrderList(java.util.Arrays.asList(order(matched), order(closed)));

        assertThat(api().checkPlanOrderAble(req).getRespCode()).isEqualTo("0000");

        // Adding the status "1" item returns 8888 instead.
        req.setCheckOrderList(java.util.Arrays.asList(order(matched), order(waiting)));
        assertThat(api().checkPlanOrderAble(req).getRespCode()).isEqualTo("8888");
        assertThatThrownBy(() -> api().checkPlanOrderAble(buyer(new EnquiryCheckOptBtnUseableReqBO()))).isInstanceOf(FeignException.class);
    }

    /**
     * Only planItemId is set on the check order.
     */
    private static EnquiryCheckOrderReqBO order(long planItemId) {
        EnquiryCheckOrderReqBO order = new EnquiryCheckOrderReqBO();
        order.setPlanItemId(planItemId);
        return order;
    }
}
