/*
 * Publishes an execution order for an inquiry as one transaction. It checks the request, loads the
 * inquiry's valid record and refuses to continue if a valid notice already exists. Otherwise it
 * inserts a notice copied mostly from that record, sets the same status on the inquiry and its bid
 * sections, and writes an operation-log row. Notice and log ids both come from the remote sequence
 * service through getDocId. For invite purchases with registered suppliers, a text message is sent
 * to their phone numbers on a separate thread.
 */
package com.zenronix.enquiry.service.busi.impl.performlist;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.enquiry.api.performlist.bo.PublishRisunExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.PublishRisunExecOrderRspBO;
import com.zenronix.enquiry.api.performlist.service.PublishRisunExecOrderService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.CAllOperLogMapper;
import com.zenronix.enquiry.dao.DIqrInquiryBidsectionMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrPurchaseNoticeMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.po.CAllOperLogPO;
import com.zenronix.enquiry.po.DIqrInquiryBidsectionPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrPurchaseNoticePO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;
import com.zenronix.enquiry.util.SendMsgUtil;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.util.HtmlUtils;

/**
 * 执行单发布
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP", serviceInterface = PublishRisunExecOrderService.class)
public class PublishRisunExecOrderServiceImpl implements PublishRisunExecOrderService {

    private static final Logger log = LoggerFactory.getLogger(PublishRisunExecOrderServiceImpl.class);
    /**
     * Remote sequence service, used only by getDocId to obtain ids for the notice row and for the
     * log row.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP")
    SeqIdCreateService seqIdCreateService;

    @Autowired
    private DIqrPurchaseNoticeMapper dIqrPurchaseNoticeMapper;

    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;

    @Autowired
    DIqrRegistDocMapper dIqrRegistDocMapper;

    @Autowired
    private CAllOperLogMapper cAllOperLogMapper;


    @Autowired
    private DIqrInquiryBidsectionMapper dIqrInquiryBidsectionMapper;

    /**
     * Message-center address taken from configuration and passed unchanged to SendMsgUtil when
     * supplier texts are sent.
     */
    @Value("${msg.center.url}")
    private String msgUrl;


    /**
     * The three request checks return an error response before any database access. After they
     * pass, any exception rolls back the notice insert, both status updates and the log row
     * together.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public PublishRisunExecOrderRspBO publishRisunExecOrder(PublishRisunExecOrderReqBO reqBO) {
        log.info("入参数据信息：PublishRisunExecOrderReqBO=" + reqBO.toString());
        PublishRisunExecOrderRspBO publishRisunExecOrderRspBO = new PublishRisunExecOrderRspBO();
        // Only the inquiry id is null-checked. Title and content use isBlank, so a value made only
        // of whitespace is rejected as well as null or empty.
        if(null == reqBO.getInquiryId()){
            publishRisunExecOrderRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            publishRisunExecOrderRspBO.setRespDesc("竞价单ID不能为空!");
            return publishRisunExecOrderRspBO;
        }

        if(StringUtils.isBlank(reqBO.getNoticeTitle())){
            publishRisunExecOrderRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            publishRisunExecOrderRspBO.setRespDesc("标题不能为空!");
            return publishRisunExecOrderRspBO;
        }

        if(StringUtils.isBlank(reqBO.getNoticeContent())){
            publishRisunExecOrderRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            publishRisunExecOrderRspBO.setRespDesc("内容不能为空!");
            return publishRisunExecOrderRspBO;
        }

        // A null result means the inquiry has no valid record, and control goes to the error
        // branch at the end.
        DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectValidByInquiryId(reqBO.getInquiryId());
        if(dIqrInquiryMatePO != null){
            // Duplicate guard: if any valid notice already exists for this inquiry, publishing is
            // refused, so a second call for the same inquiry returns an error instead of inserting
            // again.
            List<DIqrPurchaseNoticePO> noticeList = dIqrPurchaseNoticeMapper.selectValidDataByInquiryId(dIqrInquiryMatePO.getInquiryId());
            if(CollectionUtils.isNotEmpty(noticeList)) {
                publishRisunExecOrderRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                publishRisunExecOrderRspBO.setRespDesc("执行单已发布，无需再发布");
                return publishRisunExecOrderRspBO;
            }
            DIqrPurchaseNoticePO dIqrPurchaseNoticePO = new DIqrPurchaseNoticePO();
            String phoneNumbers = null;
            // Calling equals on the constant means a null purchase method on the record takes the
            // non-invite path without an exception.
            if (Constants.PURCHASE_METHOD_INVITE.equals(dIqrInquiryMatePO.getPurchaseMethod())) {
                List<DIqrRegistDocPO> dIqrRegistDocList = dIqrRegistDocMapper.selectRegistDocByInquiryId(reqBO.getInquiryId());
                if (CollectionUtils.isNotEmpty(dIqrRegistDocList)) {
                    // Supplier ids are joined with commas in registration order. For example,
                    // suppliers 11 and 12 give "11,12".
                    List<Long> supplierIdList = dIqrRegistDocList.stream().map(DIqrRegistDocPO::getSupplierId).collect(Collectors.toList());
                    dIqrPurchaseNoticePO.setSupplierIds(StringUtils.join(supplierIdList, ","));
                    // This list always has the same size as the registration list, so it is never
                    // empty at this point. StringUtils.join writes a null phone as an empty
                    // string, so "a" and null join to "a,".
                    List<String> phoneNumberList = dIqrRegistDocList.stream().map(DIqrRegistDocPO::getPhoneNumber).collect(Collectors.toList());
                    if (CollectionUtils.isNotEmpty(phoneNumberList)) {
                        phoneNumbers = StringUtils.join(phoneNumberList, ",");
                    }
                }
            }
            dIqrPurchaseNoticePO.setInquiryCode(dIqrInquiryMatePO.getInquiryCode());
            dIqrPurchaseNoticePO.setInquiryName(dIqrInquiryMatePO.getInquiryName());

            //传输字段
            dIqrPurchaseNoticePO.setDeliveryDateMethod(dIqrInquiryMatePO.getDeliveryDateMethod());
            dIqrPurchaseNoticePO.setIqrSeq(dIqrInquiryMatePO.getIqrSeq());
            dIqrPurchaseNoticePO.setPlanClass(dIqrInquiryMatePO.getPlanClass());
            dIqrPurchaseNoticePO.setInventoryClass(dIqrInquiryMatePO.getInventoryClass());
            dIqrPurchaseNoticePO.setProfessionalOrgId(dIqrInquiryMatePO.getProfessionalOrgId());
            dIqrPurchaseNoticePO.setProfessionalOrgName(dIqrInquiryMatePO.getProfessionalOrgName());
            dIqrPurchaseNoticePO.setLimitQuoteDate(dIqrInquiryMatePO.getLimitQuoteDate());
            dIqrPurchaseNoticePO.setQuoteEndDate(dIqrInquiryMatePO.getQuoteEndDate());
            // The notice's purchase category is filled from the record's plan category.
            dIqrPurchaseNoticePO.setPurchaseCategory(dIqrInquiryMatePO.getPlanCategory());
            dIqrPurchaseNoticePO.setReqArrivalDate(dIqrInquiryMatePO.getReqArrivalDate());
            dIqrPurchaseNoticePO.setReqArrivalPeriod(dIqrInquiryMatePO.getReqArrivalPeriod());
            //采购方信息
            dIqrPurchaseNoticePO.setPurchaserId(dIqrInquiryMatePO.getPurchaserId());
            // The stored purchase id text must parse as a decimal long. If it is null or not
            // numeric, NumberFormatException is thrown before any row is written.
            dIqrPurchaseNoticePO.setPurchaseId(Long.valueOf(dIqrInquiryMatePO.getPurchaseIdJson()));
            dIqrPurchaseNoticePO.setPurchaseName(dIqrInquiryMatePO.getPurchaseName());

            dIqrPurchaseNoticePO.setNoticeId(getDocId("RISUN01", "99"));
            dIqrPurchaseNoticePO.setInquiryId(dIqrInquiryMatePO.getInquiryId());
            dIqrPurchaseNoticePO.setValidStatus(Constants.IS_VALID_Y);
            dIqrPurchaseNoticePO.setPublishTime(new Date());
            dIqrPurchaseNoticePO.setBusiType(dIqrInquiryMatePO.getBusiType());
            dIqrPurchaseNoticePO.setDocType(dIqrInquiryMatePO.getDocType());
            dIqrPurchaseNoticePO.setNoticeTitle(reqBO.getNoticeTitle());
            // Content is stored HTML-escaped as hex references, e.g. "<p>" becomes
            // "&#x3c;p&#x3e;". Readers must unescape it to show markup.
            dIqrPurchaseNoticePO.setNoticeContent(HtmlUtils.htmlEscapeHex(reqBO.getNoticeContent()));
            // Unlike the other copied fields, the purchase method comes from the request, not from
            // the loaded record.
            dIqrPurchaseNoticePO.setPurchaseMethod(reqBO.getPurchaseMethod());

            // The notice is inserted before the status updates, and all of them share the
            // transaction opened for this method.
            dIqrPurchaseNoticeMapper.insertSelective(dIqrPurchaseNoticePO);

            // A fresh object carries only the inquiry id, the new status and the publish time for
            // the update, rather than reusing the loaded record.
            DIqrInquiryMatePO dIqrInquiryMateUpdate = new DIqrInquiryMatePO();
            dIqrInquiryMateUpdate.setInquiryId(dIqrInquiryMatePO.getInquiryId());
            dIqrInquiryMateUpdate.setDocStatus(Integer.valueOf("2005"));
            dIqrInquiryMateUpdate.setPublishTime(new Date());
            dIqrInquiryMateMapper.updateByInquiryId(dIqrInquiryMateUpdate);


            //品种单状态更新
            DIqrInquiryBidsectionPO dIqrInquiryBidsectionPO = new DIqrInquiryBidsectionPO();
            dIqrInquiryBidsectionPO.setInquiryId(dIqrInquiryMatePO.getInquiryId());
            dIqrInquiryBidsectionPO.setDocStatus(Integer.valueOf("2005"));
            // The bid-section update records the operator from the request; the inquiry update
            // above does not.
            dIqrInquiryBidsectionPO.setModifyUserId(reqBO.getOperId());
            dIqrInquiryBidsectionPO.setModifyUserName(reqBO.getOperName());
            dIqrInquiryBidsectionPO.setModifyTime(new Date());
            dIqrInquiryBidsectionMapper.updateBidsectionStatusByInquiryId(dIqrInquiryBidsectionPO);



            //记录操作日志
            insertOperLog(dIqrInquiryMatePO.getInquiryId(), "竞价单发布", "竞价单生成", reqBO.getOperId(), reqBO.getOperName(), "成功");

            // Texts are sent only when at least one non-blank phone string was collected.
            if (StringUtils.isNotBlank(phoneNumbers)) {
                // The lambda needs an effectively final variable, and phoneNumbers is assigned
                // more than once.
                String finalPhoneNumbers = phoneNumbers;
                // The send runs on its own thread, so its outcome neither rolls back the writes
                // nor changes the response returned here.
                new Thread(() -> SendMsgUtil.sendMsg(finalPhoneNumbers, reqBO.getNoticeTitle(), dIqrInquiryMatePO.getPurchaseName(), msgUrl, null, null)).start();
            }
            publishRisunExecOrderRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            publishRisunExecOrderRspBO.setRespDesc("成功");
            publishRisunExecOrderRspBO.setInquiryId(dIqrInquiryMatePO.getInquiryId());
            publishRisunExecOrderRspBO.setNoticeId(dIqrPurchaseNoticePO.getNoticeId());
        } else {
            // The response for a missing record carries no inquiry or notice id.
            publishRisunExecOrderRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            publishRisunExecOrderRspBO.setRespDesc("未获取到有效的执行单信息");
        }

        // The output is logged only on paths that reach this line; the early validation returns
        // skip it.
        log.info("出参数据信息：PublishRisunExecOrderRspBO=" + publishRisunExecOrderRspBO.toString());
        return publishRisunExecOrderRspBO;
    }



    /**
     * Builds one operation-log row keyed by docId. It draws its own history id from the sequence
     * service, so each publish makes two sequence calls.
     */
    private void insertOperLog(Long docId, String operLink, String behavior, Long operUserId, String operUserName, String remark) {
        CAllOperLogPO cAllOperLogPO = new CAllOperLogPO();
        cAllOperLogPO.setHisId(getDocId("RISUN01", "99"));
        cAllOperLogPO.setDocId(docId);
        cAllOperLogPO.setOperLink(operLink);
        cAllOperLogPO.setOperBehavior(behavior);
        cAllOperLogPO.setOperId(operUserId);
        cAllOperLogPO.setOperName(operUserName);
        cAllOperLogPO.setRemark(remark);
        cAllOperLogPO.setOperTime(new Date());
        cAllOperLogMapper.insertSelective(cAllOperLogPO);
    }

    /**
     * 入参：systemId=接口编号 type=编号类型
     */
    private Long getDocId(String systemId, String type) {
        // Each call is a remote request. Any exception it throws propagates into
        // publishRisunExecOrder and rolls back the transaction.
        SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
        //接口编号
        seqEnquiryReqBO.setSystemId(systemId);
        //编号类型
        seqEnquiryReqBO.setSeqType(type);
        return seqIdCreateService.getSeqId(seqEnquiryReqBO).getDocId();
    }



}
