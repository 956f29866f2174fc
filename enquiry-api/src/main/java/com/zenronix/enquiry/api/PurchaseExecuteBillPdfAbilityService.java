/*
 * Declares three PDF calls on the enquiry service for execution bills. All three take
 * QueryPurchaseExecuteBillReqBO and return QueryPurchaseExecuteBillRspBO, so the path alone
 * decides which operation runs.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.QueryPurchaseExecuteBillReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchaseExecuteBillRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

// 执行单生成PDF服务
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.PurchaseExecuteBillPdfAbilityService")
@FeignClient("enquiry")
public interface PurchaseExecuteBillPdfAbilityService {

    /**
     * PurchaseExecuteQuotePdfAbilityService has a method with the same path name, but its class
     * prefix differs, so the two endpoints do not collide.
     */
    @PostMapping("printPurchaseExecuteBillPdf")
    QueryPurchaseExecuteBillRspBO printPurchaseExecuteBillPdf(@RequestBody QueryPurchaseExecuteBillReqBO reqBO);

    /**
     * Mapped to printPurchaseExecuteBillQueryPdf, and its types are the same as those of the other
     * two calls here.
     */
    @PostMapping("printPurchaseExecuteBillQueryPdf")
    QueryPurchaseExecuteBillRspBO printPurchaseExecuteBillQueryPdf(@RequestBody QueryPurchaseExecuteBillReqBO reqBO);


    /**
     * Mapped to printAllPurchaseExecuteBillQueryPdf, and it shares its types with the two calls
     * above.
     */
    @PostMapping("printAllPurchaseExecuteBillQueryPdf")
    QueryPurchaseExecuteBillRspBO printAllPurchaseExecuteBillQueryPdf(@RequestBody QueryPurchaseExecuteBillReqBO reqBO);
}
