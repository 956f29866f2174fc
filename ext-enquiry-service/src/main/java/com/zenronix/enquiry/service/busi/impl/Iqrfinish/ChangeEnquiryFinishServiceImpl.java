/*
 * Exposes a POST endpoint that ends trading on one deal notice, found by its code. When that
 * notice completes its inquiry, the endpoint moves the linked execution order, and in some cases
 * the requirement order, forward. The notice is first set to status 0 with a final date. The
 * inquiry's closed notices are then loaded once and used by both completeness tests. The inquiry's
 * quote method chooses the test, and each test also updates the supplier's margin and registration
 * records. A shared flag carries the result to the order-status services, the sequence service and
 * the operation log.
 */
package com.zenronix.enquiry.service.busi.impl.Iqrfinish;

import com.zenronix.enquiry.api.iqrfinish.bo.ChangeEnquiryFinishReqBO;
import com.zenronix.enquiry.api.iqrfinish.bo.ChangeEnquiryFinishRspBO;
import com.zenronix.enquiry.api.iqrfinish.service.ChangeEnquiryFinishService;
import com.zenronix.enquiry.api.performlist.bo.ExecOrderStatusReqBO;
import com.zenronix.enquiry.api.performlist.bo.ExecOrderStatusRspBO;
import com.zenronix.enquiry.api.performlist.service.UpExecOrderStatusService;
import com.zenronix.enquiry.api.registdoc.service.UpMarginWaitRefundService;
import com.zenronix.enquiry.api.requirement.bo.RequireOrderStatusReqBO;
import com.zenronix.enquiry.api.requirement.bo.RequireOrderStatusRspBO;
import com.zenronix.enquiry.api.requirement.service.UpReqOrderStatusService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.CAllOperLogMapper;
import com.zenronix.enquiry.dao.DIqrDealNoticeItemMapper;
import com.zenronix.enquiry.dao.DIqrDealNoticeMapper;
import com.zenronix.enquiry.dao.DIqrDealNoticePkgMapper;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.dao.DIqrRegistMarginMapper;
import com.zenronix.enquiry.po.CAllOperLogPO;
import com.zenronix.enquiry.po.DIqrDealNoticePO;
import com.zenronix.enquiry.po.DIqrDealNoticePkgPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Serves changeEnquiryFinish as a POST under this path, reading the JSON request body into
 * ChangeEnquiryFinishReqBO.
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.iqrfinish.service.ChangeEnquiryFinishService")
public class ChangeEnquiryFinishServiceImpl implements ChangeEnquiryFinishService {
    private static final Logger log = LoggerFactory.getLogger(ChangeEnquiryFinishServiceImpl.class);

    @Autowired
    private DIqrDealNoticeMapper dIqrDealNoticeMapper;

    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;

    @Autowired
    private UpMarginWaitRefundService upMarginWaitRefundService;

    @Autowired
    private UpReqOrderStatusService upReqOrderStatusService;

    @Autowired
    private UpExecOrderStatusService upExecOrderStatusService;

    @Autowired
    private CAllOperLogMapper cAllOperLogMapper;

    @Autowired
    SeqIdCreateService seqIdCreateService;

    @Autowired
    private DIqrDealNoticePkgMapper dIqrDealNoticePkgMapper;

    @Autowired
    private DIqrRegistMarginMapper dIqrRegistMarginMapper;

    @Autowired
    private DIqrRegistDocMapper dIqrRegistDocMapper;

    @Autowired
    private DIqrInquiryDetailMapper dIqrInquiryDetailMapper;

    @Autowired
    private DIqrDealNoticeItemMapper dIqrDealNoticeItemMapper;

