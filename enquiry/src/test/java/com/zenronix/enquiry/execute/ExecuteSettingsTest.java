/*
 * Integration tests that drive the enquiry configuration services through Feign clients and then
 * check the stored rows directly with jdbc. They cover approval configuration with its exception
 * units, automatic assignment of executors by catalog, execute-confirm configuration with its
 * members, and document sequence codes. Each test builds its keys from newId(), so its rows can be
 * told apart from other data in the shared database. A respCode of "0000" means success and "8888"
 * means a business refusal. Requests the service rejects outright surface as a FeignException, and
 * some tests read the message from its body.
 */
package com.zenronix.enquiry.execute;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.zenronix.enquiry.api.EnquiryApprovalConfigureModifyAbilityService;
import com.zenronix.enquiry.api.EnquiryExecuteAutoAddAbilityService;
import com.zenronix.enquiry.api.EnquiryExecuteAutoByPageAbilityService;
import com.zenronix.enquiry.api.EnquiryExecuteAutoDelAbilityService;
import com.zenronix.enquiry.api.EnquiryExecuteAutoItemCancelAbilityService;
import com.zenronix.enquiry.api.EnquiryExecuteAutoItemModifyAbilityService;
import com.zenronix.enquiry.api.EnquiryExecuteAutoItemQryListAbilityService;
import com.zenronix.enquiry.api.EnquiryExecuteConfirmAddAbilityService;
import com.zenronix.enquiry.api.EnquiryExecuteConfirmDelAbilityService;
import com.zenronix.enquiry.api.EnquiryExecuteConfirmInfoAbilityService;
import com.zenronix.enquiry.api.EnquiryExecuteConfirmListByPageAbilityService;
import com.zenronix.enquiry.api.EnquiryExecuteConfirmModifyAbilityService;
import com.zenronix.enquiry.api.EnquiryQryApprovalConfigurationInfoAbilityService;
import com.zenronix.enquiry.api.EnquiryQryListApprovalConfigureAbilityService;
import com.zenronix.enquiry.api.bo.*;
import com.zenronix.enquiry.api.sequence.SeqCodeCreateAbilityService;

import feign.FeignException;
import org.junit.jupiter.api.Test;

/**
 * 执行单的配置类服务：审批配置、自动分配（执行人按小类）、确认审核配置与单据编号
 */
class ExecuteSettingsTest extends ExecuteTestBase {

    // ---------- 审批配置 ----------

