/*
 * Request object naming a deal notice by id and code, with post code and name.
 */
package com.zenronix.enquiry.api.iqrfinish.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * Inherits ReqInfo's fields.
 */
@Data
public class ChangeEnquiryFinishReqBO extends ReqInfo {
    private Long dealNoticeId;
    private String dealNoticeCode;

    /**
     * 岗位编码
     */
    private String postCode;

    /**
     * 岗位名称
     */
    private String postName;

}
