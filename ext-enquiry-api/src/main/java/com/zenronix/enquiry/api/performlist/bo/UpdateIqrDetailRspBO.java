/*
 * Response adding a code and a description string to the base response fields; Lombok generates
 * their accessors.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * @description:  在cache表中更新清单信息响应类
 */
@Data
public class UpdateIqrDetailRspBO extends RspBaseBO {

    private String respCode;
    private String respDesc;

}
