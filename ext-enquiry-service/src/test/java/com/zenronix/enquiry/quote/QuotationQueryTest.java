/*
 * Reads quotations and packages through feign(...) and hsf(...) services, and updates margin
 * payment and quotation status through others. Most read tests share one fixture from
 * packageBidding(), which fills the instance fields with an inquiry, its two package ids, two
 * supplier ids and three current quotations. A test must call it before reading those fields,
 * choosing business type "1" or "2". Amounts go in as stored units (400000 is 40) and are compared
 * with isEqualByComparingTo, so the scale they come back with does not matter. The remaining tests
 * build their own small inquiries with mate(), quotation() and quotationItem().
 */
package com.zenronix.enquiry.quote;

import static org.assertj.core.api.Assertions.assertThat;

import com.zenronix.enquiry.api.quote.bo.QryDemanderQuotationBillPkgListReqBO;
import com.zenronix.enquiry.api.quote.bo.QryDemanderQuotationBillPkgListRspBO;
import com.zenronix.enquiry.api.quote.bo.QryInquiryAllQuotationBillItemReqBO;
import com.zenronix.enquiry.api.quote.bo.QryInquiryAllQuotationBillItemRspBO;
import com.zenronix.enquiry.api.quote.bo.QryInquiryAllQuotationBillListReqBO;
import com.zenronix.enquiry.api.quote.bo.QryInquiryAllQuotationBillListRspBO;
import com.zenronix.enquiry.api.quote.bo.QryMostQuotationBillPkgListReqBO;
import com.zenronix.enquiry.api.quote.bo.QryMostQuotationBillPkgListRspBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationBillHistoryListReqBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationBillHistoryListRspBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationBillListReqBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationBillListRspBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationBillPkgListReqBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationBillPkgListRspBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationPkgHistoryListReqBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationPkgHistoryListRspBO;
import com.zenronix.enquiry.api.quote.bo.QuotationPackageBO;
import com.zenronix.enquiry.api.quote.bo.UpdateQuotationMarginPayReqBO;
import com.zenronix.enquiry.api.quote.bo.UpdateQuotationStatusReqBO;
import com.zenronix.enquiry.api.quote.service.QryDemanderQuotationBillPkgListService;
import com.zenronix.enquiry.api.quote.service.QryInquiryAllQuotationBillItemService;
import com.zenronix.enquiry.api.quote.service.QryInquiryAllQuotationBillListService;
import com.zenronix.enquiry.api.quote.service.QryMostQuotationBillPkgListService;
import com.zenronix.enquiry.api.quote.service.QryQuotationBillHistoryListService;
import com.zenronix.enquiry.api.quote.service.QryQuotationBillListService;
import com.zenronix.enquiry.api.quote.service.QryQuotationBillPkgListService;
import com.zenronix.enquiry.api.quote.service.QryQuotationPkgHistoryListService;
import com.zenronix.enquiry.api.quote.service.QrySupBidEndListService;
import com.zenronix.enquiry.api.quote.service.UpdateQuotationMarginPayService;
import com.zenronix.enquiry.api.quote.service.UpdateQuotationStatusService;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * 报价的查询：同一询价单下三家供应商按包报价（P1：40/35/45，P2：60/70），采购类（业务类型 1）以最低价为优，
 * 出售类（业务类型 2）以最高价为优；金额在库中只有密文。
 */
class QuotationQueryTest extends QuoteTestSupport {

    /**
     * Written by packageBidding and read by the tests; until it runs they keep their defaults of 0
     * or null.
     */
    private long inquiryId;
    private String p1;
    private String p2;
    private long s1;
    private long s2;
    private long q1;
    private long q2;
    private long q3;

    /** 分包竞价单：S1（P1 40、P2 60，总 100）、S2（P1 35、P2 70，总 105）、S3（P1 45，总 45）；S1 另有一张历史报价 */
    private void packageBidding(String busiType) {
        inquiryId = mate("23", 2003, busiType, 2, minutes(-10), minutes(60));
        // The amounts given here, 500000 and 800000, come back as the package totals 50 and 80.
        p1 = matePkg(inquiryId, 500000L);
        p2 = matePkg(inquiryId, 800000L);
        s1 = newId();
        s2 = newId();
        // s1's earlier round is 110.00 with HIS_STATUS "2" and no package rows. It appears in the
        // history list but not in the current list, the package history or the average.
        quotation(inquiryId, s1, 4002, "1", 1100000L, "HIS_STATUS", "2");
        // q1 = 40 + 60 = 100, q2 = 35 + 70 = 105, and q3 = 45 on P1 only; each quotation amount is
        // the sum of its package rows.
        q1 = quotation(inquiryId, s1, 4002, "2", 1000000L);
        q2 = quotation(inquiryId, s2, 4002, "1", 1050000L);
        q3 = quotation(inquiryId, newId(), 4002, "1", 450000L);
        quotationPkg(q1, inquiryId, p1, 4002, 400000L);
        quotationPkg(q1, inquiryId, p2, 4002, 600000L);
        quotationPkg(q2, inquiryId, p1, 4002, 350000L);
        quotationPkg(q2, inquiryId, p2, 4002, 700000L);
        quotationPkg(q3, inquiryId, p1, 4002, 450000L);
    }

