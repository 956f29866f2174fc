/*
 * Request wrapper that carries one ProjectInfoBO on top of EnquiryReqBO.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

public class AddProjectInfoReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = -429246343777443923L;

    private ProjectInfoBO projectInfo;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AddProjectInfoReqBO)) return false;
        final AddProjectInfoReqBO other = (AddProjectInfoReqBO) o;
        if (!other.canEqual(this)) return false;
        // Equality also requires the EnquiryReqBO part to match under its own equals, which is
        // checked before projectInfo is compared.
        if (!super.equals(o)) return false;
        final Object this$projectInfo = this.getProjectInfo();
        final Object other$projectInfo = other.getProjectInfo();
        if (this$projectInfo == null ? other$projectInfo != null : !this$projectInfo.equals(other$projectInfo))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof AddProjectInfoReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeds the hash with the superclass hash, so it stays consistent with equals including
        // the inherited part. A null projectInfo then adds 43 after multiplying by 59.
        int result = super.hashCode();
        final Object $projectInfo = this.getProjectInfo();
        result = result * PRIME + ($projectInfo == null ? 43 : $projectInfo.hashCode());
        return result;
    }

    public ProjectInfoBO getProjectInfo() {
        return projectInfo;
    }

    public void setProjectInfo(final ProjectInfoBO projectInfo) {
        this.projectInfo = projectInfo;
    }

    @Override
    public String toString() {
        // Only projectInfo is printed; the EnquiryReqBO part does not appear.
        return "AddProjectInfoReqBO(projectInfo=" + this.getProjectInfo() + ")";
    }
}
