package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;

/**
 * @Description: 从缓存中查询询价明细请求
 */
@Data
public class QryIqrDetailCacheReqBO extends ReqInfo {

    /** 询价主键*/
    private Long inquiryId;
    /** 询价编号*/
    private String inquiryCode;
}
