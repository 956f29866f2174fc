/*
 * Exercises every endpoint of TestController through one typed Feign interface, TestService, and
 * checks each effect through jdbc rows or Redis keys. Each test first seeds what it needs, using
 * the base class helpers plan, mate, registDoc and newId or direct SQL, then calls one path and
 * asserts the changed columns. Process-history tests write an approval object and log with
 * approvalLog before they query. The cache tests save a one-line cart with saveReqDetailInCache
 * before they read or delete it. Some tests also depend on reference data already in the database,
 * such as dictionaries and print templates.
 */
package com.zenronix.enquiry.demand;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Collections;

import com.ohaotian.plugin.file.FileClient;
import com.zenronix.enquiry.api.attachment.bo.*;
import com.zenronix.enquiry.api.demandlist.bo.*;
import com.zenronix.enquiry.api.dictionary.bo.*;
import com.zenronix.enquiry.api.iqrfinish.bo.*;
import com.zenronix.enquiry.api.performlist.bo.*;
import com.zenronix.enquiry.api.print.bo.*;
import com.zenronix.enquiry.api.registdoc.bo.*;
import com.zenronix.enquiry.api.requirement.bo.*;
import com.zenronix.enquiry.api.sequence.bo.*;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * TestController（/enquiry/testService/*）：每个方法经自己的 HTTP 路径转交对应服务。
 */
class TestControllerTest extends DemandTestBase {

    /** TestController 的 HTTP 接口（无注解的参数即请求体） */
    @RequestMapping("enquiry/testService")
    interface TestService {
        /**
         * Each method posts its request body to enquiry/testService/<path>. The paths must match
         * the controller exactly, because the Feign client builds the URL from these annotations.
         */
        @PostMapping("qryReqProcessInfo")
        QryReqProcessInfoRspBO qryReqProcessInfo(QryReqProcessInfoReqBO req);

        @PostMapping("getSeqId")
        SeqEnquiryRspBO getSeqId(SeqEnquiryReqBO req);

        @PostMapping("getSeqCode")
        CodeEnquiryRspBO getSeqCode(CodeEnquiryReqBO req);

        @PostMapping("getDicCodeName")
        QryDicCachedRspBO getDicCodeName(QryDicCachedReqBO req);

        @PostMapping("listDicByTypeCode")
        QryDicCachedRspBO listDicByTypeCode(QryDicCachedReqBO req);

        @PostMapping("refreshDicCached")
        QryDicCachedRspBO refreshDicCached(QryDicCachedReqBO req);

        @PostMapping("qryProcessInfo")
        QryProcessInfoRspBO qryProcessInfo(QryProcessInfoReqBO req);

        @PostMapping("qryRequireOrder")
        QryRequireOrderRspBO qryRequireOrder(QryRequireOrderReqBO req);

        @PostMapping("updateReqOrderStatus")
        RequireOrderStatusRspBO updateReqOrderStatus(RequireOrderStatusReqBO req);

        @PostMapping("qryRequireOrderDetail")
        RequireOrderDetailRspBO qryRequireOrderDetail(RequireOrderDetailReqBO req);

        @PostMapping("saveRequireOrder")
        SaveRequireOrderRspBO saveRequireOrder(SaveRequireOrderReqBO req);

        @PostMapping("modifyRequireOrder")
        ModifyRequireOrderRspBO modifyRequireOrder(ModifyRequireOrderReqBO req);

        @PostMapping("delRequireOrder")
        DelRequireOrderRspBO delRequireOrder(DelRequireOrderReqBO req);

        @PostMapping("qryExecOrderInfo")
        QryExecOrderRspBO qryExecOrderInfo(QryExecOrderReqBO req);

        @PostMapping("updateExecOrderStatus")
        ExecOrderStatusRspBO updateExecOrderStatus(ExecOrderStatusReqBO req);

        @PostMapping("saveExecOrder")
        SaveExecOrderRspBO saveExecOrder(SaveExecOrderReqBO req);

        @PostMapping("modifyExecOrder")
        ModifyExecOrderRspBO modifyExecOrder(ModifyExecOrderReqBO req);

        @PostMapping("delExecOrder")
        DelExecOrderRspBO delExecOrder(DelExecOrderReqBO req);

        @PostMapping("qryAttachmentInfo")
        QryAttachmentRspBO qryAttachmentInfo(QryAttachmentReqBO req);

