/*
 * Saves a bidding enquiry as a header row, one detail row per goods item, bid-section rows under
 * each item, attachment rows and an operation-log row, all inside one transaction. Validation runs
 * first and returns an error response without touching storage. After that, a month-based enquiry
 * code is built from a Redis counter and every primary key comes from a remote sequence service.
 * For invite-type purchases, a registration document is also created remotely for each invited
 * supplier. Any exception inside the save is logged and rethrown as a generic business failure, so
 * the transaction rolls back every row already inserted.
 */
package com.zenronix.enquiry.service.busi.impl.performlist;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.performlist.bo.BidsectionInfoBO;
import com.zenronix.enquiry.api.performlist.bo.GoodsDetailBO;
import com.zenronix.enquiry.api.performlist.bo.InquiryAttachmentBO;
import com.zenronix.enquiry.api.performlist.bo.InviteSupplierInfoBO;
import com.zenronix.enquiry.api.performlist.bo.SaveRisunExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.SaveRisunExecOrderRspBO;
import com.zenronix.enquiry.api.performlist.service.SaveRisunExecOrderService;
import com.zenronix.enquiry.api.registdoc.bo.CreateRisunRegistDocReqBO;
import com.zenronix.enquiry.api.registdoc.bo.CreateRisunRegistDocRspBO;
import com.zenronix.enquiry.api.registdoc.service.CreateRisunRegistDocService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.CAllOperLogMapper;
import com.zenronix.enquiry.dao.DIqrInquiryBidsectionMapper;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.RPlanAttachmentInfoMapper;
import com.zenronix.enquiry.exception.EnqBusinessException;
import com.zenronix.enquiry.po.CAllOperLogPO;
import com.zenronix.enquiry.po.DIqrInquiryBidsectionPO;
import com.zenronix.enquiry.po.DIqrInquiryDetailPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.RPlanAttachmentInfoPO;
import com.zenronix.enquiry.util.RedisUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * Published as an HSF service in version 1.0.0 of ENQUIRY_GROUP. Its two remote dependencies below
 * are consumed from that same version and group.
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP", serviceInterface = SaveRisunExecOrderService.class)
public class SaveRisunExecOrderServiceImpl implements SaveRisunExecOrderService {

    private static final Logger log = LoggerFactory.getLogger(SaveRisunExecOrderServiceImpl.class);
    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;
    @Autowired
    private DIqrInquiryDetailMapper dIqrInquiryDetailMapper;
    @Autowired
    private RPlanAttachmentInfoMapper rPlanAttachmentInfoMapper;
    @Autowired
    CAllOperLogMapper cAllOperLogMapper;
    /**
     * Remote source of every numeric primary key written here: header, details, bid sections,
     * attachments and log rows. The keys are fetched through getDocId.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP")
    SeqIdCreateService seqIdCreateService;
    /**
     * Called once per invited supplier. A failed response from it aborts the whole save.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP")
    CreateRisunRegistDocService createRisunRegistDocService;
    /**
     * Holds the per-month counter keys named InquiryCodes-yyMM that getInquiryCode reads and
     * prunes.
     */
    @Resource
    RedisUtils redisUtils;
    @Autowired
    private DIqrInquiryBidsectionMapper dIqrInquiryBidsectionMapper;


