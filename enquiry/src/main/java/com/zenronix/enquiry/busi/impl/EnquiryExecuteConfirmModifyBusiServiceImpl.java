/*
 * Updates an execute confirmation and optionally replaces its members. Header fields from the
 * request are written by primary key first. When the request carries a non-empty member list,
 * every existing member row for the confirmation is deleted. The list is then reduced to one entry
 * per execute member id, and each entry is inserted as a new row with a fresh sequence id. A null
 * or empty member list leaves the existing members untouched.
 */
package com.zenronix.enquiry.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmMemBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmModifyReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmModifyRspBO;
import com.zenronix.enquiry.busi.api.EnquiryExecuteConfirmModifyBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ExecuteConfirmMapper;
import com.zenronix.enquiry.dao.ExecuteConfirmMemMapper;
import com.zenronix.enquiry.dao.po.ExecuteConfirmMemPO;
import com.zenronix.enquiry.dao.po.ExecuteConfirmPO;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class EnquiryExecuteConfirmModifyBusiServiceImpl implements EnquiryExecuteConfirmModifyBusiService {

    @Autowired
    private ExecuteConfirmMapper executeConfirmMapper;

    @Autowired
    private ExecuteConfirmMemMapper executeConfirmMemMapper;

    @Override
    public EnquiryExecuteConfirmModifyRspBO modifyConfirm(EnquiryExecuteConfirmModifyReqBO modifyReqBO) {
        EnquiryExecuteConfirmModifyRspBO rspBO = new EnquiryExecuteConfirmModifyRspBO();

        ExecuteConfirmPO confirmPO = new ExecuteConfirmPO();
        confirmPO.setConfirmId(modifyReqBO.getConfirmId());
        confirmPO.setUpdateTime(new Date());
        confirmPO.setUpdateUserName(modifyReqBO.getName());
        confirmPO.setUpdateUserId(modifyReqBO.getUserId());
        confirmPO.setStationId(modifyReqBO.getStationId());
        confirmPO.setStationName(modifyReqBO.getStationName());
        // A null execution unit stays null instead of being serialized, since fastjson would turn
        // null into the text "null".
        confirmPO.setExecutionUnit(modifyReqBO.getExecutionUnit() == null ? null : JSONObject.toJSONString(modifyReqBO.getExecutionUnit()));
        // The update is keyed by confirmId, which must identify the existing row.
        executeConfirmMapper.updateByPrimaryKeySelective(confirmPO);
        if (!CollectionUtils.isEmpty(modifyReqBO.getExecuteConfirmMemBOList())){
            ExecuteConfirmMemPO confirmMemPO = new ExecuteConfirmMemPO();
            confirmMemPO.setConfirmId(modifyReqBO.getConfirmId());
            // Removes all current members of this confirmation before re-inserting, so member ids
            // change on every modify that sends members.
            executeConfirmMemMapper.deleteByModel(confirmMemPO);
            List<ExecuteConfirmMemPO> confirmMemPOS = new ArrayList<>();
            //按 executeMemId 去重
            List<EnquiryExecuteConfirmMemBO> collect = modifyReqBO.getExecuteConfirmMemBOList().stream()
                    .collect(Collectors.collectingAndThen(
                            Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(EnquiryExecuteConfirmMemBO::getExecuteMemId))), ArrayList::new));
            // The TreeSet keyed on executeMemId keeps the first entry per id and sorts ascending.
            // For example, ids [7, 3, 7] become [3, 7]. A null executeMemId makes the comparator
            // throw.
            for (EnquiryExecuteConfirmMemBO memBO : collect) {
                ExecuteConfirmMemPO executeConfirmMemPO = new ExecuteConfirmMemPO();
                executeConfirmMemPO.setConfirmId(modifyReqBO.getConfirmId());
                executeConfirmMemPO.setConfirmMemId(Sequence.getInstance().nextId());
                executeConfirmMemPO.setExecuteUserName(memBO.getExecuteUserName());
                executeConfirmMemPO.setExecuteMemId(memBO.getExecuteMemId());
                executeConfirmMemPO.setExecuteUserId(memBO.getExecuteUserId());
                confirmMemPOS.add(executeConfirmMemPO);
            }
            // Inserts the deduplicated members in one batch, each linked to the same confirmId.
            executeConfirmMemMapper.insertBatch(confirmMemPOS);
        }

        // Success is returned after both the header update and any member replacement.
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
