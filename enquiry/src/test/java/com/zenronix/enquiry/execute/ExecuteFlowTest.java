/*
 * Covers the project variant of the execute bill and what follows a save. It checks the item lists
 * grouped by project, then saving and submitting a project bill, where the supplier blacklist and
 * project checks apply. It also drives the operation and purchaser approval flow, extending the
 * quote end time, and stopping a bill. It checks the lists seen by plan and by supplier. Most
 * tests skip the save path and insert bills and approvals straight into the tables through
 * seedBill and raw SQL, so each starts in the status under test. Results are read back both from
 * service responses and from table rows and the plan item stub.
 */
package com.zenronix.enquiry.execute;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import com.zenronix.enquiry.api.EnquiryExecuteBillQryListAbilityService;
import com.zenronix.enquiry.api.PurchaseExecuteApprovalAbilityService;
import com.zenronix.enquiry.api.PurchaseExecuteBillAddOrUpdateAbilityService;
import com.zenronix.enquiry.api.PurchaseExecuteQuoteTimeUpdateAbilityService;
import com.zenronix.enquiry.api.PurchaseExecuteStopUpdateAbilityService;
import com.zenronix.enquiry.api.QueryPurchaseExecuteItemListAbilityService;
import com.zenronix.enquiry.api.QueryPurchaseExecuteListAbilityService;
import com.zenronix.enquiry.api.bo.*;

import feign.FeignException;
import org.junit.jupiter.api.Test;

/**
 * 项目执行单的保存与提交、执行单审批、报价截止时间、终止，以及按计划与按供应商的列表
 */
class ExecuteFlowTest extends ExecuteTestBase {

    private PurchaseExecuteBillAddOrUpdateAbilityService bills() {
        return feign(PurchaseExecuteBillAddOrUpdateAbilityService.class);
    }

    private PurchaseExecuteApprovalAbilityService approvals() {
        return feign(PurchaseExecuteApprovalAbilityService.class);
    }

    /**
     * Runs item operation 1 without a temp id, so each call opens a new temporary bill with the
     * given items and no packs, and returns its id.
     */
    private long tempOf(long... planItemIds) {
        AddOrUpdatePurchaseExecuteItemReqBO req = new AddOrUpdatePurchaseExecuteItemReqBO();
        req.setOperationType(1);
        req.setExecuteItemBoList(Arrays.stream(planItemIds).mapToObj(id -> {
            AddExecuteItemBO bo = new AddExecuteItemBO();
            bo.setPlanItemId(id);
            return bo;
        }).collect(java.util.stream.Collectors.toList()));
        return bills().addOrUpdatePurchaseExecuteItem(req).getExecuteTempId();
    }

    /**
     * Starts from ExecuteBillTest.billRequest and copies its same-named properties into the
     * project request with Spring's BeanUtils.copyProperties. It then overrides the update type
     * and adds a single project group. The group carries one project, the bill's own code and
     * name, and one supplier whose name is derived from its id.
     */
    private static AddOrUpdateProjectPurchaseExecuteBillReqBO projectBill(long tempId, long projectId, long supplierId, int updateType) {
        AddOrUpdatePurchaseExecuteBillReqBO base = ExecuteBillTest.billRequest(tempId, "项目执行单" + tempId);
        AddOrUpdateProjectPurchaseExecuteBillReqBO req = new AddOrUpdateProjectPurchaseExecuteBillReqBO();
        org.springframework.beans.BeanUtils.copyProperties(base, req);
        req.setUpdateTYpe(updateType);
        req.setIsProfessionalOrgExt("0");
        PurchaseExecuteProjectSupJoinBo group = new PurchaseExecuteProjectSupJoinBo();
        group.setProjectIdList(Collections.singletonList(projectId));
        group.setProjectExecuteCode(req.getExecuteCode());
        group.setProjectExecuteName(req.getExecuteName());
        ExecuteSupJoinBo sup = new ExecuteSupJoinBo();
        sup.setSupplierId(supplierId);
        sup.setSupplierName("供应商" + supplierId);
        group.setSupJoinBoList(Collections.singletonList(sup));
        req.setProjectSupJoinBoList(Collections.singletonList(group));
        return req;
    }

