package com.zenronix.enquiry.api.dealNotice.service;

import com.zenronix.enquiry.api.dealNotice.bo.QryMaterialPriceHistoryReqBO;
import com.zenronix.enquiry.api.dealNotice.bo.QryMaterialPriceHistoryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 察看物料历史报价服务
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "ENQUIRY_GROUP",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.dealNotice.service.QryMaterialPriceHistoryService")
@FeignClient("ext-enquiry-service")
public interface QryMaterialPriceHistoryService {
    /**
     * 查询物料历史报价信息
     *
     * @param reqBO
     * @return
     */
    @PostMapping("qryMaterialPriceHistory")
    QryMaterialPriceHistoryRspBO qryMaterialPriceHistory(@RequestBody QryMaterialPriceHistoryReqBO reqBO);
}
