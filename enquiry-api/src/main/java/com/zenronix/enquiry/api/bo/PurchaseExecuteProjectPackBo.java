/*
 * Request body for packing one project execute order across several projects. Besides its
 * inherited EnquiryReqBO fields, it carries project ids, execute codes and names, and the pack
 * entries; Lombok @Data generates the accessors.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

import java.util.List;

@Data
public class PurchaseExecuteProjectPackBo extends EnquiryReqBO {
    private static final long serialVersionUID = -8013606798630525614L;

    /**
     * 项目id列表
     */
    private List<Long> projectIdList;

    /**
     * 项目执行单编号
     */
    private String projectExecuteCode;

    /**
     * 项目执行单名称
     */
    private String projectExecuteName;

    /**
     * 执行单编号
     */
    private String executeCode;

    /**
     * 执行需求单名称
     */
    private String executeName;

    /**
     * Pack entries belonging to this execute order.
     */
    private List<PurchaseExecutePackBo> packBoList;


}
