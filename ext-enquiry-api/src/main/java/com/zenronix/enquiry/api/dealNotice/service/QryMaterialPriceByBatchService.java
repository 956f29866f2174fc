package com.zenronix.enquiry.api.dealNotice.service;

import com.zenronix.enquiry.api.dealNotice.bo.QryMaterialPriceByBatchReqBO;
import com.zenronix.enquiry.api.dealNotice.bo.QryMaterialPriceByBatchRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @ClassName QryMaterialPriceByBatchService
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "ENQUIRY_GROUP",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.dealNotice.service.QryMaterialPriceByBatchService")
@FeignClient("ext-enquiry-service")
public interface QryMaterialPriceByBatchService {
    /**
     * 查询物料报价信息(按批次)
     *
     * @param qryMaterialPriceByBatchReqBO
     * @return
     */
    @PostMapping("qryMaterialPrice")
    QryMaterialPriceByBatchRspBO qryMaterialPrice(@RequestBody QryMaterialPriceByBatchReqBO qryMaterialPriceByBatchReqBO);
}
