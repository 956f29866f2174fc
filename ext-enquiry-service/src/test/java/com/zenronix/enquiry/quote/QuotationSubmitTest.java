/*
 * Exercises the quotation lifecycle end to end through the service clients returned by feign(...),
 * then checks the database with row, rows and jdbc. Most scenarios build inquiry and quotation
 * rows with helpers from QuoteTestSupport and then call the services in a fixed order: open a
 * quotation with selectType 2 to get a redisNo, write prices under that redisNo, then submit with
 * the same redisNo. Requests and responses carry amounts as decimals, but the tables store them as
 * longs scaled by 10000, so 3 becomes 30000 and 12.5 becomes 125000. Price and amount columns hold
 * 0 in plain form; the real value sits only in the *_SEC columns, which the tests read back
 * through unseal with the owning quotation id.
 */
package com.zenronix.enquiry.quote;

import static org.assertj.core.api.Assertions.assertThat;

import com.zenronix.enquiry.api.performlist.bo.UpdateQuotationBillItemReqBO;
import com.zenronix.enquiry.api.performlist.bo.UpdateQuotationBillItemRspBO;
import com.zenronix.enquiry.api.performlist.service.UpdateQuotationBillItemService;
import com.zenronix.enquiry.api.quote.bo.CheckUpdateQuotationBillReqBO;
import com.zenronix.enquiry.api.quote.bo.CreateQuotationBillByRegistReqBO;
import com.zenronix.enquiry.api.quote.bo.CreateQuotationBillByRegistRspBO;
import com.zenronix.enquiry.api.quote.bo.GenerateQuotationBillReqBO;
import com.zenronix.enquiry.api.quote.bo.GenerateQuotationBillRspBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationBillItemReqBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationBillItemRspBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationBillReqBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationBillRspBO;
import com.zenronix.enquiry.api.quote.bo.QuotationAttachmentBO;
import com.zenronix.enquiry.api.quote.bo.QuotationItemBO;
import com.zenronix.enquiry.api.quote.bo.QuotationPackageBO;
import com.zenronix.enquiry.api.quote.bo.QuoteExecOrderDetailBO;
import com.zenronix.enquiry.api.quote.bo.QuoteInquiryDatailBO;
import com.zenronix.enquiry.api.quote.bo.QuoteRegistIqrDocBO;
import com.zenronix.enquiry.api.quote.bo.SubmitQuotationBillReqBO;
import com.zenronix.enquiry.api.quote.bo.SubmitQuotationBillRspBO;
import com.zenronix.enquiry.api.quote.service.CheckUpdateQuotationBillService;
import com.zenronix.enquiry.api.quote.service.CreateQuotationBillByRegistService;
import com.zenronix.enquiry.api.quote.service.GenerateQuotationBillService;
import com.zenronix.enquiry.api.quote.service.QryQuotationBillItemByRedisNoService;
import com.zenronix.enquiry.api.quote.service.QryQuotationBillService;
import com.zenronix.enquiry.api.quote.service.QuotationBillItemService;
import com.zenronix.enquiry.api.quote.service.SubmitQuotationBillService;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * 报价单的生成、校验、提交与多轮报价：草稿单（4001）提交后为 4002，再次报价时另生成新报价单并把旧单置为历史；
 * 金额只以按报价单ID加密的密文存放。
 */
class QuotationSubmitTest extends QuoteTestSupport {

