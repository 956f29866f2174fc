package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.bean.BeanUtil;
import com.zenronix.enquiry.api.bo.AddOrUpdatePurchaseExecuteBillReqBO;
import com.zenronix.enquiry.api.bo.AddOrUpdatePurchaseExecuteItemReqBO;
import com.zenronix.enquiry.api.bo.BaseAllOperLogReqBO;
import com.zenronix.enquiry.api.bo.BaseAllOperLogRspBO;
import com.zenronix.enquiry.api.bo.BasePhaseReqBO;
import com.zenronix.enquiry.api.bo.DeletePurchaseExecuteBillReqBO;
import com.zenronix.enquiry.api.bo.EnquiryLogReqBO;
import com.zenronix.enquiry.api.bo.PurchaseExecutePackBo;
import com.zenronix.enquiry.busi.api.BaseAllOperLogBusiService;
import com.zenronix.enquiry.busi.api.PurchaseExecuteBillAddOrUpdateBusiService;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Holds the validation for purchase execute bills and their temporary items, plus the phase and
 * operation logging for saving and deleting them.
 */
@Service
public class PurchaseExecuteBillAddOrUpdateBusiServiceImpl implements PurchaseExecuteBillAddOrUpdateBusiService {

    @Autowired
    private ExecuteItemMapper executeItemMapper;

    @Autowired
    private BaseAllOperLogBusiService baseAllOperLogBusiService;

