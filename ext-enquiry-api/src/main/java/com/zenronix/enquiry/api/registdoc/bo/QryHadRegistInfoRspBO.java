package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.RspPage;

import lombok.Data;

/**
 * 非登记状态查询登记信息应答BO
 */
@Data
public class QryHadRegistInfoRspBO extends RspPage<RegistIqrDocBO> {
}
