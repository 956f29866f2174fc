/*
 * Tests the registration-deadline services and the automatic status services, calling them through
 * feign and HSF clients and checking the status codes they write. Each test seeds its rows with
 * JdbcTemplate and the inherited helpers: an execution order, its details, registrations and
 * package margins. It then calls one service and reads the rows back with row, count or direct
 * queries. Every seeded id comes from newId(). Amounts pass through the services as decimals but
 * are stored as longs 10,000 times larger, so a total of 15 is stored as 150_000.
 */
package com.zenronix.enquiry.regist;

import static org.assertj.core.api.Assertions.assertThat;

import com.zenronix.enquiry.api.performlist.bo.BidsectionInfoBO;
import com.zenronix.enquiry.api.registdoc.bo.*;
import com.zenronix.enquiry.api.registdoc.service.*;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * 报名截止与报名单状态的自动变更，以及招采平台（HSF）的报名与修改报名。
 */
class RegistAutoStatusTest extends RegistSupport {

    /**
     * The request carries only the inquiry id. The tests expect respCode "0000" even when no
     * execution order exists for that id.
     */
    private RegistAutoOverRspBO autoOver(long inquiryId) {
        RegistAutoOverReqBO req = new RegistAutoOverReqBO();
        req.setInquiryId(inquiryId);
        return feign(RegistAutoOverService.class).registAutoOver(req);
    }

