package com.zenronix.enquiry.po;

import lombok.Data;

/**
 * 用户
 */
@Data
public class UserPO {
    // 用户ID（主键）
    private Long userId;

    // 用户名称
    private String userName;
}
