/*
 * Creates a draft plan order from one request: it validates the header, purchase, supplier,
 * settlement, optional other-info and detail sections in turn, and returns an error response at
 * the first gap. Every row to be written (plan header, item lines, attachments, supplier links,
 * status-node log and operation log) is built in memory first, each with an id from the sequence
 * service. The inserts then run together inside one Spring transaction. A validation failure
 * therefore writes nothing, though sequence ids already drawn stay consumed.
 */
package com.zenronix.enquiry.service.atom.plan.impl;

import com.zenronix.enquiry.api.plan.SavePlanOrderService;
import com.zenronix.enquiry.api.plan.bo.PlanAttachmentBO;
import com.zenronix.enquiry.api.plan.bo.PlanOrderDetailBO;
import com.zenronix.enquiry.api.plan.bo.PlanOtherInfoBO;
import com.zenronix.enquiry.api.plan.bo.PlanPurchaseInfoBO;
import com.zenronix.enquiry.api.plan.bo.PlanSettleInfoBO;
import com.zenronix.enquiry.api.plan.bo.PlanSupplierInfoBO;
import com.zenronix.enquiry.api.plan.bo.SavePlanOrderReqBO;
import com.zenronix.enquiry.api.plan.bo.SavePlanOrderRspBO;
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
 * @describe 计划单信息暂存操作
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.plan.SavePlanOrderService")
public class SavePlanOrderServiceImpl implements SavePlanOrderService {
    private static final Logger log = LoggerFactory.getLogger(SavePlanOrderServiceImpl.class);

    /**
     * Source of every primary key used here; each getSeqId call takes a fresh id for one row.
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

    /**
     * Receives the single status-node row that records the plan entering its first workflow node.
     */
    @Autowired
    private CPlanStatusNodeLogMapper cPlanStatusNodeLogMapper;

