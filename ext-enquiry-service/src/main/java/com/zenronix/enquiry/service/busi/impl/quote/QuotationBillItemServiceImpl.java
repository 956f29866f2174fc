/*
 * Returns one page of a quotation's line items for display, each item enriched with material
 * details from the quotation's inquiry. The quotation header is loaded first, and a missing header
 * ends the call with an error response. Otherwise the inquiry's detail rows are loaded once, and
 * the page of quotation items is fetched. Each item is then matched to its detail row by inquiry
 * item id, its dictionary codes are turned into names, and its amounts are converted to
 * BigDecimal. A conversion failure marks the shared response as an error but does not stop the
 * mapping, so rows and paging data are returned either way.
 */
package com.zenronix.enquiry.service.busi.impl.quote;

import com.github.pagehelper.util.StringUtil;
import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.quote.bo.QryQuotationBillItemReqBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationBillItemRspBO;
import com.zenronix.enquiry.api.quote.bo.QuotationItemBO;
import com.zenronix.enquiry.api.quote.service.QuotationBillItemService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationItemMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.dao.DIqrQuotationPkgMapper;
import com.zenronix.enquiry.po.DIqrInquiryDetailPO;
import com.zenronix.enquiry.po.DIqrQuotationItemPO;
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
 * 功能描述：报价单明细信息查询
 */

@RestController
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.QuotationBillItemService")
public class QuotationBillItemServiceImpl implements QuotationBillItemService {

    private static final Logger log = LoggerFactory.getLogger(QuotationBillItemServiceImpl.class);
    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;
    @Autowired
    private DIqrQuotationItemMapper dIqrQuotationItemMapper;
    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;
    @Autowired
    private DIqrQuotationPkgMapper dIqrQuotationPkgMapper;
    @Autowired
    private DIqrInquiryDetailMapper dIqrInquiryDetailMapper;
    @Autowired
    private QryDicAtomService qryDicAtomService;

