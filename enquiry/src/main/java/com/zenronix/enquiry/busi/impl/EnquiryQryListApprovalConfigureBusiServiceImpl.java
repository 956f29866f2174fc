/*
 * Lists every purchase approval configuration, turning each stored row into a response item with a
 * yes/no label for its approval flag and the count of exception records under its approval id. The
 * items keep the mapper's order and are returned with a success code, and an empty table gives an
 * empty list that is still marked successful.
 */
package com.zenronix.enquiry.busi.impl;

import com.zenronix.enquiry.api.bo.EnquiryPurchaseApprovalConfigureBO;
import com.zenronix.enquiry.api.bo.EnquiryPurchaseApprovalConfigureQryListReqBO;
import com.zenronix.enquiry.api.bo.EnquiryPurchaseApprovalConfigureQryListRspBO;
import com.zenronix.enquiry.busi.api.EnquiryQryListApprovalConfigureBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.PurchaseApprovalConfigureMapper;
import com.zenronix.enquiry.dao.PurchaseApprovalExceptionMapper;
import com.zenronix.enquiry.dao.po.PurchaseApprovalConfigurePO;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EnquiryQryListApprovalConfigureBusiServiceImpl implements EnquiryQryListApprovalConfigureBusiService {
    @Autowired
    private PurchaseApprovalConfigureMapper purchaseApprovalConfigureMapper;
    @Autowired
    private PurchaseApprovalExceptionMapper purchaseApprovalExceptionMapper;
    @Override
    public EnquiryPurchaseApprovalConfigureQryListRspBO qryApprovalConfigureList(EnquiryPurchaseApprovalConfigureQryListReqBO reqBO) {

        EnquiryPurchaseApprovalConfigureQryListRspBO rspBO = new EnquiryPurchaseApprovalConfigureQryListRspBO();
        // An empty PO is used as the filter, so every configuration is returned.
        PurchaseApprovalConfigurePO purchaseApprovalConfigurePO = new PurchaseApprovalConfigurePO();
        // The result is streamed directly, so this call must return a list rather than null.
        List<PurchaseApprovalConfigurePO> poList = purchaseApprovalConfigureMapper.qryList(purchaseApprovalConfigurePO);
        List<EnquiryPurchaseApprovalConfigureBO> collect = poList.stream().map(item -> {
            EnquiryPurchaseApprovalConfigureBO bo = new EnquiryPurchaseApprovalConfigureBO();
            // Properties with matching names are copied first, and the label and exceptionNum are
            // filled in afterwards.
            BeanUtils.copyProperties(item, bo);
            // 0 shows "否", and any other value shows "是".
            if(item.getIsApproval()==0){
                bo.setIsApprovalStr("否");
            }else {
                bo.setIsApprovalStr("是");
            }
            // Runs one count query per configuration to fill exceptionNum, so the number of
            // queries grows with the list size.
            int total = purchaseApprovalExceptionMapper.getTotal(item.getApprovalId());
            bo.setExceptionNum(total);
            return bo;
        }).collect(Collectors.toList());
        rspBO.setApprovalConfigureBOList(collect);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
