package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;

/**
 * Desc: 查询包和明细接口
 */
@Data
public class QryIqrPkgDetailReqBO extends ReqInfo {

    /** 询价单ID*/
    private Long inquiryId;

    /** 询价包ID*/
    private String inquiryPkgId;
}
