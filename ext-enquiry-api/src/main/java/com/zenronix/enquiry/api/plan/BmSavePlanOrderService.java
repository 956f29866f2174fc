package com.zenronix.enquiry.api.plan;

import com.zenronix.enquiry.api.plan.bo.BmSavePlanOrderReqBO;
import com.zenronix.enquiry.api.plan.bo.BmSavePlanOrderRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 保存计划订单.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "ENQUIRY_GROUP",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.plan.BmSavePlanOrderService")
public interface BmSavePlanOrderService {
    /**
     * 保存计划订单.
     *
     * @param bmSavePlanOrderReqBO 保存计划订单参数
     * @return 保存结果
     */
    @PostMapping("savePlanOrder")
    BmSavePlanOrderRspBO savePlanOrder(@RequestBody BmSavePlanOrderReqBO bmSavePlanOrderReqBO);
}
