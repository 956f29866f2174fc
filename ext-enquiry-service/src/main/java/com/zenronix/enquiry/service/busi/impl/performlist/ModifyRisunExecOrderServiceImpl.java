/*
 * Applies an edit to an existing bidding order in one transactional call: it rewrites the order
 * header, then syncs each material line and its bid sections, then attachments, then
 * invited-supplier registrations, and finally writes an operation log. New bid sections,
 * attachments and log rows take their ids from the remote sequence service through getDocId.
 * Registrations are created or invalidated through two remote services in createRegistDoc. The
 * stored order is read once at the start, and its values are used throughout as the fallback and
 * for the response. Any exception after the initial checks is logged and rethrown as an
 * EnqBusinessException.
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
import com.zenronix.enquiry.api.performlist.bo.ModifyRisunExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.ModifyRisunExecOrderRspBO;
import com.zenronix.enquiry.api.performlist.service.ModifyRisunExecOrderService;
import com.zenronix.enquiry.api.registdoc.bo.CreateRisunRegistDocReqBO;
import com.zenronix.enquiry.api.registdoc.bo.CreateRisunRegistDocRspBO;
import com.zenronix.enquiry.api.registdoc.bo.UpdateRisunRegistDocReqBO;
import com.zenronix.enquiry.api.registdoc.bo.UpdateRisunRegistDocRspBO;
import com.zenronix.enquiry.api.registdoc.service.CreateRisunRegistDocService;
import com.zenronix.enquiry.api.registdoc.service.UpdateRisunRegistDocService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.CAllOperLogMapper;
import com.zenronix.enquiry.dao.DIqrInquiryBidsectionMapper;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.dao.RPlanAttachmentInfoMapper;
import com.zenronix.enquiry.exception.EnqBusinessException;
import com.zenronix.enquiry.po.CAllOperLogPO;
import com.zenronix.enquiry.po.DIqrInquiryBidsectionPO;
import com.zenronix.enquiry.po.DIqrInquiryDetailPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;
import com.zenronix.enquiry.po.RPlanAttachmentInfoPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * 竞价单修改服务
 */
@HSFProvider(serviceInterface = ModifyRisunExecOrderService.class, serviceGroup = "ENQUIRY_GROUP", serviceVersion = "1.0.0")
public class ModifyRisunExecOrderServiceImpl implements ModifyRisunExecOrderService {

