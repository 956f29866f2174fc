/*
 * Drives the deal-notice services end to end over Feign HTTP or the HSF consumer. It builds
 * inquiries, quotations, quote items and registrations with the base-class helpers, then checks
 * table rows, Redis entries and response codes. Most tests first create a notice from a
 * whole-order quotation through createWholeOrderNotice, then confirm, refuse, modify or query it.
 * The quoteItem price and quantity arguments fix the expected money values, scaled by 10000 in the
 * columns. Changing a helper argument therefore means recomputing the asserted totals.
 */
package com.zenronix.enquiry.demand;

import static org.assertj.core.api.Assertions.assertThat;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.enquiry.api.dealNotice.bo.*;
import com.zenronix.enquiry.api.dealNotice.service.*;
import com.zenronix.enquiry.api.demandlist.bo.*;
import com.zenronix.enquiry.api.performlist.bo.*;
import com.zenronix.enquiry.util.RedisUtils;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 成交通知书：按整单/分项报价生成、供应商确认与拒绝、发布成交结果公告、改采购订单号、明细报价缓存与各查询。
 * 金额、单价、数量按 10000 倍存。
 */
class DealNoticeTest extends DemandTestBase {

    /**
     * Reads the item cache back. Its values are JDK-serialised, so the injected
     * StringRedisTemplate can only see the key.
     */
    @Autowired
    private RedisUtils redisUtils;

    /** 生成一张整单报价的成交通知书，返回其 ID */
    private long createWholeOrderNotice(long inquiryId, long quotationId) {
        // Sets only the inquiry and quotation ids, with no item ids. The lookup by QUOTATION_ID
        // expects exactly one notice for the quotation and throws if there are none or several.
        CreateDealNoticeReqBO req = new CreateDealNoticeReqBO();
        req.setInquiryId(inquiryId);
        req.setQuotationId(quotationId);
        // These user fields come back as BILL_CREATE_USER_NAME in the first test.
        req.setUserId(3L);
        req.setUsername("采购员");
        assertThat(feign(CreateDealNoticeService.class).createDealNotice(req).getRespCode()).isEqualTo("0000");
        return jdbc.queryForObject("SELECT DEAL_NOTICE_ID FROM d_iqr_deal_notice WHERE QUOTATION_ID = ?", Long.class, quotationId);
    }

    @Test
    void wholeOrderQuoteBecomesOneNoticeWithItsItems() {
        // The plan id is passed into mate so that the notice's PLAN_ID can be checked against it.
        long planId = plan(1003, "0", null);
        long inquiryId = mate(2005, "1", "21", 1, planId);
        long supplierId = newId();
        long quotationId = quotation(inquiryId, supplierId, 4006, null);
        // The two items at 3×1 and 5×1 sum to 8, stored as the asserted FINAL_TOTAL_AMOUNT of
        // 80000.
        quoteItem(quotationId, inquiryId, "PKG-1", 3, 1);
        quoteItem(quotationId, inquiryId, "PKG-1", 5, 1);
        long registId = registDoc(inquiryId, supplierId, "2");

        long noticeId = createWholeOrderNotice(inquiryId, quotationId);

        // The notice code is checked against today's date, computed here at test time, followed by
        // exactly four digits.
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        Map<String, Object> notice = row("d_iqr_deal_notice", "DEAL_NOTICE_ID", noticeId);
        assertThat(notice).containsEntry("INQUIRY_ID", inquiryId).containsEntry("SUPPLIER_ID", supplierId)
                .containsEntry("DOC_STATUS", 5000).containsEntry("STATUS", 3).containsEntry("FINAL_TOTAL_AMOUNT", 80000L)
                .containsEntry("DEAL_NOTICE_NAME", "N" + inquiryId + "成交通知书").containsEntry("PLAN_ID", planId)
                .containsEntry("SHIPPING_ADDR", "三号库").containsEntry("BILL_CREATE_USER_NAME", "采购员");
        assertThat((String) notice.get("DEAL_NOTICE_CODE")).matches("ZBCJ-" + day + "\\d{4}");
        // Both quote items become notice items in the same package and carry the quotation's
        // supplier.
        assertThat(rows("d_iqr_deal_notice_item", "DEAL_NOTICE_ID = ?", noticeId)).hasSize(2)
                .allSatisfy(item -> assertThat(item).containsEntry("NODE_STATUS", 5100).containsEntry("DEAL_NOTICE_PKG_ID", "PKG-1")
                        .containsEntry("SUPPLIER_ID", supplierId));
        assertThat(row("d_iqr_deal_notice_pkg", "DEAL_NOTICE_ID", noticeId)).containsEntry("DEAL_NOTICE_PKG_ID", "PKG-1");
        // The winning supplier's registration is updated as well, with its DOC_STATUS asserted as
        // 3005.
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", registId)).containsEntry("DOC_STATUS", 3005);
    }

