package com.zenronix.enquiry.api.dealNotice.service;

import com.zenronix.enquiry.api.dealNotice.bo.QryDealNoticePlanUnitListReqBO;
import com.zenronix.enquiry.api.dealNotice.bo.QryDealNoticePlanUnitListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @ClassName QryDealNoticePlanUnitListService
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "ENQUIRY_GROUP",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.dealNotice.service.QryDealNoticePlanUnitListService")
@FeignClient("ext-enquiry-service")
public interface QryDealNoticePlanUnitListService {
    /**
     * 查询比\议价公告采购计划具体码列表
     *
     * @param qryDealNoticePlanUnitListReqBO
     * @return
     */
    @PostMapping("qryDealNoticePlanUnitList")
    QryDealNoticePlanUnitListRspBO qryDealNoticePlanUnitList(@RequestBody QryDealNoticePlanUnitListReqBO qryDealNoticePlanUnitListReqBO);
}
