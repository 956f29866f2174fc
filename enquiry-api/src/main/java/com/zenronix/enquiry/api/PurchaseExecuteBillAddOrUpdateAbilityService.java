/*
 * Bundles the write operations on purchase execution bills that the enquiry service exposes over
 * Spring Cloud. These cover add-or-update for plain and project bills, deleting and submitting a
 * bill, add-or-update of bill items and a second item call. Each method posts its request object
 * to its own path under the class prefix. Each returns a dedicated response type, except that the
 * two item calls share AddOrUpdatePurchaseExecuteItemReqBO and
 * AddOrUpdatePurchaseExecuteItemRspBO.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.AddOrUpdateProjectPurchaseExecuteBillReqBO;
import com.zenronix.enquiry.api.bo.AddOrUpdateProjectPurchaseExecuteBillRspBO;
import com.zenronix.enquiry.api.bo.AddOrUpdatePurchaseExecuteBillReqBO;
import com.zenronix.enquiry.api.bo.AddOrUpdatePurchaseExecuteBillRspBO;
import com.zenronix.enquiry.api.bo.AddOrUpdatePurchaseExecuteItemReqBO;
import com.zenronix.enquiry.api.bo.AddOrUpdatePurchaseExecuteItemRspBO;
import com.zenronix.enquiry.api.bo.DeletePurchaseExecuteBillReqBO;
import com.zenronix.enquiry.api.bo.DeletePurchaseExecuteBillRspBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteSubmitBillReqBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteSubmitBillRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version given here match the ENQUIRY_GROUP/1.0.0 segments of the request mapping
 * below, so change them together.
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.PurchaseExecuteBillAddOrUpdateAbilityService")
@FeignClient("enquiry")
public interface PurchaseExecuteBillAddOrUpdateAbilityService {
    @PostMapping("addOrUpdatePurchaseExecuteBill")
    AddOrUpdatePurchaseExecuteBillRspBO addOrUpdatePurchaseExecuteBill(@RequestBody AddOrUpdatePurchaseExecuteBillReqBO reqBO);

    /**
     * Project bills use their own request and response types, separate from those of
     * addOrUpdatePurchaseExecuteBill.
     */
    @PostMapping("addOrUpdateProjectPurchaseExecuteBill")
    AddOrUpdateProjectPurchaseExecuteBillRspBO addOrUpdateProjectPurchaseExecuteBill(@RequestBody AddOrUpdateProjectPurchaseExecuteBillReqBO reqBO);

    @PostMapping("deletePurchaseExecuteBill")
    DeletePurchaseExecuteBillRspBO deletePurchaseExecuteBill(@RequestBody DeletePurchaseExecuteBillReqBO reqBO);

    @PostMapping("submitPurchaseExecuteBill")
    PurchaseExecuteSubmitBillRspBO submitPurchaseExecuteBill(@RequestBody PurchaseExecuteSubmitBillReqBO reqBO);

    @PostMapping("addOrUpdatePurchaseExecuteItem")
    AddOrUpdatePurchaseExecuteItemRspBO addOrUpdatePurchaseExecuteItem(@RequestBody AddOrUpdatePurchaseExecuteItemReqBO reqBO);


    /**
     * Takes the same types as addOrUpdatePurchaseExecuteItem, so only the path
     * addPurchaseExecuteItemTemp differs between the two.
     */
    @PostMapping("addPurchaseExecuteItemTemp")
    AddOrUpdatePurchaseExecuteItemRspBO addPurchaseExecuteItemTemp(@RequestBody AddOrUpdatePurchaseExecuteItemReqBO reqBO);
}
