/*
 * Response for the confirm-notice call, adding its own code and message strings to the inherited
 * base response.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

/**
 * 确认通知书
 */
@Data
public class CommitRealRightExecOrderRspBO extends RspBaseBO {
    private static final long serialVersionUID = 2811083959462261803L;

    private String respCode;
    private String respDesc;
}
