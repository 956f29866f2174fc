/*
 * Integration tests that drive the deal-notice service over Feign against a seeded database and
 * the running file service. Each test seeds a bill with seedBill. It then reaches notices in one
 * of two ways: by inserting a confirmation and calling saveDealNotice, or through submitted(),
 * which issues them during submit. notice() then reads each supplier's notice id. Buyer-side calls
 * carry user() identity and supplier-side calls carry supplier() identity. Matching needs a fixed
 * call order: get a redisNo, stage a product code with dealDealMatchPutShelf, evaluate with
 * dealMatchPutShelf, then confirm or cancel.
 */
package com.zenronix.enquiry.deal;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.ohaotian.plugin.file.FileClient;
import com.zenronix.enquiry.api.EnquiryDealConfirmAbilityService;
import com.zenronix.enquiry.api.EnquiryDealNoticeAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmItemPageRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeDeatilRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeMatchBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeQueryReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeReqBO;
import com.zenronix.enquiry.api.bo.EnquirySupplierConfirmItemBo;
import com.zenronix.enquiry.api.bo.EnquirySupplierDealConfirmReqBO;
import com.zenronix.enquiry.api.bo.GetDealNoticeRedisNoReqBO;
import com.zenronix.enquiry.api.bo.ImportDealNoticeMatchMidItemReqBO;
import com.zenronix.enquiry.api.bo.ImportDealNoticeMatchMidItemRspBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDealItemListQueryReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDealItemListQueryRspBO;

import feign.FeignException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 成交通知（EnquiryDealNoticeAbilityService）：通知的生成、查询、打印，供应商的商品匹配上架（逐条与 Excel 导入），
 * 确认匹配、撤销，以及确认成交后的成交价查询。通知来自不审批提交（每家成交供应商一张）。
 */
class DealNoticeTest extends DealTestBase {

    /**
     * Used only by the import test, to store the edited workbook where the service can fetch it by
     * URL.
     */
    @Autowired
    FileClient fileClient;

    /**
     * Every service call in this class goes through this Feign proxy, so server-side exceptions
     * surface as FeignException subclasses.
     */
    EnquiryDealNoticeAbilityService api() {
        return feign(EnquiryDealNoticeAbilityService.class);
    }

    /**
     * queryForObject needs exactly one row, so this throws if the confirmation has no item for
     * that execute item, or has more than one.
     */
    long confirmItemOf(long confirmId, long executeItemId) {
        return jdbc.queryForObject("SELECT deal_confirm_item_id FROM deal_confirm_item WHERE deal_confirm_id=? AND execute_item_id=?",
                Long.class, confirmId, executeItemId);
    }

    /**
     * Buyer-side query for one notice, shared by the detail, item list, print and match list
     * calls.
     */
    EnquiryDealNoticeQueryReqBO query(long noticeId) {
        EnquiryDealNoticeQueryReqBO req = user(new EnquiryDealNoticeQueryReqBO());
        req.setDealNoticeId(noticeId);
        return req;
    }

    /** 供应商一（800001）操作 */
    static <T extends com.zenronix.enquiry.common.EnquiryReqBO> T supplier(T req) {
        // User, org and supplier ids are all SUP1, so the service treats the caller as supplier
        // one; the same object is returned so it can wrap a constructor inline.
        req.setUserId(SUP1);
        req.setName("供应商一");
        req.setUserName("sup1");
        req.setOrgId(SUP1);
        req.setOrgName("样例供应商一");
        req.setSupId(SUP1);
        req.setIsProfessionalOrgExt("2");
        return req;
    }

    /**
     * Sends exactly one confirm item. Tests pass a product code only when staging it; they pass
     * null for evaluate, confirm and cancel, which then work from the code already staged under
     * redisNo.
     */
    EnquirySupplierDealConfirmReqBO match(long noticeId, String redisNo, long confirmItemId, String productCode) {
        EnquirySupplierDealConfirmReqBO req = supplier(new EnquirySupplierDealConfirmReqBO());
        req.setDealNoticeId(noticeId);
        req.setRedisNo(redisNo);
        EnquirySupplierConfirmItemBo item = new EnquirySupplierConfirmItemBo();
        item.setDealConfirmItemId(confirmItemId);
        item.setProductCode(productCode);
        req.setConfirmItemList(Collections.singletonList(item));
        return req;
    }