    /**
     * One registered supplier has two inquiry lines in package P<inquiryId> and a registration
     * attachment. Generation runs twice, and only the first run may write rows.
     */
    @Test
    void generateCreatesOneDraftQuotationPerRegisteredSupplierAndRefusesASecondRun() {
        // Doc type 23 inquiry; the two minutes(...) offsets put the current time inside its
        // window, from ten minutes ago to an hour ahead.
        long inquiryId = mate("23", 2003, "1", 2, minutes(-10), minutes(60));
        String pkgId = "P" + inquiryId;
        // Quantities 20000 and 50000 are the scaled form of 2 and 5, and the quotation items must
        // carry them unchanged.
        long item1 = detail(inquiryId, pkgId, 20000L);
        long item2 = detail(inquiryId, pkgId, 50000L);
        long registId = newId();
        long supplierId = newId();
        // This is the only registration for the inquiry, so the single generated quotation is
        // found by REGIST_ID, and its MARGIN_AMOUNT 50000 must reappear on the quotation.
        insert("d_iqr_regist_doc", "REGIST_ID", registId, "INQUIRY_ID", inquiryId, "SUPPLIER_ID", supplierId, "SUPPLIER_NAME", "甲公司",
                "DOC_TYPE", "23", "QUOTE_METHOD", 2, "MARGIN_AMOUNT", 50000L, "PAY_STATUS", "2", "REGIST_TIME", minutes(-30),
                "VALID_STATUS", 1);
        // One registration detail per inquiry item; QUOTE_DETAIL_NUM 2 and QUOTE_PKG_DETAIL_NUM 2
        // below count these two lines.
        for (long item : new long[]{item1, item2}) {
            insert("d_iqr_regist_detail", "REGIST_ITEM_ID", newId(), "REGIST_ID", registId, "INQUIRY_ID", inquiryId,
                    "INQUIRY_PKG_ID", pkgId, "INQUIRY_ITEM_ID", item, "VALID_STATUS", 1);
        }
        // OBJECT_TYPE 3 ties the attachment to the registration, and generation copies its name
        // into d_iqr_quotation_attach.
        insert("r_plan_attachment_info", "ATTACHMENT_ID", newId(), "OBJECT_ID", registId, "OBJECT_TYPE", 3,
                "ATTACHMENT_NAME", "资质.pdf", "ATTACHMENT_URL", "/files/a.pdf", "VALID_FLAG", "1");

        GenerateQuotationBillReqBO req = new GenerateQuotationBillReqBO();
        req.setInquiryId(inquiryId);
        GenerateQuotationBillRspBO rsp = feign(GenerateQuotationBillService.class).addQuotationBill(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        Map<String, Object> q = row("SELECT * FROM d_iqr_quotation WHERE REGIST_ID = ?", registId);
        Object quotationId = q.get("QUOTATION_ID");
        // A fresh quotation is a draft: DOC_STATUS 4001, NODE_STATUS 4101, round "0" and
        // HIS_STATUS "1". A later round sets the old bill's HIS_STATUS to "2".
        assertThat(q).containsEntry("INQUIRY_ID", inquiryId).containsEntry("SUPPLIER_ID", supplierId)
                .containsEntry("DOC_STATUS", 4001).containsEntry("NODE_STATUS", 4101).containsEntry("QUOTE_ROUNDS", "0")
                .containsEntry("HIS_STATUS", "1").containsEntry("VALID_STATUS", 1).containsEntry("QUOTE_DETAIL_NUM", 2)
                .containsEntry("MARGIN_AMOUNT", 50000L);
        // The package id is the quotation id with "-1" appended, so quotation 500 would give
        // package 500-1.
        assertThat(row("SELECT * FROM d_iqr_quotation_pkg WHERE QUOTATION_ID = ?", quotationId))
                .containsEntry("QUOTATION_PKG_ID", quotationId + "-1").containsEntry("INQUIRY_PKG_ID", pkgId)
                .containsEntry("QUOTE_PKG_DETAIL_NUM", 2).containsEntry("DOC_STATUS", 4001);
        // Each item is rendered as id/package/quantity, so one comparison checks all three columns
        // on both rows.
        assertThat(rows("SELECT INQUIRY_ITEM_ID, INQUIRY_PKG_ID, PURCHASE_NUM FROM d_iqr_quotation_item WHERE QUOTATION_ID = ?"
                + " ORDER BY INQUIRY_ITEM_ID", quotationId)).extracting(m -> m.get("INQUIRY_ITEM_ID") + "/" + m.get("INQUIRY_PKG_ID")
                + "/" + m.get("PURCHASE_NUM")).containsExactly(item1 + "/" + pkgId + "/20000", item2 + "/" + pkgId + "/50000");
        assertThat(jdbc.queryForObject("SELECT ATTACHMENT_NAME FROM d_iqr_quotation_attach WHERE QUOTATION_ID = ?", String.class,
                quotationId)).isEqualTo("资质.pdf");

        // Repeating the identical request must fail with 9999, name the supplier 甲公司 in the
        // message and leave the inquiry's quotation count at one.
        GenerateQuotationBillRspBO again = feign(GenerateQuotationBillService.class).addQuotationBill(req);
        assertThat(again.getRespCode()).isEqualTo("9999");
        assertThat(again.getRespDesc()).contains("甲公司").contains("不可以重复生成");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_iqr_quotation WHERE INQUIRY_ID = ?", Integer.class, inquiryId))
                .isEqualTo(1);
    }

    /**
     * Creation here is driven by request objects alone, with no inquiry rows inserted. The same
     * request is then repeated with a closed doc status.
     */
    @Test
    void createByRegistBuildsItemsFromEveryInquiryDetailAndRefusesAClosedInquiry() {
        long inquiryId = newId();
        long registId = newId();
        CreateQuotationBillByRegistReqBO req = new CreateQuotationBillByRegistReqBO();
        // Doc status 2003 is accepted; the same request switched to 2005 is refused at the end.
        QuoteExecOrderDetailBO exec = new QuoteExecOrderDetailBO();
        exec.setDocStatus(2003);
        exec.setDocType("21");
        exec.setQuoteMethod(1);
        exec.setQuoteTimeLimit(1);
        exec.setQuoteEndDate("2099-01-01 10:00:00");
        req.setQuoteExecOrderDetailBO(exec);
        QuoteRegistIqrDocBO regist = new QuoteRegistIqrDocBO();
        regist.setRegistId(registId);
        regist.setInquiryId(inquiryId);
        regist.setSupplierId(7L);
        regist.setDocType("21");
        regist.setQuoteMethod(1);
        // The margin is stored scaled: 12.5 × 10000 = 125000.
        regist.setMarginAmount(new BigDecimal("12.5"));
        req.setQuoteRegistIqrDocBO(regist);
        QuoteInquiryDatailBO d1 = new QuoteInquiryDatailBO();
        d1.setInquiryItemId(11L);
        // Goods numbers 3 and 4 become PURCHASE_NUM 30000 and 40000 on the two items, in
        // INQUIRY_ITEM_ID order.
        d1.setGoodsNumber(new BigDecimal("3"));
        QuoteInquiryDatailBO d2 = new QuoteInquiryDatailBO();
        d2.setInquiryItemId(12L);
        d2.setGoodsNumber(new BigDecimal("4"));
        req.setQuoteInquiryDatailBOList(Arrays.asList(d1, d2));

        CreateQuotationBillByRegistRspBO rsp = feign(CreateQuotationBillByRegistService.class).CreateQuotationBillByRegist(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        Map<String, Object> q = row("SELECT * FROM d_iqr_quotation WHERE REGIST_ID = ?", registId);
        // QUOTE_TIME_LIMIT is taken from the exec order, and QUOTE_DETAIL_NUM counts the two
        // inquiry details.
        assertThat(q).containsEntry("DOC_STATUS", 4001).containsEntry("QUOTE_TIME_LIMIT", 1).containsEntry("MARGIN_AMOUNT", 125000L)
                .containsEntry("QUOTE_DETAIL_NUM", 2);
        assertThat(jdbc.queryForList("SELECT PURCHASE_NUM FROM d_iqr_quotation_item WHERE QUOTATION_ID = ? ORDER BY INQUIRY_ITEM_ID",
                Long.class, q.get("QUOTATION_ID"))).containsExactly(30000L, 40000L);

        // A fresh regist id keeps the first quotation out of the refusal check, and the count by
        // that id proves nothing was written.
        exec.setDocStatus(2005);
        regist.setRegistId(newId());
        CreateQuotationBillByRegistRspBO closed = feign(CreateQuotationBillByRegistService.class).CreateQuotationBillByRegist(req);
        assertThat(closed.getRespCode()).isEqualTo("9999");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_iqr_quotation WHERE REGIST_ID = ?", Integer.class,
                regist.getRegistId())).isZero();
    }

