/*
 * Checks the read-side services of a negotiation bill, priced per item, once three suppliers have
 * submitted quotes. seed() creates one pack, two items of 2 and 1 units, and one submitted quote
 * per supplier through quoted(). The tests cover the supplier summary, the per-item price lists,
 * the ranking of deal candidates with exceptional-price flags, and a supplier's history, detail
 * and bill list. They also cover pack detail, the staged-price list and the error answers for
 * missing bills or fields. Several tests change execute_bill or sup_quote rows mid-test, such as
 * the status, least_quote_number or delivery days, to reach other branches of the same query.
 */
package com.zenronix.enquiry.quote;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.groups.Tuple.tuple;

import java.math.BigDecimal;
import java.util.List;

import com.zenronix.enquiry.api.QryDealQuotationItemListByPageAbilityService;
import com.zenronix.enquiry.api.QryQuotationBillListPageAbilityService;
import com.zenronix.enquiry.api.QryQuotationDetailAbilityService;
import com.zenronix.enquiry.api.QryQuotationHistoryListByPageAbilityService;
import com.zenronix.enquiry.api.QryQuotationItemListByPageAbilityService;
import com.zenronix.enquiry.api.QryQuotationItemRedisListByPageAbilityService;
import com.zenronix.enquiry.api.QryQuotationPackDeatilAbilityService;
import com.zenronix.enquiry.api.QryQuotationSummaryAbilityService;
import com.zenronix.enquiry.api.bo.ExecuteQuoteBillBO;
import com.zenronix.enquiry.api.bo.ExecuteQuotePlanItemBo;
import com.zenronix.enquiry.api.bo.QryDealQuotationItemListByPageReqBO;
import com.zenronix.enquiry.api.bo.QryDealQuotationItemListByPageRspBO;
import com.zenronix.enquiry.api.bo.QryQuotationBillListPageReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationDetailReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationHistoryListByPageReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationItemListByPageReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationItemRedisListByPageReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationItemRedisListByPageRspBO;
import com.zenronix.enquiry.api.bo.QryQuotationPackDetailReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationPackDetailRspBO;
import com.zenronix.enquiry.api.bo.QryQuotationSummaryReqBO;
import com.zenronix.enquiry.api.bo.QuotationItemBO;
import com.zenronix.enquiry.api.bo.QuotationSummaryBO;
import com.zenronix.enquiry.api.bo.SupQuoteBO;

import feign.FeignException;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * 议价执行单（executeType 1，按明细成交）报价结束后的各项查询：三家供应商已提交报价。
 */
class QuoteQueryTest extends QuoteSeeds {

    /**
     * A third supplier id used only by this class, so every summary row here has a distinct
     * supplier.
     */
    static final long SUP3 = 800003L;

    long bill;
    long pack;
    long item1;
    long item2;
    long quote1;
    long quote2;
    long quote3;

    /** 明细一 2 件、明细二 1 件；总价：供应商一 300，供应商二 120，供应商三 310 */
    @BeforeEach
    void seed() {
        bill = bill("1", "2004", "1", 1, 1);
        // A minimum of 2 quoting suppliers is met by the three seeded quotes; the deal-list test
        // later raises it to 4 to trigger the shortfall remark.
        jdbc.update("UPDATE execute_bill SET least_quote_number = 2, publish_budget_flag = 1 WHERE execute_id = ?", bill);
        // The pack has no starting price; the items below are attached to it.
        pack = pack(bill, "P1", null);
        item1 = item(bill, pack, "2", "钢管", null);
        item2 = item(bill, pack, "1", "阀门", null);
        // Totals match the unit prices: 2×100+100=300, 2×50+20=120, 2×105+100=310.
        quote1 = quoted(SUP1, "300", "100", "100");
        quote2 = quoted(SUP2, "120", "50", "20");
        quote3 = quoted(SUP3, "310", "105", "100");
    }

    /**
     * Creates one submitted quote with the given total, plus item quotes for both items of the
     * pack at the given unit prices.
     */
    private long quoted(long supplier, String money, String price1, String price2) {
        long quote = quote(bill, supplier, 1, 1, 3, money);
        quoteItem(quote, bill, item1, pack, "2", price1, 1);
        quoteItem(quote, bill, item2, pack, "1", price2, 1);
        return quote;
    }

