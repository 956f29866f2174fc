/*
 * Declares a Feign client with one POST query to ext-enquiry-service for the line items of an
 * inquiry order. The base path is a literal that joins the service annotation's group and version
 * with this interface's fully qualified name.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.QryInquiryOrderItemReqBO;
import com.zenronix.enquiry.api.performlist.bo.QryInquiryOrderItemRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 查询询价单明细
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.QryInquiryOrderItemService")
public interface QryInquiryOrderItemService {

    // Resolves to POST ENQUIRY_GROUP/1.0.0/...QryInquiryOrderItemService/qryInquiryOrderItem,
    // sending QryInquiryOrderItemReqBO and returning QryInquiryOrderItemRspBO.
    @PostMapping(value = "qryInquiryOrderItem")
    QryInquiryOrderItemRspBO qryInquiryOrderItem(@RequestBody QryInquiryOrderItemReqBO reqBO);

}
