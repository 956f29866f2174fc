/*
 * Edits an existing demand order in one request and reports the outcome in a
 * ModifyRequireOrderRspBO. modifyRequireOrder first runs initParam, then loads the header row to
 * prove it exists and rewrites it from the request. It then applies per-entry add, delete or
 * update flags to detail lines, attachments and supplier relations, appends a status-node row and
 * an operation-log row, and may open an approval. A failed write only sets an error code, and work
 * goes on; a thrown exception or a failed approval marks the current transaction rollback-only and
 * returns at once. The Redis entry keyed by the plan code is deleted only after the try block
 * finishes without returning.
 */
package com.zenronix.enquiry.service.busi.impl.demandlist;

import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.enquiry.api.demandlist.bo.AttachmentBO;
import com.zenronix.enquiry.api.demandlist.bo.ModifyRequireOrderReqBO;
import com.zenronix.enquiry.api.demandlist.bo.ModifyRequireOrderRspBO;
import com.zenronix.enquiry.api.demandlist.bo.PlanDetailBO;
import com.zenronix.enquiry.api.demandlist.bo.SupplierInfoBO;
import com.zenronix.enquiry.api.demandlist.service.ModifyRequireOrderService;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The class-level path is joined with the "modifyRequireOrder" mapping below to form the POST
 * endpoint, and the JSON body binds to ModifyRequireOrderReqBO.
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.demandlist.service.ModifyRequireOrderService")
public class ModifyRequireOrderServiceImpl implements ModifyRequireOrderService {

    private static final Logger log = LoggerFactory.getLogger(ModifyRequireOrderServiceImpl.class);

    /**
     * Used to read the header row, to check that it exists, and to write the edited header back.
     */
    @Autowired
    private DPlanMaterialMapper dPlanMaterialMapper;

    /**
     * Used to insert, logically delete and update detail lines keyed by planItemId.
     */
    @Autowired
    private DPlanItemMaterialMapper dPlanItemMaterialMapper;

    /**
     * Used to insert attachment rows bound to the plan and to delete them by attachment id.
     */
    @Autowired
    private RPlanAttachmentInfoMapper rPlanAttachmentInfoMapper;

    /**
     * Used to insert plan–supplier relations and to delete them by plan and supplier.
     */
    @Autowired
    private RPlanSupplierRelMapper rPlanSupplierRelMapper;

    @Autowired
    private CPlanStatusNodeLogMapper cPlanStatusNodeLogMapper;

    @Autowired
    private CAllOperLogMapper cAllOperLogMapper;

    /**
     * Supplies every new primary key created in this class; each getSeqId call returns a docId
     * used as the key.
     */
    @Autowired
    SeqIdCreateService seqIdCreateService;

    /**
     * Turns the status codes written to the node log into their display names.
     */
    @Autowired
    private QryDicAtomService qryDicAtomService;

    /**
     * Used only to drop the cached entry stored under the plan code once an edit completes.
     */
    @Autowired
    private RedisUtils redisUtils;

    /**
     * Injected only when a matching bean exists, so it may be null; it is used only in the
     * approval branch.
     */
    @Autowired(required = false)
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;


