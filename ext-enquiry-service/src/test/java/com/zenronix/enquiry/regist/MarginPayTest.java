/*
 * Tests the margin deposit services, mostly through feign proxies and through hsf for the last
 * one. The services read and write registration docs, per-package margin rows, quotations, the
 * operation log and the transaction serial table. Each test seeds its own rows with the inquiry,
 * regist, margin and pkg helpers plus direct jdbc statements, calls one service, checks the
 * response and then reads rows back. Amounts in request and response BOs are in yuan as
 * BigDecimal, while table columns hold units of 1/10000; for example, a fee of "30" is stored as
 * 300000. Several tests call services in sequence, and each later call depends on the state the
 * earlier one left.
 */
package com.zenronix.enquiry.regist;

import static org.assertj.core.api.Assertions.assertThat;

import com.zenronix.enquiry.api.registdoc.bo.*;
import com.zenronix.enquiry.api.registdoc.service.*;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

/**
 * 报名保证金：缴纳窗口与情况、缴纳/退款回写（包状态 N→Y→3→4，报名单缴纳状态 1 待缴、2 已缴、3 待退、4 已退、5 部分缴纳/罚没）、交易流水。
 */
class MarginPayTest extends RegistSupport {

    /**
     * Trade time uses the compact form, and total and real fee are the same yuan amount. The
     * callback tests check that this amount comes back ×10000 in TOTAL_FEE and REAL_FEE.
     */
    private static MarginSnBO sn(String outOrderId, String fee) {
        MarginSnBO sn = new MarginSnBO();
        sn.setOutOrderId(outOrderId);
        sn.setTradeTime("20300101120000");
        sn.setTotalFee(new BigDecimal(fee));
        sn.setRealFee(new BigDecimal(fee));
        return sn;
    }

    /** 缴纳窗口：未缴或部分缴纳时给收款账户与剩余待缴金额，已缴时拒绝；退款窗口给退款账户 */
    @Test
    void qryMarginPayWindow() {
        long supplierId = newId();
        // The registration is partly paid: one package of 100000 is paid and one of 200000 is not.
        long registId = regist(inquiry("1", 2004, "Y"), supplierId, 3002, "5", 300_000L);
        margin(registId, pkg(), supplierId, "Y", 100_000L, null);
        margin(registId, pkg(), supplierId, "N", 200_000L, null);
        QryMarginPayWindowReqBO req = new QryMarginPayWindowReqBO();
        req.setRegistId(registId);
        req.setPayFlag("1");
        QryMarginPayWindowRspBO rsp = feign(QryMarginPayWindowService.class).qryMarginPayWindow(req);
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        // Only the unpaid package counts: 200000 / 10000 = 20.
        assertThat(rsp.getMarginPayWindow().getMarginAmount()).isEqualByComparingTo("20");
        assertThat(rsp.getMarginPayWindow().getReceBankAccount()).isEqualTo("6222-01");
        assertThat(rsp.getMarginPayWindow().getRefundBankAccount()).isNull();

        // payFlag "2" asks for the refund window, which fills the refund account instead.
        req.setPayFlag("2");
        assertThat(feign(QryMarginPayWindowService.class).qryMarginPayWindow(req).getMarginPayWindow().getRefundBankAccount())
                .isEqualTo("6222-09");
        // With the doc marked paid, the pay window is refused with 9900.
        jdbc.update("UPDATE d_iqr_regist_doc SET PAY_STATUS = '2' WHERE REGIST_ID = ?", registId);
        req.setPayFlag("1");
        QryMarginPayWindowRspBO paid = feign(QryMarginPayWindowService.class).qryMarginPayWindow(req);
        assertThat(paid.getRespCode()).isEqualTo("9900");
        assertThat(paid.getRespDesc()).isEqualTo("保证金已缴纳，不可再次缴纳");
    }

