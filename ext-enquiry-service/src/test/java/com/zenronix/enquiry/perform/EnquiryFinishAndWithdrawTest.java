/*
 * Tests the deal-notice finish service and the supplier quotation withdraw service against the
 * database. Each test seeds rows through jdbc and the base-class helpers, calls the service
 * through a feign proxy, and then reads the rows back to check status and pay columns. The finish
 * tests cover two paths. With QUOTE_METHOD 1, the order reaches node 2112 only once every notice
 * is closed. With QUOTE_METHOD 2, the order closes once the items on finished notices cover its
 * details. The withdraw tests cover three cases: restoring the previous round, rebuilding a draft
 * quotation from the supplier's registration, and refusing with no rows changed.
 */
package com.zenronix.enquiry.perform;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Map;

import com.zenronix.enquiry.api.iqrfinish.bo.ChangeEnquiryFinishReqBO;
import com.zenronix.enquiry.api.iqrfinish.bo.ChangeEnquiryFinishRspBO;
import com.zenronix.enquiry.api.iqrfinish.service.ChangeEnquiryFinishService;
import com.zenronix.enquiry.api.performlist.bo.UpdateQuotationBillWithdrawReqBO;
import com.zenronix.enquiry.api.performlist.bo.UpdateQuotationBillWithdrawRspBO;
import com.zenronix.enquiry.api.performlist.service.UpdateQuotationBillWithdrawService;

import org.junit.jupiter.api.Test;

/**
 * 成交通知书结束交易（整单与分项），供应商撤回报价（恢复上一轮或按报名重建报价单）。
 */
class EnquiryFinishAndWithdrawTest extends PerformTestBase {

    /**
     * Inserts a valid notice whose code is "DN" plus its id. finish() builds the same string, so
     * the service finds the notice by code. STATUS starts at 1 and is expected to drop to 0 once
     * finished.
     */
    private long dealNotice(long inquiryId, long supplierId, int docStatus, String busiType) {
        long id = newId();
        jdbc.update("INSERT INTO d_iqr_deal_notice (DEAL_NOTICE_ID, INQUIRY_ID, DEAL_NOTICE_CODE, SUPPLIER_ID, DOC_STATUS, STATUS, BUSI_TYPE,"
                + " VALID_STATUS) VALUES (?, ?, ?, ?, ?, 1, ?, 1)", id, inquiryId, "DN" + id, supplierId, docStatus, busiType);
        return id;
    }

    /**
     * DOC_STATUS is fixed at 3002. The caller's PAY_STATUS is the value later compared: "2" or "5"
     * before finishing, "3" after.
     */
    private long registDoc(long inquiryId, long supplierId, String payStatus) {
        long id = newId();
        jdbc.update("INSERT INTO d_iqr_regist_doc (REGIST_ID, INQUIRY_ID, SUPPLIER_ID, SUPPLIER_NAME, PAY_STATUS, DOC_STATUS, VALID_STATUS)"
                + " VALUES (?, ?, ?, '供应商', ?, 3002, 1)", id, inquiryId, supplierId, payStatus);
        return id;
    }

    /**
     * The service is driven by the notice code, not the id. The user name set here is the
     * OPER_NAME that the whole-order test looks up in the operation log.
     */
    private ChangeEnquiryFinishRspBO finish(long dealNoticeId) {
        ChangeEnquiryFinishReqBO req = new ChangeEnquiryFinishReqBO();
        req.setDealNoticeCode("DN" + dealNoticeId);
        req.setUserId(701L);
        req.setUsername("结束人");
        return feign(ChangeEnquiryFinishService.class).changeEnquiryFinish(req);
    }

