/*
 * Validates a plan-order request received over HTTP POST and saves it as a header row, its detail
 * lines, attachments, supplier links, a status-node log entry and an operation log entry.
 * savePlanOrder checks each request block in turn and builds every persistence object in memory,
 * taking each row key from SeqIdCreateService. Only then does it call the mappers, so a validation
 * failure returns before anything is written. The header object is filled by successive BeanUtils
 * copies from the request, purchase, settlement and other-info blocks, then by explicit setters.
 * Amounts and quantities are stored as longs scaled by 10000, and any exception in the main body
 * is logged and turned into an error response.
 */
package com.zenronix.enquiry.service.atom.plan.impl;

import com.zenronix.enquiry.api.plan.BmSavePlanOrderService;
import com.zenronix.enquiry.api.plan.bo.BmPlanAttachmentBO;
import com.zenronix.enquiry.api.plan.bo.BmPlanOrderDetailBO;
import com.zenronix.enquiry.api.plan.bo.BmPlanOtherInfoBO;
import com.zenronix.enquiry.api.plan.bo.BmPlanPurchaseInfoBO;
import com.zenronix.enquiry.api.plan.bo.BmPlanSettleInfoBO;
import com.zenronix.enquiry.api.plan.bo.BmPlanSupplierInfoBO;
import com.zenronix.enquiry.api.plan.bo.BmSavePlanOrderReqBO;
import com.zenronix.enquiry.api.plan.bo.BmSavePlanOrderRspBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.CAllOperLogMapper;
import com.zenronix.enquiry.dao.CPlanStatusNodeLogMapper;
import com.zenronix.enquiry.dao.DPlanItemMaterialMapper;
import com.zenronix.enquiry.dao.DPlanMaterialMapper;
import com.zenronix.enquiry.dao.RPlanAttachmentInfoMapper;
import com.zenronix.enquiry.dao.RPlanSupplierRelMapper;
import com.zenronix.enquiry.po.CAllOperLogPO;
import com.zenronix.enquiry.po.CPlanStatusNodeLogPO;
import com.zenronix.enquiry.po.DPlanItemMaterialPO;
import com.zenronix.enquiry.po.DPlanMaterialPO;
import com.zenronix.enquiry.po.RPlanAttachmentInfoPO;
import com.zenronix.enquiry.po.RPlanSupplierRelPO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The class-level path plus "savePlanOrder" forms the endpoint URL; the path is the interface's
 * fully qualified name behind a group and version prefix.
 */
@RestController
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.plan.BmSavePlanOrderService")
public class BmSavePlanOrderServiceImpl implements BmSavePlanOrderService {

    private static final Logger log = LoggerFactory.getLogger(BmSavePlanOrderServiceImpl.class);

    /**
     * Called once for every generated key: one plan ID, one per supplier, one per detail line, one
     * per attachment, and one each for the two log rows.
     */
    @Autowired
    SeqIdCreateService seqIdCreateService;

    @Autowired
    private DPlanMaterialMapper dPlanMaterialMapper;

    @Autowired
    private DPlanItemMaterialMapper dPlanItemMaterialMapper;

    @Autowired
    private RPlanAttachmentInfoMapper rPlanAttachmentInfoMapper;

    @Autowired
    private RPlanSupplierRelMapper rPlanSupplierRelMapper;

    @Autowired
    private CAllOperLogMapper cAllOperLogMapper;

    @Autowired
    private CPlanStatusNodeLogMapper cPlanStatusNodeLogMapper;

