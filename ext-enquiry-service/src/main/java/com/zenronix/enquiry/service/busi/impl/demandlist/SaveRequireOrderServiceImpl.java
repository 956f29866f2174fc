/*
 * Exposes an HTTP POST endpoint that creates a requirement order (需求单) from a request object.
 * saveRequireOrder calls initParam first, then draws IDs from the sequence service. It writes the
 * order header, its detail rows, attachments, supplier links, a status-node log and an operation
 * log through the mappers. A validation error or a zero-row insert on the main tables ends the
 * call with an error response. When the request asks to submit and approval is required, it also
 * opens an approval process in the UAC service and logs the submission, and it finally deletes the
 * cache entry keyed by the plan code.
 */
package com.zenronix.enquiry.service.busi.impl.demandlist;

import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.enquiry.api.demandlist.bo.AttachmentBO;
import com.zenronix.enquiry.api.demandlist.bo.PlanDetailBO;
import com.zenronix.enquiry.api.demandlist.bo.SaveRequireOrderReqBO;
import com.zenronix.enquiry.api.demandlist.bo.SaveRequireOrderRspBO;
import com.zenronix.enquiry.api.demandlist.bo.SupplierInfoBO;
import com.zenronix.enquiry.api.demandlist.service.SaveRequireOrderService;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryRspBO;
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
import com.zenronix.enquiry.util.RedisUtils;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.uac.exception.BusinessException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Registered as a Spring REST controller whose base path names the service interface; the single
 * handler is mounted under saveRequireOrder and binds the request body.
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.demandlist.service.SaveRequireOrderService")
public class SaveRequireOrderServiceImpl implements SaveRequireOrderService {
    private static final Logger log = LoggerFactory.getLogger(SaveRequireOrderServiceImpl.class);
    @Autowired
    private DPlanMaterialMapper dPlanMaterialMapper;
    @Autowired
    private DPlanItemMaterialMapper dPlanItemMaterialMapper;
    @Autowired
    private RPlanAttachmentInfoMapper rPlanAttachmentInfoMapper;
    @Autowired
    private RPlanSupplierRelMapper rPlanSupplierRelMapper;
    @Autowired
    private CPlanStatusNodeLogMapper cPlanStatusNodeLogMapper;
    @Autowired
    private CAllOperLogMapper cAllOperLogMapper;
    /**
     * Optional injection: when no bean of this type exists the field stays null, and it is used
     * only on the submit-for-approval path.
     */
    @Autowired(required = false)
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    /**
     * Issues every ID written by this class (plan, item, attachment, supplier relation and
     * operation-log history IDs), each requested with system ZH01 and a sequence type.
     */
    @Autowired
    SeqIdCreateService seqIdCreateService;
    /**
     * Turns status codes into display names for the status-node log.
     */
    @Autowired
    private QryDicAtomService qryDicAtomService;

    /**
     * System code sent to the approval service to identify the calling system.
     */
    private String CALL_PRC_SYS_CODE = "enquiry";
    /**
     * Used only to delete the cache entry keyed by the plan code once the order is saved.
     */
    @Autowired
    private RedisUtils redisUtils;

