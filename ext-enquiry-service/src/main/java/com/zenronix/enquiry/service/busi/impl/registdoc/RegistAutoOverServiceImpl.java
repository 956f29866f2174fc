/*
 * Closes an inquiry's registration stage and settles the inquiry by how many registrations it has.
 * `registAutoOver` loads the valid inquiry record, then takes one of three paths. With no
 * registrations, or fewer than the record's minimum, it sets a status pair on the execution order
 * and resets the inquiry detail status. It also closes the linked requirement order when a plan id
 * exists. On the short-count path it also asks the margin service to move qualifying paid deposits
 * to awaiting refund. With enough registrations it advances the execution order and generates a
 * quotation bill instead. `qryRegistAutoOverInfo` is a separate read that lists inquiry ids from a
 * mapper query.
 */
package com.zenronix.enquiry.service.busi.impl.registdoc;

import com.zenronix.enquiry.api.performlist.bo.ExecOrderStatusReqBO;
import com.zenronix.enquiry.api.performlist.bo.ExecOrderStatusRspBO;
import com.zenronix.enquiry.api.performlist.service.UpExecOrderStatusService;
import com.zenronix.enquiry.api.quote.bo.GenerateQuotationBillReqBO;
import com.zenronix.enquiry.api.quote.bo.GenerateQuotationBillRspBO;
import com.zenronix.enquiry.api.quote.service.GenerateQuotationBillService;
import com.zenronix.enquiry.api.registdoc.bo.RegistAutoOverReqBO;
import com.zenronix.enquiry.api.registdoc.bo.RegistAutoOverRspBO;
import com.zenronix.enquiry.api.registdoc.bo.UpMarginWaitRefundReqBO;
import com.zenronix.enquiry.api.registdoc.bo.UpMarginWaitRefundRspBO;
import com.zenronix.enquiry.api.registdoc.service.RegistAutoOverService;
import com.zenronix.enquiry.api.registdoc.service.UpMarginWaitRefundService;
import com.zenronix.enquiry.api.requirement.bo.RequireOrderStatusReqBO;
import com.zenronix.enquiry.api.requirement.bo.RequireOrderStatusRspBO;
import com.zenronix.enquiry.api.requirement.service.UpReqOrderStatusService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.exception.EnqBusinessException;
import com.zenronix.enquiry.po.DIqrInquiryDetailPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed over HTTP under a path built from the implemented interface's full name, and each method
 * is a POST that takes a JSON body.
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.RegistAutoOverService")
public class RegistAutoOverServiceImpl implements RegistAutoOverService {

    private static final Logger log = LoggerFactory.getLogger(RegistAutoOverServiceImpl.class);

    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;

    @Autowired
    private DIqrRegistDocMapper dIqrRegistDocMapper;
    /**
     * Each downstream service returns a response whose respCode is compared with the success
     * constant, and any other code is treated as failure.
     */
    @Autowired
    private UpExecOrderStatusService upExecOrderStatusService;
    @Autowired
    private UpReqOrderStatusService upReqOrderStatusService;


    @Autowired
    private UpMarginWaitRefundService upMarginWaitRefundService;
    @Autowired
    private GenerateQuotationBillService generateQuotationBillService;

    @Autowired
    private DIqrInquiryDetailMapper dIqrInquiryDetailMapper;

