/*
 * Reply of both deal attachment calls: a response code and its description.
 */
package com.zenronix.enquiry.api.attachment.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

@Data
public class DealAttachmentRspBO extends RspBaseBO {

    private String respCode;

    private String respDesc;

}
