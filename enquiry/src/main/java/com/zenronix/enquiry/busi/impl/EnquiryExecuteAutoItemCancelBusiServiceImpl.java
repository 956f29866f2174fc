/*
 * Removes a single automatic assignment item row by its primary key.
 */
package com.zenronix.enquiry.busi.impl;

import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoItemCancelReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoItemCancelRspBO;
import com.zenronix.enquiry.busi.api.EnquiryExecuteAutoItemCancelBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ExecuteAutoItemMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EnquiryExecuteAutoItemCancelBusiServiceImpl implements EnquiryExecuteAutoItemCancelBusiService {
    @Autowired
    private ExecuteAutoItemMapper executeAutoItemMapper;

    /**
     * Unlike header deletion, which only sets a flag, this removes the item row itself. Success is
     * reported whatever the mapper does with an id that matches no row.
     */
    @Override
    public EnquiryExecuteAutoItemCancelRspBO cancel(EnquiryExecuteAutoItemCancelReqBO cancelReqBO) {
        EnquiryExecuteAutoItemCancelRspBO rspBO = new EnquiryExecuteAutoItemCancelRspBO();
        executeAutoItemMapper.deleteByPrimaryKey(cancelReqBO.getAutoItemId());
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
