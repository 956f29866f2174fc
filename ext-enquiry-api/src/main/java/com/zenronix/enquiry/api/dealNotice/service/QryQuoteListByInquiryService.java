/*
 * Declares a Spring Cloud OpenFeign client through which callers send a quote-list request for an
 * enquiry, as the POST body, to the "ext-enquiry-service" service and receive its response object.
 */
package com.zenronix.enquiry.api.dealNotice.service;

import com.zenronix.enquiry.api.dealNotice.bo.QryQuoteListByInquiryReqBO;
import com.zenronix.enquiry.api.dealNotice.bo.QryQuoteListByInquiryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here match the first segments of the class-level request path, which joins
 * them with this interface's fully qualified name before the method's path.
 */
@TempServiceInfo(invokeTypes = ServiceInvokeType.SpringCloud, version = "1.0.0", group = "ENQUIRY_GROUP")
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.dealNotice.service.QryQuoteListByInquiryService")
public interface QryQuoteListByInquiryService {

    /**
     * 根据询价单查询报价列表
     */
    @PostMapping("qryQuoteList")
    QryQuoteListByInquiryRspBO qryQuoteList(@RequestBody QryQuoteListByInquiryReqBO qryQuoteListByInquiryReqBO);
}
