/*
 * Handles requests to modify an approval configuration. It first checks that the request and its
 * approval id exist, then collapses the exception list so each unit id appears once, and finally
 * passes the rewritten request to the business service. Validation failures surface as
 * BusinessException carrying the parameters error code, not as a response object.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.EnquiryApprovalConfigureModifyAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryPurchaseApprovalExceptionOperateBO;
import com.zenronix.enquiry.api.bo.EnquiryPurchaseApprovalExceptionUpdateReqBO;
import com.zenronix.enquiry.api.bo.EnquiryPurchaseApprovalExceptionUpdateRspBO;
import com.zenronix.enquiry.busi.api.EnquiryApprovalConfigureModifyBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryApprovalConfigureModifyAbilityService")
public class EnquiryApprovalConfigureModifyAbilityServiceImpl implements EnquiryApprovalConfigureModifyAbilityService {

    @Autowired
    private EnquiryApprovalConfigureModifyBusiService enquiryApprovalConfigureModifyBusiService;

    @PostMapping("modifyApprovalConfigure")
    public EnquiryPurchaseApprovalExceptionUpdateRspBO modifyApprovalConfigure(@RequestBody EnquiryPurchaseApprovalExceptionUpdateReqBO reqBO){
        // 入参校验
        valid(reqBO);
        // 报价单位id 去重
        List<EnquiryPurchaseApprovalExceptionOperateBO> collect = reqBO.getExceptionBOList().stream().collect(Collectors.collectingAndThen(
                Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(EnquiryPurchaseApprovalExceptionOperateBO::getUnitId))), ArrayList::new));

        // The TreeSet keyed on getUnitId keeps the first entry for each unit id and drops later
        // ones, and the new list is ordered by unit id rather than by request order; for units 7,
        // 3, 7 the list becomes 3, 7, holding the first 7 entry. A null exception list, or a null
        // unit id, throws NullPointerException while the set is built.
        reqBO.setExceptionBOList(collect);
        return enquiryApprovalConfigureModifyBusiService.modifyApproval(reqBO);
    }

    /**
     * Throws instead of returning an error response; the request is checked before the approval
     * id, and the exception list itself is not checked here.
     */
    private void valid(EnquiryPurchaseApprovalExceptionUpdateReqBO reqBO) {
        if(null == reqBO){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "修改审核配置入参不能为空！");
        }
        if(null == reqBO.getApprovalId()){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "审核配置ID不能为空！");
        }
    }
}
