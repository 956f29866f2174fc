package com.zenronix.enquiry.api.demandlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

import java.util.List;

/**
 * 需求单批量导入应答BO
 */
@Data
public class ReqBatchImportRspBO extends RspBaseBO {
    /**
     * 导入的需求单明细
     */
    private List<PlanDetailBO> planDetailBOList;
}
