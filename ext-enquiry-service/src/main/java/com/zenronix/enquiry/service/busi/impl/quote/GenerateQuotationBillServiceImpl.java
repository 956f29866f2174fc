/*
 * Turns an open inquiry execution order into one quotation bill per registered supplier through a
 * REST POST endpoint. The single method first checks the order: it must exist, be valid, have
 * status 2003, and still be before its quote end date. It then loads every registration and
 * refuses if there are none or if any registered supplier already has a valid quotation. Next it
 * batch-loads registration details, attachments and inquiry lines. For each registration it builds
 * a request and hands it to CreateQuotationBillByRegistService, which does the actual creation.
 * Every rejection is returned as an error code and message in the response object rather than
 * thrown.
 */
package com.zenronix.enquiry.service.busi.impl.quote;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.quote.bo.CreateQuotationBillByRegistReqBO;
import com.zenronix.enquiry.api.quote.bo.GenerateQuotationBillReqBO;
import com.zenronix.enquiry.api.quote.bo.GenerateQuotationBillRspBO;
import com.zenronix.enquiry.api.quote.bo.QuotationPlanAttachmentInfoBO;
import com.zenronix.enquiry.api.quote.bo.QuoteExecOrderDetailBO;
import com.zenronix.enquiry.api.quote.bo.QuoteInquiryDatailBO;
import com.zenronix.enquiry.api.quote.bo.QuoteRegistIqrDocBO;
import com.zenronix.enquiry.api.quote.bo.QuoteRegistItemBO;
import com.zenronix.enquiry.api.quote.service.CreateQuotationBillByRegistService;
import com.zenronix.enquiry.api.quote.service.GenerateQuotationBillService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateItemMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.dao.DIqrRegistDetailMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.dao.RPlanAttachmentInfoMapper;
import com.zenronix.enquiry.po.DIqrInquiryDetailPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrQuotationPO;
import com.zenronix.enquiry.po.DIqrRegistDetailPO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;
import com.zenronix.enquiry.po.RPlanAttachmentInfoPO;
import com.zenronix.uac.exception.BusinessException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 根据询价单ID，如果生成报价单
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.GenerateQuotationBillService")
public class GenerateQuotationBillServiceImpl implements GenerateQuotationBillService {

    private static final Logger log = LoggerFactory.getLogger(GenerateQuotationBillServiceImpl.class);

    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;

    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;

    @Autowired
    private DIqrInquiryDetailMapper dIqrInquiryDetailMapper;

    @Autowired
    private QryDicAtomService qryDicAtomService;

    @Autowired
    private RPlanAttachmentInfoMapper rPlanAttachmentInfoMapper;

    @Autowired
    private DIqrInquiryMateItemMapper dIqrInquiryMateItemMapper;

    @Autowired
    DIqrRegistDocMapper dIqrRegistDocMapper;

    @Autowired
    DIqrRegistDetailMapper dIqrRegistDetailMapper;

    /**
     * The delegate that creates the quotation for one registration; this class only gathers and
     * converts the data it needs.
     */
    @Autowired
    CreateQuotationBillByRegistService createQuotationBillByRegistService;

