/*
 * Exposes the paged query of execute-confirm records as a POST endpoint, at a path built from the
 * service group, version and interface name. The request body goes to the business service
 * unchanged. No checks run here, so a null or incomplete request reaches that service as sent.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.EnquiryExecuteConfirmListByPageAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmListByPageReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmListByPageRspBO;
import com.zenronix.enquiry.busi.api.EnquiryExecuteConfirmListByPageBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 分页查询执行单确认列表
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryExecuteConfirmListByPageAbilityService")
public class EnquiryExecuteConfirmListByPageAbilityServiceImpl implements EnquiryExecuteConfirmListByPageAbilityService {

    /**
     * The business-layer bean does the paging and querying. Spring injects it, so this controller
     * keeps no state of its own.
     */
    @Autowired
    private EnquiryExecuteConfirmListByPageBusiService enquiryExecuteConfirmListByPageBusiService;

    /**
     * 分页查询执行单确认列表
     */
    @PostMapping("qryConfirmListByPage")
    @Override
    public EnquiryExecuteConfirmListByPageRspBO qryConfirmListByPage(
            @RequestBody EnquiryExecuteConfirmListByPageReqBO executeConfirmListByPageReqBO) {
        // Any exception from the business service reaches the caller untouched.
        return enquiryExecuteConfirmListByPageBusiService.qryExecuteConfirmByPage(executeConfirmListByPageReqBO);
    }

}
