/*
 * Builds one page of a deal notice's material lines, with their quotation figures, for a POST
 * endpoint. It first loads the deal notice and, through it, the linked inquiry and the linked
 * quotation. From these it derives a quote end date, a quote method code and a promised delivery
 * text, which are the same on every row. It then pages the notice's item rows through the item
 * mapper, copies each row into a response object, converts the stored long amounts to BigDecimal
 * and fills in dictionary labels. Any exception is caught and returned as an error response rather
 * than thrown.
 */
package com.zenronix.enquiry.service.busi.impl.dealNotice;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.dealNotice.bo.DealNoticeItemInfoBO;
import com.zenronix.enquiry.api.dealNotice.bo.QryQuoteListByDealNoticeIdReqBO;
import com.zenronix.enquiry.api.dealNotice.bo.QryQuoteListByDealNoticeIdRspBO;
import com.zenronix.enquiry.api.dealNotice.service.QryQuoteListByDealNoticeIdService;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrDealNoticeItemMapper;
import com.zenronix.enquiry.dao.DIqrDealNoticeMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.po.DIqrDealNoticePO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrQuotationPO;
import com.zenronix.enquiry.vo.DealNoticeItemInfoVO;

import java.util.ArrayList;
import java.util.Date;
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
 * 查交易通知对应报价单列表
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.dealNotice.service.QryQuoteListByDealNoticeIdService")
public class QryQuoteListByDealNoticeIdServiceImpl implements QryQuoteListByDealNoticeIdService {
    private static final Logger log = LoggerFactory.getLogger(QryQuoteListByDealNoticeIdServiceImpl.class);

    @Autowired
    private DIqrDealNoticeItemMapper dIqrDealNoticeItemMapper;
    @Autowired
    private DIqrDealNoticeMapper dIqrDealNoticeMapper;
    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;
    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;
    @Autowired
    private QryDicAtomService qryDicAtomService;

