/*
 * Holds one item-level entry of a phase execution log, linked to its phase log by
 * phaseExecuteLogId. It carries the deal business id and code, supplier and demander organisation,
 * timing, next-step operator details, five extension strings, busiType, ranking and relateId. Most
 * String setters trim surrounding whitespace and keep null as null, while setRelateId and
 * setBusiType store strings untouched. Date and numeric setters store the value unchanged, so the
 * Date fields share the caller's object.
 */
package com.zenronix.enquiry.dao.po;

import java.util.Date;

public class BasPhaseExecuteItemLogPO {

    /**
     * 询价明细记录表ID
     */
    private Long phaseExecuteItemLogId;

    /**
     * 	询价阶段记录表ID
     */
    private Long phaseExecuteLogId;

    /**
     * 单据状态为废弃的单据明细状态标识，否则取enquiryExecuteItem的状态
     */
    private String itemBillStatus;

    /**
     * 备注
     */
    private String itemExecuteRemarks;

    /**
     * 处理的业务ID（待采购任务表id/询价单采买人员任务表id/竞价单明 细id等）
     */
    private Long dealBusId;

    /**
     * 处理的业务len_code（待采购任务编码/询价单采买人员任务表id/竞价单明 细id等len_code）
     */
    private String dealBusCode;

    /**
     * 供应商id，当流程发送到供应商时才有值（阶段不是商务确认时有值）
     */
    private Long supplierId;

    /**
     * 供应商名称，当流程发送到供应商时才有值
     */
    private String supplierName;

    /**
     * 需求单位ID
     */
    private Long demanderOrgId;

    /**
     * 需求单位名称
     */
    private String demanderOrgName;

    /**
     * 处理时间（该处理流程开始处理时间）
     */
    private Date dealTime;

    /**
     * 采购阶段-商品专员审批时间（记录的是阶段最后操作者的审批时间）
     */
    private Date purchaseApproveTime;

    /**
     * 操作员阶段-商品专员审批时间（记录的是阶段最后操作者的审批时间）
     */
    private Date operateApproveTime;

    /**
     * 下一流程
     */
    private String nextStep;

    /**
     * 下一流程操作员id
     */
    private String nextStepOperId;

    /**
     * 下一流程操作员名字
     */
    private String nextStepOperName;

    /**
     * 扩展字段，type的取值
     */
    private String extFiled1;

    /**
     * 扩展字段,null
     */
    private String extFiled2;

    /**
     * 扩展字段，待采购（CaigouView）
     */
    private String extFiled3;

    /**
     * 扩展字段，申购代办单位
     */
    private String extFiled4;

    /**
     * 扩展字段
     */
    private String extFiled5;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 业务类型
     */
    private String busiType;

    /**
     * 阶段排序字段：表basPhaseExecuteLog下，针对每个入参的enquiryExecuteItem执行包括它的阶段。按照该阶段的创建时间排序，每重复一次phaseCode则+1
     */
    private Integer ranking;

