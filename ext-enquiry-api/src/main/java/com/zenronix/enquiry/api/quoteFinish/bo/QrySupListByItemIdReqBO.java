package com.zenronix.enquiry.api.quoteFinish.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 根据物品ID获取报价方列表
 */
@Data
public class QrySupListByItemIdReqBO extends ReqInfo {
    // 询价单报价项ID
    private Long inquiryItemId;
    // 询价单ID
    private Long inquiryId;
}
