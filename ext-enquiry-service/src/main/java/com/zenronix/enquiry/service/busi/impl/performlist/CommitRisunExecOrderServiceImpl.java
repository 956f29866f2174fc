/*
 * Commits a bid document in one transactional call: it validates four request fields, then either
 * creates the document through the save service (busiFlag "1") or edits it through the modify
 * service (any other flag), and logs the operation. Depending on the org path and intExtProperty,
 * it then either builds a JSON payload for the ERP create-bidding endpoint and marks the document
 * 2002, or sets status 2004 or 2005 locally and texts invited suppliers. The save or modify
 * response copied into the result supplies the inquiry id, name, code and purchaser name that
 * every later step reads. Every failure after validation leaves as an EnqBusinessException.
 */
package com.zenronix.enquiry.service.busi.impl.performlist;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.performlist.bo.BidsectionInfoBO;
import com.zenronix.enquiry.api.performlist.bo.CommitRisunExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.CommitRisunExecOrderRspBO;
import com.zenronix.enquiry.api.performlist.bo.ExecOrderStatusReqBO;
import com.zenronix.enquiry.api.performlist.bo.ExecOrderStatusRspBO;
import com.zenronix.enquiry.api.performlist.bo.GoodsDetailBO;
import com.zenronix.enquiry.api.performlist.bo.InquiryAttachmentBO;
import com.zenronix.enquiry.api.performlist.bo.InquiryDetailBO;
import com.zenronix.enquiry.api.performlist.bo.InquiryOrderDetailReqBO;
import com.zenronix.enquiry.api.performlist.bo.InquiryOrderDetailRspBO;
import com.zenronix.enquiry.api.performlist.bo.InviteSupplierInfoBO;
import com.zenronix.enquiry.api.performlist.bo.ModifyRisunExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.ModifyRisunExecOrderRspBO;
import com.zenronix.enquiry.api.performlist.bo.SaveRisunExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.SaveRisunExecOrderRspBO;
import com.zenronix.enquiry.api.performlist.service.CommitRisunExecOrderService;
import com.zenronix.enquiry.api.performlist.service.ModifyRisunExecOrderService;
import com.zenronix.enquiry.api.performlist.service.QryInquiryOrderDetailService;
import com.zenronix.enquiry.api.performlist.service.SaveRisunExecOrderService;
import com.zenronix.enquiry.api.performlist.service.UpExecOrderStatusService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.base.EnquiryCallHttpSendMassageRspBO;
import com.zenronix.enquiry.base.EnquiryRisunSendMassageReqBO;
import com.zenronix.enquiry.constant.AssayMark;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.CAllOperLogMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.exception.EnqBusinessException;
import com.zenronix.enquiry.po.CAllOperLogPO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;
import com.zenronix.enquiry.util.HttpSendUtils;
import com.zenronix.enquiry.util.SendMsgUtil;
import com.zenronix.osworkflow.engine.exception.OsworkflowDataException;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.umc.ability.UmcMemDetailQueryAbilityService;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgQueryAbilityReqBO;
import com.zenronix.umc.ability.bo.UmcMemDetailQueryAbilityReqBO;
import com.zenronix.umc.ability.bo.UmcMemDetailQueryAbilityRspBO;
import com.zenronix.umc.ability.org.UmcEnterpriseOrgQueryAbilityService;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;

