/*
 * Marks one execute confirm as deleted and removes its member rows, both keyed by the request's
 * confirmId. The header update runs first, stamped with the requesting user and the current time,
 * and the member delete follows without checking whether the header existed or was already
 * deleted.
 */
package com.zenronix.enquiry.busi.impl;

import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmDelReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmDelRspBO;
import com.zenronix.enquiry.busi.api.EnquiryExecuteConfirmDelBusiService;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ExecuteConfirmMapper;
import com.zenronix.enquiry.dao.ExecuteConfirmMemMapper;
import com.zenronix.enquiry.dao.po.ExecuteConfirmMemPO;
import com.zenronix.enquiry.dao.po.ExecuteConfirmPO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EnquiryExecuteConfirmDelBusiServiceImpl implements EnquiryExecuteConfirmDelBusiService {

    @Autowired
    private ExecuteConfirmMapper executeConfirmMapper;

    @Autowired
    private ExecuteConfirmMemMapper executeConfirmMemMapper;

    /**
     * Soft-deletes the header by setting DEL through a selective update, so only the fields set
     * here are written. Member rows are removed outright. Success is returned even if no row
     * matched.
     */
    @Override
    public EnquiryExecuteConfirmDelRspBO delConfirm(EnquiryExecuteConfirmDelReqBO delReqBO) {
        EnquiryExecuteConfirmDelRspBO rspBO = new EnquiryExecuteConfirmDelRspBO();

        // Only confirmId, the DEL flag and the update audit fields are set, so station, execution
        // unit and create fields keep their stored values.
        ExecuteConfirmPO record = new ExecuteConfirmPO();
        record.setConfirmId(delReqBO.getConfirmId());
        // With DEL set, the confirm drops out of the paged list, which filters on NORMAL unless
        // the request supplies its own deleteFlag.
        record.setDeleteFlag(EnquiryConstant.deleteFlag.DEL);
        record.setUpdateTime(new Date());
        record.setUpdateUserId(delReqBO.getUserId());
        record.setUpdateUserName(delReqBO.getName());
        executeConfirmMapper.updateByPrimaryKeySelective(record);

        // Hard-deleting the members frees their executeMemIds, so the add service's per-station
        // duplicate check no longer rejects them.
        ExecuteConfirmMemPO executeConfirmMemPO = new ExecuteConfirmMemPO();
        executeConfirmMemPO.setConfirmId(delReqBO.getConfirmId());
        // Member rows are matched by confirmId alone.
        executeConfirmMemMapper.deleteByModel(executeConfirmMemPO);

        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