    /**
     * Validates a bill add or update request and throws BusinessException at the first rule that
     * fails. The checks run in order, so a caller sees only one message per call.
     */
    public void checkExecuteBill(AddOrUpdatePurchaseExecuteBillReqBO reqBO) {
        if (reqBO == null) {
            throw new BusinessException("7777", "执行单新增/更新入参不可为空");
        }
        if (StringUtils.isEmpty(reqBO.getExecuteName())) {
            throw new BusinessException("7777", "执行单新增/更新入参执行单名称[executeName]不可为空");
        }
        if (reqBO.getExecuteTempId() == null) {
            throw new BusinessException("7777", "执行单新增/更新入参执行单临时id[executeTempId]不可为空");
        }
        if (StringUtils.isEmpty(reqBO.getExecuteCode())) {
            throw new BusinessException("7777", "执行单新增/更新入参执行单编码[executeCode]不可为空");
        }
        // Zero is rejected along with negatives, so each of these day and count values must be at
        // least 1.
        if (reqBO.getQuoteTimeDaysAppr() == null || reqBO.getQuoteTimeDaysAppr() <= 0) {
            throw new BusinessException("7777", "执行单新增/更新入参审批完成后天数[quoteTimeDaysAppr]不可为空或小于0");
        }
        if (reqBO.getQuoteTimeDays() == null || reqBO.getQuoteTimeDays() <= 0) {
            throw new BusinessException("7777", "执行单新增/更新入参开始后天数[quoteTimeDays]不可为空或小于0");
        }
        if (StringUtils.isEmpty(reqBO.getQuoteTimeAppr())) {
            throw new BusinessException("7777", "执行单新增/更新入参审批完成后时间[QuoteTimeAppr]不可为空");
        }
        if (StringUtils.isEmpty(reqBO.getQuoteTime())) {
            throw new BusinessException("7777", "执行单新增/更新入参开始后时间[quoteTime]不可为空");
        }
        if (reqBO.getPutShelfDays() == null || reqBO.getPutShelfDays() <= 0) {
            throw new BusinessException("7777", "执行单新增/更新入参上架周期[putShelfDays]不可为空或小于0");
        }
        if (reqBO.getAccountCurrency() == null) {
            throw new BusinessException("7777", "执行单新增/更新入参结算币种[accountCurrency]不可为空");
        }
        if (StringUtils.isEmpty(reqBO.getConfirmDealType())) {
            throw new BusinessException("7777", "执行单新增/更新入参确认成交方式[confirmDealType]不可为空");
        }
        if (reqBO.getExecuteType() == null ) {
            throw new BusinessException("7777", "执行单新增/更新入参执行方式[executeType]不可为空");
        }
        if (reqBO.getLeastQuoteNumber() == null || reqBO.getLeastQuoteNumber() <= 0) {
            throw new BusinessException("7777", "执行单新增/更新入参需要最低报价家数[leastQuoteNumber]不可为空或小于0");
        }
        ExecuteItemPO qryPlanItemPo = new ExecuteItemPO();
        qryPlanItemPo.setExecuteTempId(reqBO.getExecuteTempId());
        qryPlanItemPo.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        // Items are looked up by the temporary id and only rows not marked deleted count. A bill
        // with no live items fails with code 8888 rather than 7777.
        List<ExecuteItemPO> executeItemPOList = executeItemMapper.getTempList(qryPlanItemPo);
        if (CollectionUtils.isEmpty(executeItemPOList)) {
            throw new BusinessException("8888", "执行单明细不可以为空");
        }
        if ("1".equals(reqBO.getExecuteType())) {
            if (reqBO.getNeedFirstQuoteFlag() == null) {
                throw new BusinessException("7777", "执行单新增/更新入参需要首轮报价标识[needFirstQuoteFlag]不可为空");
            }
            if (reqBO.getPublishBudgetFlag() == null) {
                throw new BusinessException("7777", "执行单新增/更新入参需要预算信息是否公布[publishBudgetFlag]不可为空");
            }
        }
        if ("2".equals(reqBO.getExecuteType())) {
            if (reqBO.getBondFlag() == null) {
                throw new BusinessException("7777", "竞价执行单新增/更新入参是否需要保证金[bondFlag]不可为空");
            }
            // The bond flag is known to be non-null from the check above, so unboxing it for the
            // comparison cannot fail. Only flag 1 requires a proportion.
            if (reqBO.getBondFlag() == 1 && reqBO.getBondProportion() == null) {
                throw new BusinessException("7777", "竞价执行单新增/更新入参需要保证金缴纳比例[bondProportion]不可为空");
            }
            if (reqBO.getTimeDelayFlag() == null) {
                throw new BusinessException("7777", "竞价执行单新增/更新入参延时标识[timeDelayFlag]不可为空");
            }
        }
        if ("2".equals(reqBO.getExecuteType()) && CollectionUtils.isEmpty(reqBO.getPackBoList())) {
            throw new BusinessException("7777", "执行单竞价需要添加包件信息");
        }
        // Calling size() is safe here because line 105 already threw for a type "2" bill with no
        // packs. Unless the deal type is "1", a type "2" bill may carry exactly one pack.
        if ("2".equals(reqBO.getExecuteType()) && !"1".equals(reqBO.getConfirmDealType()) && reqBO.getPackBoList().size() > 1) {
            throw new BusinessException("7777", "执行单竞价整单只可以添加一个包件信息");
        }
        // Only bills that are not type "2" can reach this point without packs. They skip all
        // pack-to-item matching.
        if (CollectionUtils.isEmpty(reqBO.getPackBoList())) {
            return;
        }
        Set<String> executeItemPackCodeSet = new HashSet<>();
        List<String> executeItemPack = new ArrayList<>();
        List<String> notExecuteItemPack = new ArrayList<>();
        List<String> executePackCode = new ArrayList<>();
        for (PurchaseExecutePackBo purchaseExecutePackBo : reqBO.getPackBoList()) {
            if (StringUtils.isEmpty(purchaseExecutePackBo.getPackCode())) {
                throw new BusinessException("7777", "竞价执行单新增/更新入参包件-包件编号[packCode]不可为空");
            }
            executePackCode.add(purchaseExecutePackBo.getPackCode());
        }
        // Items with no pack code and items whose code is not among the request's packs go into
        // separate lists. Both lists report the item's jhmxbh, not its pack.
        for (ExecuteItemPO executeItemPO : executeItemPOList) {
            if (StringUtils.isEmpty(executeItemPO.getPackCode())) {
                executeItemPack.add(executeItemPO.getJhmxbh());
            } else if (!executePackCode.contains(executeItemPO.getPackCode())) {
                notExecuteItemPack.add(executeItemPO.getJhmxbh());
            }
            executeItemPackCodeSet.add(executeItemPO.getPackCode());
        }
        if ("1".equals(reqBO.getConfirmDealType()) && !CollectionUtils.isEmpty(executeItemPack)) {
            throw new BusinessException("7777", "竞价执行单新增/更新明细" + executeItemPack + "没有在包件中");
        }
        // With confirm type "1", line 132 has already rejected items without a pack code, so this
        // set holds only real codes. Every item must name a listed pack, and every listed pack
        // must be used by at least one item. Example: packs [A, B] with items coded A and A give a
        // set of size 1 against 2 packs, so the request is rejected.
        if ("1".equals(reqBO.getConfirmDealType()) && (!CollectionUtils.isEmpty(notExecuteItemPack) || executeItemPackCodeSet.size() != reqBO.getPackBoList().size())) {
            throw new BusinessException("7777", "竞价执行单新增/更新明细的包件" + executeItemPackCodeSet + "与包件信息" + executePackCode + "不符");
        }
    }