    /**
     * Staging key for a supplier's matching session; the match test shows a staging row for the
     * notice's confirm item already exists under the returned key.
     */
    String redisNo(long noticeId) {
        GetDealNoticeRedisNoReqBO req = supplier(new GetDealNoticeRedisNoReqBO());
        req.setDealNoticeId(noticeId);
        return api().getDealNoticeRedisNo(req).getRedisNo();
    }

    @Test
    void saveDealNoticeGroupsConfirmItemsBySupplier() {
        // confirmed() awards item one to SUP1 at 10 and item two to SUP2 at 19. Saving both items
        // therefore gives two notices, one per supplier, each named after the execute name plus
        // 成交通知.
        Bill b = seedBill("1", 1, ORG);
        long id = confirmed(b);
        EnquiryDealNoticeReqBO req = user(new EnquiryDealNoticeReqBO());
        req.setDealConfirmId(id);
        req.setExecuteId(b.executeId);
        // Passes every confirm item id of the confirmation; setting the list to null below makes
        // the same call answer 8888.
        req.setConfirmItemIdList(jdbc.queryForList("SELECT deal_confirm_item_id FROM deal_confirm_item WHERE deal_confirm_id=?",
                Long.class, id));
        assertThat(api().saveDealNotice(req).getRespCode()).isEqualTo("0000");
        assertThat(jdbc.queryForList("SELECT CONCAT(supplier_id,':',deal_notice_name,':',deal_money) FROM deal_notice"
                        + " WHERE deal_confirm_id=? ORDER BY supplier_id", String.class, id))
                .containsExactly(SUP1 + ":轴承询价" + b.executeId + "成交通知:10.0000", SUP2 + ":轴承询价" + b.executeId + "成交通知:19.0000");
        assertThat(count("SELECT COUNT(*) FROM deal_notice_item WHERE deal_confirm_id=?", id)).isEqualTo(2);
        assertThat(str("SELECT notice_flag FROM execute_bill WHERE execute_id=?", b.executeId)).isEqualTo("1");
        // 无成交明细
        req.setConfirmItemIdList(null);
        assertThat(api().saveDealNotice(req).getRespCode()).isEqualTo("8888");
    }

    @Test
    void noticeListDetailItemsAndPrint() throws Exception {
        Bill b = seedBill("1", 1, ORG);
        // submitted() runs save then submit with approval off, so notices already exist when
        // notice() looks them up.
        long id = submitted(b);
        long n1 = notice(id, SUP1);
        // Listed as supplier one and filtered by the notice code, so exactly n1 is expected back.
        EnquiryDealNoticeQueryReqBO list = supplier(new EnquiryDealNoticeQueryReqBO());
        list.setDealNoticeCode(str("SELECT deal_notice_code FROM deal_notice WHERE deal_notice_id=?", n1));
        List<EnquiryDealNoticeBO> rows = api().queryNoticeList(list).getRows();
        assertThat(rows).extracting(EnquiryDealNoticeBO::getDealNoticeId).containsExactly(n1);
        assertThat(rows.get(0).getDealBillStatusStr()).isEqualTo("待确认");

        EnquiryDealNoticeDeatilRspBO detail = api().queryNoticeDetail(query(n1));
        assertThat(detail.getSupplierName()).isEqualTo("样例供应商一");
        // The 7 comes from put_shelf_days seeded on execute_bill.
        assertThat(detail.getPutShelfDays()).isEqualTo(7);
        // Supplier one quoted 10 against supplier two's 12 on item one, so its notice carries item
        // one at 10.
        assertThat(detail.getQuoteTotalList().get(0).getDealMoney()).isEqualByComparingTo("10");

        EnquiryDealConfirmItemPageRspBO items = api().queryNoticeQuoteItemList(query(n1));
        // The single row is q11, supplier one's quote on item one.
        assertThat(items.getRows()).extracting("quoteItemId").containsExactly(b.q11);
        assertThat(items.getRows()).extracting("wlmc").containsExactly("深沟球轴承");

        // The print call returns a file URL; pdfText downloads the PDF and extracts its text so
        // the code, name, supplier and amount can be searched.
        String pdf = pdfText(api().printNoticeDetail(query(n1)).getNoticePrintUrl());
        assertThat(pdf).contains(detail.getDealNoticeCode(), "轴承询价" + b.executeId + "成交通知", "样例供应商一", "10.0000");
    }

