package com.zenronix.enquiry.api.demandlist.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 关闭的需求单信息
 */
@Data
public class CloseReqOrderInfo implements Serializable {
    /**
     * 计划id
     */
    private Long planId;

    /**
     * 计划编号
     */
    private String planCode;
}
