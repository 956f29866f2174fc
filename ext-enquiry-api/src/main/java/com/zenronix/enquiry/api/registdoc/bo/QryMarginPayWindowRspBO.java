/*
 * Returns a single deposit payment window object in marginPayWindow.
 */
package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 保证金缴纳窗口查询应答BO
 */
@Data
public class QryMarginPayWindowRspBO extends RspBaseBO {
    private MarginPayWindowBO marginPayWindow;
}
