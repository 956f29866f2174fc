package com.zenronix.enquiry.api.user.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户分页查询结果行
 */
@Data
public class QueryUserRspBO implements Serializable {
    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 用户名称
     */
    private String userName;
}
