/*
 * Tests the exec-order write services end to end through feign proxies: create, edit, single and
 * batch publish, soft delete, and quotation round restart. saveReq and modifyReq build baseline
 * requests that each test adjusts before calling. The tests then read the tables directly. Decimal
 * prices and quantities are read back scaled by 10000, so 2.5 becomes 25000. Publishing, whether
 * on save, edit or the publish service, also writes a purchase notice, a history node row and an
 * operation log entry. These are counted to prove each is written exactly once.
 */
package com.zenronix.enquiry.perform;

import static org.assertj.core.api.Assertions.assertThat;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.zenronix.enquiry.api.performlist.bo.*;
import com.zenronix.enquiry.api.performlist.service.*;

import org.junit.jupiter.api.Test;

/**
 * 执行单的创建、编辑、发布（单个与批量）、删除，以及重新报价轮次。
 */
class ExecOrderLifecycleTest extends PerformTestBase {

    /**
     * Price and number are parsed from strings so the decimals stay exact. The name is used for
     * both the goods and the material name.
     */
    private static GoodsDetailBO goods(String name, String price, String number) {
        GoodsDetailBO bo = new GoodsDetailBO();
        bo.setGoodsName(name);
        bo.setMaterialName(name);
        bo.setBudgetPrice(new BigDecimal(price));
        bo.setGoodsNumber(new BigDecimal(number));
        return bo;
    }

    /**
     * newId makes the inquiry code and name unique for each call, so one test's rows don't collide
     * with another's. Tests pair busiType "2", quote method 1, publish "Y" or busiType "1", quote
     * method 2, publish "N". All dates are "yyyy-MM-dd HH:mm:ss" strings.
     */
    private SaveExecOrderReqBO saveReq(String busiType, int quoteMethod, String publishFlag) {
        long code = newId();
        SaveExecOrderReqBO req = new SaveExecOrderReqBO();
        req.setInquiryCode("C" + code);
        req.setInquiryName("竞价" + code);
        req.setBusiType(busiType);
        req.setQuoteMethod(quoteMethod);
        req.setPublishFlag(publishFlag);
        req.setPlanUnit(11L);
        req.setPlanUnitName("采购单位");
        req.setPlanDepart(12L);
        req.setPlanDepartName("采购部");
        req.setRegistBeginDate("2030-01-01 08:00:00");
        req.setRegistEndDate("2030-01-02 08:00:00");
        req.setLimitQuoteDate("2030-01-03 08:00:00");
        req.setQuoteEndDate("2030-01-04 08:00:00");
        req.setOperId(5L);
        req.setOperName("制单人");
        req.setCreateDate("2030-01-01");
        return req;
    }

