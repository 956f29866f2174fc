/*
 * Tests the exec-order query services through feign proxies after seeding rows directly: the
 * owner's list, full detail, package detail, bidding overview and notices open for registration.
 * The checks cover three things: filtering and ordering, names looked up for status and method
 * codes, and stored amounts divided back by 10000 (70000 becomes 7). Tests that count across all
 * orders use a random busiType, so rows left by other tests don't change the counts.
 */
package com.zenronix.enquiry.perform;

import static org.assertj.core.api.Assertions.assertThat;

import com.zenronix.enquiry.api.performlist.bo.*;
import com.zenronix.enquiry.api.performlist.service.*;

import org.junit.jupiter.api.Test;

/**
 * 执行单的查询：列表、详情、包明细、竞价公告概览、可报名公告。
 */
class ExecOrderQueryTest extends PerformTestBase {

    /**
     * publishTime is concatenated into the SQL text, not bound, so callers pass an SQL expression
     * such as NOW() or a DATE_SUB call. Each notice gets PURCHASE_ID 61 and DOC_TYPE '23'.
     */
    private long notice(long inquiryId, String busiType, String publishTime) {
        long id = newId();
        jdbc.update("INSERT INTO d_iqr_purchase_notice (NOTICE_ID, INQUIRY_ID, INQUIRY_CODE, INQUIRY_NAME, BUSI_TYPE, DOC_TYPE,"
                + " PURCHASE_ID, PURCHASE_NAME, PUBLISH_TIME, VALID_STATUS) VALUES (?, ?, ?, ?, ?, '23', 61, '采购单位', " + publishTime + ", 1)",
                id, inquiryId, "C" + inquiryId, "N" + inquiryId, busiType);
        return id;
    }

    @Test
    void listsOwnOrdersWithPlanAccountAndDealNotices() {
        // A fresh operator id limits the list to the orders created below.
        long operId = newId();
        long planId = newId();
        jdbc.update("INSERT INTO d_plan_material (PLAN_ID, PURCHASE_ACCOUNT, PURCHASE_ACCOUNT_NAME, VALID_STATUS) VALUES (?, 71, '账户甲', 1)", planId);
        long older = mate(2001, "1", "22");
        long newer = mate(2004, "1", "22");
        long other = mate(2004, "1", "22");
        set("d_iqr_inquiry_mate", "INQUIRY_ID", older, "CREATE_USER_ID = ?, CREATE_TIME = '2030-01-01 10:00:00', PURCHASE_METHOD = 1", operId);
        set("d_iqr_inquiry_mate", "INQUIRY_ID", newer, "CREATE_USER_ID = ?, CREATE_TIME = '2030-01-02 10:00:00', PLAN_ID = ?", operId, planId);
        set("d_iqr_inquiry_mate", "INQUIRY_ID", other, "CREATE_USER_ID = ?, VALID_STATUS = 0", operId);
        // Only the newer order gets a deal notice, which appears in its iqrDealNoticeList.
        jdbc.update("INSERT INTO d_iqr_deal_notice (DEAL_NOTICE_ID, INQUIRY_ID, DEAL_NOTICE_CODE, DOC_STATUS, VALID_STATUS) VALUES (?, ?, 'D1', 5000, 1)",
                newId(), newer);
        QryExecOrderReqBO req = new QryExecOrderReqBO();
        req.setOperId(operId);
        QryExecOrderRspBO rsp = feign(QryExecOrderService.class).qryExecOrderInfo(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getRecordsTotal()).isEqualTo(2);
        // Rows come newest CREATE_TIME first, so the order created a day later leads.
        assertThat(rsp.getRows()).extracting(ExecOrderInfoBO::getInquiryId).containsExactly(newer, older);
        ExecOrderInfoBO first = rsp.getRows().get(0);
        assertThat(first.getPurchaseAccountName()).isEqualTo("账户甲");
        // The status name is looked up from the order's status code, and so is the method name
        // below (PURCHASE_METHOD 1).
        assertThat(first.getDocStatusName()).isEqualTo("报名中");
        assertThat(first.getIqrDealNoticeList()).extracting("dealNoticeCode").containsExactly("D1");
        assertThat(rsp.getRows().get(1).getPurchaseMethodName()).isEqualTo("公开（公告采购）");

        // A start and end on the same day include that whole day and return only the older order.
        req.setCreateDateStart("2030-01-01");
        req.setCreateDateEnd("2030-01-01");
        assertThat(feign(QryExecOrderService.class).qryExecOrderInfo(req).getRows()).extracting(ExecOrderInfoBO::getInquiryId)
                .containsExactly(older);
        // An end date with slashes is not accepted and gives respCode 9999.
        req.setCreateDateEnd("2030/01/01");
        assertThat(feign(QryExecOrderService.class).qryExecOrderInfo(req).getRespCode()).isEqualTo("9999");
    }

