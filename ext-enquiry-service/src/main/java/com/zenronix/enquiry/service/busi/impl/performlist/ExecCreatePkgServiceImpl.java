/*
 * Creates an inquiry package from the request's detail lines and returns the inquiry's details
 * tagged with their package ids. The request is rejected without any writes when its detail list
 * is empty, or when any line's plan item matches one of the details the mapper returns for the
 * same inquiry code. Otherwise one package id and one id per line come from the sequence service.
 * Amounts are scaled to longs, the details are batch-inserted and then the package row is
 * inserted. The detail list read for the duplicate check is reused later to build the reply, so
 * that reply reflects the state before this call's inserts.
 */
package com.zenronix.enquiry.service.busi.impl.performlist;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.performlist.bo.ExecCreatePkgReqBO;
import com.zenronix.enquiry.api.performlist.bo.ExecCreatePkgRspBO;
import com.zenronix.enquiry.api.performlist.bo.InquiryDetailBO;
import com.zenronix.enquiry.api.performlist.service.ExecCreatePkgService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMidMapper;
import com.zenronix.enquiry.dao.DIqrInquiryPkgMidMapper;
import com.zenronix.enquiry.dao.DPlanItemMaterialMapper;
import com.zenronix.enquiry.po.DIqrInquiryDetailMidPO;
import com.zenronix.enquiry.po.DIqrInquiryPkgMidPO;
import com.zenronix.enquiry.po.DPlanItemMaterialPO;

import java.math.BigDecimal;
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
 * Served as a REST controller under a path built from the service interface name, so remote
 * callers reach createExecPkg by POST at that path plus "createExecPkg".
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.ExecCreatePkgService")
public class ExecCreatePkgServiceImpl implements ExecCreatePkgService {

    private static final Logger log = LoggerFactory.getLogger(ExecCreatePkgServiceImpl.class);

    @Autowired
    DIqrInquiryPkgMidMapper dIqrInquiryPkgMidMapper;
    @Autowired
    DIqrInquiryDetailMidMapper dIqrInquiryDetailMidMapper;
    @Autowired
    DPlanItemMaterialMapper dPlanItemMaterialMapper;
    @Autowired
    SeqIdCreateService seqIdCreateService;

    @PostMapping(value = "createExecPkg")
    @Override
    public ExecCreatePkgRspBO createExecPkg(@RequestBody ExecCreatePkgReqBO execCreatePkgReqBO) {
        log.info("入参数据：execCreatePkgReqBO.toString()=" + execCreatePkgReqBO.toString());

        ExecCreatePkgRspBO execCreatePkgRspBO = new ExecCreatePkgRspBO();
        // A null or empty detail list ends the call here, before any query, sequence id or insert.
        if (CollectionUtils.isEmpty(execCreatePkgReqBO.getDetailList())) {
            execCreatePkgRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            execCreatePkgRspBO.setRespDesc("入参缺少明细数据");
            log.info("出参数据：execCreatePkgRspBO.toString()=" + execCreatePkgRspBO.toString());
            return execCreatePkgRspBO;
        }

        Date operDate = new Date();
        // Amounts and quantities are stored as longs with four implied decimals. For example
        // 12.345 times 10000 gives 123450. longValue drops anything past the fourth decimal, so
        // 1.23456 becomes 12345.
        BigDecimal amount = new BigDecimal(10000);
        //汇总包中物料总金额
        Long sumAmount = 0L;

        //校验传入的明细是否已存在于别的包中，不能重复
        List<DIqrInquiryDetailMidPO> detailMidPOList = dIqrInquiryDetailMidMapper.selectValidDetailByInquiryCode(execCreatePkgReqBO.getInquiryCode());
        // Each stored detail is compared with each request line by plan item id. The first match
        // returns an error naming the material and the package that already holds it, so nothing
        // is inserted. Every request line must carry a non-null plan item id, because equals is
        // called on it.
        if (CollectionUtils.isNotEmpty(detailMidPOList)) {
            for (DIqrInquiryDetailMidPO iqrDetailMidPO : detailMidPOList ) {
                for (InquiryDetailBO inquiryDetailBO : execCreatePkgReqBO.getDetailList()) {
                    if (inquiryDetailBO.getPlanItemId().equals(iqrDetailMidPO.getPlanItemId())) {
                        execCreatePkgRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        execCreatePkgRspBO.setRespDesc(inquiryDetailBO.getMaterialName()+ "物料数据已在" + iqrDetailMidPO.getInquiryPkgId() + "包中存在，请重新选择");
                        log.info("出参数据：execCreatePkgRspBO.toString()=" + execCreatePkgRspBO.toString());
                        return execCreatePkgRspBO;
                    }
                }
            }
        }

        // Exactly one package id is drawn per successful call, using seq type "201" and the
        // inquiry code as doc code. The same request object is reused in the loop below, so the
        // doc code carries over to the detail ids.
        SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
        seqEnquiryReqBO.setSystemId("ZH01");
        //取包的id
        seqEnquiryReqBO.setSeqType("201");
        seqEnquiryReqBO.setDocCode(execCreatePkgReqBO.getInquiryCode());
        SeqEnquiryRspBO seqRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);