    /**
     * Entry point. Invalid input comes back as an error response rather than an exception. Once
     * validation passes, success yields the new inquiry id, code and name, and any failure
     * surfaces as an EnqBusinessException. With rollbackFor set to Exception, that exception also
     * undoes inserts made earlier in the same call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public SaveRisunExecOrderRspBO saveRisunExecOrder(SaveRisunExecOrderReqBO reqBO) {
        log.info("=====>>>>>创建竞价项目入参数据信息：SaveRisunExecOrderReqBO=" + reqBO.toString());
        // Validation results are returned directly because they are not exceptions and so do not
        // trigger a rollback. Nothing has been inserted at this point.
        SaveRisunExecOrderRspBO rspBO = initParam(reqBO);
        if (Constants.RESP_CODE_ERROR.equals(rspBO.getRespCode())) {
            return rspBO;
        }

        try {
            //生成编码
            reqBO.setInquiryCode(getInquiryCode());
            //校验项目编号，不重复
            DIqrInquiryMatePO dIqrInquiryMatePO1 = dIqrInquiryMateMapper.queryInquiryMateByCode(reqBO.getInquiryCode(), Constants.IS_VALID_Y, "RS1");
            if (null != dIqrInquiryMatePO1) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("项目编号已存在!");
                return rspBO;
            }

            DIqrInquiryMatePO dIqrInquiryMatePO = new DIqrInquiryMatePO();
            //基础信息赋值
            BeanUtils.copyProperties(reqBO, dIqrInquiryMatePO);
            dIqrInquiryMatePO.setInquiryId(getDocId("RISUN01", "2"));
            dIqrInquiryMatePO.setValidStatus(Constants.IS_VALID_Y);
            // Header and every bid section start with the same document status value.
            dIqrInquiryMatePO.setDocStatus(Integer.valueOf("2001"));

            //竞价采购单位信息
            dIqrInquiryMatePO.setPurchaseName(reqBO.getPlanUnitName());
            dIqrInquiryMatePO.setPurchaseIdJson(reqBO.getPlanUnit() + "");
            //组织账号多个
            dIqrInquiryMatePO.setPurchaseAccountsJson(reqBO.getOrgId().toString());
            dIqrInquiryMatePO.setPurchaseAccountsNameJson(reqBO.getOrgName().toString());
            dIqrInquiryMatePO.setPurchaserTele(reqBO.getCellphone());
            //竞价开始、结束时间
            dIqrInquiryMatePO.setLimitQuoteDate(DateUtils.strToDateLong(reqBO.getLimitQuoteDate()));
            dIqrInquiryMatePO.setQuoteEndDate(DateUtils.strToDateLong(reqBO.getQuoteEndDate()));

            dIqrInquiryMatePO.setCreateTime(new Date());
            //保证金
            if (CollectionUtils.isNotEmpty(reqBO.getGoodsDetailList())) {
                // The header margin is taken from the first goods item only, even when several
                // items carry different margins.
                dIqrInquiryMatePO.setMarginAmount(MoneyUtils.BigDecimal2Long(reqBO.getGoodsDetailList().get(0).getMarginAmount()));
            }
            // An intExtProperty of exactly "101" stores isApprove as 0. Any other value, including
            // null, stores 1.
            dIqrInquiryMatePO.setIsApprove("101".equals(reqBO.getIntExtProperty()) ? 0 : 1);

            //竞价单类型给默认值
            dIqrInquiryMatePO.setDocType("23");
            //报价方式默认为 1
            dIqrInquiryMatePO.setQuoteMethod(1);
            if (StringUtils.isNotEmpty(reqBO.getOrgPath())) {
                //采购计划单位的标志 要以  - 开头
                dIqrInquiryMatePO.setOrgPath("-" + reqBO.getOrgPath());
            } else {
                dIqrInquiryMatePO.setOrgPath("-");
            }
            //供货开始截止时间
            dIqrInquiryMatePO.setSupplyTimeStart(DateUtils.strToDateLong(reqBO.getSupplyTimeStart()));
            dIqrInquiryMatePO.setSupplyTimeEnd(DateUtils.strToDateLong(reqBO.getSupplyTimeEnd()));
            //创建询价基础信息
            log.info("=====>>>>>创建竞价项目入参基础信息dIqrInquiryMatePO：{}", dIqrInquiryMatePO.toString());
            // The header is inserted before its children so that its inquiryId already exists when
            // details, sections and attachments point to it.
            dIqrInquiryMateMapper.insertSelective(dIqrInquiryMatePO);
            //创建询价项基础信息
            if (CollectionUtils.isNotEmpty(reqBO.getGoodsDetailList())) {
                for (GoodsDetailBO bmGoodsDetailBO : reqBO.getGoodsDetailList()) {
                    DIqrInquiryDetailPO dIqrInquiryDetailPO = new DIqrInquiryDetailPO();
                    BeanUtils.copyProperties(bmGoodsDetailBO, dIqrInquiryDetailPO);
                    //询价项id生成
                    Long inquiryItemIdTemp = getDocId("RISUN01", "21");
                    dIqrInquiryDetailPO.setInquiryItemId(inquiryItemIdTemp);
                    dIqrInquiryDetailPO.setInquiryId(dIqrInquiryMatePO.getInquiryId());
                    // These values are provisional. When the item has bid sections, goodsNumber
                    // and budgetAmount are overwritten below with the section totals.
                    dIqrInquiryDetailPO.setGoodsNumber(MoneyUtils.BigDecimal2Long(bmGoodsDetailBO.getGoodsNumber()));
                    dIqrInquiryDetailPO.setBudgetPrice(MoneyUtils.BigDecimal2Long(bmGoodsDetailBO.getBudgetPrice()));
                    dIqrInquiryDetailPO.setBudgetAmount(MoneyUtils.BigDecimal2Long(bmGoodsDetailBO.getBudgetAmount()));
                    dIqrInquiryDetailPO.setMinGoodsNumber(MoneyUtils.BigDecimal2Long(bmGoodsDetailBO.getMinGoodsNumber()));
                    dIqrInquiryDetailPO.setValidStatus(Constants.IS_VALID_Y);
                    dIqrInquiryDetailPO.setCreateUserId(reqBO.getCreateUserId());
                    dIqrInquiryDetailPO.setCreateUserName(reqBO.getCreateUserName());
                    dIqrInquiryDetailPO.setCreateTime(new Date());

                    //创建询价标段基础信息
                    if (CollectionUtils.isNotEmpty(bmGoodsDetailBO.getBidsectionInfoBOList())) {
                        List<DIqrInquiryBidsectionPO> bidsectionPOList = new ArrayList<>();
                        // Running totals across this item's sections, kept as BigDecimal until the
                        // final conversion. Example: sections of 3 units at 10.5 and 2 units at 8
                        // give goodsNumberTemp 5 and budgetAmountTemp 31.5 + 16 = 47.5.
                        BigDecimal goodsNumberTemp = new BigDecimal(0);
                        BigDecimal budgetAmountTemp = new BigDecimal(0);
                        for (BidsectionInfoBO bidsectionInfoBO : bmGoodsDetailBO.getBidsectionInfoBOList()
                        ) {
                            DIqrInquiryBidsectionPO bidsectionPO = new DIqrInquiryBidsectionPO();
                            BeanUtils.copyProperties(bidsectionInfoBO, bidsectionPO);
                            //询价标段id生成
                            Long bidsectionIdTemp = getDocId("RISUN01", "211");
                            log.info("bidsectionIdTemp=" + bidsectionIdTemp);
                            // Writes the generated id back into the request object as well as onto
                            // the row, so the caller's section objects now carry their ids.
                            bidsectionInfoBO.setBidsectionId(bidsectionIdTemp);
                            bidsectionPO.setBidsectionId(bidsectionIdTemp);
                            bidsectionPO.setInquiryId(dIqrInquiryMatePO.getInquiryId());
                            bidsectionPO.setInquiryItemId(inquiryItemIdTemp);
                            // Material and unit fields come from the detail row, which already
                            // holds the values copied from the goods item.
                            bidsectionPO.setMaterialId(dIqrInquiryDetailPO.getMaterialId());
                            bidsectionPO.setMaterialName(dIqrInquiryDetailPO.getMaterialName());
                            bidsectionPO.setUnitNameType(dIqrInquiryDetailPO.getUnitNameType());
                            bidsectionPO.setUnitName(dIqrInquiryDetailPO.getUnitName());
                            bidsectionPO.setValidStatus(Constants.IS_VALID_Y);
                            bidsectionPO.setCreateUserId(reqBO.getCreateUserId());
                            bidsectionPO.setCreateUserName(reqBO.getCreateUserName());
                            bidsectionPO.setCreateTime(new Date());
                            bidsectionPO.setBiddingPrice(MoneyUtils.BigDecimal2Long(bidsectionInfoBO.getBiddingPrice()));
                            goodsNumberTemp = goodsNumberTemp.add(bidsectionInfoBO.getBidNumber());
                            bidsectionPO.setBidNumber(MoneyUtils.BigDecimal2Long(bidsectionInfoBO.getBidNumber()));
                            // Each section's amount is its bidding price times its bid number. A
                            // null price or number throws here and rolls back the save.
                            bidsectionPO.setBiddingAmount(MoneyUtils.BigDecimal2Long(bidsectionInfoBO.getBiddingPrice().multiply(bidsectionInfoBO.getBidNumber())));
                            budgetAmountTemp = budgetAmountTemp.add(bidsectionInfoBO.getBiddingPrice().multiply(bidsectionInfoBO.getBidNumber()));
                            bidsectionPO.setDecreasePrice(MoneyUtils.BigDecimal2Long(bidsectionInfoBO.getDecreasePrice()));
                            // Quotation count, registration count and delay time all start at zero
                            // for a new section.
                            bidsectionPO.setQuotationNum(0);
                            bidsectionPO.setRegistNum(0);
                            bidsectionPO.setDelayLengthTime(0);
                            bidsectionPO.setDocStatus(Integer.valueOf("2001"));
                            bidsectionPO.setQuoteEndDate(DateUtils.strToDateLong(reqBO.getQuoteEndDate()));
                            bidsectionPOList.add(bidsectionPO);
                        }
                        // All sections of one item are written in a single batch, after every id
                        // has been generated.
                        dIqrInquiryBidsectionMapper.insertBatch(bidsectionPOList);
                        //提交标段时更新询价项基础信息的数量总和，总价总和
                        dIqrInquiryDetailPO.setGoodsNumber(MoneyUtils.BigDecimal2Long(goodsNumberTemp));
                        dIqrInquiryDetailPO.setBudgetAmount(MoneyUtils.BigDecimal2Long(budgetAmountTemp));
                        //询价项的保证金取该物料的保证金
                        dIqrInquiryDetailPO.setMaterialMarginAmount(MoneyUtils.BigDecimal2Long(bmGoodsDetailBO.getMarginAmount()));
                    }
                    // The detail is inserted after its sections. When an item has no sections, it
                    // keeps the values converted from the request.
                    dIqrInquiryDetailMapper.insertSelective(dIqrInquiryDetailPO);
                }
            }

            //创建询价单附件信息
            if (CollectionUtils.isNotEmpty(reqBO.getAttachmentInfoList())) {
                log.info("reqBO.getInquiryAttachmentInfoList().size=" + reqBO.getAttachmentInfoList().size());
                for (InquiryAttachmentBO attachmentBO : reqBO.getAttachmentInfoList()) {
                    RPlanAttachmentInfoPO rPlanAttachmentInfoPO = new RPlanAttachmentInfoPO();
                    BeanUtils.copyProperties(attachmentBO, rPlanAttachmentInfoPO);
                    // Every attachment gets its own sequence id and is tied to the header through
                    // objectId and OBJECT_TYPE_2.
                    rPlanAttachmentInfoPO.setAttachmentId(getDocId("RISUN01", "99"));
                    rPlanAttachmentInfoPO.setObjectId(dIqrInquiryMatePO.getInquiryId());
                    rPlanAttachmentInfoPO.setCreateUserId(reqBO.getCreateUserId());
                    rPlanAttachmentInfoPO.setCreateUserName(reqBO.getCreateUserName());
                    rPlanAttachmentInfoPO.setCreateTime(new Date());
                    rPlanAttachmentInfoPO.setObjectType(Constants.OBJECT_TYPE_2);
                    rPlanAttachmentInfoPO.setValidFlag(String.valueOf(Constants.IS_VALID_Y));
                    rPlanAttachmentInfoMapper.insertSelective(rPlanAttachmentInfoPO);
                }
            }


            /**
             * 供应商报名信息
             */
            if (Constants.PURCHASE_METHOD_INVITE.equals(reqBO.getPurchaseMethod()) && CollectionUtils.isNotEmpty(reqBO.getInviteSupplierList())) {
                //邀请报价，选择供应商  推送报名信息
                createRegistDoc(reqBO.getInviteSupplierList(), dIqrInquiryMatePO.getInquiryId(), dIqrInquiryMatePO.getPurchaseMethod(), reqBO.getGoodsDetailList().get(0).getMarginAmount());
            }

