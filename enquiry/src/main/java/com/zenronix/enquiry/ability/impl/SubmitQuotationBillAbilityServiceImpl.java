/*
 * Exposes one POST endpoint that saves submitted quotation data. The request is first checked by a
 * private helper for three required fields, and only a request that passes is forwarded to the
 * injected business service.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.SubmitQuotationBillAbilityService;
import com.zenronix.enquiry.api.bo.SubmitQuotationBillReqBO;
import com.zenronix.enquiry.api.bo.SubmitQuotationBillRspBO;
import com.zenronix.enquiry.busi.api.SubmitQuotationBillBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 执行报价数据保存
 * 
 ***/

@RestController
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.SubmitQuotationBillAbilityService")
public class SubmitQuotationBillAbilityServiceImpl implements SubmitQuotationBillAbilityService {

	@Autowired
	private SubmitQuotationBillBusiService submitQuotationBillBusiService;
	@Override
	@PostMapping(value = "submitQuotation")
	public SubmitQuotationBillRspBO submitQuotation(@RequestBody SubmitQuotationBillReqBO reqBO) {
		// A failed check throws before the service is called, so nothing is saved for an
		// incomplete request.
		vailPrams(reqBO);
		return submitQuotationBillBusiService.submitQuotation(reqBO);
	}

	/**
	 * Checks run in a fixed order and stop at the first failure: a request missing both executeId
	 * and quoteId reports only executeId.
	 */
	private void vailPrams(SubmitQuotationBillReqBO reqBO){
		if (null == reqBO.getExecuteId()){
			throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "executeId 不能为空!");
		}
		if (null == reqBO.getQuoteId()){
			throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "QuoteId 不能为空!");
		}
		// isBlank rejects null, the empty string and whitespace-only values such as "  ", so
		// redisNo needs at least one non-space character.
		if (StringUtils.isBlank(reqBO.getRedisNo())){
			throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "RedisNo 不能为空!");
		}
	}
}
