/*
 * Exercises the non-project execute bill through its remote service interfaces, then checks the
 * stored rows directly with SQL. Plan items are first gathered into a temporary bill, where packs
 * are built and taken apart and items are soft-deleted. The temporary bill is then saved as a real
 * bill, which is queried, copied back into a new temporary bill for editing, updated and deleted.
 * Each step checks both the response and the effect on plan items held in the base class's stub
 * records. The last test checks that invalid save requests are refused without writing a bill row.
 */
package com.zenronix.enquiry.execute;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.zenronix.enquiry.api.EnquiryExecuteBillQryListAbilityService;
import com.zenronix.enquiry.api.PurchaseExecuteBillAddOrUpdateAbilityService;
import com.zenronix.enquiry.api.PurchaseExecuteBillQueryAbilityService;
import com.zenronix.enquiry.api.QueryPurchaseExecuteItemListAbilityService;
import com.zenronix.enquiry.api.QueryPurchaseExecuteListAbilityService;
import com.zenronix.enquiry.api.bo.*;

import feign.FeignException;
import org.junit.jupiter.api.Test;

/**
 * 执行单（非项目）的临时明细、包件、保存、修改、删除与查询
 */
class ExecuteBillTest extends ExecuteTestBase {

    private PurchaseExecuteBillAddOrUpdateAbilityService bills() {
        return feign(PurchaseExecuteBillAddOrUpdateAbilityService.class);
    }

    /** 临时明细操作：1 添加明细，2 新建包件，3 包件移出明细，4 删除明细，5 拆除包件 */
    private AddOrUpdatePurchaseExecuteItemRspBO itemOperation(int type, Long executeTempId, String packCode, long... planItemIds) {
        // Operation 1 with a null temp id starts a new temporary bill, and its id comes back in
        // the response for the later calls.
        AddOrUpdatePurchaseExecuteItemReqBO req = new AddOrUpdatePurchaseExecuteItemReqBO();
        req.setOperationType(type);
        req.setExecuteTempId(executeTempId);
        req.setPackCode(packCode);
        // The pack name is derived from the code, so "P1" becomes "包件P1". Operations that pass no
        // pack code send a null name.
        req.setPackName(packCode == null ? null : "包件" + packCode);
        // Each id becomes a bare AddExecuteItemBO carrying only the plan item id. No ids gives an
        // empty list, not null.
        req.setExecuteItemBoList(Arrays.stream(planItemIds).mapToObj(id -> {
            AddExecuteItemBO bo = new AddExecuteItemBO();
            bo.setPlanItemId(id);
            return bo;
        }).collect(Collectors.toList()));
        return bills().addOrUpdatePurchaseExecuteItem(req);
    }

    private List<Map<String, Object>> tempItems(long executeTempId) {
        // Rows are ordered by plan_detail_id, so index 0 is the first plan item only if its id
        // sorts lower. The tests below rely on that.
        return jdbc.queryForList("SELECT plan_detail_id, pack_code, delete_flag, budget_price FROM execute_item_temp"
                + " WHERE execute_temp_id = ? ORDER BY plan_detail_id", executeTempId);
    }

    /**
     * Builds a complete, valid save request, reused by ExecuteFlowTest as the base for project
     * bills. The code "ZX" plus the temp id is the key the tests use to find the saved row. The
     * 09:00:00 and 17:00:00 times are what the submit test later expects in the computed quote
     * start and end. Exactly one invited supplier, 800001, is set.
     */
    static AddOrUpdatePurchaseExecuteBillReqBO billRequest(long executeTempId, String name) {
        AddOrUpdatePurchaseExecuteBillReqBO req = new AddOrUpdatePurchaseExecuteBillReqBO();
        req.setExecuteTempId(executeTempId);
        req.setExecuteCode("ZX" + executeTempId);
        req.setExecuteName(name);
        req.setExecuteType("1");
        req.setQuoteTimeDaysAppr(1);
        req.setQuoteTimeDays(3);
        req.setQuoteTimeAppr("09:00:00");
        req.setQuoteTime("17:00:00");
        req.setPutShelfDays(5);
        req.setAccountCurrency("CNY");
        req.setConfirmDealType("2");
        req.setNeedFirstQuoteFlag((byte) 1);
        req.setPublishBudgetFlag((byte) 1);
        req.setLeastQuoteNumber(1);
        req.setUpdateTYpe(1);
        req.setUserId(100101L);
        req.setName("样例采购员");
        req.setOrgId(100001L);
        req.setOrgName("样例采购单位");
        ExecuteSupJoinBo sup = new ExecuteSupJoinBo();
        sup.setSupplierId(800001L);
        sup.setSupplierName("样例供应商一");
        req.setSupJoinBoList(Collections.singletonList(sup));
        return req;
    }

