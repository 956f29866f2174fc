/*
 * Drives the bidding-order services over HSF through create, modify, commit, approve and publish,
 * plus approval-flow queries. It checks rows written to header, detail, section, registration,
 * notice and log tables. Before each test, the monthly order-code counter in Redis is raised to
 * the highest code already stored, so new codes follow existing ones. Requests come from
 * commitReq, section and coal, which describe one coal item with two sections, stored multiplied
 * by 10000. Other tests seed orders with the base-class helpers and read the ERP stub's private
 * biddings map by reflection.
 */
package com.zenronix.enquiry.perform;

import static org.assertj.core.api.Assertions.assertThat;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.enquiry.api.performlist.bo.*;
import com.zenronix.enquiry.api.performlist.service.*;
import com.zenronix.uconc.stub.http.ErpApprStubController;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * 竞价单（HSF）：创建、修改、提交（ERP 审批或直接进入报名）、审批、发布，以及 ERP 审批流转查询。
 * ERP 与短信由本服务上的替身处理（erp.appr.url、msg.center.url）。
 */
class RisunExecOrderTest extends PerformTestBase {

    @Autowired
    private ErpApprStubController erp;

    /** 竞价单编号为 yyMM + Redis 中当月计数；计数若丢失（Redis 重启），先接上库中当月已用的最大编号 */
    @BeforeEach
    void continueInquiryCodeCounter() {
        // Codes are the yyMM prefix followed by four counter digits. This explains the length-8
        // filter and why SUBSTRING from the fifth character yields the counter.
        String month = new java.text.SimpleDateFormat("yyMM").format(new java.util.Date());
        Long used = jdbc.queryForObject("SELECT MAX(CAST(SUBSTRING(INQUIRY_CODE, 5) AS UNSIGNED)) FROM d_iqr_inquiry_mate"
                + " WHERE BUSI_TYPE = 'RS1' AND INQUIRY_CODE LIKE ? AND LENGTH(INQUIRY_CODE) = 8", Long.class, month + "%");
        String counter = redis.opsForValue().get("InquiryCodes-" + month);
        // MAX is null when no code exists this month, and then nothing changes. Otherwise the
        // counter is only raised, e.g. stored max 12 with counter 9 sets it to 12, while a counter
        // of 15 stays.
        if (used != null && (counter == null || Long.parseLong(counter) < used)) {
            redis.opsForValue().set("InquiryCodes-" + month, String.valueOf(used));
        }
    }

    /**
     * Every section gets the same decrease 0.5, limit times 0 and delay 5; only name, quantity and
     * price vary.
     */
    private static BidsectionInfoBO section(String name, String number, String price) {
        BidsectionInfoBO bo = new BidsectionInfoBO();
        bo.setBidsectionName(name);
        bo.setBidNumber(new BigDecimal(number));
        bo.setBiddingPrice(new BigDecimal(price));
        bo.setDecreasePrice(new BigDecimal("0.5"));
        bo.setLimitTimes(0);
        bo.setDelayEachTime(5);
        return bo;
    }

    /**
     * A margin of 1000 is stored on the order as 10000000.
     */
    private static InquiryDetailBO coal(BidsectionInfoBO... sections) {
        InquiryDetailBO bo = new InquiryDetailBO();
        bo.setMaterialName("动力煤");
        bo.setUnitName("吨");
        bo.setMarginAmount(new BigDecimal("1000"));
        bo.setBidsectionInfoBOList(Arrays.asList(sections));
        return bo;
    }