    /** 整单报价的明细分属几个包时，每个包都有一条成交通知书包记录 */
    @Test
    void wholeOrderQuoteOverSeveralPackagesRecordsEachPackage() {
        // No plan is needed for creation itself; this and several later tests pass null.
        long inquiryId = mate(2005, "1", "21", 1, null);
        long quotationId = quotation(inquiryId, newId(), 4006, null);
        quoteItem(quotationId, inquiryId, "PKG-1", 3, 1);
        quoteItem(quotationId, inquiryId, "PKG-2", 5, 1);

        long noticeId = createWholeOrderNotice(inquiryId, quotationId);

        // Package rows are written once per distinct package among the items, here PKG-1 and
        // PKG-2.
        assertThat(rows("d_iqr_deal_notice_pkg", "DEAL_NOTICE_ID = ?", noticeId)).extracting(p -> p.get("DEAL_NOTICE_PKG_ID"))
                .containsExactlyInAnyOrder("PKG-1", "PKG-2");
    }

    /** 生成中途写库失败（包名超长）时整单回滚，不留下已写的通知书明细 */
    @Test
    void aFailureHalfwayLeavesNoDealNoticeRows() {
        long inquiryId = mate(2005, "1", "21", 1, null);
        long quotationId = quotation(inquiryId, newId(), 4006, null);
        long itemId = quoteItem(quotationId, inquiryId, "PKG-1", 3, 1);
        // A 255-character INQUIRY_NAME makes creation fail partway through.
        jdbc.update("UPDATE d_iqr_quotation SET INQUIRY_NAME = ? WHERE QUOTATION_ID = ?", String.join("", Collections.nCopies(255, "名")),
                quotationId);
        CreateDealNoticeReqBO req = new CreateDealNoticeReqBO();
        req.setInquiryId(inquiryId);
        req.setQuotationId(quotationId);

        assertThat(feign(CreateDealNoticeService.class).createDealNotice(req).getRespCode()).isEqualTo("9999");
        // The response is 9999 and no notice item for the quote item remains, so creation is
        // undone as one unit.
        assertThat(count("d_iqr_deal_notice_item", "QUOTE_ITEM_ID = ?", itemId)).isZero();
    }

