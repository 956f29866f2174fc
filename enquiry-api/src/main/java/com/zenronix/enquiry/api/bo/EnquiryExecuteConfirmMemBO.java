/*
 * Describes one executing member of a confirmation: the member's name and identity ID, together
 * with an execution configuration ID.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class EnquiryExecuteConfirmMemBO implements Serializable {

    private static final long serialVersionUID = 1019110124277031945L;
    /**
     * 执行人员ID
     */
    private Long confirmMemId;
    /**
     * 执行人员名称
     */
    private String executeUserName;
    /**
     * 执行人员识别信息ID
     */
    private Long executeUserId;
    /**
     * 执行配置ID
     */
    private Long executeMemId;
}
