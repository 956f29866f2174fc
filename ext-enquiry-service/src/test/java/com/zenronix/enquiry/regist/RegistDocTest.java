/*
 * Tests registration creation, registration checks, registration queries, detail edits and status
 * changes through feign and HSF clients, checking results against rows seeded and read with
 * JdbcTemplate. createReq and pkgBO build the request shapes shared across tests; the remaining
 * seeding uses RegistSupport helpers. Stored amounts are longs 10,000 times the decimal amounts
 * the services return. For example, a detail budget of 1_000_000 reads back as 100 and a margin of
 * 30.00 is stored as 300_000. Tests keep no shared state; each builds its own order and suppliers
 * from newId().
 */
package com.zenronix.enquiry.regist;

import static org.assertj.core.api.Assertions.assertThat;

import com.zenronix.enquiry.api.performlist.bo.InquiryDetailBO;
import com.zenronix.enquiry.api.performlist.bo.PackageBO;
import com.zenronix.enquiry.api.registdoc.bo.*;
import com.zenronix.enquiry.api.registdoc.service.*;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * 报名：新建报名单（保证金按包预算与比例计算、自动状态）、报名校验、报名查询、修改报名明细与状态。
 */
class RegistDocTest extends RegistSupport {

    /**
     * Request fields shared by every create call in this file. Tests override busiType, purchase
     * method and the margin fields where they need other values.
     */
    private CreateRegistDocReqBO createReq(long inquiryId, long supplierId) {
        CreateRegistDocReqBO req = new CreateRegistDocReqBO();
        req.setInquiryId(inquiryId);
        req.setSupplierId(supplierId);
        req.setSupplierName("供应商" + supplierId);
        req.setOperId(7L);
        req.setOperName("报名人");
        req.setBusiType("1");
        req.setDeliveryDatePromise("2030-01-31");
        return req;
    }

    /**
     * Package entry with a decimal total and an empty detail list. operFlag "1" adds the package;
     * upRegistDetail also uses "0" to keep a package and "2" to drop one.
     */
    private static PackageBO pkgBO(String pkgId, String total) {
        PackageBO p = new PackageBO();
        p.setInquiryPkgId(pkgId);
        p.setPkgTotalAmount(new BigDecimal(total));
        p.setDetailList(Collections.emptyList());
        p.setOperFlag("1");
        return p;
    }

