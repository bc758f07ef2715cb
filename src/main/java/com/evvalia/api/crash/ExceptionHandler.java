/*
 * Serves as an abstract base for crash handling with four subclass hooks for caught exceptions,
 * uncaught exceptions, crashes and logged exceptions. Each hook is reached only through a final,
 * package-private dispatch method, so only classes in this package can trigger them and subclasses
 * can't change the routing. Every dispatcher wraps its hook in try/catch on Throwable and prints
 * the stack trace, so a failing handler never throws back into the reporting code.
 */
package com.evvalia.api.crash;

public abstract class ExceptionHandler {
    /**
     * Catching Throwable also swallows Errors thrown by onException, leaving only the printed
     * trace.
     */
    final void dispatchException(Throwable throwable) {
        try {
            onException(throwable);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    final void dispatchUncaughtException(Thread thread, Throwable throwable) {
        try {
            onUncaughtException(thread, throwable);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    final void dispatchCrash() {
        try {
            onCrash();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the three abstract hooks, onExceptionLogged has an empty default, so subclasses need
     * not override it.
     */
    final void notifyException(Throwable throwable) {
        try {
            onExceptionLogged(throwable);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    protected void onExceptionLogged(Throwable throwable) {}

    protected abstract void onUncaughtException(Thread thread, Throwable throwable);

    protected abstract void onCrash();

    protected abstract void onException(Throwable throwable);
}
