/*
 * Drives the status-change services through their remote clients and checks the database rows they
 * leave. The head-status path (upFlag "1") rewrites the order row in d_iqr_inquiry_mate and
 * appends one row to h_iqr_form_appr_node. The detail path (upFlag "2") updates detail rows,
 * either by package or by item, and then rolls the results up into the order's DOC_STATUS and
 * NODE_STATUS. Two atomic services are also covered: one updates the order with a caller-chosen
 * history key and publish time, and the other updates a requirement plan, its items and its status
 * log. Each test seeds its own rows under fresh ids, so the tests share no state.
 */
package com.zenronix.enquiry.perform;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Arrays;
import java.util.Map;

import com.zenronix.enquiry.api.performlist.bo.*;
import com.zenronix.enquiry.api.performlist.service.UpExecOrderStatusAtomService;
import com.zenronix.enquiry.api.performlist.service.UpExecOrderStatusService;
import com.zenronix.enquiry.api.requirement.bo.RequireOrderStatusReqBO;
import com.zenronix.enquiry.api.requirement.bo.RequireOrderStatusRspBO;
import com.zenronix.enquiry.api.requirement.service.UpReqOrderStatusAtomService;

import org.junit.jupiter.api.Test;

/**
 * 执行单、需求单状态变更：执行单主表状态与节点历史、按包/明细更新状态并汇总到执行单、需求单原子状态变更。
 */
class ExecOrderStatusTest extends PerformTestBase {

    /**
     * Builds a head-level request with upFlag "1", the flag the head tests use. The inquiry code
     * "C"+id is asserted later in the history row's INQUIRY_CODE, and operName and dealReason are
     * asserted on the order row.
     */
    private ExecOrderStatusReqBO headStatus(long inquiryId, Integer docStatus, String nodeStatus) {
        ExecOrderStatusReqBO req = new ExecOrderStatusReqBO();
        req.setUpFlag("1");
        req.setInquiryId(inquiryId);
        req.setInquiryCode("C" + inquiryId);
        req.setDocStatus(docStatus);
        req.setNodeStatus(nodeStatus);
        req.setOperId(7L);
        req.setOperName("张三");
        req.setDealReason("原因");
        return req;
    }

