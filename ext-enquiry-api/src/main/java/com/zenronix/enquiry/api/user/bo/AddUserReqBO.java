package com.zenronix.enquiry.api.user.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 新增/修改用户请求BO
 */
@Data
public class AddUserReqBO extends ReqInfo {
    /**
     * 用户ID（修改时必传）
     */
    private Long userId;

    /**
     * 用户名称
     */
    private String userName;
}