    @Test
    void approvalConfigureIsModifiedQueriedAndListed() {
        // Fresh ids keep the seeded configure and its exception row unique to this test, so the
        // later list query can pick them out.
        long approvalId = newId();
        long oldExceptionId = newId();
        // The configure starts with IS_APPROVAL 0, so a stored value of 1 after the modify proves
        // the modify was applied.
        jdbc.update("INSERT INTO purchase_approval_configure (APPROVAL_ID, CODE, NAME, IS_APPROVAL) VALUES (?,?,?,0)",
                approvalId, "j51-" + approvalId, "测试审批");
        // This old exception unit (UNIT_ID 1) must be gone after the modify, which sends only unit
        // 100001.
        jdbc.update("INSERT INTO purchase_approval_exception (EXCEPTION_ID, APPROVAL_ID, UNIT_ID, UNIT_NAME, IS_APPROVAL, DELETE_FLAG)"
                + " VALUES (?,?,1,'旧单位',1,0)", oldExceptionId, approvalId);

        EnquiryPurchaseApprovalExceptionUpdateReqBO modify = new EnquiryPurchaseApprovalExceptionUpdateReqBO();
        modify.setApprovalId(approvalId);
        modify.setIsApproval((byte) 1);
        modify.setUserId(100101L);
        modify.setName("样例采购员");
        // The exception unit gets IS_APPROVAL 0, the opposite of the configure's 1, so the info
        // query can show both "是" and "否" at once.
        EnquiryPurchaseApprovalExceptionOperateBO exception = new EnquiryPurchaseApprovalExceptionOperateBO();
        exception.setUnitId(100001L);
        exception.setUnitName("样例采购单位");
        exception.setIsApproval((byte) 0);
        modify.setExceptionBOList(Collections.singletonList(exception));
        assertEquals("0000", feign(EnquiryApprovalConfigureModifyAbilityService.class).modifyApprovalConfigure(modify).getRespCode());

        assertEquals(1, jdbc.queryForObject("SELECT IS_APPROVAL FROM purchase_approval_configure WHERE APPROVAL_ID = ?", Integer.class, approvalId));
        // 异常单位整表替换：旧的删去，新的一行
        List<Map<String, Object>> exceptions = jdbc.queryForList(
                "SELECT EXCEPTION_ID, UNIT_ID FROM purchase_approval_exception WHERE APPROVAL_ID = ?", approvalId);
        // The query does not filter on DELETE_FLAG, so a count of 1 shows the old exception row
        // was removed outright, not just flagged, and replaced by the one sent.
        assertEquals(1, exceptions.size());
        assertEquals(100001L, ((Number) exceptions.get(0).get("UNIT_ID")).longValue());

        // The info query returns the configure header plus its exception rows as page rows, with
        // each IS_APPROVAL shown as text: 1 as "是" and 0 as "否".
        EnquiryQryApprovalConfigureInfoByPageReqBO info = new EnquiryQryApprovalConfigureInfoByPageReqBO();
        info.setApprovalId(approvalId);
        EnquiryQryApprovalConfigureInfoByPageRspBO infoRsp = feign(EnquiryQryApprovalConfigurationInfoAbilityService.class).qryConfigureByPage(info);
        assertEquals("是", infoRsp.getConfigureBO().getIsApprovalStr());
        assertEquals(1, infoRsp.getRows().size());
        assertEquals("否", infoRsp.getRows().get(0).getIsApprovalStr());

        // An empty list request returns every configure, so this test's configure is picked out by
        // id; findFirst().get() throws if it is missing.
        EnquiryPurchaseApprovalConfigureBO listed = feign(EnquiryQryListApprovalConfigureAbilityService.class)
                .qryListConfigure(new EnquiryPurchaseApprovalConfigureQryListReqBO()).getApprovalConfigureBOList().stream()
                .filter(bo -> bo.getApprovalId() == approvalId).findFirst().get();
        // exceptionNum counts the configure's current exception units, which is one after the
        // replacement.
        assertEquals(1, listed.getExceptionNum());
        assertEquals("是", listed.getIsApprovalStr());
    }

    @Test
    void modifyingAnUnknownApprovalConfigureFails() {
        EnquiryPurchaseApprovalExceptionUpdateReqBO modify = new EnquiryPurchaseApprovalExceptionUpdateReqBO();
        // An id with no stored configure is rejected as an error rather than answered with "8888".
        modify.setApprovalId(newId());
        modify.setIsApproval((byte) 1);
        assertThrows(FeignException.class, () -> feign(EnquiryApprovalConfigureModifyAbilityService.class).modifyApprovalConfigure(modify));
        // The same request is reused with its id cleared; a null id gets its own validation
        // message in the error body.
        modify.setApprovalId(null);
        FeignException refused = assertThrows(FeignException.class, () -> feign(EnquiryApprovalConfigureModifyAbilityService.class).modifyApprovalConfigure(modify));
        assertTrue(refused.contentUTF8().contains("审核配置ID不能为空！"));
    }

    // ---------- 自动分配 ----------

    private static EnquiryExecuteAutoItemBO executor(long userId, String name, EnquiryExecuteAutoItemCatalogBO... catalogs) {
        // Builds one executor and the catalogs it handles; passing no catalogs gives an empty
        // list, which the modify below uses to clear that executor's remaining catalogs.
        EnquiryExecuteAutoItemBO bo = new EnquiryExecuteAutoItemBO();
        bo.setExecuteUserId(userId);
        bo.setExecuteUserName(name);
        bo.setCatalogBOList(Arrays.asList(catalogs));
        return bo;
    }

