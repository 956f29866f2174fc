package com.zenronix.enquiry.api.user.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 根据ID查询用户应答BO
 */
@Data
public class GetUserRspBO extends RspBaseBO {
    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 用户名称
     */
    private String userName;
}