    /**
     * Failures are reported through the response rather than thrown: respCode is RESP_CODE_ERROR
     * with a reason, or RESP_CODE_SUCCESS with planId and planCode set.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @PostMapping(value = "savePlanOrder")
    public BmSavePlanOrderRspBO savePlanOrder(@RequestBody BmSavePlanOrderReqBO bmSavePlanOrderReqBO) {
        BmSavePlanOrderRspBO bmSavePlanOrderRspBO = new BmSavePlanOrderRspBO();
        // Runs before the try block, so a null request body throws out of the method instead of
        // producing an error response.
        log.info("入参数据：bmSavePlanOrderReqBO=" + bmSavePlanOrderReqBO.toString());
        // Header check: unit, department and operator IDs must be non-null, and unit name,
        // department name, plan code, plan name, operator name and createDate must be non-empty
        // strings.
        if (bmSavePlanOrderReqBO.getPlanUnit() == null || bmSavePlanOrderReqBO.getPlanUnitName() == null || bmSavePlanOrderReqBO.getPlanUnitName().length() == 0
                || bmSavePlanOrderReqBO.getPlanDepart() == null || bmSavePlanOrderReqBO.getPlanDepartName() == null || bmSavePlanOrderReqBO.getPlanDepartName().length() == 0
                || bmSavePlanOrderReqBO.getPlanCode() == null || bmSavePlanOrderReqBO.getPlanCode().length() == 0 || bmSavePlanOrderReqBO.getPlanName() == null
                || bmSavePlanOrderReqBO.getPlanName().length() == 0 || bmSavePlanOrderReqBO.getOperId() == null || bmSavePlanOrderReqBO.getOperName() == null
                || bmSavePlanOrderReqBO.getOperName().length() == 0 || bmSavePlanOrderReqBO.getCreateDate() == null || bmSavePlanOrderReqBO.getCreateDate().length() == 0) {
            log.error("计划单创建失败: 入参数据bmSavePlanOrderReqBO参数不全");
            bmSavePlanOrderRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            bmSavePlanOrderRspBO.setRespDesc("计划单创建失败: 入参数据bmSavePlanOrderReqBO参数不全");
            return bmSavePlanOrderRspBO;
        }
        // These objects are collected across the whole method and handed to the mappers only at
        // the end.
        DPlanMaterialPO dPlanMaterialPO = new DPlanMaterialPO();
        List<DPlanItemMaterialPO> dPlanItemMaterialPOList = new ArrayList<>();

        List<RPlanSupplierRelPO> rPlanSupplierRelPOList = new ArrayList<>();
        CPlanStatusNodeLogPO cPlanStatusNodeLogPO = new CPlanStatusNodeLogPO();

        // One timestamp shared by the header, the detail lines and both log rows, so they all
        // carry the same instant.
        Date now = new Date();
        Long operId = bmSavePlanOrderReqBO.getOperId();
        String operName = bmSavePlanOrderReqBO.getOperName();

        try {
            // Text that the yyyy-MM-dd pattern cannot parse throws ParseException, which the catch
            // block turns into a generic failure. The parsed value is used only as the
            // attachments' create time.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date createTime = simpleDateFormat.parse(bmSavePlanOrderReqBO.getCreateDate());
            SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
            seqEnquiryReqBO.setSystemId("ZH01");
            seqEnquiryReqBO.setSeqType("1"); //计划ID
            // The plan ID is drawn before the nested blocks are checked, so a request rejected
            // later still uses up a sequence value. The same ID is set on every child row and log
            // entry.
            Long planId = seqIdCreateService.getSeqId(seqEnquiryReqBO).getDocId();
            //计划单基本信息
            dPlanMaterialPO.setPlanId(planId);
            // Copies every same-named property from the request onto the header. Later copies from
            // the purchase, settlement and other-info blocks overwrite matching properties, and
            // the explicit setters below take precedence over all of them.
            BeanUtils.copyProperties(bmSavePlanOrderReqBO, dPlanMaterialPO);
            dPlanMaterialPO.setCreateUserId(operId);
            dPlanMaterialPO.setCreateUserName(operName);
            dPlanMaterialPO.setCreateTime(now);
            //关联供应商信息
            BmPlanPurchaseInfoBO bmPlanPurchaseInfoBO = bmSavePlanOrderReqBO.getPlanPurchaseInfo();
            // Purchase check: account, delivery-date method, arrival time slot, purchase method
            // and category must be non-null. Account name, arrival date and delivery address must
            // be non-empty. The supplier list must be present but may be empty.
            if (bmPlanPurchaseInfoBO.getPurchaseAccount() == null || bmPlanPurchaseInfoBO.getPurchaseAccountName() == null
                    || bmPlanPurchaseInfoBO.getPurchaseAccountName().length() == 0 || bmPlanPurchaseInfoBO.getDeliveryDateMethod() == null
                    || bmPlanPurchaseInfoBO.getReqArrivalDate() == null || bmPlanPurchaseInfoBO.getReqArrivalDate().length() == 0
                    || bmPlanPurchaseInfoBO.getReqArrivalTimeInt() == null || bmPlanPurchaseInfoBO.getDeliveryAddr() == null
                    || bmPlanPurchaseInfoBO.getDeliveryAddr().length() == 0 || bmPlanPurchaseInfoBO.getPurchaseMethod() == null
                    || bmPlanPurchaseInfoBO.getPurchaseCategory() == null || bmPlanPurchaseInfoBO.getSupplierTendencyList() == null) {
                log.error("计划单创建失败: 采购信息参数不全");
                bmSavePlanOrderRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                bmSavePlanOrderRspBO.setRespDesc("计划单创建失败,采购信息参数不全");
                return bmSavePlanOrderRspBO;
            }
            List<BmPlanSupplierInfoBO> bmPlanSupplierInfoList = bmPlanPurchaseInfoBO.getSupplierTendencyList();
            // Each supplier needs an ID and a non-empty name, and the first bad entry rejects the
            // whole request. Each valid supplier becomes a link row with its own sequence ID.
            for (BmPlanSupplierInfoBO bmPlanSupplierInfo : bmPlanSupplierInfoList) {
                if (bmPlanSupplierInfo.getSupplierId() == null || bmPlanSupplierInfo.getSupplierName() == null || bmPlanSupplierInfo.getSupplierName().length() == 0) {
                    log.error("计划单创建失败: 供应商信息参数不全");
                    bmSavePlanOrderRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    bmSavePlanOrderRspBO.setRespDesc("计划单创建失败,供应商信息参数不全");
                    return bmSavePlanOrderRspBO;
                }
                RPlanSupplierRelPO rPlanSupplierRelPO = new RPlanSupplierRelPO();
                rPlanSupplierRelPOList.add(rPlanSupplierRelPO);
                rPlanSupplierRelPO.setPlanId(planId);
                SeqEnquiryReqBO planOrderSupplierRelReqBO = new SeqEnquiryReqBO();
                planOrderSupplierRelReqBO.setSystemId("ZH01");
                planOrderSupplierRelReqBO.setSeqType("99"); //计划单供应商关联ID
                rPlanSupplierRelPO.setPlanSupplierRelId(seqIdCreateService.getSeqId(planOrderSupplierRelReqBO).getDocId());
                rPlanSupplierRelPO.setSupplierId(bmPlanSupplierInfo.getSupplierId());
                rPlanSupplierRelPO.setSupplierName(bmPlanSupplierInfo.getSupplierName());
                //采购信息
                BeanUtils.copyProperties(bmPlanPurchaseInfoBO, dPlanMaterialPO);
                // The purchase fields are copied inside the supplier loop, so they reach the
                // header once per supplier with the same values, and not at all when the supplier
                // list is empty. docStatus takes the purchase method as is, and docType takes its
                // toString form.
                dPlanMaterialPO.setDocStatus(bmPlanPurchaseInfoBO.getPurchaseMethod());
                // intValue converts the request's numeric wrappers to the header's ints; null was
                // already ruled out by the purchase check.
                dPlanMaterialPO.setDeliveryDateMethod(bmPlanPurchaseInfoBO.getDeliveryDateMethod().intValue());

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                dPlanMaterialPO.setReqArrivalDate(sdf.parse(bmPlanPurchaseInfoBO.getReqArrivalDate()));
                dPlanMaterialPO.setReqArrivalTimeInt(bmPlanPurchaseInfoBO.getReqArrivalTimeInt().intValue());
                dPlanMaterialPO.setDocType(bmPlanPurchaseInfoBO.getPurchaseMethod().toString());
            }

            //结算信息
            BmPlanSettleInfoBO bmPlanSettleInfoBO = bmSavePlanOrderReqBO.getPlanSettleInfo();
            // Settlement check: invoice ID and invoice title must be non-empty, and invoice type,
            // pay channel and pay type must be non-null.
            if (bmPlanSettleInfoBO.getInvoiceId() == null || bmPlanSettleInfoBO.getInvoiceId().length() == 0 || bmPlanSettleInfoBO.getInvoiceTitle() == null
                    || bmPlanSettleInfoBO.getInvoiceTitle().length() == 0 || bmPlanSettleInfoBO.getInvoiceType() == null || bmPlanSettleInfoBO.getInvoiceTitle().length() == 0
                    || bmPlanSettleInfoBO.getPayChannel() == null || bmPlanSettleInfoBO.getInvoiceTitle().length() == 0 || bmPlanSettleInfoBO.getPayType() == null
                    || bmPlanSettleInfoBO.getInvoiceTitle().length() == 0) {
                log.error("计划单创建失败: 结算信息参数不全");
                bmSavePlanOrderRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                bmSavePlanOrderRspBO.setRespDesc("计划单创建失败,结算信息参数不全");
                return bmSavePlanOrderRspBO;
            }
            BeanUtils.copyProperties(bmPlanSettleInfoBO, dPlanMaterialPO);

            //其他信息
            if (bmSavePlanOrderReqBO.getPlanOtherInfo() != null) {
                // Other info is optional. When it is present, isApprove must be exactly "0" or
                // "1"; a null isApprove throws inside equals and ends in the catch block's generic
                // failure.
                BmPlanOtherInfoBO bmPlanOtherInfoBO = bmSavePlanOrderReqBO.getPlanOtherInfo();
                if (bmPlanOtherInfoBO.getIsApprove().equals("0") || bmPlanOtherInfoBO.getIsApprove().equals("1")) {
                    //是否审批 0不审批 1审批
                    BeanUtils.copyProperties(bmSavePlanOrderReqBO.getPlanOtherInfo(), dPlanMaterialPO);
                } else {
                    log.error("计划单创建失败: 是否需要审批参数错误");
                    bmSavePlanOrderRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    bmSavePlanOrderRspBO.setRespDesc("计划单创建失败,其他信息是否需要审批参数参数有误");
                    return bmSavePlanOrderRspBO;
                }
            }

            // These run after all the copies, so the fixed values and the plan unit and department
            // win over same-named properties copied from the request blocks.
            dPlanMaterialPO.setValidStatus(1);
            dPlanMaterialPO.setPurchaseId(bmSavePlanOrderReqBO.getPlanUnit());
            dPlanMaterialPO.setPurchaseName(bmSavePlanOrderReqBO.getPlanUnitName());
            // The same 1201 is written to the status log and to every detail line, keeping the
            // header's business status consistent with them.
            dPlanMaterialPO.setBusiStatus(1201);
            dPlanMaterialPO.setBusiType("1");
            dPlanMaterialPO.setPlanDepart(bmSavePlanOrderReqBO.getPlanDepart());
            dPlanMaterialPO.setPlanDepartName(bmSavePlanOrderReqBO.getPlanDepartName());

            //计划单状态节点日志
            SeqEnquiryReqBO planNodeRel = new SeqEnquiryReqBO();
            // The status-node log records the creation step. Its nodeStatus 1101 matches the
            // string "1101" set on each detail line.
            planNodeRel.setSystemId("ZH01");
            planNodeRel.setSeqType("99"); //计划单状态ID
            cPlanStatusNodeLogPO.setPlanNodeRelId(seqIdCreateService.getSeqId(planNodeRel).getDocId());
            cPlanStatusNodeLogPO.setPlanId(planId);
            cPlanStatusNodeLogPO.setPlanCode(bmSavePlanOrderReqBO.getPlanCode());
            cPlanStatusNodeLogPO.setBusiStatusId(1201);
            cPlanStatusNodeLogPO.setBusiStatusName("计划单创建");
            cPlanStatusNodeLogPO.setNodeName("计划单编制中");
            cPlanStatusNodeLogPO.setPlanProType(1001);
            cPlanStatusNodeLogPO.setCreateTime(now);
            cPlanStatusNodeLogPO.setOperId(operId);
            cPlanStatusNodeLogPO.setOperName(operName);
            cPlanStatusNodeLogPO.setOperBehavior("计划单创建");
            cPlanStatusNodeLogPO.setRemark("计划单创建");
            cPlanStatusNodeLogPO.setOperTime(now);
            cPlanStatusNodeLogPO.setNodeStatus(1101);//计划单编制
            cPlanStatusNodeLogPO.setDocStatusName("草稿");

            //操作日志
            CAllOperLogPO cAllOperLogPO = new CAllOperLogPO();
            // Reuses the same request object. Setting the same system ID and seqType "99" again
            // leaves it unchanged, but the next call still returns a fresh sequence value for the
            // log row's hisId.
            planNodeRel.setSystemId("ZH01");
            planNodeRel.setSeqType("99"); //操作日志id
            cAllOperLogPO.setHisId(seqIdCreateService.getSeqId(planNodeRel).getDocId());
            cAllOperLogPO.setDocId(planId);
            cAllOperLogPO.setOperLink("计划单创建");
            cAllOperLogPO.setOperId(operId);
            cAllOperLogPO.setOperName(operName);
            cAllOperLogPO.setOperOrgId(bmSavePlanOrderReqBO.getPlanDepart());
            cAllOperLogPO.setOperOrgName(bmSavePlanOrderReqBO.getPlanDepartName());
            cAllOperLogPO.setOperBehavior("计划单创建");
            cAllOperLogPO.setRemark("计划单创建成功");
            cAllOperLogPO.setOperTime(now);
            cAllOperLogPO.setArrivalTime(now);

            //保存计划单明细
            BigDecimal budgetAmountB = new BigDecimal("0");
            // budgetAmountB is a running total of the scaled detail amounts and becomes the
            // header's budgetAmount; with no detail lines it stays 0.
            if (CollectionUtils.isNotEmpty(bmSavePlanOrderReqBO.getPlanDetailList())) {
                for (BmPlanOrderDetailBO bmPlanOrderDetailBO : bmSavePlanOrderReqBO.getPlanDetailList()) {
                    // Each detail line needs all of these fields. One incomplete line rejects the
                    // whole request, and nothing has been inserted at that point.
                    if (bmPlanOrderDetailBO.getMaterialId() == null || bmPlanOrderDetailBO.getMaterialId().length() == 0 ||
                            bmPlanOrderDetailBO.getMaterialName() == null || bmPlanOrderDetailBO.getMaterialName().length() == 0 ||
                            bmPlanOrderDetailBO.getMaterialClassId() == null || bmPlanOrderDetailBO.getMaterialClassId().length() == 0 ||
                            bmPlanOrderDetailBO.getUnitName() == null || bmPlanOrderDetailBO.getUnitName().length() == 0 ||
                            bmPlanOrderDetailBO.getUnitNameInfo() == null || bmPlanOrderDetailBO.getUnitNameInfo().length() == 0 ||
                            bmPlanOrderDetailBO.getBudgetAmount() == null || bmPlanOrderDetailBO.getRequireNumber() == null ||
                            bmPlanOrderDetailBO.getBudgetPrice() == null) {
                        log.error("计划单创建失败: 计划单明细参数不全");
                        bmSavePlanOrderRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        bmSavePlanOrderRspBO.setRespDesc("计划单创建失败,计划单明细参数不全");
                        return bmSavePlanOrderRspBO;
                    }
                    DPlanItemMaterialPO dPlanItemMaterialPO = new DPlanItemMaterialPO();
                    BeanUtils.copyProperties(bmPlanOrderDetailBO, dPlanItemMaterialPO);
                    // The stored amount is recomputed from price times quantity, and the request's
                    // own budgetAmount is only null-checked. Example: price 12.5 and quantity 3
                    // give 12.5 × 3 × 10000 = 375000. longValue drops any fraction left after
                    // scaling, so digits beyond the fourth decimal place are lost.
                    dPlanItemMaterialPO.setBudgetAmount(bmPlanOrderDetailBO.getBudgetPrice().multiply(bmPlanOrderDetailBO.getRequireNumber()).multiply(new BigDecimal("10000")).longValue());
                    // Quantity 3 is stored as 30000 and price 12.5 as 125000, both with four
                    // implied decimal places.
                    dPlanItemMaterialPO.setRequireNumber(bmPlanOrderDetailBO.getRequireNumber().multiply(new BigDecimal("10000")).longValue());
                    dPlanItemMaterialPO.setBudgetPrice(bmPlanOrderDetailBO.getBudgetPrice().multiply(new BigDecimal("10000")).longValue());

                    SeqEnquiryReqBO planOrderDetailReq = new SeqEnquiryReqBO();
                    planOrderDetailReq.setSystemId("ZH01");
                    planOrderDetailReq.setSeqType("11"); //计划单明细id

                    dPlanItemMaterialPO.setPlanItemId(seqIdCreateService.getSeqId(planOrderDetailReq).getDocId());
                    dPlanItemMaterialPO.setPlanCode(bmSavePlanOrderReqBO.getPlanCode());
                    dPlanItemMaterialPO.setPlanId(planId);
                    dPlanItemMaterialPO.setDocStatus(1001);
                    dPlanItemMaterialPO.setBusiStatus(1201);
                    dPlanItemMaterialPO.setNodeStatus("1101");
                    dPlanItemMaterialPO.setValidStatus(1);
                    dPlanItemMaterialPO.setCreateUserId(operId);
                    dPlanItemMaterialPO.setCreateUserName(operName);
                    dPlanItemMaterialPO.setCreateTime(now);
                    dPlanItemMaterialPO.setSubmitTime(now);
                    // Summing the stored longs keeps the header total equal to the sum of the item
                    // rows; for example, lines of 375000 and 20000 give 395000.
                    budgetAmountB = budgetAmountB.add(new BigDecimal(dPlanItemMaterialPO.getBudgetAmount().toString()));
                    dPlanItemMaterialPOList.add(dPlanItemMaterialPO);
                }
                // Logged only when detail lines exist; an empty or null detail list skips straight
                // to the header total.
                log.info("dPlanItemMaterialPOList:" + dPlanItemMaterialPOList.toString());
            }

            dPlanMaterialPO.setBudgetAmount(budgetAmountB.longValue());
            //保存计划单附件表
            List<RPlanAttachmentInfoPO> planAttachmentInfoList = new ArrayList<>();
            // Attachments are optional. Each gets its own sequence ID, objectType 1 and validFlag
            // "1", and points back to the plan through objectId.
            if (CollectionUtils.isNotEmpty(bmSavePlanOrderReqBO.getPlanAttachmentInfoList())) {
                for (BmPlanAttachmentBO bmPlanAttachmentInfoBO : bmSavePlanOrderReqBO.getPlanAttachmentInfoList()) {
                    RPlanAttachmentInfoPO rPlanAttachmentInfoPO = new RPlanAttachmentInfoPO();

                    BeanUtils.copyProperties(bmPlanAttachmentInfoBO, rPlanAttachmentInfoPO);
                    SeqEnquiryReqBO planAttachmentInfoReqBO = new SeqEnquiryReqBO();
                    planAttachmentInfoReqBO.setSystemId("ZH01");
                    planAttachmentInfoReqBO.setSeqType("99"); //计划单附件ID

                    rPlanAttachmentInfoPO.setAttachmentId(seqIdCreateService.getSeqId(planAttachmentInfoReqBO).getDocId());
                    rPlanAttachmentInfoPO.setObjectId(planId);

                    rPlanAttachmentInfoPO.setObjectType(1);
                    // Uses the date parsed from the request's createDate instead of the current
                    // time, so it falls at midnight in the default time zone, unlike the other
                    // rows' timestamps.
                    rPlanAttachmentInfoPO.setCreateTime(createTime);
                    rPlanAttachmentInfoPO.setCreateUserId(operId);
                    rPlanAttachmentInfoPO.setCreateUserName(operName);
                    rPlanAttachmentInfoPO.setValidFlag("1");
                    planAttachmentInfoList.add(rPlanAttachmentInfoPO);
                }
                log.info("planAttachmentInfoList:" + bmSavePlanOrderReqBO.getPlanAttachmentInfoList().toString());
            }

            // All writes happen here, one row per insert call: header first, then details,
            // attachments, supplier links, the status-node log and the operation log.
            dPlanMaterialMapper.insert(dPlanMaterialPO);
            for (DPlanItemMaterialPO dPlanItemMaterialPO : dPlanItemMaterialPOList) {
                dPlanItemMaterialMapper.insert(dPlanItemMaterialPO);
            }

            for (RPlanAttachmentInfoPO rPlanAttachmentInfoPO : planAttachmentInfoList) {
                rPlanAttachmentInfoMapper.insert(rPlanAttachmentInfoPO);
            }

            for (RPlanSupplierRelPO rPlanSupplierRelPO : rPlanSupplierRelPOList) {
                rPlanSupplierRelMapper.insert(rPlanSupplierRelPO);
            }
            cPlanStatusNodeLogMapper.insert(cPlanStatusNodeLogPO);
            cAllOperLogMapper.insert(cAllOperLogPO);

            bmSavePlanOrderRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            bmSavePlanOrderRspBO.setRespDesc("计划单创建成功");
            bmSavePlanOrderRspBO.setPlanId(planId);
            bmSavePlanOrderRspBO.setPlanCode(bmSavePlanOrderReqBO.getPlanCode());
            return bmSavePlanOrderRspBO;
        } catch (Exception e) {
            // Reached for anything thrown in the try body, including date parse errors,
            // sequence-service errors and mapper failures. Only e.toString() is logged, and the
            // response carries no planId.
            log.error("计划单创建失败:" + e.toString());
            bmSavePlanOrderRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            bmSavePlanOrderRspBO.setRespDesc("计划单创建失败");
        }
        // Reached only after the catch block has filled in the error response.
        return bmSavePlanOrderRspBO;

    }
}
