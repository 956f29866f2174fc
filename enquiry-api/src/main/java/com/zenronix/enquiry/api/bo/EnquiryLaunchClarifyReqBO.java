/*
 * Carries a clarification request: its name, content, createType code, attached files, and a list
 * of before-and-after item pairs. The single planDetailId is not checked against the pairs in
 * planDetailIdBOList, and Lombok's equals ignores inherited EnquiryReqBO fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.Data;

import java.util.List;

/**
 * 发起澄清入参
 */
@Data
public class EnquiryLaunchClarifyReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 20230003296605481L;

    /**
     * 执行单ID
     */
    private Long executeId;

    /**
     * 计划明细ID
     */
    private Long planDetailId;

    /**
     * 澄清名称
     */
    private String clarifyName;

    /**
     * 澄清内容
     */
    private String clarifyContent;

    /**
     * 创建类型
     */
    private Integer createType;

    /**
     * 附件信息
     */
    private List<EnquiryBasFileInfoBO> fileInfoBOList;

    /**
     * 澄清涉及的计划明细
     */
    private List<EnquiryLaunchClarifyPlanDetailIdBO> planDetailIdBOList;
}