    @Test
    void tempItemsArePackedUnpackedAndDeleted() {
        // The first plan item gets a budget amount of 100 and a quantity of 3. The second gets
        // neither, so only row 0's budget price is checked.
        long first = planItem("1", "ysje", 100, "sl", 3);
        long second = planItem("7");
        AddOrUpdatePurchaseExecuteItemRspBO added = itemOperation(1, null, null, first, second);
        assertEquals("0000", added.getRespCode());
        // The temp id is read from the first response and threaded through every later operation.
        long tempId = added.getExecuteTempId();
        List<Map<String, Object>> rows = tempItems(tempId);
        assertEquals(2, rows.size());
        // 预算单价 = 预算金额 / 数量，两位小数
        assertEquals("33.33", rows.get(0).get("budget_price").toString().substring(0, 5));

        // 已在临时单中的明细不可再加
        assertThrows(FeignException.class, () -> itemOperation(1, tempId, null, first));

        // Creating pack P1 with the first item assigns it that pack code.
        assertEquals("0000", itemOperation(2, tempId, "P1", first).getRespCode());
        // 同一编号的包件不可再建；已在包件中的明细不可再装
        assertThrows(FeignException.class, () -> itemOperation(2, tempId, "P1", second));
        assertThrows(FeignException.class, () -> itemOperation(2, tempId, "P2", first));

        QueryPurchaseExecuteItemListReqBO qry = new QueryPurchaseExecuteItemListReqBO();
        qry.setExecuteTempId(tempId);
        QueryPurchaseExecuteItemListRspBO list = feign(QueryPurchaseExecuteItemListAbilityService.class).queryPurchaseExecuteItemTempList(qry);
        // Both items are counted but only one pack exists, because the second item has not been
        // packed.
        assertEquals(2, list.getRecordsTotal());
        assertEquals(1, list.getExecutePackBoList().size());
        assertEquals("P1", list.getExecutePackBoList().get(0).getPackCode());

        assertEquals("0000", itemOperation(3, tempId, "P1", first).getRespCode());
        // Removing an item from a pack leaves an empty string in pack_code, not null, so the check
        // compares with "".
        assertEquals("", tempItems(tempId).get(0).get("pack_code"));
        // Packs both items into P3, then dismantles P3 with operation 5, which must clear the pack
        // code of every item in it.
        assertEquals("0000", itemOperation(2, tempId, "P3", first, second).getRespCode());
        assertEquals("0000", itemOperation(5, tempId, "P3", first, second).getRespCode());
        assertTrue(tempItems(tempId).stream().allMatch(r -> "".equals(r.get("pack_code"))));

        assertEquals("0000", itemOperation(4, tempId, null, second).getRespCode());
        // Deletion is soft: both rows remain, and only the second item's delete_flag turns to 1.
        assertEquals(Arrays.asList(0, 1), tempItems(tempId).stream().map(r -> ((Number) r.get("delete_flag")).intValue())
                .collect(Collectors.toList()));
    }

    @Test
    void planItemsThatAreNotReadyCannotBeAdded() {
        // 执行状态 5（执行中）或尚无二次议价的明细不可加入
        long executing = planItem("5");
        long noBargaining = planItem("1");
        // Dropping the key from the stub record makes this plan item look as if it has no second
        // bargaining.
        records.planItem(noBargaining).remove("secondBargainingId");
        assertThrows(FeignException.class, () -> itemOperation(1, null, null, executing));
        assertThrows(FeignException.class, () -> itemOperation(1, null, null, noBargaining));
        // A fresh id was never registered as a plan item, so adding it must fail as well.
        assertThrows(FeignException.class, () -> itemOperation(1, null, null, newId()));
    }