    /**
     * Each case pairs an inquiry with a quotation state and compares the code returned by
     * getRespCodeFrond.
     */
    @Test
    void checkUpdateAllowsADraftOnlyWhileTheInquiryTakesQuotes() {
        // Three inquiries are used: an open type 21, a type 21 whose window ended ten minutes ago,
        // and an open type 22 combined with a round limit.
        long open = mate("21", 2003, "1", 1, minutes(-10), minutes(60));
        long closed = mate("21", 2003, "1", 1, minutes(-60), minutes(-10));
        long rounds = mate("22", 2003, "1", 1, minutes(-10), minutes(60));
        // A draft in round "0" on an open inquiry may be edited.
        assertThat(check(quotation(open, 1L, 4001, "0", null))).isEqualTo("0000");
        // Once submitted in round "1", a type 21 quotation without a QUOTE_TIME_LIMIT override is
        // refused.
        assertThat(check(quotation(open, 2L, 4002, "1", 10000L))).isEqualTo("9900");
        // Even a draft is refused once the inquiry window has passed.
        assertThat(check(quotation(closed, 3L, 4001, "0", null))).isEqualTo("9900");
        // With QUOTE_TIME_LIMIT 2, a round-1 quotation may still change, but round 2 has reached
        // the limit and is refused.
        assertThat(check(quotation(rounds, 4L, 4002, "1", 10000L, "QUOTE_TIME_LIMIT", 2))).isEqualTo("0000");
        assertThat(check(quotation(rounds, 5L, 4002, "2", 10000L, "QUOTE_TIME_LIMIT", 2))).isEqualTo("9900");
        // An id with no quotation row yields 9999 rather than 9900.
        assertThat(check(newId())).isEqualTo("9999");
    }