        List<DIqrInquiryDetailMidPO> inquiryDetailMidPOList = new ArrayList<>();

        for (InquiryDetailBO inquiryDetailBO : execCreatePkgReqBO.getDetailList()) {
            DIqrInquiryDetailMidPO dIqrInquiryDetailMidPO = new DIqrInquiryDetailMidPO();
            // Spring copies only properties whose types are assignable. BigDecimal amounts and the
            // string production date therefore do not reach the PO's long and Date fields, which
            // is why they are set explicitly below.
            BeanUtils.copyProperties(inquiryDetailBO, dIqrInquiryDetailMidPO);
            seqEnquiryReqBO.setSystemId("ZH01");
            // Switching the shared request to seq type "99" draws a fresh detail id per line. The
            // package id was already read into seqRspBO, from getPkgDocId rather than getDocId.
            seqEnquiryReqBO.setSeqType("99");
            //取明细的id
            SeqEnquiryRspBO seqMidDetailBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
            dIqrInquiryDetailMidPO.setMidDetailId(seqMidDetailBO.getDocId());

            dIqrInquiryDetailMidPO.setValidStatus(Constants.IS_VALID_Y);
            dIqrInquiryDetailMidPO.setCreateTime(operDate);
            dIqrInquiryDetailMidPO.setInquiryCode(execCreatePkgReqBO.getInquiryCode());
            //设置新包的id
            dIqrInquiryDetailMidPO.setInquiryPkgId(seqRspBO.getPkgDocId());
            //金额信息*10000
            dIqrInquiryDetailMidPO.setBudgetPrice(inquiryDetailBO.getBudgetPrice().multiply(amount).longValue());
            dIqrInquiryDetailMidPO.setGoodsNumber(inquiryDetailBO.getGoodsNumber().multiply(amount).longValue());
            // Budget amount is price times quantity, scaled once. For example 2.5 times 4 is 10,
            // stored as 100000. Budget price and goods number must be non-null on every line.
            dIqrInquiryDetailMidPO.setBudgetAmount(inquiryDetailBO.getBudgetPrice().multiply(inquiryDetailBO.getGoodsNumber()).multiply(amount).longValue());
            //计算包体总金额
            sumAmount = sumAmount + inquiryDetailBO.getBudgetPrice().multiply(inquiryDetailBO.getGoodsNumber()).multiply(amount).longValue() ;
            // Only business type "2" carries a production date and the eval, original and show
            // amounts. Each optional amount is scaled only when present, and other types leave
            // these fields unset.
            if("2".equals(execCreatePkgReqBO.getBusiType())) {
                //业务类型为2时转换日期和金额
                if (inquiryDetailBO.getProductionDate() != null && !"".equals(inquiryDetailBO.getProductionDate())) {
                    dIqrInquiryDetailMidPO.setProductionDate(DateUtils.strToDateLong(inquiryDetailBO.getProductionDate()));
                }
                if (inquiryDetailBO.getEvalAmount() != null) {
                    dIqrInquiryDetailMidPO.setEvalAmount(inquiryDetailBO.getEvalAmount().multiply(amount).longValue());
                }
                if (inquiryDetailBO.getOriginalAmount() != null) {
                    dIqrInquiryDetailMidPO.setOriginalAmount(inquiryDetailBO.getOriginalAmount().multiply(amount).longValue());
                }
                if (inquiryDetailBO.getShowAmount() != null) {
                    dIqrInquiryDetailMidPO.setShowAmount(inquiryDetailBO.getShowAmount().multiply(amount).longValue());
                }
            }
            inquiryDetailMidPOList.add(dIqrInquiryDetailMidPO);
        }
        // All detail rows are built first and then written in one batch. The package row follows,
        // so it is inserted only after the details.
        int detailInsertCount =dIqrInquiryDetailMidMapper.insertMidDetailBatch(inquiryDetailMidPOList);

