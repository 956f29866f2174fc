package com.zenronix.enquiry.vo;

import java.util.List;

import lombok.Data;

/**
 * 报价批量更新条件
 */
@Data
public class QuotationInfoVO {
    // 报价单ID集合
    private List<Long> quotationIds;

    // 报价单明细ID集合
    private List<Long> quotationItemIds;

    // 单据状态
    private Integer docStatus;

    // 单据阶段
    private Integer nodeStatus;

    // 校验结果
    private Integer validationResults;
}