    @Test
    void lastQuoteSummaryFlagsTheBestAndTheExceptionalQuote() {
        QryQuotationSummaryReqBO req = new QryQuotationSummaryReqBO();
        req.setExecuteId(bill);
        req.setIsLastQuote("1");

        List<QuotationSummaryBO> rows = feign(QryQuotationSummaryAbilityService.class).qryQuotationSummary(req).getRows();

        // 均值 243.33，异常比例 30%：正常区间 170.33 ~ 316.33，120 在区间外
        assertThat(rows).extracting(QuotationSummaryBO::getSupplierId, QuotationSummaryBO::getMostPreferentialFlag, QuotationSummaryBO::getExceptFlag,
                QuotationSummaryBO::getCanSelectFlag).containsExactly(tuple(SUP2, 1, 1, 0), tuple(SUP1, 0, 0, 0), tuple(SUP3, 0, 0, 0));
        assertThat(rows.get(0).getExceptRatio()).isEqualByComparingTo("30");
        assertThat(rows.get(0).getQuoteTotalAmount()).isEqualByComparingTo("120");
    }

    @Test
    void summaryAndItemListHideTheCurrentRoundWhileQuoting() {
        QryQuotationSummaryReqBO summary = new QryQuotationSummaryReqBO();
        summary.setExecuteId(bill);
        QryQuotationItemListByPageReqBO items = new QryQuotationItemListByPageReqBO();
        items.setExecuteId(bill);

        // SUP3 gets 5 days and the others 9, so the nearest-delivery flag lands on a different
        // supplier than the lowest-price flag.
        jdbc.update("UPDATE sup_quote SET promise_delivery_days = IF(quote_id = ?, 5, 9) WHERE execute_id = ?", quote3, bill);
        List<QuotationSummaryBO> opened = feign(QryQuotationSummaryAbilityService.class).qryQuotationSummary(summary).getRows();
        // 最低价（供应商二）与最近交货期（供应商三）各取全部报价中的最小值
        assertThat(opened).extracting(QuotationSummaryBO::getSupplierId, QuotationSummaryBO::getQuoteTotalAmountStr,
                QuotationSummaryBO::getMostPreferentialFlag, QuotationSummaryBO::getRecentDateFlag).containsExactlyInAnyOrder(
                tuple(SUP1, "300.00", 0, 0), tuple(SUP2, "120.00", 1, 0), tuple(SUP3, "310.00", 0, 1));
        List<ExecuteQuotePlanItemBo> rows = feign(QryQuotationItemListByPageAbilityService.class).qryQuotationItemListByPage(items).getRows();
        assertThat(rows).extracting(r -> r.getExecuteItemBO().getExecuteItemId()).containsExactlyInAnyOrder(item1, item2);
        ExecuteQuotePlanItemBo first = rows.stream().filter(r -> r.getExecuteItemBO().getExecuteItemId() == item1).findFirst().get();
        // Quotes under an item are listed by unit price, ascending: 50, 100, 105.
        assertThat(first.getQuoteItemList()).extracting(QuotationItemBO::getSupplierId, QuotationItemBO::getQuotePriceStr, QuotationItemBO::getIsQuote)
                .containsExactly(tuple(SUP2, "50.00", "是"), tuple(SUP1, "100.00", "是"), tuple(SUP3, "105.00", "是"));

        // 报价中（2003）本轮报价不公开
        jdbc.update("UPDATE execute_bill SET execute_status = '2003' WHERE execute_id = ?", bill);
        assertThat(feign(QryQuotationSummaryAbilityService.class).qryQuotationSummary(summary).getRows())
                .allSatisfy(r -> {
                    assertThat(r.getQuoteTotalAmountStr()).isEqualTo("**");
                    assertThat(r.getQuoteTotalAmount()).isNull();
                });
        assertThat(feign(QryQuotationItemListByPageAbilityService.class).qryQuotationItemListByPage(items).getRows())
                .flatMap(ExecuteQuotePlanItemBo::getQuoteItemList)
                .allSatisfy(q -> {
                    assertThat(q.getQuotePriceStr()).isEqualTo("**");
                    assertThat(q.getQuotePrice()).isNull();
                });
    }

