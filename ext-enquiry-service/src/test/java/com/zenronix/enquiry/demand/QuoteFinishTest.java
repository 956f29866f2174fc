/*
 * Tests the bidding-result services against rows inserted by the base class helpers. Each test
 * builds an inquiry with mate(), adds quotations and items, calls a service through feign (or hsf
 * for the bid-section poll), then reads rows back to check their status columns. Whole-order
 * choice and give-up use quote method 1 and act on a quotation or an inquiry; per-item ones use
 * method 2 and act on listed item ids. The two poll tests rely on deadlines set a minute in the
 * past, and the opening poll first fixes rows that other tests left behind.
 */
package com.zenronix.enquiry.demand;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Arrays;
import java.util.Collections;

import com.zenronix.enquiry.api.demandlist.bo.*;
import com.zenronix.enquiry.api.quoteFinish.bo.*;
import com.zenronix.enquiry.api.quoteFinish.service.*;
import com.zenronix.enquiry.util.QuoteUtil;

import org.junit.jupiter.api.Test;

/**
 * 竞价结果：选定成交、IP 比对、放弃竞价结果、按明细查报价供应商、开标轮询（够家数开标并解密报价，不够流拍）与包段流标轮询。
 */
class QuoteFinishTest extends DemandTestBase {

    /**
     * quoteItem() returns only the quotation item id, so this reads its inquiry line; the cast
     * needs the column to come back as a Long.
     */
    private long inquiryItemOf(long quotationItemId) {
        return (Long) row("d_iqr_quotation_item", "QUOTATION_ITEM_ID", quotationItemId).get("INQUIRY_ITEM_ID");
    }

    @Test
    void choosingAWholeOrderQuoteClosesTheInquiry() {
        // Quote method 1 chooses the whole quotation by quotationId, so no item ids are set.
        long inquiryId = mate(2004, "1", "21", 1, null);
        long quotationId = quotation(inquiryId, newId(), 4004, null);
        long itemId = quoteItem(quotationId, inquiryId, "P1", 3, 1);
        ChooseBiddingReqBO req = new ChooseBiddingReqBO();
        req.setQuoteMethod(1);
        req.setQuotationId(quotationId);
        req.setUserId(3L);
        req.setUsername("采购员");

        assertThat(feign(ChooseBiddingService.class).chooseBidding(req).getRespCode()).isEqualTo("0000");

        // Expected values must match each column's JDBC type: DOC_STATUS compares as an integer,
        // while the inquiry detail NODE_STATUS compares as the string "22103", and containsEntry
        // fails on a type mismatch.
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("DOC_STATUS", 2005)
                .containsEntry("NODE_STATUS", 2107).containsEntry("MODIFY_USER_NAME", "采购员");
        assertThat(row("d_iqr_inquiry_detail", "INQUIRY_ITEM_ID", inquiryItemOf(itemId))).containsEntry("DOC_STATUS", 22003)
                .containsEntry("NODE_STATUS", "22103");
        assertThat(row("d_iqr_quotation", "QUOTATION_ID", quotationId)).containsEntry("DOC_STATUS", 4006)
                .containsEntry("VALIDATION_RESULTS", 1);
        assertThat(row("d_iqr_quotation_item", "QUOTATION_ITEM_ID", itemId)).containsEntry("DOC_STATUS", 44002);

        // A repeat call on the quotation, now at 4006, is refused with the generic message, so
        // choosing cannot be applied twice.
        assertThat(feign(ChooseBiddingService.class).chooseBidding(req).getRespDesc()).isEqualTo("报价单不符合条件，请确认！");
    }

    /** 已有未被拒绝的成交通知书时不能再选定 */
    @Test
    void choosingIsRefusedOnceADealNoticeStands() {
        long inquiryId = mate(2004, "1", "21", 1, null);
        long quotationId = quotation(inquiryId, newId(), 4004, null);
        // A notice at 5000 is enough to block choosing; only its keys and status are set.
        jdbc.update("INSERT INTO d_iqr_deal_notice (DEAL_NOTICE_ID, INQUIRY_ID, DOC_STATUS) VALUES (?, ?, 5000)", newId(), inquiryId);
        ChooseBiddingReqBO req = new ChooseBiddingReqBO();
        req.setQuoteMethod(1);
        req.setQuotationId(quotationId);

        assertThat(feign(ChooseBiddingService.class).chooseBidding(req).getRespDesc()).isEqualTo("已选定成交采购商/供应商，不可再选择");
        // The refusal leaves the quotation unchanged at 4004.
        assertThat(row("d_iqr_quotation", "QUOTATION_ID", quotationId)).containsEntry("DOC_STATUS", 4004);
    }

