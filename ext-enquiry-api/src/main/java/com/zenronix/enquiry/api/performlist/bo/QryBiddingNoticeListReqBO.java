package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 竞价公告列表查询请求BO
 */
@Data
public class QryBiddingNoticeListReqBO extends ReqInfo {
    /**
     * 业务类型
     */
    private String busiType;
}
