/*
 * Declares a Feign client with three supplier-sale queries on the enquiry service, all taking the
 * same request type and returning the same response type. Only their path segments differ under
 * the shared prefix. The invoke types are written as a one-element array, which Java treats the
 * same as the single value used in the other clients.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.EnquiryQrySupplierSaleReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQrySupplierSaleRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 供应商维度销售能力情况
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryQrySupplierSaleAbilityService")
public interface EnquiryQrySupplierSaleAbilityService {
    // Posts the request to the prefix plus qrySupplierSale and returns the decoded response.
    @PostMapping("qrySupplierSale")
    EnquiryQrySupplierSaleRspBO qrySupplierSale(@RequestBody EnquiryQrySupplierSaleReqBO enquiryQrySupplierSaleReqBO);

    // Takes the same request object as the call above but posts it to the prefix plus
    // qrySupplierSaleByProjectIdList, so the server decides by path which fields of the request it
    // reads.
    @PostMapping("qrySupplierSaleByProjectIdList")
    EnquiryQrySupplierSaleRspBO qrySupplierSaleByProjectIdList(@RequestBody EnquiryQrySupplierSaleReqBO enquiryQrySupplierSaleReqBO);

    // Posts to the prefix plus qrySupplierSaleByProjectJson. Because all three methods share one
    // request and one response type, a field added to either type is serialized or decoded on
    // every endpoint here.
    @PostMapping("qrySupplierSaleByProjectJson")
    EnquiryQrySupplierSaleRspBO qrySupplierSaleByProjectJson(@RequestBody EnquiryQrySupplierSaleReqBO enquiryQrySupplierSaleReqBO);

}