    @Test
    void supplierListShowsItsCurrentQuotationsWithUnsealedAmounts() {
        packageBidding("1");
        QryQuotationBillListReqBO req = new QryQuotationBillListReqBO();
        // tableId 1 lists only s1's current quotation, so recordsTotal is 1 even though s1 has two
        // rounds; tableId 2 returns nothing for this data.
        req.setTableId(1);
        req.setSupplierId(s1);
        req.setIsPagination("Y");
        req.setPageNo(1);
        req.setPageSize(10);
        QryQuotationBillListRspBO rsp = feign(QryQuotationBillListService.class).qryQuotationBillList(req);

        assertThat(rsp.getRecordsTotal()).isEqualTo(1);
        assertThat(rsp.getRows()).singleElement().satisfies(q -> {
            assertThat(q.getQuotationId()).isEqualTo(q1);
            assertThat(q.getAmount()).isEqualByComparingTo("100");
            assertThat(q.getIsConfirmFlag()).isEqualTo("N");
        });
        req.setTableId(2);
        assertThat(feign(QryQuotationBillListService.class).qryQuotationBillList(req).getRows()).isEmpty();
    }

    @Test
    void historyListsEverySubmittedRoundOfTheSupplier() {
        packageBidding("1");
        QryQuotationBillHistoryListReqBO req = new QryQuotationBillHistoryListReqBO();
        req.setQuotationId(q1);
        QryQuotationBillHistoryListRspBO rsp = feign(QryQuotationBillHistoryListService.class).qryQuotationBillHistoryList(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getExecOrderInfo().getDocType()).isEqualTo("23");
        // Both of s1's rounds are listed, 110 and 100, in no fixed order.
        assertThat(rsp.getQuotationBillInfoList()).extracting(b -> b.getAmount().stripTrailingZeros().toPlainString())
                .containsExactlyInAnyOrder("110", "100");
        req.setQuotationId(newId());
        assertThat(feign(QryQuotationBillHistoryListService.class).qryQuotationBillHistoryList(req).getRespCode()).isEqualTo("9999");
    }

    @Test
    void supplierPackagesCarryTheirOwnLastAmountBesideTheLowestAndHighestOfThePackage() {
        packageBidding("1");
        QryQuotationBillPkgListReqBO req = new QryQuotationBillPkgListReqBO();
        req.setQuotationId(q1);
        QryQuotationBillPkgListRspBO rsp = feign(QryQuotationBillPkgListService.class).qryQuotationBillPkgList(req);

        Map<String, QuotationPackageBO> byPkg = byPkg(rsp.getPackageList());
        // For q1 on P1: its own 40, lowest 35 from s2 and highest 45 from q3, and on this buying
        // inquiry the "most" value equals the lowest. For P2 the most value is min(60, 70) = 60.
        assertThat(byPkg.get(p1).getLastTimeQuoteAmount()).isEqualByComparingTo("40");
        assertThat(byPkg.get(p1).getLowestQuoteAmount()).isEqualByComparingTo("35");
        assertThat(byPkg.get(p1).getHighestQuoteAmount()).isEqualByComparingTo("45");
        assertThat(byPkg.get(p1).getMostQuoteAmount()).isEqualByComparingTo("35");
        assertThat(byPkg.get(p2).getMostQuoteAmount()).isEqualByComparingTo("60");
        assertThat(byPkg.get(p2).getPkgTotalAmount()).isEqualByComparingTo("80");
    }

