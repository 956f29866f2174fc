/*
 * Exposes a paged list of the clarifications for one execute order as a POST endpoint. validParam
 * checks the request first. A request that passes goes to the business service's
 * qryClarifyListByPage, whose response is returned unchanged.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.EnquiryQryClarifyListByPageAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryQryClarifyListByPageReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQryClarifyListByPageRspBO;
import com.zenronix.enquiry.busi.api.EnquiryQryClarifyListByPageBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryQryClarifyListByPageAbilityService")
public class EnquiryQryClarifyListByPageAbilityServiceImpl implements EnquiryQryClarifyListByPageAbilityService {

    @Autowired
    private EnquiryQryClarifyListByPageBusiService enquiryQryClarifyListByPageBusiService;

    @PostMapping("qryClarifyListByPage")
    @Override
    public EnquiryQryClarifyListByPageRspBO qryClarifyListByPage(
            @RequestBody EnquiryQryClarifyListByPageReqBO reqBO){
        // Validation runs before the query, so every list request that reaches the business
        // service carries an executeId.
        validParam(reqBO);
        return enquiryQryClarifyListByPageBusiService.qryClarifyListByPage(reqBO);
    }

    /**
     * Throws a BusinessException with the parameters-error code when the body is null or executeId
     * is missing. The null check must come first, because getExecuteId on a null body would raise
     * a NullPointerException instead.
     */
    private void validParam(EnquiryQryClarifyListByPageReqBO reqBO) {
        if (null == reqBO) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "查看澄清列表入参不能为空");
        }
        if (null == reqBO.getExecuteId()) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单ID不能为空！");
        }
    }
}
