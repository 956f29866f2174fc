package com.zenronix.enquiry.busi.api;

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

/**
 * 比价处理计划
 */
public interface PurchaseExecuteBillAddOrUpdateBusiService {
    /**
     * 新增或修改执行单据
     */
    AddOrUpdatePurchaseExecuteBillRspBO addOrUpdatePurchaseExecuteBill(AddOrUpdatePurchaseExecuteBillReqBO reqBO);

    /**
     * 项目 添加或修改执行单据
     */
    AddOrUpdateProjectPurchaseExecuteBillRspBO addOrUpdateProjectPurchaseExecuteBill(AddOrUpdateProjectPurchaseExecuteBillReqBO reqBO);


    /**
     * 新增或修改执行单据中的planItem列表
     */
    AddOrUpdatePurchaseExecuteItemRspBO addOrUpdatePurchaseExecuteItem(AddOrUpdatePurchaseExecuteItemReqBO reqBO);

    /**
     * 修改时 添加或修改执行单据中的planItem列表
     */
    AddOrUpdatePurchaseExecuteItemRspBO addPurchaseExecuteItemTemp(AddOrUpdatePurchaseExecuteItemReqBO reqBO);

    /**
     * 删除执行单据
     */
    DeletePurchaseExecuteBillRspBO deletePurchaseExecuteBill(DeletePurchaseExecuteBillReqBO reqBO);

    /**
     * 提交单据
     */
    PurchaseExecuteSubmitBillRspBO submitPurchaseExecuteBill(PurchaseExecuteSubmitBillReqBO reqBO);

}