            //创建询价单操作记录表
            insertOperLog(dIqrInquiryMatePO.getInquiryId(), "竞价单创建", "竞价单创建", reqBO.getCreateUserId(),
                    reqBO.getCreateUserName(), "成功");
            // Response fields are filled only after every insert and remote call has succeeded.
            rspBO.setInquiryId(dIqrInquiryMatePO.getInquiryId());
            rspBO.setInquiryCode(reqBO.getInquiryCode());
            rspBO.setInquiryName(reqBO.getInquiryName());
            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功");
            rspBO.setPurchaseName(reqBO.getPlanUnitName());
        } catch (Exception e) {
            // The specific cause is kept only in the log. The caller always receives the same
            // error code and the message "失败", including when a registration document fails.
            log.error("保存执行单异常", e);
            throw new EnqBusinessException(Constants.RESP_CODE_ERROR, "失败");
        }


        log.info("出参信息：" + "SaveRisunExecOrderReqBO=" + rspBO.toString());
        return rspBO;
    }

    /**
     * 为每个邀请的供应商创建报名单
     *
     * @param inviteSupplierList
     * @param inquiryId
     * @param purchaseMethod
     * @param marginAmount
     */
    private void createRegistDoc(List<InviteSupplierInfoBO> inviteSupplierList, Long inquiryId, Integer purchaseMethod, BigDecimal marginAmount) {
        // One remote call per invited supplier; a response other than "0000" aborts the save.
        for (InviteSupplierInfoBO inviteSupplierInfoBO : inviteSupplierList) {
            // Every request shares the same inquiry id, purchase method and margin. Only the
            // supplier fields differ.
            CreateRisunRegistDocReqBO createRisunRegistDocReqBO = new CreateRisunRegistDocReqBO();
            createRisunRegistDocReqBO.setInquiryId(inquiryId);
            createRisunRegistDocReqBO.setPurchaseMethod(purchaseMethod);
            createRisunRegistDocReqBO.setSupplierId(inviteSupplierInfoBO.getSupplierId());
            createRisunRegistDocReqBO.setSupplierName(inviteSupplierInfoBO.getSupplierName());
            createRisunRegistDocReqBO.setSupplierContactName(inviteSupplierInfoBO.getSupplierContactName());
            createRisunRegistDocReqBO.setSupplierContactTele(inviteSupplierInfoBO.getSupplierContactTele());
            createRisunRegistDocReqBO.setPhoneNumber(inviteSupplierInfoBO.getPhoneNumber());
            createRisunRegistDocReqBO.setCreditNo(inviteSupplierInfoBO.getCreditNo());
            createRisunRegistDocReqBO.setMarginAmount(marginAmount);
            CreateRisunRegistDocRspBO createRisunRegistDocRspBO = createRisunRegistDocService.risunRegistDocCreate(createRisunRegistDocReqBO);
            log.info("保存报名单信息生成返回：" + createRisunRegistDocRspBO);
            // Throwing here is caught by saveRisunExecOrder, which rethrows it and so rolls back
            // the header and its children. Registration documents already created remotely for
            // earlier suppliers are outside this method's control.
            if (!Constants.RESP_CODE_SUCCESS.equals(createRisunRegistDocRspBO.getRespCode())) {
                throw new EnqBusinessException(Constants.RESP_CODE_ERROR, "报名单创建失败");
            }
        }
    }

    //创建询价单操作记录表
    private void insertOperLog(Long docId, String operLink, String behavior, Long operUserId, String operUserName, String remark) {
        CAllOperLogPO cAllOperLogPO = new CAllOperLogPO();
        // The log row id comes from the same sequence type as attachment ids.
        cAllOperLogPO.setHisId(getDocId("RISUN01", "99"));
        cAllOperLogPO.setDocId(docId);
        cAllOperLogPO.setOperLink(operLink);
        cAllOperLogPO.setOperBehavior(behavior);
        cAllOperLogPO.setOperId(operUserId);
        cAllOperLogPO.setOperName(operUserName);
        cAllOperLogPO.setRemark(remark);
        // The operation time is the server time at insert, not the time carried in the request.
        cAllOperLogPO.setOperTime(new Date());
        cAllOperLogMapper.insertSelective(cAllOperLogPO);
    }

    //统一获取ID
    private Long getDocId(String systemId, String type) {
        // Builds a sequence request from a system id and a type string and returns the docId of
        // the remote response. A failing call propagates to the caller and aborts the save.
        SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
        seqEnquiryReqBO.setSystemId(systemId);
        seqEnquiryReqBO.setSeqType(type);
        return seqIdCreateService.getSeqId(seqEnquiryReqBO).getDocId();
    }

    //按年月生成编码，序号回到 0000 时清除其他月份的序列键
    private String getInquiryCode() {
        SimpleDateFormat dateFm = new SimpleDateFormat("yyMM");
        String dateTime = dateFm.format(new Date());
        // One Redis key per year-month, so the counter effectively restarts each month under a new
        // key.
        String key = "InquiryCodes-" + dateTime;
        // The returned sequence is appended to the four-character yyMM prefix. For a prefix P and
        // sequence 0007, the code is P0007.
        String inquiryCodes = redisUtils.SeqGenerator(key, 4);
        if (inquiryCodes.equals("0000")){
            // Pattern lookup over all counter keys. Every key except the current month's is
            // deleted.
            Set<String> keys = redisUtils.getKeys("InquiryCodes-*");

            keys.forEach(s -> {
                if (!s.equals(key)){
                    redisUtils.delete(s);
                }
            });
            // Asks the generator again after cleanup, so an all-zero sequence is never used in a
            // code.
            inquiryCodes = redisUtils.SeqGenerator(key, 4);
        }

        return dateTime+inquiryCodes;
    }
    /**
     * Checks run in a fixed order and stop at the first failure: name, purchase method, start
     * time, end time, business type, goods list, then bid sections. Only the first goods item is
     * required to have bid sections. A successful pass returns a response with no code set, which
     * the caller treats as continue.
     */
    private SaveRisunExecOrderRspBO initParam(SaveRisunExecOrderReqBO reqBO) {
        SaveRisunExecOrderRspBO rspBO = new SaveRisunExecOrderRspBO();

        if (StringUtils.isBlank(reqBO.getInquiryName())) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("竞价单名称不能为空！");
            return rspBO;
        }
        if (reqBO.getPurchaseMethod() == null) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("竞价方式不能为空！");
            return rspBO;
        }

        if (StringUtils.isBlank(reqBO.getLimitQuoteDate())) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("竞价开始时间不可为空！");
            return rspBO;
        }
        if (StringUtils.isBlank(reqBO.getQuoteEndDate())) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("竞价结束时间不可为空！");
            return rspBO;
        }

        if (StringUtils.isBlank(reqBO.getBusiType())) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("业务类型不能为空！");
            return rspBO;
        }
        if (CollectionUtils.isEmpty(reqBO.getGoodsDetailList())) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("竞价物料信息不能为空！");
            return rspBO;
        }
        // Safe to index because the previous check rejected an empty or null goods list.
        if (CollectionUtils.isEmpty(reqBO.getGoodsDetailList().get(0).getBidsectionInfoBOList())) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("竞价标段信息不能为空！");
            return rspBO;
        }

        return rspBO;
    }
}
