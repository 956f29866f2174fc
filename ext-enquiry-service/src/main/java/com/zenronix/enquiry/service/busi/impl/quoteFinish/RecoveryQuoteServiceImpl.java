/*
 * Runs a batch pass over the inquiry-mate records that queryInquiryMateList returns for doc status
 * 2003 and the current time, and settles each record by how many of its quotations are at doc
 * status 4002. When that count reaches the record's least quote number, the record, those
 * quotations and their packages move to opened statuses, and quotations still at 4001 and their
 * packages are marked 4005. In that case every non-empty encrypted amount or price of the inquiry
 * is also decoded into its plain column. Otherwise the record and its inquiry detail are closed as
 * a failed auction, 4001 quotations and packages go to 4005, qualifying suppliers' quote margins
 * are sent to the refund service, and the linked plan's materials are set back to 1006. The
 * request body is never read, and the response is a success unless an early return or an exception
 * ends the pass.
 */
package com.zenronix.enquiry.service.busi.impl.quoteFinish;

import com.zenronix.enquiry.api.quoteFinish.bo.RecoveryQuoteReqBO;
import com.zenronix.enquiry.api.quoteFinish.bo.RecoveryQuoteRspBO;
import com.zenronix.enquiry.api.quoteFinish.service.RecoveryQuoteService;
import com.zenronix.enquiry.api.registdoc.bo.UpMarginWaitRefundReqBO;
import com.zenronix.enquiry.api.registdoc.bo.UpMarginWaitRefundRspBO;
import com.zenronix.enquiry.api.registdoc.service.UpMarginWaitRefundService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationItemMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.dao.DIqrQuotationPkgMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.dao.DPlanMaterialMapper;
import com.zenronix.enquiry.exception.EnqBusinessException;
import com.zenronix.enquiry.po.DIqrInquiryDetailPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrQuotationItemPO;
import com.zenronix.enquiry.po.DIqrQuotationPO;
import com.zenronix.enquiry.po.DIqrQuotationPkgPO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;
import com.zenronix.enquiry.po.DPlanMaterialPO;
import com.zenronix.enquiry.util.QuoteUtil;
import com.zenronix.enquiry.vo.QuotationInfoVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 流拍流单业务
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.quoteFinish.service.RecoveryQuoteService")
public class RecoveryQuoteServiceImpl implements RecoveryQuoteService {
    /**
     * Used only to log a failed margin-refund call just before the exception that aborts the pass.
     */
    private static final Logger log = LoggerFactory.getLogger(RecoveryQuoteServiceImpl.class);

    /**
     * Supplies the per-status quotation lookups, the bulk status updates by ID list and the bulk
     * price writes used by both branches.
     */
    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;

    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;

    @Autowired
    private DPlanMaterialMapper dPlanMaterialMapper;

    @Autowired
    private DIqrQuotationItemMapper dIqrQuotationItemMapper;

    @Autowired
    private DIqrQuotationPkgMapper dIqrQuotationPkgMapper;

    @Autowired
    private DIqrInquiryDetailMapper dIqrInquiryDetailMapper;

    @Autowired
    private DIqrRegistDocMapper dIqrRegistDocMapper;

    @Autowired
    private UpMarginWaitRefundService upMarginWaitRefundService; //调用标的人员状态变更待退还中心层

