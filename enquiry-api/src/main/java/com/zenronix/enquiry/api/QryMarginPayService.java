package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.QryMarginPayReqBO;
import com.zenronix.enquiry.api.bo.QryMarginPayRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 服务接口 保证金信息查询
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes=ServiceInvokeType.SpringCloud)
@FeignClient(value = "enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryMarginPayService")
public interface QryMarginPayService {


    /**
     * 保证金弹窗
     * @param qryMarginPayReqBO
     * @return
     */
    @PostMapping(value = "qryMarginPayWindow")
    QryMarginPayRspBO qryMarginPayWindow(@RequestBody QryMarginPayReqBO qryMarginPayReqBO);

    /**
     * 保证金信息查询
     * @param qryMarginPayReqBO 请求入参对象
     * @return 返回结果对象
     */
    @PostMapping(value = "qryMarginPay")
    QryMarginPayRspBO qryMarginPay(@RequestBody QryMarginPayReqBO qryMarginPayReqBO);


}