    /**
     * Derives the catalog id and name from the code, so code "U7A" becomes id "CU7A" and name
     * "小类U7A".
     */
    private static EnquiryExecuteAutoItemCatalogBO catalog(String code) {
        EnquiryExecuteAutoItemCatalogBO bo = new EnquiryExecuteAutoItemCatalogBO();
        bo.setCatalogId("C" + code);
        bo.setCatalogCode(code);
        bo.setCatalogName("小类" + code);
        return bo;
    }

    /**
     * Purchase units travel as maps with the keys purchaseId and purchaseName, not as a typed BO.
     */
    private static Map<String, String> unit(String id, String name) {
        Map<String, String> unit = new HashMap<>();
        unit.put("purchaseId", id);
        unit.put("purchaseName", name);
        return unit;
    }

    /**
     * Turns a stored catalog row back into a request item by looking up its item_auto_id;
     * queryForObject throws unless exactly one row matches the rule and code.
     */
    private EnquiryExecuteAutoItemCatalogBO existing(long autoId, String code, boolean cancel) {
        EnquiryExecuteAutoItemCatalogBO bo = catalog(code);
        bo.setItemAutoId(jdbc.queryForObject("SELECT item_auto_id FROM execute_auto_item WHERE auto_id = ? AND catalog_code = ?",
                Long.class, autoId, code));
        // true marks the item for cancellation in a modify; false keeps it, or with isReplace
        // moves it to the sending executor.
        bo.setIsCancel(cancel);
        return bo;
    }

    /**
     * Creates a rule for one purchase unit, then finds its id by matching the quoted unit id
     * inside the stored purchase_unit text.
     */
    private long addAuto(String unitId, String creator, EnquiryExecuteAutoItemBO... executors) {
        EnquiryExecuteAutoAddReqBO add = new EnquiryExecuteAutoAddReqBO();
        add.setUserId(100101L);
        add.setName(creator);
        add.setPurchaseUnitList(Collections.singletonList(unit(unitId, "单位" + unitId)));
        add.setExecuteAutoItemBOList(Arrays.asList(executors));
        assertEquals("0000", feign(EnquiryExecuteAutoAddAbilityService.class).addExecuteAuto(add).getRespCode());
        // The quotes around the unit id stop "U42" from also matching "U420"; only rows that are
        // not deleted count.
        return jdbc.queryForObject("SELECT auto_id FROM execute_auto WHERE purchase_unit LIKE ? AND (delete_flag = 0)",
                Long.class, "%\"" + unitId + "\"%");
    }

