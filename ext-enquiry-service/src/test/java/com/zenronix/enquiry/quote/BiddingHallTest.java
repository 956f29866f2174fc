/*
 * Drives the bidding hall against the database. Each test builds an inquiry with biddingInquiry()
 * or mate(), adds sections with section() and supplier quotations with bidder(), then calls a
 * service and reads rows back through row() and jdbc. Amounts are stored in units of 1/10000, so
 * 500000 is 50.00 and a quantity of 20000 is 2. Sealed columns such as AMOUNT_SEC and
 * QUOTE_PRICE_SEC are read through unseal() together with the id of the quotation they belong to.
 * bid() sends only inquiry, section and supplier ids, so every asserted price is worked out by the
 * service from the section and the other quotations.
 */
package com.zenronix.enquiry.quote;

import static org.assertj.core.api.Assertions.assertThat;

import com.zenronix.enquiry.api.quote.bo.AdduotationBillReqBO;
import com.zenronix.enquiry.api.quote.bo.AdduotationBillRspBO;
import com.zenronix.enquiry.api.quote.bo.CheckBiddingHallReqBO;
import com.zenronix.enquiry.api.quote.bo.ConfirmBiddingResultsReqBO;
import com.zenronix.enquiry.api.quote.bo.QryBidQuotationByInquiryIdReqBO;
import com.zenronix.enquiry.api.quote.bo.QryBidQuotationByInquiryIdRspBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationHistoryItemReqBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationHistoryItemRspBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationItemByIdReqBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationItemByIdRspBO;
import com.zenronix.enquiry.api.quote.bo.QryTopThreeQuoteItemReqBO;
import com.zenronix.enquiry.api.quote.bo.QryTopThreeQuoteItemRspBO;
import com.zenronix.enquiry.api.quote.service.AddQuotationBillService;
import com.zenronix.enquiry.api.quote.service.CheckBiddingHallService;
import com.zenronix.enquiry.api.quote.service.ConfirmBiddingResultsService;
import com.zenronix.enquiry.api.quote.service.QryBidQuotationByInquiryIdService;
import com.zenronix.enquiry.api.quote.service.QryQuotationHistoryItemService;
import com.zenronix.enquiry.api.quote.service.QryQuotationItemByIdService;
import com.zenronix.enquiry.api.quote.service.QryTopThreeQuoteItemService;
import com.zenronix.umc.stub.StubRecordStore;
import com.zenronix.uconc.ext.ability.center.bo.UcnocAddWaitInfoBO;
import com.zenronix.uconc.ext.ability.center.service.impl.UcnocAddWaitInfoAbilityServiceStub;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * 竞价大厅：开始前 30 分钟可进入；按标段逐轮降价出价（从当前最低价降一个步长），到次数上限或截止后不可再出价；
 * 临近截止的出价顺延截止时间；确认结果时最低价中标并推送合同中心。
 */
class BiddingHallTest extends QuoteTestSupport {

    /**
     * The stub keeps pushed projects in a private waitInfos field, which the confirm test reads by
     * reflection.
     */
    @Autowired
    private UcnocAddWaitInfoAbilityServiceStub contractCentre;

    @Test
    void biddingHallOpensThirtyMinutesBeforeTheBiddingStarts() {
        // Offsets of 29 and -5 minutes fall inside the 30-minute window and get 0000, 31 minutes
        // falls outside and gets 9900, and an id with no inquiry row gets 9999.
        assertThat(hall(mate("23", 2006, "1", 1, minutes(29), minutes(90)))).isEqualTo("0000");
        assertThat(hall(mate("23", 2006, "1", 1, minutes(-5), minutes(90)))).isEqualTo("0000");
        assertThat(hall(mate("23", 2006, "1", 1, minutes(31), minutes(90)))).isEqualTo("9900");
        assertThat(hall(newId())).isEqualTo("9999");
    }

    private String hall(long inquiryId) {
        CheckBiddingHallReqBO req = new CheckBiddingHallReqBO();
        req.setInquiryId(inquiryId);
        return feign(CheckBiddingHallService.class).checkBiddingHall(req).getRespCode();
    }