    private static final Logger log = LoggerFactory.getLogger(ModifyRisunExecOrderServiceImpl.class);

    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;
    @Autowired
    private DIqrInquiryDetailMapper dIqrInquiryDetailMapper;
    @Autowired
    private RPlanAttachmentInfoMapper rPlanAttachmentInfoMapper;
    /**
     * Remote sequence source called by getDocId; it supplies every new primary key built in this
     * class.
     */
    @HSFConsumer(serviceGroup = "ENQUIRY_GROUP", serviceVersion = "1.0.0")
    SeqIdCreateService seqIdCreateService;
    @Autowired
    DIqrRegistDocMapper dIqrRegistDocMapper;
    /**
     * Remote service that creates a registration record per invited supplier; called only from
     * createRegistDoc for operFlag "1" entries.
     */
    @HSFConsumer(serviceGroup = "ENQUIRY_GROUP", serviceVersion = "1.0.0")
    CreateRisunRegistDocService createRisunRegistDocService;
    /**
     * Remote service used by createRegistDoc to mark an existing registration invalid for operFlag
     * "2" entries.
     */
    @HSFConsumer(serviceGroup = "ENQUIRY_GROUP", serviceVersion = "1.0.0")
    UpdateRisunRegistDocService updateRisunRegistDocService;
    @Autowired
    CAllOperLogMapper cAllOperLogMapper;
    /**
     * Reads bid sections for the ownership check and writes the batched inserts, modifications and
     * removals built per material line.
     */
    @Autowired
    private DIqrInquiryBidsectionMapper dIqrInquiryBidsectionMapper;
    /**
     * rollbackFor = Exception.class makes any exception thrown out of the method roll back the
     * header, detail, bid-section, attachment and log writes done through the local mappers.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ModifyRisunExecOrderRspBO modifyRisunExecOrder(ModifyRisunExecOrderReqBO reqBO) {
        // Logs the whole request before validation, so a null request fails here with a
        // NullPointerException before any response is built.
        log.info("入参数据信息：ModifyRisunExecOrderReqBO="+ reqBO.toString());
        ModifyRisunExecOrderRspBO rspBO = new ModifyRisunExecOrderRspBO();
        // A missing id returns an error response instead of throwing, so this failure and the
        // not-found case below never trigger rollback.
        if (null == reqBO.getInquiryId()){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("竞价单ID不能为空!");
            return rspBO;
        }

        try {
            // The stored, valid order is kept unchanged as inquiryMatePO and used later for
            // purchase-method comparisons, the quote end date fallback and the response fields.
            DIqrInquiryMatePO inquiryMatePO = dIqrInquiryMateMapper.selectValidByInquiryId(reqBO.getInquiryId());
            if (inquiryMatePO == null) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("未找到竞价单信息");
                return rspBO;
            }

            // A fresh PO receives only the request's copied properties plus the conversions below,
            // and is written with a selective update keyed by the copied inquiryId.
            DIqrInquiryMatePO dIqrInquiryMatePO = new DIqrInquiryMatePO();
            BeanUtils.copyProperties(reqBO,dIqrInquiryMatePO);
            // Each date is converted only when the string is non-blank, so a blank string leaves
            // that property as the copy produced rather than parsing it.
            if(StringUtils.isNotBlank(reqBO.getLimitQuoteDate())){
                dIqrInquiryMatePO.setLimitQuoteDate(DateUtils.strToDateLong(reqBO.getLimitQuoteDate()));
            }
            if (StringUtils.isNotBlank(reqBO.getQuoteEndDate())){
                dIqrInquiryMatePO.setQuoteEndDate(DateUtils.strToDateLong(reqBO.getQuoteEndDate()));
            }
            if (StringUtils.isNotBlank(reqBO.getSupplyTimeStart())){
                dIqrInquiryMatePO.setSupplyTimeStart(DateUtils.strToDateLong(reqBO.getSupplyTimeStart()));
            }
            if (StringUtils.isNotBlank(reqBO.getSupplyTimeEnd())){
                dIqrInquiryMatePO.setSupplyTimeEnd(DateUtils.strToDateLong(reqBO.getSupplyTimeEnd()));
            }
            if(null!= reqBO.getMarginAmount()){
                dIqrInquiryMatePO.setMarginAmount(MoneyUtils.BigDecimal2Long(reqBO.getMarginAmount()));
            }

            // When material lines are sent, the first line's margin overrides the header margin
            // set just above; with lines A(margin 500) and B(margin 800) the header gets A's 500.
            if (CollectionUtils.isNotEmpty(reqBO.getGoodsDetailList())) {
                dIqrInquiryMatePO.setMarginAmount(MoneyUtils.BigDecimal2Long(reqBO.getGoodsDetailList().get(0).getMarginAmount()));
            }
            // The request's delay length is stored in the header's delayEachTime property, not a
            // same-named one.
            if (null!= reqBO.getDelayLengthTime()){
                dIqrInquiryMatePO.setDelayEachTime(reqBO.getDelayLengthTime());
            }
            dIqrInquiryMatePO.setModifyUserId(reqBO.getUpdateOperId());
            dIqrInquiryMatePO.setModifyUserName(reqBO.getUpdateOperName());
            if (StringUtils.isNotBlank(reqBO.getPlanUnitName())){
                dIqrInquiryMatePO.setPurchaseName(reqBO.getPlanUnitName());
            }
            // The header is written before any child rows, so a later throw relies on the
            // transaction to undo this update.
            dIqrInquiryMatePO.setModifyTime(new Date());
            dIqrInquiryMateMapper.updateByPrimaryKeySelective(dIqrInquiryMatePO);


            /** 1、同步物料 **/
            if (CollectionUtils.isNotEmpty(reqBO.getGoodsDetailList())) {
                // Existing lines are read once per call and used only as a fallback id source for
                // lines sent without an inquiryItemId.
                List<DIqrInquiryDetailPO> qryInquiryDetailList = dIqrInquiryDetailMapper.selectByInquiryId(reqBO.getInquiryId());


                for (GoodsDetailBO goodsDetailBO : reqBO.getGoodsDetailList()) {

                    // The detail PO is copied from the line before the id fallback, so the
                    // fallback reaches the detail only through the explicit setInquiryItemId near
                    // the end of the loop.
                    DIqrInquiryDetailPO dIqrInquiryDetailUpate = new DIqrInquiryDetailPO();
                    BeanUtils.copyProperties(goodsDetailBO,dIqrInquiryDetailUpate);

                    if (goodsDetailBO.getInquiryItemId() == null) {
                        // A line without an id is pointed at the first existing detail row; if
                        // several lines lack ids, they all update that same row.
                        if(CollectionUtils.isNotEmpty(qryInquiryDetailList))
                            goodsDetailBO.setInquiryItemId(qryInquiryDetailList.get(0).getInquiryItemId());
                    }


                    // Quantity and budget totals are recomputed only when bid sections are sent;
                    // otherwise the detail row is updated with the copied line fields alone.
                    if (CollectionUtils.isNotEmpty(goodsDetailBO.getBidsectionInfoBOList())){
                        List<DIqrInquiryBidsectionPO> bidsectionPOAddList = new ArrayList<>();
                        List<DIqrInquiryBidsectionPO> bidsectionPOModifyList = new ArrayList<>();
                        List<Long> bidsectionIdDelList = new ArrayList<>();

                        // Running totals for this material line. The new and modified sections add
                        // the request's number and price×number. Sections with any other flag add
                        // their stored number and amount. Removed sections add nothing. Example:
                        // an added section 3×10, a modified one 2×5, and an untouched stored one
                        // holding 4 and 20 give a goods number of 9 and a budget of 60.
                        BigDecimal goodsNumberTemp = new BigDecimal(0);
                        BigDecimal budgetAmountTemp = new BigDecimal(0);
                        for (BidsectionInfoBO bidsectionInfoBO:goodsDetailBO.getBidsectionInfoBOList()) {
                            // Flag "1" means a new section. It gets a sequence id of type "211"
                            // and inherits the material and unit fields from the line. It is tied
                            // to the request's inquiry id. Its counters start at zero and its
                            // status is fixed at 2001.
                            if ("1".equals(bidsectionInfoBO.getOperFlag())){
                                DIqrInquiryBidsectionPO bidsectionPO = new DIqrInquiryBidsectionPO();
                                BeanUtils.copyProperties(bidsectionInfoBO,bidsectionPO);
                                Long bidsectionIdTemp = getDocId("RISUN01","211");
                                bidsectionPO.setBidsectionId(bidsectionIdTemp);
                                bidsectionPO.setInquiryId(dIqrInquiryMatePO.getInquiryId());
                                bidsectionPO.setInquiryItemId(goodsDetailBO.getInquiryItemId());
                                bidsectionPO.setMaterialId(goodsDetailBO.getMaterialId());
                                bidsectionPO.setMaterialName(goodsDetailBO.getMaterialName());
                                bidsectionPO.setUnitName(goodsDetailBO.getUnitName());
                                bidsectionPO.setUnitNameType(goodsDetailBO.getUnitNameType());
                                bidsectionPO.setValidStatus(Constants.IS_VALID_Y);
                                bidsectionPO.setCreateUserId(reqBO.getCreateUserId());
                                bidsectionPO.setCreateUserName(reqBO.getCreateUserName());
                                bidsectionPO.setCreateTime(new Date());
                                bidsectionPO.setBiddingPrice(MoneyUtils.BigDecimal2Long(bidsectionInfoBO.getBiddingPrice()));
                                goodsNumberTemp = goodsNumberTemp.add(bidsectionInfoBO.getBidNumber());
                                bidsectionPO.setBidNumber(MoneyUtils.BigDecimal2Long(bidsectionInfoBO.getBidNumber()));
                                // The bidding amount is price×number computed in BigDecimal before
                                // conversion, so the stored amount is not rebuilt from already
                                // converted price and number values.
                                bidsectionPO.setBiddingAmount(MoneyUtils.BigDecimal2Long(bidsectionInfoBO.getBiddingPrice().multiply(bidsectionInfoBO.getBidNumber())));
                                budgetAmountTemp =  budgetAmountTemp.add(bidsectionInfoBO.getBiddingPrice().multiply(bidsectionInfoBO.getBidNumber()));
                                bidsectionPO.setDecreasePrice(MoneyUtils.BigDecimal2Long(bidsectionInfoBO.getDecreasePrice()));
                                bidsectionPO.setQuotationNum(0);
                                bidsectionPO.setRegistNum(0);
                                bidsectionPO.setDelayLengthTime(0);
                                bidsectionPO.setDocStatus(Integer.valueOf("2001"));
                                // A new section takes the request's quote end date when present,
                                // else the stored order's, so it always carries some end date from
                                // one of the two.
                                if (StringUtils.isNotEmpty(reqBO.getQuoteEndDate())){
                                    bidsectionPO.setQuoteEndDate(DateUtils.strToDateLong(reqBO.getQuoteEndDate()));
                                }else{
                                    bidsectionPO.setQuoteEndDate(inquiryMatePO.getQuoteEndDate());
                                }
                                bidsectionPOAddList.add(bidsectionPO);
                            }else {
                                // Every section that is not flagged new is looked up first, and a
                                // section belonging to another order aborts the whole call before
                                // this line's batch writes run.
                                DIqrInquiryBidsectionPO iqrInquiryBidsectionPO = dIqrInquiryBidsectionMapper.selectByPrimaryKey(bidsectionInfoBO.getBidsectionId());
                                if (iqrInquiryBidsectionPO != null && !reqBO.getInquiryId().equals(iqrInquiryBidsectionPO.getInquiryId())) {
                                    throw new EnqBusinessException(Constants.RESP_CODE_ERROR, "标段不属于该竞价单");
                                }
                                // Flag "2" collects the section for removal; the removal is
                                // applied after the loop and its quantities are left out of the
                                // totals.
                                if ("2".equals(bidsectionInfoBO.getOperFlag())){
                                    bidsectionIdDelList.add(bidsectionInfoBO.getBidsectionId());
                                } else if("3".equals(bidsectionInfoBO.getOperFlag())) {
                                    DIqrInquiryBidsectionPO bidsectionPO = new DIqrInquiryBidsectionPO();
                                    BeanUtils.copyProperties(bidsectionInfoBO,bidsectionPO);
                                    goodsNumberTemp = goodsNumberTemp.add(bidsectionInfoBO.getBidNumber());
                                    budgetAmountTemp =  budgetAmountTemp.add(bidsectionInfoBO.getBiddingPrice().multiply(bidsectionInfoBO.getBidNumber()));
                                    bidsectionPO.setBiddingPrice(MoneyUtils.BigDecimal2Long(bidsectionInfoBO.getBiddingPrice()));
                                    bidsectionPO.setBidNumber(MoneyUtils.BigDecimal2Long(bidsectionInfoBO.getBidNumber()));
                                    bidsectionPO.setBiddingAmount(MoneyUtils.BigDecimal2Long(bidsectionInfoBO.getBiddingPrice().multiply(bidsectionInfoBO.getBidNumber())));
                                    bidsectionPO.setDecreasePrice(MoneyUtils.BigDecimal2Long(bidsectionInfoBO.getDecreasePrice()));

                                    // Modifications and new sections record the request's
                                    // create-user fields as the actor, while the header update
                                    // uses the update-operator fields.
                                    bidsectionPO.setModifyUserId(reqBO.getCreateUserId());
                                    bidsectionPO.setModifyUserName(reqBO.getCreateUserName());
                                    bidsectionPO.setModifyTime(new Date());

                                    if (StringUtils.isNotEmpty(reqBO.getQuoteEndDate())){
                                        bidsectionPO.setQuoteEndDate(DateUtils.strToDateLong(reqBO.getQuoteEndDate()));
                                    }
                                    bidsectionPOModifyList.add(bidsectionPO);
                                }else {
                                    // Any other flag counts as unchanged: the stored long values
                                    // are converted back to BigDecimal so they sum with the
                                    // request-side values.
                                    goodsNumberTemp = goodsNumberTemp.add(MoneyUtils.Long2BigDecimal(iqrInquiryBidsectionPO.getBidNumber()));
                                    budgetAmountTemp =  budgetAmountTemp.add(MoneyUtils.Long2BigDecimal(iqrInquiryBidsectionPO.getBiddingAmount()));
                                }
                            }

                        }
                        // The batches run only after every section of this line is processed, so
                        // an ownership failure on a later section prevents all of this line's
                        // section writes.
                        if (CollectionUtils.isNotEmpty(bidsectionPOAddList)) {
                            dIqrInquiryBidsectionMapper.insertBatch(bidsectionPOAddList);
                        }
                        if (CollectionUtils.isNotEmpty(bidsectionPOModifyList)) {
                            dIqrInquiryBidsectionMapper.updateBidsectionByIdList(bidsectionPOModifyList);
                        }
                        if (CollectionUtils.isNotEmpty(bidsectionIdDelList)) {
                            dIqrInquiryBidsectionMapper.updateValidFlagByIds(bidsectionIdDelList);
                        }

                        // The totals are converted to long only once here, after summing in
                        // BigDecimal.
                        dIqrInquiryDetailUpate.setGoodsNumber(MoneyUtils.BigDecimal2Long(goodsNumberTemp));
                        dIqrInquiryDetailUpate.setBudgetAmount(MoneyUtils.BigDecimal2Long(budgetAmountTemp));
                        dIqrInquiryDetailUpate.setMaterialMarginAmount(MoneyUtils.BigDecimal2Long(goodsDetailBO.getMarginAmount()));
                    }


                    dIqrInquiryDetailUpate.setInquiryItemId(goodsDetailBO.getInquiryItemId());
                    // Every sent line ends with one selective detail update, whether or not it had
                    // bid sections.
                    dIqrInquiryDetailMapper.updateByPrimaryKeySelective(dIqrInquiryDetailUpate);
                }
            }


