/*
 * Handles a POST request that changes the status of an enquiry execution order in one of two
 * modes, chosen by upFlag. With "1" it updates the order's main row through the mate mapper, then
 * writes one history row to the approval-node table; that row's id comes from the sequence service
 * and its status names come from dictionary lookups. With "2" it updates detail rows by package or
 * by item. When isAddUpFlag is also "Y", it recounts all detail rows of the order to derive and
 * store the order's own status. Every write in a call shares one operation time, and any failed
 * write ends the call at once with an error reply.
 */
package com.zenronix.enquiry.service.busi.impl.performlist;

import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.performlist.bo.ExecDetailStatusBO;
import com.zenronix.enquiry.api.performlist.bo.ExecOrderStatusReqBO;
import com.zenronix.enquiry.api.performlist.bo.ExecOrderStatusRspBO;
import com.zenronix.enquiry.api.performlist.service.UpExecOrderStatusAtomService;
import com.zenronix.enquiry.api.performlist.service.UpExecOrderStatusService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.HIqrFormApprNodeMapper;
import com.zenronix.enquiry.po.DIqrInquiryDetailPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.HIqrFormApprNodePO;

import java.util.ArrayList;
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
 *    请求方式：POST
 *    请求体参数：ExecOrderStatusReqBO
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.performlist.service.UpExecOrderStatusService")
public class UpExecOrderStatusServiceImpl implements UpExecOrderStatusService {

    private static final Logger log = LoggerFactory.getLogger(UpExecOrderStatusServiceImpl.class);

    @Autowired
    SeqIdCreateService seqIdCreateService;

    @Autowired
    UpExecOrderStatusAtomService upExecOrderStatusAtomService;

    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;

    @Autowired
    private DIqrInquiryDetailMapper dIqrInquiryDetailMapper;

    @Autowired
    private HIqrFormApprNodeMapper hIqrFormApprNodeMapper;

    /**
     * Turns a numeric status code into its display name for a given dictionary type; only the
     * history row uses it.
     */
    @Autowired
    private QryDicAtomService qryDicAtomService;