    @Test
    void bestPackageQuotesAreTheLowestOrWhenAskedTheHighest() {
        packageBidding("1");
        QryMostQuotationBillPkgListReqBO req = new QryMostQuotationBillPkgListReqBO();
        req.setInquiryId(inquiryId);
        // Without typeId the best quote per package is the lowest: P1 from q2 at 35, and P2 at 60.
        // typeId 1 switches to the highest: P1 from q3 at 45, and P2 at 70.
        QryMostQuotationBillPkgListRspBO lowest = feign(QryMostQuotationBillPkgListService.class).qryMostQuotationBillPkgList(req);
        req.setTypeId(1);
        QryMostQuotationBillPkgListRspBO highest = feign(QryMostQuotationBillPkgListService.class).qryMostQuotationBillPkgList(req);

        assertThat(byPkg(lowest.getQuotePackageList()).get(p1).getQuotationId()).isEqualTo(q2);
        assertThat(byPkg(lowest.getQuotePackageList()).get(p2).getLowestQuoteAmount()).isEqualByComparingTo("60");
        assertThat(byPkg(highest.getQuotePackageList()).get(p1).getQuotationId()).isEqualTo(q3);
        assertThat(byPkg(highest.getQuotePackageList()).get(p2).getHighestQuoteAmount()).isEqualByComparingTo("70");

        // An inquiry made with doc type "21" and 1 as the fourth argument is refused with 9999.
        req.setInquiryId(mate("21", 2003, "1", 1, minutes(-10), minutes(60)));
        assertThat(feign(QryMostQuotationBillPkgListService.class).qryMostQuotationBillPkgList(req).getRespCode()).isEqualTo("9999");
    }

    @Test
    void purchaserSeesTheLowestBidderPerPackageOnABuyingInquiry() {
        packageBidding("1");
        QryDemanderQuotationBillPkgListRspBO rsp = demander();

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        // On a buying inquiry P1 goes to s2 at 35 and P2 to s1 at 60.
        assertThat(byPkg(rsp.getPackageList()).get(p1).getSupplierId()).isEqualTo(s2);
        assertThat(byPkg(rsp.getPackageList()).get(p1).getLowestQuoteAmount()).isEqualByComparingTo("35");
        assertThat(byPkg(rsp.getPackageList()).get(p2).getSupplierId()).isEqualTo(s1);
    }

    @Test
    void purchaserSeesTheHighestBidderPerPackageOnASellingInquiry() {
        packageBidding("2");
        QryDemanderQuotationBillPkgListRspBO rsp = demander();

        // On a selling inquiry the highest wins: P1 goes to q3 at 45 and P2 to s2 at 70.
        assertThat(byPkg(rsp.getPackageList()).get(p1).getQuotationId()).isEqualTo(q3);
        assertThat(byPkg(rsp.getPackageList()).get(p1).getHighestQuoteAmount()).isEqualByComparingTo("45");
        assertThat(byPkg(rsp.getPackageList()).get(p2).getSupplierId()).isEqualTo(s2);
    }

    private QryDemanderQuotationBillPkgListRspBO demander() {
        QryDemanderQuotationBillPkgListReqBO req = new QryDemanderQuotationBillPkgListReqBO();
        req.setInquiryId(inquiryId);
        return feign(QryDemanderQuotationBillPkgListService.class).qryDemanderQuotationBillPkgList(req);
    }

    @Test
    void packageHistoryMarksTheLeaderAndHidesOtherSuppliersFromASupplier() {
        packageBidding("1");
        QryQuotationPkgHistoryListReqBO req = new QryQuotationPkgHistoryListReqBO();
        req.setInquiryId(inquiryId);
        req.setInquiryPkgId(p1);
        req.setIsSupplier("Y");
        req.setSupplierId(s1);
        QryQuotationPkgHistoryListRspBO rsp = feign(QryQuotationPkgHistoryListService.class).qryQuotationPkgHistoryList(req);

        // The package total of 50 comes from matePkg's 500000.
        assertThat(rsp.getPkgTotalAmount()).isEqualByComparingTo("50");
        Map<Long, QuotationPackageBO> byQuotation = rsp.getPackageList().stream()
                .collect(Collectors.toMap(QuotationPackageBO::getQuotationId, Function.identity()));
        // There are three entries because s1's historical round has no P1 row. q2 at 35 leads and
        // q1 at 40 is out. s1 sees its own supplier id, while other suppliers' names come back
        // masked.
        assertThat(byQuotation).hasSize(3);
        assertThat(byQuotation.get(q2).getQuotationStatusName()).isEqualTo("领先");
        assertThat(byQuotation.get(q1).getQuotationStatusName()).isEqualTo("出局");
        assertThat(byQuotation.get(q1).getSupplierId()).isEqualTo(s1);
        assertThat(byQuotation.get(q2).getSupplierName()).isEqualTo("****");
        // An unknown package id gives 9999.
        req.setInquiryPkgId("none");
        assertThat(feign(QryQuotationPkgHistoryListService.class).qryQuotationPkgHistoryList(req).getRespCode()).isEqualTo("9999");
    }

