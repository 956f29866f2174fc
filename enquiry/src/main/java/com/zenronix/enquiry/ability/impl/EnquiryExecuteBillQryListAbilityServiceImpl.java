/*
 * Returns a list of enquiry execution bills through one POST endpoint. The body goes unchanged to
 * the business service's qryListExecuteBill, and that response is returned directly. Nothing is
 * validated here, so filters and any owner scoping are applied downstream.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.EnquiryExecuteBillQryListAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryExecuteBillQryListReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteBillQryListRspBO;
import com.zenronix.enquiry.busi.api.EnquiryExecuteBillQryListBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 询价单 查看询价执行单列表
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryExecuteBillQryListAbilityService")
public class EnquiryExecuteBillQryListAbilityServiceImpl implements EnquiryExecuteBillQryListAbilityService {

    /**
     * Supplies the bill list; the endpoint qryListExecuteBillByOwn maps to this service's
     * qryListExecuteBill.
     */
    @Autowired
    private EnquiryExecuteBillQryListBusiService enquiryExecuteBillQryListBusiService;

    @Override
    @PostMapping("qryListExecuteBillByOwn")
    public EnquiryExecuteBillQryListRspBO qryListExecuteBillByOwn(@RequestBody EnquiryExecuteBillQryListReqBO enquiryExecuteBillQryListReqBO) {
        // The request is forwarded without any null or field check, so the business service sees
        // exactly what the caller sent.
        return enquiryExecuteBillQryListBusiService.qryListExecuteBill(enquiryExecuteBillQryListReqBO);
    }
}
