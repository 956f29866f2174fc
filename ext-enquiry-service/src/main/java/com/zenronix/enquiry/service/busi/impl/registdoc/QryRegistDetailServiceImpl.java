/*
 * Serves one registration record by id and assembles a detail response from it. The response holds
 * the header fields with dates formatted as text, margin totals scaled down by 10000 to two
 * decimals, per-package margin rows for quote method "2", a pay-status name looked up in a
 * dictionary, and the detail rows paired with their inquiry items. The registration document is
 * read first and a missing one ends the call with an error. Margin rows, detail rows and one
 * inquiry item per detail row are read after it. The response code is only set at the end, and
 * only to success if the detail loop has not already marked it as an error.
 */
package com.zenronix.enquiry.service.busi.impl.registdoc;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.performlist.bo.InquiryDetailBO;
import com.zenronix.enquiry.api.registdoc.bo.QryRegistDetailReqBO;
import com.zenronix.enquiry.api.registdoc.bo.QryRegistDetailRspBO;
import com.zenronix.enquiry.api.registdoc.bo.RegistDetailBO;
import com.zenronix.enquiry.api.registdoc.bo.RegistDetailInfoBO;
import com.zenronix.enquiry.api.registdoc.bo.RegistPkgMarginBO;
import com.zenronix.enquiry.api.registdoc.service.QryRegistDetailService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrRegistDetailMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.dao.DIqrRegistMarginMapper;
import com.zenronix.enquiry.po.DIqrInquiryDetailPO;
import com.zenronix.enquiry.po.DIqrRegistDetailPO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;
import com.zenronix.enquiry.po.DIqrRegistMarginPO;

import java.math.BigDecimal;
import java.math.RoundingMode;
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

@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryRegistDetailService")
public class QryRegistDetailServiceImpl implements QryRegistDetailService {
    private static final Logger log = LoggerFactory.getLogger(QryRegistDetailServiceImpl.class);
    @Autowired
    DIqrRegistDocMapper dIqrRegistDocMapper;
    @Autowired
    DIqrRegistDetailMapper dIqrRegistDetailMapper;
    @Autowired
    DIqrInquiryDetailMapper dIqrInquiryDetailMapper;
    @Autowired
    private QryDicAtomService qryDicAtomService;
    @Autowired
    DIqrRegistMarginMapper dIqrRegistMarginMapper;

