/*
 * Integration tests for launching, cancelling, returning, listing and re-projecting second
 * bargaining on plan items, called through Feign. Launch requests come from launch(). After each
 * call the tests read back the second_bargaining row, file rows, approval row and operation log
 * through jdbc, and the item's stored fields and phases through the base class. Cancel and return
 * tests seed a bargaining row directly with bargaining(), so they start from a known bill state.
 * Rejected input either comes back as a response code with nothing written or throws
 * FeignException, and the tests pin down which happens in each case.
 */
package com.zenronix.enquiry.plan;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.zenronix.enquiry.api.bo.AddPurchasePlanDetailsSecondBargaininReqBO;
import com.zenronix.enquiry.api.bo.AddPurchasePlanDetailsSecondBargaininRspBO;
import com.zenronix.enquiry.api.bo.EnquiryBasFileInfoBO;
import com.zenronix.enquiry.api.bo.EnquiryFixedSkuWarnListBo;
import com.zenronix.enquiry.api.bo.PurchasePlanDeleteSecondBargaininReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailIdsBo;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateProjectReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateReturnReqBO;
import com.zenronix.enquiry.api.bo.QryDeleteDetailsSecondBargaininInfoListReqBO;
import com.zenronix.enquiry.api.bo.QryDeleteDetailsSecondBargaininInfoListRspBO;
import com.zenronix.enquiry.api.plan.PurchasePlanDetailsSecondBargainingAbilityService;
import com.zenronix.enquiry.plan.PurchasePlanDetailsSecondBargainingService;

import feign.FeignException;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * 二次竞价：发起（采购方/运营/固定品/SRM 项目计划）、取消、退回、已取消列表、指定项目。
 */
class PlanSecondBargainingTest extends PlanTestBase {

    /**
     * The ability interface used by most tests. The last test calls the plan-level service
     * interface instead.
     */
    private PurchasePlanDetailsSecondBargainingAbilityService api() {
        return feign(PurchasePlanDetailsSecondBargainingAbilityService.class);
    }

    /**
     * Builds a buyer launch for the given items, with the execute org type passed in, deal type 1
     * and the quote effective time set to now. Each id becomes one PurchasePlanDetailIdsBo, kept
     * in argument order.
     */
    private AddPurchasePlanDetailsSecondBargaininReqBO launch(int executeOrgType, Long... planItemIds) {
        AddPurchasePlanDetailsSecondBargaininReqBO req = buyer(new AddPurchasePlanDetailsSecondBargaininReqBO());
        req.setPlanItemList(Arrays.stream(planItemIds).map(id -> {
            PurchasePlanDetailIdsBo bo = new PurchasePlanDetailIdsBo();
            bo.setPlanItemId(id);
            return bo;
        }).collect(Collectors.toList()));
        req.setExecuteOrgType(executeOrgType);
        req.setDealType(1);
        req.setQuotedEffTime(new Date());
        return req;
    }

    /**
     * Returns the operation-log step ids for an item, sorted ascending, so a test can compare a
     * fixed sequence such as 601 then 1101 whatever the insert order.
     */
    private List<Integer> operSteps(long planItemId) {
        return jdbc.queryForList("SELECT BUSI_STEP_ID FROM bas_all_oper_log WHERE DOC_ID = ? ORDER BY BUSI_STEP_ID", Integer.class, planItemId);
    }

    /**
     * Inserts a live bargaining row with the given BILL_STATE, created and executed by BUYER, for
     * demander org '100001'. JHMXBH is "MX" + item id, and ZXLSJHBH 'JH1' is what the cancelled
     * list later renders as "JH1-测试计划". The item itself is not pointed at the row here.
     */
    private Long bargaining(long planItemId, int billState) {
        long id = newId();
        jdbc.update("INSERT INTO second_bargaining (SECOND_BARGAINING_ID, PLAN_DETAIL_ID, JHMXBH, JHMC, ZXLSJHBH, BILL_STATE, EXECUTE_USER_ID, "
                + "DEMANDER_ORG_ID, DELETE_FLAG, CREATE_USER_ID) VALUES (?, ?, ?, '测试计划', 'JH1', ?, ?, '100001', 0, ?)",
                id, planItemId, "MX" + planItemId, billState, BUYER, BUYER);
        return id;
    }

