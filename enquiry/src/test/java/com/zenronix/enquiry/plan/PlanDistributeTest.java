/*
 * Tests plan distribution through the Feign distribute service. The distribute helper hands items
 * to a new executor in org 100002. Each distribution writes a distribute_plan row holding the old
 * and new executor, and moves the item to status 3. A repeat distribution marks earlier rows as
 * history, and the list query returns the records newest first. A batch that holds an item in a
 * state that may not be distributed is refused as a whole, and missing ids throw.
 */
package com.zenronix.enquiry.plan;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.zenronix.enquiry.api.bo.PurchasePlanItemUpdateDistributeReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanItemUpdateDistributeRspBO;
import com.zenronix.enquiry.api.bo.QueryPurchasePlanDistributeListReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchasePlanDistributeListRspBO;
import com.zenronix.enquiry.api.plan.PurchasePlanDetailsDistributeAbilityService;

import feign.FeignException;

import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * 计划分配：把待分配/待策划的计划明细交给新的执行人，留下分配记录。
 */
class PlanDistributeTest extends PlanTestBase {

    /**
     * All ids in one call go to the same executor and org; executeUserName is built from the id.
     */
    private PurchasePlanItemUpdateDistributeRspBO distribute(String executeUserId, Long... planItemIds) {
        PurchasePlanItemUpdateDistributeReqBO req = buyer(new PurchasePlanItemUpdateDistributeReqBO());
        req.setPlanItemIdList(Arrays.asList(planItemIds));
        req.setExecuteUserId(executeUserId);
        req.setExecuteUserName("执行人" + executeUserId);
        req.setExecuteOrgId("100002");
        req.setExecuteOrgName("样例运营单位");
        return feign(PurchasePlanDetailsDistributeAbilityService.class).updatePurchaseDistributePlanItem(req);
    }

    @Test
    void distributeRecordsTheOldTeamAndRedistributionMarksTheEarlierRecordAsHistory() {
        long itemId = item(plan(null), "4");

        assertThat(distribute("200201", itemId).getRespCode()).isEqualTo("0000");

        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM distribute_plan WHERE PLAN_DETAIL_ID = ?", itemId);
        // The _HIS columns keep the executor and org the item had before, and DISTRIBUTE_USER_ID
        // is the caller.
        assertThat(row).containsEntry("EXECUTE_USER_ID_HIS", BUYER).containsEntry("EXECUTE_ORG_ID_HIS", "100001")
                .containsEntry("EXECUTE_USER_ID", "200201").containsEntry("EXECUTE_ORG_ID", "100002")
                .containsEntry("DISTRIBUTE_USER_ID", BUYER).containsEntry("JHMXBH", "MX" + itemId);
        // A status "4" item moves to status "3" under the new executor.
        assertThat(stored(itemId)).containsEntry("executeStatus", "3").containsEntry("schemeUserId", "200201");

        // 待策划（3）的明细可再分配，先前的记录转为历史，列表新的在前
        distribute("200202", itemId);

        // Ordered by id, the first record carries HISTORY_FLAG 1 and the newest has none.
        assertThat(jdbc.queryForList("SELECT HISTORY_FLAG FROM distribute_plan WHERE PLAN_DETAIL_ID = ? ORDER BY DISTRIBUTE_PLAN_ID",
                Integer.class, itemId)).containsExactly(1, null);

        QueryPurchasePlanDistributeListReqBO query = buyer(new QueryPurchasePlanDistributeListReqBO());
        query.setPlanItemId(itemId);
        QueryPurchasePlanDistributeListRspBO rsp = feign(PurchasePlanDetailsDistributeAbilityService.class)
                .queryPurchasePlanDistributeInList(query);
        assertThat(rsp.getRecordsTotal()).isEqualTo(2);
        // The newest record comes first, and its _HIS executor is the previous record's executor,
        // which chains the history.
        assertThat(rsp.getRows()).extracting("executeUserId").containsExactly("200202", "200201");
        assertThat(rsp.getRows()).extracting("executeUserIdHis").containsExactly("200201", BUYER);
        assertThat(rsp.getRows().get(0).getPlanItemId()).isEqualTo(itemId);
    }

    @Test
    void onlyItemsWaitingForDistributionOrSchemeMayBeDistributed() {
        long planId = plan(null);
        long waiting = item(planId, "4");
        long matched = item(planId, "9");

        // One item in status "9" makes the call return 8888, and no distribute_plan row is written
        // for either item.
        assertThat(distribute("200201", waiting, matched).getRespCode()).isEqualTo("8888");
        assertThat(count("distribute_plan WHERE PLAN_DETAIL_ID IN (?, ?)", waiting, matched)).isZero();
        // The status "4" item from the same batch is also left unchanged, so the batch is
        // all-or-nothing.
        assertThat(stored(waiting)).containsEntry("executeStatus", "4").containsEntry("schemeUserId", BUYER);
    }

    @Test
    void missingItemOrMissingItemIdIsRejected() {
        // A plan item id that the double doesn't hold fails as an exception, not as 8888.
        assertThatThrownBy(() -> distribute("200201", newId())).isInstanceOf(FeignException.class);
        // A list query with no planItemId is refused.
        assertThatThrownBy(() -> feign(PurchasePlanDetailsDistributeAbilityService.class)
                .queryPurchasePlanDistributeInList(buyer(new QueryPurchasePlanDistributeListReqBO())))
                .isInstanceOf(FeignException.class);
    }
}
