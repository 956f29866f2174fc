/*
 * Changes the pay status of the margin row matched by inquiry package id and supplier id. It
 * reports an error when the update touches no row.
 */
package com.zenronix.enquiry.service.busi.impl.registdoc;

import com.zenronix.enquiry.api.registdoc.bo.UpRegistMarginPayStatusReqBO;
import com.zenronix.enquiry.api.registdoc.bo.UpRegistMarginPayStatusRspBO;
import com.zenronix.enquiry.api.registdoc.service.UpRegistMarginPayStatusService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrRegistMarginMapper;
import com.zenronix.enquiry.po.DIqrRegistMarginPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 保证金支付状态变更
 * <p>
 * 功能描述：保证金支付状态变更
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.UpRegistMarginPayStatusService")
public class UpRegistMarginPayStatusServiceImpl implements UpRegistMarginPayStatusService {

    private static final Logger log = LoggerFactory.getLogger(UpRegistMarginPayStatusServiceImpl.class);

    @Autowired
    private DIqrRegistMarginMapper dIqrRegistMarginMapper;

    /**
     * The request values go to the mapper unchecked, so a null package id, supplier id or pay
     * status is passed on as it is. Only these three fields of the margin object are set.
     */
    @PostMapping("upRegistMarginPayStatus")
    public UpRegistMarginPayStatusRspBO upRegistMarginPayStatus(@RequestBody UpRegistMarginPayStatusReqBO upRegistMarginPayStatusReqBO) {

        // respCode stays unset until one of the two outcomes below fills it in.
        UpRegistMarginPayStatusRspBO rspBO = new UpRegistMarginPayStatusRspBO();
        DIqrRegistMarginPO dIqrRegistMarginPO = new DIqrRegistMarginPO();
        dIqrRegistMarginPO.setInquiryPkgId(upRegistMarginPayStatusReqBO.getInquiryPkgId());
        dIqrRegistMarginPO.setSupplierId(upRegistMarginPayStatusReqBO.getSupplierId());
        dIqrRegistMarginPO.setPayStatus(upRegistMarginPayStatusReqBO.getPayStatus());
        // A result below 1, e.g. when no margin row matches, gives the error response. Any count
        // of 1 or more counts as success.
        int i = dIqrRegistMarginMapper.updateByPrimaryInquiryIdandSupId(dIqrRegistMarginPO);
        if(i<1){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("保证金缴纳状态变更失败！");
            return rspBO;
        }
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
