/*
 * Declares a Feign client with one POST query to ext-enquiry-service for inquiry order details.
 * Its request and response types are InquiryOrderDetailReqBO and InquiryOrderDetailRspBO. Unlike
 * the sibling services, these names carry no Qry prefix, so they do not follow the interface name.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.InquiryOrderDetailReqBO;
import com.zenronix.enquiry.api.performlist.bo.InquiryOrderDetailRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 查询询价单详单
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.QryInquiryOrderDetailService")
public interface QryInquiryOrderDetailService {
    // Sends InquiryOrderDetailReqBO as the JSON body to the base path plus qryInquiryOrderDetail
    // and maps the reply onto InquiryOrderDetailRspBO.
    @PostMapping(value = "qryInquiryOrderDetail")
    InquiryOrderDetailRspBO qryInquiryOrderDetail(@RequestBody InquiryOrderDetailReqBO reqBO);

}
