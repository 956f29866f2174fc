/*
 * Confirms the bidding result of an inquiry in one transaction. For each bid section it picks the
 * valid quotation with the lowest amount as the winner, marks the other quotations lost and the
 * winner won, and gathers the winner's details into a list for a contract-center record. It then
 * moves the execution order to a status chosen by the purchase method. For the invite method it
 * also flags paid registration margins and texts the registered suppliers on a separate thread.
 * Finally it sends inquiry, purchaser and bid-section data to the contract-center ability service,
 * and a non-success reply fails the call so the transaction rolls back.
 */
package com.zenronix.enquiry.service.busi.impl.quote;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.performlist.bo.ExecOrderStatusReqBO;
import com.zenronix.enquiry.api.performlist.service.UpExecOrderStatusService;
import com.zenronix.enquiry.api.quote.bo.ConfirmBiddingResultsReqBO;
import com.zenronix.enquiry.api.quote.bo.ConfirmBiddingResultsRspBO;
import com.zenronix.enquiry.api.quote.service.ConfirmBiddingResultsService;
import com.zenronix.enquiry.api.registdoc.bo.UpMarginPayStatusReqBO;
import com.zenronix.enquiry.api.registdoc.service.UpMarginPayStatusService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryBidsectionMapper;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.dao.DIqrRegistDetailMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.exception.EnqBusinessException;
import com.zenronix.enquiry.po.DIqrInquiryBidsectionPO;
import com.zenronix.enquiry.po.DIqrInquiryDetailPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrQuotationPO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;
import com.zenronix.enquiry.util.QuoteUtil;
import com.zenronix.enquiry.util.SendMsgUtil;
import com.zenronix.uconc.ext.ability.center.bo.UcnocAddWaitInfoBO;
import com.zenronix.uconc.ext.ability.center.bo.UcnocAddWaitInfoReqBO;
import com.zenronix.uconc.ext.ability.center.bo.UcnocAddWaitInfoRspBO;
import com.zenronix.uconc.ext.ability.center.bo.UcnocAddWaitItemInfoBO;
import com.zenronix.uconc.ext.ability.center.bo.UcnocBidInfoListInfoBO;
import com.zenronix.uconc.ext.ability.center.service.UcnocAddWaitInfoAbilityService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;

/**
 * Published as the HSF provider of ConfirmBiddingResultsService, version 1.0.0 in ENQUIRY_GROUP,
 * so callers reach confirmBiddingResults through that interface.
 */
@HSFProvider(serviceVersion ="1.0.0",serviceGroup ="ENQUIRY_GROUP",serviceInterface = ConfirmBiddingResultsService.class)
public class ConfirmBiddingResultsServiceImpl implements ConfirmBiddingResultsService {
    private static final Logger log = LoggerFactory.getLogger(ConfirmBiddingResultsServiceImpl.class);

    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;

    @Autowired
    private UpExecOrderStatusService upExecOrderStatusService;
    @Autowired
    private DIqrInquiryBidsectionMapper dIqrInquiryBidsectionMapper;

    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;

    @Autowired
    DIqrRegistDocMapper dIqrRegistDocMapper;

    /**
     * Remote consumer used only for invite-method inquiries, to change the pay flag of each paid
     * registration.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP")
    UpMarginPayStatusService upMarginPayStatusService;

    /**
     * Remote consumer that receives the assembled record at the end; a non-success reply from it
     * fails the whole confirmation.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_EXT_GROUP_TEST")
    UcnocAddWaitInfoAbilityService ucnocAddWaitInfoAbilityService;
    @Autowired
    DIqrRegistDetailMapper dIqrRegistDetailMapper;

    @Autowired
    private DIqrInquiryDetailMapper dIqrInquiryDetailMapper;

    /**
     * Message-center address from the msg.center.url property, handed to SendMsgUtil with each
     * supplier notification.
     */
    @Value("${msg.center.url}")
    private String msgUrl;

