/*
 * Checks whether the chosen quotation or quotations share a submitting IP address with another
 * quotation on the same inquiry, so the front end can refuse the deal. The handler loads the
 * inquiry header and, only when its busiType is 2, resolves the chosen quotations. It then
 * compares them against every quotation of the inquiry. The result goes in respCodeFrond and
 * respDescFrond: 9900 with a warning on the first match, otherwise 0000. respCode is success in
 * both cases and error only for missing input or data.
 */
package com.zenronix.enquiry.service.busi.impl.quoteFinish;

import com.zenronix.enquiry.api.quoteFinish.bo.CompareIpAddrReqBO;
import com.zenronix.enquiry.api.quoteFinish.bo.CompareIpAddrRspBO;
import com.zenronix.enquiry.api.quoteFinish.service.CompareIpAddrService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationItemMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrQuotationPO;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.quoteFinish.service.CompareIpAddrService")
public class CompareIpAddrServiceImpl implements CompareIpAddrService {

    private static final Logger log = LoggerFactory.getLogger(CompareIpAddrServiceImpl.class);
    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;
    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;
    @Autowired
    private DIqrQuotationItemMapper dIqrQuotationItemMapper;

    /**
     * IP地址比较
     */
    @PostMapping("compareIpAddr")
    @Override
    public CompareIpAddrRspBO compareIpAddr(@RequestBody CompareIpAddrReqBO reqBO){
        CompareIpAddrRspBO rspBO = new CompareIpAddrRspBO();
        if(reqBO.getInquiryId() == null){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单ID不能为空");
            return  rspBO;
        }
        //查询执行单信息
        DIqrInquiryMatePO inquiryMatePO = dIqrInquiryMateMapper.selectByInquiryId(reqBO.getInquiryId());
        if(inquiryMatePO == null){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单信息不存在！");
            return rspBO;
        }
        // quoteZX holds the single chosen quotation for whole-quotation inquiries, and quoteFX
        // holds the quotations owning the chosen items. Both stay null when busiType is not 2, so
        // such inquiries end with 0000 once they have any quotation.
        DIqrQuotationPO quoteZX = null;
        List<DIqrQuotationPO> quoteFX = null;
        if("2".equals(inquiryMatePO.getBusiType())){
            // The quote method is read from the stored inquiry header, not from the request, so
            // the caller must send the ID type that the header's method expects.
            if("1".equals(inquiryMatePO.getQuoteMethod().toString())){//整体报价
                if(reqBO.getQuotationId() == null){
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("报价单ID不能为空");
                    return  rspBO;
                }
                quoteZX = dIqrQuotationMapper.selectByPrimaryKey(reqBO.getQuotationId());
            }else{//分项报价
                if(CollectionUtils.isEmpty(reqBO.getQuotationItemIds())){
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("报价单明细IDs不能为空");
                    return  rspBO;
                }
                quoteFX = dIqrQuotationMapper.selectQuotationByItemIds(reqBO.getQuotationItemIds());
            }
        }

        // This list includes the chosen quotations themselves, which is why each comparison below
        // skips a row with the same quotation ID.
        List<DIqrQuotationPO> quotationPOS = dIqrQuotationMapper.selectQuotationByInquiryId(reqBO.getInquiryId());
        if(CollectionUtils.isEmpty(quotationPOS)){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("目前该执行单无报价信息！");
            return rspBO;
        }
        if(quoteZX != null){
            for (DIqrQuotationPO e : quotationPOS) {
                //排除本单并且判断ip地址是否相同
                if(e.getQuotationId().longValue() != quoteZX.getQuotationId().longValue() && StringUtils.isNotBlank(e.getQuoteIpAddr())){
                    if(e.getQuoteIpAddr().equals(quoteZX.getQuoteIpAddr())){
                        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
                        rspBO.setRespDesc("成功");
                        rspBO.setRespCodeFrond("9900");
                        rspBO.setRespDescFrond("您所选择的采购商本次竞价存在IP地址相同的行为，有违法风险，平台不允许成交，请重新选择成交采购商！");
                        return rspBO;
                    }
                }
            }
        }
        if(quoteFX != null){
                // 排除本单并且判断ip地址是否相同
            for (DIqrQuotationPO item : quoteFX) {
                for (DIqrQuotationPO e : quotationPOS) {
                    if(e.getQuotationId().longValue() != item.getQuotationId().longValue() && StringUtils.isNotBlank(e.getQuoteIpAddr())){
                        if(e.getQuoteIpAddr().equals(item.getQuoteIpAddr())){
                            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
                            rspBO.setRespDesc("成功");
                            rspBO.setRespCodeFrond("9900");
                            rspBO.setRespDescFrond("您所选择的采购商本次竞价存在IP地址相同的行为，有违法风险，平台不允许成交，请重新选择成交采购商！");
                            return rspBO;
                        }
                    }
                }
            }
        }

        // Reached when no match was found, when busiType is not 2, or when the chosen quotation
        // lookup found nothing.
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        rspBO.setRespCodeFrond("0000");
        rspBO.setRespDescFrond("成功");
        return rspBO;
    }


}
