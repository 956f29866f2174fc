package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 登记单状态更新请求BO
 */
@Data
public class UpRegistOrderStatusReqBO extends ReqInfo {
    /**
     * 操作人ID
     */
    private Long operId;

    /**
     * 操作人姓名
     */
    private String operName;

    /**
     * 报名ID
     */
    private Long registId;

    /**
     * 报名单状态
     */
    private Integer docStatus;

    /**
     * 报名单节点状态
     */
    private String nodeStatus;
}