    /** 整单：关闭通知书、成交供应商保证金待退；全部通知书结束后执行单进入 2112，大单议价的需求单完成 */
    @Test
    void wholeOrderFinishesWhenAllNoticesClosed() {
        // The plan must exist and be linked through PLAN_ID, because closing the last notice also
        // moves the plan from DOC_STATUS 1004 to 1005.
        long planId = newId();
        jdbc.update("INSERT INTO d_plan_material (PLAN_ID, PLAN_CODE, DOC_STATUS, VALID_STATUS) VALUES (?, ?, 1004, 1)", planId, "PC" + planId);
        long inquiryId = mate(2005, "1", "22");
        set("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId, "QUOTE_METHOD = 1, PLAN_ID = ?", planId);
        // Two notices on one order, with DOC_STATUS 5001 and 5000. Only supplier 801 gets a
        // registration below, so only the first finish has a pay status to change.
        long first = dealNotice(inquiryId, 801, 5001, "1");
        long second = dealNotice(inquiryId, 802, 5000, "1");
        long paid = registDoc(inquiryId, 801, "2");

        assertThat(finish(first).getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_deal_notice", "DEAL_NOTICE_ID", first)).containsEntry("STATUS", 0);
        assertThat(row("d_iqr_deal_notice", "DEAL_NOTICE_ID", first).get("FINAL_DATE")).isNotNull();
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", paid)).containsEntry("PAY_STATUS", "3");
        // One notice is still open, so the order stays at node 2105 rather than 2112.
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("NODE_STATUS", 2105);

        assertThat(finish(second).getRespCode()).isEqualTo("0000");
        // Closing the second and last notice moves the node to 2112 but leaves DOC_STATUS at 2005.
        // Exactly one history node row with 2112 must exist.
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("NODE_STATUS", 2112).containsEntry("DOC_STATUS", 2005);
        assertThat(count("h_iqr_form_appr_node", "INQUIRY_ID = ? AND NODE_STATUS_ID = 2112", inquiryId)).isEqualTo(1);
        assertThat(row("d_plan_material", "PLAN_ID", planId)).containsEntry("DOC_STATUS", 1005).containsEntry("NODE_STATUS", "1110");
        assertThat(count("c_all_oper_log", "DOC_ID = ? AND OPER_LINK = '完成需求单' AND OPER_NAME = '结束人'", planId)).isEqualTo(1);

        // A request with no notice code returns a validation message in respDesc instead of
        // failing the call.
        ChangeEnquiryFinishReqBO blank = new ChangeEnquiryFinishReqBO();
        assertThat(feign(ChangeEnquiryFinishService.class).changeEnquiryFinish(blank).getRespDesc()).isEqualTo("入参成交通知书编号不能为空");
    }

    /** 分项：成交包的保证金与报名单待退；已结束通知书的成交明细数等于执行单待成交明细数时执行单结束 */
    @Test
    void itemOrderFinishesWhenDealtItemsCoverOrder() {
        long inquiryId = mate(2005, "2", "23");
        set("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId, "QUOTE_METHOD = 2");
        String pkg = "P" + inquiryId;
        // Two details in one package, with price 1 and quantity 1 and statuses 22004 and 22005.
        // The node check at the end shows the single notice item below is enough to close the
        // order with these details.
        detail(inquiryId, pkg, 22004, 1, 1);
        detail(inquiryId, pkg, 22005, 1, 1);
        long noticeId = dealNotice(inquiryId, 811, 5001, "2");
        jdbc.update("INSERT INTO d_iqr_deal_notice_item (DEAL_NOTICE_ITEM_ID, DEAL_NOTICE_ID) VALUES (?, ?)", newId(), noticeId);
        // The package row reuses the pkg string, which is also the margin's INQUIRY_PKG_ID. This
        // ties the finished notice to that package's margin.
        jdbc.update("INSERT INTO d_iqr_deal_notice_pkg (DEAL_NOTICE_PKG_ID, DEAL_NOTICE_ID, VALID_STATUS) VALUES (?, ?, 1)", pkg, noticeId);
        long marginId = newId();
        // The margin starts with PAY_STATUS 'Y' and the registration with "5". Both are expected
        // to become "3".
        jdbc.update("INSERT INTO d_iqr_regist_margin (REGIST_PKG_ID, INQUIRY_ID, INQUIRY_PKG_ID, SUPPLIER_ID, PAY_STATUS, VALID_STATUS)"
                + " VALUES (?, ?, ?, 811, 'Y', 1)", marginId, inquiryId, pkg);
        long paid = registDoc(inquiryId, 811, "5");

        assertThat(finish(noticeId).getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_regist_margin", "REGIST_PKG_ID", marginId)).containsEntry("PAY_STATUS", "3");
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", paid)).containsEntry("PAY_STATUS", "3");
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("NODE_STATUS", 2112);
    }

    /**
     * Inserts a current (HIS_STATUS '1'), valid quotation whose quote end is one day after the
     * database clock, so the deadline check passes until a test moves it back. lastRound is null
     * for a first-round quotation.
     */
    private long quotation(long inquiryId, long supplierId, int docStatus, Long lastRound) {
        long id = newId();
        jdbc.update("INSERT INTO d_iqr_quotation (QUOTATION_ID, INQUIRY_ID, SUPPLIER_ID, DOC_STATUS, HIS_STATUS, VALID_STATUS,"
                + " LAST_ROUND_QUOTATION_ID, QUOTE_END_DATE) VALUES (?, ?, ?, ?, '1', 1, ?, DATE_ADD(NOW(), INTERVAL 1 DAY))",
                id, inquiryId, supplierId, docStatus, lastRound);
        return id;
    }

    /**
     * The supplier id must match the quotation's SUPPLIER_ID, otherwise the service answers
     * "此供应商不存在此报价单！".
     */
    private UpdateQuotationBillWithdrawRspBO withdraw(long quotationId, long supplierId) {
        UpdateQuotationBillWithdrawReqBO req = new UpdateQuotationBillWithdrawReqBO();
        req.setQuotationId(quotationId);
        req.setSupplierId(supplierId);
        return feign(UpdateQuotationBillWithdrawService.class).updateQuotationBillWithdraw(req);
    }

    /** 有上一轮报价：本轮撤回作废，上一轮及其报价包恢复为已报价，执行单的报价单列表与数量随之更新 */
    @Test
    void withdrawRestoresLastRound() {
        long inquiryId = mate(2005, "2", "23");
        long previous = quotation(inquiryId, 901, 4005, null);
        set("d_iqr_quotation", "QUOTATION_ID", previous, "HIS_STATUS = '2', VALID_STATUS = 0");
        long current = quotation(inquiryId, 901, 4002, previous);
        // Package ids are the quotation id plus "-1". The current package is active ('1', 4101)
        // and the previous one is historical ('2', 4002); the withdrawal swaps them.
        jdbc.update("INSERT INTO d_iqr_quotation_pkg (QUOTATION_PKG_ID, QUOTATION_ID, INQUIRY_ID, HIS_STATUS, DOC_STATUS, VALID_STATUS)"
                + " VALUES (?, ?, ?, '1', 4101, 1), (?, ?, ?, '2', 4002, 1)", current + "-1", current, inquiryId, previous + "-1", previous, inquiryId);

        UpdateQuotationBillWithdrawRspBO rsp = withdraw(current, 901);
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        // The withdrawn quotation becomes 4003/4103, historical and invalid, while the previous
        // round returns to 4002, current and valid.
        assertThat(row("d_iqr_quotation", "QUOTATION_ID", current)).containsEntry("DOC_STATUS", 4003).containsEntry("NODE_STATUS", 4103)
                .containsEntry("HIS_STATUS", "2").containsEntry("VALID_STATUS", 0);
        assertThat(row("d_iqr_quotation_pkg", "QUOTATION_PKG_ID", current + "-1")).containsEntry("HIS_STATUS", "2").containsEntry("DOC_STATUS", 444001);
        assertThat(row("d_iqr_quotation", "QUOTATION_ID", previous)).containsEntry("DOC_STATUS", 4002).containsEntry("HIS_STATUS", "1")
                .containsEntry("VALID_STATUS", 1);
        assertThat(row("d_iqr_quotation_pkg", "QUOTATION_PKG_ID", previous + "-1")).containsEntry("HIS_STATUS", "1").containsEntry("DOC_STATUS", 4002);
        // The order's quotation list is rewritten to hold only the restored quotation id, and the
        // count becomes 1.
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("QUOTATION_IDS_JSON", String.valueOf(previous))
                .containsEntry("QUOTATION_NUM", 1);

        // The supplier check runs first: supplier 902 is refused while the deadline is still open.
        assertThat(withdraw(previous, 902).getRespDesc()).isEqualTo("此供应商不存在此报价单！");
        set("d_iqr_quotation", "QUOTATION_ID", previous, "QUOTE_END_DATE = DATE_SUB(NOW(), INTERVAL 1 DAY)");
        // Moving the end date to one day in the past makes even the owning supplier's withdrawal
        // fail.
        assertThat(withdraw(previous, 901).getRespDesc()).isEqualTo("报价时间截止已过，供应商不可主动撤回报价！");
    }

    /** 首轮报价撤回：按报名单与报名明细重建一张草稿报价单（4001/4101，明细取询价明细、数量取询价数量，按包建报价包） */
    @Test
    void firstRoundWithdrawRebuildsQuotationFromRegistration() {
        long inquiryId = mate(2005, "2", "23");
        set("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId, "QUOTE_METHOD = 2");
        String pkgA = "A" + inquiryId;
        String pkgB = "B" + inquiryId;
        // The last argument is read back as PURCHASE_NUM scaled by 10000: quantity 2 gives 20000
        // and quantity 1 gives 10000.
        long itemA = detail(inquiryId, pkgA, 22002, 3, 2);
        long itemB = detail(inquiryId, pkgB, 22002, 4, 1);
        long registId = registDoc(inquiryId, 911, "2");
        // One registration detail per item ties each item to its package. The rebuilt quotation
        // gets one item and one package for each of these.
        jdbc.update("INSERT INTO d_iqr_regist_detail (REGIST_ITEM_ID, REGIST_ID, INQUIRY_ID, INQUIRY_PKG_ID, INQUIRY_ITEM_ID, VALID_STATUS)"
                + " VALUES (?, ?, ?, ?, ?, 1), (?, ?, ?, ?, ?, 1)", newId(), registId, inquiryId, pkgA, itemA, newId(), registId, inquiryId, pkgB, itemB);
        // With no last round, withdrawal takes the rebuild-from-registration path.
        long current = quotation(inquiryId, 911, 4002, null);

        assertThat(withdraw(current, 911).getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_quotation", "QUOTATION_ID", current)).containsEntry("DOC_STATUS", 4003);
        // The rebuilt quotation is located as the only other quotation on the order. queryForMap
        // fails if there are zero or several.
        Map<String, Object> rebuilt = jdbc.queryForMap("SELECT * FROM d_iqr_quotation WHERE INQUIRY_ID = ? AND QUOTATION_ID <> ?", inquiryId, current);
        assertThat(rebuilt).containsEntry("SUPPLIER_ID", 911L).containsEntry("REGIST_ID", registId).containsEntry("HIS_STATUS", "1")
                .containsEntry("QUOTE_ROUNDS", "0").containsEntry("DOC_STATUS", 4001).containsEntry("NODE_STATUS", 4101);
        Object newId = rebuilt.get("QUOTATION_ID");
        // Each rebuilt item copies its inquiry item id and quantity, for example itemA with
        // quantity 2 gives itemA/20000.
        assertThat(jdbc.queryForList("SELECT CONCAT(INQUIRY_ITEM_ID, '/', PURCHASE_NUM) FROM d_iqr_quotation_item WHERE QUOTATION_ID = ?",
                String.class, newId)).containsExactlyInAnyOrder(itemA + "/20000", itemB + "/10000");
        assertThat(jdbc.queryForList("SELECT CONCAT(INQUIRY_PKG_ID, '/', DOC_STATUS, '/', NODE_STATUS) FROM d_iqr_quotation_pkg WHERE QUOTATION_ID = ?"
                + " ORDER BY QUOTATION_PKG_ID", String.class, newId)).containsExactly(pkgA + "/4001/4101", pkgB + "/4001/4101");
    }

    /** 首轮撤回而无报名单：拒绝并回滚，已改的报价单保持原状 */
    @Test
    void firstRoundWithdrawWithoutRegistrationIsRefusedAndRolledBack() {
        long inquiryId = mate(2005, "2", "23");
        // No registration row is seeded for supplier 921, so the first-round rebuild cannot find
        // one.
        long current = quotation(inquiryId, 921, 4002, null);

        assertThat(withdraw(current, 921).getRespDesc()).isEqualTo("该执行单无此供应商报名信息！");
        // The quotation keeps 4002 and '1', so no status change from the refused withdrawal
        // persists.
        assertThat(row("d_iqr_quotation", "QUOTATION_ID", current)).containsEntry("DOC_STATUS", 4002).containsEntry("HIS_STATUS", "1");
    }
}
