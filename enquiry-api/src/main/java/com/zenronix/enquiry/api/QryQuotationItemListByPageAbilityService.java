package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.QryQuotationItemListByPageReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationItemListByPageRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询商品明细列表分页（实际落库）接口
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes=ServiceInvokeType.SpringCloud)
@FeignClient(value = "enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryQuotationItemListByPageAbilityService")
public interface QryQuotationItemListByPageAbilityService {

    /**
     * 商品明细列表分页
     *
     * @param qryQuotationItemListByPageReqBO
     * @return
     */
    @PostMapping(value = "qryQuotationItemListByPage")
    QryQuotationItemListByPageRspBO qryQuotationItemListByPage(@RequestBody QryQuotationItemListByPageReqBO qryQuotationItemListByPageReqBO);

}