    @Test
    void matchPutShelfConfirmAndSupplierConfirmsTheDeal() {
        Bill b = seedBill("1", 1, ORG);
        // 供应商一的报价与平台商品 910001 的价格（12.50，电商商品须相等）一致
        jdbc.update("UPDATE sup_quote_item SET quote_price=12.50, quote_money=12.50 WHERE quote_item_id=?", b.q11);
        // Supplier two goes up to 13, so supplier one (12.50) still wins item one at submit.
        jdbc.update("UPDATE sup_quote_item SET quote_price=13, quote_money=13 WHERE quote_item_id=?", b.q21);
        long id = submitted(b);
        long n1 = notice(id, SUP1);
        long ci = confirmItemOf(id, b.item1);
        String redisNo = redisNo(n1);
        assertThat(count("SELECT COUNT(*) FROM deal_notice_match_mid WHERE redis_no=? AND deal_confirm_item_id=?", redisNo, ci))
                .isEqualTo(1);
        // Stages code 910001 for confirm item ci under redisNo; the next line checks the staging
        // table.
        assertThat(api().dealDealMatchPutShelf(match(n1, redisNo, ci, "910001")).getRespCode()).isEqualTo("0000");
        assertThat(str("SELECT product_code FROM deal_notice_match_mid WHERE redis_no=?", redisNo)).isEqualTo("910001");

        EnquirySupplierDealConfirmReqBO put = match(n1, redisNo, ci, null);
        // Evaluation uses the staged code: result 1, sale price 12.50, and the code is copied onto
        // quote item q11.
        List<EnquiryDealNoticeMatchBO> matched = api().dealMatchPutShelf(put).getMatchPageRspBO().getRows();
        assertThat(matched).extracting(EnquiryDealNoticeMatchBO::getMatchResult).containsExactly((byte) 1);
        assertThat(matched.get(0).getSalePrice()).isEqualByComparingTo("12.50");
        assertThat(str("SELECT product_code FROM sup_quote_item WHERE quote_item_id=?", b.q11)).isEqualTo("910001");
        assertThat(api().queryMatchList(query(n1)).getRows()).extracting(EnquiryDealNoticeMatchBO::getSkuName)
                .containsExactly("深沟球轴承6205");

        // Confirming the match sets match_status to 1 on the notice and moves the confirm item to
        // status 2013.
        assertThat(api().dealMatchConfirm(put).getRespCode()).isEqualTo("0000");
        assertThat(str("SELECT match_status FROM deal_notice_match WHERE deal_notice_id=?", n1)).isEqualTo("1");
        assertThat(str("SELECT execute_status FROM deal_confirm_item WHERE deal_confirm_item_id=?", ci)).isEqualTo("2013");

        // Supplier one accepts the deal (confirmResult 1) through the confirmation service. The
        // assertions then follow the change through the notice, confirm item, execute item, plan
        // deal item and fit rows.
        EnquirySupplierDealConfirmReqBO confirm = supplier(new EnquirySupplierDealConfirmReqBO());
        confirm.setDealNoticeId(n1);
        confirm.setConfirmResult(1);
        assertThat(feign(EnquiryDealConfirmAbilityService.class).saveSupplierConfirmInfo(confirm).getRespCode()).isEqualTo("0000");
        assertThat(str("SELECT deal_bill_status FROM deal_notice WHERE deal_notice_id=?", n1)).isEqualTo("2");
        assertThat(str("SELECT CONCAT(deal_confirm_status,':',execute_status) FROM deal_confirm_item WHERE deal_confirm_item_id=?", ci))
                .isEqualTo("2:2015");
        assertThat(str("SELECT execute_status FROM execute_item WHERE execute_item_id=?", b.item1)).isEqualTo("2007");
        assertThat(str("SELECT CONCAT(supplier_id,':',deal_price) FROM plan_deal_item WHERE deal_notice_id=?", n1))
                .isEqualTo(SUP1 + ":12.5000");
        assertThat(str("SELECT CONCAT(sku_id,':',supplier_id,':',fit_status) FROM fit WHERE plan_detail_id=?", b.detail1))
                .startsWith("910001:" + SUP1);

        // No identity is set; the filter is the material code "WL"+itemId that seedBill gives item
        // one, which has exactly one deal at 12.50.
        PurchasePlanDealItemListQueryReqBO prices = new PurchasePlanDealItemListQueryReqBO();
        prices.setWlbh("WL" + b.item1);
        PurchasePlanDealItemListQueryRspBO history = api().queryPlanDealItemList(prices);
        assertThat(history.getDealPriceList()).hasSize(1);
        assertThat(history.getLowestBidPrice().getValue()).isEqualByComparingTo("12.50");
    }

