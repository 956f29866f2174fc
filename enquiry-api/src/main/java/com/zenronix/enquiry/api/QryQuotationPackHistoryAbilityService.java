package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.QryQuotationPackHistoryReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationPackHistoryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 报价单包历史版本详情
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes=ServiceInvokeType.SpringCloud)
@FeignClient(value = "enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryQuotationPackHistoryAbilityService")
public interface QryQuotationPackHistoryAbilityService {



    /**
     * Sends the request as the POST body to
     * ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryQuotationPackHistoryAbilityService/qryQuotationPackHistory
     * on the enquiry service, so renaming this path breaks the call unless the server side changes
     * too.
     */
    @PostMapping(value = "qryQuotationPackHistory")
    QryQuotationPackHistoryRspBO qryQuotationPackHistory(@RequestBody QryQuotationPackHistoryReqBO qryQuotationPackHistoryReqBO);
}
