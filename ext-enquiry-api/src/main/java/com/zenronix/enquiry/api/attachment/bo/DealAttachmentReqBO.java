/*
 * Request shared by both deal attachment calls. It names the owning object and its type, the
 * operator and the time, and carries the attachments.
 */
package com.zenronix.enquiry.api.attachment.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import com.zenronix.enquiry.api.demandlist.bo.AttachmentBO;
import lombok.Data;

import java.util.List;

@Data
public class DealAttachmentReqBO extends ReqInfo {

    private Long objectId; // 对象ID

    private Integer objectType; // 对象类型

    private Long operId; // 操作人ID

    private String operName; // 操作人名称

    private String operDate; // 操作时间

    private List<AttachmentBO> attachmentList;

}