    /**
     * Returns RESP_CODE_ERROR with a description at the first step that returns early, and
     * RESP_CODE_SUCCESS otherwise. A code that matches no deal notice changes nothing and still
     * ends in success. The same holds when the notice is found but its inquiry is not: the notice
     * is closed and success is returned.
     */
    @PostMapping("changeEnquiryFinish")
    @Override
    public ChangeEnquiryFinishRspBO changeEnquiryFinish(@RequestBody ChangeEnquiryFinishReqBO changeEnquiryFinishReqBO) {
        log.info("changeEnquiryFinish入参:changeEnquiryFinishReqBO.toString()="+changeEnquiryFinishReqBO.toString());
        ChangeEnquiryFinishRspBO rspBO=new ChangeEnquiryFinishRspBO();
        // Set by whichever completeness test runs below; the execution order, requirement order
        // and log are touched only when it is true.
        boolean upStatusFlag=false;//状态是否需要更新
        //入参判空校验
        if(changeEnquiryFinishReqBO.getDealNoticeCode()==null||"".equals(changeEnquiryFinishReqBO.getDealNoticeCode())){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("入参成交通知书编号不能为空");
            return rspBO;
        }
        log.info("changeEnquiryFinish::changeEnquiryFinishReqBO.getDealNoticeCode()="+changeEnquiryFinishReqBO.getDealNoticeCode());
        //根据交通知书编号查询交通知书信息
        DIqrDealNoticePO dIqrDealNoticePO=dIqrDealNoticeMapper.selectByDealNoticeCode(changeEnquiryFinishReqBO.getDealNoticeCode());
        if(dIqrDealNoticePO!=null){
            log.info("changeEnquiryFinish::changeEnquiryFinishReqBO.getDealNoticeId()="+changeEnquiryFinishReqBO.getDealNoticeId());
            // A fresh object carrying only the id, status and final date is passed to the
            // selective update, so only these three values are supplied.
            DIqrDealNoticePO dIqrDealNoticePO1=new DIqrDealNoticePO();
            dIqrDealNoticePO1.setDealNoticeId(dIqrDealNoticePO.getDealNoticeId());
            //交易状态：0关闭
            dIqrDealNoticePO1.setStatus(0);
            dIqrDealNoticePO1.setFinalDate(new Date());
            dIqrDealNoticeMapper.updateByPrimaryKeySelective(dIqrDealNoticePO1);
            //根据询价单id和交通知书状态查询交通知书集合以便判断是否全部交通知书结束交易
            Map<String,Object> map=new HashMap<>();
            log.info("changeEnquiryFinish::dIqrDealNoticePO.getInquiryId()="+dIqrDealNoticePO.getInquiryId());
            map.put("inquiryId",dIqrDealNoticePO.getInquiryId());
            map.put("status","00");//0关闭
            List<DIqrDealNoticePO> finishCnt=dIqrDealNoticeMapper.selectByInquiryIdAndDocStatus(map);
            //根据询价单id查询询价单
            DIqrInquiryMatePO dIqrInquiryMatePO=dIqrInquiryMateMapper.selectByInquiryId(dIqrDealNoticePO.getInquiryId());
            if(dIqrInquiryMatePO!=null){
                log.info("changeEnquiryFinish::dIqrInquiryMatePO.getQuoteMethod()="+dIqrInquiryMatePO.getQuoteMethod());
                // Appending an empty string turns the quote method into text whatever its type, so
                // an Integer 1 or a String "1" takes the whole-contract branch. Any other value,
                // including null (which becomes "null"), takes the split branch.
                if ("1".equals(dIqrInquiryMatePO.getQuoteMethod()+"")){//整体合同项
                    //根据询价单id和状态5000、5001查询交通知书
                    Map<String,Object> maps=new HashMap<>();
                    maps.put("inquiryId",dIqrDealNoticePO.getInquiryId());
                    // These are the inquiry's notices whose doc status is 5000 or 5001; parseInt
                    // simply yields those two integers.
                    List<Integer> docStatusList = new ArrayList<>();
                    docStatusList.add(Integer.parseInt("5000"));
                    docStatusList.add(Integer.parseInt("5001"));
                    maps.put("docStatusList",docStatusList);
                    List<DIqrDealNoticePO> dealNoticeCnt=dIqrDealNoticeMapper.selectByInquiryIdAndDocStatus(maps);
                    //整体合同项 交易知书集合大于0
                    if(CollectionUtils.isNotEmpty(dealNoticeCnt)&&CollectionUtils.isNotEmpty(finishCnt)) {
                        log.info("changeEnquiryFinish::finishCnt.size()=" + finishCnt.size());
                        log.info("changeEnquiryFinish::dealNoticeCnt.size()="+dealNoticeCnt.size());
                        if (finishCnt.size() == dealNoticeCnt.size()) {//交通知书结束交易总数=5000,5001下的交通知书总数
                            upStatusFlag=true;
                        }
                    }
                    log.info("changeEnquiryFinish::upStatusFlag="+upStatusFlag);
                    //修改报名单表保证金状态 4待退单
                    log.info("changeEnquiryFinish::dIqrDealNoticePO.getSupplierId()="+dIqrDealNoticePO.getSupplierId());
                    // The third argument to the registration update is empty unless the inquiry's
                    // busiType is the string "2", in which case it is "4".
                    String memUserType = "";
                    if("2".equals(dIqrInquiryMatePO.getBusiType())){
                        memUserType = "4";
                    }
                    int updateCnt=dIqrRegistDocMapper.updateStatusByInquiryIdAndSupId(dIqrInquiryMatePO.getInquiryId(),dIqrDealNoticePO.getSupplierId(), memUserType);
                    log.info("changeEnquiryFinish::updateCnt="+updateCnt);
                    // Only a negative count counts as failure; zero updated rows carries on to the
                    // flag check.
                    if(updateCnt<0){
                        rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        rspBO.setRespDesc("更新保证金状态失败！！！");
                        return rspBO;
                    }
                }else { //分合同项
                    //根据交通知书id汇总成交数量
                    List<Long> dealNoticeIds=new ArrayList<>();
                    if(CollectionUtils.isNotEmpty(finishCnt)){
                        for(DIqrDealNoticePO dealNoticePO:finishCnt){
                            dealNoticeIds.add(dealNoticePO.getDealNoticeId());
                        }
                    }
                    //通知成交数量
                    Integer dealItemNum = dIqrDealNoticeItemMapper.selectDealItemNumByDealNoticeIds(dealNoticeIds);
                    //询价单货物总数量
                    Integer dealNumCnt= dIqrInquiryDetailMapper.countDealNumByInquiryId(dIqrInquiryMatePO.getInquiryId());
                    // The flag is set only when both totals are present, positive and equal. For
                    // example, 100 items on the inquiry and 100 dealt across closed notices sets
                    // it, while 100 against 60, or a null sum, leaves it false.
                    if(dealNumCnt!=null&&dealNumCnt>0&&dealItemNum!=null&&dealItemNum>0){
                        log.info("changeEnquiryFinish:QUOTE_METHOD_2:dealNumCnt="+dealNumCnt);
                        log.info("changeEnquiryFinish:QUOTE_METHOD_2:dealItemNum="+dealItemNum);
                        // intValue is compared because == on two Integer objects compares
                        // references, which can differ for equal values outside the small cached
                        // range.
                        if(dealNumCnt.intValue()==dealItemNum.intValue()){
                            upStatusFlag = true;
                        }
                    }
                    log.info("changeEnquiryFinish:QUOTE_METHOD_2:upStatusFlag="+upStatusFlag);
                    //修改分包保证金状态
                    log.info("enquiryFinish:QUOTE_METHOD_2:dIqrDealNoticePO.getDealNoticeId()="+dIqrDealNoticePO.getDealNoticeId());
                    //1.根据交通知书id查询交通知书分包列表
                    List<DIqrDealNoticePkgPO> finishPkgList=dIqrDealNoticePkgMapper.selectDealPkgByDealNoticeId(dIqrDealNoticePO.getDealNoticeId());
                    if(CollectionUtils.isNotEmpty(finishPkgList)){
                        //2.根据查询交通知书分包列表得出询价单分包id（若交通知书分包列表存在多条 则逐条循环）
                        log.info("enquiryFinish:QUOTE_METHOD_2:finishPkgList.size()="+finishPkgList.size());
                        List<String> inquiryPkgIds=new ArrayList<>();
                        for(DIqrDealNoticePkgPO iqrDealNoticePkgPO:finishPkgList)  {
                            log.info("enquiryFinish:QUOTE_METHOD_2:iqrDealNoticePkgPO.getDealNoticePkgId()="+iqrDealNoticePkgPO.getDealNoticePkgId());
                            // Each entry holds the row's getDealNoticePkgId value, and the whole
                            // list is passed as the package id list to the margin update.
                            inquiryPkgIds.add(iqrDealNoticePkgPO.getDealNoticePkgId());
                        }
                        if(CollectionUtils.isNotEmpty(inquiryPkgIds)){
                            log.info("enquiryFinish:QUOTE_METHOD_2:updateStatusByPkgIdsAndNotSupId:inquiryPkgIds.size()="+inquiryPkgIds.size());
                            log.info("enquiryFinish:QUOTE_METHOD_2:updateStatusByPkgIdsAndNotSupId:dIqrDealNoticePO.getSupplierId()="+dIqrDealNoticePO.getSupplierId());
                            // A negative count here or in the next update sets an error code and
                            // description but does not return early, so processing goes on to the
                            // flag check.
                            int marginCnt=dIqrRegistMarginMapper.updateRegistMarginByInqPkgIdsSupId(inquiryPkgIds,dIqrDealNoticePO.getSupplierId());
                            if(marginCnt<0){
                                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                                rspBO.setRespDesc("更新分包保证金状态失败");
                            }
                            log.info("confirmDealNotice:QUOTE_METHOD_2:updateStatusByPkgIdsAndNotSupId:inquiryPkgIds.size()="+inquiryPkgIds.size());
                            log.info("confirmDealNotice:QUOTE_METHOD_2:updateStatusByPkgIdsAndNotSupId:dIqrDealNoticePO.getSupplierId()="+dIqrDealNoticePO.getSupplierId());
                            //修改报名单表保证金状态
                            marginCnt=dIqrRegistDocMapper.updateStatusByInquiryIdAndSupId(dIqrInquiryMatePO.getInquiryId(),dIqrDealNoticePO.getSupplierId(),dIqrInquiryMatePO.getBusiType());
                            if(marginCnt<0){
                                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                                rspBO.setRespDesc("更新报名单表分包保证金状态失败");
                            }
                        }
                    }
                }
                log.info("changeEnquiryFinish:更新执行单状态:upStatusFlag="+upStatusFlag);
                // Runs after either branch, so the follow-up updates depend only on the flag, not
                // on which quote method was used.
                if(upStatusFlag){
                    //针对整体合同项合 分合同项 若某询价单下所有交通知书状态都是结束交易 则更新执行单状态
                     ExecOrderStatusReqBO execOrderStatusReqBO=new ExecOrderStatusReqBO();
                     // The inquiry id, upFlag "1" and node status "2112" are sent as given. Any
                     // response code other than RESP_CODE_SUCCESS stops the method before the
                     // requirement order is touched.
                     execOrderStatusReqBO.setUpFlag("1");
                     execOrderStatusReqBO.setInquiryId(dIqrDealNoticePO.getInquiryId());
                     execOrderStatusReqBO.setNodeStatus("2112");
                     ExecOrderStatusRspBO execOrderStatusRspBO=upExecOrderStatusService.updateExecOrderStatus(execOrderStatusReqBO);
                     log.info("changeEnquiryFinish::execOrderStatusRspBO.toString()="+execOrderStatusRspBO.toString());
                     if(!execOrderStatusRspBO.getRespCode().equals(Constants.RESP_CODE_SUCCESS)){
                         rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                         rspBO.setRespDesc("更新执行单状态服务失败！！！");
                         return rspBO;
                     }
                     log.info("changeEnquiryFinish::dIqrDealNoticePO.getBusiType()="+dIqrDealNoticePO.getBusiType());
                     //交通知书的busiType=1时才更新需求单
                     if("1".equals(dIqrDealNoticePO.getBusiType())){
                         RequireOrderStatusReqBO requireOrderStatusReqBO=new RequireOrderStatusReqBO();
                         log.info("changeEnquiryFinish::dIqrInquiryMatePO.getPlanId()="+dIqrInquiryMatePO.getPlanId());
                         // The inquiry's plan id identifies the requirement order; doc status 1005
                         // and node status 1110 are sent as given.
                         requireOrderStatusReqBO.setPlanId(dIqrInquiryMatePO.getPlanId());
                         requireOrderStatusReqBO.setDocStatus(Integer.valueOf("1005"));
                         requireOrderStatusReqBO.setNodeStatus("1110");
                         RequireOrderStatusRspBO requireOrderStatusRspBO=upReqOrderStatusService.updateReqOrderStatus(requireOrderStatusReqBO);
                         if(!requireOrderStatusRspBO.getRespCode().equals(Constants.RESP_CODE_SUCCESS)){
                             rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                             rspBO.setRespDesc("更新需求单状态服务失败！！！");
                             return rspBO;
                         }
                         //记录操作日志
                         Date operDate = new Date();
                         CAllOperLogPO cAllOperLogPO = new CAllOperLogPO();
                         //日志流水号
                         SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
                         seqEnquiryReqBO.setSystemId("ZH01");
                         seqEnquiryReqBO.setSeqType("99");
                         SeqEnquiryRspBO seqOperLogRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
                         cAllOperLogPO.setHisId(seqOperLogRspBO.getDocId());
                         log.info("changeEnquiryFinish::seqOperLogRspBO.getDocId()="+seqOperLogRspBO.getDocId());
                         //DocId
                         cAllOperLogPO.setDocId(dIqrInquiryMatePO.getPlanId());
                         cAllOperLogPO.setOperLink("完成需求单");
                         cAllOperLogPO.setOperBehavior("需求单采购完成");
                         cAllOperLogPO.setRemark("大单议价需求单采购完成");
                         cAllOperLogPO.setOperId(changeEnquiryFinishReqBO.getUserId());
                         cAllOperLogPO.setOperName(changeEnquiryFinishReqBO.getUsername());
                         cAllOperLogPO.setOperOrgId(changeEnquiryFinishReqBO.getOrgId());
                         cAllOperLogPO.setOperOrgName(changeEnquiryFinishReqBO.getOrgName());
                         cAllOperLogPO.setOperTime(operDate);
                         cAllOperLogPO.setArrivalTime(operDate);
                         int callResult = cAllOperLogMapper.insertSelective(cAllOperLogPO);
                         // An insert count below 1 is reported as failure, even though the
                         // execution and requirement orders have already been updated by this
                         // point.
                         if (callResult < 1) {
                             rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                             rspBO.setRespDesc("记录操作记录信息失败！！！");
                             return rspBO;
                         }
                     }
                }
            }
        }
        // Reached on every path that did not return early above.
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        log.info("changeEnquiryFinish::rspBO.toString()="+rspBO.toString());
        return rspBO;
    }
}
