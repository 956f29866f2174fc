package com.zenronix.enquiry.api.dealNotice.bo;

import com.ohaotian.plugin.base.bo.RspPage;

import lombok.Data;

/**
 * 成交结果通知书列表查询应答BO
 */
@Data
public class QryDealNoticeListRspBO extends RspPage<DealNoticeInfoBO> {
}
