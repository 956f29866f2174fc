/*
 * Shared helpers for the perform tests. They insert valid order headers and order detail rows with
 * plain JDBC, using ids from newId, and update chosen columns of any row by its id. Tests combine
 * mate and detail to seed data, then set to adjust columns the inserts leave empty.
 */
package com.zenronix.enquiry.perform;

import com.zenronix.enquiry.TableTestBase;

/**
 * 执行单（竞价单）各服务测试的基类：执行单、明细数据的准备与读取。
 */
abstract class PerformTestBase extends TableTestBase {

    /** 有效执行单：编号 C{id}，名称 N{id} */
    protected long mate(int docStatus, String busiType, String docType) {
        // NODE_STATUS is docStatus plus 100, e.g. 2004 gives 2104; VALID_STATUS is always 1.
        long id = newId();
        jdbc.update("INSERT INTO d_iqr_inquiry_mate (INQUIRY_ID, INQUIRY_CODE, INQUIRY_NAME, DOC_STATUS, NODE_STATUS,"
                        + " BUSI_TYPE, DOC_TYPE, VALID_STATUS, CREATE_TIME) VALUES (?, ?, ?, ?, ?, ?, ?, 1, NOW())",
                id, "C" + id, "N" + id, docStatus, docStatus + 100, busiType, docType);
        return id;
    }

    /** 执行单明细；金额、数量按 10000 倍存 */
    protected long detail(long inquiryId, String pkgId, Integer docStatus, long price, long number) {
        // With price 1 and number 1, BUDGET_PRICE, GOODS_NUMBER and BUDGET_AMOUNT are each 10000.
        // The amount is price × number scaled once, and pkgId and docStatus may be null.
        long id = newId();
        jdbc.update("INSERT INTO d_iqr_inquiry_detail (INQUIRY_ITEM_ID, INQUIRY_ID, INQUIRY_PKG_ID, GOODS_NAME, DOC_STATUS,"
                        + " BUDGET_PRICE, GOODS_NUMBER, BUDGET_AMOUNT, VALID_STATUS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, 1)",
                id, inquiryId, pkgId, "G" + id, docStatus, price * 10000, number * 10000, price * number * 10000);
        return id;
    }

    /**
     * The id is appended after args so it binds to the WHERE placeholder last, e.g. set("t", "ID",
     * 5, "A = ?", "x") runs UPDATE t SET A = ? WHERE ID = ? with ("x", 5).
     */
    protected void set(String table, String idColumn, long id, String assignments, Object... args) {
        Object[] all = new Object[args.length + 1];
        System.arraycopy(args, 0, all, 0, args.length);
        all[args.length] = id;
        jdbc.update("UPDATE " + table + " SET " + assignments + " WHERE " + idColumn + " = ?", all);
    }
}
