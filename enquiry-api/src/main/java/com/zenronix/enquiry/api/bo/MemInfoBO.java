/*
 * Contact details for one member: the user id with the registration email and mobile number.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 会员联系信息BO
 */
@Data
public class MemInfoBO implements Serializable {

    private static final long serialVersionUID = 20230003422663880L;

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 注册邮箱
     */
    private String regEmail;

    /**
     * 注册手机号
     */
    private String regMobile;
}
