/*
 * Applies a status change to one inquiry execution order and records it as an approval-node
 * history row, behind a POST endpoint. The request's optional business, document and node statuses
 * are copied into two objects: an update for the inquiry-material row and a new history row, which
 * also gets each status's display name from the dictionary service. The row is updated by inquiry
 * id first, and the history row is inserted only if that update touches at least one row. If the
 * insert then fails, the transaction is marked rollback-only so the earlier update is undone.
 */
package com.zenronix.enquiry.service.atom.performlist.impl;

import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.performlist.bo.ExecOrderStatusReqBO;
import com.zenronix.enquiry.api.performlist.bo.ExecOrderStatusRspBO;
import com.zenronix.enquiry.api.performlist.service.UpExecOrderStatusAtomService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.HIqrFormApprNodeMapper;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.HIqrFormApprNodePO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 描述：
 * 执行单状态更新
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.performlist.service.UpExecOrderStatusAtomService")
public class UpExecOrderStatusAtomServiceImpl implements UpExecOrderStatusAtomService {
    private static final Logger log = LoggerFactory.getLogger(UpExecOrderStatusAtomServiceImpl.class);

    @Autowired
    DIqrInquiryMateMapper dIqrInquiryMateMapper;
    @Autowired
    HIqrFormApprNodeMapper hIqrFormApprNodeMapper;
    /**
     * Turns numeric status codes into the display names stored on the history row.
     */
    @Autowired
    QryDicAtomService qryDicAtomService;

    /**
     * Any exception rolls back both writes; the explicit rollback-only further down covers an
     * insert that returns a zero count without throwing.
     */
    @Transactional(rollbackFor = Exception.class)
    @PostMapping(value = "execOrderStatusUpAtom")
    public ExecOrderStatusRspBO execOrderStatusUpAtom(@RequestBody ExecOrderStatusReqBO execOrderStatusReqBO){
        log.info("入参数据信息："+"execOrderStatusReqBO="+execOrderStatusReqBO.toString());
        ExecOrderStatusRspBO execOrderStatusRspBO=new ExecOrderStatusRspBO();
        DIqrInquiryMatePO dIqrInquiryMatePO=new DIqrInquiryMatePO();
        HIqrFormApprNodePO hIqrFormApprNodePO=new HIqrFormApprNodePO();
        // Each status is applied only when present, so a null leaves that column unset on both
        // objects; the code goes to the history row's id field and its dictionary name, looked up
        // by the code's string form, to the name field.
        if(execOrderStatusReqBO.getBusiStatus()!=null){
            dIqrInquiryMatePO.setBusiStatus(execOrderStatusReqBO.getBusiStatus());
            hIqrFormApprNodePO.setBusiStatusId(execOrderStatusReqBO.getBusiStatus());
            hIqrFormApprNodePO.setBusiStatus(qryDicAtomService.getDicCodeName("BUSI_STATUS",execOrderStatusReqBO.getBusiStatus()+""));

        }
        if(execOrderStatusReqBO.getDocStatus()!=null){
            dIqrInquiryMatePO.setDocStatus(execOrderStatusReqBO.getDocStatus());
            hIqrFormApprNodePO.setDocStatusId(execOrderStatusReqBO.getDocStatus());
            hIqrFormApprNodePO.setDocStatus(qryDicAtomService.getDicCodeName("INQ_DOC_STATUS",execOrderStatusReqBO.getDocStatus()+""));
        }
        // Node status arrives as a string and an empty value counts as absent; a non-numeric value
        // makes Integer.parseInt throw before any database write.
        if(execOrderStatusReqBO.getNodeStatus()!=null&&!"".equals(execOrderStatusReqBO.getNodeStatus())){
            dIqrInquiryMatePO.setNodeStatus(Integer.parseInt(execOrderStatusReqBO.getNodeStatus()));
            hIqrFormApprNodePO.setNodeStatusId(Integer.parseInt(execOrderStatusReqBO.getNodeStatus()));
            hIqrFormApprNodePO.setNodeStatus(qryDicAtomService.getDicCodeName("INQ_NODE_STATUS",execOrderStatusReqBO.getNodeStatus()));
        }
        // One timestamp feeds the modify time, the default publish time and the history row's
        // operation and create times, so all of them match exactly.
        Date operDate=new Date();
        dIqrInquiryMatePO.setModifyTime(operDate);
        log.info("operDate="+operDate);
        dIqrInquiryMatePO.setModifyUserId(execOrderStatusReqBO.getOperId());
        dIqrInquiryMatePO.setModifyUserName(execOrderStatusReqBO.getOperName());
        dIqrInquiryMatePO.setInquiryId(execOrderStatusReqBO.getInquiryId());
        // Publish time is set only when the flag is exactly "1"; a supplied string must match
        // yyyy-MM-dd HH:mm:ss, and a null or empty one falls back to the current operation time.
        if("1".equals(execOrderStatusReqBO.getPublishFlag())){
            if(execOrderStatusReqBO.getPublishTime()!=null&&!"".equals(execOrderStatusReqBO.getPublishTime())){
                dIqrInquiryMatePO.setPublishTime(DateUtils.strToDate(execOrderStatusReqBO.getPublishTime(),"yyyy-MM-dd HH:mm:ss"));
            }else {
                dIqrInquiryMatePO.setPublishTime(operDate);
            }
        }

        int ret=dIqrInquiryMateMapper.updateStatusByInquiryId(dIqrInquiryMatePO);
        log.info("updateStatusByInquiryId:"+"ret="+ret);
        // A count below one means no row matched the inquiry id; nothing has been written yet, so
        // the error is returned without marking rollback.
        if(ret<1){
            execOrderStatusRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            execOrderStatusRspBO.setRespDesc("执行单状态更新失败");
            return execOrderStatusRspBO;
        }

        hIqrFormApprNodePO.setIqrNodeRecId(execOrderStatusReqBO.getIqrNodeRecId());
        hIqrFormApprNodePO.setInquiryId(execOrderStatusReqBO.getInquiryId());
        hIqrFormApprNodePO.setInquiryCode(execOrderStatusReqBO.getInquiryCode());
        hIqrFormApprNodePO.setInquiryName(execOrderStatusReqBO.getInquiryName());
        hIqrFormApprNodePO.setOperId(execOrderStatusReqBO.getOperId());
        hIqrFormApprNodePO.setOperName(execOrderStatusReqBO.getOperName());
        hIqrFormApprNodePO.setOperTime(operDate);
        hIqrFormApprNodePO.setCreateTime(operDate);
        hIqrFormApprNodePO.setRemark("执行单状态变更");
        ret=hIqrFormApprNodeMapper.insertSelective(hIqrFormApprNodePO);
        log.info("insert:"+"ret="+ret);
        if(ret<1){
            // The status update has already run in this transaction, so marking it rollback-only
            // undoes it when the method returns, and no status change is kept without its history
            // row.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            execOrderStatusRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            execOrderStatusRspBO.setRespDesc("执行单节点记录新增失败");
            return execOrderStatusRspBO;
        }

        execOrderStatusRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        execOrderStatusRspBO.setRespDesc("成功");
        execOrderStatusRspBO.setDocId(execOrderStatusReqBO.getInquiryId());
        log.info("出参数据信息："+"execOrderStatusRspBO="+execOrderStatusRspBO.toString());
        return execOrderStatusRspBO;
    }
}