    /**
     * 更新执行单信息和生成历史数据
     */
    @Override
    @PostMapping("updateExecOrderStatus")
    public ExecOrderStatusRspBO updateExecOrderStatus(@RequestBody ExecOrderStatusReqBO execOrderStatusReqBO) {
        log.info("UpExecOrderStatusService入参数据信息：execOrderStatusReqBO="+execOrderStatusReqBO.toString());
        ExecOrderStatusRspBO execOrderStatusRspBO = new ExecOrderStatusRspBO();
        //操作时间
        Date operDate = null;
        // publishTime wins when non-empty and must follow the fourteen-digit pattern
        // yyyyMMddHHmmss; otherwise the server clock is used, so one instant stamps the main row,
        // the history row and each detail row touched here.
        if (execOrderStatusReqBO.getPublishTime()!=null && !"".equals(execOrderStatusReqBO.getPublishTime())){
            operDate = DateUtils.strToDate(execOrderStatusReqBO.getPublishTime(),"yyyyMMddHHmmss");
        }else {
            operDate = new Date();
        }

        // Mode "1" updates the main row before writing history, so a failed update leaves no
        // history entry. Any upFlag other than "1" or "2" skips both blocks and still returns
        // success without writing anything.
        if("1".equals(execOrderStatusReqBO.getUpFlag())){
            //更新执行单(inquiry_mate)信息
            DIqrInquiryMatePO dIqrInquiryMatePO = new DIqrInquiryMatePO();
            dIqrInquiryMatePO.setInquiryId(execOrderStatusReqBO.getInquiryId());//  执行单ID
            dIqrInquiryMatePO.setDocStatus(execOrderStatusReqBO.getDocStatus());    //    单据状态ID
            // nodeStatus arrives as a string and must be numeric, since Integer.parseInt throws on
            // anything else, null included; the same string is parsed again for the history row.
            dIqrInquiryMatePO.setNodeStatus(Integer.parseInt(execOrderStatusReqBO.getNodeStatus())); //    节点状态ID
            dIqrInquiryMatePO.setModifyUserId(execOrderStatusReqBO.getOperId());    //    操作人ID
            dIqrInquiryMatePO.setModifyUserName(execOrderStatusReqBO.getOperName());//    操作人名称
            dIqrInquiryMatePO.setDealReason(execOrderStatusReqBO.getDealReason());//    处理原因
            dIqrInquiryMatePO.setModifyTime(operDate);//    修改时间
            int mateResult = dIqrInquiryMateMapper.updateByPrimaryKeySelective(dIqrInquiryMatePO);
            // A count below one means no row matched the given inquiryId, so the call stops before
            // any history is recorded.
            if(mateResult<1){
                execOrderStatusRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                execOrderStatusRspBO.setRespDesc("执行单信息更新失败！！！");
                return execOrderStatusRspBO;
            }

            HIqrFormApprNodePO hIqrFormApprNodePO = new HIqrFormApprNodePO();
            SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
            seqEnquiryReqBO.setSystemId("ZH01");
            seqEnquiryReqBO.setSeqType("99");
            // The generated docId is copied into the request, and the history row reads its record
            // id back from there.
            SeqEnquiryRspBO seqEnquiryRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
            log.info("UpExecOrderStatusService：seqEnquiryRspBO.getDocId()="+seqEnquiryRspBO.getDocId());
            execOrderStatusReqBO.setIqrNodeRecId(seqEnquiryRspBO.getDocId());
            //处理新增节点记录信息
            hIqrFormApprNodePO.setIqrNodeRecId(execOrderStatusReqBO.getIqrNodeRecId());//         迭代记录ID  seqIdCreateService的服务获取
            hIqrFormApprNodePO.setInquiryId(execOrderStatusReqBO.getInquiryId());//         询价ID（执行单ID）
            hIqrFormApprNodePO.setInquiryCode(execOrderStatusReqBO.getInquiryCode());//         询价编号（执行单编号）
            hIqrFormApprNodePO.setInquiryName(execOrderStatusReqBO.getInquiryName());//         执行单名称
            hIqrFormApprNodePO.setNodeStatusId(Integer.parseInt(execOrderStatusReqBO.getNodeStatus()));//         节点状态ID
            // The history row keeps both the numeric status id and its dictionary name: node
            // status names come from type INQ_NODE_STATUS, and doc status names, after converting
            // the integer to a string, come from INQ_DOC_STATUS.
            hIqrFormApprNodePO.setNodeStatus(qryDicAtomService.getDicCodeName("INQ_NODE_STATUS",execOrderStatusReqBO.getNodeStatus()));//节点状态
            hIqrFormApprNodePO.setDocStatusId(execOrderStatusReqBO.getDocStatus());//                   单据状态ID
            hIqrFormApprNodePO.setDocStatus(qryDicAtomService.getDicCodeName("INQ_DOC_STATUS",String.valueOf(execOrderStatusReqBO.getDocStatus())));//单据状态
            hIqrFormApprNodePO.setCreateTime(operDate);//         创建时间
            hIqrFormApprNodePO.setOperId(execOrderStatusReqBO.getOperId());//         操作人ID
            hIqrFormApprNodePO.setOperName(execOrderStatusReqBO.getOperName());//         操作人
            hIqrFormApprNodePO.setOperTime(operDate);//         操作时间
            hIqrFormApprNodePO.setRemark("执行单状态变更");
            // This insert runs after the main row has already been changed, so an error reply here
            // follows that earlier update.
            int hIqrFormApprNodeResult = hIqrFormApprNodeMapper.insertSelective(hIqrFormApprNodePO);
            if(hIqrFormApprNodeResult<1){
                execOrderStatusRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                execOrderStatusRspBO.setRespDesc("新增节点记录信息失败！！！");
                return execOrderStatusRspBO;
            }
        }

        // Mode "2" applies each entry of inquiryDetailList in order. The first failed update
        // returns an error, and later entries are left untouched.
        if("2".equals(execOrderStatusReqBO.getUpFlag())){
            List<ExecDetailStatusBO> execDetailStatusBOS  = execOrderStatusReqBO.getInquiryDetailList();
            //循环更新对应包/明细
            for (ExecDetailStatusBO bo: execDetailStatusBOS) {
                // Every entry gets the same modifier fields and timestamp; only the status pair
                // comes from the entry itself.
                DIqrInquiryDetailPO dIqrInquiryDetailPO = new DIqrInquiryDetailPO();
                dIqrInquiryDetailPO.setDocStatus(bo.getDocStatus());//单据状态ID
                dIqrInquiryDetailPO.setNodeStatus(bo.getNodeStatus());//节点状态ID
                dIqrInquiryDetailPO.setModifyUserId(execOrderStatusReqBO.getOperId());//         修改人ID
                dIqrInquiryDetailPO.setModifyUserName(execOrderStatusReqBO.getOperName());//         修改人
                dIqrInquiryDetailPO.setModifyTime(operDate);//         修改时间
                //按询价包更新
                if(bo.getInquiryPkgId()!=null){
                    // A package id takes precedence, so updateByInquiryPkgId is used even when the
                    // entry also carries an item id. An entry with neither id is skipped without
                    // error.
                    dIqrInquiryDetailPO.setInquiryPkgId(bo.getInquiryPkgId());//包ID
                    int dDetailResult = dIqrInquiryDetailMapper.updateByInquiryPkgId(dIqrInquiryDetailPO);
                    if(dDetailResult<1){
                        execOrderStatusRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        execOrderStatusRspBO.setRespDesc("执行单明细信息更新失败！！！");
                        return execOrderStatusRspBO;
                    }
                //按询价详单更新
                }else if(bo.getInquiryItemId()!=null){
                    dIqrInquiryDetailPO.setInquiryItemId(bo.getInquiryItemId());//明细
                    // With no package id, the entry targets a single detail row, using its item id
                    // as the primary key.
                    int dDetailResult = dIqrInquiryDetailMapper.updateByPrimaryKeySelective(dIqrInquiryDetailPO);
                    if(dDetailResult<1){
                        execOrderStatusRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        execOrderStatusRspBO.setRespDesc("执行单明细信息更新失败！！！");
                        return execOrderStatusRspBO;
                    }
                }
            }
            //判断是否需要更新执行单状态
            if("Y".equals(execOrderStatusReqBO.getIsAddUpFlag())){
                //根据询价Id查询执行单详情数据
                List<DIqrInquiryDetailPO> dIqrInquiryDetailPOList = dIqrInquiryDetailMapper.selectByInquiryId(execOrderStatusReqBO.getInquiryId());

                // When the order has no detail rows, nothing is derived and the main row keeps its
                // status.
                if(CollectionUtils.isNotEmpty(dIqrInquiryDetailPOList)){

                    //更新执行单状态
                    DIqrInquiryMatePO dIqrInquiryMatePO = new DIqrInquiryMatePO();
                    dIqrInquiryMatePO.setInquiryId(execOrderStatusReqBO.getInquiryId());

                    // Rows are split by doc status: 22104 counts as processed and 22105 as
                    // refused, per the comments below. Rows in any other status join neither list
                    // but still count toward the total.
                    List<DIqrInquiryDetailPO> dealNumList = new ArrayList<>();
                    List<DIqrInquiryDetailPO> refuseNumList = new ArrayList<>();
                    //循环遍历
                    for (DIqrInquiryDetailPO po : dIqrInquiryDetailPOList) {
                        //获取已处理包/明细
                        if("22104".equals(String.valueOf(po.getDocStatus()))){
                            dealNumList.add(po);
                        //获取已拒绝包/明细
                        }else if("22105".equals(String.valueOf(po.getDocStatus()))){
                            refuseNumList.add(po);
                        }
                    }
                    //全部已处理
                    if(dealNumList.size()==dIqrInquiryDetailPOList.size()){
                        // All rows processed sets doc status 2006 and node status 2109; for
                        // example, three rows all at 22104 give processed 3 of 3.
                        dIqrInquiryMatePO.setDocStatus(Integer.parseInt("2006"));
                        dIqrInquiryMatePO.setNodeStatus(Integer.parseInt("2109"));
                    }
                    //全部已拒绝
                    if(refuseNumList.size()==dIqrInquiryDetailPOList.size()){
                        // All rows refused sets doc status 2006 and node status 2110. Because the
                        // list is non-empty, this case and the previous one cannot both apply.
                        dIqrInquiryMatePO.setDocStatus(Integer.parseInt("2006"));
                        dIqrInquiryMatePO.setNodeStatus(Integer.parseInt("2110"));
                    }
                    //部分已处理
                    if(dealNumList.size()<dIqrInquiryDetailPOList.size()){
                        // Some but not all rows processed sets node status 2111, and doc status
                        // becomes 2006 only when every other row is refused. With four rows, two
                        // processed and two refused give 2111 and 2006. Two processed, one refused
                        // and one in another status give 2111 alone, leaving doc status unset on
                        // the object.
                        if(dealNumList.size()!=0){
                            dIqrInquiryMatePO.setNodeStatus(Integer.parseInt("2111"));
                            //其余全部已拒绝
                            if(dealNumList.size()+refuseNumList.size()==dIqrInquiryDetailPOList.size()){
                                dIqrInquiryMatePO.setDocStatus(Integer.parseInt("2006"));
                            }
                        }
                    }
                    // The update runs only when one of the cases above set a status. With zero
                    // processed and not all refused, such as four rows with one refused, nothing
                    // was set and the main row is left as it is.
                    if(dealNumList.size()!=0 || refuseNumList.size()==dIqrInquiryDetailPOList.size()){
                        int result = dIqrInquiryMateMapper.updateByPrimaryKeySelective(dIqrInquiryMatePO);
                        if(result<1){
                            execOrderStatusRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                            execOrderStatusRspBO.setRespDesc("执行单信息更新失败！！！");
                            return execOrderStatusRspBO;
                        }
                    }
                }
            }
        }
        // The success reply echoes the request's inquiryId as docId in every mode, including when
        // no write took place.
        execOrderStatusRspBO.setDocId(execOrderStatusReqBO.getInquiryId());
        execOrderStatusRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        execOrderStatusRspBO.setRespDesc("成功");
        log.info("UpExecOrderStatusService出参数据信息：execOrderStatusRspBO="+execOrderStatusRspBO.toString());
        return execOrderStatusRspBO;

    }
}