    /** 分项报价：每个选中的供应商一张通知书，同一包只记一次；超过允许成交家数、执行单未截止时不生成 */
    @Test
    void itemQuotesBecomeOneNoticePerSupplierWithinTheAllowedNumber() {
        long inquiryId = mate(2005, "1", "21", 2, null);
        long firstSupplier = newId();
        long secondSupplier = newId();
        long firstQuote = quotation(inquiryId, firstSupplier, 4004, null);
        long secondQuote = quotation(inquiryId, secondSupplier, 4004, null);
        long firstItem = quoteItem(firstQuote, inquiryId, "PKG-A", 4, 2);
        long firstItem2 = quoteItem(firstQuote, inquiryId, "PKG-A", 1, 1);
        long secondItem = quoteItem(secondQuote, inquiryId, "PKG-B", 6, 1);
        CreateDealNoticeReqBO req = new CreateDealNoticeReqBO();
        req.setInquiryId(inquiryId);
        req.setQuotationItemIds(Arrays.asList(firstItem, firstItem2, secondItem));

        // Two suppliers are selected, which is more than this inquiry allows as set up, so the
        // call returns 9900 and writes no notice.
        CreateDealNoticeRspBO tooMany = feign(CreateDealNoticeService.class).createDealNotice(req);
        assertThat(tooMany.getRespCode()).isEqualTo("9900");
        assertThat(count("d_iqr_deal_notice", "INQUIRY_ID = ?", inquiryId)).isZero();

        // After ALLOW_TRADING_NUM is raised to 2, the identical request succeeds.
        jdbc.update("UPDATE d_iqr_inquiry_mate SET ALLOW_TRADING_NUM = 2 WHERE INQUIRY_ID = ?", inquiryId);
        assertThat(feign(CreateDealNoticeService.class).createDealNotice(req).getRespCode()).isEqualTo("0000");

        Map<String, Object> firstNotice = row("d_iqr_deal_notice", "QUOTATION_ID", firstQuote);
        // The first supplier's items at 4×2 and 1×1 sum to 9, asserted as 90000. Both items share
        // PKG-A, which is recorded only once.
        assertThat(firstNotice).containsEntry("FINAL_TOTAL_AMOUNT", 90000L).containsEntry("SUPPLIER_ID", firstSupplier);
        assertThat(count("d_iqr_deal_notice_item", "DEAL_NOTICE_ID = ?", firstNotice.get("DEAL_NOTICE_ID"))).isEqualTo(2);
        assertThat(rows("d_iqr_deal_notice_pkg", "DEAL_NOTICE_ID = ?", firstNotice.get("DEAL_NOTICE_ID")))
                .singleElement().satisfies(p -> assertThat(p).containsEntry("DEAL_NOTICE_PKG_ID", "PKG-A"));
        long secondNotice = (Long) row("d_iqr_deal_notice", "QUOTATION_ID", secondQuote).get("DEAL_NOTICE_ID");
        // The second supplier gets a notice of its own, whose single item totals 6×1, stored as
        // 60000.
        assertThat(row("d_iqr_deal_notice_item", "DEAL_NOTICE_ID", secondNotice)).containsEntry("QUOTE_ITEM_ID", secondItem)
                .containsEntry("FINAL_TOTAL_PRICE", 60000L);

        // An inquiry created with 2004 instead of 2005 is refused with the inquiry-condition
        // message, even though the item ids belong to another inquiry.
        long open = mate(2004, "1", "21", 2, null);
        req.setInquiryId(open);
        assertThat(feign(CreateDealNoticeService.class).createDealNotice(req).getRespDesc())
                .isEqualTo("执行单不符合条件不能生成成交通知书！");
    }

    /**
     * Builds a confirm or refuse request for the supplier, with the supplier id doubling as the
     * user id. The tests below use flag "1" to confirm and "2" to refuse.
     */
    private ConfirmDealNoticeReqBO confirmRequest(long noticeId, String flag, long supplierId) {
        ConfirmDealNoticeReqBO req = new ConfirmDealNoticeReqBO();
        req.setDealNoticeId(noticeId);
        req.setConfirmFlag(flag);
        req.setSupplierId(supplierId);
        req.setSupplierName("供应商" + supplierId);
        req.setUserId(supplierId);
        return req;
    }

