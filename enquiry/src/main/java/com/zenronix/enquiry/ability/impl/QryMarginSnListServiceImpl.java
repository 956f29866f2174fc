/*
 * Serves a POST endpoint that lists the margin transaction serials for one registration id. It
 * first loads the registration rows for that id and returns an empty success when there are none,
 * so serials are listed only for a known registration. Each serial row is then mapped to a
 * MarginSnBO by copying same-named properties and then overriding the fields whose names or types
 * differ between the two classes. Purchaser details come from the first registration row. In both
 * empty cases, no registration and no serials, the call ends with a success code and the list left
 * unset.
 */
package com.zenronix.enquiry.ability.impl;

import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.enquiry.api.QryMarginSnListService;
import com.zenronix.enquiry.api.bo.MarginSnBO;
import com.zenronix.enquiry.api.bo.QryMarginSnListReqBO;
import com.zenronix.enquiry.api.bo.QryMarginSnListRspBO;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.DIqrRegistMarginMapper;
import com.zenronix.enquiry.dao.DIqrTransSerialMapper;
import com.zenronix.enquiry.dao.po.DIqrRegistMarginPO;
import com.zenronix.enquiry.dao.po.DIqrTransSerialPO;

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
 * @Description : 获取保证金流水服务
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryMarginSnListService")
public class QryMarginSnListServiceImpl implements QryMarginSnListService {
    private static final Logger log = LoggerFactory.getLogger(QryMarginSnListServiceImpl.class);
    @Autowired
    private DIqrTransSerialMapper dIqrTransSerialMapper;
    @Autowired
    private DIqrRegistMarginMapper dIqrRegistMarginMapper;

    @Override
    @PostMapping("qryMarginSnList")
    public QryMarginSnListRspBO qryMarginSnList(@RequestBody QryMarginSnListReqBO qryMarginSnListReqBO) {
        QryMarginSnListRspBO qryMarginSnListRspBO = new QryMarginSnListRspBO();
        List<DIqrRegistMarginPO> dIqrRegistMarginPOS = dIqrRegistMarginMapper.selectRegistMarginByRegistId(qryMarginSnListReqBO.getRegistId());

        //无保证金登记记录时返回空列表
        if (CollectionUtils.isEmpty(dIqrRegistMarginPOS)) {
            qryMarginSnListRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            qryMarginSnListRspBO.setRespDesc("成功");
            return qryMarginSnListRspBO;
        }

        //通过意向单id查询流水表
        List<DIqrTransSerialPO> transSerialPOList = dIqrTransSerialMapper.selectTransSerialByRegistId(qryMarginSnListReqBO.getRegistId());
        // If registration rows exist but there are no serials, marginSnList is never set and the
        // response still reports success.
        if (CollectionUtils.isNotEmpty(transSerialPOList)) {
            List<MarginSnBO> marginSnBOList = transSerialPOList.stream().map(e -> {
                MarginSnBO marginSnBO = new MarginSnBO();
                // Spring BeanUtils copies only properties with matching names and assignable
                // types. The setters that follow run afterwards, so they overwrite anything it
                // copied.
                BeanUtils.copyProperties(e, marginSnBO);
                //采购商信息从保证金登记记录中获取
                marginSnBO.setPurchaseId(dIqrRegistMarginPOS.get(0).getSupplierId());
                marginSnBO.setPurchaseName(dIqrRegistMarginPOS.get(0).getSupplierName());
                // The pay operator shown is the serial's refund user, for payment and refund
                // serials alike.
                marginSnBO.setPayOperId(e.getRefundUserId());
                marginSnBO.setPayOperName(e.getRefundUserName());

                //字段名称未进行转换情况下的属性赋值
                marginSnBO.setChannelId(e.getPaymentInsId());
                marginSnBO.setChannelName(e.getPaymentInsName());
                // The Date from the serial becomes a String on the BO. The type mismatch means the
                // bean copy skips this field, so it has to be set explicitly.
                marginSnBO.setTradeTime(DateUtils.dateToStrLong(e.getTradeTime()));
                marginSnBO.setPayNotifyTransId(e.getOrderId());
                marginSnBO.setTotalFee(e.getTotalFee());
                marginSnBO.setRealFee(e.getRealFee());
                return marginSnBO;
            }).collect(Collectors.toList());

            qryMarginSnListRspBO.setMarginSnList(marginSnBOList);
        }

        qryMarginSnListRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        qryMarginSnListRspBO.setRespDesc("成功");
        return qryMarginSnListRspBO;
    }
}