    /** 冗余物资、总价报价并发布：一个包装下全部明细，另写公告、范围、图片、附件、节点与日志 */
    @Test
    void savesPublishedSurplusOrderUnderOnePackage() {
        SaveExecOrderReqBO req = saveReq("2", 1, "Y");
        GoodsDetailBO pump = goods("水泵", "2.5", "3");
        GoodsPicInfoBO pic = new GoodsPicInfoBO();
        pic.setPicType("1");
        pic.setPicUrl("http://pic/1.png");
        pump.setGoodsPicList(Collections.singletonList(pic));
        // The pump (price 2.5, quantity 3) carries the only picture, and the valve has price 10
        // and quantity 2.
        req.setGoodsDetailList(Arrays.asList(pump, goods("阀门", "10", "2")));
        AppDepartBO org = new AppDepartBO();
        org.setOrgId(21L);
        org.setOrgName("分厂");
        req.setOrgRangeList(Collections.singletonList(org));
        req.setInquiryAttachmentInfoList(Collections.singletonList(new InquiryAttachmentBO()));
        req.setDelayBiddingFlag("Y");
        SaveExecOrderRspBO rsp = feign(SaveExecOrderService.class).saveExecOrder(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        long inquiryId = rsp.getInquiryId();
        Map<String, Object> mate = row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId);
        // busiType "2" yields DOC_TYPE "23" and PURCHASE_METHOD 23, while the plan test's busiType
        // "1" yields "22". BUDGET_AMOUNT 275000 is (2.5×3 + 10×2) × 10000. PURCHASE_ID_JSON "11"
        // is the plan unit id.
        assertThat(mate).containsEntry("DOC_TYPE", "23").containsEntry("PURCHASE_METHOD", 23)
                .containsEntry("DOC_STATUS", 2002).containsEntry("NODE_STATUS", 2102).containsEntry("BUSI_STATUS", 2202)
                .containsEntry("BUDGET_AMOUNT", 275000L).containsEntry("SUPPLIER_CLASS", "2")
                .containsEntry("PURCHASE_ID_JSON", "11").containsEntry("CONTACT_TOWN_ID", "0").containsEntry("DELAY_EACH_TIME", 5);
        // queryForMap requires exactly one package row: with quote method 1 both details share one
        // package.
        Map<String, Object> pkg = jdbc.queryForMap("SELECT * FROM d_iqr_inquiry_mate_item WHERE INQUIRY_ID = ?", inquiryId);
        assertThat(pkg).containsEntry("DETAIL_NUM", 2).containsEntry("PKG_TOTAL_AMOUNT", 275000L);
        // Sorting by BUDGET_PRICE puts the pump (25000) ahead of the valve (100000).
        List<Map<String, Object>> details = jdbc.queryForList(
                "SELECT * FROM d_iqr_inquiry_detail WHERE INQUIRY_ID = ? ORDER BY BUDGET_PRICE", inquiryId);
        assertThat(details).hasSize(2).allSatisfy(d -> assertThat(d).containsEntry("INQUIRY_PKG_ID", pkg.get("INQUIRY_PKG_ID"))
                .containsEntry("DOC_STATUS", 22002).containsEntry("NODE_STATUS", "22102"));
        assertThat(details.get(0)).containsEntry("GOODS_NAME", "水泵").containsEntry("BUDGET_PRICE", 25000L)
                .containsEntry("GOODS_NUMBER", 30000L).containsEntry("BUDGET_AMOUNT", 75000L);
        // The picture must be stored against the pump's item id, not just the order.
        assertThat(count("d_iqr_inquiry_detail_pic", "INQUIRY_ID = ? AND INQUIRY_ITEM_ID = ? AND PIC_URL = 'http://pic/1.png'",
                inquiryId, details.get(0).get("INQUIRY_ITEM_ID"))).isEqualTo(1);
        assertThat(count("d_iqr_inquiry_depart_range", "INQUIRY_ID = ? AND ORG_ID = 21", inquiryId)).isEqualTo(1);
        assertThat(count("r_plan_attachment_info", "OBJECT_ID = ? AND OBJECT_TYPE = 2", inquiryId)).isEqualTo(1);
        // Because publishFlag is "Y", a valid notice is written with PURCHASE_ID taken from plan
        // unit 11.
        assertThat(jdbc.queryForMap("SELECT * FROM d_iqr_purchase_notice WHERE INQUIRY_ID = ?", inquiryId))
                .containsEntry("PURCHASE_ID", 11L).containsEntry("DOC_TYPE", "23").containsEntry("VALID_STATUS", 1);
        assertThat(count("h_iqr_form_appr_node", "INQUIRY_ID = ? AND DOC_STATUS_ID = 2002 AND REMARK = '执行单创建'", inquiryId)).isEqualTo(1);
        assertThat(count("c_all_oper_log", "DOC_ID = ? AND OPER_LINK = '执行单创建'", inquiryId)).isEqualTo(1);
    }

