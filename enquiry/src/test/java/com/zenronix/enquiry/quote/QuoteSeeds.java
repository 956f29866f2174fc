/*
 * Inserts the rows that the quote tests start from, using the inherited jdbc template. These are
 * execute bills, their items and packs, joined suppliers, supplier quotes with their items and
 * packs, and staged quote rows. Each insert helper except join and mid takes its key from newId()
 * and returns it, so callers must seed parents first and pass the returned ids into the child
 * helpers. Quote items take a quote id, quote packs take a pack id, and so on. submitReq builds a
 * submit request for SUP1, and row reads one row back for assertions.
 */
package com.zenronix.enquiry.quote;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Map;

import com.zenronix.enquiry.ServiceTestBase;
import com.zenronix.enquiry.api.bo.SubmitQuotationBillReqBO;

/**
 * 报价组测试的造数：执行单（默认议价、报价中、报价时间为前一小时到后两天）、明细、包件、参与供应商、报价单与报价明细。
 */
abstract class QuoteSeeds extends ServiceTestBase {

    /** 样例供应商（与 stubs 的供应商种子一致），800002 在采购单位 100001 的黑名单上 */
    static final long SUP1 = 800001L;
    static final long SUP2 = 800002L;

    /**
     * The long literal 3600_000L makes the product a long, so 48 hours gives 172,800,000 ms
     * without int overflow. Negative hours give a time in the past. The result is taken from the
     * wall clock at seeding time, not from the database clock.
     */
    static Timestamp hoursFromNow(int hours) {
        return new Timestamp(System.currentTimeMillis() + hours * 3600_000L);
    }

