/*
 * Calls the quote-side ability services through feign clients on freshly seeded rows, then checks
 * the database. The flows covered are: creating quote bills for joined suppliers, getting a
 * staging number (which clears older staging rows), staging prices, submitting, the checks that
 * reject a submit, revoking, and opening the next round. Every test seeds its own bill with new
 * ids, so no test depends on rows from another. Business refusals come back in respCode or
 * respDesc. A thrown service error surfaces as FeignException.InternalServerError.
 */
package com.zenronix.enquiry.quote;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import com.zenronix.enquiry.api.EnquiryCreateQuoteBillAbilityService;
import com.zenronix.enquiry.api.GetQuotationBillRedisNoAbilityService;
import com.zenronix.enquiry.api.SetNextRoundQuoteAbilityService;
import com.zenronix.enquiry.api.SubmitQuotationBillAbilityService;
import com.zenronix.enquiry.api.UpdateQuotationMidItemAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryBasFileInfoBO;
import com.zenronix.enquiry.api.bo.EnquiryCreateQuoteBillReqBO;
import com.zenronix.enquiry.api.bo.GetDealNoticeRedisNoReqBO;
import com.zenronix.enquiry.api.bo.GetQuotationBillRedisNoReqBO;
import com.zenronix.enquiry.api.bo.PurchaseQuoteInfoDealRevokeReqBO;
import com.zenronix.enquiry.api.bo.QuotationMidItemBO;
import com.zenronix.enquiry.api.bo.SetNextRoundQuoteReqBO;
import com.zenronix.enquiry.api.bo.SubmitQuotationBillReqBO;
import com.zenronix.enquiry.api.bo.SubmitQuotationBillRspBO;
import com.zenronix.enquiry.api.bo.UpdateQuotationMidItemReqBO;

import feign.FeignException;
import org.junit.jupiter.api.Test;

/**
 * 报价单的生成、暂存、提交、撤回与再次报价（议价执行单 executeType 1）。
 */
class QuoteSubmitTest extends QuoteSeeds {

    /**
     * The bill is bargaining type 1, confirmed by item, has need-first-quote flag 1 and round 1.
     * It has two items outside any pack. Both sample suppliers join, so two quotes are expected.
     */
    @Test
    void createQuoteBillGivesEveryJoinedSupplierARoundOneQuoteOverAllItems() {
        long bill = bill("1", "2003", "1", 1, 1);
        long item1 = item(bill, null, "2", "钢管", null);
        long item2 = item(bill, null, "3", "阀门", null);
        join(bill, SUP1);
        join(bill, SUP2);
        EnquiryCreateQuoteBillReqBO req = new EnquiryCreateQuoteBillReqBO();
        req.setExecuteId(bill);

        assertThat(feign(EnquiryCreateQuoteBillAbilityService.class).createQuoteBill(req).getRespCode()).isEqualTo("0000");

        List<Map<String, Object>> quotes = jdbc.queryForList(
                "SELECT supplier_id, quote_round, quote_status, his_status, quote_id FROM sup_quote WHERE execute_id = ? ORDER BY supplier_id", bill);
        // ORDER BY supplier_id makes the containsExactly order stable. Values are read through
        // Number because the driver's integer type depends on the column.
        assertThat(quotes).extracting(q -> ((Number) q.get("supplier_id")).longValue()).containsExactly(SUP1, SUP2);
        assertThat(quotes).allSatisfy(q -> {
            assertThat(((Number) q.get("quote_round")).intValue()).isEqualTo(1);
            assertThat(((Number) q.get("quote_status")).intValue()).isZero();
            assertThat(((Number) q.get("his_status")).intValue()).isEqualTo(1);
            // 报价明细带上明细数量（报价数量同）与第 1 轮，才可随后报价
            assertThat(jdbc.queryForList("SELECT q.execute_item_id FROM sup_quote_item q JOIN execute_item e ON e.execute_item_id = q.execute_item_id"
                    + " AND q.sl = e.sl AND q.quote_numbers = e.sl WHERE q.quote_id = ? AND q.quote_status = 0 AND q.quote_round = 1",
                    Long.class, q.get("quote_id"))).containsExactlyInAnyOrder(item1, item2);
        });

        // An id from newId() matches no bill. The service answers with a description instead of
        // throwing.
        req.setExecuteId(newId());
        assertThat(feign(EnquiryCreateQuoteBillAbilityService.class).createQuoteBill(req).getRespDesc()).isEqualTo("执行单不存在!");
    }

