/*
 * Changes the margin (deposit) payment status of one registration document and passes that status
 * on to related records. upMarginPayStatus validates the request and loads the registration by ID.
 * It refuses any registration whose pay status is already "4" or "5", then maps the pay flag onto
 * new pay status, document status and confiscated amount. It copies the pay status to the
 * registration's quotations, saves the registration and records an operation log. For flags "4"
 * and "5" it then checks every registration of the same inquiry and, when none is left at pay
 * status "3", statusChange moves the inquiry and its bid sections to status 2010.
 */
package com.zenronix.enquiry.service.busi.impl.registdoc;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.registdoc.bo.UpMarginPayStatusReqBO;
import com.zenronix.enquiry.api.registdoc.bo.UpMarginPayStatusRspBO;
import com.zenronix.enquiry.api.registdoc.service.UpMarginPayStatusService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.CAllOperLogMapper;
import com.zenronix.enquiry.dao.DIqrInquiryBidsectionMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.exception.EnqBusinessException;
import com.zenronix.enquiry.po.CAllOperLogPO;
import com.zenronix.enquiry.po.DIqrInquiryBidsectionPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrQuotationPO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * @Description: 招采平台修改保证金相关业务 实现类
 */
@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "ENQUIRY_GROUP",serviceInterface = UpMarginPayStatusService.class)
public class UpMarginPayStatusServiceImpl implements UpMarginPayStatusService {

    private static final Logger log = LoggerFactory.getLogger(UpMarginPayStatusServiceImpl.class);

    @Autowired
    DIqrRegistDocMapper dIqrRegistDocMapper;

    @Autowired
    CAllOperLogMapper cAllOperLogMapper;

