/*
 * Cancels the link held by an automatic-assignment detail row through one POST endpoint. The
 * request is checked by valid, which throws a parameters-error BusinessException if the body or
 * its autoItemId is null. The checked request then goes to the business service's cancel method,
 * and that response is returned unchanged.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.EnquiryExecuteAutoItemCancelAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoItemCancelReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoItemCancelRspBO;
import com.zenronix.enquiry.busi.api.EnquiryExecuteAutoItemCancelBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 询价单定标  取消关联
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryExecuteAutoItemCancelAbilityService")
public class EnquiryExecuteAutoItemCancelAbilityServiceImpl  implements EnquiryExecuteAutoItemCancelAbilityService {

    /**
     * Performs the cancellation; the endpoint name cancelRelation maps to this service's cancel.
     */
    @Autowired
    private EnquiryExecuteAutoItemCancelBusiService enquiryExecuteAutoItemCancelBusiService;

    @Override
    @PostMapping("cancelRelation")
    public EnquiryExecuteAutoItemCancelRspBO cancelRelation(@RequestBody EnquiryExecuteAutoItemCancelReqBO cancelReqBO) {
        // The guard runs first so the business layer is never asked to cancel without a detail-row
        // id.
        valid(cancelReqBO);
        return enquiryExecuteAutoItemCancelBusiService.cancel(cancelReqBO);
    }


    /**
     * The null request test must precede the field test, since calling getAutoItemId on null would
     * throw a NullPointerException.
     */
    private void valid(EnquiryExecuteAutoItemCancelReqBO reqBO){
        if(null==reqBO){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"取消关联小类模板入参不能为空！");
        }
        // The key here is the detail row's autoItemId, not the parent autoId used by the other
        // assignment endpoints.
        if(reqBO.getAutoItemId()==null){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"自动分配明细ID不能为空！");
        }
    }
}
