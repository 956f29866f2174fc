/*
 * Declares a Feign client that fetches the suppliers quoting one enquiry item from the
 * ext-enquiry-service instance. The path prefix repeats the group, version and qualified interface
 * name given in the service annotation.
 */
package com.zenronix.enquiry.api.quoteFinish.service;

import com.zenronix.enquiry.api.quoteFinish.bo.QrySupListByItemIdReqBO;
import com.zenronix.enquiry.api.quoteFinish.bo.QrySupListByItemIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/*
根据物品ID获取报价方列表
 */
@TempServiceInfo(group = "ENQUIRY_GROUP_TEST" ,version = "1.0.0",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.quoteFinish.service.QrySupListByItemIdService")
public interface QrySupListByItemIdService {
    // The body carries the enquiry ID and enquiry-item ID; the reply holds a result code, a
    // description and the supplier list.
    @PostMapping("qrySupListByItemId")
    QrySupListByItemIdRspBO qrySupListByItemId(@RequestBody QrySupListByItemIdReqBO reqBO);

}