    /**
     * 新增需求单
     */
    @Override
    @PostMapping("saveRequireOrder")
    public SaveRequireOrderRspBO saveRequireOrder(@RequestBody SaveRequireOrderReqBO reqBO) {
        // Logs the raw request before validation, so a rejected request still appears in the log.
        log.info("入参数据信息：SaveRequireOrderReqBO=" + reqBO.toString());
        log.info("入参继承基类数据信息：reqBO.getUsername()=" + reqBO.getUsername());
        log.info("reqBO.getOrgName()=" + reqBO.getOrgName());
        log.info("reqBO.getOrgId()=" + reqBO.getOrgId());
        log.info("reqBO.getOrgPath()=" + reqBO.getOrgPath());
        log.info("reqBO.getTenantName()=" + reqBO.getTenantName());
        log.info("reqBO.getName()=" + reqBO.getName());
        SaveRequireOrderRspBO rspBO = new SaveRequireOrderRspBO();
        // rspBO is the response actually returned; initParam builds its own response only to carry
        // the validation result, whose code and message are copied across on failure.
        SaveRequireOrderRspBO initParamRsqBO = initParam(reqBO);

        //如果参数校验没通过
        if (!Constants.RESP_CODE_SUCCESS.equals(initParamRsqBO.getRespCode())) {
            //直接返回rspCode和rspDesc
            rspBO.setRespCode(initParamRsqBO.getRespCode());
            rspBO.setRespDesc(initParamRsqBO.getRespDesc());
            return rspBO;
        }
        // One timestamp taken here is reused as create, operation and arrival time on all rows
        // written by this call, so they match exactly.
        Date operDate = new Date();
        DPlanMaterialPO dPlanMaterialPO = new DPlanMaterialPO();
        //需求单ID
        SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
        // Plan ID comes from sequence type 1 under system ZH01; it is returned to the caller and
        // becomes the foreign key of every child row below.
        seqEnquiryReqBO.setSystemId("ZH01");
        seqEnquiryReqBO.setSeqType("1");
        SeqEnquiryRspBO seqEnquiryRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
        log.info("SEQ_TYPE_PLAN_ID：seqEnquiryRspBO.getDocId()=" + seqEnquiryRspBO.getDocId());
        rspBO.setPlanId(seqEnquiryRspBO.getDocId());
        dPlanMaterialPO.setPlanId(seqEnquiryRspBO.getDocId());
        dPlanMaterialPO.setPurchaseId(reqBO.getPlanUnit());
        dPlanMaterialPO.setPurchaseName(reqBO.getPlanUnitName());
        dPlanMaterialPO.setPurchaseProfessionalOrgId(reqBO.getPlanDepart());
        dPlanMaterialPO.setPlanDepartName(reqBO.getPlanDepartName());
        dPlanMaterialPO.setPlanCode(reqBO.getPlanCode());
        dPlanMaterialPO.setPlanName(reqBO.getPlanName());
        dPlanMaterialPO.setCreateUserId(reqBO.getOperId());
        dPlanMaterialPO.setCreateUserName(reqBO.getOperName());
        dPlanMaterialPO.setCreateTime(operDate);
        // Header starts with the same doc, node and busi status codes that the items and the
        // status-node log below receive; keep the three places in step if a code changes.
        dPlanMaterialPO.setDocStatus(Integer.parseInt("1001"));
        dPlanMaterialPO.setNodeStatus("1101");
        dPlanMaterialPO.setBusiStatus(Integer.parseInt("1201"));
        dPlanMaterialPO.setValidStatus(Constants.IS_VALID_Y);
        dPlanMaterialPO.setBusiType("1");
        dPlanMaterialPO.setPlanDepart(reqBO.getPlanDepart());
        dPlanMaterialPO.setPlanDepartName(reqBO.getPlanDepartName());
        dPlanMaterialPO.setPurchaseName(reqBO.getPlanUnitName());
        dPlanMaterialPO.setPurchaseId(reqBO.getPlanUnit());
        // purchaseInfo is dereferenced without a null check because initParam returns an error for
        // a request without it.
        dPlanMaterialPO.setPurchaseAccount(reqBO.getPurchaseInfo().getPurchaseAccount());
        dPlanMaterialPO.setPurchaseAccountName(reqBO.getPurchaseInfo().getPurchaseAccountName());
        dPlanMaterialPO.setDeliveryDateMethod(reqBO.getPurchaseInfo().getDeliveryDateMethod());
        dPlanMaterialPO.setDeliveryAddr(reqBO.getPurchaseInfo().getDeliveryAddr());
        dPlanMaterialPO.setPurchaseMethod(reqBO.getPurchaseInfo().getPurchaseMethod());
        // docType stores the purchase method as text, e.g. a method of 2 becomes "2".
        dPlanMaterialPO.setDocType(reqBO.getPurchaseInfo().getPurchaseMethod() + "");
        // The arrival date arrives as a string and must match yyyy-MM-dd for DateUtils to parse
        // it.
        dPlanMaterialPO.setReqArrivalDate(DateUtils.strToDate(reqBO.getPurchaseInfo().getReqArrivalDate(), "yyyy-MM-dd"));
        dPlanMaterialPO.setReqArrivalTimeInt(reqBO.getPurchaseInfo().getReqArrivalTimeInt());
        dPlanMaterialPO.setValidStatus(Constants.IS_VALID_Y);
        dPlanMaterialPO.setBusiType("1");
        dPlanMaterialPO.setPlanDepart(reqBO.getPlanDepart());
        dPlanMaterialPO.setPurchaseCategory(reqBO.getPurchaseInfo().getPurchaseCategory());
        dPlanMaterialPO.setPlanDepartName(reqBO.getPlanDepartName());
        dPlanMaterialPO.setPurchaseName(reqBO.getPlanUnitName());
        dPlanMaterialPO.setPurchaseId(reqBO.getPlanUnit());
        dPlanMaterialPO.setContactCountryId(reqBO.getPurchaseInfo().getContactCountryId());
        dPlanMaterialPO.setContactCountryName(reqBO.getPurchaseInfo().getContactCountryName());
        dPlanMaterialPO.setContactProvinceId(reqBO.getPurchaseInfo().getContactProvinceId());
        dPlanMaterialPO.setContactProvinceName(reqBO.getPurchaseInfo().getContactProvinceName());
        dPlanMaterialPO.setContactCityId(reqBO.getPurchaseInfo().getContactCityId());
        dPlanMaterialPO.setContactCityName(reqBO.getPurchaseInfo().getContactCityName());
        dPlanMaterialPO.setContactCountyId(reqBO.getPurchaseInfo().getContactCountyId());
        dPlanMaterialPO.setContactCountyName(reqBO.getPurchaseInfo().getContactCountyName());
        dPlanMaterialPO.setContactTown(reqBO.getPurchaseInfo().getContactTown());
        dPlanMaterialPO.setContactTownId(reqBO.getPurchaseInfo().getContactTownId());
        // otherInfo is optional in validation, so its fields are copied only when present; the
        // isApprove value set here is read again when deciding on approval.
        if (reqBO.getOtherInfo() != null) {
            dPlanMaterialPO.setContactMode(reqBO.getOtherInfo().getContactMode());
            dPlanMaterialPO.setContactName(reqBO.getOtherInfo().getContactName());
            dPlanMaterialPO.setProjectName(reqBO.getOtherInfo().getProjectName());
            dPlanMaterialPO.setRemarks(reqBO.getOtherInfo().getRemarks());
            dPlanMaterialPO.setIsApprove(reqBO.getOtherInfo().getIsApprove());//是否需要审批
        }
        // settleInfo is known to be non-null here because initParam returns early without it.
        log.info("reqBO.getSettleInfo().getInvoiceTitle() ===" + reqBO.getSettleInfo().getInvoiceTitle());
        dPlanMaterialPO.setInvoiceTitle(reqBO.getSettleInfo().getInvoiceTitle());
        dPlanMaterialPO.setInvoiceType(reqBO.getSettleInfo().getInvoiceType());
        dPlanMaterialPO.setPayType(reqBO.getSettleInfo().getPayType());
        dPlanMaterialPO.setPayChannel(reqBO.getSettleInfo().getPayChannel());
        // The invoice ID is stored in the anyDog1 field of the header.
        dPlanMaterialPO.setAnyDog1(reqBO.getSettleInfo().getInvoiceId());

        // Running sum of scaled item budget amounts; it is written to the header after the loop,
        // which is why the header insert comes after the items.
        Long totalBudgetAmount = 0L;
        //新增需求单明细表
        DPlanItemMaterialPO dPlanItemMaterialPO = new DPlanItemMaterialPO();
        // initParam guarantees a non-null list; an empty list inserts no items and leaves the
        // header budget at 0.
        for (PlanDetailBO planDetailBO : reqBO.getDetailList()) {
            //planDetailBO属性复制到明细PO
            BeanUtils.copyProperties(planDetailBO, dPlanItemMaterialPO);
            //需求明细ID
            seqEnquiryReqBO = new SeqEnquiryReqBO();
            seqEnquiryReqBO.setSystemId("ZH01");
            // Each detail row gets its own ID from sequence type 11.
            seqEnquiryReqBO.setSeqType("11");
            seqEnquiryRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
            dPlanItemMaterialPO.setPlanItemId(seqEnquiryRspBO.getDocId());
            log.info("SEQ_TYPE_PLAN_ITEM_ID：seqEnquiryRspBO.getDocId()=" + seqEnquiryRspBO.getDocId());
            // Price, quantity and amount are stored as longs scaled by 10000, i.e. four decimal
            // places.
            BigDecimal amount = new BigDecimal(10000);
            dPlanItemMaterialPO.setPlanId(dPlanMaterialPO.getPlanId());
            dPlanItemMaterialPO.setMaterialsQuality(planDetailBO.getMaterialsQuality());
            dPlanItemMaterialPO.setFigureNo(planDetailBO.getFigureNo());
            dPlanItemMaterialPO.setModel(planDetailBO.getModel());
            log.info("planDetailBO.getUnitNameInfo()+" + planDetailBO.getUnitNameInfo());
            dPlanItemMaterialPO.setPlanCode(dPlanMaterialPO.getPlanCode());
            // longValue drops any fraction left after scaling: a budget price of 12.34567 becomes
            // 123456 (123456.7 truncated). Price and quantity are non-null because initParam
            // checks each detail.
            dPlanItemMaterialPO.setBudgetPrice(planDetailBO.getBudgetPrice().multiply(amount).longValue());
            dPlanItemMaterialPO.setRequireNumber(planDetailBO.getRequireNumber().multiply(amount).longValue());
            // The amount multiplies the unscaled price and quantity and scales once: price 12.5
            // and quantity 3 give 37.5 × 10000 = 375000, while price and quantity are stored as
            // 125000 and 30000.
            dPlanItemMaterialPO.setBudgetAmount(planDetailBO.getBudgetPrice().multiply(planDetailBO.getRequireNumber()).multiply(amount).longValue());
            // The header total is the sum of these already-truncated item amounts, e.g. items of
            // 375000 and 20000 give 395000.
            totalBudgetAmount = totalBudgetAmount + dPlanItemMaterialPO.getBudgetAmount();
            dPlanItemMaterialPO.setCreateUserName(reqBO.getOperName());
            dPlanItemMaterialPO.setCreateUserId(reqBO.getOperId());
            dPlanItemMaterialPO.setCreateTime(operDate);
            dPlanItemMaterialPO.setMaterialClassName(planDetailBO.getMaterialClassName());
            dPlanItemMaterialPO.setGoodsCode(planDetailBO.getGoodsCode());
            dPlanItemMaterialPO.setExtraGoodsCode(planDetailBO.getExtraGoodsCode());
            dPlanItemMaterialPO.setValidStatus(Constants.IS_VALID_Y);
            dPlanItemMaterialPO.setDocStatus(Integer.parseInt("1001"));
            dPlanItemMaterialPO.setNodeStatus("1101");
            dPlanItemMaterialPO.setBusiStatus(Integer.parseInt("1201"));
            //单位、品牌信息
            dPlanItemMaterialPO.setUnitName(planDetailBO.getUnitName());
            dPlanItemMaterialPO.setRecommendBrand(planDetailBO.getRecommendBrand());
            dPlanItemMaterialPO.setUnitNameInfo(planDetailBO.getUnitNameInfo());
            dPlanItemMaterialPO.setRecommendBrandName(planDetailBO.getRecommendBrandName());

            //新增需求单明细信息
            int resultItem = dPlanItemMaterialMapper.insertSelective(dPlanItemMaterialPO);
            // A zero-row insert ends the request with an error response and skips every remaining
            // step, including the header insert.
            if (resultItem < 1) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("新增需求单明细信息失败！！！");
                return rspBO;
            }
        }
        dPlanMaterialPO.setBudgetAmount(totalBudgetAmount);
        //新增需求单信息
        int result = dPlanMaterialMapper.insertSelective(dPlanMaterialPO);
        if (result < 1) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("新增需求单信息失败！！！");
            return rspBO;
        }
        //新增附件信息
        if (reqBO.getAttachmentInfoList() != null && reqBO.getAttachmentInfoList().size() > 0) {
            for (AttachmentBO attachmentBO : reqBO.getAttachmentInfoList()) {
                RPlanAttachmentInfoPO rPlanAttachmentInfoPO = new RPlanAttachmentInfoPO();

                seqEnquiryReqBO = new SeqEnquiryReqBO();
                seqEnquiryReqBO.setSystemId("ZH01");
                seqEnquiryReqBO.setSeqType("99");
                SeqEnquiryRspBO seqEnquiryPubRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);

                // copyProperties runs before the setters so the generated ID, owner and audit
                // fields replace anything copied from the attachment BO.
                BeanUtils.copyProperties(attachmentBO, rPlanAttachmentInfoPO);
                rPlanAttachmentInfoPO.setAttachmentId(seqEnquiryPubRspBO.getDocId());
                rPlanAttachmentInfoPO.setObjectId(dPlanMaterialPO.getPlanId());
                rPlanAttachmentInfoPO.setObjectType(Integer.valueOf("1"));//需求单
                rPlanAttachmentInfoPO.setCreateUserId(reqBO.getOperId());
                rPlanAttachmentInfoPO.setCreateTime(operDate);
                rPlanAttachmentInfoPO.setCreateUserName(reqBO.getOperName());
                rPlanAttachmentInfoPO.setValidFlag(String.valueOf(Constants.IS_VALID_Y));//是否有效
                int resultattach = rPlanAttachmentInfoMapper.insertSelective(rPlanAttachmentInfoPO);
                if (resultattach < 1) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("新增附件信息失败！！！");
                    return rspBO;
                }
            }
        }
        //新增供应商关系信息
        RPlanSupplierRelPO rPlanSupplierRelPO = new RPlanSupplierRelPO();
        // The supplier list is non-null after validation; each entry gets an ID from sequence type
        // 99 and the plan ID, and one relation PO is refilled per entry.
        for (SupplierInfoBO supplierInfoBO : reqBO.getPurchaseInfo().getSupplierTendencyList()) {
            BeanUtils.copyProperties(supplierInfoBO, rPlanSupplierRelPO);
            seqEnquiryReqBO = new SeqEnquiryReqBO();
            seqEnquiryReqBO.setSystemId("ZH01");
            seqEnquiryReqBO.setSeqType("99");
            SeqEnquiryRspBO seqEnquiryPubRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
            rPlanSupplierRelPO.setPlanSupplierRelId(seqEnquiryPubRspBO.getDocId());
            rPlanSupplierRelPO.setPlanId(dPlanMaterialPO.getPlanId());
            int resultSup = rPlanSupplierRelMapper.insertSelective(rPlanSupplierRelPO);
            if (resultSup < 1) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("新增供应商关系信息失败！！！");
                return rspBO;
            }
        }
        //记录节点状态信息
        CPlanStatusNodeLogPO cPlanStatusNodeLogPO = new CPlanStatusNodeLogPO();
        // The status-node log records the creation state, keyed by the plan ID in both
        // planNodeRelId and planId.
        cPlanStatusNodeLogPO.setPlanNodeRelId(dPlanMaterialPO.getPlanId());
        cPlanStatusNodeLogPO.setPlanProType(Integer.parseInt("1001"));
        // Display names come from the dictionary service for the same three codes set on the
        // header.
        cPlanStatusNodeLogPO.setDocStatusName(qryDicAtomService.getDicCodeName("REQ_DOC_STATUS", "1001"));
        cPlanStatusNodeLogPO.setNodeStatus(Integer.parseInt("1101"));
        cPlanStatusNodeLogPO.setNodeName(qryDicAtomService.getDicCodeName("REQ_NODE_STATUS", "1101"));
        cPlanStatusNodeLogPO.setBusiStatusId(Integer.parseInt("1201"));
        cPlanStatusNodeLogPO.setBusiStatusName(qryDicAtomService.getDicCodeName("BUSI_STATUS", "1201"));
        cPlanStatusNodeLogPO.setPlanId(dPlanMaterialPO.getPlanId());
        cPlanStatusNodeLogPO.setPlanCode(dPlanMaterialPO.getPlanCode());
        cPlanStatusNodeLogPO.setOperId(reqBO.getOperId());
        cPlanStatusNodeLogPO.setOperName(reqBO.getOperName());
        cPlanStatusNodeLogPO.setOperTime(operDate);
        cPlanStatusNodeLogPO.setCreateTime(operDate);
        cPlanStatusNodeLogPO.setRemark("需求单创建");
        //新增节点状态信息
        int resultstatus = cPlanStatusNodeLogMapper.insertSelective(cPlanStatusNodeLogPO);
        // As with the other main inserts, a zero-row result ends the call with an error response
        // before the operation log is written.
        if (resultstatus < 1) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("新增记录节点状态信息失败！！！");
            return rspBO;
        }

        //记录操作信息
        CAllOperLogPO cAllOperLogPO = new CAllOperLogPO();
        // Operation log for the creation step, attributed to the operator and the planning
        // department.
        cAllOperLogPO.setOperLink("创建需求单");
        cAllOperLogPO.setOperBehavior("创建需求单");
        cAllOperLogPO.setRemark("创建需求单成功");
        cAllOperLogPO.setOperId(reqBO.getOperId());
        cAllOperLogPO.setOperName(reqBO.getOperName());
        // The history ID reuses the last request object built above, so its sequence type is 99
        // when any attachment or supplier was processed, 11 when only detail rows were, and 1 when
        // none were.
        cAllOperLogPO.setHisId(seqIdCreateService.getSeqId(seqEnquiryReqBO).getDocId());
        cAllOperLogPO.setDocId(dPlanMaterialPO.getPlanId());
        cAllOperLogPO.setOperOrgId(reqBO.getPlanDepart());
        cAllOperLogPO.setOperOrgName(reqBO.getPlanDepartName());
        cAllOperLogPO.setOperTime(operDate);
        cAllOperLogPO.setPostCode(reqBO.getPostCode());
        cAllOperLogPO.setPostName(reqBO.getPostName());
        cAllOperLogPO.setArrivalTime(operDate);
        //新增记录操作表
        int resultstatus1 = cAllOperLogMapper.insertSelective(cAllOperLogPO);
        // Unlike the earlier inserts, this result does not end the call; it only sets the error
        // code and message on the response.
        if (resultstatus1 < 0) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("创建需求单新增记录操作表失败！！！");
        }

        // Approval starts only when saveOrSubmit is 1 and otherInfo is present with isApprove
        // equal to "1"; every other request is saved without a process.
        if (reqBO.getSaveOrSubmit() != null && reqBO.getSaveOrSubmit() == 1 && reqBO.getOtherInfo() != null && "1".equals(reqBO.getOtherInfo().getIsApprove())) {
            try {
                //创建uac审批流程
                UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
                // Process definition ENQUIRY_APPROVE is opened for one approval object of type 111
                // whose object ID is the plan ID as a string.
                uacNoTaskAuditCreateReqBO.setProcDefKey("ENQUIRY_APPROVE");
                uacNoTaskAuditCreateReqBO.setSysCode(CALL_PRC_SYS_CODE);
                uacNoTaskAuditCreateReqBO.setCreateOperId(String.valueOf(reqBO.getOperId()));
                uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
                List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
                UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
                uacNoTaskAuditCreateInfoReqBO.setCreateOperId(String.valueOf(reqBO.getOperId()));
                uacNoTaskAuditCreateInfoReqBO.setObjType(111);
                uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
                uacNoTaskAuditCreateInfoReqBO.setRemark(reqBO.getOrgName() + "需求单下单");
                List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
                ApprovalObjBO umcExternalApprovalObjBO = new ApprovalObjBO();
                umcExternalApprovalObjBO.setObjId(String.valueOf(dPlanMaterialPO.getPlanId()));
                umcExternalApprovalObjBO.setObjType(111);
                approvalObjInfo.add(umcExternalApprovalObjBO);
                uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);
                createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
                uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
                // A non-success response code becomes a BusinessException; the catch logs its
                // message and rethrows with a prefix, so a failed approval ends the call with an
                // exception instead of an error response.
                UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
                if (!Constants.RESP_CODE_SUCCESS.equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
                    throw new BusinessException(Constants.RESP_CODE_ERROR, "调用审批创建失败" + uacNoTaskAuditCreateRspBO.getRespDesc());
                }

                // The step ID from the approval service is passed back to the caller.
                rspBO.setStepId(uacNoTaskAuditCreateRspBO.getStepId());
            } catch (BusinessException be) {
                log.info(be.getMsgInfo());
                throw new BusinessException(Constants.RESP_CODE_ERROR, "调用审批创建异常：" + be.getMsgInfo());
            }


            //记录操作信息
            cAllOperLogPO = new CAllOperLogPO();
            // A second operation log records the submission; its history ID comes from the same
            // sequence request as the first log, drawing a fresh number.
            cAllOperLogPO.setOperLink("提交审批");
            cAllOperLogPO.setOperBehavior("提交需求单审批");
            cAllOperLogPO.setRemark("需求单保存提交审批");
            cAllOperLogPO.setOperId(reqBO.getOperId());
            cAllOperLogPO.setOperName(reqBO.getOperName());
            cAllOperLogPO.setHisId(seqIdCreateService.getSeqId(seqEnquiryReqBO).getDocId());
            cAllOperLogPO.setDocId(dPlanMaterialPO.getPlanId());
            cAllOperLogPO.setOperOrgId(reqBO.getPlanDepart());
            cAllOperLogPO.setOperOrgName(reqBO.getPlanDepartName());
            cAllOperLogPO.setOperTime(operDate);
            cAllOperLogPO.setArrivalTime(operDate);
            //新增记录操作表
            resultstatus1 = cAllOperLogMapper.insertSelective(cAllOperLogPO);
            // Same as the creation log: a failed insert sets the error fields but the method
            // continues.
            if (resultstatus1 < 0) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("提交需求单-新增记录操作表失败！！！");
            }
        }

        log.info("依据需求单编码从redis删除对应缓存明细数据");
        // The cache entry keyed by plan code is deleted only after all writes above; any early
        // error return leaves it in place.
        redisUtils.delete(reqBO.getPlanCode());
        // The plan code is echoed back alongside the plan ID set earlier.
        rspBO.setPlanCode(reqBO.getPlanCode());
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * 参数校验
     *
     * @param reqBO
     */
    private SaveRequireOrderRspBO initParam(SaveRequireOrderReqBO reqBO) {
        // Checks run in sequence and each failure overwrites respDesc, so when several fields are
        // missing the message of the last failing check is returned; no check resets the code once
        // it is set to error.
        SaveRequireOrderRspBO rspBO = new SaveRequireOrderRspBO();
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        if (null == reqBO) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("入参对象不能为空");
        }
        if (null == reqBO.getPlanUnit()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("需求单位ID不能为空");
        }
        if (null == reqBO.getPlanUnitName() || reqBO.getPlanUnitName().equals("")) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("需求单位名称不能为空");
        }
        if (null == reqBO.getPlanDepart()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("需求部门ID不能为空");
        }
        if (null == reqBO.getPlanDepartName() || reqBO.getPlanDepartName().equals("")) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("需求部门名称不能为空");
        }
        if (null == reqBO.getPlanCode()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("需求编码不能为空");
        }
        if (null == reqBO.getPlanName() || reqBO.getPlanName().equals("")) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("需求名称不能为空");
        }
        if (null == reqBO.getOperId()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("制单人ID不能为空");
        }
        if (null == reqBO.getOperName() || reqBO.getOperName().equals("")) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("制单人名称不能为空");
        }
        // createDate is required here, though the save itself stamps rows with the server time
        // taken in saveRequireOrder.
        if (null == reqBO.getCreateDate()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("制单时间不能为空");
        }
        // Returns early because every following purchase check dereferences purchaseInfo.
        if (null == reqBO.getPurchaseInfo()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("采购信息不能为空");
            return rspBO;
        }
        if (null == reqBO.getPurchaseInfo().getPurchaseAccount()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("采购信息中项目单位账套ID不能为空");
        }
        if (null == reqBO.getPurchaseInfo().getPurchaseAccountName() || reqBO.getPurchaseInfo().getPurchaseAccountName().equals("")) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("采购信息中项目单位账套名称不能为空");
        }
        if (null == reqBO.getPurchaseInfo().getDeliveryDateMethod()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("采购信息中交货期要求方式不能为空");
        }
        if (null == reqBO.getPurchaseInfo().getReqArrivalDate()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("采购信息中要求到货日期不能为空");
        }
        if (null == reqBO.getPurchaseInfo().getReqArrivalTimeInt()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("采购信息中要求到货周期不能为空");
        }
        if (null == reqBO.getPurchaseInfo().getDeliveryAddr()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("采购信息中收货地址不能为空");
        }
        if (null == reqBO.getPurchaseInfo().getPurchaseMethod()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("采购信息中采购方式不能为空");
        }
        // A null supplier list fails, while an empty one passes and creates no supplier links.
        if (null == reqBO.getPurchaseInfo().getSupplierTendencyList()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("采购信息中供应商倾向列表不能为空");
        } else {
            for (SupplierInfoBO supplier : reqBO.getPurchaseInfo().getSupplierTendencyList()) {
                if (null == supplier.getSupplierId()) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("采购信息中供应商倾向列表中供应商ID不能为空");
                }
                if (null == supplier.getSupplierName() || supplier.getSupplierName().equals("")) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("采购信息中供应商倾向列表中供应商名称不能为空");
                }
            }
        }
        // Returns early because the settlement checks below dereference settleInfo.
        if (null == reqBO.getSettleInfo()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("结算信息不能为空");
            return rspBO;
        }
        // Invoice type, pay type and pay channel must be non-empty strings; the invoice title and
        // invoice ID are not checked.
        if (null == reqBO.getSettleInfo().getInvoiceType() || reqBO.getSettleInfo().getInvoiceType().equals("")) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("结算信息中发票类型不能为空");
        }
        if (null == reqBO.getSettleInfo().getPayType() || reqBO.getSettleInfo().getPayType().equals("")) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("结算信息中支付方式不能为空");
        }
        if (null == reqBO.getSettleInfo().getPayChannel() || reqBO.getSettleInfo().getPayChannel().equals("")) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("结算信息中支付渠道不能为空");
        }

        // otherInfo may be absent, but when given it must carry a non-empty isApprove.
        if (null != reqBO.getOtherInfo()) {
            if (null == reqBO.getOtherInfo().getIsApprove() || reqBO.getOtherInfo().getIsApprove().equals("")) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("是否需要审批不能为空");
            }
        }
        // An empty detail list passes; only the price and quantity of each row are required
        // because the save multiplies them.
        if (null == reqBO.getDetailList()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("需求单明细列表不能为空");
        } else {
            for (PlanDetailBO planDetailBO : reqBO.getDetailList()) {
                if (null == planDetailBO.getBudgetPrice() || null == planDetailBO.getRequireNumber()) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("需求单明细中预算单价和需求数量不能为空");
                }
            }
        }
        // Still success when no check failed; the caller compares the code with RESP_CODE_SUCCESS.
        return rspBO;
    }

}