    /** 执行单：type 1 议价 2 竞价；confirmDealType 1 按明细 2 按包件 3 整单 */
    long bill(String type, String status, String confirmDealType, int needFirstQuote, Integer round) {
        // The new id also seeds execute_code and execute_name ("XJ" + id), so every bill gets
        // distinct codes. submit_quote_number starts at 0, which is the baseline the submit test
        // expects to become 1. The quote window runs from one hour ago to 48 hours ahead.
        long id = newId();
        jdbc.update("INSERT INTO execute_bill (execute_id, execute_code, execute_name, execute_type, execute_status, confirm_deal_type,"
                        + " need_first_quote_flag, execute_round, quote_start_time, quote_end_time, submit_quote_number, delete_flag, create_time)"
                        + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0, 0, NOW())",
                id, "XJ" + id, "报价测试" + id, type, status, confirmDealType, needFirstQuote, round, hoursFromNow(-1), hoursFromNow(48));
        return id;
    }

    long item(long executeId, Long packId, String sl, String wlmc, String demandOrgId) {
        long id = newId();
        // budget_price is fixed at 100. wlbh and jhmxbh are derived from the id. sl is parsed as
        // an exact BigDecimal, so a null or non-numeric sl throws NumberFormatException before any
        // insert. packId may be null for items outside any pack.
        jdbc.update("INSERT INTO execute_item (execute_item_id, execute_id, pack_id, wlmc, wlbh, jhmxbh, sl, budget_price, demand_org_id, delete_flag)"
                        + " VALUES (?, ?, ?, ?, ?, ?, ?, 100, ?, 0)",
                id, executeId, packId, wlmc, "WL" + id, "MX" + id, new BigDecimal(sl), demandOrgId);
        return id;
    }

    long pack(long executeId, String code, String budget) {
        long id = newId();
        // A null budget is stored as SQL NULL instead of being parsed.
        jdbc.update("INSERT INTO execute_pack (pack_id, execute_id, pack_code, pack_name, pack_budget_money, delete_flag) VALUES (?, ?, ?, ?, ?, 0)",
                id, executeId, code, "包件" + code, budget == null ? null : new BigDecimal(budget));
        return id;
    }

    void join(long executeId, long supplierId) {
        // The join row's own id is not returned. The supplier name "供应商" + id is the same string
        // that quote() writes, so names agree across tables.
        jdbc.update("INSERT INTO execute_sup_join (sup_join_id, execute_id, supplier_id, supplier_name, delete_flag) VALUES (?, ?, ?, ?, 0)",
                newId(), executeId, supplierId, "供应商" + supplierId);
    }

    /** 报价单：status 0 未报价 1 已报价；his 1 当前 2 历史 3 最新提交 */
    long quote(long executeId, long supplierId, int round, int status, int his, String money) {
        long id = newId();
        // quote_count is written equal to status, so a seeded submitted quote (status 1) has count
        // 1 and an unsubmitted one has 0. quote_time is set to now only for status 1. A null money
        // stays NULL.
        jdbc.update("INSERT INTO sup_quote (quote_id, execute_id, supplier_id, supplier_name, quote_round, quote_status, his_status, quote_money,"
                        + " quote_count, quote_time, delete_flag, create_time) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0, NOW())",
                id, executeId, supplierId, "供应商" + supplierId, round, status, his, money == null ? null : new BigDecimal(money),
                status, status == 1 ? hoursFromNow(0) : null);
        return id;
    }

    /** 报价明细（报价数量取明细数量）；price 为空时未报价 */
    long quoteItem(long quoteId, long executeId, long executeItemId, Long packId, String sl, String price, int round) {
        long id = newId();
        // The amount is price × sl. For example, price "10" with sl "2" gives 20. A null price
        // leaves the amount null and marks the row unquoted.
        BigDecimal money = price == null ? null : new BigDecimal(price).multiply(new BigDecimal(sl));
        // sl is written to both sl and quote_numbers. A priced row gets 7 promised days and
        // quote_status 1. An unpriced row gets NULL price, amount and days and quote_status 0.
        jdbc.update("INSERT INTO sup_quote_item (quote_item_id, quote_id, execute_id, execute_item_id, pack_id, sl, quote_numbers, quote_price,"
                        + " quote_money, promise_delivery_days, quote_status, quote_round, delete_flag) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0)",
                id, quoteId, executeId, executeItemId, packId, new BigDecimal(sl), new BigDecimal(sl), price == null ? null : new BigDecimal(price),
                money, price == null ? null : 7, price == null ? 0 : 1, round);
        return id;
    }

    long quotePack(long quoteId, long executeId, long packId, int round, String money) {
        long id = newId();
        jdbc.update("INSERT INTO sup_quote_pack (quote_pack_id, quote_id, pack_id, execute_id, quote_round, quote_pack_money, delete_flag)"
                + " VALUES (?, ?, ?, ?, ?, ?, 0)", id, quoteId, packId, executeId, round, money == null ? null : new BigDecimal(money));
        return id;
    }

    /** 暂存报价（提交前），金额 = 单价 × 数量 */
    void mid(String redisNo, long quoteId, long executeId, long quoteItemId, long executeItemId, Long packId, String price, String sl) {
        // Unlike quoteItem, price and sl must both be non-null here. The amount is stored
        // unrounded, so "12.345" × "2" is written as 24.690. Promised days are fixed at 5.
        jdbc.update("INSERT INTO sup_quote_item_mid (redis_no, quote_id, execute_id, quote_item_id, execute_item_id, pack_id, quote_price, quote_numbers,"
                        + " quote_money, promise_delivery_days, delete_flag) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, 5, 0)",
                redisNo, quoteId, executeId, quoteItemId, executeItemId, packId, new BigDecimal(price), new BigDecimal(sl),
                new BigDecimal(price).multiply(new BigDecimal(sl)));
    }

    /** 供应商一（联系人张三）提交报价单的请求 */
    static SubmitQuotationBillReqBO submitReq(long bill, long quote, String redisNo) {
        // Member id and user id are both fixed at 9001, and the supplier is always SUP1.
        SubmitQuotationBillReqBO req = new SubmitQuotationBillReqBO();
        req.setExecuteId(bill);
        req.setQuoteId(quote);
        req.setRedisNo(redisNo);
        req.setSupId(SUP1);
        req.setMemIdIn(9001L);
        req.setUserId(9001L);
        req.setName("张三");
        req.setSupplierContactsName("张三");
        req.setSupplierContactsMobile("13800000000");
        return req;
    }

    Map<String, Object> row(String sql, Object... args) {
        // Spring's queryForMap throws unless the query returns exactly one row. Assertions built
        // on it therefore also prove the row is unique. Map keys are the column labels of the
        // select.
        return jdbc.queryForMap(sql, args);
    }
}