    @PostMapping("qryQuoteListByDealNoticeId")
    @Override
    public QryQuoteListByDealNoticeIdRspBO qryQuoteListByDealNoticeId(@RequestBody QryQuoteListByDealNoticeIdReqBO reqBO) {
        QryQuoteListByDealNoticeIdRspBO rspBO = new QryQuoteListByDealNoticeIdRspBO();
        // The page is built from the request's page number and size and handed to the item query;
        // its page number, total pages and total count are read into the response only after that
        // query has run.
        Page<DealNoticeItemInfoVO> page=new Page<>(reqBO.getPageNo(),reqBO.getPageSize());

        // These start as empty strings, so when the deal notice, inquiry or quotation is missing,
        // every row still gets "" for these values rather than null.
        String quoteMethodTemp="";
        String deliveryDatePromise="";
        List<DealNoticeItemInfoVO> itemList=new ArrayList<>();
        List<DealNoticeItemInfoBO> itemInfoBOS = new ArrayList<>();
        try {
            //查询交易通知基本信息
            String quoteEndDate = "";
            DIqrDealNoticePO dIqrDealNoticePO=dIqrDealNoticeMapper.selectByPrimaryKey(reqBO.getDealNoticeId());
            // When no deal notice matches the id, the header lookups are skipped, but the item
            // query below still runs with the same id.
            if(dIqrDealNoticePO!=null){
                //根据询价单Id查询报价截至日期和报价方式
                DIqrInquiryMatePO inquiryMatePO = dIqrInquiryMateMapper.selectValidByInquiryId(dIqrDealNoticePO.getInquiryId());
                if(inquiryMatePO!=null){
                    if(inquiryMatePO.getQuoteEndDate()!=null){
                        // One day (86,400,000 ms) is added before formatting to a day, so an
                        // inquiry whose quote end falls on day D shows as day D+1 followed by 前.
                        quoteEndDate=DateUtils.dateToStr(new Date(inquiryMatePO.getQuoteEndDate().getTime()+1000*60*60*24),"yyyy-MM-dd")+"前";
                    }
                    //下面查询数据字典需要
                    quoteMethodTemp=inquiryMatePO.getQuoteMethod()+"";
                }
                //下面查询承诺交货时间需要
                DIqrQuotationPO dIqrQuotationPO = dIqrQuotationMapper.selectByPrimaryKey(dIqrDealNoticePO.getQuotationId());
                // Precedence: an explicit promised date wins; next the day interval combined with
                // the supplier confirm time; next the interval alone as relative text; otherwise
                // "--". Example: no date, an interval of 7 and no confirm time give "下单之日后7天".
                if (dIqrQuotationPO != null) {
                    if (dIqrQuotationPO.getDeliveryDatePromise() != null) {//如果承诺日期存在直接使用
                        deliveryDatePromise = DateUtils.dateToStr(dIqrQuotationPO.getDeliveryDatePromise(), "yyyy-MM-dd");
                    } else if (dIqrQuotationPO.getDeliveryIntPromise() != null && dIqrDealNoticePO.getSupConfirmTime() != null) {//如果"承诺间隔天数"和"供应商确认订单的时间"存在，相加得到承诺交货时间
                        // The result is cut to yyyy-MM-dd, so any time of day carried by the
                        // confirm time is dropped.
                        deliveryDatePromise = DateUtils.dateToStr(DateUtils.getDate(dIqrDealNoticePO.getSupConfirmTime(), dIqrQuotationPO.getDeliveryIntPromise()), "yyyy-MM-dd");
                    } else if (dIqrQuotationPO.getDeliveryIntPromise() != null) {//只有"承诺间隔天数"存在时，显示为相对天数
                        deliveryDatePromise = "下单之日后" + dIqrQuotationPO.getDeliveryIntPromise() + "天";
                    } else {
                        deliveryDatePromise = "--";
                    }
                    log.info("======承诺到货日=======deliveryDatePromise="+deliveryDatePromise);
                }
            }

            //查询交易通知物料对应的报价单内容
            itemList=  dIqrDealNoticeItemMapper.selectByDealNoticeId(reqBO.getDealNoticeId(),page);
            if (CollectionUtils.isNotEmpty(itemList)) {
                // These copies exist because the lambda below may only capture effectively final
                // locals, and the originals are reassigned above.
                String quoteMethod = quoteMethodTemp;
                String deliveryDatePromiseTemp = deliveryDatePromise;
                String finalQuoteEndDate = quoteEndDate;
                itemInfoBOS = itemList.stream().map((e) -> {
                    DealNoticeItemInfoBO dealNoticeInfoBO= new DealNoticeItemInfoBO();
                    // Spring copies same-named properties whose types are assignable; the amounts
                    // are then set again as BigDecimal and the quotation time as a formatted
                    // string.
                    BeanUtils.copyProperties(e, dealNoticeInfoBO);
                    try {
                        //截至报价日期
                        dealNoticeInfoBO.setQuoteEndDate(finalQuoteEndDate);
                        //预算总额
                        dealNoticeInfoBO.setBudgetAmount(MoneyUtils.Long2BigDecimal(e.getBudgetAmount()));
                        //报价总额
                        dealNoticeInfoBO.setQuoteAmount(MoneyUtils.Long2BigDecimal(e.getQuoteAmount()));
                        //物料预算单价
                        dealNoticeInfoBO.setBudgetPrice(MoneyUtils.Long2BigDecimal(e.getBudgetPrice()));
                        //供应商物料报价
                        dealNoticeInfoBO.setQuotePrice(MoneyUtils.Long2BigDecimal(e.getQuotePrice()));
                        //采购数量
                        dealNoticeInfoBO.setPurcharseNum(MoneyUtils.Long2BigDecimal(e.getPurcharseNum()));
                    } catch (Exception ex) {
                        // A failure in any conversion leaves that field, and those set after it in
                        // the try, unset on this row, and the row is still returned.
                        ex.printStackTrace();
                    }
                    //报价时间
                    dealNoticeInfoBO.setQuotationCreateTime(DateUtils.dateToStr(e.getQuotationCreateTime(),"yyyy-MM-dd HH:mm:ss"));
                    //承诺交货日期
                    dealNoticeInfoBO.setDeliveryDatePromise(deliveryDatePromiseTemp);
                    // A null material class or doc status becomes the text "null" through string
                    // concatenation before the lookup; the captured quote method was built the
                    // same way.
                    dealNoticeInfoBO.setMaterialClassIdStr(qryDicAtomService.getDicCodeName("MATERIAL_CLASS_ID", e.getMaterialClassId() + ""));
                    dealNoticeInfoBO.setDocStatusDesc(qryDicAtomService.getDicCodeName("INQDT_DOC_STATUS", e.getDocStatus() + ""));
                    // This uses the notice-level quote method, so every row gets the same label.
                    dealNoticeInfoBO.setQuoteMethodStr(qryDicAtomService.getDicCodeName("QUOTE_METHOD", quoteMethod));
                    return dealNoticeInfoBO;
                }).collect(Collectors.toList());
            }

            // If the item list is empty, rows stays an empty list while the page counts are still
            // copied.
            rspBO.setPageNo(page.getPageNo());
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setRows(itemInfoBOS);
            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功");

            log.info("出参数据信息：rspBO="+rspBO.toString());
            return rspBO;
        }catch (Exception e) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc(e.toString());
            log.error("异常信息：e="+e.toString());
            return rspBO;
        }
    }
}