            /** 3、 新增、删除文件 **/
            if(CollectionUtils.isNotEmpty(reqBO.getAttachmentInfoList())){
                // One attachment PO is reused for every added entry; the copy and explicit setters
                // refresh its fields before each insert.
                RPlanAttachmentInfoPO rPlanAttachmentInfoPO = new RPlanAttachmentInfoPO();
                for (InquiryAttachmentBO attachmentBO: reqBO.getAttachmentInfoList()) {
                    if ("1".equals(attachmentBO.getOperFlag())) {
                        BeanUtils.copyProperties(attachmentBO,rPlanAttachmentInfoPO);
                        /** 主键 **/
                        rPlanAttachmentInfoPO.setAttachmentId(getDocId("RISUN01","99"));
                        /** 竞价单Id **/
                        rPlanAttachmentInfoPO.setObjectId(reqBO.getInquiryId());
                        /**创建人Id**/
                        rPlanAttachmentInfoPO.setCreateUserId(reqBO.getUpdateOperId());
                        /** 创建人 **/
                        rPlanAttachmentInfoPO.setCreateUserName(reqBO.getUpdateOperName());
                        /** 创建时间 **/
                        rPlanAttachmentInfoPO.setCreateTime(new Date());
                        /** 附件类型 **/
                        rPlanAttachmentInfoPO.setObjectType(2);
                        /** 有效标志 **/
                        rPlanAttachmentInfoPO.setValidFlag(String.valueOf(Constants.IS_VALID_Y));
                        /** 数据插入 **/
                        rPlanAttachmentInfoMapper.insertSelective(rPlanAttachmentInfoPO);
                    }
                    // Removal uses the attachment's own id, and the entry's inquiry id is not
                    // checked against this order.
                    if ("2".equals(attachmentBO.getOperFlag())) {
                        /** 根据主键删除 **/
                        rPlanAttachmentInfoMapper.deleteByPrimaryKey(attachmentBO.getInquiryAttachmentId());
                    }
                }
            }

