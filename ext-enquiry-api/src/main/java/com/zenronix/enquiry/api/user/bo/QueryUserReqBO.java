package com.zenronix.enquiry.api.user.bo;

import com.ohaotian.plugin.base.bo.ReqPage;

import lombok.Data;

/**
 * 用户分页查询请求BO
 */
@Data
public class QueryUserReqBO extends ReqPage {
    /**
     * 用户名称
     */
    private String userName;
}
