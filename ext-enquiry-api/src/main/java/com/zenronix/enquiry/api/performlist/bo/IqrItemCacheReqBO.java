package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

import java.util.List;

/**
 * 询价明细缓存保存请求BO
 */
@Data
public class IqrItemCacheReqBO extends ReqInfo {
    /**
     * 询价单编号
     */
    private String inquiryCode;

    /**
     * 明细
     */
    private List<InquiryDetailBO> detailList;
}