    @Test
    void choosingItemQuotesMarksOnlyThoseItems() {
        long inquiryId = mate(2004, "1", "21", 2, null);
        long quotationId = quotation(inquiryId, newId(), 4004, null);
        long chosen = quoteItem(quotationId, inquiryId, "P1", 3, 1);
        // Both items share package P1 and one quotation, so only the id list decides which one is
        // chosen.
        long other = quoteItem(quotationId, inquiryId, "P1", 4, 1);
        ChooseBiddingReqBO req = new ChooseBiddingReqBO();
        req.setQuoteMethod(2);
        req.setQuotationItemIds(Collections.singletonList(chosen));

        assertThat(feign(ChooseBiddingService.class).chooseBidding(req).getRespCode()).isEqualTo("0000");

        assertThat(row("d_iqr_quotation_item", "QUOTATION_ITEM_ID", chosen)).containsEntry("DOC_STATUS", 44002);
        // quoteItem() never writes DOC_STATUS on quotation items, so the unchosen one keeps null;
        // containsEntry with null checks the key is present with a null value.
        assertThat(row("d_iqr_quotation_item", "QUOTATION_ITEM_ID", other)).containsEntry("DOC_STATUS", null);
        assertThat(row("d_iqr_inquiry_detail", "INQUIRY_ITEM_ID", inquiryItemOf(chosen))).containsEntry("NODE_STATUS", "22103");
        assertThat(row("d_iqr_inquiry_detail", "INQUIRY_ITEM_ID", inquiryItemOf(other))).containsEntry("NODE_STATUS", null);
        // The quotation and the inquiry move on even though one of the items is still unchosen.
        assertThat(row("d_iqr_quotation", "QUOTATION_ID", quotationId)).containsEntry("DOC_STATUS", 4006);
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("DOC_STATUS", 2005);
    }