    @Test
    void supplierStoresPricesThenSubmitsTheQuote() {
        long bill = bill("1", "2003", "1", 1, 1);
        long item1 = item(bill, null, "2", "钢管", null);
        long item2 = item(bill, null, "3", "阀门", null);
        long quote = quote(bill, SUP1, 1, 0, 1, null);
        long qi1 = quoteItem(quote, bill, item1, null, "2", null, 1);
        long qi2 = quoteItem(quote, bill, item2, null, "3", null, 1);
        // 上一次会话留下的暂存报价，取新编号时清掉
        jdbc.update("INSERT INTO sup_quote_item_mid (redis_no, quote_id, execute_id, quote_item_id, quote_price) VALUES ('old', ?, ?, ?, 1)", quote, bill, qi1);

        // The 'old' staging row seeded just above belongs to this quote. Fetching a new number
        // must delete every staging row of the quote, which the zero count below checks.
        GetQuotationBillRedisNoReqBO noReq = new GetQuotationBillRedisNoReqBO();
        noReq.setExecuteId(bill);
        noReq.setQuoteId(quote);
        String redisNo = feign(GetQuotationBillRedisNoAbilityService.class).getRedisNo(noReq).getRedisNo();
        assertThat(redisNo).isNotBlank();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM sup_quote_item_mid WHERE quote_id = ?", Integer.class, quote)).isZero();

        UpdateQuotationMidItemReqBO midReq = new UpdateQuotationMidItemReqBO();
        midReq.setQuoteId(quote);
        midReq.setExecuteId(bill);
        midReq.setRedisNo(redisNo);
        midReq.setQuotationMidItemList(Arrays.asList(midItem(qi1, "12.345", "品牌甲", 5), midItem(qi2, "10", "品牌乙", 9)));
        // Traced through the rule below, qi1 stages 12.345 × 2 = 24.690, stored as 24.69, and qi2
        // stages 10 × 3 = 30. The compareTo comparator lets 30 match regardless of scale.
        assertThat(feign(UpdateQuotationMidItemAbilityService.class).updateQuotationMidItem(midReq).getRespCode()).isEqualTo("0000");
        // 金额 = 单价 × 报价数量，保留两位小数（四舍五入）
        assertThat(jdbc.queryForList("SELECT quote_money FROM sup_quote_item_mid WHERE redis_no = ? ORDER BY quote_item_id", BigDecimal.class, redisNo))
                .usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("24.69"), new BigDecimal("30"));

        // One attached file is added so that the bas_file_info row can be checked after submit.
        SubmitQuotationBillReqBO submit = submitReq(bill, quote, redisNo);
        EnquiryBasFileInfoBO file = new EnquiryBasFileInfoBO();
        file.setFileName("报价说明.pdf");
        file.setFileUrl("quote/说明.pdf");
        submit.setFileInfoBoList(Collections.singletonList(file));
        assertThat(feign(SubmitQuotationBillAbilityService.class).submitQuotation(submit).getRespCode()).isEqualTo("0000");

        // After submit, the quote is status 1, his_status 3 and count 1. Promised days are 9, the
        // value staged for qi2 rather than qi1's 5. Both brands move from staging onto the quote
        // items.
        Map<String, Object> q = row("SELECT quote_status, his_status, quote_money, quote_count, promise_delivery_days, supplier_contacts_name FROM sup_quote WHERE quote_id = ?", quote);
        assertThat(q).containsEntry("quote_status", 1).containsEntry("his_status", 3).containsEntry("quote_count", 1)
                .containsEntry("promise_delivery_days", 9).containsEntry("supplier_contacts_name", "张三");
        // 24.69 + 30 = 54.69, so the quote total is the sum of the staged item amounts.
        assertThat((BigDecimal) q.get("quote_money")).isEqualByComparingTo("54.69");
        assertThat(jdbc.queryForList("SELECT brand FROM sup_quote_item WHERE quote_id = ? AND quote_status = 1 ORDER BY quote_item_id", String.class, quote))
                .containsExactly("品牌甲", "品牌乙");
        // The bill's submit counter goes from the seeded 0 to 1.
        assertThat(jdbc.queryForObject("SELECT submit_quote_number FROM execute_bill WHERE execute_id = ?", Integer.class, bill)).isEqualTo(1);
        // The attachment is linked by relate_id equal to the quote id, under bill_type "1004".
        assertThat(row("SELECT bill_type, file_name FROM bas_file_info WHERE relate_id = ?", quote)).containsEntry("bill_type", "1004")
                .containsEntry("file_name", "报价说明.pdf");

