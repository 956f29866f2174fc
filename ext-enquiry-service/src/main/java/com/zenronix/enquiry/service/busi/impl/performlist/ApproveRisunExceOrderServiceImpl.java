/*
 * Approves or rejects one inquiry (竞价单) by ID. It validates the request, loads the inquiry record,
 * sets its execution status through UpExecOrderStatusService and writes an operation log. On
 * approval under the invite purchase method, it marks the registrations as paid, adds registration
 * details per bidsection when the inquiry's purchaseIdJson matches the risunZR setting, and texts
 * each registered supplier. It then texts the purchaser and returns the inquiry ID with an
 * approval timestamp. Log rows and detail rows take IDs from SeqIdCreateService, and failures
 * after the initial checks surface as EnqBusinessException.
 */
package com.zenronix.enquiry.service.busi.impl.performlist;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.performlist.bo.ApproveRisunExceReqBO;
import com.zenronix.enquiry.api.performlist.bo.ApproveRisunExceRspBO;
import com.zenronix.enquiry.api.performlist.bo.ExecOrderStatusReqBO;
import com.zenronix.enquiry.api.performlist.service.ApproveRisunExceOrderService;
import com.zenronix.enquiry.api.performlist.service.UpExecOrderStatusService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.base.EnquiryCallHttpSendMassageRspBO;
import com.zenronix.enquiry.base.EnquiryRisunSendMassageReqBO;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.CAllOperLogMapper;
import com.zenronix.enquiry.dao.DIqrInquiryBidsectionMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrRegistDetailMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.exception.EnqBusinessException;
import com.zenronix.enquiry.po.CAllOperLogPO;
import com.zenronix.enquiry.po.DIqrInquiryBidsectionPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrRegistDetailPO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;
import com.zenronix.enquiry.util.SendMsgUtil;
import com.zenronix.osworkflow.engine.exception.OsworkflowDataException;
import com.zenronix.uac.ability.UacNoTaskAuditOrderAuditAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.exception.BusinessException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * Published as an HSF service in ENQUIRY_GROUP, version 1.0.0. The two HSF consumers below use the
 * same group and version.
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP", serviceInterface = ApproveRisunExceOrderService.class)
public class ApproveRisunExceOrderServiceImpl implements ApproveRisunExceOrderService {
    private static final Logger log = LoggerFactory.getLogger(ApproveRisunExceOrderServiceImpl.class);
    @Autowired
    DIqrInquiryMateMapper dIqrInquiryMateMapper;
    @Autowired
    CAllOperLogMapper cAllOperLogMapper;
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP")
    SeqIdCreateService seqIdCreateService;
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP")
    UpExecOrderStatusService upExecOrderStatusService;
    /**
     * Injection is optional, so the context starts without such a bean and the field then stays
     * null.
     */
    @Autowired(required = false)
    UacNoTaskAuditOrderAuditAbilityService uacNoTaskAuditOrderAuditAbilityService;
    /**
     * Base URL passed to SendMsgUtil for every SMS sent here. Unlike risunZR, it has no default
     * value in the placeholder.
     */
    @Value("${msg.center.url}")
    private String msgUrl;
    @Autowired
    DIqrRegistDocMapper dIqrRegistDocMapper;
    /**
     * Checked with String.contains against the inquiry's purchaseIdJson, so it matches when that
     * value occurs anywhere inside this text. For example, with a setting of "A,B", a
     * purchaseIdJson of "B" matches. The default after the colon applies only when the property is
     * absent.
     */
    @Value("${risun.XYZR:100000000000000032}")
    private String risunZR;
    @Autowired
    DIqrRegistDetailMapper dIqrRegistDetailMapper;
    @Autowired
    DIqrInquiryBidsectionMapper dIqrInquiryBidsectionMapper;

