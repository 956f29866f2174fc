/*
 * Registers a new execute confirmation for a station, together with its executor members. Member
 * ids from the request are checked first, and if any already has a confirmation member row for the
 * station, an error comes back and nothing is written. Otherwise a header row is inserted with a
 * sequence-generated id and the execution unit stored as a JSON string. All member rows are then
 * batch-inserted, each pointing back to that header id.
 */
package com.zenronix.enquiry.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmAddReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmAddRspBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmMemBO;
import com.zenronix.enquiry.busi.api.EnquiryExecuteConfirmAddBusiService;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ExecuteConfirmMapper;
import com.zenronix.enquiry.dao.ExecuteConfirmMemMapper;
import com.zenronix.enquiry.dao.po.ExecuteConfirmMemPO;
import com.zenronix.enquiry.dao.po.ExecuteConfirmPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class EnquiryExecuteConfirmAddBusiServiceImpl implements EnquiryExecuteConfirmAddBusiService {

    @Autowired
    private ExecuteConfirmMapper executeConfirmMapper;

    @Autowired
    private ExecuteConfirmMemMapper executeConfirmMemMapper;

    @Override
    public EnquiryExecuteConfirmAddRspBO addExecuteConfirm(EnquiryExecuteConfirmAddReqBO confirmAddReqBO) {
        EnquiryExecuteConfirmAddRspBO rspBO = new EnquiryExecuteConfirmAddRspBO();

        List<Long> executeMemIdList = new ArrayList<>();
        // The member list is iterated twice, here and when building rows, and must be non-null or
        // the for-each throws a NullPointerException.
        for (EnquiryExecuteConfirmMemBO memBO : confirmAddReqBO.getConfirmMemBOList()) {
            executeMemIdList.add(memBO.getExecuteMemId());
        }

        // Looks up existing confirmation members matching any of these member ids at the given
        // station.
        List<ExecuteConfirmMemPO> confirmMemPOS = executeConfirmMemMapper.selectByExecuteMemId(executeMemIdList, confirmAddReqBO.getStationId());
        // Any single hit rejects the whole request, and it returns before any insert.
        if (!CollectionUtils.isEmpty(confirmMemPOS)){
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("该执行人已添加！");
            return rspBO;
        }

        ExecuteConfirmPO executeConfirmPO = new ExecuteConfirmPO();
        // This id is generated before insert because every member row below reuses it as its
        // confirm id.
        executeConfirmPO.setConfirmId(Sequence.getInstance().nextId());
        executeConfirmPO.setCreateTime(new Date());
        executeConfirmPO.setCreateUserId(confirmAddReqBO.getUserId());
        executeConfirmPO.setCreateUserName(confirmAddReqBO.getName());
        executeConfirmPO.setStationId(confirmAddReqBO.getStationId());
        executeConfirmPO.setStationName(confirmAddReqBO.getStationName());
        executeConfirmPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        // fastjson serializes the execution unit to a JSON string; the info service parses it back
        // with parseArray.
        executeConfirmPO.setExecutionUnit(JSONObject.toJSONString(confirmAddReqBO.getExecutionUnit()));

        executeConfirmMapper.insertSelective(executeConfirmPO);

        List<ExecuteConfirmMemPO> executeConfirmMemPOS = new ArrayList<>();
        for (EnquiryExecuteConfirmMemBO memBO : confirmAddReqBO.getConfirmMemBOList()) {
            ExecuteConfirmMemPO confirmMemPO = new ExecuteConfirmMemPO();
            confirmMemPO.setConfirmId(executeConfirmPO.getConfirmId());
            // Each member row gets its own sequence id, distinct from the header's.
            confirmMemPO.setConfirmMemId(Sequence.getInstance().nextId());
            confirmMemPO.setExecuteMemId(memBO.getExecuteMemId());
            confirmMemPO.setExecuteUserId(memBO.getExecuteUserId());
            confirmMemPO.setExecuteUserName(memBO.getExecuteUserName());
            executeConfirmMemPOS.add(confirmMemPO);
        }
        // All member rows are written in one batch after the header insert.
        executeConfirmMemMapper.insertBatch(executeConfirmMemPOS);

        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
