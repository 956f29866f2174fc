/*
 * Carries the reply of a data-dictionary lookup. It holds a response code and description, plus
 * either a single resolved name or a list of dictionary entries, through plain getters and
 * setters.
 */
package com.zenronix.enquiry.api.dictionary.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import java.util.List;

public class QryDicCachedRspBO extends RspBaseBO {

    private String respCode;
    private String respDesc;

    /**
     * A single name string, set separately from the entry list below. Either field stays null if
     * its setter is never called.
     */
    private String codeName;
    private List<SCodeDictionariesBO> dictionariesBOList;

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public List<SCodeDictionariesBO> getDictionariesBOList() {
        return dictionariesBOList;
    }

    public void setDictionariesBOList(List<SCodeDictionariesBO> dictionariesBOList) {
        this.dictionariesBOList = dictionariesBOList;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so a null field prints as null and the list prints
        // through its own toString.
        return "QryDicCachedRspBO{" +
                "respCode='" + respCode + '\'' +
                ", respDesc='" + respDesc + '\'' +
                ", codeName='" + codeName + '\'' +
                ", dictionariesBOList=" + dictionariesBOList +
                '}';
    }
}