    @Test
    void billIsSavedQueriedUpdatedAndDeleted() {
        long first = planItem("1");
        long second = planItem("4");
        long tempId = itemOperation(1, null, null, first).getExecuteTempId();
        // The pack P1 built in the temp bill must match the pack list sent with the save request
        // below.
        itemOperation(2, tempId, "P1", first);
        AddOrUpdatePurchaseExecuteBillReqBO req = billRequest(tempId, "执行单" + tempId);
        PurchaseExecutePackBo pack = new PurchaseExecutePackBo();
        pack.setPackCode("P1");
        pack.setPackName("包件P1");
        req.setPackBoList(Collections.singletonList(pack));
        assertEquals("0000", bills().addOrUpdatePurchaseExecuteBill(req).getRespCode());

        Map<String, Object> bill = jdbc.queryForMap("SELECT execute_id, execute_status, execute_round, create_user_id, execute_org_id"
                + " FROM execute_bill WHERE execute_code = ?", "ZX" + tempId);
        long executeId = ((Number) bill.get("execute_id")).longValue();
        assertEquals("2001", bill.get("execute_status"));
        // The creator is compared with the base class's BUYER constant rather than the user id
        // 100101 sent in the request.
        assertEquals(BUYER, bill.get("create_user_id"));
        // The organisation id is stored as text, so the Long 100001 comes back as "100001".
        assertEquals("100001", bill.get("execute_org_id"));
        // The inner join also proves the item was attached to a saved pack row whose item_count is
        // 1.
        Map<String, Object> item = jdbc.queryForMap("SELECT i.execute_status, i.pack_id, p.pack_code, p.item_count FROM execute_item i"
                + " JOIN execute_pack p ON p.pack_id = i.pack_id WHERE i.execute_id = ?", executeId);
        assertEquals("2001", item.get("execute_status"));
        assertEquals("P1", item.get("pack_code"));
        assertEquals(1, ((Number) item.get("item_count")).intValue());
        assertEquals(800001L, jdbc.queryForObject("SELECT supplier_id FROM execute_sup_join WHERE execute_id = ?", Long.class, executeId));
        // 计划明细转为执行中并记下执行单
        assertEquals("5", planItemField(first, "executeStatus"));
        // The plan item stores the bill id as a string, hence String.valueOf.
        assertEquals(String.valueOf(executeId), planItemField(first, "executeId"));

        QueryPurchaseExecuteBillReqBO qry = new QueryPurchaseExecuteBillReqBO();
        qry.setExecuteId(executeId);
        QueryPurchaseExecuteBillRspBO detail = feign(PurchaseExecuteBillQueryAbilityService.class).queryPurchaseExecuteBill(qry);
        assertEquals("执行单" + tempId, detail.getPurchaseExecuteBillBo().getExecuteName());
        assertEquals(1, detail.getExecuteSupJoinBo().size());
        assertEquals(1, detail.getPurchaseExecutePackBo().size());

        QueryPurchaseExecuteItemListReqBO items = new QueryPurchaseExecuteItemListReqBO();
        items.setExecuteId(executeId);
        QueryPurchaseExecuteItemListRspBO itemList = feign(QueryPurchaseExecuteItemListAbilityService.class).queryPurchaseExecuteItemList(items);
        assertEquals(1, itemList.getRecordsTotal());
        assertEquals("P1", itemList.getRows().get(0).getPackCode());
        assertEquals(first, itemList.getRows().get(0).getPlanItemId());

        // 草稿页签列出本人的执行单
        QueryPurchaseExecuteListReqBO tab = new QueryPurchaseExecuteListReqBO();
        tab.setTabId(1);
        tab.setUserId(100101L);
        tab.setExecuteCode("ZX" + tempId);
        QueryPurchaseExecuteListRspBO draft = feign(QueryPurchaseExecuteListAbilityService.class).queryPurchaseExecuteList(tab);
        assertEquals(1, draft.getRecordsTotal());
        assertEquals(executeId, draft.getRows().get(0).getExecuteId());
        // 报价中（2003）时，受邀的供应商在自己的执行单列表里看到它
        jdbc.update("UPDATE execute_bill SET execute_status = '2003' WHERE execute_id = ?", executeId);
        EnquiryExecuteBillQryListReqBO own = new EnquiryExecuteBillQryListReqBO();
        own.setSupId(800001L);
        assertTrue(feign(EnquiryExecuteBillQryListAbilityService.class).qryListExecuteBillByOwn(own).getExecuteBillBOList().stream()
                .anyMatch(b -> b.getExecuteId() == executeId));
        jdbc.update("UPDATE execute_bill SET execute_status = '2001' WHERE execute_id = ?", executeId);

        // 修改：由执行单复制出新的临时单，去掉第一条、加入第二条
        AddOrUpdatePurchaseExecuteItemReqBO copy = new AddOrUpdatePurchaseExecuteItemReqBO();
        copy.setExecuteId(executeId);
        // Passing only an execute id copies the saved bill into a new temporary bill, and packs
        // are carried over with the items.
        long editTempId = bills().addPurchaseExecuteItemTemp(copy).getExecuteTempId();
        assertEquals("P1", tempItems(editTempId).get(0).get("pack_code"));
        itemOperation(1, editTempId, null, second);
        itemOperation(4, editTempId, null, first);
        AddOrUpdatePurchaseExecuteBillReqBO update = billRequest(editTempId, "改名后");
        update.setExecuteId(executeId);
        // The code is reset to the original, because billRequest derives it from editTempId and
        // would otherwise change it.
        update.setExecuteCode("ZX" + tempId);
        assertEquals("0000", bills().addOrUpdatePurchaseExecuteBill(update).getRespCode());
        assertEquals("改名后", jdbc.queryForObject("SELECT execute_name FROM execute_bill WHERE execute_id = ?", String.class, executeId));
        assertEquals(Collections.singletonList(second), jdbc.queryForList(
                "SELECT plan_detail_id FROM execute_item WHERE execute_id = ?", Long.class, executeId));
        // The removed first item moves to status 7, while the newly added second item becomes 5.
        assertEquals("7", planItemField(first, "executeStatus"));
        assertEquals("5", planItemField(second, "executeStatus"));

        DeletePurchaseExecuteBillReqBO delete = new DeletePurchaseExecuteBillReqBO();
        delete.setExecuteIdList(Collections.singletonList(executeId));
        delete.setUserId(100101L);
        assertEquals("0000", bills().deletePurchaseExecuteBill(delete).getRespCode());
        // Deleting sets delete_flag on the bill and its items, and returns the second plan item to
        // 7.
        assertEquals(1, jdbc.queryForObject("SELECT delete_flag FROM execute_bill WHERE execute_id = ?", Integer.class, executeId));
        assertEquals(1, jdbc.queryForObject("SELECT delete_flag FROM execute_item WHERE execute_id = ?", Integer.class, executeId));
        assertEquals("7", planItemField(second, "executeStatus"));
        // 已删除的不可再删
        assertEquals("8888", bills().deletePurchaseExecuteBill(delete).getRespCode());
        // 也不可再改：删除标记不被改回
        long againTempId = itemOperation(1, null, null, planItem("1")).getExecuteTempId();
        AddOrUpdatePurchaseExecuteBillReqBO again = billRequest(againTempId, "删后再改");
        again.setExecuteId(executeId);
        again.setExecuteCode("ZX" + tempId);
        assertThrows(FeignException.class, () -> bills().addOrUpdatePurchaseExecuteBill(again));
        assertEquals(1, jdbc.queryForObject("SELECT delete_flag FROM execute_bill WHERE execute_id = ?", Integer.class, executeId));
    }

