/*
 * Lists the detail rows of one automatic-assignment record through one POST endpoint. valid
 * demands a non-null request and a non-null autoId and throws a parameters-error BusinessException
 * if either is missing. The request then goes unchanged to the business service's qryAutoItemList,
 * and its response is returned. The autoId scopes the list to a single parent record.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.EnquiryExecuteAutoItemQryListAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoItemQryListReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoItemQryListRspBO;
import com.zenronix.enquiry.busi.api.EnquiryExecuteAutoItemQryListBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询询价执行自动分配明细列表
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryExecuteAutoItemQryListAbilityService")
public class EnquiryExecuteAutoItemQryListAbilityAbilityServiceImpl implements EnquiryExecuteAutoItemQryListAbilityService {

    /**
     * Runs the detail query; the endpoint qryExecuteItemList maps to this service's
     * qryAutoItemList.
     */
    @Autowired
    private EnquiryExecuteAutoItemQryListBusiService enquiryExecuteAutoItemQryListBusiService;

    @Override
    @PostMapping("qryExecuteItemList")
    public EnquiryExecuteAutoItemQryListRspBO qryExecuteItemList(@RequestBody EnquiryExecuteAutoItemQryListReqBO qryListReqBO) {
        // Runs before the query so a list is never fetched without a parent assignment id.
        valid(qryListReqBO);
        return enquiryExecuteAutoItemQryListBusiService.qryAutoItemList(qryListReqBO);
    }


    /**
     * The request is checked before its field, since reading autoId from null would throw a
     * NullPointerException.
     */
    private void valid(EnquiryExecuteAutoItemQryListReqBO reqBO){
        if(null==reqBO){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"查看自动分配明细入参不能为空！");
        }
        // Any non-null autoId is accepted here, whether or not a matching record exists.
        if(reqBO.getAutoId()==null){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"自动分配ID不能为空！");
        }
    }

}
