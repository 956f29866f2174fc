/*
 * Exposes a batch job as an HSF service that settles bidsections in status 2006 by moving their
 * quotations to new statuses and writing decoded amounts back to them, then settles the parent
 * inquiries. The first loop handles one bidsection at a time. It sets the bidsection to 2007 if it
 * has quotations in 40014, else to 2011. It moves quotations in 40011–40013 to 40016 and replaces
 * each non-empty encoded amount with its decoded value. flowMarkMap records each inquiry the loop
 * touched. The second phase reads it only after the loop ends, re-reads those inquiries'
 * bidsections and may update the inquiry, its registration documents and their margin pay status.
 */
package com.zenronix.enquiry.service.busi.impl.quoteFinish;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.enquiry.api.quoteFinish.bo.RecoveryRisunQuoteReqBO;
import com.zenronix.enquiry.api.quoteFinish.bo.RecoveryRisunQuoteRspBO;
import com.zenronix.enquiry.api.quoteFinish.service.RecoveryRisunQuoteService;
import com.zenronix.enquiry.api.registdoc.bo.UpMarginPayStatusReqBO;
import com.zenronix.enquiry.api.registdoc.service.UpMarginPayStatusService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryBidsectionMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationItemMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.po.DIqrInquiryBidsectionPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrQuotationItemPO;
import com.zenronix.enquiry.po.DIqrQuotationPO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;
import com.zenronix.enquiry.util.QuoteUtil;
import com.zenronix.enquiry.vo.QuotationInfoVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Registered as an HSF provider in the same service group and version that the margin pay consumer
 * below uses.
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP", serviceInterface = RecoveryRisunQuoteService.class)
public class RecoveryRisunQuoteServiceImpl implements RecoveryRisunQuoteService {
    private static final Logger log = LoggerFactory.getLogger(RecoveryRisunQuoteServiceImpl.class);
    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;
    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;
    @Autowired
    private DIqrQuotationItemMapper dIqrQuotationItemMapper;
    @Autowired
    private DIqrRegistDocMapper dIqrRegistDocMapper;
    @Autowired
    private DIqrInquiryBidsectionMapper dIqrInquiryBidsectionMapper;
    /**
     * Remote service, called only when an inquiry's registration status is being set to 3007.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP")
    UpMarginPayStatusService upMarginPayStatusService;

    @Override
    public RecoveryRisunQuoteRspBO recoveryRisunQuote(RecoveryRisunQuoteReqBO reqBO) {
        RecoveryRisunQuoteRspBO rspBO = new RecoveryRisunQuoteRspBO();
        // 找到所有状态为已审批流标的包段集合
        List<DIqrInquiryBidsectionPO> bidsectionPOList = dIqrInquiryBidsectionMapper.queryEndBidsectionList(Integer.parseInt("2006"), new Date());
        if (!CollectionUtils.isEmpty(bidsectionPOList)) {
            // Maps an inquiry id to 0 when its latest processed bidsection was recovered, or to a
            // running count of failed ones. For bidsections A failed, B failed, C recovered of one
            // inquiry, the value goes 1, 2, 0. Only the keys drive the second phase; the values
            // are just logged.
            Map<Long,Integer> flowMarkMap=new HashMap<>();
            for (DIqrInquiryBidsectionPO bidsectionPO : bidsectionPOList) {
                Set<Long> supplierIdList = new HashSet<>();
                // 包段下的流标询价单id
                List<DIqrQuotationPO> quotationPOS = dIqrQuotationMapper.selectByBidsectionIdDocStatus(bidsectionPO.getBidsectionId(), "40014");
                if(!CollectionUtils.isEmpty(quotationPOS)){
                    // All matched quotations get 40015/41014 in one batched update keyed by their
                    // ids.
                    QuotationInfoVO vo = new QuotationInfoVO();
                    vo.setDocStatus(Integer.valueOf("40015"));
                    vo.setNodeStatus(Integer.valueOf("41014"));
                    List<Long> quotationIds = new ArrayList<>();
                    for (DIqrQuotationPO quotationPO : quotationPOS) {
                        quotationIds.add(quotationPO.getQuotationId());
                        supplierIdList.add(quotationPO.getSupplierId());
                    }
                    vo.setQuotationIds(quotationIds);
                    dIqrQuotationMapper.updateByQuotationIds(vo);
                    // The bidsection goes to 2007 only when at least one 40014 quotation was
                    // found.
                    DIqrInquiryBidsectionPO bidsectionUpdatePO = new DIqrInquiryBidsectionPO();
                    bidsectionUpdatePO.setBidsectionId(bidsectionPO.getBidsectionId());
                    bidsectionUpdatePO.setDocStatus(Integer.valueOf("2007"));
                    dIqrInquiryBidsectionMapper.updateByPrimaryKeySelective(bidsectionUpdatePO);
                    //标识这笔询价单下面的有包段可以重新报价
                    flowMarkMap.put(bidsectionPO.getInquiryId(),0);
                }else{
                    // Count of bidsections of this inquiry that ended with nothing to recover in
                    // this run, kept for the log only. It starts at 1 for the first one and adds 1
                    // to any earlier value, including a 0 left by a recovered bidsection.
                    int cntTemp=0;
                    // With no 40014 quotation, the bidsection is set to 2011, the status the
                    // second phase counts as failed.
                    DIqrInquiryBidsectionPO bidsectionUpdatePO = new DIqrInquiryBidsectionPO();
                    bidsectionUpdatePO.setBidsectionId(bidsectionPO.getBidsectionId());
                    bidsectionUpdatePO.setDocStatus(Integer.valueOf("2011"));
                    dIqrInquiryBidsectionMapper.updateByPrimaryKeySelective(bidsectionUpdatePO);
                    if(flowMarkMap==null || flowMarkMap.isEmpty() || !flowMarkMap.containsKey(bidsectionPO.getInquiryId())){
                        cntTemp=1;
                    }else{
                        cntTemp= flowMarkMap.get(bidsectionPO.getInquiryId())+1;
                    }
                    log.info("recoveryRisunQuote::流标处理::bidsectionPO.getInquiryId()="+bidsectionPO.getInquiryId()+",cntTemp="+cntTemp);
                    flowMarkMap.put(bidsectionPO.getInquiryId(),cntTemp);
                }
                // This runs for every bidsection, in either branch above, and the update sets only
                // the doc status (40016), not a node status.
                List<Integer> statusList = Arrays.asList(Integer.valueOf("40011"), Integer.valueOf("40012"), Integer.valueOf("40013"));
                // 判断所有不在可报价范围的报价单
                List<DIqrQuotationPO> quoteList = dIqrQuotationMapper.selectByBidsectionIdDocStatusList(bidsectionPO.getBidsectionId(), statusList);

                if(!CollectionUtils.isEmpty(quoteList)){
                    QuotationInfoVO vo = new QuotationInfoVO();
                    vo.setDocStatus(Integer.parseInt("40016"));
                    List<Long> quotationIds = new ArrayList<>();
                    for (DIqrQuotationPO quotationPO : quoteList) {
                        quotationIds.add(quotationPO.getQuotationId());
                        supplierIdList.add(quotationPO.getSupplierId());
                    }
                    vo.setQuotationIds(quotationIds);
                    dIqrQuotationMapper.updateByQuotationIds(vo);
                }
                // 解密包段下报价单及报价明细的加密金额
                List<DIqrQuotationPO> allQuotationList = dIqrQuotationMapper.selectByBidsectionId(bidsectionPO.getBidsectionId());
                List<DIqrQuotationPO> updateQuotationList = new ArrayList<>();
                List<DIqrQuotationItemPO> updateQuotationItemList = new ArrayList<>();
                if (allQuotationList != null && allQuotationList.size() >= 0) {
                    for (DIqrQuotationPO dIqrQuotationPO : allQuotationList) {
                        // Only quotations that still hold an encoded amount are collected.
                        // amountSec is written back as "", so a later run skips quotations already
                        // decoded.
                        if (StringUtils.isNotEmpty(dIqrQuotationPO.getAmountSec())) {
                            // The quotation id, as a string, is the second argument to the decode.
                            Long amount = QuoteUtil.decode(dIqrQuotationPO.getAmountSec(), dIqrQuotationPO.getQuotationId().toString());
                            DIqrQuotationPO updateQuotationPO = new DIqrQuotationPO();
                            updateQuotationPO.setQuotationId(dIqrQuotationPO.getQuotationId());
                            updateQuotationPO.setAmountSec("");
                            updateQuotationPO.setAmount(amount);
                            updateQuotationList.add(updateQuotationPO);
                        }
                    }
                }
        // Items are decoded with their parent quotation's id, not their own item id.
        List<DIqrQuotationItemPO> allQuotationItemList = dIqrQuotationItemMapper.selectByBidsectionId(bidsectionPO.getBidsectionId());
        if (allQuotationItemList != null && allQuotationItemList.size() >= 0) {
            for (DIqrQuotationItemPO dIqrQuotationItemPO : allQuotationItemList) {
                // An item is collected if either encoded field is non-empty. Each field is decoded
                // and cleared on its own, so an item with only quoteAmountSec gets no quotePrice
                // set.
                if (StringUtils.isNotEmpty(dIqrQuotationItemPO.getQuotePriceSec()) || StringUtils.isNotEmpty(dIqrQuotationItemPO.getQuoteAmountSec())) {
                    DIqrQuotationItemPO updateQuotationItemPO = new DIqrQuotationItemPO();
                    updateQuotationItemPO.setQuotationItemId(dIqrQuotationItemPO.getQuotationItemId());
                    if(StringUtils.isNotEmpty(dIqrQuotationItemPO.getQuoteAmountSec())){
                        Long quoteAmount=QuoteUtil.decode(dIqrQuotationItemPO.getQuoteAmountSec(),dIqrQuotationItemPO.getQuotationId().toString());
                        updateQuotationItemPO.setQuoteAmountSec("");
                        updateQuotationItemPO.setQuoteAmount(quoteAmount);
                    }
                    if(StringUtils.isNotEmpty(dIqrQuotationItemPO.getQuotePriceSec())){
                        Long quotePrice=QuoteUtil.decode(dIqrQuotationItemPO.getQuotePriceSec(),dIqrQuotationItemPO.getQuotationId().toString());
                        updateQuotationItemPO.setQuotePriceSec("");
                        updateQuotationItemPO.setQuotePrice(quotePrice);
                    }
                    updateQuotationItemList.add(updateQuotationItemPO);
                }
            }
        }
        // The collected changes are written in at most two batch calls per bidsection, skipped
        // when nothing was collected.
        if (!CollectionUtils.isEmpty(updateQuotationList)) {
            dIqrQuotationMapper.updatePriceByIdList(updateQuotationList);
        }if (!CollectionUtils.isEmpty(updateQuotationItemList)) {
            dIqrQuotationItemMapper.updatePriceByIdList(updateQuotationItemList);
        }
            }
            // This runs after every bidsection has been processed, so the bidsections read below
            // already carry the statuses this batch gave them.
            if(flowMarkMap!=null && !flowMarkMap.isEmpty()){
                for(Long mapKey:flowMarkMap.keySet()){
                    log.info("recoveryRisunQuote::flowMarkMap!=null::getInquiryId()="+mapKey);
                    // Reads all bidsections of the inquiry, including ones outside this batch.
                    List<DIqrInquiryBidsectionPO> allBidsectionPOList = dIqrInquiryBidsectionMapper.selectByInquiryId(mapKey);
                    //如果这个询单下的包段都流标了，把询单状态重置为资格核验审批不通过
                    log.info("recoveryRisunQuote::flowMarkMap!=null::flowMarkMap.get(mapKey)="+flowMarkMap.get(mapKey));
                    log.info("recoveryRisunQuote::flowMarkMap!=null::allBidsectionPOList.size()="+allBidsectionPOList.size());
                    if(!CollectionUtils.isEmpty(allBidsectionPOList)){
                        // These stay empty, and nothing is written, unless one of the two branches
                        // below sets updateFlag.
                        String mateStatusTemp="";
                        String mateNodeStatusTemp="";
                        String registStatusTemp="";
                        boolean updateFlag=false;
                        // Whether every bidsection of this inquiry is now in the failed status
                        // (2011), whichever run failed it. Example: an inquiry has 3 bidsections
                        // and all 3 are failed, so this holds. A recovered bidsection is not in
                        // 2011, so it does not hold.
                        if(allBidsectionPOList.stream().allMatch(allBidsectionPO -> Integer.valueOf("2011").equals(allBidsectionPO.getDocStatus()))){
                            log.info("recoveryRisunQuote::allBidsectionPOList all 2011");
                            updateFlag=true;
                            mateStatusTemp= "2011";
                            mateNodeStatusTemp="2105";
                            registStatusTemp="3007";
                        }else{
                            log.info("recoveryRisunQuote::allBidsectionPOList not all 2011");
                            //判断是否还有未失败的包段(未进行的和进行中的)
                            List<DIqrInquiryBidsectionPO> noEndBidsectionList = dIqrInquiryBidsectionMapper.queryNoEndBidsectionList(mapKey,new Date());
                            if(CollectionUtils.isEmpty(noEndBidsectionList)){
                                //没有的话，更新询单状态
                                updateFlag=true;
                                //资格审核通过
                                mateStatusTemp= "2007";
                                mateNodeStatusTemp="2107";
                                registStatusTemp="3004";
                            }
                        }
                        log.info("recoveryRisunQuote::updateFlag="+updateFlag);
                        if(updateFlag){
                            // If the inquiry has no registration documents, its own status is not
                            // updated either, because the update sits inside this check.
                            List<DIqrRegistDocPO> dIqrRegistDocList = dIqrRegistDocMapper.selectRegistDocByInquiryId(mapKey);
                            if (CollectionUtils.isNotEmpty(dIqrRegistDocList)) {
                                // The set drops a supplier that appears on more than one
                                // registration document, so each supplier is passed once.
                                Set<Long> supplierIdList = new HashSet<>();
                                for (DIqrRegistDocPO dIqrRegistDocPO : dIqrRegistDocList) {
                                    supplierIdList.add(dIqrRegistDocPO.getSupplierId());
                                    // The margin pay status changes only when the inquiry becomes
                                    // fully failed (3007) and the document's pay status is "2". It
                                    // makes one remote call per such document, with payFlag "3".
                                    if("3007".equals(registStatusTemp)){
                                        if ("2".equals(dIqrRegistDocPO.getPayStatus())) {
                                            UpMarginPayStatusReqBO upMarginPayStatusReqBO = new UpMarginPayStatusReqBO();
                                            upMarginPayStatusReqBO.setRegistId(dIqrRegistDocPO.getRegistId());
                                            upMarginPayStatusReqBO.setSupplierId(dIqrRegistDocPO.getSupplierId());
                                            upMarginPayStatusReqBO.setPayFlag("3");
                                            upMarginPayStatusService.upMarginPayStatus(upMarginPayStatusReqBO);
                                        }
                                    }
                                }
                                // Selective update keyed by inquiry id that sets only the doc
                                // status and node status chosen above.
                                DIqrInquiryMatePO dIqrInquiryMateUpdate = new DIqrInquiryMatePO();
                                dIqrInquiryMateUpdate.setDocStatus(Integer.valueOf(mateStatusTemp));
                                dIqrInquiryMateUpdate.setNodeStatus(Integer.valueOf(mateNodeStatusTemp));
                                dIqrInquiryMateUpdate.setInquiryId(mapKey);
                                dIqrInquiryMateMapper.updateByPrimaryKeySelective(dIqrInquiryMateUpdate);
                                if(!CollectionUtils.isEmpty(supplierIdList)){
                                    this.updateStatus(supplierIdList, mapKey, registStatusTemp);
                                }
                            }
                        }
                    }
            }
            }
        }
        // Success is reported even when no bidsection matched and nothing was changed.
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Converts the supplier set to a list and parses registStatus, so the status must be a numeric
     * string. The callers pass "3007" or "3004".
     */
    private void updateStatus(Set<Long> supplierIdList, Long inquiryId, String registStatus) {
        log.info("入参" + inquiryId + "供应商：" + supplierIdList);
        dIqrRegistDocMapper.updateStatusByInquiryIdAndSupplierList(new ArrayList<>(supplierIdList), inquiryId, Integer.valueOf(registStatus));
    }
}
