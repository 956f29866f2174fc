/*
 * Writes deposit payment fields onto the quotations linked to a registration. It first lists the
 * quotations for the request's registration id and returns success without writing if there are
 * none. Otherwise it copies the request into a quotation object, nulls an empty pay status or
 * payer name, and calls the mapper's update by registration id.
 */
package com.zenronix.enquiry.service.busi.impl.quote;

import com.zenronix.enquiry.api.quote.bo.UpdateQuotationMarginPayReqBO;
import com.zenronix.enquiry.api.quote.bo.UpdateQuotationMarginPayRspBO;
import com.zenronix.enquiry.api.quote.service.UpdateQuotationMarginPayService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.po.DIqrQuotationPO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述：更新报价单保证金信息
 *
 */

@RestController
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.UpdateQuotationMarginPayService")
public class UpdateQuotationMarginPayServiceImpl implements UpdateQuotationMarginPayService {

    private static final Logger log = LoggerFactory.getLogger(UpdateQuotationMarginPayServiceImpl.class);
    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;

    @Override
    @PostMapping(value = "updateQuotationMarginPay")
    public UpdateQuotationMarginPayRspBO updateQuotationMarginPay(@RequestBody UpdateQuotationMarginPayReqBO updateQuotationMarginPayReqBO){
        UpdateQuotationMarginPayRspBO rspBO = new UpdateQuotationMarginPayRspBO();
        //报名单关联报价单对应报价单信息列表查询
        List<DIqrQuotationPO> DIqrQuotationPOList = dIqrQuotationMapper.selectQuotesByRegistId(updateQuotationMarginPayReqBO.getRegistId());
        // No linked quotation is not treated as a failure. The response code is success even
        // though the message is logged at error level.
        if (CollectionUtils.isEmpty(DIqrQuotationPOList)) {
            //如果不存在则不处理该数据
            log.error("此报名单不存在对应的报价单");

            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("此报名单不存在对应的报价单，无需更新报价单");
            log.info("出参数据信息：rspBO=" + rspBO.toString());
            return rspBO;
        }
        //报价单更新
        DIqrQuotationPO dIqrQuotationPO =new DIqrQuotationPO();
        // Only properties whose names match between the request and the quotation object are
        // copied. Any other request field is not part of the update.
        BeanUtils.copyProperties(updateQuotationMarginPayReqBO,dIqrQuotationPO);
        //传入参数为空时跳过
        if(StringUtils.isEmpty(updateQuotationMarginPayReqBO.getPayStatus())){
            dIqrQuotationPO.setPayStatus(null);
        }
        if(StringUtils.isEmpty(updateQuotationMarginPayReqBO.getPayUserName())){
            dIqrQuotationPO.setPayUserName(null);
        }
         // The update's return value is not checked, so the response below reports success
         // whatever number of rows changed.
         dIqrQuotationMapper.updateByRegistId(dIqrQuotationPO);


        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("更新报价单保证金信息成功");
        log.info("出参数据信息：rspBO=" + rspBO.toString());
        return rspBO;

    }
}
