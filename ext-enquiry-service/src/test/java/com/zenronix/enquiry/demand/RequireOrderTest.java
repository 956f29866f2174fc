/*
 * Integration tests for the requirement-order ("需求单") services: save, modify, delete, batch
 * commit, approve, close, status change, list, detail and approval-process queries. Each test
 * seeds or builds an order, calls the service through the client returned by feign(...), then
 * checks the response code and the rows written with jdbc, row(...) and count(...). Save and
 * modify also use the redis cache, which cacheItem fills first. Most tests end by sending the same
 * request for a plan id that does not exist and expect the failure code 9999.
 */
package com.zenronix.enquiry.demand;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.zenronix.enquiry.api.demandlist.bo.*;
import com.zenronix.enquiry.api.demandlist.service.*;
import com.zenronix.enquiry.api.requirement.bo.*;
import com.zenronix.enquiry.api.requirement.service.*;

import org.junit.jupiter.api.Test;

/**
 * 需求单：保存、修改、删除、批量提交、审批、关闭、状态变更与查询，以及审批流转信息。
 */
class RequireOrderTest extends DemandTestBase {

    /** 需求单明细先放在以需求单编码为键的缓存中，保存或修改需求单后清除 */
    private void cacheItem(String planCode) {
        // Puts one detail line under the plan code so that the save or modify under test has a
        // cache entry to clear.
        PlanItemReqBO cart = new PlanItemReqBO();
        cart.setPlanCode(planCode);
        cart.setPlanDetailBOList(Collections.singletonList(detail(null, null, "1", "1")));
        feign(SaveDetailInCacheService.class).saveReqDetailInCache(cart);
        // Confirms the key exists before the service call, so a later false check shows that the
        // service removed it and not that it was never written.
        assertThat(redis.hasKey(planCode)).isTrue();
    }

    @Test
    void saveWritesOrderItemsSuppliersAttachmentsAndLogs() {
        // The random suffix keeps this run's plan code apart from other rows, because the
        // assertions look rows up by plan code or by the returned id.
        String planCode = "SAVE-" + newId();
        SaveRequireOrderReqBO req = saveRequest(planCode);
        AttachmentBO attachment = new AttachmentBO();
        attachment.setAttachmentName("清单.pdf");
        attachment.setAttachmentUrl("http://files/清单.pdf");
        req.setAttachmentInfoList(Collections.singletonList(attachment));
        // The cache is filled last, right before the call, so the hasKey check at the end of the
        // test covers the save alone.
        cacheItem(planCode);

        SaveRequireOrderRspBO rsp = feign(SaveRequireOrderService.class).saveRequireOrder(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getPlanCode()).isEqualTo(planCode);
        // The generated id is the key for every table checked below, but attachments match it
        // through OBJECT_ID and the node log through PLAN_NODE_REL_ID.
        long planId = rsp.getPlanId();
        // The order row must carry the request's code and the three starting status codes, with
        // IS_APPROVE "0".
        assertThat(row("d_plan_material", "PLAN_ID", planId)).containsEntry("PLAN_CODE", planCode)
                .containsEntry("DOC_STATUS", 1001).containsEntry("NODE_STATUS", "1101").containsEntry("BUSI_STATUS", 1201)
                .containsEntry("BUDGET_AMOUNT", 100000L).containsEntry("PURCHASE_ACCOUNT_NAME", "一厂账套")
                .containsEntry("ANY_DOG1", "TAX-9").containsEntry("IS_APPROVE", "0");
        // One item row is expected, and its price, quantity and amount are stored as whole
        // numbers.
        assertThat(row("d_plan_item_material", "PLAN_ID", planId)).containsEntry("BUDGET_PRICE", 25000L)
                .containsEntry("REQUIRE_NUMBER", 40000L).containsEntry("BUDGET_AMOUNT", 100000L)
                .containsEntry("PLAN_CODE", planCode).containsEntry("VALID_STATUS", 1);
        assertThat(row("r_plan_supplier_rel", "PLAN_ID", planId)).containsEntry("SUPPLIER_ID", 31L);
        // The attachment is tied to the order through OBJECT_ID with OBJECT_TYPE 1, the same shape
        // the detail test inserts by hand.
        assertThat(row("r_plan_attachment_info", "OBJECT_ID", planId)).containsEntry("OBJECT_TYPE", 1)
                .containsEntry("ATTACHMENT_NAME", "清单.pdf").containsEntry("VALID_FLAG", "1");
        // On creation the node log links to the order through PLAN_NODE_REL_ID, while the later
        // tests look node logs up by PLAN_ID.
        assertThat(row("c_plan_status_node_log", "PLAN_NODE_REL_ID", planId)).containsEntry("PLAN_PRO_TYPE", 1001)
                .containsEntry("DOC_STATUS_NAME", "暂存").containsEntry("REMARK", "需求单创建");
        assertThat(row("c_all_oper_log", "DOC_ID", planId)).containsEntry("OPER_LINK", "创建需求单")
                .containsEntry("OPER_NAME", "王五");
        assertThat(redis.hasKey(planCode)).isFalse();
    }

