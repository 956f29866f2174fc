/*
 * Request body naming a deal notice by both numeric id and code.
 */
package com.zenronix.enquiry.api.iqrfinish.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

@Data
public class ChangeEnquiryFinishReqBO extends ReqInfo {

    private Long dealNoticeId;

    private String dealNoticeCode;
}
