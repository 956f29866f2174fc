/*
 * Shared fixture for the deal confirmation, review and notice tests. seedBill writes one execute
 * bill, two execute items, two supplier quotes and four quote items with jdbc, and registers the
 * plan and plan items through records. Tests then reach a confirmation in one of three ways:
 * confirmed() inserts rows directly, submitted() calls save then submit with approval off, and
 * reviewed() switches approval on for the submit only. user() sets the executor identity for buyer
 * calls. download and pdfText fetch generated files back through the running service's port.
 */
package com.zenronix.enquiry.deal;

import com.zenronix.enquiry.SeededTestBase;
import com.alibaba.fastjson.JSONObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.zenronix.enquiry.api.EnquiryDealConfirmAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReviewReqBO;
import com.zenronix.enquiry.common.EnquiryReqBO;

import org.springframework.web.client.RestTemplate;

/**
 * 成交确认、审批、通知各测试共用的种子数据：一张执行单（分项敲定，询价，最少 1 家报价），
 * 同一计划下两条明细，两家供应商各报一轮价；供应商一报明细一较低，供应商二报明细二较低。
 */
abstract class DealTestBase extends SeededTestBase {

    /**
     * Each supplier id also serves as user id and org id in DealNoticeTest.supplier().
     */
    static final long SUP1 = 800001L;
    static final long SUP2 = 800002L;
    /** 需求单位（不在黑名单替身数据里） */
    static final String ORG = "100003";
    /** 执行人（明细 execute_user_id） */
    static final long USER = 7001L;

    /** 一张执行单的种子 id */
    static class Bill {
        /**
         * Every id is drawn from newId() when a Bill is built, so each call to seedBill uses its
         * own set of rows.
         */
        long executeId = newId();
        long planId = newId();
        long item1 = newId();
        long item2 = newId();
        /** 计划明细（订单中心替身） */
        long detail1 = newId();
        long detail2 = newId();
        long quote1 = newId();
        long quote2 = newId();
        /** 报价明细：q{供应商}{明细} */
        long q11 = newId();
        long q12 = newId();
        long q21 = newId();
        long q22 = newId();
        String code = "ZX" + executeId;
    }

    /**
     * Quote items are SUP1 10/20 and SUP2 12/19 for items one/two. Supplier one is therefore lower
     * on item one and supplier two on item two. The header amounts 30 and 31 are each supplier's
     * sum (10+20, 12+19).
     */
    Bill seedBill(String confirmDealType, int leastQuoteNumber, String demandOrgId) {
        Bill b = new Bill();
        jdbc.update("INSERT INTO execute_bill (execute_id, execute_code, execute_name, execute_type, confirm_deal_type,"
                        + " least_quote_number, execute_status, execute_org_id, execute_org_name, execute_depart_id,"
                        + " put_shelf_days, publish_budget_flag, delete_flag) VALUES (?,?,?,'1',?,?,'2004','100002','运营单位','100002',7,1,0)",
                b.executeId, b.code, "轴承询价" + b.executeId, confirmDealType, leastQuoteNumber);
        // The plan code PLAN-planId is also written as zxlsjhbh on each execute item.
        records.addPlan(new JSONObject().fluentPut("planId", b.planId).fluentPut("zxlsjhbh", "PLAN-" + b.planId)
                .fluentPut("jhmc", "轴承计划").fluentPut("status", 1));
        item(b, b.item1, b.detail1, "深沟球轴承", "JHMX1-" + b.executeId, demandOrgId);
        item(b, b.item2, b.detail2, "密封圈", "JHMX2-" + b.executeId, demandOrgId);
        quote(b.quote1, b, SUP1, "样例供应商一", "30.00");
        quote(b.quote2, b, SUP2, "样例供应商二", "31.00");
        quoteItem(b.q11, b.quote1, b, b.item1, "10.00");
        quoteItem(b.q12, b.quote1, b, b.item2, "20.00");
        quoteItem(b.q21, b.quote2, b, b.item1, "12.00");
        quoteItem(b.q22, b.quote2, b, b.item2, "19.00");
        return b;
    }

