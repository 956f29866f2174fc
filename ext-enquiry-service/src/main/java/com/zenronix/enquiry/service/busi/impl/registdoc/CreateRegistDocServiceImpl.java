/*
 * Registers a supplier for a bidding enquiry through one POST endpoint, all inside a single
 * transaction. It first refuses a second registration for the same enquiry and supplier, then
 * loads the enquiry's valid execution record and gets a new registration id from the sequence
 * service. It builds the registration document from the request and that record, and inserts its
 * item rows and, when a margin is charged, one margin row per package. Only then does it insert
 * the document itself and raise the enquiry's registration count. Every item and margin row
 * carries the same registration id that the document and the response use.
 */
package com.zenronix.enquiry.service.busi.impl.registdoc;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.performlist.bo.InquiryDetailBO;
import com.zenronix.enquiry.api.performlist.bo.PackageBO;
import com.zenronix.enquiry.api.registdoc.bo.CreateRegistDocReqBO;
import com.zenronix.enquiry.api.registdoc.bo.CreateRegistDocRspBO;
import com.zenronix.enquiry.api.registdoc.service.CreateRegistDocService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrRegistDetailMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.dao.DIqrRegistMarginMapper;
import com.zenronix.enquiry.dao.RPlanSupplierRelMapper;
import com.zenronix.enquiry.po.DIqrInquiryDetailPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrRegistDetailPO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;
import com.zenronix.enquiry.po.DIqrRegistMarginPO;
import com.zenronix.enquiry.po.RPlanSupplierRelPO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 竞价 新增报名信息
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.CreateRegistDocService")
public class CreateRegistDocServiceImpl implements CreateRegistDocService {
    private static final Logger log = LoggerFactory.getLogger(CreateRegistDocServiceImpl.class);
    @Autowired
    DIqrRegistDocMapper dIqrRegistDocMapper;
    @Autowired
    DIqrRegistDetailMapper dIqrRegistDetailMapper;
    @Autowired
    DIqrInquiryMateMapper dIqrInquiryMateMapper;
    @Autowired
    DIqrInquiryDetailMapper dIqrInquiryDetailMapper;
    /**
     * Called once for the registration id, then again for each item row and each margin row, so
     * one request can make many sequence calls.
     */
    @Autowired
    SeqIdCreateService seqIdCreateService;
    @Autowired
    RPlanSupplierRelMapper rPlanSupplierRelMapper;
    @Autowired
    DIqrRegistMarginMapper dIqrRegistMarginMapper;

