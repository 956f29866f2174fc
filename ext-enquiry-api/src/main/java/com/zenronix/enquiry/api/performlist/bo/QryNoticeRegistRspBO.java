package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspPage;

import lombok.Data;

/**
 * 公告报名信息查询应答BO
 */
@Data
public class QryNoticeRegistRspBO extends RspPage<PurchaseNoticeBO> {
}
