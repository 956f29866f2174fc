/*
 * Describes the purchase plan a task is generated from: the plan's id and code, the purchasing
 * unit, the project name, the URL of its approval form, and the contact id, name and phone from
 * the demand form.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;

/**计划生成任务来源单BO
 */
@Data
public class EnquiryPlanTaskSourceBO implements Serializable {

    private static final long serialVersionUID = 2024013157282204711L;

    /**计划主键*/
    private Long planId;

    /**计划编码*/
    private String planCode;

    /**采购单位名称*/
    private String purchaseUnit;

    /**采购项目名称*/
    private String itemName;

    /**	采购项目审批单-URL	*/
    private String itemUrl;

    /**	采购需求单联系方式Id	*/
    private String contactsId;

    /**采购需求单联系方式名称*/
    private String contactsName;

    /**采购需求单联系方式电话*/
    private String contactsMobile;

}
