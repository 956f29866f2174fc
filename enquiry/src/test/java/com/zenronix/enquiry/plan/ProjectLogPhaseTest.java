/*
 * Drives the project, operation-log and phase services through Feign clients, then checks what
 * they stored by reading the tables directly with `jdbc`. Each test builds its own rows under new
 * ids, such as projects, execute items and phase logs. Success is asserted as "0000"; rejected
 * input shows up as "8888" or "7777" codes or as a thrown `FeignException`.
 */
package com.zenronix.enquiry.plan;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.zenronix.enquiry.api.AddProjectInfoAbilityService;
import com.zenronix.enquiry.api.BaseAllOperLogAbilityService;
import com.zenronix.enquiry.api.BasePhaseAbilityService;
import com.zenronix.enquiry.api.QryProjectInfoListPageAbilityService;
import com.zenronix.enquiry.api.bo.AddProjectInfoReqBO;
import com.zenronix.enquiry.api.bo.AddProjectInfoRspBO;
import com.zenronix.enquiry.api.bo.BaseAllOperLogPageRspBO;
import com.zenronix.enquiry.api.bo.BaseAllOperLogQueryBO;
import com.zenronix.enquiry.api.bo.BaseAllOperLogReqBO;
import com.zenronix.enquiry.api.bo.BasePhaseExecuteBO;
import com.zenronix.enquiry.api.bo.BasePhaseItemBO;
import com.zenronix.enquiry.api.bo.BasePhaseItemPageRspBO;
import com.zenronix.enquiry.api.bo.BasePhaseQueryReqBO;
import com.zenronix.enquiry.api.bo.BasePhaseReqBO;
import com.zenronix.enquiry.api.bo.EnquiryLogReqBO;
import com.zenronix.enquiry.api.bo.ProjectInfoBO;
import com.zenronix.enquiry.api.bo.QryProjectInfoListPageReqBO;
import com.zenronix.enquiry.common.StationWebBO;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;

import feign.FeignException;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * 项目主数据（新增、按单位与协议范围查询），操作日志（保存、按明细与按执行单查询），流程环节日志（保存、查询环节与明细）。
 */
class ProjectLogPhaseTest extends PlanTestBase {

    /**
     * Builds an add-project request as the buyer. The demander company comes from the argument,
     * and the company name "单位" plus the id is what the first test expects as DEMANDER_ORG_NAME.
     */
    private AddProjectInfoRspBO addProject(String code, String name, String goodsType, long companyId) {
        ProjectInfoBO project = new ProjectInfoBO();
        project.setProjectCode(code);
        project.setProjectName(name);
        project.setDistributionGoodsType(goodsType);
        AddProjectInfoReqBO req = buyer(new AddProjectInfoReqBO());
        req.setProjectInfo(project);
        // Must follow `buyer`, which already set company 100001; this overwrites it with the
        // requested company.
        req.setCompanyId(companyId);
        req.setCompanyName("单位" + companyId);
        return feign(AddProjectInfoAbilityService.class).addProjectInfo(req);
    }

    @Test
    void newProjectIsStoredForTheCompanyAndItsCodeMustBeUnique() {
        // A new code per run keeps the uniqueness check from colliding with rows left by earlier
        // runs.
        String code = "XM" + newId();
        AddProjectInfoRspBO rsp = addProject(code, "新建项目", "1", 100001L);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(jdbc.queryForMap("SELECT * FROM project_info WHERE PROJECT_ID = ?", rsp.getProjectId()))
                .containsEntry("PROJECT_CODE", code).containsEntry("PROJECT_NAME", "新建项目")
                .containsEntry("DEMANDER_ORG_ID", "100001").containsEntry("DEMANDER_ORG_NAME", "单位100001")
                .containsEntry("DISTRIBUTION_GOODS_TYPE", "1");

        // A repeated code and a blank name are both answered with "8888". The count of 1 proves
        // the duplicate was not written.
        assertThat(addProject(code, "另一个项目", "1", 100001L).getRespCode()).isEqualTo("8888");
        assertThat(addProject("XM" + newId(), " ", "1", 100001L).getRespCode()).isEqualTo("8888");
        assertThat(count("project_info WHERE PROJECT_CODE = ?", code)).isEqualTo(1);
    }