/**
 * Published as an HSF service; the remote save, modify, sequence, status and member services are
 * HSF consumers, while mappers, config values and the dictionary service come from Spring.
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP", serviceInterface = CommitRisunExecOrderService.class)
public class CommitRisunExecOrderServiceImpl implements CommitRisunExecOrderService {

    private static final Logger log = LoggerFactory.getLogger(CommitRisunExecOrderServiceImpl.class);

    /**
     * Mapper for the operation log row written by insertOperLog after every successful save or
     * modify.
     */
    @Autowired
    CAllOperLogMapper cAllOperLogMapper;

    /**
     * Remote creator used when busiFlag is "1"; its response fills the fields of the returned
     * result.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP")
    SaveRisunExecOrderService saveRisunExecOrderService;

    /**
     * Remote editor used for every busiFlag other than "1".
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP")
    ModifyRisunExecOrderService modifyRisunExecOrderService;

    /**
     * Supplies the id stored as the operation log's hisId.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP")
    SeqIdCreateService seqIdCreateService;

    /**
     * Target of updateInquiryStatus; called once per commit, with status 2002, 2004 or 2005.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP")
    UpExecOrderStatusService upExecOrderStatusService;

    /**
     * With required = false, Spring leaves this null when no bean of the type exists; only
     * createUAC reads it.
     */
    @Autowired(required = false)
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;

    /**
     * Message-center address handed to SendMsgUtil for the invitation texts.
     */
    @Value("${msg.center.url}")
    private String msgUrl;

    /**
     * Looks up the registration rows, whose phone numbers receive the invitation texts.
     */
    @Autowired
    DIqrRegistDocMapper dIqrRegistDocMapper;

    /**
     * Base address; "/deletebidding/v1" and "/createbidding/v1" are appended to it for the two ERP
     * posts.
     */
    @Value("${erp.appr.url}")
    private String erpApprUrl;

    /**
     * Appended after "C" plus the inquiry id before hashing in getTokenAndUrl.
     */
    @Value("${erp.attachment.token-secret}")
    private String attachmentTokenSecret;

    /**
     * Resolves the submitting user, whose occupation becomes pk_psndoc in the ERP payload.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UMC_GROUP_DEV")
    UmcMemDetailQueryAbilityService umcMemDetailQueryAbilityService;

    /**
     * Resolves the plan unit, whose org code becomes both pk_dept_v and cgdw in the ERP payload.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UMC_GROUP_DEV")
    UmcEnterpriseOrgQueryAbilityService umcEnterpriseOrgQueryAbilityService;

    /**
     * Reloads the full document on the edit path (busiFlag "2") before it is sent to ERP.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP")
    QryInquiryOrderDetailService qryInquiryOrderDetailService;
    /**
     * Turns the numeric purchase method into its PURCHASE_METHOD dictionary name for the jjfs
     * field.
     */
    @Autowired
    private QryDicAtomService qryDicAtomService;

    /**
     * Spring rolls back the local transaction for any exception thrown out of this method, checked
     * ones included, so the operation log insert disappears when a later ERP or status step fails.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public CommitRisunExecOrderRspBO commitRisunExecOrderService(CommitRisunExecOrderReqBO reqBO) throws ZTBusinessException {
        log.info("CommitRisunExecOrderService入参数据信息：commitRisunExecOrderReqBO=" + reqBO.toString());
        // Validation problems come back as an error response rather than an exception, and nothing
        // has been written yet.
        CommitRisunExecOrderRspBO rspBO = initParam(reqBO);
        // On success initParam leaves respCode unset, so only an explicit error code returns early
        // here.
        if (Constants.RESP_CODE_ERROR.equals(rspBO.getRespCode())) {
            return rspBO;
        }
        try {
            // Only the exact string "1" selects creation; "2" and any other non-blank flag go down
            // the edit path.
            if ("1".equals(reqBO.getBusiFlag())) {
                // 保存业务
                SaveRisunExecOrderReqBO saveExecOrderReqBO = new SaveRisunExecOrderReqBO();
                // Copies the same-named scalar fields; the lists below are rebuilt element by
                // element into the types the save request expects, replacing whatever
                // copyProperties may have set.
                BeanUtils.copyProperties(reqBO, saveExecOrderReqBO);

                // 附件信息
                if (CollectionUtils.isNotEmpty(reqBO.getAttachmentInfoList())) {
                    // Each attachment is copied into a new InquiryAttachmentBO, so an empty or
                    // null list leaves the save request's list as copyProperties left it.
                    List<InquiryAttachmentBO> inquiryAttachmentBOList = reqBO.getAttachmentInfoList().stream().map(e -> {
                        InquiryAttachmentBO nodeLogBO = new InquiryAttachmentBO();
                        BeanUtils.copyProperties(e, nodeLogBO);
                        return nodeLogBO;
                    }).collect(Collectors.toList());
                    saveExecOrderReqBO.setAttachmentInfoList(inquiryAttachmentBOList);
                }
                // 邀请供应商
                if (CollectionUtils.isNotEmpty(reqBO.getInviteSupplierList())) {
                    List<InviteSupplierInfoBO> inviteSupplierInfoList = reqBO.getInviteSupplierList().stream().map(e -> {
                        InviteSupplierInfoBO nodeLogBO = new InviteSupplierInfoBO();
                        BeanUtils.copyProperties(e, nodeLogBO);
                        return nodeLogBO;
                    }).collect(Collectors.toList());
                    saveExecOrderReqBO.setInviteSupplierList(inviteSupplierInfoList);
                }
                // 商品信息
                if (CollectionUtils.isNotEmpty(reqBO.getGoodsDetailList())) {
                    // Each goods item is copied, then its nested bid sections are copied into
                    // their own new list so the save request holds no element of the caller's
                    // nested lists.
                    List<GoodsDetailBO> goodsDetailBOList = reqBO.getGoodsDetailList().stream().map(e -> {
                        GoodsDetailBO nodeLogBO = new GoodsDetailBO();
                        BeanUtils.copyProperties(e, nodeLogBO);
                        if (CollectionUtils.isNotEmpty(e.getBidsectionInfoBOList())) {
                            List<BidsectionInfoBO> bidsectionBOList = e.getBidsectionInfoBOList().stream().map(ee -> {
                                BidsectionInfoBO bidsectionInfoBO1 = new BidsectionInfoBO();
                                BeanUtils.copyProperties(ee, bidsectionInfoBO1);
                                return bidsectionInfoBO1;
                            }).collect(Collectors.toList());
                            nodeLogBO.setBidsectionInfoBOList(bidsectionBOList);
                        }
                        return nodeLogBO;
                    }).collect(Collectors.toList());
                    saveExecOrderReqBO.setGoodsDetailList(goodsDetailBOList);
                }

                log.info("saveExecOrderReqBO=" + saveExecOrderReqBO.toString());
                // A non-success code is turned into an exception so the catch block reports the
                // save service's own description.
                SaveRisunExecOrderRspBO saveRisunExecOrderRspBO = saveRisunExecOrderService.saveRisunExecOrder(saveExecOrderReqBO);
                if (!Constants.RESP_CODE_SUCCESS.equals(saveRisunExecOrderRspBO.getRespCode())) {
                    throw new EnqBusinessException(Constants.RESP_CODE_ERROR, saveRisunExecOrderRspBO.getRespDesc());
                }
                // This copy fills rspBO with the inquiry id, name, code, purchaser name and
                // response code that the log, ERP payload, status update and texts all read.
                BeanUtils.copyProperties(saveRisunExecOrderRspBO, rspBO);
            } else {
                // 编辑业务
                log.info("竞价单编辑提交");
                ModifyRisunExecOrderReqBO modifyExecOrderReqBO = new ModifyRisunExecOrderReqBO();
                BeanUtils.copyProperties(reqBO, modifyExecOrderReqBO);
                // The edit records the request's creator fields as the modifying operator.
                modifyExecOrderReqBO.setUpdateOperId(reqBO.getCreateUserId());
                modifyExecOrderReqBO.setUpdateOperName(reqBO.getCreateUserName());
                //附件信息
                if (CollectionUtils.isNotEmpty(reqBO.getAttachmentInfoList())) {
                    List<InquiryAttachmentBO> inquiryAttachmentBOList = reqBO.getAttachmentInfoList().stream().map(e -> {
                        InquiryAttachmentBO nodeLogBO = new InquiryAttachmentBO();
                        BeanUtils.copyProperties(e, nodeLogBO);
                        return nodeLogBO;
                    }).collect(Collectors.toList());
                    modifyExecOrderReqBO.setAttachmentInfoList(inquiryAttachmentBOList);
                }
                // 商品信息
                if (CollectionUtils.isNotEmpty(reqBO.getGoodsDetailList())) {
                    // Same nested copy as on the save path: goods items first, then each item's
                    // bid sections.
                    List<GoodsDetailBO> planDetailBOList = reqBO.getGoodsDetailList().stream().map(e -> {
                        GoodsDetailBO nodeLogBO = new GoodsDetailBO();
                        BeanUtils.copyProperties(e, nodeLogBO);
                        if (CollectionUtils.isNotEmpty(e.getBidsectionInfoBOList())) {
                            List<BidsectionInfoBO> bidsectionBOList = e.getBidsectionInfoBOList().stream().map(ee -> {
                                BidsectionInfoBO bidsectionInfoBO1 = new BidsectionInfoBO();
                                BeanUtils.copyProperties(ee, bidsectionInfoBO1);
                                return bidsectionInfoBO1;
                            }).collect(Collectors.toList());
                            nodeLogBO.setBidsectionInfoBOList(bidsectionBOList);
                        }
                        return nodeLogBO;
                    }).collect(Collectors.toList());
                    modifyExecOrderReqBO.setGoodsDetailList(planDetailBOList);
                }
                // 邀请供应商
                if (CollectionUtils.isNotEmpty(reqBO.getInviteSupplierList())) {
                    List<InviteSupplierInfoBO> inviteSupplierInfoBOList = reqBO.getInviteSupplierList().stream().map(e -> {
                        InviteSupplierInfoBO nodeLogBO = new InviteSupplierInfoBO();
                        BeanUtils.copyProperties(e, nodeLogBO);
                        return nodeLogBO;
                    }).collect(Collectors.toList());
                    modifyExecOrderReqBO.setInviteSupplierList(inviteSupplierInfoBOList);
                }
                log.info("modifyExecOrderReqBO=" + modifyExecOrderReqBO.toString());
                ModifyRisunExecOrderRspBO modifyRisunExecOrderRspBO = modifyRisunExecOrderService.modifyRisunExecOrder(modifyExecOrderReqBO);
                if (!Constants.RESP_CODE_SUCCESS.equals(modifyRisunExecOrderRspBO.getRespCode())) {
                    throw new EnqBusinessException(Constants.RESP_CODE_ERROR, modifyRisunExecOrderRspBO.getRespDesc());
                }
                // As on the save path, the modify response becomes the returned result and the
                // source of the inquiry id used below.
                BeanUtils.copyProperties(modifyRisunExecOrderRspBO, rspBO);
            }

            // 增加操作日志
            insertOperLog(rspBO.getInquiryId(), reqBO.getCreateUserId(), reqBO.getCreateUserName());

            log.info("CommitRisunExecOrderService:rspBO=" + rspBO.toString());
            log.info("CommitRisunExecOrderService:reqBO.getIntExtProperty()=" + reqBO.getIntExtProperty());
            log.info("CommitRisunExecOrderService:reqBO.getOrgPath()=" + reqBO.getOrgPath());
            // 组织路径包含指定组织时不提交ERP
            boolean isRegistOrgFlag = false;
            // The marker is matched as a substring with dashes on both sides, so an org path such
            // as "-1-<marker>-9-" also skips the ERP submission.
            if (StringUtils.isNotEmpty(reqBO.getOrgPath()) && reqBO.getOrgPath().contains("-305775845729763330-")) {
                isRegistOrgFlag = true;
            }
            log.info("CommitRisunExecOrderService:isRegistOrgFlag=" + isRegistOrgFlag);
            // ERP submission happens only when both conditions fail: the org path lacks the marker
            // and intExtProperty is not "102"; otherwise the else branch sets a local status
            // instead.
            if (!isRegistOrgFlag && !"102".equals(reqBO.getIntExtProperty())) {

                // Only the edit flag "2" reloads from storage; a flag such as "3" reaches the ERP
                // payload with only the fields the caller sent.
                if ("2".equals(reqBO.getBusiFlag())) {
                    // 查询竞价信息
                    InquiryOrderDetailReqBO inquiryOrderDetailReqBO = new InquiryOrderDetailReqBO();
                    inquiryOrderDetailReqBO.setInquiryId(rspBO.getInquiryId());
                    InquiryOrderDetailRspBO inquiryDetailRspBO = qryInquiryOrderDetailService.qryInquiryOrderDetail(inquiryOrderDetailReqBO);
                    // A null reply and a non-success reply both abort, the null case with a fixed
                    // message.
                    if (null == inquiryDetailRspBO || !Constants.RESP_CODE_SUCCESS.equals(inquiryDetailRspBO.getRespCode())) {
                        throw new EnqBusinessException(Constants.RESP_CODE_ERROR, null == inquiryDetailRspBO ? "查询竞价单详情失败" : inquiryDetailRspBO.getRespDesc());
                    }
                    // 组装入参数据
                    reqBO.setPlanUnit(inquiryDetailRspBO.getExecOrderInfo().getPlanUnit());
                    reqBO.setLimitQuoteDate(inquiryDetailRspBO.getExecOrderInfo().getLimitQuoteDate());
                    reqBO.setQuoteEndDate(inquiryDetailRspBO.getExecOrderInfo().getQuoteEndDate());
                    reqBO.setHidePrice(inquiryDetailRspBO.getExecOrderInfo().getHidePrice());
                    reqBO.setGoodsDetailList(inquiryDetailRspBO.getDetailList());
                    reqBO.setContactInfo(inquiryDetailRspBO.getExecOrderInfo().getContactInfo());
                    reqBO.setAttachmentInfoList(inquiryDetailRspBO.getExecOrderInfo().getInquiryAttachmentInfoList());
                    reqBO.setInviteSupplierList(inquiryDetailRspBO.getInviteSupplierList());
                    reqBO.setSupplyTimeStart(inquiryDetailRspBO.getExecOrderInfo().getSupplyTimeStart());
                    reqBO.setSupplyTimeEnd(inquiryDetailRspBO.getExecOrderInfo().getSupplyTimeEnd());
                    reqBO.setSupplySellBusinessTypeCode(inquiryDetailRspBO.getExecOrderInfo().getSupplySellBusinessTypeCode());
                    reqBO.setSupplySellBusinessTypeName(inquiryDetailRspBO.getExecOrderInfo().getSupplySellBusinessTypeName());
                    reqBO.setBusinessTypeCode(inquiryDetailRspBO.getExecOrderInfo().getBusinessTypeCode());
                    reqBO.setBusinessTypeName(inquiryDetailRspBO.getExecOrderInfo().getBusinessTypeName());
                    log.info("补充后的入参信息：：reqBO=" + reqBO.toString());

                    //单据状态为2003时先调用ERP删除接口
                    log.info("调用ERP删除数据接口::inquiryDetailRspBO.getExecOrderInfo().getDocStatus()=" + inquiryDetailRspBO.getExecOrderInfo().getDocStatus());
                    // Appending "" turns the status into text, so a null status becomes "null" and
                    // skips the delete call.
                    if ("2003".equals(inquiryDetailRspBO.getExecOrderInfo().getDocStatus() + "")) {
                        JSONObject paramJson = new JSONObject();
                        paramJson.put("biddcode", reqBO.getInquiryId() + "");
                        paramJson.put("billmaker", reqBO.getUsername());
                        log.info("调用ERP删除数据接口入参数据::paramJson.toJSONString():" + paramJson.toJSONString());
                        String resultStr = "";
                        try {
                            // Any transport failure is rethrown with the exception text appended;
                            // a blank reply is treated as failure too, while the reply's content
                            // is not inspected.
                            resultStr = HttpSendUtils.sendPost(erpApprUrl + "/deletebidding/v1", paramJson.toJSONString());
                        } catch (Exception e) {
                            throw new EnqBusinessException(Constants.RESP_CODE_ERROR, "调用ERP删除竞价项目API异常:" + e);
                        }
                        log.info("调用ERP删除数据接口::resultStr:" + resultStr);

                        if (StringUtils.isEmpty(resultStr)) {
                            throw new EnqBusinessException(Constants.RESP_CODE_ERROR, "调用ERP删除竞价项目API失败");
                        }
                    }
                }

                //调用ERP创建竞价单接口
                log.info("erpApprUrl:" + erpApprUrl);


                // Keys are the field names the ERP create endpoint reads; unit suffixes such as 元,
                // 分钟, 次 and % are written into the values as display text.
                JSONObject paramJson = new JSONObject();

                // 人员信息
                UmcMemDetailQueryAbilityReqBO abilityReqBO = new UmcMemDetailQueryAbilityReqBO();
                abilityReqBO.setUserIdWeb(reqBO.getUserId());
                UmcMemDetailQueryAbilityRspBO memDetailRspBO = umcMemDetailQueryAbilityService.memDetailQuery(abilityReqBO);
                // A failed member lookup aborts the commit; a successful one with no detail object
                // just omits pk_psndoc.
                if (!Constants.RESP_CODE_SUCCESS.equals(memDetailRspBO.getRespCode())) {
                    throw new EnqBusinessException(Constants.RESP_CODE_ERROR, memDetailRspBO.getRespDesc());
                }
                if (memDetailRspBO.getUmcMemDetailInfoAbilityRspBO() != null) {
                    log.info("memDetailRspBO.getUmcMemDetailInfoAbilityRspBO().getOccupation()=" + memDetailRspBO.getUmcMemDetailInfoAbilityRspBO().getOccupation());
                    paramJson.put("pk_psndoc", memDetailRspBO.getUmcMemDetailInfoAbilityRspBO().getOccupation());
                }

                // 单位信息
                UmcEnterpriseOrgQueryAbilityReqBO orgAbilityReqBO = new UmcEnterpriseOrgQueryAbilityReqBO();
                // On the edit path planUnit is the reloaded value, so the org lookup depends on
                // the reload having run first.
                orgAbilityReqBO.setOrgIdWeb(reqBO.getPlanUnit());
                UmcEnterpriseOrgDetailAbilityRspBO orgDetailAbilityRspBO = umcEnterpriseOrgQueryAbilityService.queryEnterpriseOrgByDetail(orgAbilityReqBO);
                if (!Constants.RESP_CODE_SUCCESS.equals(orgDetailAbilityRspBO.getRespCode())) {
                    throw new EnqBusinessException(Constants.RESP_CODE_ERROR, orgDetailAbilityRspBO.getRespDesc());
                }
                if (orgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO() != null) {
                    log.info("orgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO().getOrgCode()=" + orgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO().getOrgCode());
                    paramJson.put("pk_dept_v", orgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO().getOrgCode());
                    paramJson.put("cgdw", orgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO().getOrgCode());
                }

                paramJson.put("billmaker", reqBO.getUsername());
                paramJson.put("biddcode", rspBO.getInquiryId() + "");
                // Prefers the request's name when non-blank, otherwise the saved or modified
                // document's name.
                paramJson.put("jjmc", StringUtils.isNotBlank(reqBO.getInquiryName()) ? reqBO.getInquiryName() : rspBO.getInquiryName());
                paramJson.put("jjbh", rspBO.getInquiryCode());

                // The Integer is turned into text first, so method 2 is looked up as "2".
                String purchaseMethod = qryDicAtomService.getDicCodeName("PURCHASE_METHOD", reqBO.getPurchaseMethod() + "");

                paramJson.put("jjfs", purchaseMethod);

                paramJson.put("kssj", reqBO.getLimitQuoteDate());
                paramJson.put("jssj", reqBO.getQuoteEndDate());
                // Exactly 1 maps to "是" (yes); any other value maps to "否" (no).
                if (reqBO.getHidePrice().intValue() == 1) {
                    paramJson.put("sfycjg", "是");
                } else {
                    paramJson.put("sfycjg", "否");
                }

                paramJson.put("gxywsx", reqBO.getSupplySellBusinessTypeName());
                paramJson.put("ywlx", reqBO.getBusinessTypeName());

                // Only the first goods item feeds the single-valued fields below; later items are
                // not read.
                List<InquiryDetailBO> goodsDetailList = reqBO.getGoodsDetailList();

                String ksghsj = reqBO.getSupplyTimeStart();
                String jsghsj = reqBO.getSupplyTimeEnd();

                // These start as null so each field is written only when the first goods item has
                // a value, and an empty goods list writes none of them.
                Integer zgqjj = null;
                Integer djjine = null;
                Integer yssj = null;
                Integer bjcs = null;
                Integer jjzl = null;

                String hts = null;
                String htsMark = null;
                String ad = null;
                String adMark = null;
                String vdaf = null;
                String vdafMark = null;
                String std = null;
                String stdMark = null;
                String gr = null;
                String grMark = null;
                String yval = null;
                String yvalMark = null;
                String csr = null;
                String csrMark = null;
                String yanval = null;
                String yanvalMark = null;
                String jhfs = null;
                String jldw = null;

                Integer ysfs = null;

                if (CollectionUtils.isNotEmpty(goodsDetailList)) {
                    InquiryDetailBO inquiryDetailBO = goodsDetailList.get(0);
                    zgqjj = inquiryDetailBO.getHightBiddingPrice();
                    djjine = inquiryDetailBO.getDecreasePrice();

                    yssj = inquiryDetailBO.getDelayLengthTime();
                    bjcs = inquiryDetailBO.getQuotedPriceTimes();
                    jjzl = inquiryDetailBO.getBiddingTotalNum();

                    hts = inquiryDetailBO.getWaterContent();
                    htsMark = inquiryDetailBO.getWaterContentMark();
                    ad = inquiryDetailBO.getPercentAd();
                    adMark = inquiryDetailBO.getPercentAdMark();
                    vdaf = inquiryDetailBO.getPercentVdaf();
                    vdafMark = inquiryDetailBO.getPercentVdafMark();
                    std = inquiryDetailBO.getPercentSt();
                    stdMark = inquiryDetailBO.getPercentStMark();
                    gr = inquiryDetailBO.getPercentGr();
                    grMark = inquiryDetailBO.getPercentGrMark();
                    yval = inquiryDetailBO.getPercentY();
                    yvalMark = inquiryDetailBO.getPercentYMark();
                    csr = inquiryDetailBO.getPercentCsr();
                    csrMark = inquiryDetailBO.getPercentCsrMark();
                    yanval = inquiryDetailBO.getPercentRock();
                    yanvalMark = inquiryDetailBO.getPercentRockMark();

                    jhfs = inquiryDetailBO.getDeliveryWayName();
                    jldw = inquiryDetailBO.getUnitName();
                    ysfs = inquiryDetailBO.getDeliveryMethod();
                }

                //开始供货时间
                if (ksghsj != null) {
                    paramJson.put("ksghsj", ksghsj);
                }
                //结束供货时间
                if (jsghsj != null) {
                    paramJson.put("jsghsj", jsghsj);
                }

                //最高竞价价格
                if (zgqjj != null) {
                    // A price of 500 is written as "500元".
                    paramJson.put("zgqjj", zgqjj + "元");
                }
                //递减价格
                if (djjine != null) {
                    paramJson.put("djjine", djjine + "元");
                }
                //延时时间
                if (yssj != null) {
                    paramJson.put("yssj", yssj + "分钟");
                }
                //报价次数
                if (bjcs != null) {
                    paramJson.put("bjcs", bjcs + "次");
                }
                //竞价总量
                if (jjzl != null) {
                    // The total quantity is suffixed with the first item's unit name, for example
                    // 3000 and "吨" give "3000吨".
                    paramJson.put("jjzl", jjzl + jldw);
                }
                //含水
                if (hts != null) {
                    // The name AssayMark gives for the mark is prefixed to the value; with no mark
                    // the value stands alone.
                    String mark = "";
                    if (htsMark != null) {
                        mark = AssayMark.getName(htsMark);
                    }
                    paramJson.put("hts", mark + hts);
                }
                //灰分
                if (ad != null) {
                    String mark = "";
                    if (adMark != null) {
                        mark = AssayMark.getName(adMark);
                    }
                    // Ash, volatile matter and sulphur get a trailing "%", so ad "12.5" with no
                    // mark becomes "12.5%"; the water and the four readings below carry no suffix.
                    paramJson.put("ad", mark + ad + "%");
                }
                //挥发分
                if (vdaf != null) {
                    String mark = "";
                    if (vdafMark != null) {
                        mark = AssayMark.getName(vdafMark);
                    }
                    paramJson.put("vdaf", mark + vdaf + "%");
                }
                //全硫
                if (std != null) {
                    String mark = "";
                    if (stdMark != null) {
                        mark = AssayMark.getName(stdMark);
                    }
                    paramJson.put("std", mark + std + "%");
                }
                if (gr != null) {
                    String mark = "";
                    if (grMark != null) {
                        mark = AssayMark.getName(grMark);
                    }
                    paramJson.put("gr", mark + gr);
                }
                if (yval != null) {
                    String mark = "";
                    if (yvalMark != null) {
                        mark = AssayMark.getName(yvalMark);
                    }
                    paramJson.put("yval", mark + yval);
                }
                if (csr != null) {
                    String mark = "";
                    if (csrMark != null) {
                        mark = AssayMark.getName(csrMark);
                    }
                    paramJson.put("csr", mark + csr);
                }
                if (yanval != null) {
                    String mark = "";
                    if (yanvalMark != null) {
                        mark = AssayMark.getName(yanvalMark);
                    }
                    paramJson.put("yanval", mark + yanval);
                }

                // qtxx gathers the secondary details and bd the bid sections; both are attached to
                // the payload even when they stay empty.
                JSONObject qtxx = new JSONObject();
                JSONArray bd = new JSONArray();
                if (CollectionUtils.isNotEmpty(reqBO.getGoodsDetailList())) {
                    InquiryDetailBO inquiryDetailBO = reqBO.getGoodsDetailList().get(0);
                    paramJson.put("jjwl", inquiryDetailBO.getMaterialName());
                    paramJson.put("jldw", inquiryDetailBO.getUnitName());
                    // The attachment note is sent twice, once at the top level and once inside
                    // qtxx.
                    paramJson.put("fjsm", inquiryDetailBO.getAttachDirects());
                    qtxx.put("jhd", inquiryDetailBO.getDeliveryAddr());
                    qtxx.put("fjsm", inquiryDetailBO.getAttachDirects());
                    if (jhfs != null) {
                        qtxx.put("jhfs", jhfs);
                    }
                    if (ysfs != null) {
                        // Codes 1, 2 and 3 map to road, rail and ship transport; any other code
                        // leaves the name blank and the ysfs key is omitted.
                        int ysfsNum = ysfs.intValue();
                        String ysfsName = "";
                        if (ysfsNum == 1) {
                            ysfsName = "汽运";
                        } else if (ysfsNum == 2) {
                            ysfsName = "火运";
                        } else if (ysfsNum == 3) {
                            ysfsName = "船运";
                        }
                        if (StringUtils.isNotBlank(ysfsName)) {
                            qtxx.put("ysfs", ysfsName);
                        }
                    }

                    // 标段信息
                    if (CollectionUtils.isNotEmpty(inquiryDetailBO.getBidsectionInfoBOList())) {
                        for (BidsectionInfoBO bidsectionInfoBO : inquiryDetailBO.getBidsectionInfoBOList()) {
                            // Sections flagged "2" are left out of the ERP payload, as deleted
                            // suppliers are below.
                            if (!"2".equals(bidsectionInfoBO.getOperFlag())) {
                                JSONObject bdObj = new JSONObject();
                                bdObj.put("bdxx", bidsectionInfoBO.getBidsectionName());
                                bdObj.put("sl", bidsectionInfoBO.getBidNumber() + "" + inquiryDetailBO.getUnitName());
                                // Prices are rounded half-up to two places, so 12.345 is sent as
                                // "12.35元".
                                bdObj.put("qjj", bidsectionInfoBO.getBiddingPrice().setScale(2, BigDecimal.ROUND_HALF_UP) + "元");
                                bdObj.put("djje", bidsectionInfoBO.getDecreasePrice().setScale(2, BigDecimal.ROUND_HALF_UP) + "元");
                                bdObj.put("yysj", bidsectionInfoBO.getDelayEachTime() + "分钟");
                                // A limit of 0 means unlimited and is sent as "不限次"; 3 is sent as
                                // "3次".
                                if (bidsectionInfoBO.getLimitTimes().intValue() == 0) {
                                    bdObj.put("bjxc", "不限次");
                                } else {
                                    bdObj.put("bjxc", bidsectionInfoBO.getLimitTimes() + "次");
                                }

                                bdObj.put("gyskh", bidsectionInfoBO.getSupplierCustomerName());

                                bdObj.put("dz", bidsectionInfoBO.getProvinceName() + bidsectionInfoBO.getCityName() + bidsectionInfoBO.getCountyName());
                                bdObj.put("yj", bidsectionInfoBO.getHaulDistance() + "km");
                                bd.add(bdObj);
                            }
                        }
                        log.info("inquiryDetailBO.getMarginAmount().setScale(2, BigDecimal.ROUND_HALF_UP)=" + inquiryDetailBO.getMarginAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
                        // The margin is written only when the first item has at least one bid
                        // section, using the same two-place rounding.
                        paramJson.put("bzj", inquiryDetailBO.getMarginAmount().setScale(2, BigDecimal.ROUND_HALF_UP) + "元");
                    }
                }


                JSONArray gys = new JSONArray();

                if (CollectionUtils.isNotEmpty(reqBO.getInviteSupplierList())) {
                    // The sequence number counts only kept suppliers: with flags "1", "2" and
                    // null, the first and third become xh "1" and "2".
                    int seq = 1;
                    for (InviteSupplierInfoBO supplierInfoBO : reqBO.getInviteSupplierList()) {
                        //跳过已删除
                        if (!"2".equals(supplierInfoBO.getOperFlag())) {
                            JSONObject gysObj = new JSONObject();
                            gysObj.put("xh", seq + "");
                            gysObj.put("yhm", supplierInfoBO.getPhoneNumber());
                            gysObj.put("gysmc", supplierInfoBO.getSupplierName());
                            gysObj.put("tyxydm", supplierInfoBO.getCreditNo());
                            gysObj.put("lxr", supplierInfoBO.getSupplierContactName());
                            gysObj.put("lxdh", supplierInfoBO.getSupplierContactTele());
                            gys.add(gysObj);
                            seq++;
                        }
                    }
                }
                //判断上传的附件是否有值
                if (CollectionUtils.isNotEmpty(reqBO.getAttachmentInfoList())) {
                    Long inquiryId = rspBO.getInquiryId();
                    // The token link is added only when there are attachments and the document has
                    // an id.
                    if (inquiryId != null) {
                        String tokenAndUrl = getTokenAndUrl(inquiryId);
                        qtxx.put("xgfj", tokenAndUrl);
                        log.info("=====>>>>>竞价项目上传多附件信息，竞价项目ID：{},tokenAndUrl：{}", inquiryId, tokenAndUrl);
                    }

                }

                qtxx.put("llrxx", reqBO.getContactInfo());

                paramJson.put("gys", gys);
                paramJson.put("bd", bd);
                paramJson.put("qtxx", qtxx);

                //调用创建竞价项目API
                log.info("=====>>>>>提交竞价项目到NC系统入参：{}", paramJson.toJSONString());
                String resultStr = "";
                try {
                    // The create call is synchronous; a thrown exception or blank body aborts with
                    // the cause in the message.
                    resultStr = HttpSendUtils.sendPost(erpApprUrl + "/createbidding/v1", paramJson.toJSONString());
                } catch (Exception e) {
                    throw new EnqBusinessException(Constants.RESP_CODE_ERROR, "调用ERP创建竞价项目API异常:" + e);
                }
                log.info("=====>>>>>提交竞价项目到NC系统响应结果：{}", resultStr);
                if (StringUtils.isEmpty(resultStr)) {
                    throw new EnqBusinessException(Constants.RESP_CODE_ERROR, "调用ERP创建竞价项目API失败");
                }
                //校验返回结果
                JSONObject returnObj = JSON.parseObject(resultStr);
                // Only state "1" counts as rejection; a missing state or any other value is
                // treated as accepted and the status update follows.
                if (returnObj != null && returnObj.containsKey("state")) {//异常处理
                    if ("1".equals(returnObj.getString("state"))) {
                        if (returnObj.containsKey("msg")) {
                            throw new EnqBusinessException(Constants.RESP_CODE_ERROR, returnObj.getString("msg"));
                        } else {
                            throw new EnqBusinessException(Constants.RESP_CODE_ERROR, "调用ERP创建竞价项目API失败");
                        }
                    }
                }

                // Status 2002 is written only after ERP has accepted the create request, and a
                // rejected update throws so the log insert rolls back.
                ExecOrderStatusRspBO execOrderStatusRspBO = updateInquiryStatus(rspBO.getInquiryId(), reqBO.getCreateUserId(), reqBO.getCreateUserName(), Integer.valueOf("2002"), "");
                if (!Constants.RESP_CODE_SUCCESS.equals(execOrderStatusRspBO.getRespCode())) {
                    throw new EnqBusinessException(Constants.RESP_CODE_ERROR, execOrderStatusRspBO.getRespDesc());
                }
            } else {
                Integer inquiryStatus = null;
                // Comparing intValue avoids Integer identity comparison; the invite method gives
                // status 2005, every other method 2004.
                if (Constants.PURCHASE_METHOD_INVITE.intValue() == reqBO.getPurchaseMethod().intValue()) {
                    inquiryStatus = Integer.valueOf("2005");
                } else {
                    inquiryStatus = Integer.valueOf("2004");
                }
                log.info("CommitRisunExecOrderService:updateInquiryStatus::inquiryStatus=" + inquiryStatus);
                // Null is passed as the process step id here, while the ERP path passes an empty
                // string.
                ExecOrderStatusRspBO execOrderStatusRspBO = updateInquiryStatus(rspBO.getInquiryId(), reqBO.getCreateUserId(), reqBO.getCreateUserName(), inquiryStatus, null);
                if (!Constants.RESP_CODE_SUCCESS.equals(execOrderStatusRspBO.getRespCode())) {
                    throw new EnqBusinessException(Constants.RESP_CODE_ERROR, execOrderStatusRspBO.getRespDesc());
                }
                log.info("CommitRisunExecOrderService:SendMsgUtil::reqBO.getPurchaseMethod()=" + reqBO.getPurchaseMethod());
                // Texts are sent only for the invite method, to each registration row that has a
                // non-blank phone number.
                if (Constants.PURCHASE_METHOD_INVITE.intValue() == reqBO.getPurchaseMethod().intValue()) {
                    List<DIqrRegistDocPO> dIqrRegistDocList = dIqrRegistDocMapper.selectRegistDocByInquiryId(rspBO.getInquiryId());
                    if (CollectionUtils.isNotEmpty(dIqrRegistDocList)) {
                        for (DIqrRegistDocPO registDocPO : dIqrRegistDocList) {
                            String phoneNumber = registDocPO.getPhoneNumber();
                            if (StringUtils.isNotBlank(phoneNumber)) {
                                log.info("commitRisunExecOrderService:sendMsgForAppr::phoneNumber=" + phoneNumber);
                                EnquiryRisunSendMassageReqBO sendMessageReqBO = new EnquiryRisunSendMassageReqBO();
                                sendMessageReqBO.setPhoneNumbers(phoneNumber);
                                sendMessageReqBO.setTemplateCode("SMS_221080024");
                                Map<String, String> templateParamMap = new HashMap<>();
                                templateParamMap.put("supplierName", registDocPO.getSupplierName());
                                // orgName and bidname come from the saved or modified document,
                                // not from the request.
                                templateParamMap.put("orgName", rspBO.getPurchaseName());
                                templateParamMap.put("bidname", rspBO.getInquiryName());
                                sendMessageReqBO.setTemplateParam(JSONObject.toJSONString(templateParamMap));
                                log.info("commitRisunExecOrderService:sendMessageReqBO=" + JSONObject.toJSONString(sendMessageReqBO, SerializerFeature.WriteMapNullValue));
                                //发邀请短信
                                EnquiryCallHttpSendMassageRspBO messageRspBO = SendMsgUtil.risunSendMassage(sendMessageReqBO, msgUrl);
                                log.info("commitRisunExecOrderService:messageRspBO=" + JSONObject.toJSONString(messageRspBO, SerializerFeature.WriteMapNullValue));
                                // A failed send aborts the loop and throws; texts sent to earlier
                                // rows are not recalled by this method.
                                if (!Constants.RESP_CODE_SUCCESS.equals(messageRspBO.getRespCode())) {
                                    throw new EnqBusinessException(Constants.RESP_CODE_ERROR, messageRspBO.getRespDesc());
                                }
                            }
                        }
                    }
                }
            }
            return rspBO;
        } catch (Exception e) {
            log.error("竞价单提交异常", e);
            // EnqBusinessException, the UAC BusinessException and workflow data errors keep their
            // message; any other exception is reported only as the generic commit failure, with
            // details left in the log.
            if (e instanceof EnqBusinessException || e instanceof BusinessException || e instanceof OsworkflowDataException) {
                throw new EnqBusinessException(Constants.RESP_CODE_ERROR, e.getMessage());
            } else {
                throw new EnqBusinessException(Constants.RESP_CODE_ERROR, "竞价单提交异常");
            }
        }
    }

    /**
     * 多附件访问令牌(sha256摘要)
     *
     * @param inquiryId
     * @return
     */
    private String getTokenAndUrl(Long inquiryId) {
        // The digest input is "C", the inquiry id, then the secret, UTF-8 encoded; for id 42 the
        // result is 64 lowercase hex characters followed by "&inquiryId=42".
        StringBuilder builder = new StringBuilder();
        builder.append("C" + inquiryId.toString());
        builder.append(attachmentTokenSecret);
        byte[] bytes = builder.toString().getBytes(StandardCharsets.UTF_8);
        String hash = DigestUtils.sha256Hex(bytes);
        return hash + "&inquiryId=" + inquiryId.toString();
    }


    /**
     * 修改竞价单状态
     *
     * @return
     */
    private ExecOrderStatusRspBO updateInquiryStatus(Long inquiryId, Long operId, String operUser, Integer status, String stepId) {
        // Document status and node status get the same value, the node status as text, so both
        // move together.
        ExecOrderStatusReqBO execOrderStatusReqBO = new ExecOrderStatusReqBO();
        execOrderStatusReqBO.setInquiryId(inquiryId);
        execOrderStatusReqBO.setDocStatus(status);
        execOrderStatusReqBO.setOperId(operId);
        execOrderStatusReqBO.setOperName(operUser);
        // upFlag "1" and processStatus 1 are fixed for every call; the process creation time is
        // the moment of the call.
        execOrderStatusReqBO.setUpFlag("1");
        execOrderStatusReqBO.setNodeStatus(status + "");
        execOrderStatusReqBO.setProcessInstId(stepId);
        execOrderStatusReqBO.setProcessStatus(1);
        execOrderStatusReqBO.setProcessCreateTime(new Date());
        return upExecOrderStatusService.updateExecOrderStatus(execOrderStatusReqBO);
    }

    /**
     * 创建审批
     *
     * @return
     */
    private UacNoTaskAuditCreateRspBO createUAC(Long createUserId, Long inquiryId) {
        //审核提交参数
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        // One info entry holding one approval object for the inquiry, with object type 111 on both
        // levels and objNum "1".
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        uacNoTaskAuditCreateInfoReqBO.setCreateOperId(String.valueOf(createUserId));
        uacNoTaskAuditCreateInfoReqBO.setObjType(111);
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setRemark("竞价单提交审批");
        List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
        ApprovalObjBO umcExternalApprovalObjBO = new ApprovalObjBO();
        umcExternalApprovalObjBO.setObjId(String.valueOf(inquiryId));
        umcExternalApprovalObjBO.setObjType(111);
        approvalObjInfo.add(umcExternalApprovalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
        UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        // The process definition key picks which approval flow the UAC service starts, and the
        // creation log is kept.
        uacNoTaskAuditCreateReqBO.setProcDefKey("ENQUIRY_INQUIRY_APPROVAL");
        uacNoTaskAuditCreateReqBO.setCreateOperId(String.valueOf(createUserId));
        uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
        uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
        return uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
    }

    /**
     * 添加操作日志
     */
    private void insertOperLog(Long docId, Long operUserId, String operUserName) {
        CAllOperLogPO cAllOperLogPO = new CAllOperLogPO();
        //操作日志id
        SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
        // The system id and sequence type select which sequence the id service draws from; its
        // docId becomes the log row's hisId.
        seqEnquiryReqBO.setSystemId("RISUN01");
        seqEnquiryReqBO.setSeqType("99");
        SeqEnquiryRspBO seqEnquiryPubRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
        cAllOperLogPO.setHisId(seqEnquiryPubRspBO.getDocId());
        cAllOperLogPO.setDocId(docId);
        cAllOperLogPO.setOperLink("竞价单提交审批");
        // Step id 1 and remark "成功" (success) are fixed, since the log is written only after a
        // successful save or modify.
        cAllOperLogPO.setBusiStepId(1);
        cAllOperLogPO.setOperId(operUserId);
        cAllOperLogPO.setOperName(operUserName);
        cAllOperLogPO.setRemark("成功");
        cAllOperLogPO.setOperBehavior("竞价单提交审批");
        cAllOperLogPO.setOperTime(new Date());
        // insertSelective runs inside the commit's transaction, so a later failure removes this
        // row as well.
        cAllOperLogMapper.insertSelective(cAllOperLogPO);
    }

    /**
     * 参数验证
     *
     * @param reqBO
     * @return
     */
    private CommitRisunExecOrderRspBO initParam(CommitRisunExecOrderReqBO reqBO) {
        // Checks run in order and stop at the first blank field, so a request missing several
        // fields reports only the first.
        CommitRisunExecOrderRspBO rspBO = new CommitRisunExecOrderRspBO();
        if (StringUtils.isBlank(reqBO.getIntExtProperty())) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("审核标识不能为空!");
            return rspBO;
        }

        if (StringUtils.isBlank(reqBO.getBusiFlag())) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("操作标识不能为空!");
            return rspBO;
        }

        // purchaseMethod is checked for null only, which the later intValue comparisons on the
        // local path rely on.
        if (null == reqBO.getPurchaseMethod()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("竞价方式不能为空!");
            return rspBO;
        }

        if(StringUtils.isBlank(reqBO.getBusiType())){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("业务类型不能为空!");
            return rspBO;
        }

        // Returned with no response code set, which the caller reads as passing validation.
        return rspBO;
    }

}