    /** 分项：已选定的明细不可再选；同一报价单的其他明细之后仍可选定 */
    @Test
    void choosingItemQuotesAgainRefusesChosenItems() {
        long inquiryId = mate(2004, "1", "21", 2, null);
        long quotationId = quotation(inquiryId, newId(), 4004, null);
        long first = quoteItem(quotationId, inquiryId, "P1", 3, 1);
        long second = quoteItem(quotationId, inquiryId, "P1", 4, 1);
        ChooseBiddingReqBO req = new ChooseBiddingReqBO();
        req.setQuoteMethod(2);
        req.setQuotationItemIds(Collections.singletonList(first));
        assertThat(feign(ChooseBiddingService.class).chooseBidding(req).getRespCode()).isEqualTo("0000");

        // Choosing an already chosen item is refused, yet the call for the other item succeeds
        // although the quotation is already at 4006, so a 4006 quotation does not block its
        // remaining items.
        assertThat(feign(ChooseBiddingService.class).chooseBidding(req).getRespDesc()).isEqualTo("报价单不符合条件，请确认！");
        req.setQuotationItemIds(Collections.singletonList(second));
        assertThat(feign(ChooseBiddingService.class).chooseBidding(req).getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_quotation_item", "QUOTATION_ITEM_ID", second)).containsEntry("DOC_STATUS", 44002);
    }

    /** 冗余物资（业务类型 2）：所选报价与其他报价 IP 相同时提示不能成交 */
    @Test
    void sameQuoteIpAddressIsFlagged() {
        long inquiryId = mate(2005, "2", "21", 1, null);
        // The first comparison has only one other quotation, on a different address.
        long chosen = quotation(inquiryId, newId(), 4004, "10.0.0.8");
        quotation(inquiryId, newId(), 4004, "10.0.0.9");
        CompareIpAddrReqBO req = new CompareIpAddrReqBO();
        req.setInquiryId(inquiryId);
        req.setQuotationId(chosen);

        CompareIpAddrRspBO distinct = feign(CompareIpAddrService.class).compareIpAddr(req);
        // respCode only reports that the call ran; the comparison result is in respCodeFrond:
        // "0000" while addresses differ, "9900" once a third quotation reuses the chosen address.
        assertThat(distinct.getRespCode()).isEqualTo("0000");
        assertThat(distinct.getRespCodeFrond()).isEqualTo("0000");

        quotation(inquiryId, newId(), 4004, "10.0.0.8");
        CompareIpAddrRspBO same = feign(CompareIpAddrService.class).compareIpAddr(req);
        assertThat(same.getRespCode()).isEqualTo("0000");
        assertThat(same.getRespCodeFrond()).isEqualTo("9900");

        // A fresh id matches no inquiry row and yields the not-found message.
        req.setInquiryId(newId());
        assertThat(feign(CompareIpAddrService.class).compareIpAddr(req).getRespDesc()).isEqualTo("执行单信息不存在！");
    }

    @Test
    void supplierListShowsWhoQuotedAnItem() {
        long inquiryId = mate(2005, "1", "21", 2, null);
        long supplierId = newId();
        long quotationId = quotation(inquiryId, supplierId, 4004, null);
        long itemId = quoteItem(quotationId, inquiryId, "P7", 3, 1);
        // A draft quotation (4001) with its own line on the same inquiry line must not appear,
        // which is why the list expects a single element.
        long draft = quotation(inquiryId, newId(), 4001, null);
        long inquiryItemId = inquiryItemOf(itemId);
        jdbc.update("INSERT INTO d_iqr_quotation_item (QUOTATION_ITEM_ID, QUOTATION_ID, INQUIRY_ITEM_ID, QUOTE_PRICE) VALUES (?, ?, ?, 10000)",
                newId(), draft, inquiryItemId);
        QrySupListByItemIdReqBO req = new QrySupListByItemIdReqBO();
        req.setInquiryId(inquiryId);
        req.setInquiryItemId(inquiryItemId);

        QrySupListByItemIdRspBO rsp = feign(QrySupListByItemIdService.class).qrySupListByItemId(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getSupInfoList()).singleElement().satisfies(sup -> {
            // Ids come back as strings, so they are compared with String.valueOf of the long
            // values.
            assertThat(sup.getSupplierId()).isEqualTo(String.valueOf(supplierId));
            assertThat(sup.getQuotationItemId()).isEqualTo(String.valueOf(itemId));
            assertThat(sup.getInquiryPkgId()).isEqualTo("P7");
        });
        assertThat(rsp.getSupInfoList()).extracting(InquirySupInfo::getSupplierName).containsExactly("供应商" + supplierId);
    }

    /**
     * Reason code 2 is sent as a number but read back from GIVEUP_REASON as the string "2"; the
     * single attachment is expected to become an attachment row for the inquiry.
     */
    private static GiveUpBiddingReqBO giveUp(long inquiryId, int quoteMethod) {
        GiveUpBiddingReqBO req = new GiveUpBiddingReqBO();
        req.setInquiryId(inquiryId);
        req.setQuoteMethod(quoteMethod);
        req.setGiveupReasons(2);
        req.setRemarks("价格过高");
        req.setUserId(3L);
        req.setUsername("处置方");
        AttachmentBO attachment = new AttachmentBO();
        attachment.setAttachmentName("放弃说明.pdf");
        req.setAttachmentInfoList(Collections.singletonList(attachment));
        return req;
    }

    @Test
    void givingUpAWholeOrderResultEndsTheInquiry() {
        long inquiryId = mate(2005, "1", "21", 1, null);
        long supplierId = newId();
        long quotationId = quotation(inquiryId, supplierId, 4006, null);
        long itemId = quoteItem(quotationId, inquiryId, "P1", 3, 1);
        long noticeId = newId();
        // A standing notice at 5000 and a paid registration ("2") let the test check that giving
        // up moves them to 5003 and "3".
        jdbc.update("INSERT INTO d_iqr_deal_notice (DEAL_NOTICE_ID, INQUIRY_ID, DOC_STATUS) VALUES (?, ?, 5000)", noticeId, inquiryId);
        long registId = registDoc(inquiryId, supplierId, "2");

        GiveUpBiddingRspBO rsp = feign(GiveUpBiddingService.class).giveUpBidding(giveUp(inquiryId, 1));

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        // The response lists the inquiry lines; this inquiry has exactly one.
        assertThat(rsp.getInquiryDetailBOList()).hasSize(1);
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("DOC_STATUS", 2008)
                .containsEntry("NODE_STATUS", 2114).containsEntry("GIVEUP_REASON", "2").containsEntry("GIVEUP_REMARK", "价格过高")
                .containsEntry("DEAL_REASON", "放弃：处置方放弃");
        assertThat(row("d_iqr_inquiry_detail", "INQUIRY_ITEM_ID", inquiryItemOf(itemId))).containsEntry("DOC_STATUS", 22005)
                .containsEntry("NODE_STATUS", "22106");
        assertThat(row("d_iqr_deal_notice", "DEAL_NOTICE_ID", noticeId)).containsEntry("DOC_STATUS", 5003);
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", registId)).containsEntry("PAY_STATUS", "3");
        // The attachment row is found by OBJECT_ID equal to the inquiry id, with object type 7 and
        // attachment business type 4.
        assertThat(row("r_plan_attachment_info", "OBJECT_ID", inquiryId)).containsEntry("OBJECT_TYPE", 7)
                .containsEntry("ATTACHMENT_BUSI_TYPE", 4);
    }

    /** 分项放弃：只放弃所选明细及其成交通知书；整包放弃后该包已缴保证金转待退；全部明细放弃后执行单也放弃 */
    @Test
    void givingUpItemsReleasesFullyGivenUpPackages() {
        long inquiryId = mate(2005, "1", "21", 2, null);
        long supplierId = newId();
        long quotationId = quotation(inquiryId, supplierId, 4006, null);
        // Package ids embed the inquiry id so they differ between runs, while both items share one
        // quotation.
        String pkgA = "A" + inquiryId;
        String pkgB = "B" + inquiryId;
        long itemA = quoteItem(quotationId, inquiryId, pkgA, 3, 1);
        long itemB = quoteItem(quotationId, inquiryId, pkgB, 4, 1);
        // Package rows are inserted by hand because quoteItem() only writes pkgId onto the lines.
        jdbc.update("INSERT INTO d_iqr_inquiry_mate_item (INQUIRY_PKG_ID, INQUIRY_ID, VALID_STATUS) VALUES (?, ?, 1), (?, ?, 1)",
                pkgA, inquiryId, pkgB, inquiryId);
        long noticeId = newId();
        jdbc.update("INSERT INTO d_iqr_deal_notice (DEAL_NOTICE_ID, INQUIRY_ID, DOC_STATUS) VALUES (?, ?, 5000)", noticeId, inquiryId);
        // The notice is linked only to item A, so giving up A alone is expected to move the notice
        // to 5003.
        jdbc.update("INSERT INTO d_iqr_deal_notice_item (DEAL_NOTICE_ITEM_ID, DEAL_NOTICE_ID, QUOTE_ITEM_ID) VALUES (?, ?, ?)",
                newId(), noticeId, itemA);
        long registId = registDoc(inquiryId, supplierId, "2");
        // The paid margin ('Y') belongs to package A; A holds only item A, so giving up that item
        // empties the package and the margin goes to "3".
        jdbc.update("INSERT INTO d_iqr_regist_margin (REGIST_PKG_ID, REGIST_ID, INQUIRY_ID, INQUIRY_PKG_ID, PAY_STATUS, VALID_STATUS)"
                + " VALUES (?, ?, ?, ?, 'Y', 1)", newId(), registId, inquiryId, pkgA);
        GiveUpBiddingReqBO req = giveUp(inquiryId, 2);
        req.setInquiryItemIds(Collections.singletonList(inquiryItemOf(itemA)));

        assertThat(feign(GiveUpBiddingService.class).giveUpBidding(req).getRespCode()).isEqualTo("0000");

        assertThat(row("d_iqr_inquiry_detail", "INQUIRY_ITEM_ID", inquiryItemOf(itemA))).containsEntry("NODE_STATUS", "22106")
                .containsEntry("GIVEUP_REASON", "2");
        assertThat(row("d_iqr_inquiry_detail", "INQUIRY_ITEM_ID", inquiryItemOf(itemB))).containsEntry("DOC_STATUS", 22003);
        assertThat(row("d_iqr_deal_notice", "DEAL_NOTICE_ID", noticeId)).containsEntry("DOC_STATUS", 5003);
        assertThat(row("d_iqr_regist_margin", "REGIST_ID", registId)).containsEntry("PAY_STATUS", "3");
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", registId)).containsEntry("PAY_STATUS", "3");
        // Item B is still live, so the inquiry stays at 2005 after the first call.
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("DOC_STATUS", 2005);

        // Giving up B leaves no live line, which ends the whole inquiry at 2008 and 2114.
        req.setInquiryItemIds(Collections.singletonList(inquiryItemOf(itemB)));
        feign(GiveUpBiddingService.class).giveUpBidding(req);
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("DOC_STATUS", 2008)
                .containsEntry("NODE_STATUS", 2114);

        // A third call on B, already given up, is refused by the line-status check.
        assertThat(feign(GiveUpBiddingService.class).giveUpBidding(req).getRespDesc()).isEqualTo("明细状态不为待选定或已选定不可放弃！");
    }

    /**
     * 开标轮询：报价截止的已发布执行单，已提交报价达最少家数则开标（报价、报价包置已开标，未提交的置不中标，
     * 密封金额解密）；不足则流拍（明细截止、已缴保证金转待退、需求单恢复）。
     */
    @Test
    void openingPollOpensOrFailsDueInquiries() {
        // 其他测试留下的同状态执行单若缺最少报价家数，会使轮询中途失败
        jdbc.update("UPDATE d_iqr_inquiry_mate SET LEAST_QUOTE_NUM = 0 WHERE VALID_STATUS = 1 AND DOC_STATUS = 2003"
                + " AND QUOTE_END_DATE <= NOW() AND LEAST_QUOTE_NUM IS NULL");
        // opened has no plan; failed is tied to a fresh plan at 1004 so the test can see the plan
        // change when the inquiry fails.
        long opened = mate(2003, "1", "21", 1, null);
        long failed = mate(2003, "1", "21", 1, plan(1004, "0", null));
        // LEAST_QUOTE_NUM 2 and a deadline one minute ago make both rows due for the poll.
        jdbc.update("UPDATE d_iqr_inquiry_mate SET LEAST_QUOTE_NUM = 2, QUOTE_END_DATE = NOW() - INTERVAL 1 MINUTE"
                + " WHERE INQUIRY_ID IN (?, ?)", opened, failed);
        // opened gets two submitted quotations (4002) and one draft, meeting the minimum of two;
        // the draft is expected to end at 4005.
        long first = quotation(opened, newId(), 4002, null);
        long second = quotation(opened, newId(), 4002, null);
        long draft = quotation(opened, newId(), 4001, null);
        // The amount is sealed with QuoteUtil.encode, keyed by the owning quotation's id, and the
        // plain column is cleared. 123400 can then only reappear if the poll decodes AMOUNT_SEC,
        // which is expected to end as an empty string.
        jdbc.update("UPDATE d_iqr_quotation SET AMOUNT = NULL, AMOUNT_SEC = ? WHERE QUOTATION_ID = ?",
                QuoteUtil.encode(123400L, String.valueOf(first)), first);
        long sealedItem = quoteItem(first, opened, "P1", 1, 1);
        // The item price is sealed the same way, keyed by the parent quotation's id, and is
        // checked later as 56700.
        jdbc.update("UPDATE d_iqr_quotation_item SET QUOTE_PRICE = NULL, QUOTE_PRICE_SEC = ? WHERE QUOTATION_ITEM_ID = ?",
                QuoteUtil.encode(56700L, String.valueOf(first)), sealedItem);
        long pkgId = newId();
        // The package belongs to the second quotation and is sealed with that quotation's id;
        // after opening it should read 4004 with AMOUNT 8900.
        jdbc.update("INSERT INTO d_iqr_quotation_pkg (QUOTATION_PKG_ID, QUOTATION_ID, INQUIRY_ID, AMOUNT_SEC, HIS_STATUS, VALID_STATUS)"
                + " VALUES (?, ?, ?, ?, '1', 1)", pkgId, second, opened, QuoteUtil.encode(8900L, String.valueOf(second)));
        // failed has only this one submitted quotation, below its minimum of two, so the poll is
        // expected to fail it and leave the quotation at 4002.
        long lonely = quotation(failed, newId(), 4002, null);
        long supplierId = newId();
        long paid = registDoc(failed, supplierId, "2");
        long failedItem = quoteItem(lonely, failed, "P2", 1, 1);

        // The poll takes an empty request and finds due inquiries on its own, which is why
        // leftover rows had to be fixed first.
        assertThat(feign(RecoveryQuoteService.class).recoveryQuote(new RecoveryQuoteReqBO()).getRespCode()).isEqualTo("0000");

        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", opened)).containsEntry("DOC_STATUS", 2004).containsEntry("NODE_STATUS", 2106);
        assertThat(row("d_iqr_quotation", "QUOTATION_ID", first)).containsEntry("DOC_STATUS", 4004).containsEntry("NODE_STATUS", 4104)
                .containsEntry("AMOUNT", 123400L).containsEntry("AMOUNT_SEC", "");
        assertThat(row("d_iqr_quotation", "QUOTATION_ID", draft)).containsEntry("DOC_STATUS", 4005);
        assertThat(row("d_iqr_quotation_item", "QUOTATION_ITEM_ID", sealedItem)).containsEntry("QUOTE_PRICE", 56700L);
        assertThat(row("d_iqr_quotation_pkg", "QUOTATION_PKG_ID", pkgId)).containsEntry("DOC_STATUS", 4004).containsEntry("AMOUNT", 8900L);

        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", failed)).containsEntry("DOC_STATUS", 2008).containsEntry("NODE_STATUS", 2105)
                .containsEntry("DEAL_REASON", "流拍：报价家数不够流拍");
        assertThat(row("d_iqr_inquiry_detail", "INQUIRY_ITEM_ID", inquiryItemOf(failedItem))).containsEntry("DOC_STATUS", 22005)
                .containsEntry("NODE_STATUS", "22107");
        assertThat(row("d_iqr_quotation", "QUOTATION_ID", lonely)).containsEntry("DOC_STATUS", 4002);
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", paid)).containsEntry("PAY_STATUS", "3");
        // The failed inquiry's plan id is read back, and that plan is expected to move from 1004
        // to 1006.
        long planId = (Long) row("d_iqr_inquiry_mate", "INQUIRY_ID", failed).get("PLAN_ID");
        assertThat(row("d_plan_material", "PLAN_ID", planId)).containsEntry("DOC_STATUS", 1006);
    }

    /**
     * 包段流标轮询：已截止的流标包段，有待恢复报价的恢复报价（包段 2007）；没有的置 2011，执行单全部包段都如此时
     * 执行单置 2011、报名单 3007、已缴保证金转待退；其余不在可报价范围的报价置 40016，密封金额解密。
     */
    @Test
    void bidsectionPollRecoversOrFailsEndedSections() {
        // Both inquiries are business type 2 with document type 23; recovered gets one section and
        // allFailed gets two.
        long recovered = mate(2005, "2", "23", 1, null);
        long allFailed = mate(2005, "2", "23", 1, null);
        long recoveredSection = newId();
        long firstFailedSection = newId();
        long secondFailedSection = newId();
        jdbc.update("INSERT INTO d_iqr_inquiry_bidsection (BIDSECTION_ID, INQUIRY_ID, DOC_STATUS, QUOTE_END_DATE, VALID_STATUS)"
                        + " VALUES (?, ?, 2006, NOW() - INTERVAL 1 MINUTE, 1), (?, ?, 2006, NOW() - INTERVAL 1 MINUTE, 1),"
                        + " (?, ?, 2006, NOW() - INTERVAL 1 MINUTE, 1)",
                recoveredSection, recovered, firstFailedSection, allFailed, secondFailedSection, allFailed);
        // Only recovered's section holds a 40014 quotation, so only that section is expected to
        // recover; allFailed's single quotation is at 40012, and neither of its sections can
        // recover.
        long toRecover = quotation(recovered, newId(), 40014, null);
        long outOfRange = quotation(allFailed, newId(), 40012, null);
        jdbc.update("UPDATE d_iqr_quotation SET BIDSECTION_ID = ? WHERE QUOTATION_ID = ?", recoveredSection, toRecover);
        // AMOUNT still holds 90000 from quotation(), so reading 5000 afterwards shows the decoded
        // value, keyed by this quotation's id, was written over it.
        jdbc.update("UPDATE d_iqr_quotation SET BIDSECTION_ID = ?, AMOUNT_SEC = ? WHERE QUOTATION_ID = ?",
                firstFailedSection, QuoteUtil.encode(5000L, String.valueOf(outOfRange)), outOfRange);
        // The supplier id is read from the quotation so that the registration belongs to the same
        // supplier.
        long supplierId = (Long) row("d_iqr_quotation", "QUOTATION_ID", outOfRange).get("SUPPLIER_ID");
        long paid = registDoc(allFailed, supplierId, "2");

        // This poll is reached through hsf rather than feign, again with an empty request.
        assertThat(hsf(RecoveryRisunQuoteService.class).recoveryRisunQuote(new RecoveryRisunQuoteReqBO()).getRespCode())
                .isEqualTo("0000");

        assertThat(row("d_iqr_quotation", "QUOTATION_ID", toRecover)).containsEntry("DOC_STATUS", 40015).containsEntry("NODE_STATUS", 41014);
        assertThat(row("d_iqr_inquiry_bidsection", "BIDSECTION_ID", recoveredSection)).containsEntry("DOC_STATUS", 2007);
        // Recovering a section leaves the inquiry at 2005.
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", recovered)).containsEntry("DOC_STATUS", 2005);
        assertThat(rows("d_iqr_inquiry_bidsection", "INQUIRY_ID = ?", allFailed))
                .allSatisfy(section -> assertThat(section).containsEntry("DOC_STATUS", 2011));
        assertThat(row("d_iqr_quotation", "QUOTATION_ID", outOfRange)).containsEntry("DOC_STATUS", 40016).containsEntry("AMOUNT", 5000L);
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", allFailed)).containsEntry("DOC_STATUS", 2011).containsEntry("NODE_STATUS", 2105);
        // The registration already starts at 3007, so only PAY_STATUS going from "2" to "3" shows
        // a change.
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", paid)).containsEntry("DOC_STATUS", 3007).containsEntry("PAY_STATUS", "3");
    }

    /** 包段流标轮询：其余包段已在先前的轮询中流标（2011）时，最后一个包段流标后执行单置 2011、已缴保证金转待退 */
    @Test
    void bidsectionPollFailsInquiryWhoseOtherSectionsFailedEarlier() {
        long inquiryId = mate(2005, "2", "23", 1, null);
        // One section failed a day ago (2011); the other is due and has no quotations at all.
        jdbc.update("INSERT INTO d_iqr_inquiry_bidsection (BIDSECTION_ID, INQUIRY_ID, DOC_STATUS, QUOTE_END_DATE, VALID_STATUS)"
                + " VALUES (?, ?, 2011, NOW() - INTERVAL 1 DAY, 1), (?, ?, 2006, NOW() - INTERVAL 1 MINUTE, 1)",
                newId(), inquiryId, newId(), inquiryId);
        // The registration uses an unrelated supplier id with no quotation on this inquiry.
        long paid = registDoc(inquiryId, newId(), "2");

        assertThat(hsf(RecoveryRisunQuoteService.class).recoveryRisunQuote(new RecoveryRisunQuoteReqBO()).getRespCode())
                .isEqualTo("0000");

        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("DOC_STATUS", 2011).containsEntry("NODE_STATUS", 2105);
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", paid)).containsEntry("DOC_STATUS", 3007).containsEntry("PAY_STATUS", "3");
    }
}
