/*
 * Covers the bid-margin services for one supplier on one bill. These include the payment account
 * window, registering the external order, the pay callback with its transaction serial, refund
 * serials, and the pay-situation and list queries. `seed` inserts an unpaid margin row before each
 * test; tests then call services through Feign and check the d_iqr_regist_margin and
 * d_iqr_trans_serial tables with `row`.
 */
package com.zenronix.enquiry.quote;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.groups.Tuple.tuple;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import com.zenronix.enquiry.api.QryMarginPayListPageService;
import com.zenronix.enquiry.api.QryMarginPayService;
import com.zenronix.enquiry.api.QryMarginPaySitService;
import com.zenronix.enquiry.api.QryMarginSnListService;
import com.zenronix.enquiry.api.RecvRefMarginPayService;
import com.zenronix.enquiry.api.bo.MarginPayBO;
import com.zenronix.enquiry.api.bo.MarginSnBO;
import com.zenronix.enquiry.api.bo.QryMarginPayListPageReqBO;
import com.zenronix.enquiry.api.bo.QryMarginPayReqBO;
import com.zenronix.enquiry.api.bo.QryMarginPayRspBO;
import com.zenronix.enquiry.api.bo.QryMarginPaySitReqBO;
import com.zenronix.enquiry.api.bo.QryMarginSnListReqBO;
import com.zenronix.enquiry.api.bo.RecvRefMarginPayReqBO;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * 竞价保证金：收款账户、登记外部订单、支付回写与退款流水、缴纳情况与列表。
 */
class MarginPayTest extends QuoteSeeds {

    /**
     * Reset by `seed` before each test; `regist` keys the margin row and also serves as the
     * external order id.
     */
    long bill;
    long regist;

    /** 供应商一在竞价单上待缴 150.50 保证金（登记号即外部订单号） */
    @BeforeEach
    void seed() {
        // Creates the bill through the QuoteSeeds helper; the list query later shows it as "XJ"
        // plus its id and type "反向竞价".
        bill = bill("2", "2003", "2", 1, 1);
        regist = newId();
        // The registration and package ids are both `regist`, the bill id is stored as text, and
        // PAY_STATUS '0' means unpaid.
        jdbc.update("INSERT INTO d_iqr_regist_margin (REGIST_PKG_ID, REGIST_ID, EXECUTE_PKG_ID, SUPPLIER_ID, SUPPLIER_NAME, MARGIN_AMOUNT, PAY_STATUS,"
                + " VALID_STATUS) VALUES (?, ?, ?, ?, '样例供应商一', 150.50, '0', 1)", regist, regist, String.valueOf(bill), SUP1);
    }