    /**
     * Builds a first-time commit (busiFlag 1) of RS1 with two sections. Resubmission reuses it
     * with busiFlag 2 and the existing inquiryId.
     */
    private CommitRisunExecOrderReqBO commitReq(String intExtProperty, int purchaseMethod) {
        CommitRisunExecOrderReqBO req = new CommitRisunExecOrderReqBO();
        req.setBusiFlag("1");
        req.setIntExtProperty(intExtProperty);
        req.setPurchaseMethod(purchaseMethod);
        req.setBusiType("RS1");
        req.setInquiryName("竞价" + newId());
        req.setPlanUnit(101L);
        req.setPlanUnitName("煤业公司");
        req.setOrgId(102L);
        req.setOrgName("煤业公司");
        req.setUserId(103L);
        req.setUsername("采购员甲");
        req.setCellphone("13800000001");
        req.setCreateUserId(103L);
        req.setCreateUserName("采购员甲");
        req.setLimitQuoteDate("2099-01-01 09:00:00");
        req.setQuoteEndDate("2099-01-01 11:00:00");
        req.setHidePrice(0);
        req.setGoodsDetailList(Collections.singletonList(coal(section("一标段", "100", "500"), section("二标段", "50", "520"))));
        return req;
    }

    /**
     * Approve flag 1 approves, 0 rejects, and a blank flag is refused.
     */
    private static ApproveRisunExceReqBO approval(long inquiryId, String flag) {
        ApproveRisunExceReqBO req = new ApproveRisunExceReqBO();
        req.setInquiryId(inquiryId);
        req.setApproveFlag(flag);
        req.setApproveOperId(104L);
        req.setApproveOperName("审批人");
        return req;
    }

    /** 邀请竞价提交送 ERP 审批（2002），驳回（2003），修改后再次提交（先删 ERP 中的竞价项目，再按竞价单详情带标段与邀请供应商创建），
     *  审批通过（邀请：2005） */
    @Test
    void commitApproveRejectAndResubmit() {
        CommitRisunExecOrderReqBO first = commitReq("101", 2);
        InviteSupplierInfoBO supplier = new InviteSupplierInfoBO();
        supplier.setSupplierId(newId());
        supplier.setSupplierName("丙煤商");
        first.setInviteSupplierList(Collections.singletonList(supplier));
        CommitRisunExecOrderRspBO rsp = hsf(CommitRisunExecOrderService.class).commitRisunExecOrderService(first);
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        long inquiryId = rsp.getInquiryId();
        // Eight characters: four of month prefix plus four of counter.
        assertThat(rsp.getInquiryCode()).hasSize(8);
        Map<String, Object> mate = row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId);
        // MARGIN_AMOUNT is 1000 × 10000; PURCHASE_ACCOUNTS_JSON holds the orgId 102 and
        // PURCHASER_TELE the cellphone.
        assertThat(mate).containsEntry("DOC_STATUS", 2002).containsEntry("NODE_STATUS", 2002).containsEntry("BUSI_TYPE", "RS1")
                .containsEntry("DOC_TYPE", "23").containsEntry("HIDE_PRICE", 0).containsEntry("MARGIN_AMOUNT", 10000000L)
                .containsEntry("PURCHASE_ACCOUNTS_JSON", "102").containsEntry("PURCHASER_TELE", "13800000001");
        Map<String, Object> item = jdbc.queryForMap("SELECT * FROM d_iqr_inquiry_detail WHERE INQUIRY_ID = ?", inquiryId);
        // Quantities 100 + 50 = 150 give 1500000; amounts 100 × 500 + 50 × 520 = 76000 give
        // 760000000.
        assertThat(item).containsEntry("GOODS_NUMBER", 1500000L).containsEntry("BUDGET_AMOUNT", 760000000L);
        // Per-section amounts: 50 × 520 = 26000 and 100 × 500 = 50000, scaled to 260000000 and
        // 500000000.
        assertThat(jdbc.queryForList("SELECT BIDDING_AMOUNT FROM d_iqr_inquiry_bidsection WHERE INQUIRY_ITEM_ID = ? ORDER BY BIDDING_AMOUNT",
                Long.class, item.get("INQUIRY_ITEM_ID"))).containsExactly(260000000L, 500000000L);
        assertThat(count("c_all_oper_log", "DOC_ID = ? AND BUSI_STEP_ID = 1 AND OPER_LINK = '竞价单提交审批'", inquiryId)).isEqualTo(1);

