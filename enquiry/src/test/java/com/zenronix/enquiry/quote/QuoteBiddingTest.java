/*
 * Drives a bidding bill that is priced per pack through the Feign service clients and checks the
 * results both in the database and through the read services. seed() runs before each test and
 * builds one bill with one pack and one item. It adds a rival quote from SUP2 that already stands
 * at 900, and an open, unpriced quote from SUP1. Each test stages SUP1's prices with mid(...)
 * under a key and then submits them with submitReq(...) using the same key. The tests then read
 * execute_bill, sup_quote and sup_quote_pack through jdbc/row, or call the lowest-price, history,
 * pack-list and bidding-hall queries.
 */
package com.zenronix.enquiry.quote;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import com.zenronix.enquiry.api.QryBiddingMallQuotationAbilityService;
import com.zenronix.enquiry.api.QryCurrentPackQuotationAbilityService;
import com.zenronix.enquiry.api.QryQuotationPackHistoryAbilityService;
import com.zenronix.enquiry.api.QryQuotationPackListAbilityService;
import com.zenronix.enquiry.api.SubmitQuotationBillAbilityService;
import com.zenronix.enquiry.api.bo.BiddingMallQuotationBO;
import com.zenronix.enquiry.api.bo.CurrentQuotationPackBO;
import com.zenronix.enquiry.api.bo.ExecutePackBO;
import com.zenronix.enquiry.api.bo.QryBiddingMallQuotationReqBO;
import com.zenronix.enquiry.api.bo.QryCurrentPackQuotationReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationPackHistoryReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationPackListReqBO;
import com.zenronix.enquiry.api.bo.QuotationPackHistoryBO;

import feign.FeignException;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * 竞价执行单（executeType 2，按包件成交）：出价、出价后生成下一轮报价单、包件最低价与出价记录。
 */
class QuoteBiddingTest extends QuoteSeeds {

    /**
     * Ids created by seed(); the tests bid on SUP1's quote and quoteItem, and rivalQuote is the
     * competing quote they have to beat.
     */
    long bill;
    long pack;
    long item;
    long rivalQuote;
    long quote;
    long quoteItem;

    /** 包件起始价 1000，明细 10 件；供应商二已出价 900，供应商一待出价 */
    @BeforeEach
    void seed() {
        bill = bill("2", "2003", "2", 1, 1);
        // Turning the delay flag on is what lets the late-bid test see the end time move.
        jdbc.update("UPDATE execute_bill SET time_delay_flag = 1 WHERE execute_id = ?", bill);
        pack = pack(bill, "BJ01", "1000");
        item = item(bill, pack, "10", "钢管", null);
        // The rival's quote, pack and item all carry 900, which is 10 units at 90 each.
        rivalQuote = quote(bill, SUP2, 1, 1, 3, "900");
        quotePack(rivalQuote, bill, pack, 1, "900");
        quoteItem(rivalQuote, bill, item, pack, "10", "90", 1);
        // SUP1's quote, pack and item rows have no price yet; the item id is kept so tests can
        // stage a price against it.
        quote = quote(bill, SUP1, 1, 0, 1, null);
        quotePack(quote, bill, pack, 1, null);
        quoteItem = quoteItem(quote, bill, item, pack, "10", null, 1);
    }

