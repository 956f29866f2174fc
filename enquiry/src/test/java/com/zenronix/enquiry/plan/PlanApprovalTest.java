/*
 * Tests platform approval of second bargainings over Feign. Each test builds its data with JDBC: a
 * second_bargaining row in state 2, a pending approval row, and an approval flow entry. It then
 * calls save, list or decide, and checks the approval, bargaining, phase log and stored plan item.
 * Two tests cover the rejected paths: the wrong role, and a missing flow row, after which nothing
 * may change.
 */
package com.zenronix.enquiry.plan;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.zenronix.enquiry.api.bo.PurchaseSecondBargainingApprovalBO;
import com.zenronix.enquiry.api.bo.PurchaseSecondBargainingApprovalListQueryReqBO;
import com.zenronix.enquiry.api.bo.PurchaseSecondBargainingApprovalReqBO;
import com.zenronix.enquiry.api.plan.PurchaseSecondBargainingApprovalAbilityService;

import feign.FeignException;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * 固定品二次竞价的平台审批：建审批单、列表、审批通过（交回竞价）与驳回（取消竞价）。
 */
class PlanApprovalTest extends PlanTestBase {
    /**
     * Role that both the list and the decision accept; role "002" is refused in the tests below.
     */
    private static final String OPERATOR = "overall:yunyingdanweixuqiuguanliyuan";

    private PurchaseSecondBargainingApprovalAbilityService api() {
        return feign(PurchaseSecondBargainingApprovalAbilityService.class);
    }

    /** 审批中的二次竞价及其待审批单，审批中心里一步待办；返回审批单 id */
    private long pendingApproval(long planItemId, int executeOrgType) {
        // Each call makes its own bargaining and approval ids, so several pending approvals can
        // exist in one test without clashing.
        long bargainingId = newId();
        long approvalId = newId();
        // The bargaining is created by user 100102. An approved decision copies this creator into
        // the item's schemeUserId, as the approval test checks.
        jdbc.update("INSERT INTO second_bargaining (SECOND_BARGAINING_ID, PLAN_DETAIL_ID, BILL_STATE, EXECUTE_ORG_TYPE, EXECUTE_ORG_ID, "
                + "EXECUTE_ORG_NAME, CREATE_USER_ID, CREATE_USER_NAME, DELETE_FLAG) VALUES (?, ?, 2, ?, '100001', '样例采购单位', '100102', '发起人', 0)",
                bargainingId, planItemId, executeOrgType);
        // APPROVAL_STATUS '1' and APPROVAL_RESULT '0' match what saveApprovalInfo writes in the
        // first test, so the decision starts from the same state.
        jdbc.update("INSERT INTO second_bargaining_approval (APPROVAL_ID, SECOND_BARGAINING_ID, PLAN_ITEM_ID, JHMXBH, APPROVAL_STATUS, "
                + "APPROVAL_RESULT, DELETE_FLAG, CREATE_TIME) VALUES (?, ?, ?, ?, '1', '0', 0, NOW())", approvalId, bargainingId, planItemId, "MX" + planItemId);
        // The decision needs the flow entry this creates. The last test deletes its
        // uoc_approval_obj row by approval id to make the decision fail.
        auditOrder(approvalId, 1005);
        return approvalId;
    }

    /**
     * result is passed through unchanged: the tests use 1 for approval and 2 for rejection. The
     * remarks are fixed, so the approval test can assert APPROVAL_REMARKS.
     */
    private PurchaseSecondBargainingApprovalReqBO decide(long approvalId, int result) {
        PurchaseSecondBargainingApprovalReqBO req = buyer(new PurchaseSecondBargainingApprovalReqBO());
        req.setApprovalId(approvalId);
        req.setApprovalResult(result);
        req.setRemarks("同意");
        req.setPermission(role(OPERATOR));
        return req;
    }

    /**
     * Looks the bargaining id up through the approval row, so assertions follow the link the
     * service reads.
     */
    private Long bargainingOf(long approvalId) {
        return jdbc.queryForObject("SELECT SECOND_BARGAINING_ID FROM second_bargaining_approval WHERE APPROVAL_ID = ?", Long.class, approvalId);
    }

    /**
     * Each entry has the form code:status:user and the list is ordered by phase code. RELATE_ID is
     * compared as text, so the id is passed as a String.
     */
    private List<String> phasesWithUser(long planItemId) {
        return jdbc.queryForList("SELECT CONCAT(PHASE_CODE, ':', PHASE_EXECUTE_STATUS, ':', CREATE_USER_ID) FROM bas_phase_execute_log "
                + "WHERE RELATE_ID = ? ORDER BY PHASE_CODE", String.class, String.valueOf(planItemId));
    }