        QryApprCircReqBO circ = new QryApprCircReqBO();
        circ.setInquiryId(inquiryId);
        // One circulation record after the first commit, whose sender is the request's username.
        QryApprCircRspBO flow = hsf(QryApprCircService.class).qryApprCirculationInfo(circ);
        assertThat(flow.getRespCode()).isEqualTo("0000");
        assertThat(flow.getRecordsTotal()).isEqualTo(1);
        ApprCirculationBO sent = (ApprCirculationBO) flow.getRows().get(0);
        assertThat(sent.getSenderMan()).isEqualTo("采购员甲");
        assertThat(sent.getSendDate()).isNotBlank();

        // docId echoes the inquiry id as a string; the rejection also logs an SMS whose remark
        // contains 拒绝.
        ApproveRisunExceRspBO rejected = hsf(ApproveRisunExceOrderService.class).exceOrderApprove(approval(inquiryId, "0"));
        assertThat(rejected.getRespCode()).isEqualTo("0000");
        assertThat(rejected.getDocId()).isEqualTo(String.valueOf(inquiryId));
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("DOC_STATUS", 2003);
        assertThat(count("c_all_oper_log", "DOC_ID = ? AND OPER_BEHAVIOR = '竞价单审批（驳回）'", inquiryId)).isEqualTo(1);
        assertThat(count("c_all_oper_log", "DOC_ID = ? AND OPER_LINK = '发送短信' AND REMARK LIKE '%拒绝%'", inquiryId)).isEqualTo(1);

