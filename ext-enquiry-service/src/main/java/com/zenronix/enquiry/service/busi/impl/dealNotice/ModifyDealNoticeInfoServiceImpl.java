/*
 * Records the purchase order id on a deal notice. It copies the notice id and the order id from
 * the request into a new PO, asks the mapper to update that row by primary key, and turns the
 * mapper's returned count into a result code and message.
 */
package com.zenronix.enquiry.service.busi.impl.dealNotice;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.enquiry.api.dealNotice.bo.ModifyDealNoticeReqBO;
import com.zenronix.enquiry.api.dealNotice.service.ModifyDealNoticeInfoService;
import com.zenronix.enquiry.dao.DIqrDealNoticeMapper;
import com.zenronix.enquiry.po.DIqrDealNoticePO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/*发起审批后，更新成交通知书采购订单ID
 */
@RestController
@RequestMapping(path = "ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.dealNotice.service.ModifyDealNoticeInfoService")
public class ModifyDealNoticeInfoServiceImpl implements ModifyDealNoticeInfoService {
    private static final Logger log = LoggerFactory.getLogger(ModifyDealNoticeInfoServiceImpl.class);
    @Autowired
    private DIqrDealNoticeMapper dIqrDealNoticeMapper;
    @PostMapping(path = "modifyDealNoticeInfo")
    public RspBaseBO modifyDealNoticeInfo(@RequestBody ModifyDealNoticeReqBO reqBO) {
        // 定义出参
        RspBaseBO rspBaseBO = new RspBaseBO();
        // The PO carries only these two fields; which columns the update writes is set by the
        // mapper statement.
        DIqrDealNoticePO noticePO=new DIqrDealNoticePO();
        noticePO.setDealNoticeId(reqBO.getDealNoticeId());
        noticePO.setPurchaseOrderId(reqBO.getPurchaseOrderId());
        int result = dIqrDealNoticeMapper.updateOrderIdByPrimaryKey(noticePO);
        // A count of zero, for example when no notice has the given id, gives code "9999"; any
        // positive count gives "0000". Null ids are passed to the mapper without a check.
        if(result <= 0){
            rspBaseBO.setCode("9999");
            rspBaseBO.setMessage("更新成交通知书采购订单ID失败！！！");
        }else{
            rspBaseBO.setCode("0000");
            rspBaseBO.setMessage("更新成交通知书采购订单ID成功！！！");
        }
        return rspBaseBO;
    }
}
