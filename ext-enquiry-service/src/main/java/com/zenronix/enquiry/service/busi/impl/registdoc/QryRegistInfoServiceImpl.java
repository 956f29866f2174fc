/*
 * Builds the registration overview for one execution order. qryRegistInfo loads the valid
 * execution order by inquiry ID and returns an error response when none exists. Otherwise it
 * converts the order into an ExecOrderDetailBO with formatted dates and dictionary names for its
 * coded fields. It then loads the registration documents recorded against the order and maps each
 * one into a RegistInfoBO. The order's detail rows are used only to decide when a registration is
 * shown as covering the whole order.
 */
package com.zenronix.enquiry.service.busi.impl.registdoc;

import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.performlist.bo.ExecOrderDetailBO;
import com.zenronix.enquiry.api.registdoc.bo.QryRegistInfoReqBO;
import com.zenronix.enquiry.api.registdoc.bo.QryRegistInfoRspBO;
import com.zenronix.enquiry.api.registdoc.bo.RegistInfoBO;
import com.zenronix.enquiry.api.registdoc.service.QryRegistInfoService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.po.DIqrInquiryDetailPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;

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

@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryRegistInfoService")
public class QryRegistInfoServiceImpl implements QryRegistInfoService {

    private static final Logger log = LoggerFactory.getLogger(QryRegistInfoServiceImpl.class);

    @Autowired
    DIqrInquiryMateMapper dIqrInquiryMateMapper;

    @Autowired
    DIqrInquiryDetailMapper dIqrInquiryDetailMapper;

    @Autowired
    DIqrRegistDocMapper dIqrRegistDocMapper;

    @Autowired
    private QryDicAtomService qryDicAtomService;

