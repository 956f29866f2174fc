/*
 * Declares one paged list call on the enquiry service through a Feign proxy built by Spring.
 * Requests go to the group, version and interface-name prefix followed by the method path.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.EnquiryQryClarifyListByPageReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQryClarifyListByPageRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 询价澄清单列表分页查询
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryQryClarifyListByPageAbilityService")
public interface EnquiryQryClarifyListByPageAbilityService {
    /**
     * Sends the paging request as the POST body to the prefix plus qryClarifyListByPage and maps
     * the reply onto the list response type.
     */
    @PostMapping("qryClarifyListByPage")
    EnquiryQryClarifyListByPageRspBO qryClarifyListByPage(@RequestBody EnquiryQryClarifyListByPageReqBO enquiryQryClarifyListByPageReq);

}