    /** 缴纳情况：报名单的缴纳状态名称与保证金（元）；报名单ID必填 */
    @Test
    void qryMarginPaySit() {
        // A margin of 123450 in the stored unit is shown as 123450 / 10000 = 12.345 yuan.
        long registId = regist(inquiry("1", 2004, "Y"), newId(), 3002, "3", 123_450L);
        QryMarginPaySitReqBO req = new QryMarginPaySitReqBO();
        req.setRegistId(registId);
        QryMarginPaySitRspBO rsp = feign(QryMarginPaySitService.class).qryMarginPaySit(req);
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getMarginPaySitList()).singleElement().satisfies(s -> {
            assertThat(s.getPayStatusName()).isEqualTo("待退款");
            assertThat(s.getMarginAmount()).isEqualByComparingTo("12.345");
        });
        req.setRegistId(null);
        assertThat(feign(QryMarginPaySitService.class).qryMarginPaySit(req).getRespDesc()).isEqualTo("报名单ID不可为空！");
    }

    /** 分包缴纳回调：按外部订单号找到报名包，包 N→Y，报名单 3003/已缴，报价单同步缴纳状态，记付款流水 */
    @Test
    void submitMarginPayForPackages() {
        long inquiryId = inquiry("1", 2005, "Y");
        long supplierId = newId();
        long registId = regist(inquiryId, supplierId, 3002, "1", 300_000L);
        // Both packages share one out-order ID, so a single callback must update both of them.
        String outOrderId = "O" + registId;
        long pkgA = margin(registId, pkg(), supplierId, "N", 100_000L, outOrderId);
        long pkgB = margin(registId, pkg(), supplierId, "N", 200_000L, outOrderId);
        jdbc.update("UPDATE d_iqr_regist_margin SET PAY_USER_ID = 5, PAY_USER_NAME = '付款人' WHERE REGIST_ID = ?", registId);
        long quotationId = newId();
        // A quotation is linked to the registration with PAY_STATUS '1' so the test can check that
        // the callback updates it too.
        jdbc.update("INSERT INTO d_iqr_quotation (QUOTATION_ID, REGIST_ID, INQUIRY_ID, PAY_STATUS) VALUES (?,?,?,'1')", quotationId, registId, inquiryId);

        RecvRefMarginPayReqBO req = new RecvRefMarginPayReqBO();
        req.setPayFlag("1");
        req.setOutOrderId(outOrderId);
        req.setMarginOrderId("M" + registId);
        req.setOperId(5L);
        req.setOperName("付款人");
        // The serial fee "30" equals the 10 + 20 margin of the two packages and is stored as
        // 300000.
        req.setMarginSnBO(sn(outOrderId, "30"));
        RecvRefMarginPayRspBO rsp = feign(RecvRefMarginPayService.class).submitMarginPay(req);
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getDocId()).isEqualTo(registId);
        assertThat(row("d_iqr_regist_margin", "REGIST_PKG_ID", pkgA)).containsEntry("PAY_STATUS", "Y");
        assertThat(row("d_iqr_regist_margin", "REGIST_PKG_ID", pkgB)).containsEntry("PAY_STATUS", "Y");
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", registId)).containsEntry("DOC_STATUS", 3003).containsEntry("PAY_STATUS", "2")
                .containsEntry("MARGIN_ORDER_ID", "M" + registId).containsEntry("PAY_USER_NAME", "付款人");
        // The quotation gets the registration's margin of 300000 along with the paid status.
        assertThat(row("d_iqr_quotation", "QUOTATION_ID", quotationId)).containsEntry("PAY_STATUS", "2").containsEntry("MARGIN_AMOUNT", 300_000L);
        assertThat(row("d_iqr_trans_serial", "OUT_ORDER_ID", outOrderId)).containsEntry("REGIST_ID", registId)
                .containsEntry("PAY_BUSI_TYPE", "1").containsEntry("PAY_BUSI_TYPE_NAME", "付款").containsEntry("TOTAL_FEE", 300_000L)
                .containsEntry("REAL_FEE", 300_000L).containsEntry("CHANNEL_ID", "C1").containsEntry("PAY_OPER_NAME", "付款人");
    }

    /** 退款回调：按退款外部订单号找到报名包置已退（4）；报名单仍有待退包时不改，最后一包退完报名单才置 4；记退款流水 */
    @Test
    void submitMarginPayRefund() {
        long supplierId = newId();
        long registId = regist(inquiry("1", 2008, "Y"), supplierId, 3003, "3", 300_000L);
        long pkgA = margin(registId, pkg(), supplierId, "3", 100_000L, "OA" + registId);
        long pkgB = margin(registId, pkg(), supplierId, "3", 200_000L, "OB" + registId);
        // Each package's refund out-order ID becomes "R" plus its own ID; for example, "OA" +
        // registId becomes "ROA" + registId, which is what the callbacks below use.
        jdbc.update("UPDATE d_iqr_regist_margin SET REFUND_OUT_ORDER_ID = CONCAT('R', OUT_ORDER_ID) WHERE REGIST_ID = ?", registId);

        RecvRefMarginPayReqBO req = new RecvRefMarginPayReqBO();
        req.setPayFlag("2");
        req.setRefundOutOrderId("ROA" + registId);
        req.setMarginSnBO(sn("ROA" + registId, "10"));
        assertThat(feign(RecvRefMarginPayService.class).submitMarginPay(req).getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_regist_margin", "REGIST_PKG_ID", pkgA)).containsEntry("PAY_STATUS", "4");
        // Package B is still waiting for its refund, so the doc stays at 3.
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", registId)).containsEntry("PAY_STATUS", "3");
        // ORI_OUT_ORDER_ID links the refund serial back to package A's original payment ID.
        assertThat(row("d_iqr_trans_serial", "OUT_ORDER_ID", "ROA" + registId)).containsEntry("PAY_BUSI_TYPE_NAME", "退款")
                .containsEntry("ORI_OUT_ORDER_ID", "OA" + registId).containsEntry("REGIST_ID", registId);

        req.setRefundOutOrderId("ROB" + registId);
        req.setMarginSnBO(sn("ROB" + registId, "20"));
        feign(RecvRefMarginPayService.class).submitMarginPay(req);
        assertThat(row("d_iqr_regist_margin", "REGIST_PKG_ID", pkgB)).containsEntry("PAY_STATUS", "4");
        // Once the last package is refunded, the doc moves to 4.
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", registId)).containsEntry("PAY_STATUS", "4");
    }

    /** 发起缴纳/退款时回写外部订单号：分包缴纳写到未缴包上；分包退款（非 190 支付方式）直接置已退并记退款流水；整单退款写报名单 */
    @Test
    void updateMarginOutOrderId() {
        long supplierId = newId();
        long registId = regist(inquiry("1", 2005, "Y"), supplierId, 3002, "1", 100_000L);
        long pkgA = margin(registId, pkg(), supplierId, "N", 100_000L, null);
        RecvRefMarginPayReqBO pay = new RecvRefMarginPayReqBO();
        pay.setIsSplitFlag("Y");
        pay.setPayFlag("1");
        pay.setRegistId(registId);
        pay.setOutOrderId("O" + registId);
        pay.setMarginOrderId("M" + registId);
        pay.setUserId(5L);
        pay.setUsername("付款人");
        // The IDs and payer are written onto the unpaid package, but PAY_STATUS stays N because no
        // payment has been confirmed yet.
        assertThat(feign(RecvRefMarginPayService.class).updateMarginOutOrderId(pay).getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_regist_margin", "REGIST_PKG_ID", pkgA)).containsEntry("OUT_ORDER_ID", "O" + registId)
                .containsEntry("MARGIN_ORDER_ID", "M" + registId).containsEntry("PAY_USER_NAME", "付款人").containsEntry("PAY_STATUS", "N");

        // Sets up the refund: the package is waiting for refund, and a payment serial with
        // PAY_METHOD 101 exists for the original out-order ID.
        jdbc.update("UPDATE d_iqr_regist_margin SET PAY_STATUS = '3' WHERE REGIST_PKG_ID = ?", pkgA);
        jdbc.update("INSERT INTO d_iqr_trans_serial (OUT_ORDER_ID, REGIST_ID, PAY_BUSI_TYPE, PAY_METHOD, TOTAL_FEE) VALUES (?,?,'1','101',100000)",
                "O" + registId, registId);
        RecvRefMarginPayReqBO refund = new RecvRefMarginPayReqBO();
        refund.setIsSplitFlag("Y");
        refund.setPayFlag("2");
        refund.setRegistId(registId);
        refund.setOutOrderId("O" + registId);
        refund.setRefundOutOrderId("R" + registId);
        refund.setRefundFee(new BigDecimal("10"));
        refund.setUserId(6L);
        refund.setUsername("退款人");
        // The refund fee of 10 yuan shows up below as TOTAL_FEE 100000. The package goes straight
        // to 4, and the doc's ANY_DOG2 holds the refund ID.
        assertThat(feign(RecvRefMarginPayService.class).updateMarginOutOrderId(refund).getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_regist_margin", "REGIST_PKG_ID", pkgA)).containsEntry("PAY_STATUS", "4")
                .containsEntry("REFUND_OUT_ORDER_ID", "R" + registId).containsEntry("REFUND_USER_NAME", "退款人");
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", registId)).containsEntry("PAY_STATUS", "4")
                .containsEntry("ANY_DOG2", "R" + registId).containsEntry("REFUND_USER_NAME", "退款人");
        assertThat(row("d_iqr_trans_serial", "OUT_ORDER_ID", "R" + registId)).containsEntry("ORI_OUT_ORDER_ID", "O" + registId)
                .containsEntry("PAY_BUSI_TYPE", "2").containsEntry("TOTAL_FEE", 100_000L).containsEntry("REFUND_USER_NAME", "退款人");

        // 整单：报名单以自身 ID 为原付款外部订单号
        long whole = regist(inquiry("1", 2005, "Y"), newId(), 3003, "3", 100_000L);
        // This serial sets PAYMENT_INS_ID but not PAY_METHOD, and the refund below still marks the
        // doc refunded.
        jdbc.update("INSERT INTO d_iqr_trans_serial (OUT_ORDER_ID, REGIST_ID, PAY_BUSI_TYPE, PAYMENT_INS_ID) VALUES (?,?,'1','101')",
                whole + "", whole);
        // With IsSplitFlag "N" the target is the doc itself rather than its packages.
        refund.setIsSplitFlag("N");
        refund.setRegistId(whole);
        refund.setOutOrderId(whole + "");
        refund.setRefundOutOrderId("R" + whole);
        feign(RecvRefMarginPayService.class).updateMarginOutOrderId(refund);
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", whole)).containsEntry("PAY_STATUS", "4").containsEntry("ANY_DOG2", "R" + whole);
        assertThat(row("d_iqr_trans_serial", "OUT_ORDER_ID", "R" + whole)).containsEntry("ORI_OUT_ORDER_ID", whole + "");
    }

    /** 整单退款：按退款外部订单号找到的报名单置已退并记流水；原付款方式为 190 时回写退款单号但不置已退 */
    @Test
    void wholeOrderRefund() {
        long registId = regist(inquiry("1", 2008, "Y"), newId(), 3003, "3", 100_000L);
        // The callback finds the doc by the refund ID stored in ANY_DOG2, so that column is set
        // first.
        jdbc.update("UPDATE d_iqr_regist_doc SET ANY_DOG2 = ? WHERE REGIST_ID = ?", "R" + registId, registId);
        RecvRefMarginPayReqBO req = new RecvRefMarginPayReqBO();
        req.setPayFlag("2");
        req.setRefundOutOrderId("R" + registId);
        req.setMarginSnBO(sn("R" + registId, "10"));
        assertThat(feign(RecvRefMarginPayService.class).submitMarginPay(req).getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", registId)).containsEntry("PAY_STATUS", "4");
        assertThat(row("d_iqr_trans_serial", "OUT_ORDER_ID", "R" + registId)).containsEntry("REGIST_ID", registId);

        long offline = regist(inquiry("1", 2008, "Y"), newId(), 3003, "3", 100_000L);
        jdbc.update("INSERT INTO d_iqr_trans_serial (OUT_ORDER_ID, REGIST_ID, PAY_BUSI_TYPE, PAY_METHOD, PAYMENT_INS_ID) VALUES (?,?,'1','190','101')",
                offline + "", offline);
        RecvRefMarginPayReqBO refund = new RecvRefMarginPayReqBO();
        refund.setIsSplitFlag("N");
        refund.setPayFlag("2");
        refund.setRegistId(offline);
        refund.setOutOrderId(offline + "");
        refund.setRefundOutOrderId("R" + offline);
        refund.setRefundFee(new BigDecimal("10"));
        assertThat(feign(RecvRefMarginPayService.class).updateMarginOutOrderId(refund).getRespCode()).isEqualTo("0000");
        // The refund ID is recorded, but PAY_STATUS stays 3, waiting for refund.
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", offline)).containsEntry("PAY_STATUS", "3").containsEntry("ANY_DOG2", "R" + offline);
    }

    /** 保证金流水：仅收保证金的项目展示，金额转元，付款流水取采购方，退款流水取供应商与退款人 */
    @Test
    void qryMarginSnList() {
        long supplierId = newId();
        long registId = regist(inquiry("1", 2005, "Y"), supplierId, 3003, "4", 100_000L);
        // Sets the buyer fields that the payment serial reports, and ANY_DOG1 '1' on the doc.
        jdbc.update("UPDATE d_iqr_regist_doc SET PURCHASE_ID = 11, PURCHASE_NAME = '采购方', ANY_DOG1 = '1' WHERE REGIST_ID = ?", registId);
        // There are two serials: a payment dated a day ago and a refund dated now. The payment is
        // expected first in the list.
        jdbc.update("INSERT INTO d_iqr_trans_serial (OUT_ORDER_ID, REGIST_ID, PAY_BUSI_TYPE, PAYMENT_INS_ID, TOTAL_FEE, REAL_FEE, CREATE_DATE,"
                        + " REFUND_USER_NAME) VALUES (?,?,'1','CH1',100000,100000,?,NULL),(?,?,'2','CH1',100000,100000,?,'退款人')",
                "P" + registId, registId, at(-DAY), "R" + registId, registId, at(0));
        QryMarginSnListReqBO req = new QryMarginSnListReqBO();
        req.setRegistId(registId);
        QryMarginSnListRspBO rsp = feign(QryMarginSnListService.class).qryMarginSnList(req);
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getMarginSnList()).hasSize(2);
        assertThat(rsp.getMarginSnList().get(0)).satisfies(s -> {
            assertThat(s.getPurchaseName()).isEqualTo("采购方");
            assertThat(s.getChannelId()).isEqualTo("CH1");
            // The stored 100000 comes back as 10 yuan.
            assertThat(s.getTotalFee()).isEqualByComparingTo("10");
            assertThat(s.getMemUserTypeName()).isEqualTo("专业专家");
        });
        // The refund entry reports the supplier as purchaser and the refund user as operator,
        // while the payment entry reports the buyer.
        assertThat(rsp.getMarginSnList().get(1).getPurchaseName()).isEqualTo("供应商" + supplierId);
        assertThat(rsp.getMarginSnList().get(1).getPayOperName()).isEqualTo("退款人");

        // The inquiry is created with "N" instead of "Y", and its registration gets a null serial
        // list.
        long noMargin = regist(inquiry("1", 2005, "N"), supplierId, 3003, "1", 0L);
        req.setRegistId(noMargin);
        assertThat(feign(QryMarginSnListService.class).qryMarginSnList(req).getMarginSnList()).isNull();
    }

    /** 保证金变更待退还：按询价单+客商把报名单置 3，已缴包 Y→3；其它标志按报名单ID写入；报名单不存在、缺报名单ID或缺执行单ID时失败 */
    @Test
    void upMarginWaitRefund() {
        long inquiryId = inquiry("1", 2008, "Y");
        long supplierId = newId();
        long registId = regist(inquiryId, supplierId, 3003, "2", 200_000L);
        // A paid package and an unpaid one show that only packages with status Y move to 3.
        long paid = margin(registId, pkg(), supplierId, "Y", 100_000L, null);
        long unpaid = margin(registId, pkg(), supplierId, "N", 100_000L, null);
        UpMarginWaitRefundReqBO req = new UpMarginWaitRefundReqBO();
        req.setInquiryId(inquiryId);
        req.setSupplierId(supplierId);
        req.setRegistId(registId);
        req.setPayFlag("3");
        req.setOperId(8L);
        req.setOperName("操作人");
        assertThat(feign(UpMarginWaitRefundService.class).upMarginWaitRefund(req).getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", registId)).containsEntry("PAY_STATUS", "3").containsEntry("MODIFY_USER_NAME", "操作人");
        assertThat(row("d_iqr_regist_margin", "REGIST_PKG_ID", paid)).containsEntry("PAY_STATUS", "3");
        assertThat(row("d_iqr_regist_margin", "REGIST_PKG_ID", unpaid)).containsEntry("PAY_STATUS", "N");

        // With payFlag "4" the flag is written on the doc by registration ID.
        req.setPayFlag("4");
        assertThat(feign(UpMarginWaitRefundService.class).upMarginWaitRefund(req).getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", registId)).containsEntry("PAY_STATUS", "4");
        // An unknown registration ID makes the service fail.
        req.setRegistId(newId());
        assertThat(feign(UpMarginWaitRefundService.class).upMarginWaitRefund(req).getRespDesc()).isEqualTo("保证金缴纳信息变更失败！");
        req.setRegistId(null);
        req.setPayFlag("3");
        assertThat(feign(UpMarginWaitRefundService.class).upMarginWaitRefund(req).getRespDesc()).isEqualTo("报名单ID不可为空！");
        // The rejected call left the doc's status at 4.
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", registId)).containsEntry("PAY_STATUS", "4");
        req.setRegistId(registId);
        req.setInquiryId(null);
        assertThat(feign(UpMarginWaitRefundService.class).upMarginWaitRefund(req).getRespDesc()).isEqualTo("执行单ID不可为空！");
    }

    /** 包保证金缴纳状态：按询价包 + 客商更新，不动他家；无匹配的包、缺询价包ID或缺客商ID时失败 */
    @Test
    void upRegistMarginPayStatus() {
        String pkgA = pkg();
        long supplierId = newId();
        // Two margin rows share package A but belong to different suppliers, so the update must
        // match on both package and supplier.
        long mine = margin(regist(inquiry("1", 2004, "Y"), supplierId, 3002, "1", 0L), pkgA, supplierId, "N", 100L, null);
        long other = margin(newId(), pkgA, newId(), "N", 100L, null);
        UpRegistMarginPayStatusReqBO req = new UpRegistMarginPayStatusReqBO();
        req.setInquiryPkgId(pkgA);
        req.setSupplierId(supplierId);
        req.setPayStatus("Y");
        assertThat(feign(UpRegistMarginPayStatusService.class).upRegistMarginPayStatus(req).getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_regist_margin", "REGIST_PKG_ID", mine)).containsEntry("PAY_STATUS", "Y");
        assertThat(row("d_iqr_regist_margin", "REGIST_PKG_ID", other)).containsEntry("PAY_STATUS", "N");

        // A package with no margin rows makes the update fail.
        req.setInquiryPkgId(pkg());
        req.setPayStatus("3");
        assertThat(feign(UpRegistMarginPayStatusService.class).upRegistMarginPayStatus(req).getRespDesc()).isEqualTo("保证金缴纳状态变更失败！");
        req.setInquiryPkgId(pkgA);
        req.setSupplierId(null);
        assertThat(feign(UpRegistMarginPayStatusService.class).upRegistMarginPayStatus(req).getRespDesc()).isEqualTo("保证金缴纳状态变更失败！");
        req.setInquiryPkgId(null);
        req.setSupplierId(supplierId);
        assertThat(feign(UpRegistMarginPayStatusService.class).upRegistMarginPayStatus(req).getRespDesc()).isEqualTo("保证金缴纳状态变更失败！");
        // None of the failed calls changed this supplier's row.
        assertThat(row("d_iqr_regist_margin", "REGIST_PKG_ID", mine)).containsEntry("PAY_STATUS", "Y");
    }

    /** 招采平台变更保证金状态（HSF）：已缴时报名单 3005（有报价单且在报价期内 3006，报价单同步）；退费记罚没差额，罚没记全额；
     *  询价单下再无待退报名单时询价单与标包置 2010；已退/已罚没的不能再变更 */
    @Test
    void upMarginPayStatus() {
        UpMarginPayStatusService service = hsf(UpMarginPayStatusService.class);
        long inquiryId = inquiry("RS1", 2005, "Y");
        long supplierId = newId();
        // The registration to be paid starts with pay status 1. The second one, waiting, is at pay
        // status 3 and keeps the inquiry from closing until it is settled.
        long registId = regist(inquiryId, supplierId, 3002, "1", 500_000L);
        long waiting = regist(inquiryId, newId(), 3005, "3", 500_000L);
        long bidsectionId = newId();
        jdbc.update("INSERT INTO d_iqr_inquiry_bidsection (BIDSECTION_ID, INQUIRY_ID, DOC_STATUS) VALUES (?,?,2005)", bidsectionId, inquiryId);

        UpMarginPayStatusReqBO req = new UpMarginPayStatusReqBO();
        req.setRegistId(registId);
        req.setSupplierId(supplierId);
        req.setOperId(3L);
        req.setOperName("招采");
        req.setPayFlag("2");
        // No quotation exists yet, so payment moves the doc to 3005 and writes an operation log
        // entry.
        assertThat(service.upMarginPayStatus(req).getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", registId)).containsEntry("PAY_STATUS", "2").containsEntry("DOC_STATUS", 3005)
                .containsEntry("MODIFY_USER_NAME", "招采");
        assertThat(jdbc.queryForObject("SELECT OPER_BEHAVIOR FROM c_all_oper_log WHERE DOC_ID = ?", String.class, registId))
                .isEqualTo("保证金状态变更(已支付)");

        // A quotation is added and LIMIT_QUOTE_DATE is set. Repeating the same call then moves the
        // doc to 3006 and copies the paid status and operator onto the quotation.
        long quotationId = newId();
        jdbc.update("INSERT INTO d_iqr_quotation (QUOTATION_ID, REGIST_ID, INQUIRY_ID, PAY_STATUS) VALUES (?,?,?,'1')", quotationId, registId, inquiryId);
        jdbc.update("UPDATE d_iqr_regist_doc SET LIMIT_QUOTE_DATE = ? WHERE REGIST_ID = ?", at(-DAY), registId);
        service.upMarginPayStatus(req);
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", registId)).containsEntry("DOC_STATUS", 3006);
        assertThat(row("d_iqr_quotation", "QUOTATION_ID", quotationId)).containsEntry("PAY_STATUS", "2").containsEntry("PAY_USER_NAME", "招采");

        req.setPayFlag("4");
        // Refund of 20 yuan on a 500000 margin: the forfeited amount is 500000 − 200000 = 300000.
        req.setRefundAmount(new BigDecimal("20"));
        service.upMarginPayStatus(req);
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", registId)).containsEntry("PAY_STATUS", "4").containsEntry("CONFISCA_AMOUNT", 300_000L);
        // The waiting registration is still at pay status 3, so the inquiry keeps status 2005.
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("DOC_STATUS", 2005);

        req.setRegistId(waiting);
        req.setPayFlag("5");
        // Forfeiting records the full 500000. With no registration left waiting, the inquiry and
        // its bid section both move to 2010.
        service.upMarginPayStatus(req);
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", waiting)).containsEntry("PAY_STATUS", "5").containsEntry("CONFISCA_AMOUNT", 500_000L);
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("DOC_STATUS", 2010);
        assertThat(row("d_iqr_inquiry_bidsection", "BIDSECTION_ID", bidsectionId)).containsEntry("DOC_STATUS", 2010);

        // A second change on a forfeited registration is refused.
        assertThat(service.upMarginPayStatus(req).getRespDesc()).isEqualTo("保证金状态已经为已罚没或者已退费!");
        req.setRegistId(newId());
        assertThat(service.upMarginPayStatus(req).getRespDesc()).isEqualTo("未查询到供应商数据!");
    }
}
