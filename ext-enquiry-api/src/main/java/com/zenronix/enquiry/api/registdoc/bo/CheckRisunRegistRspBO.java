/*
 * Result of the registration check: a code and description, the access flag and a message for when
 * registration is refused.
 */
package com.zenronix.enquiry.api.registdoc.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class CheckRisunRegistRspBO implements Serializable {
    private String respCode;
    private String respDesc;

    /**
     * 是否允许报名
     */
    private boolean access;

    /**
     * 报名异常提示
     */
    private String msgDesc;
}