    @Test
    void firstBidOfASectionOpensAtTheSectionsBiddingPrice() {
        long inquiryId = biddingInquiry();
        long section = section(inquiryId, minutes(60), 3);
        long supplier = newId();
        // The supplier's quotation starts at doc status 40013, round "0" and no amount, against a
        // limit of 3.
        long quotationId = bidder(inquiryId, section, supplier, 40013, "0", null, 500000L);

        AdduotationBillRspBO rsp = bid(inquiryId, section, supplier);

        // The first bid updates this same quotation rather than adding one: doc status 40014, node
        // status 41013, round "1", review result 1 and plain AMOUNT 0.
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        Map<String, Object> q = row("SELECT * FROM d_iqr_quotation WHERE QUOTATION_ID = ?", quotationId);
        assertThat(q).containsEntry("DOC_STATUS", 40014).containsEntry("NODE_STATUS", 41013).containsEntry("QUOTE_ROUNDS", "1")
                .containsEntry("REVIEW_RESULT", 1).containsEntry("AMOUNT", 0L);
        // The sealed amount is 500000 × 2 = 1000000, because the first bid opens at BIDDING_PRICE
        // with no step taken off.
        assertThat(unseal(q.get("AMOUNT_SEC"), quotationId)).isEqualTo(1000000L);
        Map<String, Object> item = row("SELECT * FROM d_iqr_quotation_item WHERE QUOTATION_ID = ?", quotationId);
        assertThat(unseal(item.get("QUOTE_PRICE_SEC"), quotationId)).isEqualTo(500000L);
        assertThat(unseal(item.get("QUOTE_AMOUNT_SEC"), quotationId)).isEqualTo(1000000L);
        // The section keeps a running quotation count and a JSON array of ids, which are 1 and
        // [quotationId] after one bid.
        assertThat(row("SELECT QUOTATION_NUM, QUOTATION_IDS_JSON FROM d_iqr_inquiry_bidsection WHERE BIDSECTION_ID = ?", section))
                .containsEntry("QUOTATION_NUM", 1).containsEntry("QUOTATION_IDS_JSON", "[" + quotationId + "]");
    }

    @Test
    void aBidUndercutsTheLowestCurrentBidOfTheSectionByOneStep() {
        long inquiryId = biddingInquiry();
        long section = section(inquiryId, minutes(60), 0);
        // Current bids are 50.00, 45.00 and 47.50, so the lowest is b at 450000.
        long a = bidder(inquiryId, section, newId(), 40014, "1", 1000000L, 500000L);
        long b = bidder(inquiryId, section, newId(), 40014, "1", 900000L, 450000L);
        long c = bidder(inquiryId, section, newId(), 40014, "1", 950000L, 475000L);
        long supplier = newId();
        long d = bidder(inquiryId, section, supplier, 40013, "0", null, null);

        assertThat(bid(inquiryId, section, supplier).getRespCode()).isEqualTo("0000");

        // New price = 450000 − DECREASE_PRICE 10000 = 440000, and the amount is 440000 × 2 =
        // 880000.
        assertThat(unseal(row("SELECT QUOTE_PRICE_SEC FROM d_iqr_quotation_item WHERE QUOTATION_ID = ?", d).get("QUOTE_PRICE_SEC"), d))
                .isEqualTo(440000L);
        assertThat(unseal(row("SELECT AMOUNT_SEC FROM d_iqr_quotation WHERE QUOTATION_ID = ?", d).get("AMOUNT_SEC"), d))
                .isEqualTo(880000L);
        // Only the new quotation d holds review result 1, and a, b and c turn to 2; QUOTATION_NUM
        // counts all four rows.
        assertThat(jdbc.queryForList("SELECT REVIEW_RESULT FROM d_iqr_quotation WHERE QUOTATION_ID IN (?, ?, ?, ?) ORDER BY QUOTATION_ID",
                Integer.class, a, b, c, d)).containsExactly(2, 2, 2, 1);
        assertThat(jdbc.queryForObject("SELECT QUOTATION_NUM FROM d_iqr_inquiry_bidsection WHERE BIDSECTION_ID = ?", Integer.class,
                section)).isEqualTo(4);
    }