    @Test
    void bidUpdatesThePackAndOpensTheSuppliersNextRound() {
        // Stages 80 per unit for 10 units under key "b1", which gives 800, below both the rival's
        // 900 and the 1000 starting price.
        mid("b1", quote, bill, quoteItem, item, pack, "80", "10");

        // "0000" is the success response code; the same key "b1" is passed so the submit picks up
        // the staged price.
        assertThat(feign(SubmitQuotationBillAbilityService.class).submitQuotation(submitReq(bill, quote, "b1")).getRespCode()).isEqualTo("0000");

        // The submitted quote now carries the staged total (10 × 80 = 800), both on the quote and
        // on its pack row.
        Map<String, Object> bid = row("SELECT quote_status, his_status, quote_round, quote_money FROM sup_quote WHERE quote_id = ?", quote);
        assertThat(bid).containsEntry("quote_status", 1).containsEntry("his_status", 3).containsEntry("quote_round", 2);
        assertThat((BigDecimal) bid.get("quote_money")).isEqualByComparingTo("800");
        assertThat(jdbc.queryForObject("SELECT quote_pack_money FROM sup_quote_pack WHERE quote_id = ?", BigDecimal.class, quote))
                .isEqualByComparingTo("800");
        // The count is 2 because the rival's earlier bid and this one are both counted.
        assertThat(jdbc.queryForObject("SELECT submit_quote_number FROM execute_bill WHERE execute_id = ?", Integer.class, bill)).isEqualTo(2);

        // The next round is found through upper_quote_id; it starts unsubmitted (status 0) and
        // carries the pack money of 800 forward as its starting point.
        Map<String, Object> next = row("SELECT quote_id, quote_round, quote_status, his_status FROM sup_quote WHERE upper_quote_id = ?", quote);
        assertThat(next).containsEntry("quote_round", 3).containsEntry("quote_status", 0).containsEntry("his_status", 1);
        long nextPack = jdbc.queryForObject("SELECT quote_pack_id FROM sup_quote_pack WHERE quote_id = ? AND pack_id = ?", Long.class, next.get("quote_id"), pack);
        assertThat(jdbc.queryForObject("SELECT quote_pack_money FROM sup_quote_pack WHERE quote_pack_id = ?", BigDecimal.class, nextPack)).isEqualByComparingTo("800");
        // The new item row points at the new round's pack row, not the old one, which is why
        // nextPack is looked up first.
        assertThat(row("SELECT execute_item_id, quote_pack_id, quote_status FROM sup_quote_item WHERE quote_id = ?", next.get("quote_id")))
                .containsEntry("execute_item_id", item).containsEntry("quote_pack_id", nextPack).containsEntry("quote_status", 0);

        // 各包件当前最低出价
        QryCurrentPackQuotationReqBO current = new QryCurrentPackQuotationReqBO();
        current.setExecuteId(bill);
        List<CurrentQuotationPackBO> lowest = feign(QryCurrentPackQuotationAbilityService.class).qryCurrentPackQuotation(current).getRows();
        // The bill has one pack, so there is a single row; SUP1 leads at 800 against the rival's
        // 900.
        assertThat(lowest).singleElement().satisfies(p -> {
            assertThat(p.getSupplierId()).isEqualTo(SUP1);
            assertThat(p.getLowestQuote()).isEqualByComparingTo("800");
            assertThat(p.getPackCode()).isEqualTo("BJ01");
        });

        // 出价记录：最低的领先，其余出局
        QryQuotationPackHistoryReqBO history = new QryQuotationPackHistoryReqBO();
        history.setExecuteId(bill);
        history.setPackId(pack);
        List<QuotationPackHistoryBO> rows = feign(QryQuotationPackHistoryAbilityService.class).qryQuotationPackHistory(history).getRows();
        // Rows come back lowest bid first: the 800 bid leads and the 900 bid is out.
        assertThat(rows).extracting(QuotationPackHistoryBO::getSupplierId, QuotationPackHistoryBO::getQuotePackStatusStr)
                .containsExactly(org.assertj.core.groups.Tuple.tuple(SUP1, "领先"), org.assertj.core.groups.Tuple.tuple(SUP2, "出局"));

        // 报价单涉及的包件及其最低价
        QryQuotationPackListReqBO list = new QryQuotationPackListReqBO();
        list.setExecuteId(bill);
        list.setQuoteId(quote);
        List<ExecutePackBO> packs = feign(QryQuotationPackListAbilityService.class).qryQuotationPackList(list).getRows();
        // The pack's lowest money for this quote is the 800 just bid.
        assertThat(packs).singleElement().satisfies(p -> assertThat(p.getLowestQuotedMoney()).isEqualByComparingTo("800"));

        // 竞价大厅：下一轮报价单、包件最低价与本供应商上次出价
        QryBiddingMallQuotationReqBO mall = new QryBiddingMallQuotationReqBO();
        mall.setExecuteId(bill);
        mall.setQuoteId(quote);
        mall.setSupplierId(SUP1);
        List<BiddingMallQuotationBO> hall = feign(QryBiddingMallQuotationAbilityService.class).qryBiddingMallQuotation(mall).getBiddingMallQuotationList();
        // The hall moves the supplier to the new round-3 quote; its last price is 800, and the
        // budget shown is the pack's starting price of 1000.
        assertThat(hall).singleElement().satisfies(p -> {
            assertThat(p.getQuoteId()).isEqualTo(next.get("quote_id"));
            assertThat(p.getQuoteRound()).isEqualTo(3);
            assertThat(p.getLowestQuote()).isEqualByComparingTo("800");
            assertThat(p.getLastQuotePrice()).isEqualByComparingTo("800");
            assertThat(p.getPackBudgetMoney()).isEqualByComparingTo("1000");
        });
    }