    /**
     * Runs in one transaction that rolls back on any exception. That includes the
     * EnqBusinessException thrown for a failed amount conversion or a non-success contract-center
     * reply. The request supplies the inquiry id and the operator's user id, name, org id and org
     * name, which flow into the execution-order update and the contract-center record.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ConfirmBiddingResultsRspBO confirmBiddingResults(ConfirmBiddingResultsReqBO confirmBiddingResultsReqBO) throws ZTBusinessException {
        ConfirmBiddingResultsRspBO rspBO = new ConfirmBiddingResultsRspBO();
        // Holds one entry per bid section whose winning quotation is found; it is attached to the
        // record only if non-empty.
        List<UcnocBidInfoListInfoBO> bidInfoList = new ArrayList<>();

        // With no bid sections the whole winner-selection block is skipped. The status update, the
        // notification and the contract-center call still run, with an empty bid list.
        List<DIqrInquiryBidsectionPO> bidsectionPOList = dIqrInquiryBidsectionMapper.selectByInquiryId(confirmBiddingResultsReqBO.getInquiryId());
        if(CollectionUtils.isNotEmpty(bidsectionPOList)){
            List<DIqrInquiryDetailPO> iqrDetailList = dIqrInquiryDetailMapper.selectByInquiryId(confirmBiddingResultsReqBO.getInquiryId());
            // Only the first inquiry detail is used; its material class decides the contract main
            // code for every section below.
            DIqrInquiryDetailPO iqrDetailPO = iqrDetailList.get(0);
            for(DIqrInquiryBidsectionPO bidsectionPO : bidsectionPOList){
                //更新物料所有供应商都为落标状态(默认是落标)
                DIqrQuotationPO qryInquiryQuotationPO = new DIqrQuotationPO();
                // Candidates are this inquiry's quotations for the current section that have the
                // given history flag, the valid status and one of the two document statuses listed
                // here.
                List<Integer> docStatusList = new ArrayList<>();
                docStatusList.add(Integer.valueOf("40014"));
                docStatusList.add(Integer.valueOf("40015"));
                qryInquiryQuotationPO.setInquiryId(confirmBiddingResultsReqBO.getInquiryId());
                qryInquiryQuotationPO.setHisStatus("1");
                qryInquiryQuotationPO.setValidStatus(Constants.IS_VALID_Y);
                qryInquiryQuotationPO.setDocStatusList(docStatusList);
                qryInquiryQuotationPO.setBidsectionId(bidsectionPO.getBidsectionId());
                List<DIqrQuotationPO> inquiryQuotationPOs = dIqrQuotationMapper.selectQuotationByPrimary(qryInquiryQuotationPO);
                // Stays null when the section has no candidate quotations.
                Long mostQuotationId = null;
                if(inquiryQuotationPOs!=null && inquiryQuotationPOs.size()>0){
                    //供应商最初的报价金额
                    Long quoteAmount = inquiryQuotationPOs.get(0).getAmount();
                    // When the secondary amount string is present it replaces the plain amount,
                    // decoded by QuoteUtil.decode with the quotation id as second argument. The
                    // same rule is used inside the loop and for the winner's total further down.
                    if (StringUtils.isNotEmpty(inquiryQuotationPOs.get(0).getAmountSec())){
                        quoteAmount = QuoteUtil.decode(inquiryQuotationPOs.get(0).getAmountSec(), inquiryQuotationPOs.get(0).getQuotationId().toString());
                    }
                    mostQuotationId = inquiryQuotationPOs.get(0).getQuotationId();

                    //循环比较，取最低报价
                    for(DIqrQuotationPO dIqrQuotationPO : inquiryQuotationPOs){
                        Long amount = dIqrQuotationPO.getAmount();
                        if (StringUtils.isNotEmpty(dIqrQuotationPO.getAmountSec())){
                            amount = QuoteUtil.decode(dIqrQuotationPO.getAmountSec(), dIqrQuotationPO.getQuotationId().toString());
                        }
                        if(quoteAmount > amount){
                            mostQuotationId = dIqrQuotationPO.getQuotationId();
                            quoteAmount = amount;
                        }
                    }
                }

                // The same PO is reused, and the second update only adds the winner's id and the
                // won result. It must stay after the blanket update, or the blanket update would
                // overwrite the winner as lost.
                DIqrQuotationPO updateStatusPO = new DIqrQuotationPO();//先都更新为落标
                updateStatusPO.setReviewResult(Constants.REVIEW_RESULT_2);
                updateStatusPO.setInquiryId(confirmBiddingResultsReqBO.getInquiryId());
                updateStatusPO.setBidsectionId(bidsectionPO.getBidsectionId());
                dIqrQuotationMapper.updateStatusByInquiryId(updateStatusPO);
                updateStatusPO.setReviewResult(Constants.REVIEW_RESULT_1);//将中标的更新
                updateStatusPO.setQuotationId(mostQuotationId);
                dIqrQuotationMapper.updateStatusByInquiryId(updateStatusPO);

                // Only a section whose winner loads here gets a contract-center entry.
                DIqrQuotationPO mostQuotationPO = dIqrQuotationMapper.selectByPrimaryKey(mostQuotationId);
                if(mostQuotationPO != null){
                    UcnocBidInfoListInfoBO ucnocBidInfoListInfoBO = new UcnocBidInfoListInfoBO();
                    ucnocBidInfoListInfoBO.setBidSectionId(bidsectionPO.getBidsectionId() + "");
                    ucnocBidInfoListInfoBO.setBidSectionName(bidsectionPO.getBidsectionName());
                    ucnocBidInfoListInfoBO.setSupplierId(mostQuotationPO.getSupplierId());
                    ucnocBidInfoListInfoBO.setSupplierName(mostQuotationPO.getSupplierName());
                    ucnocBidInfoListInfoBO.setSupplierContactName(mostQuotationPO.getSupplierContactName());
                    ucnocBidInfoListInfoBO.setSupplierContactPhone(mostQuotationPO.getSupplierContactTele());

                    // A five-character class id starting with 1 or 2 maps to that digit. Any other
                    // length, any other leading character, or an empty id maps to 3. For example
                    // 21003 gives 2, while 2100 gives 3.
                    String contractMainCode = "";
                    //1-A类物品 2-B类物品 3-C类物品
                    if(StringUtils.isNotEmpty(iqrDetailPO.getMaterialClassId())){
                        if(iqrDetailPO.getMaterialClassId().length() ==5  && "1".equals(iqrDetailPO.getMaterialClassId().substring(0,1))){
                            contractMainCode = "1";
                        }
                        else if(iqrDetailPO.getMaterialClassId().length() ==5 && "2".equals(iqrDetailPO.getMaterialClassId().substring(0,1))){
                            contractMainCode = "2";
                        }
                        else{
                            contractMainCode = "3";
                        }
                    }
                    else{
                        contractMainCode = "3";
                    }
                    ucnocBidInfoListInfoBO.setContractMainCode(contractMainCode);
                    List<UcnocAddWaitItemInfoBO> itemList = new ArrayList<>();
                    UcnocAddWaitItemInfoBO ucnocAddWaitItemInfoBO = new UcnocAddWaitItemInfoBO();
                    // Material id is set only when non-empty, while material code always takes the
                    // same value, empty or not.
                    if(StringUtils.isNotEmpty(bidsectionPO.getMaterialId())){
                        ucnocAddWaitItemInfoBO.setMaterialId(bidsectionPO.getMaterialId());
                    }
                    ucnocAddWaitItemInfoBO.setMaterialCode(bidsectionPO.getMaterialId());
                    ucnocAddWaitItemInfoBO.setMaterialName(bidsectionPO.getMaterialName());
                    ucnocAddWaitItemInfoBO.setMeasureId(bidsectionPO.getUnitNameType());
                    ucnocAddWaitItemInfoBO.setUnitName(bidsectionPO.getUnitName());
                    try {
                        // Any failure in this block is logged and rethrown as the
                        // amount-conversion business error, which rolls back the transaction. A
                        // zero bid number is one such failure, since it makes the division throw.
                        BigDecimal numberTemp = MoneyUtils.Long2BigDecimal(bidsectionPO.getBidNumber());
                        ucnocAddWaitItemInfoBO.setBuyCount(numberTemp);
                        Long amount = mostQuotationPO.getAmount();
                        if (StringUtils.isNotEmpty(mostQuotationPO.getAmountSec())){
                            amount = QuoteUtil.decode(mostQuotationPO.getAmountSec(), mostQuotationPO.getQuotationId().toString());
                        }
                        BigDecimal amountTemp = MoneyUtils.Long2BigDecimal(amount);
                        // Unit price is the total divided by the quantity. The division keeps the
                        // dividend's scale with half-up rounding, and the result is then fixed to
                        // two decimals. A total of 10.00 over a quantity of 3 gives 3.33.
                        BigDecimal eachAmount = amountTemp.divide(numberTemp,RoundingMode.HALF_UP).setScale(2,RoundingMode.HALF_UP);

                        log.info("ConfirmBiddingResultsService::eachAmount="+eachAmount);
                        ucnocAddWaitItemInfoBO.setUnitPrice(MoneyUtils.BigDecimal2Long(eachAmount));
                        // The total stays the winner's full quote rather than unit price times
                        // quantity, so the two can differ by rounding.
                        ucnocAddWaitItemInfoBO.setTotalAmount(amount);
                        log.info("ConfirmBiddingResultsService::amount="+amount);
                    } catch (Exception e) {
                        log.error("金额转换异常::"+e);
                        throw new EnqBusinessException(Constants.RESP_CODE_ERROR,"金额转换异常");
                    }

                    itemList.add(ucnocAddWaitItemInfoBO);
                    ucnocBidInfoListInfoBO.setItemList(itemList);
                    bidInfoList.add(ucnocBidInfoListInfoBO);
                }
            }
        }

        //更新执行单状态
        DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectValidByInquiryId(confirmBiddingResultsReqBO.getInquiryId());

        ExecOrderStatusReqBO execOrderStatusReqBO = new ExecOrderStatusReqBO();
        execOrderStatusReqBO.setInquiryId(confirmBiddingResultsReqBO.getInquiryId());
        execOrderStatusReqBO.setOperId(confirmBiddingResultsReqBO.getUserId());
        execOrderStatusReqBO.setOperName(confirmBiddingResultsReqBO.getUsername());
        // The invite purchase method sets both doc and node status to 2009; any other method sets
        // them to 2008.
        if(Constants.PURCHASE_METHOD_INVITE.intValue() == dIqrInquiryMatePO.getPurchaseMethod().intValue()){
            execOrderStatusReqBO.setDocStatus(Integer.valueOf("2009"));
            execOrderStatusReqBO.setNodeStatus("2009");
        }
        else{
            execOrderStatusReqBO.setDocStatus(Integer.valueOf("2008"));
            execOrderStatusReqBO.setNodeStatus("2008");
        }
        execOrderStatusReqBO.setUpFlag("1");
        upExecOrderStatusService.updateExecOrderStatus(execOrderStatusReqBO);

        log.info("ConfirmBiddingResultsService:SendMsgUtil::dIqrInquiryMatePO.getPurchaseMethod()="+dIqrInquiryMatePO.getPurchaseMethod());
        //邀请采购代理完成后更新竞价公告表的报名费状态为待退款
        if(Constants.PURCHASE_METHOD_INVITE.intValue() == dIqrInquiryMatePO.getPurchaseMethod().intValue()){
            String phoneNumbers = null;
            List<DIqrRegistDocPO> dIqrRegistDocList = dIqrRegistDocMapper.selectRegistDocByInquiryId(dIqrInquiryMatePO.getInquiryId());
            if(CollectionUtils.isNotEmpty(dIqrRegistDocList)){
                for(DIqrRegistDocPO dIqrRegistDocPO : dIqrRegistDocList){
                    log.info("ConfirmBiddingResultsService:dIqrRegistDocPO.getSupplierId()="+dIqrRegistDocPO.getSupplierId());
                    // Only registrations with pay status 2 go to the margin service, each with pay
                    // flag 3; the others are only logged.
                    if("2".equals(dIqrRegistDocPO.getPayStatus())){
                        UpMarginPayStatusReqBO upMarginPayStatusReqBO = new UpMarginPayStatusReqBO();
                        upMarginPayStatusReqBO.setRegistId(dIqrRegistDocPO.getRegistId());
                        upMarginPayStatusReqBO.setSupplierId(dIqrRegistDocPO.getSupplierId());
                        upMarginPayStatusReqBO.setPayFlag("3");
                        upMarginPayStatusService.upMarginPayStatus(upMarginPayStatusReqBO);
                    }
                }
                // Phone numbers from every registration, paid or not, are joined with commas into
                // one recipient string.
                List<String> phoneNumberList = dIqrRegistDocList.stream().map(DIqrRegistDocPO::getPhoneNumber).collect(Collectors.toList());
                if(CollectionUtils.isNotEmpty(phoneNumberList)){
                    phoneNumbers = StringUtils.join(phoneNumberList,",");
                }
                log.info("ConfirmBiddingResultsService:SendMsgUtil::phoneNumbers="+phoneNumbers);
                if(StringUtils.isNotBlank(phoneNumbers)){
                    String finalPhoneNumbers = phoneNumbers;
                    String noticeTitle = "您参与的编号：" + dIqrInquiryMatePO.getInquiryCode() + "，名称：" + dIqrInquiryMatePO.getInquiryName()+"项目已中标";
                    log.info("ConfirmBiddingResultsService:SendMsgUtil::noticeTitle="+noticeTitle);
                    log.info("ConfirmBiddingResultsService:SendMsgUtil::dIqrInquiryMatePO.getPurchaseName()="+dIqrInquiryMatePO.getPurchaseName());
                    // Sending runs on a new thread, so the response does not wait for it, and its
                    // outcome is outside the transaction.
                    new Thread(() -> SendMsgUtil.sendMsg(finalPhoneNumbers, noticeTitle, dIqrInquiryMatePO.getPurchaseName(), msgUrl, null, null)).start();
                }
            }
        }
        UcnocAddWaitInfoReqBO ucnocAddWaitInfoReqBO = new UcnocAddWaitInfoReqBO();
        List<UcnocAddWaitInfoBO> dataList = new ArrayList<>();
        UcnocAddWaitInfoBO ucnocAddWaitInfoBO = new UcnocAddWaitInfoBO();
        // The single record carries the operator's org and user, the inquiry creator, the project
        // code and name, the purchaser and the collected bid sections.
        ucnocAddWaitInfoBO.setDepidVId(confirmBiddingResultsReqBO.getOrgId()+"");
        ucnocAddWaitInfoBO.setDepidVName(confirmBiddingResultsReqBO.getOrgName());
        ucnocAddWaitInfoBO.setPersonnelId(confirmBiddingResultsReqBO.getUserId()+"");
        ucnocAddWaitInfoBO.setPersonnelName(confirmBiddingResultsReqBO.getUsername());
        ucnocAddWaitInfoBO.setCreateUserId(dIqrInquiryMatePO.getCreateUserId());
        ucnocAddWaitInfoBO.setCreateUserName(dIqrInquiryMatePO.getCreateUserName());
        ucnocAddWaitInfoBO.setSource(3);
        ucnocAddWaitInfoBO.setProjectCode(dIqrInquiryMatePO.getInquiryCode());
        ucnocAddWaitInfoBO.setProjectName(dIqrInquiryMatePO.getInquiryName());
        if(StringUtils.isNotEmpty(dIqrInquiryMatePO.getPurchaseIdJson())){
            // The purchase id string must be a plain number; a non-numeric value throws and rolls
            // back the transaction.
            ucnocAddWaitInfoBO.setPurchaserId(Long.parseLong(dIqrInquiryMatePO.getPurchaseIdJson()));
        }

        ucnocAddWaitInfoBO.setPurchaserName(dIqrInquiryMatePO.getPurchaseName());

        // Contact info is split on commas, and exactly two parts become name and phone, as in
        // name,phone. Otherwise the full string fills both fields. Split drops trailing empty
        // parts, so name, yields one part and is copied whole.
        String[] contactSplit = dIqrInquiryMatePO.getContactInfo().split(",");
        if(contactSplit !=null && contactSplit.length == 2){
                ucnocAddWaitInfoBO.setPurchaserContact(contactSplit[0]);
                ucnocAddWaitInfoBO.setPurchaserContactPhone(contactSplit[1]);
        }
        else{
            ucnocAddWaitInfoBO.setPurchaserContact(dIqrInquiryMatePO.getContactInfo());
            ucnocAddWaitInfoBO.setPurchaserContactPhone(dIqrInquiryMatePO.getContactInfo());
        }
        // Without any winners the bid list is left unset on the record.
        if(CollectionUtils.isNotEmpty(bidInfoList)) {
            ucnocAddWaitInfoBO.setBidInfoList(bidInfoList);
        }

        dataList.add(ucnocAddWaitInfoBO);
        ucnocAddWaitInfoReqBO.setDataList(dataList);
        log.info("ucnocAddWaitInfoAbilityService入参数据信息："+"ucnocAddWaitInfoReqBO="+ucnocAddWaitInfoReqBO.toString());
        UcnocAddWaitInfoRspBO ucnocAddWaitInfoRspBO = ucnocAddWaitInfoAbilityService.addWaitInfo(ucnocAddWaitInfoReqBO);
        log.info("ucnocAddWaitInfoAbilityService出参数据信息："+"ucnocAddWaitInfoRspBO="+ucnocAddWaitInfoRspBO);
        // A non-success reply becomes a business error carrying the remote description. That
        // undoes the quotation results and the other local writes made above.
        if(!Constants.RESP_CODE_SUCCESS.equals(ucnocAddWaitInfoRspBO.getRespCode())) {
            log.error("同步竞价项目数据到合同中心异常::"+ucnocAddWaitInfoRspBO.getRespDesc());
            throw new EnqBusinessException(Constants.RESP_CODE_ERROR,ucnocAddWaitInfoRspBO.getRespDesc());
        }

        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("执行单确认竞价结果成功");
        log.info("出参数据信息："+"rspBO="+rspBO.toString());

        return rspBO;
    }
}
