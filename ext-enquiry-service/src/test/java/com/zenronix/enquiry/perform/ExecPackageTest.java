/*
 * Exercises the package-building services that work on the middle tables d_iqr_inquiry_pkg_mid and
 * d_iqr_inquiry_detail_mid, plus the cache services that keep package lists in Redis under the
 * inquiry code. Packages for one code are numbered code-001, code-002 and so on in creation order.
 * Money is stored as the value ×10000 and is returned by the query service in plain units. A
 * material already placed in a package cannot be packaged again. Removing items lowers a package's
 * count and total, and a package emptied this way is marked VALID_STATUS 0. Cache tests read the
 * list straight from Redis and delete the key afterwards.
 */
package com.zenronix.enquiry.perform;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.zenronix.enquiry.api.performlist.bo.*;
import com.zenronix.enquiry.api.performlist.service.*;
import com.zenronix.enquiry.util.RedisUtils;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 执行单组包（编辑时的中间表）：建包、从包中移出物料或删包、查询包，以及包明细缓存的两个服务。
 */
class ExecPackageTest extends PerformTestBase {

    /**
     * Used to read the cached package list by inquiry code and to delete that key in finally
     * blocks, so that no cache entry outlives a test.
     */
    @Autowired
    private RedisUtils redisUtils;

    /**
     * Seeds a plan item with values scaled ×10000. For example, price 2 and number 5 give
     * BUDGET_PRICE 20000, REQUIRE_NUMBER 50000 and BUDGET_AMOUNT 100000. The amount is
     * price×number×10000, not the product of the scaled columns.
     */
    private long planItem(long planId, String name, long price, long number) {
        long id = newId();
        jdbc.update("INSERT INTO d_plan_item_material (PLAN_ITEM_ID, PLAN_ID, MATERIAL_NAME, BUDGET_PRICE, REQUIRE_NUMBER,"
                + " BUDGET_AMOUNT, VALID_STATUS) VALUES (?, ?, ?, ?, ?, ?, 1)", id, planId, name, price * 10000, number * 10000, price * number * 10000);
        return id;
    }

    /**
     * The material name "M"+planItemId is what the duplicate-refusal message quotes back.
     */
    private static InquiryDetailBO item(long planItemId, String price, String number) {
        InquiryDetailBO bo = new InquiryDetailBO();
        bo.setPlanItemId(planItemId);
        bo.setMaterialName("M" + planItemId);
        bo.setBudgetPrice(new BigDecimal(price));
        bo.setGoodsNumber(new BigDecimal(number));
        return bo;
    }

    private ExecCreatePkgRspBO createPkg(String code, Long planId, InquiryDetailBO... items) {
        ExecCreatePkgReqBO req = new ExecCreatePkgReqBO();
        req.setInquiryCode(code);
        // busiType "1" goes with a plan id and "2" with none. The plan-less case changes what the
        // reply lists.
        req.setBusiType(planId == null ? "2" : "1");
        req.setPlanId(planId);
        req.setDetailList(Arrays.asList(items));
        return feign(ExecCreatePkgService.class).createExecPkg(req);
    }

