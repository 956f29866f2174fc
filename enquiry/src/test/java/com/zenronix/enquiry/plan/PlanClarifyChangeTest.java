/*
 * Tests a clarification change (updateType 2) for one plan item under an execute bill. The test
 * inserts the bill, its execute item, a supplier quote, a quote pack and a quote item by JDBC.
 * After the call, it checks the rewritten execute item fields, the quote amounts recomputed for
 * the new quantity, and the updated plan item record. The same request is then reused to show that
 * an item outside the bill, or a missing execute id, is refused.
 */
package com.zenronix.enquiry.plan;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateReqBO;
import com.zenronix.enquiry.api.bo.PurchaseSecondBargainingPlanItemBO;
import com.zenronix.enquiry.api.plan.PurchasePlanDetailsSecondBargainingAbilityService;

import feign.FeignException;

import java.math.BigDecimal;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * 澄清变更计划明细：执行单明细、报价明细数量与金额、报价单与报价包总价随之改动，订单中心的明细随之更新。
 */
class PlanClarifyChangeTest extends PlanTestBase {

    @Test
    void clarifyChangeRewritesTheExecuteItemAndRecalculatesTheQuotes() {
        long itemId = item(plan(null), "5");
        // One fresh id per row keeps the test apart from seed data and other runs.
        long executeId = newId(), executeItemId = newId(), quoteId = newId(), packId = newId(), quotePackId = newId(), quoteItemId = newId();
        jdbc.update("INSERT INTO execute_bill (execute_id, execute_code, execute_type, delete_flag) VALUES (?, ?, '1', 0)", executeId, "ZX" + executeId);
        jdbc.update("INSERT INTO execute_item (execute_item_id, execute_id, plan_detail_id, wlmc, sl, delete_flag) VALUES (?, ?, ?, '测试物料', 10, 0)",
                executeItemId, executeId, itemId);
        jdbc.update("INSERT INTO sup_quote (quote_id, execute_id, supplier_id, supplier_name, quote_money, delete_flag) VALUES (?, ?, 800001, '样例供应商一', 1000, 0)",
                quoteId, executeId);
        jdbc.update("INSERT INTO sup_quote_pack (quote_pack_id, quote_id, pack_id, execute_id, quote_pack_money, delete_flag) VALUES (?, ?, ?, ?, 400, 0)",
                quotePackId, quoteId, packId, executeId);
        // The quote item starts with quantity 10, unit price 12.345 and money 123.45. That money
        // is part of the quote's 1000 and the pack's 400.
        jdbc.update("INSERT INTO sup_quote_item (quote_item_id, quote_id, execute_id, quote_pack_id, pack_id, execute_item_id, plan_detail_id, sl, "
                + "quote_numbers, quote_price, quote_money, delete_flag) VALUES (?, ?, ?, ?, ?, ?, ?, 10, 10, 12.345, 123.45, 0)",
                quoteItemId, quoteId, executeId, quotePackId, packId, executeItemId, itemId);

        PurchaseSecondBargainingPlanItemBO changed = new PurchaseSecondBargainingPlanItemBO();
        changed.setPlanItemId(itemId);
        changed.setWlmc("澄清后物料");
        changed.setGgxh("6206-2RS");
        // The new quantity 3 drives the recalculation: 12.345 × 3 = 37.035, kept at two places as
        // 37.04.
        changed.setSl(new BigDecimal("3"));
        changed.setDw("套");
        changed.setDwId("SET");
        changed.setBeiz("按澄清修改");
        PurchasePlanDetailsUpdateReqBO req = buyer(new PurchasePlanDetailsUpdateReqBO());
        req.setExecuteId(executeId);
        // updateType 2 selects the clarification change path tested here.
        req.setUpdateType(2);
        req.setPlanItemIdList(Collections.singletonList(itemId));
        req.setOperateUserId(BUYER);
        req.setOperateUserName("样例采购员");
        req.setUpdateSecondBargainingList(Collections.singletonList(changed));
        PurchasePlanDetailsSecondBargainingAbilityService api = feign(PurchasePlanDetailsSecondBargainingAbilityService.class);

        assertThat(api.updatePurchasePlan(req).getRespCode()).isEqualTo("0000");

        // bz on execute_item takes the request's beiz value.
        assertThat(jdbc.queryForMap("SELECT wlmc, ggxh, bz, sl FROM execute_item WHERE execute_item_id = ?", executeItemId))
                .containsEntry("wlmc", "澄清后物料").containsEntry("ggxh", "6206-2RS").containsEntry("bz", "按澄清修改");
        // The quote item money becomes price × new quantity, 37.04, and quote_numbers becomes 3.
        assertThat(jdbc.queryForObject("SELECT quote_money FROM sup_quote_item WHERE quote_item_id = ?", BigDecimal.class, quoteItemId))
                .isEqualByComparingTo("37.04");
        assertThat(jdbc.queryForObject("SELECT quote_numbers FROM sup_quote_item WHERE quote_item_id = ?", BigDecimal.class, quoteItemId))
                .isEqualByComparingTo("3");
        // The quote and pack totals each drop by the item's difference, 123.45 − 37.04 = 86.41.
        // That gives 1000 − 86.41 = 913.59 and 400 − 86.41 = 313.59.
        assertThat(jdbc.queryForObject("SELECT quote_money FROM sup_quote WHERE quote_id = ?", BigDecimal.class, quoteId))
                .isEqualByComparingTo("913.59");
        assertThat(jdbc.queryForObject("SELECT quote_pack_money FROM sup_quote_pack WHERE quote_pack_id = ?", BigDecimal.class, quotePackId))
                .isEqualByComparingTo("313.59");
        // The order-center double gets the new fields and the operating user, and sl is compared
        // as a number.
        assertThat(stored(itemId)).containsEntry("wlmc", "澄清后物料").containsEntry("dw", "套").containsEntry("operateUserId", BUYER);
        assertThat(stored(itemId).getBigDecimal("sl")).isEqualByComparingTo("3");

        // An item that has no execute_item under this bill is refused, even though it has the same
        // status "5".
        req.setPlanItemIdList(Collections.singletonList(item(plan(null), "5")));
        changed.setPlanItemId(req.getPlanItemIdList().get(0));
        assertThatThrownBy(() -> api.updatePurchasePlan(req)).isInstanceOf(FeignException.class);
        // Without an execute id the request fails before any lookup by bill.
        req.setExecuteId(null);
        assertThatThrownBy(() -> api.updatePurchasePlan(req)).isInstanceOf(FeignException.class);
    }
}
