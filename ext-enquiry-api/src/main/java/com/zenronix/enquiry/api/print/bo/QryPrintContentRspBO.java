/*
 * Carries the result of a print-content query: a response code, a description and a list of
 * PrintPdfTitleDefineBO entries. It is the return type of QryPrintContentService.qryPrintContent.
 * Its equals, hashCode and toString all read the fields through the getters, so they agree on
 * which three fields count.
 */
package com.zenronix.enquiry.api.print.bo;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable directly and extends no base class, so these three fields are its entire
 * state.
 */
public class QryPrintContentRspBO implements Serializable {
    private String respCode;

    private String respDesc;

    private List<PrintPdfTitleDefineBO> printPdfTitleDefineBOList;

    public String getRespCode() {
        return respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public List<PrintPdfTitleDefineBO> getPrintPdfTitleDefineBOList() {
        return printPdfTitleDefineBOList;
    }

    public void setRespCode(final String respCode) {
        this.respCode = respCode;
    }

    public void setRespDesc(final String respDesc) {
        this.respDesc = respDesc;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show up here and change equals and hashCode.
     */
    public void setPrintPdfTitleDefineBOList(final List<PrintPdfTitleDefineBO> printPdfTitleDefineBOList) {
        this.printPdfTitleDefineBOList = printPdfTitleDefineBOList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof QryPrintContentRspBO)) return false;
        final QryPrintContentRspBO other = (QryPrintContentRspBO) o;
        // The other object's canEqual is asked as well, so a subclass that overrides canEqual can
        // refuse equality and keep equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$respCode = this.getRespCode();
        final Object other$respCode = other.getRespCode();
        if (this$respCode == null ? other$respCode != null : !this$respCode.equals(other$respCode)) return false;
        final Object this$respDesc = this.getRespDesc();
        final Object other$respDesc = other.getRespDesc();
        if (this$respDesc == null ? other$respDesc != null : !this$respDesc.equals(other$respDesc)) return false;
        final Object this$printPdfTitleDefineBOList = this.getPrintPdfTitleDefineBOList();
        final Object other$printPdfTitleDefineBOList = other.getPrintPdfTitleDefineBOList();
        // List equality goes element by element in order, using PrintPdfTitleDefineBO.equals for
        // each element, and an empty list never equals a null one.
        if (this$printPdfTitleDefineBOList == null ? other$printPdfTitleDefineBOList != null : !this$printPdfTitleDefineBOList.equals(other$printPdfTitleDefineBOList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof QryPrintContentRspBO;
    }

    @Override
    public int hashCode() {
        // Each null field adds 43 after the multiply; with all three fields null the result is
        // ((1*59+43)*59+43)*59+43 = 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $respCode = this.getRespCode();
        result = result * PRIME + ($respCode == null ? 43 : $respCode.hashCode());
        final Object $respDesc = this.getRespDesc();
        result = result * PRIME + ($respDesc == null ? 43 : $respDesc.hashCode());
        final Object $printPdfTitleDefineBOList = this.getPrintPdfTitleDefineBOList();
        result = result * PRIME + ($printPdfTitleDefineBOList == null ? 43 : $printPdfTitleDefineBOList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "QryPrintContentRspBO(respCode=" + this.getRespCode() + ", respDesc=" + this.getRespDesc() + ", printPdfTitleDefineBOList=" + this.getPrintPdfTitleDefineBOList() + ")";
    }
}