    /**
     * Because rollbackFor is Exception, a checked or unchecked exception marks the transaction for
     * rollback. Every failing downstream call on the paths below is turned into a thrown
     * EnqBusinessException so that earlier writes are undone.
     */
    @Transactional(rollbackFor = Exception.class)
    @PostMapping("registAutoOver")
    public RegistAutoOverRspBO registAutoOver(@RequestBody RegistAutoOverReqBO registAutoOverReqBO){
        RegistAutoOverRspBO rspBO = new RegistAutoOverRspBO();

        //询单自动截止
        DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectValidByInquiryId(registAutoOverReqBO.getInquiryId());
        // When no valid inquiry record is found, nothing is changed, and the method still falls
        // through to the success response at the end.
        if(null != dIqrInquiryMatePO){
            //查询是否有报名单
            List<DIqrRegistDocPO> dIqrRegistDocPOS = dIqrRegistDocMapper.selectRegistDocByInquiryId(dIqrInquiryMatePO.getInquiryId());
            // CollectionUtils treats both null and an empty list as empty, so either one sends
            // control to the no-registration branch further down.
            if(CollectionUtils.isNotEmpty(dIqrRegistDocPOS)){
                //若比较询单的最低报名数量，若不满足最低报名数量
                log.error("dIqrRegistDocPOS.size()="+dIqrRegistDocPOS.size()+"比较：dIqrInquiryMatePO.getLeastRegistNum()="+dIqrInquiryMatePO.getLeastRegistNum());
                // Example: a minimum of 3 with 2 registrations takes this short-count path, while
                // 3 or more registrations take the else branch that generates a quotation.
                if(dIqrRegistDocPOS.size()<dIqrInquiryMatePO.getLeastRegistNum()){
                    //废弃时修改执行单状态
                    ExecOrderStatusReqBO execOrderStatusReqBO = new ExecOrderStatusReqBO();
                    //执行单状态状态文档编码
                    execOrderStatusReqBO.setUpFlag("1");
                    execOrderStatusReqBO.setInquiryId(dIqrInquiryMatePO.getInquiryId());
                    // The execution order update runs first, so any failure here throws before the
                    // requirement, detail or margin records are touched.
                    execOrderStatusReqBO.setDocStatus(Integer.parseInt("2008"));
                    execOrderStatusReqBO.setNodeStatus("2103");
                    execOrderStatusReqBO.setDealReason("报名不满足条件");
                    ExecOrderStatusRspBO execOrderStatusRspBO = upExecOrderStatusService.updateExecOrderStatus(execOrderStatusReqBO);
                    if (!Constants.RESP_CODE_SUCCESS.equals(execOrderStatusRspBO.getRespCode())) {
                        log.error("调用执行单状态变更中心层服务失败::execOrderStatusRspBO.getRespDesc()=" + execOrderStatusRspBO.getRespDesc());
                        throw new EnqBusinessException(Constants.RESP_CODE_ERROR, execOrderStatusRspBO.getRespDesc());
                    }
                    //废弃-判断计划ID是否存在再去废弃需求单
                    if(dIqrInquiryMatePO.getPlanId()!=null){
                        // The requirement order is only closed when the inquiry record carries a
                        // plan id; without one this block is skipped and processing continues.
                        RequireOrderStatusReqBO requireOrderStatusReqBO = new RequireOrderStatusReqBO();
                        requireOrderStatusReqBO.setPlanId(dIqrInquiryMatePO.getPlanId());
                        //需求单状态
                        requireOrderStatusReqBO.setDocStatus(Integer.parseInt("1006"));
                        //需求单末级状态
                        requireOrderStatusReqBO.setNodeStatus("1109");
                        requireOrderStatusReqBO.setCloseReason("报名不满足条件");
                        RequireOrderStatusRspBO requireOrderStatusRspBO = upReqOrderStatusService.updateReqOrderStatus(requireOrderStatusReqBO);
                        if (!Constants.RESP_CODE_SUCCESS.equals(requireOrderStatusRspBO.getRespCode())) {
                            log.error("调用需求单状态变更中心层服务失败::requireOrderStatusRspBO.getRespDesc()=" + requireOrderStatusRspBO.getRespDesc());
                            throw new EnqBusinessException(Constants.RESP_CODE_ERROR, requireOrderStatusRspBO.getRespDesc());
                        }
                    }

                    //询单详情保留单据状态记录，变更为废弃竞标结果
                    DIqrInquiryDetailPO detailPO = new DIqrInquiryDetailPO();
                    // The detail record is built with only a status pair and the inquiry id, and
                    // updateByInquiryId applies that pair through the mapper.
                    detailPO.setDocStatus(Constants.INQUIRY_DETAIL_DOC_STATUS_22005);
                    detailPO.setNodeStatus("22107");
                    detailPO.setInquiryId(dIqrInquiryMatePO.getInquiryId());

                    int chngFlag = dIqrInquiryDetailMapper.updateByInquiryId(detailPO);
                    // Only a negative row count counts as failure, so zero updated rows passes.
                    // This exit returns an error response instead of throwing, which means no
                    // rollback is triggered from here.
                    if (chngFlag < 0) {
                        rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        rspBO.setRespDesc("放弃本次竞价结果信息失败！！！");
                        return rspBO;
                    }

                    //若报名单都缴纳保证金
                    for (DIqrRegistDocPO dIqrRegistDocPO : dIqrRegistDocPOS) {
                        //且保证金开关为YES 是否交纳保证金为是
                        // 2. 服务和工程不校验是否保存保证金
                        if ((("2".equals(dIqrInquiryMatePO.getBusiType()) && !"4".equals(dIqrRegistDocPO.getAnyDog1()))
                                || "1".equals(dIqrInquiryMatePO.getBusiType()))) {
                            // A registration qualifies by business type: type 1 always qualifies,
                            // type 2 qualifies unless anyDog1 is 4, and any other type never does.
                            // It then also needs the margin flag Y and a pay status of 2 or 5.
                            // Example: type 2, anyDog1 3, flag Y and pay status 5 requests a
                            // refund, while pay status 1 is skipped.
                            if ("Y".equals(dIqrInquiryMatePO.getMarginFlag())
                                    && (("2".equals(dIqrRegistDocPO.getPayStatus())
                                    || "5".equals(dIqrRegistDocPO.getPayStatus())))) {
                                UpMarginWaitRefundReqBO upMarginWaitRefundReqBO = new UpMarginWaitRefundReqBO();

                                upMarginWaitRefundReqBO.setInquiryId(dIqrRegistDocPO.getInquiryId());
                                upMarginWaitRefundReqBO.setSupplierId(dIqrRegistDocPO.getSupplierId());
                                upMarginWaitRefundReqBO.setRegistId(dIqrRegistDocPO.getRegistId());
                                // Pay flag 3 selects the awaiting-refund branch of the margin
                                // service. The three ids set just above are exactly the fields
                                // that service rejects when null.
                                upMarginWaitRefundReqBO.setPayFlag("3");
                                UpMarginWaitRefundRspBO upMarginWaitRefundRspBO = upMarginWaitRefundService.upMarginWaitRefund(upMarginWaitRefundReqBO);
                                if (!Constants.RESP_CODE_SUCCESS.equals(upMarginWaitRefundRspBO.getRespCode())) {
                                    log.error("调用保证金状态变更待退还中心层服失败::upMarginWaitRefundRspBO.getRespDesc()=" + upMarginWaitRefundRspBO.getRespDesc());
                                    // A single failed refund throws, which stops the loop, so the
                                    // remaining registrations are not processed and the
                                    // transaction is marked for rollback.
                                    throw new EnqBusinessException(Constants.RESP_CODE_ERROR, upMarginWaitRefundRspBO.getRespDesc());
                                }
                            }
                        }

                    }
                }else{
                    //执行
                    //修改执行单状态
                    ExecOrderStatusReqBO execOrderStatusReqBO = new ExecOrderStatusReqBO();
                    //执行单状态状态文档编码
                    execOrderStatusReqBO.setUpFlag("1");
                    // Enough registrations: only the execution order is advanced, with a different
                    // status pair and no deal reason. Detail, requirement and margin records are
                    // left unchanged on this path.
                    execOrderStatusReqBO.setInquiryId(dIqrInquiryMatePO.getInquiryId());
                    execOrderStatusReqBO.setDocStatus(Integer.parseInt("2003"));
                    execOrderStatusReqBO.setNodeStatus("2104");
                    ExecOrderStatusRspBO execOrderStatusRspBO = upExecOrderStatusService.updateExecOrderStatus(execOrderStatusReqBO);
                    if (!Constants.RESP_CODE_SUCCESS.equals(execOrderStatusRspBO.getRespCode())) {
                        log.error("调用执行单状态变更中心层服务失败::execOrderStatusRspBO.getRespDesc()=" + execOrderStatusRspBO.getRespDesc());
                        throw new EnqBusinessException(Constants.RESP_CODE_ERROR, execOrderStatusRspBO.getRespDesc());
                    }
                    //生成报价单中心层服务
                    GenerateQuotationBillReqBO generateQuotationBillReqBO = new GenerateQuotationBillReqBO();
                    generateQuotationBillReqBO.setInquiryId(dIqrInquiryMatePO.getInquiryId());
                    // The quotation bill is requested only after the execution order update has
                    // succeeded, and a failure here throws so that the status change rolls back.
                    GenerateQuotationBillRspBO generateQuotationBillRspBO = generateQuotationBillService.addQuotationBill(generateQuotationBillReqBO);
                    if (!Constants.RESP_CODE_SUCCESS.equals(generateQuotationBillRspBO.getRespCode())) {
                        log.error("调用生成报价单中心层服失败::generateQuotationBillRspBO.getRespDesc()=" + generateQuotationBillRspBO.getRespDesc());
                        throw new EnqBusinessException(Constants.RESP_CODE_ERROR, generateQuotationBillRspBO.getRespDesc());
                    }

                }
            }else{
                //流标
                //修改执行单状态
                ExecOrderStatusReqBO execOrderStatusReqBO = new ExecOrderStatusReqBO();
                //执行单状态状态文档编码
                execOrderStatusReqBO.setUpFlag("1");
                // No registrations at all: this uses the same execution order status pair as the
                // short-count path but a different deal reason. No margin loop runs, since there
                // are no registration documents to refund.
                execOrderStatusReqBO.setInquiryId(dIqrInquiryMatePO.getInquiryId());
                execOrderStatusReqBO.setDocStatus(Integer.parseInt("2008"));
                execOrderStatusReqBO.setNodeStatus("2103");
                execOrderStatusReqBO.setDealReason("流拍：报名家数不够流拍");
                ExecOrderStatusRspBO execOrderStatusRspBO = upExecOrderStatusService.updateExecOrderStatus(execOrderStatusReqBO);
                if (!Constants.RESP_CODE_SUCCESS.equals(execOrderStatusRspBO.getRespCode())) {
                    log.error("调用执行单状态变更中心层服务失败::execOrderStatusRspBO.getRespDesc()=" + execOrderStatusRspBO.getRespDesc());
                    throw new EnqBusinessException(Constants.RESP_CODE_ERROR, execOrderStatusRspBO.getRespDesc());
                }

                //询单详情保留单据状态记录，变更为废弃竞标结果
                DIqrInquiryDetailPO detailPO = new DIqrInquiryDetailPO();
                detailPO.setDocStatus(Constants.INQUIRY_DETAIL_DOC_STATUS_22005);
                detailPO.setNodeStatus("22107");
                detailPO.setInquiryId(dIqrInquiryMatePO.getInquiryId());

                // Unlike the short-count path, the detail update here runs before the requirement
                // order is closed, so an error return from it leaves the requirement order
                // untouched.
                int chngFlag = dIqrInquiryDetailMapper.updateByInquiryId(detailPO);
                if (chngFlag < 0) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("放弃本次竞价结果信息失败！！！");
                    return rspBO;
                }

                //废弃-判断计划ID是否存在再去废弃需求单
                if(dIqrInquiryMatePO.getPlanId()!=null){
                    //修改需求单状态
                    RequireOrderStatusReqBO requireOrderStatusReqBO = new RequireOrderStatusReqBO();
                    requireOrderStatusReqBO.setPlanId(dIqrInquiryMatePO.getPlanId());
                    //需求单状态
                    requireOrderStatusReqBO.setDocStatus(Integer.parseInt("1006"));
                    //需求单末级状态
                    requireOrderStatusReqBO.setNodeStatus("1109");
                    requireOrderStatusReqBO.setCloseReason("报名不满足条件");
                    RequireOrderStatusRspBO requireOrderStatusRspBO = upReqOrderStatusService.updateReqOrderStatus(requireOrderStatusReqBO);
                    if (!Constants.RESP_CODE_SUCCESS.equals(requireOrderStatusRspBO.getRespCode())) {
                        log.error("调用需求单状态变更中心层服务失败::requireOrderStatusRspBO.getRespDesc()=" + requireOrderStatusRspBO.getRespDesc());
                        throw new EnqBusinessException(Constants.RESP_CODE_ERROR, requireOrderStatusRspBO.getRespDesc());
                    }

                }
            }
        }