    /**
     * Remote HSF service that issues the IDs used as history keys of operation log rows.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP")
    SeqIdCreateService seqIdCreateService;

    @Autowired
    QryDicAtomService qryDicAtomService;

    @Autowired
    DIqrInquiryMateMapper dIqrInquiryMateMapper;

    @Autowired
    DIqrQuotationMapper dIqrQuotationMapper;

    @Autowired
    private DIqrInquiryBidsectionMapper dIqrInquiryBidsectionMapper;

    /**
     * 更新保证金状态
     * {@link UpMarginPayStatusReqBO}  请求参数
     * {@link UpMarginPayStatusRspBO}  返回参数
     */
    @Override
    public UpMarginPayStatusRspBO upMarginPayStatus(UpMarginPayStatusReqBO reqBO) {
        // Calls toString on the request, so a null request fails here, before any validation and
        // outside the try block.
        log.info("保证金缴纳信息变更入参数据信息："+ "UpMarginPayStatusReqBO=" + reqBO.toString());
        UpMarginPayStatusRspBO upMarginPayStatusRspBO = new UpMarginPayStatusRspBO();
        // The checks run in this order and stop at the first failure, answering with an error
        // response rather than throwing.
        if(StringUtils.isBlank(reqBO.getPayFlag())) {
            upMarginPayStatusRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            upMarginPayStatusRspBO.setRespDesc("保证缴纳变更标识不能为空!");
            return upMarginPayStatusRspBO;
        }
        if(null == reqBO.getSupplierId()){
            upMarginPayStatusRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            upMarginPayStatusRspBO.setRespDesc("供应商ID不能为空!");
            return upMarginPayStatusRspBO;
        }
        if (null == reqBO.getRegistId()) {
            upMarginPayStatusRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            upMarginPayStatusRspBO.setRespDesc("报名单ID不能为空!");
            return upMarginPayStatusRspBO;
        }
        try {
            // The registration ID is the primary key of the registration document row.
            DIqrRegistDocPO dIqrRegistDocPO = dIqrRegistDocMapper.selectByPrimaryKey(reqBO.getRegistId());
            if (null == dIqrRegistDocPO) {
                upMarginPayStatusRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                upMarginPayStatusRspBO.setRespDesc("未查询到供应商数据!");
                return upMarginPayStatusRspBO;
            }

            // One timestamp is shared by the pay date, the quotation pay date and the modify time,
            // so all of them match.
            Date currentDate = new Date();

            // Built before the branches so that the flag "2" branch can put the payer and pay date
            // on it before the shared quotation update further down uses it.
            DIqrQuotationPO quotationPO = new DIqrQuotationPO();
            // The error text calls these statuses confiscated or refunded; once a registration
            // reaches either, no further flag is accepted.
            if("5".equals(dIqrRegistDocPO.getPayStatus()) || "4".equals(dIqrRegistDocPO.getPayStatus())) {
                upMarginPayStatusRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                upMarginPayStatusRspBO.setRespDesc("保证金状态已经为已罚没或者已退费!");
                return upMarginPayStatusRspBO;
            }

            // 报价单
            List<DIqrQuotationPO> registQuotaList = dIqrQuotationMapper.selectQuotesByRegistId(reqBO.getRegistId());
            // Pay flags "1" to "5" become the new pay status verbatim; any other non-blank flag
            // matches no branch, so the record is still saved with only its modify fields changed
            // and the log names the unchanged status.
            if ("1".equals(reqBO.getPayFlag())) {
                dIqrRegistDocPO.setPayStatus("1");
                // 未上传报价单处理
                if (CollectionUtils.isEmpty(registQuotaList)){
                    dIqrRegistDocPO.setDocStatus(Integer.parseInt("3002"));
                }
            } else if ("2".equals(reqBO.getPayFlag())) {
                dIqrRegistDocPO.setPayStatus("2");
                //报价单处理
                if (CollectionUtils.isEmpty(registQuotaList)){
                    dIqrRegistDocPO.setDocStatus(Integer.parseInt("3005"));
                }else {
                    quotationPO.setPayUserId(reqBO.getOperId());
                    quotationPO.setPayUserName(reqBO.getOperName());
                    quotationPO.setPayDate(currentDate);
                    // Both comparisons are strict: document status 3006 is set only when the
                    // current time lies after the quote limit date and before the quote end date;
                    // otherwise the existing document status stays.
                    if (currentDate.after(dIqrRegistDocPO.getLimitQuoteDate()) && currentDate.before(dIqrRegistDocPO.getQuoteEndDate())){
                        dIqrRegistDocPO.setDocStatus(Integer.valueOf("3006"));
                    }
                }
                dIqrRegistDocPO.setPayDate(currentDate);
            } else if ("3".equals(reqBO.getPayFlag())) {
                dIqrRegistDocPO.setPayStatus("3");
            } else if ("4".equals(reqBO.getPayFlag())) {
                dIqrRegistDocPO.setPayStatus("4");
                // The confiscated amount is the stored margin minus the refund: a margin that
                // converts to 1000.00 with a refund of 300.00 gives 700.00, converted back to the
                // stored long form.
                BigDecimal subtract = MoneyUtils.Long2BigDecimal(dIqrRegistDocPO.getMarginAmount()).subtract(reqBO.getRefundAmount());
                dIqrRegistDocPO.setConfiscaAmount(MoneyUtils.BigDecimal2Long(subtract));
            } else if ("5".equals(reqBO.getPayFlag())) {
                dIqrRegistDocPO.setPayStatus("5");
                // Full confiscation: the whole margin becomes the confiscated amount.
                dIqrRegistDocPO.setConfiscaAmount(dIqrRegistDocPO.getMarginAmount());
            }
            //报价单处理
            if (!CollectionUtils.isEmpty(registQuotaList)){
                quotationPO.setPayStatus(dIqrRegistDocPO.getPayStatus());
                quotationPO.setRegistId(reqBO.getRegistId());
                dIqrQuotationMapper.updateByRegistId(quotationPO);
            }

            dIqrRegistDocPO.setModifyTime(currentDate);
            dIqrRegistDocPO.setModifyUserId(reqBO.getOperId());
            dIqrRegistDocPO.setModifyUserName(reqBO.getOperName());
            // Saved before the inquiry-wide check below, so the registration list read there
            // already sees this document's new status.
            dIqrRegistDocMapper.updateByPrimaryKeySelective(dIqrRegistDocPO);

            upMarginPayStatusRspBO.setDocId(reqBO.getRegistId());

            //保证金状态变更操作日志
            String dicCodeName = qryDicAtomService.getDicCodeName("PAY_STATUS",dIqrRegistDocPO.getPayStatus() + "");
            insertOperLog(reqBO.getRegistId(),"保证金状态变更","保证金状态变更(" + dicCodeName +")",reqBO.getOperId(),reqBO.getOperName(),"成功");
            
            //退费或罚没时判断是否更新询价单状态
            if ("4".equals(reqBO.getPayFlag()) || "5".equals(reqBO.getPayFlag())){
                //询价单下没有保证金状态为3的报名单时，更新询价单及标包状态
                List<DIqrRegistDocPO> registDocList = dIqrRegistDocMapper.selectRegistDocByInquiryId(dIqrRegistDocPO.getInquiryId());
                // An empty list leaves the inquiry untouched; otherwise a single registration
                // still at pay status "3" blocks the change.
                if (org.apache.commons.collections.CollectionUtils.isNotEmpty(registDocList)) {
                    boolean changeStatusFlag = true;
                    for (DIqrRegistDocPO registDocPO : registDocList) {
                        if ("3".equals(registDocPO.getPayStatus())) {
                            changeStatusFlag = false;
                        }
                    }
                    if(changeStatusFlag) {
                        statusChange(dIqrRegistDocPO.getInquiryId());
                    }
                }
            }
        }catch (Exception e){
            // Any failure, including one from the dictionary or sequence service, is logged and
            // rethrown as EnqBusinessException instead of being returned as an error response.
            log.error("保证金信息变更异常", e);
            throw new EnqBusinessException(Constants.RESP_CODE_ERROR, "保证金状态变更异常!");
        }

        // Reached only when the try block completes; each early return carries its own error code.
        upMarginPayStatusRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        upMarginPayStatusRspBO.setRespDesc("成功");
        return  upMarginPayStatusRspBO;
    }