    @PostMapping("qryRegistInfo")
    @Override
    public QryRegistInfoRspBO qryRegistInfo(@RequestBody QryRegistInfoReqBO qryRegistInfoReqBO) {
        QryRegistInfoRspBO qryRegistInfoRspBO = new QryRegistInfoRspBO();
        // 查询执行单信息
        DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectValidByInquiryId(qryRegistInfoReqBO.getInquiryId());
        // Only a valid order counts here. Without one, no further query runs and the error
        // response carries no order info.
        if (dIqrInquiryMatePO == null) {
            qryRegistInfoRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            qryRegistInfoRspBO.setRespDesc("执行单不存在");
            return qryRegistInfoRspBO;
        }
        // These detail rows are never returned; only their count is used below to decide whether a
        // quote-method 2 registration shows the whole-order label.
        List<DIqrInquiryDetailPO> dIqrInquiryDetailPOS = dIqrInquiryDetailMapper.selectByInquiryId(qryRegistInfoReqBO.getInquiryId());
        ExecOrderDetailBO execOrderDetailBO = new ExecOrderDetailBO();
        // copyProperties fills the fields whose names match the order record. The lines after it
        // set the fields whose names differ, and those that change from a date to a formatted
        // string.
        BeanUtils.copyProperties(dIqrInquiryMatePO, execOrderDetailBO);
        // 创建人、币种及时间格式转换
        execOrderDetailBO.setOperId(dIqrInquiryMatePO.getCreateUserId());
        execOrderDetailBO.setOperName(dIqrInquiryMatePO.getCreateUserName());
        execOrderDetailBO.setCurrencyType(dIqrInquiryMatePO.getCurrency());
        execOrderDetailBO.setCreateDate(DateUtils.dateToStr(dIqrInquiryMatePO.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
        execOrderDetailBO.setLimitQuoteDate(DateUtils.dateToStr(dIqrInquiryMatePO.getLimitQuoteDate(),"yyyy-MM-dd HH:mm:ss"));
        execOrderDetailBO.setQuoteEndDate(DateUtils.dateToStr(dIqrInquiryMatePO.getQuoteEndDate(),"yyyy-MM-dd HH:mm:ss"));
        execOrderDetailBO.setRegistBeginDate(DateUtils.dateToStr(dIqrInquiryMatePO.getRegistBeginDate(),"yyyy-MM-dd HH:mm:ss"));
        execOrderDetailBO.setRegistEndDate(DateUtils.dateToStr(dIqrInquiryMatePO.getRegistEndDate(),"yyyy-MM-dd HH:mm:ss"));
        //设置名称
        execOrderDetailBO.setCurrencyTypeName(qryDicAtomService.getDicCodeName("CURRENCY_TYPE", dIqrInquiryMatePO.getCurrency()+""));
        // Each coded field is turned into text by string concatenation before the dictionary
        // lookup, so a null code is looked up as the text "null". One lookup runs per field.
        execOrderDetailBO.setDocStatusName(qryDicAtomService.getDicCodeName("INQ_DOC_STATUS", execOrderDetailBO.getDocStatus()+""));
        execOrderDetailBO.setPurchaseMethodName(qryDicAtomService.getDicCodeName("PURCHASE_METHOD", execOrderDetailBO.getPurchaseMethod()+""));
        execOrderDetailBO.setQuoteMethodName(qryDicAtomService.getDicCodeName("QUOTE_METHOD", execOrderDetailBO.getQuoteMethod()+""));
        execOrderDetailBO.setBusiTypeName(qryDicAtomService.getDicCodeName("BUSI_TYPE", execOrderDetailBO.getBusiType()+""));
        execOrderDetailBO.setComparedQuoteTypeName(qryDicAtomService.getDicCodeName("COMPARED_QUOTE_TYPE", execOrderDetailBO.getComparedQuoteType()+""));
        execOrderDetailBO.setDelayBiddingFlagName(qryDicAtomService.getDicCodeName("DELAY_BIDDING_FLAG", execOrderDetailBO.getDelayBiddingFlag()+""));
        execOrderDetailBO.setIsBudgetAnnounceName(qryDicAtomService.getDicCodeName("IS_BUDGET_ANNOUNCE", execOrderDetailBO.getIsBudgetAnnounce()+""));
        execOrderDetailBO.setMarginFlagName(qryDicAtomService.getDicCodeName("MARGIN_FLAG", execOrderDetailBO.getMarginFlag()+""));
        execOrderDetailBO.setOfferIncreaseTypeName(qryDicAtomService.getDicCodeName("OFFER_INCREASE_TYPE", execOrderDetailBO.getOfferIncreaseType()+""));
        execOrderDetailBO.setTotalPriceFlagName(qryDicAtomService.getDicCodeName("TOTAL_PRICE_FLAG", execOrderDetailBO.getTotalPriceFlag()+""));
        qryRegistInfoRspBO.setExecOrderInfo(execOrderDetailBO);
        // 查询执行单关联报名单信息
        List<DIqrRegistDocPO> registDocPOS = dIqrRegistDocMapper.selectRegistDocByInquiryId(qryRegistInfoReqBO.getInquiryId());
        // When the order has no registration documents, registInfoList is left unset rather than
        // set to an empty list, and the response still reports success.
        if(CollectionUtils.isNotEmpty(registDocPOS)){
            List<RegistInfoBO> registInfoBOList = registDocPOS.stream().map(e ->{
                RegistInfoBO registInfoBO = new RegistInfoBO();
                BeanUtils.copyProperties(e, registInfoBO);
                registInfoBO.setRegistTime(DateUtils.dateToStr(e.getRegistTime(), "yyyy-MM-dd HH:mm:ss"));
                // One dictionary lookup runs for each registration document to name its
                // tender-supplier flag.
                registInfoBO.setIsTendSupplierName(qryDicAtomService.getDicCodeName("IS_TEND_SUPPLIER", e.getIsTendSupplier()+""));
                // 报价方式为1时显示整单，否则显示报名明细数
                if("1".equals(e.getQuoteMethod()+"")){
                    // Quote method 1 shows the whole-order label, and the later check cannot
                    // override it. Comparing through +"" makes the match work whether the quote
                    // method is held as a number or as text.
                    registInfoBO.setRegistDetailNumName("整单");
                }else {
                    // Any other quote method shows the raw registration detail count, which the
                    // next check may still replace.
                    registInfoBO.setRegistDetailNumName(e.getRegistDetailNum());
                }
                // 报价方式为2且报名明细数等于执行单明细总数时，也显示整单
                if("2".equals(e.getQuoteMethod()+"") && CollectionUtils.isNotEmpty(dIqrInquiryDetailPOS) &&
                        StringUtils.isNotEmpty(registInfoBO.getRegistDetailNum()) &&
                        registInfoBO.getRegistDetailNum().equals(dIqrInquiryDetailPOS.size()+""))
                {
                    // Quote method 2 also gets the whole-order label when the registered count
                    // equals the order's detail row count. For example, with 5 detail rows a count
                    // of "5" gives the label while "3" stays "3". An empty count, or an order with
                    // no detail rows, keeps the raw count.
                    registInfoBO.setRegistDetailNumName("整单");
                }
                return registInfoBO;
            }).collect(Collectors.toList());
            qryRegistInfoRspBO.setRegistInfoList(registInfoBOList);
        }
        qryRegistInfoRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        qryRegistInfoRspBO.setRespDesc("成功");
        return qryRegistInfoRspBO;
    }
}