        @PostMapping("dealAttachmentInfo")
        DealAttachmentRspBO dealAttachmentInfo(DealAttachmentReqBO req);

        @PostMapping("qryPrintContent")
        QryPrintContentRspBO qryPrintContent(QryPrintContentReqBO req);

        @PostMapping("registDocCreate")
        CreateRegistDocRspBO registDocCreate(CreateRegistDocReqBO req);

        @PostMapping("saveReqDetailInCache")
        PlanItemRsqBO saveReqDetailInCache(PlanItemReqBO req);

        @PostMapping("qryReqDetailForCache")
        QryDetailCacheRspBO qryReqDetailForCache(QryDetailCacheReqBO req);

        @PostMapping("delReqDetailInCache")
        DelPlanItemRspBO delReqDetailInCache(DelPlanItemReqBO req);

        @PostMapping("closeRequireOrder")
        CloseRequireOrderRsqBO closeRequireOrder(CloseRequireOrderReqBO req);

        @PostMapping("importReqDetail")
        ReqBatchImportRspBO importReqDetail(ReqBatchImportReqBO req);

        @PostMapping("commitBatchReqOrder")
        BatchCommitReqOrderRsqBO commitBatchReqOrder(BatchCommitReqOrderReqBO req);

        @PostMapping("changeEnquiryFinish")
        ChangeEnquiryFinishRspBO changeEnquiryFinish(ChangeEnquiryFinishReqBO req);
    }

    /**
     * Uploads the workbook that importReqDetail later downloads over HTTP.
     */
    @Autowired
    private FileClient fileClient;

    /**
     * Every test reaches the controller through this one typed client.
     */
    private TestService api() {
        return feign(TestService.class);
    }

    /**
     * Links a new audit order to the plan through uoc_approval_obj, whose OBJ_ID is a string, so
     * the plan ID is converted. It then writes one log row for that audit order with a fixed
     * operator, advice, next operator and time. The process queries read these values back, and
     * the single log row is why they expect exactly one entry. Returns the audit order ID.
     */
    private long approvalLog(long planId) {
        long auditOrderId = newId();
        jdbc.update("INSERT INTO uoc_approval_obj (ID, AUDIT_ORDER_ID, OBJ_ID, CREATE_TIME) VALUES (?, ?, ?, NOW())",
                newId(), auditOrderId, String.valueOf(planId));
        jdbc.update("INSERT INTO uoc_approval_log (ID, AUDIT_ORDER_ID, OPER_NAME, AUDIT_ADVICE, NEXT_OPER_NAME, CREATE_TIME)"
                + " VALUES (?, ?, '王五', '请审批', '采购经理', '2030-01-01 08:00:00')", newId(), auditOrderId);
        return auditOrderId;
    }

    /**
     * code may be null for calls that cover a whole type, such as listing or refreshing.
     */
    private QryDicCachedReqBO dic(String typeCode, String code) {
        QryDicCachedReqBO req = new QryDicCachedReqBO();
        req.setTypeCode(typeCode);
        req.setCode(code);
        return req;
    }

    /**
     * Holds one detail line built by the base helper. qryReqDetailForCache expects this line back
     * with require number 2.
     */
    private PlanItemReqBO cart(String planCode) {
        PlanItemReqBO req = new PlanItemReqBO();
        req.setPlanCode(planCode);
        req.setPlanDetailBOList(Collections.singletonList(detail(null, null, "1", "2")));
        return req;
    }

    @Test
    void qryReqProcessInfo() {
        long planId = plan(1002, "1", "S1");
        approvalLog(planId);
        QryReqProcessInfoReqBO req = new QryReqProcessInfoReqBO();
        req.setPlanId(planId);
        QryReqProcessInfoRspBO rsp = api().qryReqProcessInfo(req);
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        // Exactly one entry is expected, because approvalLog wrote one log row for this plan.
        assertThat(rsp.getProcessInfoList()).singleElement().satisfies(p -> assertThat(p.getNextOperName()).isEqualTo("采购经理"));
    }

    @Test
    void getSeqId() {
        SeqEnquiryReqBO req = new SeqEnquiryReqBO();
        req.setSystemId("ZH01");
        req.setSeqType("201");
        // A new document code makes the package counter start at -001. The same call also returns
        // a document ID.
        req.setDocCode("T" + newId());
        SeqEnquiryRspBO rsp = api().getSeqId(req);
        assertThat(rsp.getDocId()).isNotNull();
        assertThat(rsp.getPkgDocId()).isEqualTo(req.getDocCode() + "-001");
    }