    @Test
    void executeAutoIsAddedPagedModifiedAndDeleted() {
        // Catalog codes are prefixed with this unit id because a catalog may belong to only one
        // rule across all data.
        String unitId = "U" + newId();
        String creator = "创建人" + unitId;
        long autoId = addAuto(unitId, creator, executor(201L, "执行人甲", catalog(unitId + "A"), catalog(unitId + "B")),
                executor(202L, "执行人乙", catalog(unitId + "C"), catalog(unitId + "D")));
        // Two executors with two catalogs each give four item rows: A and B for 201, C and D for
        // 202.
        assertEquals(4, jdbc.queryForObject("SELECT COUNT(*) FROM execute_auto_item WHERE auto_id = ?", Integer.class, autoId));

        // 同一采购单位不可再配
        EnquiryExecuteAutoAddReqBO again = new EnquiryExecuteAutoAddReqBO();
        again.setPurchaseUnitList(Collections.singletonList(unit(unitId, "别名")));
        again.setExecuteAutoItemBOList(Collections.singletonList(executor(203L, "丙", catalog(unitId + "X"))));
        EnquiryExecuteAutoAddRspBO clash = feign(EnquiryExecuteAutoAddAbilityService.class).addExecuteAuto(again);
        assertEquals("8888", clash.getRespCode());
        // The refusal names the unit as first stored ("单位" plus the id), not the alias "别名" sent
        // in this request.
        assertTrue(clash.getRespDesc().contains("单位" + unitId));
        // 别的规则已用的小类不可再配
        again.setPurchaseUnitList(Collections.singletonList(unit("V" + unitId, "另一单位")));
        again.setExecuteAutoItemBOList(Collections.singletonList(executor(203L, "丙", catalog(unitId + "A"))));
        assertThrows(FeignException.class, () -> feign(EnquiryExecuteAutoAddAbilityService.class).addExecuteAuto(again));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM execute_auto_item WHERE catalog_code = ?", Integer.class, unitId + "A"));

        EnquiryExecuteAutoByPageReqBO page = new EnquiryExecuteAutoByPageReqBO();
        // Paging filters by creator name and by an executor's name, and the row still carries the
        // rule's single purchase unit.
        page.setCreateUserName(creator);
        page.setExecuteUserName("执行人乙");
        EnquiryExecuteAutoByPageRspBO pageRsp = feign(EnquiryExecuteAutoByPageAbilityService.class).qryAutoByPage(page);
        assertEquals(1, pageRsp.getRecordsTotal());
        assertEquals(autoId, pageRsp.getRows().get(0).getAutoId());
        assertEquals(1, pageRsp.getRows().get(0).getPurchaseUnitList().size());

        // 明细按执行人列出，每人带其小类
        EnquiryExecuteAutoItemQryListReqBO items = new EnquiryExecuteAutoItemQryListReqBO();
        items.setAutoId(autoId);
        List<EnquiryExecuteAutoItemBO> executors = feign(EnquiryExecuteAutoItemQryListAbilityService.class)
                .qryExecuteItemList(items).getAutoItemBOList();
        assertEquals(2, executors.size());
        // Items are grouped per executor in insertion order, so executor 201 comes first with A
        // then B.
        assertEquals(Arrays.asList(unitId + "A", unitId + "B"), Arrays.asList(executors.get(0).getCatalogBOList().get(0).getCatalogCode(),
                executors.get(0).getCatalogBOList().get(1).getCatalogCode()));

        // 修改：甲新增 E、接过乙的 C（替换）、取消 A；乙不带小类则删去其余全部
        EnquiryExecuteAutoItemCatalogBO cancelA = existing(autoId, unitId + "A", true);
        EnquiryExecuteAutoItemCatalogBO takeC = existing(autoId, unitId + "C", false);
        EnquiryExecuteAutoItemBO first = executor(201L, "执行人甲", catalog(unitId + "E"), takeC, cancelA);
        // isReplace is set on executor 201, which takes over catalog C from executor 202.
        first.setIsReplace(true);
        EnquiryExecuteAutoUpdateReqBO modify = new EnquiryExecuteAutoUpdateReqBO();
        modify.setAutoId(autoId);
        modify.setUserId(100101L);
        modify.setName("修改人");
        modify.setPurchaseUnit(Collections.singletonList(unit(unitId, "新名称")));
        modify.setAutoItemBOList(Arrays.asList(first, executor(202L, "执行人乙")));
        assertEquals("0000", feign(EnquiryExecuteAutoItemModifyAbilityService.class).modifyAuto(modify).getRespCode());
        // Sorted by catalog code, the stored rows are exactly B, C and E, all under user 201; A
        // and D no longer exist.
        assertEquals(Arrays.asList(unitId + "B:201", unitId + "C:201", unitId + "E:201"), jdbc.queryForList(
                "SELECT CONCAT(catalog_code, ':', execute_user_id) FROM execute_auto_item WHERE auto_id = ? ORDER BY catalog_code",
                String.class, autoId));
        // The modifier's name is recorded as update_user_name on the rule itself.
        assertEquals("修改人", jdbc.queryForObject("SELECT update_user_name FROM execute_auto WHERE auto_id = ?", String.class, autoId));

        // 已有的小类不可再加
        EnquiryExecuteAutoUpdateReqBO dup = new EnquiryExecuteAutoUpdateReqBO();
        dup.setAutoId(autoId);
        // B is already assigned under this rule, so adding it again is refused with "8888" rather
        // than an error.
        dup.setAutoItemBOList(Collections.singletonList(executor(201L, "执行人甲", catalog(unitId + "B"))));
        assertEquals("8888", feign(EnquiryExecuteAutoItemModifyAbilityService.class).modifyAuto(dup).getRespCode());

        Long itemB = jdbc.queryForObject("SELECT item_auto_id FROM execute_auto_item WHERE auto_id = ? AND catalog_code = ?", Long.class, autoId, unitId + "B");
        EnquiryExecuteAutoItemCancelReqBO cancel = new EnquiryExecuteAutoItemCancelReqBO();
        cancel.setAutoItemId(itemB);
        // Cancelling one item deletes its row, so the count by item_auto_id drops to 0.
        assertEquals("0000", feign(EnquiryExecuteAutoItemCancelAbilityService.class).cancelRelation(cancel).getRespCode());
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM execute_auto_item WHERE item_auto_id = ?", Integer.class, itemB));

        EnquiryExecuteAutoDelReqBO del = new EnquiryExecuteAutoDelReqBO();
        del.setAutoId(autoId);
        // Deleting a rule only sets delete_flag to 1, and the paged query then skips it.
        assertEquals("0000", feign(EnquiryExecuteAutoDelAbilityService.class).delExecuteAuto(del).getRespCode());
        assertEquals(1, jdbc.queryForObject("SELECT delete_flag FROM execute_auto WHERE auto_id = ?", Integer.class, autoId));
        assertEquals(0, feign(EnquiryExecuteAutoByPageAbilityService.class).qryAutoByPage(page).getRecordsTotal());
    }

