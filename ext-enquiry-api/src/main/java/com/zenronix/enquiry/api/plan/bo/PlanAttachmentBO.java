package com.zenronix.enquiry.api.plan.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description: 计划附件
 */
@Data
public class PlanAttachmentBO implements Serializable {
    /** 附件名称 */
    private String attachmentName;
    /** 附件URL */
    private String attachmentUrl;
}
