/*
 * Serves one POST endpoint that builds the full detail view of an inquiry order from many tables
 * into a single response. It first finds the inquiry record by inquiryId, or else by planId. From
 * that record it fills the execution-order section, the optional deal info, the attachments, the
 * source plan's requirement section and, for the invite purchase method, the invited suppliers. It
 * then loads the inquiry's detail rows with their pictures and bid sections, the packages, the
 * summed budget, the first notice and all item pictures. A conversion failure marks the response
 * as an error, but the remaining sections are still built and returned.
 */
package com.zenronix.enquiry.service.busi.impl.performlist;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.demandlist.bo.AttachmentBO;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.performlist.bo.AppDepartBO;
import com.zenronix.enquiry.api.performlist.bo.BidsectionInfoBO;
import com.zenronix.enquiry.api.performlist.bo.ExecOrderDetailBO;
import com.zenronix.enquiry.api.performlist.bo.GoodsPicInfoBO;
import com.zenronix.enquiry.api.performlist.bo.InquiryAttachmentBO;
import com.zenronix.enquiry.api.performlist.bo.InquiryDealInfoBO;
import com.zenronix.enquiry.api.performlist.bo.InquiryDetailBO;
import com.zenronix.enquiry.api.performlist.bo.InquiryOrderDetailReqBO;
import com.zenronix.enquiry.api.performlist.bo.InquiryOrderDetailRspBO;
import com.zenronix.enquiry.api.performlist.bo.InviteSupplierInfoBO;
import com.zenronix.enquiry.api.performlist.bo.PackageBO;
import com.zenronix.enquiry.api.performlist.bo.RequireInfoBO;
import com.zenronix.enquiry.api.performlist.service.QryInquiryOrderDetailService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryAttchmentMapper;
import com.zenronix.enquiry.dao.DIqrInquiryBidsectionMapper;
import com.zenronix.enquiry.dao.DIqrInquiryDepartRangeMapper;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrInquiryDetailPicMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateItemMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrPurchaseNoticeMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.dao.DPlanMaterialMapper;
import com.zenronix.enquiry.dao.RPlanAttachmentInfoMapper;
import com.zenronix.enquiry.dao.RPlanSupplierRelMapper;
import com.zenronix.enquiry.po.DIqrInquiryBidsectionPO;
import com.zenronix.enquiry.po.DIqrInquiryDepartRangePO;
import com.zenronix.enquiry.po.DIqrInquiryDetailPO;
import com.zenronix.enquiry.po.DIqrInquiryDetailPicPO;
import com.zenronix.enquiry.po.DIqrInquiryMateItemPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrPurchaseNoticePO;
import com.zenronix.enquiry.po.DPlanMaterialPO;
import com.zenronix.enquiry.po.RPlanAttachmentInfoPO;
import com.zenronix.enquiry.po.RPlanSupplierRelPO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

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
 * Exposed as an HTTP POST endpoint under a path that carries the service interface name, so
 * callers reach it by that fully qualified name.
 */
@RestController
@RequestMapping(value = {"ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.QryInquiryOrderDetailService"})
public class QryInquiryOrderDetailServiceImpl implements QryInquiryOrderDetailService {
    // Used for the request and response dumps, the supplier and attachment name strings, and the
    // conversion failures.
    private final static Logger log = LoggerFactory.getLogger(QryInquiryOrderDetailServiceImpl.class);

    // Each collaborator below is field-injected by Spring and read only inside
    // qryInquiryOrderDetail, which keeps its work in local variables. The class therefore holds no
    // per-request state of its own.
    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;
    @Autowired
    private DIqrInquiryMateItemMapper dIqrInquiryMateItemMapper;
    @Autowired
    private DIqrInquiryAttchmentMapper dIqrInquiryAttchmentMapper;
    @Autowired
    private DIqrInquiryDetailMapper dIqrInquiryDetailMapper;
    @Autowired
    private DPlanMaterialMapper dPlanMaterialMapper;
    @Autowired
    private RPlanAttachmentInfoMapper rPlanAttachmentInfoMapper;
    @Autowired
    private RPlanSupplierRelMapper rPlanSupplierRelMapper;
    // Turns a dictionary type plus a stored code into a display name. Every "...Name" property in
    // the response is filled through this service.
    @Autowired
    private QryDicAtomService qryDicAtomService;
    @Autowired
    private DIqrPurchaseNoticeMapper dIqrPurchaseNoticeMapper;
    @Autowired
    private DIqrInquiryDepartRangeMapper dIqrInquiryDepartRangeMapper;
    @Autowired
    private DIqrInquiryDetailPicMapper dIqrInquiryDetailPicMapper;
    @Autowired
    private DIqrInquiryBidsectionMapper dIqrInquiryBidsectionMapper;
    // Queried only when the inquiry's purchase method equals Constants.PURCHASE_METHOD_INVITE, to
    // build the invited supplier list.
    @Autowired
    private DIqrRegistDocMapper dIqrRegistDocMapper;