            /** 5、邀请供应商新增、删除 ,(公开改邀请、邀请改公开、自主改邀请) **/
            if(CollectionUtils.isNotEmpty(reqBO.getInviteSupplierList())){
                // The first test alone is true whenever the request method is invite, so this runs
                // for any change to invite, including invite to invite. The second test is implied
                // by the first. The stored method, not the requested one, is passed on.
                if(Constants.PURCHASE_METHOD_INVITE.equals(reqBO.getPurchaseMethod()) ||
                        ( Constants.PURCHASE_METHOD_PUB.equals(inquiryMatePO.getPurchaseMethod()) && Constants.PURCHASE_METHOD_INVITE.equals(reqBO.getPurchaseMethod()))){
                    // The margin passed is the header value after conversion, which is the first
                    // material line's margin when lines were sent.
                    createRegistDoc(reqBO.getInviteSupplierList(),reqBO.getInquiryId(),inquiryMatePO.getPurchaseMethod(),MoneyUtils.Long2BigDecimal(dIqrInquiryMatePO.getMarginAmount()));
                }
                // Invite-to-public also goes through createRegistDoc, so its add and remove flags
                // are applied with the stored invite method.
                if(Constants.PURCHASE_METHOD_INVITE.equals(inquiryMatePO.getPurchaseMethod()) && Constants.PURCHASE_METHOD_PUB.equals(reqBO.getPurchaseMethod())){
                    createRegistDoc(reqBO.getInviteSupplierList(),reqBO.getInquiryId(),inquiryMatePO.getPurchaseMethod(),MoneyUtils.Long2BigDecimal(dIqrInquiryMatePO.getMarginAmount()));
                }
            }


