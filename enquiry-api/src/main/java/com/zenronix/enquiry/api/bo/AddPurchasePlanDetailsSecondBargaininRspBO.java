/*
 * Returns the outcome of turning plan details into a second-bargaining draft. The fixed-point plan
 * items found come back as IDs, codes and full records, alongside the project count, check result,
 * unit-conversion hint and failure reasons. The three fixed-point lists are separate fields, so
 * this type does not tie their lengths or order together.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

import java.util.List;

/**
 * 计划明细转二次议价（草案）新增出参
 */
@Data
public class AddPurchasePlanDetailsSecondBargaininRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230002691440301L;

    /**
     * 定点标识
     */
    private String fixedFlag;

    /**
     * 定点计划明细ID列表
     */
    private List<Long> fixedPlanItemIdList;

    /**
     * 定点计划明细编号列表
     */
    private List<String> fixedPlanItemCodeList;

    /**
     * 定点计划明细列表
     */
    private List<PurchasePlanDetailsInfoBO> fixedPlanItemBOList;

    /**
     * 项目数量
     */
    private Integer projectNum;

    /**
     * 校验结果
     */
    private Integer checkResult;

    /**
     * 单位换算提示
     */
    private String unitConvertStr;

    /**
     * 失败原因列表
     */
    private List<String> failReasonList;
}
