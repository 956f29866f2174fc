/*
 * Declares a Spring Cloud OpenFeign client for the checkBiddingHall endpoint of
 * ext-enquiry-service. The service name is resolved through discovery, and each call goes out as
 * one blocking HTTP POST. The interface holds routing metadata only.
 */
package com.zenronix.enquiry.api.quote.service;

import com.zenronix.enquiry.api.quote.bo.CheckBiddingHallReqBO;
import com.zenronix.enquiry.api.quote.bo.CheckBiddingHallRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 大厅中添加商品校验接口
 *
 */
@TempServiceInfo(version = "1.0.0",group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.CheckBiddingHallService")
public interface CheckBiddingHallService {

    /**
     * Posts the request BO as the body to the class prefix plus /checkBiddingHall and decodes the
     * reply body into the response BO.
     */
    @PostMapping("checkBiddingHall")
    CheckBiddingHallRspBO checkBiddingHall(@RequestBody CheckBiddingHallReqBO checkBiddingHallReqBO);
}
