/*
 * Tests the plan-line cache services end to end through feign clients. Lines are appended under a
 * plan code, read back in insertion order, removed one by one or all at once, and loaded from an
 * uploaded Excel file. Redis is checked directly to confirm that the plan code itself is the cache
 * key and that a whole-plan delete removes it. The import test builds a workbook in memory, stores
 * it through the file client and hands the service a URL on this server's file endpoint.
 */
package com.zenronix.enquiry.demand;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;

import com.ohaotian.plugin.file.FileClient;
import com.zenronix.enquiry.api.demandlist.bo.*;
import com.zenronix.enquiry.api.demandlist.service.*;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 需求单明细缓存（Redis，以需求单编码为键）：加入、查询、按明细删除、整单删除、Excel 导入。
 */
class PlanItemCacheTest extends DemandTestBase {

    /**
     * File storage client, used here only to upload the generated workbook so the import service
     * can fetch it by URL.
     */
    @Autowired
    private FileClient fileClient;

    /**
     * Every cached line gets price 1.5 and quantity 2, so only the material name tells lines apart
     * in the assertions.
     */
    private static PlanDetailBO item(String name) {
        PlanDetailBO detail = new PlanDetailBO();
        detail.setMaterialName(name);
        detail.setBudgetPrice(new BigDecimal("1.5"));
        detail.setRequireNumber(new BigDecimal("2"));
        return detail;
    }

    /**
     * The query is keyed by planCode; planId is a fixed 1 that belongs to no inserted plan.
     */
    private QryDetailCacheRspBO cached(String planCode) {
        QryDetailCacheReqBO req = new QryDetailCacheReqBO();
        req.setPlanId(1L);
        req.setPlanCode(planCode);
        return feign(QryDetailForCacheService.class).qryReqDetailForCache(req);
    }

    @Test
    void itemsAreAddedQueriedAndRemovedByPlanCode() {
        String planCode = "CART-" + newId();
        PlanItemReqBO add = new PlanItemReqBO();
        add.setPlanCode(planCode);
        add.setPlanDetailBOList(Arrays.asList(item("手套"), item("口罩")));
        assertThat(feign(SaveDetailInCacheService.class).saveReqDetailInCache(add).getRespCode()).isEqualTo("0000");
        // A second save under the same code appends rather than replaces, and the three-name order
        // check below depends on that.
        add.setPlanDetailBOList(Collections.singletonList(item("护目镜")));
        feign(SaveDetailInCacheService.class).saveReqDetailInCache(add);

        QryDetailCacheRspBO rsp = cached(planCode);
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getPlanDetailBOList()).extracting(PlanDetailBO::getMaterialName).containsExactly("手套", "口罩", "护目镜");
        assertThat(rsp.getPlanDetailBOList()).allSatisfy(d -> {
            assertThat(d.getPlanItemId()).isNotNull();
            assertThat(d.getOperFlag()).isEqualTo("1");
        });
        assertThat(redis.hasKey(planCode)).isTrue();

        DelPlanItemReqBO del = new DelPlanItemReqBO();
        del.setPlanCode(planCode);
        // Removes the second cached line by passing back the object the service returned,
        // including the item id it assigned.
        del.setPlanDetailBOList(Collections.singletonList(rsp.getPlanDetailBOList().get(1)));
        assertThat(feign(DelReqDetailInCacheService.class).delReqDetailInCache(del).getRespCode()).isEqualTo("0000");
        assertThat(cached(planCode).getPlanDetailBOList()).extracting(PlanDetailBO::getMaterialName).containsExactly("手套", "护目镜");

        // A null list deletes the whole plan entry, and the query then fails with "9999" instead
        // of returning an empty list.
        del.setPlanDetailBOList(null);
        feign(DelReqDetailInCacheService.class).delReqDetailInCache(del);
        assertThat(redis.hasKey(planCode)).isFalse();
        assertThat(cached(planCode).getRespCode()).isEqualTo("9999");
    }

    @Test
    void addingWithoutPlanCodeIsRefused() {
        PlanItemReqBO add = new PlanItemReqBO();
        add.setPlanDetailBOList(Collections.singletonList(item("手套")));
        assertThat(feign(SaveDetailInCacheService.class).saveReqDetailInCache(add).getRespDesc()).isEqualTo("需求编码不能为空");
    }

    @Test
    void importReadsTheWorkbookIntoTheCache() throws IOException {
        String planCode = "IMP-" + newId();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (XSSFWorkbook workbook = new XSSFWorkbook()) {
            Sheet sheet = workbook.createSheet("明细");
            // The empty third array creates a row with no cells, which the result shows is
            // skipped; the fifth column is not a known header and is ignored.
            String[][] cells = {{"物料名称", "规格", "需求数量", "预算单价", "无关列"}, {"手套", "L", "3", "2.5", "x"}, {}, {"口罩", "M", "10", "0.8", ""}};
            for (int r = 0; r < cells.length; r++) {
                Row row = sheet.createRow(r);
                for (int c = 0; c < cells[r].length; c++) {
                    row.createCell(c).setCellValue(cells[r][c]);
                }
            }
            workbook.write(out);
        }
        String stored = fileClient.uploadFileByInputStream("import/" + planCode, "detail.xlsx", new ByteArrayInputStream(out.toByteArray()));
        ReqBatchImportReqBO req = new ReqBatchImportReqBO();
        req.setPlanCode(planCode);
        req.setFileUrl("http://127.0.0.1:" + port + "/plugin-file/" + stored);

        ReqBatchImportRspBO rsp = feign(ReqBatchImportService.class).importReqDetail(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getPlanDetailBOList()).extracting(PlanDetailBO::getMaterialName).containsExactly("手套", "口罩");
        assertThat(rsp.getPlanDetailBOList().get(0).getSpec()).isEqualTo("L");
        // Amount is derived from the row: quantity 3 × price 2.5 = 7.5.
        assertThat(rsp.getPlanDetailBOList().get(0).getBudgetAmount()).isEqualByComparingTo("7.5");
        assertThat(cached(planCode).getPlanDetailBOList()).extracting(PlanDetailBO::getMaterialName).containsExactly("手套", "口罩");

        // A URL on another port is refused as not being the file service, and a blank string is
        // reported as empty rather than as a wrong address.
        req.setFileUrl("http://127.0.0.1:1/" + stored);
        assertThat(feign(ReqBatchImportService.class).importReqDetail(req).getRespDesc()).isEqualTo("导入文件地址不是文件服务的地址");
        req.setFileUrl(" ");
        assertThat(feign(ReqBatchImportService.class).importReqDetail(req).getRespDesc()).isEqualTo("导入文件地址不能为空");
    }
}
