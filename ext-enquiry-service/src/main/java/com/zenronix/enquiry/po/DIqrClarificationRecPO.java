package com.zenronix.enquiry.po;

import java.util.Date;

/**
 * Holds receiver fields next to copies of clarification fields such as stage, content and inquiry
 * details; each is set separately, so nothing here keeps the copies in step. As in
 * DIqrClarificationPO, String setters trim both ends and keep null, and Date setters keep the
 * caller's object.
 */
public class DIqrClarificationRecPO {

    /**
     * 澄清接收流水ID
     */
    private Long clarificationRecId;

    /**
     * 澄清流水ID
     */
    private Long clarificationId;

    /**
     * 澄清阶段
     */
    private Integer clarificationStage;

    /**
     * 询价单ID
     */
    private Long inquiryId;

    /**
     * 询价单单号
     */
    private String inquiryCode;

    /**
     * 询价单名称
     */
    private String inquiryName;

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
     * 澄清人/提出人/采购人ID
     */
    private Long clarificationOrgId;

    /**
     * 澄清人/提出人/采购人名称
     */
    private String clarificationOrgName;

    /**
     * 接收供应商ID
     */
    private Long receiverSupplierId;

    /**
     * 接收采购人ID
     */
    private Long receiverPurchaseId;

    /**
     * 接受者所在机构名称
     */
    private String receiverOrgName;

    /**
     * 接收人ID
     */
    private Long receiverId;

    /**
     * 接收人名称
     */
    private String receiverName;

    /**
     * 接收人联系方式
     */
    private String receiverPhone;

    /**
     * 是否发送短信
     */
    private Integer isSmsSend;

    /**
     * 是否已读
     */
    private Integer isRead;

    /**
     * 是否回复
     */
    private Integer isReplay;

    /**
     * 询价单创建时间
     */
    private Date createTime;

    /**
     * 澄清内容
     */
    private String clarificationContent;

    /**
     * 澄清时间
     */
    private Date clarificationTime;

    /**
     * 澄清附件数量
     */
    private Integer clarificationAttachNum;

    /**
     * 回复内容
     */
    private String replyContent;

    /**
     * 回复时间
     */
    private Date replyTime;

    /**
     * 回复附件数量
     */
    private Integer replyAttachmentNum;

    /**
     * 回复人ID
     */
    private Long replierId;

    /**
     * 回复人
     */
    private String replier;

    /**
     * 创建工号
     */
    private Long createUserId;

    /**
     * 创建人（澄清时间发起人）
     */
    private String createUser;

    /**
     * @return the clarificationRecId
     */
    public Long getClarificationRecId() {
        return clarificationRecId;
    }

