/*
 * Stand-in for the maker's base plug-in (not served by any registry): a business failure with a
 * code and a message.
 */
package com.ohaotian.plugin.base.exception;

public class BusinessException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    private final String msgCode;

    public BusinessException(String msgCode, String message) {
        super(message);
        this.msgCode = msgCode;
    }

    public String getMsgCode() {
        return msgCode;
    }
}
