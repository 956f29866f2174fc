/*
 * Registers a supplier's quotation against an inquiry execution order through one HTTP POST
 * endpoint. The request is accepted only while the order's status code is 2003 and the current
 * time is before its quote end date; otherwise a BusinessException is thrown. Inside, a quotation
 * header is built from the order detail and the registration document, and its ID is taken from
 * the sequence service. Item rows come either from every inquiry detail or only from registered
 * items, depending on the quote method. For doc type "23", registered items are also grouped into
 * package rows and attachments are batch-inserted; the writes run in the order packages, items,
 * header, attachments.
 */
package com.zenronix.enquiry.service.busi.impl.quote;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.quote.bo.CreateQuotationBillByRegistReqBO;
import com.zenronix.enquiry.api.quote.bo.CreateQuotationBillByRegistRspBO;
import com.zenronix.enquiry.api.quote.bo.QuotationPlanAttachmentInfoBO;
import com.zenronix.enquiry.api.quote.bo.QuoteInquiryDatailBO;
import com.zenronix.enquiry.api.quote.bo.QuoteRegistItemBO;
import com.zenronix.enquiry.api.quote.service.CreateQuotationBillByRegistService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrQuotationAttachMapper;
import com.zenronix.enquiry.dao.DIqrQuotationItemMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.dao.DIqrQuotationPkgMapper;
import com.zenronix.enquiry.po.DIqrQuotationAttachPO;
import com.zenronix.enquiry.po.DIqrQuotationItemPO;
import com.zenronix.enquiry.po.DIqrQuotationPO;
import com.zenronix.enquiry.po.DIqrQuotationPkgPO;
import com.zenronix.uac.exception.BusinessException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Spring REST controller whose request mapping combines a group segment, a version segment and the
 * service interface's fully qualified name, so the endpoint path is that prefix plus
 * CreateQuotationBillByRegist.
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.CreateQuotationBillByRegistService")
public class CreateQuotationBillByRegistServiceImpl implements CreateQuotationBillByRegistService {
    private static final Logger log = LoggerFactory.getLogger(CreateQuotationBillByRegistServiceImpl.class);
    /**
     * Spring injects the mappers for the quotation header, item, package and attachment tables;
     * each one is used for a single batch or selective insert per request.
     */
    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;
    @Autowired
    private DIqrQuotationItemMapper dIqrQuotationItemMapper;
    /**
     * Supplies numeric document IDs: one call for the quotation itself, plus one more call per
     * attachment when attachments are inserted.
     */
    @Autowired
    private SeqIdCreateService seqIdCreateService;
    @Autowired
    private DIqrQuotationPkgMapper dIqrQuotationPkgMapper;
    @Autowired
    private DIqrQuotationAttachMapper dIqrQuotationAttachMapper;
    @Override
    @PostMapping("CreateQuotationBillByRegist")
    public CreateQuotationBillByRegistRspBO CreateQuotationBillByRegist(@RequestBody CreateQuotationBillByRegistReqBO reqBO) {
        CreateQuotationBillByRegistRspBO rspBO = new CreateQuotationBillByRegistRspBO();
            // The current time is captured once for the deadline check; the creation timestamp
            // further down reads the clock again.
            Date date0 = new Date();
            // compareTo below zero means now is strictly earlier than the parsed end date, so a
            // request made at the exact end second goes to the else branch. Calling toString on
            // the status lets it be compared with the string "2003" whatever its numeric type.
            if (reqBO.getQuoteExecOrderDetailBO().getDocStatus().toString().equals("2003")&&date0.compareTo(DateUtils.strToDateLong(reqBO.getQuoteExecOrderDetailBO().getQuoteEndDate(),"yyyy-MM-dd HH:mm:ss"))<0) {//单据状态为执行中并且现在的时间没到截止时间

            // Any exception in this block, including a NullPointerException from an absent request
            // part, is caught below and rethrown as a BusinessException.
            try {
                // Properties are copied from the order detail first and then from the registration
                // document. Where both carry a same-named, type-compatible property, the
                // registration value overwrites the first one. String date fields are parsed by
                // hand below, because Spring's BeanUtils skips properties whose types do not
                // match.
                DIqrQuotationPO dIqrQuotationPO = new DIqrQuotationPO();
                //获取询价单PO对象属性到报价单PO对象中
                BeanUtils.copyProperties(reqBO.getQuoteExecOrderDetailBO(), dIqrQuotationPO);
                //获取登记页实体PO对象属性到报价主表对象中
                BeanUtils.copyProperties(reqBO.getQuoteRegistIqrDocBO(), dIqrQuotationPO);
                //转换行情询价单日期(文本转时间)
                if (StringUtils.isNotEmpty(reqBO.getQuoteExecOrderDetailBO().getQuoteEndDate())) {
                    // Each date is parsed only when its string is non-empty, so a null or empty
                    // string leaves the field as the copy left it.
                    dIqrQuotationPO.setQuoteEndDate(DateUtils.strToDateLong(reqBO.getQuoteExecOrderDetailBO().getQuoteEndDate(), "yyyy-MM-dd HH:mm:ss"));
                }
                if (StringUtils.isNotEmpty(reqBO.getQuoteExecOrderDetailBO().getLimitQuoteDate())) {
                    dIqrQuotationPO.setLimitQuoteDate(DateUtils.strToDateLong(reqBO.getQuoteExecOrderDetailBO().getLimitQuoteDate(), "yyyy-MM-dd HH:mm:ss"));
                }
                //转换登记时间(文本转时间)
                if (StringUtils.isNotEmpty(reqBO.getQuoteRegistIqrDocBO().getRegistTime())) {
                    dIqrQuotationPO.setRegistTime(DateUtils.strToDateLong(reqBO.getQuoteRegistIqrDocBO().getRegistTime(), "yyyy-MM-dd HH:mm:ss"));
                }
                //转换交货日期(文本转时间)
                if (StringUtils.isNotEmpty(reqBO.getQuoteRegistIqrDocBO().getDeliveryDatePromise())) {
                    dIqrQuotationPO.setDeliveryDatePromise(DateUtils.strToDateLong(reqBO.getQuoteRegistIqrDocBO().getDeliveryDatePromise(), "yyyy-MM-dd HH:mm:ss"));
                }
                // Contact and delivery fields are set explicitly from the registration document,
                // whatever the bean copies produced.
                dIqrQuotationPO.setSupplierContactName(reqBO.getQuoteRegistIqrDocBO().getSupplierContactName());
                dIqrQuotationPO.setSupplierContactTele(reqBO.getQuoteRegistIqrDocBO().getSupplierContactTele());
                dIqrQuotationPO.setDeliveryIntPromise(reqBO.getQuoteRegistIqrDocBO().getDeliveryIntPromise());
                // The margin amount arrives as a BigDecimal and is stored as a Long through
                // MoneyUtils; item budget price, quantity and amount are converted the same way.
                dIqrQuotationPO.setMarginAmount(MoneyUtils.BigDecimal2Long(reqBO.getQuoteRegistIqrDocBO().getMarginAmount()));
                //获取系统ID
                SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
                // The same system ID is reused for attachment IDs, which differ only in sequence
                // type.
                seqEnquiryReqBO.setSystemId("ZH01");
                //业务类型4 报价单
                seqEnquiryReqBO.setSeqType("4");
                // The ID is obtained before any insert, so item, package and attachment rows can
                // all point at the same quotation.
                SeqEnquiryRspBO seqEnquiryPubRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
                Long quotationId= seqEnquiryPubRspBO.getDocId();
                dIqrQuotationPO.setQuotationId(quotationId);
                // These are the initial header state values. The package rows below are given the
                // same history, valid, node, doc status and round values.
                dIqrQuotationPO.setHisStatus("1");
                dIqrQuotationPO.setValidStatus(Constants.IS_VALID_Y);
                dIqrQuotationPO.setNodeStatus(Integer.valueOf("4101"));
                dIqrQuotationPO.setDocStatus(Integer.valueOf("4001"));
                dIqrQuotationPO.setQuoteRounds("0");
                // Creation time is taken from the server clock, not from any request field.
                dIqrQuotationPO.setQuotationCreateTime(new Date());
                dIqrQuotationPO.setQuoteTimeLimit(reqBO.getQuoteExecOrderDetailBO().getQuoteTimeLimit());
                List<DIqrQuotationItemPO> record = new ArrayList<>();
                // With quote method 1, one item is built for each inquiry detail, and registered
                // items are ignored. Any other method builds one item for each registered item. A
                // null quote method throws here and is reported as a failure.
                if (reqBO.getQuoteExecOrderDetailBO().getQuoteMethod().intValue() == Integer.parseInt("1")){//区分明细报价和包报价
                    for (QuoteInquiryDatailBO quoteInquiryDatailBO : reqBO.getQuoteInquiryDatailBOList()) {
                        DIqrQuotationItemPO dIqrQuotationItemPO=new DIqrQuotationItemPO();//报价单明细PO对象
                        //item值获取询价单详情明细值
                        BeanUtils.copyProperties(quoteInquiryDatailBO, dIqrQuotationItemPO);
                        dIqrQuotationItemPO.setBudgetPrice(MoneyUtils.BigDecimal2Long(quoteInquiryDatailBO.getBudgetPrice()));
                        dIqrQuotationItemPO.setPurchaseNum(MoneyUtils.BigDecimal2Long(quoteInquiryDatailBO.getGoodsNumber()));
                        dIqrQuotationItemPO.setBudgetAmount(MoneyUtils.BigDecimal2Long(quoteInquiryDatailBO.getBudgetAmount()));
                        //报价ID Copy
                        dIqrQuotationItemPO.setQuotationId(quotationId);
                        record.add(dIqrQuotationItemPO);
                    }
                }else {
                    // The item is created before the search, so a registered item with no matching
                    // inquiry detail is still added, carrying only the quotation ID.
                    for (QuoteRegistItemBO quoteRegistItemBO:reqBO.getQuoteRegistItemBOList()){
                        DIqrQuotationItemPO dIqrQuotationItemPO=new DIqrQuotationItemPO();//报价单明细PO对象
                        for (QuoteInquiryDatailBO quoteInquiryDatailBO : reqBO.getQuoteInquiryDatailBOList()) {
                            // Values are compared with longValue so that two Long objects are
                            // compared by number rather than by reference. Example: registered
                            // items 11 and 12 against details 10, 11 and 12 yield two items,
                            // copied from details 11 and 12.
                            if (quoteInquiryDatailBO.getInquiryItemId().longValue() != quoteRegistItemBO.getInquiryItemId().longValue()){
                                continue;
                            }
                            //item值获取询价单详情明细值
                            BeanUtils.copyProperties(quoteInquiryDatailBO, dIqrQuotationItemPO);
                            dIqrQuotationItemPO.setBudgetPrice(MoneyUtils.BigDecimal2Long(quoteInquiryDatailBO.getBudgetPrice()));
                            dIqrQuotationItemPO.setPurchaseNum(MoneyUtils.BigDecimal2Long(quoteInquiryDatailBO.getGoodsNumber()));
                            dIqrQuotationItemPO.setBudgetAmount(MoneyUtils.BigDecimal2Long(quoteInquiryDatailBO.getBudgetAmount()));
                            // Only the first matching detail is copied; later duplicates with the
                            // same item ID are ignored.
                            break;
                        }
                        //报价ID Copy
                        dIqrQuotationItemPO.setQuotationId(quotationId);
                        record.add(dIqrQuotationItemPO);
                    }
                }
               //存入报价单明细数量
                dIqrQuotationPO.setQuoteDetailNum(record.size());
                //查询明细主子表插入关联
                if (reqBO.getQuoteExecOrderDetailBO().getDocType().equals("23")){
                    //对象集合
                    List<DIqrQuotationPkgPO> iqrQuotationPkgList = new ArrayList<>();
                    //询价单包ID集合
                    List<String> inquiryPkgIdList = new ArrayList<>();
                    //报价包ID(创建用)
                    int count = 0;
                    //包明细数量Map
                    Map<String,Integer> pkgItemCountMap = new HashMap<>();
                    // Registered items are grouped by inquiry package ID in first-seen order. A
                    // new ID creates a package row with ID quotationId-count and a count of 1, and
                    // a repeated ID increments its count. Example: items in packages A, B, A under
                    // quotation 500 give rows 500-1 (A, 2) and 500-2 (B, 1).
                    for (QuoteRegistItemBO quoteRegistItemBO:reqBO.getQuoteRegistItemBOList()){
                        //询价单明细包PO对象
                        DIqrQuotationPkgPO dIqrQuotationPkgPO = new DIqrQuotationPkgPO();
                        // The list is empty only on the first registered item, so that item always
                        // opens the first package.
                        if (iqrQuotationPkgList.size() <= 0){//顺序无法确定
                            //生成报价包ID =报价单ID + 自增数字
                            count++;
                            dIqrQuotationPkgPO.setQuotationPkgId(quotationId.toString()+"-"+count);
                            dIqrQuotationPkgPO.setQuotationId(quotationId);
                            dIqrQuotationPkgPO.setInquiryPkgId(quoteRegistItemBO.getInquiryPkgId());
                            dIqrQuotationPkgPO.setInquiryId(quoteRegistItemBO.getInquiryId());
                            dIqrQuotationPkgPO.setHisStatus("1");
                            dIqrQuotationPkgPO.setValidStatus(Constants.IS_VALID_Y);
                            dIqrQuotationPkgPO.setNodeStatus(Integer.valueOf("4101"));
                            dIqrQuotationPkgPO.setDocStatus(Integer.valueOf("4001"));
                            dIqrQuotationPkgPO.setQuoteRounds("0");
                            iqrQuotationPkgList.add(dIqrQuotationPkgPO);
                            inquiryPkgIdList.add(quoteRegistItemBO.getInquiryPkgId());
                            pkgItemCountMap.put(quoteRegistItemBO.getInquiryPkgId(),1);
                            continue;
                        }
                        // A linear search through the IDs seen so far decides whether a new
                        // package row is needed.
                        if (!inquiryPkgIdList.contains(quoteRegistItemBO.getInquiryPkgId())){//ID不在集合中,新增
                            //生成报价包ID =报价单ID + 自增数字
                            count++;
                            dIqrQuotationPkgPO.setQuotationPkgId(quotationId.toString()+"-"+count);
                            dIqrQuotationPkgPO.setQuotationId(quotationId);
                            dIqrQuotationPkgPO.setInquiryPkgId(quoteRegistItemBO.getInquiryPkgId());
                            dIqrQuotationPkgPO.setInquiryId(quoteRegistItemBO.getInquiryId());
                            dIqrQuotationPkgPO.setHisStatus("1");
                            dIqrQuotationPkgPO.setValidStatus(Constants.IS_VALID_Y);
                            dIqrQuotationPkgPO.setNodeStatus(Integer.valueOf("4101"));
                            dIqrQuotationPkgPO.setDocStatus(Integer.valueOf("4001"));
                            dIqrQuotationPkgPO.setQuoteRounds("0");
                            iqrQuotationPkgList.add(dIqrQuotationPkgPO);
                            inquiryPkgIdList.add(quoteRegistItemBO.getInquiryPkgId());
                            pkgItemCountMap.put(quoteRegistItemBO.getInquiryPkgId(),1);
                        }else if (inquiryPkgIdList.contains(quoteRegistItemBO.getInquiryPkgId())){
                            //存在 则数量+1
                            int pkgItemCoun=pkgItemCountMap.get(quoteRegistItemBO.getInquiryPkgId());
                            // The map always holds an entry here, because an ID is added to the
                            // list and to the map together.
                            pkgItemCountMap.put(quoteRegistItemBO.getInquiryPkgId(),pkgItemCoun+1);
                        }

                    }
                    // Counts are filled in only after all registered items have been grouped,
                    // since a package's total is unknown until the loop ends.
                    for (DIqrQuotationPkgPO dIqrQuotationPkgPO:iqrQuotationPkgList){
                        //赋值包数量
                        dIqrQuotationPkgPO.setQuotePkgDetailNum(pkgItemCountMap.get(dIqrQuotationPkgPO.getInquiryPkgId()));
                    }
                    // Package rows are written only for doc type "23"; other doc types insert no
                    // package rows at all.
                    dIqrQuotationPkgMapper.insertBatch(iqrQuotationPkgList);
                }
                //报价单明细表
                dIqrQuotationItemMapper.insertBatch(record);
                //报价单主表
                dIqrQuotationMapper.insertSelective(dIqrQuotationPO);
                //附件插入
                if (reqBO.getQuoteExecOrderDetailBO().getDocType().equals("23")) {
                    // Attachments are inserted only for doc type "23" and only when the list is
                    // non-null and non-empty, so the batch insert never receives an empty list.
                    if (reqBO.getQuoteRegistIqrDocBO().getAttachmentInfoList() != null && reqBO.getQuoteRegistIqrDocBO().getAttachmentInfoList().size() > 0) {
                    //报价单对象（批量）
                    List<DIqrQuotationAttachPO> dIqrQuotationAttachPOList = new ArrayList<>();

                    //循环添加对象
                    for (QuotationPlanAttachmentInfoBO quotationAttachmentBO : reqBO.getQuoteRegistIqrDocBO().getAttachmentInfoList()) {
                        //对象实例化
                        DIqrQuotationAttachPO dIqrQuotationAttachPO = new DIqrQuotationAttachPO();
                        //获取报价单附件id
                        SeqEnquiryReqBO attachSeqEnquiryReqBO = new SeqEnquiryReqBO();
                        attachSeqEnquiryReqBO.setSystemId("ZH01");
                        attachSeqEnquiryReqBO.setSeqType("99");
                        // The sequence service is called once per attachment, so each attachment
                        // row gets its own ID from sequence type "99".
                        SeqEnquiryRspBO attachSeqEnquiryPubRspBO = seqIdCreateService.getSeqId(attachSeqEnquiryReqBO);
                        Long quotationAttachmentId = attachSeqEnquiryPubRspBO.getDocId();
                        //从请求BO对象获取属性到对象
                        dIqrQuotationAttachPO.setQuotationId(quotationId);
                        dIqrQuotationAttachPO.setAttachmentName(quotationAttachmentBO.getAttachmentName());
                        dIqrQuotationAttachPO.setAttachmentType(quotationAttachmentBO.getAttachmentBusiType());//方案书还是附件
                        dIqrQuotationAttachPO.setAttachmentUrl(quotationAttachmentBO.getAttachmentUrl());
                        // Upload time and uploader are taken from the attachment's creation
                        // fields.
                        dIqrQuotationAttachPO.setUploadTime(quotationAttachmentBO.getCreateTime());
                        dIqrQuotationAttachPO.setUploadUserId(quotationAttachmentBO.getCreateUserId());
                        dIqrQuotationAttachPO.setUploadUserName(quotationAttachmentBO.getCreateUserName());
                        dIqrQuotationAttachPO.setQuotationAttachmentId(quotationAttachmentId);
                        dIqrQuotationAttachPOList.add(dIqrQuotationAttachPO);
                    }
                    //插入报价附件
                    dIqrQuotationAttachMapper.insertBatch(dIqrQuotationAttachPOList);
                    }
                }

            } catch (Exception e) {
                // The exception is logged, then wrapped with the error code and its message
                // appended to a fixed prefix.
                log.error("新增报价信息失败:" + e);
                throw new BusinessException(Constants.RESP_CODE_ERROR, "新增报价信息失败:" + e.getMessage());
            }

            // Reached only when every step in the try block completed without throwing.
            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("报价生成成功");
            // The response is logged through its toString.
            log.info("出参数据信息：rspBO=" + rspBO.toString());
            return rspBO;

        }else {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("当前执行单不为报价中或已过报价截止时间不可以报价");
                log.error("当前执行单不为报价中或已过报价截止时间不可以报价");
            // A status or deadline failure is reported by throwing, with the same message that was
            // just logged.
            throw new BusinessException(Constants.RESP_CODE_ERROR, "当前执行单不为报价中或已过报价截止时间不可以报价");
        }

    }
}
