package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 登记保证金缴纳状态更新应答BO
 */
@Data
public class UpRegistMarginPayStatusRspBO extends RspBaseBO {
}
