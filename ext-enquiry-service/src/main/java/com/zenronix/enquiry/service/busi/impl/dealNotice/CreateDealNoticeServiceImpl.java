/*
 * Creates deal notices (成交通知书) for an execution order whose document status is 2005, and exposes
 * this as a POST endpoint. createDealNotice checks the order and the caller's quotation choice,
 * and uses initParam to confirm the ids for the pricing method are present. It then builds notice
 * headers, package rows and item rows from quotation data, taking numeric ids and readable codes
 * from the two sequence services. Whole-order pricing yields one notice from a single quotation;
 * itemized pricing yields one notice per selected quotation, and document type 23 groups lines
 * through the inquiry's package rows. Winning suppliers' registrations are then set to 3005, and
 * any exception marks the transaction for rollback and returns an error code.
 */
package com.zenronix.enquiry.service.busi.impl.dealNotice;

import com.zenronix.enquiry.api.dealNotice.bo.CreateDealNoticeReqBO;
import com.zenronix.enquiry.api.dealNotice.bo.CreateDealNoticeRspBO;
import com.zenronix.enquiry.api.dealNotice.service.CreateDealNoticeService;
import com.zenronix.enquiry.api.quoteFinish.bo.CompareIpAddrReqBO;
import com.zenronix.enquiry.api.quoteFinish.bo.CompareIpAddrRspBO;
import com.zenronix.enquiry.api.quoteFinish.service.CompareIpAddrService;
import com.zenronix.enquiry.api.sequence.bo.CodeEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.CodeEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.service.SeqCodeCreateService;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrDealNoticeItemMapper;
import com.zenronix.enquiry.dao.DIqrDealNoticeMapper;
import com.zenronix.enquiry.dao.DIqrDealNoticePkgMapper;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationItemMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.dao.DIqrQuotationPkgMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.po.DIqrDealNoticeItemPO;
import com.zenronix.enquiry.po.DIqrDealNoticePO;
import com.zenronix.enquiry.po.DIqrDealNoticePkgPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrQuotationItemPO;
import com.zenronix.enquiry.po.DIqrQuotationPO;
import com.zenronix.enquiry.po.DIqrQuotationPkgPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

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
 * 创建成交通知书ServiceImpl
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.dealNotice.service.CreateDealNoticeService")
public class CreateDealNoticeServiceImpl implements CreateDealNoticeService {

    /**
     * Request parameters and many intermediate ids are logged at info level, which is the main
     * trace of which branch a request took.
     */
    private final static Logger log = LoggerFactory.getLogger(CreateDealNoticeServiceImpl.class);


    /**
     * Reads quotation headers: by primary key for whole-order pricing, and by selected quote item
     * ids for itemized pricing.
     */
    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;
    /**
     * Reads quote lines, either every line of one quotation or only the lines whose ids the caller
     * chose.
     */
    @Autowired
    private DIqrQuotationItemMapper dIqrQuotationItemMapper;
    /**
     * Supplies the execution-order record whose status, pricing method, business type, document
     * type, trading limit and delivery fields drive and fill every notice.
     */
    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;
    /**
     * Supplies the inquiry's quotation package rows, read only for document type 23.
     */
    @Autowired
    private DIqrQuotationPkgMapper dIqrQuotationPkgMapper;
    @Autowired
    private DIqrInquiryDetailMapper dIqrInquiryDetailMapper;
    /**
     * The three deal-notice mappers only insert here; a notice header, its package rows and its
     * item rows all share one dealNoticeId.
     */
    @Autowired
    private DIqrDealNoticeMapper dIqrDealNoticeMapper;
    @Autowired
    private DIqrDealNoticeItemMapper dIqrDealNoticeItemMapper;
    @Autowired
    private DIqrDealNoticePkgMapper dIqrDealNoticePkgMapper;
    /**
     * Consulted only when the business type is 2; an error code from it is passed back to the
     * caller unchanged.
     */
    @Autowired
    private CompareIpAddrService compareIpAddrService;
    /**
     * Issues numeric ids under system ZH01: sequence type 6 for a notice header and type 62 for
     * each notice item.
     */
    @Autowired
    private SeqIdCreateService seqIdCreateService;
    /**
     * Issues the readable notice code, one request per notice header.
     */
    @Autowired
    private SeqCodeCreateService seqCodeCreateService;
    /**
     * Updates the registration records of the winning suppliers after all notices are written.
     */
    @Autowired
    private DIqrRegistDocMapper dIqrRegistDocMapper;


