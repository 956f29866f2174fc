/*
 * Reworks a supplier's registration for an inquiry inside one transaction. It first refuses the
 * call when the supplier's existing registration has as many detail rows as the inquiry has detail
 * rows. Otherwise it sums the amounts of packages flagged "1" or "0", and inserts or invalidates
 * registration detail rows per package and per goods item. It then rewrites the registration
 * document with the package id list, the detail count and, when margin is on, the margin amount.
 * Packages flagged "1" also get a margin row, and the response carries the margin left after
 * subtracting margin rows already paid.
 */
package com.zenronix.enquiry.service.busi.impl.registdoc;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.performlist.bo.InquiryDetailBO;
import com.zenronix.enquiry.api.performlist.bo.PackageBO;
import com.zenronix.enquiry.api.registdoc.bo.UpRegistDetailReqBO;
import com.zenronix.enquiry.api.registdoc.bo.UpRegistDetailRspBO;
import com.zenronix.enquiry.api.registdoc.service.UpRegistDetailService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrRegistDetailMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.dao.DIqrRegistMarginMapper;
import com.zenronix.enquiry.po.DIqrInquiryDetailPO;
import com.zenronix.enquiry.po.DIqrRegistDetailPO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;
import com.zenronix.enquiry.po.DIqrRegistMarginPO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
 * 修改报名单业务服务层
 * <p>
 * 功能描述：修改保证金及报名明细时调用
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.UpRegistDetailService")
public class UpRegistDetailServiceImpl implements UpRegistDetailService {

    private static final Logger log = LoggerFactory.getLogger(UpRegistDetailServiceImpl.class);

    @Autowired
    private DIqrRegistDocMapper dIqrRegistDocMapper;

    @Autowired
    private DIqrRegistDetailMapper dIqrRegistDetailMapper;

    @Autowired
    private SeqIdCreateService seqIdCreateService;

    @Autowired
    private DIqrInquiryDetailMapper dIqrInquiryDetailMapper;

    /**
     * Reads and writes the per-package margin rows, both when new packages are added and when the
     * amount still due is worked out.
     */
    @Autowired
    DIqrRegistMarginMapper dIqrRegistMarginMapper;

