/*
 * Response listing the process steps of one plan.
 */
package com.zenronix.enquiry.api.demandlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

import java.util.List;

/**
 * 需求单流程信息查询应答BO
 */
@Data
public class QryReqProcessInfoRspBO extends RspBaseBO {
    /**
     * One entry per process node.
     */
    private List<ReqProcessInfoBO> processInfoList;
}
