/*
 * Soft-deletes a batch of inquiry execution orders through a POST endpoint. After initParam checks
 * the request, each listed inquiry ID goes through four steps in order: its main record is marked
 * invalid with node status 2112 and business status 2210, its detail rows get the same invalid
 * flag and node status, an approval-node history row is inserted, and an operation-log row is
 * inserted. Both inserts draw a fresh ID from the sequence service, and the history row gets
 * display names for the two status codes from the dictionary service. A missing main record, or an
 * update or insert that affects no rows, ends the request at once with an error response.
 */
package com.zenronix.enquiry.service.busi.impl.performlist;

import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.performlist.bo.DelExecOrderInfoBO;
import com.zenronix.enquiry.api.performlist.bo.DelExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.DelExecOrderRspBO;
import com.zenronix.enquiry.api.performlist.service.DelExecOrderService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.CAllOperLogMapper;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateItemMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.HIqrFormApprNodeMapper;
import com.zenronix.enquiry.po.CAllOperLogPO;
import com.zenronix.enquiry.po.DIqrInquiryDetailPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.HIqrFormApprNodePO;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 执行单删除
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.DelExecOrderService")
public class DelExecOrderServiceImpl implements DelExecOrderService {
    private static final Logger log = LoggerFactory.getLogger(DelExecOrderServiceImpl.class);

    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;
    @Autowired
    private DIqrInquiryMateItemMapper dIqrInquiryMateItemMapper;
    @Autowired
    private HIqrFormApprNodeMapper hIqrFormApprNodeMapper;
    /**
     * Turns the numeric status codes written to the history row into their display names.
     */
    @Autowired
    private QryDicAtomService qryDicAtomService;
    @Autowired
    private DIqrInquiryDetailMapper dIqrInquiryDetailMapper;
    @Autowired
    private CAllOperLogMapper cAllOperLogMapper;
    /**
     * Supplies the IDs for both the history row and the log row; each item in the batch calls it
     * twice.
     */
    @Autowired
    SeqIdCreateService seqIdCreateService;


    @Override
    @PostMapping("delExecOrder")
    public DelExecOrderRspBO delExecOrder(@RequestBody DelExecOrderReqBO reqBO) {
        log.info("入参数据信息：delExecOrderReqBO=" + reqBO);
        DelExecOrderRspBO rspBO = new DelExecOrderRspBO();
        // One timestamp is taken per request, so every row written for every item in the batch
        // carries the same modify, create and operation time.
        Date operDate = new Date();
        //校验入参
        DelExecOrderRspBO initParamRspBO = initParam(reqBO);
        // The caller treats any code other than RESP_CODE_ERROR as a pass, so a response from
        // initParam that no check marked as failed lets processing continue.
        if (Constants.RESP_CODE_ERROR.equals(initParamRspBO.getRespCode())) {
            initParamRspBO.setRespCode(initParamRspBO.getRespCode());
            initParamRspBO.setRespDesc(initParamRspBO.getRespDesc());
            return initParamRspBO;
        }
        // A list that is present but empty passes validation and skips this loop, so the request
        // still returns success, with no docId set.
        if (CollectionUtils.isNotEmpty(reqBO.getDelExecOrderInfoList())) {
            for (DelExecOrderInfoBO delExecOrderInfoBO : reqBO.getDelExecOrderInfoList()) {
                //1、删除执行单信息
                DIqrInquiryMatePO matePO = dIqrInquiryMateMapper.selectByInquiryId(delExecOrderInfoBO.getInquiryId());
                if (null == matePO) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("该执行单信息不存在");
                    return rspBO;
                } else {
                    // A fresh PO is built rather than editing matePO, so only the fields set here
                    // go into the update, keyed by inquiry ID; the inquiry code written comes from
                    // the request, not from the stored record.
                    DIqrInquiryMatePO dIqrInquiryMatePO = new DIqrInquiryMatePO();
                    dIqrInquiryMatePO.setInquiryId(delExecOrderInfoBO.getInquiryId());
                    dIqrInquiryMatePO.setInquiryCode(delExecOrderInfoBO.getInquiryCode());
                    dIqrInquiryMatePO.setValidStatus(Constants.IS_VALID_N);
                    dIqrInquiryMatePO.setNodeStatus(Integer.parseInt("2112"));
                    dIqrInquiryMatePO.setBusiStatus(Integer.parseInt("2210"));
                    dIqrInquiryMatePO.setModifyUserId(reqBO.getOperId());
                    dIqrInquiryMatePO.setModifyUserName(reqBO.getOperName());
                    dIqrInquiryMatePO.setModifyTime(operDate);
                    //修改询价执行单信息
                    int dIqrInquiryMateResult = dIqrInquiryMateMapper.updateByInquiryId(dIqrInquiryMatePO);
                    // A count below one means no row matched the inquiry ID at update time, even
                    // though the lookup just found one.
                    if (dIqrInquiryMateResult < 1) {
                        rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        rspBO.setRespDesc("执行单删除失败");
                        return rspBO;
                    }
                }
                //2、删除执行单明细信息
                List<DIqrInquiryDetailPO> dIqrInquiryDetailPOList = dIqrInquiryDetailMapper.selectByInquiryId(delExecOrderInfoBO.getInquiryId());
                // With no detail rows the response is marked as an error but the method does not
                // return, so the history and log rows are still written for this item.
                if (CollectionUtils.isEmpty(dIqrInquiryDetailPOList)) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("该执行单明细信息不存在");
                } else {
                    DIqrInquiryDetailPO dIqrInquiryDetailPO = new DIqrInquiryDetailPO();
                    dIqrInquiryDetailPO.setInquiryId(delExecOrderInfoBO.getInquiryId());
                    dIqrInquiryDetailPO.setValidStatus(Constants.IS_VALID_N);
                    // The detail row stores node status as a string, while the main record and
                    // history row take it as an integer parsed from the same literal.
                    dIqrInquiryDetailPO.setNodeStatus("2112");
                    dIqrInquiryDetailPO.setModifyUserId(reqBO.getOperId());
                    dIqrInquiryDetailPO.setModifyUserName(reqBO.getOperName());
                    dIqrInquiryDetailPO.setModifyTime(operDate);
                    //删除询价执行单明细信息
                    int detailUpdateResult = dIqrInquiryDetailMapper.updateByInquiryId(dIqrInquiryDetailPO);
                    if (detailUpdateResult < 1) {
                        rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        rspBO.setRespDesc("执行单明细信息删除失败");
                        return rspBO;
                    }
                }

                //3、询价单审批节点状态历史记录表保存信息
                HIqrFormApprNodePO hIqrFormApprNodePO = new HIqrFormApprNodePO();
                SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
                // The history ID and the log ID each come from a separate getSeqId call with the
                // same system and sequence type.
                seqEnquiryReqBO.setSystemId("ZH01");
                seqEnquiryReqBO.setSeqType("99");
                SeqEnquiryRspBO seqEnquiryRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
                hIqrFormApprNodePO.setIqrNodeRecId(seqEnquiryRspBO.getDocId());
                hIqrFormApprNodePO.setInquiryId(delExecOrderInfoBO.getInquiryId());
                // Code and name are taken from the record read before the update, not from the
                // request, so the history keeps the stored values.
                hIqrFormApprNodePO.setInquiryCode(matePO.getInquiryCode());
                hIqrFormApprNodePO.setInquiryName(matePO.getInquiryName());
                hIqrFormApprNodePO.setPurchaseCategor(1);
                hIqrFormApprNodePO.setCreateTime(operDate);
                hIqrFormApprNodePO.setOperId(reqBO.getOperId());
                hIqrFormApprNodePO.setOperName(reqBO.getOperName());
                hIqrFormApprNodePO.setOperTime(operDate);
                hIqrFormApprNodePO.setNodeStatusId(Integer.parseInt("2112"));
                // The numeric ID and its dictionary name are stored side by side, so the history
                // row shows the status without a later lookup.
                hIqrFormApprNodePO.setNodeStatus(qryDicAtomService.getDicCodeName("INQ_NODE_STATUS", "2112"));
                hIqrFormApprNodePO.setBusiStatusId(Integer.parseInt("2210"));
                hIqrFormApprNodePO.setBusiStatus(qryDicAtomService.getDicCodeName("BUSI_STATUS", "2210"));
                //保存询价单审批节点状态历史记录表信息
                int hIqrFormApprNodeResult = hIqrFormApprNodeMapper.insertSelective(hIqrFormApprNodePO);
                if (hIqrFormApprNodeResult < 1) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("询价单审批节点状态历史记录表删除失败");
                    return rspBO;
                }

