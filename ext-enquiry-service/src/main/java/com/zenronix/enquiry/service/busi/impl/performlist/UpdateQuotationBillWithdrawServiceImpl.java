/*
 * Lets a supplier withdraw a quotation it submitted for an inquiry, through a POST endpoint. The
 * request passes only if the quotation belongs to the supplier, its quote end date has not passed
 * and its docStatus is 4002. The quotation and its package rows are then marked withdrawn. Next,
 * the supplier's previous-round quotation is reactivated, or, if there is none, a new quotation is
 * built from the inquiry and the supplier's registration. Finally the inquiry header's list and
 * count of quotations in status 4002 are rewritten, and any failure after the first write marks
 * the current transaction rollback-only.
 */
package com.zenronix.enquiry.service.busi.impl.performlist;

import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.enquiry.api.performlist.bo.UpdateQuotationBillWithdrawReqBO;
import com.zenronix.enquiry.api.performlist.bo.UpdateQuotationBillWithdrawRspBO;
import com.zenronix.enquiry.api.performlist.service.UpdateQuotationBillWithdrawService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateItemMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationItemMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.dao.DIqrQuotationPkgMapper;
import com.zenronix.enquiry.dao.DIqrRegistDetailMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.po.DIqrInquiryDetailPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrQuotationItemPO;
import com.zenronix.enquiry.po.DIqrQuotationPO;
import com.zenronix.enquiry.po.DIqrQuotationPkgPO;
import com.zenronix.enquiry.po.DIqrRegistDetailPO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The mapping path holds the service interface's fully qualified name, so the withdraw operation
 * is reached by POSTing to that path followed by updateQuotationBillWithdraw.
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.performlist.service.UpdateQuotationBillWithdrawService")
public class UpdateQuotationBillWithdrawServiceImpl implements UpdateQuotationBillWithdrawService {
    private static final Logger log = LoggerFactory.getLogger(UpdateQuotationBillWithdrawServiceImpl.class);

    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;
    @Autowired
    private DIqrInquiryMateItemMapper dIqrInquiryMateItemMapper;
    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;
    @Autowired
    private DIqrQuotationItemMapper dIqrQuotationItemMapper;
    @Autowired
    private DIqrInquiryDetailMapper dIqrInquiryDetailMapper;
    @Autowired
    private DIqrQuotationPkgMapper dIqrQuotationPkgMapper;
    @Autowired
    private DIqrRegistDocMapper dIqrRegistDocMapper;
    @Autowired
    private DIqrRegistDetailMapper dIqrRegistDetailMapper;
    /**
     * Issues the id for a newly built quotation in createQuoteWithdraw.
     */
    @Autowired
    private SeqIdCreateService seqIdCreateService;