    /**
     * Returns a response object in every path, with error code and message on bad input or any
     * exception, and success code with plan id and code when all six kinds of insert have run.
     */
    @Transactional(rollbackFor = Exception.class)
    @PostMapping(value = "savePlanOrder")
    @Override
    public SavePlanOrderRspBO savePlanOrder(@RequestBody SavePlanOrderReqBO savePlanOrderReqBO) {
        SavePlanOrderRspBO savePlanOrderRspBO = new SavePlanOrderRspBO();
        // Logs the whole request through its toString before anything is checked, so a null
        // request fails here with an exception rather than at validation.
        log.info("入参数据：savePlanOrderReqBO=" + savePlanOrderReqBO.toString());
        // Header check: unit, department and operator ids must be non-null; their names, plan
        // code, plan name and create date must be non-empty; purchase and settle sections must be
        // present; and the detail list needs at least one entry.
        if (savePlanOrderReqBO.getPlanUnit() == null || savePlanOrderReqBO.getPlanUnitName() == null || savePlanOrderReqBO.getPlanUnitName().length() == 0 ||
                savePlanOrderReqBO.getPlanDepart() == null || savePlanOrderReqBO.getPlanDepartName() == null || savePlanOrderReqBO.getPlanDepartName().length() == 0 ||
                savePlanOrderReqBO.getPlanCode() == null || savePlanOrderReqBO.getPlanCode().length() == 0 ||
                savePlanOrderReqBO.getPlanName() == null || savePlanOrderReqBO.getPlanName().length() == 0 ||
                savePlanOrderReqBO.getOperId() == null || savePlanOrderReqBO.getOperName() == null || savePlanOrderReqBO.getOperName().length() == 0 ||
                savePlanOrderReqBO.getCreateDate() == null || savePlanOrderReqBO.getCreateDate().length() == 0 ||
                savePlanOrderReqBO.getPlanPurchaseInfo() == null || savePlanOrderReqBO.getPlanSettleInfo() == null ||
                savePlanOrderReqBO.getPlanDetailList() == null || savePlanOrderReqBO.getPlanDetailList().size() == 0
        ) {
            log.error("计划单创建失败: 入参数据savePlanOrderReqBO参数不全");
            savePlanOrderRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            savePlanOrderRspBO.setRespDesc("计划单创建失败: 入参数据BmSavePlanOrderReqBO参数不全");
            return savePlanOrderRspBO;
        }
        // These holders are filled during validation and persisted only after every check has
        // passed.
        DPlanMaterialPO dPlanMaterialPO = new DPlanMaterialPO();
        List<DPlanItemMaterialPO> dPlanItemMaterialPOList = new ArrayList<>();
        List<RPlanSupplierRelPO> rPlanSupplierRelPOList = new ArrayList<>();
        CPlanStatusNodeLogPO cPlanStatusNodeLogPO = new CPlanStatusNodeLogPO();
        // One timestamp shared by all rows created in this call, so header, items, logs and links
        // carry identical creation times.
        Date now = new Date();
        Long operId = savePlanOrderReqBO.getOperId();
        String operName = savePlanOrderReqBO.getOperName();
        try {
            // The create date must be in yyyy-MM-dd form; a ParseException lands in the catch
            // block and yields the generic failure response.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date createTime = simpleDateFormat.parse(savePlanOrderReqBO.getCreateDate());

            //计划单主表
            SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
            seqEnquiryReqBO.setSystemId("ZH01");
            seqEnquiryReqBO.setSeqType("1");
            // The plan id is drawn before the bean copy and is reused as the foreign key on every
            // child row below.
            Long planId = seqIdCreateService.getSeqId(seqEnquiryReqBO).getDocId();
            dPlanMaterialPO.setPlanId(planId);
            // Spring copies every same-named, type-compatible property; later copies from the
            // purchase, settle and other sections overwrite fields of the same name, and the
            // explicit setters after each copy win over all of them.
            BeanUtils.copyProperties(savePlanOrderReqBO, dPlanMaterialPO);
            dPlanMaterialPO.setCreateUserId(operId);
            dPlanMaterialPO.setCreateUserName(operName);
            dPlanMaterialPO.setCreateTime(now);

            //采购信息对象
            PlanPurchaseInfoBO planPurchaseInfo;
            // Purchase account, method, category, delivery-date method, arrival time and supplier
            // list must be non-null; account name, arrival date and delivery address must also be
            // non-empty.
            if (savePlanOrderReqBO.getPlanPurchaseInfo().getPurchaseAccount() == null ||
                    savePlanOrderReqBO.getPlanPurchaseInfo().getPurchaseAccountName() == null ||
                    savePlanOrderReqBO.getPlanPurchaseInfo().getPurchaseAccountName().length() == 0 ||
                    savePlanOrderReqBO.getPlanPurchaseInfo().getDeliveryDateMethod() == null ||
                    savePlanOrderReqBO.getPlanPurchaseInfo().getReqArrivalDate() == null ||
                    savePlanOrderReqBO.getPlanPurchaseInfo().getReqArrivalDate().length() == 0 ||
                    savePlanOrderReqBO.getPlanPurchaseInfo().getReqArrivalTimeInt() == null ||
                    savePlanOrderReqBO.getPlanPurchaseInfo().getDeliveryAddr() == null ||
                    savePlanOrderReqBO.getPlanPurchaseInfo().getDeliveryAddr().length() == 0 ||
                    savePlanOrderReqBO.getPlanPurchaseInfo().getPurchaseMethod() == null ||
                    savePlanOrderReqBO.getPlanPurchaseInfo().getPurchaseCategory() == null ||
                    savePlanOrderReqBO.getPlanPurchaseInfo().getSupplierTendencyList() == null) {
                log.error("计划单创建失败: 采购信息参数不全");
                savePlanOrderRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                savePlanOrderRspBO.setRespDesc("计划单创建失败,采购信息参数不全");
                return savePlanOrderRspBO;
            }
            planPurchaseInfo = savePlanOrderReqBO.getPlanPurchaseInfo();
            List<PlanSupplierInfoBO> supplierTendencyList;
            supplierTendencyList = planPurchaseInfo.getSupplierTendencyList();
            // The loop validates each supplier and builds one link row per entry; a bad entry
            // stops the whole save, even after earlier entries have been built and drawn ids.
            for (PlanSupplierInfoBO planSupplierInfoBO : supplierTendencyList) {
                if (planSupplierInfoBO.getSupplierId() == null || planSupplierInfoBO.getSupplierName() == null || planSupplierInfoBO.getSupplierName().length() == 0) {
                    log.error("计划单创建失败: 供应商信息参数不全");
                    savePlanOrderRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    savePlanOrderRspBO.setRespDesc("计划单创建失败,供应商信息参数不全");
                    return savePlanOrderRspBO;
                }
                //插入关联供应商关系表
                RPlanSupplierRelPO rPlanSupplierRelPO = new RPlanSupplierRelPO();
                // The row is added before its fields are set; this is harmless because the list
                // holds the same object that the following setters fill.
                rPlanSupplierRelPOList.add(rPlanSupplierRelPO);
                rPlanSupplierRelPO.setPlanId(planId);
                //获取seq_id
                SeqEnquiryReqBO planOrderSupplierRelReqBO = new SeqEnquiryReqBO();
                planOrderSupplierRelReqBO.setSystemId("ZH01");
                planOrderSupplierRelReqBO.setSeqType("99");
                // Each link gets its own sequence id, so N suppliers cost N calls to the sequence
                // service.
                rPlanSupplierRelPO.setPlanSupplierRelId(seqIdCreateService.getSeqId(planOrderSupplierRelReqBO).getDocId());
                rPlanSupplierRelPO.setSupplierId(planSupplierInfoBO.getSupplierId());
                rPlanSupplierRelPO.setSupplierName(planSupplierInfoBO.getSupplierName());
                //采购信息
                BeanUtils.copyProperties(planPurchaseInfo, dPlanMaterialPO);
                // Both docStatus and docType are taken from the purchase method, one as its
                // numeric value and one as its string form.
                dPlanMaterialPO.setDocStatus(planPurchaseInfo.getPurchaseMethod());
                // The request carries these as boxed numbers; intValue narrows them to the int
                // columns of the header.
                dPlanMaterialPO.setDeliveryDateMethod(planPurchaseInfo.getDeliveryDateMethod().intValue());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // The arrival date uses the same yyyy-MM-dd pattern; a malformed value raises
                // ParseException and goes to the catch block.
                dPlanMaterialPO.setReqArrivalDate(sdf.parse(planPurchaseInfo.getReqArrivalDate()));
                dPlanMaterialPO.setReqArrivalTimeInt(planPurchaseInfo.getReqArrivalTimeInt().intValue());
                dPlanMaterialPO.setDocType(planPurchaseInfo.getPurchaseMethod().toString());
            }

            //结算信息对象
            PlanSettleInfoBO planSettleInfo;
            // Settlement check: invoice id and invoice title must be non-empty; invoice type, pay
            // channel and pay type must be non-null.
            if (savePlanOrderReqBO.getPlanSettleInfo().getInvoiceId() == null ||
                    savePlanOrderReqBO.getPlanSettleInfo().getInvoiceId().length() == 0 ||
                    savePlanOrderReqBO.getPlanSettleInfo().getInvoiceTitle() == null ||
                    savePlanOrderReqBO.getPlanSettleInfo().getInvoiceTitle().length() == 0 ||
                    savePlanOrderReqBO.getPlanSettleInfo().getInvoiceType() == null ||
                    savePlanOrderReqBO.getPlanSettleInfo().getInvoiceTitle().length() == 0 ||
                    savePlanOrderReqBO.getPlanSettleInfo().getPayChannel() == null ||
                    savePlanOrderReqBO.getPlanSettleInfo().getInvoiceTitle().length() == 0 ||
                    savePlanOrderReqBO.getPlanSettleInfo().getPayType() == null ||
                    savePlanOrderReqBO.getPlanSettleInfo().getInvoiceTitle().length() == 0) {
                log.error("计划单创建失败: 结算信息参数不全");
                savePlanOrderRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                savePlanOrderRspBO.setRespDesc("计划单创建失败,结算信息参数不全");
                return savePlanOrderRspBO;
            }
            planSettleInfo = savePlanOrderReqBO.getPlanSettleInfo();
            // Settlement fields are copied after the purchase fields, so any property the two
            // sections share takes the settlement value.
            BeanUtils.copyProperties(planSettleInfo, dPlanMaterialPO);

            //其他信息
            if (savePlanOrderReqBO.getPlanOtherInfo() != null) {
                PlanOtherInfoBO planOtherInfo = savePlanOrderReqBO.getPlanOtherInfo();
                // When the other-info section is present, isApprove must be exactly "0" or "1";
                // null or any other string is rejected. When the section is absent, nothing is
                // checked or copied.
                if (!"0".equals(planOtherInfo.getIsApprove()) && !"1".equals(planOtherInfo.getIsApprove())) {
                    log.error("计划单创建失败: 是否需要审批参数错误");
                    savePlanOrderRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    savePlanOrderRspBO.setRespDesc("计划单创建失败,其他信息是否需要审批参数参数有误");
                    return savePlanOrderRspBO;
                }
                BeanUtils.copyProperties(savePlanOrderReqBO.getPlanOtherInfo(), dPlanMaterialPO);
            }
            // These explicit sets come after all bean copies, so purchaser, status, business type
            // and department always reflect the request header and fixed values, whatever the
            // sections contained.
            dPlanMaterialPO.setValidStatus(Constants.IS_VALID_Y);
            dPlanMaterialPO.setPurchaseId(savePlanOrderReqBO.getPlanUnit());
            dPlanMaterialPO.setPurchaseName(savePlanOrderReqBO.getPlanUnitName());
            dPlanMaterialPO.setBusiStatus(Integer.parseInt("1201"));
            dPlanMaterialPO.setBusiType("1");
            //计划单部门组织编号
            dPlanMaterialPO.setPlanDepart(savePlanOrderReqBO.getPlanDepart());
            //计划单部门组织名称
            dPlanMaterialPO.setPlanDepartName(savePlanOrderReqBO.getPlanDepartName());
            //计划单节点关联流转信息表对象
            SeqEnquiryReqBO planNodeRel = new SeqEnquiryReqBO();
            planNodeRel.setSystemId("ZH01");
            planNodeRel.setSeqType("99");
            // The node-log row gets its own sequence id of the same type used for supplier links
            // and attachments.
            cPlanStatusNodeLogPO.setPlanNodeRelId(seqIdCreateService.getSeqId(planNodeRel).getDocId());
            cPlanStatusNodeLogPO.setPlanId(planId);
            //计划单编号
            cPlanStatusNodeLogPO.setPlanCode(savePlanOrderReqBO.getPlanCode());
            //当前业务状态1201:计划单创建
            cPlanStatusNodeLogPO.setBusiStatusId(Integer.parseInt("1201"));
            //业务状态描述 计划单创建
            cPlanStatusNodeLogPO.setBusiStatusName("计划单创建");
            //当前流转节点名称1101:计划单编制中
            cPlanStatusNodeLogPO.setNodeName("计划单编制中");
            //当前流转节点状态编号 1001:计划单申请
            cPlanStatusNodeLogPO.setPlanProType(Integer.parseInt("1001"));
            //计划单创建时间
            cPlanStatusNodeLogPO.setCreateTime(now);
            cPlanStatusNodeLogPO.setOperId(operId);
            cPlanStatusNodeLogPO.setOperName(operName);
            //操作行为名称     计划单创建
            cPlanStatusNodeLogPO.setOperBehavior("计划单创建");
            //备注
            cPlanStatusNodeLogPO.setRemark("计划单创建");
            cPlanStatusNodeLogPO.setOperTime(now);
            //到达当前节点状态 1101:计划单编制中
            cPlanStatusNodeLogPO.setNodeStatus(Integer.parseInt("1101"));
            //当前单据业务状态  草稿
            cPlanStatusNodeLogPO.setDocStatusName("草稿");

            //操作日志对象
            CAllOperLogPO cAllOperLogPO = new CAllOperLogPO();
            // The request object used for the node-log id is reused with the same settings to draw
            // a second, separate id for the operation log.
            planNodeRel.setSystemId("ZH01");
            planNodeRel.setSeqType("99");
            cAllOperLogPO.setHisId(seqIdCreateService.getSeqId(planNodeRel).getDocId());
            // The operation log points at the plan through docId, and the node log points at it
            // through planId.
            cAllOperLogPO.setDocId(planId);
            //操作节点   计划单创建
            cAllOperLogPO.setOperLink("计划单创建");
            cAllOperLogPO.setOperId(operId);
            cAllOperLogPO.setOperName(operName);
            //组织机构编号
            cAllOperLogPO.setOperOrgId(savePlanOrderReqBO.getPlanDepart());
            //组织机构编号名称
            cAllOperLogPO.setOperOrgName(savePlanOrderReqBO.getPlanDepartName());
            //操作行为   计划单创建
            cAllOperLogPO.setOperBehavior("计划单创建");
            cAllOperLogPO.setRemark("计划单创建成功");
            cAllOperLogPO.setOperTime(now);
            cAllOperLogPO.setArrivalTime(now);

            //计划单明细list
            List<DPlanItemMaterialPO> detailList = new ArrayList<>();
            // Always true here, because the header check already rejected a null or empty detail
            // list.
            if (CollectionUtils.isNotEmpty(savePlanOrderReqBO.getPlanDetailList())) {
                // Running total of the scaled line amounts, later stored as the header budget
                // amount.
                BigDecimal amount = new BigDecimal("0");
                for (PlanOrderDetailBO planOrderDetailBO : savePlanOrderReqBO.getPlanDetailList()) {
                    // Each line needs material id, name, class id, unit name and unit info
                    // non-empty, and budget amount, quantity and price non-null; the first bad
                    // line aborts the save.
                    if (planOrderDetailBO.getMaterialId() == null || planOrderDetailBO.getMaterialId().length() == 0 ||
                            planOrderDetailBO.getMaterialName() == null || planOrderDetailBO.getMaterialName().length() == 0 ||
                            planOrderDetailBO.getMaterialClassId() == null || planOrderDetailBO.getMaterialClassId().length() == 0 ||
                            planOrderDetailBO.getUnitName() == null || planOrderDetailBO.getUnitName().length() == 0 ||
                            planOrderDetailBO.getUnitNameInfo() == null || planOrderDetailBO.getUnitNameInfo().length() == 0 ||
                            planOrderDetailBO.getBudgetAmount() == null ||
                            planOrderDetailBO.getRequireNumber() == null ||
                            planOrderDetailBO.getBudgetPrice() == null) {
                        log.error("计划单创建失败: 计划单明细参数不全");
                        savePlanOrderRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        savePlanOrderRspBO.setRespDesc("计划单创建失败,计划单明细列表不能为空");
                        return savePlanOrderRspBO;
                    }
                    DPlanItemMaterialPO dPlanItemMaterialPO = new DPlanItemMaterialPO();
                    // Copying first and then setting the three amount fields replaces whatever the
                    // copy put in them with scaled long values.
                    BeanUtils.copyProperties(planOrderDetailBO, dPlanItemMaterialPO);
                    // The line amount is recomputed as price × quantity × 10000 rather than taken
                    // from the supplied budget amount, which is only checked for null. Example:
                    // price 12.5 and quantity 3 give 12.5 × 3 × 10000 = 375000. longValue drops
                    // any fraction left after scaling.
                    dPlanItemMaterialPO.setBudgetAmount(planOrderDetailBO.getBudgetPrice().multiply(planOrderDetailBO.getRequireNumber()).multiply(new BigDecimal("10000")).longValue());
                    // Quantity is stored scaled by 10000: 3 becomes 30000 and 0.25 becomes 2500.
                    dPlanItemMaterialPO.setRequireNumber(planOrderDetailBO.getRequireNumber().multiply(new BigDecimal("10000")).longValue());
                    // Price is stored the same way: 12.5 becomes 125000.
                    dPlanItemMaterialPO.setBudgetPrice(planOrderDetailBO.getBudgetPrice().multiply(new BigDecimal("10000")).longValue());
                    //获取seq_id
                    SeqEnquiryReqBO planOrderDetailReq = new SeqEnquiryReqBO();
                    planOrderDetailReq.setSystemId("ZH01");
                    planOrderDetailReq.setSeqType("11");
                    // Item ids come from a different sequence type than the header or the link
                    // rows.
                    dPlanItemMaterialPO.setPlanItemId(seqIdCreateService.getSeqId(planOrderDetailReq).getDocId());
                    dPlanItemMaterialPO.setPlanCode(savePlanOrderReqBO.getPlanCode());
                    dPlanItemMaterialPO.setPlanId(planId);
                    //计划单状态
                    dPlanItemMaterialPO.setDocStatus(Integer.parseInt("1001"));
                    //业务状态 1201:计划单创建
                    dPlanItemMaterialPO.setBusiStatus(Integer.parseInt("1201"));
                    //节点状态
                    dPlanItemMaterialPO.setNodeStatus("1101");
                    dPlanItemMaterialPO.setValidStatus(Constants.IS_VALID_Y);
                    dPlanItemMaterialPO.setCreateUserId(operId);
                    dPlanItemMaterialPO.setCreateUserName(operName);
                    dPlanItemMaterialPO.setCreateTime(now);
                    dPlanItemMaterialPO.setSubmitTime(now);
                    // Adds the already-truncated long amount, so the header total equals the exact
                    // sum of the stored line amounts. Example: lines of 375000 and 20000 give
                    // 395000.
                    amount = amount.add(new BigDecimal(dPlanItemMaterialPO.getBudgetAmount().toString()));
                    detailList.add(dPlanItemMaterialPO);
                }
                log.info("dPlanItemMaterialPOList:" + dPlanItemMaterialPOList.toString());
                // The header budget amount is set here, after the loop, and overwrites any
                // budgetAmount copied from the request earlier.
                dPlanMaterialPO.setBudgetAmount(amount.longValue());
            } else {
                // This branch sets an error code but does not return, so execution would continue
                // to the inserts.
                log.error("计划单创建失败: 入参数据savePlanOrderReqBO参数不全");
                savePlanOrderRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                savePlanOrderRspBO.setRespDesc("计划单创建失败: 入参数据BmSavePlanOrderReqBO参数不全");
            }
            //计划单单据附件关联关系表list
            List<RPlanAttachmentInfoPO> attachmentList = new ArrayList<>();
            // Attachments are optional; a null or empty list simply produces no attachment rows.
            if (CollectionUtils.isNotEmpty(savePlanOrderReqBO.getPlanAttachmentInfoList())) {
                for (PlanAttachmentBO planAttachmentBO : savePlanOrderReqBO.getPlanAttachmentInfoList()) {
                    RPlanAttachmentInfoPO rPlanAttachmentInfoPO = new RPlanAttachmentInfoPO();
                    BeanUtils.copyProperties(planAttachmentBO, rPlanAttachmentInfoPO);
                    SeqEnquiryReqBO planAttachmentInfoReqBO = new SeqEnquiryReqBO();
                    planAttachmentInfoReqBO.setSystemId("ZH01");
                    planAttachmentInfoReqBO.setSeqType("99");
                    // Each attachment gets its own sequence id. Its objectId and objectType link
                    // it to this plan, and its creation time comes from the parsed request create
                    // date rather than the shared timestamp.
                    rPlanAttachmentInfoPO.setAttachmentId(seqIdCreateService.getSeqId(planAttachmentInfoReqBO).getDocId());
                    //计划单ID
                    rPlanAttachmentInfoPO.setObjectId(planId);
                    //对象类型
                    rPlanAttachmentInfoPO.setObjectType(Constants.OBJECT_TYPE_1);
                    //创建时间
                    rPlanAttachmentInfoPO.setCreateTime(createTime);
                    rPlanAttachmentInfoPO.setCreateUserId(operId);
                    rPlanAttachmentInfoPO.setCreateUserName(operName);
                    //是否有效
                    rPlanAttachmentInfoPO.setValidFlag(Constants.IS_VALID_Y.toString());
                    attachmentList.add(rPlanAttachmentInfoPO);
                }
                log.info("planAttachmentInfoList:" + savePlanOrderReqBO.getPlanAttachmentInfoList().toString());
            }
            //计划单创建
            dPlanMaterialMapper.insert(dPlanMaterialPO);
            //计划单明细入库
            for (DPlanItemMaterialPO dPlanItemMaterialPO : detailList) {
                // Each item is inserted with its own mapper call, one statement per line.
                dPlanItemMaterialMapper.insert(dPlanItemMaterialPO);
            }
            //计划单单据附件信息入库
            for (RPlanAttachmentInfoPO rPlanAttachmentInfoPO : attachmentList) {
                rPlanAttachmentInfoMapper.insert(rPlanAttachmentInfoPO);
            }
            //计划单与供应商关联入库
            for (RPlanSupplierRelPO rPlanSupplierRelPO : rPlanSupplierRelPOList) {
                // Supplier links are written only now, though they were built during the first
                // validation step.
                rPlanSupplierRelMapper.insert(rPlanSupplierRelPO);
            }
            //节点流转入库
            cPlanStatusNodeLogMapper.insert(cPlanStatusNodeLogPO);
            //操作日志入库
            cAllOperLogMapper.insert(cAllOperLogPO);
            // The success response echoes the generated plan id and the caller's plan code, so the
            // caller can refer to the new draft.
            savePlanOrderRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            savePlanOrderRspBO.setRespDesc("计划单创建成功");
            savePlanOrderRspBO.setPlanId(planId);
            savePlanOrderRspBO.setPlanCode(savePlanOrderReqBO.getPlanCode());
            return savePlanOrderRspBO;
        } catch (Exception e) {
            // Any exception from parsing, the sequence service or a mapper is logged by its
            // toString and turned into a generic failure response instead of being thrown to the
            // caller.
            log.error("计划单创建失败:" + e.toString());
            savePlanOrderRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            savePlanOrderRspBO.setRespDesc("计划单创建失败");
            return savePlanOrderRspBO;
        }
    }

}
