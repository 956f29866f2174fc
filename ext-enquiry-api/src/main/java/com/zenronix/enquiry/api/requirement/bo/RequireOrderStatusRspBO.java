package com.zenronix.enquiry.api.requirement.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 需求单状态修改应答BO
 */
@Data
public class RequireOrderStatusRspBO extends RspBaseBO {
    /**
     * 单据ID
     */
    private Long docId;
}
