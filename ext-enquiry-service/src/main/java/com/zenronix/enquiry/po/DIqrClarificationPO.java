package com.zenronix.enquiry.po;

import java.util.Date;

/**
 * Plain data holder with no validation. Every String setter trims leading and trailing whitespace
 * and keeps null as null, so a value read back can differ from the one set: " Q-01 " comes back as
 * "Q-01", and an all-blank string comes back empty. Numeric fields are boxed and stay null until
 * set.
 */
public class DIqrClarificationPO {

    /**
     * 澄清流水ID
     */
    private Long clarificationId;

    /**
     * 澄清人/提出人/提出供应商ID
     */
    private Long clarificationOrgId;

    /**
     * 澄清人/提出人/提出供应商名称
     */
    private String clarificationOrgName;

    /**
     * 澄清阶段
     */
    private Integer clarificationStage;

    /**
     * 澄清内容
     */
    private String clarificationContent;

    /**
     * 澄清时间
     */
    private Date clarificationTime;

    /**
     * 附件数量
     */
    private Integer clarificationAttachNum;

    /**
     * 创建人工号/提出人/提出供应商ID
     */
    private Long createUserId;

    /**
     * 提出人/提出供应商名称
     */
    private String createUser;

    /**
     * 询价单名称
     */
    private String inquiryName;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 询价单ID
     */
    private Long inquiryId;

    /**
     * 询价单单号
     */
    private String inquiryCode;

    /**
     * 询价轮次
     */
    private Integer iqrSeq;

    /**
     * 库存类型
     */
    private Integer inventoryClass;

    /**
     * 是否历史价格
     */
    private Integer hisStatus;

    /**
     * 购物车类型
     */
    private Integer purchaseCategory;

    /**
     * 接收者ID
     */
    private String clarificationRecIds;

    /**
     * 接收者
     */
    private String clarificationReceiver;

    /**
     * 接收人数量
     */
    private Integer clarificationRecNum;

    /**
     * 已回复数量
     */
    private Integer replyCount;

    /**
     * 澄清状态：未完全回复 完全已回复
     */
    private Integer clarificationStatus;

    /**
     * @return the clarificationId
     */
    public Long getClarificationId() {
        return clarificationId;
    }

    /**
     * @param clarificationId
     *            the clarificationId to set
     */
    public void setClarificationId(Long clarificationId) {
        this.clarificationId = clarificationId;
    }

    /**
     * @return the clarificationOrgId
     */
    public Long getClarificationOrgId() {
        return clarificationOrgId;
    }

    /**
     * @param clarificationOrgId
     *            the clarificationOrgId to set
     */
    public void setClarificationOrgId(Long clarificationOrgId) {
        this.clarificationOrgId = clarificationOrgId;
    }

    /**
     * @return the clarificationOrgName
     */
    public String getClarificationOrgName() {
        return clarificationOrgName;
    }

    /**
     * @param clarificationOrgName
     *            the clarificationOrgName to set
     */
    public void setClarificationOrgName(String clarificationOrgName) {
        // Trimmed here, so two names differing only in surrounding spaces are stored the same.
        this.clarificationOrgName = clarificationOrgName == null ? null : clarificationOrgName.trim();
    }

    /**
     * @return the clarificationStage
     */
    public Integer getClarificationStage() {
        return clarificationStage;
    }

    /**
     * @param clarificationStage
     *            the clarificationStage to set
     */
    public void setClarificationStage(Integer clarificationStage) {
        this.clarificationStage = clarificationStage;
    }

    /**
     * @return the clarificationContent
     */
    public String getClarificationContent() {
        return clarificationContent;
    }

    /**
     * @param clarificationContent
     *            the clarificationContent to set
     */
    public void setClarificationContent(String clarificationContent) {
        // Trimming also drops leading indentation and trailing line breaks of the content; inner
        // whitespace is kept.
        this.clarificationContent = clarificationContent == null ? null : clarificationContent.trim();
    }

    /**
     * @return the clarificationTime
     */
    public Date getClarificationTime() {
        return clarificationTime;
    }

    /**
     * @param clarificationTime
     *            the clarificationTime to set
     */
    public void setClarificationTime(Date clarificationTime) {
        // The Date is kept as the same object, not a copy, so later changes made through the
        // caller's reference show up here too.
        this.clarificationTime = clarificationTime;
    }

    /**
     * @return the clarificationAttachNum
     */
    public Integer getClarificationAttachNum() {
        return clarificationAttachNum;
    }

    /**
     * @param clarificationAttachNum
     *            the clarificationAttachNum to set
     */
    public void setClarificationAttachNum(Integer clarificationAttachNum) {
        // Stored as given, with no check for negative values.
        this.clarificationAttachNum = clarificationAttachNum;
    }

    /**
     * @return the createUserId
     */
    public Long getCreateUserId() {
        return createUserId;
    }