    @Test
    void saveWithoutPlanNameIsRefused() {
        // Purchase info, settle info and an empty detail list are all set here, so the refusal can
        // only come from the missing plan name.
        SaveRequireOrderReqBO req = new SaveRequireOrderReqBO();
        String planCode = "BAD-" + newId();
        req.setPlanCode(planCode);
        req.setPurchaseInfo(purchase("2030-02-01", null));
        req.setSettleInfo(settle());
        req.setDetailList(Collections.emptyList());

        SaveRequireOrderRspBO rsp = feign(SaveRequireOrderService.class).saveRequireOrder(req);

        assertThat(rsp.getRespCode()).isEqualTo("9999");
        // Besides the 9999 code, no order row may exist under the code, so a refused save writes
        // nothing.
        assertThat(count("d_plan_material", "PLAN_CODE = ?", planCode)).isZero();
    }

    @Test
    void modifyUpdatesOrderAddsAndChangesItems() {
        long planId = plan(1001, "0", null);
        // queryForObject throws unless exactly one row matches, so this also checks that a seeded
        // order has a single item.
        long itemId = jdbc.queryForObject("SELECT PLAN_ITEM_ID FROM d_plan_item_material WHERE PLAN_ID = ?", Long.class, planId);
        ModifyRequireOrderReqBO req = modifyRequest(planId);
        // The first detail names the existing item id, so that item is changed; the second has no
        // id, so it is added as a new item.
        req.setDetailList(java.util.Arrays.asList(detail("3", itemId, "5", "2"), detail("1", null, "1", "1")));
        // The cache key is "P" plus the id because that is the plan code the tests expect for a
        // seeded order.
        cacheItem("P" + planId);

        assertThat(feign(ModifyRequireOrderService.class).modifyRequireOrder(req).getRespCode()).isEqualTo("0000");

        // The modify request moves the business status to 1207 on both the order and the changed
        // item, and records the new modifier name.
        assertThat(row("d_plan_material", "PLAN_ID", planId)).containsEntry("PLAN_NAME", "劳保用品（改）")
                .containsEntry("BUSI_STATUS", 1207).containsEntry("MODIFY_USER_NAME", "赵六");
        // The changed item's amount is expected to be twice its new price of 50000.
        assertThat(row("d_plan_item_material", "PLAN_ITEM_ID", itemId)).containsEntry("BUDGET_PRICE", 50000L)
                .containsEntry("BUDGET_AMOUNT", 100000L).containsEntry("BUSI_STATUS", 1207);
        // Two items means the new detail was added and the existing item was updated in place, not
        // replaced.
        assertThat(count("d_plan_item_material", "PLAN_ID = ?", planId)).isEqualTo(2);
        // The supplier from the modify request replaces the one stored at creation.
        assertThat(row("r_plan_supplier_rel", "PLAN_ID", planId)).containsEntry("SUPPLIER_ID", 32L);
        assertThat(row("c_plan_status_node_log", "PLAN_ID", planId)).containsEntry("REMARK", "需求单编辑")
                .containsEntry("BUSI_STATUS_NAME", "已生成询价单");
        assertThat(row("c_all_oper_log", "DOC_ID", planId)).containsEntry("OPER_LINK", "需求单编辑");
        assertThat(redis.hasKey("P" + planId)).isFalse();
    }