    /** 建包：每次一个新包（编号-三位序号），包金额为单价×数量之和（按 10000 倍存）；已在别的包中的物料不能再组包 */
    @Test
    void createsPackagesAndTagsPlanItems() {
        String code = "C" + newId();
        long planId = newId();
        long bolt = planItem(planId, "螺栓", 1, 10);
        long nut = planItem(planId, "螺母", 2, 5);
        long washer = planItem(planId, "垫圈", 3, 1);

        // The request prices, not the seeded plan prices, drive the stored amounts. Bolt 1.5×10 =
        // 15 gives 150000 and nut 2×5 = 10 gives 100000, so the package total is 250000 with
        // DETAIL_NUM 2.
        ExecCreatePkgRspBO first = createPkg(code, planId, item(bolt, "1.5", "10"), item(nut, "2", "5"));
        assertThat(first.getRespCode()).isEqualTo("0000");
        Map<String, Object> pkg1 = row("d_iqr_inquiry_pkg_mid", "INQUIRY_PKG_ID", code + "-001");
        assertThat(pkg1).containsEntry("DETAIL_NUM", 2).containsEntry("PKG_TOTAL_AMOUNT", 250000L).containsEntry("VALID_STATUS", 1);
        assertThat(jdbc.queryForList("SELECT BUDGET_AMOUNT FROM d_iqr_inquiry_detail_mid WHERE INQUIRY_PKG_ID = ? ORDER BY BUDGET_AMOUNT",
                Long.class, code + "-001")).containsExactly(100000L, 150000L);

        ExecCreatePkgRspBO second = createPkg(code, planId, item(washer, "3", "1"));
        assertThat(second.getRespCode()).isEqualTo("0000");
        // With a plan id, the reply lists items packaged by earlier calls as well. This map
        // therefore holds bolt and nut under -001 next to washer under -002.
        Map<Long, String> pkgOf = second.getIqrItemList().stream().collect(Collectors.toMap(InquiryDetailBO::getPlanItemId,
                d -> String.valueOf(d.getInquiryPkgId())));
        assertThat(pkgOf).containsEntry(bolt, code + "-001").containsEntry(nut, code + "-001").containsEntry(washer, code + "-002");
        assertThat(second.getIqrItemList()).filteredOn(d -> d.getPlanItemId() == washer).first()
                .satisfies(d -> assertThat(d.getGoodsNumber()).isEqualByComparingTo("1"));

        // Nut already sits in -001, so the call is refused with the quoted message. The package
        // count stays at 2, so no package is created before the check fails.
        ExecCreatePkgRspBO again = createPkg(code, planId, item(nut, "2", "5"));
        assertThat(again.getRespCode()).isEqualTo("9999");
        assertThat(again.getRespDesc()).isEqualTo("M" + nut + "物料数据已在" + code + "-001包中存在，请重新选择");
        assertThat(count("d_iqr_inquiry_pkg_mid", "INQUIRY_CODE = ?", code)).isEqualTo(2);

        // The request has no detail list at all, which is refused before any package is numbered.
        ExecCreatePkgReqBO empty = new ExecCreatePkgReqBO();
        empty.setInquiryCode(code);
        assertThat(feign(ExecCreatePkgService.class).createExecPkg(empty).getRespDesc()).isEqualTo("入参缺少明细数据");
    }

    /** 未关联需求单时，答复为已组包明细加上本次新包的明细 */
    @Test
    void createWithoutPlanReturnsStoredAndNewDetails() {
        String code = "C" + newId();
        createPkg(code, null, item(newId(), "1", "1"));
        // Without a plan id, the reply holds the details already stored for the code followed by
        // the new package's details, ordered -001 then -002.
        ExecCreatePkgRspBO rsp = createPkg(code, null, item(newId(), "2", "1"));
        assertThat(rsp.getIqrItemList()).extracting(InquiryDetailBO::getInquiryPkgId)
                .containsExactly(code + "-001", code + "-002");
    }

    /** 移出物料：包的物料数与金额减少，最后一个物料移出时包作废；删包：包与其明细作废 */
    @Test
    void removesItemsAndPackages() {
        String code = "C" + newId();
        long a = newId();
        long b = newId();
        long c = newId();
        // Package -001 holds a (1) and b (2), a total of 30000. Package -002 holds c (4).
        createPkg(code, null, item(a, "1", "1"), item(b, "2", "1"));
        createPkg(code, null, item(c, "4", "1"));

        // Removal sends only plan item ids with price and number "0", yet the total still drops by
        // a's stored 10000 to 20000. The removed detail row is kept and marked VALID_STATUS 0
        // rather than deleted.
        ExecModifyPkgReqBO removeA = modifyReq(code, null, null, a);
        ExecModifyPkgRspBO rsp = feign(ExecModifyPkgService.class).modifyExcePkg(removeA);
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getIqrItemList()).extracting(InquiryDetailBO::getPlanItemId).containsExactly(b, c);
        assertThat(row("d_iqr_inquiry_pkg_mid", "INQUIRY_PKG_ID", code + "-001"))
                .containsEntry("DETAIL_NUM", 1).containsEntry("PKG_TOTAL_AMOUNT", 20000L).containsEntry("VALID_STATUS", 1);
        assertThat(count("d_iqr_inquiry_detail_mid", "INQUIRY_CODE = ? AND PLAN_ITEM_ID = ? AND VALID_STATUS = 0", code, a)).isEqualTo(1);

