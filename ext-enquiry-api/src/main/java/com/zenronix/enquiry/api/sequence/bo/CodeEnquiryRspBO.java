package com.zenronix.enquiry.api.sequence.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 获取编码应答BO
 */
@Data
public class CodeEnquiryRspBO extends RspBaseBO {
    /**
     * 文号节点分类
     */
    private String docCode;
}
