package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.busi.api.bo.AuditCreateReqBO;
import com.zenronix.enquiry.busi.api.bo.AuditCreateRspBO;
import com.zenronix.enquiry.busi.api.bo.InvokeAuditReqBO;
import com.zenronix.enquiry.busi.api.bo.InvokeAuditRspBO;

/**
 * 询价单主动发起审批
 */
public interface EnquiryActiveAuditOperateService {
    /**
     * 发起审批
     * @param reqBo
     * @return
     */
    AuditCreateRspBO createAuditOrder(AuditCreateReqBO reqBo);

    /**
     * 审批结果回调处理
     * @param invokeAuditResultBO
     * @return
     */
    InvokeAuditRspBO dealAuditOrder(InvokeAuditReqBO invokeAuditResultBO);
}
