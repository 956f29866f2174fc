/*
 * Tests the notification-sending service and both plan-order creation services through feign
 * clients, against the database and a message-center stub. The notification test seeds an order
 * with mate and reuses one request across several notify codes. It reads what the stub recorded
 * through its private sentMessages list, filtered per order by sent. Codes made by notifyCode add
 * NOTIFY_BUSINESS system parameters so the error branches can be reached. The plan-order tests
 * build requests with the chained static helpers and then check stored rows, where prices,
 * quantities and amounts are kept multiplied by 10000.
 */
package com.zenronix.enquiry.perform;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.enquiry.api.notify.bo.NotifySendReqBO;
import com.zenronix.enquiry.api.notify.bo.NotifySendRspBO;
import com.zenronix.enquiry.api.notify.service.NotifySendMessageService;
import com.zenronix.enquiry.api.plan.BmSavePlanOrderService;
import com.zenronix.enquiry.api.plan.SavePlanOrderService;
import com.zenronix.enquiry.api.plan.bo.*;
import com.zenronix.uconc.stub.http.MsgCenterStubController;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * 通知发送（系统参数里的通知业务 → 通知中心配置 → 收件人 → 消息中心），采购计划单的创建（两个版本）。
 */
class NotifyAndPlanOrderTest extends PerformTestBase {

    /**
     * Registers a fresh code as a NOTIFY_BUSINESS system parameter for system ZH01, with
     * PARA_VALUE1 '1' and the given business value in PARA_VALUE2, and returns the code. The
     * service therefore finds the code and goes on to resolve the business value. The N prefix
     * plus newId keeps each code distinct from earlier ones.
     */
    private String notifyCode(String business) {
        String code = "N" + newId();
        jdbc.update("INSERT INTO s_system_para (SYSTEM_ID, PARA_TYPE, PARA_CODE, PARA_VALUE1, PARA_VALUE2) VALUES ('ZH01', 'NOTIFY_BUSINESS', ?, '1', ?)",
                code, business);
        return code;
    }

    @Autowired
    private MsgCenterStubController msgCenter;

    /** 消息中心收到的该执行单的消息 */
    @SuppressWarnings("unchecked")
    private List<JSONObject> sent(long inquiryId) {
        // Reads the stub's private sentMessages list by reflection and keeps only messages whose
        // orderId equals inquiryId. Because equals is called on the boxed id, a message without
        // orderId is skipped instead of throwing. The result keeps the order in which the stub
        // recorded the messages, which the subList check below depends on.
        return ((List<JSONObject>) ReflectionTestUtils.getField(msgCenter, "sentMessages")).stream().filter(m -> Long.valueOf(inquiryId).equals(m.getLong("orderId")))
                .collect(Collectors.toList());
    }

