/*
 * Returns the ID of a newly added project in projectId, alongside the inherited response data.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

/**
 * 项目信息新增出参
 */
@Data
public class AddProjectInfoRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230001333750079L;

    /**
     * 项目ID
     */
    private Long projectId;
}
