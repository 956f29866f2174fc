package com.zenronix.enquiry.api.plan;

import com.zenronix.enquiry.api.plan.bo.SavePlanOrderReqBO;
import com.zenronix.enquiry.api.plan.bo.SavePlanOrderRspBO;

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
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.plan.SavePlanOrderService")
public interface SavePlanOrderService {
    /**
     * 保存计划订单.
     *
     * @param savePlanOrderReqBO 保存计划订单参数
     * @return 保存结果
     * @throws Exception 异常
     */
    @PostMapping("savePlanOrder")
    SavePlanOrderRspBO savePlanOrder(@RequestBody SavePlanOrderReqBO savePlanOrderReqBO) throws Exception;
}