    @Test
    void deleteMarksOrderAndItemsInvalid() {
        long planId = plan(1001, "0", null);
        DelRequireOrderReqBO req = new DelRequireOrderReqBO();
        DelReqOrderInfoBO info = new DelReqOrderInfoBO();
        info.setPlanId(planId);
        req.setDelReqOrderInfoList(Collections.singletonList(info));
        req.setOperId(9L);
        req.setOperName("赵六");

        // The delete request takes a list of orders; this test sends a single one along with the
        // operator.
        assertThat(feign(DelRequireOrderService.class).delRequireOrder(req).getRespCode()).isEqualTo("0000");

        // Deletion is soft: the rows stay, so row(...) still finds them, now with VALID_STATUS 0
        // and node 1108.
        assertThat(row("d_plan_material", "PLAN_ID", planId)).containsEntry("VALID_STATUS", 0)
                .containsEntry("NODE_STATUS", "1108");
        assertThat(row("d_plan_item_material", "PLAN_ID", planId)).containsEntry("VALID_STATUS", 0)
                .containsEntry("NODE_STATUS", "1108");
        assertThat(row("c_plan_status_node_log", "PLAN_ID", planId)).containsEntry("BUSI_STATUS_ID", 1208)
                .containsEntry("REMARK", "需求单删除");
        assertThat(row("c_all_oper_log", "DOC_ID", planId)).containsEntry("OPER_LINK", "需求单删除");
    }

    /** 需审批的需求单创建审批单、记下审批环节并进入待审核；无需审批的直接审批通过；每张单两条节点记录 */
    @Test
    void batchCommitRoutesByApprovalFlag() {
        // Both orders are seeded with status 1001 and differ only in the flag, "1" for the
        // approval route and "0" for the direct route.
        long needsApproval = plan(1001, "1", null);
        long direct = plan(1001, "0", null);
        BatchCommitReqOrderReqBO req = new BatchCommitReqOrderReqBO();
        req.setOperId(8L);
        req.setOperName("王五");
        BatchCommitReqOrderInfo first = new BatchCommitReqOrderInfo();
        first.setPlanId(needsApproval);
        // Each entry needs the seeded plan code as well as the id.
        first.setPlanCode("P" + needsApproval);
        BatchCommitReqOrderInfo second = new BatchCommitReqOrderInfo();
        second.setPlanId(direct);
        second.setPlanCode("P" + direct);
        req.setBatchReqOrderInfoList(java.util.Arrays.asList(first, second));

        assertThat(feign(BatchCommitReqOrderService.class).commitBatchReqOrder(req).getRespCode()).isEqualTo("0000");

        Map<String, Object> approving = row("d_plan_material", "PLAN_ID", needsApproval);
        assertThat(approving).containsEntry("DOC_STATUS", 1002).containsEntry("NODE_STATUS", "1102");
        // Only the order that goes through approval gets a step id and a submit time.
        assertThat(approving.get("STEP_ID")).isNotNull();
        assertThat(approving.get("SUBMIT_TIME")).isNotNull();
        // The direct order skips to status 1003 and node 1105 with no step id, and its items
        // follow the same status.
        assertThat(row("d_plan_material", "PLAN_ID", direct)).containsEntry("DOC_STATUS", 1003)
                .containsEntry("NODE_STATUS", "1105").containsEntry("STEP_ID", null);
        assertThat(row("d_plan_item_material", "PLAN_ID", direct)).containsEntry("DOC_STATUS", 1003);
        // Both routes write two node log rows per order; the tests count them by process type on
        // one order and by node status on the other.
        assertThat(count("c_plan_status_node_log", "PLAN_ID = ? AND PLAN_PRO_TYPE = 1002", needsApproval)).isEqualTo(2);
        assertThat(count("c_plan_status_node_log", "PLAN_ID = ? AND NODE_STATUS = 1105", direct)).isEqualTo(2);
        assertThat(row("c_all_oper_log", "DOC_ID", direct)).containsEntry("OPER_LINK", "需求单提交");
    }

