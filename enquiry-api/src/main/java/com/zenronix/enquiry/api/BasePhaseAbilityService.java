package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.BasePhaseItemPageRspBO;
import com.zenronix.enquiry.api.bo.BasePhaseQueryReqBO;
import com.zenronix.enquiry.api.bo.BasePhaseReqBO;
import com.zenronix.enquiry.api.bo.BasePhaseRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 初选阶段
 * 1.0.0
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("enquiry")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.BasePhaseAbilityService")
public interface BasePhaseAbilityService {

    /**
     * 初选阶段保存，供述标之前使用
     *
     * @param reqBO
     * @return
     */
    @PostMapping("savePhaseInfo")
    BasePhaseRspBO savePhaseInfo(@RequestBody BasePhaseReqBO reqBO);
    /**初选阶段保存，供采购执行使用
     *
     * @param reqBO
     * @return
     */
    @PostMapping("savePhaseExecuteInfo")
    BasePhaseRspBO savePhaseExecuteInfo(@RequestBody BasePhaseReqBO reqBO);

    /**
     * 查询初选阶段主表信息
     * @param reqBO
     * @return
     */
    @PostMapping("queryPhaseExecuteInfo")
    BasePhaseRspBO queryPhaseExecuteInfo(@RequestBody BasePhaseQueryReqBO reqBO);

    /**
     * 查询初选阶段明细表信息
     * @param reqBO
     * @return
     */
    @PostMapping("queryExecuteItemInfo")
    BasePhaseItemPageRspBO queryExecuteItemInfo(@RequestBody BasePhaseQueryReqBO reqBO);


}
