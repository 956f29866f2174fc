/*
 * Describes one plan attachment shown with a quotation: its name, business type and URL, and who
 * created it and when. createTime is a mutable java.util.Date, and the Lombok getter returns the
 * same reference, so any holder can change a shared instance.
 */
package com.zenronix.enquiry.api.quote.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 报价计划附件信息
 */
@Data
public class QuotationPlanAttachmentInfoBO implements Serializable {
    private static final long serialVersionUID = 3966931549091009833L;

    /**
     * 附件名称
     */
    private String attachmentName;

    /**
     * 附件业务类型
     */
    private Integer attachmentBusiType;

    /**
     * 附件URL
     */
    private String attachmentUrl;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建人ID
     */
    private Long createUserId;

    /**
     * 创建人名称
     */
    private String createUserName;
}
