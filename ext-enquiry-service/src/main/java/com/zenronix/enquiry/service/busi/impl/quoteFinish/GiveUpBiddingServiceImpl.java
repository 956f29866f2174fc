/*
 * Handles a POST request that gives up the bidding result of one inquiry, either as a whole or for
 * selected inquiry items. The request is validated first, then the stored inquiry header is
 * loaded, its quote method is matched, and the detail rows that may be given up are collected.
 * When the stored quote method is "1", the header, all its details, its deal notices and the
 * qualifying registration docs are updated; otherwise only the listed items and their deal notices
 * are updated. In that case the header follows when every detail is given up, and margin statuses
 * are updated for the packages that come back from the given-up package query. Attachments are
 * then inserted and the header and collected details are returned. All writes share one Spring
 * transaction, and an exception marks it rollback-only instead of propagating.
 */
package com.zenronix.enquiry.service.busi.impl.quoteFinish;

import com.zenronix.enquiry.api.dealNotice.bo.InquiryMateBO;
import com.zenronix.enquiry.api.demandlist.bo.AttachmentBO;
import com.zenronix.enquiry.api.performlist.bo.InquiryDetailBO;
import com.zenronix.enquiry.api.quoteFinish.bo.GiveUpBiddingReqBO;
import com.zenronix.enquiry.api.quoteFinish.bo.GiveUpBiddingRspBO;
import com.zenronix.enquiry.api.quoteFinish.service.GiveUpBiddingService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrDealNoticeMapper;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateItemMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.dao.DIqrRegistMarginMapper;
import com.zenronix.enquiry.dao.RPlanAttachmentInfoMapper;
import com.zenronix.enquiry.po.DIqrDealNoticePO;
import com.zenronix.enquiry.po.DIqrInquiryDetailPO;
import com.zenronix.enquiry.po.DIqrInquiryMateItemPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;
import com.zenronix.enquiry.po.RPlanAttachmentInfoPO;
import com.zenronix.enquiry.vo.InquiryItemVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 放弃本次竞价结果
 */

@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.quoteFinish.service.GiveUpBiddingService")
public class GiveUpBiddingServiceImpl implements GiveUpBiddingService {

    private static final Logger log = LoggerFactory.getLogger(GiveUpBiddingServiceImpl.class);

    @Autowired
    private DIqrInquiryDetailMapper dIqrInquiryDetailMapper;

    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;

    /**
     * Supplies a generated id for each attachment row inserted at the end of giveUpBidding.
     */
    @Autowired
    private SeqIdCreateService seqIdCreateService;

    @Autowired
    private RPlanAttachmentInfoMapper rPlanAttachmentInfoMapper;

    @Autowired
    private DIqrRegistDocMapper dIqrRegistDocMapper;

    @Autowired
    private DIqrInquiryMateItemMapper dIqrInquiryMateItemMapper;

    /**
     * Used only on the item-level path, to update margin records of given-up packages.
     */
    @Autowired
    private DIqrRegistMarginMapper dIqrRegistMarginMapper;

    /**
     * Used on both paths: the whole inquiry at once for quote method 1, or by item ids otherwise.
     */
    @Autowired
    private DIqrDealNoticeMapper dIqrDealNoticeMapper;

