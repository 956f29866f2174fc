package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 登记文件查询请求BO
 */
@Data
public class QryRegistDetailReqBO extends ReqInfo {
    /**
     * 报名ID
     */
    private Long registId;
}