    @Test
    void getSeqCode() {
        String systemId = "T" + newId();
        // This key has four digits: document type 6, business type 2, purchase category 1 and
        // purchase method 2. That is why the request below also sets the purchase method.
        jdbc.update("INSERT INTO s_system_para (SYSTEM_ID, PARA_TYPE, PARA_CODE, PARA_VALUE1) VALUES (?, 'FIX_CODE', '6212', 'DPCJ')",
                systemId);
        CodeEnquiryReqBO req = new CodeEnquiryReqBO();
        req.setSystemId(systemId);
        req.setDocumentType("6");
        req.setBusiType("2");
        req.setPurchaseCategory(1);
        req.setPurchaseMethod(2);
        assertThat(api().getSeqCode(req).getDocCode()).matches("DPCJ-\\d{8}0001");
        // After one code has been issued for this system and fixed code, the counter row is
        // expected to hold ID 2.
        assertThat(count("s_plan_code", "COMPANY_CODE = ? AND FIX_CODE = 'DPCJ' AND ID = 2", systemId)).isEqualTo(1);
    }

    @Test
    void getDicCodeName() {
        // The cache key has the form DIC_<type>_<code>. Deleting it first makes the lookup miss
        // the cache, so the hasKey check then shows that the service wrote the entry back.
        redis.delete("DIC_REQ_DOC_STATUS_1002");
        assertThat(api().getDicCodeName(dic("REQ_DOC_STATUS", "1002")).getCodeName()).isEqualTo("待审核");
        assertThat(redis.hasKey("DIC_REQ_DOC_STATUS_1002")).isTrue();
    }

    @Test
    void listDicByTypeCode() {
        // The reference data is expected to hold exactly ten REQ_NODE_STATUS entries, among them
        // 1101 and 1110.
        assertThat(api().listDicByTypeCode(dic("REQ_NODE_STATUS", null)).getDictionariesBOList()).hasSize(10)
                .extracting(SCodeDictionariesBO::getCode).contains("1101", "1110");
    }

    @Test
    void refreshDicCached() {
        // A type code of its own keeps this test's dictionary rows and cache keys apart from real
        // types.
        String type = "J44T" + newId();
        jdbc.update("INSERT INTO s_code_dictionaries (TYPE_CODE, CODE, CODE_TITLE) VALUES (?, 'A', '旧')", type);
        try {
            // The first lookup returns 旧. The update then changes only the table, and after
            // refreshDicCached the same lookup must return 新.
            assertThat(api().getDicCodeName(dic(type, "A")).getCodeName()).isEqualTo("旧");
            jdbc.update("UPDATE s_code_dictionaries SET CODE_TITLE = '新' WHERE TYPE_CODE = ?", type);
            assertThat(api().refreshDicCached(dic(type, null)).getRespCode()).isEqualTo("0000");
            assertThat(api().getDicCodeName(dic(type, "A")).getCodeName()).isEqualTo("新");
        } finally {
            // Removes every key beginning with DIC that mentions this type, so nothing the test
            // cached stays in Redis.
            redis.delete(redis.keys("DIC*_" + type + "*"));
        }
    }

    @Test
    void qryProcessInfo() {
        long planId = plan(1002, "1", "S1");
        approvalLog(planId);
        QryProcessInfoReqBO req = new QryProcessInfoReqBO();
        req.setPlanId(planId);
        // The description joins the log time, operator, advice and next operator in this fixed
        // wording.
        assertThat(api().qryProcessInfo(req).getProcessInfoList()).singleElement()
                .satisfies(p -> assertThat(p.getProcessDesc()).isEqualTo("2030-01-01 08:00:00 王五，意见：请审批，下一步是：采购经理"));
    }

    @Test
    void qryRequireOrder() {
        // The query below searches by the plan code "P" + planId, which is the code this helper's
        // row is expected to carry.
        long planId = plan(1001, "0", null);
        QryRequireOrderReqBO req = new QryRequireOrderReqBO();
        req.setPlanCode("P" + planId);
        assertThat(api().qryRequireOrder(req).getRows()).singleElement().satisfies(r -> assertThat(r.getPlanId()).isEqualTo(planId));
    }