    /** 需求单生成的执行单、明细报价：取需求单信息与邀请供应商，每个物料一个包，回写需求单的执行单生成时间 */
    @Test
    void savesDraftFromPlanWithOnePackagePerItem() {
        long planId = newId();
        // A plan row with account 31 and department name "需求部门", plus one invited supplier 41. The
        // saved order copies these values.
        jdbc.update("INSERT INTO d_plan_material (PLAN_ID, PLAN_CODE, PURCHASE_ACCOUNT, PURCHASE_ACCOUNT_NAME, PURCHASE_ID,"
                + " PLAN_DEPART, PLAN_DEPART_NAME, DOC_TYPE, PAY_TYPE, VALID_STATUS) VALUES (?, ?, 31, '账户', 32, 33, '需求部门', '22', '1', 1)",
                planId, "PC" + planId);
        jdbc.update("INSERT INTO r_plan_supplier_rel (PLAN_SUPPLIER_REL_ID, PLAN_ID, SUPPLIER_ID, SUPPLIER_NAME, VALID_STATUS)"
                + " VALUES (?, ?, 41, '甲供应商', 1)", newId(), planId);
        SaveExecOrderReqBO req = saveReq("1", 2, "N");
        req.setPlanId(planId);
        req.setGoodsDetailList(Arrays.asList(goods("电机", "100", "2"), goods("轴承", "5", "4")));
        SaveExecOrderRspBO rsp = feign(SaveExecOrderService.class).saveExecOrder(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        long inquiryId = rsp.getInquiryId();
        // Invited suppliers are stored wrapped in commas (",41,"). With publishFlag "N" the order
        // stays at DOC_STATUS 2001 and TOTAL_PRICE_FLAG is "N".
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("DOC_TYPE", "22")
                .containsEntry("PURCHASE_ACCOUNTS_JSON", "31").containsEntry("PROFESSIONAL_ORG_NAME", "需求部门")
                .containsEntry("INVITE_SUPPLIER_ID_JSON", ",41,").containsEntry("TOTAL_PRICE_FLAG", "N")
                .containsEntry("DOC_STATUS", 2001).containsEntry("SUPPLIER_CLASS", "1");
        // Each item gets its own package: the motor gives 100×2 = 200 → 2000000 and the bearing
        // gives 5×4 = 20 → 200000.
        assertThat(jdbc.queryForList("SELECT PKG_TOTAL_AMOUNT FROM d_iqr_inquiry_mate_item WHERE INQUIRY_ID = ? AND PURCHASE_ACCOUNT = 31"
                + " ORDER BY PKG_TOTAL_AMOUNT", Long.class, inquiryId)).containsExactly(200000L, 2000000L);
        assertThat(count("d_iqr_inquiry_detail", "INQUIRY_ID = ? AND DOC_STATUS = 22001", inquiryId)).isEqualTo(2);
        // An unpublished save writes no purchase notice.
        assertThat(count("d_iqr_purchase_notice", "INQUIRY_ID = ?", inquiryId)).isZero();
        // The plan, not the order, gets the "策划需求单" log entry, and its INQUIRY_CREATE_DATE is
        // filled.
        assertThat(count("c_all_oper_log", "DOC_ID = ? AND OPER_LINK = '策划需求单'", planId)).isEqualTo(1);
        assertThat(row("d_plan_material", "PLAN_ID", planId).get("INQUIRY_CREATE_DATE")).isNotNull();
    }

    @Test
    void saveFromMissingPlanOrWithoutNameIsRefused() {
        SaveExecOrderReqBO req = saveReq("1", 2, "N");
        // A fresh id matches no plan row, so the save fails with respCode 9999.
        req.setPlanId(newId());
        SaveExecOrderRspBO rsp = feign(SaveExecOrderService.class).saveExecOrder(req);
        assertThat(rsp.getRespCode()).isEqualTo("9999");
        assertThat(rsp.getRespDesc()).isEqualTo("该需求单查询不存在");

        req.setPlanId(null);
        req.setInquiryName(null);
        assertThat(feign(SaveExecOrderService.class).saveExecOrder(req).getRespDesc()).isEqualTo("执行单名称不能为空");
        // The refused save leaves no order row under the request's code.
        assertThat(count("d_iqr_inquiry_mate", "INQUIRY_CODE = ?", req.getInquiryCode())).isZero();
    }

    /** 编辑的必填项：需求单、编号、名称、质保期、币种、允许成交家数、报价方式、修改人 */
    private static ModifyExecOrderReqBO modifyReq(long inquiryId) {
        ModifyExecOrderReqBO req = new ModifyExecOrderReqBO();
        req.setInquiryId(inquiryId);
        req.setPlanId(0L);
        req.setPlanCode("");
        req.setInquiryCode("C" + inquiryId);
        req.setInquiryName("改名" + inquiryId);
        req.setGuaranteePeriod(12);
        req.setCurrencyType(1);
        req.setAllowTradingNum(1);
        req.setQuoteMethod(2);
        req.setUpdateOperId(6L);
        req.setUpdateOperName("编辑人");
        return req;
    }

    /** 编辑竞价单并发布：旧包与旧明细作废，按新包写包与明细，写公告、节点与日志 */
    @Test
    void modifiesAndPublishesWithNewPackages() {
        long inquiryId = mate(2001, "2", "23");
        // The old package and its detail exist only to be invalidated by the edit.
        jdbc.update("INSERT INTO d_iqr_inquiry_mate_item (INQUIRY_PKG_ID, INQUIRY_ID, VALID_STATUS) VALUES (?, ?, 1)", "OLD" + inquiryId, inquiryId);
        long oldItem = detail(inquiryId, "OLD" + inquiryId, 22001, 1, 1);
        ModifyExecOrderReqBO req = modifyReq(inquiryId);
        req.setDocType("23");
        req.setBusiType("2");
        req.setPublishFlag("Y");
        req.setRegistEndDate("2030-02-02 10:00:00");
        req.setQuoteEndDate("2030-02-04 10:00:00");
        // Only the package list's details are expected in d_iqr_inquiry_detail. The plan detail
        // list is not what the added-row check reads.
        req.setPlanDetailList(Collections.singletonList(goods("钢板", "3", "10")));
        InquiryDetailBO plate = new InquiryDetailBO();
        plate.setGoodsName("钢板");
        // The detail and its package share the id "NEW" plus the order id, which links them.
        plate.setInquiryPkgId("NEW" + inquiryId);
        plate.setBudgetPrice(new BigDecimal("3"));
        plate.setGoodsNumber(new BigDecimal("10"));
        plate.setProductionDate("2029-06-01");
        PackageBO pkg = new PackageBO();
        pkg.setInquiryPkgId("NEW" + inquiryId);
        pkg.setDetailNum(1);
        // The package total is 3 × 10 = 30, and both the order's and the package's amount are read
        // back as 300000.
        pkg.setPkgTotalAmount(new BigDecimal("30"));
        pkg.setDetailList(Collections.singletonList(plate));
        req.setPackageList(Collections.singletonList(pkg));
        ModifyExecOrderRspBO rsp = feign(ModifyExecOrderService.class).modifyExecOrder(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("INQUIRY_NAME", "改名" + inquiryId)
                .containsEntry("DOC_STATUS", 2002).containsEntry("BUSI_STATUS", 2202).containsEntry("BUDGET_AMOUNT", 300000L)
                .containsEntry("MODIFY_USER_NAME", "编辑人");
        assertThat(row("d_iqr_inquiry_mate_item", "INQUIRY_PKG_ID", "OLD" + inquiryId)).containsEntry("VALID_STATUS", 0);
        assertThat(row("d_iqr_inquiry_mate_item", "INQUIRY_PKG_ID", "NEW" + inquiryId)).containsEntry("VALID_STATUS", 1)
                .containsEntry("PKG_TOTAL_AMOUNT", 300000L).containsEntry("INQUIRY_ID", inquiryId);
        assertThat(row("d_iqr_inquiry_detail", "INQUIRY_ITEM_ID", oldItem)).containsEntry("VALID_STATUS", 0);
        // queryForMap proves exactly one valid detail remains after the old one is invalidated.
        Map<String, Object> added = jdbc.queryForMap("SELECT * FROM d_iqr_inquiry_detail WHERE INQUIRY_ID = ? AND VALID_STATUS = 1", inquiryId);
        assertThat(added).containsEntry("INQUIRY_PKG_ID", "NEW" + inquiryId).containsEntry("BUDGET_AMOUNT", 300000L)
                .containsEntry("DOC_STATUS", 22002);
        // Only the prefix is compared because the stored date is read back as a timestamp string
        // that may carry a time part.
        assertThat(added.get("PRODUCTION_DATE").toString()).startsWith("2029-06-01");
        assertThat(jdbc.queryForMap("SELECT * FROM d_iqr_purchase_notice WHERE INQUIRY_ID = ?", inquiryId))
                .containsEntry("INQUIRY_NAME", "改名" + inquiryId);
        assertThat(count("h_iqr_form_appr_node", "INQUIRY_ID = ? AND BUSI_STATUS_ID = 2202", inquiryId)).isEqualTo(1);
        assertThat(count("c_all_oper_log", "DOC_ID = ? AND OPER_LINK = '执行单编辑'", inquiryId)).isEqualTo(1);
    }

    @Test
    void modifyOfMissingOrderOrWithoutNameIsRefused() {
        ModifyExecOrderReqBO req = modifyReq(newId());
        // An order id with no row is refused with "未找到执行单信息".
        assertThat(feign(ModifyExecOrderService.class).modifyExecOrder(req).getRespDesc()).isEqualTo("未找到执行单信息");
        long inquiryId = mate(2001, "2", "23");
        req = modifyReq(inquiryId);
        req.setInquiryName(null);
        assertThat(feign(ModifyExecOrderService.class).modifyExecOrder(req).getRespDesc()).isEqualTo("执行单名称不能为空");
        // The name is still "N" plus the id as seeded, so the refused edit changed nothing.
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("INQUIRY_NAME", "N" + inquiryId);
    }

    /** 发布：执行单与每条明细置为已发布（明细保留各自内容），写公告（发布时间取入参）；不能重复发布 */
    @Test
    void publishesOnceAndKeepsEachDetail() {
        long inquiryId = mate(2001, "2", "23");
        set("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId, "PURCHASE_ID_JSON = '51', PURCHASE_NAME = '单位'");
        // Two details with no package, prices 1 and 2 and quantity 1. Each must keep its own goods
        // name and price after publishing.
        long first = detail(inquiryId, null, 22001, 1, 1);
        long second = detail(inquiryId, null, 22001, 2, 1);
        PublishExecOrderReqBO req = new PublishExecOrderReqBO();
        req.setInquiryId(inquiryId);
        req.setInquiryCode("C" + inquiryId);
        req.setOperId(5L);
        req.setOperName("发布人");
        // The publish date is sent in compact yyyyMMddHHmmss form and read back as "yyyy-MM-dd
        // HH:mm:ss".
        req.setPublishDate("20300301090000");
        PublishExecOrderRspBO rsp = feign(PublishExecOrderService.class).publishExecOrder(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("DOC_STATUS", 2002)
                .containsEntry("NODE_STATUS", 2102).containsEntry("BUSI_STATUS", 2202);
        Map<String, Object> notice = row("d_iqr_purchase_notice", "NOTICE_ID", rsp.getNoticeId());
        // PURCHASE_ID 51 comes from the order's PURCHASE_ID_JSON '51'.
        assertThat(notice).containsEntry("INQUIRY_ID", inquiryId).containsEntry("PURCHASE_ID", 51L).containsEntry("BUSI_TYPE", "2");
        assertThat(notice.get("PUBLISH_TIME").toString()).startsWith("2030-03-01 09:00:00");
        assertThat(row("d_iqr_inquiry_detail", "INQUIRY_ITEM_ID", first)).containsEntry("DOC_STATUS", 22002)
                .containsEntry("NODE_STATUS", "22102").containsEntry("GOODS_NAME", "G" + first).containsEntry("BUDGET_PRICE", 10000L);
        assertThat(row("d_iqr_inquiry_detail", "INQUIRY_ITEM_ID", second)).containsEntry("DOC_STATUS", 22002)
                .containsEntry("GOODS_NAME", "G" + second).containsEntry("BUDGET_PRICE", 20000L);
        assertThat(count("h_iqr_form_appr_node", "INQUIRY_ID = ? AND DOC_STATUS = '2002'", inquiryId)).isEqualTo(1);
        assertThat(count("c_all_oper_log", "DOC_ID = ? AND OPER_LINK = '执行单发布'", inquiryId)).isEqualTo(1);

        // Republishing the same order is refused, and the notice count stays at one.
        PublishExecOrderRspBO again = feign(PublishExecOrderService.class).publishExecOrder(req);
        assertThat(again.getRespDesc()).isEqualTo("执行单已发布，无需再发布");
        assertThat(count("d_iqr_purchase_notice", "INQUIRY_ID = ?", inquiryId)).isEqualTo(1);
    }

    @Test
    void batchCommitPublishesEveryOrder() {
        long one = mate(2001, "2", "23");
        long two = mate(2001, "2", "23");
        detail(one, null, 22001, 1, 1);
        detail(two, null, 22001, 1, 1);
        BatchCommitExecOrderReqBO req = new BatchCommitExecOrderReqBO();
        req.setOperId(5L);
        req.setOperName("发布人");
        req.setBatchExecOrderInfoList(Arrays.asList(batchInfo(one), batchInfo(two)));
        // Each order in the list is published: one valid notice and one 22002 detail per order.
        assertThat(feign(BatchCommitExecOrderService.class).commitBatchExecOrder(req).getRespCode()).isEqualTo("0000");
        assertThat(count("d_iqr_purchase_notice", "INQUIRY_ID IN (?, ?) AND VALID_STATUS = 1", one, two)).isEqualTo(2);
        assertThat(count("d_iqr_inquiry_detail", "INQUIRY_ID IN (?, ?) AND DOC_STATUS = 22002", one, two)).isEqualTo(2);
    }

    /**
     * Only id and code are set. The operator comes from the outer batch request.
     */
    private static BatchCommitExecOrderInfoBO batchInfo(long inquiryId) {
        BatchCommitExecOrderInfoBO bo = new BatchCommitExecOrderInfoBO();
        bo.setInquiryId(inquiryId);
        bo.setInquiryCode("C" + inquiryId);
        return bo;
    }

    @Test
    void deletesOrderAndDetails() {
        long inquiryId = mate(2001, "2", "23");
        long item = detail(inquiryId, null, 22001, 1, 1);
        DelExecOrderReqBO req = new DelExecOrderReqBO();
        req.setOperId(5L);
        req.setOperName("删除人");
        DelExecOrderInfoBO info = new DelExecOrderInfoBO();
        info.setInquiryId(inquiryId);
        req.setDelExecOrderInfoList(Collections.singletonList(info));
        DelExecOrderRspBO rsp = feign(DelExecOrderService.class).delExecOrder(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getDocId()).isEqualTo(inquiryId);
        // Deletion is soft: the row stays with VALID_STATUS 0, node 2112 and business status 2210,
        // and keeps its code.
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("VALID_STATUS", 0)
                .containsEntry("NODE_STATUS", 2112).containsEntry("BUSI_STATUS", 2210).containsEntry("INQUIRY_CODE", "C" + inquiryId);
        assertThat(row("d_iqr_inquiry_detail", "INQUIRY_ITEM_ID", item)).containsEntry("VALID_STATUS", 0).containsEntry("NODE_STATUS", "2112");
        // The history row stores status names as text, not codes.
        assertThat(jdbc.queryForMap("SELECT * FROM h_iqr_form_appr_node WHERE INQUIRY_ID = ?", inquiryId))
                .containsEntry("INQUIRY_NAME", "N" + inquiryId).containsEntry("BUSI_STATUS", "待处理").containsEntry("NODE_STATUS", "已中标");
        assertThat(count("c_all_oper_log", "DOC_ID = ? AND OPER_LINK = '执行单删除'", inquiryId)).isEqualTo(1);

        // The list holds this same info object, so changing its id alters the request. The unknown
        // id gets "该执行单信息不存在".
        info.setInquiryId(newId());
        assertThat(feign(DelExecOrderService.class).delExecOrder(req).getRespDesc()).isEqualTo("该执行单信息不存在");
        // With no operator id the request is refused with the operator message, even though the id
        // is also unknown.
        req.setOperId(null);
        assertThat(feign(DelExecOrderService.class).delExecOrder(req).getRespDesc()).isEqualTo("操作人ID不能为空");
    }

    /** 重新报价：多次议价、报价中且未截止、已有报价，报价次数加一直至达到可议价次数 */
    @Test
    void quotationRoundRestartsUntilLimit() {
        long inquiryId = mate(2003, "1", "22");
        set("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId, "LIMIT_BARGAIN_NUM = 2, QUOTE_END_DATE = DATE_ADD(NOW(), INTERVAL 1 DAY)");
        long quotationId = newId();
        jdbc.update("INSERT INTO d_iqr_quotation (QUOTATION_ID, INQUIRY_ID, DOC_STATUS, HIS_STATUS, VALID_STATUS, QUOTE_TIME_LIMIT)"
                + " VALUES (?, ?, 4002, '1', 1, 1)", quotationId, inquiryId);
        ChngQuotationRoundReqBO req = new ChngQuotationRoundReqBO();
        req.setInquiryId(inquiryId);

        // The first restart raises QUOTE_TIME_LIMIT from 1 to 2, which reaches LIMIT_BARGAIN_NUM.
        assertThat(feign(ChngQuotationRoundService.class).chngQuotationRound(req).getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_quotation", "QUOTATION_ID", quotationId)).containsEntry("QUOTE_TIME_LIMIT", 2);
        // A second restart is refused with a message naming the 2 restarts, and the count stays at
        // 2.
        assertThat(feign(ChngQuotationRoundService.class).chngQuotationRound(req).getRespDesc()).contains("已重启报价2次");
        assertThat(row("d_iqr_quotation", "QUOTATION_ID", quotationId)).containsEntry("QUOTE_TIME_LIMIT", 2);

        set("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId, "DOC_TYPE = '23'");
        // DOC_TYPE '23' is refused as not a multi-bargain order.
        assertThat(feign(ChngQuotationRoundService.class).chngQuotationRound(req).getRespDesc()).isEqualTo("当前执行单类型非多次议价不可以重新报价！");
        set("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId, "DOC_TYPE = '22', QUOTE_END_DATE = DATE_SUB(NOW(), INTERVAL 1 DAY)");
        // A passed quote end date gives respCode 9900, while a null inquiry id gives 9999.
        assertThat(feign(ChngQuotationRoundService.class).chngQuotationRound(req).getRespCode()).isEqualTo("9900");
        req.setInquiryId(null);
        assertThat(feign(ChngQuotationRoundService.class).chngQuotationRound(req).getRespCode()).isEqualTo("9999");
    }
}
