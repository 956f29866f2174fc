/*
 * Handles one party's confirmation or refusal of a deal notice through one POST endpoint, and
 * carries the outcome into every related record. A request passes its checks, and then the deal
 * notice's items become quotation item rows. On refusal these rows come from the stored notice; on
 * confirmation they come from the request's items. Each row updates the quotation item, the deal
 * notice item and the inquiry detail, and its price times quantity adds to a total. The quotation,
 * the deal notice and the inquiry header are then updated and registration and margin pay statuses
 * adjusted. A response is built from the notice, the inquiry and, for business type 1, the linked
 * plan material.
 */
package com.zenronix.enquiry.service.busi.impl.dealNotice;

import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.dealNotice.bo.ConfirmDealNoticeReqBO;
import com.zenronix.enquiry.api.dealNotice.bo.ConfirmDealNoticeRspBO;
import com.zenronix.enquiry.api.dealNotice.bo.InquiryMateBO;
import com.zenronix.enquiry.api.dealNotice.bo.QuotationItemBO;
import com.zenronix.enquiry.api.dealNotice.service.ConfirmDealNoticeService;
import com.zenronix.enquiry.api.demandlist.bo.AttachmentBO;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.performlist.bo.QuotationItemInfo;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrDealNoticeItemMapper;
import com.zenronix.enquiry.dao.DIqrDealNoticeMapper;
import com.zenronix.enquiry.dao.DIqrDealNoticePkgMapper;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateItemMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationItemMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.dao.DIqrRegistMarginMapper;
import com.zenronix.enquiry.dao.DPlanMaterialMapper;
import com.zenronix.enquiry.dao.RPlanAttachmentInfoMapper;
import com.zenronix.enquiry.po.DIqrDealNoticeItemPO;
import com.zenronix.enquiry.po.DIqrDealNoticePO;
import com.zenronix.enquiry.po.DIqrInquiryDetailPO;
import com.zenronix.enquiry.po.DIqrInquiryMateItemPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrQuotationItemPO;
import com.zenronix.enquiry.po.DIqrQuotationPO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;
import com.zenronix.enquiry.po.DIqrRegistMarginPO;
import com.zenronix.enquiry.po.DPlanMaterialPO;
import com.zenronix.enquiry.po.RPlanAttachmentInfoPO;
import com.zenronix.enquiry.util.RedisUtils;
import com.zenronix.enquiry.vo.DealNoticeItemInfoVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Keeps no request data in fields. All working state lives in locals of the single endpoint
 * method, and every read and write goes through the injected mappers and services.
 */
@Slf4j
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.dealNotice.service.ConfirmDealNoticeService")
public class ConfirmDealNoticeServiceImpl implements ConfirmDealNoticeService {

    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;

    @Autowired
    private DIqrQuotationItemMapper dIqrQuotationItemMapper;

    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;

    @Autowired
    private DIqrInquiryDetailMapper dIqrInquiryDetailMapper;

    @Autowired
    private DIqrDealNoticeMapper dIqrDealNoticeMapper;

    @Autowired
    private DIqrDealNoticeItemMapper dIqrDealNoticeItemMapper;

    /**
     * Issues one new ID per refusal attachment, each call using system ID ZH01 and sequence type
     * 99.
     */
    @Autowired
    private SeqIdCreateService seqIdCreateService;

    @Autowired
    private DIqrRegistDocMapper dIqrRegistDocMapper;

    @Autowired
    private RedisUtils redisUtils;

    @Autowired
    private RPlanAttachmentInfoMapper rPlanAttachmentInfoMapper;

    @Autowired
    private DPlanMaterialMapper dPlanMaterialMapper;
    @Autowired
    private DIqrDealNoticePkgMapper dIqrDealNoticePkgMapper;
    /**
     * Resolves the display name of the inquiry's delivery date method for the response.
     */
    @Autowired
    private QryDicAtomService qryDicAtomService;

    /**
     * Supplies the finished packages of a package-quoted inquiry; their package IDs choose which
     * margins the confirmation path adjusts.
     */
    @Autowired
    private DIqrInquiryMateItemMapper dIqrInquiryMateItemMapper;
    /**
     * Updates margin rows by registration ID or by package list, and lists margin rows for the
     * per-registration status pass.
     */
    @Autowired
    private DIqrRegistMarginMapper dIqrRegistMarginMapper;

