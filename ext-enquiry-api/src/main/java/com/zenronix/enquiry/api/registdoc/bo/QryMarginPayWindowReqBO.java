package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 保证金缴纳窗口查询请求BO
 */
@Data
public class QryMarginPayWindowReqBO extends ReqInfo {
    /**
     * 报名ID
     */
    private Long registId;

    /**
     * 待支付/退还标志
     */
    private String payFlag;
}
