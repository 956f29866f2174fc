/*
 * Builds .xlsx quote sheets in memory with POI, stores them through the FileClient and passes the
 * resulting /plugin-file/ URL to the import service. It then reads what was staged in
 * sup_quote_item_mid under the request's redis number. upload() writes the template layout and
 * returns the URL, and importReq() builds the request for a bill and quote. The tests cover a mix
 * of valid and invalid rows, a row that is short one cell, numeric cells, a URL on the wrong port
 * and an unknown quote.
 */
package com.zenronix.enquiry.quote;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.Map;

import com.ohaotian.plugin.file.FileClient;
import com.zenronix.enquiry.api.ImportQuotationMidItemAbilityService;
import com.zenronix.enquiry.api.bo.ImportQuotationMidItemReqBO;
import com.zenronix.enquiry.api.bo.ImportQuotationMidItemRspBO;
import feign.FeignException;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 供应商按导出的报价模板填写 Excel 后导入：文件放在文件服务（FileClient 替身的目录，经 /plugin-file/ 下载），导入写暂存报价。
 */
class QuoteImportTest extends QuoteSeeds {

    /**
     * Header texts in column order; data cells in upload() are written by the same index, so a
     * row's ninth cell is the unit price. A leading * marks a required column.
     */
    private static final String[] TITLES = {"报价明细编号", "需求明细编号", "*品牌", "*生产厂家", "*商品型号或其他信息", "*是否偏离", "偏离描述",
            "*承诺交货期", "*报价单价"};

    @Autowired
    FileClient fileClient;

    @Test
    void importStoresValidRowsAsStagedPricesAndReportsTheOthers() throws Exception {
        // Two items with quantities 2 and 3, each with an unpriced quote item that the sheet rows
        // refer to by id.
        long bill = bill("1", "2003", "1", 1, 1);
        long item1 = item(bill, null, "2", "钢管", null);
        long item2 = item(bill, null, "3", "阀门", null);
        long quote = quote(bill, SUP1, 1, 0, 1, null);
        long qi1 = quoteItem(quote, bill, item1, null, "2", null, 1);
        long qi2 = quoteItem(quote, bill, item2, null, "3", null, 1);
        // The first row is valid. The second says there is a deviation but leaves the description
        // blank, so it must be rejected.
        String url = upload(new String[][]{
                {String.valueOf(qi1), "MX1", "品牌1.0", "厂甲", "DN50", "无偏离", "", "5", "12.5"},
                {String.valueOf(qi2), "MX2", "品牌乙", "厂乙", "DN80", "有偏离", "", "9", "20"}});
        ImportQuotationMidItemReqBO req = importReq(bill, quote, url);

        ImportQuotationMidItemRspBO rsp = feign(ImportQuotationMidItemAbilityService.class).importQuotation(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getImpId()).isNotBlank();
        // 有偏离却没有偏离描述的一行不导入
        assertThat(rsp.getIsSuccess()).isEqualTo("false");
        // row() reads a single row, which also shows that only qi1's line was staged.
        Map<String, Object> staged = row("SELECT quote_item_id, brand, manufacturer, quote_is_deviate, promise_delivery_days, quote_price, quote_money"
                + " FROM sup_quote_item_mid WHERE redis_no = ?", req.getRedisNo());
        assertThat(staged).containsEntry("quote_item_id", qi1).containsEntry("brand", "品牌1.0").containsEntry("manufacturer", "厂甲")
                .containsEntry("quote_is_deviate", "0").containsEntry("promise_delivery_days", 5);
        assertThat((BigDecimal) staged.get("quote_price")).isEqualByComparingTo("12.5");
        // quote_money is the unit price times the item quantity: 12.5 × 2 = 25.
        assertThat((BigDecimal) staged.get("quote_money")).isEqualByComparingTo("25");

        // 文件不在文件服务上
        req.setFileUrl(url.replace(":" + port + "/", ":1/"));
        assertThatThrownBy(() -> feign(ImportQuotationMidItemAbilityService.class).importQuotation(req))
                .isInstanceOf(FeignException.InternalServerError.class).hasMessageContaining("文件url不是文件服务的地址");
        // The good URL is restored so the next case fails only on the quote id.
        req.setFileUrl(url);

        // 报价单不存在
        req.setQuoteId(newId());
        assertThat(feign(ImportQuotationMidItemAbilityService.class).importQuotation(req).getRespDesc()).isEqualTo("报价单不存在!");
    }