    /**
     * 放弃本次竞价结果
     *
     * @param reqBO 入参
     * @return 出参
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @PostMapping("giveUpBidding")
    public GiveUpBiddingRspBO giveUpBidding(@RequestBody GiveUpBiddingReqBO reqBO) {
        log.info("giveUpBidding入参::reqBO.toString()=" + reqBO.toString());
        GiveUpBiddingRspBO rspBO = new GiveUpBiddingRspBO();
        try {

            // initParam returns a fresh response whose respCode stays unset unless a check fails,
            // which is why the success code is set right after. Past this point quoteMethod,
            // inquiryId, giveupReasons and remarks are non-null and there are 1 to 6 attachments.
            rspBO = initParam(reqBO);
            if (Constants.RESP_CODE_ERROR.equals(rspBO.getRespCode())) {
                return rspBO;
            }
            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功");
            log.info("giveUpBidding::reqBO.getInquiryId()=" + reqBO.getInquiryId());
            // This header record is reused below: it is mutated and written back on the quote
            // method 1 path and copied into the response at the end.
            DIqrInquiryMatePO inquiryMatePO = dIqrInquiryMateMapper.selectByInquiryId(reqBO.getInquiryId());
            if (inquiryMatePO == null) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("执行单信息不存在！");
                return rspBO;
            }
            // Both sides are turned into strings by concatenation, so the types need not match: an
            // Integer 2 and a String "2" both give "2" and pass. Because of this check, the stored
            // quote method tested later equals the requested one as text.
            if (!(reqBO.getQuoteMethod() + "").equals(inquiryMatePO.getQuoteMethod() + "")) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("报价方式与执行单不一致！");
                return rspBO;
            }
            // Holds the detail rows as read before any update; they are returned to the caller
            // unchanged.
            List<InquiryDetailBO> inquiryDetailBOList = new ArrayList<>();
            log.info("giveUpBidding::inquiryMatePO.getDocStatus()=" + inquiryMatePO.getDocStatus());

            // Item-level path. initParam already rejects quote method 2 with an empty item list,
            // so every quote method 2 request takes this branch, and any other method falls to the
            // header status check below.
            if ("2".equals(reqBO.getQuoteMethod()+"") && !CollectionUtils.isEmpty(reqBO.getInquiryItemIds())) {

                List<DIqrInquiryDetailPO> iqrDetailPOList = dIqrInquiryDetailMapper.selectDetailByInquiryItemIds(reqBO.getInquiryItemIds());
                if (!CollectionUtils.isEmpty(iqrDetailPOList)) {

                    for (DIqrInquiryDetailPO dInquiryDetailPO : iqrDetailPOList) {
                        log.info("giveUpBidding::dInquiryDetailPO.getDocStatus()=" + dInquiryDetailPO.getDocStatus());

                        // Every listed item must belong to the requested inquiry; one foreign item
                        // rejects the whole request before anything is written.
                        if (!reqBO.getInquiryId().equals(dInquiryDetailPO.getInquiryId())) {
                            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                            rspBO.setRespDesc("明细不属于该执行单！");
                            return rspBO;
                        }
                        // Only details in status 22002 or 22003 may be given up; the first detail
                        // in any other status aborts the request.
                        if (22002 != (dInquiryDetailPO.getDocStatus()) && 22003 != (dInquiryDetailPO.getDocStatus())) {
                            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                            rspBO.setRespDesc("明细状态不为待选定或已选定不可放弃！");
                            return rspBO;
                        }
                        InquiryDetailBO inquiryDetailBO = new InquiryDetailBO();
                        BeanUtils.copyProperties(dInquiryDetailPO, inquiryDetailBO);
                        inquiryDetailBOList.add(inquiryDetailBO);
                    }

                } else {
                    // Reached when the item ids matched no detail rows at all.
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("执行单明细信息不存在！");
                    return rspBO;
                }
            } else if ("2004".equals(inquiryMatePO.getDocStatus().toString()) || "2005".equals(inquiryMatePO.getDocStatus().toString())) {

                // Whole-inquiry path for quote methods other than 2. It is allowed only while the
                // header status is 2004 or 2005, and every detail of the inquiry is collected
                // without a per-detail status check.
                List<DIqrInquiryDetailPO> iqrDetailPOList = dIqrInquiryDetailMapper.selectByInquiryId(reqBO.getInquiryId());
                if (CollectionUtils.isEmpty(iqrDetailPOList)) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("执行单明细信息不存在！");
                    return rspBO;
                }
                for (DIqrInquiryDetailPO dInquiryDetailPO : iqrDetailPOList) {
                    log.info("giveUpBidding::dInquiryDetailPO.getDocStatus()=" + dInquiryDetailPO.getDocStatus());
                    InquiryDetailBO inquiryDetailBO = new InquiryDetailBO();
                    BeanUtils.copyProperties(dInquiryDetailPO, inquiryDetailBO);
                    inquiryDetailBOList.add(inquiryDetailBO);
                }
            } else {
                // Any other header status ends the request here, before any write.
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("该执行单不符合条件，不允许操作！");
                return rspBO;
            }

            // One timestamp is shared by every modify time and create time written by this
            // request, so all rows touched in one call carry the same time.
            Date date = new Date();
            log.info("giveUpBidding::date=" + date);
            log.info("giveUpBidding::inquiryMatePO.getQuoteMethod()=" + inquiryMatePO.getQuoteMethod());
            // Quote method 1 gives up the whole inquiry. Any other stored method is handled item
            // by item in the else branch.
            if ("1".equals(inquiryMatePO.getQuoteMethod().toString())) {
                //修改执行单
                log.info("giveUpBidding:QUOTE_METHOD_1:inquiryMatePO.getQuoteMethod()=" + inquiryMatePO.getQuoteMethod());
                // The loaded header is mutated in place with status 2008, node 2114, the reasons
                // and the remark, then written back by its key. Because the same object goes into
                // the response, the caller sees these new values.
                inquiryMatePO.setDocStatus(Integer.parseInt("2008"));
                inquiryMatePO.setGiveupReason(reqBO.getGiveupReasons().toString());
                inquiryMatePO.setGiveupRemark(reqBO.getRemarks());
                inquiryMatePO.setModifyTime(date);
                inquiryMatePO.setModifyUserId(reqBO.getUserId());
                inquiryMatePO.setModifyUserName(reqBO.getUsername());
                inquiryMatePO.setDealReason("放弃：处置方放弃");
                inquiryMatePO.setNodeStatus(Integer.parseInt("2114"));
                // Only a negative count is treated as failure, so an update that matches zero rows
                // still continues.
                int chngFlag = dIqrInquiryMateMapper.updateByPrimaryKeySelective(inquiryMatePO);
                if (chngFlag < 0) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("放弃本明细竞价结果信息失败！！！");
                    return rspBO;
                }

                //修改执行单明细

                DIqrInquiryDetailPO detailPO = new DIqrInquiryDetailPO();
                // The filter is inquiryId alone, so a single statement moves every detail of the
                // inquiry to status 22005 and node 22106.
                detailPO.setDocStatus(Constants.INQUIRY_DETAIL_DOC_STATUS_22005);
                detailPO.setNodeStatus("22106");
                detailPO.setModifyTime(date);
                detailPO.setModifyUserId(reqBO.getUserId());
                detailPO.setModifyUserName(reqBO.getUsername());
                detailPO.setInquiryId(reqBO.getInquiryId());
                chngFlag = dIqrInquiryDetailMapper.updateByInquiryId(detailPO);
                if (chngFlag < 0) {
                    log.error("放弃执行单更新失败");
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("放弃本次竞价结果信息失败！！！");
                    return rspBO;
                }

                //修改成交通知书状态

                DIqrDealNoticePO record = new DIqrDealNoticePO();
                // Every deal notice of the inquiry is set to status 5003 through a filter on
                // inquiryId alone.
                record.setInquiryId(reqBO.getInquiryId());
                record.setDocStatus(Integer.parseInt("5003"));
                int upCnt = dIqrDealNoticeMapper.updateStatusByInquiryId(record);
                if (upCnt < 0) {
                    log.error("放弃执行单下所有成交通知书失败");
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("放弃本次竞价结果信息失败！！！");
                    return rspBO;
                }

                //修改报名单

                List<DIqrRegistDocPO> iqrRegistDocPOList = dIqrRegistDocMapper.selectRegistDocByInquiryId(reqBO.getInquiryId());
                // An inquiry without registration docs simply skips this step.
                if (!CollectionUtils.isEmpty(iqrRegistDocPOList)) {
                    log.info("giveUpBidding:QUOTE_METHOD_1:iqrRegistDocPOList.size()=" + iqrRegistDocPOList.size());
                    for (DIqrRegistDocPO dIqrRegistDocPO : iqrRegistDocPOList) {
                        log.info("giveUpBidding:QUOTE_METHOD_1:dIqrRegistDocPO.getPayStatus()=" + dIqrRegistDocPO.getPayStatus());
                        // Only docs with pay status "2" or "5" change, and they become "3". A
                        // fresh object holding just the registId and the new status keeps the
                        // selective update from touching the doc's other columns.
                        if ("2".equals(dIqrRegistDocPO.getPayStatus()) || "5".equals(dIqrRegistDocPO.getPayStatus())) {
                            DIqrRegistDocPO registDocPO = new DIqrRegistDocPO();
                            log.info("giveUpBidding:QUOTE_METHOD_1:dIqrRegistDocPO.getRegistId()=" + dIqrRegistDocPO.getRegistId());
                            registDocPO.setRegistId(dIqrRegistDocPO.getRegistId());
                            registDocPO.setPayStatus("3");
                            int registCnt = dIqrRegistDocMapper.updateByPrimaryKeySelective(registDocPO);
                            if (registCnt < 0) {
                                log.error("更新报名单表状态失败");
                                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                                rspBO.setRespDesc("更新报名单表状态失败");
                                return rspBO;
                            }
                        }

                    }
                }
            } else {
                // Item-level update: only the listed inquiry items change. The reasons and remark
                // are stored on each detail rather than on the header.
                log.info("giveUpBidding:QUOTE_METHOD_2:reqBO.getInquiryItemIds()=" + reqBO.getInquiryItemIds());

                InquiryItemVO inquiryItemVO = new InquiryItemVO();
                inquiryItemVO.setInquiryItemIds(reqBO.getInquiryItemIds());
                inquiryItemVO.setDocStatus(Constants.INQUIRY_DETAIL_DOC_STATUS_22005);
                inquiryItemVO.setNodeStatus("22106");
                inquiryItemVO.setModifyTime(date);
                inquiryItemVO.setModifyUserId(reqBO.getUserId());
                inquiryItemVO.setModifyUserName(reqBO.getUsername());
                inquiryItemVO.setGiveupReason(reqBO.getGiveupReasons().toString());
                inquiryItemVO.setGiveupRemark(reqBO.getRemarks());

                // One statement updates all listed items to status 22005 and node 22106, which is
                // the same pair the whole-inquiry path uses.
                int chngFlag = dIqrInquiryDetailMapper.updateByInquiryItemIds(inquiryItemVO);
                if (chngFlag < 0) {
                    log.error("放弃本次竞价结果更新执行单明细信息失败");
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("放弃本次竞价结果信息失败！！！");
                    return rspBO;
                }

                //修改成交通知书状态
                log.info("giveUpBidding:QUOTE_METHOD_2:reqBO.getInquiryId()=" + reqBO.getInquiryId());
                DIqrDealNoticePO record = new DIqrDealNoticePO();
                record.setInquiryItemIds(reqBO.getInquiryItemIds());
                // The mapper receives 5000 as docStatusQry together with the new status 5003 and
                // the listed item ids.
                record.setDocStatusQry(Integer.parseInt("5000"));
                record.setDocStatus(Integer.parseInt("5003"));
                int upStatusCnt = dIqrDealNoticeMapper.updateStatusByInquiryItemIds(record);
                if (upStatusCnt < 0) {
                    log.error("放弃本次竞价结果更新成交通知书信息失败");
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("放弃本次竞价结果信息失败！！！");
                    return rspBO;
                }

                //如果一个执行单下的所有明细都已放弃，则执行单状态为放弃
                List<DIqrInquiryDetailPO> dIqrInquiryDetailPOList = dIqrInquiryDetailMapper.selectByInquiryId(reqBO.getInquiryId());
                // The details are read again after the item update inside the same transaction, so
                // items given up just now are counted alongside items given up earlier.
                if (!CollectionUtils.isEmpty(dIqrInquiryDetailPOList)) {
                    log.info("giveUpBidding:QUOTE_METHOD_2:dIqrInquiryDetailPOList=" + dIqrInquiryDetailPOList.size());
                    int giveUpCnt = 0;
                    for (DIqrInquiryDetailPO dIqrInquiryDetailPO : dIqrInquiryDetailPOList) {
                        log.info("giveUpBidding:QUOTE_METHOD_2:dIqrInquiryDetailPO.getNodeStatus()=" + dIqrInquiryDetailPO.getNodeStatus());

                        // Node 22106 marks a given-up detail. For example, with three details
                        // where two were given up now and one earlier, giveUpCnt is 3, which
                        // equals the size, and the header is closed; with only two of three given
                        // up, the header is left as it is.
                        if ("22106".equals(dIqrInquiryDetailPO.getNodeStatus())) {
                            giveUpCnt++;
                        }
                    }
                    log.info("giveUpBidding:QUOTE_METHOD_2:giveUpCnt=" + giveUpCnt);
                    if (giveUpCnt == dIqrInquiryDetailPOList.size()) {

                        // A new object is used here instead of the loaded header. It carries only
                        // the fields to change plus inquiryId as the key, so the selective update
                        // writes just status 2008, node 2114, the reasons, the deal reason and the
                        // modify fields, and the response keeps the header as first read.
                        DIqrInquiryMatePO dInquiryMatePO = new DIqrInquiryMatePO();
                        dInquiryMatePO.setDocStatus(Integer.parseInt("2008"));
                        dInquiryMatePO.setGiveupReason(reqBO.getGiveupReasons().toString());
                        dInquiryMatePO.setGiveupRemark(reqBO.getRemarks());
                        dInquiryMatePO.setDealReason("放弃：处置方放弃");
                        dInquiryMatePO.setModifyTime(date);
                        dInquiryMatePO.setModifyUserId(reqBO.getUserId());
                        dInquiryMatePO.setModifyUserName(reqBO.getUsername());
                        dInquiryMatePO.setNodeStatus(Integer.parseInt("2114"));
                        dInquiryMatePO.setInquiryId(reqBO.getInquiryId());
                        log.info("giveUpBidding:QUOTE_METHOD_2:dInquiryMatePO.getGiveupReason()=" + dInquiryMatePO.getGiveupReason());
                        chngFlag = dIqrInquiryMateMapper.updateByPrimaryKeySelective(dInquiryMatePO);
                        if (chngFlag < 0) {
                            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                            rspBO.setRespDesc("放弃本次竞价结果信息失败！！！");
                            return rspBO;
                        }

                    }
                }

                //更新已放弃分包的保证金状态
                log.info("giveUpBidding:QUOTE_METHOD_2:selectGiveUpPkgByInquiryId:getInquiryId=" + reqBO.getInquiryId());
                // Collects the package ids the mapper reports as given up for this inquiry. The
                // same id list then drives two updates: the margin records and the margin status
                // on registration docs.
                List<DIqrInquiryMateItemPO> giveUpPkgList = dIqrInquiryMateItemMapper.selectGiveUpPkgByInquiryId(reqBO.getInquiryId());
                if (!CollectionUtils.isEmpty(giveUpPkgList)) {

                    log.info("giveUpBidding:QUOTE_METHOD_2:giveUpPkgList.size()=" + giveUpPkgList.size());
                    List<String> inquiryPkgIds = new ArrayList<>();
                    for (DIqrInquiryMateItemPO inquiryMateItemPO : giveUpPkgList) {
                        log.info("giveUpBidding:QUOTE_METHOD_2:inquiryMateItemPO.getInquiryPkgId()=" + inquiryMateItemPO.getInquiryPkgId());
                        inquiryPkgIds.add(inquiryMateItemPO.getInquiryPkgId());
                    }
                    if (!CollectionUtils.isEmpty(inquiryPkgIds)) {

                        log.info("giveUpBidding:QUOTE_METHOD_2:updateRegistMarginByInqPkgIds:inquiryPkgIds.size()=" + inquiryPkgIds.size());
                        int marginCnt = dIqrRegistMarginMapper.updateRegistMarginByInqPkgIds(inquiryPkgIds);
                        if (marginCnt < 0) {
                            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                            rspBO.setRespDesc("更新分包保证金状态失败");
                        }

                        log.info("giveUpBidding:QUOTE_METHOD_2:updateMarginStatusByInqPkgIds:inquiryPkgIds.size()=" + inquiryPkgIds.size());
                        marginCnt = dIqrRegistDocMapper.updateMarginStatusByInqPkgIds(inquiryPkgIds);
                        if (marginCnt < 0) {
                            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                            rspBO.setRespDesc("更新报名单表分包保证金状态失败");
                        }
                    }
                }

            }
            //插入附件列表
            for (AttachmentBO attachmentBO : reqBO.getAttachmentInfoList()
            ) {
                // Runs once per request attachment, which initParam limits to between 1 and 6
                // entries.
                SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
                RPlanAttachmentInfoPO dIqrInquiryAttchmentPO = new RPlanAttachmentInfoPO();
                // Properties are first copied from the request attachment; the fields set after
                // this overwrite the copied values for id, owner, creator, name, url, type, flag
                // and time.
                BeanUtils.copyProperties(attachmentBO, dIqrInquiryAttchmentPO);
                seqEnquiryReqBO = new SeqEnquiryReqBO();
                seqEnquiryReqBO.setSystemId("ZH01");
                seqEnquiryReqBO.setSeqType("99");
                // Each attachment costs one call to the sequence service, with system id "ZH01"
                // and sequence type "99", and the returned docId becomes its primary key.
                SeqEnquiryRspBO seqEnquiryPubRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
                dIqrInquiryAttchmentPO.setAttachmentId(seqEnquiryPubRspBO.getDocId());
                // Attachments are linked to the inquiry id with object type OBJECT_TYPE_7 and
                // business type 4, so they hang off the inquiry and not off single items, even on
                // the item-level path.
                dIqrInquiryAttchmentPO.setObjectId(reqBO.getInquiryId());
                //执行单
                dIqrInquiryAttchmentPO.setObjectType(Constants.OBJECT_TYPE_7);
                dIqrInquiryAttchmentPO.setCreateUserId(reqBO.getUserId());
                dIqrInquiryAttchmentPO.setCreateUserName(reqBO.getUsername());
                dIqrInquiryAttchmentPO.setAttachmentName(attachmentBO.getAttachmentName());
                dIqrInquiryAttchmentPO.setAttachmentUrl(attachmentBO.getAttachmentUrl());
                dIqrInquiryAttchmentPO.setAttachmentBusiType(4);
                //有效标志
                dIqrInquiryAttchmentPO.setValidFlag(Constants.IS_VALID_Y.toString());
                dIqrInquiryAttchmentPO.setCreateTime(date);
                //插入附件表
                int resultattach = rPlanAttachmentInfoMapper.insertSelective(dIqrInquiryAttchmentPO);
                if (resultattach < 0) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("新增附件信息失败！！！");
                }
            }
            InquiryMateBO inquiryMateBO = new InquiryMateBO();
            // On the quote method 1 path this copy holds the updated header values; on the other
            // path it holds the values as loaded, since that path writes the header through a
            // separate object.
            BeanUtils.copyProperties(inquiryMatePO, inquiryMateBO);
            rspBO.setInquiryMateBO(inquiryMateBO);
            // The detail list is attached only when non-empty, otherwise the response field keeps
            // whatever default GiveUpBiddingRspBO has.
            if (!CollectionUtils.isEmpty(inquiryDetailBOList)) {
                rspBO.setInquiryDetailBOList(inquiryDetailBOList);
            }
        } catch (Exception e) {
            log.error("giveUpBidding处理异常", e);
            // @Transactional rolls back only on a thrown exception. Because the exception is
            // swallowed here, the transaction must be marked rollback-only by hand, or the updates
            // and inserts made before the failure would be committed.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("放弃本次竞价结果信息失败！！！");
        }
        return rspBO;
    }

    /**
     * Runs the checks in order and returns at the first failure, so the caller sees only one
     * message. For example, 0 or 7 attachments are rejected and 1 to 6 pass. The item id list is
     * required only when the quote method is "2" as text. On success the returned object has no
     * respCode set.
     */
    private GiveUpBiddingRspBO initParam(GiveUpBiddingReqBO reqBO) {
        GiveUpBiddingRspBO rspBO = new GiveUpBiddingRspBO();
        if (reqBO.getQuoteMethod() == null) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("报价方式不可为空！");
            return rspBO;
        }
        if (reqBO.getInquiryId() == null) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单ID不可为空！");
            return rspBO;
        }
        if ("2".equals(reqBO.getQuoteMethod().toString())) {
            if (CollectionUtils.isEmpty(reqBO.getInquiryItemIds())) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("执行单明细ID列表不可为空！");
                return rspBO;
            }
        }
        if (reqBO.getGiveupReasons() == null) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("请选择放弃原因！");
            return rspBO;
        }
        if (reqBO.getRemarks() == null) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("放弃说明不可为空！");
            return rspBO;
        }
        if (CollectionUtils.isEmpty(reqBO.getAttachmentInfoList()) || reqBO.getAttachmentInfoList().size() > 6) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("附件必填，最多五个！");
            return rspBO;
        }
        return rspBO;
    }

}
