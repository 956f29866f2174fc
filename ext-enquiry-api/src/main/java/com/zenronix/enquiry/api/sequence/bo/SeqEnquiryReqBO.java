/*
 * Carries the inputs for a serial-id request: the sequence name and type, the caller's unit and
 * department ids, the source system id and a document code node. An instance is posted as the JSON
 * body of getSeqId in SeqIdCreateService, and nothing here checks the values.
 */
package com.zenronix.enquiry.api.sequence.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.ReqInfo;

public class SeqEnquiryReqBO extends ReqInfo {

    //流水名称
    private String seqName;
    //流水类型
    private String seqType;
    //当前登录单位
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long loginUnit;
    //当前登录部门
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long loginDepart;
    //系统系统标识（追溯系统来源）
    private String systemId;
    //文号节点分类
    private String docCode;

    public String getSeqName() {
        return seqName;
    }

    public void setSeqName(String seqName) {
        this.seqName = seqName;
    }

    public String getSeqType() {
        return seqType;
    }

    public void setSeqType(String seqType) {
        this.seqType = seqType;
    }

    /**
     * loginUnit and loginDepart are both written to JSON as strings by ToStringSerializer. Ids
     * above 2^53, such as 9007199254740993, are then not rounded by clients that parse numbers as
     * doubles.
     */
    public Long getLoginUnit() {
        return loginUnit;
    }

    public void setLoginUnit(Long loginUnit) {
        this.loginUnit = loginUnit;
    }

    public Long getLoginDepart() {
        return loginDepart;
    }

    public void setLoginDepart(Long loginDepart) {
        this.loginDepart = loginDepart;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public String getDocCode() {
        return docCode;
    }

    public void setDocCode(String docCode) {
        this.docCode = docCode;
    }

    @Override
    public String toString() {
        // Unset fields print as null. Both Long ids appear here without quotes, even though their
        // JSON form is quoted.
        return "SeqEnquiryReqBO{" +
                "seqName='" + seqName + '\'' +
                ", seqType='" + seqType + '\'' +
                ", loginUnit=" + loginUnit +
                ", loginDepart=" + loginDepart +
                ", systemId='" + systemId + '\'' +
                ", docCode='" + docCode + '\'' +
                '}';
    }
}