    /**
     * Validates a request to change temporary execute items before the operation is applied.
     */
    public void checkUpdateTempItem(AddOrUpdatePurchaseExecuteItemReqBO reqBO) {
        if (reqBO == null) {
            throw new BusinessException("8888", "入参不可以为空");
        }
        if (reqBO.getOperationType() == null) {
            throw new BusinessException("8888", "入参操作类型[operationType]不可以为空");
        }
        // Operation type 4 is the only type that may arrive with an empty item list.
        if (reqBO.getOperationType() != 4 && CollectionUtils.isEmpty(reqBO.getExecuteItemBoList())) {
            throw new BusinessException("8888", "入参操作明细[executeItemBoList]不可以为空");
        }
        // Types 2 and 3 need both the temporary id and a pack code, and types 4 and 5 need only
        // the temporary id. Type 1 needs neither, and any other value is rejected.
        if (reqBO.getOperationType() == 2 || reqBO.getOperationType() == 3) {
            if (reqBO.getExecuteTempId() == null) {
                throw new BusinessException("8888", "入参执行单临时id[executeTempId]不可以为空");
            }
            if (StringUtils.isEmpty(reqBO.getPackCode())) {
                throw new BusinessException("8888", "添加包件入参包件编号[packCode]不可以为空");
            }
        } else if (reqBO.getOperationType() == 4 || reqBO.getOperationType() == 5) {
            if (reqBO.getExecuteTempId() == null) {
                throw new BusinessException("8888", "入参执行单临时id[executeTempId]不可以为空");
            }
        } else if (reqBO.getOperationType() != 1) {
            throw new BusinessException("8888", "入参操作类型[operationType]不可以为[ 1：添加明细，2：添加新包件，3：包件删除明细，4：删除明细]以外数据");
        }
    }