    @Test
    void supplierConfirmsWithFinalPrices() {
        long planId = plan(1003, "0", null);
        long inquiryId = mate(2005, "1", "21", 1, planId);
        long supplierId = newId();
        long quotationId = quotation(inquiryId, supplierId, 4006, null);
        // One item at price 3 and quantity 2. The confirmation raises the price to 3.5, so the new
        // total is 3.5×2 = 7, stored as 70000.
        long itemId = quoteItem(quotationId, inquiryId, "PKG-1", 3, 2);
        long noticeId = createWholeOrderNotice(inquiryId, quotationId);
        long inquiryItemId = (Long) row("d_iqr_quotation_item", "QUOTATION_ITEM_ID", itemId).get("INQUIRY_ITEM_ID");
        QuotationItemInfo item = new QuotationItemInfo();
        item.setQuotationItemId(itemId);
        item.setInquiryItemId(inquiryItemId);
        item.setQuotePrice(new BigDecimal("3.5"));
        item.setGoodsCode("G-001");
        ConfirmDealNoticeReqBO req = confirmRequest(noticeId, "1", supplierId);
        req.setQuotationItemInfoList(Collections.singletonList(item));

        ConfirmDealNoticeRspBO rsp = feign(ConfirmDealNoticeService.class).confirmDealNotice(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        // Response amounts are plain decimals, while the columns hold them scaled by 10000, hence
        // 7 here and 70000 in the row.
        assertThat(rsp.getTotalAmount()).isEqualByComparingTo("7");
        assertThat(rsp.getInvoiceId()).isEqualTo("TAX-1");
        // The goods code sent with the item shows up in the returned order items and is also
        // written to the quotation item.
        assertThat(rsp.getOrderItemList()).singleElement().satisfies(o -> assertThat(o.getGoodsCode()).isEqualTo("G-001"));
        assertThat(row("d_iqr_deal_notice", "DEAL_NOTICE_ID", noticeId)).containsEntry("DOC_STATUS", 5001)
                .containsEntry("FINAL_TOTAL_AMOUNT", 70000L).containsEntry("CONFIRM_OPER_ID", supplierId);
        assertThat(row("d_iqr_quotation_item", "QUOTATION_ITEM_ID", itemId)).containsEntry("QUOTE_PRICE", 35000L)
                .containsEntry("QUOTE_AMOUNT", 70000L).containsEntry("DOC_STATUS", 44003).containsEntry("GOODS_CODE", "G-001");
        assertThat(row("d_iqr_inquiry_detail", "INQUIRY_ITEM_ID", inquiryItemId)).containsEntry("DOC_STATUS", 22004)
                .containsEntry("NODE_STATUS", "22104");
        assertThat(row("d_iqr_deal_notice_item", "DEAL_NOTICE_ID", noticeId)).containsEntry("NODE_STATUS", 5101)
                .containsEntry("FINAL_PRICE", 35000L);
        assertThat(row("d_iqr_quotation", "QUOTATION_ID", quotationId)).containsEntry("DOC_STATUS", 4006)
                .containsEntry("NODE_STATUS", 4106).containsEntry("AMOUNT", 70000L);
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("DOC_STATUS", 2006);

        // Repeating the same request after success is refused because the notice's status has
        // moved off the one that confirmation accepts.
        ConfirmDealNoticeRspBO again = feign(ConfirmDealNoticeService.class).confirmDealNotice(req);
        assertThat(again.getRespDesc()).isEqualTo("成交通知书状态不为待确认状态，不可以进行此操作！");
    }

    /** 确认改价时成交明细总价按新单价乘数量重算 */
    @Test
    void confirmedPriceChangeRecomputesTheDealItemTotal() {
        // Unlike the previous test, the item carries no inquiry item id. The notice item total is
        // still recomputed as 3.5×2 = 7, stored as 70000.
        long inquiryId = mate(2005, "1", "21", 1, plan(1003, "0", null));
        long supplierId = newId();
        long quotationId = quotation(inquiryId, supplierId, 4006, null);
        long itemId = quoteItem(quotationId, inquiryId, "PKG-1", 3, 2);
        long noticeId = createWholeOrderNotice(inquiryId, quotationId);
        QuotationItemInfo item = new QuotationItemInfo();
        item.setQuotationItemId(itemId);
        item.setQuotePrice(new BigDecimal("3.5"));
        item.setGoodsCode("G-001");
        ConfirmDealNoticeReqBO req = confirmRequest(noticeId, "1", supplierId);
        req.setQuotationItemInfoList(Collections.singletonList(item));

        assertThat(feign(ConfirmDealNoticeService.class).confirmDealNotice(req).getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_deal_notice_item", "DEAL_NOTICE_ID", noticeId)).containsEntry("FINAL_TOTAL_PRICE", 70000L);
    }

    /** 确认中途出错（物资类执行单无需求单）时报失败，已做的改动全部撤回 */
    @Test
    void failedConfirmationLeavesTheNoticeUnchanged() {
        // The setup matches the successful confirmation except that mate gets no plan id, which
        // makes confirmation fail with 9999.
        long inquiryId = mate(2005, "1", "21", 1, null);
        long supplierId = newId();
        long quotationId = quotation(inquiryId, supplierId, 4006, null);
        long itemId = quoteItem(quotationId, inquiryId, "PKG-1", 3, 2);
        long noticeId = createWholeOrderNotice(inquiryId, quotationId);
        QuotationItemInfo item = new QuotationItemInfo();
        item.setQuotationItemId(itemId);
        item.setQuotePrice(new BigDecimal("3.5"));
        item.setGoodsCode("G-001");
        ConfirmDealNoticeReqBO req = confirmRequest(noticeId, "1", supplierId);
        req.setQuotationItemInfoList(Collections.singletonList(item));

        assertThat(feign(ConfirmDealNoticeService.class).confirmDealNotice(req).getRespCode()).isEqualTo("9999");
        // Each touched table is checked for its value before confirmation: notice 5000, price 3
        // stored as 30000, and inquiry 2005.
        assertThat(row("d_iqr_deal_notice", "DEAL_NOTICE_ID", noticeId)).containsEntry("DOC_STATUS", 5000);
        assertThat(row("d_iqr_quotation_item", "QUOTATION_ITEM_ID", itemId)).containsEntry("QUOTE_PRICE", 30000L);
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("DOC_STATUS", 2005);
    }

    /** 自建询价单整单报价成交后，其余已缴保证金的供应商改为待退 */
    @Test
    void confirmingAWholeOrderDealReleasesOtherSuppliersMargins() {
        long inquiryId = mate(2005, "2", "23", 1, null);
        long winner = newId();
        long quotationId = quotation(inquiryId, winner, 4006, null);
        long itemId = quoteItem(quotationId, inquiryId, "PKG-1", 3, 1);
        long noticeId = createWholeOrderNotice(inquiryId, quotationId);
        // Both registrations start with "2". After the winner confirms, only the other supplier's
        // becomes "3", while the winner's stays "2".
        long winnerRegist = registDoc(inquiryId, winner, "2");
        long loserRegist = registDoc(inquiryId, newId(), "2");
        QuotationItemInfo item = new QuotationItemInfo();
        item.setQuotationItemId(itemId);
        item.setQuotePrice(new BigDecimal("3"));
        ConfirmDealNoticeReqBO req = confirmRequest(noticeId, "1", winner);
        req.setQuotationItemInfoList(Collections.singletonList(item));
        // The operator fields set here, not the supplier name, end up as CONFIRM_OPER_NAME.
        req.setOrgOperId(4L);
        req.setOrgOperName("处置方");

        assertThat(feign(ConfirmDealNoticeService.class).confirmDealNotice(req).getRespCode()).isEqualTo("0000");

        assertThat(row("d_iqr_regist_doc", "REGIST_ID", loserRegist)).containsEntry("PAY_STATUS", "3");
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", winnerRegist)).containsEntry("PAY_STATUS", "2");
        assertThat(row("d_iqr_deal_notice", "DEAL_NOTICE_ID", noticeId)).containsEntry("CONFIRM_OPER_NAME", "处置方");
    }

    @Test
    void supplierRefusesAndHisMarginIsReturned() {
        long inquiryId = mate(2005, "1", "21", 1, plan(1003, "0", null));
        long supplierId = newId();
        long quotationId = quotation(inquiryId, supplierId, 4006, null);
        quoteItem(quotationId, inquiryId, "PKG-1", 3, 1);
        long noticeId = createWholeOrderNotice(inquiryId, quotationId);
        long registId = registDoc(inquiryId, supplierId, "2");
        // A margin row for the refusing supplier's registration starts at PAY_STATUS '2'. This
        // lets the refusal be seen moving it to '3' together with the registration.
        jdbc.update("INSERT INTO d_iqr_regist_margin (REGIST_PKG_ID, REGIST_ID, INQUIRY_ID, PAY_STATUS, VALID_STATUS)"
                + " VALUES (?, ?, ?, '2', 1)", newId(), registId, inquiryId);
        ConfirmDealNoticeReqBO req = confirmRequest(noticeId, "2", supplierId);
        AttachmentBO attachment = new AttachmentBO();
        attachment.setAttachmentName("说明.pdf");
        attachment.setAttachmentUrl("http://files/说明.pdf");
        req.setRefuseAttachments(Collections.singletonList(attachment));

        // The first refusal, with an attachment but no remark, is rejected. The same request
        // object is reused and succeeds once the remark and reason are set.
        assertThat(feign(ConfirmDealNoticeService.class).confirmDealNotice(req).getRespDesc()).isEqualTo("拒绝描述不能为空！");
        req.setRefuseRemark("价格有误");
        req.setRefuseReason("1");
        assertThat(feign(ConfirmDealNoticeService.class).confirmDealNotice(req).getRespCode()).isEqualTo("0000");

        assertThat(row("d_iqr_deal_notice", "DEAL_NOTICE_ID", noticeId)).containsEntry("DOC_STATUS", 5002)
                .containsEntry("REFUSE_REMARK", "价格有误").containsEntry("REFUSE_REASON", "1");
        assertThat(row("d_iqr_deal_notice_item", "DEAL_NOTICE_ID", noticeId)).containsEntry("NODE_STATUS", 5102);
        assertThat(row("d_iqr_quotation", "QUOTATION_ID", quotationId)).containsEntry("NODE_STATUS", 4107);
        // Refusal leaves the inquiry at 2006 with a fixed deal reason and returns the margin on
        // both the registration and the margin row.
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("DOC_STATUS", 2006)
                .containsEntry("DEAL_REASON", "被拒绝：供应方/采购方拒绝成交");
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", registId)).containsEntry("PAY_STATUS", "3");
        assertThat(row("d_iqr_regist_margin", "REGIST_ID", registId)).containsEntry("PAY_STATUS", "3");
        // The refusal attachment is stored against the notice id with OBJECT_TYPE 8.
        assertThat(row("r_plan_attachment_info", "OBJECT_ID", noticeId)).containsEntry("OBJECT_TYPE", 8)
                .containsEntry("ATTACHMENT_NAME", "说明.pdf");
    }

    /** 查询详情时明细写入缓存（键 DIC_DEAL_NOTICE_QUOTATION_ITEM_{redisNo}），修改明细报价改写缓存 */
    @Test
    void detailQueryFillsTheItemCacheThatItemChangesRewrite() {
        long planId = plan(1003, "0", null);
        long inquiryId = mate(2005, "1", "21", 1, planId);
        long supplierId = newId();
        long quotationId = quotation(inquiryId, supplierId, 4006, null);
        long itemId = quoteItem(quotationId, inquiryId, "PKG-1", 3, 2);
        long noticeId = createWholeOrderNotice(inquiryId, quotationId);
        // The detail query is what writes the item cache. The modify calls below depend on the
        // redisNo it returns.
        QryDealNoticeByIdReqBO query = new QryDealNoticeByIdReqBO();
        query.setDealNoticeId(noticeId);

        QryDealNoticeByIdRspBO rsp = feign(QryDealNoticeByIdService.class).qryDealNoticeById(query);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        // The returned redisNo is the notice id as a string, and the cache key is that value after
        // the fixed prefix. The key check can use StringRedisTemplate because keys are stored as
        // plain strings.
        assertThat(rsp.getRedisNo()).isEqualTo(String.valueOf(noticeId));
        assertThat(rsp.getDealNoticeInfo().getFinalTotalAmount()).isEqualByComparingTo("6");
        assertThat(rsp.getDealNoticeInfo().getDocStatusDesc()).isNotBlank();
        // Row values come back as decimals: price 3 and quantity 2, taken from the quoteItem
        // arguments.
        assertThat(rsp.getRows()).singleElement().satisfies(item -> {
            assertThat(item.getQuotePrice()).isEqualByComparingTo("3");
            assertThat(item.getPurcharseNum()).isEqualByComparingTo("2");
            assertThat(item.getQuoteEndDate()).isEqualTo("2030-01-11前");
        });
        assertThat(rsp.getSummaryInfo().getQuoteAmount()).isEqualByComparingTo("9");
        assertThat(rsp.getSummaryInfo().getDeliveryDatePromise()).isEqualTo("下单之日后7天");
        String key = "DIC_DEAL_NOTICE_QUOTATION_ITEM_" + noticeId;
        assertThat(redis.hasKey(key)).isTrue();

        ModifyDealNoticeItemInfoReqBO change = new ModifyDealNoticeItemInfoReqBO();
        change.setDealNoticeId(noticeId);
        change.setRedisNo(rsp.getRedisNo());
        QuotationItemInfo item = new QuotationItemInfo();
        item.setQuotationId(quotationId);
        item.setQuotationItemId(itemId);
        item.setQuotePrice(new BigDecimal("1"));
        change.setQuotationItemList(Collections.singletonList(item));
        // A unit price of 1 is refused with the below-unit-price message. The item object stays
        // inside the singleton list, so changing it below updates the same request.
        assertThat(feign(ModifyDealNoticeItemInfoService.class).modifyDealNoticeItemInfo(change).getRespDesc())
                .isEqualTo("报价单价不能低于单价！");

        // A price of 2.5 is accepted together with an amount of 5, that is 2.5×2. The cached list,
        // read through RedisUtils, then shows the new price and brand.
        item.setQuotePrice(new BigDecimal("2.5"));
        item.setQuoteAmount(new BigDecimal("5"));
        item.setBrand("鞍钢");
        assertThat(feign(ModifyDealNoticeItemInfoService.class).modifyDealNoticeItemInfo(change).getRespCode()).isEqualTo("0000");
        @SuppressWarnings("unchecked")
        List<DealNoticeItemInfoBO> cachedItems = (List<DealNoticeItemInfoBO>) redisUtils.getList(key);
        assertThat(cachedItems).singleElement().satisfies(cached -> {
            assertThat(cached.getQuotePrice()).isEqualByComparingTo("2.5");
            assertThat(cached.getBrand()).isEqualTo("鞍钢");
        });

        // A redisNo with no cached list behind it is refused with the not-in-cache message.
        change.setRedisNo("none-" + newId());
        assertThat(feign(ModifyDealNoticeItemInfoService.class).modifyDealNoticeItemInfo(change).getRespDesc())
                .isEqualTo("明细数据未刷入缓存！");
    }

    @Test
    void purchaseOrderIdIsRecorded() {
        long inquiryId = mate(2005, "1", "21", 1, null);
        long quotationId = quotation(inquiryId, newId(), 4006, null);
        quoteItem(quotationId, inquiryId, "PKG-1", 3, 1);
        long noticeId = createWholeOrderNotice(inquiryId, quotationId);
        ModifyDealNoticeReqBO req = new ModifyDealNoticeReqBO();
        req.setDealNoticeId(noticeId);
        // The purchase order id is free text; the test only checks that it is stored on the
        // notice.
        req.setPurchaseOrderId("PO-" + noticeId);

        RspBaseBO rsp = feign(ModifyDealNoticeInfoService.class).modifyDealNoticeInfo(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_deal_notice", "DEAL_NOTICE_ID", noticeId)).containsEntry("PURCHASE_ORDER_ID", "PO-" + noticeId);
    }

    @Test
    void listsFindNoticesByInquiryAndByFilters() {
        long inquiryId = mate(2005, "1", "21", 2, null);
        // The allowance is raised before creation so that both suppliers get notices. The create
        // response itself is not checked.
        jdbc.update("UPDATE d_iqr_inquiry_mate SET ALLOW_TRADING_NUM = 2 WHERE INQUIRY_ID = ?", inquiryId);
        long firstQuote = quotation(inquiryId, newId(), 4004, null);
        long secondQuote = quotation(inquiryId, newId(), 4004, null);
        CreateDealNoticeReqBO create = new CreateDealNoticeReqBO();
        create.setInquiryId(inquiryId);
        // The first supplier's items at 1×1 and 2×1 in package A total 3. The second supplier's
        // single item is in package B.
        create.setQuotationItemIds(Arrays.asList(quoteItem(firstQuote, inquiryId, "A", 1, 1), quoteItem(firstQuote, inquiryId, "A", 2, 1),
                quoteItem(secondQuote, inquiryId, "B", 3, 1)));
        feign(CreateDealNoticeService.class).createDealNotice(create);
        long firstNotice = (Long) row("d_iqr_deal_notice", "QUOTATION_ID", firstQuote).get("DEAL_NOTICE_ID");
        // Marking the second notice invalid leaves only the first in the by-inquiry list, with 2
        // items and a total of 3.
        jdbc.update("UPDATE d_iqr_deal_notice SET VALID_STATUS = 0 WHERE QUOTATION_ID = ?", secondQuote);
        QryDealNoticeListByInquiryIdReqBO byInquiry = new QryDealNoticeListByInquiryIdReqBO();
        byInquiry.setInquiryId(inquiryId);

        QryDealNoticeListByInquiryIdRspBO listed = feign(QryDealNoticeListByInquiryIdService.class).qryDealNoticeListByInquiryId(byInquiry);

        assertThat(listed.getRespCode()).isEqualTo("0000");
        assertThat(listed.getRows()).singleElement().satisfies(n -> {
            assertThat(n.getDealNoticeId()).isEqualTo(String.valueOf(firstNotice));
            assertThat(n.getItemNum()).isEqualTo(2);
            assertThat(n.getFinalTotalAmount()).isEqualByComparingTo("3");
        });

        QryDealNoticeListReqBO filter = new QryDealNoticeListReqBO();
        // The filter combines the first notice's code, status 5000 and fixed business and document
        // types. Switching the status to 5001 finds nothing, which comes back as null rows rather
        // than an empty list.
        filter.setDealNoticeCode((String) row("d_iqr_deal_notice", "DEAL_NOTICE_ID", firstNotice).get("DEAL_NOTICE_CODE"));
        filter.setDocStatus(5000);
        filter.setBusiType("1");
        filter.setDocType("ALL");
        QryDealNoticeListRspBO found = feign(QryDealNoticeListService.class).qryDealNoticeList(filter);
        assertThat(found.getRespCode()).isEqualTo("0000");
        assertThat(found.getRows()).extracting("dealNoticeId").contains(String.valueOf(firstNotice));
        filter.setDocStatus(5001);
        assertThat(feign(QryDealNoticeListService.class).qryDealNoticeList(filter).getRows()).isNull();
    }

    @Test
    void quoteListShowsTheNoticeItemsWithPromisedDelivery() {
        long inquiryId = mate(2005, "1", "21", 1, null);
        long quotationId = quotation(inquiryId, newId(), 4006, null);
        // Price 4 and quantity 3 give the asserted quote amount of 12.
        quoteItem(quotationId, inquiryId, "PKG-1", 4, 3);
        long noticeId = createWholeOrderNotice(inquiryId, quotationId);
        QryQuoteListByDealNoticeIdReqBO req = new QryQuoteListByDealNoticeIdReqBO();
        req.setDealNoticeId(noticeId);

        QryQuoteListByDealNoticeIdRspBO rsp = feign(QryQuoteListByDealNoticeIdService.class).qryQuoteListByDealNoticeId(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        // The single notice item gives one row and recordsTotal 1.
        assertThat(rsp.getRecordsTotal()).isEqualTo(1);
        assertThat(rsp.getRows()).singleElement().satisfies(item -> {
            assertThat(item.getQuoteAmount()).isEqualByComparingTo("12");
            assertThat(item.getBudgetPrice()).isEqualByComparingTo("2");
            assertThat(item.getDeliveryDatePromise()).isEqualTo("下单之日后7天");
            assertThat(item.getQuoteEndDate()).isEqualTo("2030-01-11前");
            assertThat(item.getQuoteMethodStr()).isNotBlank();
        });
    }

    /** 发布成交结果公告：记公告（内容转义）、执行单与包段置 2009、已缴保证金的报名转待退；同一执行单只发布一次 */
    @Test
    void publishingTheResultNoticeOnlyOnce() {
        long inquiryId = mate(2005, "2", "23", 1, null);
        long supplierId = newId();
        // Only a quotation with status 40014 is made, and no deal notice; publishing is driven by
        // the inquiry id.
        quotation(inquiryId, supplierId, 40014, null);
        long paid = registDoc(inquiryId, supplierId, "2");
        // One paid and one unpaid registration show that publishing moves only "2" to "3" and
        // leaves "1" alone.
        long unpaid = registDoc(inquiryId, newId(), "1");
        long bidsectionId = newId();
        jdbc.update("INSERT INTO d_iqr_inquiry_bidsection (BIDSECTION_ID, INQUIRY_ID, DOC_STATUS, VALID_STATUS) VALUES (?, ?, 2005, 1)",
                bidsectionId, inquiryId);
        PublishConfirmNoticeReqBO req = new PublishConfirmNoticeReqBO();
        req.setInquiryId(inquiryId);
        req.setNoticeTitle("成交公告");
        req.setNoticeContent("<b>成交</b>");
        req.setOperId(3L);
        req.setOperName("采购员");
        req.setPurchaseMethod(1);

        // This service is reached through the HSF consumer rather than Feign.
        PublishConfirmNoticeRspBO rsp = hsf(PublishConfirmNoticeService.class).publishConfirmNotice(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        // The stored content is the HTML-escaped form with hexadecimal entities, so the assertion
        // breaks if the escaping changes.
        assertThat(row("d_iqr_confirm_notice", "INQUIRY_ID", inquiryId)).containsEntry("NOTICE_TITLE", "成交公告")
                .containsEntry("NOTICE_CONTENT", "&#x3c;b&#x3e;成交&#x3c;/b&#x3e;").containsEntry("INQUIRY_NAME", "N" + inquiryId)
                .containsEntry("CREATE_USER_NAME", "采购员");
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("DOC_STATUS", 2009);
        assertThat(row("d_iqr_inquiry_bidsection", "BIDSECTION_ID", bidsectionId)).containsEntry("DOC_STATUS", 2009);
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", paid)).containsEntry("PAY_STATUS", "3");
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", unpaid)).containsEntry("PAY_STATUS", "1");

        // A second publish for the same inquiry is refused and leaves exactly one notice row.
        assertThat(hsf(PublishConfirmNoticeService.class).publishConfirmNotice(req).getRespDesc()).isEqualTo("执行单已发布，无需再发布");
        assertThat(count("d_iqr_confirm_notice", "INQUIRY_ID = ?", inquiryId)).isEqualTo(1);
    }
}