    /** 收保证金的分包报名：金额 = 所报包明细预算合计 × 比例 / 100，待缴（3002/3102，缴纳状态 1），报价方式随执行单，每包一条未缴保证金 */
    @Test
    void registDocCreateWithMarginByPackage() {
        long inquiryId = inquiry("1", 2004, "Y");
        String pkg = pkg();
        // Two details in one package with stored budgets 1_000_000 and 2_000_000, which are 100 +
        // 200 = 300.
        detail(inquiryId, pkg, 1_000_000L);
        detail(inquiryId, pkg, 2_000_000L);
        long planId = newId();
        long supplierId = newId();
        jdbc.update("UPDATE d_iqr_inquiry_mate SET PLAN_ID = ? WHERE INQUIRY_ID = ?", planId, inquiryId);
        // Links the supplier to the order's plan. The assertion on IS_TEND_SUPPLIER "Y" below
        // expects this link.
        jdbc.update("INSERT INTO r_plan_supplier_rel (PLAN_SUPPLIER_REL_ID, PLAN_ID, SUPPLIER_ID) VALUES (?,?,?)", newId(), planId, supplierId);

        CreateRegistDocReqBO req = createReq(inquiryId, supplierId);
        req.setPurchaseMethod(23);
        req.setMarginFlag("Y");
        // Purchase method 23 is by package. With ratio 10, 300 × 10 / 100 = 30, returned as 30.00
        // and stored as 300_000. REGIST_DETAIL_NUM "2" counts the package's two details.
        req.setPaymentRatio("10");
        req.setPackageList(List.of(pkgBO(pkg, "300")));
        CreateRegistDocRspBO rsp = feign(CreateRegistDocService.class).registDocCreate(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getMarginAmount()).isEqualByComparingTo("30.00");
        Map<String, Object> doc = row("d_iqr_regist_doc", "REGIST_ID", rsp.getRegistId());
        assertThat(doc).containsEntry("DOC_STATUS", 3002).containsEntry("NODE_STATUS", "3102").containsEntry("PAY_STATUS", "1")
                .containsEntry("MARGIN_AMOUNT", 300_000L).containsEntry("IS_TEND_SUPPLIER", "Y").containsEntry("SUPPLIER_CLASS_ID", "1")
                .containsEntry("REGIST_DETAIL_NUM", "2").containsEntry("INQUIRY_PKG_IDS", pkg).containsEntry("INQUIRY_CODE", "XJ" + inquiryId)
                .containsEntry("QUOTE_METHOD", 2);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_iqr_regist_detail WHERE REGIST_ID = ? AND VALID_STATUS = 1",
                Integer.class, rsp.getRegistId())).isEqualTo(2);
        // The package margin row is created unpaid, with PAY_STATUS "N", for the same 300_000.
        assertThat(jdbc.queryForMap("SELECT MARGIN_AMOUNT, PAY_STATUS FROM d_iqr_regist_margin WHERE REGIST_ID = ?", rsp.getRegistId()))
                .containsEntry("MARGIN_AMOUNT", 300_000L).containsEntry("PAY_STATUS", "N");
        // REGIST_NUM on the order header counts successful registrations and is 1 after the first.
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("REGIST_NUM", 1);

        // 同一客商不能再报
        CreateRegistDocRspBO again = feign(CreateRegistDocService.class).registDocCreate(req);
        assertThat(again.getRespCode()).isEqualTo("9999");
        assertThat(again.getRespDesc()).contains("已存在报名信息");
    }

    /** 不收保证金的报名直接到最后阶段（3003/3103）；服务工程类会员等级 4 缴纳时直接算已缴；没有有效执行单时拒绝 */
    @Test
    void registDocCreateStatusByMarginFlag() {
        // Margin flag "N" takes the registration straight to 3003/3103 with a null PAY_STATUS.
        long inquiryId = inquiry("2", 2004, "N");
        long item = detail(inquiryId, pkg(), 500_000L);
        InquiryDetailBO d = new InquiryDetailBO();
        d.setInquiryItemId(item);
        CreateRegistDocReqBO req = createReq(inquiryId, newId());
        req.setBusiType("2");
        req.setPurchaseMethod(22);
        // Purchase method 22 registers by item. The goods detail list yields one detail row for
        // that item, and REGIST_DETAIL_NUM is "1".
        req.setGoodsDetailList(List.of(d));
        CreateRegistDocRspBO rsp = feign(CreateRegistDocService.class).registDocCreate(req);
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", rsp.getRegistId())).containsEntry("DOC_STATUS", 3003)
                .containsEntry("NODE_STATUS", "3103").containsEntry("SUPPLIER_CLASS_ID", "2").containsEntry("REGIST_DETAIL_NUM", "1")
                .containsEntry("PAY_STATUS", null);
        assertThat(jdbc.queryForObject("SELECT INQUIRY_ITEM_ID FROM d_iqr_regist_detail WHERE REGIST_ID = ?", Long.class,
                rsp.getRegistId())).isEqualTo(item);

        CreateRegistDocReqBO vip = createReq(inquiryId, newId());
        vip.setBusiType("2");
        // memUserType "4" with busiType "2" and margin flag "Y" gives PAY_STATUS "2" at once. The
        // type is copied to ANY_DOG1, and the stored margin is 0 because no items or packages are
        // given.
        vip.setMemUserType("4");
        vip.setPurchaseMethod(22);
        vip.setMarginFlag("Y");
        vip.setPaymentRatio("5");
        CreateRegistDocRspBO vipRsp = feign(CreateRegistDocService.class).registDocCreate(vip);
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", vipRsp.getRegistId())).containsEntry("PAY_STATUS", "2")
                .containsEntry("DOC_STATUS", 3002).containsEntry("ANY_DOG1", "4").containsEntry("MARGIN_AMOUNT", 0L);
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("REGIST_NUM", 2);

        // A random inquiry id matches no valid order, so creation fails with 9999.
        CreateRegistDocRspBO missing = feign(CreateRegistDocService.class).registDocCreate(createReq(newId(), newId()));
        assertThat(missing.getRespCode()).isEqualTo("9999");
        assertThat(missing.getRespDesc()).isEqualTo("未找到有效执行单");
    }

    /** 是否已报名：按明细（21/22）或按包（23）标出所选，全部选中才算已报；是否已缴保证金按缴纳状态 */
    @Test
    void checkIsRegistAndCheckIsPayMargin() {
        long inquiryId = inquiry("1", 2004, "Y");
        String pkgA = pkg();
        String pkgB = pkg();
        long itemA = detail(inquiryId, pkgA, 100L);
        detail(inquiryId, pkgB, 100L);
        // Package totals are stored as 1_250_000 and 10_000. The first comes back as 125 in the
        // by-package result.
        jdbc.update("INSERT INTO d_iqr_inquiry_mate_item (INQUIRY_PKG_ID, INQUIRY_ID, PKG_TOTAL_AMOUNT, VALID_STATUS) VALUES (?,?,?,1),(?,?,?,1)",
                pkgA, inquiryId, 1_250_000L, pkgB, inquiryId, 10_000L);
        long supplierId = newId();
        long registId = regist(inquiryId, supplierId, 3002, "1", 1000L);
        // The supplier has chosen only itemA in pkgA, out of two details in two packages.
        jdbc.update("INSERT INTO d_iqr_regist_detail (REGIST_ITEM_ID, REGIST_ID, INQUIRY_ID, INQUIRY_PKG_ID, INQUIRY_ITEM_ID, VALID_STATUS)"
                + " VALUES (?,?,?,?,?,1)", newId(), registId, inquiryId, pkgA, itemA);

        CheckIsRegistReqBO req = new CheckIsRegistReqBO();
        req.setInquiryId(inquiryId);
        req.setSupplierId(supplierId);
        req.setPurchaseMethod(22);
        CheckIsRegistRspBO byItem = feign(CheckIsRegistService.class).checkIsRegist(req);
        assertThat(byItem.getRespCode()).isEqualTo("0000");
        assertThat(byItem.getRegistId()).isEqualTo(registId);
        // hadRegistFlag is "N" because only one of the two details is chosen. Choice flags follow
        // detail order: "Y" for itemA, "N" for the other.
        assertThat(byItem.getHadRegistFlag()).isEqualTo("N");
        assertThat(byItem.getDetailList()).extracting(InquiryDetailBO::getChoiceFlag).containsExactly("Y", "N");

        req.setPurchaseMethod(23);
        CheckIsRegistRspBO byPkg = feign(CheckIsRegistService.class).checkIsRegist(req);
        assertThat(byPkg.getPackageList()).extracting(PackageBO::getInquiryPkgId, PackageBO::getChoiceFlag)
                .containsExactly(org.assertj.core.groups.Tuple.tuple(pkgA, "Y"), org.assertj.core.groups.Tuple.tuple(pkgB, "N"));
        assertThat(byPkg.getPackageList().get(0).getPkgTotalAmount()).isEqualByComparingTo("125");

        // A supplier with no registration also gets "N".
        req.setSupplierId(newId());
        assertThat(feign(CheckIsRegistService.class).checkIsRegist(req).getHadRegistFlag()).isEqualTo("N");
        // A null purchase method is rejected before any lookup.
        req.setPurchaseMethod(null);
        assertThat(feign(CheckIsRegistService.class).checkIsRegist(req).getRespDesc()).isEqualTo("单据类型不可为空！");

        CheckIsPayMarginReqBO pay = new CheckIsPayMarginReqBO();
        pay.setInquiryId(inquiryId);
        pay.setSupplierId(supplierId);
        // The pay flag follows the registration's PAY_STATUS: "1" gives "N", and after the update
        // to "2" it gives "Y".
        assertThat(feign(CheckIsPayMarginService.class).checkIsPayMargin(pay).getHadPayFlag()).isEqualTo("N");
        jdbc.update("UPDATE d_iqr_regist_doc SET PAY_STATUS = '2' WHERE REGIST_ID = ?", registId);
        assertThat(feign(CheckIsPayMarginService.class).checkIsPayMargin(pay).getHadPayFlag()).isEqualTo("Y");
        pay.setSupplierId(null);
        assertThat(feign(CheckIsPayMarginService.class).checkIsPayMargin(pay).getRespDesc()).isEqualTo("客商ID不可为空！");
    }

    /** 执行单的报名情况：执行单头（字典名称）与每个报名单，报全部明细时显示“整单” */
    @Test
    void qryRegistInfo() {
        long inquiryId = inquiry("1", 2004, "Y");
        detail(inquiryId, pkg(), 100L);
        detail(inquiryId, pkg(), 100L);
        long all = regist(inquiryId, newId(), 3002, "1", 0L);
        long part = regist(inquiryId, newId(), 3002, "1", 0L);
        // One update sets both rows. Bind order is all, all, the two times, then the order id. The
        // all row gets REGIST_DETAIL_NUM '2', equal to the order's two details, and the earlier
        // REGIST_TIME; part gets '1' and the later time.
        jdbc.update("UPDATE d_iqr_regist_doc SET REGIST_DETAIL_NUM = CASE REGIST_ID WHEN ? THEN '2' ELSE '1' END,"
                + " IS_TEND_SUPPLIER = 'Y', REGIST_TIME = CASE REGIST_ID WHEN ? THEN ? ELSE ? END WHERE INQUIRY_ID = ?",
                all, all, at(-2 * DAY), at(-DAY), inquiryId);

        QryRegistInfoReqBO req = new QryRegistInfoReqBO();
        req.setInquiryId(inquiryId);
        QryRegistInfoRspBO rsp = feign(QryRegistInfoService.class).qryRegistInfo(req);
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        // Header codes are turned into dictionary names: margin flag, order status and currency.
        assertThat(rsp.getExecOrderInfo().getMarginFlagName()).isEqualTo("需要缴纳保证金");
        assertThat(rsp.getExecOrderInfo().getDocStatusName()).isEqualTo("报名中");
        assertThat(rsp.getExecOrderInfo().getCurrencyTypeName()).isEqualTo("人民币");
        // '2' of 2 details is shown as "整单" and '1' is shown as is, with the all row listed first.
        assertThat(rsp.getRegistInfoList()).extracting(RegistInfoBO::getRegistDetailNumName).containsExactly("整单", "1");
        assertThat(rsp.getRegistInfoList().get(0).getIsTendSupplierName()).isEqualTo("已投标");
        assertThat(part).isNotEqualTo(all);
    }

    /** 报名详情：已缴包扣出待缴金额，待退包计入待退金额；报名明细带回执行单明细 */
    @Test
    void qryRegistDetail() {
        long inquiryId = inquiry("1", 2004, "Y");
        String pkgA = pkg();
        long item = detail(inquiryId, pkgA, 3_000_000L);
        long supplierId = newId();
        // Registration margin 500_000 (50) with pay status "5", shown as partial payment.
        long registId = regist(inquiryId, supplierId, 3002, "5", 500_000L);
        // Paid package of 20 with an order number. 50 − 20 = 30 is reported as still to pay.
        margin(registId, pkgA, supplierId, "Y", 200_000L, "O" + registId);
        // Package with pay status "3" contributes its 10 to the amount waiting for refund.
        margin(registId, pkg(), supplierId, "3", 100_000L, null);
        margin(registId, pkg(), supplierId, "N", 200_000L, null);
        jdbc.update("INSERT INTO d_iqr_regist_detail (REGIST_ITEM_ID, REGIST_ID, INQUIRY_ID, INQUIRY_PKG_ID, INQUIRY_ITEM_ID, VALID_STATUS)"
                + " VALUES (?,?,?,?,?,1)", newId(), registId, inquiryId, pkgA, item);

        QryRegistDetailReqBO req = new QryRegistDetailReqBO();
        req.setRegistId(registId);
        QryRegistDetailRspBO rsp = feign(QryRegistDetailService.class).qryRegistDetail(req);
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getRegistDetailInfo().getMarginAmount()).isEqualByComparingTo("50");
        assertThat(rsp.getRegistDetailInfo().getWaitMarginAmount()).isEqualByComparingTo("30");
        assertThat(rsp.getRegistDetailInfo().getWaitRefundMargin()).isEqualByComparingTo("10");
        assertThat(rsp.getRegistDetailInfo().getPayStatusName()).isEqualTo("部分支付");
        assertThat(rsp.getRegistDetailInfo().getIsSplitFlag()).isEqualTo("Y");
        // All three package margins are returned, whatever their pay status.
        assertThat(rsp.getRegistPkgMarginList()).hasSize(3);
        assertThat(rsp.getRegistIqrDetailList()).singleElement().satisfies(d -> {
            assertThat(d.getInquiryItemId()).isEqualTo(item);
            // The detail budget stored as 3_000_000 comes back as 300.
            assertThat(d.getBudgetAmount()).isEqualByComparingTo("300");
        });
    }

    /** 供应商已报名列表：缴纳状态 2 含部分缴纳 5；分包未缴齐显示部分缴纳；询价单报价完成后显示“确认” */
    @Test
    void qryHadRegistInfo() {
        long supplierId = newId();
        long inquiryId = inquiry("1", 2005, "Y");
        // Registration at 3005 with PAY_STATUS "2" and margin 30, but only one of its two packages
        // paid (10 of 30).
        long paid = regist(inquiryId, supplierId, 3005, "2", 300_000L);
        margin(paid, pkg(), supplierId, "Y", 100_000L, null);
        margin(paid, pkg(), supplierId, "N", 200_000L, null);
        // The second registration is on another order at 2004 and unpaid. The payStatus "2" filter
        // leaves it out, so the total is 1.
        long unpaid = regist(inquiry("1", 2004, "Y"), supplierId, 3002, "1", 100_000L);

        QryHadRegistInfoReqBO req = new QryHadRegistInfoReqBO();
        req.setSupplierId(supplierId);
        req.setPurchaseMethod("ALL");
        req.setPayStatus("2");
        req.setIsPagination("Y");
        req.setPageNo(1);
        req.setPageSize(10);
        QryHadRegistInfoRspBO rsp = feign(QryHadRegistInfoService.class).qryHadRegistInfo(req);
        assertThat(rsp.getRecordsTotal()).isEqualTo(1);
        RegistIqrDocBO bo = rsp.getRows().get(0);
        assertThat(bo.getMarginAmount()).isEqualByComparingTo("30");
        // One unpaid package makes the pay flag "N", and the row is shown as status "5" even
        // though the filter asked for "2".
        assertThat(bo.getIsPayFlag()).isEqualTo("N");
        assertThat(bo.getPayStatus()).isEqualTo("5");
        assertThat(bo.getPayStatusName()).isEqualTo("部分支付");
        assertThat(bo.getIsNeedPayFlag()).isEqualTo("Y");
        assertThat(bo.getIsShowRegistSit()).isEqualTo("Y");
        assertThat(bo.getDocStatus()).isEqualTo(2005);
        // Order at 2005, so the row is marked for confirmation. The 2004 order's row below is not.
        assertThat(bo.getIsConfirmFlag()).isEqualTo("Y");

        req.setPayStatus(null);
        req.setIsPagination("N");
        // Without the pay filter and with paging off, both registrations are returned.
        assertThat(feign(QryHadRegistInfoService.class).qryHadRegistInfo(req).getRows()).hasSize(2);
        // choiceIds limits the result to the listed registration ids.
        req.setChoiceIds(List.of(unpaid));
        QryHadRegistInfoRspBO chosen = feign(QryHadRegistInfoService.class).qryHadRegistInfo(req);
        assertThat(chosen.getRows()).singleElement().satisfies(r -> {
            assertThat(r.getIsPayFlag()).isEqualTo("N");
            assertThat(r.getIsConfirmFlag()).isEqualTo("N");
            assertThat(r.getPayStatusName()).isEqualTo("待支付");
        });
    }

    /** 邀请供应商的报名（HSF）：页签 2 取报名成功且询价单报价中/已定的报名单；页签必填 */
    @Test
    void qryInviteSupRegist() {
        long supplierId = newId();
        long quoting = inquiry("RS1", 2005, "Y");
        // Only this order at 2005 with a 3005 registration meets tab 2. The 2004 order and the
        // 3001 registration on the 2006 order are excluded.
        regist(quoting, supplierId, 3005, "2", 0L);
        regist(inquiry("RS1", 2004, "Y"), supplierId, 3005, "2", 0L);
        regist(inquiry("RS1", 2006, "Y"), supplierId, 3001, "1", 0L);

        QryInviteSupRegistReqBO req = new QryInviteSupRegistReqBO();
        req.setBusiType("RS1");
        req.setSupplierId(supplierId);
        req.setTables(2);
        req.setPageNo(1);
        req.setPageSize(10);
        QryInviteSupRegistRspBO rsp = hsf(QryInviteSupRegistService.class).qryInviteSupRegist(req);
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getRecordsTotal()).isEqualTo(1);
        assertThat(rsp.getRows()).singleElement().satisfies(r -> {
            assertThat(r.getInquiryId()).isEqualTo(quoting);
            assertThat(r.getInquiryCode()).isEqualTo("XJ" + quoting);
            assertThat(r.getPayStatusName()).isEqualTo("已支付");
        });
        // A null tab is rejected.
        req.setTables(null);
        assertThat(hsf(QryInviteSupRegistService.class).qryInviteSupRegist(req).getRespDesc()).isEqualTo("页签不能为空!");
    }

    /** 报名编辑页：报名详情 + 执行单详情 + 各包本客商的保证金缴纳状态 */
    @Test
    void qryRegistEdit() {
        long inquiryId = inquiry("1", 2004, "Y");
        String pkgA = pkg();
        detail(inquiryId, pkgA, 100L);
        jdbc.update("INSERT INTO d_iqr_inquiry_mate_item (INQUIRY_PKG_ID, INQUIRY_ID, PKG_TOTAL_AMOUNT, VALID_STATUS) VALUES (?,?,?,1)",
                pkgA, inquiryId, 10_000L);
        long supplierId = newId();
        long registId = regist(inquiryId, supplierId, 3002, "1", 10_000L);
        // Unpaid package margin. The edit page returns it with its REGIST_PKG_ID and status "N".
        long registPkgId = margin(registId, pkgA, supplierId, "N", 10_000L, null);

        QryRegistEditReqBO req = new QryRegistEditReqBO();
        req.setInquiryId(inquiryId);
        req.setSupplierId(supplierId);
        req.setPurchaseMethod(23);
        QryRegistEditRspBO rsp = feign(QryRegistEditService.class).qryRegistEdit(req);
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getRegistDetailInfo().getRegistId()).isEqualTo(registId);
        assertThat(rsp.getExecOrderInfo().getDocStatus()).isEqualTo(2004);
        assertThat(rsp.getPackageList()).singleElement().satisfies(p -> {
            assertThat(p.getRegistPkgId()).isEqualTo(registPkgId);
            assertThat(p.getPayStatus()).isEqualTo("N");
        });
        req.setSupplierId(null);
        assertThat(feign(QryRegistEditService.class).qryRegistEdit(req).getRespDesc()).isEqualTo("客商ID不可为空！");
    }

    /** 品类准入校验（HSF）：物料品类首字符在准入品类中才可报，已报名（3002/3005）不可再报 */
    @Test
    void checkRisunRegist() {
        long inquiryId = inquiry("RS1", 2004, "Y");
        detail(inquiryId, pkg(), 100L);
        long supplierId = newId();
        CheckRisunRegistReqBO req = new CheckRisunRegistReqBO();
        req.setInquiryId(inquiryId);
        req.setSupplierId(supplierId);
        // With the material that detail() seeds, category "3" is admitted and "4" fails the
        // category check.
        req.setCategoryIdList(List.of("3"));
        CheckRisunRegistService service = hsf(CheckRisunRegistService.class);
        assertThat(service.checkRegist(req).isAccess()).isTrue();
        req.setCategoryIdList(List.of("4"));
        assertThat(service.checkRegist(req).getMsgDesc()).contains("合作品类资质");
        req.setCategoryIdList(List.of("3"));
        // Once a 3005 registration exists, access is refused even with an admitted category.
        regist(inquiryId, supplierId, 3005, "2", 0L);
        CheckRisunRegistRspBO done = service.checkRegist(req);
        assertThat(done.isAccess()).isFalse();
        assertThat(done.getMsgDesc()).isEqualTo("您已参与报名！");
        // A null category list is rejected.
        req.setCategoryIdList(null);
        assertThat(service.checkRegist(req).getRespDesc()).isEqualTo("准入品类集合不能为空！");
    }

    /** 修改报名明细：新增包写明细与未缴保证金（部分缴纳 5），删除包只作废本报名单在该包的明细；已报全部包时不再受理 */
    @Test
    void upRegistDetail() {
        long inquiryId = inquiry("1", 2004, "Y");
        String pkgA = pkg();
        String pkgB = pkg();
        String pkgC = pkg();
        long itemA = detail(inquiryId, pkgA, 1_000_000L);
        detail(inquiryId, pkgB, 1_000_000L);
        detail(inquiryId, pkgC, 1_000_000L);
        long supplierId = newId();
        // Registration already paid for pkgA: 100_000 for package A, and the same total on the
        // registration.
        long registId = regist(inquiryId, supplierId, 3005, "2", 100_000L);
        margin(registId, pkgA, supplierId, "Y", 100_000L, null);
        long mine = newId();
        long others = newId();
        long otherRegist = regist(inquiryId, newId(), 3005, "2", 0L);
        // Two valid details on pkgA, one from this registration and one from another. Dropping
        // pkgA must void only the first.
        jdbc.update("INSERT INTO d_iqr_regist_detail (REGIST_ITEM_ID, REGIST_ID, INQUIRY_ID, INQUIRY_PKG_ID, INQUIRY_ITEM_ID, VALID_STATUS)"
                + " VALUES (?,?,?,?,?,1),(?,?,?,?,?,1)", mine, registId, inquiryId, pkgA, itemA, others, otherRegist, inquiryId, pkgA, itemA);

        PackageBO keep = pkgBO(pkgA, "100");
        // operFlag "0" leaves pkgA as is; pkgB with "1" is added.
        keep.setOperFlag("0");
        UpRegistDetailReqBO req = new UpRegistDetailReqBO();
        req.setInquiryId(inquiryId);
        req.setSupplierId(supplierId);
        req.setRegistId(registId);
        req.setMarginFlag("Y");
        req.setPaymentRatio("10");
        req.setOperId(7L);
        req.setPackageList(List.of(keep, pkgBO(pkgB, "100")));
        UpRegistDetailRspBO rsp = feign(UpRegistDetailService.class).upRegistDetail(req);
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        // The returned 10 is the added pkgB margin, 100 × 10 / 100. The registration total becomes
        // 100_000 + 100_000 = 200_000, and pay status "5" marks the new unpaid package.
        assertThat(rsp.getMarginAmount()).isEqualByComparingTo("10");
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", registId)).containsEntry("MARGIN_AMOUNT", 200_000L)
                .containsEntry("PAY_STATUS", "5").containsEntry("REGIST_DETAIL_NUM", "2").containsEntry("INQUIRY_PKG_IDS", pkgA + "," + pkgB);
        assertThat(jdbc.queryForMap("SELECT MARGIN_AMOUNT, PAY_STATUS FROM d_iqr_regist_margin WHERE REGIST_ID = ? AND INQUIRY_PKG_ID = ?",
                registId, pkgB)).containsEntry("MARGIN_AMOUNT", 100_000L).containsEntry("PAY_STATUS", "N");

        // operFlag "2" drops pkgA. The margin flag is off for this and the later calls.
        PackageBO drop = pkgBO(pkgA, "100");
        drop.setOperFlag("2");
        req.setPackageList(List.of(drop));
        req.setMarginFlag("N");
        assertThat(feign(UpRegistDetailService.class).upRegistDetail(req).getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_regist_detail", "REGIST_ITEM_ID", mine)).containsEntry("VALID_STATUS", 0);
        assertThat(row("d_iqr_regist_detail", "REGIST_ITEM_ID", others)).containsEntry("VALID_STATUS", 1);
        // Only pkgB's detail is left, so REGIST_DETAIL_NUM falls to "1".
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", registId)).containsEntry("REGIST_DETAIL_NUM", "1");

        // This call re-adds pkgA and adds pkgC, so with pkgB all three packages are covered. The
        // repeated call is then refused with 9900.
        req.setPackageList(List.of(pkgBO(pkgA, "100"), pkgBO(pkgC, "100")));
        feign(UpRegistDetailService.class).upRegistDetail(req);
        UpRegistDetailRspBO full = feign(UpRegistDetailService.class).upRegistDetail(req);
        assertThat(full.getRespCode()).isEqualTo("9900");
        assertThat(full.getRespDesc()).isEqualTo("此客商已报名全部包，无需再报名！");
    }

    /** 报名单状态变更：写入状态与修改人；报名单不存在时失败，操作人必填 */
    @Test
    void upRegistOrderStatus() {
        long registId = regist(inquiry("1", 2004, "Y"), newId(), 3002, "1", 0L);
        UpRegistOrderStatusReqBO req = new UpRegistOrderStatusReqBO();
        req.setRegistId(registId);
        req.setOperId(9L);
        req.setOperName("审核人");
        req.setDocStatus(3007);
        req.setNodeStatus("3107");
        UpRegistOrderStatusRspBO rsp = feign(UpRegistOrderStatusService.class).upRegistOrderStatus(req);
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getDocId()).isEqualTo(registId);
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", registId)).containsEntry("DOC_STATUS", 3007)
                .containsEntry("NODE_STATUS", "3107").containsEntry("MODIFY_USER_ID", 9L).containsEntry("MODIFY_USER_NAME", "审核人");
        // With an unknown id, no row is updated, and the service reports the change as failed.
        req.setRegistId(newId());
        assertThat(feign(UpRegistOrderStatusService.class).upRegistOrderStatus(req).getRespDesc()).isEqualTo("报名单状态变更失败");
        // The registration id is still unknown, yet the missing operator name is what gets
        // reported, so that check runs before the update.
        req.setOperName(null);
        assertThat(feign(UpRegistOrderStatusService.class).upRegistOrderStatus(req).getRespDesc()).isEqualTo("操作人名称不可为空！");
    }
}