    /**
     * Each item is written twice, as a plan item in records and as an execute_item row, linked by
     * detailId. The material code "WL"+itemId is what the price history query filters on.
     */
    private void item(Bill b, long itemId, long detailId, String wlmc, String jhmxbh, String demandOrgId) {
        records.addPlanItem(new JSONObject().fluentPut("planItemId", detailId).fluentPut("planId", b.planId)
                .fluentPut("zxlsjhbh", "PLAN-" + b.planId).fluentPut("jhmc", "轴承计划").fluentPut("jhmxbh", jhmxbh)
                .fluentPut("wlmc", wlmc).fluentPut("wlbh", "WL" + itemId).fluentPut("sl", 1).fluentPut("status", 1)
                .fluentPut("executeStatus", "4").fluentPut("fixedFlag", "0").fluentPut("demandOrgId", demandOrgId));
        jdbc.update("INSERT INTO execute_item (execute_item_id, execute_id, plan_id, plan_detail_id, jhmc, zxlsjhbh, jhmxbh,"
                        + " wlmc, wlbh, sl, budget_money, demand_org_id, demand_org_name, execute_user_id, execute_status,"
                        + " fixed_flag, delete_flag) VALUES (?,?,?,?,'轴承计划',?,?,?,?,1,50,?,'需求单位',?,'2004',0,0)",
                itemId, b.executeId, b.planId, detailId, "PLAN-" + b.planId, jhmxbh, wlmc, "WL" + itemId,
                demandOrgId, String.valueOf(USER));
    }

    /**
     * Every quote is round 1 with quote_status 1 and his_status 3.
     */
    private void quote(long quoteId, Bill b, long supId, String supName, String money) {
        jdbc.update("INSERT INTO sup_quote (quote_id, execute_id, quote_round, supplier_id, supplier_name, quote_money,"
                        + " quote_time, quote_status, his_status, delete_flag) VALUES (?,?,1,?,?,?,NOW(),1,3,0)",
                quoteId, b.executeId, supId, supName, money);
    }

    private void quoteItem(long quoteItemId, long quoteId, Bill b, long itemId, String money) {
        // Only item1 maps to detail1; any other id, including item2, maps to detail2.
        long detailId = itemId == b.item1 ? b.detail1 : b.detail2;
        jdbc.update("INSERT INTO sup_quote_item (quote_item_id, quote_id, execute_id, plan_id, execute_item_id, plan_detail_id,"
                        + " sl, quote_numbers, quote_price, quote_money, quote_status, quote_round, quote_is_deviate, delete_flag)"
                        + " VALUES (?,?,?,?,?,?,1,1,?,?,1,1,'0',0)",
                quoteItemId, quoteId, b.executeId, b.planId, itemId, detailId, money, money);
    }

    EnquiryDealConfirmReqBO confirmReq(Bill b) {
        EnquiryDealConfirmReqBO req = new EnquiryDealConfirmReqBO();
        req.setExecuteId(b.executeId);
        return user(req);
    }

    /** 已提交、尚未进入审批的成交确认（提交时写下的行） */
    long confirmed(Bill b) {
        // Mirrors the lowest quotes: item one goes to SUP1 at 10 from q11, item two to SUP2 at 19
        // from q22, both with status 1.
        long id = newId();
        jdbc.update("INSERT INTO deal_confirm (deal_confirm_id, execute_id, deal_type, deal_confirm_status, deal_confirm_time,"
                + " delete_flag) VALUES (?,?,'1','1',NOW(),0)", id, b.executeId);
        confirmItem(id, b, b.item1, b.detail1, b.quote1, b.q11, SUP1, "样例供应商一", "10");
        confirmItem(id, b, b.item2, b.detail2, b.quote2, b.q22, SUP2, "样例供应商二", "19");
        return id;
    }

    void confirmItem(long id, Bill b, long item, long detail, long quote, long quoteItem, long sup, String supName, String money) {
        // deal_numbers is 1, so deal_price and deal_money get the same value; each row gets a new
        // id.
        jdbc.update("INSERT INTO deal_confirm_item (deal_confirm_item_id, deal_confirm_id, execute_id, quote_id, plan_id, quote_item_id,"
                        + " execute_item_id, plan_detail_id, supplier_id, supplier_name, deal_type, deal_confirm_status, execute_status,"
                        + " deal_numbers, deal_price, deal_money, delete_flag) VALUES (?,?,?,?,?,?,?,?,?,?,'1','1','2005',1,?,?,0)",
                newId(), id, b.executeId, quote, b.planId, quoteItem, item, detail, sup, supName, money, money);
    }

