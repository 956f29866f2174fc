package com.zenronix.enquiry.base;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 询价服务应答基类：应答编码 respCode（"0000" 成功）与应答描述 respDesc
 */
@Data
public class EnquiryRspBaseBO extends RspBaseBO {
}