    /**
     * A confirmFlag of "2" is a refusal, and any other non-empty value is a confirmation. The
     * checks before the update loop return an error code and message before anything is written. A
     * completed call returns RESP_CODE_SUCCESS with the order item list and delivery promises.
     */
    @PostMapping("confirmDealNotice")
    public ConfirmDealNoticeRspBO confirmDealNotice(@RequestBody ConfirmDealNoticeReqBO reqBO) {
        log.error("客商成交通知书确认拒绝入参：" + reqBO);
        ConfirmDealNoticeRspBO rspBO = new ConfirmDealNoticeRspBO();
        // Checked first because nearly every later branch keys on this flag.
        if (StringUtils.isEmpty(reqBO.getConfirmFlag())) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("请选择操作（确认、拒绝）！");
            return rspBO;
        }
        if (null == reqBO.getDealNoticeId()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("成交通知书ID不能为空");
            return rspBO;
        }

        // The notice must have doc status 5000, which the error text treats as awaiting
        // confirmation. Any other status ends the call with nothing changed.
        DIqrDealNoticePO dIqrDealNoticePO =
                dIqrDealNoticeMapper.selectByPrimaryKey(reqBO.getDealNoticeId());
        if (!"5000".equals(dIqrDealNoticePO.getDocStatus().toString())) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("成交通知书状态不为待确认状态，不可以进行此操作！");
            return rspBO;
        }
        // The valid inquiry for the notice supplies the quote method, total-price flag, business
        // type and doc type. Each of these picks a branch below.
        DIqrInquiryMatePO dIqrInquiryMatePO =
                dIqrInquiryMateMapper.selectValidByInquiryId(dIqrDealNoticePO.getInquiryId());
        // One timestamp serves as every modify time, attachment create time and supplier confirm
        // time written in this call.
        Date date = new Date();
        log.error("成交通知书：" + dIqrDealNoticePO);
        log.error("执行单：" + dIqrInquiryMatePO);
        // 需求单信息
        DPlanMaterialPO planMaterialPO = null;
        // Plan material is loaded only when the inquiry has a plan ID; otherwise it stays null. It
        // is read again only for business type 1, when the response is built.
        if (dIqrInquiryMatePO.getPlanId() != null) {
            planMaterialPO = dPlanMaterialMapper.selectByPrimaryKey(dIqrInquiryMatePO.getPlanId());
            log.error("需求单信息：" + planMaterialPO);
        }

        // operQuoteItemS holds the rows that drive every update below. orderItemList collects the
        // quotation item changes returned to the caller.
        List<QuotationItemInfo> operQuoteItemS = new ArrayList<>();
        List<QuotationItemBO> orderItemList = new ArrayList<>();
        List<Long> inquiryItemIds = new ArrayList<>();
        List<DealNoticeItemInfoVO> noticeItemInfoVOS =
                dIqrDealNoticeItemMapper.selectByDealNoticeIdNoPage(reqBO.getDealNoticeId());
        // A notice with no items is rejected here. Without this check the update loop would change
        // no item and the notice would still be closed.
        if (CollectionUtils.isEmpty(noticeItemInfoVOS)) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("成交通知书明细信息不存在！");
            return rspBO;
        }
        // Everything up to the response sits in one try. An exception anywhere, such as a
        // non-numeric ID or a missing amount, is caught below and turns into a rollback-only
        // transaction and a failure response.
        try {
            // 成交通知书明细转为报价明细信息；确认时改用请求中的明细，数量取成交通知书明细数量
            for (DealNoticeItemInfoVO itemInfoVO : noticeItemInfoVOS) {
                // The bean copy fills matching fields. The view's string IDs are parsed to Long,
                // the purchase quantity is converted from its stored long form, and the quote
                // price is converted only when present, so a missing price stays null.
                QuotationItemInfo itemInfo = new QuotationItemInfo();
                BeanUtils.copyProperties(itemInfoVO, itemInfo);
                itemInfo.setDealNoticeItemId(Long.parseLong(itemInfoVO.getDealNoticeItemId()));
                itemInfo.setQuotationItemId(Long.parseLong(itemInfoVO.getQuotationItemId()));
                itemInfo.setQuotationId(Long.parseLong(itemInfoVO.getQuotationId()));
                itemInfo.setPurchaseNum(MoneyUtils.Long2BigDecimal(itemInfoVO.getPurcharseNum()));
                itemInfo.setInquiryItemId(Long.parseLong(itemInfoVO.getInquiryItemId()));
                if (itemInfoVO.getQuotePrice() != null)
                    itemInfo.setQuotePrice(MoneyUtils.Long2BigDecimal(itemInfoVO.getQuotePrice()));
                operQuoteItemS.add(itemInfo);
            }

            // Any flag other than "2" confirms. The request must carry items, and every one of
            // them must have a quote price, before the list is rebuilt.
            if (!"2".equals(reqBO.getConfirmFlag())) {
                List<QuotationItemInfo> quotationItemInfoList = reqBO.getQuotationItemInfoList();
                if (CollectionUtils.isEmpty(quotationItemInfoList)) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("请确认明细相关数据已填写完毕！");
                    return rspBO;
                } else {
                    for (QuotationItemInfo qitem : quotationItemInfoList) {
                        if (qitem.getQuotePrice() == null) {
                            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                            rspBO.setRespDesc("请补全明细价格后再试。");
                            return rspBO;
                        }
                    }
                }
                // The list is rebuilt from the request. A request item is kept only when its
                // quotation item ID, as a string, equals a stored notice item's ID. The quantity
                // and notice item ID still come from the stored item, while other fields, such as
                // the inquiry item ID and goods codes, come from the request item. Example: notice
                // items A and B with a request holding only A leave the list with A alone, so B
                // gets no update below. Request items matching no notice item are dropped.
                operQuoteItemS = new ArrayList<>();
                for (DealNoticeItemInfoVO itemInfoVO : noticeItemInfoVOS) {
                    for (QuotationItemInfo qitem : quotationItemInfoList) {
                        if (itemInfoVO.getQuotationItemId().equals(qitem.getQuotationItemId().toString())) {
                            log.error("*itemInfoVO.getQuotationItemId()***************==" + itemInfoVO.getQuotationItemId());
                            log.error("*iqitem.getQuotationItemId()***************==" + qitem.getQuotationItemId());
                            QuotationItemInfo itemInfo = new QuotationItemInfo();
                            BeanUtils.copyProperties(qitem, itemInfo);
                            itemInfo.setPurchaseNum(MoneyUtils.Long2BigDecimal(itemInfoVO.getPurcharseNum()));
                            itemInfo.setDealNoticeItemId(Long.parseLong(itemInfoVO.getDealNoticeItemId()));
                            operQuoteItemS.add(itemInfo);
                        }
                    }
                }
                // The item totals must equal the notice's final total only for quote method 1 with
                // total-price flag Y. Each item's price times quantity is converted to long before
                // it is added. So if two item products convert to 300 and 200, their sum of 500
                // must exactly equal a stored final total of 500.
                long amount = 0;
                // 判断总价一致
                if ("1".equals(dIqrInquiryMatePO.getQuoteMethod().toString())
                        && "Y".equals(dIqrInquiryMatePO.getTotalPriceFlag())) {
                    log.error("*operQuoteItemS.size()************==" + operQuoteItemS.size());
                    for (QuotationItemInfo qitem : operQuoteItemS) {

                        if (qitem.getQuotePrice() == null) {
                            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                            rspBO.setRespDesc("请补全明细价格后再试。");
                            return rspBO;
                        }
                        log.error("qitem.getQuotePrice()=" + qitem.getQuotePrice()
                                + "             qitem.getPurchaseNum()=" + qitem.getPurchaseNum() + "          amount="
                                + amount);
                        amount += MoneyUtils.BigDecimal2Long(qitem.getQuotePrice().multiply(qitem.getPurchaseNum()));
                        log.error("amount****************************==" + amount);
                    }
                    log.error(amount + "========ConfirmDealNoticeServiceImpl===="
                            + "amount*********getFinalTotalAmount==" + dIqrDealNoticePO.getFinalTotalAmount().longValue());
                    // A mismatch returns the error before any row is written, leaving the notice
                    // awaiting confirmation.
                    if (amount != dIqrDealNoticePO.getFinalTotalAmount().longValue()) {
                        rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        rspBO.setRespDesc("单项报价总价之和与整体报价总金额不相等，请检查后再试。");
                        return rspBO;
                    }
                }
                // 业务类型为1时校验商品编码
                if ("1".equals(dIqrInquiryMatePO.getBusiType())) {
                    // For business type 1, every kept item needs a goods code. The check runs on
                    // the rebuilt list, so request items that matched no notice item are never
                    // checked.
                    for (QuotationItemInfo qitem : operQuoteItemS) {
                        if (StringUtils.isEmpty(qitem.getGoodsCode())) {
                            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                            rspBO.setRespDesc("商品编码不可为空！");
                            return rspBO;
                        }
                    }
                }
            } else {
                // Refusal is rejected for business type 2, and it needs both a remark and a
                // reason. The reason is stored later through toString, which is why a null reason
                // is stopped here.
                if ("2".equals(dIqrInquiryMatePO.getBusiType())) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("冗余物资不存在拒绝操作，请确认！");
                    return rspBO;
                }
                if (StringUtils.isEmpty(reqBO.getRefuseRemark())) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("拒绝描述不能为空！");
                    return rspBO;
                }
                if (null == reqBO.getRefuseReason()) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("请选择拒绝原因！");
                    return rspBO;
                }
                // Each refusal attachment gets a fresh sequence ID. It is stored against the deal
                // notice ID with object type OBJECT_TYPE_8, attachment business type 4 and the
                // request user as creator. The URL and name are copied from the request
                // attachment.
                if (!CollectionUtils.isEmpty(reqBO.getRefuseAttachments())) {
                    // 插入附件
                    SeqEnquiryReqBO seqEnquiryReqBO = null;
                    SeqEnquiryRspBO seqEnquiryPubRspBO = null;
                    for (AttachmentBO attachmentBO : reqBO.getRefuseAttachments()){
                        seqEnquiryReqBO = new SeqEnquiryReqBO();
                        RPlanAttachmentInfoPO dIqrInquiryAttchmentPO = new RPlanAttachmentInfoPO();
                        BeanUtils.copyProperties(attachmentBO, dIqrInquiryAttchmentPO);
                        seqEnquiryReqBO = new SeqEnquiryReqBO();
                        seqEnquiryReqBO.setSystemId("ZH01");
                        seqEnquiryReqBO.setSeqType("99");
                        seqEnquiryPubRspBO =  seqIdCreateService.getSeqId(seqEnquiryReqBO);
                        dIqrInquiryAttchmentPO.setAttachmentId(seqEnquiryPubRspBO.getDocId());
                        dIqrInquiryAttchmentPO.setObjectId(reqBO.getDealNoticeId());
                        dIqrInquiryAttchmentPO.setObjectType(Constants.OBJECT_TYPE_8);
                        dIqrInquiryAttchmentPO.setCreateUserId(reqBO.getUserId());
                        dIqrInquiryAttchmentPO.setCreateUserName(reqBO.getUsername());
                        dIqrInquiryAttchmentPO.setAttachmentName(attachmentBO.getAttachmentName());
                        dIqrInquiryAttchmentPO.setAttachmentUrl(attachmentBO.getAttachmentUrl());
                        dIqrInquiryAttchmentPO.setAttachmentBusiType(4);
                        dIqrInquiryAttchmentPO.setValidFlag(Constants.IS_VALID_Y.toString());
                        dIqrInquiryAttchmentPO.setCreateTime(date);
                        int resultattach = rPlanAttachmentInfoMapper.insertSelective(dIqrInquiryAttchmentPO);
                        if (resultattach < 0) {
                            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                            rspBO.setRespDesc("新增附件信息失败！！！");
                        }
                    }
                }
            }
            // 修改明细
            long amount = 0;
            // amount is worked out again over the rows actually written, with the same per-item
            // conversion as the check above. On confirmation it becomes the quotation amount and
            // the notice's final total. Each row is written with selective updates on fresh
            // objects, so fields left unset keep their stored values.
            for (QuotationItemInfo redisItem : operQuoteItemS) {
                DIqrQuotationItemPO qItemPO = new DIqrQuotationItemPO();
                DIqrInquiryDetailPO inquiryDetailPO = new DIqrInquiryDetailPO();
                inquiryDetailPO.setInquiryItemId(redisItem.getInquiryItemId());
                qItemPO.setQuotationItemId(redisItem.getQuotationItemId());

                // Goods codes and price are written only when present, so a blank code or a
                // missing price leaves the stored value in place.
                if (!StringUtils.isEmpty(redisItem.getGoodsCode())) {
                    qItemPO.setGoodsCode(redisItem.getGoodsCode());
                }
                if (!StringUtils.isEmpty(redisItem.getExtraGoodsCode())) {
                    qItemPO.setExtraGoodsCode(redisItem.getExtraGoodsCode());
                }
                if (redisItem.getQuotePrice() != null) {
                    qItemPO.setQuotePrice(MoneyUtils.BigDecimal2Long(redisItem.getQuotePrice()));
                }
                // The quote amount is set and added to the total only when both price and quantity
                // exist. StringUtils.isEmpty on the BigDecimal quantity is true only when it is
                // null.
                if (redisItem.getQuotePrice() != null && !StringUtils.isEmpty(redisItem.getPurchaseNum())) {
                    qItemPO.setQuoteAmount(
                            MoneyUtils.BigDecimal2Long((redisItem.getQuotePrice().multiply(redisItem.getPurchaseNum()))));
                    amount += MoneyUtils.BigDecimal2Long(redisItem.getQuotePrice().multiply(redisItem.getPurchaseNum()));
                }
                log.error("价格：" + redisItem.getQuotePrice() + " 数量:" + redisItem.getPurchaseNum() + " 总价：" + amount);
                // The quantity is written on every row, whether or not a price is present.
                qItemPO.setPurchaseNum(MoneyUtils.BigDecimal2Long(redisItem.getPurchaseNum()));
                // Refusal and confirmation write fixed status pairs. The quotation item gets
                // 44004/44104 or 44003/44103, and the inquiry detail gets the 22005 or 22004 doc
                // constant with node 22105 or 22104.
                if ("2".equals(reqBO.getConfirmFlag())) {
                    qItemPO.setDocStatus(Integer.parseInt("44004"));
                    qItemPO.setNodeStatus(Integer.parseInt("44104"));
                    inquiryDetailPO.setDocStatus(Constants.INQUIRY_DETAIL_DOC_STATUS_22005);
                    inquiryDetailPO.setNodeStatus("22105");
                } else {
                    qItemPO.setDocStatus(Integer.parseInt("44003"));
                    qItemPO.setNodeStatus(Integer.parseInt("44103"));
                    inquiryDetailPO.setDocStatus(Constants.INQUIRY_DETAIL_DOC_STATUS_22004);
                    inquiryDetailPO.setNodeStatus("22104");
                }

                // The returned order item mirrors only the fields set on the quotation item
                // update; fields not set there are null in the response.
                QuotationItemBO orderItemBO = new QuotationItemBO();
                BeanUtils.copyProperties(qItemPO, orderItemBO);
                orderItemList.add(orderItemBO);

                dIqrQuotationItemMapper.updateByPrimaryKeySelective(qItemPO);
                // 更新成交明细价格及状态
                DIqrDealNoticeItemPO dealItemPO = new DIqrDealNoticeItemPO();
                // The deal notice item gets a final price and total only when they were computed.
                // Its node status is 5102 on refusal and 5101 on confirmation.
                dealItemPO.setDealNoticeItemId(redisItem.getDealNoticeItemId());
                if (redisItem.getQuotePrice() != null) {
                    dealItemPO.setFinalPrice(MoneyUtils.BigDecimal2Long(redisItem.getQuotePrice()));
                }
                if (qItemPO.getQuoteAmount() != null) {
                    dealItemPO.setFinalTotalPrice(qItemPO.getQuoteAmount());
                }
                if ("2".equals(reqBO.getConfirmFlag())) {
                    dealItemPO.setNodeStatus(Constants.DEAL_ITEM_NODE_STATUS_5102);
                } else {
                    dealItemPO.setNodeStatus(Constants.DEAL_ITEM_NODE_STATUS_5101);
                }

                dIqrDealNoticeItemMapper.updateByPrimaryKeySelective(dealItemPO);

                // For notice business type 2 the inquiry detail's modifier is the purchaser's
                // operator; otherwise it is the supplier. The notice's confirmer below is chosen
                // the same way.
                inquiryDetailPO.setModifyTime(date);
                if ("2".equals(dIqrDealNoticePO.getBusiType())) {
                    inquiryDetailPO.setModifyUserId(reqBO.getOrgOperId());
                    inquiryDetailPO.setModifyUserName(reqBO.getOrgOperName());
                } else {
                    inquiryDetailPO.setModifyUserId(reqBO.getSupplierId());
                    inquiryDetailPO.setModifyUserName(reqBO.getSupplierName());
                }

                dIqrInquiryDetailMapper.updateByPrimaryKeySelective(inquiryDetailPO);
                inquiryItemIds.add(redisItem.getInquiryItemId());

            }
            //将承诺内容返回
            DIqrQuotationPO dIqrQuotationPO = dIqrQuotationMapper.selectByPrimaryKey(dIqrDealNoticePO.getQuotationId());
            // Delivery promises come from the stored quotation and are returned only when it
            // exists.
            if (dIqrQuotationPO != null) {
                rspBO.setDeliveryIntPromise(dIqrQuotationPO.getDeliveryIntPromise());
                rspBO.setDeliveryDatePromise(dIqrQuotationPO.getDeliveryDatePromise());
            }
            // 更新报价单
            DIqrQuotationPO quotationPO = new DIqrQuotationPO();
            // A fresh object keeps the selective update to the fields set here. On refusal that is
            // node 4107 only; on confirmation it is the recomputed amount, doc 4006 and node 4106.
            quotationPO.setQuotationId(dIqrDealNoticePO.getQuotationId());
            if ("2".equals(reqBO.getConfirmFlag())) {
                quotationPO.setNodeStatus(Integer.parseInt("4107"));
            } else {
                quotationPO.setAmount(amount);
                quotationPO.setDocStatus(Integer.parseInt("4006"));
                quotationPO.setNodeStatus(Integer.parseInt("4106"));
            }

            dIqrQuotationMapper.updateByPrimaryKeySelective(quotationPO);
            // 成交通知
            if ("2".equals(reqBO.getConfirmFlag())) {
                // On refusal the notice moves to 5002 with the reason and remark and keeps its
                // stored final total. On confirmation it moves to 5001, and its final total
                // becomes the recomputed amount.
                dIqrDealNoticePO.setDocStatus(Integer.parseInt("5002"));
                dIqrDealNoticePO.setRefuseReason(reqBO.getRefuseReason().toString());
                dIqrDealNoticePO.setRefuseRemark(reqBO.getRefuseRemark());
            } else {
                dIqrDealNoticePO.setDocStatus(Integer.parseInt("5001"));
                dIqrDealNoticePO.setFinalTotalAmount(amount);
            }
            // The confirm time is set for both outcomes.
            dIqrDealNoticePO.setSupConfirmTime(date);
            // 采购账号ID
            if (reqBO.getPurchaseAccountId() != null) {
                // A purchase account ID in the request replaces the stored one and is also
                // written, as a string, as the account name. Otherwise the stored ID stays.
                dIqrDealNoticePO.setPurchaseAccountId(reqBO.getPurchaseAccountId());
                dIqrDealNoticePO.setPurchaseAccountName(reqBO.getPurchaseAccountId() + "");
            } else {
                dIqrDealNoticePO.setPurchaseAccountId(dIqrDealNoticePO.getPurchaseAccountId());
            }


            // 业务类型为2时确认人为采购方，否则为供应商
            if ("2".equals(dIqrDealNoticePO.getBusiType())) {
                dIqrDealNoticePO.setConfirmOperId(reqBO.getOrgOperId());
                dIqrDealNoticePO.setConfirmOperName(reqBO.getOrgOperName());
                dIqrDealNoticePO.setConfirmOrgId(reqBO.getOrgOperId());
                dIqrDealNoticePO.setConfirmOrgName(reqBO.getOrgOperName());
            } else {
                dIqrDealNoticePO.setConfirmOperId(reqBO.getSupplierId());
                dIqrDealNoticePO.setConfirmOperName(reqBO.getSupplierName());
                dIqrDealNoticePO.setConfirmOrgId(reqBO.getSupplierId());
                dIqrDealNoticePO.setConfirmOrgName(reqBO.getSupplierName());
            }

            // This writes the whole loaded notice through updateByPrimaryKey rather than a fresh
            // partial object. Every field read at the start is passed back together with the
            // changes above.
            dIqrDealNoticeMapper.updateByPrimaryKey(dIqrDealNoticePO);
            // 更新询价单状态
            int hadCnt = 0;
            // For quote method 2 the inquiry header moves on only when
            // selectInqDetailNumByInquiryId returns a positive count. For any other quote method,
            // hadCnt is fixed at 1, so the header always moves.
            if ("2".equals(dIqrInquiryMatePO.getQuoteMethod() + "")) {
                hadCnt = dIqrInquiryDetailMapper.selectInqDetailNumByInquiryId(dIqrInquiryMatePO.getInquiryId());
            } else {
                hadCnt = 1;
            }

            if (hadCnt > 0) {
                DIqrInquiryMatePO inquiryMatePO = new DIqrInquiryMatePO();
                // The header takes doc status 2006 on both outcomes; only a refusal adds a deal
                // reason.
                inquiryMatePO.setDocStatus(Integer.parseInt("2006"));
                if ("2".equals(reqBO.getConfirmFlag())) {
                    inquiryMatePO.setDealReason("被拒绝：供应方/采购方拒绝成交");
                }
                inquiryMatePO.setModifyTime(date);
                inquiryMatePO.setModifyUserId(reqBO.getUserId());
                inquiryMatePO.setModifyUserName(reqBO.getUsername());
                inquiryMatePO.setInquiryId(dIqrInquiryMatePO.getInquiryId());
                int chngFlag = dIqrInquiryMateMapper.updateByPrimaryKeySelective(inquiryMatePO);
                if (chngFlag < 0) {
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("放弃本明细竞价结果信息失败！！！");
                    return rspBO;
                }
            }
            // 保证金处理
            if ("2".equals(reqBO.getConfirmFlag())) {
                // 查询报名单
                DIqrRegistDocPO registDocPO =
                        dIqrRegistDocMapper.selectRegistDocByInquiryIdSupId(dIqrDealNoticePO.getInquiryId(), dIqrDealNoticePO.getSupplierId());
                // A refusal needs the supplier's registration for this inquiry. Without it the
                // transaction is marked rollback-only, so the writes above are undone, and an
                // error is returned.
                if (registDocPO == null) {
                    TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("该执行单无此供应商报名信息！");
                    return rspBO;
                } else {
                    // Only pay status 2 or 5 is changed, to 3, on the registration and on its
                    // margin rows matched by registration ID. Any other status is left as it is.
                    if ("2".equals(registDocPO.getPayStatus()) || "5".equals(registDocPO.getPayStatus())) {
                        // 修改为退回状态
                        registDocPO.setPayStatus("3");
                        dIqrRegistDocMapper.updateByPrimaryKeySelective(registDocPO);
                        DIqrRegistMarginPO dIqrRegistMarginPO = new DIqrRegistMarginPO();
                        dIqrRegistMarginPO.setPayStatus("3");
                        dIqrRegistMarginPO.setRegistId(registDocPO.getRegistId());
                        dIqrRegistMarginMapper.updateByPrimaryRegistId(dIqrRegistMarginPO);
                    }
                }
            } else {
                // 成交时更新非成交供应商的保证金状态
                if ("23".equals(dIqrInquiryMatePO.getDocType())) {
                    // On confirmation, only inquiries of doc type 23 adjust margins. Quote method
                    // 1 makes one call with the inquiry ID, the request's supplier ID and a
                    // status: 4 for business type 2, and an empty string otherwise. Any other
                    // quote method goes package by package.
                    if ("1".equals(dIqrInquiryMatePO.getQuoteMethod() + "")) {
                        String notSupStatus = "";
                        // 业务类型为2时状态为4
                        if ("2".equals(dIqrInquiryMatePO.getBusiType())) {
                            notSupStatus = "4";
                        }
                        int updateCnt =
                                dIqrRegistDocMapper.updateStatusByInquiryIdAndNotSupId(dIqrInquiryMatePO.getInquiryId(),
                                        reqBO.getSupplierId(), notSupStatus);
                        if (updateCnt < 0) {
                            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                            rspBO.setRespDesc("更新保证金状态失败！！！");
                            return rspBO;
                        }
                    } else {
                        // 分包
                        log.info("confirmDealNotice:QUOTE_METHOD_2:selectFinishPkgByInquiryId:getInquiryId=" + dIqrInquiryMatePO.getInquiryId());
                        // Finished packages of the inquiry are collected by package ID. If there
                        // are none, no margin or registration is touched.
                        List<DIqrInquiryMateItemPO> finishPkgList =
                                dIqrInquiryMateItemMapper.selectFinishPkgByInquiryId(dIqrInquiryMatePO.getInquiryId());
                        if (!CollectionUtils.isEmpty(finishPkgList)) {
                            log.info("confirmDealNotice:QUOTE_METHOD_2:finishPkgList.size()=" + finishPkgList.size());
                            List<String> inquiryPkgIds = new ArrayList<>();
                            for (DIqrInquiryMateItemPO inquiryMateItemPO : finishPkgList) {
                                log.info("confirmDealNotice:QUOTE_METHOD_2:inquiryMateItemPO.getInquiryPkgId()=" + inquiryMateItemPO.getInquiryPkgId());
                                inquiryPkgIds.add(inquiryMateItemPO.getInquiryPkgId());
                            }
                            // 更新非成交供应商的分包保证金
                            if (!CollectionUtils.isEmpty(inquiryPkgIds)) {
                                log.info("confirmDealNotice:QUOTE_METHOD_2:updateStatusByPkgIdsAndNotSupId:inquiryPkgIds.size()=" + inquiryPkgIds.size());
                                log.info("confirmDealNotice:QUOTE_METHOD_2:updateStatusByPkgIdsAndNotSupId:reqBO.getSupplierId()=" + reqBO.getSupplierId());
                                // The package IDs and the request's supplier ID drive one bulk
                                // margin update and then a query for the margin rows used by the
                                // status pass below.
                                int marginCnt = dIqrRegistMarginMapper.updateRegistMarginByInqPkgIdsNoSupId(
                                        inquiryPkgIds, reqBO.getSupplierId());
                                if (marginCnt < 0) {
                                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                                    rspBO.setRespDesc("更新分包保证金状态失败");
                                }
                                // 更新报名单状态
                                List<DIqrRegistMarginPO> dIqrRegistMarginPOList =
                                        dIqrRegistMarginMapper.selectRegistMarginByInqPkgIdsNoSupId(
                                                inquiryPkgIds, reqBO.getSupplierId());
                                if (!CollectionUtils.isEmpty(dIqrRegistMarginPOList)) {
                                    // Rows are grouped by registration ID and external order ID
                                    // joined with an underscore. A key's first row marks it Y, and
                                    // any later row whose own pay status is Y flips the key to N;
                                    // the first row's pay status is never examined. Example: rows
                                    // (10, A, 3) then (10, A, Y) leave 10_A at N, while a single
                                    // row (11, B) leaves 11_B at Y.
                                    Map<String, String> mapTemp = new HashMap<>();
                                    for (DIqrRegistMarginPO dIqrRegistMarginPO : dIqrRegistMarginPOList) {
                                        if (mapTemp.containsKey(dIqrRegistMarginPO.getRegistId() + "_" + dIqrRegistMarginPO.getOutOrderId())) {
                                            if ("Y".equals(dIqrRegistMarginPO.getPayStatus())) {
                                                mapTemp.put(dIqrRegistMarginPO.getRegistId() + "_" + dIqrRegistMarginPO.getOutOrderId(), "N");
                                            }
                                        } else {
                                            mapTemp.put(dIqrRegistMarginPO.getRegistId() + "_" + dIqrRegistMarginPO.getOutOrderId(), "Y");
                                        }
                                    }
                                    if (!mapTemp.isEmpty()) {
                                        // Only keys still at Y update their registration. The text
                                        // before the first underscore is parsed as the
                                        // registration ID, and that registration's pay status
                                        // becomes 3.
                                        for (String mapKeys : mapTemp.keySet()) {
                                            if ("Y".equals(mapTemp.get(mapKeys))) {
                                                String[] keySplits = mapKeys.split("_");
                                                log.info("confirmDealNotice:QUOTE_METHOD_2:updateByPrimaryKeySelective:keySplits=" + keySplits);
                                                DIqrRegistDocPO record = new DIqrRegistDocPO();
                                                // 修改为分包保证金退回
                                                record.setPayStatus("3");
                                                record.setRegistId(Long.parseLong(keySplits[0]));
                                                marginCnt = dIqrRegistDocMapper.updateByPrimaryKeySelective(record);
                                                if (marginCnt < 0) {
                                                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                                                    rspBO.setRespDesc("更新报名单表分包保证金状态失败");
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }

            // The inquiry header is copied into the response, with its delivery date method code
            // resolved to a name through the DELIVERY_DATE_METHOD dictionary.
            InquiryMateBO inquiryMateBO = new InquiryMateBO();
            BeanUtils.copyProperties(dIqrInquiryMatePO, inquiryMateBO);
            inquiryMateBO
                    .setDeliveryDateMethodName(qryDicAtomService.getDicCodeName("DELIVERY_DATE_METHOD",
                            dIqrInquiryMatePO.getDeliveryDateMethod() + ""));

            // 取需求单其他信息
            if("1".equals(dIqrInquiryMatePO.getBusiType())){
                // For business type 1, invoice and payment details come from the plan material
                // loaded at the start. That load ran only when the inquiry had a plan ID.
                rspBO.setInvoiceTitle(planMaterialPO.getInvoiceTitle());
                rspBO.setPayChannel(planMaterialPO.getPayChannel());
                rspBO.setPayType(planMaterialPO.getPayType());
                rspBO.setInvoiceType(planMaterialPO.getInvoiceType());
                rspBO.setInvoiceId(planMaterialPO.getAnyDog1());
            }

            // 采购账户
            if("1".equals(dIqrInquiryMatePO.getBusiType())){
                // For business type 1, the purchase account and receiver come from the plan
                // material. Otherwise the purchase account ID is copied from the request as given,
                // even when it is null.
                rspBO.setPurchaseAccountId(planMaterialPO.getPurchaseAccount());
                rspBO.setPurchaseAccountName(planMaterialPO.getPurchaseAccountName());
                rspBO.setReceiverName(planMaterialPO.getContactName());
                rspBO.setReceiverMobileNumber(planMaterialPO.getContactMode());
            }else{
                rspBO.setPurchaseAccountId(reqBO.getPurchaseAccountId());
            }

            rspBO.setTransactionNoticeNo(dIqrDealNoticePO.getDealNoticeCode());
            rspBO.setTransactionNoticeName(dIqrDealNoticePO.getDealNoticeName());
            // The final total is the recomputed amount after a confirmation and the stored total
            // after a refusal. It is converted back to BigDecimal only when it is set.
            if (dIqrDealNoticePO.getFinalTotalAmount() != null) {
                rspBO.setTotalAmount(MoneyUtils.Long2BigDecimal(dIqrDealNoticePO.getFinalTotalAmount()));
            }
            rspBO.setInquiryMateBO(inquiryMateBO);
            rspBO.setGoodsSupplierId(dIqrDealNoticePO.getSupplierId());
            rspBO.setDisposalMethod(dIqrDealNoticePO.getDisposalMethod());
            rspBO.setSelfMentionAddress(dIqrDealNoticePO.getShippingAddr());
            // The success code and message are written only after every update above finishes
            // without an exception.
            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            rspBO.setBusiType(dIqrInquiryMatePO.getBusiType());
            rspBO.setRespDesc("成功");
            rspBO.setOrderItemList(orderItemList);
        } catch (Exception e) {
            // Any exception from the try block lands here. The message is logged, the current
            // transaction is marked rollback-only so every write in this call is undone, and a
            // failure code with message 失败 replaces whatever the response held.
            log.error("错误：" + e.getMessage());
            e.printStackTrace();
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("失败");

        }
        // Reached after the full success path or after the catch block. The early returns inside
        // the try never get this far.
        return rspBO;
    }
}