    /** 草稿后提交（成交确认审批配置为不审批）：审批环节直接发出成交通知；返回成交确认 id */
    long submitted(Bill b) {
        // Depends on confirmApproval being off (is_approval 0), which reviewed() restores after
        // use.
        EnquiryDealConfirmAbilityService api = feign(EnquiryDealConfirmAbilityService.class);
        EnquiryDealConfirmReqBO req = confirmReq(b);
        req.setDealType(1);
        long id = api.saveConfirmInfo(req).getDealConfirmId();
        EnquiryDealConfirmReqBO submit = confirmReq(b);
        submit.setDealConfirmId(id);
        // The submit response is not checked; callers assert on the rows it produces.
        api.submitConfirmInfo(submit);
        return id;
    }

    long notice(long confirmId, long sup) {
        // Expects exactly one notice per confirmation and supplier, as queryForObject throws
        // otherwise.
        return jdbc.queryForObject("SELECT deal_notice_id FROM deal_notice WHERE deal_confirm_id=? AND supplier_id=?",
                Long.class, confirmId, sup);
    }

    /**
     * 草稿后提交，提交时成交确认审批配置为审批：生成待审批的审批单（每计划一张）；返回审批单 id。
     * 只在提交的一刻改配置，之后改回不审批。
     */
    long reviewed(Bill b) {
        EnquiryDealConfirmAbilityService api = feign(EnquiryDealConfirmAbilityService.class);
        EnquiryDealConfirmReqBO req = confirmReq(b);
        req.setDealType(1);
        long id = api.saveConfirmInfo(req).getDealConfirmId();
        EnquiryDealConfirmReqBO submit = confirmReq(b);
        submit.setDealConfirmId(id);
        // Approval is switched on just for the submit so that a review row is created instead of
        // notices.
        jdbc.update("UPDATE purchase_approval_configure SET is_approval=1 WHERE code='confirmApproval'");
        try {
            api.submitConfirmInfo(submit);
        } finally {
            // Reset in finally, so a failing submit still leaves approval off for later tests.
            jdbc.update("UPDATE purchase_approval_configure SET is_approval=0 WHERE code='confirmApproval'");
        }
        // The seed has a single plan, so one review row is expected for the confirmation.
        return jdbc.queryForObject("SELECT deal_confirm_review_id FROM deal_confirm_review WHERE deal_confirm_id=?", Long.class, id);
    }

    EnquiryDealConfirmReviewReqBO reviewReq(Bill b, Long reviewId) {
        EnquiryDealConfirmReviewReqBO req = new EnquiryDealConfirmReviewReqBO();
        req.setExecuteId(b.executeId);
        req.setDealConfirmReviewId(reviewId);
        return user(req);
    }

    /** 以执行人 7001（运营单位 100002）身份调用 */
    static <T extends EnquiryReqBO> T user(T req) {
        // Sets numeric and string forms of the user id and org id. Org 100002 matches the
        // execute_org_id seeded on every bill.
        req.setUserId(USER);
        req.setUserIdIn(USER);
        req.setName("执行人");
        req.setUserName("zxr");
        req.setOrgId(100002L);
        req.setOrgIdIn("100002");
        req.setOrgName("运营单位");
        req.setCompanyId(100002L);
        return req;
    }

    /** 按返回的地址（/plugin-file/ 之后的存储路径）从本服务取回 PDF，读出全部文字 */
    String pdfText(String url) throws Exception {
        byte[] bytes = download(url);
        PdfReader reader = new PdfReader(bytes);
        StringBuilder text = new StringBuilder();
        // PdfReader numbers pages from 1; a newline separates the text of each page.
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, page)).append('\n');
        }
        reader.close();
        return text.toString();
    }

    byte[] download(String url) {
        // Keeps only the part from /plugin-file/ on and requests it from localhost on the test
        // port, so the host in the returned URL is ignored; without that segment indexOf gives -1
        // and substring throws.
        String stored = url.substring(url.indexOf("/plugin-file/"));
        return new RestTemplate().getForObject("http://127.0.0.1:" + port + stored, byte[].class);
    }

    /** 替身中计划明细的执行状态 */
    String planItemStatus(long detailId) {
        return records.planItem(detailId).getString("executeStatus");
    }

    String str(String sql, Object... args) {
        // queryForObject expects exactly one row and throws on none or several.
        return jdbc.queryForObject(sql, String.class, args);
    }

    int count(String sql, Object... args) {
        return jdbc.queryForObject(sql, Integer.class, args);
    }
}
