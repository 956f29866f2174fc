/*
 * Reply of both attachment query calls: a response code, its description and the list of
 * attachments returned.
 */
package com.zenronix.enquiry.api.attachment.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.enquiry.api.demandlist.bo.AttachmentBO;
import lombok.Data;

import java.util.List;

@Data
public class QryAttachmentRspBO extends RspBaseBO {

    private String respCode;

    private String respDesc;

    private List<AttachmentBO> attachmentList;

}
