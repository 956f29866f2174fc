/*
 * Request for one notice's detail, selected by notice ID, business type and type.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 公告详情查询请求BO
 */
@Data
public class QryNoticeDetailReqBO extends ReqInfo {
    /**
     * Boxed, so null when unset.
     */
    private Integer type;

    /**
     * 业务类型
     */
    private String busiType;

    /**
     * 询价单通知ID
     */
    private Long noticeId;
}