    @Test
    void updateReqOrderStatus() {
        long planId = plan(1001, "0", null);
        RequireOrderStatusReqBO req = new RequireOrderStatusReqBO();
        req.setPlanId(planId);
        // Status 1205 is expected both on d_plan_material and, as 审批已通过, in the node log.
        req.setBusiStatus(1205);
        assertThat(api().updateReqOrderStatus(req).getDocId()).isEqualTo(planId);
        assertThat(row("d_plan_material", "PLAN_ID", planId)).containsEntry("BUSI_STATUS", 1205);
        assertThat(row("c_plan_status_node_log", "PLAN_ID", planId)).containsEntry("BUSI_STATUS_NAME", "审批已通过");
    }

    @Test
    void qryRequireOrderDetail() {
        long planId = plan(1001, "0", null);
        RequireOrderDetailReqBO req = new RequireOrderDetailReqBO();
        req.setPlanId(planId);
        RequireOrderDetailRspBO rsp = api().qryRequireOrderDetail(req);
        assertThat(rsp.getPlanName()).isEqualTo("劳保用品");
        // The amount is compared by value, so 6 and 6.00 both match.
        assertThat(rsp.getDetailList()).singleElement().satisfies(d -> assertThat(d.getBudgetAmount()).isEqualByComparingTo("6"));
    }

    @Test
    void saveRequireOrder() {
        String planCode = "TC-" + newId();
        // The request comes from the base helper. The new row must carry the plan code sent here.
        SaveRequireOrderRspBO rsp = api().saveRequireOrder(saveRequest(planCode));
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(row("d_plan_material", "PLAN_ID", rsp.getPlanId())).containsEntry("PLAN_CODE", planCode);
    }

    @Test
    void modifyRequireOrder() {
        long planId = plan(1001, "0", null);
        // The helper's modify request renames the plan to 劳保用品（改）.
        assertThat(api().modifyRequireOrder(modifyRequest(planId)).getPlanId()).isEqualTo(planId);
        assertThat(row("d_plan_material", "PLAN_ID", planId)).containsEntry("PLAN_NAME", "劳保用品（改）");
    }

    @Test
    void delRequireOrder() {
        long planId = plan(1001, "0", null);
        DelRequireOrderReqBO req = new DelRequireOrderReqBO();
        DelReqOrderInfoBO info = new DelReqOrderInfoBO();
        info.setPlanId(planId);
        req.setDelReqOrderInfoList(Collections.singletonList(info));
        req.setOperId(9L);
        req.setOperName("赵六");
        assertThat(api().delRequireOrder(req).getRespCode()).isEqualTo("0000");
        // The deletion leaves the row in place and sets VALID_STATUS to 0.
        assertThat(row("d_plan_material", "PLAN_ID", planId)).containsEntry("VALID_STATUS", 0);
    }

    @Test
    void qryExecOrderInfo() {
        long operId = newId();
        long inquiryId = mate(2004, "1", "21", 1, null);
        // The query filters by operator, so the seeded inquiry gets a fresh creator ID. A total of
        // 1 then shows that only this row matched.
        jdbc.update("UPDATE d_iqr_inquiry_mate SET CREATE_USER_ID = ? WHERE INQUIRY_ID = ?", operId, inquiryId);
        QryExecOrderReqBO req = new QryExecOrderReqBO();
        req.setOperId(operId);
        QryExecOrderRspBO rsp = api().qryExecOrderInfo(req);
        assertThat(rsp.getRecordsTotal()).isEqualTo(1);
        assertThat(rsp.getRows().get(0).getInquiryId()).isEqualTo(inquiryId);
    }

    @Test
    void updateExecOrderStatus() {
        long inquiryId = mate(2003, "1", "21", 1, null);
        ExecOrderStatusReqBO req = new ExecOrderStatusReqBO();
        req.setUpFlag("1");
        req.setInquiryId(inquiryId);
        req.setDocStatus(2004);
        req.setNodeStatus("2108");
        assertThat(api().updateExecOrderStatus(req).getRespCode()).isEqualTo("0000");
        // Both columns read back as integers, even though the node status was sent as the string
        // 2108.
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("DOC_STATUS", 2004).containsEntry("NODE_STATUS", 2108);
    }

