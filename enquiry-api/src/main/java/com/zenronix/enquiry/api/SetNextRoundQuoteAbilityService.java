package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.PurchaseQuoteInfoDealRevokeReqBO;
import com.zenronix.enquiry.api.bo.PurchaseQuoteInfoDealRevokeRspBO;
import com.zenronix.enquiry.api.bo.SetNextRoundQuoteReqBO;
import com.zenronix.enquiry.api.bo.SetNextRoundQuoteRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 竞价轮次控制服务
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("enquiry")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.SetNextRoundQuoteAbilityService")
public interface SetNextRoundQuoteAbilityService {

    /**
     * 询价（询比）业务下一轮报价 服务
     *
     * @param setNextRoundQuoteReqBO 下一轮报价服务入参对象
     * @return SetNextRoundQuoteRspBO 下一轮报价返回对象
     */
    @PostMapping("nextRound")
    SetNextRoundQuoteRspBO nextRound(@RequestBody SetNextRoundQuoteReqBO setNextRoundQuoteReqBO);

    /**
     * 处理询价单撤销信息
     */
    @PostMapping("dealRevokeQuoteInfo")
    PurchaseQuoteInfoDealRevokeRspBO dealRevokeQuoteInfo(@RequestBody PurchaseQuoteInfoDealRevokeReqBO purchaseQuoteInfoDealRevokeReqBO);
}
