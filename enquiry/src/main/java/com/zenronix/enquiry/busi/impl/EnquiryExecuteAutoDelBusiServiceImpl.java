/*
 * Marks an automatic assignment header as deleted by setting its delete flag instead of removing
 * the row.
 */
package com.zenronix.enquiry.busi.impl;

import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoDelReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoDelRspBO;
import com.zenronix.enquiry.busi.api.EnquiryExecuteAutoDelBusiService;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ExecuteAutoMapper;
import com.zenronix.enquiry.dao.po.ExecuteAutoPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EnquiryExecuteAutoDelBusiServiceImpl implements EnquiryExecuteAutoDelBusiService {
    @Autowired
    private ExecuteAutoMapper executeAutoMapper;

    /**
     * Only autoId and the delete flag are set on the PO, so the selective update by primary key
     * changes just the flag. The response reports success without checking whether any row matched
     * the id.
     */
    @Override
    public EnquiryExecuteAutoDelRspBO delAuto(EnquiryExecuteAutoDelReqBO delReqBO) {
        EnquiryExecuteAutoDelRspBO rspBO = new EnquiryExecuteAutoDelRspBO();
        ExecuteAutoPO executeAutoPO = new ExecuteAutoPO();
        executeAutoPO.setAutoId(delReqBO.getAutoId());
        executeAutoPO.setDeleteFlag(EnquiryConstant.deleteFlag.DEL);
        executeAutoMapper.updateByPrimaryKeySelective(executeAutoPO);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
