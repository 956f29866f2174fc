/*
 * A runtime exception carrying a message code and, when built with a cause, its message as the
 * single args entry. Both constructors also store the new instance in a per-thread slot,
 * overwriting whatever that thread held.
 */
package com.zenronix.enquiry.exceptions;

public class BusinessException extends RuntimeException {

    /**
     * Nothing here clears it, so a later read on the same thread sees the latest exception built
     * there.
     */
    public static final ThreadLocal<BusinessException> MQ_THREAD_EXCEPTION = new ThreadLocal<BusinessException>();

    private static final long serialVersionUID = -1814155355569144196L;

    private String msgCode;

    private String[] args;

    public String getMsgCode() {
        return msgCode;
    }

    public String[] getArgs() {
        return args;
    }

    public String getMsgInfo() {
        return this.getMessage();
    }

    public BusinessException(String msgId, String message) {
        super(message);
        this.msgCode = msgId;
        MQ_THREAD_EXCEPTION.set(this);
    }

    public BusinessException(String msgId, String message, Throwable cause) {
        super(message, cause);
        this.args = new String[1];
        this.args[0] = message;
        this.msgCode = msgId;
        MQ_THREAD_EXCEPTION.set(this);
    }
}