    @Test
    void savedApprovalIsPendingAndListedForTheOperator() {
        // The override sets secondBargainingId to 77, so the assertion below can check that the
        // approval row copies it from the item.
        long itemId = item(plan(null), "2", "secondBargainingId", 77L);
        PurchaseSecondBargainingApprovalReqBO req = buyer(new PurchaseSecondBargainingApprovalReqBO());
        req.setPlanItemIdList(Collections.singletonList(itemId));

        assertThat(api().saveApprovalInfo(req).getRespCode()).isEqualTo("0000");

        // CREATE_USER_ID and WXFL come from the caller and the item. SOURCES, CONTRACT_FLAG and
        // FIXED_FLAG are values the service fills in.
        assertThat(jdbc.queryForMap("SELECT * FROM second_bargaining_approval WHERE PLAN_ITEM_ID = ?", itemId))
                .containsEntry("SECOND_BARGAINING_ID", 77L).containsEntry("APPROVAL_STATUS", "1").containsEntry("APPROVAL_RESULT", "0")
                .containsEntry("SOURCES", "1").containsEntry("CONTRACT_FLAG", 1).containsEntry("FIXED_FLAG", 0)
                .containsEntry("CREATE_USER_ID", BUYER).containsEntry("WXFL", "010101");

        // Tab 1 lists pending approvals; filtering by this item's "MX" code isolates the one row
        // made here.
        PurchaseSecondBargainingApprovalListQueryReqBO query = buyer(new PurchaseSecondBargainingApprovalListQueryReqBO());
        query.setTabId(1);
        query.setJhmxbh("MX" + itemId);
        query.setPermission(role(OPERATOR));
        List<PurchaseSecondBargainingApprovalBO> rows = api().queryList(query).getRows();
        assertThat(rows).hasSize(1);
        assertThat(rows.get(0).getWxflDescribe()).isEqualTo("010101-轴承");
        assertThat(rows.get(0).getContractFlagName()).isEqualTo("合同内");

        // Reuses the same query with another role: the list must fail, not come back empty.
        query.setPermission(role("002"));
        assertThatThrownBy(() -> api().queryList(query)).isInstanceOf(FeignException.class);
        // An id that has no plan item makes the save fail instead of writing a row.
        req.setPlanItemIdList(Collections.singletonList(newId()));
        assertThatThrownBy(() -> api().saveApprovalInfo(req)).isInstanceOf(FeignException.class);
    }

    @Test
    void approvalHandsTheItemToTheBargainingCreatorAndResumesBargaining() {
        long itemId = item(plan(null), "2");
        // executeOrgType 1 keeps the item with its current org. The operation-unit test uses 2 to
        // reach the rule-based assignment.
        long approvalId = pendingApproval(itemId, 1);

        // Result 1 moves the approval to status 2 and result 1, and records the deciding user and
        // remarks.
        assertThat(api().dealExecuteApproval(decide(approvalId, 1)).getRespCode()).isEqualTo("0000");

        assertThat(jdbc.queryForMap("SELECT * FROM second_bargaining_approval WHERE APPROVAL_ID = ?", approvalId))
                .containsEntry("APPROVAL_STATUS", "2").containsEntry("APPROVAL_RESULT", "1")
                .containsEntry("APPROVAL_USER_ID", BUYER).containsEntry("APPROVAL_REMARKS", "同意");
        // The bargaining goes from state 2 back to 1, and the item moves to execute status 3 under
        // the bargaining creator.
        assertThat(jdbc.queryForObject("SELECT BILL_STATE FROM second_bargaining WHERE SECOND_BARGAINING_ID = ?", Integer.class,
                bargainingOf(approvalId))).isEqualTo(1);
        assertThat(stored(itemId)).containsEntry("executeStatus", "3").containsEntry("schemeUserId", "100102");
        // Two phases are logged: 2002 by the approving buyer and 2003 by the creator 100102 who
        // receives the item.
        assertThat(phasesWithUser(itemId)).containsExactly("2002:3:" + BUYER, "2003:3:100102");

        PurchaseSecondBargainingApprovalListQueryReqBO done = buyer(new PurchaseSecondBargainingApprovalListQueryReqBO());
        // Tab 2 lists decided approvals; the row must carry a non-null approvalResultName.
        done.setTabId(2);
        done.setJhmxbh("MX" + itemId);
        assertThat(api().queryList(done).getRows()).extracting("approvalResultName").hasSize(1).doesNotContainNull();

        // An approval that is already decided cannot be decided again.
        assertThatThrownBy(() -> api().dealExecuteApproval(decide(approvalId, 1))).isInstanceOf(FeignException.class);
    }