    @Test
    void aBidUnderOfferIncreaseTypeOneStillStepsFromTheCurrentBid() {
        long lowering = biddingInquiry("OFFER_INCREASE_TYPE", "1");
        // Built like biddingInquiry except for "2" as the third argument, the business type that
        // the inline comment below treats as raising; both inquiries set OFFER_INCREASE_TYPE "1".
        long raising = mate("23", 2006, "2", 1, minutes(-30), minutes(120), "OFFER_INCREASE_TYPE", "1");
        detail(raising, null, 20000L, "MATERIAL_CLASS_ID", "12345");
        // Both inquiries get the same bids of 45.00 and 50.00. Lowering gives 450000 − 10000 =
        // 440000, raising gives 500000 + 10000 = 510000, and each amount is twice the price for
        // the quantity of 2.
        for (long inquiryId : new long[]{lowering, raising}) {
            long section = section(inquiryId, minutes(60), 0);
            bidder(inquiryId, section, newId(), 40014, "1", 900000L, 450000L);
            bidder(inquiryId, section, newId(), 40014, "1", 1000000L, 500000L);
            long supplier = newId();
            long d = bidder(inquiryId, section, supplier, 40013, "0", null, null);

            assertThat(bid(inquiryId, section, supplier).getRespCode()).isEqualTo("0000");

            // 降价从最低的报价起步，加价从最高的报价起步
            long price = inquiryId == lowering ? 440000L : 510000L;
            assertThat(unseal(row("SELECT QUOTE_PRICE_SEC FROM d_iqr_quotation_item WHERE QUOTATION_ID = ?", d).get("QUOTE_PRICE_SEC"), d))
                    .isEqualTo(price);
            assertThat(unseal(row("SELECT AMOUNT_SEC FROM d_iqr_quotation WHERE QUOTATION_ID = ?", d).get("AMOUNT_SEC"), d))
                    .isEqualTo(price * 2);
        }
    }

    @Test
    void anotherRoundIsStoredAsANewQuotationSealedUnderItsOwnId() {
        long inquiryId = biddingInquiry();
        long section = section(inquiryId, minutes(60), 3);
        long supplier = newId();
        // Unlike the first-bid test, this supplier already holds a round-1 quotation of 50.00, so
        // the bid must add a new row instead of updating it.
        long first = bidder(inquiryId, section, supplier, 40014, "1", 1000000L, 500000L);

        assertThat(bid(inquiryId, section, supplier).getRespCode()).isEqualTo("0000");

        // The new row is found through LAST_ROUND_QUOTATION_ID pointing at the first one. Its
        // sealed columns open only with its own id nextId, not with first.
        Map<String, Object> next = row("SELECT * FROM d_iqr_quotation WHERE LAST_ROUND_QUOTATION_ID = ?", first);
        Object nextId = next.get("QUOTATION_ID");
        assertThat(next).containsEntry("QUOTE_ROUNDS", "2").containsEntry("DOC_STATUS", 40014).containsEntry("HIS_STATUS", "1")
                .containsEntry("SUPPLIER_ID", supplier).containsEntry("BIDSECTION_ID", section);
        // 500000 − 10000 = 490000 and 490000 × 2 = 980000; round "2" carries HIS_STATUS "1", while
        // the first row is switched to "2".
        assertThat(unseal(next.get("AMOUNT_SEC"), nextId)).isEqualTo(980000L);
        Map<String, Object> item = row("SELECT * FROM d_iqr_quotation_item WHERE QUOTATION_ID = ?", nextId);
        assertThat(unseal(item.get("QUOTE_PRICE_SEC"), nextId)).isEqualTo(490000L);
        assertThat(unseal(item.get("QUOTE_AMOUNT_SEC"), nextId)).isEqualTo(980000L);
        assertThat(jdbc.queryForObject("SELECT HIS_STATUS FROM d_iqr_quotation WHERE QUOTATION_ID = ?", String.class, first))
                .isEqualTo("2");

        // 供应商查看本标段的报价：读出的即新一轮的单价与金额、剩余次数 = 3 - 2
        QryQuotationItemByIdReqBO mine = new QryQuotationItemByIdReqBO();
        mine.setInquiryId(inquiryId);
        mine.setBidsectionId(section);
        mine.setSupplierId(supplier);
        QryQuotationItemByIdRspBO view = hsf(QryQuotationItemByIdService.class).qryQuotationItemById(mine);
        assertThat(view.getRespCode()).isEqualTo("0000");
        // The view reads the new round, so 980000 shows as 98 and 490000 as 49.
        assertThat(view.getAmount()).isEqualByComparingTo("98");
        assertThat(view.getSurplusQuotationTimes()).isEqualTo(1);
        assertThat(view.getQuotationItemInfoList()).singleElement()
                .satisfies(i -> assertThat(i.getQuotePrice()).isEqualByComparingTo("49"));

        // 本标段的出价历史：两轮都在，按提交时间倒序
        QryQuotationHistoryItemReqBO history = new QryQuotationHistoryItemReqBO();
        history.setInquiryId(inquiryId);
        history.setBidsectionId(section);
        QryQuotationHistoryItemRspBO rows = hsf(QryQuotationHistoryItemService.class).qryQuotationHistoryItem(history);
        assertThat(rows.getMaterialName()).isEqualTo("钢材");
        // stripTrailingZeros makes the string comparison independent of the scale the prices come
        // back with.
        assertThat(rows.getRows()).extracting(i -> i.getQuotePrice().stripTrailingZeros().toPlainString())
                .containsExactly("49", "50");
    }

