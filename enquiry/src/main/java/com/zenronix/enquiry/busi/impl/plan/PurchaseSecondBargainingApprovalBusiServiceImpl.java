/*
 * Runs the approval step for second bargaining on plan items. saveApprovalInfo writes one pending
 * approval row per plan item and opens an audit flow for each; queryList pages those rows for the
 * approver; dealExecuteApproval passes an approver's decision to the audit service. Once the audit
 * service reports the flow finished, dealExecuteApprovalFinish stamps the approval row, updates
 * the plan items through the order-side update service, and moves the second bargaining record to
 * bargaining or cancelled. On approval it also hands the items to the bargaining's creator or to
 * executors taken from auto-assignment rules. Approval status "1" marks a row awaiting decision
 * and "2" a decided one, and phase and operation logs go through saveExecuteLog along the way.
 */
package com.zenronix.enquiry.busi.impl.plan;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;

import com.aliyun.openservices.shade.com.alibaba.fastjson.JSONArray;
import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.bo.AddPurchasePlanDetailsSecondBargaininRspBO;
import com.zenronix.enquiry.api.bo.AuthorityInfo;
import com.zenronix.enquiry.api.bo.BaseAllOperLogReqBO;
import com.zenronix.enquiry.api.bo.BaseAllOperLogRspBO;
import com.zenronix.enquiry.api.bo.BasePhaseReqBO;
import com.zenronix.enquiry.api.bo.EnquiryLogReqBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteAutoInfoBO;
import com.zenronix.enquiry.api.bo.PurchaseSecondBargainingApprovalBO;
import com.zenronix.enquiry.api.bo.PurchaseSecondBargainingApprovalListQueryReqBO;
import com.zenronix.enquiry.api.bo.PurchaseSecondBargainingApprovalListQueryRspBO;
import com.zenronix.enquiry.api.bo.PurchaseSecondBargainingApprovalReqBO;
import com.zenronix.enquiry.api.bo.PurchaseSecondBargainingApprovalRspBO;
import com.zenronix.enquiry.busi.api.BaseAllOperLogBusiService;
import com.zenronix.enquiry.busi.api.EnquiryActiveAuditOperateService;
import com.zenronix.enquiry.busi.api.bo.AuditCreateReqBO;
import com.zenronix.enquiry.busi.api.bo.AuditCreateRspBO;
import com.zenronix.enquiry.busi.api.bo.InvokeAuditReqBO;
import com.zenronix.enquiry.busi.api.bo.InvokeAuditRspBO;
import com.zenronix.enquiry.busi.api.plan.PurchaseSecondBargainingApprovalBusiService;
import com.zenronix.enquiry.constant.EnquiryCommonUtil;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ExecuteAutoItemMapper;
import com.zenronix.enquiry.dao.ExecuteAutoMapper;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.SSystemParaMapper;
import com.zenronix.enquiry.dao.SecondBargainingApprovalMapper;
import com.zenronix.enquiry.dao.SecondBargainingMapper;
import com.zenronix.enquiry.dao.po.ExecuteAutoItemPO;
import com.zenronix.enquiry.dao.po.ExecuteAutoPO;
import com.zenronix.enquiry.dao.po.SSystemParaPO;
import com.zenronix.enquiry.dao.po.SSystemParaPOKey;
import com.zenronix.enquiry.dao.po.SecondBargainingApprovalPO;
import com.zenronix.enquiry.dao.po.SecondBargainingPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemDetailQueryAbilityService;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemUpdateAbilityService;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryRspBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateRspBO;
import com.zenronix.order.extend.bo.plan.PebExtSecondBargainingPlanItemBO;
import com.zenronix.order.extend.constant.PebExtConstant;
import com.zenronix.uac.util.GenerateIdUtil;
import com.zenronix.umcext.ability.org.UmcZhEnterpriseOrgQueryAbilityService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class PurchaseSecondBargainingApprovalBusiServiceImpl implements PurchaseSecondBargainingApprovalBusiService {
    private static final Logger log = LoggerFactory.getLogger(PurchaseSecondBargainingApprovalBusiServiceImpl.class);
    /**
     * Supplies the primary key for each new approval row before the batch insert, so the ids are
     * already set when createAuditOrder is called for each row.
     */
    @Autowired
    private GenerateIdUtil idUtil;
    /**
     * Read only when the bargaining's executing organisation is of the operation type, to resolve
     * the organisation id and name that approved plan items are assigned to.
     */
    @Autowired
    private SSystemParaMapper sSystemParaMapper;
    @Autowired
    ExecuteItemMapper executeItemMapper;
    @Autowired
    ExecuteBillMapper executeBillMapper;
    @Autowired
    private ExecuteAutoMapper executeAutoMapper;
    @Autowired
    private ExecuteAutoItemMapper executeAutoItemMapper;
    @Autowired
    private UmcZhEnterpriseOrgQueryAbilityService umcZhEnterpriseOrgQueryAbilityService;
    /**
     * Creates the audit flow for every new approval row and records each decision; the finish map
     * it returns decides whether dealExecuteApproval goes on to the post-approval steps.
     */
    @Autowired
    EnquiryActiveAuditOperateService enquiryActiveAuditOperateService;
    @Autowired
    private SecondBargainingApprovalMapper secondBargainingApprovalMapper;
    @Autowired
    private SecondBargainingMapper secondBargainingMapper;
    /**
     * Loads the plan-item rows that both saveApprovalInfo and dealExecuteApproval validate against
     * and copy from.
     */
    @Autowired
    private PebExtPlanItemDetailQueryAbilityService pebExtPlanItemDetailQueryAbilityService;
    /**
     * Every change to plan items in this class goes through this service, and each caller throws a
     * BusinessException when its response code is not success.
     */
    @Autowired
    private PebExtPlanItemUpdateAbilityService pebExtPlanItemUpdateAbilityService;
    /**
     * Used only by saveExecuteLog; a failed save there is logged and not rethrown.
     */
    @Autowired
    private BaseAllOperLogBusiService baseAllOperLogBusiService;

    /**
     * Validates that every requested plan item exists, then delegates to
     * saveSecondBargainingApproval, which inserts the approval rows and opens their audit flows.
     * Any failure along the way surfaces as a BusinessException rather than an error response.
     */
    @Override
    public PurchaseSecondBargainingApprovalRspBO saveApprovalInfo(PurchaseSecondBargainingApprovalReqBO reqBO) {
        //封装响应参数
        PurchaseSecondBargainingApprovalRspBO busiRspBO = new PurchaseSecondBargainingApprovalRspBO();
        List<Long> planItemIdList = reqBO.getPlanItemIdList();
        PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();
        qryPebExtPlanItemBo.setPlanItemIdList(planItemIdList);
        PebExtPlanItemSecondBargainingListQueryRspBO planItemListQueryRspBO = pebExtPlanItemDetailQueryAbilityService.qryPlanItemListSecondBargainingQuery(qryPebExtPlanItemBo);
        List<PebExtPlanItemSecondBargainingBO> planItemBoList = planItemListQueryRspBO.getRows();
        // The count check rejects partial matches: for example, 3 requested ids with only 2 rows
        // returned throws before any approval row is written.
        if (CollectionUtils.isEmpty(planItemBoList) || planItemBoList.size() != planItemIdList.size()) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "二次竞价审批执行失败：计划不存在");
        }
        saveSecondBargainingApproval(reqBO, planItemBoList);
        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        busiRspBO.setRespDesc("保存审批单成功！");
        return busiRspBO;
    }


    /**
     * Returns one page of approval rows mapped to display objects. tabId 1 is the pending tab and
     * needs the required role; any other value, including null, lists the decided rows whose
     * approver is the current user.
     */
    @Override
    public PurchaseSecondBargainingApprovalListQueryRspBO queryList(PurchaseSecondBargainingApprovalListQueryReqBO reqBO) {

        //封装响应参数
        PurchaseSecondBargainingApprovalListQueryRspBO busiRspBO = new PurchaseSecondBargainingApprovalListQueryRspBO();
        List<PurchaseSecondBargainingApprovalBO> rows = new ArrayList<>();
        //封装分页信息
        Page<SecondBargainingApprovalPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        SecondBargainingApprovalPO qryApprovalPO = new SecondBargainingApprovalPO();
        // Copies matching request fields into the query object first, so the status and approver
        // filters set below override whatever the request carried.
        BeanUtil.copyProperties(reqBO, qryApprovalPO);
        //判断该用户是否属于运营专员
        List<String> statusList = new ArrayList<>();
        // On the pending tab, checkUserType throws unless the caller holds the required role, so a
        // user without it gets an error instead of an empty list.
        if (reqBO.getTabId() != null && reqBO.getTabId() == 1) {
            checkUserType(reqBO.getPermission());
            qryApprovalPO.setApprovalStatus("1");
        }else {
            statusList.add("1");
            statusList.add("2");
            qryApprovalPO.setApprovalStatus("2");
            // Calls toString on the user id, so this branch needs a non-null userId in the
            // request.
            qryApprovalPO.setApprovalUserId(reqBO.getUserId().toString());
        }
        qryApprovalPO.setOrderBy("create_time DESC");
        // The mapper receives the Page object along with the filter; the totals and page number in
        // the response are read back from that same object after the query.
        List<SecondBargainingApprovalPO> approvalPOList = secondBargainingApprovalMapper.getListPage(page, qryApprovalPO);
        // An empty page still returns success with an empty row list and the page totals, only
        // with a different description.
        if (CollUtil.isEmpty(approvalPOList)) {
            busiRspBO.setRows(rows);
            busiRspBO.setTotal(page.getTotalPages());
            busiRspBO.setRecordsTotal(page.getTotalCount());
            busiRspBO.setPageNo(page.getPageNo());
            busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            busiRspBO.setRespDesc("查询结果为空！");
            return busiRspBO;
        }
        for (SecondBargainingApprovalPO secondBargainingApprovalPO : approvalPOList) {
            PurchaseSecondBargainingApprovalBO newBO = new PurchaseSecondBargainingApprovalBO();
            BeanUtil.copyProperties(secondBargainingApprovalPO, newBO);
            // The stored string fields supply the display names, and the sources column fills both
            // the code and the name of jhly.
            newBO.setWlbhName(secondBargainingApprovalPO.getWlbhStr());
            newBO.setWxflName(secondBargainingApprovalPO.getWxflStr());
            newBO.setJhly(secondBargainingApprovalPO.getSources());
            newBO.setJhlyName(secondBargainingApprovalPO.getSources());
            // Builds "code-name" labels only when both halves are present: wxfl "A1" with name
            // "Pump" gives "A1-Pump", and if either is empty the label stays unset.
            if (!StringUtils.isEmpty(newBO.getWxfl()) && !StringUtils.isEmpty(newBO.getWxflStr())) {
                newBO.setWxflDescribe(newBO.getWxfl() + "-" + newBO.getWxflName());
            }
            if (!StringUtils.isEmpty(newBO.getWlbh()) && !StringUtils.isEmpty(newBO.getWlbhName())) {
                newBO.setWlbhDescribe(newBO.getWlbh() + "-" + newBO.getWlbhName());
            }
            // The plan label puts zxlsjhbh first and then jhmc, the reverse of the order in which
            // the condition checks them.
            if (!StringUtils.isEmpty(newBO.getJhmc()) && !StringUtils.isEmpty(newBO.getZxlsjhbh())) {
                newBO.setPlanDescribe(newBO.getZxlsjhbh() + "-" + newBO.getJhmc());
            }
            // Each display name is looked up from its enum by code and only when the code is
            // present, so a missing code leaves the name null.
            if (newBO.getContractFlag() != null) {
                newBO.setContractFlagName(PebExtConstant.ContractFlag.getDesc(newBO.getContractFlag()));
            }
            if (!StringUtils.isEmpty(newBO.getApprovalStatus())) {
                newBO.setApprovalStatusName(EnquiryEnumConstant.ExecuteApprovalStatusEnum.getDesc(newBO.getApprovalStatus()));
            }
            if (!StringUtils.isEmpty(newBO.getApprovalResult())) {
                newBO.setApprovalResultName(EnquiryEnumConstant.ApprovalResultEnum.getDesc(newBO.getApprovalResult()));
            }
            rows.add(newBO);
        }
        busiRspBO.setRows(rows);
        busiRspBO.setTotal(page.getTotalPages());
        busiRspBO.setRecordsTotal(page.getTotalCount());
        busiRspBO.setPageNo(page.getPageNo());
        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        busiRspBO.setRespDesc("审批列表查询成功！");
        return busiRspBO;
    }


    /**
     * Records one approver's decision on an approval row. Before calling the audit service it
     * checks that the user is logged in, that the row is still status "1", that its bargaining is
     * in APPROVAL state, that a result was given, that the plan item exists, and that the user
     * holds the required role. The rest of the flow runs only when the audit service marks this
     * approval id finished.
     */
    @Override
    public PurchaseSecondBargainingApprovalRspBO dealExecuteApproval(PurchaseSecondBargainingApprovalReqBO reqBO) {
        PurchaseSecondBargainingApprovalRspBO busiRspBO = new PurchaseSecondBargainingApprovalRspBO();
        //参数验证
        if (reqBO.getUserIdIn() == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "当前用户未登录");
        }
        Long approvalId = reqBO.getApprovalId();
        SecondBargainingApprovalPO approvalPO = secondBargainingApprovalMapper.selectByPrimaryKey(approvalId);
        if (approvalPO == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "审批记录不存在！");
        }
        // A row already decided (status "2") or with no status is refused, which stops a second
        // submission on the same approval.
        if (approvalPO.getApprovalStatus() == null || !"1".equals(approvalPO.getApprovalStatus())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "审批不为待审批，不可以提交审批");
        }
        Long executeId = approvalPO.getSecondBargainingId();
        SecondBargainingPO secondBargainingPO = secondBargainingMapper.selectByPrimaryKey(executeId);
        if (secondBargainingPO == null){
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "二次竞价不存在！");
        }
        // The bargaining must still be in APPROVAL state; a bargaining already approved into
        // bargaining or cancelled by a rejection fails here.
        if (secondBargainingPO.getBillState() != EnquiryConstant.SecondBargainingBillStats.APPROVAL) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "二次竞价不为审批中，不可以提交审批");
        }
        if (reqBO.getApprovalResult() == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "审批结果不能为空！");
        }

        //请求二次竞价单明细查询接口
        List<Long> planItemIdList = new ArrayList<>();
        // Only the single plan item linked to the bargaining is reloaded, so the list passed on to
        // dealExecuteApprovalFinish has one entry.
        planItemIdList.add(secondBargainingPO.getPlanDetailId());
        PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();
        qryPebExtPlanItemBo.setPlanItemIdList(planItemIdList);
        PebExtPlanItemSecondBargainingListQueryRspBO planItemListQueryRspBO = pebExtPlanItemDetailQueryAbilityService.qryPlanItemListSecondBargainingQuery(qryPebExtPlanItemBo);
        List<PebExtPlanItemSecondBargainingBO> planItemBoList = planItemListQueryRspBO.getRows();
        if (CollectionUtils.isEmpty(planItemBoList) || planItemBoList.size() != planItemIdList.size()) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "二次竞价审批执行失败：计划不存在");
        }
        //判断该用户是否属于运营专员
        checkUserType(reqBO.getPermission());
        //提交审核
        InvokeAuditRspBO auditRspBO = dealAuditOrder(reqBO, approvalId, EnquiryConstant.AuditObjType.SECOND_BARGAINING_APPROVAL);
        //从审批结果的获取审批结果
        Boolean finishFlag = auditRspBO.getAuditFinishMap().get(approvalId);
        // A multi-step flow can return not finished; the decision is then stored only by the audit
        // service, and the approval row and bargaining stay unchanged until a later call finishes
        // the flow.
        if(finishFlag){
            dealExecuteApprovalFinish(reqBO, approvalPO, secondBargainingPO, planItemBoList);
        }
        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        busiRspBO.setRespDesc("审批成功！");
        return busiRspBO;
    }


    /**
     * Translates the request into an audit call on one object and throws with the service's own
     * description when the response code is not success, so callers only ever see a successful
     * response.
     */
    private InvokeAuditRspBO dealAuditOrder(PurchaseSecondBargainingApprovalReqBO reqBO, Long executeApprovalId, Integer auditObjType) {
        InvokeAuditReqBO invokeAuditReqBO = new InvokeAuditReqBO();
        BeanUtils.copyProperties(reqBO, invokeAuditReqBO);
        //审批结果为1时审核结果传0，否则传1
        if (reqBO.getApprovalResult() == 1) {
            invokeAuditReqBO.setAuditResult(0);
        } else {
            invokeAuditReqBO.setAuditResult(1);
        }
        invokeAuditReqBO.setAuditAdvice(reqBO.getRemarks());
        // A single-id set is sent, and dealExecuteApproval reads the finish flag from the returned
        // map under that same id.
        invokeAuditReqBO.setObjIds(new HashSet<>(Collections.singleton(executeApprovalId)));
        invokeAuditReqBO.setObjType(auditObjType);
        InvokeAuditRspBO auditRspBO = enquiryActiveAuditOperateService.dealAuditOrder(invokeAuditReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(auditRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, auditRspBO.getRespDesc());
        }
        return auditRspBO;
    }
    /**
     * Builds one approval row per plan item, inserts all of them in one batch, and only then
     * creates one audit flow per row. If an audit creation fails, the rows inserted before it are
     * left as they are.
     */
    private void saveSecondBargainingApproval(PurchaseSecondBargainingApprovalReqBO reqBO, List<PebExtPlanItemSecondBargainingBO> planItemSecondBargainingBOList) {
        List<SecondBargainingApprovalPO> approvalPOList = new ArrayList<>();
        for (PebExtPlanItemSecondBargainingBO pebExtPlanItemSecondBargainingBO : planItemSecondBargainingBOList) {
            Long approvalId = idUtil.nextId();
            SecondBargainingApprovalPO approvalPO = new SecondBargainingApprovalPO();
            // Copies matching plan-item fields first; the explicit setters after it then fix the
            // organisation, creator, status and source fields regardless of what the copy set.
            BeanUtils.copyProperties(pebExtPlanItemSecondBargainingBO, approvalPO);
            approvalPO.setApprovalId(approvalId);
            approvalPO.setExecuteOrgId(pebExtPlanItemSecondBargainingBO.getExecuteOrgId());
            approvalPO.setExecuteOrgName(pebExtPlanItemSecondBargainingBO.getExecuteOrgName());
            approvalPO.setExecuteDepartId(pebExtPlanItemSecondBargainingBO.getExecuteDepartId());
            approvalPO.setExecuteDepartName(pebExtPlanItemSecondBargainingBO.getExecuteDepartName());
            approvalPO.setCreateUserId(EnquiryCommonUtil.valNull(reqBO.getUserId()));
            approvalPO.setCreateUserName(reqBO.getName());
            approvalPO.setCreateTime(new Date());
            // New rows start with result "0" and status "1", which is the status
            // dealExecuteApproval requires and queryList shows on the pending tab.
            approvalPO.setApprovalResult("0");
            approvalPO.setApprovalStatus("1");
            approvalPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            approvalPO.setSources(pebExtPlanItemSecondBargainingBO.getJhly());
            approvalPO.setContractFlag(pebExtPlanItemSecondBargainingBO.getContractFlag());
            // fixedFlag arrives as a string and is stored as an Integer; a non-numeric value makes
            // Integer.valueOf throw NumberFormatException.
            if (!StringUtils.isEmpty(pebExtPlanItemSecondBargainingBO.getFixedFlag())) {
                approvalPO.setFixedFlag(Integer.valueOf(pebExtPlanItemSecondBargainingBO.getFixedFlag()));
            }
            approvalPOList.add(approvalPO);
        }
        //批量保存
        secondBargainingApprovalMapper.insertBatch(approvalPOList);
        // Every audit flow uses the same object type and the process key
        // "secondBargainingApproval".
        for (SecondBargainingApprovalPO approvalPO : approvalPOList) {
            createAuditOrder(reqBO, approvalPO.getApprovalId(), EnquiryConstant.AuditObjType.SECOND_BARGAINING_APPROVAL, "secondBargainingApproval");
        }
    }

    /**
     * 判断当前登录人的职责
     *
     * @param authorityInfoSet
     * @return
     */
    private int checkUserType(Set<AuthorityInfo> authorityInfoSet) {
        // Collects the role keys from the permission set; a set with no entries leaves roleSet
        // empty and reaches the else branch, which throws.
        Set<String> roleSet = new HashSet<>();
        for (AuthorityInfo authorityInfo : authorityInfoSet) {
            roleSet.add(authorityInfo.getKey());
        }
        int userType = 0;
        // Returns 1 only when the fixed role key is present; every other outcome throws, and
        // callers ignore the return value, so the call works purely as a guard.
        if (roleSet != null && roleSet.size() > 0) {
            if (roleSet.contains("overall:yunyingdanweixuqiuguanliyuan")) {
                userType = 1;
            }else {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"当前登录用户未配置执行单审批");
            }
        }  else {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"当前登录用户未配置执行单审批");
        }
        return userType;
    }

    /**
     * 二次竞价审批后流程
     * @param reqBO 审批单修改请求参数
     * @param secondBargainingApprovalPO 审批单
     * @param secondBargainingPO 二次竞价
     * @param planItemBoList 二次竞价计划
     */
    private void dealExecuteApprovalFinish(PurchaseSecondBargainingApprovalReqBO reqBO, SecondBargainingApprovalPO secondBargainingApprovalPO, SecondBargainingPO secondBargainingPO, List<PebExtPlanItemSecondBargainingBO> planItemBoList) {
        // The record carries only the fields to change plus the key, and is written through the
        // selective update so other columns of the approval row keep their values.
        SecondBargainingApprovalPO record = new SecondBargainingApprovalPO();
        Date approvalTime = new Date();
        record.setUpdateTime(approvalTime);
        //更新二次竞价审批单
        String approvalResult = String.valueOf(reqBO.getApprovalResult());
        // Every finished decision moves the row to status "2", whichever result was chosen, so it
        // leaves the pending tab and cannot be decided again.
        String approvalStatus = "2";
        record.setApprovalUserId(reqBO.getUserId().toString());
        record.setApprovalUserName(reqBO.getName());
        record.setApprovalRemarks(reqBO.getRemarks());
        record.setApprovalTime(approvalTime);
        record.setApprovalResult(approvalResult);
        record.setApprovalStatus(approvalStatus);
        record.setUpdateTime(approvalTime);
        record.setUpdateUserId(reqBO.getUserId().toString());
        record.setUpdateUserName(reqBO.getName());
        record.setUpdateTime(approvalTime);
        // The key comes from the request's approvalId, which dealExecuteApproval already loaded
        // and checked.
        record.setApprovalId(reqBO.getApprovalId());
        secondBargainingApprovalMapper.updateByPrimaryKeySelective(record);

        List<Long> planItemIdList = new ArrayList<>();
        planItemIdList.add(secondBargainingApprovalPO.getPlanItemId());

        SecondBargainingPO updateRecord = new SecondBargainingPO();
        // The organisation defaults to the one stored on the bargaining; only the operation type
        // replaces it.
        String orgId = secondBargainingPO.getExecuteOrgId();
        String orgName =  secondBargainingPO.getExecuteOrgName();
        //若二次竞价执行单位为运营组织，则取系统参数中配置的运营单位，未按用户配置时取默认配置
        if (secondBargainingPO.getExecuteOrgType() == EnquiryConstant.ExecuteOrgType.OPERATION) {
            // The lookup key is the system id "ENQURIY", the type "OPERATION_CODE" and the current
            // user's id; when no row matches, the code "-1" is tried as the shared default.
            SSystemParaPOKey sSystemParaPOKey = new SSystemParaPOKey();
            sSystemParaPOKey.setSystemId("ENQURIY");
            sSystemParaPOKey.setParaType("OPERATION_CODE");
            sSystemParaPOKey.setParaCode(reqBO.getUserId() == null ? null : reqBO.getUserId().toString());
            SSystemParaPO sSystemParaPO = sSystemParaMapper.selectByPrimaryKey(sSystemParaPOKey);
            // Example: user 42 with no row of its own gets the "-1" row; if that is also missing
            // the call throws.
            if (sSystemParaPO == null) {
                sSystemParaPOKey.setParaCode("-1");
                sSystemParaPO = sSystemParaMapper.selectByPrimaryKey(sSystemParaPOKey);
            }
            if(sSystemParaPO == null){
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "运营单位未配置，请配置后在选择运营执行");
            }
            // paraValue1 holds the organisation id and paraValue2 its name. The lookup runs for
            // every result, so a missing configuration throws even on a rejection, after the
            // approval row has already been updated.
            orgId = sSystemParaPO.getParaValue1();
            orgName = sSystemParaPO.getParaValue2();
        }
        // Approval marks the plan item passed, logs phase TWO as finished, assigns an executor,
        // and sets the bargaining to BARGAINING. Results other than "1" and "2" change only the
        // approval row.
        if ("1".equals(approvalResult)) {
            //同意后，更新计划单明细执行类型
            PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
            updatePlanItemReqBO.setExecuteOrgId(orgId);
            updatePlanItemReqBO.setExecuteOrgName(orgName);
            updatePlanItemReqBO.setPlanItemIdList(planItemIdList);
            updatePlanItemReqBO.setExecuteStatus("2");
            updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.SECOND_BARGAINING_APPROVAL_PASS);
            PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
            if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemUpdateRspBO.getRespCode())) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
            }
            //保存二次竞价阶段日志
            BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
            BeanUtil.copyProperties(reqBO, demanderPhaseReqBO);
            // The phase log is written before the executor is assigned, so a failure in assignment
            // happens after this log call.
            saveExecuteLog(demanderPhaseReqBO, EnquiryConstant.BasPhaseCompete.TWO, planItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(), 2, EnquiryEnumConstant.AllOperateBusiEnum.TYPE1001);
            // The purchaser type reuses the bargaining's own creator and organisation, while every
            // other type goes through the auto-assignment rules with the organisation resolved
            // above.
            if (secondBargainingPO.getExecuteOrgType() == EnquiryConstant.ExecuteOrgType.PURCHASER) {
                //采购员
                dealPurchaserFit(reqBO, secondBargainingPO, planItemIdList);
            } else {
                //运营
                dealOperationAutoFit(reqBO, secondBargainingPO, planItemIdList, orgId, planItemBoList);
            }
            //更新为竞价中
            updateRecord.setBillState(EnquiryConstant.SecondBargainingBillStats.BARGAINING);
        } else if ("2".equals(approvalResult)) {
            //驳回后，更新计划单明细执行类型
            PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
            // Rejection sends no organisation, only the item id, the status and the refuse update
            // type.
            updatePlanItemReqBO.setPlanItemIdList(planItemIdList);
            updatePlanItemReqBO.setExecuteStatus("2");
            updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.SECOND_BARGAINING_APPROVAL_REFUSE);
            PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
            if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemUpdateRspBO.getRespCode())) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
            }
            //更新二次竞价单
            updateRecord.setBillState(EnquiryConstant.SecondBargainingBillStats.CANCEL_BARGAINING);
            // The cancel fields record the rejecting user and the cancel type "2" on the
            // bargaining, which is then set to CANCEL_BARGAINING.
            updateRecord.setSecondBargainingId(secondBargainingApprovalPO.getSecondBargainingId());
            updateRecord.setCancelReason("平台审核驳回");
            updateRecord.setCancelTime(new Date());
            updateRecord.setCancelType("2");
            updateRecord.setCancelUserId(reqBO.getUserId().toString());
            updateRecord.setCancelUserName(reqBO.getName());
            //保存二次竞价阶段日志
            BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
            BeanUtil.copyProperties(reqBO, demanderPhaseReqBO);
            // The rejection logs phase TWO with the not-started status instead of finished.
            saveExecuteLog(demanderPhaseReqBO, EnquiryConstant.BasPhaseCompete.TWO, planItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.NOSTART.getCode(), 2, EnquiryEnumConstant.AllOperateBusiEnum.TYPE1002);
        }
        // The key is set again for every branch, so the final update also runs when neither branch
        // matched, with only the key populated.
        updateRecord.setSecondBargainingId(secondBargainingApprovalPO.getSecondBargainingId());
        secondBargainingMapper.updateByPrimaryKeySelective(updateRecord);

    }

    /**
     * Opens one audit flow for an approval row; the approval id serves both as the object id, as a
     * string, and as the order id. A failed creation is logged with the id and rethrown as a
     * BusinessException.
     */
    private void createAuditOrder(PurchaseSecondBargainingApprovalReqBO reqBO, Long executeApprovalId, Integer auditType, String procDefKey) {
        AuditCreateReqBO auditCreateReqBO = new AuditCreateReqBO();
        //审批单主键ID
        auditCreateReqBO.setObjId(executeApprovalId.toString());
        //保存审批流程单据关系表ID
        auditCreateReqBO.setOrderId(executeApprovalId);
        auditCreateReqBO.setOrgId(reqBO.getOrgIdIn());
        auditCreateReqBO.setOrgName(reqBO.getOrgName());
        auditCreateReqBO.setUserId(String.valueOf(reqBO.getUserId()));
        auditCreateReqBO.setUserName(reqBO.getName());
        auditCreateReqBO.setProcDefKey(procDefKey);
        auditCreateReqBO.setObjType(auditType);
        //调用审批流程适配层接口
        AuditCreateRspBO auditCreateRspBO = enquiryActiveAuditOperateService.createAuditOrder(auditCreateReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(auditCreateRspBO.getRespCode())) {
            log.error("确认审批id【"+executeApprovalId+"】创建审批流程失败，"+auditCreateRspBO.getRespDesc());
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, auditCreateRspBO.getRespDesc());
        }
    }

    /**
     * Assigns the approved plan items to the bargaining's creator as scheme user under the
     * bargaining's organisation with status "3", then logs phase THREE as finished under that
     * creator.
     */
    public AddPurchasePlanDetailsSecondBargaininRspBO dealPurchaserFit(PurchaseSecondBargainingApprovalReqBO reqBO, SecondBargainingPO secondBargainingPO, List<Long> planItemIdList) {
        AddPurchasePlanDetailsSecondBargaininRspBO rspBO = new AddPurchasePlanDetailsSecondBargaininRspBO();
        PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
        updatePlanItemReqBO.setPlanItemIdList(planItemIdList);
        updatePlanItemReqBO.setExecuteStatus("3");
        updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.DISTRIBUTE);
        updatePlanItemReqBO.setSchemeUserId(secondBargainingPO.getCreateUserId());
        updatePlanItemReqBO.setSchemeUserName(secondBargainingPO.getCreateUserName());
        updatePlanItemReqBO.setExecuteOrgId(secondBargainingPO.getExecuteOrgId());
        updatePlanItemReqBO.setExecuteOrgName(secondBargainingPO.getExecuteOrgName());
        PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemUpdateRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
        }

        BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBO, demanderPhaseReqBO);
        // The log is attributed to the bargaining's creator, not to the approver; createUserId
        // must parse as a Long or Long.valueOf throws NumberFormatException.
        demanderPhaseReqBO.setUserId(Long.valueOf(secondBargainingPO.getCreateUserId()));
        demanderPhaseReqBO.setName(secondBargainingPO.getCreateUserName());
        //保存发起二次竞价日志
        saveExecuteLog(demanderPhaseReqBO,EnquiryConstant.BasPhaseCompete.THREE, planItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(),2, EnquiryEnumConstant.AllOperateBusiEnum.TYPE1101);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Finds executors for the approved plan items from auto-assignment rules. Items are matched by
     * their wxfl to a rule item's catalog and by orgId to a purchase unit inside the rule, and
     * only matched items are updated to status "3" and logged. When no rule item covers the
     * catalogs, or nothing matches, it returns success without changing the plan items.
     */
    public AddPurchasePlanDetailsSecondBargaininRspBO dealOperationAutoFit(PurchaseSecondBargainingApprovalReqBO reqBO, SecondBargainingPO secondBargainingPO, List<Long> planItemIdList, String orgId, List<PebExtPlanItemSecondBargainingBO> planItemBoList) {
        AddPurchasePlanDetailsSecondBargaininRspBO rspBO = new AddPurchasePlanDetailsSecondBargaininRspBO();
        List<String> wxflList = new ArrayList<>();
        //获取所有物料分类
        Set<String> wxflSet = new HashSet<>();
        // A set keeps each catalog value once, so several items in the same wxfl give one query
        // value.
        for (PebExtPlanItemSecondBargainingBO purchasePlanItempBO : planItemBoList) {
            wxflSet.add(purchasePlanItempBO.getWxfl());
        }

        //根据物料分类获取自动分配规则
        ExecuteAutoItemPO record = new ExecuteAutoItemPO();
        wxflList.addAll(wxflSet);
        record.setCatalogIdList(wxflList);
        List<ExecuteAutoItemPO> executeAutoItemPOList = executeAutoItemMapper.selectByCondition(record);
        //可执行规则物料分类集合
        List<PurchaseExecuteAutoInfoBO> autoInfoBOList = new ArrayList<>();
        // No rule item for any of the catalogs ends the assignment here with a success response.
        if (CollectionUtils.isEmpty(executeAutoItemPOList)) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        Map<Long, List<PurchaseExecuteAutoInfoBO>> autoInfoBOMap = new HashMap<>();
        List<Long> autoIdList = new ArrayList<>();
        Set<Long> autoIdSet = new HashSet<>();
        List<ExecuteAutoPO> executeAutoPOList = new ArrayList<>();
        // This pass only gathers the distinct rule ids of the matched rule items for the rule
        // query.
        for (ExecuteAutoItemPO executeAutoItemPO : executeAutoItemPOList) {
            PurchaseExecuteAutoInfoBO purchaseExecuteAutoInfoBO = new PurchaseExecuteAutoInfoBO();
            BeanUtils.copyProperties(executeAutoItemPO, purchaseExecuteAutoInfoBO);
            autoIdSet.add(executeAutoItemPO.getAutoId());
        }
        autoIdList.addAll(autoIdSet);
        ExecuteAutoPO executeAutoPO = new ExecuteAutoPO();
        executeAutoPO.setAutoIdList(autoIdList);
        executeAutoPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        // Only rules whose delete flag is normal are loaded, so rule items that point to a deleted
        // rule find no entry in the map and are skipped below.
        executeAutoPOList = executeAutoMapper.selectByCondition(executeAutoPO);
        for (ExecuteAutoPO autoPO : executeAutoPOList) {
            if (!StringUtils.isEmpty(autoPO.getPurchaseUnit())) {
                // purchaseUnit holds a JSON array of purchase units; each rule's parsed list is
                // kept under its rule id, and a rule with an empty purchaseUnit gets no entry.
                List<PurchaseExecuteAutoInfoBO> purchaseExecuteAutoInfoBOList = JSONArray.parseArray(autoPO.getPurchaseUnit(), PurchaseExecuteAutoInfoBO.class);
                autoInfoBOMap.put(autoPO.getAutoId(), purchaseExecuteAutoInfoBOList);
            }
        }
        // Each purchase unit of a rule is stamped with the rule item's catalog and executor,
        // producing one candidate per unit that can be matched by catalog and purchase id.
        for (ExecuteAutoItemPO executeAutoItemPO : executeAutoItemPOList) {
            if (executeAutoItemPO.getAutoId() != null && autoInfoBOMap.size() > 0 && autoInfoBOMap.get(executeAutoItemPO.getAutoId()) != null) {
                for (PurchaseExecuteAutoInfoBO purchaseExecuteAutoInfoBO : autoInfoBOMap.get(executeAutoItemPO.getAutoId())) {
                    purchaseExecuteAutoInfoBO.setCatalogId(executeAutoItemPO.getCatalogId());
                    purchaseExecuteAutoInfoBO.setExecuteUserId(executeAutoItemPO.getExecuteUserId());
                    purchaseExecuteAutoInfoBO.setExecuteUserName(executeAutoItemPO.getExecuteUserName());
                    autoInfoBOList.add(purchaseExecuteAutoInfoBO);
                }
            }
        }
        List<PebExtSecondBargainingPlanItemBO> updateSchemeUserItemList = new ArrayList<>();
        List<Long> updatePlanItemIdList = new ArrayList<>();
        for (PebExtPlanItemSecondBargainingBO purchasePlanItempBO : planItemBoList) {
            for (PurchaseExecuteAutoInfoBO purchaseExecuteAutoInfoBO : autoInfoBOList) {
                // Example: an item with wxfl "A1" and orgId "900" matches a candidate whose
                // catalogId is "A1" and purchaseId is "900"; an item matching two candidates is
                // added to both lists twice.
                if (purchasePlanItempBO.getWxfl() != null && purchasePlanItempBO.getWxfl().equals(purchaseExecuteAutoInfoBO.getCatalogId())
                        && orgId.equals(purchaseExecuteAutoInfoBO.getPurchaseId())) {
                    PebExtSecondBargainingPlanItemBO planItemBO = new PebExtSecondBargainingPlanItemBO();
                    planItemBO.setPlanItemId(purchasePlanItempBO.getPlanItemId());
                    planItemBO.setSchemeUserId(purchaseExecuteAutoInfoBO.getExecuteUserId() == null ? null : purchaseExecuteAutoInfoBO.getExecuteUserId().toString());
                    planItemBO.setSchemeUserName(purchaseExecuteAutoInfoBO.getExecuteUserName());
                    updateSchemeUserItemList.add(planItemBO);
                    updatePlanItemIdList.add(purchasePlanItempBO.getPlanItemId());
                }
            }
        }
        // The update carries both the per-item scheme users and the id list; nothing is sent or
        // logged when no item matched.
        if (updateSchemeUserItemList.size() > 0) {
            PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
            updatePlanItemReqBO.setUpdateSchemeUserItemList(updateSchemeUserItemList);
            updatePlanItemReqBO.setPlanItemIdList(updatePlanItemIdList);
            updatePlanItemReqBO.setExecuteStatus("3");
            updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.DISTRIBUTE);
            PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
            if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemUpdateRspBO.getRespCode())) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
            }
            //保存二次竞价发起日志
            BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
            BeanUtil.copyProperties(reqBO, demanderPhaseReqBO);
            // As in dealPurchaserFit, the log is attributed to the bargaining's creator, whose id
            // must parse as a Long.
            demanderPhaseReqBO.setUserId(Long.valueOf(secondBargainingPO.getCreateUserId()));
            demanderPhaseReqBO.setName(secondBargainingPO.getCreateUserName());
            // Only the matched item ids are logged, not the full list the method received.
            saveExecuteLog(demanderPhaseReqBO,EnquiryConstant.BasPhaseCompete.THREE, updatePlanItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(),2, EnquiryEnumConstant.AllOperateBusiEnum.TYPE701);
        }
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Fills the phase request with business type "2", the step, the items and the status, and
     * sends it to the log service, with an operation log attached only when dealResult is 2. Every
     * call in this class passes 2.
     */
    private void saveExecuteLog(BasePhaseReqBO demanderPhaseReqBO, Integer stepNum, List<Long> planItemIdList, String status, int dealResult, EnquiryEnumConstant.AllOperateBusiEnum operateBusiEnum) {
        demanderPhaseReqBO.setBusiType("2");
        demanderPhaseReqBO.setStepNum(stepNum);
        demanderPhaseReqBO.setExecuteItemIdList(planItemIdList);
        demanderPhaseReqBO.setStatus(status);
        BaseAllOperLogReqBO allOperLogReqBO = null;
        if (dealResult == 2) {
            allOperLogReqBO = new BaseAllOperLogReqBO();
            BeanUtil.copyProperties(demanderPhaseReqBO, allOperLogReqBO);
            allOperLogReqBO.setOperateBusiEnum(operateBusiEnum);
            allOperLogReqBO.setExecuteItemIdList(planItemIdList);
        }

        // The execute-phase part is always null; only the demander phase and the optional
        // operation log are passed.
        EnquiryLogReqBO enquiryLogReqBO = EnquiryLogReqBO.builder().executePhaseReqBO(null).demanderPhaseReqBO(demanderPhaseReqBO).allOperLogReqBO(allOperLogReqBO).build();
        BaseAllOperLogRspBO logRspBO = baseAllOperLogBusiService.saveAllOperateLog(enquiryLogReqBO);
        // A failed log save is only written to the error log, so the approval flow goes on even
        // when logging fails.
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(logRspBO.getRespCode())) {
            log.error("插入日志错误" + logRspBO.getRespDesc());
        }
    }
}
