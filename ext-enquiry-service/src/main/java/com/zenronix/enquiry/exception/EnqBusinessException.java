/*
 * Unchecked exception that carries a message code next to the message text; getMsgInfo returns the
 * same text as getMessage.
 */
package com.zenronix.enquiry.exception;

public class EnqBusinessException extends RuntimeException {

	private static final long serialVersionUID = -1814155353569144196L;

	// 错误编码
	private String msgCode;
	// 传入的参数
	private String[] args;

	public String getMsgCode() {
		return this.msgCode;
	}

	public String[] getArgs() {
		return this.args;
	}

	public String getMsgInfo() {
		return getMessage();
	}

	public EnqBusinessException(String msgId, String message) {
		super(message);
		this.msgCode = msgId;
	}

	/**
	 * Only this constructor fills args, with the message as its single element; the two-argument
	 * constructor leaves args null.
	 */
	public EnqBusinessException(String msgId, String message, Throwable cause) {
		super(message, cause);
		this.args = new String[] { message };
		this.msgCode = msgId;
	}
}
