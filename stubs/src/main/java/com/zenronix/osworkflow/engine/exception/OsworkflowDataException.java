/*
 * Stand-in for the maker's workflow engine (not served by any registry): its data failure, which
 * callers recognise by type.
 */
package com.zenronix.osworkflow.engine.exception;

public class OsworkflowDataException extends RuntimeException {
    private static final long serialVersionUID = 1L;
}
