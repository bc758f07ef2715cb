/*
 * Unit of work that the interceptor classes run once all of its checks pass.
 */
package com.evvalia.api.loginintecepter.action;

public interface Action {
    void call();
}
