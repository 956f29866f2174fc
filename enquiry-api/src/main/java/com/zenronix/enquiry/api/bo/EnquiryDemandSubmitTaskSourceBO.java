/*
 * Holds where a demand-submission to-do comes from: submission id and code, requesting unit,
 * submit time kept as text, the item name and URL to open, and contact details; Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.zenronix.enquiry.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 询价处待办来源信息
 */
@Data
public class EnquiryDemandSubmitTaskSourceBO implements Serializable {
    /**
     * Fixed so that serialized copies stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 2024013157282204712L;

    /**
     * 需求提交单id
     */
    private Long demandSumbitId;

    /**
     * 采购需求提报编码
     */
    private String demandSubmitCode;

    /**
     * 需求单位
     */
    private String purchaseUnit;

    /**
     * 提交时间
     */
    private String submitTime;

    /**
     * 真正的办理项名称
     */
    private String itemName;

    /**
     * 真正的办理项URL
     */
    private String itemUrl;

    /**
     * 联系人Id
     */
    private String contactsId;

    /**
     * 联系人name
     */
    private String contactsName;

    /**
     * 联系人电话
     */
    private String contactsMobile;

}
