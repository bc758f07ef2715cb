/*
 * A check: validate starts it, and isPassed reports whether it has succeeded.
 */
package com.evvalia.api.loginintecepter.action;

public interface Valid {
    void validate();

    boolean isPassed();
}