    /**
     * One goods line with budget price 2 and quantity 5.
     */
    private static GoodsDetailBO goods(String name) {
        GoodsDetailBO goods = new GoodsDetailBO();
        goods.setGoodsName(name);
        goods.setBudgetPrice(new BigDecimal("2"));
        goods.setGoodsNumber(new BigDecimal("5"));
        return goods;
    }

    @Test
    void saveExecOrder() {
        SaveExecOrderReqBO req = new SaveExecOrderReqBO();
        req.setInquiryCode("TC" + newId());
        req.setInquiryName("竞价");
        req.setBusiType("2");
        req.setQuoteMethod(1);
        req.setPublishFlag("N");
        req.setPlanUnit(11L);
        req.setPlanUnitName("一厂");
        req.setPlanDepart(12L);
        req.setPlanDepartName("设备部");
        req.setRegistBeginDate("2030-01-01 08:00:00");
        req.setRegistEndDate("2030-01-02 08:00:00");
        req.setLimitQuoteDate("2030-01-03 08:00:00");
        req.setQuoteEndDate("2030-01-04 08:00:00");
        req.setOperId(5L);
        req.setOperName("制单人");
        req.setCreateDate("2030-01-01");
        req.setGoodsDetailList(Collections.singletonList(goods("水泵")));
        SaveExecOrderRspBO rsp = api().saveExecOrder(req);
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        // For the single line of price 2 and quantity 5, BUDGET_AMOUNT is expected to be stored as
        // the long 100000.
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", rsp.getInquiryId())).containsEntry("INQUIRY_CODE", req.getInquiryCode())
                .containsEntry("BUDGET_AMOUNT", 100000L);
    }

