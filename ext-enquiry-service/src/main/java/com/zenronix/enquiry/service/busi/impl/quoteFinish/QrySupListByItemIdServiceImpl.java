/*
 * Lists the suppliers that quoted on one inquiry item, so one can be picked. The handler requires
 * an inquiry ID whose header exists, then queries quotations by the request's inquiryItemId. Each
 * row is mapped into an InquirySupInfo, with its IDs turned into strings.
 */
package com.zenronix.enquiry.service.busi.impl.quoteFinish;

import com.zenronix.enquiry.api.quoteFinish.bo.InquirySupInfo;
import com.zenronix.enquiry.api.quoteFinish.bo.QrySupListByItemIdReqBO;
import com.zenronix.enquiry.api.quoteFinish.bo.QrySupListByItemIdRspBO;
import com.zenronix.enquiry.api.quoteFinish.service.QrySupListByItemIdService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.vo.DIqrQuotationVO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.quoteFinish.service.QrySupListByItemIdService")
public class QrySupListByItemIdServiceImpl implements QrySupListByItemIdService {

    private static final Logger log = LoggerFactory.getLogger(QrySupListByItemIdServiceImpl.class);
    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;
    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;

    @PostMapping("qrySupListByItemId")
    public QrySupListByItemIdRspBO qrySupListByItemId(@RequestBody QrySupListByItemIdReqBO reqBO){
        QrySupListByItemIdRspBO rspBO = new QrySupListByItemIdRspBO();
        if(reqBO.getInquiryId() == null){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单单ID不能为空");
            return rspBO;
        }
        List<InquirySupInfo> supInfoList = new ArrayList<>();
        //查询执行单信息
        DIqrInquiryMatePO inquiryMatePO = dIqrInquiryMateMapper.selectByInquiryId(reqBO.getInquiryId());
        if(inquiryMatePO == null){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单信息不存在！");
            return rspBO;
        }
        //查询报价信息
        List<DIqrQuotationVO> quotationPOS = dIqrQuotationMapper.selectByInquiryItemIds(reqBO.getInquiryItemId());
        // With no quotation rows, the response gets no supplier list but still reports success.
        if(!CollectionUtils.isEmpty(quotationPOS)){
            //循环处理数据
            supInfoList = quotationPOS.stream().map(e ->{
                InquirySupInfo supInfo = new InquirySupInfo();
                // The numeric IDs are converted with toString, so the response carries them as
                // text while inquiryPkgId is passed through unchanged.
                supInfo.setSupplierId(e.getSupplierId().toString());
                supInfo.setSupplierName(e.getSupplierName());
                supInfo.setQuotationItemId(e.getQuotationItemId().toString());
                supInfo.setInquiryItemId(e.getInquiryItemId().toString());
                supInfo.setInquiryPkgId(e.getInquiryPkgId());

                return supInfo;
            }).collect(Collectors.toList());
            rspBO.setSupInfoList(supInfoList);
        }

        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
