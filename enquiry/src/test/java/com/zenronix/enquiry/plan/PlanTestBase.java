/*
 * Gives plan tests helpers that create a fresh plan and its items in `records` under new ids, so
 * seeded data stays untouched. They can read an item back, stamp a request with the fixed buyer
 * identity, and query tables through `jdbc`. A test calls `plan` first and passes the returned id
 * to `item`, which can take key/value overrides. `stored` and `phases` look things up by the id
 * that `item` returned.
 */
package com.zenronix.enquiry.plan;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.enquiry.SeededTestBase;
import com.zenronix.enquiry.common.EnquiryReqBO;

import java.util.List;

/**
 * 计划明细在订单中心替身里：每个测试自建计划与明细（新 id），不动种子数据。
 */
abstract class PlanTestBase extends SeededTestBase {
    /**
     * Parsed with `Long.valueOf` in `buyer`, so it must stay a numeric string; it also fills the
     * filler, scheme and execute user fields of every item.
     */
    static final String BUYER = "100101";

    /** 新计划；xmbh 非空即 SRM 项目计划 */
    protected long plan(String xmbh) {
        long planId = newId();
        JSONObject plan = new JSONObject();
        // The plan number is derived from the id, e.g. planId 42 gives "JH42"; `item` builds the
        // same value so a plan and its items carry matching numbers.
        plan.fluentPut("planId", planId).fluentPut("zxlsjhbh", "JH" + planId).fluentPut("jhmc", "测试计划")
                .fluentPut("xmbh", xmbh).fluentPut("status", 1).fluentPut("jhtbrId", BUYER);
        records.addPlan(plan);
        return planId;
    }

    /** 计划下一条明细（合同内、有项目、方案人为采购员），kv 覆盖字段 */
    protected long item(long planId, String executeStatus, Object... kv) {
        long id = newId();
        JSONObject item = new JSONObject();
        item.fluentPut("planItemId", id).fluentPut("planId", planId).fluentPut("zxlsjhbh", "JH" + planId)
                .fluentPut("jhmc", "测试计划").fluentPut("jhly", "1").fluentPut("jhmxbh", "MX" + id)
                .fluentPut("wlmc", "测试物料").fluentPut("wlbh", "WL" + id).fluentPut("wxfl", "010101")
                .fluentPut("wxflStr", "轴承").fluentPut("ggxh", "6205").fluentPut("sl", 10).fluentPut("dw", "个")
                .fluentPut("status", 1).fluentPut("executeStatus", executeStatus).fluentPut("sources", "ECP")
                .fluentPut("contractFlag", 1).fluentPut("fixedFlag", "0").fluentPut("selfPurFlag", 0)
                .fluentPut("demandOrgId", "100001").fluentPut("demandOrgName", "样例采购单位")
                .fluentPut("executeOrgId", "100001").fluentPut("executeOrgName", "样例采购单位")
                .fluentPut("schemeUserId", BUYER).fluentPut("schemeUserName", "样例采购员")
                .fluentPut("executeUserId", BUYER).fluentPut("executeUserName", "样例采购员")
                .fluentPut("cgzxrbh", "buyer" + planId).fluentPut("jhtbrId", BUYER).fluentPut("ywlx", "3")
                .fluentPut("projectIdJson", "[700001]").fluentPut("isMultiple", 0)
                .fluentPut("createTime", "2024-05-01 09:00:00");
        // Overrides are read as key/value pairs: even slots are cast to String, odd slots are
        // values, and `put` replaces the default. For example, `item(p, "1", "sl", 5)` stores
        // quantity 5. An odd-length array fails on `kv[i + 1]`.
        for (int i = 0; i < kv.length; i += 2) {
            item.put((String) kv[i], kv[i + 1]);
        }
        records.addPlanItem(item);
        return id;
    }

    /** 替身中明细的当前记录（副本） */
    protected JSONObject stored(long planItemId) {
        // Matches on the numeric item id; `get(0)` throws if no item with that id was added.
        return records.findPlanItems(i -> i.getLongValue("planItemId") == planItemId).get(0);
    }

    /** 以采购员 100101（样例采购单位 100001）身份发起 */
    protected static <T extends EnquiryReqBO> T buyer(T req) {
        // Returns the same request so a test can wrap a constructor call, as in `buyer(new
        // AddProjectInfoReqBO())`; callers that need another company must set it afterwards.
        req.setUserId(Long.valueOf(BUYER));
        req.setUserIdIn(Long.valueOf(BUYER));
        req.setName("样例采购员");
        req.setUserName("buyer01");
        req.setOrgId(100001L);
        req.setOrgIdIn("100001");
        req.setOrgName("样例采购单位");
        req.setCompanyId(100001L);
        return req;
    }

    /** 明细的流程环节日志：环节编码:执行状态 */
    protected List<String> phases(long planItemId) {
        // RELATE_ID is compared as text, hence `String.valueOf`; each row reads like "2002:2",
        // sorted by phase code.
        return jdbc.queryForList("SELECT CONCAT(PHASE_CODE, ':', PHASE_EXECUTE_STATUS) FROM bas_phase_execute_log WHERE RELATE_ID = ? ORDER BY PHASE_CODE",
                String.class, String.valueOf(planItemId));
    }

    protected Integer count(String sql, Object... args) {
        // `sql` is the tail after FROM, table plus WHERE clause, e.g. `count("project_info WHERE
        // PROJECT_CODE = ?", code)`.
        return jdbc.queryForObject("SELECT COUNT(*) FROM " + sql, Integer.class, args);
    }
}
