/*
 * Stand-in for the maker's base plug-in (not served by any registry): the base of every request,
 * carrying who sends it (the signed-in user and the organisation they act for).
 */
package com.ohaotian.plugin.base.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ReqInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 当前用户ID */
    private Long userId;

    /** 当前用户登录名 */
    private String username;

    /** 当前用户姓名 */
    private String name;

    /** 当前用户手机号 */
    private String cellphone;

    /** 当前用户所属机构ID */
    private Long orgId;

    /** 当前用户所属机构名称 */
    private String orgName;

    /** 当前用户所属机构路径 */
    private String orgPath;
}
