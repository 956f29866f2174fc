/*
 * Assembles the full view of one requirement order from a single plan row plus three child
 * queries: supplier tendencies, line items and attachments. The plan row is loaded by primary key
 * and checked first, and its plan ID then drives every child lookup. Code fields are turned into
 * display names through the dictionary service, with one call per field. Parts of the plan row are
 * copied by property name into the purchase and other-info BOs, while the settlement fields are
 * set one by one.
 */
package com.zenronix.enquiry.service.busi.impl.requirement;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.demandlist.bo.AttachmentBO;
import com.zenronix.enquiry.api.demandlist.bo.PlanDetailBO;
import com.zenronix.enquiry.api.demandlist.bo.PurchaseInfoBO;
import com.zenronix.enquiry.api.demandlist.bo.SettleInfoBO;
import com.zenronix.enquiry.api.demandlist.bo.SupplierInfoBO;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.plan.bo.PlanOtherInfoBO;
import com.zenronix.enquiry.api.requirement.bo.RequireOrderDetailReqBO;
import com.zenronix.enquiry.api.requirement.bo.RequireOrderDetailRspBO;
import com.zenronix.enquiry.api.requirement.service.QryRequireOrderDetailService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DPlanItemMaterialMapper;
import com.zenronix.enquiry.dao.DPlanMaterialMapper;
import com.zenronix.enquiry.dao.RPlanAttachmentInfoMapper;
import com.zenronix.enquiry.dao.RPlanSupplierRelMapper;
import com.zenronix.enquiry.po.DPlanItemMaterialPO;
import com.zenronix.enquiry.po.DPlanMaterialPO;
import com.zenronix.enquiry.po.RPlanAttachmentInfoPO;
import com.zenronix.enquiry.po.RPlanSupplierRelPO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询需求单详情：需求单、采购信息、供应商倾向、结算信息、明细及附件
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.requirement.service.QryRequireOrderDetailService")
public class QryRequireOrderDetailServiceImpl implements QryRequireOrderDetailService {
    private static final Logger log = LoggerFactory.getLogger(QryRequireOrderDetailServiceImpl.class);

    @Autowired
    private DPlanMaterialMapper dPlanMaterialMapper;

    @Autowired
    private DPlanItemMaterialMapper dPlanItemMaterialMapper;

    @Autowired
    private RPlanSupplierRelMapper rPlanSupplierRelMapper;

    @Autowired
    private RPlanAttachmentInfoMapper rPlanAttachmentInfoMapper;

    /**
     * Maps a dictionary type and a code to a display name; it fills every *Name field in the
     * response.
     */
    @Autowired
    private QryDicAtomService qryDicAtomService;