    @Test
    void projectListIsLimitedToTheCompanyUnlessProfessionalOrgAlsoSeesTheGroup() {
        // A new id as company means the own project is the only one stored under it, so the first
        // query must return exactly that project.
        long company = newId();
        String own = "XM" + newId();
        String group = "XM" + newId();
        addProject(own, "本单位项目", "0", company);
        addProject(group, "集团项目", "0", 100001L);
        QryProjectInfoListPageReqBO req = buyer(new QryProjectInfoListPageReqBO());
        req.setCompanyId(company);
        req.setProjectCodeList(Arrays.asList(own, group));
        QryProjectInfoListPageAbilityService api = feign(QryProjectInfoListPageAbilityService.class);

        // Without the professional-org flag only the request company's project is listed; setting
        // the flag to "0" widens the list to include the project of company 100001.
        assertThat(api.qryProjectInfoListPage(req).getProjectInfoList()).extracting("projectCode").containsExactly(own);
        req.setIsProfessionalOrgExt("0");
        assertThat(api.qryProjectInfoListPage(req).getProjectInfoList()).extracting("projectCode").containsExactlyInAnyOrder(own, group);
    }

    @Test
    void scopedProjectListAddsTheProjectsOfAgreementsInScope() {
        String name = "配送" + newId();
        String code = "XM" + newId();
        addProject(code, name, "1", 100001L);
        QryProjectInfoListPageReqBO req = buyer(new QryProjectInfoListPageReqBO());
        // The org path selects the agreements in scope. Under "1-100001" a name search finds both
        // a newly added project and the seeded agreement project XM700001.
        req.setOrgPath("1-100001");
        QryProjectInfoListPageAbilityService api = feign(QryProjectInfoListPageAbilityService.class);

        req.setProjectName(name);
        assertThat(api.qryProjectInfoListPageWithScope(req).getProjectInfoList()).extracting("projectCode").containsExactly(code);
        req.setProjectName("样例协议项目");
        assertThat(api.qryProjectInfoListPageWithScope(req).getProjectInfoList()).extracting("projectCode").containsExactly("XM700001");
        // Same name as before, but an org path with no agreements, so even the seeded agreement
        // project drops out.
        req.setOrgPath("1-999");
        assertThat(api.qryProjectInfoListPageWithScope(req).getProjectInfoList()).isEmpty();
    }

    /**
     * Two stations are attached; the saved rows show their names joined in list order as
     * "采购员,采购经理".
     */
    private BaseAllOperLogReqBO operLog(List<Long> executeItemIds) {
        BaseAllOperLogReqBO log = buyer(new BaseAllOperLogReqBO());
        log.setExecuteItemIdList(executeItemIds);
        log.setRemark("测试日志");
        StationWebBO a = new StationWebBO();
        a.setStationName("采购员");
        StationWebBO b = new StationWebBO();
        b.setStationName("采购经理");
        log.setUmcStationsListWebExt(Arrays.asList(a, b));
        return log;
    }

    /**
     * Inserts the execute-item link directly, tying an item to its execute bill and plan detail;
     * the log service reads PLAN_ITEM_ID from here.
     */
    private long executeItem(long executeId, long planDetailId) {
        long executeItemId = newId();
        jdbc.update("INSERT INTO execute_item (execute_item_id, execute_id, plan_detail_id, delete_flag) VALUES (?, ?, ?, 0)",
                executeItemId, executeId, planDetailId);
        return executeItemId;
    }