    /** 直接写入一张执行单及其明细（计划明细在替身中），返回执行单 id */
    private long seedBill(String status, Date quoteEndTime, long... planItemIds) {
        long executeId = newId();
        jdbc.update("INSERT INTO execute_bill (execute_id, execute_code, execute_name, execute_type, execute_round, quote_time_days_appr,"
                + " quote_time_days, quote_time_appr, quote_time, put_shelf_days, confirm_deal_type, least_quote_number, create_user_id,"
                + " execute_org_id, execute_status, delete_flag, quote_end_time, create_time) VALUES (?,?,?,'1',1,1,2,'09:00:00','17:00:00',5,'2',1,?,"
                + " '100001',?,0,?,NOW())", executeId, "ZX" + executeId, "执行单" + executeId, BUYER, status,
                quoteEndTime == null ? null : new Timestamp(quoteEndTime.getTime()));
        for (long planItemId : planItemIds) {
            jdbc.update("INSERT INTO execute_item (execute_item_id, execute_id, plan_detail_id, jhmxbh, wlmc, sl, execute_status, execute_org_type,"
                    + " delete_flag) VALUES (?,?,?,?, '深沟球轴承', 3, ?, 1, 0)", newId(), executeId, planItemId, "MX" + planItemId, status);
        }
        return executeId;
    }

    private Map<String, Object> bill(long executeId) {
        return jdbc.queryForMap("SELECT * FROM execute_bill WHERE execute_id = ?", executeId);
    }

    /**
     * A result of 1 sends the agreeing remark and any other value the disagreeing one. The
     * approver is always user 100102 holding role "003".
     */
    private PurchaseExecuteApprovalReqBO decision(long executeId, long executeApprovalId, int result) {
        PurchaseExecuteApprovalReqBO req = new PurchaseExecuteApprovalReqBO();
        req.setExecuteId(executeId);
        req.setExecuteApprovalId(executeApprovalId);
        req.setApprovalResult(result);
        req.setRemarks(result == 1 ? "同意" : "不同意");
        req.setUserId(100102L);
        req.setName("审批人");
        req.setPermission(role("003"));
        return req;
    }

