/*
 * Serializable Lombok data holder linking a requirement inquiry item line and plan to an execution
 * inquiry plan and item line, with that line's quotation ids and count.
 */
package com.zenronix.enquiry.api.performlist.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class ExecAndReqRelBO implements Serializable {
    /**
     * 需询比价单品行id
     */
    private Long inquiryItemId;
    /**
     * 需询比价计划id
     */
    private Long inquiryId;
    /**
     * 执行询价计划id
     */
    private Long iqrPlanId;
    /**
     * 执行询价单品行id
     */
    private Long iqrPlanItemId;
    /**
     * 该执行询价单品行下，报价单id的JSON串
     */
    private String quotationIdsJson;
    /**
     * 该执行询价单品行下，报价单个数
     */
    private Integer quotationNum;
}