    @Override
    @PostMapping("qryRegistDetail")
    public QryRegistDetailRspBO qryRegistDetail(@RequestBody QryRegistDetailReqBO qryRegistDetailReqBO) {
        log.info("入参数据信息：qryRegistDetailReqBO="+qryRegistDetailReqBO.toString());
        QryRegistDetailRspBO qryRegistDetailRspBO = new QryRegistDetailRspBO();
        // 根据报物料id查询
        DIqrRegistDocPO dIqrRegistDocPO = dIqrRegistDocMapper.selectByPrimaryKey(qryRegistDetailReqBO.getRegistId());
        // With no document for the id, the response carries only the error code and description.
        // No margin, detail or inquiry data is filled.
        if (dIqrRegistDocPO == null) {
            qryRegistDetailRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            qryRegistDetailRspBO.setRespDesc("未查询到报名信息");
            return qryRegistDetailRspBO;
        }
        RegistDetailInfoBO registDetailInfo  = new RegistDetailInfoBO();
        // Copies every property whose name and type match. The lines that follow overwrite the
        // fields that need conversion, such as dates becoming "yyyy-MM-dd HH:mm:ss" strings.
        BeanUtils.copyProperties(dIqrRegistDocPO,registDetailInfo);
        registDetailInfo.setQuoteMethod(dIqrRegistDocPO.getQuoteMethod());
        registDetailInfo.setRegistTime(DateUtils.dateToStr(dIqrRegistDocPO.getRegistTime(),"yyyy-MM-dd HH:mm:ss"));
        registDetailInfo.setPayDate(DateUtils.dateToStr(dIqrRegistDocPO.getPayDate(),"yyyy-MM-dd HH:mm:ss"));
        // The promised delivery date is only formatted when present, so a null leaves the copied
        // value in place.
        if( dIqrRegistDocPO.getDeliveryDatePromise() != null){
            registDetailInfo.setDeliveryDatePromise(DateUtils.dateToStr(dIqrRegistDocPO.getDeliveryDatePromise(),"yyyy-MM-dd HH:mm:ss"));
        }
        if( dIqrRegistDocPO.getDeliveryIntPromise() != null){
            registDetailInfo.setDeliveryIntPromise(dIqrRegistDocPO.getDeliveryIntPromise());
        }
        // Shared divisor for every margin amount below. Dividing by 10000 always gives an exact
        // decimal, so divide without a scale cannot throw here. For example, 1234567 becomes
        // 123.4567 and then 123.46 after HALF_UP.
        BigDecimal amount = new BigDecimal(10000);
        // The whole margin block is skipped when the document has no margin, which leaves all four
        // margin fields of the info object unset.
        if(dIqrRegistDocPO.getMarginAmount() != null) {
            // payMarginTemp starts at the document total and is reduced by each package paid with
            // status "Y". waitRefundMargin adds up the packages in status "3".
            Long payMarginTemp = dIqrRegistDocPO.getMarginAmount();
            Long waitRefundMargin = 0L;
            log.info("=QryRegistDetailService==dIqrRegistDocPO.getMarginAmount()=="+payMarginTemp);

            List<DIqrRegistMarginPO> dIqrRegistMarginPOList = dIqrRegistMarginMapper.selectRegistMarginByRegistId(qryRegistDetailReqBO.getRegistId());
            // Appending "" turns a null quote method into "null", so it never matches "2". Without
            // quote method "2" or without margin rows, nothing is subtracted and the whole
            // document margin counts as waiting for refund.
            if("2".equals(dIqrRegistDocPO.getQuoteMethod()+"") && CollectionUtils.isNotEmpty(dIqrRegistMarginPOList)){
                List<RegistPkgMarginBO> registPkgMarginBOList = new ArrayList<>();
                for(DIqrRegistMarginPO iqrRegistMargin : dIqrRegistMarginPOList){
                    RegistPkgMarginBO registPkgMarginBO = new RegistPkgMarginBO();
                    registPkgMarginBO.setInquiryPkgId(iqrRegistMargin.getInquiryPkgId());
                    registPkgMarginBO.setPayStatus(iqrRegistMargin.getPayStatus());
                    registPkgMarginBO.setSupplierId(iqrRegistMargin.getSupplierId());
                    registPkgMarginBO.setSupplierName(iqrRegistMargin.getSupplierName());
                    registPkgMarginBO.setRefundOutOrderId(iqrRegistMargin.getRefundOutOrderId());
                    registPkgMarginBO.setOutOrderId(iqrRegistMargin.getOutOrderId());
                    registPkgMarginBO.setMarginOrderId(iqrRegistMargin.getMarginOrderId());
                    registPkgMarginBO.setRegistPkgId(iqrRegistMargin.getRegistPkgId());
                    BigDecimal marginAmountTemp = new BigDecimal(iqrRegistMargin.getMarginAmount());
                    registPkgMarginBO.setMarginAmount(marginAmountTemp.divide(amount).setScale(2,RoundingMode.HALF_UP));
                    registPkgMarginBOList.add(registPkgMarginBO);
                    // Worked case: a document margin of 50000, one package of 20000 with "Y" and
                    // one of 30000 with "3". payMarginTemp becomes 30000 and waitRefundMargin
                    // becomes 30000, which give 3.00 and 3.00, while the total gives 5.00.
                    if("Y".equals(iqrRegistMargin.getPayStatus())) {
                        log.info("=QryRegistDetailService==returnMargin===iqrRegistMargin.getMarginAmount()="+iqrRegistMargin.getMarginAmount());
                        payMarginTemp =payMarginTemp - iqrRegistMargin.getMarginAmount();
                    }
                    // A row whose status is neither "Y" nor "3" is listed but leaves both running
                    // amounts unchanged.
                    if("3".equals(iqrRegistMargin.getPayStatus())) {
                        waitRefundMargin = waitRefundMargin + iqrRegistMargin.getMarginAmount();
                    }
                }
                qryRegistDetailRspBO.setRegistPkgMarginList(registPkgMarginBOList);
            }else{
                waitRefundMargin = dIqrRegistDocPO.getMarginAmount();
            }

            log.info("=QryRegistDetailService==waitRefundMargin=="+waitRefundMargin);
            log.info("=QryRegistDetailService==returnMargin===payMarginTemp="+payMarginTemp);

            //待退保证金金额转元
            BigDecimal waitMarginAmountTemp = new BigDecimal(payMarginTemp);
            // The wait margin is the document total minus the paid packages, converted with the
            // same divisor and rounding.
            registDetailInfo.setWaitMarginAmount(waitMarginAmountTemp.divide(amount).setScale(2,RoundingMode.HALF_UP));

            BigDecimal marginAmountTemp = new BigDecimal(dIqrRegistDocPO.getMarginAmount());
            log.info("marginAmountTemp="+marginAmountTemp);
            registDetailInfo.setMarginAmount(marginAmountTemp.divide(amount).setScale(2,RoundingMode.HALF_UP));

            BigDecimal waitRefundMarginTemp = new BigDecimal(waitRefundMargin);
            registDetailInfo.setWaitRefundMargin(waitRefundMarginTemp.divide(amount).setScale(2,RoundingMode.HALF_UP));
        }
        log.info("registDetailInfo.getMarginAmount()="+registDetailInfo.getMarginAmount());

        // The name is only looked up for a non-null, non-empty status. The status is turned into a
        // string for the "PAY_STATUS" dictionary.
        if (dIqrRegistDocPO.getPayStatus() != null && ! "".equals(dIqrRegistDocPO.getPayStatus())) {
            registDetailInfo.setPayStatusName(qryDicAtomService.getDicCodeName("PAY_STATUS",dIqrRegistDocPO.getPayStatus()+""));
        }
        // Set even when deliveryIntPromise is null, unlike the guarded setter above.
        registDetailInfo.setComArriveOffset(dIqrRegistDocPO.getDeliveryIntPromise());

        // The split flag is "Y" only for quote method "2" combined with document type "23". Every
        // other combination gives "N".
        if("2".equals(dIqrRegistDocPO.getQuoteMethod()+"") && "23".equals(dIqrRegistDocPO.getDocType())){
            registDetailInfo.setIsSplitFlag("Y");
        }else{
            registDetailInfo.setIsSplitFlag("N");
        }
        qryRegistDetailRspBO.setRegistDetailInfo(registDetailInfo);
        qryRegistDetailRspBO.setInquiryPkgIds(dIqrRegistDocPO.getInquiryPkgIds());
        // Detail rows are read only after the registration document is known to exist. An empty
        // result leaves both detail lists unset in the response.
        List<DIqrRegistDetailPO> iqrRegistDetailPOList = dIqrRegistDetailMapper.selectByRegistId(qryRegistDetailReqBO.getRegistId());

        if(CollectionUtils.isNotEmpty(iqrRegistDetailPOList)) {
            List<InquiryDetailBO> registIqrDetailList = new ArrayList<>();
            // Each detail row yields a RegistDetailBO through the map and an InquiryDetailBO added
            // as a side effect. The stream is sequential, so both lists have the same size and
            // order.
            List<RegistDetailBO> registDetailList = iqrRegistDetailPOList.stream().map(e -> {
                RegistDetailBO registDetailBO = new RegistDetailBO();
                InquiryDetailBO inquiryDetailBO = new InquiryDetailBO();
                BeanUtils.copyProperties(e,registDetailBO);
                // One primary-key query per detail row, keyed by the row's inquiry item id.
                DIqrInquiryDetailPO dIqrInquiryDetailPO = dIqrInquiryDetailMapper.selectByPrimaryKey(e.getInquiryItemId());
                BeanUtils.copyProperties(dIqrInquiryDetailPO,inquiryDetailBO);
                // A conversion failure marks the response as an error but does not stop the loop.
                // Later rows are still built, and the values after the failing one in this row
                // stay as copied.
                try {
                    inquiryDetailBO.setGoodsNumber(MoneyUtils.Long2BigDecimal(dIqrInquiryDetailPO.getGoodsNumber()));
                    inquiryDetailBO.setBudgetPrice(MoneyUtils.Long2BigDecimal(dIqrInquiryDetailPO.getBudgetPrice()));
                    inquiryDetailBO.setBudgetAmount(MoneyUtils.Long2BigDecimal(dIqrInquiryDetailPO.getBudgetAmount()));
                    inquiryDetailBO.setEvalAmount(MoneyUtils.Long2BigDecimal(dIqrInquiryDetailPO.getEvalAmount()));
                    inquiryDetailBO.setOriginalAmount(MoneyUtils.Long2BigDecimal(dIqrInquiryDetailPO.getOriginalAmount()));
                    inquiryDetailBO.setShowAmount(MoneyUtils.Long2BigDecimal(dIqrInquiryDetailPO.getShowAmount()));
                } catch(Exception exc) {
                    log.error("金额转化异常", exc);
                    qryRegistDetailRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    qryRegistDetailRspBO.setRespDesc("金额转化异常");
                }
                // The production date is formatted even when the amount conversion for the row
                // failed.
                inquiryDetailBO.setProductionDate(DateUtils.dateToStr(dIqrInquiryDetailPO.getProductionDate(),"yyyy-MM-dd HH:mm:ss"));
                registIqrDetailList.add(inquiryDetailBO);
                return registDetailBO;
            }).collect(Collectors.toList());
            qryRegistDetailRspBO.setRegistDetailList(registDetailList);
            qryRegistDetailRspBO.setRegistIqrDetailList(registIqrDetailList);
        }
        // A success code here would overwrite an error set inside the loop, so it is only written
        // when no error was recorded. The error description then stays in place.
        if (!Constants.RESP_CODE_ERROR.equals(qryRegistDetailRspBO.getRespCode())) {
            qryRegistDetailRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            qryRegistDetailRspBO.setRespDesc("成功");
        }

        log.info("出参数据信息：qryRegistDetailRspBO="+qryRegistDetailRspBO.toString());
        return qryRegistDetailRspBO;
    }
}
