package com.zenronix.enquiry.api.dealNotice.bo;

import com.ohaotian.plugin.base.bo.ReqPage;

import lombok.Data;

/**
 * 根据成交结果通知书查询报价列表请求BO
 */
@Data
public class QryQuoteListByDealNoticeIdReqBO extends ReqPage {
    /**
     * 成交通知书ID
     */
    private Long dealNoticeId;
}
