/*
 * Answers an HTTP POST asking whether a supplier has paid the margin for one inquiry.
 * checkIsPayMargin first runs initParam to reject a request that lacks the inquiry ID or the
 * supplier ID. It then looks up that supplier's registration document for the inquiry and turns
 * the document's pay status into a Y/N flag. Validation failures return initParam's error response
 * as is; every other path returns the success code.
 */
package com.zenronix.enquiry.service.busi.impl.registdoc;

import com.zenronix.enquiry.api.registdoc.bo.CheckIsPayMarginReqBO;
import com.zenronix.enquiry.api.registdoc.bo.CheckIsPayMarginRspBO;
import com.zenronix.enquiry.api.registdoc.service.CheckIsPayMarginService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.po.DIqrRegistDocPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 *  当前客商是否已缴纳保证金接口实现类
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.CheckIsPayMarginService")
public class CheckIsPayMarginServiceImpl implements CheckIsPayMarginService {
    private static final Logger log = LoggerFactory.getLogger(CheckIsPayMarginServiceImpl.class);
    @Autowired
    private DIqrRegistDocMapper dIqrRegistDocMapper;

    @PostMapping("checkIsPayMargin")
    public CheckIsPayMarginRspBO checkIsPayMargin(@RequestBody CheckIsPayMarginReqBO reqBO) {
        CheckIsPayMarginRspBO rspBO = new CheckIsPayMarginRspBO();
        CheckIsPayMarginRspBO checkRspBO = initParam(reqBO);
        if (Constants.RESP_CODE_ERROR.equals(checkRspBO.getRespCode())) {
            return checkRspBO;
        }
        DIqrRegistDocPO dIqrRegistDocPO = dIqrRegistDocMapper.selectRegistDocByInquiryIdSupId(reqBO.getInquiryId(), reqBO.getSupplierId());
        // If no registration document exists, or its pay status is neither "1" nor "2", hadPayFlag
        // is left unset rather than "N", yet the response still reports success.
        if(dIqrRegistDocPO != null) {
            if(dIqrRegistDocPO.getPayStatus().equals("1")) {
                rspBO.setHadPayFlag("N");
            };
            if(dIqrRegistDocPO.getPayStatus().equals("2")) {
                rspBO.setHadPayFlag("Y");
            };
        };
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Checks the inquiry ID before the supplier ID, so a request missing both gets only the
     * inquiry ID message. A valid request gets a response with no code set; the caller treats that
     * as a pass because it only tests for the error code.
     */
    private CheckIsPayMarginRspBO initParam(CheckIsPayMarginReqBO reqBO) {
        CheckIsPayMarginRspBO rspBO = new CheckIsPayMarginRspBO();
        // 执行单ID
        if(reqBO.getInquiryId() == null) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单ID不可为空！");
            return rspBO;
        } else if (reqBO.getSupplierId() == null) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("客商ID不可为空！");
            return rspBO;
        }
        return rspBO;
    }
}
