/*
 * Has no instance fields, so the generated equals treats any two instances as equal.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 询价结果公告确认BO
 */
@Data
public class ConfrimNoticeBO implements Serializable {

    private static final long serialVersionUID = 20230003308061401L;
}