    /**
     * The transaction rolls back on any thrown exception, but error responses are returned
     * normally. So every early return after the first database write marks the transaction
     * rollback-only itself. The two returns before any write (already fully registered, amount
     * conversion failure) need no rollback.
     */
    @PostMapping("upRegistDetail")
    @Transactional(rollbackFor = Exception.class)
    public UpRegistDetailRspBO upRegistDetail(@RequestBody UpRegistDetailReqBO upRegistDetailReqBO) {
        UpRegistDetailRspBO rspBO = new UpRegistDetailRspBO();
        log.info("===upRegistDetail入参::upRegistDetailReqBO=" + upRegistDetailReqBO.toString());

        // The duplicate check looks the registration up by inquiry and supplier, not by the
        // request's registId. The supplier counts as fully registered when both lists are
        // non-empty and equal in size; only the counts are compared, not which items match.
        DIqrRegistDocPO hadIqrRegistDocPO = dIqrRegistDocMapper.selectRegistDocByInquiryIdSupId(upRegistDetailReqBO.getInquiryId(), upRegistDetailReqBO.getSupplierId());
        if (hadIqrRegistDocPO != null) {
            List<DIqrInquiryDetailPO> iqrDetailList = dIqrInquiryDetailMapper.selectByInquiryId(upRegistDetailReqBO.getInquiryId());
            List<DIqrRegistDetailPO> registDetailList = dIqrRegistDetailMapper.selectByRegistId(hadIqrRegistDocPO.getRegistId());
            if (CollectionUtils.isNotEmpty(iqrDetailList) && CollectionUtils.isNotEmpty(registDetailList) && iqrDetailList.size() == registDetailList.size()) {
                rspBO.setRespCode(Constants.RESP_CODE_PROMPT);
                rspBO.setRespDesc("此客商已报名全部包，无需再报名！");
                return rspBO;
            }
        }

        // Divisor used at the end to turn the stored long amount into a two-decimal value, e.g.
        // 1234567 / 10000 = 123.4567, rounded to 123.46.
        BigDecimal amount = new BigDecimal(10000);

        // Running total of package amounts for flags "1" and "0" only. Packages flagged "2" are
        // left out, so the document margin below is based only on packages flagged 1 or 0.
        Long totalAmounTemp = 0L;

        if (CollectionUtils.isNotEmpty(upRegistDetailReqBO.getPackageList())) {
            for (PackageBO packageBO : upRegistDetailReqBO.getPackageList()) {
                // getOperFlag() is dereferenced directly, so each package needs a non-null flag; a
                // null flag throws, which rolls the call back.
                if (packageBO.getOperFlag().equals("1") || packageBO.getOperFlag().equals("0")) {
                    try {
                        // Any conversion failure returns an error before anything is written.
                        totalAmounTemp = totalAmounTemp + MoneyUtils.BigDecimal2Long(packageBO.getPkgTotalAmount());
                    } catch (Exception e) {
                        rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        rspBO.setRespDesc("保证金金额转化异常！！！");
                        return rspBO;
                    }
                }
            }
        }
        log.info("包明细金额累加1" + totalAmounTemp);


        // Comma-joined ids of every package in request order, whatever its flag; e.g. packages 11
        // and 12 give "11,12". This string is the one finally stored in the document's
        // inquiryPkgIds.
        String pkgIds = "";
        if (CollectionUtils.isNotEmpty(upRegistDetailReqBO.getPackageList())) {
            for (int i = 0; i < upRegistDetailReqBO.getPackageList().size(); i++) {
                PackageBO packageBO = upRegistDetailReqBO.getPackageList().get(i);
                if (i == 0) {
                    pkgIds = pkgIds + packageBO.getInquiryPkgId();
                } else {
                    pkgIds = pkgIds + "," + packageBO.getInquiryPkgId();
                }
            }
        }

        //处理包明细
        if (CollectionUtils.isNotEmpty(upRegistDetailReqBO.getPackageList())) {
            // Flag "1" inserts one valid registration detail row per inquiry item of the package,
            // each with a fresh id from sequence type "31". Flag "2" marks this registration's
            // rows for the package invalid. Flag "0" changes no rows.
            for (PackageBO packageBO : upRegistDetailReqBO.getPackageList()) {
                //查询包下商品
                List<DIqrInquiryDetailPO> dIqrInquiryDetailPOS = dIqrInquiryDetailMapper.selectByInquiryPkgId(packageBO.getInquiryPkgId());
                //新增
                if (packageBO.getOperFlag().equals("1") && dIqrInquiryDetailPOS != null) {
                    // New rows use the request's registId. If no document has that id, the header
                    // update further down affects no row and the whole call rolls back.
                    dIqrInquiryDetailPOS.stream().forEach(x -> {
                        SeqEnquiryReqBO seqEnquiryReqBO1 = new SeqEnquiryReqBO();
                        seqEnquiryReqBO1.setSystemId("ZH01");
                        seqEnquiryReqBO1.setSeqType("31");
                        SeqEnquiryRspBO detailSeqRspBO1 = seqIdCreateService.getSeqId(seqEnquiryReqBO1);
                        DIqrRegistDetailPO dIqrRegistDetailPO2 = new DIqrRegistDetailPO();
                        dIqrRegistDetailPO2.setRegistItemId(detailSeqRspBO1.getDocId());
                        dIqrRegistDetailPO2.setInquiryId(upRegistDetailReqBO.getInquiryId());
                        dIqrRegistDetailPO2.setRegistId(upRegistDetailReqBO.getRegistId());
                        dIqrRegistDetailPO2.setInquiryItemId(x.getInquiryItemId());
                        dIqrRegistDetailPO2.setInquiryPkgId(x.getInquiryPkgId());
                        dIqrRegistDetailPO2.setPlanItemId(x.getPlanItemId());
                        dIqrRegistDetailPO2.setRemarks("报名明细创建");
                        dIqrRegistDetailPO2.setValidStatus(Constants.IS_VALID_Y);
                        dIqrRegistDetailMapper.insertSelective(dIqrRegistDetailPO2);
                    });
                }

                //删除
                if (packageBO.getOperFlag().equals("2") && dIqrInquiryDetailPOS != null) {
                    // The update is keyed by package id and registration id only, not by the item
                    // x, so each loop pass sends the same update. A package with no inquiry items
                    // sends none.
                    dIqrInquiryDetailPOS.stream().forEach(x -> {
                        DIqrRegistDetailPO dIqrRegistDetailPO2 = new DIqrRegistDetailPO();
                        dIqrRegistDetailPO2.setInquiryPkgId(packageBO.getInquiryPkgId());
                        dIqrRegistDetailPO2.setRegistId(upRegistDetailReqBO.getRegistId());
                        dIqrRegistDetailPO2.setValidStatus(Constants.IS_VALID_N);
                        dIqrRegistDetailMapper.updateByinquiryPkgId(dIqrRegistDetailPO2);
                    });
                }
            }
        }


        //处理报名明细
        if (CollectionUtils.isNotEmpty(upRegistDetailReqBO.getGoodsDetailList())) {
            // Item-level changes: items flagged "1" are collected and inserted in one batch after
            // the loop. Items flagged "2" are invalidated at once by their registItemId, and other
            // flags are ignored.
            List<DIqrRegistDetailPO> dIqrRegistDetailPOList = new ArrayList<DIqrRegistDetailPO>();
            for (InquiryDetailBO inquiryDetailBO : upRegistDetailReqBO.getGoodsDetailList()) {
                DIqrRegistDetailPO dIqrRegistDetailPO = new DIqrRegistDetailPO();
                if (inquiryDetailBO.getOperFlag().equals("1")) {
                    SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
                    seqEnquiryReqBO.setSystemId("ZH01");
                    seqEnquiryReqBO.setSeqType("31");
                    SeqEnquiryRspBO detailSeqRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
                    dIqrRegistDetailPO.setRegistItemId(detailSeqRspBO.getDocId());
                    dIqrRegistDetailPO.setInquiryId(upRegistDetailReqBO.getInquiryId());
                    dIqrRegistDetailPO.setRegistId(upRegistDetailReqBO.getRegistId());
                    dIqrRegistDetailPO.setInquiryItemId(inquiryDetailBO.getInquiryItemId());
                    dIqrRegistDetailPO.setInquiryPkgId(inquiryDetailBO.getInquiryPkgId());
                    dIqrRegistDetailPO.setPlanItemId(inquiryDetailBO.getPlanItemId());
                    dIqrRegistDetailPO.setRemarks("报名明细创建");
                    dIqrRegistDetailPO.setValidStatus(Constants.IS_VALID_Y);
                    dIqrRegistDetailPOList.add(dIqrRegistDetailPO);
                }

                //删除
                if (inquiryDetailBO.getOperFlag().equals("2")) {
                    DIqrRegistDetailPO dIqrRegistDetailPO1 = new DIqrRegistDetailPO();
                    dIqrRegistDetailPO1.setRegistItemId(inquiryDetailBO.getRegistItemId());
                    dIqrRegistDetailPO1.setValidStatus(Constants.IS_VALID_N);
                    dIqrRegistDetailMapper.updateByPrimaryKeySelective(dIqrRegistDetailPO1);
                }
            }
            // Called once after the loop, even when no item carried flag "1".
            dIqrRegistDetailMapper.insertRegistDetailBatch(dIqrRegistDetailPOList);
        }

        // Re-read after all inserts and invalidations, so the detail count stored below reflects
        // this call's changes.
        List<DIqrRegistDetailPO> dIqrRegistDetailPOS = dIqrRegistDetailMapper.selectByRegistId(upRegistDetailReqBO.getRegistId());

        DIqrRegistDocPO dIqrRegistDocPO = new DIqrRegistDocPO();
        dIqrRegistDocPO.setRegistId(upRegistDetailReqBO.getRegistId());
        // Copies same-named request properties onto the document. Fields that need conversion or
        // come from elsewhere are set explicitly afterwards.
        BeanUtils.copyProperties(upRegistDetailReqBO, dIqrRegistDocPO);

        // A 10-character value is parsed with the date-only pattern yyyy-MM-dd. Anything else,
        // including null or empty, goes to the full date-time pattern.
        if (StringUtils.isNotEmpty(upRegistDetailReqBO.getDeliveryDatePromise()) && upRegistDetailReqBO.getDeliveryDatePromise().length() == 10) {
            dIqrRegistDocPO.setDeliveryDatePromise(DateUtils.strToDateLong(upRegistDetailReqBO.getDeliveryDatePromise(), "yyyy-MM-dd"));
        } else {
            dIqrRegistDocPO.setDeliveryDatePromise(DateUtils.strToDateLong(upRegistDetailReqBO.getDeliveryDatePromise(), "yyyy-MM-dd HH:mm:ss"));
        }

        //保证金支付比例  %  totalAmounTemp
        if ("Y".equals(upRegistDetailReqBO.getMarginFlag())) {
            try {
                // Long arithmetic: the total times the percentage, divided by 100 and truncated,
                // e.g. 1500000 * 30 / 100 = 450000. A null or non-numeric paymentRatio makes
                // Long.parseLong throw NumberFormatException, which lands in the catch.
                dIqrRegistDocPO.setMarginAmount((totalAmounTemp * Long.parseLong(upRegistDetailReqBO.getPaymentRatio())) / 100);
                log.info("包明细金额累加2" + dIqrRegistDocPO.getMarginAmount());
            } catch (Exception e) {
                // Detail rows may already have been inserted, so the transaction is marked
                // rollback-only before the error is returned.
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("保证金金额转化异常！！！");
                return rspBO;
            }
        }

        // Builds the same comma-joined string as pkgIds; the later setInquiryPkgIds(pkgIds) writes
        // that same value again.
        if (CollectionUtils.isNotEmpty(upRegistDetailReqBO.getPackageList())) {
            String inquiryPkgIds = "";
            for (int i = 0; i < upRegistDetailReqBO.getPackageList().size(); i++) {
                PackageBO packageBO = upRegistDetailReqBO.getPackageList().get(i);
                if (i == 0) {
                    inquiryPkgIds = inquiryPkgIds + packageBO.getInquiryPkgId();
                } else {
                    inquiryPkgIds = inquiryPkgIds + "," + packageBO.getInquiryPkgId();
                }
            }
            dIqrRegistDocPO.setInquiryPkgIds(inquiryPkgIds);
        }

        // Stored as text, and counts whatever rows the re-read above returned.
        dIqrRegistDocPO.setRegistDetailNum(String.valueOf(dIqrRegistDetailPOS.size()));
        dIqrRegistDocPO.setModifyTime(new Date());
        dIqrRegistDocPO.setModifyUserName(upRegistDetailReqBO.getOperName());
        dIqrRegistDocPO.setModifyUserId(upRegistDetailReqBO.getOperId());
        dIqrRegistDocPO.setInquiryPkgIds(pkgIds);

        //保证金处理
        log.info("upRegistDetailReqBO.getMarginFlag()=" + upRegistDetailReqBO.getMarginFlag());
        // Only packages flagged "1" get a margin row, with an id from sequence type "32" and pay
        // status "N". Each such package also sets the document's payStatus to "5"; when no package
        // is flagged "1", payStatus is not set here.
        if (upRegistDetailReqBO.getMarginFlag() != null && "Y".equals(upRegistDetailReqBO.getMarginFlag())) {
            log.info("upRegistDetailReqBO.getPackageList()=" + upRegistDetailReqBO.getPackageList());
            if (CollectionUtils.isNotEmpty(upRegistDetailReqBO.getPackageList())) {
                for (PackageBO packageBO : upRegistDetailReqBO.getPackageList()) {
                    log.info("packageBO.getOperFlag()=" + packageBO.getOperFlag());
                    //新增包插入保证金
                    if ("1".equals(packageBO.getOperFlag())) {
                        SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
                        seqEnquiryReqBO.setSystemId("ZH01");
                        seqEnquiryReqBO.setSeqType("32");
                        SeqEnquiryRspBO detailSeqRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
                        log.info("detailSeqRspBO.getDocId()=" + detailSeqRspBO.getDocId());
                        DIqrRegistMarginPO dIqrRegistMarginPO = new DIqrRegistMarginPO();
                        dIqrRegistMarginPO.setRegistPkgId(detailSeqRspBO.getDocId());
                        try {
                            // The per-package margin uses the same truncating formula as the
                            // document total, e.g. 500000 * 20 / 100 = 100000. A failure here also
                            // rolls back the detail and margin rows already written.
                            dIqrRegistMarginPO.setMarginAmount((MoneyUtils.BigDecimal2Long(packageBO.getPkgTotalAmount()) * Long.parseLong(upRegistDetailReqBO.getPaymentRatio())) / 100);
                        } catch (Exception e) {
                            log.error("计算报名保证金失败", e);
                            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                            rspBO.setRespDesc("计算报名保证金失败");
                            return rspBO;
                        }
                        log.info("dIqrRegistMarginPO.getMarginAmount()=" + dIqrRegistMarginPO.getMarginAmount());
                        dIqrRegistMarginPO.setInquiryPkgId(packageBO.getInquiryPkgId());
                        dIqrRegistMarginPO.setSupplierId(upRegistDetailReqBO.getSupplierId());
                        dIqrRegistMarginPO.setSupplierName(upRegistDetailReqBO.getSupplierName());
                        dIqrRegistMarginPO.setPayStatus("N");
                        dIqrRegistMarginPO.setValidStatus(Constants.IS_VALID_Y);
                        dIqrRegistMarginPO.setRegistId(upRegistDetailReqBO.getRegistId());
                        dIqrRegistMarginMapper.insertSelective(dIqrRegistMarginPO);
                        dIqrRegistDocPO.setPayStatus("5");
                    }
                }

            }
        }


        // Zero rows affected means no document row matched, and everything written so far is
        // rolled back.
        int i = dIqrRegistDocMapper.updateByPrimaryKeySelective(dIqrRegistDocPO);
        if (i < 1) {
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("更新报名单表数据失败！！！");
            return rspBO;
        }

        // Starts from the document margin set above; when that margin is null, for example because
        // marginFlag is not "Y" and nothing was copied, it counts as 0.
        Long payMarginTemp = dIqrRegistDocPO.getMarginAmount() == null ? 0L : dIqrRegistDocPO.getMarginAmount();
        log.info("===dIqrRegistDocPO.getMarginAmount()==" + payMarginTemp);
        List<DIqrRegistMarginPO> dIqrRegistMarginPOList = dIqrRegistMarginMapper.selectRegistMarginByRegistId(upRegistDetailReqBO.getRegistId());

        // Margin rows already paid (status "Y") are subtracted, e.g. 450000 minus a paid 100000
        // leaves 350000. The result goes negative if paid rows exceed the document margin.
        if (CollectionUtils.isNotEmpty(dIqrRegistMarginPOList)) {
            for (DIqrRegistMarginPO iqrRegistMargin : dIqrRegistMarginPOList) {
                if ("Y".equals(iqrRegistMargin.getPayStatus())) {
                    log.info("===returnMargin===iqrRegistMargin.getMarginAmount()=" + iqrRegistMargin.getMarginAmount());
                    payMarginTemp = payMarginTemp - iqrRegistMargin.getMarginAmount();
                }
            }
        }

        log.info("===returnMargin===payMarginTemp=" + payMarginTemp);
        // divide without a scale needs an exact result, and division by 10000 always gives one.
        // setScale then rounds half up to two places, e.g. 350000 gives 35.00.
        BigDecimal returnMargin = new BigDecimal(payMarginTemp).divide(amount).setScale(2, RoundingMode.HALF_UP);

        // Ids and names are echoed from the request, not read back from the database.
        rspBO.setRegistId(upRegistDetailReqBO.getRegistId());
        rspBO.setInquiryId(upRegistDetailReqBO.getInquiryId());
        rspBO.setMarginAmount(returnMargin);
        rspBO.setPlanUnitName(upRegistDetailReqBO.getPlanUnitName());
        rspBO.setSupplierName(upRegistDetailReqBO.getSupplierName());
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        log.info("包明细金额累加3" + rspBO.getMarginAmount());
        return rspBO;
    }
}
