/*
 * Carries a deal confirmation's ID, its execution bill, a free-text explanation and attachments;
 * EnquiryDealConfirmResultRspBO returns it as confirmBO.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 成交确认信息BO
 */
@Data
public class EnquiryConfirmBO implements Serializable {

    private static final long serialVersionUID = 20230000071610758L;

    /**
     * 成交确认ID
     */
    private Long dealConfirmId;

    /**
     * 执行单ID
     */
    private Long executeId;

    /**
     * 说明
     */
    private String remark;

    /**
     * 附件信息
     */
    private List<EnquiryBasFileInfoBO> fileInfoList;
}
