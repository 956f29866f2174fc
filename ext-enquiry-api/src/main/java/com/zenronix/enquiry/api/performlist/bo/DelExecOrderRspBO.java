package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 执行单删除应答BO
 */
@Data
public class DelExecOrderRspBO extends RspBaseBO {
    /**
     * 单据ID
     */
    private Long docId;
}