    /**
     * The plan id and code are echoed back whenever the try block completes. The code is success
     * only if no step set the error code.
     */
    @Override
    @PostMapping(value = "modifyRequireOrder")
    public ModifyRequireOrderRspBO modifyRequireOrder(@RequestBody ModifyRequireOrderReqBO reqBO){

        // Logs the whole request, including every detail, attachment and supplier entry.
        log.info("入参数据信息：modifyRequireOrderReqBO="+reqBO.toString());

        ModifyRequireOrderRspBO rspBO = new ModifyRequireOrderRspBO();
        // Validation runs before any database access, so a rejected request changes nothing and
        // returns the validation message.
        ModifyRequireOrderRspBO initParamRspBO = this.initParam(reqBO);
        if (!Constants.RESP_CODE_SUCCESS.equals(initParamRspBO.getRespCode())) {
            rspBO.setRespCode(initParamRspBO.getRespCode());
            rspBO.setRespDesc(initParamRspBO.getRespDesc());
            return rspBO;
        }

        try {

            // One timestamp is shared by every row written in this call, so the header, the detail
            // lines, the attachments and both logs carry the same modify or create time.
            Date operDate = new Date();
            //修改需求单基本信息表
            DPlanMaterialPO dPlanMaterialPO = dPlanMaterialMapper.selectByPrimaryKey(reqBO.getPlanId());
            if(dPlanMaterialPO==null){
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("该需求单不存在");
                return rspBO;
            }else {
                // A fresh PO is filled instead, starting from Spring's copyProperties, which
                // copies each same-named property of assignable type from the request. The setters
                // below map fields whose names differ, such as planUnit to purchaseId and
                // planDepart to purchaseProfessionalOrgId, and add the audit data.
                DPlanMaterialPO dPlanMaterialreqPO = new DPlanMaterialPO();
                BeanUtils.copyProperties(reqBO,dPlanMaterialreqPO);
                dPlanMaterialreqPO.setPurchaseId(reqBO.getPlanUnit());
                dPlanMaterialreqPO.setPurchaseName(reqBO.getPlanUnitName());
                dPlanMaterialreqPO.setPurchaseProfessionalOrgId(reqBO.getPlanDepart());
                dPlanMaterialreqPO.setPlanDepartName(reqBO.getPlanDepartName());
                dPlanMaterialreqPO.setModifyUserId(reqBO.getUpdateOperId());
                dPlanMaterialreqPO.setModifyUserName(reqBO.getUpdateOperName());
                dPlanMaterialreqPO.setModifyTime(operDate);
                // The same three status codes 1001, 1101 and 1207 are written to each detail line
                // touched and to the node log, which also looks up names for these codes. A change
                // here must be made in all of those places.
                dPlanMaterialreqPO.setDocStatus(1001);
                dPlanMaterialreqPO.setNodeStatus("1101");
                dPlanMaterialreqPO.setBusiStatus(1207);

                //采购信息
                dPlanMaterialreqPO.setPurchaseAccount(reqBO.getPurchaseInfo().getPurchaseAccount());
                dPlanMaterialreqPO.setPurchaseAccountName(reqBO.getPurchaseInfo().getPurchaseAccountName());
                dPlanMaterialreqPO.setDeliveryDateMethod(reqBO.getPurchaseInfo().getDeliveryDateMethod());
                dPlanMaterialreqPO.setDeliveryAddr(reqBO.getPurchaseInfo().getDeliveryAddr());
                dPlanMaterialreqPO.setPurchaseMethod(reqBO.getPurchaseInfo().getPurchaseMethod());
                // docType is the purchase method as text, built by string concatenation; a method
                // value of 2 becomes "2".
                dPlanMaterialreqPO.setDocType(reqBO.getPurchaseInfo().getPurchaseMethod()+"");
                // The arrival date arrives as text and must match the pattern "yyyy-MM-dd
                // HH:mm:ss" to be parsed.
                dPlanMaterialreqPO.setReqArrivalDate(DateUtils.strToDate(reqBO.getPurchaseInfo().getReqArrivalDate(), "yyyy-MM-dd HH:mm:ss"));
                dPlanMaterialreqPO.setReqArrivalTimeInt(reqBO.getPurchaseInfo().getReqArrivalTimeInt());

                //省市区县镇信息

                dPlanMaterialreqPO.setContactCountryId(reqBO.getPurchaseInfo().getContactCountryId());
                dPlanMaterialreqPO.setContactCountryName(reqBO.getPurchaseInfo().getContactCountryName());
                dPlanMaterialreqPO.setContactProvinceId(reqBO.getPurchaseInfo().getContactProvinceId());
                dPlanMaterialreqPO.setContactProvinceName(reqBO.getPurchaseInfo().getContactProvinceName());
                dPlanMaterialreqPO.setContactCityId(reqBO.getPurchaseInfo().getContactCityId());
                dPlanMaterialreqPO.setContactCityName(reqBO.getPurchaseInfo().getContactCityName());
                dPlanMaterialreqPO.setContactCountyId(reqBO.getPurchaseInfo().getContactCountyId());
                dPlanMaterialreqPO.setContactCountyName(reqBO.getPurchaseInfo().getContactCountyName());
                dPlanMaterialreqPO.setContactTown(reqBO.getPurchaseInfo().getContactTown());
                dPlanMaterialreqPO.setContactTownId(reqBO.getPurchaseInfo().getContactTownId());

                //其它信息
                if (reqBO.getOtherInfo() != null) {
                    dPlanMaterialreqPO.setContactMode(reqBO.getOtherInfo().getContactMode());
                    dPlanMaterialreqPO.setContactName(reqBO.getOtherInfo().getContactName());
                    dPlanMaterialreqPO.setProjectName(reqBO.getOtherInfo().getProjectName());
                    dPlanMaterialreqPO.setRemarks(reqBO.getOtherInfo().getRemarks());
                    dPlanMaterialreqPO.setIsApprove(reqBO.getOtherInfo().getIsApprove());
                }

                //结算信息
                dPlanMaterialreqPO.setInvoiceType(reqBO.getSettleInfo().getInvoiceType());
                dPlanMaterialreqPO.setPayType(reqBO.getSettleInfo().getPayType());
                dPlanMaterialreqPO.setPayChannel(reqBO.getSettleInfo().getPayChannel());
                // The invoice id is kept in the anyDog1 column.
                dPlanMaterialreqPO.setAnyDog1(reqBO.getSettleInfo().getInvoiceId());
                int result = dPlanMaterialMapper.updateByPrimaryKeySelective(dPlanMaterialreqPO);
                // Only a negative count flags an error, so an update that matches zero rows
                // passes, and an error here does not stop the steps below.
                if(result<0){
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("需求单信息更新失败！！！");
                }
            }

            //修改需求单明细信息
            for (PlanDetailBO planDetailBO: reqBO.getDetailList()) {
                DPlanItemMaterialPO dPlanItemMaterialPO = new DPlanItemMaterialPO();
                //新增需求单明细
                if("1".equals(planDetailBO.getOperFlag())){
                    BeanUtils.copyProperties(planDetailBO,dPlanItemMaterialPO);
                    SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
                    seqEnquiryReqBO.setSystemId("ZH01");
                    seqEnquiryReqBO.setSeqType("11");
                    SeqEnquiryRspBO seqEnquiryRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
                    dPlanItemMaterialPO.setPlanItemId(seqEnquiryRspBO.getDocId());
                    dPlanItemMaterialPO.setPlanId(reqBO.getPlanId());
                    dPlanItemMaterialPO.setMaterialClassName(planDetailBO.getMaterialClassName());
                    dPlanItemMaterialPO.setPlanCode(reqBO.getPlanCode());
                    dPlanItemMaterialPO.setUnitNameInfo(planDetailBO.getUnitNameInfo());
                    dPlanItemMaterialPO.setRecommendBrandName(planDetailBO.getRecommendBrandName());
                    log.info("SEQ_TYPE_PLAN_ITEM_ID：dPlanItemMaterialPO.getPlanItemId()="+dPlanItemMaterialPO.getPlanItemId());
                    // Prices and quantities are stored as longs scaled by 10000, which keeps four
                    // decimals and truncates the rest. Example: price 12.5 and quantity 3 store
                    // 125000 and 30000; the amount is scaled from the unscaled product 37.5,
                    // giving 375000. A price of 1.23456 stores 12345. A null price or quantity
                    // throws, and the outer catch turns that into a rollback.
                    BigDecimal amount = new BigDecimal(10000);
                    dPlanItemMaterialPO.setBudgetPrice(planDetailBO.getBudgetPrice().multiply(amount).longValue());
                    dPlanItemMaterialPO.setRequireNumber(planDetailBO.getRequireNumber().multiply(amount).longValue());
                    dPlanItemMaterialPO.setBudgetAmount(planDetailBO.getBudgetPrice().multiply(planDetailBO.getRequireNumber()).multiply(amount).longValue());
                    // New lines start valid, with the editing operator recorded as creator.
                    dPlanItemMaterialPO.setValidStatus(Constants.IS_VALID_Y);
                    dPlanItemMaterialPO.setCreateUserId(reqBO.getUpdateOperId());
                    dPlanItemMaterialPO.setCreateUserName(reqBO.getUpdateOperName());
                    dPlanItemMaterialPO.setCreateTime(operDate);
                    dPlanItemMaterialPO.setDocStatus(Integer.parseInt("1001"));
                    dPlanItemMaterialPO.setNodeStatus("1101");
                    dPlanItemMaterialPO.setBusiStatus(Integer.parseInt("1207"));
                    int resultItem = dPlanItemMaterialMapper.insertSelective(dPlanItemMaterialPO);
                    if(resultItem<0){
                        rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        rspBO.setRespDesc("新增需求单明细信息失败！！！");
                    }

                }
                //删除或更新需求单明细
                if(!"1".equals(planDetailBO.getOperFlag())){
                    DPlanItemMaterialPO dPlanItemMaterialPO1 = dPlanItemMaterialMapper.selectByPrimaryKey(planDetailBO.getPlanItemId());
                    if(dPlanItemMaterialPO1==null){
                        rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        rspBO.setRespDesc("该需求明细单不存在");
                    }else {
                        //逻辑删除 valid_status置为N
                        if("2".equals(planDetailBO.getOperFlag())){
                            dPlanItemMaterialPO.setValidStatus(Constants.IS_VALID_N);
                            dPlanItemMaterialPO.setModifyUserId(reqBO.getUpdateOperId());
                            dPlanItemMaterialPO.setModifyUserName(reqBO.getUpdateOperName());
                            dPlanItemMaterialPO.setModifyTime(operDate);
                            dPlanItemMaterialPO.setDocStatus(Integer.parseInt("1001"));
                            dPlanItemMaterialPO.setNodeStatus("1101");
                            dPlanItemMaterialPO.setBusiStatus(Integer.parseInt("1207"));
                            dPlanItemMaterialPO.setPlanItemId(planDetailBO.getPlanItemId());
                            int resultItem = dPlanItemMaterialMapper.updateByPrimaryKeySelective(dPlanItemMaterialPO);
                            if(resultItem<0){
                                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                                rspBO.setRespDesc("删除需求单明细信息失败！！！");
                            }
                        }
                        // Copying the whole detail BO supplies the key and the plain fields.
                        // Price, quantity and amount are then set explicitly as scaled longs, the
                        // same way as for new lines.
                        if("3".equals(planDetailBO.getOperFlag())){
                            BeanUtils.copyProperties(planDetailBO,dPlanItemMaterialPO);
                            BigDecimal amount = new BigDecimal(10000);
                            dPlanItemMaterialPO.setBudgetPrice(planDetailBO.getBudgetPrice().multiply(amount).longValue());
                            dPlanItemMaterialPO.setRequireNumber(planDetailBO.getRequireNumber().multiply(amount).longValue());
                            dPlanItemMaterialPO.setBudgetAmount(planDetailBO.getBudgetPrice().multiply(planDetailBO.getRequireNumber()).multiply(amount).longValue());
                            dPlanItemMaterialPO.setModifyUserId(reqBO.getUpdateOperId());
                            dPlanItemMaterialPO.setModifyUserName(reqBO.getUpdateOperName());
                            dPlanItemMaterialPO.setModifyTime(operDate);
                            dPlanItemMaterialPO.setDocStatus(Integer.parseInt("1001"));
                            dPlanItemMaterialPO.setNodeStatus("1101");
                            dPlanItemMaterialPO.setBusiStatus(Integer.parseInt("1207"));
                            int resultItem = dPlanItemMaterialMapper.updateByPrimaryKeySelective(dPlanItemMaterialPO);
                            if(resultItem<0){
                                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                                rspBO.setRespDesc("更新需求单明细信息失败！！！");
                            }
                        }

                    }
                }
            }

            //修改附件表
            if(reqBO.getAttachmentInfoList() != null && reqBO.getAttachmentInfoList().size()>0){
                RPlanAttachmentInfoPO rPlanAttachmentInfoPO = new RPlanAttachmentInfoPO();
                for (AttachmentBO attachmentBO:reqBO.getAttachmentInfoList()) {
                    //新增
                    if("1".equals(attachmentBO.getOperFlag())){
                        BeanUtils.copyProperties(attachmentBO,rPlanAttachmentInfoPO);
                        SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
                        seqEnquiryReqBO.setSystemId("ZH01");
                        seqEnquiryReqBO.setSeqType("99");
                        SeqEnquiryRspBO seqEnquiryRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
                        rPlanAttachmentInfoPO.setAttachmentId(seqEnquiryRspBO.getDocId());
                        rPlanAttachmentInfoPO.setObjectId(reqBO.getPlanId());
                        rPlanAttachmentInfoPO.setObjectType(1);
                        rPlanAttachmentInfoPO.setCreateUserId(reqBO.getUpdateOperId());
                        rPlanAttachmentInfoPO.setCreateTime(operDate);
                        log.info("SEQ_TYPE_PUBLIC_ID：rPlanAttachmentInfoPO.getAttachmentId()="+rPlanAttachmentInfoPO.getAttachmentId());
                        int resultattach = rPlanAttachmentInfoMapper.insertSelective(rPlanAttachmentInfoPO);
                        if(resultattach<0){
                            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                            rspBO.setRespDesc("新增附件信息失败！！！");
                        }
                    }
                    //删除附件
                    if("2".equals(attachmentBO.getOperFlag())){
                        // This removes the row outright, unlike detail lines, which are only
                        // marked invalid.
                        int result = rPlanAttachmentInfoMapper.deleteByPrimaryKey(attachmentBO.getAttachmentId());
                        if(result<0){
                            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                            rspBO.setRespDesc("删除附件信息失败！！！");
                        }
                    }

                }
            }

            //修改需求单供应商关系
            RPlanSupplierRelPO rPlanSupplierRelPO = new RPlanSupplierRelPO();
            // The supplier list is non-null after initParam, and every entry has a supplier id and
            // a non-empty name. Flag "1" inserts a relation with a new key, flag "2" deletes by
            // plan and supplier, and other flags are ignored.
            for (SupplierInfoBO supplierInfoBO: reqBO.getPurchaseInfo().getSupplierTendencyList()) {
                //新增
                if("1".equals(supplierInfoBO.getOperFlag())){
                    BeanUtils.copyProperties(supplierInfoBO,rPlanSupplierRelPO);
                    SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
                    seqEnquiryReqBO.setSystemId("ZH01");
                    seqEnquiryReqBO.setSeqType("99");
                    SeqEnquiryRspBO seqEnquiryRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
                    rPlanSupplierRelPO.setPlanSupplierRelId(seqEnquiryRspBO.getDocId());
                    // planId ties the relation to this plan; the other fields come from the entry
                    // through copyProperties.
                    rPlanSupplierRelPO.setPlanId(reqBO.getPlanId());
                    log.info("SEQ_TYPE_PUBLIC_ID：rPlanSupplierRelPO.getPlanSupplierRelId()="+rPlanSupplierRelPO.getPlanSupplierRelId());
                    int resultSup = rPlanSupplierRelMapper.insertSelective(rPlanSupplierRelPO);
                    if(resultSup<0){
                        rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        rspBO.setRespDesc("新增供应商关系信息失败！！！");
                    }
                }
                //删除
                if("2".equals(supplierInfoBO.getOperFlag())){
                    // Deletion matches on the plan id and the supplier data copied from the entry,
                    // not on a relation key, so the entry need not carry one.
                    BeanUtils.copyProperties(supplierInfoBO,rPlanSupplierRelPO);
                    rPlanSupplierRelPO.setPlanId(reqBO.getPlanId());
                    int resultSup = rPlanSupplierRelMapper.deleteByPlanAndSupplierId(rPlanSupplierRelPO);
                    if(resultSup<0){
                        rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        rspBO.setRespDesc("删除供应商关系信息失败！！！");
                    }
                }


            }

            //新增计划节点关系表
            CPlanStatusNodeLogPO cPlanStatusNodeLogPO = new CPlanStatusNodeLogPO();
            SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
            seqEnquiryReqBO.setSystemId("ZH01");
            seqEnquiryReqBO.setSeqType("99");
            SeqEnquiryRspBO seqEnquiryRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
            cPlanStatusNodeLogPO.setPlanNodeRelId(seqEnquiryRspBO.getDocId());//主键
            cPlanStatusNodeLogPO.setPlanProType(Integer.parseInt("1001"));
            cPlanStatusNodeLogPO.setNodeStatus(Integer.parseInt("1101"));
            cPlanStatusNodeLogPO.setBusiStatusId(Integer.parseInt("1207"));
            // The display names for the three codes come from the dictionary service, each under
            // its own dictionary type.
            cPlanStatusNodeLogPO.setDocStatusName(qryDicAtomService.getDicCodeName("REQ_DOC_STATUS","1001"));
            cPlanStatusNodeLogPO.setNodeName(qryDicAtomService.getDicCodeName("REQ_NODE_STATUS","1101"));
            cPlanStatusNodeLogPO.setBusiStatusName(qryDicAtomService.getDicCodeName("BUSI_STATUS","1207"));
            cPlanStatusNodeLogPO.setPlanId(dPlanMaterialPO.getPlanId());
            cPlanStatusNodeLogPO.setPlanCode(dPlanMaterialPO.getPlanCode());
            cPlanStatusNodeLogPO.setOperId(reqBO.getUpdateOperId());
            cPlanStatusNodeLogPO.setOperName(reqBO.getUpdateOperName());
            cPlanStatusNodeLogPO.setOperTime(operDate);
            cPlanStatusNodeLogPO.setCreateTime(operDate);
            cPlanStatusNodeLogPO.setRemark("需求单编辑");
            int resultstatus = cPlanStatusNodeLogMapper.insertSelective(cPlanStatusNodeLogPO);
            if(resultstatus<0){
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("新增计划节点关系记录信息失败！！！");
            }

            //新增操作记录
            CAllOperLogPO cAllOperLogPO = new CAllOperLogPO();
            cAllOperLogPO.setOperLink("需求单编辑");
            cAllOperLogPO.setOperBehavior("需求单编辑");
            cAllOperLogPO.setRemark("编辑需求单成功");
            cAllOperLogPO.setOperId(reqBO.getUpdateOperId());
            cAllOperLogPO.setOperName(reqBO.getUpdateOperName());
            // A further getSeqId call with the same request object gives the log row its own key.
            cAllOperLogPO.setHisId(seqIdCreateService.getSeqId(seqEnquiryReqBO).getDocId());
            cAllOperLogPO.setDocId(reqBO.getPlanId());
            cAllOperLogPO.setOperOrgId(reqBO.getPlanDepart());
            cAllOperLogPO.setOperOrgName(reqBO.getPlanDepartName());
            cAllOperLogPO.setOperTime(operDate);
            cAllOperLogPO.setArrivalTime(operDate);
            int resultstatus1 =  cAllOperLogMapper.insertSelective(cAllOperLogPO);
            if(resultstatus1<0){
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("新增记录操作表失败！！！");
            }

            //调用审批接口

            //如果保存 立即提交 是否审批选择是 调用需求单审批接口
            if (reqBO.getSaveOrSubmit()!=null && reqBO.getSaveOrSubmit()==1
                    && reqBO.getOtherInfo() != null && "1".equals(reqBO.getOtherInfo().getIsApprove())) {
                // The approval request uses the process key "ENQUIRY_APPROVE". It carries one
                // business item with one approval object whose id is the plan id, and both use
                // object type 111.
                UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
                uacNoTaskAuditCreateReqBO.setProcDefKey("ENQUIRY_APPROVE");
                uacNoTaskAuditCreateReqBO.setSysCode("enquiry");
                uacNoTaskAuditCreateReqBO.setCreateOperId(String.valueOf(reqBO.getUpdateOperId()));
                uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
                List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
                UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
                uacNoTaskAuditCreateInfoReqBO.setCreateOperId(String.valueOf(reqBO.getUpdateOperId()));
                uacNoTaskAuditCreateInfoReqBO.setObjType(111);
                uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
                uacNoTaskAuditCreateInfoReqBO.setRemark(reqBO.getOrgName()+"需求单下单");
                List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
                ApprovalObjBO umcExternalApprovalObjBO = new ApprovalObjBO();
                umcExternalApprovalObjBO.setObjId(String.valueOf(reqBO.getPlanId()));
                umcExternalApprovalObjBO.setObjType(111);
                approvalObjInfo.add(umcExternalApprovalObjBO);
                uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);
                createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
                uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
                UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO =
                        uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
                // A non-success reply from the approval service is passed back unchanged, and
                // every write above is rolled back. This return also skips the Redis delete below.
                if (!Constants.RESP_CODE_SUCCESS.equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
                    rspBO.setRespCode(uacNoTaskAuditCreateRspBO.getRespCode());
                    rspBO.setRespDesc(uacNoTaskAuditCreateRspBO.getRespDesc());
                    TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                    return rspBO;
                }
                // The step id from the approval service is returned to the caller.
                rspBO.setStepId(uacNoTaskAuditCreateRspBO.getStepId());

                // A second operation-log row records the submission, keyed from the same sequence
                // type.
                cAllOperLogPO = new CAllOperLogPO();
                cAllOperLogPO.setOperLink("提交审批");
                cAllOperLogPO.setOperBehavior("提交需求单审批");
                cAllOperLogPO.setRemark("需求单编辑提交审批");
                cAllOperLogPO.setOperId(reqBO.getUpdateOperId());
                cAllOperLogPO.setOperName(reqBO.getUpdateOperName());
                cAllOperLogPO.setHisId(seqIdCreateService.getSeqId(seqEnquiryReqBO).getDocId());
                cAllOperLogPO.setDocId(reqBO.getPlanId());
                cAllOperLogPO.setOperOrgId(reqBO.getPlanDepart());
                cAllOperLogPO.setOperOrgName(reqBO.getPlanDepartName());
                cAllOperLogPO.setOperTime(operDate);
                cAllOperLogPO.setArrivalTime(operDate);
                resultstatus1 = cAllOperLogMapper.insertSelective(cAllOperLogPO);
                if(resultstatus1<0){
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("新增记录操作表失败！！！");
                }
            }

        } catch (Exception e) {
            log.error(e.toString());
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc(e.toString());
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return rspBO;
        }
        // Runs after the try block whether or not a step set the error code, so the cache entry
        // for this plan code is dropped even on partial failure.
        log.info("依据需求单编码从redis删除对应缓存明细数据");
        redisUtils.delete(reqBO.getPlanCode());

