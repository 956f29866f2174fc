/*
 * Serves a POST endpoint that lists quotation bills for one tab. It fills a query record from the
 * optional request filters, fixes the document statuses by tab, and loads quotations either paged
 * or all at once. Each quotation becomes a response row with an amount, formatted dates and
 * dictionary names. Every row is then matched by inquiry id against the inquiry records fetched in
 * one batch, which set its confirmation flag, margin flag and possibly its round limit. The Page
 * object carries the paging numbers into the response.
 */
package com.zenronix.enquiry.service.busi.impl.quote;

import com.alibaba.fastjson.JSONArray;
import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.quote.bo.QryQuotationBillListReqBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationBillListRspBO;
import com.zenronix.enquiry.api.quote.bo.QuotationBillBO;
import com.zenronix.enquiry.api.quote.service.QryQuotationBillListService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrQuotationPO;
import com.zenronix.enquiry.util.QuoteUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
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
 * 
 * @Description:报价单列表查询
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.QryQuotationBillListService")
public class QryQuotationBillListServiceImpl implements QryQuotationBillListService {

   private static final Logger log = LoggerFactory.getLogger(QryQuotationBillListServiceImpl.class);

    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;

    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;

    @Autowired
    private QryDicAtomService qryDicAtomService;


    @Override
    @PostMapping("qryQuotationBillList")
    public QryQuotationBillListRspBO qryQuotationBillList(@RequestBody QryQuotationBillListReqBO reqBO) {
        QryQuotationBillListRspBO rspBO = new QryQuotationBillListRspBO();
        List<QuotationBillBO> quotationBillBOList = new ArrayList<>();
        DIqrQuotationPO record = new DIqrQuotationPO();
        // Without a tab id the method returns the bare response before any query, so rows, paging
        // and response code are all left unset.
        if(reqBO.getTableId() == null){
            return rspBO;
        }
        if(reqBO.getSupplierId() != null){
            record.setSupplierId(reqBO.getSupplierId());
        }
        if(reqBO.getPlanDepart() != null){
            record.setPlanDepart(reqBO.getPlanDepart());
        }
        // The request's plan unit fields map onto the purchase fields of the query record, and the
        // loop below maps them back for each row.
        if(reqBO.getPlanUnit() != null){
            record.setPurchaseId(reqBO.getPlanUnit());
        }
        if(StringUtils.isNotEmpty(reqBO.getPlanUnitName())){
            record.setPurchaseName(reqBO.getPlanUnitName());
        }
        if(StringUtils.isNotEmpty(reqBO.getDocType())){
            record.setDocType(reqBO.getDocType());
        }
        if(StringUtils.isNotEmpty(reqBO.getBusiType())){
            record.setBusiType(reqBO.getBusiType());
        }
        if(StringUtils.isNotEmpty(reqBO.getInquiryName())){
            record.setInquiryName(reqBO.getInquiryName());
        }
        if(StringUtils.isNotEmpty(reqBO.getInquiryCode())){
            record.setInquiryCode(reqBO.getInquiryCode());
        }
        if(StringUtils.isNotEmpty(reqBO.getPlanDepartName())){
            record.setPlanDepartName(reqBO.getPlanDepartName());
        }
        if(StringUtils.isNotEmpty(reqBO.getSupplierName())){
            record.setSupplierName(reqBO.getSupplierName());
        }
        // All four time bounds are parsed with a day-only pattern, so any time of day in the
        // request string is not used.
        if(StringUtils.isNotEmpty(reqBO.getRegistTimeStart())){
            record.setRegistTimeStart(DateUtils.strToDateLong(reqBO.getRegistTimeStart(),"yyyy-MM-dd"));
        }

        if(StringUtils.isNotEmpty(reqBO.getRegistTimeEnd())){
            record.setRegistTimeEnd(DateUtils.strToDateLong(reqBO.getRegistTimeEnd(),"yyyy-MM-dd"));
        }

        if(StringUtils.isNotEmpty(reqBO.getQuotationSubmitTimeStart())){
            record.setQuotationSubmitTimeStart(DateUtils.strToDateLong(reqBO.getQuotationSubmitTimeStart(),"yyyy-MM-dd"));
        }
        if(StringUtils.isNotEmpty(reqBO.getQuotationSubmitTimeEnd())){
            record.setQuotationSubmitTimeEnd(DateUtils.strToDateLong(reqBO.getQuotationSubmitTimeEnd(),"yyyy-MM-dd"));
        }

        //按页签区分单据状态
        List<Integer> docStatusList = new ArrayList<>();
        // Tab 1 selects statuses 4001 and 4002, and any other tab id (2, 0 or negative) selects
        // 4004 and 4006.
        if(reqBO.getTableId()==1){
            docStatusList.add(Integer.valueOf("4001"));
            docStatusList.add(Integer.valueOf("4002"));
        }else {
            docStatusList.add(Integer.valueOf("4004"));
            docStatusList.add(Integer.valueOf("4006"));
        }
        record.setDocStatusList(docStatusList);
        //是否有效
        record.setHisStatus("1");
        //是否当前有效
        record.setValidStatus(Constants.IS_VALID_Y);
        //排序
        record.setOrderBy("REGIST_TIME");
        // Choice ids are set only when the list is non-empty, so an empty list adds no
        // restriction.
        if(CollectionUtils.isNotEmpty(reqBO.getChoiceIds())){
            record.setChoiceIds(reqBO.getChoiceIds());
        }
        List<DIqrQuotationPO> quotationPoList = new ArrayList<>();
        // A missing page number defaults to 1 and a missing page size to 1000. The Page is built
        // even when pagination is off, and its values still go into the response.
        Page<DIqrQuotationPO> page = new Page<DIqrQuotationPO>(reqBO.getPageNo()==null?1:reqBO.getPageNo().intValue(),reqBO.getPageSize()==null?1000:reqBO.getPageSize().intValue());
        // Only the exact string "Y" runs the paged query. Null, "y" or any other value loads every
        // match in one call.
        if("Y".equals(reqBO.getIsPagination())) {
            quotationPoList = dIqrQuotationMapper.selectQuotationForPage(record, page);
        }else{
            quotationPoList = dIqrQuotationMapper.selectQuotationByPrimary(record);
        }

        //执行单保证金确认状态
        List<String> bidDocStatusList = new ArrayList<>();
        bidDocStatusList.add("2005");
        bidDocStatusList.add("2006");
        bidDocStatusList.add("2007");
        List<Long> inquiryIdList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(quotationPoList)){
            // The lambda adds to inquiryIdList as a side effect, so the list follows quotation
            // order. An id appears once per quotation, so it can repeat.
            quotationBillBOList = quotationPoList.stream().map(e->{
                log.info("报价信息：" + JSONArray.toJSONString(e));
                QuotationBillBO quotationBillBO = new QuotationBillBO();
                // Same-named properties are copied first, and the amount fields are then
                // overwritten with explicit conversions.
                BeanUtils.copyProperties(e,quotationBillBO);
                log.info("报价信息：" + JSONArray.toJSONString(e));
                try {
                    Long amount = e.getAmount();
                    // A non-empty encoded amount takes precedence over the plain amount and is
                    // decoded with the quotation id as text. A failure in decoding or conversion
                    // aborts the whole request with a RuntimeException rather than skipping the
                    // row.
                    if (StringUtils.isNotEmpty(e.getAmountSec())) {
                        amount = QuoteUtil.decode(e.getAmountSec(), e.getQuotationId().toString());
                    }
                    quotationBillBO.setAmount(MoneyUtils.Long2BigDecimal(amount));
                    quotationBillBO.setMarginAmount(MoneyUtils.Long2BigDecimal(e.getMarginAmount()));
                }catch (Exception ex){
                    log.error("报价金额解析失败，报价单ID：" + e.getQuotationId(), ex);
                    throw new RuntimeException("报价金额解析失败", ex);
                }
                //计算显示使用
                quotationBillBO.setQuoteLimitRounds(e.getQuoteTimeLimit());
                quotationBillBO.setPlanUnit(e.getPurchaseId());
                quotationBillBO.setPlanUnitName(e.getPurchaseName());
                quotationBillBO.setLimitQuoteDate(DateUtils.dateToStr(e.getLimitQuoteDate(), "yyyy-MM-dd HH:mm:ss"));
                quotationBillBO.setQuoteEndDate(DateUtils.dateToStr(e.getQuoteEndDate(), "yyyy-MM-dd HH:mm:ss"));
                quotationBillBO.setQuotationSubmitTime(DateUtils.dateToStr(e.getQuotationSubmitTime(), "yyyy-MM-dd HH:mm:ss"));
                quotationBillBO.setRegistTime(DateUtils.dateToStr(e.getRegistTime(), "yyyy-MM-dd HH:mm:ss"));
                // The time requirement reads as "<limit date>至<end date>", built from the two
                // strings formatted just above.
                quotationBillBO.setQuoteTimeReq(quotationBillBO.getLimitQuoteDate()+"至"+quotationBillBO.getQuoteEndDate());
                // Each code is turned into a string by appending "", so a null code is looked up
                // as the text "null".
                quotationBillBO.setPayStatusName(qryDicAtomService.getDicCodeName("PAY_STATUS",e.getPayStatus()+""));
                quotationBillBO.setDocStatusName(qryDicAtomService.getDicCodeName("QUOTE_DOC_STATUS",e.getDocStatus()+""));
                quotationBillBO.setBusiTypeName(qryDicAtomService.getDicCodeName("BUSI_TYPE",e.getBusiType()+""));
                quotationBillBO.setDocTypeName(qryDicAtomService.getDicCodeName("DOC_TYPE",e.getDocType()+""));

                inquiryIdList.add(e.getInquiryId());
                return quotationBillBO;
            }).collect(Collectors.toList());

            // A single batch query fetches the inquiry records for all rows, avoiding one query
            // per row.
            List<DIqrInquiryMatePO> dIqrInquiryMatePOlist = dIqrInquiryMateMapper.selectByInquiryIds(inquiryIdList);

            if(CollectionUtils.isNotEmpty(dIqrInquiryMatePOlist)) {
                quotationBillBOList = quotationBillBOList.stream().map(e-> {
                    // For each row the inquiry records are scanned in order until the first one
                    // with the same inquiry id. The cost grows with rows times records. A row with
                    // no matching record keeps the confirm flag and margin flag it got from the
                    // property copy.
                    for (DIqrInquiryMatePO dIqrInquiryMatePO : dIqrInquiryMatePOlist) {
                        log.info("执行单信息：" + JSONArray.toJSONString(dIqrInquiryMatePO));
                        // A matching record with a listed status gives "Y", and any other matching
                        // record gives "N", including one with a null status.
                        if (dIqrInquiryMatePO.getInquiryId().longValue() == e.getInquiryId().longValue() && dIqrInquiryMatePO.getDocStatus() != null && bidDocStatusList.contains(dIqrInquiryMatePO.getDocStatus().toString())) {
                            e.setIsConfirmFlag("Y");
                        } else if (dIqrInquiryMatePO.getInquiryId().longValue() == e.getInquiryId().longValue()) {
                            e.setIsConfirmFlag("N");
                        }

                        log.info("执行单议价次数限制：" + dIqrInquiryMatePO.getLimitBargainNum());
                        // 执行单设置了议价次数限制时以其为准
                        if (dIqrInquiryMatePO.getInquiryId().longValue() == e.getInquiryId().longValue() && dIqrInquiryMatePO.getLimitBargainNum()!=null && dIqrInquiryMatePO.getLimitBargainNum().intValue()!=0) {
                            log.info("执行单议价次数限制：" + dIqrInquiryMatePO.getLimitBargainNum());
                            e.setQuoteLimitRounds(dIqrInquiryMatePO.getLimitBargainNum());
                        }
                        // The margin flag is copied from the first matching record, and the break
                        // stops the scan, so later records with the same id are ignored.
                        if (dIqrInquiryMatePO.getInquiryId().longValue() == e.getInquiryId().longValue()) {
                            e.setMarginFlag(dIqrInquiryMatePO.getMarginFlag());
                            break;
                        }
                    }
                    return e;
                }).collect(Collectors.toList());
            }
            log.info("报价列表信息：" + JSONArray.toJSONString(quotationBillBOList));
        }

        // In paged mode the mapper call is given the Page and may fill its totals. In unpaged mode
        // the Page never reaches a mapper, so these fields keep the values it had when it was
        // built.
        rspBO.setPageNo(page.getPageNo());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setRows(quotationBillBOList);
        // The success code is set whether or not any quotations were found.
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        log.info("出参数据信息：" + "rspBO=" + rspBO.toString());
        return rspBO;
    }
}
