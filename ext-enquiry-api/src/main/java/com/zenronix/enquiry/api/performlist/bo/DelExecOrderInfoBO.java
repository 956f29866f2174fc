package com.zenronix.enquiry.api.performlist.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 删除的执行单信息
 */
@Data
public class DelExecOrderInfoBO implements Serializable {
    /**
     * 询价单ID
     */
    private Long inquiryId;

    /**
     * 询价单编号
     */
    private String inquiryCode;
}
