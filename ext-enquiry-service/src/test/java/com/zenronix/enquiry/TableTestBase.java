/*
 * Table, column and where text are pasted into the SQL, while values are bound as parameters. row
 * throws unless exactly one row matches.
 */
package com.zenronix.enquiry;

import java.util.Map;

/**
 * 各组测试基类共用的查数：按列取一行、按条件计数。
 */
public abstract class TableTestBase extends ServiceTestBase {

    protected Map<String, Object> row(String table, String key, Object id) {
        return jdbc.queryForMap("SELECT * FROM " + table + " WHERE " + key + " = ?", id);
    }

    protected int count(String table, String where, Object... args) {
        return jdbc.queryForObject("SELECT COUNT(*) FROM " + table + " WHERE " + where, Integer.class, args);
    }
}
