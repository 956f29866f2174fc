package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 保证金缴纳情况查询请求BO
 */
@Data
public class QryMarginPaySitReqBO extends ReqInfo {
    /**
     * 报名ID
     */
    private Long registId;
}
