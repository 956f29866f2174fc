/*
 * Carries the inputs for a document-number request: document type, purchase category and method,
 * the caller's company id, the source system id and a business type. An instance is posted as the
 * JSON body of getSeqCode in SeqCodeCreateService, so each field here is a field of that request.
 * The class itself checks nothing.
 */
package com.zenronix.enquiry.api.sequence.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.ReqInfo;

public class CodeEnquiryReqBO extends ReqInfo {

    private String documentType;
    /**
     * Boxed Integer, so an unset category stays null instead of defaulting to 0.
     */
    private Integer purchaseCategory;
    //采购方式
    private Integer purchaseMethod;
    // 当前登录人所在单位的id
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long companyId;
    //接入系统标识 取文号来源
    private String systemId;
    //单据类型
    private String busiType;

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public Integer getPurchaseCategory() {
        return purchaseCategory;
    }

    public void setPurchaseCategory(Integer purchaseCategory) {
        this.purchaseCategory = purchaseCategory;
    }

    public Integer getPurchaseMethod() {
        return purchaseMethod;
    }

    public void setPurchaseMethod(Integer purchaseMethod) {
        this.purchaseMethod = purchaseMethod;
    }

    /**
     * companyId is written to JSON as a string through ToStringSerializer. A value such as
     * 1234567890123456789 therefore keeps every digit for clients that read JSON numbers as
     * doubles.
     */
    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public String getBusiType() {
        return busiType;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    @Override
    public String toString() {
        // Unset fields print as the text null. String fields are wrapped in single quotes and the
        // number fields are not, for example companyId=5, systemId='abc'.
        return "CodeEnquiryReqBO{" +
                "documentType='" + documentType + '\'' +
                ", purchaseCategory=" + purchaseCategory +
                ", purchaseMethod=" + purchaseMethod +
                ", companyId=" + companyId +
                ", systemId='" + systemId + '\'' +
                ", busiType='" + busiType + '\'' +
                '}';
    }
}
