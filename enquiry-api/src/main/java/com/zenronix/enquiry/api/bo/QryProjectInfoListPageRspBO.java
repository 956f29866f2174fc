/*
 * Response carrying a list of ProjectInfoBO entries alongside the fields inherited from
 * EnquiryRspBO.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Equality and hash code also compare the inherited EnquiryRspBO fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class QryProjectInfoListPageRspBO extends EnquiryRspBO{

    private static final long serialVersionUID = -8559103115332734728L;

    private List<ProjectInfoBO> projectInfoList;
}
