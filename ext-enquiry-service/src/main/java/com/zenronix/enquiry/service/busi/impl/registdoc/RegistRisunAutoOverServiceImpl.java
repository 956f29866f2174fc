/*
 * Closes the registration period for a single enquiry. It also lists the enquiries that are in
 * status 2005 as selected by the mapper against the current time. For a valid enquiry with at
 * least three registrations, some of them in status 3002 or 3005 and matching the time query,
 * registRisunAutoOver moves the execution order to status 2003 and node 2104. It then generates a
 * quotation bill, updates the quotation status and moves eligible paid registrations to 3006.
 * Otherwise it moves the execution order to 2011 and node 2103 and sets every registration to
 * 3007, changing pay status 2 to 3. Each remote step throws on a non-success reply, so the steps
 * after it never run, and the transaction rolls back on any exception.
 */
package com.zenronix.enquiry.service.busi.impl.registdoc;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.enquiry.api.performlist.bo.ExecOrderStatusReqBO;
import com.zenronix.enquiry.api.performlist.bo.ExecOrderStatusRspBO;
import com.zenronix.enquiry.api.performlist.service.UpExecOrderStatusService;
import com.zenronix.enquiry.api.quote.bo.GenerateQuotationBillReqBO;
import com.zenronix.enquiry.api.quote.bo.GenerateQuotationBillRspBO;
import com.zenronix.enquiry.api.quote.bo.UpdateQuotationStatusReqBO;
import com.zenronix.enquiry.api.quote.bo.UpdateQuotationStatusRspBO;
import com.zenronix.enquiry.api.quote.service.GenerateQuotationBillService;
import com.zenronix.enquiry.api.quote.service.UpdateQuotationStatusService;
import com.zenronix.enquiry.api.registdoc.bo.RegistRisunAutoOverReqBO;
import com.zenronix.enquiry.api.registdoc.bo.RegistRisunAutoOverRspBO;
import com.zenronix.enquiry.api.registdoc.service.RegistRisunAutoOverService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.exception.EnqBusinessException;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

@HSFProvider(serviceInterface = RegistRisunAutoOverService.class, serviceGroup = "ENQUIRY_GROUP", serviceVersion = "1.0.0")
public class RegistRisunAutoOverServiceImpl implements RegistRisunAutoOverService {