    // Builds the response in a fixed order: inquiry record, execution info, plan requirement info,
    // invited suppliers, detail rows, packages, totals, notice, all pictures, and finally the
    // status code. The detail list must be built before the packages, because each package reuses
    // it. Conversion failures set an error code, and the final step keeps that code instead of
    // overwriting it with success.
    @Override
    @PostMapping("qryInquiryOrderDetail")
    public InquiryOrderDetailRspBO qryInquiryOrderDetail(@RequestBody InquiryOrderDetailReqBO inquiryOrderDetailReqBO) {
        // The whole request is logged through its toString before any lookup.
        log.info("入参数据信息：inquiryOrderDetailReqBO="+inquiryOrderDetailReqBO.toString());
        InquiryOrderDetailRspBO inquiryOrderDetailRspBO = new InquiryOrderDetailRspBO();
        //执行单信息
        ExecOrderDetailBO execOrderDetailBO = new ExecOrderDetailBO();
        //需求单信息
        RequireInfoBO requireInfoBO = new RequireInfoBO();

        //根据询价单ID（无则根据采购计划ID）查询询价单中间表信息
        DIqrInquiryMatePO dIqrInquiryMatePO = null;
        // inquiryId takes priority, and planId is consulted only when inquiryId is null. If both
        // are null the record stays null, the execution, requirement and invite sections are
        // skipped, and the later id-based queries run with a null id.
        if(inquiryOrderDetailReqBO.getInquiryId()!= null){
            dIqrInquiryMatePO = dIqrInquiryMateMapper.selectValidByInquiryId(inquiryOrderDetailReqBO.getInquiryId());
        }else if(inquiryOrderDetailReqBO.getPlanId()!=null){
            // Several inquiry records can share a plan. Only the first row is used, and which row
            // comes first depends on the mapper query's ordering.
            List<DIqrInquiryMatePO> iqrInquiryMatePOList = dIqrInquiryMateMapper.selectByPlanId(inquiryOrderDetailReqBO.getPlanId());
            // An empty result for the plan leaves the record null, exactly as if nothing had been
            // requested.
            if(CollectionUtils.isNotEmpty(iqrInquiryMatePOList)){
                dIqrInquiryMatePO = iqrInquiryMatePOList.get(0);
            }
        }
        //将中间表的数据回显集合执行单模型bo
        if(dIqrInquiryMatePO!=null){
            // Spring copies only same-named properties with assignable types. Date fields on the
            // record are therefore not carried into the string fields, and the explicit
            // conversions below fill them.
            BeanUtils.copyProperties(dIqrInquiryMatePO, execOrderDetailBO);

            // All dates in this response use the "yyyy-MM-dd HH:mm:ss" pattern. The optional dates
            // below are formatted only when present and otherwise keep whatever the property copy
            // left.
            execOrderDetailBO.setCreateDate(DateUtils.dateToStr(dIqrInquiryMatePO.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            // This and the next three checks share one rule: a null date is left untouched rather
            // than formatted.
            if(dIqrInquiryMatePO.getRegistBeginDate()!=null){
                execOrderDetailBO.setRegistBeginDate(DateUtils.dateToStr(dIqrInquiryMatePO.getRegistBeginDate(), "yyyy-MM-dd HH:mm:ss"));
            }
            if(dIqrInquiryMatePO.getRegistEndDate()!=null){
                execOrderDetailBO.setRegistEndDate(DateUtils.dateToStr(dIqrInquiryMatePO.getRegistEndDate(), "yyyy-MM-dd HH:mm:ss"));
            }
            if(dIqrInquiryMatePO.getLimitQuoteDate()!=null){
                execOrderDetailBO.setLimitQuoteDate(DateUtils.dateToStr(dIqrInquiryMatePO.getLimitQuoteDate(), "yyyy-MM-dd HH:mm:ss"));
            }
            if(dIqrInquiryMatePO.getQuoteEndDate()!=null){
                execOrderDetailBO.setQuoteEndDate(DateUtils.dateToStr(dIqrInquiryMatePO.getQuoteEndDate(), "yyyy-MM-dd HH:mm:ss"));
            }
            //字段处理，码值转名称
            execOrderDetailBO.setGuaranteePeriod(dIqrInquiryMatePO.getGuaranteePeriod());
            // The +"" concatenation turns a null code into the text "null" before the dictionary
            // lookup. The same applies to every name lookup written this way.
            execOrderDetailBO.setGuaranteePeriodName(qryDicAtomService.getDicCodeName("GUARANTEE_PERIOD", execOrderDetailBO.getGuaranteePeriod()+""));
            // The record calls this field currency while the BO calls it currencyType, so the
            // property copy misses it. It must be set before the CURRENCY_TYPE lookup further
            // down, which reads it back from the BO.
            execOrderDetailBO.setCurrencyType(dIqrInquiryMatePO.getCurrency());
            // These name lookups read their codes from the BO, not the record. They therefore
            // depend on the property copy above having already filled busiType, docStatus,
            // purchaseMethod and the other code fields.
            execOrderDetailBO.setBusiTypeName(qryDicAtomService.getDicCodeName("BUSI_TYPE", execOrderDetailBO.getBusiType()+""));
            execOrderDetailBO.setTotalPriceFlagName(qryDicAtomService.getDicCodeName("TOTAL_PRICE_FLAG", execOrderDetailBO.getTotalPriceFlag()+""));
            execOrderDetailBO.setMarginFlagName(qryDicAtomService.getDicCodeName("MARGIN_FLAG", execOrderDetailBO.getMarginFlag()+""));
            execOrderDetailBO.setOfferIncreaseTypeName(qryDicAtomService.getDicCodeName("OFFER_INCREASE_TYPE", execOrderDetailBO.getOfferIncreaseType()+""));
            execOrderDetailBO.setComparedQuoteTypeName(qryDicAtomService.getDicCodeName("COMPARED_QUOTE_TYPE", execOrderDetailBO.getComparedQuoteType()+""));
            execOrderDetailBO.setDelayBiddingFlagName(qryDicAtomService.getDicCodeName("DELAY_BIDDING_FLAG", execOrderDetailBO.getDelayBiddingFlag()+""));
            execOrderDetailBO.setIsBudgetAnnounceName(qryDicAtomService.getDicCodeName("IS_BUDGET_ANNOUNCE", execOrderDetailBO.getIsBudgetAnnounce()+""));
            execOrderDetailBO.setDocStatusName(qryDicAtomService.getDicCodeName("INQ_DOC_STATUS", execOrderDetailBO.getDocStatus()+""));
            execOrderDetailBO.setPurchaseMethodName(qryDicAtomService.getDicCodeName("PURCHASE_METHOD", execOrderDetailBO.getPurchaseMethod()+""));
            execOrderDetailBO.setQuoteMethodName(qryDicAtomService.getDicCodeName("QUOTE_METHOD", execOrderDetailBO.getQuoteMethod()+""));
            execOrderDetailBO.setCurrencyTypeName(qryDicAtomService.getDicCodeName("CURRENCY_TYPE", execOrderDetailBO.getCurrencyType()+""));
            //交易信息处理
            if("2".equals(execOrderDetailBO.getBusiType())){
                InquiryDealInfoBO inquiryDealInfoBO = new InquiryDealInfoBO();
                inquiryDealInfoBO.setDeliveryMethod(dIqrInquiryMatePO.getDeliveryMethod());
                // These two lookups pass the record's codes straight through without the +""
                // concatenation, so a null delivery or disposal method reaches the dictionary
                // service as null.
                inquiryDealInfoBO.setDeliveryMethodName(qryDicAtomService.getDicCodeName("DELIVERY_METHOD", dIqrInquiryMatePO.getDeliveryMethod()));
                inquiryDealInfoBO.setDisposalMethod(dIqrInquiryMatePO.getDisposalMethod());
                inquiryDealInfoBO.setDisposalMethodName(qryDicAtomService.getDicCodeName("DISPOSAL_METHOD", dIqrInquiryMatePO.getDisposalMethod()));
                inquiryDealInfoBO.setShippingAddr(dIqrInquiryMatePO.getShippingAddr());
                inquiryDealInfoBO.setIssueRange(dIqrInquiryMatePO.getIssueRange());
                inquiryDealInfoBO.setOpenTimeExpire(dIqrInquiryMatePO.getOpenTimeExpire());
                inquiryDealInfoBO.setPickTimeExpire(dIqrInquiryMatePO.getPickTimeExpire());
                //查询组织范围表
                List<DIqrInquiryDepartRangePO> departRangePOList = dIqrInquiryDepartRangeMapper.selectDepartRangeByInquiryId(dIqrInquiryMatePO.getInquiryId());
                // With no range rows, orgRangeList is left unset rather than set to an empty list.
                if(CollectionUtils.isNotEmpty(departRangePOList)){
                    List<AppDepartBO>  appDepartBOList= departRangePOList.stream().map(e1->{
                        AppDepartBO appDepartBO = new AppDepartBO();
                        BeanUtils.copyProperties(e1,appDepartBO);
                        return appDepartBO;
                    }).collect(Collectors.toList());
                    inquiryDealInfoBO.setOrgRangeList(appDepartBOList);
                }
                execOrderDetailBO.setInquiryDealInfoBO(inquiryDealInfoBO);
            }

            // Starts null and is always assigned by one of the two branches below before the
            // attachment query runs.
            Long objectId = null;
            Integer objectType = null;
            // Attachments for busiType "1" hang off the plan with object type 1. Every other type
            // uses the inquiry with object type 2.
            if("1".equals(execOrderDetailBO.getBusiType())){
                objectId = dIqrInquiryMatePO.getPlanId();
                objectType = 1;
            }else{
                // The id is taken from the loaded record.
                objectId = dIqrInquiryMatePO.getInquiryId();
                objectType = 2;
            }

            //查询附件表
            List<RPlanAttachmentInfoPO> inquiryAttachInfoList = rPlanAttachmentInfoMapper.selectAttachByPlanIdAndObjectType(objectId,objectType);
            // With no attachment rows, inquiryAttachmentInfoList stays unset on the execution
            // info.
            if(CollectionUtils.isNotEmpty(inquiryAttachInfoList)){
                List<InquiryAttachmentBO> inquiryAttachmentBOList = new ArrayList<>();
                for(RPlanAttachmentInfoPO po :inquiryAttachInfoList){
                    InquiryAttachmentBO inquiryAttachmentBO = new InquiryAttachmentBO();
                    BeanUtils.copyProperties(po,inquiryAttachmentBO);
                    // The attachment id is set explicitly because the BO names that property
                    // differently from the record, so the property copy does not fill it.
                    inquiryAttachmentBO.setInquiryAttachmentId(po.getAttachmentId());
                    inquiryAttachmentBOList.add(inquiryAttachmentBO);
                }
                execOrderDetailBO.setInquiryAttachmentInfoList(inquiryAttachmentBOList);
            }
            // The execution section is attached only inside this branch, so a request that matches
            // no inquiry record gets no execOrderInfo.
            inquiryOrderDetailRspBO.setExecOrderInfo(execOrderDetailBO);

            //根据采购计划查询采购计划信息
            DPlanMaterialPO dPlanMaterialPO = dPlanMaterialMapper.selectByPrimaryKey(dIqrInquiryMatePO.getPlanId());
            // A missing plan skips the whole requirement section, including the supplier and
            // attachment strings. requireInfo is then never set on the response.
            if(dPlanMaterialPO!=null){
                BeanUtils.copyProperties(dPlanMaterialPO, requireInfoBO);
                //日期字段处理
                if(dPlanMaterialPO.getCreateTime()!=null){
                    // Unlike the execution section, the plan's creation date is formatted only
                    // when present.
                    requireInfoBO.setCreateDate(DateUtils.dateToStr(dPlanMaterialPO.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                }
                if(dPlanMaterialPO.getReqArrivalDate()!=null){
                    requireInfoBO.setReqArrivalDate(DateUtils.dateToStr(dPlanMaterialPO.getReqArrivalDate(), "yyyy-MM-dd HH:mm:ss"));
                }
                //字段处理，码值转名称
                requireInfoBO.setReqArrivalTimeInt(dPlanMaterialPO.getReqArrivalTimeInt());
                requireInfoBO.setDeliveryDateMethod(dPlanMaterialPO.getDeliveryDateMethod());
                // These are set by hand because the plan record's creator and purchaser fields
                // have different names from the BO properties.
                requireInfoBO.setOperId(dPlanMaterialPO.getCreateUserId());
                requireInfoBO.setOperName(dPlanMaterialPO.getCreateUserName());
                requireInfoBO.setPlanUnit(dPlanMaterialPO.getPurchaseId());
                requireInfoBO.setPlanUnitName(dPlanMaterialPO.getPurchaseName());
                // The delivery-date method code is read from the plan record. The remaining
                // lookups read codes that the property copy placed on requireInfoBO.
                requireInfoBO.setDeliveryDateMethodName(qryDicAtomService.getDicCodeName("DELIVERY_DATE_METHOD", dPlanMaterialPO.getDeliveryDateMethod()+""));
                requireInfoBO.setPurchaseCategoryName(qryDicAtomService.getDicCodeName("PURCHASE_CATEGORY", requireInfoBO.getPurchaseCategory()+""));
                requireInfoBO.setPurchaseMethodName(qryDicAtomService.getDicCodeName("PURCHASE_METHOD", requireInfoBO.getPurchaseMethod()+""));
                requireInfoBO.setPurchaseMethodName(qryDicAtomService.getDicCodeName("PURCHASE_METHOD", requireInfoBO.getPurchaseMethod()+""));
                requireInfoBO.setInvoiceTypeName(qryDicAtomService.getDicCodeName("INVOICE_TYPE", requireInfoBO.getInvoiceType()+""));
                requireInfoBO.setPayTypeName(qryDicAtomService.getDicCodeName("PAY_TYPE", requireInfoBO.getPayType()+""));
                requireInfoBO.setPayChannelName(qryDicAtomService.getDicCodeName("PAY_CHANNEL", requireInfoBO.getPayChannel()+""));
                requireInfoBO.setIsApproveName(qryDicAtomService.getDicCodeName("IS_APPROVE", requireInfoBO.getIsApprove()+""));
                //根据采购计划ID查询拟选供应商列表
                List<RPlanSupplierRelPO> planSupplierRelPOList = rPlanSupplierRelMapper.selectSupplierByPlanId(dIqrInquiryMatePO.getPlanId());
                // The supplier id and name strings are built in parallel, so entry n of each
                // string comes from the same supplier row. With no rows, both properties stay
                // unset.
                if(CollectionUtils.isNotEmpty(planSupplierRelPOList)){
                    String supplierIdJson = "";
                    String supplierNameJson = "";
                    for(RPlanSupplierRelPO rPlanSupplierRelPO:planSupplierRelPOList){
                        // Each entry is followed by a newline and indentation, the last one
                        // included. For example, suppliers 11 and 12 give "11\n…12\n…", where each
                        // "…" is the indentation.
                        supplierIdJson += rPlanSupplierRelPO.getSupplierId()+"\n                            ";
                        supplierNameJson += rPlanSupplierRelPO.getSupplierName()+"\n                            ";
                    }
                    requireInfoBO.setSupplierIdJson(supplierIdJson);
                    requireInfoBO.setSupplierNameJson(supplierNameJson);
                    // The joined strings are logged exactly as stored, trailing separators
                    // included.
                    log.info("supplierIdJson="+supplierIdJson);
                    log.info("supplierNameJson="+supplierNameJson);
                }
                //根据采购计划ID查询附件表
                List<RPlanAttachmentInfoPO> rPlanAttachmentInfoPOList = rPlanAttachmentInfoMapper.selectAttachByPlanIdAndObjectType(dIqrInquiryMatePO.getPlanId(),1);
                // AttachmentBO keeps the record's field names, so the property copy alone fills
                // it, with no id remapping as in the execution attachments.
                if(CollectionUtils.isNotEmpty(rPlanAttachmentInfoPOList)){
                    List<AttachmentBO> attachmentInfoList = new ArrayList<>();
                    String attachmentNameJson = "";
                    for(RPlanAttachmentInfoPO po : rPlanAttachmentInfoPOList){
                        AttachmentBO attachmentBO = new AttachmentBO();
                        BeanUtils.copyProperties(po,attachmentBO);
                        // Names are joined with the same newline-plus-indentation separator as the
                        // supplier strings. For example, files a.pdf and b.pdf give
                        // "a.pdf\n…b.pdf\n…".
                        attachmentNameJson += po.getAttachmentName()+"\n                            ";
                        attachmentInfoList.add(attachmentBO);
                    }
                    requireInfoBO.setAttachmentNameJson(attachmentNameJson);
                    requireInfoBO.setAttachmentInfoList(attachmentInfoList);
                    log.info("attachmentNameJson="+attachmentNameJson);
                }
                // Set only here, so it depends on both an inquiry record and its plan having been
                // found.
                inquiryOrderDetailRspBO.setRequireInfo(requireInfoBO);
            }
            //邀请供应商（邀请竞价时为每个邀请的供应商建的报名单）
            if(Constants.PURCHASE_METHOD_INVITE.equals(dIqrInquiryMatePO.getPurchaseMethod())){
                // Each registration document of the inquiry becomes one invited supplier entry
                // through a same-name property copy.
                inquiryOrderDetailRspBO.setInviteSupplierList(dIqrRegistDocMapper.selectRegistDocByInquiryId(dIqrInquiryMatePO.getInquiryId()).stream().map(e1->{
                    InviteSupplierInfoBO inviteSupplierInfoBO = new InviteSupplierInfoBO();
                    BeanUtils.copyProperties(e1,inviteSupplierInfoBO);
                    return inviteSupplierInfoBO;
                }).collect(Collectors.toList()));
            }
        }
        // Running total of raw stored budget amounts across every detail row. It stays 0 when
        // there are no rows, which still yields a zero budget and begin amount.
        Long totalAmountTemp = 0l;
        // Uses the record's id when a record was found, so a planId-only request still reaches the
        // inquiry's details. Otherwise it falls back to the requested inquiryId, which may be
        // null.
        Long foundInquiryId = dIqrInquiryMatePO!=null ? dIqrInquiryMatePO.getInquiryId() : inquiryOrderDetailReqBO.getInquiryId();
        //根据inquiryId查询询价单询价单物料表
        List<DIqrInquiryDetailPO> dIqrInquiryDetailPOList = dIqrInquiryDetailMapper.selectByInquiryId(foundInquiryId);
        // Created even when there are no rows, because the package loop below attaches this same
        // list to every package.
        List<InquiryDetailBO> inquiryDetailBOList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(dIqrInquiryDetailPOList)){
            for(DIqrInquiryDetailPO po : dIqrInquiryDetailPOList){
                InquiryDetailBO inquiryDetailBO = new InquiryDetailBO();
                BeanUtils.copyProperties(po,inquiryDetailBO);
                // The lookup result here is only logged. The next statement repeats the same
                // lookup to set the name.
                log.info("inquiryDetailBO.getNuclearSafeGradeName()++++++++++++++++++++++++++" + qryDicAtomService.getDicCodeName("NUCLEAR_SAFE_GRADE", inquiryDetailBO.getNuclearSafeGrade()));
                //字段处理，码值转名称
                inquiryDetailBO.setNuclearSafeGradeName(qryDicAtomService.getDicCodeName("NUCLEAR_SAFE_GRADE", inquiryDetailBO.getNuclearSafeGrade()));
                inquiryDetailBO.setWarrantyGradeName(qryDicAtomService.getDicCodeName("WARRANTY_GRADE", inquiryDetailBO.getWarrantyGrade()));
                inquiryDetailBO.setGoodsClassIdName(qryDicAtomService.getDicCodeName("GOODS_CLASS_ID", inquiryDetailBO.getGoodsClassId()));

                inquiryDetailBO.setPackageStatusName(qryDicAtomService.getDicCodeName("PACKAGE_STATUS", inquiryDetailBO.getPackageStatus()));
                inquiryDetailBO.setOriginTypeName(qryDicAtomService.getDicCodeName("ORIGIN_TYPE", inquiryDetailBO.getOriginType()));
                inquiryDetailBO.setUseStatusName(qryDicAtomService.getDicCodeName("USE_STATUS", inquiryDetailBO.getUseStatus()));
                inquiryDetailBO.setMateSourceName(qryDicAtomService.getDicCodeName("MATE_SOURCE", inquiryDetailBO.getMateSource()));
                // Sums the raw stored budget amounts before any conversion. For example, rows with
                // 1500 and 2500 give 4000, and that 4000 becomes both the budget and the begin
                // amount of the response.
                totalAmountTemp += po.getBudgetAmount();
                //金额处理
                try {
                    // The conversions run in order inside one try. If one throws, the later ones
                    // on this row are not set, the row is still added, and the loop continues with
                    // the next row.
                    inquiryDetailBO.setGoodsNumber(MoneyUtils.Long2BigDecimal(po.getGoodsNumber()));
                    inquiryDetailBO.setBudgetPrice(MoneyUtils.Long2BigDecimal(po.getBudgetPrice()));
                    inquiryDetailBO.setBudgetAmount(MoneyUtils.Long2BigDecimal(po.getBudgetAmount()));
                    inquiryDetailBO.setEvalAmount(MoneyUtils.Long2BigDecimal(po.getEvalAmount()));
                    inquiryDetailBO.setOriginalAmount(MoneyUtils.Long2BigDecimal(po.getOriginalAmount()));
                    inquiryDetailBO.setShowAmount(MoneyUtils.Long2BigDecimal(po.getShowAmount()));
                }catch (Exception e){
                    log.error("金额转化异常", e);
                    // Marks the whole response as failed. The final status step sees this code and
                    // leaves it in place.
                    inquiryOrderDetailRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    inquiryOrderDetailRspBO.setRespDesc("金额转化异常");
                }
                //生产日期处理
                if(po.getProductionDate()!=null){
                    // Production date uses the single-argument DateUtils overload, not the
                    // explicit pattern used for the other dates in this response.
                    inquiryDetailBO.setProductionDate(DateUtils.dateToStr(po.getProductionDate()));
                }
                //根据采购项ID查询图片
                List<DIqrInquiryDetailPicPO> detailPicPOS = dIqrInquiryDetailPicMapper.selectDetailPicByInquiryItemId(po.getInquiryItemId());
                if(CollectionUtils.isNotEmpty(detailPicPOS)){
                    List<GoodsPicInfoBO> goodsPicList = detailPicPOS.stream().map(e1->{
                        GoodsPicInfoBO goodsPicBO = new GoodsPicInfoBO();
                        BeanUtils.copyProperties(e1,goodsPicBO);
                        return goodsPicBO;
                    }).collect(Collectors.toList());
                    inquiryDetailBO.setGoodsPicList(goodsPicList);
                }
                //根据采购项ID查询标段，保证金取该物料的保证金
                List<DIqrInquiryBidsectionPO> bidsectionPOS = dIqrInquiryBidsectionMapper.selectByIqrItemId(po.getInquiryItemId());
                if(CollectionUtils.isNotEmpty(bidsectionPOS)){
                    inquiryDetailBO.setMarginAmount(MoneyUtils.Long2BigDecimal(po.getMaterialMarginAmount()));
                    inquiryDetailBO.setBidsectionInfoBOList(bidsectionPOS.stream().map(e1->{
                        BidsectionInfoBO bidsectionInfoBO = new BidsectionInfoBO();
                        BeanUtils.copyProperties(e1,bidsectionInfoBO);
                        // The numeric bid fields are converted explicitly after the copy, because
                        // the record stores them as longs while the BO holds BigDecimals.
                        bidsectionInfoBO.setBidNumber(MoneyUtils.Long2BigDecimal(e1.getBidNumber()));
                        bidsectionInfoBO.setBiddingPrice(MoneyUtils.Long2BigDecimal(e1.getBiddingPrice()));
                        bidsectionInfoBO.setDecreasePrice(MoneyUtils.Long2BigDecimal(e1.getDecreasePrice()));
                        return bidsectionInfoBO;
                    }).collect(Collectors.toList()));
                }
                inquiryDetailBOList.add(inquiryDetailBO);
            }
            // detailList is set only when rows exist. The local list still exists, empty, for the
            // package step.
            inquiryOrderDetailRspBO.setDetailList(inquiryDetailBOList);
        }

        //根据inquiryId查询询价单包物料表
        List<DIqrInquiryMateItemPO> dIqrInquiryMateItemPOList = dIqrInquiryMateItemMapper.selectInquiryItemByInquiryId(foundInquiryId);
        if(CollectionUtils.isNotEmpty(dIqrInquiryMateItemPOList)){
            List<PackageBO> packageBOList = new ArrayList<>();
            for(DIqrInquiryMateItemPO po : dIqrInquiryMateItemPOList){
                PackageBO packageBO = new PackageBO();
                BeanUtils.copyProperties(po,packageBO);
                // Every package receives the same list holding all detail rows of the inquiry, not
                // a per-package subset.
                packageBO.setDetailList(inquiryDetailBOList);
                // The package creation date is formatted inside the same try block. A failure
                // there reports the same amount-conversion message.
                try {
                    // The total and the creation date share one try, so a failure in either leaves
                    // the later assignment unset while the package is still added.
                    packageBO.setPkgTotalAmount(MoneyUtils.Long2BigDecimal(po.getPkgTotalAmount()));
                    //日期处理
                    packageBO.setPkgCreateDate(DateUtils.dateToStr(po.getCreateDate(),"yyyy-MM-dd HH:mm:ss"));
                }catch (Exception e){
                    log.error("金额转化异常", e);
                    inquiryOrderDetailRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    inquiryOrderDetailRspBO.setRespDesc("金额转化异常");
                }
                // Added whether or not the conversion above succeeded.
                packageBOList.add(packageBO);
            }
            inquiryOrderDetailRspBO.setPackageList(packageBOList);
        }
        try {
            // The same converted total feeds both fields. For rows summing to 4000, budgetAmount
            // and beginAmount both come from Long2BigDecimal(4000).
            inquiryOrderDetailRspBO.setBudgetAmount(MoneyUtils.Long2BigDecimal(totalAmountTemp));
            inquiryOrderDetailRspBO.setBeginAmount(MoneyUtils.Long2BigDecimal(totalAmountTemp));//起始价和预算金额一致
        }catch (Exception e){
            log.error("金额转化异常", e);
            inquiryOrderDetailRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            inquiryOrderDetailRspBO.setRespDesc("金额转化异常");
        }

        // Notice data needs an inquiryId. When only planId was supplied, these response fields
        // stay unset.
        if(inquiryOrderDetailReqBO.getInquiryId()!=null){
            // Uses the requested inquiryId directly rather than the resolved id used for the
            // detail queries.
            List<DIqrPurchaseNoticePO> noticeList = dIqrPurchaseNoticeMapper.selectValidDataByInquiryId(inquiryOrderDetailReqBO.getInquiryId());
            if(CollectionUtils.isNotEmpty(noticeList)){
                // Only the first valid notice is used. Its id is returned as a string.
                inquiryOrderDetailRspBO.setNoticeId(noticeList.get(0).getNoticeId()+"");
                // Purchaser id and name also come from that first notice, not from the plan.
                inquiryOrderDetailRspBO.setPurchaseId(noticeList.get(0).getPurchaseId());
                inquiryOrderDetailRspBO.setPurchaseName(noticeList.get(0).getPurchaseName());
            }
        }
        //查询询价单所有采购项图片
        List<DIqrInquiryDetailPicPO> allDetailPicList = dIqrInquiryDetailPicMapper.selectDetailPicByInquiryId(foundInquiryId);
        if(CollectionUtils.isNotEmpty(allDetailPicList)){
            List<GoodsPicInfoBO> allGoodsPicList = allDetailPicList.stream().map(e1->{
                GoodsPicInfoBO goodsPicBO = new GoodsPicInfoBO();
                BeanUtils.copyProperties(e1,goodsPicBO);
                return goodsPicBO;
            }).collect(Collectors.toList());
            inquiryOrderDetailRspBO.setAllPicInfoList(allGoodsPicList);
        }
        // Success is written only when no earlier step set the error code. A single failed
        // conversion therefore leaves the response marked as an error while its partial data is
        // still returned.
        if(!Constants.RESP_CODE_ERROR.equals(inquiryOrderDetailRspBO.getRespCode())){
            inquiryOrderDetailRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            inquiryOrderDetailRspBO.setRespDesc("成功");
        }
        // The full response is logged through its toString before it is returned.
        log.info("出参数据信息：inquiryOrderDetailRspBO="+inquiryOrderDetailRspBO.toString());
        return inquiryOrderDetailRspBO;
    }
}
