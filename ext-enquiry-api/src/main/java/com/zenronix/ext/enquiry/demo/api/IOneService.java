/*
 * Feign client on ext-enquiry-service that posts an Integer id and reads back one ExampleBo.
 */
package com.zenronix.ext.enquiry.demo.api;

import com.zenronix.enquiry.demo.bo.ExampleBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "ENQUIRY_GROUP",version = "1.0.0",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.ext.enquiry.demo.api.IOneService")
public interface IOneService {

    @PostMapping("getExampleBoById")
    ExampleBo getExampleBoById(@RequestBody Integer id);
}
