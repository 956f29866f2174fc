/*
 * Paged response of plan codes, each entry a String, with paging fields from the generic parent.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;
import lombok.Data;

/**
 * @Description: 查询计划编号分页列表响应参数BO
 */
@Data
public class EnquiryPlanCodePageRspBO extends EnquiryRspPage<String> {

    private static final long serialVersionUID = 2022072057282204701L;
}
