package com.zenronix.enquiry.plan;

import com.zenronix.enquiry.api.bo.AddPurchasePlanDetailsSecondBargaininReqBO;
import com.zenronix.enquiry.api.bo.AddPurchasePlanDetailsSecondBargaininRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 询价能力中心-需求单二议方案
 *
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "enquiry")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.plan.PurchasePlanDetailsSecondBargainingService")
public interface PurchasePlanDetailsSecondBargainingService {

    /**
     * 需求单二议方案
     * @param reqBO
     * @return
     */
    @PostMapping("addPurchasePlanDetailsSecondBargaining")
    AddPurchasePlanDetailsSecondBargaininRspBO addPurchasePlanDetailsSecondBargaining(@RequestBody AddPurchasePlanDetailsSecondBargaininReqBO reqBO);

}