    @Test
    void dealItemListRanksQuotesPerItemAndFlagsExceptionalOnes() {
        QryDealQuotationItemListByPageReqBO req = new QryDealQuotationItemListByPageReqBO();
        req.setExecuteId(bill);

        QryDealQuotationItemListByPageRspBO rsp = feign(QryDealQuotationItemListByPageAbilityService.class).qryDealQuotationItemList(req);

        // The total counts items, not quotes: two items.
        assertThat(rsp.getRecordsTotal()).isEqualTo(2);
        ExecuteQuotePlanItemBo first = rsp.getRows().stream().filter(r -> r.getExecuteItemBO().getExecuteItemId() == item1).findFirst().get();
        // Three quoting suppliers meet the minimum of 2, so no shortfall flag.
        assertThat(first.getExecuteItemBO().getLessNumFlag()).isZero();
        // 明细一的报价金额 100、200、210：均值 170，正常区间 119 ~ 221；相对最低单价 50 的差价比例
        assertThat(first.getQuoteItemList()).extracting(QuotationItemBO::getSupplierId, QuotationItemBO::getMostPreferentialFlag,
                        QuotationItemBO::getExceptFlag, QuotationItemBO::getSortFlag)
                .containsExactly(tuple(SUP2, 1, 1, 1), tuple(SUP1, 0, 0, 2), tuple(SUP3, 0, 0, 3));
        assertThat(first.getQuoteItemList()).extracting(QuotationItemBO::getQuotePriceGapRatio)
                .usingElementComparator(BigDecimal::compareTo).containsExactly(BigDecimal.ZERO, new BigDecimal("100"), new BigDecimal("110"));

        // 最少报价家数不足时提示
        jdbc.update("UPDATE execute_bill SET least_quote_number = 4 WHERE execute_id = ?", bill);
        rsp = feign(QryDealQuotationItemListByPageAbilityService.class).qryDealQuotationItemList(req);
        assertThat(rsp.getConfirmRemark()).isEqualTo("小于最小报价家数");
        assertThat(rsp.getRows()).allSatisfy(r -> assertThat(r.getExecuteItemBO().getLessNumFlag()).isEqualTo(1));
    }

    @Test
    void supplierSeesItsQuoteHistoryDetailAndBillList() {
        // A file row linked to quote1 with bill type 1004, which then appears in that quote's
        // detail.
        jdbc.update("INSERT INTO bas_file_info (fileinfo_id, relate_id, bill_type, file_name, file_url) VALUES (?, ?, '1004', '资质.pdf', 'q/资质.pdf')",
                newId(), quote1);

        QryQuotationHistoryListByPageReqBO history = new QryQuotationHistoryListByPageReqBO();
        history.setExecuteId(bill);
        history.setSupplierId(SUP1);
        // SUP1 has only one quote on this bill, the seeded round-one quote with its total of 300.
        assertThat(feign(QryQuotationHistoryListByPageAbilityService.class).qryQuotationHistoryList(history).getRows())
                .singleElement().satisfies(h -> {
                    assertThat(h.getQuoteId()).isEqualTo(quote1);
                    assertThat(h.getQuoteTotalAmount()).isEqualByComparingTo("300");
                });

        QryQuotationDetailReqBO detail = new QryQuotationDetailReqBO();
        detail.setExecuteId(bill);
        detail.setQuoteId(quote1);
        SupQuoteBO quote = feign(QryQuotationDetailAbilityService.class).qryQuotationDetail(detail).getSupQuoteBO();
        assertThat(quote.getSupplierId()).isEqualTo(SUP1);
        assertThat(quote.getBasFileInfoList()).extracting("fileName").containsExactly("资质.pdf");

        QryQuotationBillListPageReqBO bills = new QryQuotationBillListPageReqBO();
        bills.setSupId(SUP1);
        bills.setExecuteId(bill);
        // Tab "1002" lists submitted quotes; the round name comes back as "第一轮" for this round-one
        // quote.
        bills.setTabId("1002");
        List<ExecuteQuoteBillBO> rows = feign(QryQuotationBillListPageAbilityService.class).qryQuotationBillListPage(bills).getRows();
        assertThat(rows).singleElement().satisfies(b -> {
            assertThat(b.getQuoteId()).isEqualTo(quote1);
            assertThat(b.getExecuteRoundName()).isEqualTo("第一轮");
            assertThat(b.getExecuteCode()).isEqualTo("XJ" + bill);
        });
        // 待报价页签里没有已提交的报价单；没有供应商时不查询
        bills.setTabId("1000");
        assertThat(feign(QryQuotationBillListPageAbilityService.class).qryQuotationBillListPage(bills).getRows()).isEmpty();
        bills.setSupId(null);
        bills.setTabId("1002");
        assertThat(feign(QryQuotationBillListPageAbilityService.class).qryQuotationBillListPage(bills).getRecordsTotal()).isZero();
    }

