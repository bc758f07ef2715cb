/*
 * Unchecked exception with an optional message, so callers need not declare it.
 */
package com.evvalia.api.loginintecepter.exp;

public class ValidException extends RuntimeException {

    public ValidException() {
    }

    public ValidException(String message) {
        super(message);
    }
}