    @Test
    void packBidAboveTheStartingPriceIsRefused() {
        // 110 × 10 = 1100 is above the 1000 starting price, so the server fails with HTTP 500,
        // which Feign raises as InternalServerError.
        mid("b2", quote, bill, quoteItem, item, pack, "110", "10");

        assertThatThrownBy(() -> feign(SubmitQuotationBillAbilityService.class).submitQuotation(submitReq(bill, quote, "b2")))
                .isInstanceOf(FeignException.InternalServerError.class);
        // Nothing is kept after a refusal: the quote is still unsubmitted and no next-round quote
        // exists.
        assertThat(jdbc.queryForObject("SELECT quote_status FROM sup_quote WHERE quote_id = ?", Integer.class, quote)).isZero();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM sup_quote WHERE upper_quote_id = ?", Integer.class, quote)).isZero();
    }

    @Test
    void bidInTheLastFiveMinutesDelaysTheEndByFiveMinutes() {
        // The end is set 120 s from now, inside the last five minutes. Milliseconds are dropped so
        // the stored column and the parameter differ by whole seconds only.
        Timestamp end = new Timestamp(System.currentTimeMillis() / 1000 * 1000 + 120_000);
        jdbc.update("UPDATE execute_bill SET quote_end_time = ? WHERE execute_id = ?", end, bill);
        mid("b3", quote, bill, quoteItem, item, pack, "85", "10");

        feign(SubmitQuotationBillAbilityService.class).submitQuotation(submitReq(bill, quote, "b3"));

        // The new end is exactly 300 s (five minutes) after the old one, with one delay counted
        // and a delay length of 5.
        assertThat(row("SELECT TIMESTAMPDIFF(SECOND, ?, quote_end_time) AS delay, delay_cnt, delay_length_time FROM execute_bill WHERE execute_id = ?", end, bill))
                .containsEntry("delay", 300L).containsEntry("delay_cnt", 1).containsEntry("delay_length_time", 5);
    }

    @Test
    void packQueriesNeedTheirKeys() {
        QryQuotationPackHistoryReqBO history = new QryQuotationPackHistoryReqBO();
        history.setExecuteId(bill);
        // A random id matches no pack, so the service answers with a message instead of failing;
        // empty request objects, below, fail with HTTP 500.
        history.setPackId(newId());
        assertThat(feign(QryQuotationPackHistoryAbilityService.class).qryQuotationPackHistory(history).getRespDesc()).isEqualTo("分包不存在!");
        assertThatThrownBy(() -> feign(QryBiddingMallQuotationAbilityService.class).qryBiddingMallQuotation(new QryBiddingMallQuotationReqBO()))
                .isInstanceOf(FeignException.InternalServerError.class);
        assertThatThrownBy(() -> feign(QryCurrentPackQuotationAbilityService.class).qryCurrentPackQuotation(new QryCurrentPackQuotationReqBO()))
                .isInstanceOf(FeignException.InternalServerError.class);
    }
}
