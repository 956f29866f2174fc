/*
 * Integration tests for scheduled jobs: generating quotes for execute bills, moving bills into
 * quoting and ending them, and refusing deal notices not shelved within the shelf period. Each
 * test seeds rows with jdbc, calls ExecuteBillTimeTaskService or
 * EnquiryOverPutShelfTimeTaskService through Feign, and reads the resulting states back.
 * addBillTimeTaskTest works on one given bill, while executeBillTimeTask with a null id works on
 * every due bill in the database. Status codes seen here include 2012 before quote generation,
 * 2003 quoting, 2004 ended with quotes and 2008 failed.
 */
package com.zenronix.enquiry.execute;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Map;

import com.zenronix.enquiry.api.EnquiryOverPutShelfTimeTaskService;
import com.zenronix.enquiry.api.ExecuteBillTimeTaskService;
import com.zenronix.enquiry.api.bo.ExecuteBillTimeTaskServiceReqBO;
import com.zenronix.enquiry.api.bo.ExecuteBillTimeTaskServiceRspBO;

import org.junit.jupiter.api.Test;

/**
 * 定时任务：报价单生成、报价开始与截止，以及成交通知超过上架周期。
 * 任务按库中到期的全部单据处理，这里只检查测试自己写入的单据。
 */
class ExecuteTaskTest extends ExecuteTestBase {

    /** 报价类执行单（竞价、整单成交），一个包件一条明细一家入围供应商；minutes 为报价截止距今的分钟数 */
    private long seedQuotingBill(String status, int minutesToEnd, Integer generateQuoteFlag, long supplierId, long planItemId) {
        // Seeds an execute bill whose quoting started a minute ago and ends minutesToEnd from now;
        // a negative value means the end has already passed. It has least_quote_number 1, a margin
        // of 10 percent, put_shelf_days 1, one pack with budget 1000, one item tied to the plan
        // item, and one joined supplier.
        long executeId = newId();
        long packId = newId();
        jdbc.update("INSERT INTO execute_bill (execute_id, execute_code, execute_name, execute_type, execute_round, confirm_deal_type,"
                + " least_quote_number, bond_flag, bond_proportion, create_user_id, execute_org_id, execute_status, delete_flag,"
                + " generate_quote_flag, quote_start_time, quote_end_time, put_shelf_days, create_time)"
                + " VALUES (?,?,'定时任务测试','2',1,'2',1,1,10,?,'100001',?,0,?,NOW() - INTERVAL 1 MINUTE,"
                + " NOW() + INTERVAL ? MINUTE, 1, NOW())", executeId, "ZX" + executeId, BUYER, status, generateQuoteFlag, minutesToEnd);
        jdbc.update("INSERT INTO execute_pack (pack_id, execute_id, pack_code, pack_name, pack_budget_money, item_count, delete_flag)"
                + " VALUES (?,?,'P1','包件一',1000,1,0)", packId, executeId);
        jdbc.update("INSERT INTO execute_item (execute_item_id, execute_id, pack_id, plan_detail_id, sl, execute_status, delete_flag)"
                + " VALUES (?,?,?,?,3,?,0)", newId(), executeId, packId, planItemId, status);
        jdbc.update("INSERT INTO execute_sup_join (sup_join_id, execute_id, supplier_id, supplier_name, delete_flag) VALUES (?,?,?,'入围供应商',0)",
                newId(), executeId, supplierId);
        return executeId;
    }

    private Map<String, Object> bill(long executeId) {
        // Reads back only the columns the jobs change: status, quote-generation flag and failure
        // marks.
        return jdbc.queryForMap("SELECT execute_status, generate_quote_flag, fail_flag, execute_fail_reason FROM execute_bill WHERE execute_id = ?", executeId);
    }

    private ExecuteBillTimeTaskServiceReqBO task(Long executeId) {
        // A null executeId is how runScheduledTask asks for all due bills.
        ExecuteBillTimeTaskServiceReqBO req = new ExecuteBillTimeTaskServiceReqBO();
        req.setExecuteId(executeId);
        return req;
    }

