/*
 * Checks the to-do counters of bidding orders through two services. countToDoList takes a list of
 * button codes and returns one count per code, while countList takes a single code. Each test
 * makes a fresh user the purchaser of some orders, through order(), which sets CREATE_USER_ID to
 * the given creator. It also makes that user a supplier through regist() rows on orders created by
 * other ids. Purchaser-side and supplier-side counts can therefore be told apart in one fixture.
 */
package com.zenronix.enquiry.perform;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Arrays;
import java.util.Collections;

import com.zenronix.enquiry.api.statistic.bo.*;
import com.zenronix.enquiry.api.statistic.service.EnquiryQryToDoService;
import com.zenronix.enquiry.api.statistic.service.QryToDoService;

import org.junit.jupiter.api.Test;

/**
 * 竞价（RS1）待办数：采购方按创建人、单据状态统计竞价单，供应商按报名单状态统计；HSF 版另按保证金缴纳状态统计。
 */
class ToDoStatisticsTest extends PerformTestBase {

    /**
     * Returns the inquiry id so that callers can hang registrations on the order, as in
     * regist(order(...), ...).
     */
    private long order(long creator, int docStatus) {
        long id = mate(docStatus, "RS1", "23");
        set("d_iqr_inquiry_mate", "INQUIRY_ID", id, "CREATE_USER_ID = ?", creator);
        return id;
    }

    private void regist(long inquiryId, long supplierId, int docStatus, String payStatus, String registEnd) {
        // registEnd is concatenated into the SQL text rather than bound, so callers pass a
        // database expression such as NOW() or DATE_ADD(NOW(), INTERVAL 1 DAY) that the database
        // evaluates at insert time; only the remaining values are bound parameters.
        jdbc.update("INSERT INTO d_iqr_regist_doc (REGIST_ID, INQUIRY_ID, SUPPLIER_ID, DOC_STATUS, PAY_STATUS, REGIST_END_DATE, VALID_STATUS)"
                + " VALUES (?, ?, ?, ?, ?, " + registEnd + ", 1)", newId(), inquiryId, supplierId, docStatus, payStatus);
    }

    @Test
    void countsEachButtonForTheUser() {
        long user = newId();
        order(user, 2001);
        order(user, 2001);
        // This 2001 order has another creator, so of the three 2001 orders biddingToSubmit expects
        // only the user's two.
        order(newId(), 2001);
        order(user, 2004);
        order(user, 2005);
        order(user, 2005);
        order(user, 2007);
        order(user, 2008);
        order(user, 2008);
        order(user, 2009);
        // These three orders belong to fresh creators and reach the user only through its
        // registrations as supplier: one registration in 3001 and two in 3006 match
        // biddingToSignup 1 and biddingToBid 2.
        regist(order(newId(), 2005), user, 3001, "1", "NOW()");
        regist(order(newId(), 2005), user, 3006, "1", "NOW()");
        regist(order(newId(), 2005), user, 3006, "1", "NOW()");
        QryToDoReqBO req = new QryToDoReqBO();
        req.setUserId(user);
        req.setBtnCodeList(Arrays.asList("biddingToSubmit", "biddingToNotice", "biddingToSureBond", "biddingToSureResult",
                "biddingToReturnBond", "biddingToResultPublicity", "biddingToSignup", "biddingToBid", "unknown"));
        QryToDoRspBO rsp = feign(QryToDoService.class).countToDoList(req);

        // The result follows the request order and has no entry for "unknown", so eight tuples
        // come back for nine codes; each tuple pairs the code with the module type and the count
        // the service returns.
        assertThat(rsp.getQryToDoInfo()).extracting(QryToDoInfo::getButtonCode, QryToDoInfo::getModuleType, QryToDoInfo::getTabsCount)
                .containsExactly(
                        org.assertj.core.groups.Tuple.tuple("biddingToSubmit", 25, 2),
                        org.assertj.core.groups.Tuple.tuple("biddingToNotice", 26, 1),
                        org.assertj.core.groups.Tuple.tuple("biddingToSureBond", 27, 2),
                        org.assertj.core.groups.Tuple.tuple("biddingToSureResult", 28, 1),
                        org.assertj.core.groups.Tuple.tuple("biddingToReturnBond", 29, 1),
                        org.assertj.core.groups.Tuple.tuple("biddingToResultPublicity", 30, 2),
                        org.assertj.core.groups.Tuple.tuple("biddingToSignup", 31, 1),
                        org.assertj.core.groups.Tuple.tuple("biddingToBid", 32, 2));
        assertThat(rsp.getQryToDoInfo().get(0).getModuleTypeStr()).isEqualTo("待提交");

        // An empty button list is refused with code 9999 and a message, not answered with an empty
        // result.
        req.setBtnCodeList(Collections.emptyList());
        QryToDoRspBO refused = feign(QryToDoService.class).countToDoList(req);
        assertThat(refused.getRespCode()).isEqualTo("9999");
        assertThat(refused.getRespDesc()).isEqualTo("按钮集合不能为空!");
    }

    /**
     * Builds a new request per call, so each button is counted on its own and only tabsCount is
     * returned.
     */
    private int count(long user, String btnCode) {
        EnquiryQryToDoReqBO req = new EnquiryQryToDoReqBO();
        req.setUserId(user);
        req.setBtnCode(btnCode);
        return hsf(EnquiryQryToDoService.class).countList(req).getTabsCount();
    }

    /** HSF 版：保证金待确认（2005 且有待支付报名）、待退（2009/2011 且有已退款报名）、待报名（报名未截止）、待投标 */
    @Test
    void homePageCountsUseBondAndRegistrationStates() {
        long user = newId();
        order(user, 2001);
        long bondToConfirm = order(user, 2005);
        // bondToConfirm has two registrations, yet biddingToSureBond expects 1 across the user's
        // two 2005 orders, so the count is per order and depends on the registrations' pay status
        // rather than their number.
        regist(bondToConfirm, newId(), 3002, "1", "NOW()");
        regist(bondToConfirm, newId(), 3002, "1", "NOW()");
        regist(order(user, 2005), newId(), 3002, "2", "NOW()");
        // The 2011 and 2009 orders differ in status and pay status, and only one of them is
        // expected in biddingToReturnBond.
        regist(order(user, 2011), newId(), 3002, "3", "NOW()");
        regist(order(user, 2009), newId(), 3002, "1", "NOW()");
        // The user now registers as supplier: a registration end of tomorrow versus yesterday is
        // the only difference between the two 3001 registrations, and biddingToSignup expects 1.
        regist(order(newId(), 2005), user, 3001, "1", "DATE_ADD(NOW(), INTERVAL 1 DAY)");
        regist(order(newId(), 2005), user, 3001, "1", "DATE_SUB(NOW(), INTERVAL 1 DAY)");
        regist(order(newId(), 2006), user, 3005, "1", "NOW()");
        regist(order(newId(), 2004), user, 3002, "1", "NOW()");

        assertThat(count(user, "biddingToSubmit")).isEqualTo(1);
        assertThat(count(user, "biddingToSureBond")).isEqualTo(1);
        assertThat(count(user, "biddingToReturnBond")).isEqualTo(1);
        assertThat(count(user, "biddingToSignup")).isEqualTo(1);
        assertThat(count(user, "biddingToBid")).isEqualTo(1);

        // A request with no button code is refused with a message rather than a zero count.
        EnquiryQryToDoReqBO blank = new EnquiryQryToDoReqBO();
        assertThat(hsf(EnquiryQryToDoService.class).countList(blank).getRespDesc()).isEqualTo("按钮名称不能为空!");
    }
}