    @Test
    void purchaserLaunchWritesTheBargainingFilesAndLogsAndTakesTheItem() {
        long itemId = item(plan(null), "1");
        long projectId = project("测试项目");
        // Launches with execute org type 1 and a stored project.
        AddPurchasePlanDetailsSecondBargaininReqBO req = launch(1, itemId);
        req.setProjectId(projectId);
        EnquiryBasFileInfoBO file = new EnquiryBasFileInfoBO();
        file.setFileName("需求说明.pdf");
        file.setFileUrl("http://127.0.0.1/plugin-file/a.pdf");
        req.setFileInfoBoList(Collections.singletonList(file));

        AddPurchasePlanDetailsSecondBargaininRspBO rsp = api().addPurchasePlanDetailsSecondBargaining(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        // projectNum is 1 for this single-item launch.
        assertThat(rsp.getProjectNum()).isEqualTo(1);
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM second_bargaining WHERE PLAN_DETAIL_ID = ?", itemId);
        // A type-1 launch stores bill state 0. The type-2 launch below stores 1, and sending to
        // approval stores 2. Project code and name are copied from the stored project, and the
        // scheme user becomes BUYER.
        assertThat(row).containsEntry("BILL_STATE", 0).containsEntry("PROJECT_CODE", "XM" + projectId)
                .containsEntry("PROJECT_NAME", "测试项目").containsEntry("EXECUTE_ORG_TYPE", 1)
                .containsEntry("SCHEME_USER_ID", BUYER).containsEntry("JHMXBH", "MX" + itemId).containsEntry("DELETE_FLAG", 0);
        // The generated bargaining id is then used to find the file row related to it.
        Long bargainingId = (Long) row.get("SECOND_BARGAINING_ID");
        assertThat(jdbc.queryForMap("SELECT bill_type, file_name FROM bas_file_info WHERE relate_id = ?", bargainingId))
                .containsEntry("bill_type", "1001").containsEntry("file_name", "需求说明.pdf");
        // The item now points at the bargaining and has moved to execute status "3".
        assertThat(stored(itemId)).containsEntry("secondBargainingId", bargainingId).containsEntry("executeStatus", "3")
                .containsEntry("projectCode", "XM" + projectId).containsEntry("executeOrgType", 1)
                .containsEntry("schemeUserId", BUYER);
        // Phases 2002 and 2003 are both at 3, and the log holds steps 601 and 1101.
        assertThat(phases(itemId)).containsExactly("2002:3", "2003:3");
        assertThat(operSteps(itemId)).containsExactly(601, 1101);
    }

    @Test
    void purchaserRelaunchDeletesTheStaleWaitingBargaining() {
        long itemId = item(plan(null), "1");
        // The first launch succeeds. The status is then forced back to "14", so the item waits
        // again while its first bargaining still exists.
        api().addPurchasePlanDetailsSecondBargaining(launch(1, itemId));
        records.update(() -> records.planItem(itemId).put("executeStatus", "14"));

        assertThat(api().addPurchasePlanDetailsSecondBargaining(launch(1, itemId)).getRespCode()).isEqualTo("0000");

        // Ordered by id, the lower row is flagged deleted (1) and the other stays live (0).
        assertThat(jdbc.queryForList("SELECT DELETE_FLAG FROM second_bargaining WHERE PLAN_DETAIL_ID = ? ORDER BY SECOND_BARGAINING_ID",
                Integer.class, itemId)).containsExactly(1, 0);
    }

    @Test
    void operationLaunchUsesTheConfiguredOperationUnitAndTheAutoRule() {
        // A unique catalogue code, so the auto-rule item below matches only this test's item.
        String wxfl = "WX" + newId();
        long itemId = item(plan(null), "1", "wxfl", wxfl);
        long autoId = newId();
        // An auto rule for purchase unit '100001' whose item assigns executor 300301 for the
        // catalogue wxfl.
        jdbc.update("INSERT INTO execute_auto (auto_id, purchase_unit, delete_flag) VALUES (?, ?, 0)",
                autoId, "[{\"purchaseId\":\"100001\",\"purchaseName\":\"样例采购单位\"}]");
        jdbc.update("INSERT INTO execute_auto_item (item_auto_id, auto_id, execute_user_id, execute_user_name, catalog_id) VALUES (?, ?, 300301, '运营执行人', ?)",
                newId(), autoId, wxfl);

        // Launches with execute org type 2.
        assertThat(api().addPurchasePlanDetailsSecondBargaining(launch(2, itemId)).getRespCode()).isEqualTo("0000");

        assertThat(jdbc.queryForObject("SELECT BILL_STATE FROM second_bargaining WHERE PLAN_DETAIL_ID = ?", Integer.class, itemId)).isEqualTo(1);
        // Neither org value appears in the rows inserted above. The scheme user 300301 comes from
        // the auto-rule item.
        assertThat(stored(itemId)).containsEntry("executeOrgId", "100002").containsEntry("executeOrgName", "运营单位")
                .containsEntry("executeStatus", "3").containsEntry("schemeUserId", "300301");
        assertThat(operSteps(itemId)).containsExactly(601, 1101);
    }

    @Test
    void itemsOutsideTheContractOrNotWaitingAreRefusedWithoutWriting() {
        long planId = plan(null);
        long outOfContract = item(planId, "1", "contractFlag", 0);
        long matched = item(planId, "9");

        // An out-of-contract item and a status-9 item each answer "8888", and no bargaining row is
        // written for either.
        assertThat(api().addPurchasePlanDetailsSecondBargaining(launch(1, outOfContract)).getRespCode()).isEqualTo("8888");
        assertThat(api().addPurchasePlanDetailsSecondBargaining(launch(1, matched)).getRespCode()).isEqualTo("8888");
        assertThat(count("second_bargaining WHERE PLAN_DETAIL_ID IN (?, ?)", outOfContract, matched)).isZero();
        // An unknown item id throws FeignException instead of answering a code.
        assertThatThrownBy(() -> api().addPurchasePlanDetailsSecondBargaining(launch(1, newId()))).isInstanceOf(FeignException.class);
    }

    @Test
    void fixedCatalogueItemsAreReturnedForConfirmationUnlessSentToApproval() {
        long itemId = item(plan(null), "1");
        AddPurchasePlanDetailsSecondBargaininReqBO req = launch(1, itemId);
        // Two fixed-SKU warnings for the same material code "WL" + item id, priced 12.50 and 30.
        EnquiryFixedSkuWarnListBo cheap = new EnquiryFixedSkuWarnListBo();
        cheap.setMaterialCode("WL" + itemId);
        cheap.setSkuId(910001L);
        cheap.setAgreementPrice(new BigDecimal("12.50"));
        EnquiryFixedSkuWarnListBo dear = new EnquiryFixedSkuWarnListBo();
        dear.setMaterialCode("WL" + itemId);
        dear.setSkuId(910002L);
        dear.setAgreementPrice(new BigDecimal("30"));
        // The dearer SKU is listed first.
        req.setFixedSkuWarnList(Arrays.asList(dear, cheap));

        // Without operateType the call answers "7777" with fixedFlag "1" and the item id. The
        // returned SKU is 910001, the cheaper one, even though it was listed second. Nothing is
        // written.
        AddPurchasePlanDetailsSecondBargaininRspBO warn = api().addPurchasePlanDetailsSecondBargaining(req);
        assertThat(warn.getRespCode()).isEqualTo("7777");
        assertThat(warn.getFixedFlag()).isEqualTo("1");
        assertThat(warn.getFixedPlanItemIdList()).containsExactly(itemId);
        assertThat(warn.getFixedPlanItemBOList().get(0).getSkuId()).isEqualTo(910001L);
        assertThat(warn.getFixedPlanItemBOList().get(0).getRefPlatformName()).isEqualTo("样例供应商一");
        assertThat(count("second_bargaining WHERE PLAN_DETAIL_ID = ?", itemId)).isZero();

        // operateType 2 sends the same request to approval. This stores bill state 2 and an
        // approval row with status "1" and result "0", and sets phase 2002 to 2 only.
        req.setOperateType(2);
        assertThat(api().addPurchasePlanDetailsSecondBargaining(req).getRespCode()).isEqualTo("0000");
        Long bargainingId = jdbc.queryForObject("SELECT SECOND_BARGAINING_ID FROM second_bargaining WHERE PLAN_DETAIL_ID = ? AND BILL_STATE = 2",
                Long.class, itemId);
        assertThat(jdbc.queryForMap("SELECT * FROM second_bargaining_approval WHERE PLAN_ITEM_ID = ?", itemId))
                .containsEntry("SECOND_BARGAINING_ID", bargainingId).containsEntry("APPROVAL_STATUS", "1")
                .containsEntry("APPROVAL_RESULT", "0").containsEntry("JHMXBH", "MX" + itemId);
        assertThat(phases(itemId)).containsExactly("2002:2");
    }

    @Test
    void projectPlanLaunchesOnlyTheItemsStillWaiting() {
        // A plan created with "XM-SRM".
        long planId = plan("XM-SRM");
        long waiting = item(planId, "14");
        long executing = item(planId, "5");

        // Both items are launched in one call and it succeeds. Only the status-14 item moves to
        // "3" and gets a bargaining, while the status-5 item is left as it was.
        assertThat(api().addPurchasePlanDetailsSecondBargaining(launch(1, waiting, executing)).getRespCode()).isEqualTo("0000");

        assertThat(stored(waiting)).containsEntry("executeStatus", "3").containsKey("secondBargainingId");
        assertThat(stored(executing)).containsEntry("executeStatus", "5");

        // A status-9 item on such a plan throws, whereas on an ordinary plan the status-9 case
        // answered "8888".
        long done = item(plan("XM-SRM"), "9");
        assertThatThrownBy(() -> api().addPurchasePlanDetailsSecondBargaining(launch(1, done))).isInstanceOf(FeignException.class);
    }

    @Test
    void cancelTurnsTheBargainingIntoACancelledOneAndTheItemBackToWaiting() {
        long planId = plan(null);
        long itemId = item(planId, "3");
        Long bargainingId = bargaining(itemId, 1);
        // The item is linked to the seeded bill-state-1 bargaining through the records store.
        records.update(() -> records.planItem(itemId).put("secondBargainingId", bargainingId));

        PurchasePlanDeleteSecondBargaininReqBO req = buyer(new PurchasePlanDeleteSecondBargaininReqBO());
        req.setPlanItemIdList(Collections.singletonList(itemId));
        req.setCancelReason("需求变更");
        assertThat(api().deletePurchasePlanDetailsSecondBargainin(req).getRespCode()).isEqualTo("0000");

        // Cancelling sets bill state 3, cancel type "1", the given reason and BUYER as cancel
        // user.
        assertThat(jdbc.queryForMap("SELECT * FROM second_bargaining WHERE SECOND_BARGAINING_ID = ?", bargainingId))
                .containsEntry("BILL_STATE", 3).containsEntry("CANCEL_TYPE", "1").containsEntry("CANCEL_REASON", "需求变更")
                .containsEntry("CANCEL_USER_ID", BUYER);
        // The item returns to status "1" and loses its bargaining link. Only phase 2002 is
        // written, at 1, and only step 1101 is logged.
        assertThat(stored(itemId)).containsEntry("executeStatus", "1").doesNotContainKey("secondBargainingId");
        assertThat(phases(itemId)).containsExactly("2002:1");
        assertThat(operSteps(itemId)).containsExactly(1101);

        // A status-3 item without a bargaining makes the call throw, and its status stays "3".
        long notLaunched = item(planId, "3");
        req.setPlanItemIdList(Collections.singletonList(notLaunched));
        assertThatThrownBy(() -> api().deletePurchasePlanDetailsSecondBargainin(req)).isInstanceOf(FeignException.class);
        assertThat(stored(notLaunched)).containsEntry("executeStatus", "3");
    }

    @Test
    void returnCancelsTheBargainingAsExecuteUnitReturnAndListsItAmongTheCancelled() {
        long itemId = item(plan(null), "3");
        // Unlike the cancel test, the item is not linked to the bargaining through records.update
        // here.
        Long bargainingId = bargaining(itemId, 1);
        PurchasePlanDetailsUpdateReturnReqBO req = buyer(new PurchasePlanDetailsUpdateReturnReqBO());
        req.setPlanItemIdList(Collections.singletonList(itemId));
        req.setReturnRemarks("规格不清");

        assertThat(api().updatePurchasePlanReturn(req).getRespCode()).isEqualTo("0000");

        // A return cancels with type "3" and takes the reason from returnRemarks. The item goes
        // back to "1", records the reason as executeFailReason, sets phases 2002 and 2003 to 1,
        // and logs step 801.
        assertThat(jdbc.queryForMap("SELECT * FROM second_bargaining WHERE SECOND_BARGAINING_ID = ?", bargainingId))
                .containsEntry("BILL_STATE", 3).containsEntry("CANCEL_TYPE", "3").containsEntry("CANCEL_REASON", "规格不清");
        assertThat(stored(itemId)).containsEntry("executeStatus", "1").containsEntry("executeFailReason", "规格不清");
        assertThat(phases(itemId)).containsExactly("2002:1", "2003:1");
        assertThat(operSteps(itemId)).containsExactly(801);

        QryDeleteDetailsSecondBargaininInfoListReqBO query = buyer(new QryDeleteDetailsSecondBargaininInfoListReqBO());
        query.setJhmxbh("MX" + itemId);
        // Filters the cancelled list with isProfessionalOrgExt "0" alongside the detail number.
        query.setIsProfessionalOrgExt("0");
        QryDeleteDetailsSecondBargaininInfoListRspBO list = api().queryPurchasePlanDetailsSecondBargaininList(query);
        assertThat(list.getRecordsTotal()).isEqualTo(1);
        assertThat(list.getRows().get(0).getPlanItemId()).isEqualTo(itemId);
        // Cancel type "3" is shown as "执行单位退回".
        assertThat(list.getRows().get(0).getCancelTypeName()).isEqualTo("执行单位退回");
        assertThat(list.getRows().get(0).getPlanDescribe()).isEqualTo("JH1-测试计划");

        // A return request without items is rejected.
        assertThatThrownBy(() -> api().updatePurchasePlanReturn(buyer(new PurchasePlanDetailsUpdateReturnReqBO())))
                .isInstanceOf(FeignException.class);
    }

    @Test
    void cancelledListIsNarrowedByTheCallersRole() {
        long itemId = item(plan(null), "3");
        Long mine = bargaining(itemId, 3);
        QryDeleteDetailsSecondBargaininInfoListReqBO query = buyer(new QryDeleteDetailsSecondBargaininInfoListReqBO());
        query.setJhmxbh("MX" + itemId);

        // Role "002" sees the caller's own cancelled row. A different userId empties it, so this
        // role is narrowed by user. Role "004" sees the row regardless, and an empty permission
        // set is rejected.
        query.setPermission(role("002"));
        assertThat(api().queryPurchasePlanDetailsSecondBargaininList(query).getRows()).extracting("secondBargainingId").containsExactly(mine);
        query.setUserId(999L);
        assertThat(api().queryPurchasePlanDetailsSecondBargaininList(query).getRows()).isEmpty();
        query.setPermission(role("004"));
        assertThat(api().queryPurchasePlanDetailsSecondBargaininList(query).getRows()).hasSize(1);
        query.setPermission(Collections.emptySet());
        assertThatThrownBy(() -> api().queryPurchasePlanDetailsSecondBargaininList(query)).isInstanceOf(FeignException.class);
    }

    @Test
    void projectChangeWritesTheStoredProjectOntoTheItems() {
        // The item starts with no projectIdJson.
        long itemId = item(plan(null), "1", "projectIdJson", null);
        long projectId = project("测试项目");
        PurchasePlanDetailsUpdateProjectReqBO req = buyer(new PurchasePlanDetailsUpdateProjectReqBO());
        req.setPlanItemIdList(Collections.singletonList(itemId));
        req.setProjectId(projectId);
        // The caller's name is ignored, and the stored project's name is written instead.
        req.setProjectName("调用方给的名称");

        assertThat(api().updatePurchasePlanDetailsProject(req).getRespCode()).isEqualTo("0000");

        // projectIdJson becomes a one-element array of the new id, and step 901 is logged.
        assertThat(stored(itemId)).containsEntry("projectId", projectId).containsEntry("projectName", "测试项目")
                .containsEntry("projectIdJson", "[" + projectId + "]");
        assertThat(operSteps(itemId)).containsExactly(901);

        // An unknown project id is rejected.
        req.setProjectId(newId());
        assertThatThrownBy(() -> api().updatePurchasePlanDetailsProject(req)).isInstanceOf(FeignException.class);
    }

    @Test
    void planLevelServiceStoresOneBargainingRecord() {
        long itemId = item(plan(null), "1");
        AddPurchasePlanDetailsSecondBargaininReqBO req = launch(1, itemId);
        // A unique project code, used to find the row this call writes.
        String code = "XM" + newId();
        req.setProjectCode(code);

        // The plan-level service is called without checking its response, and only the stored row
        // is asserted.
        feign(PurchasePlanDetailsSecondBargainingService.class).addPurchasePlanDetailsSecondBargaining(req);

        assertThat(jdbc.queryForMap("SELECT * FROM second_bargaining WHERE PROJECT_CODE = ?", code))
                .containsEntry("CREATE_USER_ID", BUYER).containsEntry("EXECUTE_ORG_TYPE", 1).containsEntry("DEAL_TYPE", 1);
    }
}