                // 4. 记录操作日志
                CAllOperLogPO cAllOperLogPO = new CAllOperLogPO();
                // A new request object is built for the second sequence call instead of reusing
                // the first one.
                seqEnquiryReqBO = new SeqEnquiryReqBO();
                seqEnquiryReqBO.setSystemId("ZH01");
                seqEnquiryReqBO.setSeqType("99");
                SeqEnquiryRspBO seqHisIdRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
                cAllOperLogPO.setHisId(seqHisIdRspBO.getDocId());
                // The log links to the order through docId, which holds the inquiry ID.
                cAllOperLogPO.setDocId(delExecOrderInfoBO.getInquiryId());
                cAllOperLogPO.setOperLink("执行单删除");
                cAllOperLogPO.setOperBehavior("执行单删除");
                cAllOperLogPO.setRemark("删除执行单成功");
                cAllOperLogPO.setOperTime(operDate);
                cAllOperLogPO.setOperId(reqBO.getOperId());
                cAllOperLogPO.setOperName(reqBO.getOperName());
                cAllOperLogPO.setOperOrgId(reqBO.getOrgId());
                cAllOperLogPO.setOperOrgName(reqBO.getOrgName());
                int callResult = cAllOperLogMapper.insertSelective(cAllOperLogPO);
                if (callResult < 1) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("记录操作记录信息失败！！！");
                    return rspBO;
                }
                // Set on every pass, so after the loop the response carries only the last
                // processed inquiry ID; with two items A then B, docId ends as B.
                rspBO.setDocId(delExecOrderInfoBO.getInquiryId());
            }
        }
        // Reached only when no step returned early; this overwrites any error code left by the
        // missing-detail case.
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Checks the request without stopping at the first failure, except for a null request: each
     * failing check overwrites the description, so the last failure wins. For example, a null
     * operId together with an item whose inquiryId is null yields the message about the empty
     * execution order ID.
     */
    private DelExecOrderRspBO initParam(DelExecOrderReqBO reqBO) {
        DelExecOrderRspBO rspBO = new DelExecOrderRspBO();
        if (null == reqBO) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("入参对象不能为空");
            return rspBO;
        }
        if (null == reqBO.getOperId()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("操作人ID不能为空");
        }
        if (null == reqBO.getOperName()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("操作人名称不能为空");
        }

        if (null == reqBO.getDelExecOrderInfoList()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单删除列表不能为空");
        } else {
            // Every item is checked before any is processed, so one item without an ID rejects the
            // whole batch before anything is written.
            for (DelExecOrderInfoBO delExecOrderInfoBO : reqBO.getDelExecOrderInfoList()) {
                if (null == delExecOrderInfoBO.getInquiryId()) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("执行单ID不能为空");
                }
            }

        }
        // When no check fails, the response comes back with its code never set by this method.
        return rspBO;
    }
}
