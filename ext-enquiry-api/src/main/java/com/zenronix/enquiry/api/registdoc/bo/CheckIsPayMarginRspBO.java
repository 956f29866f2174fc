package com.zenronix.enquiry.api.registdoc.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * @Description: CheckIsPayMarginRspBO 检查询价是否交纳保证金（返回）
 */
@Data
public class CheckIsPayMarginRspBO implements Serializable {
    /**
     * 响应编码
     */
    private String respCode;
    /**
     * 响应描述
     */
    private String respDesc;
    /**
     * 是否交纳保证金
     */
    private String hadPayFlag;
}