    /**
     * 保存执行单操作日志
     */
    private void saveExecuteLog(AddOrUpdatePurchaseExecuteBillReqBO reqBO, Long executeId, List<Long> executeItemIdList, String status, int dealResult) {
        //保存执行单阶段参数
        BasePhaseReqBO executePhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBO, executePhaseReqBO);
        executePhaseReqBO.setBusiType("1");
        executePhaseReqBO.setStepNum(EnquiryConstant.BasPhaseExecute.START);
        // executeId must not be null, since it is converted to a string for the relate id.
        executePhaseReqBO.setRelateId(executeId.toString());
        executePhaseReqBO.setStatus(status);
        //保存采购人阶段和操作日志
        BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBO, demanderPhaseReqBO);
        demanderPhaseReqBO.setBusiType("2");
        demanderPhaseReqBO.setStepNum(EnquiryConstant.BasPhaseCompete.FOUR);
        demanderPhaseReqBO.setExecuteItemIdList(executeItemIdList);
        demanderPhaseReqBO.setStatus(status);
        BaseAllOperLogReqBO allOperLogReqBO = null;
        // Only a dealResult of 2 adds the general operation log. Otherwise that part is passed to
        // the log service as null.
        if (dealResult == 2) {
            allOperLogReqBO = new BaseAllOperLogReqBO();
            BeanUtil.copyProperties(reqBO, allOperLogReqBO);
            allOperLogReqBO.setOperateBusiEnum(EnquiryEnumConstant.AllOperateBusiEnum.TYPE1201);
            allOperLogReqBO.setExecuteItemIdList(executeItemIdList);
        }
        //状态为完成时另记执行单操作日志
        BaseAllOperLogReqBO allExecuteOperLogReqBO = null;
        // A finished status also writes an execute-specific operation log alongside the phase
        // records.
        if (EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode().equals(status)) {
            allExecuteOperLogReqBO = new BaseAllOperLogReqBO();
            BeanUtil.copyProperties(reqBO, allExecuteOperLogReqBO);
            allExecuteOperLogReqBO.setExecuteOperateBusiEnum(EnquiryEnumConstant.AllExecuteOperateBusiEnum.TYPE101);
            allExecuteOperLogReqBO.setExecuteItemIdList(executeItemIdList);
        }
        EnquiryLogReqBO enquiryLogReqBO = EnquiryLogReqBO.builder()
                .executePhaseReqBO(executePhaseReqBO)
                .demanderPhaseReqBO(demanderPhaseReqBO)
                .allOperLogReqBO(allOperLogReqBO)
                .allExecuteOperLogReqBO(allExecuteOperLogReqBO)
                .build();
        BaseAllOperLogRspBO logRspBO = baseAllOperLogBusiService.saveAllOperateLog(enquiryLogReqBO);
        // Any response code other than "0000" becomes an exception, so the caller does not carry
        // on as if the log had been saved.
        if (!"0000".equals(logRspBO.getRespCode())) {
            throw new BusinessException("8888", logRspBO.getRespDesc());
        }
    }

    /**
     * 保存删除执行单操作日志
     */
    private void saveDeleteExecuteLog(DeletePurchaseExecuteBillReqBO reqBO, Long executeId, List<Long> executeItemIdList, int dealResult) {
        //保存执行单阶段参数
        BasePhaseReqBO executePhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBO, executePhaseReqBO);
        executePhaseReqBO.setBusiType("1");
        executePhaseReqBO.setStepNum(EnquiryConstant.BasPhaseExecute.FINISH);
        executePhaseReqBO.setRemark("执行单删除");
        executePhaseReqBO.setRelateId(executeId.toString());
        // Deleting a bill records its execute phase in the exception state and puts the purchaser
        // phase back to not started.
        executePhaseReqBO.setStatus(EnquiryEnumConstant.BasPhaseStatusEnum.EXCEPT.getCode());
        //保存采购人阶段和操作日志
        BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBO, demanderPhaseReqBO);
        demanderPhaseReqBO.setBusiType("2");
        demanderPhaseReqBO.setStepNum(EnquiryConstant.BasPhaseCompete.FOUR);
        demanderPhaseReqBO.setExecuteItemIdList(executeItemIdList);
        demanderPhaseReqBO.setStatus(EnquiryEnumConstant.BasPhaseStatusEnum.NOSTART.getCode());
        BaseAllOperLogReqBO allOperLogReqBO = null;
        if (dealResult == 2) {
            allOperLogReqBO = new BaseAllOperLogReqBO();
            BeanUtil.copyProperties(reqBO, allOperLogReqBO);
            allOperLogReqBO.setOperateBusiEnum(EnquiryEnumConstant.AllOperateBusiEnum.TYPE1202);
            allOperLogReqBO.setExecuteItemIdList(executeItemIdList);
        }
        EnquiryLogReqBO enquiryLogReqBO = EnquiryLogReqBO.builder()
                .executePhaseReqBO(executePhaseReqBO)
                .demanderPhaseReqBO(demanderPhaseReqBO)
                .allOperLogReqBO(allOperLogReqBO)
                .build();
        BaseAllOperLogRspBO logRspBO = baseAllOperLogBusiService.saveAllOperateLog(enquiryLogReqBO);
        if (!"0000".equals(logRspBO.getRespCode())) {
            throw new BusinessException("8888", logRspBO.getRespDesc());
        }
    }

    /**
     * 保存删除执行单明细操作日志
     */
    private void saveDeleteExecuteItemLog(AddOrUpdatePurchaseExecuteBillReqBO reqBO, Long executeId, List<Long> executeItemIdList) {

        //保存采购人阶段和操作日志
        BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBO, demanderPhaseReqBO);
        demanderPhaseReqBO.setBusiType("2");
        demanderPhaseReqBO.setStepNum(EnquiryConstant.BasPhaseCompete.FOUR);
        demanderPhaseReqBO.setExecuteItemIdList(executeItemIdList);
        demanderPhaseReqBO.setStatus(EnquiryEnumConstant.BasPhaseStatusEnum.NOSTART.getCode());
        BaseAllOperLogReqBO allOperLogReqBO = null;
        allOperLogReqBO = new BaseAllOperLogReqBO();
        BeanUtil.copyProperties(reqBO, allOperLogReqBO);
        allOperLogReqBO.setOperateBusiEnum(EnquiryEnumConstant.AllOperateBusiEnum.TYPE1202);
        allOperLogReqBO.setExecuteItemIdList(executeItemIdList);
        // Deleting items passes no execute phase, so that phase is left unchanged. The general
        // operation log is always written here, with no deal-result condition.
        EnquiryLogReqBO enquiryLogReqBO = EnquiryLogReqBO.builder()
                .executePhaseReqBO(null)
                .demanderPhaseReqBO(demanderPhaseReqBO)
                .allOperLogReqBO(allOperLogReqBO)
                .build();
        BaseAllOperLogRspBO logRspBO = baseAllOperLogBusiService.saveAllOperateLog(enquiryLogReqBO);
        if (!"0000".equals(logRspBO.getRespCode())) {
            throw new BusinessException("8888", logRspBO.getRespDesc());
        }
    }

}