    /**
     * //开标二次轮询   报价满足最小成交家数数量的处理：更改开标单状态、报价单状态，已加密的报价要解密
     * //         不满足最小成交家数数量：流拍流单
     * @param reqBO
     * @return
     */
    @Override
    @PostMapping("recoveryQuote")
    public RecoveryQuoteRspBO recoveryQuote(@RequestBody RecoveryQuoteReqBO reqBO) {
        // Created before the loop so the early error return inside the loop and the final success
        // both fill this same object.
        RecoveryQuoteRspBO rspBO = new RecoveryQuoteRspBO();
        // Candidates are records at doc status 2003, selected against the current time; how that
        // time is compared is decided by the mapper query. A null or empty result skips straight
        // to the success response.
        List<DIqrInquiryMatePO> iqrInquiryMatePOS = dIqrInquiryMateMapper.queryInquiryMateList(Integer.parseInt("2003"), new Date());
        if (!CollectionUtils.isEmpty(iqrInquiryMatePOS)) {
            for (DIqrInquiryMatePO inquiryMatePO : iqrInquiryMatePOS) {
                // Only this inquiry's quotations at 4002 are counted, and that count alone chooses
                // between opening the bid and failing the auction.
                List<DIqrQuotationPO> quotationPOS = dIqrQuotationMapper.selectByInquiryIdDocStatus(inquiryMatePO.getInquiryId(), "4002");
                // Example: with a least quote number of 3, three or more 4002 quotations open the
                // bid, while two or none take the failure branch. getLeastQuoteNum is unboxed in
                // this comparison, so a null value throws before either branch runs.
                if (!CollectionUtils.isEmpty(quotationPOS) && quotationPOS.size() >= inquiryMatePO.getLeastQuoteNum()) {
                    //开标二次轮询改变开标记录状态
                    if (!CollectionUtils.isEmpty(quotationPOS)) {
                        // The record moves to 2004/2106 before any of its quotations or packages
                        // change.
                        inquiryMatePO.setDocStatus(Integer.parseInt("2004"));
                        inquiryMatePO.setNodeStatus(Integer.parseInt("2106"));
                        dIqrInquiryMateMapper.updateByPrimaryKeySelective(inquiryMatePO);
                        QuotationInfoVO vo = new QuotationInfoVO();
                        vo.setDocStatus(Integer.parseInt("4004"));
                        vo.setNodeStatus(Integer.parseInt("4104"));
                        // The IDs are collected once and reused for the quotation update and the
                        // package update, so both tables change for exactly the same quotations.
                        List<Long> quotationIds = new ArrayList<>();
                        for (DIqrQuotationPO quotationPO : quotationPOS) {
                            quotationIds.add(quotationPO.getQuotationId());
                        }
                        vo.setQuotationIds(quotationIds);
                        //改变报价状态
                        dIqrQuotationMapper.updateByQuotationIds(vo);
                        DIqrQuotationPkgPO dIqrQuotationPkgPO = new DIqrQuotationPkgPO();
                        dIqrQuotationPkgPO.setDocStatus(Integer.parseInt("4004"));
                        dIqrQuotationPkgPO.setNodeStatus(Integer.parseInt("4104"));
                        dIqrQuotationPkgPO.setQuotationIds(quotationIds);
                        //改变报价包状态为已开标
                        dIqrQuotationPkgMapper.updateByQuotationIds(dIqrQuotationPkgPO);
                    }

                    // Quotations still at 4001 when the bid opens are retired here, in the same
                    // pass as the opening.
                    List<DIqrQuotationPO> quoteList = dIqrQuotationMapper.selectByInquiryIdDocStatus(inquiryMatePO.getInquiryId(), "4001");
                    if (!CollectionUtils.isEmpty(quoteList)) {
                        QuotationInfoVO vo = new QuotationInfoVO();
                        // Only doc status is set on these quotations; node status 4105 is set on
                        // their packages below but not on the quotations themselves.
                        vo.setDocStatus(Integer.parseInt("4005"));
                        List<Long> quotationIds = new ArrayList<>();
                        for (DIqrQuotationPO quotationPO : quoteList) {
                            quotationIds.add(quotationPO.getQuotationId());
                        }
                        vo.setQuotationIds(quotationIds);
                        //设置未开标报价单中的已不中标 4005
                        dIqrQuotationMapper.updateByQuotationIds(vo);
                        DIqrQuotationPkgPO dIqrQuotationPkgPO = new DIqrQuotationPkgPO();
                        dIqrQuotationPkgPO.setDocStatus(Integer.parseInt("4005"));
                        dIqrQuotationPkgPO.setNodeStatus(Integer.parseInt("4105"));
                        dIqrQuotationPkgPO.setQuotationIds(quotationIds);
                        //改变设置未开标报价包中的已不中标状态
                        dIqrQuotationPkgMapper.updateByQuotationIds(dIqrQuotationPkgPO);
                    }

                    // All quotations, packages and items are reloaded after the status updates,
                    // including those just marked 4005, so ciphertext is decoded across the whole
                    // inquiry and not only for the opened quotations.
                    List<DIqrQuotationPO> allQuotationList = dIqrQuotationMapper.selectByInquiryId(inquiryMatePO.getInquiryId());
                    List<DIqrQuotationPkgPO> allQuotationPkgList = dIqrQuotationPkgMapper.selectByInquiryId(inquiryMatePO.getInquiryId());
                    List<DIqrQuotationItemPO> allQuotationItemList = dIqrQuotationItemMapper.selectByInquiryId(inquiryMatePO.getInquiryId());

                    // Each update object carries just its ID and the price fields, so the bulk
                    // price updates are built to change nothing else on the row.
                    List<DIqrQuotationPO> updateQuotationList = new ArrayList<>();
                    List<DIqrQuotationPkgPO> updateQuotationPkgList = new ArrayList<>();
                    List<DIqrQuotationItemPO> updateQuotationItemList = new ArrayList<>();

                    //价格解密
                    //quotation
                    if (null != allQuotationList && allQuotationList.size() >= 0) {
                        for (DIqrQuotationPO dIqrQuotationPO : allQuotationList) {
                            if (StringUtils.isNotEmpty(dIqrQuotationPO.getAmountSec())) {
                                // Decoding uses the quotation ID as its second argument. The
                                // ciphertext column is then emptied alongside the plain amount, so
                                // a later pass over the same rows finds nothing left to decode.
                                Long amount = QuoteUtil.decode(dIqrQuotationPO.getAmountSec(), dIqrQuotationPO.getQuotationId().toString());
                                DIqrQuotationPO updateQuotationPO = new DIqrQuotationPO();
                                updateQuotationPO.setQuotationId(dIqrQuotationPO.getQuotationId());
                                updateQuotationPO.setAmountSec("");
                                updateQuotationPO.setAmount(amount);
                                updateQuotationList.add(updateQuotationPO);
                            }
                        }
                    }
                    //quotationPkg
                    if (null != allQuotationPkgList && allQuotationPkgList.size() >= 0) {
                        for (DIqrQuotationPkgPO dIqrQuotationPkgPO : allQuotationPkgList) {
                            if (StringUtils.isNotEmpty(dIqrQuotationPkgPO.getAmountSec())) {
                                // Packages are keyed for the update by their own package ID, yet
                                // decoded with the owning quotation's ID, exactly as items are.
                                Long amount = QuoteUtil.decode(dIqrQuotationPkgPO.getAmountSec(), dIqrQuotationPkgPO.getQuotationId().toString());
                                DIqrQuotationPkgPO updateQuotationPkgPO = new DIqrQuotationPkgPO();
                                updateQuotationPkgPO.setQuotationPkgId(dIqrQuotationPkgPO.getQuotationPkgId());
                                updateQuotationPkgPO.setAmountSec("");
                                updateQuotationPkgPO.setAmount(amount);
                                updateQuotationPkgList.add(updateQuotationPkgPO);
                            }

                        }
                    }
                    //quotationItem
                    if (null != allQuotationItemList && allQuotationItemList.size() >= 0) {
                        for (DIqrQuotationItemPO dIqrQuotationItemPO : allQuotationItemList) {
                            // An item is skipped only when both its price and amount ciphertexts
                            // are empty. If just one is set, only that one is decoded, and the
                            // other field stays null in the update object.
                            if (StringUtils.isEmpty(dIqrQuotationItemPO.getQuotePriceSec()) && StringUtils.isEmpty(dIqrQuotationItemPO.getQuoteAmountSec())) {
                                continue;
                            }
                            DIqrQuotationItemPO updateQuotationItemPO = new DIqrQuotationItemPO();
                            updateQuotationItemPO.setQuotationItemId(dIqrQuotationItemPO.getQuotationItemId());
                            if (StringUtils.isNotEmpty(dIqrQuotationItemPO.getQuoteAmountSec())) {
                                Long quoteAmount = QuoteUtil.decode(dIqrQuotationItemPO.getQuoteAmountSec(), dIqrQuotationItemPO.getQuotationId().toString());
                                updateQuotationItemPO.setQuoteAmountSec("");
                                updateQuotationItemPO.setQuoteAmount(quoteAmount);
                            }

                            if (StringUtils.isNotEmpty(dIqrQuotationItemPO.getQuotePriceSec())) {
                                Long quotePrice = QuoteUtil.decode(dIqrQuotationItemPO.getQuotePriceSec(), dIqrQuotationItemPO.getQuotationId().toString());
                                updateQuotationItemPO.setQuotePriceSec("");
                                updateQuotationItemPO.setQuotePrice(quotePrice);
                            }
                            updateQuotationItemList.add(updateQuotationItemPO);
                        }
                    }

                    // Each bulk write runs only when at least one row had ciphertext, so an
                    // inquiry with nothing encrypted issues no price writes at all.
                    if (!CollectionUtils.isEmpty(updateQuotationList)) {
                        dIqrQuotationMapper.updatePriceByIdList(updateQuotationList);
                    }
                    if (!CollectionUtils.isEmpty(updateQuotationPkgList)) {
                        dIqrQuotationPkgMapper.updatePriceByIdList(updateQuotationPkgList);
                    }
                    if (!CollectionUtils.isEmpty(updateQuotationItemList)) {
                        dIqrQuotationItemMapper.updatePriceByIdList(updateQuotationItemList);
                    }
                } else {
                    // 开标单状态的改变
                    inquiryMatePO.setDocStatus(Integer.parseInt("2008"));
                    // This branch is reached when there are no 4002 quotations or fewer than the
                    // least quote number. The record gets 2008/2105 and a fixed reason text before
                    // the inquiry detail is touched.
                    inquiryMatePO.setNodeStatus(Integer.parseInt("2105"));
                    inquiryMatePO.setDealReason("流拍：报价家数不够流拍");
                    dIqrInquiryMateMapper.updateByPrimaryKeySelective(inquiryMatePO);

                    //  询价单状态的改变
                    DIqrInquiryDetailPO detailPO = new DIqrInquiryDetailPO();
                    // All detail rows of the inquiry ID are updated together. The doc status comes
                    // from a constant, while the node status is a literal string.
                    detailPO.setDocStatus(Constants.INQUIRY_DETAIL_DOC_STATUS_22005);
                    detailPO.setNodeStatus("22107");
                    detailPO.setInquiryId(inquiryMatePO.getInquiryId());
                    int chngFlag = dIqrInquiryDetailMapper.updateByInquiryId(detailPO);
                    // A negative count returns an error response at once, so the remaining records
                    // in the list are not processed in this call.
                    if (chngFlag < 0) {
                        rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        rspBO.setRespDesc("放弃本次竞价结果信息失败！！！");
                        return rspBO;
                    }
                    // As in the success branch, quotations left at 4001 are marked 4005 together
                    // with their packages. Here that covers every unopened quotation of the failed
                    // inquiry.
                    List<DIqrQuotationPO> quotationEndPOS = dIqrQuotationMapper.selectByInquiryIdDocStatus(inquiryMatePO.getInquiryId(), "4001");
                    //设置未开标报价单中的已不中标 4005
                    if (!CollectionUtils.isEmpty(quotationEndPOS)) {
                        QuotationInfoVO vo = new QuotationInfoVO();
                        vo.setDocStatus(Integer.parseInt("4005"));
                        List<Long> quotationIds = new ArrayList<>();
                        for (DIqrQuotationPO quotationPO : quotationEndPOS) {
                            quotationIds.add(quotationPO.getQuotationId());
                        }
                        vo.setQuotationIds(quotationIds);
                        dIqrQuotationMapper.updateByQuotationIds(vo);
                        //设置未开标报价包中的已不中标状态 4005
                        DIqrQuotationPkgPO dIqrQuotationPkgPO = new DIqrQuotationPkgPO();
                        dIqrQuotationPkgPO.setDocStatus(Integer.parseInt("4005"));
                        dIqrQuotationPkgPO.setNodeStatus(Integer.parseInt("4105"));
                        dIqrQuotationPkgPO.setQuotationIds(quotationIds);
                        dIqrQuotationPkgMapper.updateByQuotationIds(dIqrQuotationPkgPO);
                    }
                    //查询对应询价登记
                    List<DIqrRegistDocPO> dIqrRegistDocPOS = dIqrRegistDocMapper.selectRegistDocByInquiryId(inquiryMatePO.getInquiryId());
                    if (org.apache.commons.collections.CollectionUtils.isNotEmpty(dIqrRegistDocPOS)) {
                        // Refund condition, traced: busi type 1 qualifies on type alone; busi type
                        // 2 qualifies unless the registration's anyDog1 is 4; any other busi type
                        // never qualifies. In every case the record's margin flag must also be Y
                        // and the pay status 2 or 5. Example: type 2 with anyDog1 3, flag Y and
                        // pay status 5 is refunded, while the same record with pay status 1 is
                        // not.
                        for (DIqrRegistDocPO dIqrRegistDocPO : dIqrRegistDocPOS) {
                            //自筹供应商已缴纳保证金或 主动降级处理的供应商为已缴纳保证金状态
                            if ((("2".equals(inquiryMatePO.getBusiType()) && !"4".equals(dIqrRegistDocPO.getAnyDog1()))
                                    || ("1".equals(inquiryMatePO.getBusiType())))
                                    && "Y".equals(inquiryMatePO.getMarginFlag())
                                    && ("2".equals(dIqrRegistDocPO.getPayStatus())
                                    || "5".equals(dIqrRegistDocPO.getPayStatus()))) {
                                //调用供应商人员状态变更待退还
                                UpMarginWaitRefundReqBO upMarginWaitRefundReqBO = new UpMarginWaitRefundReqBO();
                                upMarginWaitRefundReqBO.setInquiryId(dIqrRegistDocPO.getInquiryId());
                                upMarginWaitRefundReqBO.setSupplierId(dIqrRegistDocPO.getSupplierId());//供应商ID
                                upMarginWaitRefundReqBO.setRegistId(dIqrRegistDocPO.getRegistId());//登记单ID
                                upMarginWaitRefundReqBO.setPayFlag("3");//缴纳保证金类型 3：报价保证金
                                // One call is made per qualifying registration, with the inquiry,
                                // supplier and registration IDs all taken from that registration.
                                UpMarginWaitRefundRspBO upMarginWaitRefundRspBO = upMarginWaitRefundService.upMarginWaitRefund(upMarginWaitRefundReqBO);
                                // Any non-success code is logged and turned into an
                                // EnqBusinessException. The exception leaves this method, skipping
                                // the remaining registrations, the plan-material reset and all
                                // later records.
                                if (!Constants.RESP_CODE_SUCCESS.equals(upMarginWaitRefundRspBO.getRespCode())) {
                                    log.error("调用保证金状态变更待退还中心层服失败::upMarginWaitRefundRspBO.getRespDesc()="+ upMarginWaitRefundRspBO.getRespDesc());
                                    throw new EnqBusinessException(Constants.RESP_CODE_ERROR, upMarginWaitRefundRspBO.getRespDesc());
                                }
                            }
                        }
                    }
                    //询价失败，恢复物料状态，可以再次竞价
                    if (inquiryMatePO.getPlanId() != null) {
                        // Materials are reset only when the record names a plan, and status 1006
                        // is applied by plan ID rather than per material row.
                        DPlanMaterialPO planPO = new DPlanMaterialPO();
                        planPO.setPlanId(inquiryMatePO.getPlanId());
                        planPO.setDocStatus(Integer.parseInt("1006"));
                        dPlanMaterialMapper.updateStatusByPlanId(planPO);
                    }
                }
            }

        }
        // Success is reported whenever the loop finishes, including when no records matched, and
        // the description is set to an empty string.
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("");
        return rspBO;
    }


}