    @Test
    void bidsAreRefusedAtTheRoundLimitWithoutMarginAndAfterTheSectionCloses() {
        long inquiryId = biddingInquiry();
        long open = section(inquiryId, minutes(60), 2);
        long closed = section(inquiryId, minutes(-1), 2);
        long atLimit = newId();
        long unpaid = newId();
        long late = newId();
        // Each supplier meets one refusal cause. atLimit already has round "2" against a limit of
        // 2, and unpaid overrides the default PAY_STATUS "2" with "1". late bids on a section that
        // closed a minute ago.
        long limited = bidder(inquiryId, open, atLimit, 40014, "2", 1000000L, 500000L);
        bidder(inquiryId, open, unpaid, 40013, "0", null, 500000L, "PAY_STATUS", "1");
        bidder(inquiryId, closed, late, 40013, "0", null, 500000L);

        // Refusals are told apart by words in respDesc (上限 limit, 保证金 margin, 截止 deadline), not by
        // code.
        assertThat(bid(inquiryId, open, atLimit).getRespDesc()).contains("上限");
        assertThat(bid(inquiryId, open, unpaid).getRespDesc()).contains("保证金");
        assertThat(bid(inquiryId, closed, late).getRespDesc()).contains("截止");
        // Only the limited quotation is in 40014 afterwards and its round stays "2", so none of
        // the refused bids wrote a row or a round.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_iqr_quotation WHERE INQUIRY_ID = ? AND DOC_STATUS = 40014",
                Integer.class, inquiryId)).isEqualTo(1);
        assertThat(jdbc.queryForObject("SELECT QUOTE_ROUNDS FROM d_iqr_quotation WHERE QUOTATION_ID = ?", String.class, limited))
                .isEqualTo("2");
    }

    @Test
    void aBidInTheLastMinutesPostponesTheSectionEnd() {
        long inquiryId = biddingInquiry();
        // The end lies three minutes ahead and is cut to whole seconds, so that it can equal the
        // values read back from QUOTE_END_DATE.
        Timestamp end = new Timestamp((System.currentTimeMillis() + 180_000L) / 1000 * 1000);
        long section = section(inquiryId, end, 0);
        long supplier = newId();
        long quotationId = bidder(inquiryId, section, supplier, 40013, "0", null, 500000L);

        assertThat(bid(inquiryId, section, supplier).getRespCode()).isEqualTo("0000");

        // DELAY_EACH_TIME is 5, so one postponement adds 5 × 60000 ms. DELAY_CNT becomes 1 and
        // DELAY_LENGTH_TIME 5, and the quotation's own QUOTE_END_DATE moves with the section.
        Timestamp postponed = new Timestamp(end.getTime() + 5 * 60_000L);
        assertThat(row("SELECT DELAY_CNT, DELAY_LENGTH_TIME FROM d_iqr_inquiry_bidsection WHERE BIDSECTION_ID = ?", section))
                .containsEntry("DELAY_CNT", 1).containsEntry("DELAY_LENGTH_TIME", 5);
        assertThat(jdbc.queryForObject("SELECT QUOTE_END_DATE FROM d_iqr_inquiry_bidsection WHERE BIDSECTION_ID = ?", Timestamp.class,
                section)).isEqualTo(postponed);
        assertThat(jdbc.queryForObject("SELECT QUOTE_END_DATE FROM d_iqr_quotation WHERE QUOTATION_ID = ?", Timestamp.class,
                quotationId)).isEqualTo(postponed);
    }

    @Test
    void confirmingResultsMakesTheLowestBidderWinAndHandsTheProjectToTheContractCentre() {
        // PURCHASE_ID_JSON "88" comes back as purchaserId 88. Of CONTACT_INFO only the name before
        // the comma becomes purchaserContact.
        long inquiryId = biddingInquiry("PURCHASE_METHOD", 2, "CONTACT_INFO", "李四,13900000000", "PURCHASE_ID_JSON", "88");
        long section = section(inquiryId, minutes(-1), 0);
        long loser = bidder(inquiryId, section, newId(), 40014, "2", 1000000L, 500000L);
        // The section has already closed. The loser bid 100.00 at 50.00 and the winner 90.00 at
        // 45.00, so the lower amount wins with review result 1 against 2, and the inquiry moves to
        // 2009 / 2009.
        long winner = bidder(inquiryId, section, newId(), 40015, "3", 900000L, 450000L);

        ConfirmBiddingResultsReqBO req = new ConfirmBiddingResultsReqBO();
        req.setInquiryId(inquiryId);
        req.setUserId(5L);
        req.setUsername("采购员");
        req.setOrgId(6L);
        assertThat(hsf(ConfirmBiddingResultsService.class).confirmBiddingResults(req).getRespCode()).isEqualTo("0000");

        assertThat(jdbc.queryForObject("SELECT REVIEW_RESULT FROM d_iqr_quotation WHERE QUOTATION_ID = ?", Integer.class, winner))
                .isEqualTo(1);
        assertThat(jdbc.queryForObject("SELECT REVIEW_RESULT FROM d_iqr_quotation WHERE QUOTATION_ID = ?", Integer.class, loser))
                .isEqualTo(2);
        assertThat(row("SELECT DOC_STATUS, NODE_STATUS FROM d_iqr_inquiry_mate WHERE INQUIRY_ID = ?", inquiryId))
                .containsEntry("DOC_STATUS", 2009).containsEntry("NODE_STATUS", 2009);
        @SuppressWarnings("unchecked")
        StubRecordStore<UcnocAddWaitInfoBO> sent = (StubRecordStore<UcnocAddWaitInfoBO>) ReflectionTestUtils.getField(contractCentre,
                "waitInfos");
        // The project code is "IQ" followed by the inquiry id, so filtering on it picks this
        // inquiry's project out of the stub's records.
        List<UcnocAddWaitInfoBO> projects = sent.find(w -> ("IQ" + inquiryId).equals(w.getProjectCode()));
        assertThat(projects).singleElement().satisfies(p -> {
            assertThat(p.getPurchaserId()).isEqualTo(88L);
            assertThat(p.getPurchaserContact()).isEqualTo("李四");
            assertThat(p.getBidInfoList()).singleElement().satisfies(bid -> {
                assertThat(bid.getSupplierName()).isEqualTo(row("SELECT SUPPLIER_NAME FROM d_iqr_quotation WHERE QUOTATION_ID = ?",
                        winner).get("SUPPLIER_NAME"));
                assertThat(bid.getContractMainCode()).isEqualTo("1");
                // The pushed item keeps stored units, 450000 and 900000, not 45 and 90.
                assertThat(bid.getItemList().get(0).getUnitPrice()).isEqualTo(450000L);
                assertThat(bid.getItemList().get(0).getTotalAmount()).isEqualTo(900000L);
            });
        });
    }

    @Test
    void topThreeListsTheThreeLowestBidsInOrder() {
        long inquiryId = biddingInquiry();
        long section = section(inquiryId, minutes(60), 0);
        // The four bids are 50, 40, 45 and 60. The three lowest come back ascending as b, c, a, so
        // the 60.00 bid is dropped, and c's doc status 40015 does not keep it out.
        long a = bidder(inquiryId, section, newId(), 40014, "1", 1000000L, 500000L);
        long b = bidder(inquiryId, section, newId(), 40014, "1", 800000L, 400000L);
        long c = bidder(inquiryId, section, newId(), 40015, "1", 900000L, 450000L);
        bidder(inquiryId, section, newId(), 40014, "1", 1200000L, 600000L);

        QryTopThreeQuoteItemReqBO req = new QryTopThreeQuoteItemReqBO();
        req.setInquiryId(inquiryId);
        req.setBidsectionId(section);
        QryTopThreeQuoteItemRspBO rsp = hsf(QryTopThreeQuoteItemService.class).qryTopThreeQuoteItem(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getRows()).extracting(i -> i.getQuotationId()).containsExactly(b, c, a);
        // The first row is b, with 400000 read as 40.
        assertThat(rsp.getRows().get(0).getQuotePrice()).isEqualByComparingTo("40");
    }

    @Test
    void theWinningBidOfAnInquiryIsReadWithItsItems() {
        long inquiryId = biddingInquiry();
        long section = section(inquiryId, minutes(-1), 0);
        // Both quotations in the closed section are already reviewed. Reading by inquiry alone
        // returns the one with REVIEW_RESULT 1: 900000 as 90 and 450000 as 45.
        long winner = bidder(inquiryId, section, newId(), 40015, "2", 900000L, 450000L, "REVIEW_RESULT", 1);
        bidder(inquiryId, section, newId(), 40015, "2", 950000L, 475000L, "REVIEW_RESULT", 2);

        QryBidQuotationByInquiryIdReqBO req = new QryBidQuotationByInquiryIdReqBO();
        req.setInquiryId(inquiryId);
        QryBidQuotationByInquiryIdRspBO rsp = hsf(QryBidQuotationByInquiryIdService.class).qryBidQuotationByInquiryId(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getAmount()).isEqualByComparingTo("90");
        assertThat(rsp.getQuotationItemInfoList()).singleElement().satisfies(i -> {
            assertThat(i.getQuotationId()).isEqualTo(winner);
            assertThat(i.getQuotePrice()).isEqualByComparingTo("45");
        });
        req.setInquiryId(newId());
        assertThat(hsf(QryBidQuotationByInquiryIdService.class).qryBidQuotationByInquiryId(req).getRespCode()).isEqualTo("9999");
    }

    @Test
    void aSupplierWithoutABidSeesWhetherItRegisteredAndPaidTheMargin() {
        long inquiryId = biddingInquiry();
        long section = section(inquiryId, minutes(60), 4);
        long paid = newId();
        long registId = newId();
        // This supplier has no quotation, only a paid registration (PAY_STATUS "2") whose detail
        // ties it to the section.
        insert("d_iqr_regist_doc", "REGIST_ID", registId, "INQUIRY_ID", inquiryId, "SUPPLIER_ID", paid, "PAY_STATUS", "2",
                "VALID_STATUS", 1);
        insert("d_iqr_regist_detail", "REGIST_ITEM_ID", newId(), "REGIST_ID", registId, "INQUIRY_ID", inquiryId,
                "BIDSECTION_ID", section, "VALID_STATUS", 1);

        // The same request is changed step by step. The second call swaps in an unregistered
        // supplier, and the third keeps that supplier and also swaps in an unknown section.
        QryQuotationItemByIdReqBO req = new QryQuotationItemByIdReqBO();
        req.setInquiryId(inquiryId);
        req.setBidsectionId(section);
        req.setSupplierId(paid);
        QryQuotationItemByIdRspBO registered = hsf(QryQuotationItemByIdService.class).qryQuotationItemById(req);
        req.setSupplierId(newId());
        QryQuotationItemByIdRspBO stranger = hsf(QryQuotationItemByIdService.class).qryQuotationItemById(req);
        req.setBidsectionId(newId());
        QryQuotationItemByIdRspBO noSection = hsf(QryQuotationItemByIdService.class).qryQuotationItemById(req);

        // With no bid yet, the price text is 未出价 and the remaining count is the full limit of 4.
        assertThat(registered.getMyQuotePriceStr()).isEqualTo("未出价");
        assertThat(registered.getSurplusQuotationTimes()).isEqualTo(4);
        assertThat(stranger.getQuoteExplain()).isEqualTo("noregist");
        assertThat(noSection.getRespCode()).isEqualTo("9999");
    }

    /** 竞价中的执行单（2006），已过最迟报价时间 */
    private long biddingInquiry(Object... more) {
        // Callers add column and value pairs to more, such as OFFER_INCREASE_TYPE or
        // PURCHASE_METHOD. The detail quantity of 20000 matches the section's BID_NUMBER.
        long inquiryId = mate("23", 2006, "1", 1, minutes(-30), minutes(120), more);
        detail(inquiryId, null, 20000L, "MATERIAL_CLASS_ID", "12345");
        return inquiryId;
    }

    /** 标段：起拍单价 50.00、数量 2、步长 1.00、每次顺延 5 分钟 */
    private long section(long inquiryId, Timestamp quoteEnd, int limitTimes) {
        long section = newId();
        // BIDDING_AMOUNT 1000000 is BIDDING_PRICE 500000 × 2. Tests that expect bids to succeed
        // pass a limit of 0.
        insert("d_iqr_inquiry_bidsection", "BIDSECTION_ID", section, "INQUIRY_ID", inquiryId, "BIDSECTION_NAME", "标段一",
                "MATERIAL_ID", "M1", "MATERIAL_NAME", "钢材", "BID_NUMBER", 20000L, "BIDDING_PRICE", 500000L,
                "BIDDING_AMOUNT", 1000000L, "DECREASE_PRICE", 10000L, "DELAY_EACH_TIME", 5, "LIMIT_TIMES", limitTimes,
                "QUOTE_END_DATE", quoteEnd, "VALID_STATUS", 1);
        return section;
    }

    /** 供应商在标段上的报价单与一条明细（未另给 PAY_STATUS 时为已缴保证金） */
    private long bidder(long inquiryId, long section, long supplier, int docStatus, String rounds, Long amount, Long price,
                        Object... more) {
        // The defaults go first and more follows, so caller pairs such as PAY_STATUS "1" or
        // REVIEW_RESULT come after the defaults. The flattened array keeps the alternating name
        // and value order. Every bidder row gets a submit time ten minutes ago.
        Object[] all = Stream.concat(Stream.of("BIDSECTION_ID", section, "QUOTATION_SUBMIT_TIME", minutes(-10), "PAY_STATUS", "2"),
                Arrays.stream(more)).toArray();
        long quotationId = quotation(inquiryId, supplier, docStatus, rounds, amount, all);
        // The item quantity of 20000 matches BID_NUMBER. Callers pass a null price for a quotation
        // that has never been priced.
        quotationItem(quotationId, newId(), null, price, 20000L, "BIDSECTION_ID", section);
        return quotationId;
    }

    private AdduotationBillRspBO bid(long inquiryId, long section, long supplier) {
        // Each call builds a new request with a fixed contact name and IP and no price.
        AdduotationBillReqBO req = new AdduotationBillReqBO();
        req.setInquiryId(inquiryId);
        req.setBidsectionId(section);
        req.setSupplierId(supplier);
        req.setSupplierContactName("王五");
        req.setQuoteIpAddr("10.0.0.9");
        return hsf(AddQuotationBillService.class).addQuotationBill(req);
    }
}