    /**
     * @param createUserId
     *            the createUserId to set
     */
    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    /**
     * @return the createUser
     */
    public String getCreateUser() {
        return createUser;
    }

    /**
     * @param createUser
     *            the createUser to set
     */
    public void setCreateUser(String createUser) {
        // The creator name is trimmed, while createUserId is stored as given.
        this.createUser = createUser == null ? null : createUser.trim();
    }

    /**
     * @return the inquiryName
     */
    public String getInquiryName() {
        return inquiryName;
    }

    /**
     * @param inquiryName
     *            the inquiryName to set
     */
    public void setInquiryName(String inquiryName) {
        this.inquiryName = inquiryName == null ? null : inquiryName.trim();
    }

    /**
     * @return the createTime
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * @param createTime
     *            the createTime to set
     */
    public void setCreateTime(Date createTime) {
        // Same object as passed, like clarificationTime.
        this.createTime = createTime;
    }

    /**
     * @return the inquiryId
     */
    public Long getInquiryId() {
        return inquiryId;
    }

    /**
     * @param inquiryId
     *            the inquiryId to set
     */
    public void setInquiryId(Long inquiryId) {
        this.inquiryId = inquiryId;
    }

    /**
     * @return the inquiryCode
     */
    public String getInquiryCode() {
        return inquiryCode;
    }

    /**
     * @param inquiryCode
     *            the inquiryCode to set
     */
    public void setInquiryCode(String inquiryCode) {
        // Inquiry codes are trimmed, so a code with surrounding spaces no longer equals the stored
        // value.
        this.inquiryCode = inquiryCode == null ? null : inquiryCode.trim();
    }

    /**
     * @return the iqrSeq
     */
    public Integer getIqrSeq() {
        return iqrSeq;
    }

    /**
     * @param iqrSeq
     *            the iqrSeq to set
     */
    public void setIqrSeq(Integer iqrSeq) {
        this.iqrSeq = iqrSeq;
    }

    /**
     * @return the inventoryClass
     */
    public Integer getInventoryClass() {
        return inventoryClass;
    }

    /**
     * @param inventoryClass
     *            the inventoryClass to set
     */
    public void setInventoryClass(Integer inventoryClass) {
        this.inventoryClass = inventoryClass;
    }

    /**
     * @return the hisStatus
     */
    public Integer getHisStatus() {
        return hisStatus;
    }

    /**
     * @param hisStatus
     *            the hisStatus to set
     */
    public void setHisStatus(Integer hisStatus) {
        this.hisStatus = hisStatus;
    }

    /**
     * @return the purchaseCategory
     */
    public Integer getPurchaseCategory() {
        return purchaseCategory;
    }

    /**
     * @param purchaseCategory
     *            the purchaseCategory to set
     */
    public void setPurchaseCategory(Integer purchaseCategory) {
        this.purchaseCategory = purchaseCategory;
    }

    /**
     * @return the clarificationRecIds
     */
    public String getClarificationRecIds() {
        return clarificationRecIds;
    }

    /**
     * @param clarificationRecIds
     *            the clarificationRecIds to set
     */
    public void setClarificationRecIds(String clarificationRecIds) {
        // Only the ends of the whole string are trimmed; spacing between the IDs inside it is left
        // as is.
        this.clarificationRecIds = clarificationRecIds == null ? null : clarificationRecIds.trim();
    }

    /**
     * @return the clarificationReceiver
     */
    public String getClarificationReceiver() {
        return clarificationReceiver;
    }

    /**
     * @param clarificationReceiver
     *            the clarificationReceiver to set
     */
    public void setClarificationReceiver(String clarificationReceiver) {
        this.clarificationReceiver = clarificationReceiver == null ? null : clarificationReceiver.trim();
    }

    /**
     * @return the clarificationRecNum
     */
    public Integer getClarificationRecNum() {
        return clarificationRecNum;
    }

    /**
     * @param clarificationRecNum
     *            the clarificationRecNum to set
     */
    public void setClarificationRecNum(Integer clarificationRecNum) {
        // clarificationRecNum, replyCount and clarificationStatus are set independently; nothing
        // in this class keeps them consistent with each other.
        this.clarificationRecNum = clarificationRecNum;
    }

    /**
     * @return the replyCount
     */
    public Integer getReplyCount() {
        return replyCount;
    }

    /**
     * @param replyCount
     *            the replyCount to set
     */
    public void setReplyCount(Integer replyCount) {
        this.replyCount = replyCount;
    }

    /**
     * @return the clarificationStatus
     */
    public Integer getClarificationStatus() {
        return clarificationStatus;
    }

    /**
     * @param clarificationStatus
     *            the clarificationStatus to set
     */
    public void setClarificationStatus(Integer clarificationStatus) {
        // Boxed and possibly null; comparing it with an int unboxes it and throws
        // NullPointerException when unset.
        this.clarificationStatus = clarificationStatus;
    }
}
