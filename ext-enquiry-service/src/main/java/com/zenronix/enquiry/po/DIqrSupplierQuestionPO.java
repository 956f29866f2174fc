/*
 * Holds one record joining a question with its inquiry, its receiver and a linked reply, as
 * private fields that each have one getter and one setter. No accessor reads or checks any other
 * field, so the setters can be called in any order and any field may be left null. Every String
 * setter trims leading and trailing whitespace before storing, so a value read back can be shorter
 * than the one written. Every setter for a non-String field stores the argument as given.
 */
package com.zenronix.enquiry.po;

import java.util.Date;

/**
 * All fields are wrapper types, so a new instance returns null from every getter, including the
 * counts and status fields, rather than 0.
 */
public class DIqrSupplierQuestionPO {
    private Long questionId;
    private Long questionSubmitOrgId;
    private String questionSubmitOrgName;
    private Integer questionStage;
    private String questionContent;
    /**
     * Date is mutable and the setter keeps the caller's reference, so changing that Date later
     * also changes the value this object returns.
     */
    private Date questionTime;
    private Integer questionAttachmentNum;
    private Long createUserId;
    private Date createTime;
    private Long inquiryId;
    private String inquiryCode;
    private String inquiryName;
    private Integer iqrSeq;
    private Integer inventoryClass;
    private Integer hisStatus;
    private Integer purchaseCategory;
    /**
     * This is a trimmed String while receiverId below is a Long; they are set separately and
     * nothing here keeps them in step.
     */
    private String questionReceiverId;
    private String questionReceiverName;
    private Long receiverId;
    private String receiverName;
    private Integer questionStatus;
    /**
     * The reply fields are independent of the question fields: nothing requires them to be all set
     * or all null when there is no reply.
     */
    private Long relReplyId;
    private String relReplyContent;
    private Date relReplyTime;
    private Integer relReplyAttachmentNum;
    /**
     * Stored as an Integer, not a boolean, so it can be null or any int value; no range is
     * checked.
     */
    private Integer isRead;
    private String createUser;

    public Long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    public Long getQuestionSubmitOrgId() {
        return questionSubmitOrgId;
    }

    public void setQuestionSubmitOrgId(Long questionSubmitOrgId) {
        this.questionSubmitOrgId = questionSubmitOrgId;
    }

    public String getQuestionSubmitOrgName() {
        return questionSubmitOrgName;
    }

    public void setQuestionSubmitOrgName(String questionSubmitOrgName) {
        // A null argument stays null, but a blank one does not: "  Acme " is stored as "Acme", and
        // "   " is stored as "".
        this.questionSubmitOrgName = questionSubmitOrgName == null ? null : questionSubmitOrgName.trim();
    }

    public Integer getQuestionStage() {
        return questionStage;
    }

    public void setQuestionStage(Integer questionStage) {
        this.questionStage = questionStage;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        // String.trim removes every character up to U+0020, including newlines, so "\n text \n" is
        // stored as "text"; spaces inside the content are kept.
        this.questionContent = questionContent == null ? null : questionContent.trim();
    }

    public Date getQuestionTime() {
        return questionTime;
    }

    public void setQuestionTime(Date questionTime) {
        this.questionTime = questionTime;
    }

    public Integer getQuestionAttachmentNum() {
        return questionAttachmentNum;
    }

    public void setQuestionAttachmentNum(Integer questionAttachmentNum) {
        // Any Integer is accepted, including null and negative numbers; this count is not tied to
        // any attachment list held here.
        this.questionAttachmentNum = questionAttachmentNum;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Long getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(Long inquiryId) {
        this.inquiryId = inquiryId;
    }

    public String getInquiryCode() {
        return inquiryCode;
    }

    public void setInquiryCode(String inquiryCode) {
        this.inquiryCode = inquiryCode == null ? null : inquiryCode.trim();
    }

    public String getInquiryName() {
        return inquiryName;
    }

    public void setInquiryName(String inquiryName) {
        this.inquiryName = inquiryName == null ? null : inquiryName.trim();
    }

    public Integer getIqrSeq() {
        return iqrSeq;
    }

    public void setIqrSeq(Integer iqrSeq) {
        this.iqrSeq = iqrSeq;
    }

    public Integer getInventoryClass() {
        return inventoryClass;
    }

    public void setInventoryClass(Integer inventoryClass) {
        this.inventoryClass = inventoryClass;
    }

    public Integer getHisStatus() {
        return hisStatus;
    }

    public void setHisStatus(Integer hisStatus) {
        this.hisStatus = hisStatus;
    }

    public Integer getPurchaseCategory() {
        return purchaseCategory;
    }

    public void setPurchaseCategory(Integer purchaseCategory) {
        this.purchaseCategory = purchaseCategory;
    }

    public String getQuestionReceiverId() {
        return questionReceiverId;
    }

    public void setQuestionReceiverId(String questionReceiverId) {
        // The id is trimmed as text and never parsed, so " 42 " is stored as "42" and non-numeric
        // text is kept as it is.
        this.questionReceiverId = questionReceiverId == null ? null : questionReceiverId.trim();
    }

    public String getQuestionReceiverName() {
        return questionReceiverName;
    }

    public void setQuestionReceiverName(String questionReceiverName) {
        this.questionReceiverName = questionReceiverName == null ? null : questionReceiverName.trim();
    }

    public Long getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(Long receiverId) {
        this.receiverId = receiverId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName == null ? null : receiverName.trim();
    }

    public Integer getQuestionStatus() {
        return questionStatus;
    }

    public void setQuestionStatus(Integer questionStatus) {
        this.questionStatus = questionStatus;
    }

    public Long getRelReplyId() {
        return relReplyId;
    }

    public void setRelReplyId(Long relReplyId) {
        this.relReplyId = relReplyId;
    }

    public String getRelReplyContent() {
        return relReplyContent;
    }

    public void setRelReplyContent(String relReplyContent) {
        // The reply is trimmed the same way as the question content, so leading and trailing
        // newlines in it are also lost.
        this.relReplyContent = relReplyContent == null ? null : relReplyContent.trim();
    }

    public Date getRelReplyTime() {
        return relReplyTime;
    }

    public void setRelReplyTime(Date relReplyTime) {
        this.relReplyTime = relReplyTime;
    }

    public Integer getRelReplyAttachmentNum() {
        return relReplyAttachmentNum;
    }

    public void setRelReplyAttachmentNum(Integer relReplyAttachmentNum) {
        this.relReplyAttachmentNum = relReplyAttachmentNum;
    }

    public Integer getIsRead() {
        return isRead;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        // Only the name is trimmed; createUserId above is stored unchanged, and nothing checks
        // that the two refer to the same user.
        this.createUser = createUser == null ? null : createUser.trim();
    }
}
