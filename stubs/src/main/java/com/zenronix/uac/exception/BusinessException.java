/*
 * Stand-in for the maker's approval centre (not served by any registry): its business failure, a
 * code and a message (getMsgInfo gives the message too).
 */
package com.zenronix.uac.exception;

public class BusinessException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    private final String msgCode;

    public BusinessException(String msgCode, String msgInfo) {
        super(msgInfo);
        this.msgCode = msgCode;
    }

    public BusinessException(String msgCode, String msgInfo, Throwable cause) {
        super(msgInfo, cause);
        this.msgCode = msgCode;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public String getMsgInfo() {
        return getMessage();
    }
}