    @Test
    void operationLogWritesOneRowPerDistinctItemAndThePhaseOfTheExecuteBill() {
        long executeId = newId();
        long planDetailId = newId();
        long first = executeItem(executeId, planDetailId);
        long second = executeItem(executeId, newId());
        BasePhaseReqBO phase = buyer(new BasePhaseReqBO());
        // Business type "1" with step 2 is stored as PHASE_CODE "1002", as asserted below.
        phase.setBusiType("1");
        phase.setStepNum(2);
        phase.setRelateId(String.valueOf(executeId));
        phase.setStatus("2");
        // `first` is listed twice, yet only two rows are written, one per distinct item id.
        BaseAllOperLogReqBO buyerLog = operLog(Arrays.asList(first, first, second));
        buyerLog.setOperateBusiEnum(EnquiryEnumConstant.AllOperateBusiEnum.TYPE601);
        BaseAllOperLogReqBO executeLog = operLog(Collections.singletonList(first));
        executeLog.setExecuteOperateBusiEnum(EnquiryEnumConstant.AllExecuteOperateBusiEnum.TYPE101);
        EnquiryLogReqBO req = EnquiryLogReqBO.builder().executePhaseReqBO(phase).allOperLogReqBO(buyerLog)
                .allExecuteOperLogReqBO(executeLog).build();
        BaseAllOperLogAbilityService api = feign(BaseAllOperLogAbilityService.class);

        assertThat(api.saveAllOperateLog(req).getRespCode()).isEqualTo("0000");

        assertThat(jdbc.queryForObject("SELECT PHASE_CODE FROM bas_phase_execute_log WHERE RELATE_ID = ?", String.class,
                String.valueOf(executeId))).isEqualTo("1002");
        // OPER_DOC_TYPE 1 holds the rows from the operate log; the execute log writes
        // OPER_DOC_TYPE 2.
        List<Map<String, Object>> buyerRows = jdbc.queryForList("SELECT * FROM bas_all_oper_log WHERE DOC_ID IN (?, ?) AND OPER_DOC_TYPE = 1",
                first, second);
        // Both rows written by one save share a single OPER_HIS_ID.
        assertThat(buyerRows).hasSize(2).extracting(r -> r.get("OPER_HIS_ID")).containsOnly(buyerRows.get(0).get("OPER_HIS_ID"));
        assertThat(buyerRows).extracting(r -> r.get("POST_NAME")).containsOnly("采购员,采购经理");
        // TYPE601 is stored as BUSI_STEP_ID 601 with OPER_LINK "6"; the TYPE101 execute log below
        // is stored as 101.
        assertThat(buyerRows).extracting(r -> r.get("BUSI_STEP_ID")).containsOnly(601);
        assertThat(buyerRows).extracting(r -> r.get("OPER_LINK")).containsOnly("6");
        // The plan item id is taken from the execute_item row's plan_detail_id, so `first` maps to
        // `planDetailId`.
        assertThat(buyerRows).filteredOn(r -> r.get("DOC_ID").equals(first)).extracting(r -> r.get("PLAN_ITEM_ID")).containsExactly(planDetailId);
        assertThat(jdbc.queryForObject("SELECT BUSI_STEP_ID FROM bas_all_oper_log WHERE DOC_ID = ? AND OPER_DOC_TYPE = 2", Integer.class, first))
                .isEqualTo(101);

        BaseAllOperLogQueryBO query = buyer(new BaseAllOperLogQueryBO());
        query.setRelateId(first);
        BaseAllOperLogPageRspBO page = api.queryAllOperLog(query);
        assertThat(page.getRecordsTotal()).isEqualTo(1);
        assertThat(page.getRows().get(0).getRemark()).isEqualTo("测试日志");

        // Dropping the operate type makes the save fail with "8888", and a log query without a
        // relate id fails as an HTTP error.
        buyerLog.setOperateBusiEnum(null);
        assertThat(api.saveAllOperateLog(EnquiryLogReqBO.builder().allOperLogReqBO(buyerLog).build()).getRespCode()).isEqualTo("8888");
        assertThatThrownBy(() -> api.queryAllOperLog(buyer(new BaseAllOperLogQueryBO()))).isInstanceOf(FeignException.class);
    }