    @Test
    void executeAutoRequestsWithoutIdsAreRejected() {
        // Delete and item list both need an autoId; an empty request ends in an error, not an
        // "8888" answer.
        assertThrows(FeignException.class, () -> feign(EnquiryExecuteAutoDelAbilityService.class).delExecuteAuto(new EnquiryExecuteAutoDelReqBO()));
        assertThrows(FeignException.class, () -> feign(EnquiryExecuteAutoItemQryListAbilityService.class)
                .qryExecuteItemList(new EnquiryExecuteAutoItemQryListReqBO()));
    }

    // ---------- 确认审核配置 ----------

    private static EnquiryExecuteConfirmMemBO member(long memId, String name) {
        // Derives the user id from the member id, so member 500 becomes user 501; only
        // executeMemId takes part in the duplicate checks below.
        EnquiryExecuteConfirmMemBO bo = new EnquiryExecuteConfirmMemBO();
        bo.setExecuteMemId(memId);
        bo.setExecuteUserId(memId + 1);
        bo.setExecuteUserName(name);
        return bo;
    }

    @Test
    void executeConfirmIsAddedListedModifiedAndDeleted() {
        // A newId-based station makes the station_id lookup below match only this test's confirm.
        String station = "S" + newId();
        long memA = newId();
        long memB = newId();
        String creator = "创建人" + station;
        EnquiryExecuteConfirmAddReqBO add = new EnquiryExecuteConfirmAddReqBO();
        add.setUserId(100101L);
        add.setName(creator);
        add.setStationId(station);
        add.setStationName("确认岗");
        add.setExecutionUnit(Collections.singletonList(unit("100001", "样例采购单位")));
        add.setConfirmMemBOList(Arrays.asList(member(memA, "确认人甲"), member(memB, "确认人乙")));
        assertEquals("0000", feign(EnquiryExecuteConfirmAddAbilityService.class).addExecuteConfirm(add).getRespCode());
        long confirmId = jdbc.queryForObject("SELECT confirm_id FROM execute_confirm WHERE station_id = ?", Long.class, station);
        assertEquals(creator, jdbc.queryForObject("SELECT create_user_name FROM execute_confirm WHERE confirm_id = ?", String.class, confirmId));

        // 同一岗位下同一执行人不可重复
        EnquiryExecuteConfirmAddReqBO dup = new EnquiryExecuteConfirmAddReqBO();
        dup.setStationId(station);
        dup.setConfirmMemBOList(Collections.singletonList(member(memA, "确认人甲")));
        // The same member under the same station is refused with "8888", so no second confirm is
        // stored.
        assertEquals("8888", feign(EnquiryExecuteConfirmAddAbilityService.class).addExecuteConfirm(dup).getRespCode());

        EnquiryExecuteConfirmListByPageReqBO page = new EnquiryExecuteConfirmListByPageReqBO();
        page.setCreateUserName(creator);
        EnquiryExecuteConfirmListByPageRspBO pageRsp = feign(EnquiryExecuteConfirmListByPageAbilityService.class).qryConfirmListByPage(page);
        assertEquals(1, pageRsp.getRecordsTotal());
        // Member names are joined with a comma in the order they were added.
        assertEquals("确认人甲,确认人乙", pageRsp.getRows().get(0).getConfirmMemNames());
        assertEquals(2, pageRsp.getRows().get(0).getConfirmMemBOList().size());

        EnquiryExecuteConfirmQryInfoReqBO info = new EnquiryExecuteConfirmQryInfoReqBO();
        info.setConfirmId(confirmId);
        EnquiryExecuteConfirmQryInfoRspBO infoRsp = feign(EnquiryExecuteConfirmInfoAbilityService.class).qryConfirmInfo(info);
        assertEquals(station, infoRsp.getStationId());
        assertEquals(1, infoRsp.getExecutionUnit().size());
        assertEquals(2, infoRsp.getExecuteConfirmMemBOList().size());

        // 修改：人员按 executeMemId 去重后整体替换
        EnquiryExecuteConfirmModifyReqBO modify = new EnquiryExecuteConfirmModifyReqBO();
        modify.setConfirmId(confirmId);
        modify.setStationId(station);
        modify.setStationName("新岗位名");
        modify.setExecutionUnit(Collections.singletonList(unit("100002", "运营单位")));
        // memB is sent twice; the stored members collapse to one memB row, and memA is dropped
        // because the member list is replaced as a whole.
        modify.setExecuteConfirmMemBOList(Arrays.asList(member(memB, "确认人乙"), member(memB, "确认人乙")));
        assertEquals("0000", feign(EnquiryExecuteConfirmModifyAbilityService.class).updateExecuteConfirm(modify).getRespCode());
        assertEquals(Collections.singletonList(memB), jdbc.queryForList(
                "SELECT execute_mem_id FROM execute_confirm_mem WHERE confirm_id = ?", Long.class, confirmId));
        // execution_unit is stored as text, so the check only looks for the new unit id inside it.
        assertTrue(jdbc.queryForObject("SELECT execution_unit FROM execute_confirm WHERE confirm_id = ?", String.class, confirmId).contains("100002"));

        EnquiryExecuteConfirmDelReqBO del = new EnquiryExecuteConfirmDelReqBO();
        del.setConfirmId(confirmId);
        assertEquals("0000", feign(EnquiryExecuteConfirmDelAbilityService.class).delExecuteConfirm(del).getRespCode());
        // The confirm itself is only flagged as deleted, but its member rows are removed outright,
        // leaving a count of 0.
        assertEquals(1, jdbc.queryForObject("SELECT delete_flag FROM execute_confirm WHERE confirm_id = ?", Integer.class, confirmId));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM execute_confirm_mem WHERE confirm_id = ?", Integer.class, confirmId));
        assertEquals(0, feign(EnquiryExecuteConfirmListByPageAbilityService.class).qryConfirmListByPage(page).getRecordsTotal());
    }