    @Test
    void supplierPaysThenGetsTheMarginRefunded() {
        QryMarginPayReqBO window = new QryMarginPayReqBO();
        window.setExecuteId(bill);
        window.setSupplierId(SUP1);
        QryMarginPayRspBO account = feign(QryMarginPayService.class).qryMarginPayWindow(window);
        // Account, payee and project number are configured values, not part of the seeded margin
        // row.
        assertThat(account.getReceBankAccount()).isEqualTo("6222000000000000001");
        assertThat(account.getReceAccountName()).isEqualTo("样例运营单位");
        assertThat(account.getRegistId()).isEqualTo(regist);
        assertThat(account.getPayStatus()).isEqualTo("0");
        assertThat(account.getProNo()).isEqualTo("100000");
        assertThat(account.getMarginAmount()).isEqualByComparingTo("150.50");

        // 发起支付：登记外部订单号
        RecvRefMarginPayReqBO order = new RecvRefMarginPayReqBO();
        order.setPayFlag("1");
        order.setExecuteId(bill);
        order.setSupplierId(SUP1);
        // The external order id is the registration id as text; the pay callback below finds the
        // margin row by it.
        order.setOutOrderId(String.valueOf(regist));
        order.setMarginOrderId("MO" + regist);
        assertThat(feign(RecvRefMarginPayService.class).updateMarginOutOrderId(order).getRespCode()).isEqualTo("0000");
        assertThat(row("SELECT OUT_ORDER_ID, MARGIN_ORDER_ID FROM d_iqr_regist_margin WHERE REGIST_PKG_ID = ?", regist))
                .containsEntry("OUT_ORDER_ID", String.valueOf(regist)).containsEntry("MARGIN_ORDER_ID", "MO" + regist);

        // 支付回写
        RecvRefMarginPayReqBO paid = new RecvRefMarginPayReqBO();
        paid.setPayFlag("1");
        paid.setOutOrderId(String.valueOf(regist));
        paid.setMarginOrderId("MO" + regist);
        paid.setOperId(9001L);
        paid.setOperName("张三");
        paid.setUserId(9001L);
        paid.setName("张三");
        MarginSnBO sn = new MarginSnBO();
        // The serial's own order id "PAY" plus regist keys the payment serial, and the refund
        // later refers back to it.
        sn.setOutOrderId("PAY" + regist);
        // The trade time is given as yyyyMMddHHmmss and read back in the same pattern from the
        // serial row.
        sn.setTradeTime("20250102103000");
        sn.setTotalFee(new BigDecimal("150.50"));
        sn.setRealFee(new BigDecimal("150.50"));
        paid.setMarginSnBO(sn);
        assertThat(feign(RecvRefMarginPayService.class).submitMarginPay(paid).getRespCode()).isEqualTo("0000");
        // `IS NOT NULL` yields 1 once PAY_DATE is set, so `paid` proves the callback stamped a pay
        // date.
        assertThat(row("SELECT PAY_STATUS, PAY_USER_NAME, PAY_DATE IS NOT NULL AS paid FROM d_iqr_regist_margin WHERE REGIST_PKG_ID = ?", regist))
                .containsEntry("PAY_STATUS", "1").containsEntry("PAY_USER_NAME", "张三").containsEntry("paid", 1);
        assertThat(row("SELECT REGIST_ID, PAY_BUSI_TYPE, PAY_BUSI_TYPE_NAME, TOTAL_FEE, DATE_FORMAT(TRADE_TIME, '%Y%m%d%H%i%s') AS trade FROM d_iqr_trans_serial WHERE OUT_ORDER_ID = ?", "PAY" + regist))
                .containsEntry("REGIST_ID", regist).containsEntry("PAY_BUSI_TYPE", "1").containsEntry("PAY_BUSI_TYPE_NAME", "付款")
                .containsEntry("trade", "20250102103000");

        // 退款：按支付流水记一笔退款流水
        RecvRefMarginPayReqBO refund = new RecvRefMarginPayReqBO();
        // Pay flag "2" sends the same update call down the refund path, recording a serial whose
        // ORI_OUT_ORDER_ID points at the payment serial.
        refund.setPayFlag("2");
        refund.setOutOrderId("PAY" + regist);
        refund.setRefundOutOrderId("REF" + regist);
        refund.setRefundFee(new BigDecimal("150.50"));
        refund.setUserId(9002L);
        refund.setUsername("李四");
        assertThat(feign(RecvRefMarginPayService.class).updateMarginOutOrderId(refund).getRespCode()).isEqualTo("0000");
        assertThat(row("SELECT ORI_OUT_ORDER_ID, PAY_BUSI_TYPE_NAME, REFUND_USER_NAME, REAL_FEE FROM d_iqr_trans_serial WHERE OUT_ORDER_ID = ?", "REF" + regist))
                .containsEntry("ORI_OUT_ORDER_ID", "PAY" + regist).containsEntry("PAY_BUSI_TYPE_NAME", "退款").containsEntry("REFUND_USER_NAME", "李四");

        QryMarginSnListReqBO snReq = new QryMarginSnListReqBO();
        snReq.setRegistId(regist);
        List<MarginSnBO> serials = feign(QryMarginSnListService.class).qryMarginSnList(snReq).getMarginSnList();
        // Both serials list the supplier name. Real fee is compared as 150.5000 because
        // `BigDecimal` equality includes scale and the stored value has four decimals.
        assertThat(serials).extracting(MarginSnBO::getOutOrderId, MarginSnBO::getPurchaseName, MarginSnBO::getRealFee)
                .containsExactlyInAnyOrder(tuple("PAY" + regist, "样例供应商一", new BigDecimal("150.5000")),
                        tuple("REF" + regist, "样例供应商一", new BigDecimal("150.5000")));
    }