    @Test
    void executeBillLogShowsEachBatchOnceForTheItemsOfTheBill() {
        long executeId = newId();
        long first = executeItem(executeId, newId());
        long second = executeItem(executeId, newId());
        BaseAllOperLogAbilityService api = feign(BaseAllOperLogAbilityService.class);
        // Two steps are each saved for two items of the same bill.
        for (EnquiryEnumConstant.AllExecuteOperateBusiEnum step : Arrays.asList(EnquiryEnumConstant.AllExecuteOperateBusiEnum.TYPE101,
                EnquiryEnumConstant.AllExecuteOperateBusiEnum.TYPE202)) {
            BaseAllOperLogReqBO log = operLog(Arrays.asList(first, second));
            log.setExecuteOperateBusiEnum(step);
            api.saveAllOperateLog(EnquiryLogReqBO.builder().allExecuteOperLogReqBO(log).build());
        }
        BaseAllOperLogQueryBO query = buyer(new BaseAllOperLogQueryBO());
        query.setRelateId(executeId);

        BaseAllOperLogPageRspBO page = api.queryPurchaseExecuteOperLog(query);

        // Four records, from 2 steps times 2 items, show up for the bill; an unknown bill id gives
        // no rows.
        assertThat(page.getRecordsTotal()).isEqualTo(4);
        assertThat(page.getRows()).extracting("busiStepId").containsExactlyInAnyOrder(101, 202);
        query.setRelateId(newId());
        assertThat(api.queryPurchaseExecuteOperLog(query).getRows()).isEmpty();
    }

    /**
     * Builds a phase save request as the buyer from flow type, step number, related id and status.
     */
    private BasePhaseReqBO phase(String busiType, int step, String relateId, String status) {
        BasePhaseReqBO req = buyer(new BasePhaseReqBO());
        req.setBusiType(busiType);
        req.setStepNum(step);
        req.setRelateId(relateId);
        req.setStatus(status);
        return req;
    }

    @Test
    void executePhaseIsSavedThenUpdatedAndShownWithItsItems() {
        String executeId = String.valueOf(newId());
        BasePhaseAbilityService api = feign(BasePhaseAbilityService.class);
        BasePhaseReqBO req = phase("1", 5, executeId, "2");
        BasePhaseItemBO item = new BasePhaseItemBO();
        item.setDealBusId(newId());
        item.setDealBusCode("CJ001");
        item.setDemanderOrgName("样例采购单位");
        item.setNextStep("2");
        req.setPhaseItemList(Collections.singletonList(item));

        assertThat(api.savePhaseExecuteInfo(req).getRespCode()).isEqualTo("0000");
        // The second save reuses type, step and relate id, so it updates the row: `queryForMap`
        // below throws unless exactly one row exists.
        req.setPhaseItemList(null);
        req.setStatus("3");
        req.setRemark("审批完成");
        assertThat(api.savePhaseExecuteInfo(req).getRespCode()).isEqualTo("0000");

        assertThat(jdbc.queryForMap("SELECT * FROM bas_phase_execute_log WHERE RELATE_ID = ?", executeId))
                .containsEntry("PHASE_CODE", "1005").containsEntry("PHASE_EXECUTE_STATUS", "3").containsEntry("EXECUTE_REMARKS", "审批完成");

        BasePhaseQueryReqBO query = buyer(new BasePhaseQueryReqBO());
        query.setFlowType(1);
        query.setRelateId(executeId);
        List<BasePhaseExecuteBO> steps = api.queryPhaseExecuteInfo(query).getPhaseExecuteBOList();
        // Flow type 1 lists seven steps. Step 5 shows the saved status with the remark as
        // `failReason`, and step 1, which has no log, shows status "1".
        assertThat(steps).hasSize(7);
        assertThat(steps).filteredOn(s -> s.getStepNum() == 5).extracting("phaseExecuteStatus", "isShowDetail", "failReason")
                .containsExactly(org.assertj.core.groups.Tuple.tuple("3", 1, "审批完成"));
        assertThat(steps).filteredOn(s -> s.getStepNum() == 1).extracting("phaseExecuteStatus").containsExactly("1");

        // Items are looked up by type and step of the phase; next step "2" is shown as "待审批".
        query.setBusiType("1");
        query.setStepNum(5);
        BasePhaseItemPageRspBO items = api.queryExecuteItemInfo(query);
        assertThat(items.getRecordsTotal()).isEqualTo(1);
        assertThat(items.getRows().get(0).getDealBusCode()).isEqualTo("CJ001");
        assertThat(items.getRows().get(0).getNextStepStr()).isEqualTo("待审批");
        assertThat(api.savePhaseInfo(req)).isNull();
    }

