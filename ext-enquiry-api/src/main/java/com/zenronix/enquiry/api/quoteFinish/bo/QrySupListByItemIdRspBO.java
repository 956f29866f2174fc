/*
 * Response to the supplier-list query: a result code, its description and the item's quoting
 * suppliers.
 */
package com.zenronix.enquiry.api.quoteFinish.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;

/**
 * 根据物品ID获取报价方列表
 */
@Data
public class QrySupListByItemIdRspBO extends RspBaseBO {
    private String respCode;
    private String respDesc;
    // 供应商信息集合
    private List<InquirySupInfo> supInfoList;
}