        DIqrInquiryPkgMidPO dIqrInquiryPkgMidPO = new DIqrInquiryPkgMidPO();
        dIqrInquiryPkgMidPO.setInquiryPkgId(seqRspBO.getPkgDocId());
        // The detail count is the number of request lines, not the number of rows the batch
        // reported.
        dIqrInquiryPkgMidPO.setDetailNum(execCreatePkgReqBO.getDetailList().size());
        dIqrInquiryPkgMidPO.setCreateDate(operDate);
        dIqrInquiryPkgMidPO.setInquiryCode(execCreatePkgReqBO.getInquiryCode());
        dIqrInquiryPkgMidPO.setValidStatus(Constants.IS_VALID_Y);

        dIqrInquiryPkgMidPO.setPkgTotalAmount(sumAmount);
        int pkgInsertCount = dIqrInquiryPkgMidMapper.insertSelective(dIqrInquiryPkgMidPO);

        List<InquiryDetailBO> returnDetailList = new ArrayList<>();

        // For business type "1" with a plan id, the reply lists every material of the plan, not
        // only those in the new package. Each material is tagged with the package that holds it.
        if("1".equals(execCreatePkgReqBO.getBusiType()) && execCreatePkgReqBO.getPlanId() !=null){
            //所有计划
            List<DPlanItemMaterialPO> allDetailList = dPlanItemMaterialMapper.selectItemMaterialByPlanId(execCreatePkgReqBO.getPlanId());
            //遍历计划数据
            if(CollectionUtils.isNotEmpty(allDetailList)){
                for (DPlanItemMaterialPO dPlanItemMaterialPO : allDetailList) {
                    InquiryDetailBO inquiryDetailBO = new InquiryDetailBO();
                    BeanUtils.copyProperties(dPlanItemMaterialPO,inquiryDetailBO);
                    //金额转换
                    try {
                        // Stored long values are turned back into BigDecimal through MoneyUtils.
                        // Any failure returns an error response after the inserts above have
                        // already run.
                        inquiryDetailBO.setBudgetPrice(MoneyUtils.Long2BigDecimal(dPlanItemMaterialPO.getBudgetPrice()));
                        inquiryDetailBO.setBudgetAmount(MoneyUtils.Long2BigDecimal(dPlanItemMaterialPO.getBudgetAmount()));
                        inquiryDetailBO.setGoodsNumber(MoneyUtils.Long2BigDecimal(dPlanItemMaterialPO.getRequireNumber()));
                    } catch (Exception e) {
                        log.error("金额转化异常", e);
                        execCreatePkgRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        execCreatePkgRspBO.setRespDesc("金额转化异常");
                        return execCreatePkgRspBO;
                    }
                    // First, a plan item found among the details read earlier takes that detail's
                    // package id. The duplicate check guarantees such an item is not also in the
                    // request.
                    for (DIqrInquiryDetailMidPO iqrDetailMidPO : detailMidPOList ) {
                        if(iqrDetailMidPO.getPlanItemId().equals(dPlanItemMaterialPO.getPlanItemId())){
                            //已在其他包中的物料，先设置为之前的包id，后面可能被覆盖
                            inquiryDetailBO.setInquiryPkgId(iqrDetailMidPO.getInquiryPkgId());
                            break;
                        }
                    }
                    // Plan items chosen in this request get the new package id. Items found in
                    // neither list keep whatever copyProperties left in inquiryPkgId.
                    for (InquiryDetailBO reqDetailBO : execCreatePkgReqBO.getDetailList()) {
                        //计划中的记录若在入参中存在，则设置为本次新包的id
                        if(reqDetailBO.getPlanItemId().equals(dPlanItemMaterialPO.getPlanItemId())){
                            inquiryDetailBO.setInquiryPkgId(seqRspBO.getPkgDocId());
                            break;
                        }
                    }
                    returnDetailList.add(inquiryDetailBO);
                }
            }
        }else{
            // For other business types, the reply is the details read before the insert, converted
            // back for display. The request's own lines are then appended, so the new rows appear
            // once and in their unscaled request form.
            if(CollectionUtils.isNotEmpty(detailMidPOList)) {
                for (DIqrInquiryDetailMidPO iqrDetailMidPO : detailMidPOList) {
                    InquiryDetailBO inquiryDetailBO = new InquiryDetailBO();
                    BeanUtils.copyProperties(iqrDetailMidPO, inquiryDetailBO);
                    //时间
                    if (iqrDetailMidPO.getProductionDate() != null && !"".equals(iqrDetailMidPO.getProductionDate())) {
                        // Production dates go back to strings in the same long date format that
                        // the type "2" branch parses on input.
                        inquiryDetailBO.setProductionDate(DateUtils.dateToStrLong(iqrDetailMidPO.getProductionDate()));
                    }
                    //金额处理
                    try {
                        inquiryDetailBO.setBudgetPrice(MoneyUtils.Long2BigDecimal(iqrDetailMidPO.getBudgetPrice()));
                        inquiryDetailBO.setGoodsNumber(MoneyUtils.Long2BigDecimal(iqrDetailMidPO.getGoodsNumber()));
                        inquiryDetailBO.setBudgetAmount(MoneyUtils.Long2BigDecimal(iqrDetailMidPO.getBudgetAmount()));

                        // Unlike the plan branch, the eval, original and show amounts are
                        // converted here too. The stored details may hold them from an earlier
                        // type "2" package.
                        inquiryDetailBO.setEvalAmount(MoneyUtils.Long2BigDecimal(iqrDetailMidPO.getEvalAmount()));
                        inquiryDetailBO.setOriginalAmount(MoneyUtils.Long2BigDecimal(iqrDetailMidPO.getOriginalAmount()));
                        inquiryDetailBO.setShowAmount(MoneyUtils.Long2BigDecimal(iqrDetailMidPO.getShowAmount()));
                    } catch (Exception e) {
                        log.error("金额转化异常", e);
                        execCreatePkgRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        execCreatePkgRspBO.setRespDesc("金额转化异常");
                        return execCreatePkgRspBO;
                    }
                    returnDetailList.add(inquiryDetailBO);
                }
            }
            //本次入参的新增数据加进去
            for (InquiryDetailBO inquiryDetailBO : execCreatePkgReqBO.getDetailList()) {
                // The request's line objects are reused as reply entries and stamped with the new
                // package id. Their budget amount is not recomputed here.
                inquiryDetailBO.setInquiryPkgId(seqRspBO.getPkgDocId());
                returnDetailList.add(inquiryDetailBO);
            }
        }

        // The reply is marked successful only after both inserts and the list building have
        // completed.
        execCreatePkgRspBO.setIqrItemList(returnDetailList);
        execCreatePkgRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        execCreatePkgRspBO.setRespDesc("成功");
        log.info("出参数据：execCreatePkgRspBO.toString()="+execCreatePkgRspBO.toString());
        return execCreatePkgRspBO;
    }
}