    /**
     * Runs its checks in order and returns at the first failing one with RESP_CODE_ERROR and a
     * message. Money conversion failures are not returned this way: they are thrown as
     * BusinessException. Success is reported only after the loop has called the delegate for every
     * registration.
     */
    @Override
    @PostMapping(value = "addQuotationBill")
    public GenerateQuotationBillRspBO addQuotationBill(@RequestBody GenerateQuotationBillReqBO generateQuotationBillReqBO) {
        GenerateQuotationBillRspBO generateQuotationBillRspBO = new GenerateQuotationBillRspBO();
        QuoteExecOrderDetailBO quoteExecOrderDetailBO = new QuoteExecOrderDetailBO();

        // The execution order looked up by inquiry id is the source of every order-level field
        // sent to the delegate.
        DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectByInquiryId(generateQuotationBillReqBO.getInquiryId());
        Date date0 = new Date();
        log.info("dIqrInquiryMatePO.getValidStatus()=" + (dIqrInquiryMatePO == null ? null : dIqrInquiryMatePO.getValidStatus()));

        // A missing order, a null valid status, or any status other than IS_VALID_Y all give the
        // same "no longer exists" error.
        if (dIqrInquiryMatePO == null || dIqrInquiryMatePO.getValidStatus() == null || Constants.IS_VALID_Y != dIqrInquiryMatePO.getValidStatus()) {
            generateQuotationBillRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            generateQuotationBillRspBO.setRespDesc("当前执行单已不存在不可以报价");
            log.info("出参数据信息：rspBO=" + generateQuotationBillRspBO.toString());
            return generateQuotationBillRspBO;
        }

        //判断执行单是否过报价截止时间（当前时间小于报价截止时间才可进行生成操作）
        log.info("dIqrInquiryMatePO.getDocStatus().toString()=" + dIqrInquiryMatePO.getDocStatus().toString());
        // These log lines guard against null dates themselves, so logging cannot fail before the
        // real check runs.
        log.info("date0.compareTo(dIqrInquiryMatePO.getQuoteEndDate())=" + (dIqrInquiryMatePO.getQuoteEndDate() == null ? null : date0.compareTo(dIqrInquiryMatePO.getQuoteEndDate())));
        log.info("date0.compareTo(dIqrInquiryMatePO.getLimitQuoteDate()=" + (dIqrInquiryMatePO.getLimitQuoteDate() == null ? null : date0.compareTo(dIqrInquiryMatePO.getLimitQuoteDate())));
        // All three conditions must hold: document status 2003, a non-null quote end date, and the
        // current time strictly before it. For example, if the end date is 10:00:00 and the
        // request arrives at exactly 10:00:00, compareTo returns 0 and the request is rejected.
        // The limit quote date is only logged, never checked.
        if (!(dIqrInquiryMatePO.getDocStatus().toString().equals("2003") && dIqrInquiryMatePO.getQuoteEndDate() != null && date0.compareTo(dIqrInquiryMatePO.getQuoteEndDate()) < 0)) {
            generateQuotationBillRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            generateQuotationBillRspBO.setRespDesc("当前执行单不为报价中或已过报价截止时间不可生成报价单");
            log.info("出参数据信息：rspBO=" + generateQuotationBillRspBO.toString());
            return generateQuotationBillRspBO;
        }

        // QuoteExecOrderDetailBO字段拷贝
        BeanUtils.copyProperties(dIqrInquiryMatePO, quoteExecOrderDetailBO);
        if (dIqrInquiryMatePO.getQuoteEndDate() != null) {
            quoteExecOrderDetailBO.setQuoteEndDate(DateUtils.dateToStr(dIqrInquiryMatePO.getQuoteEndDate(), "yyyy-MM-dd HH:mm:ss"));
        }
        if (dIqrInquiryMatePO.getLimitQuoteDate() != null) {
            quoteExecOrderDetailBO.setLimitQuoteDate(DateUtils.dateToStr(dIqrInquiryMatePO.getLimitQuoteDate(), "yyyy-MM-dd HH:mm:ss"));
        }

        //判断报价时限
        if (!"23".equals(dIqrInquiryMatePO.getDocType())) {
            quoteExecOrderDetailBO.setQuoteTimeLimit(1);
        }

        // The registrations drive the rest of the method: their ids select details and
        // attachments, and each one produces one delegate call.
        List<DIqrRegistDocPO> dIqrRegistDocPOList = dIqrRegistDocMapper.selectRegistDocByInquiryId(generateQuotationBillReqBO.getInquiryId());
        List<Long> registIds = new ArrayList<>();
        List<Long> supplierIds = new ArrayList<>();

        if (CollectionUtils.isEmpty(dIqrRegistDocPOList)) {
            generateQuotationBillRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            generateQuotationBillRspBO.setRespDesc("当前执行单不存在已报名的供应商不可以生成报价单");
            log.info("出参数据信息：rspBO=" + generateQuotationBillRspBO.toString());
            return generateQuotationBillRspBO;
        }

        // registIds and supplierIds are filled in step, one entry per registration, so a supplier
        // with several registrations appears more than once.
        for (DIqrRegistDocPO iqrRegistDocPO : dIqrRegistDocPOList) {
            registIds.add(iqrRegistDocPO.getRegistId());
            supplierIds.add(iqrRegistDocPO.getSupplierId());
        }

        // Looks for valid quotations already held by any registered supplier on this inquiry.
        DIqrQuotationPO record = new DIqrQuotationPO();
        record.setInquiryId(generateQuotationBillReqBO.getInquiryId());
        record.setValidStatus(Constants.IS_VALID_Y);
        record.setSupplierIds(supplierIds);//1、判断当前执行单是否有对应供应商报过报价单记录
        List<DIqrQuotationPO> dIqrQuotationPOList = dIqrQuotationMapper.selectQuotationByPrimary(record);

        // A single existing quotation blocks the whole batch, and nothing is created for any
        // supplier. The message lists every offending supplier with a trailing separator, for
        // example "[A;B;]".
        if (CollectionUtils.isNotEmpty(dIqrQuotationPOList)) {
            String supplierNames = "";
            for (DIqrQuotationPO iqrQuotationPO : dIqrQuotationPOList
            ) {
                supplierNames = supplierNames + iqrQuotationPO.getSupplierName() + ";";
            }

            generateQuotationBillRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            generateQuotationBillRspBO.setRespDesc("当前执行单对应的供应商[" + supplierNames + "]已生成报价单不可以重复生成报价单");
            log.info("出参数据信息：rspBO=" + generateQuotationBillRspBO.toString());
            return generateQuotationBillRspBO;
        }
        //报名明细及报名附件
        List<DIqrRegistDetailPO> dIqrRegistDetailPOList = dIqrRegistDetailMapper.selectByRegistIds(registIds);
        List<RPlanAttachmentInfoPO> planAttachmentInfoPOList = rPlanAttachmentInfoMapper.selectAttachByIdsAndType(registIds, 3);

        // The inquiry lines are converted once and the same list is passed to every delegate call.
        List<DIqrInquiryDetailPO> dIqrInquiryDetailPOList = dIqrInquiryDetailMapper.selectByInquiryId(generateQuotationBillReqBO.getInquiryId());
        //字段要克隆
        List<QuoteInquiryDatailBO> quoteInquiryDatailBOList = new ArrayList<>();
        for (DIqrInquiryDetailPO iqrInquiryDetailPO : dIqrInquiryDetailPOList) {
            QuoteInquiryDatailBO quoteInquiryDatailBO = new QuoteInquiryDatailBO();
            BeanUtils.copyProperties(iqrInquiryDetailPO, quoteInquiryDatailBO);
            //金额
            try {
                quoteInquiryDatailBO.setBudgetPrice(MoneyUtils.Long2BigDecimal(iqrInquiryDetailPO.getBudgetPrice()));
                quoteInquiryDatailBO.setGoodsNumber(MoneyUtils.Long2BigDecimal(iqrInquiryDetailPO.getGoodsNumber()));
                quoteInquiryDatailBO.setBudgetAmount(MoneyUtils.Long2BigDecimal(iqrInquiryDetailPO.getBudgetAmount()));

            } catch (Exception e) {
                log.error("金额转换失败:" + e);
                throw new BusinessException(Constants.RESP_CODE_ERROR, "金额转换失败:" + e.getMessage());
            }

            quoteInquiryDatailBOList.add(quoteInquiryDatailBO);
        }

        if (CollectionUtils.isNotEmpty(dIqrRegistDocPOList)){
            for (DIqrRegistDocPO iqrRegistDocPO1:dIqrRegistDocPOList
            ) {
                //筛选当前报名单对应的附件
                List<QuotationPlanAttachmentInfoBO> attachmentInfoList = new ArrayList<>();
                // Keeps only the attachments whose objectId equals this registration's id. The
                // outer loop visits every attachment once per registration.
                if (CollectionUtils.isNotEmpty(planAttachmentInfoPOList)) {
                    for (RPlanAttachmentInfoPO rPlanAttachmentInfoPO : planAttachmentInfoPOList
                    ) {
                        if (rPlanAttachmentInfoPO.getObjectId().longValue() == iqrRegistDocPO1.getRegistId().longValue()) {
                            QuotationPlanAttachmentInfoBO quotationPlanAttachmentInfoBO = new QuotationPlanAttachmentInfoBO();
                            BeanUtils.copyProperties(rPlanAttachmentInfoPO, quotationPlanAttachmentInfoBO);
                            attachmentInfoList.add(quotationPlanAttachmentInfoBO);
                        }
                    }
                }

                List<QuoteRegistItemBO> quoteRegistItemBOList = new ArrayList<>();
                QuoteRegistIqrDocBO quoteRegistIqrDocBO = new QuoteRegistIqrDocBO();
                // Same-named fields are copied from the registration. The registration time and
                // promised delivery date are then replaced by formatted strings when they are
                // non-null.
                BeanUtils.copyProperties(iqrRegistDocPO1, quoteRegistIqrDocBO);
                //时间戳转字符串
                if (iqrRegistDocPO1.getRegistTime() != null) {
                    quoteRegistIqrDocBO.setRegistTime(DateUtils.dateToStr(iqrRegistDocPO1.getRegistTime(), "yyyy-MM-dd HH:mm:ss"));
                }
                if (iqrRegistDocPO1.getDeliveryDatePromise() != null) {
                    quoteRegistIqrDocBO.setDeliveryDatePromise(DateUtils.dateToStr(iqrRegistDocPO1.getDeliveryDatePromise(), "yyyy-MM-dd HH:mm:ss"));
                }
                //金额
                try {
                    // A failure here is thrown mid-loop. By then, earlier registrations have
                    // already been passed to the delegate.
                    quoteRegistIqrDocBO.setMarginAmount(MoneyUtils.Long2BigDecimal(iqrRegistDocPO1.getMarginAmount()));
                } catch (Exception e) {
                    log.error("金额转换失败:", e);
                    throw new BusinessException(Constants.RESP_CODE_ERROR, "金额转换失败:" + e.getMessage());
                }

                //筛选当前报名单对应的报名明细
                for (DIqrRegistDetailPO iqrRegistDetailPO : dIqrRegistDetailPOList
                ) {
                    if (iqrRegistDetailPO.getRegistId().longValue()==iqrRegistDocPO1.getRegistId().longValue()){
                        QuoteRegistItemBO quoteRegistItemBO = new QuoteRegistItemBO();
                        BeanUtils.copyProperties(iqrRegistDetailPO, quoteRegistItemBO);
                        quoteRegistItemBOList.add(quoteRegistItemBO);
                    }
                }

                quoteRegistIqrDocBO.setAttachmentInfoList(attachmentInfoList);
                // The order BO and the inquiry line list are the same instances in every request;
                // only the registration part and its items differ per iteration.
                CreateQuotationBillByRegistReqBO createQuotationBillByRegistReqBO = new CreateQuotationBillByRegistReqBO();
                createQuotationBillByRegistReqBO.setQuoteExecOrderDetailBO(quoteExecOrderDetailBO);
                createQuotationBillByRegistReqBO.setQuoteRegistIqrDocBO(quoteRegistIqrDocBO);
                createQuotationBillByRegistReqBO.setQuoteRegistItemBOList(quoteRegistItemBOList);
                createQuotationBillByRegistReqBO.setQuoteInquiryDatailBOList(quoteInquiryDatailBOList);
                // The delegate runs once per registration, and its return value is not inspected.
                // Only an exception can stop the loop.
                createQuotationBillByRegistService.CreateQuotationBillByRegist(createQuotationBillByRegistReqBO);

                registIds.add(iqrRegistDocPO1.getRegistId());

            }
        }



        // Reached only after every registration has gone through the delegate without an
        // exception.
        generateQuotationBillRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        generateQuotationBillRspBO.setRespDesc("生成报价单成功");
        log.info("出参数据信息：rspBO=" + generateQuotationBillRspBO.toString());
        return generateQuotationBillRspBO;
    }
}