    @Test
    void detailCarriesOrderPlanItemsPackagesAndNotice() {
        long planId = newId();
        // The plan's PURCHASE_METHOD 2 is named "邀请（定向采购）" in requireInfo, and its supplier 82
        // begins supplierIdJson.
        jdbc.update("INSERT INTO d_plan_material (PLAN_ID, PURCHASE_ID, PURCHASE_NAME, PURCHASE_METHOD, VALID_STATUS) VALUES (?, 81, '需求单位', 2, 1)", planId);
        jdbc.update("INSERT INTO r_plan_supplier_rel (PLAN_SUPPLIER_REL_ID, PLAN_ID, SUPPLIER_ID, SUPPLIER_NAME) VALUES (?, ?, 82, '乙')", newId(), planId);
        long inquiryId = mate(2004, "2", "23");
        set("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId, "PLAN_ID = ?, PURCHASE_METHOD = 1, DELIVERY_METHOD = '1',"
                + " QUOTE_END_DATE = '2030-04-05 06:07:08'", planId);
        String pkg = "P" + inquiryId;
        // The package total 70000 is expected back as 7, and the two details give 2×2 + 3×1 = 7.
        jdbc.update("INSERT INTO d_iqr_inquiry_mate_item (INQUIRY_PKG_ID, INQUIRY_ID, VALID_STATUS, PKG_TOTAL_AMOUNT, DETAIL_NUM)"
                + " VALUES (?, ?, 1, 70000, 2)", pkg, inquiryId);
        long item = detail(inquiryId, pkg, 22002, 2, 2);
        detail(inquiryId, pkg, 22002, 3, 1);
        // The only picture belongs to the first detail, and it also appears once in
        // allPicInfoList.
        jdbc.update("INSERT INTO d_iqr_inquiry_detail_pic (INQUIRY_ITEM_ID, INQUIRY_ID, VALID_STATUS, PIC_URL, PIC_TYPE) VALUES (?, ?, 1, 'u1', '1')",
                item, inquiryId);
        jdbc.update("INSERT INTO r_plan_attachment_info (ATTACHMENT_ID, OBJECT_ID, OBJECT_TYPE, ATTACHMENT_NAME, VALID_FLAG) VALUES (?, ?, 2, '附件', '1')",
                newId(), inquiryId);
        jdbc.update("INSERT INTO d_iqr_inquiry_depart_range (INQUIRY_ID, ORG_ID, ORG_NAME, VALID_STATUS) VALUES (?, 91, '分厂', 1)", inquiryId);
        long noticeId = notice(inquiryId, "2", "NOW()");
        InquiryOrderDetailReqBO req = new InquiryOrderDetailReqBO();
        req.setInquiryId(inquiryId);
        InquiryOrderDetailRspBO rsp = feign(QryInquiryOrderDetailService.class).qryInquiryOrderDetail(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        // The quote end date returns as the same "yyyy-MM-dd HH:mm:ss" string it was stored with.
        assertThat(rsp.getExecOrderInfo().getQuoteEndDate()).isEqualTo("2030-04-05 06:07:08");
        assertThat(rsp.getExecOrderInfo().getDocStatusName()).isEqualTo("报名中");
        assertThat(rsp.getExecOrderInfo().getPurchaseMethodName()).isEqualTo("公开（公告采购）");
        assertThat(rsp.getExecOrderInfo().getInquiryAttachmentInfoList()).extracting("inquiryAttachmentId").hasSize(1);
        assertThat(rsp.getExecOrderInfo().getInquiryDealInfoBO().getOrgRangeList()).extracting("orgName").containsExactly("分厂");
        assertThat(rsp.getRequireInfo().getPlanUnitName()).isEqualTo("需求单位");
        assertThat(rsp.getRequireInfo().getPurchaseMethodName()).isEqualTo("邀请（定向采购）");
        assertThat(rsp.getRequireInfo().getSupplierIdJson()).startsWith("82");
        assertThat(rsp.getDetailList()).hasSize(2);
        assertThat(rsp.getDetailList().get(0).getGoodsPicList()).extracting("picUrl").containsExactly("u1");
        assertThat(rsp.getBudgetAmount()).isEqualByComparingTo("7");
        assertThat(rsp.getPackageList()).singleElement().satisfies(p -> assertThat(p.getPkgTotalAmount()).isEqualByComparingTo("7"));
        // The response carries the notice id as a string.
        assertThat(rsp.getNoticeId()).isEqualTo(String.valueOf(noticeId));
        assertThat(rsp.getAllPicInfoList()).hasSize(1);
    }

    @Test
    void packageDetailByPackageOrOrder() {
        long inquiryId = mate(2004, "2", "23");
        // Package A has total 40000 and a fixed creation time, while package B has 10000 and the
        // current time.
        jdbc.update("INSERT INTO d_iqr_inquiry_mate_item (INQUIRY_PKG_ID, INQUIRY_ID, VALID_STATUS, PKG_TOTAL_AMOUNT, CREATE_DATE)"
                + " VALUES (?, ?, 1, 40000, '2030-01-01 01:02:03'), (?, ?, 1, 10000, NOW())", "A" + inquiryId, inquiryId, "B" + inquiryId, inquiryId);
        long a = detail(inquiryId, "A" + inquiryId, 22002, 2, 2);
        detail(inquiryId, "B" + inquiryId, 22002, 1, 1);
        QryIqrPkgDetailReqBO req = new QryIqrPkgDetailReqBO();
        req.setInquiryPkgId("A" + inquiryId);
        // Querying by package id returns only A, with total 4, the formatted creation time and its
        // one detail of quantity 2.
        QryIqrPkgDetailRspBO rsp = feign(QryIqrPkgDetailService.class).qryIqrPkgDetail(req);

        assertThat(rsp.getPackageList()).singleElement().satisfies(p -> {
            assertThat(p.getPkgTotalAmount()).isEqualByComparingTo("4");
            assertThat(p.getPkgCreateDate()).isEqualTo("2030-01-01 01:02:03");
            assertThat(p.getDetailList()).extracting("inquiryItemId").containsExactly(a);
            assertThat(p.getDetailList().get(0).getGoodsNumber()).isEqualByComparingTo("2");
        });
        // With no package id, the inquiry id returns both packages.
        req.setInquiryPkgId(null);
        req.setInquiryId(inquiryId);
        assertThat(feign(QryIqrPkgDetailService.class).qryIqrPkgDetail(req).getPackageList()).hasSize(2);
    }

    /** 概览：昨日、今日发布数，今日商品，正在竞价数，未开始与已结束的商品（起拍价、成交状态） */
    @Test
    void biddingOverviewSplitsNoticesByTime() {
        // Taking the random id modulo 10^8 keeps the busiType short while still making it unlikely
        // to match other rows.
        String busiType = "B" + (newId() % 100000000);
        long upcoming = mate(2004, busiType, "23");
        set("d_iqr_inquiry_mate", "INQUIRY_ID", upcoming, "LIMIT_QUOTE_DATE = DATE_ADD(NOW(), INTERVAL 1 DAY),"
                + " QUOTE_END_DATE = DATE_ADD(NOW(), INTERVAL 2 DAY), QUOTE_METHOD = 1, TOTAL_PRICE_FLAG = 'Y', PURCHASE_ID_JSON = '61'");
        long upcomingItem = detail(upcoming, null, 22002, 3, 2);
        jdbc.update("INSERT INTO d_iqr_inquiry_detail_pic (INQUIRY_ITEM_ID, INQUIRY_ID, VALID_STATUS, PIC_URL, PIC_TYPE) VALUES (?, ?, 1, 'main', '1')",
                upcomingItem, upcoming);
        // Published now, this order supplies today's notice count of 1, and its item also appears
        // in nowBiddingList.
        notice(upcoming, busiType, "NOW()");
        long running = mate(2004, busiType, "23");
        set("d_iqr_inquiry_mate", "INQUIRY_ID", running, "LIMIT_QUOTE_DATE = DATE_SUB(NOW(), INTERVAL 1 HOUR),"
                + " QUOTE_END_DATE = DATE_ADD(NOW(), INTERVAL 1 HOUR)");
        detail(running, null, 22002, 1, 1);
        notice(running, busiType, "DATE_SUB(NOW(), INTERVAL 1 DAY)");
        long ended = mate(2005, busiType, "23");
        set("d_iqr_inquiry_mate", "INQUIRY_ID", ended, "LIMIT_QUOTE_DATE = DATE_SUB(NOW(), INTERVAL 3 DAY),"
                + " QUOTE_END_DATE = DATE_SUB(NOW(), INTERVAL 2 DAY)");
        // Detail status 22004 is named "成交" and 22002 "已结束". Both have quantity 1, so the starting
        // prices equal the unit prices 5 and 7.
        long dealt = detail(ended, null, 22004, 5, 1);
        long open = detail(ended, null, 22002, 7, 1);
        notice(ended, busiType, "DATE_SUB(NOW(), INTERVAL 3 DAY)");
        QryBiddingNoticeListReqBO req = new QryBiddingNoticeListReqBO();
        req.setBusiType(busiType);
        QryBiddingNoticeListRspBO rsp = feign(QryBiddingNoticeListService.class).qryBiddingNoticeList(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getNowNoticeNum()).isEqualTo(1);
        assertThat(rsp.getYesdNoticeNum()).isEqualTo(1);
        assertThat(rsp.getHasNoticeNum()).isEqualTo(1);
        assertThat(rsp.getNowBiddingList()).extracting(BiddingGoodsBO::getInquiryItemId).containsExactly(upcomingItem);
        BiddingGoodsBO goods = rsp.getNoBeginBiddingList().get(0);
        assertThat(goods.getInquiryItemId()).isEqualTo(upcomingItem);
        assertThat(goods.getStartingPrice()).isEqualByComparingTo("6.00");
        assertThat(goods.getMainPicUrl()).isEqualTo("main");
        assertThat(goods.getPurchaseId()).isEqualTo(61L);
        // The ended list is checked in order: the dealt item, then the open one.
        assertThat(rsp.getOverBiddingList()).extracting(BiddingGoodsBO::getInquiryItemId, BiddingGoodsBO::getDealStatusName,
                BiddingGoodsBO::getStartingPrice).containsExactly(
                org.assertj.core.groups.Tuple.tuple(dealt, "成交", new java.math.BigDecimal("5.00")),
                org.assertj.core.groups.Tuple.tuple(open, "已结束", new java.math.BigDecimal("7.00")));
    }

    @Test
    void listsNoticesStillOpenForRegistration() {
        String busiType = "R" + (newId() % 100000000);
        long open = mate(2004, busiType, "23");
        long openNotice = notice(open, busiType, "NOW()");
        set("d_iqr_purchase_notice", "NOTICE_ID", openNotice, "REGIST_BEGIN_DATE = '2030-01-01 00:00:00', REGIST_END_DATE = '2099-01-01 00:00:00',"
                + " LIMIT_QUOTE_DATE = '2099-01-02 00:00:00', QUOTE_END_DATE = '2099-01-03 00:00:00', PURCHASE_METHOD = 1");
        long closed = mate(2004, busiType, "23");
        set("d_iqr_purchase_notice", "NOTICE_ID", notice(closed, busiType, "NOW()"), "REGIST_END_DATE = '2020-01-01 00:00:00'");
        QryNoticeRegistReqBO req = new QryNoticeRegistReqBO();
        req.setBusiType(busiType);
        // "ALL" does not filter by purchase method, and with pagination on, recordsTotal is
        // filled.
        req.setPurchaseMethod("ALL");
        req.setIsPagination("Y");
        QryNoticeRegistRspBO rsp = feign(QryNoticeRegistService.class).qryNoticeRegistInfo(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getRecordsTotal()).isEqualTo(1);
        assertThat(rsp.getRows()).singleElement().satisfies(n -> {
            assertThat(n.getInquiryId()).isEqualTo(open);
            assertThat(n.getPurchaseMethod()).isEqualTo(23);
            assertThat(n.getPurchaseMethodName()).isEqualTo("机构自建询价单");
            // The registration window is returned as start and end joined by " 至 ".
            assertThat(n.getRegistTimeReq()).isEqualTo("2030-01-01 00:00:00 至 2099-01-01 00:00:00");
            // The quote begin date is the notice's LIMIT_QUOTE_DATE.
            assertThat(n.getQuoteBeginDate()).isEqualTo("2099-01-02 00:00:00");
        });
        // With method "2" and no pagination, rows come back null, not empty.
        req.setPurchaseMethod("2");
        req.setIsPagination("N");
        assertThat(feign(QryNoticeRegistService.class).qryNoticeRegistInfo(req).getRows()).isNull();
    }
}