    /**
     * @param clarificationRecId
     *            the clarificationRecId to set
     */
    public void setClarificationRecId(Long clarificationRecId) {
        this.clarificationRecId = clarificationRecId;
    }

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
        // Trimmed; a code passed in with outer spaces is stored without them.
        this.inquiryCode = inquiryCode == null ? null : inquiryCode.trim();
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
        this.clarificationOrgName = clarificationOrgName == null ? null : clarificationOrgName.trim();
    }

    /**
     * @return the receiverSupplierId
     */
    public Long getReceiverSupplierId() {
        return receiverSupplierId;
    }

    /**
     * @param receiverSupplierId
     *            the receiverSupplierId to set
     */
    public void setReceiverSupplierId(Long receiverSupplierId) {
        // receiverSupplierId and receiverPurchaseId are independent; nothing here requires exactly
        // one of them to be set.
        this.receiverSupplierId = receiverSupplierId;
    }

    /**
     * @return the receiverPurchaseId
     */
    public Long getReceiverPurchaseId() {
        return receiverPurchaseId;
    }

    /**
     * @param receiverPurchaseId
     *            the receiverPurchaseId to set
     */
    public void setReceiverPurchaseId(Long receiverPurchaseId) {
        this.receiverPurchaseId = receiverPurchaseId;
    }

    /**
     * @return the receiverOrgName
     */
    public String getReceiverOrgName() {
        return receiverOrgName;
    }

    /**
     * @param receiverOrgName
     *            the receiverOrgName to set
     */
    public void setReceiverOrgName(String receiverOrgName) {
        this.receiverOrgName = receiverOrgName == null ? null : receiverOrgName.trim();
    }

    /**
     * @return the receiverId
     */
    public Long getReceiverId() {
        return receiverId;
    }

    /**
     * @param receiverId
     *            the receiverId to set
     */
    public void setReceiverId(Long receiverId) {
        this.receiverId = receiverId;
    }

    /**
     * @return the receiverName
     */
    public String getReceiverName() {
        return receiverName;
    }

    /**
     * @param receiverName
     *            the receiverName to set
     */
    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName == null ? null : receiverName.trim();
    }

    /**
     * @return the receiverPhone
     */
    public String getReceiverPhone() {
        return receiverPhone;
    }

    /**
     * @param receiverPhone
     *            the receiverPhone to set
     */
    public void setReceiverPhone(String receiverPhone) {
        // The phone number is trimmed of surrounding spaces only; its format is not checked.
        this.receiverPhone = receiverPhone == null ? null : receiverPhone.trim();
    }

    /**
     * @return the isSmsSend
     */
    public Integer getIsSmsSend() {
        return isSmsSend;
    }

    /**
     * @param isSmsSend
     *            the isSmsSend to set
     */
    public void setIsSmsSend(Integer isSmsSend) {
        // isSmsSend, isRead and isReplay are boxed flags with no default; a new object has them
        // null, and unboxing null in a condition throws NullPointerException.
        this.isSmsSend = isSmsSend;
    }

    /**
     * @return the isRead
     */
    public Integer getIsRead() {
        return isRead;
    }

    /**
     * @param isRead
     *            the isRead to set
     */
    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    /**
     * @return the isReplay
     */
    public Integer getIsReplay() {
        return isReplay;
    }

    /**
     * @param isReplay
     *            the isReplay to set
     */
    public void setIsReplay(Integer isReplay) {
        // Stored as given; setting replyContent or replyTime does not change this flag.
        this.isReplay = isReplay;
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
        this.createTime = createTime;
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
        // The copied content is trimmed again, which leaves an already trimmed value unchanged.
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
        this.clarificationAttachNum = clarificationAttachNum;
    }

    /**
     * @return the replyContent
     */
    public String getReplyContent() {
        return replyContent;
    }

    /**
     * @param replyContent
     *            the replyContent to set
     */
    public void setReplyContent(String replyContent) {
        // Trimmed like the clarification content; an all-blank reply is stored as an empty string,
        // not null.
        this.replyContent = replyContent == null ? null : replyContent.trim();
    }

    /**
     * @return the replyTime
     */
    public Date getReplyTime() {
        return replyTime;
    }

    /**
     * @param replyTime
     *            the replyTime to set
     */
    public void setReplyTime(Date replyTime) {
        // Kept as the same Date object; later changes through the caller's reference show up here.
        this.replyTime = replyTime;
    }

    /**
     * @return the replyAttachmentNum
     */
    public Integer getReplyAttachmentNum() {
        return replyAttachmentNum;
    }

    /**
     * @param replyAttachmentNum
     *            the replyAttachmentNum to set
     */
    public void setReplyAttachmentNum(Integer replyAttachmentNum) {
        // Counts are boxed and unchecked; null is not treated as zero.
        this.replyAttachmentNum = replyAttachmentNum;
    }

    /**
     * @return the replierId
     */
    public Long getReplierId() {
        return replierId;
    }

    /**
     * @param replierId
     *            the replierId to set
     */
    public void setReplierId(Long replierId) {
        this.replierId = replierId;
    }

    /**
     * @return the replier
     */
    public String getReplier() {
        return replier;
    }

    /**
     * @param replier
     *            the replier to set
     */
    public void setReplier(String replier) {
        // The replier name is trimmed, while replierId is stored as given.
        this.replier = replier == null ? null : replier.trim();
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
        // Copying createUser from a DIqrClarificationPO keeps it unchanged, since trimming an
        // already trimmed value has no effect.
        this.createUser = createUser == null ? null : createUser.trim();
    }
}
