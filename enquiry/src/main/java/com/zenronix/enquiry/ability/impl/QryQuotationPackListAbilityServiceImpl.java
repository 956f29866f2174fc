/*
 * A single POST endpoint requires executeId on a quotation pack list request, then delegates the
 * query to QryQuotationPackListBusiService and returns its response.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.QryQuotationPackListAbilityService;
import com.zenronix.enquiry.api.bo.QryQuotationPackListReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationPackListRspBO;
import com.zenronix.enquiry.busi.api.QryQuotationPackListBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询报价单分包信息
 */
@RestController
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryQuotationPackListAbilityService")
public class QryQuotationPackListAbilityServiceImpl implements QryQuotationPackListAbilityService {

    @Autowired
    private QryQuotationPackListBusiService qryQuotationPackListBusiService;

    @PostMapping("qryQuotationPackList")
    public QryQuotationPackListRspBO qryQuotationPackList(@RequestBody QryQuotationPackListReqBO reqBO) {
        // A missing executeId throws BusinessException with the parameter error code, so the
        // business service is never called without one.
        if (reqBO.getExecuteId() == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "executeId 不能为空!");
        }
        return qryQuotationPackListBusiService.qryQuotationPackList(reqBO);
    }
}