    @Test
    void matchWithForeignSkuFailsAndCancelDropsMatches() {
        Bill b = seedBill("1", 1, ORG);
        long id = submitted(b);
        long n1 = notice(id, SUP1);
        long ci = confirmItemOf(id, b.item1);
        String redisNo = redisNo(n1);
        // 910002 属于供应商二
        api().dealDealMatchPutShelf(match(n1, redisNo, ci, "910002"));
        EnquiryDealNoticeMatchBO row = api().dealMatchPutShelf(match(n1, redisNo, ci, null)).getMatchPageRspBO().getRows().get(0);
        assertThat(row.getMatchResult()).isEqualTo((byte) 2);
        assertThat(row.getRemarks()).contains("不属于本供应商");
        // A failed match makes confirm fail on the server, which Feign raises as
        // InternalServerError.
        assertThatThrownBy(() -> api().dealMatchConfirm(match(n1, redisNo, ci, null)))
                .isInstanceOf(FeignException.InternalServerError.class);

        // Cancel removes every match row of the notice, including the failed one.
        assertThat(api().dealMatchCancel(match(n1, redisNo, ci, null)).getRespCode()).isEqualTo("0000");
        assertThat(count("SELECT COUNT(*) FROM deal_notice_match WHERE deal_notice_id=?", n1)).isZero();
    }

    @Test
    void queryNoPutShelfByTimeListsOverdueUnmatchedNotices() {
        Bill b = seedBill("1", 1, ORG);
        long id = submitted(b);
        long n1 = notice(id, SUP1);
        long n2 = notice(id, SUP2);
        // Back-dates both notices of the confirmation by 30 days so both count as old.
        jdbc.update("UPDATE deal_notice SET create_time=DATE_SUB(NOW(), INTERVAL 30 DAY) WHERE deal_confirm_id=?", id);
        // Gives n2 a successful match row, so of the two notices only n1 is still unmatched.
        jdbc.update("INSERT INTO deal_notice_match (deal_match_id, deal_notice_id, deal_confirm_item_id, match_result) VALUES (?,?,?,1)",
                newId(), n2, confirmItemOf(id, b.item2));
        // The request has no filter, so notices from other tests may also be returned; hence
        // contains/doesNotContain rather than an exact list.
        List<Long> ids = api().queryNoPutShelfByTime(new EnquiryDealNoticeQueryReqBO()).getNoticeIdList();
        assertThat(ids).contains(n1).doesNotContain(n2);
    }