    @Test
    void projectBillIsSavedListedAndSubmitted() {
        long projectId = project("测试项目");
        // The same JSON array of one project id goes on the plan items and is later expected
        // verbatim in the bill and supplier join rows.
        String projectJson = "[" + projectId + "]";
        long first = planItem("1", "projectIdJson", projectJson);
        long second = planItem("14", "projectIdJson", projectJson);
        long tempId = tempOf(first, second);

        QueryPurchaseExecuteItemListReqBO byProject = new QueryPurchaseExecuteItemListReqBO();
        byProject.setExecuteTempId(tempId);
        byProject.setConfirmDealType(2);
        // The items are grouped by project with confirm deal type 2. Both items share one project,
        // so there is one group and the largest item count per project is 2.
        QueryPurchaseExecuteItemListRspBO grouped = feign(QueryPurchaseExecuteItemListAbilityService.class).queryPurchaseExecuteProjectItemTempList(byProject);
        assertEquals(1, grouped.getPurchaseExecuteProjectItemBOList().size());
        assertEquals(2, grouped.getProjectItemMostCount());
        // The project text has the form "XM" plus the project id, a dash, the project name and a
        // trailing semicolon.
        assertEquals("XM" + projectId + "-测试项目;", grouped.getPurchaseExecuteProjectItemBOList().get(0).getProjectStr());
        QueryPurchaseExecuteItemListReqBO page = new QueryPurchaseExecuteItemListReqBO();
        page.setExecuteTempId(tempId);
        page.setProjectIdJson(projectJson);
        // A page size of 1 shows the total still counts both items while only one row is returned.
        page.setPageSize(1);
        PurchaseExecuteProjectItemRspBO onePage = feign(QueryPurchaseExecuteItemListAbilityService.class).queryProjectItemTempPage(page);
        assertEquals(2, onePage.getRecordsTotal());
        assertEquals(1, onePage.getRows().size());

        AddOrUpdateProjectPurchaseExecuteBillRspBO saved = bills().addOrUpdateProjectPurchaseExecuteBill(projectBill(tempId, projectId, 800001L, 1));
        assertEquals("0000", saved.getRespCode());
        // A check result of 0 means no invited supplier was flagged, so the bill was written.
        assertEquals(0, saved.getCheckSupResult());
        Map<String, Object> row = jdbc.queryForMap("SELECT execute_id, execute_status, project_id_json, project_str FROM execute_bill WHERE execute_code = ?", "ZX" + tempId);
        long executeId = ((Number) row.get("execute_id")).longValue();
        assertEquals("2001", row.get("execute_status"));
        assertEquals(projectJson, row.get("project_id_json"));
        assertEquals("XM" + projectId + "-测试项目;", row.get("project_str"));
        assertEquals(projectJson, jdbc.queryForObject("SELECT project_id_json FROM execute_sup_join WHERE execute_id = ?", String.class, executeId));
        // The item ids are kept in sorted order so they can be compared after submission, which
        // rebuilds the items.
        List<Long> itemIds = jdbc.queryForList("SELECT execute_item_id FROM execute_item WHERE execute_id = ? ORDER BY execute_item_id", Long.class, executeId);
        assertEquals(2, itemIds.size());
        assertEquals("5", planItemField(first, "executeStatus"));

        // 提交：执行单审批配置为不审批，直接进入待报价并算出报价起止时间
        PurchaseExecuteSubmitBillReqBO submit = new PurchaseExecuteSubmitBillReqBO();
        submit.setExecuteIdList(Collections.singletonList(executeId));
        submit.setUserId(100101L);
        submit.setName("样例采购员");
        submit.setOrgId(100001L);
        PurchaseExecuteSubmitBillRspBO submitted = bills().submitPurchaseExecuteBill(submit);
        assertEquals("0000", submitted.getRespCode());
        assertEquals(0, submitted.getCheckSupResult());
        Map<String, Object> after = bill(executeId);
        // With approval not required, submission goes straight to 2012. The quote start and end
        // are computed in the future, at the request's 09:00:00 and 17:00:00 times of day.
        assertEquals("2012", after.get("execute_status"));
        Date start = (Date) after.get("quote_start_time");
        Date end = (Date) after.get("quote_end_time");
        assertTrue(start.after(new Date()) && end.after(start));
        // The timestamp's toString has the form "yyyy-mm-dd hh:mm:ss.f", so characters 11 to 19
        // are the time of day.
        assertEquals("09:00:00", start.toString().substring(11, 19));
        assertEquals("17:00:00", end.toString().substring(11, 19));
        // 明细重建后保留原执行明细 id
        assertEquals(itemIds, jdbc.queryForList("SELECT execute_item_id FROM execute_item WHERE execute_id = ? ORDER BY execute_item_id", Long.class, executeId));
        // One operation log row per execute item, with document type 2, is written on submission.
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM bas_all_oper_log WHERE doc_id IN (?, ?) AND oper_doc_type = 2",
                Integer.class, itemIds.get(0), itemIds.get(1)));

        QueryPurchaseExecuteListReqBO byPlan = new QueryPurchaseExecuteListReqBO();
        // Looking up by the second plan item must find the bill that contains it.
        byPlan.setPlanItemId(second);
        QueryPurchaseExecuteListRspBO planList = feign(QueryPurchaseExecuteListAbilityService.class).queryPurchaseExecuteListByPlan(byPlan);
        assertEquals(1, planList.getRecordsTotal());
        assertEquals(executeId, planList.getRows().get(0).getExecuteId());
        QueryPurchaseExecuteListReqBO quoting = new QueryPurchaseExecuteListReqBO();
        // Tab 3 is the list in which the submitted bill, now in 2012, must appear for its creator.
        quoting.setTabId(3);
        quoting.setUserId(100101L);
        quoting.setExecuteCode("ZX" + tempId);
        assertEquals(1, feign(QueryPurchaseExecuteListAbilityService.class).queryPurchaseExecuteList(quoting).getRecordsTotal());

        // 已提交的不可再提交
        assertEquals("8888", bills().submitPurchaseExecuteBill(submit).getRespCode());
    }

    @Test
    void blacklistedSupplierStopsTheProjectBill() {
        // 替身中供应商 800002 是单位 100001 的黑名单
        long projectId = project("测试项目");
        long tempId = tempOf(planItem("1", "projectIdJson", "[" + projectId + "]"));
        // Update type 2 with blacklisted supplier 800002 returns a check result of 1 and the
        // offending supplier instead of throwing, and no bill row is written.
        AddOrUpdateProjectPurchaseExecuteBillRspBO rsp = bills().addOrUpdateProjectPurchaseExecuteBill(projectBill(tempId, projectId, 800002L, 2));
        assertEquals(1, rsp.getCheckSupResult());
        assertEquals(800002L, rsp.getBlackList().get(0).getSupplierId());
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM execute_bill WHERE execute_code = ?", Integer.class, "ZX" + tempId));
        // 供应商项目与明细项目不符
        AddOrUpdateProjectPurchaseExecuteBillReqBO other = projectBill(tempId, newId(), 800001L, 1);
        assertThrows(FeignException.class, () -> bills().addOrUpdateProjectPurchaseExecuteBill(other));
    }

    @Test
    void operationApprovalIsCreatedListedAndPassed() {
        long planItemId = planItem("5");
        // The seeded draft bill stands in for a saved one, so the approval can be started without
        // the save path.
        long executeId = seedBill("2001", null, planItemId);
        PurchaseExecuteApprovalReqBO save = new PurchaseExecuteApprovalReqBO();
        save.setExecuteId(executeId);
        // Starting an operation approval moves the bill to 2002 and creates an approval record in
        // status "3". Its step_id equals the organisation id 100001.
        save.setIsOperatApproval(1);
        save.setIsProfessionalOrgExt("1");
        save.setUserId(100101L);
        save.setName("样例采购员");
        assertEquals("0000", approvals().saveExecuteApprovalInfo(save).getRespCode());
        assertEquals("2002", bill(executeId).get("execute_status"));
        Map<String, Object> approval = jdbc.queryForMap("SELECT execute_approval_id, approval_status, step_id FROM execute_approval WHERE execute_id = ?", executeId);
        long approvalId = ((Number) approval.get("execute_approval_id")).longValue();
        assertEquals("3", approval.get("approval_status"));
        assertEquals("100001", approval.get("step_id"));

        PurchaseExecuteApprovalListQueryReqBO todo = new PurchaseExecuteApprovalListQueryReqBO();
        todo.setTabId(1);
        todo.setOrgId(100001L);
        todo.setExecuteId(executeId);
        // The to-do tab lists pending approvals for an organisation and role. It is narrowed to
        // this bill, so exactly one row is expected.
        todo.setPermission(role("003"));
        PurchaseExecuteApprovalListQueryRspBO todoList = approvals().queryList(todo);
        assertEquals(1, todoList.getRecordsTotal());
        assertEquals(approvalId, todoList.getRows().get(0).getExecuteApprovalId());
        PurchaseExecuteApprovalQueryReqBO detailReq = new PurchaseExecuteApprovalQueryReqBO();
        detailReq.setExecuteApprovalId(approvalId);
        assertEquals("ZX" + executeId, approvals().queryExecuteApprovalDetail(detailReq).getExecuteCode());

        // Registers the audit order in the approval stub with the same step value as step_id.
        // Without it, dealing fails as approvalNeedsItsAuditOrderAndAPendingRecord shows.
        auditOrder(approvalId, 100001);
        assertEquals("0000", approvals().dealExecuteApproval(decision(executeId, approvalId, 1)).getRespCode());
        Map<String, Object> done = jdbc.queryForMap("SELECT approval_status, approval_result, approval_user_id FROM execute_approval WHERE execute_approval_id = ?", approvalId);
        assertEquals("4", done.get("approval_status"));
        assertEquals("1", done.get("approval_result"));
        // The approver id is stored as text, so user 100102 comes back as "100102".
        assertEquals("100102", done.get("approval_user_id"));
        // 执行单审批配置为不审批：运营审批通过即进入待报价
        assertEquals("2012", bill(executeId).get("execute_status"));
        assertNotNull(bill(executeId).get("quote_start_time"));
    }

    @Test
    void purchaserApprovalRejectsAndProfessionalApprovalPasses() {
        // Two bills are seeded already in 2002, each with its own approval row inserted by hand.
        // One has status "1" at step "1004", the other status "3" at step "100002", and each gets
        // an audit order at the matching step.
        long rejected = seedBill("2002", null, planItem("5"));
        long rejectApprovalId = newId();
        long passed = seedBill("2002", null, planItem("5"));
        long passApprovalId = newId();
        String sql = "INSERT INTO execute_approval (execute_approval_id, execute_id, execute_code, create_user_id, execute_org_id, approval_status,"
                + " approval_result, delete_flag, step_id, create_time) VALUES (?,?,?,'100101','100001',?,'0',0,?,NOW())";
        jdbc.update(sql, rejectApprovalId, rejected, "ZX" + rejected, "1", "1004");
        jdbc.update(sql, passApprovalId, passed, "ZX" + passed, "3", "100002");
        auditOrder(rejectApprovalId, 1004);
        auditOrder(passApprovalId, 100002);

        // Rejecting returns the bill to 2011 and sets the approval status to "2". Passing the
        // other one takes its bill to 2012.
        approvals().dealExecuteApproval(decision(rejected, rejectApprovalId, 2));
        assertEquals("2011", bill(rejected).get("execute_status"));
        assertEquals("2", jdbc.queryForObject("SELECT approval_status FROM execute_approval WHERE execute_approval_id = ?", String.class, rejectApprovalId));
        approvals().dealExecuteApproval(decision(passed, passApprovalId, 1));
        assertEquals("2012", bill(passed).get("execute_status"));

        // 已审批页签：本人审批过、结果为不通过的
        PurchaseExecuteApprovalListQueryReqBO doneTab = new PurchaseExecuteApprovalListQueryReqBO();
        doneTab.setTabId(2);
        doneTab.setUserId(100102L);
        // The done tab is filtered by the approver, result "2" and the rejected bill's code, so
        // only the rejection is listed.
        doneTab.setExecuteStatus("2");
        doneTab.setExecuteCode("ZX" + rejected);
        PurchaseExecuteApprovalListQueryRspBO doneList = approvals().queryList(doneTab);
        assertEquals(1, doneList.getRecordsTotal());
        assertEquals("2", doneList.getRows().get(0).getApprovalResult());
    }

    @Test
    void approvalNeedsItsAuditOrderAndAPendingRecord() {
        long executeId = seedBill("2002", null, planItem("5"));
        long approvalId = newId();
        // This approval row is pending at step "1004", but no audit order exists for it yet.
        jdbc.update("INSERT INTO execute_approval (execute_approval_id, execute_id, approval_status, approval_result, delete_flag, step_id)"
                + " VALUES (?,?,'1','0',0,'1004')", approvalId, executeId);
        // 审批系统中没有这张审批单
        assertThrows(FeignException.class, () -> approvals().dealExecuteApproval(decision(executeId, approvalId, 1)));
        // The failed decision must leave the bill in 2002.
        assertEquals("2002", bill(executeId).get("execute_status"));
        PurchaseExecuteApprovalReqBO noRole = decision(executeId, approvalId, 1);
        noRole.setPermission(role("001"));
        // The audit order is registered only now, so this attempt fails on role "001" rather than
        // on the missing order.
        auditOrder(approvalId, 1004);
        assertThrows(FeignException.class, () -> approvals().dealExecuteApproval(noRole));
        // 执行单不在草稿/驳回时不可送审
        PurchaseExecuteApprovalReqBO save = new PurchaseExecuteApprovalReqBO();
        save.setExecuteId(executeId);
        // This bill is already in 2002, so starting another approval answers 8888.
        assertEquals("8888", approvals().saveExecuteApprovalInfo(save).getRespCode());
    }

    @Test
    void quoteEndTimeMayOnlyBeExtendedWithin48Hours() {
        // The current end is one hour from now, on a bill that is quoting (2003) and has no items.
        Date end = new Date(System.currentTimeMillis() + 3600_000L);
        long executeId = seedBill("2003", end);
        UpdatePurchaseExecuteQuoteTimeReqBO req = new UpdatePurchaseExecuteQuoteTimeReqBO();
        req.setExecuteId(executeId);
        // Moving the end 49 hours past the current end is refused, and so is moving it a minute
        // earlier.
        req.setQuoteEndTime(new Date(end.getTime() + 49 * 3600_000L));
        PurchaseExecuteQuoteTimeUpdateAbilityService service = feign(PurchaseExecuteQuoteTimeUpdateAbilityService.class);
        assertEquals("8888", service.updatePurchaseExecuteQuoteTime(req).getRespCode());
        req.setQuoteEndTime(new Date(end.getTime() - 60_000L));
        assertEquals("8888", service.updatePurchaseExecuteQuoteTime(req).getRespCode());
        // Adds 24 hours and drops the milliseconds by integer division, so the stored timestamp
        // can equal the requested one exactly.
        Date later = new Date((end.getTime() / 1000 + 24 * 3600) * 1000);
        req.setQuoteEndTime(later);
        assertEquals("0000", service.updatePurchaseExecuteQuoteTime(req).getRespCode());
        assertEquals(later.getTime(), ((Date) bill(executeId).get("quote_end_time")).getTime());

        // The same valid end time is refused for a draft bill in 2001.
        req.setExecuteId(seedBill("2001", end));
        assertEquals("8888", service.updatePurchaseExecuteQuoteTime(req).getRespCode());
    }

    @Test
    void stoppingABillFailsItsPlanItems() {
        long planItemId = planItem("5");
        long executeId = seedBill("2003", new Date(), planItemId);
        UpdatePurchaseExecuteStopReqBO req = new UpdatePurchaseExecuteStopReqBO();
        req.setExecuteId(executeId);
        req.setEndExplain("需求取消");
        req.setUserId(100101L);
        req.setName("样例采购员");
        PurchaseExecuteStopUpdateAbilityService service = feign(PurchaseExecuteStopUpdateAbilityService.class);
        // Stopping sets the bill to 2010 with the explanation and BUYER as the ending user. It
        // also moves the plan item to 7 and copies the explanation into its fail reason.
        assertEquals("0000", service.updatePurchaseExecuteStop(req).getRespCode());
        Map<String, Object> stopped = bill(executeId);
        assertEquals("2010", stopped.get("execute_status"));
        assertEquals("需求取消", stopped.get("end_explain"));
        assertEquals(BUYER, stopped.get("end_user_id"));
        assertEquals("7", planItemField(planItemId, "executeStatus"));
        assertEquals("需求取消", planItemField(planItemId, "executeFailReason"));
        // 已终止的不可再终止
        assertEquals("8888", service.updatePurchaseExecuteStop(req).getRespCode());
    }

    @Test
    void supplierSeesTheQuotingBillsItJoined() {
        // A fresh supplier id isolates this supplier's list from rows written by other tests.
        long supplierId = newId();
        long quoting = seedBill("2003", new Date());
        long draft = seedBill("2001", null);
        for (long executeId : new long[]{quoting, draft}) {
            jdbc.update("INSERT INTO execute_sup_join (sup_join_id, execute_id, supplier_id, delete_flag) VALUES (?,?,?,0)", newId(), executeId, supplierId);
        }
        // Only the quoting bill gets a quote row, with quote_status 1, which the list returns as
        // quoteStatus "1".
        jdbc.update("INSERT INTO sup_quote (quote_id, execute_id, quote_round, supplier_id, quote_status, his_status, create_time)"
                + " VALUES (?,?,1,?,1,1,NOW())", newId(), quoting, supplierId);
        EnquiryExecuteBillQryListReqBO req = new EnquiryExecuteBillQryListReqBO();
        req.setSupId(supplierId);
        List<PurchaseExecuteBillBo> rows = feign(EnquiryExecuteBillQryListAbilityService.class).qryListExecuteBillByOwn(req).getExecuteBillBOList();
        // The supplier is joined to both bills, but only the quoting one (2003) is listed; the
        // draft is left out.
        assertEquals(1, rows.size());
        assertEquals(quoting, rows.get(0).getExecuteId());
        assertEquals("1", rows.get(0).getQuoteStatus());
        assertNotNull(rows.get(0).getExecuteStatusName());

        req.setSupId(newId());
        // A supplier with no joined bills gets a null list, not an empty one.
        assertNull(feign(EnquiryExecuteBillQryListAbilityService.class).qryListExecuteBillByOwn(req).getExecuteBillBOList());
    }
}
