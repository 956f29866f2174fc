package com.zenronix.enquiry.api.requirement.bo;

import com.ohaotian.plugin.base.bo.RspPage;

import lombok.Data;

/**
 * 需求单信息查询应答BO：分页的需求单列表
 */
@Data
public class QryRequireOrderRspBO extends RspPage<RequireOrderInfoBO> {
}