    @Test
    void executeConfirmModifyWithoutUnitKeepsTheStoredUnit() {
        String station = "S" + newId();
        EnquiryExecuteConfirmAddReqBO add = new EnquiryExecuteConfirmAddReqBO();
        add.setStationId(station);
        add.setExecutionUnit(Collections.singletonList(unit("100001", "样例采购单位")));
        add.setConfirmMemBOList(Collections.singletonList(member(newId(), "确认人甲")));
        assertEquals("0000", feign(EnquiryExecuteConfirmAddAbilityService.class).addExecuteConfirm(add).getRespCode());
        long confirmId = jdbc.queryForObject("SELECT confirm_id FROM execute_confirm WHERE station_id = ?", Long.class, station);
        // The modify sends no execution unit and no station id; the stored unit 100001 must
        // survive unchanged.
        EnquiryExecuteConfirmModifyReqBO modify = new EnquiryExecuteConfirmModifyReqBO();
        modify.setConfirmId(confirmId);
        modify.setStationName("新岗位名");
        assertEquals("0000", feign(EnquiryExecuteConfirmModifyAbilityService.class).updateExecuteConfirm(modify).getRespCode());
        assertTrue(jdbc.queryForObject("SELECT execution_unit FROM execute_confirm WHERE confirm_id = ?", String.class, confirmId).contains("100001"));
    }