    private static final Logger log = LoggerFactory.getLogger(RegistRisunAutoOverServiceImpl.class);

    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;
    @Autowired
    private DIqrRegistDocMapper dIqrRegistDocMapper;
    /**
     * The field name starts with a capital letter like its type, so the updateExecOrderStatus
     * calls below look static but go through this injected HSF consumer.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP")
    UpExecOrderStatusService UpExecOrderStatusService;
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP")
    UpdateQuotationStatusService updateQuotationStatusService;
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP")
    GenerateQuotationBillService generateQuotationBillService;

    /**
     * 报名截至自动变更状态
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RegistRisunAutoOverRspBO registRisunAutoOver(RegistRisunAutoOverReqBO registAutoOverReqBO) {
        RegistRisunAutoOverRspBO rspBO = new RegistRisunAutoOverRspBO();


        // Only a valid enquiry record is processed. When none is found, nothing is changed and the
        // method still reports success.
        DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectValidByInquiryId(registAutoOverReqBO.getInquiryId());

        if (dIqrInquiryMatePO != null) {
            // The flag selects the closing path. It is set when there are fewer than three
            // registrations, or when none in 3002 or 3005 match the time query.
            boolean upInquiryFlag = false;
            List<DIqrRegistDocPO> dIqrRegistDocPOS = dIqrRegistDocMapper.selectRegistDocByInquiryId(dIqrInquiryMatePO.getInquiryId());
            // Example: an enquiry with only two registrations always takes the flag path, whatever
            // their statuses or payments are.
            if (CollectionUtils.isNotEmpty(dIqrRegistDocPOS) && dIqrRegistDocPOS.size() >= 3) {
                // The time is captured once, so the query and every date comparison in the loop
                // below use the same instant.
                Date currentDate = new Date();
                List<Integer> statusList = Arrays.asList(Integer.valueOf("3002"), Integer.valueOf("3005"));
                List<DIqrRegistDocPO> dIqrRegistDocList = dIqrRegistDocMapper.queryByRegistTimeAndStatus(dIqrInquiryMatePO.getInquiryId(), statusList, currentDate);

                if (CollectionUtils.isNotEmpty(dIqrRegistDocList)) {

                    ExecOrderStatusReqBO execOrderStatusReqBO = new ExecOrderStatusReqBO();

                    execOrderStatusReqBO.setUpFlag("1");
                    execOrderStatusReqBO.setInquiryId(dIqrInquiryMatePO.getInquiryId());
                    execOrderStatusReqBO.setDocStatus(Integer.parseInt("2003"));
                    execOrderStatusReqBO.setNodeStatus("2104");
                    ExecOrderStatusRspBO execOrderStatusRspBO = UpExecOrderStatusService.updateExecOrderStatus(execOrderStatusReqBO);
                    // A failure here throws before the quotation bill is generated, and the
                    // transaction rolls back.
                    if (!execOrderStatusRspBO.getRespCode().equals(Constants.RESP_CODE_SUCCESS)) {
                        log.error("调用执行单状态变更中心层服务失败::execOrderStatusRspBO.getRespDesc()=" + execOrderStatusRspBO.getRespDesc());
                        throw new EnqBusinessException(Constants.RESP_CODE_ERROR, execOrderStatusRspBO.getRespDesc());
                    }
                    // 截止后生成报价单
                    GenerateQuotationBillReqBO generateQuotationBillReqBO = new GenerateQuotationBillReqBO();
                    generateQuotationBillReqBO.setInquiryId(dIqrInquiryMatePO.getInquiryId());
                    GenerateQuotationBillRspBO generateQuotationBillRspBO = generateQuotationBillService.addQuotationBill(generateQuotationBillReqBO);
                    if (!Constants.RESP_CODE_SUCCESS.equals(generateQuotationBillRspBO.getRespCode())) {
                        log.error("调用生成报价单中心层服失败::generateQuotationBillRspBO.getRespDesc()=" + generateQuotationBillRspBO.getRespDesc());
                        throw new EnqBusinessException(Constants.RESP_CODE_ERROR, generateQuotationBillRspBO.getRespDesc());
                    }

                    // 报价单状态变更
                    try {
                        UpdateQuotationStatusReqBO updateQuotationStatusReqBO = new UpdateQuotationStatusReqBO();
                        updateQuotationStatusReqBO.setUpdateType(1);
                        updateQuotationStatusReqBO.setInquiryId(dIqrInquiryMatePO.getInquiryId());
                        UpdateQuotationStatusRspBO updateQuotationStatusRspBO = updateQuotationStatusService.updateQuotationStatus(updateQuotationStatusReqBO);
                        log.info("报价单状态变更出参" + updateQuotationStatusRspBO);
                        if (!Constants.RESP_CODE_SUCCESS.equals(updateQuotationStatusRspBO.getRespCode())) {
                            log.error("调用报价单状态变更中心层服失败::updateQuotationStatusRspBO.getRespDesc()=" + updateQuotationStatusRspBO.getRespDesc());
                            throw new EnqBusinessException(Constants.RESP_CODE_ERROR, updateQuotationStatusRspBO.getRespDesc());
                        }
                    } catch (Exception e) {
                        log.error("报价单状态变更异常::e=" + e.toString());
                        throw new EnqBusinessException(Constants.RESP_CODE_ERROR, "报价单状态变更异常");
                    }

                    // Only records from the filtered query are touched. Any record whose pay
                    // status is not "2", or whose dates do not fit, keeps its current status.
                    for (DIqrRegistDocPO dIqrRegistDocPO : dIqrRegistDocList) {
                        // The comparisons are strict. Example: with a limit of 10:00 and an end of
                        // 12:00, a record moves to 3006 at 11:00, but not at exactly 10:00 and not
                        // at 12:30.
                        if ("2".equals(dIqrRegistDocPO.getPayStatus()) && currentDate.after(dIqrRegistDocPO.getLimitQuoteDate()) && currentDate.before(dIqrRegistDocPO.getQuoteEndDate())) {
                            dIqrRegistDocPO.setDocStatus(Integer.valueOf("3006"));
                            dIqrRegistDocMapper.updateByPrimaryKeySelective(dIqrRegistDocPO);
                        }

                    }
                } else {
                    upInquiryFlag = true;
                }
            } else {
                upInquiryFlag = true;
            }
            // The flag is only checked after both inner branches, so an enquiry that passed the
            // count check but matched no records still reaches this closing path.
            if (upInquiryFlag) {

                ExecOrderStatusReqBO execOrderStatusReqBO = new ExecOrderStatusReqBO();

                execOrderStatusReqBO.setUpFlag("1");
                execOrderStatusReqBO.setInquiryId(dIqrInquiryMatePO.getInquiryId());
                execOrderStatusReqBO.setDocStatus(Integer.parseInt("2011"));
                execOrderStatusReqBO.setNodeStatus("2103");

                ExecOrderStatusRspBO execOrderStatusRspBO = UpExecOrderStatusService.updateExecOrderStatus(execOrderStatusReqBO);
                if (!execOrderStatusRspBO.getRespCode().equals(Constants.RESP_CODE_SUCCESS)) {
                    log.error("调用执行单状态变更中心层服务失败::execOrderStatusRspBO.getRespDesc()=" + execOrderStatusRspBO.getRespDesc());
                    throw new EnqBusinessException(Constants.RESP_CODE_ERROR, execOrderStatusRspBO.getRespDesc());
                }
                // 更新该询价单下所有报名单的状态，缴费状态为2的改为3
                List<DIqrRegistDocPO> dIqrRegistDocPOList = dIqrRegistDocMapper.selectRegistDocByInquiryId(dIqrInquiryMatePO.getInquiryId());
                if (CollectionUtils.isNotEmpty(dIqrRegistDocPOList)) {
                    for (DIqrRegistDocPO dIqrRegistDocPO : dIqrRegistDocPOList) {
                        dIqrRegistDocPO.setDocStatus(Integer.parseInt("3007"));
                        String payStatus = dIqrRegistDocPO.getPayStatus();
                        if ("2".equals(payStatus)) {
                            dIqrRegistDocPO.setPayStatus("3");
                        }
                        // Called once per record, each time with that record's modified status and
                        // pay status.
                        dIqrRegistDocMapper.updatePayStatusByInquiryId(dIqrRegistDocPO);
                    }

                }
            }
        }
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Builds the id list and always returns success. When the mapper finds nothing, the list is
     * empty, not null.
     */
    public RegistRisunAutoOverRspBO qryRegistAutoOverInfo(RegistRisunAutoOverReqBO registAutoOverReqBO) {
        RegistRisunAutoOverRspBO rspBO = new RegistRisunAutoOverRspBO();
        // Enquiry status 2005 and the current time are the only criteria handed to the mapper.
        List<DIqrInquiryMatePO> iqrInquiryMatePOS = dIqrInquiryMateMapper.queryInquiryMateQuoteDateList(Integer.parseInt("2005"), new Date());

        List<Long> inquiryIds = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(iqrInquiryMatePOS)) {

            for (DIqrInquiryMatePO dIqrInquiryMatePO : iqrInquiryMatePOS) {
                inquiryIds.add(dIqrInquiryMatePO.getInquiryId());
            }
        }
        rspBO.setInquiryIds(inquiryIds);
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");

        log.info("qryRegistAutoOverInfo::rspBO=" + rspBO.toString());
        return rspBO;
    }
}
