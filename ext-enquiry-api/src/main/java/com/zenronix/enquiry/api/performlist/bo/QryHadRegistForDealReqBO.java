package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 成交已登记信息查询请求BO
 */
@Data
public class QryHadRegistForDealReqBO extends ReqInfo {
}