    @Test
    void demandFlowKeepsStepOneUnderTheDefaultTypeUntilStepTwoNamesTheFlow() {
        String itemId = String.valueOf(newId());
        BasePhaseAbilityService api = feign(BasePhaseAbilityService.class);

        // Step 1 of type "2" is first stored under code 3001. Once step 2 arrives, both steps are
        // stored as 2001 and 2002.
        api.savePhaseExecuteInfo(phase("2", 1, itemId, "3"));
        assertThat(jdbc.queryForList("SELECT PHASE_CODE FROM bas_phase_execute_log WHERE RELATE_ID = ?", String.class, itemId))
                .containsExactly("3001");

        api.savePhaseExecuteInfo(phase("2", 2, itemId, "2"));
        assertThat(jdbc.queryForList("SELECT PHASE_CODE FROM bas_phase_execute_log WHERE RELATE_ID = ? ORDER BY PHASE_CODE", String.class, itemId))
                .containsExactly("2001", "2002");

        BasePhaseQueryReqBO query = buyer(new BasePhaseQueryReqBO());
        query.setFlowType(2);
        query.setRelateId(itemId);
        List<BasePhaseExecuteBO> steps = api.queryPhaseExecuteInfo(query).getPhaseExecuteBOList();
        // Flow type 2 lists twelve steps all of type "2"; the second entry carries the saved
        // status and the buyer name set by `buyer`.
        assertThat(steps).hasSize(12).extracting("busiType").containsOnly("2");
        assertThat(steps.get(1)).extracting("phaseExecuteStatus", "executeUserNames").containsExactly("2", "样例采购员");
    }

    @Test
    void phaseChecksRejectMissingTypeStepOrItemFields() {
        BasePhaseAbilityService api = feign(BasePhaseAbilityService.class);
        String executeId = String.valueOf(newId());
        // Unlike the earlier test, this item has no demander org name. Each of the three saves is
        // rejected with "7777": the missing item field, a null type, and step 9. No log row is
        // written.
        BasePhaseReqBO req = phase("1", 6, executeId, "2");
        BasePhaseItemBO item = new BasePhaseItemBO();
        item.setDealBusId(1L);
        item.setDealBusCode("CJ");
        item.setNextStep("1");
        req.setPhaseItemList(Collections.singletonList(item));

        assertThat(api.savePhaseExecuteInfo(req).getRespCode()).isEqualTo("7777");
        assertThat(api.savePhaseExecuteInfo(phase(null, 1, executeId, "2")).getRespCode()).isEqualTo("7777");
        assertThat(api.savePhaseExecuteInfo(phase("1", 9, executeId, "2")).getRespCode()).isEqualTo("7777");
        assertThat(count("bas_phase_execute_log WHERE RELATE_ID = ?", executeId)).isZero();
        assertThatThrownBy(() -> api.queryPhaseExecuteInfo(buyer(new BasePhaseQueryReqBO()))).isInstanceOf(FeignException.class);
    }
}
