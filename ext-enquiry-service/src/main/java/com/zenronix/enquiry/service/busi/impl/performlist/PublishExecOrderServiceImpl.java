/*
 * Publishes an execution order over HTTP for one inquiry. The request is validated, then the valid
 * inquiry header is loaded, and a second publish is refused when a valid notice already exists. A
 * purchase notice is built from the header under a newly generated id and inserted. Each detail
 * row and the header then get new statuses, and an approval-node record and an operation log are
 * inserted, each with its own generated id. Everything runs in one transaction, so an exception or
 * a rollback-only mark on a later failure undoes the earlier writes.
 */
package com.zenronix.enquiry.service.busi.impl.performlist;

import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.enquiry.api.performlist.bo.PublishExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.PublishExecOrderRspBO;
import com.zenronix.enquiry.api.performlist.service.PublishExecOrderService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.CAllOperLogMapper;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateItemMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrPurchaseNoticeMapper;
import com.zenronix.enquiry.dao.DPlanMaterialMapper;
import com.zenronix.enquiry.dao.HIqrFormApprNodeMapper;
import com.zenronix.enquiry.po.CAllOperLogPO;
import com.zenronix.enquiry.po.DIqrInquiryDetailPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrPurchaseNoticePO;
import com.zenronix.enquiry.po.HIqrFormApprNodePO;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Spring REST controller that exposes the service interface under a path built from the group,
 * version and interface name.
 */
@RestController
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.PublishExecOrderService")
public class PublishExecOrderServiceImpl implements PublishExecOrderService {
    private static final Logger log = LoggerFactory.getLogger(PublishExecOrderServiceImpl.class);

    /**
     * Mints ids for the notice, the node record and the log entry; it is called up to three times
     * per publish.
     */
    @Autowired
    SeqIdCreateService seqIdCreateService;

    @Autowired
    private DIqrPurchaseNoticeMapper dIqrPurchaseNoticeMapper;
    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;
    @Autowired
    private DIqrInquiryMateItemMapper dIqrInquiryMateItemMapper;
    @Autowired
    private DPlanMaterialMapper dPlanMaterialMapper;
    @Autowired
    private DIqrInquiryDetailMapper dIqrInquiryDetailMapper;
    @Autowired
    private HIqrFormApprNodeMapper hIqrFormApprNodeMapper;
    @Autowired
    private CAllOperLogMapper cAllOperLogMapper;

