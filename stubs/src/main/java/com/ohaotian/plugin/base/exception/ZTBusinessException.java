/*
 * Stand-in for the maker's base plug-in (not served by any registry): a business failure whose
 * message is shown to the caller.
 */
package com.ohaotian.plugin.base.exception;

public class ZTBusinessException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public ZTBusinessException(String message) {
        super(message);
    }

    public ZTBusinessException(String message, Throwable cause) {
        super(message, cause);
    }
}