        // Reached by every path that neither throws nor returns early, including the case where no
        // inquiry record exists.
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");

        return rspBO;
    }

    /**
     * Read-only and carries no transaction annotation; it passes status code 2002 and the current
     * time to the mapper.
     */
    @PostMapping("qryRegistAutoOverInfo")
    public RegistAutoOverRspBO qryRegistAutoOverInfo(@RequestBody RegistAutoOverReqBO registAutoOverReqBO){
        log.info("qryRegistAutoOverInfo::registAutoOverReqBO="+registAutoOverReqBO.toString());
        RegistAutoOverRspBO rspBO = new RegistAutoOverRspBO();

        List<DIqrInquiryMatePO> iqrInquiryMatePOS = dIqrInquiryMateMapper.queryInquiryMateRegistEndList(Integer.parseInt("2002"), new Date());
        List<Long> inquiryIds = new ArrayList<Long>();
        // A null or empty query result leaves the id list empty, and ids are kept in the order the
        // mapper returned the rows.
        if(CollectionUtils.isNotEmpty(iqrInquiryMatePOS)){
            for(DIqrInquiryMatePO dIqrInquiryMatePO : iqrInquiryMatePOS){
                inquiryIds.add(dIqrInquiryMatePO.getInquiryId());
            }
        }
        // The list is always set, so callers receive an empty list rather than null when nothing
        // matches.
        rspBO.setInquiryIds(inquiryIds);

        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        log.info("qryRegistAutoOverInfo::rspBO="+rspBO.toString());
        return rspBO;
    }
}