    /**
     * 定时任务处理库中所有到期单据；别的测试留下的无明细单据会使一次运行失败，但失败前该单据已置为流标，
     * 不会再被选中，故重跑直到成功。别的测试留下的生成不了报价单的单据使应答为失败，说明中列出这些单据，
     * 其中不可有本测试的单据。
     */
    private void runScheduledTask(long... ownBills) {
        // Makes at most 21 attempts (i from 0 to 20) and rethrows the error from the last one.
        for (int i = 0; ; i++) {
            try {
                ExecuteBillTimeTaskServiceRspBO rsp = feign(ExecuteBillTimeTaskService.class).executeBillTimeTask(task(null));
                // A non-"0000" answer must be "8888", and its description must not list any bill
                // seeded by the calling test.
                if (!"0000".equals(rsp.getRespCode())) {
                    assertEquals("8888", rsp.getRespCode());
                    for (long bill : ownBills) {
                        assertFalse(rsp.getRespDesc().contains(String.valueOf(bill)), rsp.getRespDesc());
                    }
                }
                return;
            } catch (feign.FeignException e) {
                if (i == 20) {
                    throw e;
                }
            }
        }
    }

    @Test
    void oneBillGoesFromQuoteGenerationToStartToFailedEnd() {
        long supplierId = newId();
        long planItemId = planItem("5");
        // Status 2012 with a null generate flag and the end an hour away makes this bill ready for
        // quote generation.
        long executeId = seedQuotingBill("2012", 60, null, supplierId, planItemId);
        ExecuteBillTimeTaskService service = feign(ExecuteBillTimeTaskService.class);

        // 生成报价单：入围供应商一张首轮报价单，带包件与明细；要保证金时按包件预算 × 比例记应缴金额
        assertEquals("0000", service.addBillTimeTaskTest(task(executeId)).getRespCode());
        Map<String, Object> quote = jdbc.queryForMap("SELECT quote_id, quote_round, quote_status, his_status FROM sup_quote WHERE execute_id = ? AND supplier_id = ?",
                executeId, supplierId);
        long quoteId = ((Number) quote.get("quote_id")).longValue();
        // The generated quote is round 1 with status 0, which the end step below does not count as
        // a submitted quote.
        assertEquals(1, ((Number) quote.get("quote_round")).intValue());
        assertEquals(0, ((Number) quote.get("quote_status")).intValue());
        long quotePackId = jdbc.queryForObject("SELECT quote_pack_id FROM sup_quote_pack WHERE quote_id = ?", Long.class, quoteId);
        // The quote item points at the same quote pack, showing the pack and item were created
        // together.
        assertEquals(quotePackId, jdbc.queryForObject("SELECT quote_pack_id FROM sup_quote_item WHERE quote_id = ?", Long.class, quoteId));
        // The margin is pack budget times proportion, 1000 × 10 / 100 = 100; compareTo ignores
        // scale, so 100.00 also passes, and the pack id column holds the execute id as a string.
        assertEquals(0, new java.math.BigDecimal("100").compareTo(jdbc.queryForObject("SELECT MARGIN_AMOUNT FROM d_iqr_regist_margin"
                + " WHERE EXECUTE_PKG_ID = ? AND SUPPLIER_ID = ?", java.math.BigDecimal.class, String.valueOf(executeId), supplierId)));
        // generate_quote_flag becomes 1 once quotes exist, which stops them from being generated
        // again.
        assertEquals(1, ((Number) bill(executeId).get("generate_quote_flag")).intValue());

        // 已生成报价单的到了报价开始时间：报价中
        service.addBillTimeTaskTest(task(executeId));
        // With quotes generated and the start time passed, the second call moves the bill to 2003,
        // quoting.
        assertEquals("2003", bill(executeId).get("execute_status"));

        // 过了截止时间且无人报价：流标，计划明细退回待执行
        jdbc.update("UPDATE execute_bill SET quote_end_time = NOW() - INTERVAL 1 MINUTE WHERE execute_id = ?", executeId);
        service.addBillTimeTaskTest(task(executeId));
        Map<String, Object> failed = bill(executeId);
        assertEquals("2008", failed.get("execute_status"));
        assertEquals(1, ((Number) failed.get("fail_flag")).intValue());
        assertEquals("报价家数不足", failed.get("execute_fail_reason"));
        // The linked plan item goes back to status "1" and carries the same failure reason.
        assertEquals("1", planItemField(planItemId, "executeStatus"));
        assertEquals("报价家数不足", planItemField(planItemId, "executeFailReason"));
    }