    @Test
    void approveRecordsTheDecision() {
        // Seeding a step id is what lets the approval go ahead; the next test shows that without
        // one it fails.
        long planId = plan(1002, "1", "STEP-" + newId());
        ApproveRequireOrderReqBO req = new ApproveRequireOrderReqBO();
        req.setPlanId(planId);
        // Flag "0" is expected to be logged as the reject behaviour "需求单审批（驳回）".
        req.setApproveFlag("0");
        req.setApproveComments("预算偏高");
        req.setApproveOperId(5L);
        req.setApproveOperName("审批人");

        ApproveRequireOrderRspBO rsp = feign(ApproveRequireOrderService.class).requireOrderApprove(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        // The returned date must be fourteen digits, the same shape as the input "20300105093000"
        // in the status-change test.
        assertThat(rsp.getApproveDate()).matches("\\d{14}");
        assertThat(row("c_all_oper_log", "DOC_ID", planId)).containsEntry("OPER_BEHAVIOR", "需求单审批（驳回）")
                .containsEntry("OPER_NAME", "审批人");
    }

    @Test
    void approveWithoutApprovalStepFails() {
        long planId = plan(1001, "0", null);
        ApproveRequireOrderReqBO req = new ApproveRequireOrderReqBO();
        req.setPlanId(planId);
        req.setApproveFlag("1");

        ApproveRequireOrderRspBO rsp = feign(ApproveRequireOrderService.class).requireOrderApprove(req);

        assertThat(rsp.getRespCode()).isEqualTo("9999");
        assertThat(rsp.getRespDesc()).contains("无审批流程StepID");
        // A failed approval must leave no operation log for the order.
        assertThat(count("c_all_oper_log", "DOC_ID = ?", planId)).isZero();
    }

    @Test
    void closeClosesOrderAndItemsOnce() {
        // The order is seeded at status 1003 before it is closed.
        long planId = plan(1003, "0", null);
        CloseRequireOrderReqBO req = new CloseRequireOrderReqBO();
        CloseReqOrderInfo info = new CloseReqOrderInfo();
        info.setPlanId(planId);
        req.setCloseReqOrderInfoList(Collections.singletonList(info));
        req.setCloseReason("需求取消");
        req.setOperId(8L);
        req.setOperName("王五");

        CloseRequireOrderRsqBO rsp = feign(CloseRequireOrderService.class).closeRequireOrder(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        // The response returns the closed order's id as docId.
        assertThat(rsp.getDocId()).isEqualTo(planId);
        assertThat(row("d_plan_material", "PLAN_ID", planId)).containsEntry("DOC_STATUS", 1007)
                .containsEntry("NODE_STATUS", "1109").containsEntry("CLOSE_REASON", "需求取消");
        assertThat(row("d_plan_item_material", "PLAN_ID", planId)).containsEntry("DOC_STATUS", 1007);
        assertThat(row("c_plan_status_node_log", "PLAN_ID", planId)).containsEntry("REMARK", "需求单关闭")
                .containsEntry("NODE_NAME", "已取消");
        assertThat(row("c_all_oper_log", "DOC_ID", planId)).containsEntry("OPER_LINK", "需求单关闭");

        // Closing again with the same request must fail, because the order is already at status
        // 1007.
        CloseRequireOrderRsqBO again = feign(CloseRequireOrderService.class).closeRequireOrder(req);
        assertThat(again.getRespCode()).isEqualTo("9999");
        // Only one node log row exists, so the failed second close wrote none; this also shows
        // that seeding writes no node log.
        assertThat(count("c_plan_status_node_log", "PLAN_ID = ?", planId)).isEqualTo(1);
    }

    @Test
    void statusChangeUpdatesOrderItemsAndWritesNode() {
        long planId = plan(1002, "1", "S1");
        RequireOrderStatusReqBO req = new RequireOrderStatusReqBO();
        req.setPlanId(planId);
        req.setDocStatus(1004);
        req.setNodeStatus("1105");
        // The date is parsed as year, month, day, hour, minute and second: 2030, 01, 05, 09, 30,
        // 00, so the stored value starts with 2030-01-05.
        req.setPlanApproveDate("20300105093000");
        req.setOperId(5L);
        req.setOperName("审批人");

        RequireOrderStatusRspBO rsp = feign(UpReqOrderStatusService.class).updateReqOrderStatus(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        Map<String, Object> plan = row("d_plan_material", "PLAN_ID", planId);
        assertThat(plan).containsEntry("DOC_STATUS", 1004).containsEntry("NODE_STATUS", "1105");
        assertThat(plan.get("PLAN_APPROVE_DATE").toString()).startsWith("2030-01-05");
        assertThat(row("d_plan_item_material", "PLAN_ID", planId)).containsEntry("NODE_STATUS", "1105");
        // The node log takes the plan code from the order and names the new status "审批已通过".
        assertThat(row("c_plan_status_node_log", "PLAN_ID", planId)).containsEntry("PLAN_CODE", "P" + planId)
                .containsEntry("DOC_STATUS_NAME", "审批已通过").containsEntry("NODE_NAME", "审批已通过");

        // This relies on a fresh id matching no order; the update then fails with 9999.
        req.setPlanId(newId());
        assertThat(feign(UpReqOrderStatusService.class).updateReqOrderStatus(req).getRespCode()).isEqualTo("9999");
    }

    /** 审批通过且未生成询价单的需求单可关闭；已有有效询价单的标记已生成 */
    @Test
    void listFiltersByCodeAndFlagsClosable() {
        // Both orders are seeded alike and differ only in whether a valid inquiry row points at
        // them.
        long closable = plan(1003, "0", null);
        long withInquiry = plan(1003, "0", null);
        long inquiryId = newId();
        // A valid inquiry row linked to the second order should make the list mark it as having an
        // inquiry and hide its close action.
        jdbc.update("INSERT INTO d_iqr_inquiry_mate (INQUIRY_ID, PLAN_ID, VALID_STATUS) VALUES (?, ?, 1)", inquiryId, withInquiry);
        QryRequireOrderReqBO req = new QryRequireOrderReqBO();
        req.setPlanCode("P" + closable);

        QryRequireOrderRspBO rsp = feign(QryRequireOrderInfoService.class).qryRequireOrder(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        // Filtering by the exact plan code must return one row, even though the other order shares
        // its status.
        assertThat(rsp.getRecordsTotal()).isEqualTo(1);
        assertThat(rsp.getRows().get(0).getPlanId()).isEqualTo(closable);
        assertThat(rsp.getRows().get(0).getIsShowCloseFlag()).isEqualTo("Y");
        // The seeded order's single item has price 2 and quantity 3, so the listed budget amount
        // is 2 × 3 = 6.
        assertThat(rsp.getRows().get(0).getBudgetAmount()).isEqualByComparingTo("6");
        // The same request object is reused and only the code filter changes.
        req.setPlanCode("P" + withInquiry);
        QryRequireOrderRspBO other = feign(QryRequireOrderInfoService.class).qryRequireOrder(req);
        assertThat(other.getRows().get(0).getHadIqrOrderFlag()).isEqualTo("Y");
        assertThat(other.getRows().get(0).getInquiryId()).isEqualTo(inquiryId);
        assertThat(other.getRows().get(0).getIsShowCloseFlag()).isEqualTo("N");
    }

    @Test
    void detailReturnsOrderWithItemsSuppliersAndAttachments() {
        long planId = plan(1001, "0", null);
        // The supplier and attachment rows are inserted here so the detail query has one of each
        // to return.
        jdbc.update("INSERT INTO r_plan_supplier_rel (PLAN_SUPPLIER_REL_ID, PLAN_ID, SUPPLIER_ID, SUPPLIER_NAME) VALUES (?, ?, 31, '华东供应商')",
                newId(), planId);
        jdbc.update("INSERT INTO r_plan_attachment_info (ATTACHMENT_ID, OBJECT_ID, OBJECT_TYPE, ATTACHMENT_NAME, VALID_FLAG)"
                + " VALUES (?, ?, 1, '清单.pdf', '1')", newId(), planId);
        RequireOrderDetailReqBO req = new RequireOrderDetailReqBO();
        req.setPlanId(planId);

        RequireOrderDetailRspBO rsp = feign(QryRequireOrderDetailService.class).qryRequireOrderDetail(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getPlanCode()).isEqualTo("P" + planId);
        assertThat(rsp.getDocStatusName()).isEqualTo("暂存");
        assertThat(rsp.getBudgetAmount()).isEqualByComparingTo("6");
        // The purchase date, supplier list and invoice id come back inside nested purchase and
        // settle objects, not as top-level fields.
        assertThat(rsp.getPurchaseInfo().getReqArrivalDate()).isEqualTo("2030-01-02");
        assertThat(rsp.getPurchaseInfo().getSupplierTendencyList()).extracting(SupplierInfoBO::getSupplierId).containsExactly(31L);
        assertThat(rsp.getSettleInfo().getInvoiceId()).isEqualTo("TAX-1");
        assertThat(rsp.getDetailList()).hasSize(1);
        assertThat(rsp.getDetailList().get(0).getBudgetPrice()).isEqualByComparingTo("2");
        assertThat(rsp.getDetailList().get(0).getRequireNumber()).isEqualByComparingTo("3");
        assertThat(rsp.getAttachmentInfoList()).extracting(AttachmentBO::getAttachmentName).containsExactly("清单.pdf");

        // An unknown id must give 9999, not an empty detail.
        req.setPlanId(newId());
        assertThat(feign(QryRequireOrderDetailService.class).qryRequireOrderDetail(req).getRespCode()).isEqualTo("9999");
    }

    @Test
    void processInfoListsApprovalLog() {
        long planId = plan(1002, "1", "S1");
        long auditOrderId = newId();
        // The approval object links the audit order to the plan through OBJ_ID, stored as text,
        // with OBJ_TYPE 111.
        jdbc.update("INSERT INTO uoc_approval_obj (ID, AUDIT_ORDER_ID, OBJ_ID, OBJ_TYPE, CREATE_TIME) VALUES (?, ?, ?, 111, NOW())",
                newId(), auditOrderId, String.valueOf(planId));
        // The first log row has a next operator and the second has none, so both forms of the
        // description are checked.
        jdbc.update("INSERT INTO uoc_approval_log (ID, AUDIT_ORDER_ID, OPER_NAME, AUDIT_RESULT, AUDIT_ADVICE, NEXT_OPER_NAME, CREATE_TIME)"
                + " VALUES (?, ?, '王五', '提交', '请审批', '采购经理', '2030-01-01 08:00:00')", newId(), auditOrderId);
        jdbc.update("INSERT INTO uoc_approval_log (ID, AUDIT_ORDER_ID, OPER_NAME, AUDIT_RESULT, AUDIT_ADVICE, CREATE_TIME)"
                + " VALUES (?, ?, '采购经理', '通过', '同意', '2030-01-02 08:00:00')", newId(), auditOrderId);
        QryProcessInfoReqBO req = new QryProcessInfoReqBO();
        req.setPlanId(planId);

        QryProcessInfoRspBO rsp = feign(QryProcessInfoService.class).qryProcessInfo(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        // Each line is the time, operator, "结论" result and "意见" advice, plus "下一步是" and the next
        // operator only when one is stored; rows come oldest first.
        assertThat(rsp.getProcessInfoList()).extracting("processDesc").containsExactly(
                "2030-01-01 08:00:00 王五，结论：提交，意见：请审批，下一步是：采购经理",
                "2030-01-02 08:00:00 采购经理，结论：通过，意见：同意");

        QryReqProcessInfoReqBO last = new QryReqProcessInfoReqBO();
        last.setPlanId(planId);
        // This second query returns only the newest log row, and its stepDesc holds that row's
        // advice.
        QryReqProcessInfoRspBO latest = feign(QryReqProcessInfoService.class).qryReqProcessInfo(last);
        assertThat(latest.getRespCode()).isEqualTo("0000");
        assertThat(latest.getProcessInfoList()).hasSize(1);
        assertThat(latest.getProcessInfoList().get(0).getCreateTime()).isEqualTo("2030-01-02 08:00:00");
        assertThat(latest.getProcessInfoList().get(0).getStepDesc()).isEqualTo("同意");

        // For an unknown plan this query gives an empty list; the response code is not checked
        // here.
        req.setPlanId(newId());
        List<?> none = feign(QryProcessInfoService.class).qryProcessInfo(req).getProcessInfoList();
        assertThat(none).isEmpty();
    }
}
