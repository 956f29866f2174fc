/*
 * A single POST endpoint checks the required fields of a quotation item request and then forwards
 * it to QryQuotationItemRedisListByPageBusiService. Failed checks throw BusinessException with the
 * parameter error code instead of returning a response object.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.QryQuotationItemRedisListByPageAbilityService;
import com.zenronix.enquiry.api.bo.QryQuotationItemRedisListByPageReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationItemRedisListByPageRspBO;
import com.zenronix.enquiry.busi.api.QryQuotationItemRedisListByPageBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryQuotationItemRedisListByPageAbilityService")
public class QryQuotationItemRedisListByPageAbilityServiceImpl implements QryQuotationItemRedisListByPageAbilityService {

    @Autowired
    private QryQuotationItemRedisListByPageBusiService qryQuotationItemRedisListByPageBusiService;

    @PostMapping("qryQuotationItemRedisList")
    public QryQuotationItemRedisListByPageRspBO qryQuotationItemRedisList(@RequestBody QryQuotationItemRedisListByPageReqBO reqBO) {
        // Validation runs first, so the business service is only reached with executeId and
        // quoteId set.
        vailPrams(reqBO);
        return qryQuotationItemRedisListByPageBusiService.qryQuotationItemRedisList(reqBO);
    }

    /**
     * The checks run in order, and the first one that fails decides the exception message.
     */
    private void vailPrams(QryQuotationItemRedisListByPageReqBO reqBO) {
        if (null == reqBO.getExecuteId()){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"executeId 不能为空!");
        }
        if (null == reqBO.getQuoteId()){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"QuoteId 不能为空!");
        }
        // redisNo may be blank only when isQuery is non-blank; redisNo "" with isQuery "1" passes,
        // but both blank fails, and the message names only RedisNo.
        if (StringUtils.isBlank(reqBO.getRedisNo()) && StringUtils.isBlank(reqBO.getIsQuery())){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"RedisNo 不能为空!");
        }
    }
}