    @Test
    void allQuotationsOfAnInquiryAreComparedWithTheirAverage() {
        packageBidding("1");
        QryInquiryAllQuotationBillListReqBO req = new QryInquiryAllQuotationBillListReqBO();
        req.setInquiryId(inquiryId);
        QryInquiryAllQuotationBillListRspBO rsp = feign(QryInquiryAllQuotationBillListService.class).qryInquiryAllQuotationBillList(req);

        // The average is (100 + 105 + 45) / 3 = 83.33, with the historical 110 left out. Only 45
        // lies below it and 100 and 105 above, giving 1 and 2.
        assertThat(rsp.getAverageAmount()).isEqualByComparingTo("83.33");
        assertThat(rsp.getLowerAaverageAmountNumber()).isEqualTo(1);
        assertThat(rsp.getHigherAaverageAmountNumber()).isEqualTo(2);
        assertThat(rsp.getQuotationBillBOList()).extracting(b -> b.getQuotationId()).containsExactlyInAnyOrder(q1, q2, q3);
    }

    @Test
    void everyInquiryDetailListsItsQuotedPricesAroundTheAveragePrice() {
        long inquiry = mate("21", 2005, "1", 1, minutes(-60), minutes(-10));
        // One detail of quantity 20000 (2) is quoted at 100000 and 80000, which read as 10 and 8.
        // Their average is 9, with one quote on each side, and the amounts 200000 and 160000 are
        // each price × 2.
        long detail = detail(inquiry, null, 20000L);
        long a = quotation(inquiry, newId(), 4002, "1", 200000L);
        long b = quotation(inquiry, newId(), 4002, "1", 160000L);
        quotationItem(a, detail, null, 100000L, 20000L);
        quotationItem(b, detail, null, 80000L, 20000L);

        QryInquiryAllQuotationBillItemReqBO req = new QryInquiryAllQuotationBillItemReqBO();
        req.setInquiryId(inquiry);
        QryInquiryAllQuotationBillItemRspBO rsp = feign(QryInquiryAllQuotationBillItemService.class).qryInquiryAllQuotationBillItem(req);

        assertThat(rsp.getDetailList()).singleElement().satisfies(d -> {
            assertThat(d.getInquiryItemId()).isEqualTo(detail);
            assertThat(d.getAverageAmount()).isEqualByComparingTo("9");
            assertThat(d.getLowerAaverageAmountNumber()).isEqualTo(1);
            assertThat(d.getHigherAaverageAmountNumber()).isEqualTo(1);
            assertThat(d.getQuotationInfoList()).extracting(i -> i.getQuotePrice().stripTrailingZeros().toPlainString())
                    .containsExactlyInAnyOrder("10", "8");
            assertThat(d.getQuotationSupplierInfoList()).hasSize(2);
        });
        // An unknown inquiry id gives 9999.
        req.setInquiryId(newId());
        assertThat(feign(QryInquiryAllQuotationBillItemService.class).qryInquiryAllQuotationBillItem(req).getRespCode())
                .isEqualTo("9999");
    }

    /** 报价只填承诺交货天数、无承诺日期且未成交：明细显示“下单之日后N天” */
    @Test
    void quotedItemShowsThePromisedDaysWhenNoDeliveryDateIsPromised() {
        long inquiry = mate("21", 2005, "1", 1, minutes(-60), minutes(-10));
        long detail = detail(inquiry, null, 20000L);
        quotationItem(quotation(inquiry, newId(), 4002, "1", 200000L, "DELIVERY_INT_PROMISE", 7), detail, null, 100000L, 20000L);

        QryInquiryAllQuotationBillItemReqBO req = new QryInquiryAllQuotationBillItemReqBO();
        req.setInquiryId(inquiry);

        assertThat(feign(QryInquiryAllQuotationBillItemService.class).qryInquiryAllQuotationBillItem(req).getDetailList())
                .singleElement().satisfies(d -> assertThat(d.getQuotationInfoList()).singleElement()
                        .satisfies(i -> assertThat(i.getDeliveryDatePromise()).isEqualTo("下单之日后7天")));
    }