        // 同一轮不能再次提交
        assertThatThrownBy(() -> feign(SubmitQuotationBillAbilityService.class).submitQuotation(submit))
                .isInstanceOf(FeignException.InternalServerError.class);
    }

    /**
     * Three refusals are tested here. A bill with status 2004 gets respCode 8888 for a staging
     * number. A bill with status 2003 whose window has closed gets a description. A null staging
     * number makes the submit throw.
     */
    @Test
    void quoteNumberAndSubmitNeedABillQuotingInsideItsWindow() {
        long closed = bill("1", "2004", "1", 2, 1);
        long quote = quote(closed, SUP1, 1, 0, 1, null);
        GetQuotationBillRedisNoReqBO noReq = new GetQuotationBillRedisNoReqBO();
        noReq.setExecuteId(closed);
        noReq.setQuoteId(quote);
        assertThat(feign(GetQuotationBillRedisNoAbilityService.class).getRedisNo(noReq).getRespCode()).isEqualTo("8888");

        long expired = bill("1", "2003", "1", 1, 1);
        // Only the end time moves, to an hour ago, and the status stays 2003. The refusal can
        // therefore come only from the time window.
        jdbc.update("UPDATE execute_bill SET quote_end_time = ? WHERE execute_id = ?", hoursFromNow(-1), expired);
        long quote2 = quote(expired, SUP1, 1, 0, 1, null);
        assertThat(feign(SubmitQuotationBillAbilityService.class).submitQuotation(submitReq(expired, quote2, "x")).getRespDesc())
                .isEqualTo("执行单状态不在报价中或不在报价时间内!");

        // 缺少必填的暂存编号
        assertThatThrownBy(() -> feign(SubmitQuotationBillAbilityService.class).submitQuotation(submitReq(expired, quote2, null)))
                .isInstanceOf(FeignException.InternalServerError.class);
    }

    /**
     * The item's demand org is 100001, which has SUP2 on its blacklist. The submit is refused with
     * SUP2 listed in blackTagList, and the quote stays unsubmitted.
     */
    @Test
    void blackListedSupplierMayNotSubmit() {
        long bill = bill("1", "2003", "1", 1, 1);
        long item = item(bill, null, "1", "钢管", "100001");
        long quote = quote(bill, SUP2, 1, 0, 1, null);
        long qi = quoteItem(quote, bill, item, null, "1", null, 1);
        // The staging row is inserted directly under the number 'r1' instead of through
        // getRedisNo, so the submit reads it as it stands.
        jdbc.update("INSERT INTO sup_quote_item_mid (redis_no, quote_id, execute_id, quote_item_id, execute_item_id, quote_price, quote_money)"
                + " VALUES ('r1', ?, ?, ?, ?, 5, 5)", quote, bill, qi, item);

        SubmitQuotationBillRspBO rsp = feign(SubmitQuotationBillAbilityService.class).submitQuotation(submitReq(bill, quote, "r1"));

        assertThat(rsp.getRespDesc()).isEqualTo("供应商不可提交报价!");
        assertThat(rsp.getBlackTagList()).extracting("supplierId").containsOnly(SUP2);
        assertThat(jdbc.queryForObject("SELECT quote_status FROM sup_quote WHERE quote_id = ?", Integer.class, quote)).isZero();
    }

    /**
     * The bill is in round 2. SUP1's round-1 quote is already submitted at 20, with 10 × 2 and
     * his_status 3. The round-2 staging first repeats 10 × 2 = 20, which is not lower, so the
     * submit throws. It is then lowered to 9 × 2 = 18, which is accepted.
     */
    @Test
    void laterQuoteOfAWholeBillMustBeLowerThanTheLastOne() {
        long bill = bill("1", "2003", "2", 1, 2);
        long item = item(bill, null, "2", "钢管", null);
        long last = quote(bill, SUP1, 1, 1, 3, "20");
        quoteItem(last, bill, item, null, "2", "10", 1);
        long quote = quote(bill, SUP1, 2, 0, 1, null);
        long qi = quoteItem(quote, bill, item, null, "2", null, 2);
        jdbc.update("INSERT INTO sup_quote_item_mid (redis_no, quote_id, execute_id, quote_item_id, execute_item_id, quote_price, quote_money)"
                + " VALUES ('r2', ?, ?, ?, ?, 10, 20)", quote, bill, qi, item);

        assertThatThrownBy(() -> feign(SubmitQuotationBillAbilityService.class).submitQuotation(submitReq(bill, quote, "r2")))
                .isInstanceOf(FeignException.InternalServerError.class);
        // The failed submit leaves the round-2 quote unsubmitted, so nothing was half written.
        assertThat(jdbc.queryForObject("SELECT quote_status FROM sup_quote WHERE quote_id = ?", Integer.class, quote)).isZero();

        jdbc.update("UPDATE sup_quote_item_mid SET quote_price = 9, quote_money = 18 WHERE redis_no = 'r2'");
        // The response is not checked here. Success is proven by the his_status values: round 1
        // becomes 2 and round 2 becomes 3.
        feign(SubmitQuotationBillAbilityService.class).submitQuotation(submitReq(bill, quote, "r2"));
        assertThat(jdbc.queryForList("SELECT his_status FROM sup_quote WHERE execute_id = ? ORDER BY quote_round", Integer.class, bill))
                .containsExactly(2, 3);
    }

    /**
     * submit_quote_number is preset to 2 so that the revoke's decrement to 1 can be observed.
     */
    @Test
    void revokeTakesASubmittedQuoteBackToUnquoted() {
        long bill = bill("1", "2003", "1", 1, 1);
        jdbc.update("UPDATE execute_bill SET submit_quote_number = 2 WHERE execute_id = ?", bill);
        long item = item(bill, null, "1", "钢管", null);
        long quote = quote(bill, SUP1, 1, 1, 3, "8");
        quoteItem(quote, bill, item, null, "1", "8", 1);
        PurchaseQuoteInfoDealRevokeReqBO req = new PurchaseQuoteInfoDealRevokeReqBO();
        req.setExecuteId(bill);
        req.setQuoteId(quote);
        req.setRevokeQuoteReason("价格填错");
        req.setUserId(7L);
        req.setName("李四");

        // Revoking resets the quote to status 0, his_status 1 and count 0, and records the reason.
        // update_user_id compares equal to the string "7", so the user id is stored as text.
        // Sending the same request again now finds an unsubmitted quote and is refused.
        assertThat(feign(SetNextRoundQuoteAbilityService.class).dealRevokeQuoteInfo(req).getRespCode()).isEqualTo("0000");

        assertThat(row("SELECT quote_status, his_status, quote_count, revoke_quote_reason, update_user_id FROM sup_quote WHERE quote_id = ?", quote))
                .containsEntry("quote_status", 0).containsEntry("his_status", 1).containsEntry("quote_count", 0)
                .containsEntry("revoke_quote_reason", "价格填错").containsEntry("update_user_id", "7");
        assertThat(jdbc.queryForObject("SELECT quote_status FROM sup_quote_item WHERE quote_id = ?", Integer.class, quote)).isZero();
        assertThat(jdbc.queryForObject("SELECT submit_quote_number FROM execute_bill WHERE execute_id = ?", Integer.class, bill)).isEqualTo(1);

        // 未提交的报价单不能撤回
        assertThat(feign(SetNextRoundQuoteAbilityService.class).dealRevokeQuoteInfo(req).getRespDesc()).isEqualTo("报价单未提交报价,不可撤回!");
    }

    /**
     * The round-1 bill has status 2004 and need-first-quote flag 2. SUP1 has submitted 4 × 10 =
     * 40, and SUP2 has only an unquoted row. The new window opens a minute ago and ends 14 ×
     * 86,400,000 ms later, which is 14 days.
     */
    @Test
    void nextRoundCopiesTheQuotesOfSuppliersWhoQuotedTheFirstRound() {
        long bill = bill("1", "2004", "1", 2, 1);
        long item = item(bill, null, "4", "钢管", null);
        join(bill, SUP1);
        join(bill, SUP2);
        long quoted = quote(bill, SUP1, 1, 1, 3, "40");
        quoteItem(quoted, bill, item, null, "4", "10", 1);
        long silent = quote(bill, SUP2, 1, 0, 1, null);
        quoteItem(silent, bill, item, null, "4", null, 1);

        SetNextRoundQuoteReqBO req = new SetNextRoundQuoteReqBO();
        req.setExecuteId(bill);
        req.setQuoteStartTime(new Date(System.currentTimeMillis() - 60_000));
        req.setQuoteEndTime(new Date(System.currentTimeMillis() + 14 * 86_400_000L));
        assertThat(feign(SetNextRoundQuoteAbilityService.class).nextRound(req).getRespCode()).isEqualTo("0000");

        // Opening round 2 raises execute_round to 2 and sets the status back to 2003.
        assertThat(row("SELECT execute_round, execute_status FROM execute_bill WHERE execute_id = ?", bill))
                .containsEntry("execute_round", 2).containsEntry("execute_status", "2003");
        // row() throws unless exactly one round-2 quote exists, so this also proves that the
        // silent SUP2 got none. The copy points back to the round-1 quote through upper_quote_id.
        Map<String, Object> next = row("SELECT quote_id, supplier_id, upper_quote_id, quote_status, his_status FROM sup_quote WHERE execute_id = ? AND quote_round = 2", bill);
        assertThat(next).containsEntry("supplier_id", SUP1).containsEntry("upper_quote_id", quoted).containsEntry("quote_status", 0)
                .containsEntry("his_status", 1);
        assertThat(row("SELECT execute_item_id, quote_numbers, quote_round, quote_status FROM sup_quote_item WHERE quote_id = ?", next.get("quote_id")))
                .containsEntry("execute_item_id", item).containsEntry("quote_round", 2).containsEntry("quote_status", 0);
    }

    /**
     * All three calls share one request and change one field at a time.
     */
    @Test
    void nextRoundChecksBillTypeFirstRoundQuotesAndQuoteDays() {
        SetNextRoundQuoteReqBO req = new SetNextRoundQuoteReqBO();
        req.setQuoteStartTime(new Date());
        req.setQuoteEndTime(new Date(System.currentTimeMillis() + 14 * 86_400_000L));

        // A type 2 bill is refused before any item or quote is read.
        req.setExecuteId(bill("2", "2004", "1", 2, 1));
        assertThat(feign(SetNextRoundQuoteAbilityService.class).nextRound(req).getRespDesc()).isEqualTo("执行单不是议价!不能重新发起报价");

        // Flag 1 with only an unsubmitted first-round quote triggers the first-round refusal when
        // the window is 14 days.
        long needsFirst = bill("1", "2004", "1", 1, 1);
        item(needsFirst, null, "1", "钢管", null);
        join(needsFirst, SUP1);
        quote(needsFirst, SUP1, 1, 0, 1, null);
        req.setExecuteId(needsFirst);
        assertThat(feign(SetNextRoundQuoteAbilityService.class).nextRound(req).getRespDesc()).startsWith("执行单为首轮未报价时再次报价不允许报价");

        // 报价期少于 3 个工作日
        req.setQuoteEndTime(new Date(System.currentTimeMillis() + 86_400_000L));
        // The bill still lacks a submitted first-round quote, yet a 1-day window now gets the
        // working-day message. The window check therefore runs before the first-round check.
        assertThat(feign(SetNextRoundQuoteAbilityService.class).nextRound(req).getRespDesc()).isEqualTo("报价时间不可以少于3工作日！");
        // None of the refused calls advanced the round.
        assertThat(jdbc.queryForObject("SELECT execute_round FROM execute_bill WHERE execute_id = ?", Integer.class, needsFirst)).isEqualTo(1);
    }

    /**
     * The deal notice's staging number works like the quote's. It deletes the notice's old match
     * staging rows. An unknown notice id gets a description instead of a throw.
     */
    @Test
    void dealNoticeNumberClearsTheNoticeMatchStaging() {
        long notice = newId();
        jdbc.update("INSERT INTO deal_notice (deal_notice_id, execute_id, delete_flag) VALUES (?, ?, 0)", notice, newId());
        jdbc.update("INSERT INTO deal_notice_match_mid (deal_match_mid_id, redis_no, deal_notice_id) VALUES (?, 'old', ?)", newId(), notice);
        GetDealNoticeRedisNoReqBO req = new GetDealNoticeRedisNoReqBO();
        req.setDealNoticeId(notice);

        assertThat(feign(GetQuotationBillRedisNoAbilityService.class).getDealNoticeRedisNo(req).getRedisNo()).isNotBlank();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM deal_notice_match_mid WHERE deal_notice_id = ?", Integer.class, notice)).isZero();

        req.setDealNoticeId(newId());
        assertThat(feign(GetQuotationBillRedisNoAbilityService.class).getDealNoticeRedisNo(req).getRespDesc()).isEqualTo("成交通知不存在!");
    }

    /**
     * Sets only the fields the staging update reads in this test: quote item, price, brand and
     * promised days.
     */
    private static QuotationMidItemBO midItem(long quoteItemId, String price, String brand, int days) {
        QuotationMidItemBO bo = new QuotationMidItemBO();
        bo.setQuoteItemId(quoteItemId);
        bo.setQuotePrice(new BigDecimal(price));
        bo.setBrand(brand);
        bo.setPromiseDeliveryDays(days);
        return bo;
    }
}