    @Test
    void packDetailShowsThePacksItemsWithThisQuote() {
        QryQuotationPackDetailReqBO req = new QryQuotationPackDetailReqBO();
        req.setPackId(pack);
        req.setQuoteId(quote2);

        QryQuotationPackDetailRspBO rsp = feign(QryQuotationPackDeatilAbilityService.class).qryQuotationPackDetail(req);

        assertThat(rsp.getExecutePackBO().getPackCode()).isEqualTo("P1");
        // Prices come back with four decimal places, and BigDecimal equality in tuples takes scale
        // into account, hence "50.0000" and not "50".
        assertThat(rsp.getExecuteItemBOList()).extracting("wlmc", "quotePrice")
                .containsExactlyInAnyOrder(tuple("钢管", new BigDecimal("50.0000")), tuple("阀门", new BigDecimal("20.0000")));
    }

    @Test
    void stagedItemListSumsTheStagedPricesOfAnOpenQuote() {
        // A second-round quote for SUP1 with no prices, linked back to quote1 through
        // upper_quote_id. Only item1 is staged, at 90 under key "s1".
        long open = quote(bill, SUP1, 2, 0, 1, null);
        long qi1 = quoteItem(open, bill, item1, pack, "2", null, 2);
        quoteItem(open, bill, item2, pack, "1", null, 2);
        jdbc.update("UPDATE sup_quote SET upper_quote_id = ? WHERE quote_id = ?", quote1, open);
        mid("s1", open, bill, qi1, item1, pack, "90", "2");
        QryQuotationItemRedisListByPageReqBO req = new QryQuotationItemRedisListByPageReqBO();
        req.setExecuteId(bill);
        req.setQuoteId(open);
        req.setRedisNo("s1");

        QryQuotationItemRedisListByPageRspBO rsp = feign(QryQuotationItemRedisListByPageAbilityService.class).qryQuotationItemRedisList(req);

        // Only the staged line counts toward the total: 90 × 2 units = 180, while the unstaged
        // item2 adds nothing.
        assertThat(rsp.getTotalPrice()).isEqualByComparingTo("180");
        assertThat(rsp.getMaxPromiseDeliveryDays()).isEqualTo(5);
        // upperQuotePrice is read from quote1, which priced both item1 and item2 at 100.
        assertThat(rsp.getRows()).extracting("executeItemId", "quotePrice", "upperQuotePrice")
                .containsExactlyInAnyOrder(tuple(item1, new BigDecimal("90.0000"), new BigDecimal("100.0000")), tuple(item2, null, new BigDecimal("100.0000")));

        // 已提交的报价单不能再读暂存报价，查询时读已保存的报价
        req.setQuoteId(quote1);
        assertThat(feign(QryQuotationItemRedisListByPageAbilityService.class).qryQuotationItemRedisList(req).getRespDesc()).isEqualTo("该轮报价已经完成!");
        req.setRedisNo(null);
        req.setIsQuery("1");
        assertThat(feign(QryQuotationItemRedisListByPageAbilityService.class).qryQuotationItemRedisList(req).getRows())
                .extracting("quotePrice").containsExactlyInAnyOrder(new BigDecimal("100.0000"), new BigDecimal("100.0000"));
    }

    @Test
    void queriesAnswerMissingBillsAndRequiredFields() {
        QryQuotationItemListByPageReqBO items = new QryQuotationItemListByPageReqBO();
        // An unknown execute id is answered in respDesc or with code 8888. Requests missing
        // required fields (quote id, supplier id, or an empty body) fail with HTTP 500.
        items.setExecuteId(newId());
        assertThat(feign(QryQuotationItemListByPageAbilityService.class).qryQuotationItemListByPage(items).getRespDesc()).isEqualTo("执行单不存在!");
        QryQuotationSummaryReqBO summary = new QryQuotationSummaryReqBO();
        summary.setExecuteId(newId());
        assertThat(feign(QryQuotationSummaryAbilityService.class).qryQuotationSummary(summary).getRespCode()).isEqualTo("8888");

        assertThatThrownBy(() -> feign(QryQuotationDetailAbilityService.class).qryQuotationDetail(new QryQuotationDetailReqBO()))
                .isInstanceOf(FeignException.InternalServerError.class);
        QryQuotationHistoryListByPageReqBO history = new QryQuotationHistoryListByPageReqBO();
        history.setExecuteId(bill);
        assertThatThrownBy(() -> feign(QryQuotationHistoryListByPageAbilityService.class).qryQuotationHistoryList(history))
                .isInstanceOf(FeignException.InternalServerError.class);
        assertThatThrownBy(() -> feign(QryDealQuotationItemListByPageAbilityService.class).qryDealQuotationItemList(new QryDealQuotationItemListByPageReqBO()))
                .isInstanceOf(FeignException.InternalServerError.class);
    }
}