    @Test
    void modifyExecOrder() {
        long inquiryId = mate(2001, "2", "23", 1, null);
        ModifyExecOrderReqBO req = new ModifyExecOrderReqBO();
        req.setInquiryId(inquiryId);
        req.setInquiryCode("C" + inquiryId);
        req.setInquiryName("改名" + inquiryId);
        req.setDocType("23");
        req.setBusiType("2");
        req.setQuoteMethod(1);
        req.setPublishFlag("N");
        req.setPlanId(0L);
        req.setPlanCode("");
        req.setGuaranteePeriod(12);
        req.setCurrencyType(1);
        req.setAllowTradingNum(1);
        req.setUpdateOperId(6L);
        req.setUpdateOperName("编辑人");
        req.setPlanDetailList(Collections.singletonList(goods("钢板")));
        // The answer is checked first, then the new name and the modifying user's name on the row.
        assertThat(api().modifyExecOrder(req).getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("INQUIRY_NAME", "改名" + inquiryId)
                .containsEntry("MODIFY_USER_NAME", "编辑人");
    }

    @Test
    void delExecOrder() {
        long inquiryId = mate(2001, "2", "23", 1, null);
        DelExecOrderReqBO req = new DelExecOrderReqBO();
        req.setOperId(5L);
        req.setOperName("删除人");
        DelExecOrderInfoBO info = new DelExecOrderInfoBO();
        info.setInquiryId(inquiryId);
        req.setDelExecOrderInfoList(Collections.singletonList(info));
        // The answer echoes the deleted inquiry ID as docId. The row stays in place with
        // VALID_STATUS 0.
        assertThat(api().delExecOrder(req).getDocId()).isEqualTo(inquiryId);
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("VALID_STATUS", 0);
    }

    @Test
    void qryAttachmentInfo() {
        long objectId = newId();
        // The query is expected to find this row by object ID and object type 2.
        jdbc.update("INSERT INTO r_plan_attachment_info (ATTACHMENT_ID, OBJECT_ID, OBJECT_TYPE, ATTACHMENT_NAME, VALID_FLAG)"
                + " VALUES (?, ?, 2, '合同.pdf', '1')", newId(), objectId);
        QryAttachmentReqBO req = new QryAttachmentReqBO();
        req.setObjectId(objectId);
        req.setObjectType(2);
        assertThat(api().qryAttachmentInfo(req).getAttachmentList()).extracting(AttachmentBO::getAttachmentName).containsExactly("合同.pdf");
    }

    @Test
    void dealAttachmentInfo() {
        long objectId = newId();
        DealAttachmentReqBO req = new DealAttachmentReqBO();
        req.setObjectId(objectId);
        req.setObjectType(2);
        req.setOperId(6L);
        req.setOperName("上传人");
        // operDate uses a fourteen-digit yyyyMMddHHmmss form, unlike the dashed dates of the
        // exec-order requests.
        req.setOperDate("20300101120000");
        AttachmentBO attachment = new AttachmentBO();
        // With operation flag 1, a new attachment row is expected for the object, with VALID_FLAG
        // '1'.
        attachment.setOperFlag("1");
        attachment.setAttachmentName("图纸.pdf");
        req.setAttachmentList(Collections.singletonList(attachment));
        assertThat(api().dealAttachmentInfo(req).getRespCode()).isEqualTo("0000");
        assertThat(row("r_plan_attachment_info", "OBJECT_ID", objectId)).containsEntry("ATTACHMENT_NAME", "图纸.pdf")
                .containsEntry("VALID_FLAG", "1");
    }

    @Test
    void qryPrintContent() {
        QryPrintContentReqBO req = new QryPrintContentReqBO();
        req.setSystemId("ZH01");
        req.setBusiType("1");
        req.setDocType("21");
        // Depends on print title definitions that already exist for system ZH01, business type 1
        // and document type 21.
        assertThat(api().qryPrintContent(req).getPrintPdfTitleDefineBOList()).isNotEmpty();
    }

    @Test
    void registDocCreate() {
        long inquiryId = mate(2004, "2", "22", 1, null);
        jdbc.update("UPDATE d_iqr_inquiry_mate SET MARGIN_FLAG = 'N' WHERE INQUIRY_ID = ?", inquiryId);
        long supplierId = newId();
        CreateRegistDocReqBO req = new CreateRegistDocReqBO();
        req.setInquiryId(inquiryId);
        req.setSupplierId(supplierId);
        req.setSupplierName("供应商");
        req.setOperId(7L);
        req.setOperName("报名人");
        req.setBusiType("2");
        req.setPurchaseMethod(22);
        // The registration must be saved under the returned registId, carrying the inquiry and the
        // supplier.
        CreateRegistDocRspBO rsp = api().registDocCreate(req);
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", rsp.getRegistId())).containsEntry("INQUIRY_ID", inquiryId)
                .containsEntry("SUPPLIER_ID", supplierId);
    }

    @Test
    void saveReqDetailInCache() {
        String planCode = "TC-" + newId();
        assertThat(api().saveReqDetailInCache(cart(planCode)).getRespCode()).isEqualTo("0000");
        // The cart is stored in Redis under the bare plan code as the key.
        assertThat(redis.hasKey(planCode)).isTrue();
    }

    @Test
    void qryReqDetailForCache() {
        String planCode = "TC-" + newId();
        api().saveReqDetailInCache(cart(planCode));
        QryDetailCacheReqBO req = new QryDetailCacheReqBO();
        // The cart saved above is expected to come back for this plan code, with plan ID 1 also
        // set.
        req.setPlanId(1L);
        req.setPlanCode(planCode);
        assertThat(api().qryReqDetailForCache(req).getPlanDetailBOList()).singleElement()
                .satisfies(d -> assertThat(d.getRequireNumber()).isEqualByComparingTo("2"));
    }

    @Test
    void delReqDetailInCache() {
        String planCode = "TC-" + newId();
        api().saveReqDetailInCache(cart(planCode));
        DelPlanItemReqBO req = new DelPlanItemReqBO();
        req.setPlanCode(planCode);
        assertThat(api().delReqDetailInCache(req).getRespCode()).isEqualTo("0000");
        // Deleting the cart removes the whole Redis key.
        assertThat(redis.hasKey(planCode)).isFalse();
    }

    @Test
    void closeRequireOrder() {
        long planId = plan(1003, "0", null);
        CloseRequireOrderReqBO req = new CloseRequireOrderReqBO();
        CloseReqOrderInfo info = new CloseReqOrderInfo();
        info.setPlanId(planId);
        req.setCloseReqOrderInfoList(Collections.singletonList(info));
        req.setOperId(8L);
        req.setOperName("王五");
        assertThat(api().closeRequireOrder(req).getDocId()).isEqualTo(planId);
        // After closing, the plan's DOC_STATUS is expected to be 1007.
        assertThat(row("d_plan_material", "PLAN_ID", planId)).containsEntry("DOC_STATUS", 1007);
    }

    @Test
    void importReqDetail() throws IOException {
        String planCode = "TC-" + newId();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Builds a workbook in memory with a header cell 物料名称 and one data row, 扳手, which the
        // import must turn into exactly one detail.
        try (XSSFWorkbook workbook = new XSSFWorkbook()) {
            workbook.createSheet().createRow(0).createCell(0).setCellValue("物料名称");
            workbook.getSheetAt(0).createRow(1).createCell(0).setCellValue("扳手");
            workbook.write(out);
        }
        // Uploads through FileClient, then points the request at the running service's
        // /plugin-file/ path for the returned name, so the import fetches the file over HTTP.
        String stored = fileClient.uploadFileByInputStream("import/" + planCode, "d.xlsx", new ByteArrayInputStream(out.toByteArray()));
        ReqBatchImportReqBO req = new ReqBatchImportReqBO();
        req.setPlanCode(planCode);
        req.setFileUrl("http://127.0.0.1:" + port + "/plugin-file/" + stored);
        assertThat(api().importReqDetail(req).getPlanDetailBOList()).singleElement()
                .satisfies(d -> assertThat(d.getMaterialName()).isEqualTo("扳手"));
        // The imported detail is also stored as a cart in Redis under the plan code.
        assertThat(redis.hasKey(planCode)).isTrue();
    }

    @Test
    void commitBatchReqOrder() {
        long planId = plan(1001, "0", null);
        BatchCommitReqOrderReqBO req = new BatchCommitReqOrderReqBO();
        req.setOperId(8L);
        BatchCommitReqOrderInfo info = new BatchCommitReqOrderInfo();
        info.setPlanId(planId);
        info.setPlanCode("P" + planId);
        req.setBatchReqOrderInfoList(Collections.singletonList(info));
        assertThat(api().commitBatchReqOrder(req).getRespCode()).isEqualTo("0000");
        // After the commit, the plan's DOC_STATUS is expected to be 1003.
        assertThat(row("d_plan_material", "PLAN_ID", planId)).containsEntry("DOC_STATUS", 1003);
    }

    /** 整单报价的最后一张成交通知书结束交易：执行单完成、需求单完成、成交供应商保证金转待退 */
    @Test
    void changeEnquiryFinish() {
        long planId = plan(1004, "0", null);
        // Passing planId ties the inquiry to the demand order, which is how finishing the trade
        // reaches the plan.
        long inquiryId = mate(2006, "1", "21", 1, planId);
        long supplierId = newId();
        String code = "DN" + newId();
        // The service is called with only this deal notice code. The notice starts with STATUS 3
        // and is expected to end at 0.
        jdbc.update("INSERT INTO d_iqr_deal_notice (DEAL_NOTICE_ID, INQUIRY_ID, DEAL_NOTICE_CODE, SUPPLIER_ID, BUSI_TYPE, STATUS,"
                + " DOC_STATUS, VALID_STATUS) VALUES (?, ?, ?, ?, '1', 3, 5001, 1)", newId(), inquiryId, code, supplierId);
        // A registration for the winning supplier with pay status 2, which finishing is expected
        // to change to 3.
        long registId = registDoc(inquiryId, supplierId, "2");
        ChangeEnquiryFinishReqBO req = new ChangeEnquiryFinishReqBO();
        req.setDealNoticeCode(code);
        req.setUsername("采购员");

        assertThat(api().changeEnquiryFinish(req).getRespCode()).isEqualTo("0000");

        assertThat(row("d_iqr_deal_notice", "DEAL_NOTICE_CODE", code)).containsEntry("STATUS", 0);
        assertThat(row("d_iqr_regist_doc", "REGIST_ID", registId)).containsEntry("PAY_STATUS", "3");
        assertThat(row("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId)).containsEntry("NODE_STATUS", 2112);
        // On d_plan_material, NODE_STATUS compares as the string 1110, while on d_iqr_inquiry_mate
        // it compares as an integer.
        assertThat(row("d_plan_material", "PLAN_ID", planId)).containsEntry("DOC_STATUS", 1005).containsEntry("NODE_STATUS", "1110");
        // Finishing the demand order also writes an operation log row keyed by the plan ID.
        assertThat(row("c_all_oper_log", "DOC_ID", planId)).containsEntry("OPER_LINK", "完成需求单");
    }
}
