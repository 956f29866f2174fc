/*
 * Request payload carrying an inquiry's id and code, a delete flag, a package id and the detail
 * lines to update.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

import java.util.List;

@Data
public class UpdateIqrDetailReqBO extends ReqInfo {
    private Long inquiryId;
    private String inquiryCode;

    private String delFlag;
    private String inquiryPkgId;

    private List<InquiryDetailBO> inquiryDetailList;

}
