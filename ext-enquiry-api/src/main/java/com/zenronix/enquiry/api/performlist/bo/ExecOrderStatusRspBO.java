package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 执行单状态修改应答BO
 */
@Data
public class ExecOrderStatusRspBO extends RspBaseBO {
    /**
     * 单据ID
     */
    private Long docId;
}