    /**
     * With rollbackFor = Exception, any thrown exception rolls back the transaction. Error paths
     * that return normally after a write must mark the transaction rollback-only themselves, or
     * the earlier writes are committed.
     */
    @PostMapping("publishExecOrder")
    @Override
    @Transactional(rollbackFor = Exception.class)
    public PublishExecOrderRspBO publishExecOrder(@RequestBody PublishExecOrderReqBO publishExecOrderReqBO) {
        log.info("入参数据信息：publishExecOrder:publishExecOrderReqBO=" + publishExecOrderReqBO.toString());
        // Validation returns a response object instead of throwing. Only an error code stops the
        // flow, so a default code on a clean request lets processing continue.
        PublishExecOrderRspBO initParamRspBO = this.initParam(publishExecOrderReqBO);
        // On validation failure the validator's response is returned with its own code and
        // description.
        if (Constants.RESP_CODE_ERROR.equals(initParamRspBO.getRespCode())) {
            initParamRspBO.setRespCode(initParamRspBO.getRespCode());
            initParamRspBO.setRespDesc(initParamRspBO.getRespDesc());
            return initParamRspBO;
        }
        PublishExecOrderRspBO publishExecOrderRspBO = new PublishExecOrderRspBO();
        // Only a header the mapper treats as valid counts. With none, the outer else returns an
        // error before anything is written.
        DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectValidByInquiryId(publishExecOrderReqBO.getInquiryId());
        if (dIqrInquiryMatePO != null) {
            // 查询下执行单是否已经发布了
            List<DIqrPurchaseNoticePO> noticeList = dIqrPurchaseNoticeMapper.selectValidDataByInquiryId(publishExecOrderReqBO.getInquiryId());
            if (CollectionUtils.isNotEmpty(noticeList)) {
                publishExecOrderRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                publishExecOrderRspBO.setRespDesc("执行单已发布，无需再发布");
                return publishExecOrderRspBO;
            }
            DIqrPurchaseNoticePO dIqrPurchaseNoticePO = new DIqrPurchaseNoticePO();
            SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
            seqEnquiryReqBO.setSystemId("ZH01");
            seqEnquiryReqBO.setSeqType("99");
            // The notice id comes from this first sequence call. The same response is read again
            // at the end to fill the returned noticeId.
            SeqEnquiryRspBO seqEnquiryRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
            log.info("publishExecOrder:seqEnquiryRspBO.getDocId()=" + seqEnquiryRspBO.getDocId());
            dIqrPurchaseNoticePO.setInquiryCode(dIqrInquiryMatePO.getInquiryCode());
            dIqrPurchaseNoticePO.setInquiryName(dIqrInquiryMatePO.getInquiryName());
            dIqrPurchaseNoticePO.setDeliveryDateMethod(dIqrInquiryMatePO.getDeliveryDateMethod());
            dIqrPurchaseNoticePO.setIqrSeq(dIqrInquiryMatePO.getIqrSeq());
            dIqrPurchaseNoticePO.setPlanClass(dIqrInquiryMatePO.getPlanClass());
            dIqrPurchaseNoticePO.setInventoryClass(dIqrInquiryMatePO.getInventoryClass());
            dIqrPurchaseNoticePO.setProfessionalOrgId(dIqrInquiryMatePO.getProfessionalOrgId());
            dIqrPurchaseNoticePO.setProfessionalOrgName(dIqrInquiryMatePO.getProfessionalOrgName());
            dIqrPurchaseNoticePO.setLimitQuoteDate(dIqrInquiryMatePO.getLimitQuoteDate());
            dIqrPurchaseNoticePO.setQuoteEndDate(dIqrInquiryMatePO.getQuoteEndDate());
            dIqrPurchaseNoticePO.setRegistBeginDate(dIqrInquiryMatePO.getRegistBeginDate());
            dIqrPurchaseNoticePO.setRegistEndDate(dIqrInquiryMatePO.getRegistEndDate());
            // The notice's purchase category is taken from the header's plan category; the field
            // names differ.
            dIqrPurchaseNoticePO.setPurchaseCategory(dIqrInquiryMatePO.getPlanCategory());
            dIqrPurchaseNoticePO.setReqArrivalDate(dIqrInquiryMatePO.getReqArrivalDate());
            dIqrPurchaseNoticePO.setReqArrivalPeriod(dIqrInquiryMatePO.getReqArrivalPeriod());
            dIqrPurchaseNoticePO.setPurchaserId(dIqrInquiryMatePO.getPurchaserId());
            dIqrPurchaseNoticePO.setPurchaserName(dIqrInquiryMatePO.getPurchaserName());
            // These string fields are parsed as plain decimal longs, so "1024" gives 1024L. Any
            // other text throws NumberFormatException, which rolls the whole call back. When null,
            // the id stays unset.
            if (dIqrInquiryMatePO.getPurchaseAccountsJson() != null) {
                dIqrPurchaseNoticePO.setPurchaseAccountId(Long.parseLong(dIqrInquiryMatePO.getPurchaseAccountsJson()));
            }
            dIqrPurchaseNoticePO.setPurchaseAccountName(dIqrInquiryMatePO.getPurchaseAccountsNameJson());
            if (dIqrInquiryMatePO.getPurchaseIdJson() != null) {
                dIqrPurchaseNoticePO.setPurchaseId(Long.parseLong(dIqrInquiryMatePO.getPurchaseIdJson()));
            }
            dIqrPurchaseNoticePO.setPurchaseName(dIqrInquiryMatePO.getPurchaseName());
            dIqrPurchaseNoticePO.setNoticeId(seqEnquiryRspBO.getDocId());
            dIqrPurchaseNoticePO.setInquiryId(publishExecOrderReqBO.getInquiryId());
            dIqrPurchaseNoticePO.setValidStatus(Constants.IS_VALID_Y);
            // publishDate must be a 14-digit string in the yyyyMMddHHmmss pattern.
            dIqrPurchaseNoticePO.setPublishTime(DateUtils.strToDate(publishExecOrderReqBO.getPublishDate(), "yyyyMMddHHmmss"));
            dIqrPurchaseNoticePO.setBusiType(dIqrInquiryMatePO.getBusiType());
            dIqrPurchaseNoticePO.setDocType(dIqrInquiryMatePO.getDocType());
            // insertSelective returns the affected row count, so a value below 1 means the notice
            // was not stored.
            int ret = dIqrPurchaseNoticeMapper.insertSelective(dIqrPurchaseNoticePO);
            if (ret < 1) {
                publishExecOrderRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                publishExecOrderRspBO.setRespDesc("执行单公告信息新增失败！！！");
                return publishExecOrderRspBO;
            }
            //执行单，计划明细修改
            List<DIqrInquiryDetailPO> detailPOList = dIqrInquiryDetailMapper.selectByInquiryId(publishExecOrderReqBO.getInquiryId());
            if (CollectionUtils.isNotEmpty(detailPOList)) {
                for (DIqrInquiryDetailPO po : detailPOList) {
                    DIqrInquiryDetailPO dIqrInquiryDetailPO = new DIqrInquiryDetailPO();
                    // Copying every property keeps the primary key and current values. The
                    // selective update then writes the copied fields together with the new
                    // statuses and modifier data.
                    BeanUtils.copyProperties(po, dIqrInquiryDetailPO);
                    dIqrInquiryDetailPO.setDocStatus(Constants.INQUIRY_DETAIL_DOC_STATUS_22002);
                    dIqrInquiryDetailPO.setNodeStatus("22102");
                    dIqrInquiryDetailPO.setModifyUserId(publishExecOrderReqBO.getUserId());
                    dIqrInquiryDetailPO.setModifyUserName(publishExecOrderReqBO.getUsername());
                    dIqrInquiryDetailPO.setModifyTime(new Date());
                    // Each row must update exactly; a zero count aborts the loop partway. The
                    // rollback-only mark then undoes rows already updated and the notice insert.
                    int detailResult = dIqrInquiryDetailMapper.updateByPrimaryKeySelective(dIqrInquiryDetailPO);
                    if (detailResult < 1) {
                        publishExecOrderRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        publishExecOrderRspBO.setRespDesc("执行单明细信息更新失败！！！");
                        TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                        return publishExecOrderRspBO;
                    }
                }

                //执行单状态置为已发布
                DIqrInquiryMatePO upMatePO = new DIqrInquiryMatePO();
                upMatePO.setInquiryId(dIqrInquiryMatePO.getInquiryId());
                // The header stores these status codes as integers, so parseInt("2002") gives
                // 2002. The node record below stores the same codes as strings.
                upMatePO.setDocStatus(Integer.parseInt("2002"));
                upMatePO.setNodeStatus(Integer.parseInt("2102"));
                upMatePO.setBusiStatus(Integer.parseInt("2202"));
                // Only the key and the three statuses are set on this object for the selective
                // update by primary key.
                dIqrInquiryMateMapper.updateByPrimaryKeySelective(upMatePO);

                //记录节点状态信息
                HIqrFormApprNodePO hIqrFormApprNodePO = new HIqrFormApprNodePO();
                // A fresh request object is built and the result goes into a new variable. This
                // leaves seqEnquiryRspBO, and with it the notice id, intact for the response.
                seqEnquiryReqBO = new SeqEnquiryReqBO();
                seqEnquiryReqBO.setSystemId("ZH01");
                seqEnquiryReqBO.setSeqType("2");
                SeqEnquiryRspBO seqEnquiryPubRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
                hIqrFormApprNodePO.setIqrNodeRecId(seqEnquiryPubRspBO.getDocId());
                hIqrFormApprNodePO.setInquiryId(publishExecOrderReqBO.getInquiryId());
                // The node record takes code and name from the request, while the notice copied
                // them from the loaded header.
                hIqrFormApprNodePO.setInquiryCode(publishExecOrderReqBO.getInquiryCode());
                hIqrFormApprNodePO.setInquiryName(publishExecOrderReqBO.getInquiryName());
                hIqrFormApprNodePO.setOperId(publishExecOrderReqBO.getOperId());
                hIqrFormApprNodePO.setOperName(publishExecOrderReqBO.getOperName());
                hIqrFormApprNodePO.setOperTime(new Date());
                // These three status strings match the integer codes just written to the header.
                hIqrFormApprNodePO.setDocStatus("2002");
                hIqrFormApprNodePO.setNodeStatus("2102");
                hIqrFormApprNodePO.setBusiStatus("2202");

                int nodeResult = hIqrFormApprNodeMapper.insertSelective(hIqrFormApprNodePO);
                if (nodeResult < 1) {
                    publishExecOrderRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    publishExecOrderRspBO.setRespDesc("记录节点状态信息失败！！！");
                    // Marking rollback-only undoes the notice insert, the detail updates and the
                    // header update before the error is returned.
                    TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                    return publishExecOrderRspBO;
                }

                //记录操作信息
                seqEnquiryReqBO = new SeqEnquiryReqBO();
                seqEnquiryReqBO.setSystemId("ZH01");
                seqEnquiryReqBO.setSeqType("2");
                SeqEnquiryRspBO seqOperLogRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
                CAllOperLogPO cAllOperLogPO = new CAllOperLogPO();
                cAllOperLogPO.setHisId(seqOperLogRspBO.getDocId());
                // The log entry is keyed to the inquiry id as its document id.
                cAllOperLogPO.setDocId(publishExecOrderReqBO.getInquiryId());
                cAllOperLogPO.setOperLink("执行单发布");
                cAllOperLogPO.setOperBehavior("执行单发布");
                cAllOperLogPO.setOperId(publishExecOrderReqBO.getOperId());
                cAllOperLogPO.setOperName(publishExecOrderReqBO.getOperName());
                cAllOperLogPO.setRemark("执行单发布成功");
                cAllOperLogPO.setOperTime(new Date());
                // A failed log insert rolls back the whole publish, like the node record failure
                // above.
                int operLogResult = cAllOperLogMapper.insertSelective(cAllOperLogPO);
                if (operLogResult < 1) {
                    publishExecOrderRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    publishExecOrderRspBO.setRespDesc("记录操作信息信息失败！！！");
                    TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                    return publishExecOrderRspBO;
                }

            } else {
                publishExecOrderRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                publishExecOrderRspBO.setRespDesc("未获取到执行单明细信息");
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                return publishExecOrderRspBO;
            }
            // The response combines header fields with the notice id from the first sequence call.
            publishExecOrderRspBO.setInquiryId(dIqrInquiryMatePO.getInquiryId());
            publishExecOrderRspBO.setInquiryCode(dIqrInquiryMatePO.getInquiryCode());
            publishExecOrderRspBO.setInquiryName(dIqrInquiryMatePO.getInquiryName());
            publishExecOrderRspBO.setPlanId(dIqrInquiryMatePO.getPlanId());
            publishExecOrderRspBO.setNoticeId(seqEnquiryRspBO.getDocId());
            publishExecOrderRspBO.setBusiType(dIqrInquiryMatePO.getBusiType());
            publishExecOrderRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            publishExecOrderRspBO.setRespDesc("成功");
        } else {
            publishExecOrderRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            publishExecOrderRspBO.setRespDesc("未获取到有效的执行单信息");
            return publishExecOrderRspBO;
        }
        // Reached only on success, because every error branch returns earlier.
        log.info("出参数据信息：publishExecOrder:publishExecOrderRspBO=" + publishExecOrderRspBO.toString());
        return publishExecOrderRspBO;
    }

    /**
     * The checks do not stop at the first failure. Each later failure overwrites the description,
     * so the last failing check wins. For example, with inquiryId null and operName "" the code is
     * the error code and the description is the operator-name message.
     */
    private PublishExecOrderRspBO initParam(PublishExecOrderReqBO reqBO) {
        PublishExecOrderRspBO rspBO = new PublishExecOrderRspBO();
        if (null == reqBO.getInquiryId()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单Id不能为空");
        }
        if (null == reqBO.getOperId()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("操作人Id不能为空");
        }
        // An empty name is rejected as well as null; a whitespace-only name passes.
        if (null == reqBO.getOperName() || reqBO.getOperName().equals("")) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("操作人名称不能为空");
        }
        // When all checks pass, the response carries whatever default code the object has. The
        // caller only tests for the error code.
        return rspBO;
    }
}