        rspBO.setPlanId(reqBO.getPlanId());
        rspBO.setPlanCode(reqBO.getPlanCode());

        // The response code is still unset here unless a step set the error code, so it becomes
        // success only when nothing failed.
        if (!Constants.RESP_CODE_ERROR.equals(rspBO.getRespCode())) {
            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功");
        }
        return rspBO;
    }

    /**
     *功能描述 校验入参数据有效性
     * @param reqBO
     * @return rspBO
     */
    private ModifyRequireOrderRspBO initParam(ModifyRequireOrderReqBO reqBO) {

        // Starts from success, and each failed check overwrites both the code and the description,
        // so the caller sees the message of the last failing check. Example: with planUnit null
        // and planName empty, the description ends up as the plan-name message.
        ModifyRequireOrderRspBO rspBO = new ModifyRequireOrderRspBO();
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);

        if(null == reqBO){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("入参对象不能为空");
        }

        if(null == reqBO.getPlanUnit()){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("需求单位ID不能为空");
        }

        // Name fields must be non-null and non-empty, while id fields are checked only for null.
        if(null == reqBO.getPlanUnitName() || reqBO.getPlanUnitName().equals("")){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("需求单位名称不能为空");
        }

        if(null == reqBO.getPlanDepart()){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("需求部门ID不能为空");
        }

        if(null == reqBO.getPlanDepartName() || reqBO.getPlanDepartName().equals("")){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("需求部门名称不能为空");
        }

        if(null == reqBO.getPlanCode()){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("需求编码不能为空");
        }

        if(null == reqBO.getPlanName() || reqBO.getPlanName().equals("")){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("需求名称不能为空");
        }

        if(null == reqBO.getUpdateOperId()){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("修改人ID不能为空");
        }

        if(null == reqBO.getUpdateOperName() || reqBO.getUpdateOperName().equals("")){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("修改人名称不能为空");
        }

        if(null == reqBO.getUpdateDate()){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("修改时间不能为空");
        }

        // Returns at once, because every check below dereferences purchaseInfo.
        if(null == reqBO.getPurchaseInfo()){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("采购信息不能为空");
            return rspBO;
        }
        if(null == reqBO.getPurchaseInfo().getPurchaseAccount()){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("采购信息中项目单位账套ID不能为空");
        }
        if(null == reqBO.getPurchaseInfo().getPurchaseAccountName() || reqBO.getPurchaseInfo().getPurchaseAccountName().equals("")){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("采购信息中项目单位账套名称不能为空");
        }
        if(null == reqBO.getPurchaseInfo().getDeliveryDateMethod()){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("采购信息中交货期要求方式不能为空");
        }
        if(null == reqBO.getPurchaseInfo().getReqArrivalDate()){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("采购信息中要求到货日期不能为空");
        }
        if(null == reqBO.getPurchaseInfo().getReqArrivalTimeInt()){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("采购信息中要求到货周期不能为空");
        }
        if(null == reqBO.getPurchaseInfo().getDeliveryAddr()){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("采购信息中收货地址不能为空");
        }
        if(null == reqBO.getPurchaseInfo().getPurchaseMethod()){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("采购信息中采购方式不能为空");
        }
        // A null supplier list fails, but an empty one passes. Each entry needs a supplier id and
        // a non-empty name, and the loop checks every entry.
        if(null == reqBO.getPurchaseInfo().getSupplierTendencyList()){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("采购信息中供应商倾向列表不能为空");
        }else {
            for (SupplierInfoBO supplier : reqBO.getPurchaseInfo().getSupplierTendencyList()) {
                if(null == supplier.getSupplierId()){
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("采购信息中供应商倾向列表中供应商ID不能为空");
                }
                if(null == supplier.getSupplierName() || supplier.getSupplierName().equals("")){
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("采购信息中供应商倾向列表中供应商名称不能为空");
                }
            }
        }

        // Returns at once, because the next checks dereference settleInfo.
        if(null== reqBO.getSettleInfo()){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("结算信息不能为空");
            return rspBO;
        }
        if(null == reqBO.getSettleInfo().getInvoiceType() || reqBO.getSettleInfo().getInvoiceType().equals("")){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("结算信息中发票类型不能为空");
        }
        if(null == reqBO.getSettleInfo().getPayType() || reqBO.getSettleInfo().getPayType().equals("")){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("结算信息中支付方式不能为空");
        }
        if(null == reqBO.getSettleInfo().getPayChannel() || reqBO.getSettleInfo().getPayChannel().equals("")){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("结算信息中支付渠道不能为空");
        }
        // otherInfo may be omitted, but when it is present, isApprove must be non-empty, because
        // modifyRequireOrder reads it to decide on approval.
        if(null != reqBO.getOtherInfo()){
            if(null == reqBO.getOtherInfo().getIsApprove() || reqBO.getOtherInfo().getIsApprove().equals("")){
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("是否需要审批不能为空");
            }
        }
        // Only null fails; an empty detail list is accepted, and the detail loop then does
        // nothing.
        if(null == reqBO.getDetailList()){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("需求单明细列表不能为空");
        }
        return rspBO;
    }


}
