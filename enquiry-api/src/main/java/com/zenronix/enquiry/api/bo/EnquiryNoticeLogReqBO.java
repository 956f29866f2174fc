/*
 * Request parameters for an enquiry notice log, added to the common enquiry request fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

import java.util.List;

/**
 * @Description: 询价通知 请求参数
 */
@Data
public class EnquiryNoticeLogReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 2022081057282204701L;

    private Long dealNoticeId;

    private Long executeId;

    private List<Long> executeItemIdList;

    private String status;

    /**
     * Primitive, so an unset value reads as 0 rather than null.
     */
    private int operateType;
}
