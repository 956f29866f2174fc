/*
 * Test base for execute tests: planItem builds a full plan item record with the same id used for
 * item, plan and second bargaining, lets the caller override fields, and stores it in the shared
 * records double. planItemField reads one field back from that double as a string.
 */
package com.zenronix.enquiry.execute;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.enquiry.SeededTestBase;

/**
 * 执行单测试的共用部分：计划明细在订单中心替身里，每个测试自建（新 id），不动种子数据。
 */
abstract class ExecuteTestBase extends SeededTestBase {
    /**
     * Used as the scheme, jhtbr and execute user of every built item, so tests can compare against
     * it.
     */
    static final String BUYER = "100101";

    /** 订单中心替身里的一条计划明细（已二次议价、执行状态给定），kv 覆盖字段；返回明细 id */
    protected long planItem(String executeStatus, Object... kv) {
        // A single fresh id serves as planItemId, planId and secondBargainingId, and forms the
        // "JH", "MX" and "WL" codes.
        long id = newId();
        JSONObject item = new JSONObject();
        item.fluentPut("planItemId", id).fluentPut("planId", id).fluentPut("zxlsjhbh", "JH" + id)
                .fluentPut("jhmc", "执行测试计划").fluentPut("jhly", "1").fluentPut("jhmxbh", "MX" + id)
                .fluentPut("wlmc", "深沟球轴承").fluentPut("wlbh", "WL" + id).fluentPut("wxfl", "010101")
                .fluentPut("ggxh", "6205").fluentPut("sl", 3).fluentPut("dw", "个").fluentPut("ysje", 100)
                .fluentPut("status", 1).fluentPut("executeStatus", executeStatus).fluentPut("secondBargainingId", id)
                .fluentPut("fixedFlag", "0").fluentPut("demandOrgId", "100001").fluentPut("demandOrgName", "样例采购单位")
                .fluentPut("executeOrgId", "100001").fluentPut("executeOrgType", 1).fluentPut("schemeUserId", BUYER).fluentPut("jhtbrId", BUYER)
                .fluentPut("executeUserId", BUYER).fluentPut("createTime", "2024-05-01 09:00:00");
        // kv is read as key/value pairs: keys must be Strings, and a pair overwrites a default.
        // With an odd length, the last key has no value and the index runs past the array.
        for (int i = 0; i < kv.length; i += 2) {
            item.put((String) kv[i], kv[i + 1]);
        }
        // The record is visible to the service only after this call, so it must happen before the
        // test calls the service.
        records.addPlanItem(item);
        return id;
    }

    protected String planItemField(long planItemId, String field) {
        return records.planItem(planItemId).getString(field);
    }
}
