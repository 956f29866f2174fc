/*
 * Declares a Spring Cloud OpenFeign client for the "enquiry" service. Its one method,
 * updateQuotationMidItem, sends the request object as the body of an HTTP POST to the interface's
 * base path plus "updateQuotationMidItem" and returns the decoded reply. The base path repeats the
 * group and version named in the annotation.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.UpdateQuotationMidItemReqBO;
import com.zenronix.enquiry.api.bo.UpdateQuotationMidItemRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("enquiry")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.UpdateQuotationMidItemAbilityService")
public interface UpdateQuotationMidItemAbilityService {

    /**
     * 更新报价单品中间表服务（采购寻源方案专用）
     */
    @PostMapping("updateQuotationMidItem")
    UpdateQuotationMidItemRspBO updateQuotationMidItem(@RequestBody UpdateQuotationMidItemReqBO updateQuotationMidItemReqBO);
}
