package com.zenronix.enquiry.api.plan;

import com.zenronix.enquiry.api.bo.PurchaseSecondBargainingApprovalListQueryReqBO;
import com.zenronix.enquiry.api.bo.PurchaseSecondBargainingApprovalListQueryRspBO;
import com.zenronix.enquiry.api.bo.PurchaseSecondBargainingApprovalReqBO;
import com.zenronix.enquiry.api.bo.PurchaseSecondBargainingApprovalRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 采购二次议价申请
 * 描述说明：根据审批流程记录审批结果
 **/
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "enquiry")
@RequestMapping("ENQUIRY_GROUP/1.0.0/" + "com.zenronix.enquiry.api.plan.PurchaseSecondBargainingApprovalAbilityService")
public interface PurchaseSecondBargainingApprovalAbilityService {
    /**
     * 保存采购二次议价申请单服务
     *
     * @param purchaseSecondBargainingApprovalReqBO
     * @return
     */
    @PostMapping("saveApprovalInfo")
    PurchaseSecondBargainingApprovalRspBO saveApprovalInfo(@RequestBody PurchaseSecondBargainingApprovalReqBO purchaseSecondBargainingApprovalReqBO);

    /**
     * 采购二次议价申请单审批列表查询
     *
     * @param purchaseSecondBargainingApprovalListQueryReqBO
     * @return
     */
    @PostMapping("queryList")
    PurchaseSecondBargainingApprovalListQueryRspBO queryList(@RequestBody PurchaseSecondBargainingApprovalListQueryReqBO purchaseSecondBargainingApprovalListQueryReqBO);

    /**
     * 采购二次议价申请单审批处理
     *
     * @param purchaseSecondBargainingApprovalReqBO
     * @return
     */
    @PostMapping("dealExecuteApproval")
    public PurchaseSecondBargainingApprovalRspBO dealExecuteApproval(@RequestBody PurchaseSecondBargainingApprovalReqBO purchaseSecondBargainingApprovalReqBO);
}
