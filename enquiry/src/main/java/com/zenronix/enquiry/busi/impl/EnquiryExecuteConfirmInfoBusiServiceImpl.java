/*
 * Returns one execute confirmation with its members. The header row is loaded by confirm id and
 * its same-named properties are copied into the response. Its stored JSON execution unit is parsed
 * back into an array. The member rows linked to that confirm id are then each copied into a member
 * BO.
 */
package com.zenronix.enquiry.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmMemBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmQryInfoReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmQryInfoRspBO;
import com.zenronix.enquiry.busi.api.EnquiryExecuteConfirmInfoBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ExecuteConfirmMapper;
import com.zenronix.enquiry.dao.ExecuteConfirmMemMapper;
import com.zenronix.enquiry.dao.po.ExecuteConfirmMemPO;
import com.zenronix.enquiry.dao.po.ExecuteConfirmPO;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EnquiryExecuteConfirmInfoBusiServiceImpl implements EnquiryExecuteConfirmInfoBusiService {

    @Autowired
    private ExecuteConfirmMemMapper executeConfirmMemMapper;

    @Autowired
    private ExecuteConfirmMapper executeConfirmMapper;

    @Override
    public EnquiryExecuteConfirmQryInfoRspBO qryConfirmInfo(EnquiryExecuteConfirmQryInfoReqBO qryInfoReqBO) {
        EnquiryExecuteConfirmQryInfoRspBO rspBO = new EnquiryExecuteConfirmQryInfoRspBO();

        ExecuteConfirmPO confirmPO = executeConfirmMapper.selectByConfirmId(qryInfoReqBO.getConfirmId());
        // Copies same-named properties; the execution unit is set separately below because the row
        // holds it as a JSON string.
        BeanUtils.copyProperties(confirmPO, rspBO);
        // Parses the string written by toJSONString in the add and modify services back into a
        // fastjson array.
        rspBO.setExecutionUnit(JSONObject.parseArray(confirmPO.getExecutionUnit()));

        // Members are selected by the confirm id read from the loaded row, not directly from the
        // request.
        List<ExecuteConfirmMemPO> memPOS = executeConfirmMemMapper.selectByConfirmId(confirmPO.getConfirmId());
        List<EnquiryExecuteConfirmMemBO> collect = memPOS.stream().map(item -> {
            EnquiryExecuteConfirmMemBO memBO = new EnquiryExecuteConfirmMemBO();
            // Only same-named properties are copied; fields the BO lacks are dropped.
            BeanUtils.copyProperties(item, memBO);
            return memBO;
        }).collect(Collectors.toList());
        rspBO.setExecuteConfirmMemBOList(collect);

        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