    @Test
    void executeConfirmInfoOfAnUnknownIdFails() {
        EnquiryExecuteConfirmQryInfoReqBO info = new EnquiryExecuteConfirmQryInfoReqBO();
        info.setConfirmId(newId());
        // An unknown confirm id and a delete without any id both fail with an error instead of an
        // answer code.
        assertThrows(FeignException.class, () -> feign(EnquiryExecuteConfirmInfoAbilityService.class).qryConfirmInfo(info));
        assertThrows(FeignException.class, () -> feign(EnquiryExecuteConfirmDelAbilityService.class).delExecuteConfirm(new EnquiryExecuteConfirmDelReqBO()));
    }

    // ---------- 单据编号 ----------

    @Test
    void seqCodeIsBuiltFromTheFixCodeAndCounter() {
        // A unique system id keeps this test's parameter and counter rows apart from any others.
        String systemId = "J51" + newId();
        // The parameter maps para code ZX12 to the fix code ZXD that starts the document code.
        jdbc.update("INSERT INTO s_system_para (SYSTEM_ID, PARA_TYPE, PARA_CODE, PARA_VALUE1) VALUES (?, 'FIX_CODE', 'ZX12', 'ZXD')", systemId);
        // The counter starts at 42 and is the number the next document code uses.
        jdbc.update("INSERT INTO plan_code (COMPANY_CODE, FIX_CODE, DATE_CODE, ID) VALUES (?, 'ZXD', '*', 42)", systemId);
        CodeEnquiryReqBO req = new CodeEnquiryReqBO();
        req.setSystemId(systemId);
        // 未给 paraCode 时由单据类型 + 业务类型 + 采购类别拼成
        req.setDocumentType("ZX");
        req.setBusiType("1");
        req.setPurchaseCategory(2);
        CodeEnquiryRspBO rsp = feign(SeqCodeCreateAbilityService.class).createSeqCode(req);
        assertEquals("0000", rsp.getRespCode());
        String today = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
        // The code is the fix code, a dash, today as yyyyMMdd and the counter padded to four
        // digits, so 42 becomes "0042"; the counter then moves to 43.
        assertEquals("ZXD-" + today + "0042", rsp.getDocCode());
        assertEquals(43, jdbc.queryForObject("SELECT ID FROM plan_code WHERE COMPANY_CODE = ?", Integer.class, systemId));

        // 9999 之后回到 1
        jdbc.update("UPDATE plan_code SET ID = 9999 WHERE COMPANY_CODE = ?", systemId);
        // Counter 9999 is still used as is, and the next value wraps to 1 instead of 10000.
        assertEquals("ZXD-" + today + "9999", feign(SeqCodeCreateAbilityService.class).createSeqCode(req).getDocCode());
        assertEquals(1, jdbc.queryForObject("SELECT ID FROM plan_code WHERE COMPANY_CODE = ?", Integer.class, systemId));

        // A paraCode with no matching parameter row is refused with "8888".
        req.setParaCode("NONE");
        assertEquals("8888", feign(SeqCodeCreateAbilityService.class).createSeqCode(req).getRespCode());
    }
}