    @Test
    void marginPaymentIsCopiedToEveryQuotationOfTheRegistration() {
        long inquiry = mate("23", 2003, "1", 2, minutes(-10), minutes(60));
        long registId = newId();
        // Both quotations share REGIST_ID and start at PAY_STATUS "1", one at 4001 with no amount
        // and one at 4002 with an amount. Updating by registration id sets PAY_STATUS and
        // PAY_USER_NAME on each of them.
        long a = quotation(inquiry, newId(), 4001, "0", null, "REGIST_ID", registId, "PAY_STATUS", "1");
        long b = quotation(inquiry, newId(), 4002, "1", 10000L, "REGIST_ID", registId, "PAY_STATUS", "1");
        UpdateQuotationMarginPayReqBO req = new UpdateQuotationMarginPayReqBO();
        req.setRegistId(registId);
        req.setPayStatus("2");
        req.setPayUserName("财务");

        assertThat(feign(UpdateQuotationMarginPayService.class).updateQuotationMarginPay(req).getRespCode()).isEqualTo("0000");
        assertThat(rows("SELECT PAY_STATUS, PAY_USER_NAME FROM d_iqr_quotation WHERE QUOTATION_ID IN (?, ?)", a, b))
                .allSatisfy(r -> assertThat(r).containsEntry("PAY_STATUS", "2").containsEntry("PAY_USER_NAME", "财务"));
        // An unknown registration id gives a message containing 无需更新 (no update needed).
        req.setRegistId(newId());
        assertThat(feign(UpdateQuotationMarginPayService.class).updateQuotationMarginPay(req).getRespDesc()).contains("无需更新");
    }

    @Test
    void quotationStatusChangesForEveryQuotationOfTheInquiry() {
        long inquiry = mate("23", 2006, "1", 1, minutes(-60), minutes(-1));
        long a = quotation(inquiry, newId(), 40014, "1", 10000L);
        long b = quotation(inquiry, newId(), 40014, "2", 9000L);
        UpdateQuotationStatusReqBO req = new UpdateQuotationStatusReqBO();
        req.setInquiryId(inquiry);
        // updateType 2 moves every quotation of the inquiry from 40014 to 40015 / 41014.
        // updateType 1 then moves a to 40013; only the row is checked, not that second response.
        req.setUpdateType(2);

        assertThat(hsf(UpdateQuotationStatusService.class).updateQuotationStatus(req).getRespCode()).isEqualTo("0000");
        assertThat(rows("SELECT DOC_STATUS, NODE_STATUS FROM d_iqr_quotation WHERE QUOTATION_ID IN (?, ?)", a, b))
                .allSatisfy(r -> assertThat(r).containsEntry("DOC_STATUS", 40015).containsEntry("NODE_STATUS", 41014));
        req.setUpdateType(1);
        hsf(UpdateQuotationStatusService.class).updateQuotationStatus(req);
        assertThat(jdbc.queryForObject("SELECT DOC_STATUS FROM d_iqr_quotation WHERE QUOTATION_ID = ?", Integer.class, a))
                .isEqualTo(40013);
    }

    @Test
    void endedBiddingsOfASupplierShowHowManyOfItsSectionsItHolds() {
        long supplier = newId();
        // The ended inquiry is registered by the supplier for two sections, and the supplier holds
        // one winning quotation on it, which yields the partial name 部分持有. The 2006 inquiry has no
        // link to this supplier and does not appear.
        long ended = mate("23", 2008, "1", 1, minutes(-120), minutes(-5));
        mate("23", 2006, "1", 1, minutes(-30), minutes(60));
        long registId = newId();
        insert("d_iqr_regist_doc", "REGIST_ID", registId, "INQUIRY_ID", ended, "SUPPLIER_ID", supplier, "PAY_STATUS", "2",
                "VALID_STATUS", 1);
        for (int i = 0; i < 2; i++) {
            insert("d_iqr_regist_detail", "REGIST_ITEM_ID", newId(), "REGIST_ID", registId, "BIDSECTION_ID", newId(), "VALID_STATUS", 1);
        }
        quotation(ended, supplier, 40015, "2", 10000L, "REVIEW_RESULT", 1);

        QryQuotationBillListReqBO req = new QryQuotationBillListReqBO();
        req.setSupplierId(supplier);
        req.setPageNo(1);
        req.setPageSize(10);
        QryQuotationBillListRspBO rsp = hsf(QrySupBidEndListService.class).qrySupBidEndList(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getRows()).singleElement().satisfies(b -> {
            assertThat(b.getInquiryId()).isEqualTo(ended);
            assertThat(b.getReviewResultName()).isEqualTo("部分持有");
        });
    }

    /**
     * Collectors.toMap throws IllegalStateException on a duplicate key, so each package id may
     * appear only once in the list passed in. The byQuotation map in the history test has the same
     * limit.
     */
    private static Map<String, QuotationPackageBO> byPkg(java.util.List<QuotationPackageBO> packages) {
        return packages.stream().collect(Collectors.toMap(QuotationPackageBO::getInquiryPkgId, Function.identity()));
    }
}