    /**
     * 涉及采购计划id
     */
    private String relateId;

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Stores the caller's Date object itself, and getCreateTime returns that same object, so
     * mutating either instance changes this record's creation time.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getRelateId() {
        return relateId;
    }

    /**
     * Unlike most String setters here, no trim is applied, so " 7 " is kept with its spaces.
     */
    public void setRelateId(String relateId) {
        this.relateId = relateId;
    }

    public String getBusiType() {
        return busiType;
    }

    /**
     * Stored without trimming, so a busiType read back from a padded value still carries the
     * padding.
     */
    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    public Integer getRanking() {
        return ranking;
    }

    /**
     * Stores the Integer as given, null included, with no range check.
     */
    public void setRanking(Integer ranking) {
        this.ranking = ranking;
    }

    public Long getPhaseExecuteItemLogId() {
        return phaseExecuteItemLogId;
    }

    public void setPhaseExecuteItemLogId(Long phaseExecuteItemLogId) {
        this.phaseExecuteItemLogId = phaseExecuteItemLogId;
    }

    public Long getPhaseExecuteLogId() {
        return phaseExecuteLogId;
    }

    public void setPhaseExecuteLogId(Long phaseExecuteLogId) {
        this.phaseExecuteLogId = phaseExecuteLogId;
    }

    public String getItemBillStatus() {
        return itemBillStatus;
    }

    /**
     * Trims leading and trailing whitespace but keeps null, so " 1 " is stored as "1" and an
     * all-blank string becomes empty.
     */
    public void setItemBillStatus(String itemBillStatus) {
        this.itemBillStatus = itemBillStatus == null ? null : itemBillStatus.trim();
    }

    public String getItemExecuteRemarks() {
        return itemExecuteRemarks;
    }

    /**
     * Same trim rule here: a remark made only of spaces is stored as an empty string, not as null.
     */
    public void setItemExecuteRemarks(String itemExecuteRemarks) {
        this.itemExecuteRemarks = itemExecuteRemarks == null ? null : itemExecuteRemarks.trim();
    }

    public Long getDealBusId() {
        return dealBusId;
    }

    public void setDealBusId(Long dealBusId) {
        this.dealBusId = dealBusId;
    }

    public String getDealBusCode() {
        return dealBusCode;
    }

    /**
     * Trimmed on the way in, so later comparisons of the code are not thrown off by surrounding
     * spaces given here.
     */
    public void setDealBusCode(String dealBusCode) {
        this.dealBusCode = dealBusCode == null ? null : dealBusCode.trim();
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    /**
     * Trims the supplier name, and a null name stays null rather than becoming empty.
     */
    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName == null ? null : supplierName.trim();
    }

    public Long getDemanderOrgId() {
        return demanderOrgId;
    }

    public void setDemanderOrgId(Long demanderOrgId) {
        this.demanderOrgId = demanderOrgId;
    }

    public String getDemanderOrgName() {
        return demanderOrgName;
    }

    /**
     * Trims the demander organisation name under the same null-preserving rule.
     */
    public void setDemanderOrgName(String demanderOrgName) {
        this.demanderOrgName = demanderOrgName == null ? null : demanderOrgName.trim();
    }

    public Date getDealTime() {
        return dealTime;
    }

    /**
     * Dates such as dealTime are stored by reference, with no ordering check against the approval
     * times.
     */
    public void setDealTime(Date dealTime) {
        this.dealTime = dealTime;
    }

    public Date getPurchaseApproveTime() {
        return purchaseApproveTime;
    }

    public void setPurchaseApproveTime(Date purchaseApproveTime) {
        this.purchaseApproveTime = purchaseApproveTime;
    }

    public Date getOperateApproveTime() {
        return operateApproveTime;
    }

    public void setOperateApproveTime(Date operateApproveTime) {
        this.operateApproveTime = operateApproveTime;
    }

    public String getNextStep() {
        return nextStep;
    }

    /**
     * Trims nextStep, so " A1 " is stored as "A1".
     */
    public void setNextStep(String nextStep) {
        this.nextStep = nextStep == null ? null : nextStep.trim();
    }

    public String getNextStepOperId() {
        return nextStepOperId;
    }

    /**
     * The operator id is a String that is trimmed but not parsed, so non-numeric ids are accepted
     * unchanged apart from whitespace.
     */
    public void setNextStepOperId(String nextStepOperId) {
        this.nextStepOperId = nextStepOperId == null ? null : nextStepOperId.trim();
    }

    public String getNextStepOperName() {
        return nextStepOperName;
    }

    public void setNextStepOperName(String nextStepOperName) {
        this.nextStepOperName = nextStepOperName == null ? null : nextStepOperName.trim();
    }

    public String getExtFiled1() {
        return extFiled1;
    }

    /**
     * Each of the five extension setters trims its value and keeps null, the same as the other
     * trimmed String fields.
     */
    public void setExtFiled1(String extFiled1) {
        this.extFiled1 = extFiled1 == null ? null : extFiled1.trim();
    }

    public String getExtFiled2() {
        return extFiled2;
    }

    public void setExtFiled2(String extFiled2) {
        this.extFiled2 = extFiled2 == null ? null : extFiled2.trim();
    }

    public String getExtFiled3() {
        return extFiled3;
    }

    public void setExtFiled3(String extFiled3) {
        this.extFiled3 = extFiled3 == null ? null : extFiled3.trim();
    }

    public String getExtFiled4() {
        return extFiled4;
    }

    public void setExtFiled4(String extFiled4) {
        this.extFiled4 = extFiled4 == null ? null : extFiled4.trim();
    }

    public String getExtFiled5() {
        return extFiled5;
    }

    /**
     * Trimming uses String.trim, which strips only characters up to U+0020, so full-width spaces
     * in a value survive.
     */
    public void setExtFiled5(String extFiled5) {
        this.extFiled5 = extFiled5 == null ? null : extFiled5.trim();
    }
}