    @PostMapping(value = "qryQuotationBillItem")
    public QryQuotationBillItemRspBO qryQuotationBillItem(@RequestBody QryQuotationBillItemReqBO reqBO) {
        QryQuotationBillItemRspBO rspBO = new QryQuotationBillItemRspBO();
        //报价单主表查询
        DIqrQuotationPO dIqrQuotationPO = dIqrQuotationMapper.selectByPrimaryKey(reqBO.getQuotationId());
        // With no header there is no inquiry id or supplier data to build rows from, so no item
        // query runs.
        if (dIqrQuotationPO == null) {
            log.error("此报价单不存在");

            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("此报价单不存在");
            log.info("出参数据信息：rspBO=" + rspBO.toString());
            return rspBO;

        }
        // All detail rows for the inquiry are read once here and searched in memory for each item,
        // which avoids one query per item.
        List<DIqrInquiryDetailPO>  dIqrInquiryDetailPOs = dIqrInquiryDetailMapper.selectByInquiryId(dIqrQuotationPO.getInquiryId());
        //报价单分页列表查询
        Page<DIqrQuotationPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        DIqrQuotationItemPO dIqrQuotationItemPO1 = new DIqrQuotationItemPO();
        // An empty package id leaves the filter unset, so items from every package of the
        // quotation are listed.
        if (StringUtil.isNotEmpty(reqBO.getInquiryPkgId())) {
            dIqrQuotationItemPO1.setInquiryPkgId(reqBO.getInquiryPkgId());
        }
        dIqrQuotationItemPO1.setQuotationId(reqBO.getQuotationId());
        List<DIqrQuotationItemPO> dIqrQuotationItemPOs = dIqrQuotationItemMapper.selectByQuotationItemForPage(dIqrQuotationItemPO1, page);
        List<QuotationItemBO> quotationItemBOList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(dIqrQuotationItemPOs)) {
            quotationItemBOList = dIqrQuotationItemPOs.stream().map(e -> {
                QuotationItemBO quotationItemBO = new QuotationItemBO();
                for (DIqrInquiryDetailPO dIqrInquiryDetailPO : dIqrInquiryDetailPOs){
                    // The ids are compared through longValue() so the boxed Long values are
                    // compared by number rather than by reference.
                    if(dIqrInquiryDetailPO.getInquiryItemId().longValue()==e.getInquiryItemId().longValue()){
                        // The copy runs first so the name, date and amount setters below overwrite
                        // or add to the copied properties.
                        BeanUtils.copyProperties(dIqrInquiryDetailPO, quotationItemBO);
                        //物料信息补充
                        quotationItemBO.setNuclearSafeGradeName(qryDicAtomService.getDicCodeName("NUCLEAR_SAFE_GRADE",dIqrInquiryDetailPO.getNuclearSafeGrade()));
                        quotationItemBO.setWarrantyGradeName(qryDicAtomService.getDicCodeName("WARRANTY_GRADE",dIqrInquiryDetailPO.getWarrantyGrade()));
                        quotationItemBO.setGoodsClassIdName(qryDicAtomService.getDicCodeName("GOODS_CLASS_ID",dIqrInquiryDetailPO.getGoodsClassId()));
                        quotationItemBO.setPackageStatusName(qryDicAtomService.getDicCodeName("PACKAGE_STATUS",dIqrInquiryDetailPO.getPackageStatus()));
                        quotationItemBO.setOriginTypeName(qryDicAtomService.getDicCodeName("ORIGIN_TYPE",dIqrInquiryDetailPO.getOriginType()));
                        quotationItemBO.setUseStatusName(qryDicAtomService.getDicCodeName("USE_STATUS",dIqrInquiryDetailPO.getUseStatus()));
                        quotationItemBO.setMateSourceName(qryDicAtomService.getDicCodeName("MATE_SOURCE",dIqrInquiryDetailPO.getMateSource()));
                        quotationItemBO.setProductionDate(DateUtils.dateToStr(dIqrInquiryDetailPO.getProductionDate(), "yyyy-MM-dd HH:mm:ss"));
                        // A failed conversion here is logged and flagged on the shared response,
                        // but the item is still returned with whatever fields were set before the
                        // failure.
                        try {
                            quotationItemBO.setEvalAmount(MoneyUtils.Long2BigDecimal(dIqrInquiryDetailPO.getEvalAmount()));
                            quotationItemBO.setOriginalAmount(MoneyUtils.Long2BigDecimal(dIqrInquiryDetailPO.getOriginalAmount()));
                            quotationItemBO.setShowAmount(MoneyUtils.Long2BigDecimal(dIqrInquiryDetailPO.getShowAmount()));
                            quotationItemBO.setBudgetPrice(MoneyUtils.Long2BigDecimal(dIqrInquiryDetailPO.getBudgetPrice()));
                            quotationItemBO.setGoodsNumber(MoneyUtils.Long2BigDecimal(dIqrInquiryDetailPO.getGoodsNumber()));
                            quotationItemBO.setBudgetAmount(MoneyUtils.Long2BigDecimal(dIqrInquiryDetailPO.getBudgetAmount()));
                        }catch (Exception e1){
                            log.error("金额转化异常", e1);
                            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                            rspBO.setRespDesc("金额转化异常");
                        }

                        // Only the first detail row with a matching id is used. An item with no
                        // match keeps only the quotation-side fields set below.
                        break;
                    }
                }
                    //报价金额
                    try {
                        // The plain stored values are the defaults. A non-empty secured string
                        // replaces them after QuoteUtil.decode is called with the quotation id as
                        // its second argument.
                        Long quotePrice = e.getQuotePrice();
                        Long quoteAmount = e.getQuoteAmount();
                        if (StringUtils.isNotEmpty(e.getQuotePriceSec())) {
                            quotePrice = QuoteUtil.decode(e.getQuotePriceSec(), e.getQuotationId().toString());
                        }
                        if (StringUtils.isNotEmpty(e.getQuoteAmountSec())) {
                            quoteAmount = QuoteUtil.decode(e.getQuoteAmountSec(), e.getQuotationId().toString());
                        }
                        // Purchase number and both quote figures go through the same
                        // Long-to-BigDecimal conversion as the detail amounts, so a failure is
                        // reported the same way.
                        quotationItemBO.setPurchaseNum( MoneyUtils.Long2BigDecimal(e.getPurchaseNum()));
                        quotationItemBO.setQuotePrice(MoneyUtils.Long2BigDecimal(quotePrice));
                        quotationItemBO.setQuoteAmount(MoneyUtils.Long2BigDecimal(quoteAmount));
                    } catch (Exception e1) {
                        log.error("金额转化异常", e1);
                        rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        rspBO.setRespDesc("金额转化异常");
                    }
                // Supplier and round come from the header, so every row on the page carries the
                // same values.
                quotationItemBO.setSupplierId(dIqrQuotationPO.getSupplierId());
                quotationItemBO.setSupplierName(dIqrQuotationPO.getSupplierName());
                quotationItemBO.setQuoteRounds(dIqrQuotationPO.getQuoteRounds());
                //报价单明细信息补充
                quotationItemBO.setBrand(e.getBrand());
                quotationItemBO.setManufacturer(e.getManufacturer());
                quotationItemBO.setGoodsCode(e.getGoodsCode());
                quotationItemBO.setExtraGoodsCode(e.getExtraGoodsCode());
                return quotationItemBO;
            }).collect(Collectors.toList());
        }

        // The total comes from the page's total page count, and the record count comes from its
        // total count.
        rspBO.setPageNo(page.getPageNo());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setRows(quotationItemBOList);

        // Success is written only when no conversion error was flagged during mapping. An error
        // response therefore still carries the mapped rows.
        if (!Constants.RESP_CODE_ERROR.equals(rspBO.getRespCode())) {
            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功");
        }
        log.info("出参数据信息：rspBO=" + rspBO.toString());
        return rspBO;
    }
}
