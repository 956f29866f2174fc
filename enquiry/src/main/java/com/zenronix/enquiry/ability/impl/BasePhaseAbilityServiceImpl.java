/*
 * Exposes four POST endpoints for phase data, each forwarding the request to BasePhaseBusiService
 * without checks or changes. Two save phase info and phase execution info, one queries execution
 * info, and one queries the items of an execution as a page. Both saves take BasePhaseReqBO and
 * both queries take BasePhaseQueryReqBO, so the URL path alone decides which business method
 * handles a body.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.BasePhaseAbilityService;
import com.zenronix.enquiry.api.bo.BasePhaseItemPageRspBO;
import com.zenronix.enquiry.api.bo.BasePhaseQueryReqBO;
import com.zenronix.enquiry.api.bo.BasePhaseReqBO;
import com.zenronix.enquiry.api.bo.BasePhaseRspBO;
import com.zenronix.enquiry.busi.api.BasePhaseBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.BasePhaseAbilityService")
public class BasePhaseAbilityServiceImpl implements BasePhaseAbilityService {
    @Autowired
    private BasePhaseBusiService basePhaseBusiService;

    /**
     * Uses the same request and response types as savePhaseExecuteInfo; the two differ only in the
     * business method called.
     */
    @PostMapping("savePhaseInfo")
    public BasePhaseRspBO savePhaseInfo(@RequestBody BasePhaseReqBO reqBO){
        return basePhaseBusiService.savePhaseInfo(reqBO);
    }

    /**
     * 阶段执行信息保存接口
     * @param reqBO
     * @return
     */
    @PostMapping("savePhaseExecuteInfo")
    public BasePhaseRspBO savePhaseExecuteInfo(@RequestBody BasePhaseReqBO reqBO){
        return basePhaseBusiService.savePhaseExecuteInfo(reqBO);
    };

    /**
     * 阶段执行信息查询接口
     * @param reqBO
     * @return
     */
    @PostMapping("queryPhaseExecuteInfo")
    public BasePhaseRspBO queryPhaseExecuteInfo(@RequestBody BasePhaseQueryReqBO reqBO){
        return basePhaseBusiService.queryPhaseExecuteInfo(reqBO);
    };

    /**
     * 阶段项目信息查询接口
     * @param reqBO
     * @return
     */
    @PostMapping("queryExecuteItemInfo")
    public BasePhaseItemPageRspBO queryExecuteItemInfo(@RequestBody BasePhaseQueryReqBO reqBO){
        // Takes the same query request as queryPhaseExecuteInfo but returns a page response
        // instead of BasePhaseRspBO.
        return basePhaseBusiService.queryExecuteItemInfo(reqBO);
    };
}