    @Test
    void quoteGenerationFailingAtASupplierKeepsNoQuotesAndIsReported() {
        // 按项目找可卖供应商的询单：项目 700001 可卖供应商二（800002）；后一家入围供应商缺供应商 id，生成到它时失败
        long executeId = newId();
        // execute_type '1' with no pack; suppliers are found from the project ids held on the
        // item.
        jdbc.update("INSERT INTO execute_bill (execute_id, execute_code, execute_name, execute_type, execute_round, confirm_deal_type,"
                + " execute_org_id, execute_status, delete_flag, quote_start_time, quote_end_time, create_time)"
                + " VALUES (?,?,'定时任务测试','1',1,'1','100001','2012',0,NOW() - INTERVAL 1 MINUTE,NOW() + INTERVAL 60 MINUTE,NOW())",
                executeId, "ZX" + executeId);
        jdbc.update("INSERT INTO execute_item (execute_item_id, execute_id, sl, project_id_json, execute_status, delete_flag)"
                + " VALUES (?,?,3,'[700001]','2012',0)", newId(), executeId);
        jdbc.update("INSERT INTO execute_sup_join (sup_join_id, execute_id, supplier_id, supplier_name, delete_flag) VALUES (?,?,800002,'样例供应商二',0)",
                newId(), executeId);
        // The second joined supplier has a NULL supplier_id, which makes generation fail after the
        // first supplier's quote is written.
        jdbc.update("INSERT INTO execute_sup_join (sup_join_id, execute_id, supplier_id, supplier_name, delete_flag) VALUES (?,?,NULL,'缺供应商id',0)",
                newId(), executeId);
        try {
            ExecuteBillTimeTaskServiceRspBO rsp = feign(ExecuteBillTimeTaskService.class).addBillTimeTaskTest(task(executeId));
            assertEquals("8888", rsp.getRespCode());
            // 已为供应商二写入的报价单随该单据回滚，下次运行不会重复生成
            assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM sup_quote WHERE execute_id = ?", Integer.class, executeId));
            assertNull(bill(executeId).get("generate_quote_flag"));
        } finally {
            // 生成不了报价单的单据不留给以后的定时运行
            jdbc.update("UPDATE execute_bill SET delete_flag = 1 WHERE execute_id = ?", executeId);
        }
    }

    @Test
    void scheduledRunEndsAndStartsDueBills() {
        // 同一次运行里，流标单据的失败标记不可带到后面报价足够的单据上
        long noQuotes = seedQuotingBill("2003", -1, 1, newId(), planItem("5"));
        long supplierId = newId();
        long quoted = seedQuotingBill("2003", -1, 1, supplierId, planItem("5"));
        // A quote with status 1 counts as submitted, which meets the least quote number of 1.
        jdbc.update("INSERT INTO sup_quote (quote_id, execute_id, quote_round, supplier_id, quote_status, his_status, create_time)"
                + " VALUES (?,?,1,?,1,1,NOW())", newId(), quoted, supplierId);
        // Status 2012 with the generate flag already 1 and the start passed means this bill should
        // only move to quoting.
        long starting = seedQuotingBill("2012", 60, 1, newId(), planItem("5"));

        runScheduledTask(noQuotes, quoted, starting);
        assertEquals("2008", bill(noQuotes).get("execute_status"));
        Map<String, Object> ended = bill(quoted);
        assertEquals("2004", ended.get("execute_status"));
        // fail_flag and reason must stay null, showing noQuotes' failure marks were not carried
        // over to this bill.
        assertNull(ended.get("fail_flag"));
        assertNull(ended.get("execute_fail_reason"));
        assertEquals("2003", bill(starting).get("execute_status"));
    }