    @Test
    void exportNoticeItemsThenImportMatchCodes() throws Exception {
        Bill b = seedBill("1", 1, ORG);
        long id = submitted(b);
        long n1 = notice(id, SUP1);
        long ci = confirmItemOf(id, b.item1);
        // The service builds an export workbook and returns its URL; download fetches the bytes
        // back through this service's /plugin-file/ path.
        EnquiryDealConfirmItemPageRspBO export = api().downImportNoticeQuoteItemList(query(n1));
        byte[] file = download(export.getUrl());
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(file))) {
            Sheet sheet = wb.getSheetAt(0);
            // POI row numbers start at 0, so a last row of 1 means one header row plus one data
            // row.
            assertThat(sheet.getLastRowNum()).isEqualTo(1);
            Row row = sheet.getRow(1);
            // Column 5 holds the confirm item id as text and column 8 the material name; the
            // import reads the same layout back.
            assertThat(row.getCell(5).getStringCellValue()).isEqualTo(String.valueOf(ci));
            assertThat(row.getCell(8).getStringCellValue()).isEqualTo("深沟球轴承");
            // 供应商填上商品编码后导入
            row.removeCell(row.getCell(1));
            row.createCell(1).setCellValue("910001");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Written out inside the try block, so the bytes are taken before the workbook is
            // closed.
            wb.write(out);
            file = out.toByteArray();
        }
        String stored = fileClient.uploadFileByInputStream("enquiry/test", "import-" + n1 + ".xlsx", new ByteArrayInputStream(file));
        String redisNo = redisNo(n1);
        ImportDealNoticeMatchMidItemReqBO imp = supplier(new ImportDealNoticeMatchMidItemReqBO());
        imp.setDealNoticeId(n1);
        imp.setRedisNo(redisNo);
        // Port 1 is not the file service address, so the import is rejected with that message; the
        // next URL uses the running port and is accepted.
        imp.setFileUrl("http://127.0.0.1:1/plugin-file/" + stored);
        assertThatThrownBy(() -> api().importDealMatchPutShelf(imp)).hasMessageContaining("文件url不是文件服务的地址");
        imp.setFileUrl("http://127.0.0.1:" + port + "/plugin-file/" + stored);
        ImportDealNoticeMatchMidItemRspBO rsp = api().importDealMatchPutShelf(imp);
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getIsSuccess()).isEqualTo("true");
        assertThat(rsp.getImpId()).isNotBlank();
        // A successful import stages the code in the staging table under the same redisNo and
        // confirm item as manual staging.
        assertThat(str("SELECT product_code FROM deal_notice_match_mid WHERE redis_no=? AND deal_confirm_item_id=?", redisNo, ci))
                .isEqualTo("910001");
        // 导入后按 redisNo 查明细，带出填入的商品编码
        EnquiryDealNoticeQueryReqBO withRedis = query(n1);
        withRedis.setRedisNo(redisNo);
        assertThat(api().queryNoticeQuoteItemList(withRedis).getRows()).extracting("productCode").containsExactly("910001");
    }

    @Test
    void errorPathsRejectMissingNoticeIds() {
        // With no notice id, detail, print and match list all fail on the server.
        EnquiryDealNoticeQueryReqBO none = new EnquiryDealNoticeQueryReqBO();
        assertThatThrownBy(() -> api().queryNoticeDetail(none)).isInstanceOf(FeignException.InternalServerError.class);
        assertThatThrownBy(() -> api().printNoticeDetail(none)).isInstanceOf(FeignException.InternalServerError.class);
        assertThatThrownBy(() -> api().queryMatchList(none)).isInstanceOf(FeignException.InternalServerError.class);
        GetDealNoticeRedisNoReqBO noNotice = new GetDealNoticeRedisNoReqBO();
        noNotice.setDealNoticeId(newId());
        // An unknown notice id yields 8888 here rather than an exception.
        assertThat(api().getDealNoticeRedisNo(noNotice).getRespCode()).isEqualTo("8888");
        ImportDealNoticeMatchMidItemReqBO noFile = new ImportDealNoticeMatchMidItemReqBO();
        noFile.setDealNoticeId(newId());
        noFile.setRedisNo("x");
        // No file URL is set, so the import throws.
        assertThatThrownBy(() -> api().importDealMatchPutShelf(noFile)).isInstanceOf(FeignException.InternalServerError.class);
        PurchasePlanDealItemListQueryReqBO noWlbh = new PurchasePlanDealItemListQueryReqBO();
        // A price query without wlbh throws.
        assertThatThrownBy(() -> api().queryPlanDealItemList(noWlbh)).isInstanceOf(FeignException.InternalServerError.class);
    }
}
