package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.QryDealQuotationItemListByPageReqBO;
import com.zenronix.enquiry.api.bo.QryDealQuotationItemListByPageRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 商品信息初始化接口
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes=ServiceInvokeType.SpringCloud)
@FeignClient(value = "enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryDealQuotationItemListByPageAbilityService")
public interface QryDealQuotationItemListByPageAbilityService {

    /**
     * 商品信息初始化
     *
     * @param qryDealQuotationItemListByPageReqBO
     * @return
     */
    @PostMapping(value = "qryDealQuotationItemList")
    QryDealQuotationItemListByPageRspBO qryDealQuotationItemList(@RequestBody QryDealQuotationItemListByPageReqBO qryDealQuotationItemListByPageReqBO);

}