    private String check(long quotationId) {
        CheckUpdateQuotationBillReqBO req = new CheckUpdateQuotationBillReqBO();
        req.setQuotationId(quotationId);
        return feign(CheckUpdateQuotationBillService.class).checkUpdateQuotationBill(req).getRespCodeFrond();
    }

    /** 打开草稿、录入价格（密封写入中间表）、提交、查明细：整个报价经 HTTP 完成 */
    @Test
    void submitOfADraftSealsTheAmountAndCountsTheQuotationOnTheInquiry() {
        // A type 21 inquiry with one item of quantity 30000 (3 units) and a draft quotation with
        // no amount.
        long inquiryId = mate("21", 2003, "1", 1, minutes(-10), minutes(60));
        long inquiryItemId = detail(inquiryId, null, 30000L);
        long quotationId = quotation(inquiryId, newId(), 4001, "0", null);
        long itemId = quotationItem(quotationId, inquiryItemId, null, null, 30000L);
        // Opening with selectType 2 copies the items into d_iqr_quotation_item_mid and returns the
        // redisNo that every later call here uses.
        String redisNo = open(quotationId).getRedisNo();

        // Price 10 for 3 units gives a sealed price of 10 × 10000 = 100000 and a sealed amount of
        // 30 × 10000 = 300000. The plain QUOTE_PRICE stays 0.
        assertThat(enterPrice(quotationId, redisNo, "10").getRespCode()).isEqualTo("0000");
        Map<String, Object> mid = row("SELECT * FROM d_iqr_quotation_item_mid WHERE REDIS_NO = ?", redisNo);
        assertThat(mid).containsEntry("QUOTATION_ITEM_ID", itemId).containsEntry("QUOTE_PRICE", 0L).containsEntry("BRAND", "牌子");
        assertThat(unseal(mid.get("QUOTE_PRICE_SEC"), quotationId)).isEqualTo(100000L);
        assertThat(unseal(mid.get("QUOTE_AMOUNT_SEC"), quotationId)).isEqualTo(300000L);

        // A draft is updated in place on submit, so the response carries the same quotation id.
        SubmitQuotationBillRspBO rsp = feign(SubmitQuotationBillService.class).submitQuotationBill(submit(quotationId, inquiryId, redisNo));

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getQuotationId()).isEqualTo(quotationId);
        Map<String, Object> q = row("SELECT * FROM d_iqr_quotation WHERE QUOTATION_ID = ?", quotationId);
        // Submission moves the draft to 4002/4102 and round "1", and stores the contact name and
        // IP set by submit.
        assertThat(q).containsEntry("DOC_STATUS", 4002).containsEntry("NODE_STATUS", 4102).containsEntry("QUOTE_ROUNDS", "1")
                .containsEntry("AMOUNT", 0L).containsEntry("QUOTE_IP_ADDR", "10.1.1.1").containsEntry("SUPPLIER_CONTACT_NAME", "张三");
        assertThat(unseal(q.get("AMOUNT_SEC"), quotationId)).isEqualTo(300000L);
        Map<String, Object> item = row("SELECT * FROM d_iqr_quotation_item WHERE QUOTATION_ITEM_ID = ?", itemId);
        assertThat(item).containsEntry("BRAND", "牌子").containsEntry("MANUFACTURER", "厂家");
        assertThat(unseal(item.get("QUOTE_PRICE_SEC"), quotationId)).isEqualTo(100000L);
        // The inquiry row counts the quotation and lists its id as a JSON array, e.g. "[" +
        // quotationId + "]".
        assertThat(row("SELECT QUOTATION_NUM, QUOTATION_IDS_JSON FROM d_iqr_inquiry_mate WHERE INQUIRY_ID = ?", inquiryId))
                .containsEntry("QUOTATION_NUM", 1).containsEntry("QUOTATION_IDS_JSON", "[" + quotationId + "]");
        QryQuotationBillItemReqBO list = new QryQuotationBillItemReqBO();
        list.setQuotationId(quotationId);
        // The item query returns the unsealed amount: 300000 / 10000 = 30.
        assertThat(feign(QuotationBillItemService.class).qryQuotationBillItem(list).getRows()).singleElement()
                .satisfies(i -> assertThat(i.getQuoteAmount()).isEqualByComparingTo("30"));
    }

    /**
     * Doc type 22 with QUOTE_TIME_LIMIT 2: a submitted round-1 quotation priced at 10 gets exactly
     * one more round, and that round may not exceed the earlier total.
     */
    @Test
    void nextRoundCopiesTheQuotationUnderANewIdUntilTheRoundLimitAndMayNotRaiseThePrice() {
        long inquiryId = mate("22", 2003, "1", 1, minutes(-10), minutes(60));
        long inquiryItemId = detail(inquiryId, null, 30000L);
        // Round-1 quotation already submitted with sealed amount 300000 (30); its item has price
        // 100000 (10) and quantity 30000 (3).
        long first = quotation(inquiryId, newId(), 4002, "1", 300000L, "QUOTE_TIME_LIMIT", 2);
        quotationItem(first, inquiryItemId, null, 100000L, 30000L, "BRAND", "牌子", "MANUFACTURER", "厂家");

        // 打开报价单（selectType=2）：明细拷入中间表，按返回的 redisNo 录入价格后提交
        QryQuotationBillRspBO opened = open(first);
        String redisNo = opened.getRedisNo();
        // Opening reports the round the next submit will produce, "2", and copies the single item
        // into the mid table under the returned redisNo.
        assertThat(opened.getQuotationBillInfo().getQuoteRounds()).isEqualTo("2");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_iqr_quotation_item_mid WHERE REDIS_NO = ? AND QUOTATION_ID = ?",
                Integer.class, redisNo, first)).isEqualTo(1);

        // Price 12 gives 12 × 3 = 36, above the earlier total of 30, so submit returns 9900 with a
        // message naming 30.
        enterPrice(first, redisNo, "12");
        SubmitQuotationBillRspBO higher = feign(SubmitQuotationBillService.class).submitQuotationBill(submit(first, inquiryId, redisNo));
        assertThat(higher.getRespCode()).isEqualTo("9900");
        assertThat(higher.getRespDesc()).contains("不可以高于30");

        // The same redisNo can be priced again; 9 × 3 = 27 stays under 30 and is accepted.
        enterPrice(first, redisNo, "9");
        SubmitQuotationBillRspBO lower = feign(SubmitQuotationBillService.class).submitQuotationBill(submit(first, inquiryId, redisNo));
        assertThat(lower.getRespCode()).isEqualTo("0000");
        // A submitted quotation is not changed in place. The new round gets a new id that points
        // back through LAST_ROUND_QUOTATION_ID.
        long second = lower.getQuotationId();
        assertThat(second).isNotEqualTo(first);
        Map<String, Object> q2 = row("SELECT * FROM d_iqr_quotation WHERE QUOTATION_ID = ?", second);
        assertThat(q2).containsEntry("LAST_ROUND_QUOTATION_ID", first).containsEntry("QUOTE_ROUNDS", "2")
                .containsEntry("DOC_STATUS", 4002).containsEntry("HIS_STATUS", "1").containsEntry("AMOUNT", 0L);
        // The new bill is sealed under its own id, 27 × 10000 = 270000, and the old bill is marked
        // HIS_STATUS "2".
        assertThat(unseal(q2.get("AMOUNT_SEC"), second)).isEqualTo(270000L);
        assertThat(jdbc.queryForObject("SELECT HIS_STATUS FROM d_iqr_quotation WHERE QUOTATION_ID = ?", String.class, first))
                .isEqualTo("2");
        Map<String, Object> item2 = row("SELECT * FROM d_iqr_quotation_item WHERE QUOTATION_ID = ?", second);
        // The copied item is also sealed under the new id: price 9 gives 90000 and amount 27 gives
        // 270000.
        assertThat(unseal(item2.get("QUOTE_PRICE_SEC"), second)).isEqualTo(90000L);
        assertThat(unseal(item2.get("QUOTE_AMOUNT_SEC"), second)).isEqualTo(270000L);

        // Round 2 now equals QUOTE_TIME_LIMIT 2, so a further submit against the new quotation is
        // refused with a message about the limit.
        SubmitQuotationBillRspBO third = feign(SubmitQuotationBillService.class).submitQuotationBill(submit(second, inquiryId, redisNo));
        assertThat(third.getRespCode()).isEqualTo("9900");
        assertThat(third.getRespDesc()).contains("上限");
    }

    /** 竞价单：草稿提交时报价包记下轮次；再次报价时附件挂到新报价单下 */
    @Test
    void biddingSubmitCountsThePackageRoundAndLinksAttachmentsToTheNewQuotation() {
        // Doc type 23 with a package total of 500000 (50). The draft has a package row in round 0
        // and one item in that package.
        long inquiryId = mate("23", 2003, "1", 1, minutes(-10), minutes(60));
        String pkgId = matePkg(inquiryId, 500000L);
        long inquiryItemId = detail(inquiryId, pkgId, 30000L);
        long draft = quotation(inquiryId, newId(), 4001, "0", null);
        quotationPkg(draft, inquiryId, pkgId, 4001, 0L);
        quotationItem(draft, inquiryItemId, pkgId, null, 30000L);
        String redisNo = open(draft).getRedisNo();
        enterPrice(draft, redisNo, "10");
        // submit(...) sets no packages, so one QuotationPackageBO naming pkgId is added; that
        // package row then records QUOTE_ROUNDS "1".
        SubmitQuotationBillReqBO req = submit(draft, inquiryId, redisNo);
        QuotationPackageBO pkg = new QuotationPackageBO();
        pkg.setInquiryPkgId(pkgId);
        req.setPackageList(Collections.singletonList(pkg));

        assertThat(feign(SubmitQuotationBillService.class).submitQuotationBill(req).getRespCode()).isEqualTo("0000");
        assertThat(row("SELECT * FROM d_iqr_quotation_pkg WHERE QUOTATION_ID = ?", draft)).containsEntry("QUOTE_ROUNDS", "1");

        // The same request is sent again after the draft became 4002, so it is handled as a new
        // round with a new id. The attachment is stored under that new id only.
        QuotationAttachmentBO attachment = new QuotationAttachmentBO();
        attachment.setAttachmentName("报价说明.pdf");
        req.setQuoteAttachmentInfoList(Collections.singletonList(attachment));
        SubmitQuotationBillRspBO again = feign(SubmitQuotationBillService.class).submitQuotationBill(req);

        assertThat(again.getRespCode()).isEqualTo("0000");
        assertThat(again.getQuotationId()).isNotEqualTo(draft);
        assertThat(jdbc.queryForList("SELECT ATTACHMENT_NAME FROM d_iqr_quotation_attach WHERE QUOTATION_ID = ?", String.class,
                again.getQuotationId())).containsExactly("报价说明.pdf");
    }

    /**
     * Both refusals must leave the draft at 4001. A missing redisNo gives 9999 with a message
     * naming RedisNo, and an unknown quotation id gives 9900.
     */
    @Test
    void submitNeedsAnExistingQuotationAndARedisNo() {
        long inquiryId = mate("21", 2003, "1", 1, minutes(-10), minutes(60));
        long quotationId = quotation(inquiryId, newId(), 4001, "0", null);
        SubmitQuotationBillRspBO noRedisNo = feign(SubmitQuotationBillService.class).submitQuotationBill(submit(quotationId, inquiryId, null));
        assertThat(noRedisNo.getRespCode()).isEqualTo("9999");
        assertThat(noRedisNo.getRespDesc()).contains("RedisNo");
        assertThat(feign(SubmitQuotationBillService.class).submitQuotationBill(submit(newId(), inquiryId, "x")).getRespCode())
                .isEqualTo("9900");
        assertThat(jdbc.queryForObject("SELECT DOC_STATUS FROM d_iqr_quotation WHERE QUOTATION_ID = ?", Integer.class, quotationId))
                .isEqualTo(4001);
    }

    /**
     * The submitted type 23 quotation shows its sealed 420000 as 42 and the package total 500000
     * as 50. The OBJECT_TYPE 2 attachment on the inquiry appears in the exec order info.
     */
    @Test
    void quotationDetailShowsTheUnsealedAmountPackagesAndTheInquiryAttachments() {
        long inquiryId = mate("23", 2003, "1", 2, minutes(-10), minutes(60));
        String pkgId = matePkg(inquiryId, 500000L);
        long quotationId = quotation(inquiryId, newId(), 4002, "1", 420000L);
        quotationPkg(quotationId, inquiryId, pkgId, 4002, 420000L);
        insert("r_plan_attachment_info", "ATTACHMENT_ID", newId(), "OBJECT_ID", inquiryId, "OBJECT_TYPE", 2,
                "ATTACHMENT_NAME", "询价文件.docx", "VALID_FLAG", "1");

        QryQuotationBillReqBO req = new QryQuotationBillReqBO();
        req.setQuotationId(quotationId);
        QryQuotationBillRspBO rsp = feign(QryQuotationBillService.class).qryQuotationBillById(req);

        assertThat(rsp.getQuotationBillInfo().getAmount()).isEqualByComparingTo("42");
        assertThat(rsp.getExecOrderInfo().getDocType()).isEqualTo("23");
        assertThat(rsp.getExecOrderInfo().getInquiryAttachmentInfoList()).hasSize(1);
        assertThat(rsp.getPackageList()).singleElement().satisfies(p -> {
            assertThat(p.getInquiryPkgId()).isEqualTo(pkgId);
            assertThat(p.getAmount()).isEqualByComparingTo("42");
            assertThat(p.getPkgTotalAmount()).isEqualByComparingTo("50");
        });
        // Without selectType 2 the detail query returns no redisNo.
        assertThat(rsp.getRedisNo()).isNull();
    }

    /** 交货期方式 2（下单后若干天）：需求信息显示天数，不被需求单上存着的到货日期盖掉 */
    @Test
    void quotationDetailShowsTheDaysAfterOrderForDeliveryMethodTwo() {
        // DELIVERY_DATE_METHOD 2 with REQ_ARRIVAL_TIME_INT 15 must render as 下单后15天, even though
        // REQ_ARRIVAL_DATE is also set to a day ahead.
        long planId = newId();
        insert("d_plan_material", "PLAN_ID", planId, "DELIVERY_DATE_METHOD", 2, "REQ_ARRIVAL_TIME_INT", 15,
                "REQ_ARRIVAL_DATE", minutes(60 * 24), "VALID_STATUS", 1);
        // The extra PLAN_ID pair links the inquiry to the plan row above.
        long inquiryId = mate("21", 2003, "1", 1, minutes(-10), minutes(60), "PLAN_ID", planId);
        QryQuotationBillReqBO req = new QryQuotationBillReqBO();
        req.setQuotationId(quotation(inquiryId, newId(), 4002, "1", 100000L));

        assertThat(feign(QryQuotationBillService.class).qryQuotationBillById(req).getRequireInfo().getReqArrivalDate())
                .isEqualTo("下单后15天");
    }

    /**
     * The stored item (price 10) is compared with its edited copy (8 entered under the redisNo but
     * never submitted).
     */
    @Test
    void itemQueriesUnsealPricesFromTheQuotationAndFromTheEditedCopy() {
        long inquiryId = mate("21", 2003, "1", 1, minutes(-10), minutes(60));
        long inquiryItemId = detail(inquiryId, "PK", 30000L);
        long quotationId = quotation(inquiryId, newId(), 4002, "1", 300000L);
        long itemId = quotationItem(quotationId, inquiryItemId, "PK", 100000L, 30000L, "BRAND", "牌子");
        String redisNo = open(quotationId).getRedisNo();
        // Entering 8 only writes the mid-table copy, so the saved item still reads 10.
        enterPrice(quotationId, redisNo, "8");

        QryQuotationBillItemReqBO req = new QryQuotationBillItemReqBO();
        req.setQuotationId(quotationId);
        req.setInquiryPkgId("PK");
        req.setRedisNo(redisNo);
        // The saved-item query is filtered to package PK and finds one record; the redisNo query
        // is then sent with the package filter cleared.
        QryQuotationBillItemRspBO saved = feign(QuotationBillItemService.class).qryQuotationBillItem(req);
        req.setInquiryPkgId(null);
        QryQuotationBillItemRspBO edited = feign(QryQuotationBillItemByRedisNoService.class).qryQuotationBillItemByRedisNo(req);

        assertThat(saved.getRecordsTotal()).isEqualTo(1);
        assertThat(saved.getRows()).singleElement().satisfies(i -> {
            assertThat(i.getQuotePrice()).isEqualByComparingTo("10");
            assertThat(i.getBrand()).isEqualTo("牌子");
            assertThat(i.getBudgetPrice()).isEqualByComparingTo("20");
        });
        assertThat(edited.getRows()).singleElement().satisfies(i -> {
            assertThat(i.getQuotePrice()).isEqualByComparingTo("8");
            assertThat(i.getQuotationItemId()).isEqualTo(itemId);
            // Goods number 3 is the unscaled form of the item's 30000.
            assertThat(i.getGoodsNumber()).isEqualByComparingTo("3");
        });
        // A quotation id with no row makes the saved-item query return 9999.
        req.setQuotationId(newId());
        assertThat(feign(QuotationBillItemService.class).qryQuotationBillItem(req).getRespCode()).isEqualTo("9999");
    }

    /** 打开报价单（selectType=2）：报价明细拷入中间表，应答带 redisNo */
    private QryQuotationBillRspBO open(long quotationId) {
        QryQuotationBillReqBO req = new QryQuotationBillReqBO();
        req.setQuotationId(quotationId);
        req.setSelectType(2);
        return feign(QryQuotationBillService.class).qryQuotationBillById(req);
    }

    /** 供应商在编辑页录入价格：取该 redisNo 的明细，填单价、总价（单价 × 数量）与品牌、厂家，经报价单明细修改服务写回 */
    private UpdateQuotationBillItemRspBO enterPrice(long quotationId, String redisNo, String price) {
        // The lines are read back through the redisNo query, so the update carries the item ids
        // and quantities returned for this edit copy.
        QryQuotationBillItemReqBO qry = new QryQuotationBillItemReqBO();
        qry.setQuotationId(quotationId);
        qry.setRedisNo(redisNo);
        List<QuotationItemBO> lines = feign(QryQuotationBillItemByRedisNoService.class).qryQuotationBillItemByRedisNo(qry).getRows();
        for (QuotationItemBO line : lines) {
            line.setQuotePrice(new BigDecimal(price));
            // The total is price × returned purchase number, e.g. 10 × 3 = 30. Prices arrive as
            // strings so that BigDecimal holds them exactly.
            line.setQuoteAmount(line.getQuotePrice().multiply(line.getPurchaseNum()));
            line.setBrand("牌子");
            line.setManufacturer("厂家");
        }
        UpdateQuotationBillItemReqBO req = new UpdateQuotationBillItemReqBO();
        req.setQuotationId(quotationId);
        req.setRedisNo(redisNo);
        req.setQuotationItemList(lines);
        // The update response is returned so callers can check its code; several tests here ignore
        // it.
        return feign(UpdateQuotationBillItemService.class).upQuotationBillItem(req);
    }

    /**
     * Every call uses the same contact name, phone, delivery promise, IP and user. The tests check
     * the IP and contact name on the saved quotation, and a null redisNo is passed through as
     * given.
     */
    private static SubmitQuotationBillReqBO submit(long quotationId, long inquiryId, String redisNo) {
        SubmitQuotationBillReqBO req = new SubmitQuotationBillReqBO();
        req.setQuotationId(quotationId);
        req.setInquiryId(inquiryId);
        req.setRedisNo(redisNo);
        req.setSupplierContactName("张三");
        req.setSupplierContactTele("13800000000");
        req.setDeliveryDatePromise("2030-06-30");
        req.setQuoteIpAddr("10.1.1.1");
        req.setUserId(9L);
        req.setUsername("supplier");
        return req;
    }
}