    @Test
    void sendsNotificationsByConfiguredBusiness() {
        // The order gets code C{id} and name N{id} from mate; PURCHASE_NAME is set because the
        // deal text starts with it.
        long inquiryId = mate(2004, "2", "23");
        set("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId, "PURCHASE_NAME = '煤业公司'");
        NotifySendReqBO req = new NotifySendReqBO();
        req.setInquiryId(inquiryId);
        req.setUserId(501L);
        req.setNotifySendCode("DEAL_BIDDING");
        req.setConfirmSupIdList(Arrays.asList(800001L, 800002L));
        // First call: DEAL_BIDDING with two confirmed supplier organisations, and no orgId set
        // yet.
        NotifySendRspBO rsp = feign(NotifySendMessageService.class).sendNotifyMessage(req);
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        // 成交通知：两家供应商机构的成员各收一条站内信
        List<JSONObject> deal = sent(inquiryId);
        assertThat(deal).extracting(m -> m.getLong("receiveId"), m -> m.getInteger("sendType"))
                .containsExactlyInAnyOrder(tuple(811001L, 1), tuple(812001L, 1));
        // The text is built from purchase name, order name and order code, e.g. for id 7 it starts
        // with 煤业公司的询价单N7编号C7已确认成交.
        assertThat(deal).extracting(m -> m.getString("text")).allMatch(t -> t.startsWith("煤业公司的询价单N" + inquiryId + "编号C" + inquiryId + "已确认成交"));

        // The request is reused, so inquiryId, userId and the two supplier ids carry over; orgId
        // is added for the quotation branch.
        req.setNotifySendCode("QUOTATION");
        req.setOrgId(100001L);
        // Messages accumulate per order, so after the two deal messages, indexes 2 and 3 are the
        // two quotation messages.
        assertThat(feign(NotifySendMessageService.class).sendNotifyMessage(req).getRespCode()).isEqualTo("0000");
        // 询价单发布通知：采购单位中持“采购员”角色的用户，每种通知方式一条
        assertThat(sent(inquiryId).subList(2, 4)).extracting(m -> m.getLong("receiveId"), m -> m.getInteger("sendType"), m -> m.getString("title"))
                .containsExactly(tuple(100101L, 1, "询价单发布通知"), tuple(100101L, 2, "询价单发布通知"));

        // A random supplier id matches no supplier, so the business-14 branch fails on the
        // supplier detail lookup and returns 9999.
        req.setNotifySendCode(notifyCode("14"));
        req.setConfirmSupIdList(Collections.singletonList(newId()));
        NotifySendRspBO unknownSupplier = feign(NotifySendMessageService.class).sendNotifyMessage(req);
        assertThat(unknownSupplier.getRespCode()).isEqualTo("9999");
        assertThat(unknownSupplier.getRespDesc()).isEqualTo("查询会员服务供应商的详情查询失败");

        // Business 99 is registered as a parameter but has no notify-center configuration; the
        // next code is never registered and fails one step earlier, at the type and scene lookup.
        req.setNotifySendCode(notifyCode("99"));
        assertThat(feign(NotifySendMessageService.class).sendNotifyMessage(req).getRespDesc()).isEqualTo("未获取通知中心通知信息配置");
        req.setNotifySendCode("N" + newId());
        assertThat(feign(NotifySendMessageService.class).sendNotifyMessage(req).getRespDesc()).isEqualTo("未获取通知中心通知类型及业务场景配置");
    }

    /**
     * Sets the header fields shared by plan requests and returns the same object, so it can be
     * chained while keeping the caller's subtype.
     */
    private static <T extends SavePlanOrderReqBO> T fill(T req) {
        req.setPlanUnit(511L);
        req.setPlanUnitName("需求单位");
        req.setPlanDepart(512L);
        req.setPlanDepartName("需求部门");
        req.setPlanCode("PC");
        req.setPlanName("计划单");
        req.setOperId(513L);
        req.setOperName("计划员");
        req.setCreateDate("2030-06-01");
        return req;
    }

    private static <T extends PlanSupplierInfoBO> T supplier(T supplier, long id) {
        supplier.setSupplierId(id);
        supplier.setSupplierName("供应商" + id);
        return supplier;
    }

    /**
     * Fills the purchase block and, as a side effect, renames the passed supplier to id 515, 丙供应商,
     * without attaching it. Callers add that same object to the tendency list themselves, which is
     * where 515 in r_plan_supplier_rel comes from.
     */
    private static PlanPurchaseInfoBO purchase(PlanPurchaseInfoBO bo, PlanSupplierInfoBO supplier) {
        bo.setPurchaseAccount(514L);
        bo.setPurchaseAccountName("采购账户");
        bo.setDeliveryDateMethod(1L);
        bo.setReqArrivalDate("2030-07-01");
        bo.setReqArrivalTimeInt(30L);
        bo.setDeliveryAddr("仓库");
        bo.setPurchaseMethod(22);
        bo.setPurchaseCategory(1);
        supplier.setSupplierId(515L);
        supplier.setSupplierName("丙供应商");
        return bo;
    }

    /**
     * Fills all settlement fields; the save test later clears payType to reach the
     * incomplete-settlement check.
     */
    private static <T extends PlanSettleInfoBO> T settle(T bo) {
        bo.setInvoiceId("I1");
        bo.setInvoiceTitle("抬头");
        bo.setInvoiceType("1");
        bo.setPayChannel("1");
        bo.setPayType("2");
        return bo;
    }

    /**
     * BudgetAmount is sent as zero, yet stored amounts equal price times quantity scaled by 10000,
     * so the service computes the amount: 2.5 × 4 is stored as 100000.
     */
    private static <T extends PlanOrderDetailBO> T detail(T bo, String price, String number) {
        bo.setMaterialId("M1");
        bo.setMaterialName("阀门");
        bo.setMaterialClassId("C1");
        bo.setUnitName("个");
        bo.setUnitNameInfo("个");
        bo.setBudgetPrice(new BigDecimal(price));
        bo.setRequireNumber(new BigDecimal(number));
        bo.setBudgetAmount(BigDecimal.ZERO);
        return bo;
    }

    /** 计划单：主表取采购、结算与其他信息，明细单价、数量、金额按 10000 倍存，写附件、每个倾向供应商、状态节点与操作日志 */
    @Test
    void savesPlanOrderWithDetails() throws Exception {
        SavePlanOrderReqBO req = fill(new SavePlanOrderReqBO());
        PlanSupplierInfoBO supplier = new PlanSupplierInfoBO();
        req.setPlanPurchaseInfo(purchase(new PlanPurchaseInfoBO(), supplier));
        // The same supplier object renamed to 515 by purchase, plus a second supplier 516.
        req.getPlanPurchaseInfo().setSupplierTendencyList(Arrays.asList(supplier, supplier(new PlanSupplierInfoBO(), 516L)));
        req.setPlanSettleInfo(settle(new PlanSettleInfoBO()));
        PlanOtherInfoBO other = new PlanOtherInfoBO();
        other.setIsApprove("1");
        other.setProjectName("项目");
        req.setPlanOtherInfo(other);
        PlanAttachmentBO attachment = new PlanAttachmentBO();
        attachment.setAttachmentName("说明书");
        req.setPlanAttachmentInfoList(Collections.singletonList(attachment));
        // Two lines: 2.5 × 4 = 10 and 1 × 3 = 3.
        req.setPlanDetailList(Arrays.asList(detail(new PlanOrderDetailBO(), "2.5", "4"), detail(new PlanOrderDetailBO(), "1", "3")));
        SavePlanOrderRspBO rsp = feign(SavePlanOrderService.class).savePlanOrder(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        long planId = rsp.getPlanId();
        Map<String, Object> plan = row("d_plan_material", "PLAN_ID", planId);
        // BUDGET_AMOUNT 130000 is (10 + 3) × 10000; PURCHASE_ID takes the planUnit value 511.
        assertThat(plan).containsEntry("PURCHASE_ID", 511L).containsEntry("PURCHASE_ACCOUNT", 514L).containsEntry("DOC_STATUS", 22)
                .containsEntry("DOC_TYPE", "22").containsEntry("INVOICE_TITLE", "抬头").containsEntry("IS_APPROVE", "1")
                .containsEntry("PROJECT_NAME", "项目").containsEntry("BUDGET_AMOUNT", 130000L).containsEntry("BUSI_STATUS", 1201)
                .containsEntry("BUSI_TYPE", "1").containsEntry("REQ_ARRIVAL_TIME_INT", 30);
        // Compared by prefix because the stored value may carry a time part.
        assertThat(plan.get("REQ_ARRIVAL_DATE").toString()).startsWith("2030-07-01");
        // Unit prices 1 and 2.5 are stored as 10000 and 25000, sorted ascending.
        assertThat(jdbc.queryForList("SELECT BUDGET_PRICE FROM d_plan_item_material WHERE PLAN_ID = ? AND DOC_STATUS = 1001 AND NODE_STATUS = '1101'"
                + " ORDER BY BUDGET_PRICE", Long.class, planId)).containsExactly(10000L, 25000L);
        // Only the 2.5 × 4 line has amount 10 and quantity 4, stored as 100000 and 40000.
        assertThat(count("d_plan_item_material", "PLAN_ID = ? AND BUDGET_AMOUNT = 100000 AND REQUIRE_NUMBER = 40000", planId)).isEqualTo(1);
        assertThat(count("r_plan_attachment_info", "OBJECT_ID = ? AND OBJECT_TYPE = 1 AND ATTACHMENT_NAME = '说明书'", planId)).isEqualTo(1);
        assertThat(jdbc.queryForList("SELECT SUPPLIER_ID FROM r_plan_supplier_rel WHERE PLAN_ID = ? ORDER BY SUPPLIER_ID", Long.class, planId))
                .containsExactly(515L, 516L);
        assertThat(count("c_plan_status_node_log", "PLAN_ID = ? AND NODE_STATUS = 1101 AND PLAN_PRO_TYPE = 1001", planId)).isEqualTo(1);
        assertThat(count("c_all_oper_log", "DOC_ID = ? AND OPER_LINK = '计划单创建'", planId)).isEqualTo(1);

        // The same request is resent with an approval flag of 2, which is refused.
        req.getPlanOtherInfo().setIsApprove("2");
        assertThat(feign(SavePlanOrderService.class).savePlanOrder(req).getRespDesc()).isEqualTo("计划单创建失败,其他信息是否需要审批参数参数有误");
        // The approval flag is still 2, yet the reply names the settlement, so settlement
        // completeness is checked before the approval flag.
        req.getPlanSettleInfo().setPayType(null);
        assertThat(feign(SavePlanOrderService.class).savePlanOrder(req).getRespDesc()).isEqualTo("计划单创建失败,结算信息参数不全");
    }

    /** 另一版本：明细单价、数量、金额同样按 10000 倍存，每个倾向供应商一行 */
    @Test
    void bmSavesPlanOrderWithScaledPricesAndEverySupplier() {
        BmSavePlanOrderReqBO req = new BmSavePlanOrderReqBO();
        req.setPlanUnit(511L);
        req.setPlanUnitName("需求单位");
        req.setPlanDepart(512L);
        req.setPlanDepartName("需求部门");
        req.setPlanCode("PC");
        req.setPlanName("计划单");
        req.setOperId(513L);
        req.setOperName("计划员");
        req.setCreateDate("2030-06-01");
        BmPlanSupplierInfoBO supplier = new BmPlanSupplierInfoBO();
        BmPlanPurchaseInfoBO purchaseInfo = new BmPlanPurchaseInfoBO();
        // copyProperties copies the same-named properties of a filled PlanPurchaseInfoBO into the
        // Bm purchase block. Passing the Bm supplier to purchase compiles because it is a
        // PlanSupplierInfoBO, so it is renamed to 515 as well.
        org.springframework.beans.BeanUtils.copyProperties(purchase(new PlanPurchaseInfoBO(), supplier), purchaseInfo);
        purchaseInfo.setSupplierTendencyList(Arrays.asList(supplier, supplier(new BmPlanSupplierInfoBO(), 516L)));
        req.setPlanPurchaseInfo(purchaseInfo);
        req.setPlanSettleInfo(settle(new BmPlanSettleInfoBO()));
        BmPlanOtherInfoBO other = new BmPlanOtherInfoBO();
        // An approval flag of 0 is accepted here and stored as is.
        other.setIsApprove("0");
        req.setPlanOtherInfo(other);
        req.setPlanDetailList(Collections.singletonList(detail(new BmPlanOrderDetailBO(), "2.5", "3")));
        BmSavePlanOrderRspBO rsp = feign(BmSavePlanOrderService.class).savePlanOrder(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        // 2.5 × 3 = 7.5 is stored as 75000; with a single line, header and line amounts match.
        assertThat(row("d_plan_material", "PLAN_ID", rsp.getPlanId())).containsEntry("BUDGET_AMOUNT", 75000L).containsEntry("IS_APPROVE", "0");
        assertThat(jdbc.queryForMap("SELECT * FROM d_plan_item_material WHERE PLAN_ID = ?", rsp.getPlanId()))
                .containsEntry("BUDGET_PRICE", 25000L).containsEntry("BUDGET_AMOUNT", 75000L).containsEntry("REQUIRE_NUMBER", 30000L);
        // One relation row per supplier in the tendency list: 515 and 516.
        assertThat(count("r_plan_supplier_rel", "PLAN_ID = ?", rsp.getPlanId())).isEqualTo(2);
        assertThat(count("c_plan_status_node_log", "PLAN_ID = ?", rsp.getPlanId())).isEqualTo(1);

        // An empty plan name makes the same request fail with 9999.
        req.setPlanName("");
        assertThat(feign(BmSavePlanOrderService.class).savePlanOrder(req).getRespCode()).isEqualTo("9999");
    }
}
