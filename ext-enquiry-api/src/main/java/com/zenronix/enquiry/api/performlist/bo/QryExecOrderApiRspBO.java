/*
 * Returns a page of ExecOrderInfoApiBO records together with a response code and description.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspPage;
import lombok.Data;

@Data
public class QryExecOrderApiRspBO extends RspPage<ExecOrderInfoApiBO> {
    /**
     * 响应编号
     */
    private String respCode;
    /**
     * 响应描述
     */
    private String respDesc;
}
