package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.RecvRefMarginPayReqBO;
import com.zenronix.enquiry.api.bo.RecvRefMarginPayRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 保证金订单
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes=ServiceInvokeType.SpringCloud)
@FeignClient(value = "enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.RecvRefMarginPayService")
public interface RecvRefMarginPayService {


    /**
     * 保证金支付确认
     * @param recvRefMarginPayReqBO 请求入参对象
     * @return 返回结果对象
     */
    @PostMapping(value = "submitMarginPay")
    RecvRefMarginPayRspBO submitMarginPay(@RequestBody RecvRefMarginPayReqBO recvRefMarginPayReqBO);

    /**
     * 更新保证金外部id
     * @param recvRefMarginPayReqBO 请求入参对象
     * @return 返回结果对象
     */
    @PostMapping(value = "updateMarginOutOrderId")
    RecvRefMarginPayRspBO updateMarginOutOrderId(@RequestBody RecvRefMarginPayReqBO recvRefMarginPayReqBO);

}
