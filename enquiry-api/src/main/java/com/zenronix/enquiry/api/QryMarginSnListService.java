package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.QryMarginSnListReqBO;
import com.zenronix.enquiry.api.bo.QryMarginSnListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 保证金订单查询接口
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes=ServiceInvokeType.SpringCloud)
@FeignClient(value = "enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryMarginSnListService")
public interface QryMarginSnListService {


    /**
     * 保证金订单查询
     *
     * @param qryMarginSnListReqBO
     * @return
     */
    @PostMapping(value = "qryMarginSnList")
    QryMarginSnListRspBO qryMarginSnList(@RequestBody QryMarginSnListReqBO qryMarginSnListReqBO);
}