        // busiFlag 2 updates the existing order; the goods list is null, so the ERP payload must
        // come from the stored detail.
        CommitRisunExecOrderReqBO again = commitReq("101", 2);
        again.setBusiFlag("2");
        again.setInquiryId(inquiryId);
        again.setInquiryName("改后名称");
        again.setGoodsDetailList(null);
        assertThat(hsf(CommitRisunExecOrderService.class).commitRisunExecOrderService(again).getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("DOC_STATUS", 2002).containsEntry("INQUIRY_NAME", "改后名称");
        // Three records now: the commit, the rejection and the resubmission.
        assertThat(hsf(QryApprCircService.class).qryApprCirculationInfo(circ).getRecordsTotal()).isEqualTo(3);
        @SuppressWarnings("unchecked")
        JSONObject resent = ((Map<String, JSONObject>) ReflectionTestUtils.getField(erp, "biddings")).get(String.valueOf(inquiryId));
        assertThat(resent.getJSONArray("bd")).extracting(b -> ((JSONObject) b).getString("bdxx") + "/" + ((JSONObject) b).getString("qjj"))
                .containsExactly("一标段/500.00元", "二标段/520.00元");
        assertThat(resent.getJSONArray("gys")).extracting(g -> ((JSONObject) g).getString("gysmc")).containsExactly("丙煤商");

        assertThat(hsf(ApproveRisunExceOrderService.class).exceOrderApprove(approval(inquiryId, "1")).getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("DOC_STATUS", 2005).containsEntry("NODE_STATUS", 2005);
        // Four node rows, one each for commit, reject, resubmit and approve.
        assertThat(count("h_iqr_form_appr_node", "INQUIRY_ID = ?", inquiryId)).isEqualTo(4);
    }

    /** 无需审批（102）的邀请竞价：直接进入 2005，为邀请的供应商建报名单并发邀请短信 */
    @Test
    void inviteCommitWithoutApprovalRegistersSuppliers() {
        CommitRisunExecOrderReqBO req = commitReq("102", 2);
        InviteSupplierInfoBO supplier = new InviteSupplierInfoBO();
        supplier.setSupplierId(201L);
        supplier.setSupplierName("甲煤商");
        supplier.setPhoneNumber("13900000001");
        req.setInviteSupplierList(Collections.singletonList(supplier));
        CommitRisunExecOrderRspBO rsp = hsf(CommitRisunExecOrderService.class).commitRisunExecOrderService(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", rsp.getInquiryId())).containsEntry("DOC_STATUS", 2005);
        // The registration copies the order margin (1000 stored as 10000000) and the invited
        // supplier's phone.
        assertThat(jdbc.queryForMap("SELECT * FROM d_iqr_regist_doc WHERE INQUIRY_ID = ?", rsp.getInquiryId()))
                .containsEntry("SUPPLIER_ID", 201L).containsEntry("DOC_STATUS", 3001).containsEntry("PAY_STATUS", "1")
                .containsEntry("MARGIN_AMOUNT", 10000000L).containsEntry("PHONE_NUMBER", "13900000001");
    }

    @Test
    void commitAndSaveRejectMissingFields() {
        CommitRisunExecOrderReqBO commit = commitReq("101", 1);
        // A single space is refused as empty, so blank values count as missing.
        commit.setBusiType(" ");
        assertThat(hsf(CommitRisunExecOrderService.class).commitRisunExecOrderService(commit).getRespDesc()).isEqualTo("业务类型不能为空!");

        SaveRisunExecOrderReqBO save = new SaveRisunExecOrderReqBO();
        save.setInquiryName("竞价");
        save.setPurchaseMethod(1);
        save.setLimitQuoteDate("2099-01-01 09:00:00");
        save.setQuoteEndDate("2099-01-01 11:00:00");
        save.setBusiType("RS1");
        // A goods line with no sections is refused with the section message.
        save.setGoodsDetailList(Collections.singletonList(new GoodsDetailBO()));
        SaveRisunExecOrderRspBO rsp = hsf(SaveRisunExecOrderService.class).saveRisunExecOrder(save);
        assertThat(rsp.getRespDesc()).isEqualTo("竞价标段信息不能为空！");
    }

    /** 修改：标段新增、修改、作废，物料数量与金额按有效标段重算；他单的标段不可改 */
    @Test
    void modifyRecomputesItemFromSections() {
        SaveRisunExecOrderReqBO save = new SaveRisunExecOrderReqBO();
        // copyProperties copies the same-named header fields of a commit request; the goods list
        // is then replaced with GoodsDetailBO.
        org.springframework.beans.BeanUtils.copyProperties(commitReq("101", 1), save);
        GoodsDetailBO goods = new GoodsDetailBO();
        goods.setMaterialName("动力煤");
        goods.setMarginAmount(new BigDecimal("1000"));
        goods.setBidsectionInfoBOList(Arrays.asList(section("一标段", "100", "500"), section("二标段", "50", "520")));
        save.setGoodsDetailList(Collections.singletonList(goods));
        SaveRisunExecOrderRspBO saved = hsf(SaveRisunExecOrderService.class).saveRisunExecOrder(save);
        long inquiryId = saved.getInquiryId();
        assertThat(count("c_all_oper_log", "DOC_ID = ? AND OPER_LINK = '竞价单创建'", inquiryId)).isEqualTo(1);
        long itemId = jdbc.queryForObject("SELECT INQUIRY_ITEM_ID FROM d_iqr_inquiry_detail WHERE INQUIRY_ID = ?", Long.class, inquiryId);
        // Sorted descending, so index 0 is 一标段 (500000000) and index 1 is 二标段 (260000000).
        List<Long> sections = jdbc.queryForList("SELECT BIDSECTION_ID FROM d_iqr_inquiry_bidsection WHERE INQUIRY_ID = ? ORDER BY BIDDING_AMOUNT DESC",
                Long.class, inquiryId);

        // operFlag 3 edits 一标段 to 200 units, 2 voids 二标段 and 1 adds 三标段 with 10 at 480.
        BidsectionInfoBO kept = section("一标段", "200", "500");
        kept.setBidsectionId(sections.get(0));
        kept.setOperFlag("3");
        BidsectionInfoBO dropped = section("二标段", "50", "520");
        dropped.setBidsectionId(sections.get(1));
        dropped.setOperFlag("2");
        BidsectionInfoBO added = section("三标段", "10", "480");
        added.setOperFlag("1");
        GoodsDetailBO change = new GoodsDetailBO();
        change.setInquiryItemId(itemId);
        change.setMarginAmount(new BigDecimal("2000"));
        change.setBidsectionInfoBOList(Arrays.asList(kept, dropped, added));
        ModifyRisunExecOrderReqBO req = new ModifyRisunExecOrderReqBO();
        req.setInquiryId(inquiryId);
        req.setInquiryName("改名");
        req.setUpdateOperId(105L);
        req.setUpdateOperName("修改人");
        req.setGoodsDetailList(Collections.singletonList(change));
        ModifyRisunExecOrderRspBO rsp = hsf(ModifyRisunExecOrderService.class).modifyRisunExecOrder(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("INQUIRY_NAME", "改名")
                .containsEntry("MARGIN_AMOUNT", 20000000L).containsEntry("MODIFY_USER_NAME", "修改人");
        // Valid sections give 200 + 10 = 210 → 2100000 and 200 × 500 + 10 × 480 = 104800 →
        // 1048000000; margin 2000 → 20000000 on header and item.
        assertThat(row("d_iqr_inquiry_detail", "INQUIRY_ITEM_ID", itemId)).containsEntry("GOODS_NUMBER", 2100000L)
                .containsEntry("BUDGET_AMOUNT", 1048000000L).containsEntry("MATERIAL_MARGIN_AMOUNT", 20000000L);
        assertThat(row("d_iqr_inquiry_bidsection", "BIDSECTION_ID", sections.get(0))).containsEntry("BID_NUMBER", 2000000L);
        assertThat(row("d_iqr_inquiry_bidsection", "BIDSECTION_ID", sections.get(1))).containsEntry("VALID_STATUS", 0);
        assertThat(count("d_iqr_inquiry_bidsection", "INQUIRY_ITEM_ID = ? AND BIDSECTION_NAME = '三标段' AND VALID_STATUS = 1", itemId)).isEqualTo(1);

        // The same request, still carrying the first order's section ids, is aimed at a different
        // order.
        long otherOrder = mate(2001, "RS1", "23");
        req.setInquiryId(otherOrder);
        kept.setOperFlag("3");
        ModifyRisunExecOrderRspBO refused = hsf(ModifyRisunExecOrderService.class).modifyRisunExecOrder(req);
        assertThat(refused.getRespCode()).isEqualTo("9999");
        assertThat(refused.getRespDesc()).isEqualTo("标段不属于该竞价单");
        // The other order keeps the name mate gave it, so nothing was written before the refusal.
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", otherOrder)).containsEntry("INQUIRY_NAME", "N" + otherOrder);
    }

    /** 邀请竞价审批通过：进入 2005；采购单位在自动报名名单中时，报名单置已缴费并按标段生成报名明细，给供应商发短信 */
    @Test
    void approvingInviteOrderRegistersListedPurchaser() {
        // The quote window is set to run from one hour ago to one hour ahead.
        long inquiryId = mate(2002, "RS1", "23");
        set("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId, "PURCHASE_METHOD = 2, PURCHASE_ID_JSON = '100000000000000032',"
                + " LIMIT_QUOTE_DATE = DATE_SUB(NOW(), INTERVAL 1 HOUR), QUOTE_END_DATE = DATE_ADD(NOW(), INTERVAL 1 HOUR)");
        // One detail with null package and status, price and number 1.
        long itemId = detail(inquiryId, null, null, 1, 1);
        for (int i = 0; i < 2; i++) {
            jdbc.update("INSERT INTO d_iqr_inquiry_bidsection (BIDSECTION_ID, INQUIRY_ID, INQUIRY_ITEM_ID, BIDSECTION_NAME, VALID_STATUS)"
                    + " VALUES (?, ?, ?, ?, 1)", newId(), inquiryId, itemId, "标段" + i);
        }
        long registId = newId();
        // A pre-existing registration for supplier 301 with margin 500 and PAY_STATUS 1.
        jdbc.update("INSERT INTO d_iqr_regist_doc (REGIST_ID, INQUIRY_ID, SUPPLIER_ID, SUPPLIER_NAME, PHONE_NUMBER, DOC_STATUS, PAY_STATUS,"
                + " MARGIN_AMOUNT, VALID_STATUS) VALUES (?, ?, 301, '乙煤商', '13900000002', 3001, '1', 500, 1)", registId, inquiryId);
        ApproveRisunExceRspBO rsp = hsf(ApproveRisunExceOrderService.class).exceOrderApprove(approval(inquiryId, "1"));

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("DOC_STATUS", 2005);
        // Approval moves PAY_STATUS from 1 to 2, clears the margin to 0 and sets status 3006, with
        // one registration detail per valid section, hence 2.
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", registId)).containsEntry("PAY_STATUS", "2")
                .containsEntry("MARGIN_AMOUNT", 0L).containsEntry("DOC_STATUS", 3006);
        assertThat(count("d_iqr_regist_detail", "REGIST_ID = ? AND INQUIRY_ITEM_ID = ?", registId, itemId)).isEqualTo(2);

        // An unknown order id is refused with 9999.
        assertThat(hsf(ApproveRisunExceOrderService.class).exceOrderApprove(approval(newId(), "1")).getRespCode()).isEqualTo("9999");
        assertThat(hsf(ApproveRisunExceOrderService.class).exceOrderApprove(approval(inquiryId, " ")).getRespDesc()).isEqualTo("审批标识不能为空!");
    }

    /** 发布：写公告（邀请供应商的 ID、转义后的内容），竞价单与标段进入 2005；不能重复发布 */
    @Test
    void publishesInviteOrderOnce() {
        // PURCHASE_ID_JSON '401' ends up as PURCHASE_ID 401 on the notice.
        long inquiryId = mate(2004, "RS1", "23");
        set("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId, "PURCHASE_METHOD = 2, PURCHASE_ID_JSON = '401', PURCHASE_NAME = '煤业公司'");
        long sectionId = newId();
        jdbc.update("INSERT INTO d_iqr_inquiry_bidsection (BIDSECTION_ID, INQUIRY_ID, DOC_STATUS, VALID_STATUS) VALUES (?, ?, 2004, 1)", sectionId, inquiryId);
        // Two registrations; their supplier ids become SUPPLIER_IDS 402,403.
        for (long supplier : new long[] {402, 403}) {
            jdbc.update("INSERT INTO d_iqr_regist_doc (REGIST_ID, INQUIRY_ID, SUPPLIER_ID, PHONE_NUMBER, VALID_STATUS) VALUES (?, ?, ?, '1390000', 1)",
                    newId(), inquiryId, supplier);
        }
        PublishRisunExecOrderReqBO req = new PublishRisunExecOrderReqBO();
        req.setInquiryId(inquiryId);
        req.setNoticeTitle("竞价公告");
        req.setNoticeContent("<p>内容</p>");
        req.setPurchaseMethod(2);
        req.setOperId(106L);
        req.setOperName("发布人");
        PublishRisunExecOrderRspBO rsp = hsf(PublishRisunExecOrderService.class).publishRisunExecOrder(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        Map<String, Object> notice = row("d_iqr_purchase_notice", "NOTICE_ID", rsp.getNoticeId());
        // Angle brackets in the content are stored as hexadecimal character references.
        assertThat(notice).containsEntry("SUPPLIER_IDS", "402,403").containsEntry("NOTICE_CONTENT", "&#x3c;p&#x3e;内容&#x3c;/p&#x3e;")
                .containsEntry("PURCHASE_ID", 401L).containsEntry("PURCHASE_METHOD", 2).containsEntry("BUSI_TYPE", "RS1");
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("DOC_STATUS", 2005);
        assertThat(row("d_iqr_inquiry_bidsection", "BIDSECTION_ID", sectionId)).containsEntry("DOC_STATUS", 2005).containsEntry("MODIFY_USER_NAME", "发布人");
        assertThat(count("c_all_oper_log", "DOC_ID = ? AND OPER_LINK = '竞价单发布'", inquiryId)).isEqualTo(1);

        // The order is no longer in the state publishing needs, so a second publish is refused.
        assertThat(hsf(PublishRisunExecOrderService.class).publishRisunExecOrder(req).getRespDesc()).isEqualTo("执行单已发布，无需再发布");
        req.setNoticeTitle("");
        // The title message comes back even though the order is already published, so the title is
        // checked before the publish state.
        assertThat(hsf(PublishRisunExecOrderService.class).publishRisunExecOrder(req).getRespDesc()).isEqualTo("标题不能为空!");
    }
}
