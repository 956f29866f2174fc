package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 保证金编号列表查询请求BO
 */
@Data
public class QryMarginSnListReqBO extends ReqInfo {
    /**
     * 报名ID
     */
    private Long registId;
}