    @Override
    public ApproveRisunExceRspBO exceOrderApprove(ApproveRisunExceReqBO reqBO) {
        log.info("入参ApproveRisunExceReqBO:" + reqBO.toString());
        ApproveRisunExceRspBO rspBO = new ApproveRisunExceRspBO();
        // These checks run before the try block, so their failures come back as a RESP_CODE_ERROR
        // response rather than an exception.
        if (reqBO.getInquiryId() == null) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("竞价单ID不能为空!");
            return rspBO;
        }
        // Only "1" counts as approval further down. Any other non-blank value, such as "0" or "2",
        // takes every rejection path.
        if (StringUtils.isBlank(reqBO.getApproveFlag())) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("审批标识不能为空!");
            return rspBO;
        }
        try {
            //1.通过竞价单查询详情
            DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectByInquiryId(reqBO.getInquiryId());
            /**
             * 2.验证非空
             *
             */
            if (null == dIqrInquiryMatePO) {
                // A missing record also returns a response instead of throwing, even though this
                // check sits inside the try block.
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("竞价单为空或者竞价单审批流程ID为空!");
                return rspBO;
            }
            //3.组装审批流入参
            UacNoTaskAuditOrderAuditReqBO uacNoTaskAuditOrderAuditReqBO = new UacNoTaskAuditOrderAuditReqBO();
            uacNoTaskAuditOrderAuditReqBO.setStepId(dIqrInquiryMatePO.getProcessInstId());
            uacNoTaskAuditOrderAuditReqBO.setOperId(String.valueOf(reqBO.getApproveOperId()));
            uacNoTaskAuditOrderAuditReqBO.setAuditAdvice(reqBO.getApproveComments());
            uacNoTaskAuditOrderAuditReqBO.setObjType(111);
            // Approval maps to audit result 0, and every other flag maps to 1.
            if ("1".equals(reqBO.getApproveFlag())) {
                uacNoTaskAuditOrderAuditReqBO.setAuditResult(0);
            } else {
                uacNoTaskAuditOrderAuditReqBO.setAuditResult(1);
            }
            // The object ID list always holds exactly one element, the requested inquiry ID.
            List<Long> objIdList = new ArrayList<>();
            objIdList.add(reqBO.getInquiryId());
            uacNoTaskAuditOrderAuditReqBO.setObjId(objIdList);
            //4.更新竞价单审批状态
            ExecOrderStatusReqBO execOrderStatusReqBO = new ExecOrderStatusReqBO();
            execOrderStatusReqBO.setInquiryId(reqBO.getInquiryId());
            // The flag is read once and reused for the status, the log wording and the purchaser
            // SMS, so all three agree.
            String approveFlag = reqBO.getApproveFlag();
            if ("1".equals(approveFlag)) {
                // An approval with a purchase method equal to PURCHASE_METHOD_INVITE gives 2005,
                // an approval with any other method gives 2004, and any non-"1" flag gives 2003.
                // The same code goes into both the numeric docStatus and the string nodeStatus.
                // Only on approval is getPurchaseMethod unboxed with intValue, so a null purchase
                // method then ends in the generic error.
                if (Constants.PURCHASE_METHOD_INVITE.intValue() == dIqrInquiryMatePO.getPurchaseMethod().intValue()) {
                    execOrderStatusReqBO.setDocStatus(Integer.valueOf("2005"));
                    execOrderStatusReqBO.setNodeStatus("2005");
                } else {
                    execOrderStatusReqBO.setDocStatus(Integer.valueOf("2004"));
                    execOrderStatusReqBO.setNodeStatus("2004");
                }
            } else {
                execOrderStatusReqBO.setDocStatus(Integer.valueOf("2003"));
                execOrderStatusReqBO.setNodeStatus("2003");
            }
            execOrderStatusReqBO.setOperId(reqBO.getApproveOperId());
            execOrderStatusReqBO.setOperName(reqBO.getApproveOperName());
            execOrderStatusReqBO.setUpFlag("1");
            execOrderStatusReqBO.setProcessStatus(2);
            // Runs before the log insert and all SMS sends, so a later SMS failure leaves this
            // status call already made.
            upExecOrderStatusService.updateExecOrderStatus(execOrderStatusReqBO);
            //5.记录操作日志
            insertOperLog(dIqrInquiryMatePO.getInquiryId(), "竞价单审批",
                    reqBO.getApproveOperId(),
                    reqBO.getApproveOperName(), approveFlag, null, "dealApprove");
            //6.竞价单审批通过且招标方式为邀标时
            if ("1".equals(approveFlag)
                    && Constants.PURCHASE_METHOD_INVITE.intValue() == dIqrInquiryMatePO.getPurchaseMethod().intValue()) {
                //6.1查询该竞价单报名信息
                List<DIqrRegistDocPO> dIqrRegistDocList = dIqrRegistDocMapper.selectRegistDocByInquiryId(dIqrInquiryMatePO.getInquiryId());
                // This block needs both approval and the invite method. An empty registration list
                // skips the payment update, the detail creation and the supplier SMS alike.
                if (CollectionUtils.isNotEmpty(dIqrRegistDocList)) {
                    //6.2更新报名状态为已缴费
                    Date currentDate = new Date();
                    log.info("=====>>>>>NC审批竞价项目回调更新状态已报名已缴费,apollo配置信息：{}", risunZR);
                    log.info("=====>>>>>NC审批竞价项目回调更新状态已报名已缴费,业务数据：{}", dIqrInquiryMatePO.getPurchaseIdJson());
                    log.info("=====>>>>>NC审批竞价项目回调更新状态已报名已缴费,比较结果：{}", risunZR.contains(dIqrInquiryMatePO.getPurchaseIdJson()));
                    // Only the database writes depend on this match. The supplier SMS loop below
                    // sits outside it, so suppliers are texted whether or not purchaseIdJson
                    // matches.
                    if (risunZR.contains(dIqrInquiryMatePO.getPurchaseIdJson())) {
                        // A single update keyed by inquiry ID sets pay status, pay date, margin
                        // and doc status on all of the inquiry's registrations at once.
                        DIqrRegistDocPO dIqrRegistDocPO = new DIqrRegistDocPO();
                        dIqrRegistDocPO.setInquiryId(dIqrInquiryMatePO.getInquiryId());
                        dIqrRegistDocPO.setPayDate(currentDate);
                        dIqrRegistDocPO.setModifyTime(currentDate);
                        dIqrRegistDocPO.setPayStatus("2");//已缴费
                        //保证金金额改成0
                        BigDecimal totalMarginAmount = new BigDecimal(0);
                        dIqrRegistDocPO.setMarginAmount(MoneyUtils.BigDecimal2Long(totalMarginAmount));
                        //报名状态
                        if (currentDate.after(dIqrInquiryMatePO.getLimitQuoteDate())
                                && currentDate.before(dIqrInquiryMatePO.getQuoteEndDate())) {
                            dIqrRegistDocPO.setDocStatus(Integer.valueOf("3006"));
                        } else {
                            dIqrRegistDocPO.setDocStatus(Integer.parseInt("3002"));
                        }
                        dIqrRegistDocMapper.updatePayStatusByInquiryId(dIqrRegistDocPO);
                        log.info("ApproveRisunExceOrderService:updatePayStatusByInquiryId 入参："
                                + JSONObject.toJSONString(dIqrRegistDocPO, SerializerFeature.WriteMapNullValue)
                                + " 示例公司的竞价单-更新已缴费，供应商已报名");

                        // Each registration gets one detail row per bidsection, each with its own
                        // sequence ID. For example, 3 registrations and 2 bidsections give 3 batch
                        // inserts of 2 rows and 6 ID requests. The bidsection list is re-read with
                        // the same inquiry ID on every pass, and an empty list adds no rows for
                        // that registration.
                        for (DIqrRegistDocPO registDocPO : dIqrRegistDocList) {
                            List<DIqrInquiryBidsectionPO> dIqrInquiryBidsectionPOList = dIqrInquiryBidsectionMapper.selectByInquiryId(dIqrInquiryMatePO.getInquiryId());
                            if (CollectionUtils.isNotEmpty(dIqrInquiryBidsectionPOList)) {
                                List<DIqrRegistDetailPO> dIqrRegistDetailPOList = new ArrayList<>();
                                for (DIqrInquiryBidsectionPO dIqrInquiryBidsectionPO : dIqrInquiryBidsectionPOList) {
                                    DIqrRegistDetailPO dIqrRegistDetailInsert = new DIqrRegistDetailPO();
                                    dIqrRegistDetailInsert.setRegistItemId(getDocId("RISUN01", "31"));
                                    dIqrRegistDetailInsert.setInquiryId(reqBO.getInquiryId());
                                    dIqrRegistDetailInsert.setRegistId(registDocPO.getRegistId());
                                    dIqrRegistDetailInsert.setInquiryItemId(dIqrInquiryBidsectionPO.getInquiryItemId());
                                    dIqrRegistDetailInsert.setRemarks(dIqrInquiryBidsectionPO.getBidsectionName() + "标段报名自动创建【示例公司】");
                                    dIqrRegistDetailInsert.setValidStatus(Constants.IS_VALID_Y);
                                    dIqrRegistDetailInsert.setBidsectionId(dIqrInquiryBidsectionPO.getBidsectionId());
                                    dIqrRegistDetailPOList.add(dIqrRegistDetailInsert);
                                }
                                // Inserted as one batch per registration, so each registration's
                                // rows go into the database before the next registration's rows
                                // are built.
                                dIqrRegistDetailMapper.insertRegistDetailBatch(dIqrRegistDetailPOList);
                                log.info("ApproveRisunExceOrderService:insertRegistDetailBatch 入参：registId ="
                                        + registDocPO.getRegistId()
                                        + ":SupplierName="
                                        + registDocPO.getSupplierName()
                                        + " 示例公司的竞价单-更新已缴费，供应商已报名");
                            }
                        }
                    }
                    // Registrations with a blank phone number are skipped. The first failed send
                    // throws, so suppliers later in the list are not texted, and the catch block
                    // rethrows the error as EnqBusinessException with its message.
                    for (DIqrRegistDocPO registDocPO : dIqrRegistDocList) {
                        String phoneNumber = registDocPO.getPhoneNumber();
                        if (StringUtils.isNotBlank(phoneNumber)) {
                            //报名短信
                            EnquiryRisunSendMassageReqBO sendMessageReqBO = new EnquiryRisunSendMassageReqBO();
                            sendMessageReqBO.setPhoneNumbers(phoneNumber);
                            sendMessageReqBO.setTemplateCode("SMS_221080024");
                            Map<String, String> templateParamMap = new HashMap<String, String>();
                            templateParamMap.put("supplierName", registDocPO.getSupplierName());
                            templateParamMap.put("orgName", dIqrInquiryMatePO.getPurchaseName());
                            templateParamMap.put("bidname", dIqrInquiryMatePO.getInquiryName());
                            // The parameters become a JSON object string of supplierName, orgName
                            // and bidname. Fastjson's default serialization omits map entries
                            // whose value is null.
                            sendMessageReqBO.setTemplateParam(JSONObject.toJSONString(templateParamMap));
                            EnquiryCallHttpSendMassageRspBO messageRspBO = SendMsgUtil.risunSendMassage(sendMessageReqBO, msgUrl);
                            log.info("ApproveRisunExceOrderService:messageRspBO=" + JSONObject.toJSONString(messageRspBO, SerializerFeature.WriteMapNullValue));
                            if (!Constants.RESP_CODE_SUCCESS.equals(messageRspBO.getRespCode())) {
                                throw new EnqBusinessException(Constants.RESP_CODE_ERROR, messageRspBO.getRespDesc());
                            }
                        }
                    }
                }
            }

            //短信通知业务员
            if (StringUtils.isNotBlank(dIqrInquiryMatePO.getPurchaserTele())) {
                // This SMS goes out for both outcomes whenever purchaserTele is non-blank. Its
                // approve parameter carries 通过 for "1" and 拒绝 for any other flag.
                EnquiryRisunSendMassageReqBO sendMessageReqBO = new EnquiryRisunSendMassageReqBO();
                sendMessageReqBO.setPhoneNumbers(dIqrInquiryMatePO.getPurchaserTele());
                sendMessageReqBO.setTemplateCode("SMS_224125686");
                Map<String, String> templateParamMap = new HashMap<String, String>();
                templateParamMap.put("createUserName", dIqrInquiryMatePO.getCreateUserName());
                templateParamMap.put("bidname", dIqrInquiryMatePO.getInquiryName());
                templateParamMap.put("approve", ("1".equals(approveFlag) ? "通过" : "拒绝"));
                sendMessageReqBO.setTemplateParam(JSONObject.toJSONString(templateParamMap));
                EnquiryCallHttpSendMassageRspBO messageRspBO = SendMsgUtil.risunSendMassage(sendMessageReqBO, msgUrl);
                // The log row is inserted before the send result is checked, so a failed send
                // still leaves a "dealSendMsg" entry whose remark is the request JSON.
                insertOperLog(dIqrInquiryMatePO.getInquiryId(), "发送短信", reqBO.getApproveOperId(),
                        reqBO.getApproveOperName(), null, JSONObject.toJSONString(sendMessageReqBO), "dealSendMsg");
                if (!Constants.RESP_CODE_SUCCESS.equals(messageRspBO.getRespCode())) {
                    throw new EnqBusinessException(Constants.RESP_CODE_ERROR, messageRspBO.getRespDesc());
                }
            }
            // The inquiry ID is returned as a decimal string.
            rspBO.setDocId(dIqrInquiryMatePO.getInquiryId() + "");
            if (reqBO.getApproveDate() != null) {
                // The pattern yields 14 digits: a four-digit year, then month, day, 24-hour hour,
                // minute and second at two digits each. The current time is used when the request
                // carries no approval date.
                rspBO.setApproveDate(DateUtils.dateToStr(reqBO.getApproveDate(), "yyyyMMddHHmmss"));
            } else {
                rspBO.setApproveDate(DateUtils.dateToStr(new Date(), "yyyyMMddHHmmss"));
            }
            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功");
            return rspBO;
        } catch (Exception e) {
            log.error("竞价单审批异常", e);
            // Messages from these three exception types reach the caller. Any other exception,
            // such as a NullPointerException from a missing field, is replaced by the generic
            // text.
            if ((e instanceof EnqBusinessException) || e instanceof BusinessException || e instanceof OsworkflowDataException) {
                throw new EnqBusinessException(Constants.RESP_CODE_ERROR, e.getMessage());
            }
            throw new EnqBusinessException(Constants.RESP_CODE_ERROR, "竞价单审批异常");
        }
    }

    /**
     * Each call fetches a new history ID from the sequence service (system "RISUN01", type "99")
     * and inserts exactly one row with busiStepId 2. That makes two sequence calls per method call
     * on the purchaser-SMS path.
     */
    private void insertOperLog(Long docId, String operLink, Long operUserId,
                               String operUserName, String approveFlag, String msg, String type) {
        CAllOperLogPO cAllOperLogPO = new CAllOperLogPO();

        SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
        seqEnquiryReqBO.setSystemId("RISUN01");
        seqEnquiryReqBO.setSeqType("99");
        SeqEnquiryRspBO seqEnquiryPubRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
        cAllOperLogPO.setHisId(seqEnquiryPubRspBO.getDocId());
        cAllOperLogPO.setDocId(docId);
        cAllOperLogPO.setOperLink(operLink);
        cAllOperLogPO.setOperId(operUserId);
        cAllOperLogPO.setOperName(operUserName);
        cAllOperLogPO.setBusiStepId(2);
        // Only "dealApprove" and "dealSendMsg" set a behavior and a remark; any other type leaves
        // both unset. For "dealApprove", approveFlag "1" gives the approved wording, and anything
        // else, including null, gives the rejected wording.
        if ("dealApprove".equals(type)) {
            if ("1".equals(approveFlag)) {
                cAllOperLogPO.setOperBehavior("竞价单审批（通过）");
            } else {
                cAllOperLogPO.setOperBehavior("竞价单审批（驳回）");
            }
            cAllOperLogPO.setRemark("成功");
        } else if ("dealSendMsg".equals(type)) {
            cAllOperLogPO.setOperBehavior("竞价项目审批完成发送短信给业务员");
            cAllOperLogPO.setRemark(msg);
        }
        cAllOperLogPO.setOperTime(new Date());
        cAllOperLogMapper.insertSelective(cAllOperLogPO);
    }

    /**
     * Wraps SeqIdCreateService and returns only the docId of its response. Here it gives every
     * registration detail row its own ID.
     */
    private Long getDocId(String systemId, String type) {
        SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
        seqEnquiryReqBO.setSystemId(systemId);
        seqEnquiryReqBO.setSeqType(type);
        return seqIdCreateService.getSeqId(seqEnquiryReqBO).getDocId();
    }
}
