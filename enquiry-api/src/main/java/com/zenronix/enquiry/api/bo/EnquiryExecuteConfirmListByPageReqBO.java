/*
 * Paged query request that narrows confirmation lists by implementation unit, executing member
 * name and creator name, on top of EnquiryReqBO's inherited fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

@Data
public class EnquiryExecuteConfirmListByPageReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = -558794519132818722L;
    /**
     * 实施单位
     */
    private String executionUnit;

    /**
     * 执行人员姓名
     */
    private String executeUserName;

    /**
     * 创建人名称
     */
    private String createUserName;
}