    @Override
    @PostMapping("qryRequireOrderDetail")
    public RequireOrderDetailRspBO qryRequireOrderDetail(@RequestBody RequireOrderDetailReqBO reqBO) {
        log.info("入参数据信息：RequireOrderDetailReqBO=" + reqBO);
        RequireOrderDetailRspBO rspBO = new RequireOrderDetailRspBO();
        if (reqBO.getPlanId() == null) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("需求单ID不能为空");
            return rspBO;
        }
        DPlanMaterialPO po = dPlanMaterialMapper.selectByPrimaryKey(reqBO.getPlanId());
        // A row marked IS_VALID_N is reported exactly like a missing row, so an invalidated order
        // gets the same "not found" response.
        if (po == null || Constants.IS_VALID_N.equals(po.getValidStatus())) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("该需求单不存在");
            return rspBO;
        }
        // Taken from the loaded row rather than the request; every child query below uses this
        // value.
        Long planId = po.getPlanId();

        //需求单基本信息
        rspBO.setPlanId(planId);
        rspBO.setPlanCode(po.getPlanCode());
        rspBO.setPlanName(po.getPlanName());
        rspBO.setPlanUnit(po.getPurchaseId());
        rspBO.setPlanUnitName(po.getPurchaseName());
        rspBO.setPlanDepart(po.getPlanDepart());
        rspBO.setPlanDepartName(po.getPlanDepartName());
        rspBO.setOperId(po.getCreateUserId());
        rspBO.setOperName(po.getCreateUserName());
        rspBO.setCreateDate(DateUtils.dateToStrLong(po.getCreateTime()));
        rspBO.setDocStatus(po.getDocStatus());
        // Codes are concatenated with an empty string before lookup, so a null code is looked up
        // as the text "null". Node status is passed without conversion.
        rspBO.setDocStatusName(qryDicAtomService.getDicCodeName("REQ_DOC_STATUS", po.getDocStatus() + ""));
        rspBO.setNodeStatus(po.getNodeStatus());
        rspBO.setNodeStatusName(qryDicAtomService.getDicCodeName("REQ_NODE_STATUS", po.getNodeStatus()));
        rspBO.setBudgetAmount(MoneyUtils.Long2BigDecimal(po.getBudgetAmount()));
        rspBO.setCloseReason(po.getCloseReason());
        rspBO.setPlanApproveDate(DateUtils.dateToStrLong(po.getPlanApproveDate()));
        rspBO.setPurchaseMethodName(qryDicAtomService.getDicCodeName("PURCHASE_METHOD", po.getPurchaseMethod() + ""));
        rspBO.setPurchaseCategoryName(qryDicAtomService.getDicCodeName("PURCHASE_CATEGORY", po.getPurchaseCategory() + ""));
        rspBO.setDeliveryDateMethodName(qryDicAtomService.getDicCodeName("DELIVERY_DATE_METHOD", po.getDeliveryDateMethod() + ""));

        //采购信息
        PurchaseInfoBO purchaseInfoBO = new PurchaseInfoBO();
        // copyProperties fills each purchase field whose name matches and whose type is
        // assignable. The arrival date is then set separately as a yyyy-MM-dd string, because a
        // Date is not copied into a String property.
        BeanUtils.copyProperties(po, purchaseInfoBO);
        purchaseInfoBO.setReqArrivalDate(DateUtils.dateToStr(po.getReqArrivalDate(), "yyyy-MM-dd"));
        //供应商倾向列表
        List<SupplierInfoBO> supplierTendencyList = new ArrayList<>();
        // Each supplier row is copied by matching property names. A null or empty result leaves an
        // empty list rather than null.
        List<RPlanSupplierRelPO> supplierRelPOList = rPlanSupplierRelMapper.selectSupplierByPlanId(planId);
        if (CollectionUtils.isNotEmpty(supplierRelPOList)) {
            for (RPlanSupplierRelPO supplierRelPO : supplierRelPOList) {
                SupplierInfoBO supplierInfoBO = new SupplierInfoBO();
                BeanUtils.copyProperties(supplierRelPO, supplierInfoBO);
                supplierTendencyList.add(supplierInfoBO);
            }
        }
        purchaseInfoBO.setSupplierTendencyList(supplierTendencyList);
        rspBO.setPurchaseInfo(purchaseInfoBO);

        //其他信息
        PlanOtherInfoBO otherInfoBO = new PlanOtherInfoBO();
        // The same plan row is copied a second time into the other-info BO, so a field that exists
        // on both BOs appears in both sections.
        BeanUtils.copyProperties(po, otherInfoBO);
        rspBO.setOtherInfo(otherInfoBO);

        //结算信息（纳税人识别号保存在anyDog1上）
        SettleInfoBO settleInfoBO = new SettleInfoBO();
        settleInfoBO.setInvoiceTitle(po.getInvoiceTitle());
        settleInfoBO.setInvoiceId(po.getAnyDog1());
        settleInfoBO.setInvoiceType(po.getInvoiceType());
        settleInfoBO.setInvoiceTypeName(qryDicAtomService.getDicCodeName("INVOICE_TYPE", po.getInvoiceType() + ""));
        settleInfoBO.setPayType(po.getPayType());
        settleInfoBO.setPayTypeName(qryDicAtomService.getDicCodeName("PAY_TYPE", po.getPayType() + ""));
        settleInfoBO.setPayChannel(po.getPayChannel());
        settleInfoBO.setPayChannelName(qryDicAtomService.getDicCodeName("PAY_CHANNEL", po.getPayChannel() + ""));
        rspBO.setSettleInfo(settleInfoBO);

        //需求单明细，金额与数量按万分之一存储
        List<PlanDetailBO> detailList = new ArrayList<>();
        // Only rows flagged IS_VALID_N are skipped; rows with any other status, or with a null
        // status, are kept.
        List<DPlanItemMaterialPO> itemMaterialPOList = dPlanItemMaterialMapper.selectItemMaterialByPlanId(planId);
        if (CollectionUtils.isNotEmpty(itemMaterialPOList)) {
            for (DPlanItemMaterialPO itemPO : itemMaterialPOList) {
                if (Constants.IS_VALID_N.equals(itemPO.getValidStatus())) {
                    continue;
                }
                PlanDetailBO planDetailBO = new PlanDetailBO();
                // The bulk copy runs first so that the three explicit setters below take effect
                // last. They replace the stored long values with BigDecimal values from
                // MoneyUtils.Long2BigDecimal.
                BeanUtils.copyProperties(itemPO, planDetailBO);
                planDetailBO.setBudgetPrice(MoneyUtils.Long2BigDecimal(itemPO.getBudgetPrice()));
                planDetailBO.setRequireNumber(MoneyUtils.Long2BigDecimal(itemPO.getRequireNumber()));
                planDetailBO.setBudgetAmount(MoneyUtils.Long2BigDecimal(itemPO.getBudgetAmount()));
                detailList.add(planDetailBO);
            }
        }
        rspBO.setDetailList(detailList);

        //需求单附件（对象类型1：需求单）
        List<AttachmentBO> attachmentInfoList = new ArrayList<>();
        List<RPlanAttachmentInfoPO> attachmentInfoPOList = rPlanAttachmentInfoMapper.selectAttachByPlanIdAndObjectType(planId, 1);
        if (CollectionUtils.isNotEmpty(attachmentInfoPOList)) {
            for (RPlanAttachmentInfoPO attachmentInfoPO : attachmentInfoPOList) {
                AttachmentBO attachmentBO = new AttachmentBO();
                BeanUtils.copyProperties(attachmentInfoPO, attachmentBO);
                // The attachment time is set as text after the copy, for the same reason as the
                // arrival date above.
                attachmentBO.setCreateTime(DateUtils.dateToStrLong(attachmentInfoPO.getCreateTime()));
                attachmentInfoList.add(attachmentBO);
            }
        }
        rspBO.setAttachmentInfoList(attachmentInfoList);

        // The success code is set only after every section is filled. An exception from a mapper
        // or the dictionary service propagates without any response code being set.
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        log.info("出参数据信息：RequireOrderDetailRspBO=" + rspBO);
        return rspBO;
    }
}