    @Test
    void paySituationAndListShowThePayStatus() {
        QryMarginPaySitReqBO sit = new QryMarginPaySitReqBO();
        sit.setExecuteId(bill);
        sit.setSupplierId(SUP1);
        assertThat(feign(QryMarginPaySitService.class).qryMarginPaySit(sit).getMarginPaySitList()).singleElement()
                .satisfies(s -> assertThat(s.getPayStatusName()).isEqualTo("未缴纳"));
        // Today's date is taken in yyyyMMdd, the form the service uses for `payDate`.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        // Marks the row paid directly, without going through the pay callback.
        jdbc.update("UPDATE d_iqr_regist_margin SET PAY_STATUS = '1', PAY_DATE = NOW() WHERE REGIST_PKG_ID = ?", regist);
        assertThat(feign(QryMarginPaySitService.class).qryMarginPaySit(sit).getMarginPaySitList()).singleElement().satisfies(s -> {
            assertThat(s.getPayStatusName()).isEqualTo("已缴纳");
            assertThat(s.getPayDate()).isEqualTo(today);
            assertThat(s.getRegistId()).isEqualTo(regist);
        });

        QryMarginPayListPageReqBO list = new QryMarginPayListPageReqBO();
        list.setRegistId(regist);
        list.setSupplierId(SUP1);
        List<MarginPayBO> rows = feign(QryMarginPayListPageService.class).qryMarginPayListPage(list).getRows();
        assertThat(rows).singleElement().satisfies(r -> {
            assertThat(r.getExecuteCode()).isEqualTo("XJ" + bill);
            assertThat(r.getExecuteTypeName()).isEqualTo("反向竞价");
            assertThat(r.getPayStatusName()).isEqualTo("已缴纳");
            // The list shows a different receiving account than the payment window.
            assertThat(r.getReceBankAccount()).isEqualTo("6222000000000000002");
        });

        // 只有收款账户的查询
        QryMarginPayRspBO account = feign(QryMarginPayService.class).qryMarginPay(new QryMarginPayReqBO());
        assertThat(account.getReceBankName()).isEqualTo("样例银行营业部");
        assertThat(account.getReceChannelName()).isEqualTo("对公转账");
    }

    @Test
    void marginServicesAnswerMissingRecords() {
        RecvRefMarginPayReqBO paid = new RecvRefMarginPayReqBO();
        paid.setPayFlag("1");
        // A pay callback without an external order id is refused by message; an unknown id finds
        // no margin data.
        assertThat(feign(RecvRefMarginPayService.class).submitMarginPay(paid).getRespDesc()).isEqualTo("外部订单ID为空!");
        paid.setOutOrderId(String.valueOf(newId()));
        assertThat(feign(RecvRefMarginPayService.class).submitMarginPay(paid).getRespDesc()).isEqualTo("该单据没有保证金数据!");

        QryMarginPaySitReqBO sit = new QryMarginPaySitReqBO();
        // With neither bill nor supplier the query is refused; SUP2 has no margin row on this
        // bill.
        assertThat(feign(QryMarginPaySitService.class).qryMarginPaySit(sit).getRespDesc()).isEqualTo("执行单ID和供应商ID不能同时为空！");
        sit.setExecuteId(bill);
        sit.setSupplierId(SUP2);
        assertThat(feign(QryMarginPaySitService.class).qryMarginPaySit(sit).getRespDesc()).isEqualTo("缴纳单据不存在！");

        // 只给供应商时按供应商查其缴纳单据
        long supplier = newId();
        // A new id is used as registration id and supplier id at once, so the supplier-only query
        // can match exactly one row.
        jdbc.update("INSERT INTO d_iqr_regist_margin (REGIST_PKG_ID, REGIST_ID, EXECUTE_PKG_ID, SUPPLIER_ID, MARGIN_AMOUNT, PAY_STATUS)"
                + " VALUES (?, ?, ?, ?, 80, '0')", supplier, supplier, String.valueOf(bill), supplier);
        QryMarginPaySitReqBO bySupplier = new QryMarginPaySitReqBO();
        bySupplier.setSupplierId(supplier);
        assertThat(feign(QryMarginPaySitService.class).qryMarginPaySit(bySupplier).getMarginPaySitList()).singleElement()
                .satisfies(s -> assertThat(s.getRegistId()).isEqualTo(supplier));

        QryMarginPayReqBO window = new QryMarginPayReqBO();
        window.setExecuteId(bill);
        window.setSupplierId(SUP2);
        assertThat(feign(QryMarginPayService.class).qryMarginPayWindow(window).getRespDesc()).isEqualTo("供应商保证金缴纳记录不存在!");
        QryMarginSnListReqBO snReq = new QryMarginSnListReqBO();
        snReq.setRegistId(newId());
        // An unknown registration id gives a null serial list, not an empty one.
        assertThat(feign(QryMarginSnListService.class).qryMarginSnList(snReq).getMarginSnList()).isNull();
        // The refused calls above must leave the seeded row unpaid.
        Map<String, Object> untouched = row("SELECT PAY_STATUS FROM d_iqr_regist_margin WHERE REGIST_PKG_ID = ?", regist);
        assertThat(untouched).containsEntry("PAY_STATUS", "0");
    }
}