    /**
     * Returns the order's header row as a raw column map. Assertions must match stored types, for
     * example integer DOC_STATUS 2008 but string NODE_STATUS "22107" on detail rows.
     */
    private Map<String, Object> row(long inquiryId) {
        return row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId);
    }

    /** 报名截止但不足最低报名家数：执行单 2008/2103、需求单关闭 1006/1109、明细 22005，已缴保证金的报名单与包转待退 */
    @Test
    void registAutoOverClosesWhenTooFewRegistered() {
        long inquiryId = inquiry("1", 2004, "Y");
        long planId = newId();
        // A minimum of three set against the two registrations added below makes the count fall
        // short. PLAN_ID links the order to the plan row inserted next, which starts at
        // 1005/'1107', so the move to 1006 can be seen.
        jdbc.update("UPDATE d_iqr_inquiry_mate SET LEAST_REGIST_NUM = 3, PLAN_ID = ? WHERE INQUIRY_ID = ?", planId, inquiryId);
        jdbc.update("INSERT INTO d_plan_material (PLAN_ID, PLAN_CODE, DOC_STATUS, NODE_STATUS, VALID_STATUS) VALUES (?,?,1005,'1107',1)",
                planId, "XQ" + planId);
        long item = detail(inquiryId, pkg(), 100L);
        long supplierId = newId();
        // The registration with pay status "2" and its package margin "Y" are expected to become
        // "3" after the close. The unpaid registration at "1" must stay as it is.
        long paid = regist(inquiryId, supplierId, 3003, "2", 100_000L);
        long paidPkg = margin(paid, pkg(), supplierId, "Y", 100_000L, null);
        long unpaid = regist(inquiryId, newId(), 3002, "1", 100_000L);

        assertThat(autoOver(inquiryId).getRespCode()).isEqualTo("0000");
        assertThat(row(inquiryId)).containsEntry("DOC_STATUS", 2008).containsEntry("NODE_STATUS", 2103)
                .containsEntry("DEAL_REASON", "报名不满足条件");
        // Exactly one approval-history row with status 2008 is expected, so the close must write
        // its node only once.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM h_iqr_form_appr_node WHERE INQUIRY_ID = ? AND DOC_STATUS_ID = 2008",
                Integer.class, inquiryId)).isEqualTo(1);
        assertThat(row("d_plan_material", "PLAN_ID", planId)).containsEntry("DOC_STATUS", 1006).containsEntry("CLOSE_REASON", "报名不满足条件");
        assertThat(row("d_iqr_inquiry_detail", "INQUIRY_ITEM_ID", item)).containsEntry("DOC_STATUS", 22005).containsEntry("NODE_STATUS", "22107");
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", paid)).containsEntry("PAY_STATUS", "3");
        assertThat(row("d_iqr_regist_margin", "REGIST_PKG_ID", paidPkg)).containsEntry("PAY_STATUS", "3");
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", unpaid)).containsEntry("PAY_STATUS", "1");
    }

    /** 不足最低报名家数且无计划ID：明细照样置 22005/22107 */
    @Test
    void registAutoOverClosesDetailWithoutPlan() {
        // Margin flag "N" and a null PLAN_ID. The close still runs and must update the detail rows
        // with no plan to close.
        long inquiryId = inquiry("1", 2004, "N");
        jdbc.update("UPDATE d_iqr_inquiry_mate SET LEAST_REGIST_NUM = 3, PLAN_ID = NULL WHERE INQUIRY_ID = ?", inquiryId);
        long item = detail(inquiryId, pkg(), 100L);
        // A single registration against a minimum of three.
        regist(inquiryId, newId(), 3003, "1", 0L);

        assertThat(autoOver(inquiryId).getRespCode()).isEqualTo("0000");
        assertThat(row(inquiryId)).containsEntry("DOC_STATUS", 2008).containsEntry("NODE_STATUS", 2103);
        assertThat(row("d_iqr_inquiry_detail", "INQUIRY_ITEM_ID", item)).containsEntry("DOC_STATUS", 22005).containsEntry("NODE_STATUS", "22107");
    }

    /** 无人报名流拍（2008，原因“流拍”）；报名够数则执行单转报价（2003/2104）并为每个报名客商生成报价单；执行单不存在时什么也不做 */
    @Test
    void registAutoOverFailsOrOpensQuotation() {
        // An order with no registrations at all gets the failed-bid reason, not the "too few"
        // reason seen in the first test.
        long empty = inquiry("1", 2004, "N");
        long emptyItem = detail(empty, pkg(), 100L);
        assertThat(autoOver(empty).getRespCode()).isEqualTo("0000");
        assertThat(row(empty)).containsEntry("DOC_STATUS", 2008).containsEntry("DEAL_REASON", "流拍：报名家数不够流拍");
        assertThat(row("d_iqr_inquiry_detail", "INQUIRY_ITEM_ID", emptyItem)).containsEntry("DOC_STATUS", 22005);

        // This order has one registration with one detail line, and this test sets no
        // LEAST_REGIST_NUM. That is enough for it to open quoting.
        long inquiryId = inquiry("1", 2004, "N");
        String pkgA = pkg();
        long item = detail(inquiryId, pkgA, 100L);
        long supplierId = newId();
        long registId = regist(inquiryId, supplierId, 3003, null, null);
        jdbc.update("INSERT INTO d_iqr_regist_detail (REGIST_ITEM_ID, REGIST_ID, INQUIRY_ID, INQUIRY_PKG_ID, INQUIRY_ITEM_ID, VALID_STATUS)"
                + " VALUES (?,?,?,?,?,1)", newId(), registId, inquiryId, pkgA, item);
        assertThat(autoOver(inquiryId).getRespCode()).isEqualTo("0000");
        assertThat(row(inquiryId)).containsEntry("DOC_STATUS", 2003).containsEntry("NODE_STATUS", 2104);
        // One quotation row is expected per registered supplier, tied to both the supplier and the
        // registration id.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_iqr_quotation WHERE INQUIRY_ID = ? AND SUPPLIER_ID = ? AND REGIST_ID = ?",
                Integer.class, inquiryId, supplierId, registId)).isEqualTo(1);

        // An id that matches no order still returns "0000" and changes nothing.
        assertThat(autoOver(newId()).getRespCode()).isEqualTo("0000");
    }

    /** 待截止的执行单：单据驳回（2002）且报名截止时间已到 */
    @Test
    void qryRegistAutoOverInfo() {
        long due = inquiry("1", 2002, "N");
        // REGIST_END_DATE one minute (60,000 ms) in the past makes this order due. The second
        // order keeps the end date that inquiry() gives it and must not be listed.
        jdbc.update("UPDATE d_iqr_inquiry_mate SET REGIST_END_DATE = ? WHERE INQUIRY_ID = ?", at(-60_000), due);
        long notYet = inquiry("1", 2002, "N");
        // The request is empty, so the query scans all orders rather than one.
        List<Long> ids = feign(RegistAutoOverService.class).qryRegistAutoOverInfo(new RegistAutoOverReqBO()).getInquiryIds();
        assertThat(ids).contains(due).doesNotContain(notYet);
    }

    /** 招采报名截止（HSF）：不足 3 家报名时竞价失败（2011/2103），全部报名单置 3007，已缴的转待退；
     *  3 家及以上时执行单转报价（2003/2104），为每家生成报价单并置报价单状态 40013 */
    @Test
    void registRisunAutoOverClosesWhenFewerThanThreeAndOpensQuotationOtherwise() {
        // HSF path for business type "RS1" at status 2005. Two registrations fall below the fixed
        // threshold of three.
        long inquiryId = inquiry("RS1", 2005, "Y");
        long paid = regist(inquiryId, newId(), 3005, "2", 100_000L);
        long unpaid = regist(inquiryId, newId(), 3002, "1", 100_000L);
        RegistRisunAutoOverReqBO req = new RegistRisunAutoOverReqBO();
        req.setInquiryId(inquiryId);
        assertThat(hsf(RegistRisunAutoOverService.class).registRisunAutoOver(req).getRespCode()).isEqualTo("0000");
        assertThat(row(inquiryId)).containsEntry("DOC_STATUS", 2011).containsEntry("NODE_STATUS", 2103);
        // Every registration moves to 3007 whatever its pay status. Only the paid one also moves
        // PAY_STATUS from "2" to "3".
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", paid)).containsEntry("DOC_STATUS", 3007).containsEntry("PAY_STATUS", "3");
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", unpaid)).containsEntry("DOC_STATUS", 3007).containsEntry("PAY_STATUS", "1");

        long due = inquiry("RS1", 2005, "Y");
        // This query keys on LIMIT_QUOTE_DATE one minute past. The first order, now at 2011, is
        // left out.
        jdbc.update("UPDATE d_iqr_inquiry_mate SET LIMIT_QUOTE_DATE = ? WHERE INQUIRY_ID = ?", at(-60_000), due);
        assertThat(hsf(RegistRisunAutoOverService.class).qryRegistAutoOverInfo(req).getInquiryIds()).contains(due).doesNotContain(inquiryId);

        long opened = inquiry("RS1", 2005, "Y");
        String pkgA = pkg();
        long item = detail(opened, pkgA, 100L);
        // Exactly three registrations, each with a valid detail on the same package. That is the
        // smallest count that opens quotation.
        for (int i = 0; i < 3; i++) {
            jdbc.update("INSERT INTO d_iqr_regist_detail (REGIST_ITEM_ID, REGIST_ID, INQUIRY_ID, INQUIRY_PKG_ID, INQUIRY_ITEM_ID, VALID_STATUS)"
                    + " VALUES (?,?,?,?,?,1)", newId(), regist(opened, newId(), 3002, "2", 0L), opened, pkgA, item);
        }
        req.setInquiryId(opened);
        assertThat(hsf(RegistRisunAutoOverService.class).registRisunAutoOver(req).getRespCode()).isEqualTo("0000");
        assertThat(row(opened)).containsEntry("DOC_STATUS", 2003).containsEntry("NODE_STATUS", 2104);
        // Three quotations, one per registration, each written with 40013/41013.
        assertThat(count("d_iqr_quotation", "INQUIRY_ID = ? AND DOC_STATUS = 40013 AND NODE_STATUS = 41013", opened)).isEqualTo(3);
    }

    /** 招采报名单状态自动变更（HSF，竞价中 2006 的 RS1 执行单）：未缴回 3002；已缴在报价开始前 3005、报价期内 3006；尚未到报名时间的不动 */
    @Test
    void registStatusAutoChange() {
        // Order at 2006. Each of the four registrations below covers one rule of the status
        // change.
        long inquiryId = inquiry("RS1", 2006, "Y");
        // Registered as 3005 but pay status "1", so it is sent back to 3002.
        long unpaid = regist(inquiryId, newId(), 3005, "1", 0L);
        long beforeQuote = regist(inquiryId, newId(), 3002, "2", 0L);
        long inQuote = regist(inquiryId, newId(), 3005, "2", 0L);
        // LIMIT_QUOTE_DATE one DAY in the past puts this paid registration inside the quoting
        // period, giving 3006.
        jdbc.update("UPDATE d_iqr_regist_doc SET LIMIT_QUOTE_DATE = ? WHERE REGIST_ID = ?", at(-DAY), inQuote);
        long later = regist(inquiryId, newId(), 3002, "2", 0L);
        // REGIST_TIME one DAY ahead means registration has not begun, so 3002 stays untouched.
        jdbc.update("UPDATE d_iqr_regist_doc SET REGIST_TIME = ? WHERE REGIST_ID = ?", at(DAY), later);

        assertThat(hsf(RegistStatusAutoChangeService.class).registStatusAutoChange(new RegistStatusAutoChangeReqBO()).getRespCode())
                .isEqualTo("0000");
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", unpaid)).containsEntry("DOC_STATUS", 3002);
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", beforeQuote)).containsEntry("DOC_STATUS", 3005);
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", inQuote)).containsEntry("DOC_STATUS", 3006);
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", later)).containsEntry("DOC_STATUS", 3002);
    }

    /**
     * Builds a bid section with a fresh id and a margin parsed from a decimal string. The
     * assertions show that flag "1" sections count and flag "0" sections are skipped.
     */
    private static BidsectionInfoBO bid(String flag, String margin) {
        BidsectionInfoBO b = new BidsectionInfoBO();
        b.setBidsectionId(newId());
        b.setBidsectionName("标段" + b.getBidsectionId());
        b.setParticipateFlag(flag);
        b.setMarginAmount(new BigDecimal(margin));
        return b;
    }

    /** 招采报名（HSF）：新报名按公开/邀请置 3002/3001、待缴，参与的标段各记一条报名明细并记日志；
     *  受邀报名单再报时转 3002，保证金为参与标段之和；已报名或已过报名时间的拒绝 */
    @Test
    void risunRegistDocCreate() {
        CreateRisunRegistDocService service = hsf(CreateRisunRegistDocService.class);
        long inquiryId = inquiry("RS1", 2005, "Y");
        long item = detail(inquiryId, pkg(), 100L);
        CreateRisunRegistDocReqBO req = new CreateRisunRegistDocReqBO();
        req.setInquiryId(inquiryId);
        req.setPurchaseMethod(1);
        req.setSupplierId(newId());
        req.setSupplierName("招采供应商");
        req.setRegistUserId(4L);
        req.setRegistUserName("报名人");
        // The supplied total is used as given: 15 is stored as 150_000 even though the
        // participating section alone is 10.
        req.setTotalMarginAmount(new BigDecimal("15"));
        // Only the flag "1" section produces a d_iqr_regist_detail row, and it carries that
        // section's id.
        req.setBidsectionInfoList(List.of(bid("1", "10"), bid("0", "5")));
        assertThat(service.risunRegistDocCreate(req).getRespCode()).isEqualTo("0000");
        Map<String, Object> doc = jdbc.queryForMap("SELECT * FROM d_iqr_regist_doc WHERE INQUIRY_ID = ? AND SUPPLIER_ID = ?", inquiryId, req.getSupplierId());
        assertThat(doc).containsEntry("DOC_STATUS", 3002).containsEntry("PAY_STATUS", "1").containsEntry("MARGIN_AMOUNT", 150_000L)
                .containsEntry("INQUIRY_CODE", "XJ" + inquiryId).containsEntry("REGIST_USER_NAME", "报名人");
        assertThat(jdbc.queryForMap("SELECT INQUIRY_ITEM_ID, BIDSECTION_ID FROM d_iqr_regist_detail WHERE REGIST_ID = ?", doc.get("REGIST_ID")))
                .containsEntry("INQUIRY_ITEM_ID", item).containsEntry("BIDSECTION_ID", req.getBidsectionInfoList().get(0).getBidsectionId());
        assertThat(jdbc.queryForObject("SELECT OPER_BEHAVIOR FROM c_all_oper_log WHERE DOC_ID = ?", String.class, doc.get("REGIST_ID")))
                .isEqualTo("报名单信息创建");
        // The identical request a second time is rejected as a duplicate registration.
        assertThat(service.risunRegistDocCreate(req).getRespDesc()).isEqualTo("您已报名!");

        // A pre-existing invited registration at 3001. Registering again with its supplier updates
        // it rather than creating a new one.
        long invited = regist(inquiryId, newId(), 3001, "1", null);
        req.setSupplierId((Long) row("d_iqr_regist_doc", "REGIST_ID", invited).get("SUPPLIER_ID"));
        // With no total, the margin is the sum of participating sections: 10 + 2.5 = 12.5, stored
        // as 125_000. The flag "0" section's 5 is excluded, leaving two detail rows.
        req.setTotalMarginAmount(null);
        req.setBidsectionInfoList(List.of(bid("1", "10"), bid("1", "2.5"), bid("0", "5")));
        assertThat(service.risunRegistDocCreate(req).getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", invited)).containsEntry("DOC_STATUS", 3002).containsEntry("MARGIN_AMOUNT", 125_000L);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_iqr_regist_detail WHERE REGIST_ID = ?", Integer.class, invited)).isEqualTo(2);

        // LIMIT_QUOTE_DATE one minute past closes registration. A new supplier id avoids the
        // duplicate rejection, so the time check gives the answer.
        jdbc.update("UPDATE d_iqr_inquiry_mate SET LIMIT_QUOTE_DATE = ? WHERE INQUIRY_ID = ?", at(-60_000), inquiryId);
        req.setSupplierId(newId());
        assertThat(service.risunRegistDocCreate(req).getRespDesc()).isEqualTo("报名时间已过!");
        req.setSupplierId(null);
        assertThat(service.risunRegistDocCreate(req).getRespDesc()).isEqualTo("供应商ID不能为空！");
    }

    /** 招采修改报名单（HSF）：写入所给字段并记日志，置无效时报名明细一并作废；报名单ID必填 */
    @Test
    void risunRegistDocUpdate() {
        long inquiryId = inquiry("RS1", 2005, "Y");
        long registId = regist(inquiryId, newId(), 3002, "1", 0L);
        long detailId = newId();
        // A valid detail row under the registration, expected to be voided when the registration
        // is set invalid.
        jdbc.update("INSERT INTO d_iqr_regist_detail (REGIST_ITEM_ID, REGIST_ID, INQUIRY_ID, VALID_STATUS) VALUES (?,?,?,1)", detailId, registId, inquiryId);
        UpdateRisunRegistDocReqBO req = new UpdateRisunRegistDocReqBO();
        req.setRegistId(registId);
        req.setSupplierContactName("联系人");
        req.setDocStatus(3004);
        req.setValidStatus(0);
        req.setRegistUserName("招采");
        UpdateRisunRegistDocService service = hsf(UpdateRisunRegistDocService.class);
        assertThat(service.risunRegistDocUpdate(req).getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", registId)).containsEntry("SUPPLIER_CONTACT_NAME", "联系人")
                .containsEntry("DOC_STATUS", 3004).containsEntry("VALID_STATUS", 0);
        assertThat(row("d_iqr_regist_detail", "REGIST_ITEM_ID", detailId)).containsEntry("VALID_STATUS", 0);
        // The log row's OPER_NAME is taken from registUserName.
        assertThat(jdbc.queryForObject("SELECT OPER_NAME FROM c_all_oper_log WHERE DOC_ID = ?", String.class, registId)).isEqualTo("招采");
        req.setRegistId(null);
        assertThat(service.risunRegistDocUpdate(req).getRespDesc()).isEqualTo("报名单ID不能为空！");
    }
}