    /**
     * Sets status 2010 on the inquiry row by its key and on all bid section rows of that inquiry.
     */
    private void statusChange(Long inquiryId){
        DIqrInquiryMatePO dIqrInquiryMatePO = new DIqrInquiryMatePO();
        dIqrInquiryMatePO.setInquiryId(inquiryId);
        dIqrInquiryMatePO.setDocStatus(Integer.valueOf("2010"));
        dIqrInquiryMateMapper.updateByPrimaryKeySelective(dIqrInquiryMatePO);

        //标包关联表 更新状态
        DIqrInquiryBidsectionPO dIqrInquiryBidsectionPO = new DIqrInquiryBidsectionPO();
        dIqrInquiryBidsectionPO.setInquiryId(inquiryId);
        dIqrInquiryBidsectionPO.setDocStatus(Integer.valueOf("2010"));
        dIqrInquiryBidsectionMapper.updateBidsectionStatusByInquiryId(dIqrInquiryBidsectionPO);
    }
    /**
     * 插入操作日志
     */
    private void insertOperLog(Long docId,String operLink,String behavior,Long operUserId,String operUserName,String remark) {
        // System ID "RISUN01" and sequence type "99" select the sequence; its returned docId
        // becomes the log row's history ID.
        SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
        seqEnquiryReqBO.setSystemId("RISUN01");
        seqEnquiryReqBO.setSeqType("99");
        SeqEnquiryRspBO seqOperLogRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
        CAllOperLogPO cAllOperLogPO = new CAllOperLogPO();
        cAllOperLogPO.setHisId(seqOperLogRspBO.getDocId());
        cAllOperLogPO.setDocId(docId);
        cAllOperLogPO.setOperLink(operLink);
        cAllOperLogPO.setOperBehavior(behavior);
        cAllOperLogPO.setOperId(operUserId);
        cAllOperLogPO.setOperName(operUserName);
        cAllOperLogPO.setRemark(remark);
        cAllOperLogPO.setOperTime(new Date());
        cAllOperLogMapper.insertSelective(cAllOperLogPO);
    }

}
