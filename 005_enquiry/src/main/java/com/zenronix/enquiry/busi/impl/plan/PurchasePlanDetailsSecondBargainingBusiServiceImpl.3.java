package com.zenronix.enquiry.busi.impl.plan;

import cn.hutool.core.bean.BeanUtil;
import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.bo.BaseAllOperLogReqBO;
import com.zenronix.enquiry.api.bo.BaseAllOperLogRspBO;
import com.zenronix.enquiry.api.bo.BasePhaseReqBO;
import com.zenronix.enquiry.api.bo.EnquiryLogReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDeleteSecondBargaininReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDeleteSecondBargaininRspBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateProjectReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateProjectRspBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateReturnReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateReturnRspBO;
import com.zenronix.enquiry.api.bo.PurchasePlanSecondBargaininInfoBO;
import com.zenronix.enquiry.api.bo.QryDeleteDetailsSecondBargaininInfoListReqBO;
import com.zenronix.enquiry.api.bo.QryDeleteDetailsSecondBargaininInfoListRspBO;
import com.zenronix.enquiry.busi.api.BaseAllOperLogBusiService;
import com.zenronix.enquiry.busi.api.plan.PurchasePlanDetailsSecondBargainingBusiService;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.dao.ProjectInfoMapper;
import com.zenronix.enquiry.dao.SecondBargainingMapper;
import com.zenronix.enquiry.dao.po.ProjectInfoPO;
import com.zenronix.enquiry.dao.po.SecondBargainingPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemDetailQueryAbilityService;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemUpdateAbilityService;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryRspBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateRspBO;
import com.zenronix.order.extend.constant.PebExtConstant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class PurchasePlanDetailsSecondBargainingBusiServiceImpl
    implements PurchasePlanDetailsSecondBargainingBusiService {
    private static final Logger log = LoggerFactory.getLogger(PurchasePlanDetailsSecondBargainingBusiServiceImpl.class);

    /**
     * 待策划、待分配、执行失败
     * 计划明细执行状态
     */
    private static final List<String> DELETE_CHECK_EXECUTE_STATUS = Arrays.asList("3", "4", "7");

    
    @Autowired
    private SecondBargainingMapper secondBargainingMapper;

    
    @Autowired
    private ProjectInfoMapper projectInfoMapper;

    @Autowired
    private PebExtPlanItemUpdateAbilityService pebExtPlanItemUpdateAbilityService;

    @Autowired
    private PebExtPlanItemDetailQueryAbilityService pebExtPlanItemDetailQueryAbilityService;



    @Autowired
    private BaseAllOperLogBusiService baseAllOperLogBusiService;



    /**
     * 取消二次竞价
     *
     * @param reqBO
     * @return
     */
    @Override
    public PurchasePlanDeleteSecondBargaininRspBO deletePurchasePlanDetailsSecondBargainin(
        PurchasePlanDeleteSecondBargaininReqBO reqBO) {
        PurchasePlanDeleteSecondBargaininRspBO rspBO = new PurchasePlanDeleteSecondBargaininRspBO();

        List<String> notCheckPlanCodeList = new ArrayList<>();

        List<Long> secondBargainingIdList = new ArrayList<>();

        List<String> notBargainingPlanCodeList = new ArrayList<>();

        // 从接口查询计划明细信息；
        PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();
        qryPebExtPlanItemBo.setPlanItemIdList(reqBO.getPlanItemIdList());
        PebExtPlanItemSecondBargainingListQueryRspBO planItemListQueryRspBO = pebExtPlanItemDetailQueryAbilityService
            .queryPlanItemListByIds(qryPebExtPlanItemBo);
        List<PebExtPlanItemSecondBargainingBO> planItemBoList = planItemListQueryRspBO.getRows();
        // Rejects the whole request unless every requested plan item comes back from the query. A
        // result with fewer rows than requested IDs, or no rows at all, fails with the not-found
        // error before anything is written.
        if(!CollectionUtils.isEmpty(planItemBoList) && planItemBoList.size() == reqBO.getPlanItemIdList().size()){
            //判断计划明细执行状态是否符合要求；
            for (PebExtPlanItemSecondBargainingBO planItemBO : planItemBoList) {
                // Only the three execute statuses in DELETE_CHECK_EXECUTE_STATUS may be cancelled.
                // One item outside them fails the entire batch.
                if (!DELETE_CHECK_EXECUTE_STATUS.contains(planItemBO.getExecuteStatus())) {
                    notCheckPlanCodeList.add(planItemBO.getJhmxbh());
                }
                if (planItemBO.getSecondBargainingId() != null) {
                    secondBargainingIdList.add(planItemBO.getSecondBargainingId());
                }
                // Each item lands in exactly one of the two bargaining lists, depending on whether
                // it has a second-bargaining id.
                if (planItemBO.getSecondBargainingId() == null) {
                    notBargainingPlanCodeList.add(planItemBO.getJhmxbh());
                }
            }
            // The status check runs before the bargaining check, so its message wins when an item
            // breaks both rules. Both checks finish before any write, so a rejected batch changes
            // nothing.
            if(!CollectionUtils.isEmpty(notCheckPlanCodeList)){
                throw new BusinessException("8888","请选择待分配、待策划、执行失败的进行取消，二次竞价过程中不允许发起取消!");
            }

            if (!CollectionUtils.isEmpty(notBargainingPlanCodeList)) {
                throw new BusinessException("8888", "计划明细" + notBargainingPlanCodeList.toString()+"未发起二次竞价，不可以发起取消二次竞价!");
            }
        }else{
            throw new BusinessException("8888","计划明细执行失败更新失败："+"待匹配计划不存在");
        }
        // Must be set on the request before the cancellation record is written. This path passes
        // "1", while the return service passes "3".
        reqBO.setCancelType("1");
        // 新增竞价取消记录
        deleteSecondBargainin(reqBO);
        // 将执行状态更新至：“待匹配”
        PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
        updatePlanItemReqBO.setPlanItemIdList(reqBO.getPlanItemIdList());
        // Per the comment above, "1" moves the items back to awaiting matching. The cancellation
        // record is already written by the time this remote update runs.
        updatePlanItemReqBO.setExecuteStatus("1");
        updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.CANCEL_SECOND_BARGAINING);
        PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService
            .dealPebExtPlanItemUpdate(updatePlanItemReqBO);
        // Any response code other than "0000" counts as failure, including a null code.
        if (!"0000".equals(planItemUpdateRspBO.getRespCode())) {
            throw new BusinessException("8888",
                "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
        }
        BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
        // Copies same-named properties from the request into the phase object used for the
        // cancellation log.
        BeanUtil.copyProperties(reqBO, demanderPhaseReqBO);
        // 生成保存二次竞价发起取消日志
        saveExecuteLog(demanderPhaseReqBO, EnquiryConstant.BasPhaseCompete.TWO, reqBO.getPlanItemIdList(),
            EnquiryEnumConstant.BasPhaseStatusEnum.NOSTART.getCode(), 2, EnquiryEnumConstant.AllOperateBusiEnum.TYPE1101);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 选择ECP项目
     *
     * @param reqBO
     * @return
     */
    @Override
    public PurchasePlanDetailsUpdateProjectRspBO updatePurchasePlanDetailsProject(
        PurchasePlanDetailsUpdateProjectReqBO reqBO) {
        PurchasePlanDetailsUpdateProjectRspBO rspBO = new PurchasePlanDetailsUpdateProjectRspBO();
        if(reqBO == null){
            throw new BusinessException("7777","采购计划明细项目修改提交服务入参不能为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getPlanItemIdList())) {
            throw new BusinessException("7777",
                "二项目修改服务入参计划明细信息Ids(planItemIdList)不能为空");
        }
        if (reqBO.getProjectId() == null) {
            throw new BusinessException("7777",
                "二项目修改服务入参计划明细信息项目id(projectId)不不能为空");
        }
        ProjectInfoPO projectInfoPO = projectInfoMapper.selectByPrimaryKey(reqBO.getProjectId());
        if (projectInfoPO == null) {
            throw new BusinessException("8888", "二次竞价更新失败：选择的ECP项目不存在");
        }
        // Project code and name always come from the stored project and overwrite any values the
        // caller sent. Both the plan item update and the operation log then carry the stored
        // values.
        reqBO.setProjectCode(projectInfoPO.getProjectCode());
        reqBO.setProjectName(projectInfoPO.getProjectName());
        // 修改采购计划明细信息中的项目信息
        PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
        updatePlanItemReqBO.setPlanItemIdList(reqBO.getPlanItemIdList());
        updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.UPDATE_PROJECT);
        updatePlanItemReqBO.setProjectId(reqBO.getProjectId());
        updatePlanItemReqBO.setProjectName(reqBO.getProjectName());
        updatePlanItemReqBO.setProjectCode(reqBO.getProjectCode());
        PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService
            .dealPebExtPlanItemUpdate(updatePlanItemReqBO);
        if (!"0000".equals(planItemUpdateRspBO.getRespCode())) {
            throw new BusinessException("8888",
                "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
        }
        // 生成记录
        BaseAllOperLogReqBO allOperLogReqBO = new BaseAllOperLogReqBO();
        // Copied after the project fields are filled in, so the log records the resolved code and
        // name.
        BeanUtil.copyProperties(reqBO, allOperLogReqBO);
        allOperLogReqBO.setOperateBusiEnum(EnquiryEnumConstant.AllOperateBusiEnum.TYPE901);
        allOperLogReqBO.setExecuteItemIdList(reqBO.getPlanItemIdList());
        // Only the all-operations log is written here; both phase logs are null.
        EnquiryLogReqBO enquiryLogReqBO = EnquiryLogReqBO.builder().executePhaseReqBO(null).demanderPhaseReqBO(null)
            .allOperLogReqBO(allOperLogReqBO).build();
        BaseAllOperLogRspBO logRspBO = baseAllOperLogBusiService.saveAllOperateLog(enquiryLogReqBO);
        // By this point the plan items are already updated, yet a log failure still turns the call
        // into an error.
        if (!"0000".equals(logRspBO.getRespCode())) {
            throw new BusinessException("8888", logRspBO.getRespDesc());
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 计划明细执行失败-退回服务
     *
     * @param reqBO
     * @return
     */
    @Override
    public PurchasePlanDetailsUpdateReturnRspBO updatePurchasePlanReturn(
        PurchasePlanDetailsUpdateReturnReqBO reqBO) {
        PurchasePlanDetailsUpdateReturnRspBO rspBO = new PurchasePlanDetailsUpdateReturnRspBO();
        if(reqBO == null){
            throw new BusinessException("7777","执行退回服务入参不能为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getPlanItemIdList())) {
            throw new BusinessException("7777",
                    "执行退回服务入参计划明细信息Id(planItemIdList)不能为空");
        }
        // Only null or an empty string is rejected; a whitespace-only reason passes.
        if (StringUtils.isEmpty(reqBO.getReturnRemarks())) {
            throw new BusinessException("7777",
                    "执行退回服务入参退回原因(returnRemarks)不能为空");
        }
        // 退回，改为取消二次竞价
        PurchasePlanDeleteSecondBargaininReqBO deleteSecondBargaininReqBO = new PurchasePlanDeleteSecondBargaininReqBO();
        // Unlike the cancel service, this path does not query the plan items or check their
        // execute status before writing.
        BeanUtils.copyProperties(reqBO,deleteSecondBargaininReqBO);
        deleteSecondBargaininReqBO.setCancelType("3");
        // The return remark serves as the cancellation reason here and also as the execute fail
        // reason in the status update below.
        deleteSecondBargaininReqBO.setCancelReason(reqBO.getReturnRemarks());
        // 新增竞价取消记录
        deleteSecondBargainin(deleteSecondBargaininReqBO);
        // 将执行状态更新至：“待匹配”
        PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
        updatePlanItemReqBO.setPlanItemIdList(reqBO.getPlanItemIdList());
        // Uses the execute-cancel update type, not the cancel-bargaining type, while still
        // resetting the status to "1".
        updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.EXECUTE_CANCEL);
        updatePlanItemReqBO.setExecuteStatus("1");
        updatePlanItemReqBO.setExecuteFailReason(reqBO.getReturnRemarks());
        PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService
                .dealPebExtPlanItemUpdate(updatePlanItemReqBO);
        if (!"0000".equals(planItemUpdateRspBO.getRespCode())) {
            throw new BusinessException("8888",
                    "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
        }
        BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
        // Two logs are written from this one object: a return log under phase THREE with TYPE801,
        // and a cancellation log under phase TWO with no operation type.
        BeanUtil.copyProperties(reqBO,demanderPhaseReqBO);
        // 生成保存二次竞价退回日志
        saveExecuteLog(demanderPhaseReqBO, EnquiryConstant.BasPhaseCompete.THREE, reqBO.getPlanItemIdList(),
                EnquiryEnumConstant.BasPhaseStatusEnum.NOSTART.getCode(), 2, EnquiryEnumConstant.AllOperateBusiEnum.TYPE801);
        // 生成保存二次竞价取消日志
        saveExecuteLog(demanderPhaseReqBO, EnquiryConstant.BasPhaseCompete.TWO, reqBO.getPlanItemIdList(),
                EnquiryEnumConstant.BasPhaseStatusEnum.NOSTART.getCode(), 1, null);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 查询已取消二次竞价列表
     *
     * @param reqBO
     * @return
     */
    @Override
    public QryDeleteDetailsSecondBargaininInfoListRspBO queryPurchasePlanDetailsSecondBargaininList(
        QryDeleteDetailsSecondBargaininInfoListReqBO reqBO) {
        SecondBargainingPO record = new SecondBargainingPO();
        // The request is copied first, and then the user-type conditions are applied on top of it.
        BeanUtils.copyProperties(reqBO,record);
        // 根据用户类型设置查询条件
        checkUserType(reqBO, record);
        // 查询已取消的二次竞价
        QryDeleteDetailsSecondBargaininInfoListRspBO rspBO = new QryDeleteDetailsSecondBargaininInfoListRspBO();
        List<PurchasePlanSecondBargaininInfoBO> rows = new ArrayList<>();
        rspBO.setRows(rows);
        // Set after the copy, so a bill state sent by the caller can never widen the query beyond
        // cancelled records.
        record.setBillState(EnquiryConstant.SecondBargainingBillStats.CANCEL_BARGAINING);
        // The request and record use different names for the demander org, so it is mapped by hand
        // here.
        if (reqBO.getDemandOrgId() != null) {
            record.setDemanderOrgId(reqBO.getDemandOrgId());
        }

        // The page totals in the response are read from this object after the list query runs.
        Page<SecondBargainingPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // 按取消时间倒序排序
        record.setOrderBy("cancel_time DESC");
        List<SecondBargainingPO> secondBargainingPOList = secondBargainingMapper.getListPage(page, record);
        // An empty page is still a success, returning the paging info and an empty row list.
        if (CollectionUtils.isEmpty(secondBargainingPOList)) {
            log.info("不存在已取消的二次议价");
            rspBO.setPageNo(page.getPageNo());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRows(rows);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        List<Long> planItemIdList = new ArrayList<>();
        for (SecondBargainingPO secondBargainingPO : secondBargainingPOList) {
            planItemIdList.add(secondBargainingPO.getPlanDetailId());
        }
        for (SecondBargainingPO secondBargainingPO : secondBargainingPOList) {
            PurchasePlanSecondBargaininInfoBO secondBargaininInfoBO = new PurchasePlanSecondBargaininInfoBO();
            BeanUtils.copyProperties(secondBargainingPO, secondBargaininInfoBO);
            // Turns the stored cancel type code into its display text via the enum.
            secondBargaininInfoBO
                .setCancelTypeName(EnquiryEnumConstant.CancelTypeEnum.getDesc(secondBargainingPO.getCancelType()));
            // The combined display text is set only when both parts are non-empty; otherwise it
            // stays unset. For example, wxfl "A" and wxflStr "B" give "A-B".
            if (!StringUtils.isEmpty(secondBargainingPO.getWxfl())
                && !StringUtils.isEmpty(secondBargainingPO.getWxflStr())) {
                secondBargaininInfoBO
                    .setWxflDescribe(secondBargainingPO.getWxfl() + "-" + secondBargainingPO.getWxflStr());
            }
            if (!StringUtils.isEmpty(secondBargainingPO.getWlbh())
                    && !StringUtils.isEmpty(secondBargainingPO.getWlbhStr())) {
                secondBargaininInfoBO
                        .setWlbhDescribe(secondBargainingPO.getWlbh() + "-" + secondBargainingPO.getWlbhStr());
            }
            if (!StringUtils.isEmpty(secondBargainingPO.getJhmc()) &&
                    !StringUtils.isEmpty(secondBargainingPO.getZxlsjhbh())) {
                // The combined plan text puts zxlsjhbh first and jhmc second, the reverse of the
                // field order in the check above.
                secondBargaininInfoBO.setPlanDescribe(secondBargainingPO.getZxlsjhbh() + "-" + secondBargainingPO.getJhmc());
            }
            if (!StringUtils.isEmpty(secondBargainingPO.getProjectCode())&&
            !StringUtils.isEmpty(secondBargainingPO.getProjectName())) {
                secondBargaininInfoBO.setProject(secondBargainingPO.getProjectCode() + "-" +
                secondBargainingPO.getProjectName());
            }
            // The PO and BO use different names for these fields, so a name-based copy does not
            // carry them.
            secondBargaininInfoBO.setPlanItemId(secondBargainingPO.getPlanDetailId());
            secondBargaininInfoBO.setDemandOrgId(secondBargainingPO.getDemanderOrgId());
            secondBargaininInfoBO.setDemandOrgName(secondBargainingPO.getDemanderOrgName());
            secondBargaininInfoBO.setJhly(secondBargainingPO.getPlanSource());
            // jhlyName receives the same raw plan source value as jhly.
            secondBargaininInfoBO.setJhlyName(secondBargainingPO.getPlanSource());
            rows.add(secondBargaininInfoBO);
        }
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRows(rows);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


}
