/*
 * Looks up one purchase approval configuration by its primary key and copies it into the response
 * with a yes/no label. It then fetches the exception rows linked to that configuration and
 * converts each one into a BO the same way. The paging fields are copied from a Page object built
 * in this method.
 */
package com.zenronix.enquiry.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.bo.EnquiryPurchaseApprovalConfigureBO;
import com.zenronix.enquiry.api.bo.EnquiryPurchaseApprovalExceptionBO;
import com.zenronix.enquiry.api.bo.EnquiryQryApprovalConfigureInfoByPageReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQryApprovalConfigureInfoByPageRspBO;
import com.zenronix.enquiry.busi.api.EnquiryQryApprovalConfigurationInfoBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.PurchaseApprovalConfigureMapper;
import com.zenronix.enquiry.dao.PurchaseApprovalExceptionMapper;
import com.zenronix.enquiry.dao.po.PurchaseApprovalConfigurePO;
import com.zenronix.enquiry.dao.po.PurchaseApprovalExceptionPO;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EnquiryQryApprovalConfigurationInfoBusiServiceImpl implements EnquiryQryApprovalConfigurationInfoBusiService {

    @Autowired
    private PurchaseApprovalConfigureMapper purchaseApprovalConfigureMapper;

    @Autowired
    private PurchaseApprovalExceptionMapper purchaseApprovalExceptionMapper;

    @Override
    public EnquiryQryApprovalConfigureInfoByPageRspBO qryConfigureInfoByPage(EnquiryQryApprovalConfigureInfoByPageReqBO reqBO) {

        EnquiryQryApprovalConfigureInfoByPageRspBO rspBO = new EnquiryQryApprovalConfigureInfoByPageRspBO();

        //1.根据主键ID查询审批配置信息
        PurchaseApprovalConfigurePO configurePO = purchaseApprovalConfigureMapper.selectByPrimaryKey(reqBO.getApprovalId());

        EnquiryPurchaseApprovalConfigureBO configureBO = new EnquiryPurchaseApprovalConfigureBO();
        // Spring's copyProperties throws IllegalArgumentException on a null source, so an
        // approvalId with no matching row fails here rather than returning an empty configuration.
        BeanUtils.copyProperties(configurePO, configureBO);

        // The configuration's isApproval is unboxed in the helper, so a null value stored in the
        // row ends the call with NullPointerException.
        configureBO.setIsApprovalStr(getIsApprovalStr(configurePO.getIsApproval()));
        rspBO.setConfigureBO(configureBO);

        //2.根据审批配置信息中的主键ID查询审批异常列表信息
        PurchaseApprovalExceptionPO record = new PurchaseApprovalExceptionPO();
        // Takes the id from the copied row rather than from the request, so the exceptions follow
        // the configuration that was actually loaded.
        record.setApprovalId(configureBO.getApprovalId());
        Page<PurchaseApprovalExceptionPO> page = new Page<>();

        // Exceptions are filtered only by approvalId, so every row for the configuration is
        // returned.
        List<PurchaseApprovalExceptionPO> exceptionPOList = purchaseApprovalExceptionMapper.qryList(record);

        //3.对象转换
        List<EnquiryPurchaseApprovalExceptionBO> collect = exceptionPOList.stream().map(item -> {
            EnquiryPurchaseApprovalExceptionBO exceptionBO = new EnquiryPurchaseApprovalExceptionBO();
            BeanUtils.copyProperties(item, exceptionBO);

            // Each exception row gets its own label from its own isApproval, independent of the
            // configuration's value.
            exceptionBO.setIsApprovalStr(getIsApprovalStr(item.getIsApproval()));
            return exceptionBO;
        }).collect(Collectors.toList());

        //返回结果
        rspBO.setRows(collect);
        // These values come from the Page built above, not from the result of qryList.
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());

        // Success is set unconditionally; an empty exception list still yields "0000" with empty
        // rows.
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");

        return rspBO;
    }

    /**
     * isApproval must be non-null, since comparing unboxes it. 0 gives "否"; any other value, such
     * as 1 or 2, gives "是".
     */
    private String getIsApprovalStr(Byte isApproval) {
        if (isApproval == 0) {
            return "否";
        } else {
            return "是";
        }

    }
}