    /**
     * Returns an error code and message in the response body for every rejected or failed case,
     * and never throws to the caller, because exceptions are caught below.
     */
    @PostMapping("updateQuotationBillWithdraw")
    public UpdateQuotationBillWithdrawRspBO updateQuotationBillWithdraw(@RequestBody UpdateQuotationBillWithdrawReqBO reqBO) {
        UpdateQuotationBillWithdrawRspBO rspBO = new UpdateQuotationBillWithdrawRspBO();
        // Checked before the try block, so a missing id returns at once, with no database access
        // and no rollback.
        if(reqBO.getQuotationId() == null){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("入参报价单ID不可为空！");
            return rspBO;
        }
        try{
            DIqrQuotationPO quotationPO = dIqrQuotationMapper.selectByPrimaryKey(reqBO.getQuotationId());
            // Comparing longValue() values compares the numbers rather than Long object identity.
            // Ownership is checked before any write, so this early return needs no rollback.
            if(quotationPO.getSupplierId() == null || quotationPO.getSupplierId().longValue() != reqBO.getSupplierId().longValue() ){
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("此供应商不存在此报价单！");
                return rspBO;
            }
            Date quoteEndDate = quotationPO.getQuoteEndDate();
            Date nowDate = new Date();
            log.error("nowDate.before(quoteEndDate) === "+quoteEndDate.before(nowDate)+"       "+ DateUtils.dateToStr(quoteEndDate,"yyyy-MM-dd HH:mm:ss"));
            log.error("Constants.QUOTATION_DOC_STATUS_4002.equals(quotationPO.getDocStatus())=== "+"4002".equals(quotationPO.getDocStatus()));
            // Both conditions share one message: a quote end date earlier than now, or any
            // docStatus other than 4002, rejects the withdrawal.
            if(quoteEndDate.before(nowDate) || !"4002".equals(quotationPO.getDocStatus().toString())) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("报价时间截止已过，供应商不可主动撤回报价！");
                return rspBO;
            }

            //        变更当前报价单为撤回，报价单明细不需要
            DIqrQuotationPO chngPO = new DIqrQuotationPO();
            // The withdrawn quotation gets docStatus 4003, nodeStatus 4103, hisStatus 2 and the
            // invalid flag. As a selective update keyed on quotationId, it writes only the fields
            // set here.
            chngPO.setDocStatus(Integer.parseInt("4003"));
            chngPO.setNodeStatus((Integer.parseInt("4103")));
            chngPO.setHisStatus("2");
            chngPO.setValidStatus(Constants.IS_VALID_N);
            chngPO.setQuotationId(reqBO.getQuotationId());
            dIqrQuotationMapper.updateByPrimaryKeySelective(chngPO);

            //        对其打包信息进行更改为撤回
            DIqrQuotationPkgPO chngPkgPO = new DIqrQuotationPkgPO();
            // Every package row of the withdrawn quotation is updated by quotationId to hisStatus
            // 2 and status codes 444001 and 444101.
            chngPkgPO.setQuotationId(reqBO.getQuotationId());
            chngPkgPO.setHisStatus("2");
            chngPkgPO.setDocStatus(Integer.parseInt("444001"));
            chngPkgPO.setNodeStatus(Integer.parseInt("444101"));
            dIqrQuotationPkgMapper.updateByQuotationId(chngPkgPO);


            DIqrRegistDocPO registDocPO = null;
            List<DIqrRegistDetailPO> registDetailPOS = null;
            // Holds the replacement quotation's id: either a newly generated one or the
            // previous-round id.
            Long newQuoteId = null;
//            无上一轮报价单时，根据报名信息重新生成一张报价单；否则恢复上一轮报价单
            if(quotationPO.getLastRoundQuotationId() == null) {
                //    查询此供应商在此执行单下的报名信息
                registDocPO = dIqrRegistDocMapper.selectRegistDocByInquiryIdSupId(quotationPO.getInquiryId(),reqBO.getSupplierId());
                if(registDocPO == null) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("该执行单无此供应商报名信息！");
                    // The quotation and package updates above have already run, so the transaction
                    // is marked rollback-only to undo them before returning the error. This needs
                    // a Spring-managed transaction to be active, because currentTransactionStatus
                    // throws when none is.
                    TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                    return rspBO;
                }

//            报名明细信息
                registDetailPOS = dIqrRegistDetailMapper.selectByRegistId(registDocPO.getRegistId());
//            校验当前供应商是否存在此询报价单的此供应商信息
                if(CollectionUtils.isEmpty(registDetailPOS)) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("该执行单无此供应商报名明细信息！");
                    TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                    return rspBO;
                }


                //  获取询价主表数据
                DIqrInquiryMatePO inquiryMatePO = dIqrInquiryMateMapper.selectValidByInquiryId(quotationPO.getInquiryId());

                //        查询询价单下面明细
                List<DIqrInquiryDetailPO> inquiryDetailPOList = dIqrInquiryDetailMapper.selectByInquiryId(quotationPO.getInquiryId());
                // Builds a complete new quotation from the inquiry header, its detail lines and
                // the supplier's registration, and returns its generated id.
                newQuoteId = createQuoteWithdraw(inquiryMatePO,inquiryDetailPOList,registDocPO,registDetailPOS);
                log.error("newQuoteId:"+newQuoteId);
            }else{
                // With a previous round, no new rows are created: that quotation and its packages
                // are switched back to hisStatus 1 with status codes 4002 and 4102, and the
                // quotation is also marked valid.
                newQuoteId = quotationPO.getLastRoundQuotationId();
                DIqrQuotationPO lastPO = new DIqrQuotationPO();
                lastPO.setDocStatus(Integer.parseInt("4002"));
                lastPO.setNodeStatus((Integer.parseInt("4102")));
                lastPO.setHisStatus("1");
                lastPO.setValidStatus(Constants.IS_VALID_Y);
                lastPO.setQuotationId(newQuoteId);
                dIqrQuotationMapper.updateByPrimaryKeySelective(lastPO);
                //        恢复上一轮报价单的打包信息
                DIqrQuotationPkgPO lastPkgPO = new DIqrQuotationPkgPO();
                lastPkgPO.setQuotationId(newQuoteId);
                lastPkgPO.setHisStatus("1");
                lastPkgPO.setDocStatus(Integer.parseInt("4002"));
                lastPkgPO.setNodeStatus(Integer.parseInt("4102"));
                dIqrQuotationPkgMapper.updateByQuotationId(lastPkgPO);
            }

