package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.RecvRefMarginPayReqBO;
import com.zenronix.enquiry.api.registdoc.bo.RecvRefMarginPayRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * <p>方法描述：交易单服务</p>
 *
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.registdoc.service.RecvRefMarginPayService")
public interface RecvRefMarginPayService {
    /**
     * <p>方法描述：提交支付，创建保证金交易流水</p>
     */
    @PostMapping(value = "submitMarginPay")
    RecvRefMarginPayRspBO submitMarginPay(@RequestBody RecvRefMarginPayReqBO recvRefMarginPayReqBO);

    /**
     * <p>方法描述：更新保证金外部单号</p>
     */
    @PostMapping(value = "updateMarginOutOrderId")
    RecvRefMarginPayRspBO updateMarginOutOrderId(@RequestBody RecvRefMarginPayReqBO recvRefMarginPayReqBO);
}
