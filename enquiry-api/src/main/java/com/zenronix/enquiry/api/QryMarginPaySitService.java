package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.QryMarginPaySitReqBO;
import com.zenronix.enquiry.api.bo.QryMarginPaySitRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 上架查询保证金信息接口
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes=ServiceInvokeType.SpringCloud)
@FeignClient(value = "enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryMarginPaySitService")
public interface QryMarginPaySitService {


    /**
     * 上架查询保证金信息
     *
     * @param qryMarginPaySitReqBO
     * @return
     */
    @PostMapping(value = "qryMarginPaySit")
    QryMarginPaySitRspBO qryMarginPaySit(@RequestBody QryMarginPaySitReqBO qryMarginPaySitReqBO);

}
