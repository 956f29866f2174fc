/*
 * Request carrying the plans to delete, plus the operator acting on them.
 */
package com.zenronix.enquiry.api.demandlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

import java.util.List;

/**
 * 需求单删除请求BO
 */
@Data
public class DelRequireOrderReqBO extends ReqInfo {
    /**
     * Each entry names one plan by its id.
     */
    private List<DelReqOrderInfoBO> delReqOrderInfoList;

    /**
     * 操作人ID
     */
    private Long operId;

    /**
     * 操作人姓名
     */
    private String operName;
}
