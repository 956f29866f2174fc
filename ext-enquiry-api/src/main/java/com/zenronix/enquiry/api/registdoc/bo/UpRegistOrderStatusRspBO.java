package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 登记单状态更新应答BO
 */
@Data
public class UpRegistOrderStatusRspBO extends RspBaseBO {
    /**
     * 单据ID
     */
    private Long docId;
}
