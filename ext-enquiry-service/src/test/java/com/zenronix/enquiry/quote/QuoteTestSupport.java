/*
 * Fixture builders for the quotation tests that write rows straight into the inquiry and quotation
 * tables. Each builder takes a new ID from newId, fills the required columns with defaults,
 * appends the caller's extra column/value pairs through concat and writes one row through insert.
 * Most builders return the new key so the next builder can link to it: mate, then matePkg and
 * detail, then quotation, then quotationItem and quotationPkg. Sealed amounts are encoded with the
 * quotation's own ID as the key, and unseal reverses this only when given that same ID.
 */
package com.zenronix.enquiry.quote;

import com.zenronix.enquiry.ServiceTestBase;
import com.zenronix.enquiry.util.QuoteUtil;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 报价用例的造数：按“列名, 值”成对插入一行，时间取当前时刻前后若干分钟，密封金额用 QuoteUtil 按报价单ID加密。
 * 金额以万分之一为单位存放（10.00 元 = 100000）。
 */
abstract class QuoteTestSupport extends ServiceTestBase {

    /** 按列名、值成对插入一行（同一列给出多次时取后者） */
    protected void insert(String table, Object... columnsAndValues) {
        // LinkedHashMap keeps columns in the order they were first given. A repeated column
        // replaces the earlier value but keeps its first position, which is how the extra pairs
        // passed to the builders override their defaults. An odd number of arguments fails when
        // reading index i + 1.
        Map<Object, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            row.put(columnsAndValues[i], columnsAndValues[i + 1]);
        }
        // The column list and the placeholders are built from the same key set, so their counts
        // always match, and the values are bound in key order.
        String columns = row.keySet().stream().map(String::valueOf).collect(Collectors.joining(","));
        String marks = row.keySet().stream().map(c -> "?").collect(Collectors.joining(","));
        // The values are bound as parameters, while the table and column names go into the SQL
        // text exactly as given.
        jdbc.update("INSERT INTO " + table + " (" + columns + ") VALUES (" + marks + ")", row.values().toArray());
    }

    /** 当前时刻前后若干分钟 */
    protected static Timestamp minutes(int offset) {
        // The offset is widened to long before it is multiplied, so large offsets cannot overflow
        // int; minutes(-60) gives the time one hour before now.
        return new Timestamp(System.currentTimeMillis() + offset * 60_000L);
    }

    /** 执行单（询价单）：单据类型、状态、业务类型、报价方式、最迟报价时间与报价截止时间 */
    protected long mate(String docType, int docStatus, String busiType, int quoteMethod, Timestamp limitQuote, Timestamp quoteEnd,
                        Object... more) {
        // Extra pairs in more come after the defaults, so passing for example TOTAL_PRICE_FLAG
        // with "Y" replaces the default "N".
        long inquiryId = newId();
        Object[] base = {"INQUIRY_ID", inquiryId, "INQUIRY_CODE", "IQ" + inquiryId, "INQUIRY_NAME", "询价" + inquiryId,
                "DOC_TYPE", docType, "DOC_STATUS", docStatus, "BUSI_TYPE", busiType, "QUOTE_METHOD", quoteMethod,
                "LIMIT_QUOTE_DATE", limitQuote, "QUOTE_END_DATE", quoteEnd, "VALID_STATUS", 1, "TOTAL_PRICE_FLAG", "N"};
        insert("d_iqr_inquiry_mate", concat(base, more));
        return inquiryId;
    }

    /** 询价单明细 */
    protected long detail(long inquiryId, String pkgId, long goodsNumber, Object... more) {
        // BUDGET_PRICE 200000 is 20.00 in the stored unit. The package ID is passed through
        // unchanged and is usually one returned by matePkg.
        long itemId = newId();
        insert("d_iqr_inquiry_detail", concat(new Object[]{"INQUIRY_ITEM_ID", itemId, "INQUIRY_ID", inquiryId, "INQUIRY_PKG_ID", pkgId,
                "GOODS_NAME", "物资" + itemId, "GOODS_NUMBER", goodsNumber, "BUDGET_PRICE", 200000L, "VALID_STATUS", 1}, more));
        return itemId;
    }

    /** 报价单：单据状态、报价轮次、明文金额为 0、密封金额按本单ID加密 */
    protected long quotation(long inquiryId, long supplierId, int docStatus, String rounds, Long amount, Object... more) {
        // Plain AMOUNT is always 0. A null amount leaves AMOUNT_SEC null instead of encoding it,
        // so a test can model a quotation with no sealed total.
        long quotationId = newId();
        insert("d_iqr_quotation", concat(new Object[]{"QUOTATION_ID", quotationId, "INQUIRY_ID", inquiryId, "SUPPLIER_ID", supplierId,
                "SUPPLIER_NAME", "供应商" + supplierId, "DOC_STATUS", docStatus, "QUOTE_ROUNDS", rounds, "AMOUNT", 0L,
                "AMOUNT_SEC", amount == null ? null : QuoteUtil.encode(amount, String.valueOf(quotationId)),
                "HIS_STATUS", "1", "VALID_STATUS", 1}, more));
        return quotationId;
    }

    /** 报价明细：单价密封，数量明文 */
    protected long quotationItem(long quotationId, long inquiryItemId, String pkgId, Long price, long purchaseNum, Object... more) {
        // No QUOTATION_ITEM_ID is supplied here, so the database assigns the item ID.
        insert("d_iqr_quotation_item", concat(new Object[]{"QUOTATION_ID", quotationId, "INQUIRY_ITEM_ID", inquiryItemId,
                "INQUIRY_PKG_ID", pkgId, "QUOTE_PRICE", 0L, "PURCHASE_NUM", purchaseNum,
                "QUOTE_PRICE_SEC", price == null ? null : QuoteUtil.encode(price, String.valueOf(quotationId))}, more));
        // Reads back the largest item ID for this quotation, which is the row just inserted as
        // long as assigned IDs increase.
        return jdbc.queryForObject("SELECT MAX(QUOTATION_ITEM_ID) FROM d_iqr_quotation_item WHERE QUOTATION_ID = ?", Long.class,
                quotationId);
    }

    /** 报价包：金额密封 */
    protected void quotationPkg(long quotationId, long inquiryId, String pkgId, int docStatus, long amount) {
        // The row key is quotationId + "-" + pkgId, for example "5-P7", so each quotation/package
        // pair gets one row. Amount is a primitive long, so it is always sealed.
        insert("d_iqr_quotation_pkg", "QUOTATION_PKG_ID", quotationId + "-" + pkgId, "QUOTATION_ID", quotationId, "INQUIRY_ID",
                inquiryId, "INQUIRY_PKG_ID", pkgId, "AMOUNT", 0L, "AMOUNT_SEC", QuoteUtil.encode(amount, String.valueOf(quotationId)),
                "DOC_STATUS", docStatus, "HIS_STATUS", "1", "VALID_STATUS", 1);
    }

    /** 询价单包 */
    protected String matePkg(long inquiryId, long totalAmount) {
        // A "P" prefix on a new ID; CREATE_DATE is set to one hour ago through minutes(-60).
        String pkgId = "P" + newId();
        insert("d_iqr_inquiry_mate_item", "INQUIRY_PKG_ID", pkgId, "INQUIRY_ID", inquiryId, "VALID_STATUS", 1, "DETAIL_NUM", 1,
                "PKG_TOTAL_AMOUNT", totalAmount, "CREATE_DATE", minutes(-60));
        return pkgId;
    }

    protected Map<String, Object> row(String sql, Object... args) {
        // queryForMap expects exactly one row and throws if there are none or several.
        return jdbc.queryForMap(sql, args);
    }

    protected List<Map<String, Object>> rows(String sql, Object... args) {
        // Unlike row, this returns an empty list when nothing matches.
        return jdbc.queryForList(sql, args);
    }

    /** 解密某列（按给定报价单ID） */
    protected static Long unseal(Object sec, Object quotationId) {
        // Takes Object so that values read from row maps can be passed in directly. String.valueOf
        // gives the same key for a Long from a map as for the long used when sealing; for example,
        // 42L becomes "42".
        return QuoteUtil.decode((String) sec, String.valueOf(quotationId));
    }

    private static Object[] concat(Object[] base, Object[] more) {
        // Defaults are copied first and extras after them, so under insert's map the extras win
        // when a column repeats.
        Object[] all = new Object[base.length + more.length];
        System.arraycopy(base, 0, all, 0, base.length);
        System.arraycopy(more, 0, all, base.length, more.length);
        return all;
    }
}