    @Test
    void billRequestsAreChecked() {
        long tempId = itemOperation(1, null, null, planItem("1")).getExecuteTempId();
        // A null execute name must be refused.
        AddOrUpdatePurchaseExecuteBillReqBO noName = billRequest(tempId, null);
        assertThrows(FeignException.class, () -> bills().addOrUpdatePurchaseExecuteBill(noName));
        // 竞价须有且整单只可有一个包件
        AddOrUpdatePurchaseExecuteBillReqBO bidding = billRequest(tempId, "竞价");
        // Execute type "2" is bidding, and this temp bill has no pack at all, so the save must
        // fail. The count of 0 confirms nothing was written.
        bidding.setExecuteType("2");
        bidding.setBondFlag((byte) 0);
        bidding.setTimeDelayFlag((byte) 0);
        assertThrows(FeignException.class, () -> bills().addOrUpdatePurchaseExecuteBill(bidding));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM execute_bill WHERE execute_code = ?", Integer.class, "ZX" + tempId));
        // A temp id that was never created has no items, so the save must fail and leave no bill
        // row under its code.
        AddOrUpdatePurchaseExecuteBillReqBO unknownTemp = billRequest(newId(), "无明细");
        assertThrows(FeignException.class, () -> bills().addOrUpdatePurchaseExecuteBill(unknownTemp));
        assertNull(jdbc.queryForList("SELECT execute_id FROM execute_bill WHERE execute_code = ?", Long.class,
                unknownTemp.getExecuteCode()).stream().findFirst().orElse(null));
    }
}