            /* 记录操作日志 */
            insertOperLog(reqBO.getInquiryId(),"竞价项目创建","竞价单信息修改",reqBO.getCreateUserId(),
                    reqBO.getCreateUserName(),"成功");

            rspBO.setInquiryId(reqBO.getInquiryId());
            // Code, name and purchase name come from the stored order read at the start, so a
            // changed plan unit name is not shown in this response.
            rspBO.setInquiryCode(inquiryMatePO.getInquiryCode());
            rspBO.setInquiryName(inquiryMatePO.getInquiryName());
            rspBO.setPurchaseName(inquiryMatePO.getPurchaseName());
            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功");
        } catch (Exception e) {
            log.error("竞价单修改异常", e);
            // Business errors keep their message, and anything else is replaced with a generic
            // message. Either way the exception propagates, so the caller gets no error-coded
            // response for these failures.
            if(e instanceof EnqBusinessException){
                throw new EnqBusinessException(Constants.RESP_CODE_ERROR, e.getMessage());
            }else{
                throw new EnqBusinessException(Constants.RESP_CODE_ERROR, "竞价单修改异常");
            }
        }
        // Reached only on success or the two early error returns are excluded, because those
        // return before this log line.
        log.info("出参数据信息：ModifyRisunExecOrderRspBO="+ rspBO.toString());
        return rspBO;
    }

    /**
     * Applies each supplier's flag in list order: "1" registers the supplier for the order with
     * the given method and margin, and "2" invalidates that supplier's existing registration.
     * Other flags are ignored. The first failing response throws, so later suppliers are not
     * processed and the surrounding transaction rolls back.
     */
    private void createRegistDoc(List<InviteSupplierInfoBO> inviteSupplierList,Long inquiryId,Integer purchaseMethod,BigDecimal marginAmount){
        for (InviteSupplierInfoBO inviteSupplierInfoBO: inviteSupplierList) {
            CreateRisunRegistDocReqBO createRisunRegistDocReqBO = new CreateRisunRegistDocReqBO();
            // Entries flagged "1" get a registration request built from the supplier's identity
            // and contact data, with the order-level method and margin.
            if ("1".equals(inviteSupplierInfoBO.getOperFlag())){
                createRisunRegistDocReqBO.setInquiryId(inquiryId);
                /* 供货商Id */
                createRisunRegistDocReqBO.setSupplierId(inviteSupplierInfoBO.getSupplierId());
                /* 供货商名称 */
                createRisunRegistDocReqBO.setSupplierName(inviteSupplierInfoBO.getSupplierName());
                /* 供货商联系人 */
                createRisunRegistDocReqBO.setSupplierContactName(inviteSupplierInfoBO.getSupplierContactName());
                /* 供货商联系电话 */
                createRisunRegistDocReqBO.setSupplierContactTele(inviteSupplierInfoBO.getSupplierContactTele());
                /* 手机号码 */
                createRisunRegistDocReqBO.setPhoneNumber(inviteSupplierInfoBO.getPhoneNumber());
                /* 统一社会信用代码 */
                createRisunRegistDocReqBO.setCreditNo(inviteSupplierInfoBO.getCreditNo());
                /** 采购方式 */
                createRisunRegistDocReqBO.setPurchaseMethod(purchaseMethod);
                createRisunRegistDocReqBO.setMarginAmount(marginAmount);
                CreateRisunRegistDocRspBO createRisunRegistDocRspBO = createRisunRegistDocService.risunRegistDocCreate(createRisunRegistDocReqBO);
                // A null response is not treated as failure here; only a non-null response with a
                // non-success code throws.
                if (null != createRisunRegistDocRspBO && !Constants.RESP_CODE_SUCCESS.equals(createRisunRegistDocRspBO.getRespCode())) {
                    throw new EnqBusinessException(Constants.RESP_CODE_ERROR, createRisunRegistDocRspBO.getRespDesc());
                }
                log.info("竞价单修改，保存报名单信息返回："+ createRisunRegistDocRspBO);
            }
            if ("2".equals(inviteSupplierInfoBO.getOperFlag())){
                /** 根据竞价单ID,供货商ID 找到报名单信息 **/
                DIqrRegistDocPO dIqrRegistDocPO = dIqrRegistDocMapper.selectRegistDocByInquiryIdSupId(inquiryId, inviteSupplierInfoBO.getSupplierId());
                UpdateRisunRegistDocReqBO updateRisunRegistDocReqBO = new UpdateRisunRegistDocReqBO();
                /* 报名单Id */
                updateRisunRegistDocReqBO.setRegistId(dIqrRegistDocPO.getRegistId());
                /** 置为无效 **/
                updateRisunRegistDocReqBO.setValidStatus(Constants.IS_VALID_N);
                UpdateRisunRegistDocRspBO updateRisunRegistDocRspBO = updateRisunRegistDocService.risunRegistDocUpdate(updateRisunRegistDocReqBO);
                // The same rule as for creation applies: a null response passes, and a non-success
                // code throws with the remote description.
                if (null != updateRisunRegistDocRspBO && !Constants.RESP_CODE_SUCCESS.equals(updateRisunRegistDocRspBO.getRespCode())) {
                    throw new EnqBusinessException(Constants.RESP_CODE_ERROR, updateRisunRegistDocRspBO.getRespDesc());
                }
                log.info("竞价单修改,修改报名单信息返回："+ updateRisunRegistDocRspBO);
            }
        }
    }

    /**
     * 记录操作日志
     */
    private void insertOperLog(Long docId,String operLink,String behavior,Long operUserId,String operUserName,
                               String remark){

        // Each log row gets its own sequence id of type "99" and the current time, and the
        // remaining fields come straight from the arguments.
        CAllOperLogPO cAllOperLogPO = new CAllOperLogPO();
        cAllOperLogPO.setHisId(getDocId("RISUN01","99"));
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
     * 获取编码服务
     */
    private Long getDocId(String systemId,String type){
        // The system id and sequence type select which id sequence the remote service draws from;
        // callers here pass "RISUN01" with type "211" for bid sections and "99" for attachments
        // and logs.
        SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
        seqEnquiryReqBO.setSystemId(systemId);
        seqEnquiryReqBO.setSeqType(type);
        // The id is taken directly from the remote response, without checking its response code.
        return seqIdCreateService.getSeqId(seqEnquiryReqBO).getDocId();
    }
}
