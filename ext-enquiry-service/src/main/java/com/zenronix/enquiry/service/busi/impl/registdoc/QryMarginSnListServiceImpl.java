/*
 * Lists the margin transaction serials for one registration, but only when its inquiry is a margin
 * project that qualifies by business type. The registration record is read by ID, then the valid
 * inquiry material record for its inquiry ID. Serials are read only if the margin flag is "Y" and
 * the business type is "1", or is "2" with anyDog1 not equal to "4". Each serial is copied and
 * then relabelled: counterparty chosen by pay business type, channel, formatted trade time, order
 * ID and converted fees. Whichever branch is taken, the response code ends as success; a missing
 * record or a failed condition just leaves the list unset.
 */
package com.zenronix.enquiry.service.busi.impl.registdoc;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.registdoc.bo.MarginSnBO;
import com.zenronix.enquiry.api.registdoc.bo.QryMarginSnListReqBO;
import com.zenronix.enquiry.api.registdoc.bo.QryMarginSnListRspBO;
import com.zenronix.enquiry.api.registdoc.service.QryMarginSnListService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.dao.DIqrTransSerialMapper;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;
import com.zenronix.enquiry.po.DIqrTransSerialPO;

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
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryMarginSnListService")
public class QryMarginSnListServiceImpl implements QryMarginSnListService {
    private static final Logger log = LoggerFactory.getLogger(QryMarginSnListServiceImpl.class);

    @Autowired
    private  DIqrRegistDocMapper dIqrRegistDocMapper ;
    @Autowired
    private  DIqrTransSerialMapper dIqrTransSerialMapper ;
    @Autowired
    private  DIqrInquiryMateMapper dIqrInquiryMateMapper ;
    @Autowired
    private QryDicAtomService qryDicAtomService;

    @Override
    @PostMapping("qryMarginSnList")
    public QryMarginSnListRspBO qryMarginSnList(@RequestBody QryMarginSnListReqBO qryMarginSnListReqBO) {
        log.info("入参数据信息：qryMarginSnListReqBO="+qryMarginSnListReqBO.toString());

        QryMarginSnListRspBO qryMarginSnListRspBO = new QryMarginSnListRspBO();

        // 根据报物料id查询
        DIqrRegistDocPO dIqrRegistDocPO = dIqrRegistDocMapper.selectByPrimaryKey(qryMarginSnListReqBO.getRegistId());
        // A registration that is not found skips straight to the success response, with no list.
        if (null != dIqrRegistDocPO) {
            DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectValidByInquiryId(dIqrRegistDocPO.getInquiryId());
            // 仅保证金项目展示保证金流水
            if (null != dIqrInquiryMatePO &&
                    "Y".equals(dIqrInquiryMatePO.getMarginFlag()) &&
                    (
                            "1".equals(dIqrInquiryMatePO.getBusiType()) ||
                                    ("2".equals(dIqrInquiryMatePO.getBusiType()) && !"4".equals(dIqrRegistDocPO.getAnyDog1()))
                    )) {
                // An empty or null result leaves the list unset rather than setting it to an empty
                // list.
                List<DIqrTransSerialPO> transSerialPOList = dIqrTransSerialMapper.selectTransSerialByRegistId(dIqrRegistDocPO.getRegistId());
                if(CollectionUtils.isNotEmpty(transSerialPOList)) {
                    List<MarginSnBO> marginSnBOList = transSerialPOList.stream().map(e -> {
                        MarginSnBO marginSnBO = new MarginSnBO();
                        // The copy runs first so that the setters below replace same-named
                        // properties with registration data and formatted values.
                        BeanUtils.copyProperties(e,marginSnBO);
                        // 支付业务类型为 1 时取采购方信息，否则取供应商及退款人信息
                        if("1".equals(e.getPayBusiType())) {
                            marginSnBO.setPurchaseId(dIqrRegistDocPO.getPurchaseId());
                            marginSnBO.setPurchaseName(dIqrRegistDocPO.getPurchaseName()); 
                        }else {
                            marginSnBO.setPurchaseId(dIqrRegistDocPO.getSupplierId());
                            marginSnBO.setPurchaseName(dIqrRegistDocPO.getSupplierName()); 
                            marginSnBO.setPayOperId(e.getRefundUserId());
                            marginSnBO.setPayOperName(e.getRefundUserName());
                        }
                        marginSnBO.setChannelId(e.getPaymentInsId());
                        marginSnBO.setChannelName(e.getPaymentInsName());
                        marginSnBO.setTradeTime(DateUtils.dateToStrLong(e.getTradeTime()));
                        // The serial's orderId is exposed as payNotifyTransId.
                        marginSnBO.setPayNotifyTransId(e.getOrderId());
                        try {
                            marginSnBO.setTotalFee(MoneyUtils.Long2BigDecimal(e.getTotalFee()));
                            marginSnBO.setRealFee(MoneyUtils.Long2BigDecimal(e.getRealFee()));
                        } catch(Exception exc) {
                            log.error("金额转化异常", exc);
                            qryMarginSnListRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                            qryMarginSnListRspBO.setRespDesc("金额转化异常");
                        }
                        // The member user type name comes from the registration's anyDog1 through
                        // the MEM_USER_TYPE dictionary, so every entry from one call gets the same
                        // name.
                        marginSnBO.setMemUserTypeName(qryDicAtomService.getDicCodeName("MEM_USER_TYPE",dIqrRegistDocPO.getAnyDog1()));
                        return marginSnBO;
                    }).collect(Collectors.toList());
                    qryMarginSnListRspBO.setMarginSnList(marginSnBOList);
                }
            }
        }
        qryMarginSnListRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        qryMarginSnListRspBO.setRespDesc("成功");

        log.info("出参数据信息：qryMarginSnListRspBO="+qryMarginSnListRspBO.toString());
        return qryMarginSnListRspBO;
    }
}