    @Test
    void noticeNotShelvedInTimeIsRefused() {
        long planItemId = planItem("5");
        long supplierId = newId();
        // Status 2005 with put_shelf_days 1 makes the deal notice below overdue, since it was sent
        // two days ago.
        long executeId = seedQuotingBill("2005", 60, 1, supplierId, planItemId);
        long executeItemId = jdbc.queryForObject("SELECT execute_item_id FROM execute_item WHERE execute_id = ?", Long.class, executeId);
        long noticeId = newId();
        long confirmItemId = newId();
        long quoteItemId = newId();
        // 上架周期 1 天，通知两天前发出，尚无匹配上架记录
        jdbc.update("INSERT INTO deal_notice (deal_notice_id, deal_notice_code, execute_id, deal_confirm_id, supplier_id, supplier_name, deal_type,"
                + " deal_bill_status, create_time, delete_flag) VALUES (?,?,?,?,?,'成交供应商','2','1',NOW() - INTERVAL 2 DAY,0)",
                noticeId, "CJTZ" + noticeId, executeId, newId(), supplierId);
        // The notice item, confirm item and quote item all point at the same execute item and plan
        // item, so the refusal can reach each of them.
        jdbc.update("INSERT INTO deal_notice_item (deal_notice_item_id, deal_notice_id, execute_id, deal_confirm_item_id, quote_item_id, execute_item_id,"
                + " plan_detail_id, delete_flag) VALUES (?,?,?,?,?,?,?,0)", newId(), noticeId, executeId, confirmItemId, quoteItemId, executeItemId, planItemId);
        jdbc.update("INSERT INTO deal_confirm_item (deal_confirm_item_id, execute_id, quote_item_id, execute_item_id, plan_detail_id, supplier_id,"
                + " deal_type, deal_confirm_status, execute_status, delete_flag) VALUES (?,?,?,?,?,?,'2','1','2005',0)",
                confirmItemId, executeId, quoteItemId, executeItemId, planItemId, supplierId);
        jdbc.update("INSERT INTO sup_quote_item (quote_item_id, execute_id, execute_item_id, plan_detail_id, delete_flag) VALUES (?,?,?,?,0)",
                quoteItemId, executeId, executeItemId, planItemId);

        try {
            assertEquals("0000", feign(EnquiryOverPutShelfTimeTaskService.class).executeTask().getRespCode());
            // The notice moves from status '1' to '3', the confirm item to 2016, the execute item
            // to 2008 and the plan item to "7".
            assertEquals("3", jdbc.queryForObject("SELECT deal_bill_status FROM deal_notice WHERE deal_notice_id = ?", String.class, noticeId));
            assertEquals("2016", jdbc.queryForObject("SELECT execute_status FROM deal_confirm_item WHERE deal_confirm_item_id = ?", String.class, confirmItemId));
            assertEquals("2008", jdbc.queryForObject("SELECT execute_status FROM execute_item WHERE execute_item_id = ?", String.class, executeItemId));
            assertEquals("7", planItemField(planItemId, "executeStatus"));
            // 拒绝记入操作日志
            assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM bas_all_oper_log WHERE doc_id = ?", Integer.class, executeItemId));
        } finally {
            // 未处理成功的通知不留给以后的运行（其计划明细只在本进程的替身里）
            jdbc.update("UPDATE deal_notice SET delete_flag = 1 WHERE deal_notice_id = ? AND deal_bill_status = '1'", noticeId);
        }
    }
}
