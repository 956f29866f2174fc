/*
 * Result of importing deal-notice product matches. The success marker is a String, not a boolean,
 * and the remark and import record id are also Strings.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

/**
 * 成交通知商品匹配导入出参
 */
@Data
public class ImportDealNoticeMatchMidItemRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230003768064166L;

    /**
     * 是否成功
     */
    private String isSuccess;

    /**
     * 说明
     */
    private String remark;

    /**
     * 导入记录ID
     */
    private String impId;
}