    @Test
    void updatesHeadStatusAndWritesNodeHistory() {
        // NODE_STATUS is sent as the string "2108" but is read back from both the order and the
        // history tables as the integer 2108. The history row also stores a text label for each
        // code, and that label is asserted separately.
        long inquiryId = mate(2001, "1", "23");
        ExecOrderStatusRspBO rsp = feign(UpExecOrderStatusService.class)
                .updateExecOrderStatus(headStatus(inquiryId, 2004, "2108"));

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getDocId()).isEqualTo(inquiryId);
        Map<String, Object> mate = row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId);
        assertThat(mate).containsEntry("DOC_STATUS", 2004).containsEntry("NODE_STATUS", 2108)
                .containsEntry("DEAL_REASON", "原因").containsEntry("MODIFY_USER_NAME", "张三");
        Map<String, Object> node = jdbc.queryForMap("SELECT * FROM h_iqr_form_appr_node WHERE INQUIRY_ID = ?", inquiryId);
        assertThat(node).containsEntry("DOC_STATUS_ID", 2004).containsEntry("DOC_STATUS", "报名中")
                .containsEntry("NODE_STATUS_ID", 2108).containsEntry("NODE_STATUS", "报名中")
                .containsEntry("INQUIRY_CODE", "C" + inquiryId).containsEntry("REMARK", "执行单状态变更");
    }

    @Test
    void nodeOnlyChangeKeepsDocStatus() {
        // A null docStatus must leave DOC_STATUS at its seeded 2005 while NODE_STATUS changes. The
        // history row then records DOC_STATUS_ID as NULL rather than copying the old value.
        long inquiryId = mate(2005, "1", "23");
        ExecOrderStatusRspBO rsp = feign(UpExecOrderStatusService.class)
                .updateExecOrderStatus(headStatus(inquiryId, null, "2112"));

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId))
                .containsEntry("DOC_STATUS", 2005).containsEntry("NODE_STATUS", 2112);
        assertThat(count("h_iqr_form_appr_node", "INQUIRY_ID = ? AND NODE_STATUS_ID = 2112 AND DOC_STATUS_ID IS NULL", inquiryId))
                .isEqualTo(1);
    }

    @Test
    void missingOrderIsRefused() {
        // No order row exists for this id, so the call answers "9999". The zero-count check shows
        // the refusal happens before any history row is written.
        long inquiryId = newId();
        ExecOrderStatusRspBO rsp = feign(UpExecOrderStatusService.class)
                .updateExecOrderStatus(headStatus(inquiryId, 2004, "2108"));

        assertThat(rsp.getRespCode()).isEqualTo("9999");
        assertThat(count("h_iqr_form_appr_node", "INQUIRY_ID = ?", inquiryId)).isZero();
    }

    /** 按包和按明细更新状态；汇总：全部已处理、全部已拒绝、部分已处理其余已拒绝、部分已处理、部分已拒绝其余未处理（执行单不变） */
    @Test
    void detailStatusesRollUpToOrder() {
        // The two details that share package pkg are reached through one package entry, and a3 has
        // no package, so it needs an item entry. All three end at 22104, and the order moves to
        // 2006/2109.
        long allDealt = mate(2005, "2", "23");
        String pkg = "P" + allDealt;
        long a1 = detail(allDealt, pkg, 22002, 1, 1);
        long a2 = detail(allDealt, pkg, 22002, 1, 1);
        long a3 = detail(allDealt, null, 22002, 1, 1);
        ExecOrderStatusRspBO rsp = feign(UpExecOrderStatusService.class).updateExecOrderStatus(
                detailStatus(allDealt, pkgStatus(pkg, 22104), itemStatus(a3, 22104)));
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        // The column is read as String because the service writes nodeStatus as String.valueOf of
        // the status number.
        assertThat(jdbc.queryForList("SELECT NODE_STATUS FROM d_iqr_inquiry_detail WHERE INQUIRY_ID = ?", String.class, allDealt))
                .containsOnly("22104");
        assertThat(row("d_iqr_inquiry_detail", "INQUIRY_ITEM_ID", a1)).containsEntry("DOC_STATUS", 22104)
                .containsEntry("MODIFY_USER_NAME", "张三");
        assertThat(row("d_iqr_inquiry_detail", "INQUIRY_ITEM_ID", a2)).containsEntry("DOC_STATUS", 22104);
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", allDealt))
                .containsEntry("DOC_STATUS", 2006).containsEntry("NODE_STATUS", 2109);

        // A single item moved to 22105 with no other items gives 2006/2110. The doc status matches
        // the all-22104 case, but the node status differs.
        long allRefused = mate(2005, "2", "23");
        long r1 = detail(allRefused, null, 22002, 1, 1);
        feign(UpExecOrderStatusService.class).updateExecOrderStatus(detailStatus(allRefused, itemStatus(r1, 22105)));
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", allRefused))
                .containsEntry("DOC_STATUS", 2006).containsEntry("NODE_STATUS", 2110);

        // A mix of one 22104 and one 22105 with no open items still moves DOC_STATUS to 2006, and
        // NODE_STATUS becomes 2111.
        long dealtAndRefused = mate(2005, "2", "23");
        long m1 = detail(dealtAndRefused, null, 22002, 1, 1);
        long m2 = detail(dealtAndRefused, null, 22002, 1, 1);
        feign(UpExecOrderStatusService.class).updateExecOrderStatus(
                detailStatus(dealtAndRefused, itemStatus(m1, 22104), itemStatus(m2, 22105)));
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", dealtAndRefused))
                .containsEntry("DOC_STATUS", 2006).containsEntry("NODE_STATUS", 2111);

        // The second detail stays at its seeded 22002. With one item at 22104 and one open, the
        // order keeps DOC_STATUS 2005 but its NODE_STATUS becomes 2111.
        long partly = mate(2005, "2", "23");
        long p1 = detail(partly, null, 22002, 1, 1);
        detail(partly, null, 22002, 1, 1);
        feign(UpExecOrderStatusService.class).updateExecOrderStatus(detailStatus(partly, itemStatus(p1, 22104)));
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", partly))
                .containsEntry("DOC_STATUS", 2005).containsEntry("NODE_STATUS", 2111);

        // With one item at 22105 and the other still open, the call succeeds and the item row
        // changes. The order keeps DOC_STATUS 2005 and ends with NODE_STATUS 2105.
        long refusedAndOpen = mate(2005, "2", "23");
        long o1 = detail(refusedAndOpen, null, 22002, 1, 1);
        detail(refusedAndOpen, null, 22002, 1, 1);
        assertThat(feign(UpExecOrderStatusService.class).updateExecOrderStatus(detailStatus(refusedAndOpen, itemStatus(o1, 22105)))
                .getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_inquiry_detail", "INQUIRY_ITEM_ID", o1)).containsEntry("DOC_STATUS", 22105);
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", refusedAndOpen))
                .containsEntry("DOC_STATUS", 2005).containsEntry("NODE_STATUS", 2105);
    }

    /**
     * Sets no head docStatus or nodeStatus, so any change on the order row here comes only from
     * the roll-up of the listed details. The operator fields are what surface as MODIFY_USER_NAME
     * on the detail rows.
     */
    private ExecOrderStatusReqBO detailStatus(long inquiryId, ExecDetailStatusBO... details) {
        ExecOrderStatusReqBO req = new ExecOrderStatusReqBO();
        req.setUpFlag("2");
        req.setIsAddUpFlag("Y");
        req.setInquiryId(inquiryId);
        req.setOperId(7L);
        req.setOperName("张三");
        req.setInquiryDetailList(Arrays.asList(details));
        return req;
    }

    /**
     * An entry keyed by package id rather than item id. In the roll-up test it updates every
     * detail carrying that package id, a1 and a2.
     */
    private static ExecDetailStatusBO pkgStatus(String pkgId, int status) {
        ExecDetailStatusBO bo = new ExecDetailStatusBO();
        bo.setInquiryPkgId(pkgId);
        bo.setDocStatus(status);
        bo.setNodeStatus(String.valueOf(status));
        return bo;
    }

    /**
     * An entry keyed by item id, for a detail with no package or for a single detail. nodeStatus
     * is the same number as docStatus, in string form.
     */
    private static ExecDetailStatusBO itemStatus(long itemId, int status) {
        ExecDetailStatusBO bo = new ExecDetailStatusBO();
        bo.setInquiryItemId(itemId);
        bo.setDocStatus(status);
        bo.setNodeStatus(String.valueOf(status));
        return bo;
    }

    @Test
    void atomUpdatePublishesWithGivenTime() {
        // Unlike the head path, the atomic call takes the history-row key (IqrNodeRecId) from the
        // caller, which is why the history row can be looked up by nodeId afterwards.
        long inquiryId = mate(2003, "1", "23");
        long nodeId = newId();
        ExecOrderStatusReqBO req = new ExecOrderStatusReqBO();
        req.setInquiryId(inquiryId);
        req.setIqrNodeRecId(nodeId);
        req.setBusiStatus(2208);
        req.setDocStatus(2004);
        req.setNodeStatus("2108");
        req.setPublishFlag("1");
        req.setPublishTime("2030-05-06 07:08:09");
        req.setOperId(8L);
        req.setOperName("李四");
        ExecOrderStatusRspBO rsp = feign(UpExecOrderStatusAtomService.class).execOrderStatusUpAtom(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        Map<String, Object> mate = row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId);
        assertThat(mate).containsEntry("BUSI_STATUS", 2208).containsEntry("DOC_STATUS", 2004)
                .containsEntry("NODE_STATUS", 2108).containsEntry("MODIFY_USER_ID", 8L);
        // Compared by prefix because the column's string form may carry trailing fractional
        // seconds after the given time.
        assertThat(mate.get("PUBLISH_TIME").toString()).startsWith("2030-05-06 07:08:09");
        assertThat(row("h_iqr_form_appr_node", "IQR_NODE_REC_ID", nodeId))
                .containsEntry("BUSI_STATUS", "报名中").containsEntry("DOC_STATUS", "报名中").containsEntry("OPER_NAME", "李四");

        // Reuses the same request but points it at an unknown order and a new history key. The
        // expected description and the zero count show that when the order update misses, no
        // history row is written.
        req.setInquiryId(newId());
        req.setIqrNodeRecId(newId());
        assertThat(feign(UpExecOrderStatusAtomService.class).execOrderStatusUpAtom(req).getRespDesc()).isEqualTo("执行单状态更新失败");
        assertThat(count("h_iqr_form_appr_node", "IQR_NODE_REC_ID = ?", req.getIqrNodeRecId())).isZero();
    }

    @Test
    void requireOrderAtomUpdateChangesPlanItemsAndLogs() {
        // The insert leaves SUBMIT_TIME out. The later non-null check therefore reflects the
        // update made with commitFlag "1".
        long planId = newId();
        jdbc.update("INSERT INTO d_plan_material (PLAN_ID, PLAN_CODE, DOC_STATUS, NODE_STATUS, VALID_STATUS) VALUES (?, ?, 1001, '1101', 1)",
                planId, "PC" + planId);
        long itemId = newId();
        jdbc.update("INSERT INTO d_plan_item_material (PLAN_ITEM_ID, PLAN_ID, DOC_STATUS, NODE_STATUS, VALID_STATUS) VALUES (?, ?, 1001, '1101', 1)",
                itemId, planId);
        long logId = newId();
        RequireOrderStatusReqBO req = new RequireOrderStatusReqBO();
        req.setPlanId(planId);
        req.setPlanCode("PC" + planId);
        req.setPlanNodeRelId(logId);
        // The plan and its item both take docStatus 1002 and nodeStatus "1104". In the log row
        // keyed by planNodeRelId, the doc status is stored as PLAN_PRO_TYPE and the node status as
        // an integer, while the plan tables keep NODE_STATUS as a string.
        req.setDocStatus(1002);
        req.setNodeStatus("1104");
        req.setBusiStatus(1204);
        req.setCommitFlag("1");
        req.setStepId("S1");
        req.setOperId(9L);
        req.setOperName("王五");
        RequireOrderStatusRspBO rsp = feign(UpReqOrderStatusAtomService.class).reqOrderStatusUpAtom(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getDocId()).isEqualTo(planId);
        Map<String, Object> plan = row("d_plan_material", "PLAN_ID", planId);
        assertThat(plan).containsEntry("DOC_STATUS", 1002).containsEntry("NODE_STATUS", "1104")
                .containsEntry("BUSI_STATUS", 1204).containsEntry("STEP_ID", "S1");
        assertThat(plan.get("SUBMIT_TIME")).isNotNull();
        assertThat(row("d_plan_item_material", "PLAN_ITEM_ID", itemId)).containsEntry("DOC_STATUS", 1002)
                .containsEntry("NODE_STATUS", "1104").containsEntry("MODIFY_USER_NAME", "王五");
        assertThat(row("c_plan_status_node_log", "PLAN_NODE_REL_ID", logId)).containsEntry("PLAN_PRO_TYPE", 1002)
                .containsEntry("NODE_STATUS", 1104).containsEntry("BUSI_STATUS_ID", 1204).containsEntry("PLAN_ID", planId);
    }
}
