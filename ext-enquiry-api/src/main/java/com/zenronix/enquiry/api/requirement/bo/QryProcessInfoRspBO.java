package com.zenronix.enquiry.api.requirement.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.enquiry.api.demandlist.bo.ReqProcessInfoBO;

import lombok.Data;

import java.util.List;

/**
 * 流转信息查询应答BO
 */
@Data
public class QryProcessInfoRspBO extends RspBaseBO {
    /**
     * 审批环节列表（按审批时间先后）
     */
    private List<ReqProcessInfoBO> processInfoList;
}