        // c is the only item in -002, so removing it invalidates the whole package.
        feign(ExecModifyPkgService.class).modifyExcePkg(modifyReq(code, null, null, c));
        assertThat(row("d_iqr_inquiry_pkg_mid", "INQUIRY_PKG_ID", code + "-002")).containsEntry("VALID_STATUS", 0);

        // delFlag "1" with a package id drops the whole of -001 and its details. No valid package
        // is left, so the reply list is empty.
        ExecModifyPkgRspBO dropped = feign(ExecModifyPkgService.class).modifyExcePkg(modifyReq(code, "1", code + "-001"));
        assertThat(dropped.getIqrItemList()).isEmpty();
        assertThat(row("d_iqr_inquiry_pkg_mid", "INQUIRY_PKG_ID", code + "-001")).containsEntry("VALID_STATUS", 0);
        assertThat(count("d_iqr_inquiry_detail_mid", "INQUIRY_CODE = ? AND VALID_STATUS = 1", code)).isZero();
    }

    /** 一次移出多个物料：每个包按各自移出的物料减数量与金额，移空的包作废 */
    @Test
    void removingSeveralItemsUpdatesEachPackage() {
        String code = "C" + newId();
        long a = newId();
        long b = newId();
        long c = newId();
        long d = newId();
        // Package -001 holds a, b and c, a total of 70000. Removing a, b and d in one call leaves
        // c alone in -001 at 40000, while -002 loses its only item and becomes invalid.
        createPkg(code, null, item(a, "1", "1"), item(b, "2", "1"), item(c, "4", "1"));
        createPkg(code, null, item(d, "8", "1"));

        assertThat(feign(ExecModifyPkgService.class).modifyExcePkg(modifyReq(code, null, null, a, b, d)).getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_inquiry_pkg_mid", "INQUIRY_PKG_ID", code + "-001"))
                .containsEntry("DETAIL_NUM", 1).containsEntry("PKG_TOTAL_AMOUNT", 40000L).containsEntry("VALID_STATUS", 1);
        assertThat(row("d_iqr_inquiry_pkg_mid", "INQUIRY_PKG_ID", code + "-002")).containsEntry("VALID_STATUS", 0);
    }

    /**
     * delFlag null means item removal, and "1" with pkgId means dropping the whole package. Items
     * carry only their plan item id, with zero price and number.
     */
    private static ExecModifyPkgReqBO modifyReq(String code, String delFlag, String pkgId, long... planItemIds) {
        ExecModifyPkgReqBO req = new ExecModifyPkgReqBO();
        req.setInquiryCode(code);
        req.setBusiType("2");
        req.setDelFlag(delFlag);
        req.setInquiryPkgId(pkgId);
        req.setInquiryDetailList(Arrays.stream(planItemIds).mapToObj(id -> item(id, "0", "0")).collect(Collectors.toList()));
        return req;
    }

    @Test
    void listsValidPackagesWithDetails() {
        String code = "C" + newId();
        long a = newId();
        // 1.25×4 = 5 is stored scaled as 50000, but the query answers pkgTotalAmount 5 and
        // budgetPrice 1.25 in plain units.
        createPkg(code, null, item(a, "1.25", "4"));
        QryExecModifyPkgReqBO req = new QryExecModifyPkgReqBO();
        req.setInquiryCode(code);
        QryExecModifyPkgRspBO rsp = feign(QryExecModifyPkgService.class).qryExecModifyPkg(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getPackageList()).singleElement().satisfies(p -> {
            assertThat(p.getInquiryPkgId()).isEqualTo(code + "-001");
            assertThat(p.getPkgTotalAmount()).isEqualByComparingTo("5");
            assertThat(p.getDetailList()).singleElement().satisfies(d -> {
                assertThat(d.getPlanItemId()).isEqualTo(a);
                assertThat(d.getBudgetPrice()).isEqualByComparingTo("1.25");
            });
        });
        // An empty code, not just a null one, is refused with the missing-code message.
        req.setInquiryCode("");
        assertThat(feign(QryExecModifyPkgService.class).qryExecModifyPkg(req).getRespDesc()).isEqualTo("入参缺少执行单编码");
    }

    /** 包明细缓存：保存把新包（带明细）加入按询价单编码缓存的包列表，更新把包标为删除并回写，查询取出包与明细 */
    @Test
    void detailCacheSavesUpdatesAndReads() {
        String code = "C" + newId();
        IqrItemCacheReqBO save = new IqrItemCacheReqBO();
        save.setInquiryCode(code);
        save.setDetailList(Arrays.asList(item(newId(), "1", "1"), item(newId(), "2", "1")));
        try {
            // Saving the same two-item list twice makes two cached packages, -001 and -002, each
            // with two details.
            assertThat(feign(SaveIqrDetailInCacheService.class).saveIqrDetailInCache(save).getRespCode()).isEqualTo("0000");
            assertThat(feign(SaveIqrDetailInCacheService.class).saveIqrDetailInCache(save).getRespCode()).isEqualTo("0000");
            UpdateIqrDetailReqBO update = new UpdateIqrDetailReqBO();
            update.setInquiryCode(code);
            // delFlag "1" does not remove -001 from the cache. It sets its operFlag to "2" while
            // -002 keeps "1", and the query still returns both packages and all four details.
            update.setDelFlag("1");
            update.setInquiryPkgId(code + "-001");
            assertThat(feign(UpdateIqrDetailInCacheService.class).updateIqrDetailInCache(update).getRespCode()).isEqualTo("0000");
            @SuppressWarnings("unchecked")
            List<PackageBO> cached = (List<PackageBO>) redisUtils.getList(code);
            assertThat(cached).extracting(PackageBO::getInquiryPkgId, PackageBO::getOperFlag)
                    .containsExactly(tuple(code + "-001", "2"), tuple(code + "-002", "1"));

            QryIqrDetailCacheReqBO qry = new QryIqrDetailCacheReqBO();
            qry.setInquiryCode(code);
            QryIqrDetailCacheRspBO rsp = feign(QryIqrDetailForCacheService.class).qryIqrDetailForCache(qry);
            assertThat(rsp.getRespCode()).isEqualTo("0000");
            assertThat(rsp.getPackageList()).hasSize(2);
            assertThat(rsp.getDetailList()).hasSize(4);
        } finally {
            redisUtils.delete(code);
        }
    }

    /** 包明细缓存：缓存的明细行带所在包的编号 */
    @Test
    void cachedDetailsCarryTheirPackageId() {
        String code = "C" + newId();
        IqrItemCacheReqBO save = new IqrItemCacheReqBO();
        save.setInquiryCode(code);
        save.setDetailList(Arrays.asList(item(newId(), "1", "1"), item(newId(), "2", "1")));
        try {
            // Each saved detail is stamped with the package id assigned at save time.
            feign(SaveIqrDetailInCacheService.class).saveIqrDetailInCache(save);
            @SuppressWarnings("unchecked")
            List<PackageBO> cached = (List<PackageBO>) redisUtils.getList(code);
            assertThat(cached).singleElement().satisfies(p -> assertThat(p.getDetailList())
                    .extracting(InquiryDetailBO::getInquiryPkgId).containsOnly(code + "-001"));
        } finally {
            redisUtils.delete(code);
        }
    }
}
