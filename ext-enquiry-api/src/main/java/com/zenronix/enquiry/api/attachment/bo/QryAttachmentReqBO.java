package com.zenronix.enquiry.api.attachment.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 附件查询请求BO
 */
@Data
public class QryAttachmentReqBO extends ReqInfo {
    /**
     * 对象ID
     */
    private Long objectId;

    /**
     * 对象类型
     */
    private Integer objectType;
}
