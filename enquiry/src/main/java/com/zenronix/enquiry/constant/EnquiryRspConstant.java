/*
 * Defines response code constants: a success pair and a failure pair, each with a description,
 * plus codes for parameter errors and system exceptions.
 */
package com.zenronix.enquiry.constant;

public class EnquiryRspConstant {
    /**
     * 调用成功
     */
    public static final String RESP_CODE_SUCCESS = "0000";
    public static final String RESP_DESC_SUCCESS = "成功";

    /**
     * 调用失败
     */
    public static final String RESP_CODE_ERROR = "8888";
    public static final String RESP_DESC_ERROR = "失败";

    public static final String RSP_CODE_PARAMETERS_ERROR="7777";

    /**
     * 系统异常
     */
    public static final String RSP_CODE_SYSTEM_EXCEPTION = "0100";
}
