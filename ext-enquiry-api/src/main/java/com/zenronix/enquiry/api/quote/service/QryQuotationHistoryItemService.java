package com.zenronix.enquiry.api.quote.service;

import com.zenronix.enquiry.api.quote.bo.QryQuotationHistoryItemReqBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationHistoryItemRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @Description: 查询报价信息处理服务接口
 **/
@TempServiceInfo(version = "1.0.0",group = "ENQUIRY_GROUP",invokeTypes = ServiceInvokeType.HSF)
public interface QryQuotationHistoryItemService {
    /**
     * @Description 查询报价明细列表
     **/
    QryQuotationHistoryItemRspBO qryQuotationHistoryItem(QryQuotationHistoryItemReqBO qryQuotationHistoryItemReqBO);
}
