/*
 * Request listing the execution orders to delete, together with the operator who deletes them.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

import java.util.List;

/**
 * 执行单删除请求BO
 */
@Data
public class DelExecOrderReqBO extends ReqInfo {
    /**
     * Each entry names one inquiry by ID and code.
     */
    private List<DelExecOrderInfoBO> delExecOrderInfoList;

    /**
     * 操作人ID
     */
    private Long operId;

    /**
     * 操作人姓名
     */
    private String operName;
}