    /**
     * Returns error responses without writing when a registration already exists, no valid
     * execution record is found, or the first id request fails. Once rows have been inserted, the
     * margin-calculation failure path marks the transaction rollback-only so those rows are not
     * committed; thrown exceptions roll back through rollbackFor.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @PostMapping("registDocCreate")
    public CreateRegistDocRspBO registDocCreate(@RequestBody CreateRegistDocReqBO createRegistDocReqBO) {
        CreateRegistDocRspBO createRegistDocRspBO = new CreateRegistDocRspBO();
        log.info("入参数据信息：createRegistDocReqBO=" + createRegistDocReqBO.toString());
        // The duplicate check is keyed on enquiry id plus supplier id, so one supplier can hold
        // one registration per enquiry.
        DIqrRegistDocPO hadIqrRegistDocPO = dIqrRegistDocMapper.selectRegistDocByInquiryIdSupId(createRegistDocReqBO.getInquiryId(), createRegistDocReqBO.getSupplierId());
        if (hadIqrRegistDocPO != null) {
            createRegistDocRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            createRegistDocRspBO.setRespDesc("此客商已存在报名信息，不可再新建报名信息！");
            return createRegistDocRspBO;
        }

        Date registTime = new Date();
        // Divisor used at the end to turn the stored long margin into the decimal amount returned
        // to the caller.
        BigDecimal amount = new BigDecimal(10000);
        DIqrRegistDocPO dIqrRegistDocPO = new DIqrRegistDocPO();
        //查询有效执行单
        DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectValidByInquiryId(createRegistDocReqBO.getInquiryId());
        // Checked before any id is drawn or row written, so this error path leaves nothing behind.
        if (dIqrInquiryMatePO == null) {
            createRegistDocRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            createRegistDocRspBO.setRespDesc("未找到有效执行单");
            return createRegistDocRspBO;
        }

        //生成id
        SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
        seqEnquiryReqBO.setSystemId("ZH01");
        seqEnquiryReqBO.setSeqType("3");
        SeqEnquiryRspBO seqEnquiryRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
        // A failed id request passes the sequence service's own code and message back to the
        // caller unchanged.
        if (!Constants.RESP_CODE_SUCCESS.equals(seqEnquiryRspBO.getRespCode())) {
            createRegistDocRspBO.setRespCode(seqEnquiryRspBO.getRespCode());
            createRegistDocRspBO.setRespDesc(seqEnquiryRspBO.getRespDesc());
            return createRegistDocRspBO;
        }

        // Properties with matching names are copied first, and the setters below then overwrite or
        // fill in the fields whose names differ; moving the copy after them would let request
        // values undo those assignments.
        BeanUtils.copyProperties(createRegistDocReqBO, dIqrRegistDocPO);
        dIqrRegistDocPO.setAnyDog1(createRegistDocReqBO.getMemUserType());
        dIqrRegistDocPO.setRegistId(seqEnquiryRspBO.getDocId());
        dIqrRegistDocPO.setQuoteTimeLimit(createRegistDocReqBO.getLimitBargainNum());
        dIqrRegistDocPO.setRegistUserId(createRegistDocReqBO.getOperId());
        dIqrRegistDocPO.setRegistUserName(createRegistDocReqBO.getOperName());
        dIqrRegistDocPO.setDeliveryIntPromise(createRegistDocReqBO.getComArriveOffset());
        // A ten-character value such as "2024-05-31" is parsed as a date only; any other length,
        // including a full timestamp, goes through the date-time pattern.
        if (StringUtils.isNotEmpty(createRegistDocReqBO.getDeliveryDatePromise()) && createRegistDocReqBO.getDeliveryDatePromise().length() == 10) {
            dIqrRegistDocPO.setDeliveryDatePromise(DateUtils.strToDateLong(createRegistDocReqBO.getDeliveryDatePromise(), "yyyy-MM-dd"));
        } else {
            dIqrRegistDocPO.setDeliveryDatePromise(DateUtils.strToDateLong(createRegistDocReqBO.getDeliveryDatePromise(), "yyyy-MM-dd HH:mm:ss"));
        }

        dIqrRegistDocPO.setRegistTime(registTime);
        //从执行单冗余部分信息
        dIqrRegistDocPO.setRegistBeginDate(dIqrInquiryMatePO.getRegistBeginDate());
        dIqrRegistDocPO.setRegistEndDate(dIqrInquiryMatePO.getRegistEndDate());
        dIqrRegistDocPO.setLimitQuoteDate(dIqrInquiryMatePO.getLimitQuoteDate());
        dIqrRegistDocPO.setQuoteEndDate(dIqrInquiryMatePO.getQuoteEndDate());
        // The account and purchaser id columns hold plain numbers as text; they are parsed only
        // when not null and not empty, and are otherwise left unset.
        if (dIqrInquiryMatePO.getPurchaseAccountsJson() != null && !"".equals(dIqrInquiryMatePO.getPurchaseAccountsJson())) {
            dIqrRegistDocPO.setPurchaseAccountId(Long.parseLong(dIqrInquiryMatePO.getPurchaseAccountsJson()));
        }
        dIqrRegistDocPO.setPurchaseAccountName(dIqrInquiryMatePO.getPurchaseAccountsNameJson());

        if (dIqrInquiryMatePO.getPurchaseIdJson() != null && !"".equals(dIqrInquiryMatePO.getPurchaseIdJson())) {
            dIqrRegistDocPO.setPurchaseId(Long.parseLong(dIqrInquiryMatePO.getPurchaseIdJson()));
        }
        dIqrRegistDocPO.setPurchaseName(dIqrInquiryMatePO.getPurchaseName());
        dIqrRegistDocPO.setInquiryCode(dIqrInquiryMatePO.getInquiryCode());
        dIqrRegistDocPO.setInquiryName(dIqrInquiryMatePO.getInquiryName());
        dIqrRegistDocPO.setPlanDepart(dIqrInquiryMatePO.getProfessionalOrgId());
        dIqrRegistDocPO.setPlanDepartName(dIqrInquiryMatePO.getProfessionalOrgName());
        dIqrRegistDocPO.setDocType(dIqrInquiryMatePO.getDocType());
        dIqrRegistDocPO.setQuoteMethod(dIqrInquiryMatePO.getQuoteMethod());
        // Every new registration starts valid, not marked as tender supplier and with zero quote
        // rounds; the tender flag can change only in the busiType "1" branch below.
        dIqrRegistDocPO.setValidStatus(Constants.IS_VALID_Y);
        dIqrRegistDocPO.setIsTendSupplier("N");
        dIqrRegistDocPO.setHadQuoteRounds(0);
        dIqrRegistDocPO.setDeliveryIntPromise(createRegistDocReqBO.getComArriveOffset());
        dIqrRegistDocPO.setRefundAccountName(createRegistDocReqBO.getRefundAccountName());
        dIqrRegistDocPO.setRefundBankAccount(createRegistDocReqBO.getRefundBankAccount());
        dIqrRegistDocPO.setRefundBankName(createRegistDocReqBO.getRefundBankName());


        // busiType "1" sets supplier class "1" and may mark the tender flag; any other value, null
        // included, sets class "2" and leaves the flag at "N".
        if ("1".equals(createRegistDocReqBO.getBusiType())) {
            boolean isTendSup = false;
            //根据策略id查询参与准入的供应商集合，当前供应商在其中时将定标供应商字段置为Y
            if (dIqrInquiryMatePO.getPlanId() != null) {
                List<RPlanSupplierRelPO> planSupplierRelPOList = rPlanSupplierRelMapper.selectSupplierByPlanId(dIqrInquiryMatePO.getPlanId());
                if (CollectionUtils.isNotEmpty(planSupplierRelPOList)) {
                    for (RPlanSupplierRelPO rPlanSupplierRelPO : planSupplierRelPOList
                    ) {
                        // The supplier is marked only when its id appears among the suppliers
                        // linked to the execution record's plan; the loop stops at the first
                        // match.
                        if (createRegistDocReqBO.getSupplierId().equals(rPlanSupplierRelPO.getSupplierId())) {
                            isTendSup = true;
                            break;
                        }
                    }
                    if (isTendSup) {
                        dIqrRegistDocPO.setIsTendSupplier("Y");
                    }
                }
            }
            dIqrRegistDocPO.setSupplierClassId("1");

        } else {
            dIqrRegistDocPO.setSupplierClassId("2");
        }
        // Budget total used for the document's margin; it grows only in the purchase-method "23"
        // branch, so other methods compute the margin from zero.
        Long totalAmounTemp = 0L;

        //采购方式23：按包及明细查询执行单明细并累计预算金额
        if ("23".equals(createRegistDocReqBO.getPurchaseMethod() + "")) {
            // The method is compared as text, so a null method becomes "null" and takes the other
            // branch. Package ids are gathered both as a list for the query and as a comma-joined
            // string, e.g. packages A, B, C give "A,B,C".
            List<String> inquiryPkgIds = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(createRegistDocReqBO.getPackageList())) {
                String pkgIds = "";
                for (int i = 0; i < createRegistDocReqBO.getPackageList().size(); i++) {
                    PackageBO packageBO = createRegistDocReqBO.getPackageList().get(i);
                    if (i == 0) {
                        pkgIds = pkgIds + packageBO.getInquiryPkgId();
                    } else {
                        pkgIds = pkgIds + "," + packageBO.getInquiryPkgId();
                    }
                    inquiryPkgIds.add(packageBO.getInquiryPkgId());
                }
                dIqrRegistDocPO.setInquiryPkgIds(pkgIds);
                log.info("dIqrRegistDocPO.getInquiryPkgIds()=" + dIqrRegistDocPO.getInquiryPkgIds());

            }

            // Item ids from the request narrow the detail query together with the package ids;
            // both lists may be empty.
            List<Long> inquiryItemIds = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(createRegistDocReqBO.getGoodsDetailList())) {
                for (InquiryDetailBO inquiryDetailBO : createRegistDocReqBO.getGoodsDetailList()) {
                    inquiryItemIds.add(inquiryDetailBO.getInquiryItemId());
                }
                log.info("inquiryItemIds=" + inquiryItemIds.toString());
            }
            // The keys "inquiryPkgIds" and "inquiryItemIds" are the parameter names the mapper
            // query reads.
            Map<String, Object> map = new HashMap<>(8);
            map.put("inquiryPkgIds", inquiryPkgIds);
            map.put("inquiryItemIds", inquiryItemIds);
            // In this branch the item rows come from the stored enquiry details, not from the
            // request, and each one's budget amount is added to the margin base.
            List<DIqrInquiryDetailPO> iqrDetailPOList = dIqrInquiryDetailMapper.selectDetailByPkgIds(map);
            if (CollectionUtils.isNotEmpty(iqrDetailPOList)) {
                List<DIqrRegistDetailPO> dIqrRegistDetailPOList = new ArrayList<>();
                for (DIqrInquiryDetailPO iqrDetailPO : iqrDetailPOList
                ) {
                    DIqrRegistDetailPO dIqrRegistDetailPO = new DIqrRegistDetailPO();
                    // Budget amounts are added as longs, e.g. 120000 + 130000 gives a total of
                    // 250000.
                    totalAmounTemp = totalAmounTemp + iqrDetailPO.getBudgetAmount();
                    //生成id
                    seqEnquiryReqBO = new SeqEnquiryReqBO();
                    seqEnquiryReqBO.setSystemId("ZH01");
                    seqEnquiryReqBO.setSeqType("3");
                    // Unlike the registration id, the response code of this per-row id request is
                    // not checked before its id is used.
                    SeqEnquiryRspBO detailSeqRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
                    log.info("setRegistItemId detailSeqRspBO.getDocId()=" + detailSeqRspBO.getDocId());
                    dIqrRegistDetailPO.setRegistItemId(detailSeqRspBO.getDocId());
                    dIqrRegistDetailPO.setInquiryId(createRegistDocReqBO.getInquiryId());
                    // Every item row points at the registration id drawn earlier, which the
                    // document insert below also uses.
                    dIqrRegistDetailPO.setRegistId(seqEnquiryRspBO.getDocId());
                    dIqrRegistDetailPO.setInquiryItemId(iqrDetailPO.getInquiryItemId());
                    dIqrRegistDetailPO.setInquiryPkgId(iqrDetailPO.getInquiryPkgId());
                    dIqrRegistDetailPO.setPlanItemId(iqrDetailPO.getPlanItemId());
                    dIqrRegistDetailPO.setRemarks("报名明细创建");
                    dIqrRegistDetailPO.setValidStatus(Constants.IS_VALID_Y);
                    dIqrRegistDetailPOList.add(dIqrRegistDetailPO);
                }
                // Rows are written in one batch before the document row exists; only rows found by
                // the query are written, and the detail count is stored as text.
                dIqrRegistDetailMapper.insertRegistDetailBatch(dIqrRegistDetailPOList);
                dIqrRegistDocPO.setRegistDetailNum(iqrDetailPOList.size() + "");
                log.info("dIqrRegistDocPO.getRegistDetailNum()=" + dIqrRegistDocPO.getRegistDetailNum());
                log.info("totalAmounTemp=" + totalAmounTemp);
            }
        }

        // For every method other than "23", the item rows are built straight from the request's
        // goods list and the count equals that list's size; an empty list writes no rows and
        // leaves the count unset.
        if (!"23".equals(createRegistDocReqBO.getPurchaseMethod() + "") && CollectionUtils.isNotEmpty(createRegistDocReqBO.getGoodsDetailList())) {
            List<DIqrRegistDetailPO> dIqrRegistDetailPOList = new ArrayList<>();
            for (InquiryDetailBO inquiryDetailBO : createRegistDocReqBO.getGoodsDetailList()
            ) {
                DIqrRegistDetailPO dIqrRegistDetailPO = new DIqrRegistDetailPO();
                //生成id
                seqEnquiryReqBO = new SeqEnquiryReqBO();
                seqEnquiryReqBO.setSystemId("ZH01");
                seqEnquiryReqBO.setSeqType("3");
                SeqEnquiryRspBO detailSeqRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
                log.info("setRegistItemId detailSeqRspBO.getDocId()=" + detailSeqRspBO.getDocId());
                dIqrRegistDetailPO.setRegistItemId(detailSeqRspBO.getDocId());
                dIqrRegistDetailPO.setInquiryId(createRegistDocReqBO.getInquiryId());
                dIqrRegistDetailPO.setRegistId(seqEnquiryRspBO.getDocId());
                dIqrRegistDetailPO.setInquiryItemId(inquiryDetailBO.getInquiryItemId());
                dIqrRegistDetailPO.setInquiryPkgId(inquiryDetailBO.getInquiryPkgId());
                dIqrRegistDetailPO.setPlanItemId(inquiryDetailBO.getPlanItemId());
                dIqrRegistDetailPO.setRemarks("报名明细创建");
                dIqrRegistDetailPO.setValidStatus(Constants.IS_VALID_Y);
                dIqrRegistDetailPOList.add(dIqrRegistDetailPO);
            }
            dIqrRegistDetailMapper.insertRegistDetailBatch(dIqrRegistDetailPOList);
            dIqrRegistDocPO.setRegistDetailNum(createRegistDocReqBO.getGoodsDetailList().size() + "");
            log.info("dIqrRegistDocPO.getRegistDetailNum()=" + dIqrRegistDocPO.getRegistDetailNum());

        }
        log.info("createRegistDocReqBO.getMarginFlag()=" + createRegistDocReqBO.getMarginFlag());
        // Anything but exactly "Y" means no margin. With "Y", the margin is the budget total times
        // the ratio, divided by 100 as long arithmetic: 250000 and ratio "5" give 12500, while 999
        // and ratio "3" give 29, because the fraction is dropped after multiplying.
        if (createRegistDocReqBO.getMarginFlag() == null || "".equals(createRegistDocReqBO.getMarginFlag()) || !"Y".equals(createRegistDocReqBO.getMarginFlag())) {
            //若不收报名保证金，创建报名信息之后直接到达最后阶段
            dIqrRegistDocPO.setDocStatus(3003);
            // The no-margin path and the margin path set different document and node status pairs;
            // the margin pair below is 3002 with "3102".
            dIqrRegistDocPO.setNodeStatus("3103");
        } else {
            //报名保证金 = 明细预算总额 * 保证金收取比例 / 100
            dIqrRegistDocPO.setMarginAmount(totalAmounTemp * Long.parseLong(createRegistDocReqBO.getPaymentRatio()) / 100L);
            //保证金缴纳状态   1未缴纳,2已缴纳,3已冻结
            dIqrRegistDocPO.setPayStatus("1");
            //业务类型2且会员类型4时直接置为已缴纳
            if ("2".equals(createRegistDocReqBO.getBusiType()) && "4".equals(createRegistDocReqBO.getMemUserType())) {
                // Under busiType "2" with member type "4", payment status starts at "2" rather
                // than "1".
                dIqrRegistDocPO.setPayStatus("2");
            }
            dIqrRegistDocPO.setDocStatus(3002);
            dIqrRegistDocPO.setNodeStatus("3102");
        }

        // Margin rows are written only under the same "Y" flag, one per package that has a detail
        // list; packages whose detail list is null get no row.
        if (createRegistDocReqBO.getMarginFlag() != null && "Y".equals(createRegistDocReqBO.getMarginFlag())) {
            if (createRegistDocReqBO.getPackageList() != null) {
                for (PackageBO packageBO : createRegistDocReqBO.getPackageList()) {
                    if (packageBO.getDetailList() != null) {
                        //生成id
                        seqEnquiryReqBO = new SeqEnquiryReqBO();
                        seqEnquiryReqBO.setSystemId("ZH01");
                        // Margin rows draw their ids with a different sequence type from the
                        // registration and item ids.
                        seqEnquiryReqBO.setSeqType("32");
                        SeqEnquiryRspBO detailSeqRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);

                        DIqrRegistMarginPO dIqrRegistMarginPO = new DIqrRegistMarginPO();

                        dIqrRegistMarginPO.setRegistPkgId(detailSeqRspBO.getDocId());
                        try {
                            // The package margin is the package total turned into a long by the
                            // money utility, times the ratio, divided by 100; a null total or a
                            // non-numeric ratio lands in the catch below.
                            dIqrRegistMarginPO.setMarginAmount(MoneyUtils.BigDecimal2Long(packageBO.getPkgTotalAmount()) * Long.parseLong(createRegistDocReqBO.getPaymentRatio()) / 100);
                        } catch (Exception e) {
                            log.error("计算报名保证金失败", e);
                            // The method returns normally here instead of throwing, so the
                            // transaction must be marked rollback-only explicitly or the item rows
                            // and any earlier margin rows would be committed.
                            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                            createRegistDocRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                            createRegistDocRspBO.setRespDesc("计算报名保证金失败");
                            return createRegistDocRspBO;
                        }
                        dIqrRegistMarginPO.setRegistId(dIqrRegistDocPO.getRegistId());
                        dIqrRegistMarginPO.setInquiryPkgId(packageBO.getInquiryPkgId());
                        dIqrRegistMarginPO.setSupplierId(createRegistDocReqBO.getSupplierId());
                        dIqrRegistMarginPO.setSupplierName(createRegistDocReqBO.getSupplierName());
                        // Each package row starts with pay status "N", whatever status the
                        // document received above.
                        dIqrRegistMarginPO.setPayStatus("N");
                        dIqrRegistMarginPO.setValidStatus(Constants.IS_VALID_Y);
                        dIqrRegistMarginMapper.insertSelective(dIqrRegistMarginPO);
                    }
                }
            }

        }
        // The document is inserted last, after all of its item and margin rows, with the status,
        // count and margin fields set above.
        int ret = dIqrRegistDocMapper.insertSelective(dIqrRegistDocPO);
        log.info("dIqrRegistDocMapper.insertSelective：ret=" + ret);
        //执行单报名次数
        Integer registNumTemp = 0;
        log.info("dIqrInquiryMatePO.getRegistNum()=" + dIqrInquiryMatePO.getRegistNum());
        // The new count is the value read with the execution record plus one, or 1 when none was
        // stored; it is then written back by enquiry id.
        if (dIqrInquiryMatePO.getRegistNum() != null) {
            registNumTemp = dIqrInquiryMatePO.getRegistNum() + 1;
        } else {
            registNumTemp = 1;
        }
        log.info("registNumTemp=" + registNumTemp);
        int upRet = dIqrInquiryMateMapper.updateRegistNumByInquiryId(createRegistDocReqBO.getInquiryId(), registNumTemp);
        if (dIqrRegistDocPO.getMarginAmount() != null) {
            // Dividing by 10000 always ends exactly, so no rounding mode is needed for the
            // division itself; e.g. a stored 1234567 gives 123.4567, returned rounded half-up as
            // 123.46. With no margin the response amount stays unset.
            BigDecimal returnMargin = new BigDecimal(dIqrRegistDocPO.getMarginAmount()).divide(amount).setScale(2, RoundingMode.HALF_UP);
            log.info("returnMargin=" + returnMargin);
            createRegistDocRspBO.setMarginAmount(returnMargin);
        }
        // The returned registration id is the same one stored on the document, item and margin
        // rows, and the registration time is formatted with seconds.
        createRegistDocRspBO.setRegistId(seqEnquiryRspBO.getDocId());
        createRegistDocRspBO.setInquiryId(createRegistDocReqBO.getInquiryId());
        createRegistDocRspBO.setRegistTime(DateUtils.dateToStr(dIqrRegistDocPO.getRegistTime(), "yyyy-MM-dd HH:mm:ss"));
        createRegistDocRspBO.setPlanUnitName(createRegistDocReqBO.getPlanUnitName());
        createRegistDocRspBO.setSupplierName(createRegistDocReqBO.getSupplierName());
        log.info("dIqrInquiryMateMapper.updateRegistNumByInquiryId：upRet=" + upRet);
        // Success is reported only after the document insert and count update have both been
        // called; their returned row counts are only logged.
        createRegistDocRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        createRegistDocRspBO.setRespDesc("成功");
        log.info("出参数据信息：createRegistDocRspBO=" + createRegistDocRspBO.toString());
        return createRegistDocRspBO;
    }
}