    /**
     * Every outcome is reported through respCode and respDesc rather than by throwing. All early
     * returns happen before the first insert, so a rejected request writes nothing; failures after
     * inserts have begun are handled by the catch block, which rolls them back.
     */
    @PostMapping("createDealNotice")
    @Override
    public CreateDealNoticeRspBO createDealNotice(@RequestBody CreateDealNoticeReqBO reqBO) {
        log.info("入参信息：reqBO="+reqBO.toString());
        CreateDealNoticeRspBO rspBO = new CreateDealNoticeRspBO();

        // Validation and writes share one try block, so an exception from any mapper or remote
        // service call ends in the generic error response.
        try {
            log.info("reqBO.getInquiryId()="+reqBO.getInquiryId());
            // The inquiry id is checked first because it keys the execution-order lookup, the
            // ownership checks and the final registration update.
            if(reqBO.getInquiryId() == null){
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("执行单ID不可为空！");
                return rspBO;
            }
            /**
             * 申明变量
             */
            Long inquiryId = reqBO.getInquiryId();
            // supIds gathers one supplier id per notice written and feeds the registration update
            // at the end; the other two lists are filled only in some branches.
            List<Long> inquiryItemIds = new ArrayList<>();
            List<Long> quoteIds = new ArrayList<>();
            List<Long> supIds = new ArrayList<>();
            /**
             * 校验执行单是否有效，且其状态为2005
             */
            DIqrInquiryMatePO inquiryMatePO = dIqrInquiryMateMapper.selectByInquiryId(reqBO.getInquiryId());
            // A missing execution order ends the call with an error before any quotation is read.
            if(inquiryMatePO == null){
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("执行单信息不存在！");
                return rspBO;
            }

            log.info("inquiryMatePO.getDocStatus()="+inquiryMatePO.getDocStatus());
            // The status is compared through its string form, so a stored value of 2005 passes
            // whatever its numeric type; a null status or any other value is refused.
            if(inquiryMatePO.getDocStatus() == null || !"2005".equals(inquiryMatePO.getDocStatus().toString())){
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("执行单不符合条件不能生成成交通知书！");
                return rspBO;
            }
            // The pricing method is taken from the stored execution order and overwrites whatever
            // the caller sent, so initParam and every later branch follow the stored value.
            reqBO.setQuoteMethod(inquiryMatePO.getQuoteMethod());
            /**
             * 入参信息校验,根据报价方式进行入参判断
             *      1.若报价方式为整单报价，校验报价单ID不可为空
             *      2.若报价方式为分项报价，校验报价单明细ID列表不可为空
             */
            rspBO = initParam(reqBO);
            if(Constants.RESP_CODE_ERROR.equals(rspBO.getRespCode())){
                return rspBO;
            }

            // quotationFXS stays empty unless pricing is itemized, and quotationZD is set only in
            // the whole-order branch. The single Date is shared so header create time and every
            // item's final date match.
            List<DIqrQuotationPO> quotationFXS = new ArrayList<>();
            DIqrQuotationPO quotationZD = null;
            String busiType = inquiryMatePO.getBusiType();
            String docType = inquiryMatePO.getDocType();
            Date date = new Date();

            log.info("reqBO.getQuoteMethod()="+reqBO.getQuoteMethod());
            // For itemized pricing, the quotations are found from the selected quote item ids.
            if("2".equals(reqBO.getQuoteMethod().toString())){ // 分项报价
                // 选择报价单信息
                quotationFXS = dIqrQuotationMapper.selectQuotationByItemIds(reqBO.getQuotationItemIds());
                // An empty result means none of the selected item ids led to a quotation, and the
                // request is refused.
                if(CollectionUtils.isEmpty(quotationFXS)){
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("报价单信息不存在！");
                    return rspBO;
                }
                for(DIqrQuotationPO quotationFX : quotationFXS){
                    // Each quotation must belong to this execution order; one foreign quotation
                    // rejects the whole request before anything is written.
                    if(!inquiryId.equals(quotationFX.getInquiryId())){
                        rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        rspBO.setRespDesc("报价单不属于该执行单！");
                        return rspBO;
                    }
                }
            }

            log.info("busiType="+busiType);
			// Business type 2 uses an IP address comparison in place of the supplier-count limit.
			// Request fields are copied into the comparison request by matching property names.
			if ("2".equals(busiType)) {
			    // 对比ip地址
                CompareIpAddrReqBO ipAddrReqBO = new CompareIpAddrReqBO();
                BeanUtils.copyProperties(reqBO,ipAddrReqBO);
				CompareIpAddrRspBO ipAddrRspBO = compareIpAddrService.compareIpAddr(ipAddrReqBO);
				if(Constants.RESP_CODE_ERROR.equals(ipAddrRspBO.getRespCode())){
                    // Copies the comparison's code and description into the reply so the caller
                    // sees its message.
                    BeanUtils.copyProperties(ipAddrRspBO,rspBO);
				    return rspBO;
                }
			}else{
                if("2".equals(reqBO.getQuoteMethod().toString())){ // 分项报价
                    // Applies only to itemized pricing outside business type 2: the number of
                    // selected quotations may not exceed allowTradingNum. Example: with
                    // allowTradingNum 2, three selected quotations gives 3 > 2, so the PROMPT code
                    // is returned, not ERROR.
                    if(quotationFXS.size() > inquiryMatePO.getAllowTradingNum()){
                        rspBO.setRespCode(Constants.RESP_CODE_PROMPT);
                        rspBO.setRespDesc("分项报价最终选取的供应商数量，不能超过允许成交的供应商数量限制（目前只限定"+inquiryMatePO.getAllowTradingNum()+"家）！");
                        return rspBO;
                    }
                }
            }

            /**
             * 整单报价/分项供应商成交
             */
            log.info("finalTotalAmount::reqBO.getQuoteMethod()="+reqBO.getQuoteMethod());
			// Running long sum of quote line amounts; the itemized branches reset it for each
			// notice.
			long finalTotalAmount = 0;
			// Whole-order pricing writes exactly one notice header from one quotation; every other
			// method value takes the itemized branch below.
			if("1".equals(reqBO.getQuoteMethod().toString())){ // 整单报价
                quoteIds.add(reqBO.getQuotationId());
                // The quotation is loaded by its key and must exist and belong to this execution
                // order, the same ownership rule as the itemized check.
                quotationZD = dIqrQuotationMapper.selectByPrimaryKey(reqBO.getQuotationId());
                if(quotationZD == null){
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("报价单信息不存在！");
                    return rspBO;
                }
                if(!inquiryId.equals(quotationZD.getInquiryId())){
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("报价单不属于该执行单！");
                    return rspBO;
                }
                // The header id is drawn first so every item and package row below can point to it
                // before the header itself is inserted.
                SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
                seqEnquiryReqBO.setSystemId("ZH01");
                seqEnquiryReqBO.setSeqType("6");
                SeqEnquiryRspBO seqEnquiryPubRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
                Long dealNoticeId = seqEnquiryPubRspBO.getDocId();

                // Every line of the chosen quotation becomes a notice item; in this mode the
                // caller cannot pick a subset.
                List<DIqrQuotationItemPO> quotationItemPOS = dIqrQuotationItemMapper.selectByQuotationId(reqBO.getQuotationId());

                String pkgId = "";
                Set<String> pkgIdSet = new LinkedHashSet<>();
                if(!CollectionUtils.isEmpty(quotationItemPOS)){
                    for(DIqrQuotationItemPO quoteItemPO : quotationItemPOS){
                        inquiryItemIds.add(quoteItemPO.getInquiryItemId());
                        DIqrDealNoticeItemPO dealItemPO = new DIqrDealNoticeItemPO();

                        // Each line gets its own id from sequence type 62, which means one remote
                        // call per line.
                        SeqEnquiryReqBO seqReqBO = new SeqEnquiryReqBO();
                        seqReqBO.setSystemId("ZH01");
                        seqReqBO.setSeqType("62");
                        SeqEnquiryRspBO seqRspBO = seqIdCreateService.getSeqId(seqReqBO);
                        dealItemPO.setDealNoticeItemId(seqRspBO.getDocId());
                        dealItemPO.setDealNoticeId(dealNoticeId);
                        // Brand code and brand name both take the quote line's brand value.
                        dealItemPO.setBrandCode(quoteItemPO.getBrand());
                        dealItemPO.setBrandName(quoteItemPO.getBrand());
                        dealItemPO.setQuotationId(quoteItemPO.getQuotationId());
                        dealItemPO.setQuoteItemId(quoteItemPO.getQuotationItemId());
                        dealItemPO.setNodeStatus(Constants.DEAL_ITEM_NODE_STATUS_5100);
                        dealItemPO.setFinalPrice(quoteItemPO.getQuotePrice());
                        dealItemPO.setFinalTotalPrice(quoteItemPO.getQuoteAmount());
                        // Dates, supplier id and supplier name come from the quotation header, so
                        // all items of this notice share them.
                        dealItemPO.setQuoteDate(quotationZD.getQuotationSubmitTime());
                        dealItemPO.setPromiseArriveDate(quotationZD.getDeliveryDatePromise());
                        dealItemPO.setSupplierId(quotationZD.getSupplierId());
                        dealItemPO.setSupplierName(quotationZD.getSupplierName());

                        // The item's package id is the line's inquiry package id, which matches
                        // the package row written below.
                        dealItemPO.setDealNoticePkgId(quoteItemPO.getInquiryPkgId());
                        dealItemPO.setFinalDate(date);
                        dIqrDealNoticeItemMapper.insert(dealItemPO);
                        // pkgId keeps the last line's package id. The LinkedHashSet keeps each
                        // distinct package once in first-seen order. Example: lines in packages A,
                        // B, A give package rows A then B.
                        pkgId = quoteItemPO.getInquiryPkgId();
                        pkgIdSet.add(pkgId); // 相同包号只新增一次
                        // Null amounts are skipped. Example: amounts 1200, null and 800 sum to
                        // 2000.
                        if(quoteItemPO.getQuoteAmount() != null){
                            finalTotalAmount += quoteItemPO.getQuoteAmount();
                        }
                    }
                }

                // With no quote lines the set is empty, so the starting value of pkgId is added
                // and one package row is still written for the notice.
                if(pkgIdSet.isEmpty()){
                    pkgIdSet.add(pkgId);
                }
                // Here package rows are written after the item rows; in the itemized branches each
                // package row is written before its first item.
                for(String dealPkgId : pkgIdSet){
                    DIqrDealNoticePkgPO dealPkgPO = new DIqrDealNoticePkgPO();
                    dealPkgPO.setDealNoticeId(dealNoticeId);
                    dealPkgPO.setDealNoticePkgId(dealPkgId);
                    // Package rows take the inquiry name plus the notice suffix, the same name the
                    // header gets.
                    dealPkgPO.setDealNoticePkgName(quotationZD.getInquiryName()+"成交通知书");
                    dealPkgPO.setValidStatus(Constants.IS_VALID_Y);
                    dIqrDealNoticePkgMapper.insert(dealPkgPO);
                }

                // 记录成交供应商ID
                supIds.add(quotationZD.getSupplierId());

                DIqrDealNoticePO dIqrDealNoticePO = new DIqrDealNoticePO();
                // Matching properties of the quotation are copied first; each setter below
                // overrides a copied value where the property names coincide.
                BeanUtils.copyProperties(quotationZD,dIqrDealNoticePO);
                dIqrDealNoticePO.setDealNoticeId(dealNoticeId);
                dIqrDealNoticePO.setBillCreateTime(date);
                dIqrDealNoticePO.setBillCreateUserId(reqBO.getUserId());
                dIqrDealNoticePO.setBillCreateUserName(reqBO.getUsername());
                // History status 1 and document status 5000 are set in all three branches, but
                // status 3 is set only for whole-order notices.
                dIqrDealNoticePO.setHisStatus(Integer.parseInt("1"));
                dIqrDealNoticePO.setDocStatus(Integer.parseInt("5000"));
                dIqrDealNoticePO.setStatus(3);
                // The readable code is requested with document type 6 and purchase category 1,
                // under the execution order's business type.
                CodeEnquiryReqBO codeReq = new CodeEnquiryReqBO();
                codeReq.setBusiType(busiType);
                codeReq.setPurchaseCategory(1);
                codeReq.setSystemId("ZH01");
                codeReq.setDocumentType("6");
                CodeEnquiryRspBO codeRspBO = seqCodeCreateService.getSeqCode(codeReq);
                dIqrDealNoticePO.setDealNoticeCode(codeRspBO.getDocCode());
                dIqrDealNoticePO.setDealNoticeName(quotationZD.getInquiryName()+"成交通知书");

                // When the execution order's total-price flag is Y, the quotation's own amount is
                // used; otherwise the summed line amounts. Example: quotation amount 5000 with
                // lines summing to 4800 gives 5000 under Y and 4800 otherwise.
                if("Y".equals(inquiryMatePO.getTotalPriceFlag())){
                    dIqrDealNoticePO.setFinalTotalAmount(quotationZD.getAmount());
                }else{
                    dIqrDealNoticePO.setFinalTotalAmount(finalTotalAmount);
                }
                dIqrDealNoticePO.setValidStatus(Constants.IS_VALID_Y);
                // Shipping address, disposal method, delivery method and plan id come from the
                // execution order, not from the quotation.
                dIqrDealNoticePO.setShippingAddr(inquiryMatePO.getShippingAddr());
                dIqrDealNoticePO.setDisposalMethod(inquiryMatePO.getDisposalMethod());
                dIqrDealNoticePO.setDeliveryMethod(inquiryMatePO.getDeliveryMethod());
                dIqrDealNoticePO.setPlanId(inquiryMatePO.getPlanId());
                // The header is inserted last, after its items and packages.
                dIqrDealNoticeMapper.insert(dIqrDealNoticePO);
            }else{
            	log.info("selectByItemIds::reqBO.getQuotationItemIds()="+reqBO.getQuotationItemIds());
                // The selected lines are read once here and then filtered per quotation inside the
                // loops below.
                List<DIqrQuotationItemPO> itemFXS = dIqrQuotationItemMapper.selectByItemIds(reqBO.getQuotationItemIds());
                // pkgIdList prevents duplicate package rows within one notice and is recreated for
                // each quotation, so two notices may each get a row for the same package.
                List<String> pkgIdList = new ArrayList<>();
                // Document type 23 takes the package-driven path; every other document type
                // matches lines to quotations directly.
                if(!"23".equals(inquiryMatePO.getDocType())){  // 非总包项目
                	log.info("selectByItemIds::quotationFXS.size()="+quotationFXS.size());
                    // One notice per selected quotation, each with its own header id, readable
                    // code and running total.
                    for(DIqrQuotationPO quotationFX : quotationFXS){
                        finalTotalAmount = 0;
                        pkgIdList = new ArrayList<>();
                        DIqrDealNoticePO dIqrDealNoticePO = new DIqrDealNoticePO();
                        BeanUtils.copyProperties(quotationFX,dIqrDealNoticePO);

                        // 记录成交供应商ID
                        supIds.add(quotationFX.getSupplierId());

                        SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
                        seqEnquiryReqBO.setSystemId("ZH01");
                        seqEnquiryReqBO.setSeqType("6");
                        SeqEnquiryRspBO seqEnquiryPubRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
                        Long dealNoticeId = seqEnquiryPubRspBO.getDocId();
                        dIqrDealNoticePO.setDealNoticeId(dealNoticeId);
                        dIqrDealNoticePO.setBillCreateTime(date);
                        dIqrDealNoticePO.setBillCreateUserId(reqBO.getUserId());
                        dIqrDealNoticePO.setBillCreateUserName(reqBO.getUsername());
                        dIqrDealNoticePO.setHisStatus(Integer.parseInt("1"));
                        dIqrDealNoticePO.setDocStatus(Integer.parseInt("5000"));
                        CodeEnquiryReqBO codeReq = new CodeEnquiryReqBO();
                        codeReq.setBusiType(busiType);
                        codeReq.setPurchaseCategory(1);
                        codeReq.setSystemId("ZH01");
                        codeReq.setDocumentType("6");
                        CodeEnquiryRspBO codeRspBO = seqCodeCreateService.getSeqCode(codeReq);
                        dIqrDealNoticePO.setDealNoticeCode(codeRspBO.getDocCode());
                        dIqrDealNoticePO.setDealNoticeName(quotationFX.getInquiryName()+"成交通知书");

                        log.info("selectByItemIds::itemFXS.size()="+itemFXS.size());
                        for(DIqrQuotationItemPO qItem : itemFXS){
                            log.info("selectByItemIds::quotationFX.getQuotationId()="+quotationFX.getQuotationId());
                            log.info("selectByItemIds::qItem.getQuotationId()="+qItem.getQuotationId());
                            // Ids are compared with longValue because == on two Long objects
                            // compares references and would miss equal ids outside the boxed-value
                            // cache.
                            if(qItem.getQuotationId().longValue() == quotationFX.getQuotationId().longValue()){
                                log.info("inquiryItemIds::pkgIdList="+pkgIdList);
                                // The first selected line of each package writes that package row
                                // before the line's own item row.
                                if (!pkgIdList.contains(qItem.getInquiryPkgId())) { // 相同包号只新增一次
                                    pkgIdList.add(qItem.getInquiryPkgId());
                                    DIqrDealNoticePkgPO dealPkgPO = new DIqrDealNoticePkgPO();
                                    dealPkgPO.setDealNoticeId(dealNoticeId);
                                    dealPkgPO.setDealNoticePkgId(qItem.getInquiryPkgId());
                                    dealPkgPO.setDealNoticePkgName(quotationFX.getInquiryName()+"成交通知书");
                                    dealPkgPO.setValidStatus(Constants.IS_VALID_Y);
                                    dIqrDealNoticePkgMapper.insert(dealPkgPO);
                                }

                                DIqrDealNoticeItemPO dealItemPO = new DIqrDealNoticeItemPO();
                                SeqEnquiryReqBO seqReqBO = new SeqEnquiryReqBO();
                                seqReqBO.setSystemId("ZH01");
                                seqReqBO.setSeqType("62");
                                SeqEnquiryRspBO seqRspBO = seqIdCreateService.getSeqId(seqReqBO);
                                log.info("selectByItemIds::seqRspBO.getDocId()="+seqRspBO.getDocId());
                                dealItemPO.setDealNoticeItemId(seqRspBO.getDocId());
                                dealItemPO.setDealNoticeId(dealNoticeId);
                                log.info("selectByItemIds::dealNoticeId="+dealNoticeId);
                                dealItemPO.setBrandCode(qItem.getBrand());
                                dealItemPO.setBrandName(qItem.getBrand());
                                dealItemPO.setQuotationId(qItem.getQuotationId());
                                dealItemPO.setQuoteItemId(qItem.getQuotationItemId());
                                log.info("selectByItemIds::qItem.getQuotationItemId()="+qItem.getQuotationItemId());
                                dealItemPO.setNodeStatus(Constants.DEAL_ITEM_NODE_STATUS_5100);
                                dealItemPO.setFinalPrice(qItem.getQuotePrice());
                                dealItemPO.setFinalTotalPrice(qItem.getQuoteAmount());
                                dealItemPO.setQuoteDate(quotationFX.getQuotationSubmitTime());
                                dealItemPO.setPromiseArriveDate(quotationFX.getDeliveryDatePromise());
                                dealItemPO.setSupplierId(quotationFX.getSupplierId());
                                dealItemPO.setSupplierName(quotationFX.getSupplierName());
                                dealItemPO.setDealNoticePkgId(qItem.getInquiryPkgId());
                                dealItemPO.setFinalDate(date);
                                log.info("selectByItemIds::qItem.getInquiryPkgId()="+qItem.getInquiryPkgId());
                                dIqrDealNoticeItemMapper.insert(dealItemPO);
                                log.info("selectByItemIds::qItem.getQuoteAmount()="+qItem.getQuoteAmount());
                                // Only lines of this quotation reach here, so the total covers
                                // just this notice's selected lines. Example: selected lines of
                                // 300 and 450 give 750.
                                if(qItem.getQuoteAmount() != null){
                                    finalTotalAmount += qItem.getQuoteAmount();
                                }
                                log.info("itemFXS::finalTotalAmount=" + finalTotalAmount);
                            }
                        }
                        log.info("finalTotalAmount=" + finalTotalAmount);
                        // Itemized notices use the summed selected lines; the total-price flag is
                        // not consulted here.
                        dIqrDealNoticePO.setFinalTotalAmount(finalTotalAmount);
                        dIqrDealNoticePO.setValidStatus(Constants.IS_VALID_Y);
                        dIqrDealNoticePO.setShippingAddr(inquiryMatePO.getShippingAddr());
                        dIqrDealNoticePO.setDisposalMethod(inquiryMatePO.getDisposalMethod());
                        dIqrDealNoticePO.setDeliveryMethod(inquiryMatePO.getDeliveryMethod());
                        dIqrDealNoticePO.setPlanId(inquiryMatePO.getPlanId());
                        dIqrDealNoticeMapper.insert(dIqrDealNoticePO);
                    }
                }else{ // 总包项目
                	// Package rows are read for the inquiry of the first selected quotation. For
                	// any pricing method other than 2, quotationFXS is empty, get(0) throws, and
                	// the catch block returns the generic error.
                	log.info("quotationFXS::quotationFXS.get(0).getInquiryId()="+quotationFXS.get(0).getInquiryId());
                    List<DIqrQuotationPkgPO> pkgFXS = dIqrQuotationPkgMapper.selectByInquiryId(quotationFXS.get(0).getInquiryId());
                    // The value from the first quotation equals the request's inquiry id, because
                    // each quotation was checked against it earlier.
                    inquiryId = quotationFXS.get(0).getInquiryId();
                    log.info("quotationFXS::inquiryId="+inquiryId);
                    for(DIqrQuotationPO quotationFX : quotationFXS){
                        finalTotalAmount = 0;
                        pkgIdList = new ArrayList<>();
                        // 记录成交供应商ID
                        log.info("quotationFXS::quotationFX.getSupplierId()="+quotationFX.getSupplierId());
                        supIds.add(quotationFX.getSupplierId());
                        quoteIds.add(quotationFX.getQuotationId());
                        DIqrDealNoticePO dIqrDealNoticePO = new DIqrDealNoticePO();
                        BeanUtils.copyProperties(quotationFX,dIqrDealNoticePO);
                        SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
                        seqEnquiryReqBO.setSystemId("ZH01");
                        seqEnquiryReqBO.setSeqType("6");
                        SeqEnquiryRspBO seqEnquiryPubRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
                        Long dealNoticeId = seqEnquiryPubRspBO.getDocId();
                        log.info("quotationFXS::dealNoticeId="+dealNoticeId);
                        dIqrDealNoticePO.setDealNoticeId(dealNoticeId);
                        dIqrDealNoticePO.setBillCreateTime(date);
                        dIqrDealNoticePO.setBillCreateUserId(reqBO.getUserId());
                        dIqrDealNoticePO.setBillCreateUserName(reqBO.getUsername());
                        dIqrDealNoticePO.setHisStatus(Integer.parseInt("1"));
                        dIqrDealNoticePO.setDocStatus(Integer.parseInt("5000"));
                        CodeEnquiryReqBO codeReq = new CodeEnquiryReqBO();
                        codeReq.setBusiType(busiType);
                        codeReq.setPurchaseCategory(1);
                        codeReq.setSystemId("ZH01");
                        codeReq.setDocumentType("6");
                        CodeEnquiryRspBO codeRspBO = seqCodeCreateService.getSeqCode(codeReq);
                        dIqrDealNoticePO.setDealNoticeCode(codeRspBO.getDocCode());
                        dIqrDealNoticePO.setDealNoticeName(quotationFX.getInquiryName()+"成交通知书");
                        log.info("quotationFXS::dIqrDealNoticePO.getDealNoticeCode()="+dIqrDealNoticePO.getDealNoticeCode());

                        // Lines are grouped by the inquiry's package rows. For each package row
                        // that belongs to this quotation, lines whose quotation and package match,
                        // and whose id was requested, become items.
                        for(DIqrQuotationPkgPO pkgFX : pkgFXS){
                        	log.info("quotationFXS::pkgFX.getQuotationId()="+pkgFX.getQuotationId());
                            log.info("quotationFXS::quotationFX.getQuotationId()="+quotationFX.getQuotationId());
                            if(pkgFX.getQuotationId().longValue() == quotationFX.getQuotationId().longValue()) {
                                for (DIqrQuotationItemPO itemFX : itemFXS) {
                                    log.info("quotationFXS++itemFXS::itemFX.getQuotationId()=" + itemFX.getQuotationId());
                                    log.info("quotationFXS++itemFXS::quotationFX.getQuotationId()=" + quotationFX.getQuotationId());
                                    log.info("quotationFXS++itemFXS::itemFX.getInquiryPkgId()=" + itemFX.getInquiryPkgId());
                                    log.info("quotationFXS++itemFXS::pkgFX.getInquiryPkgId()=" + pkgFX.getInquiryPkgId());
                                    log.info("quotationFXS++itemFXS::reqBO.getQuotationItemIds()=" + reqBO.getQuotationItemIds());
                                    log.info("quotationFXS++itemFXS::itemFX.getQuotationItemId()=" + itemFX.getQuotationItemId());
                                    // The contains test repeats the selection filter on lines
                                    // already read by the requested ids. Package ids are compared
                                    // with equals, so a line with a null package id throws and
                                    // ends in the generic error.
                                    if (itemFX.getQuotationId().longValue() == quotationFX.getQuotationId().longValue()
                                            && itemFX.getInquiryPkgId().equals(pkgFX.getInquiryPkgId())
                                            && reqBO.getQuotationItemIds().contains(itemFX.getQuotationItemId())
                                    ) {
                                        // 处理通知单明细
                                        log.info("inquiryItemIds::itemFX.getInquiryItemId()=" + itemFX.getInquiryItemId());
                                        inquiryItemIds.add(itemFX.getInquiryItemId());
                                        DIqrDealNoticeItemPO dealItemPO = new DIqrDealNoticeItemPO();
                                        SeqEnquiryReqBO seqReqBO = new SeqEnquiryReqBO();
                                        seqReqBO.setSystemId("ZH01");
                                        seqReqBO.setSeqType("62");
                                        SeqEnquiryRspBO seqRspBO = seqIdCreateService.getSeqId(seqReqBO);
                                        dealItemPO.setDealNoticeItemId(seqRspBO.getDocId());
                                        dealItemPO.setDealNoticeId(dealNoticeId);
                                        dealItemPO.setBrandCode(itemFX.getBrand());
                                        dealItemPO.setBrandName(itemFX.getBrand());
                                        dealItemPO.setQuotationId(itemFX.getQuotationId());
                                        dealItemPO.setQuoteItemId(itemFX.getQuotationItemId());
                                        dealItemPO.setNodeStatus(Constants.DEAL_ITEM_NODE_STATUS_5100);
                                        dealItemPO.setFinalPrice(itemFX.getQuotePrice());
                                        dealItemPO.setFinalTotalPrice(itemFX.getQuoteAmount());
                                        dealItemPO.setQuoteDate(quotationFX.getQuotationSubmitTime());
                                        dealItemPO.setPromiseArriveDate(quotationFX.getDeliveryDatePromise());
                                        dealItemPO.setSupplierId(quotationFX.getSupplierId());
                                        dealItemPO.setSupplierName(quotationFX.getSupplierName());
                                        // The item takes the package row's id, which equals the
                                        // line's package id by the condition above.
                                        dealItemPO.setDealNoticePkgId(pkgFX.getInquiryPkgId());
                                        dealItemPO.setFinalDate(date);

                                        log.info("inquiryItemIds::pkgIdList=" + pkgIdList);
                                        // Each package row is written at most once per notice,
                                        // before the first item of that package is inserted.
                                        if (!pkgIdList.contains(itemFX.getInquiryPkgId())) { // 相同包号只新增一次
                                            pkgIdList.add(itemFX.getInquiryPkgId());
                                            DIqrDealNoticePkgPO dealPkgPO = new DIqrDealNoticePkgPO();
                                            dealPkgPO.setDealNoticeId(dealNoticeId);
                                            dealPkgPO.setDealNoticePkgId(pkgFX.getInquiryPkgId());
                                            dealPkgPO.setDealNoticePkgName(quotationFX.getInquiryName() + "成交通知书");
                                            dealPkgPO.setValidStatus(Constants.IS_VALID_Y);
                                            dIqrDealNoticePkgMapper.insert(dealPkgPO);
                                        }
                                        log.info("inquiryItemIds::dealItemPO.getDealNoticeItemId=" + dealItemPO.getDealNoticeItemId());
                                        dIqrDealNoticeItemMapper.insert(dealItemPO);
                                        if (itemFX.getQuoteAmount() != null) {
                                            finalTotalAmount += itemFX.getQuoteAmount();
                                        }
                                        log.info("inquiryItemIds::finalTotalAmount=" + finalTotalAmount);
                                    }
                                }
                            }
                        }
                        log.info("end::dIqrDealNoticeMapper::finalTotalAmount="+finalTotalAmount);
                        // As in the non-23 path, the total is the sum of this quotation's selected
                        // lines only.
                        dIqrDealNoticePO.setFinalTotalAmount(finalTotalAmount);
                        dIqrDealNoticePO.setValidStatus(Constants.IS_VALID_Y);
                        dIqrDealNoticePO.setShippingAddr(inquiryMatePO.getShippingAddr());
                        dIqrDealNoticePO.setDisposalMethod(inquiryMatePO.getDisposalMethod());
                        dIqrDealNoticePO.setDeliveryMethod(inquiryMatePO.getDeliveryMethod());
                        dIqrDealNoticePO.setPlanId(inquiryMatePO.getPlanId());
                        dIqrDealNoticeMapper.insert(dIqrDealNoticePO);
                    }
                }
            }

            /**
             * 更新报名表中报名状态为:3005-定标完毕
             */
            dIqrRegistDocMapper.updateBySupIdsInquiryId(supIds, inquiryId, 3005);

            // Reached only after every insert and the registration update above have succeeded.
            // That update sets status 3005 for the collected supplier ids under inquiryId.
            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("生成成交通知书完成！");
            return rspBO;
        }catch (Exception e){
            // The stack trace goes to standard error, not to the class logger.
            e.printStackTrace();
            // Marks the current Spring transaction rollback-only, so inserts already made are
            // discarded even though the method returns normally instead of throwing.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("生成成交通知书异常失败！");
            return rspBO;
        }
    }

    /**
     * Checks only that the ids the pricing method needs are present: method 1 needs a quotation
     * id, and any other value needs a non-empty item id list. A passing input gets a response with
     * no code set.
     */
    private CreateDealNoticeRspBO initParam(CreateDealNoticeReqBO reqBO){
        CreateDealNoticeRspBO rspBO = new CreateDealNoticeRspBO();
        if(reqBO.getQuoteMethod() == null){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("报价方式不可为空！");
            return rspBO;
        }
        // Any value other than 1, including 2, is validated as itemized pricing.
        if("1".equals(reqBO.getQuoteMethod().toString())){ // 整单报价
            if(reqBO.getQuotationId() == null){
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("报价单ID不可为空！");
                return rspBO;
            }
        }else{ // 分项报价
            if(CollectionUtils.isEmpty(reqBO.getQuotationItemIds())){
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("报价单明细ID列表不可为空！");
                return rspBO;
            }
        }
        return rspBO;
    }
}