//        统计当前执行单下状态为4002的报价单，组成ids & 个数更新到执行单

            List<DIqrQuotationPO> quotationPOList = dIqrQuotationMapper.selectByInquiryIdDocStatus(quotationPO.getInquiryId(),"4002");
            // When no quotation is in 4002, the inquiry header is left unchanged.
            if(!CollectionUtils.isEmpty(quotationPOList)) {
                StringBuffer idsJson = new StringBuffer();
                int cnt = 0 ;
                for(DIqrQuotationPO quote:quotationPOList) {
                    // Ids are joined with a trailing comma, for example 11 and 12 give "11,12,"
                    // with cnt 2.
                    idsJson.append(quote.getQuotationId()).append(",");
                    cnt++;
                }
                String quotationIdsJson = idsJson.toString();
                log.error("idsJson=="+quotationIdsJson);
                //         更新执行单主信息
                DIqrInquiryMatePO iqrInquiryMatePO = new DIqrInquiryMatePO();
                iqrInquiryMatePO.setInquiryId(quotationPO.getInquiryId());
                // Removing the last character drops the trailing comma, so "11,12," is stored as
                // "11,12". The list is known to be non-empty here, so the string always ends in a
                // comma.
                iqrInquiryMatePO.setQuotationIdsJson(quotationIdsJson.substring(0,quotationIdsJson.length()-1));
                iqrInquiryMatePO.setQuotationNum(cnt);
                dIqrInquiryMateMapper.updateByInquiryId(iqrInquiryMatePO);
            }

            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("撤回成功！");
        }catch(Exception e ) {
            e.printStackTrace();
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("撤回失败！");
            // Any exception in the try block, including one from a mapper, becomes a generic
            // failure response and rolls back every write made so far.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        }

        return rspBO;
    }

    /**
     * Inserts a new quotation header, its items and, for docType 23, its package rows, all under
     * one sequence-generated id, and returns that id.
     */
    private Long createQuoteWithdraw(DIqrInquiryMatePO inquiryMatePO, List<DIqrInquiryDetailPO> inquiryDetailPOList, DIqrRegistDocPO registDocPO, List<DIqrRegistDetailPO> registDetailPOS) {
        //        插入报价单主表
        DIqrQuotationPO dIqrQuotationPO = new DIqrQuotationPO();
        // Registration document properties are copied second, so where both objects share a
        // property name the registration value wins. The explicit setters below override both
        // copies.
        BeanUtils.copyProperties(inquiryMatePO,dIqrQuotationPO);
        BeanUtils.copyProperties(registDocPO,dIqrQuotationPO);
        SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
        seqEnquiryReqBO.setSystemId("ZH01");
        seqEnquiryReqBO.setSeqType("4");
        // The id comes from the sequence service for systemId ZH01 and seqType 4, and it is used
        // for the header, every item and each package id.
        SeqEnquiryRspBO seqEnquiryPubRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
        Long quotationId = seqEnquiryPubRspBO.getDocId();
        dIqrQuotationPO.setQuotationId(quotationId);
        dIqrQuotationPO.setHisStatus("1");
        dIqrQuotationPO.setValidStatus(Constants.IS_VALID_Y);
        // A new quotation starts at hisStatus 1, valid, docStatus 4001, nodeStatus 4101 and round
        // 0.
        dIqrQuotationPO.setDocStatus(Integer.valueOf("4001"));
        dIqrQuotationPO.setNodeStatus(Integer.valueOf("4101"));
        dIqrQuotationPO.setQuoteRounds("0");
        dIqrQuotationMapper.insertSelective(dIqrQuotationPO);

        //        插入报价单明细表
        List<DIqrQuotationItemPO> record = new ArrayList<>();
        // With quote method 1, one item is built per inquiry detail line, with purchaseNum taken
        // from goodsNumber. Any other method builds one item per registration detail line.
        if(inquiryMatePO.getQuoteMethod() == Integer.parseInt("1")) {
            record = inquiryDetailPOList.stream().map(e -> {
                DIqrQuotationItemPO dIqrQuotationItemPO = new DIqrQuotationItemPO();
                BeanUtils.copyProperties(e, dIqrQuotationItemPO);
                dIqrQuotationItemPO.setQuotationId(quotationId);
                dIqrQuotationItemPO.setPurchaseNum(e.getGoodsNumber());
                return dIqrQuotationItemPO;
            }).collect(Collectors.toList());
        }else{
            record = registDetailPOS.stream().map(e -> {
                DIqrQuotationItemPO dIqrQuotationItemPO = new DIqrQuotationItemPO();
                //    询价单明细对象赋值
                for(DIqrInquiryDetailPO quoteInquiryDatailBO:inquiryDetailPOList) {
                    if(quoteInquiryDatailBO.getInquiryItemId().longValue() == e.getInquiryItemId().longValue()) {
                        BeanUtils.copyProperties(quoteInquiryDatailBO,dIqrQuotationItemPO);
                        dIqrQuotationItemPO.setPurchaseNum(quoteInquiryDatailBO.getGoodsNumber());
                        break;
                    }
                }
                // Copied after the inquiry line, so registration detail properties of the same
                // name replace those values. quotationId is set last so neither copy can overwrite
                // it.
                BeanUtils.copyProperties(e,dIqrQuotationItemPO);
                dIqrQuotationItemPO.setQuotationId(quotationId);
                return dIqrQuotationItemPO;
            }).collect(Collectors.toList());
        }
        dIqrQuotationItemMapper.insertBatch(record);

        // Package rows are created only for docType 23, one for each distinct inquiryPkgId among
        // the registration detail lines.
        if(inquiryMatePO.getDocType().equals("23")) {
            //        新增打包头表
            List<DIqrQuotationPkgPO> iqrQuotationPkgList = new ArrayList<>();
            List<String> inquiryPkgIdList = new ArrayList<>();
            for(DIqrRegistDetailPO quoteRegistItemBO:registDetailPOS) {
                DIqrQuotationPkgPO dIqrQuotationPkgPO = new DIqrQuotationPkgPO();
                // The id is the quotation id plus a 1-based position among the packages kept so
                // far. It is computed before the duplicate check, so a skipped duplicate uses no
                // number. For example, detail packages A, A, B under quotation 500 give 500-1 for
                // A and 500-2 for B.
                dIqrQuotationPkgPO.setQuotationPkgId(quotationId + "-" + (iqrQuotationPkgList.size() + 1));
                // The first detail line always creates a package. Later lines create one only if
                // their inquiryPkgId has not been seen, and inquiryPkgIdList tracks the ids
                // already seen.
                if(iqrQuotationPkgList.size() <= 0) {
                    dIqrQuotationPkgPO.setQuotationId(quotationId);
                    dIqrQuotationPkgPO.setInquiryPkgId(quoteRegistItemBO.getInquiryPkgId());
                    dIqrQuotationPkgPO.setInquiryId(quoteRegistItemBO.getInquiryId());
                    dIqrQuotationPkgPO.setHisStatus("1");
                    dIqrQuotationPkgPO.setValidStatus(Constants.IS_VALID_Y);
                    dIqrQuotationPkgPO.setDocStatus(Integer.valueOf("4001"));
                    dIqrQuotationPkgPO.setNodeStatus(Integer.valueOf("4101"));
                    dIqrQuotationPkgPO.setQuoteRounds("0");

                    iqrQuotationPkgList.add(dIqrQuotationPkgPO);
                    inquiryPkgIdList.add(quoteRegistItemBO.getInquiryPkgId());
                }else{
                    if(!inquiryPkgIdList.contains(quoteRegistItemBO.getInquiryPkgId())) {
                        dIqrQuotationPkgPO.setQuotationId(quotationId);
                        dIqrQuotationPkgPO.setInquiryPkgId(quoteRegistItemBO.getInquiryPkgId());
                        dIqrQuotationPkgPO.setInquiryId(quoteRegistItemBO.getInquiryId());
                        dIqrQuotationPkgPO.setHisStatus("1");
                        dIqrQuotationPkgPO.setValidStatus(Constants.IS_VALID_Y);
                        dIqrQuotationPkgPO.setDocStatus(Integer.valueOf("4001"));
                        dIqrQuotationPkgPO.setNodeStatus(Integer.valueOf("4101"));
                        dIqrQuotationPkgPO.setQuoteRounds("0");

                        iqrQuotationPkgList.add(dIqrQuotationPkgPO);
                        inquiryPkgIdList.add(quoteRegistItemBO.getInquiryPkgId());
                    }
                }
            }

            //        报价单打包信息批量插入
            dIqrQuotationPkgMapper.insertBatch(iqrQuotationPkgList);
        }

        // The caller reports this id in its log but does not count it, because its docStatus is
        // 4001.
        return quotationId;
    }
}