    @Test
    void rowWithoutTheTrailingRequiredPriceIsReportedNotStaged() throws Exception {
        long bill = bill("1", "2003", "1", 1, 1);
        long item1 = item(bill, null, "2", "钢管", null);
        long quote = quote(bill, SUP1, 1, 0, 1, null);
        long qi1 = quoteItem(quote, bill, item1, null, "2", null, 1);
        // 最后一列（必填的报价单价）不填
        String url = upload(new String[][]{{String.valueOf(qi1), "MX1", "品牌甲", "厂甲", "DN50", "无偏离", "", "5"}});
        ImportQuotationMidItemReqBO req = importReq(bill, quote, url);

        ImportQuotationMidItemRspBO rsp = feign(ImportQuotationMidItemAbilityService.class).importQuotation(req);

        assertThat(rsp.getIsSuccess()).isEqualTo("false");
        // A row that fails validation stages nothing under the request's redis number.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM sup_quote_item_mid WHERE redis_no = ?", Integer.class, req.getRedisNo())).isZero();
    }

    @Test
    void numericCellsKeepTheirDigits() throws Exception {
        long bill = bill("1", "2003", "1", 1, 1);
        long item1 = item(bill, null, "2", "钢管", null);
        long quote = quote(bill, SUP1, 1, 0, 1, null);
        long qi1 = quoteItem(quote, bill, item1, null, "2", null, 1);
        // 型号填了一个长数字，交货期与单价也按数值填
        String url = upload(new Object[][]{{String.valueOf(qi1), "MX1", "品牌甲", "厂甲", 13800138000L, "无偏离", "", 5, 12.5}});
        ImportQuotationMidItemReqBO req = importReq(bill, quote, url);

        assertThat(feign(ImportQuotationMidItemAbilityService.class).importQuotation(req).getIsSuccess()).isEqualTo("true");
        Map<String, Object> staged = row("SELECT product_model_and_other, promise_delivery_days, quote_price FROM sup_quote_item_mid WHERE redis_no = ?",
                req.getRedisNo());
        assertThat(staged).containsEntry("product_model_and_other", "13800138000").containsEntry("promise_delivery_days", 5);
        assertThat((BigDecimal) staged.get("quote_price")).isEqualByComparingTo("12.5");
    }

    /**
     * The redis number is derived from the quote id, so each test's staged rows can be read back
     * by req.getRedisNo().
     */
    private ImportQuotationMidItemReqBO importReq(long bill, long quote, String url) {
        ImportQuotationMidItemReqBO req = new ImportQuotationMidItemReqBO();
        req.setQuoteId(quote);
        req.setExecuteId(bill);
        req.setRedisNo("imp-" + quote);
        req.setFileUrl(url);
        req.setMemIdIn(9001L);
        return req;
    }

    /** 模板：两行说明，第三行标题，其后为数据；数字按数值单元格写，其余按文本写 */
    private String upload(Object[][] rows) throws Exception {
        // Both the workbook and the byte buffer are closed when the method returns.
        try (XSSFWorkbook workbook = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = workbook.createSheet("报价明细");
            // Rows 0 and 1 hold the two note lines and row 2 holds the titles, so data starts at
            // row index 3.
            sheet.createRow(0).createCell(0).setCellValue("报价明细导入模板");
            sheet.createRow(1).createCell(0).setCellValue("带*的列必填");
            Row title = sheet.createRow(2);
            for (int i = 0; i < TITLES.length; i++) {
                title.createCell(i).setCellValue(TITLES[i]);
            }
            for (int r = 0; r < rows.length; r++) {
                Row row = sheet.createRow(3 + r);
                for (int i = 0; i < rows[r].length; i++) {
                    // Any Number is written as a numeric cell through doubleValue(); every other
                    // value is cast to String, so the arrays must hold only strings or numbers.
                    if (rows[r][i] instanceof Number) {
                        row.createCell(i).setCellValue(((Number) rows[r][i]).doubleValue());
                    } else {
                        row.createCell(i).setCellValue((String) rows[r][i]);
                    }
                }
            }
            workbook.write(out);
            // The stored path returned by the file client is appended to the local /plugin-file/
            // prefix on the test server's port to form the download URL.
            String stored = fileClient.uploadFileByInputStream("quote-import", newId() + ".xlsx", new ByteArrayInputStream(out.toByteArray()));
            return "http://127.0.0.1:" + port + "/plugin-file/" + stored;
        }
    }
}
