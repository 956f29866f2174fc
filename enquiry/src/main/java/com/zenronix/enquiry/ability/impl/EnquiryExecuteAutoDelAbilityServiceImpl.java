/*
 * Deletes an automatic-assignment record through one POST endpoint. valid first rejects a null
 * request and then a null autoId, each with a parameters-error BusinessException. Only after both
 * checks pass does the request reach the business service's delAuto, whose response is returned
 * unchanged.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.EnquiryExecuteAutoDelAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoDelReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoDelRspBO;
import com.zenronix.enquiry.busi.api.EnquiryExecuteAutoDelBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryExecuteAutoDelAbilityService")
public class EnquiryExecuteAutoDelAbilityServiceImpl  implements EnquiryExecuteAutoDelAbilityService {

    /**
     * Carries out the deletion; this controller only guards its input.
     */
    @Autowired
    private EnquiryExecuteAutoDelBusiService  enquiryExecuteAutoDelBusiService;

    @Override
    @PostMapping("delExecuteAuto")
    public EnquiryExecuteAutoDelRspBO delExecuteAuto(@RequestBody EnquiryExecuteAutoDelReqBO delReqBO) {
        // Must come before delAuto so that a delete is never attempted without a target id.
        valid(delReqBO);
        return enquiryExecuteAutoDelBusiService.delAuto(delReqBO);
    }

    /**
     * Checks run in order: the null request test comes first, because reading autoId from a null
     * object would throw a NullPointerException instead of the intended message.
     */
    private void valid(EnquiryExecuteAutoDelReqBO reqBO){
        if(null==reqBO){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"删除自动分配入参不能为空！");
        }
        // Only presence is tested, so any non-null id, even one that matches no record, is handed
        // to the business service.
        if(reqBO.getAutoId()==null){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"自动分配ID不能为空！");
        }
    }
}
