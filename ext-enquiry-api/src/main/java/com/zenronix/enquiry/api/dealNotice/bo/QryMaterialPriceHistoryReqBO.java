package com.zenronix.enquiry.api.dealNotice.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 物资历史价格查询请求BO
 */
@Data
public class QryMaterialPriceHistoryReqBO extends ReqInfo {
}
