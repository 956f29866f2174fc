package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.PurchaseQuoteInfoDealRevokeReqBO;
import com.zenronix.enquiry.api.bo.PurchaseQuoteInfoDealRevokeRspBO;
import com.zenronix.enquiry.api.bo.SetNextRoundQuoteReqBO;
import com.zenronix.enquiry.api.bo.SetNextRoundQuoteRspBO;

/**
 * <p>
 * 设置下一轮报价服务
 *
 */
public interface SetNextRoundQuoteBusiService {

    /**
     * <p>
     * 设置下一轮报价
     *
     * @param param 入参
     * @return
     */
    SetNextRoundQuoteRspBO nextRound(SetNextRoundQuoteReqBO param);

    /**
     * 供应处理撤回的现报价单
     * @param req
     * @return
     */
    PurchaseQuoteInfoDealRevokeRspBO dealRevokeQuoteInfo(PurchaseQuoteInfoDealRevokeReqBO req);
}