    @Test
    void rejectionCancelsTheBargainingAsAPlatformRejection() {
        long itemId = item(plan(null), "2");
        long approvalId = pendingApproval(itemId, 1);

        // Result 2 cancels the bargaining instead of resuming it.
        assertThat(api().dealExecuteApproval(decide(approvalId, 2)).getRespCode()).isEqualTo("0000");

        // BILL_STATE 3 with CANCEL_TYPE "2" and the reason text below, with the decider as
        // CANCEL_USER_ID. The item keeps execute status 2, and exactly one operation log step,
        // 1002, is written.
        assertThat(jdbc.queryForMap("SELECT * FROM second_bargaining WHERE SECOND_BARGAINING_ID = ?", bargainingOf(approvalId)))
                .containsEntry("BILL_STATE", 3).containsEntry("CANCEL_TYPE", "2").containsEntry("CANCEL_REASON", "平台审核驳回")
                .containsEntry("CANCEL_USER_ID", BUYER);
        assertThat(stored(itemId)).containsEntry("executeStatus", "2");
        assertThat(jdbc.queryForList("SELECT BUSI_STEP_ID FROM bas_all_oper_log WHERE DOC_ID = ?", Integer.class, itemId)).containsExactly(1002);
    }

    @Test
    void approvalOfOperationBargainingsAssignsEachItemByItsCategoryInTheOperationUnitsRule() {
        // Random category codes ensure that only the two rule rows below can match.
        String first = "WX" + newId();
        String second = "WX" + newId();
        long autoId = newId();
        // purchase_unit holds a JSON array naming org 100002. Each execute_auto_item maps one
        // catalog_id to one executor.
        jdbc.update("INSERT INTO execute_auto (auto_id, purchase_unit, delete_flag) VALUES (?, ?, 0)",
                autoId, "[{\"purchaseId\":\"100002\",\"purchaseName\":\"运营单位\"}]");
        jdbc.update("INSERT INTO execute_auto_item (item_auto_id, auto_id, execute_user_id, execute_user_name, catalog_id) VALUES (?, ?, 300301, '甲执行人', ?)",
                newId(), autoId, first);
        jdbc.update("INSERT INTO execute_auto_item (item_auto_id, auto_id, execute_user_id, execute_user_name, catalog_id) VALUES (?, ?, 300302, '乙执行人', ?)",
                newId(), autoId, second);
        long planId = plan(null);
        long firstItem = item(planId, "2", "wxfl", first);
        long secondItem = item(planId, "2", "wxfl", second);
        // This wxfl appears in no rule item, so it shows what happens when nothing matches.
        long unmatched = item(planId, "2", "wxfl", "WX" + newId());

        for (long itemId : new long[] {firstItem, secondItem, unmatched}) {
            // Each item gets its own pending approval of org type 2 and is approved one at a time.
            assertThat(api().dealExecuteApproval(decide(pendingApproval(itemId, 2), 1)).getRespCode()).isEqualTo("0000");
        }

        // Matched items go to status 3 under the executor of their catalog row (300301 or 300302),
        // and the org becomes 100002. The unmatched item also moves to org 100002 but stays in
        // status 2 with the old scheme user.
        assertThat(stored(firstItem)).containsEntry("executeStatus", "3").containsEntry("schemeUserId", "300301")
                .containsEntry("executeOrgId", "100002");
        assertThat(stored(secondItem)).containsEntry("executeStatus", "3").containsEntry("schemeUserId", "300302");
        assertThat(stored(unmatched)).containsEntry("executeStatus", "2").containsEntry("executeOrgId", "100002")
                .containsEntry("schemeUserId", BUYER);
        // Assignment through the rule writes operation log steps 701 and 1001 for the item.
        assertThat(jdbc.queryForList("SELECT BUSI_STEP_ID FROM bas_all_oper_log WHERE DOC_ID = ? ORDER BY BUSI_STEP_ID", Integer.class, firstItem))
                .containsExactly(701, 1001);
    }

    @Test
    void decisionNeedsTheOperatorRoleAndAnOpenApprovalFlow() {
        long itemId = item(plan(null), "2");
        long approvalId = pendingApproval(itemId, 1);
        PurchaseSecondBargainingApprovalReqBO req = decide(approvalId, 1);
        // A role other than the operator's is refused, so the approval stays untouched.
        req.setPermission(role("002"));
        assertThatThrownBy(() -> api().dealExecuteApproval(req)).isInstanceOf(FeignException.class);

        // Removing the flow entry for this approval makes even an operator's decision fail. The
        // approval stays at status "1" and the item at execute status "2", so a failed decision
        // leaves no partial writes.
        jdbc.update("DELETE FROM uoc_approval_obj WHERE OBJ_ID = ?", approvalId);
        assertThatThrownBy(() -> api().dealExecuteApproval(decide(approvalId, 1))).isInstanceOf(FeignException.class);
        assertThat(jdbc.queryForObject("SELECT APPROVAL_STATUS FROM second_bargaining_approval WHERE APPROVAL_ID = ?", String.class, approvalId))
                .isEqualTo("1");
        assertThat(stored(itemId)).containsEntry("executeStatus", "2");
    }
}
