/*
 * Two instances are equal exactly when their key strings are equal, and two null keys count as
 * equal.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户权限信息，key为角色编码
 */
@Data
public class AuthorityInfo implements Serializable {

    private static final long serialVersionUID = 20230000037928975L;

    /**
     * 权限（角色）编码
     */
    private String key;
}
