package com.zenronix.enquiry.api.demandlist.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 删除的需求单信息
 */
@Data
public class DelReqOrderInfoBO implements Serializable {
    /**
     * 计划id
     */
    private Long planId;
}
