/*
 * Lazily created singleton holding a single reusable CallUnit. withAction resets it and sets the
 * target, withValid queues only checks not yet passed, and each next call either starts the next
 * check or runs the action and resets. Callers call next once to start and again after each check
 * passes.
 */
package com.evvalia.api.loginintecepter.action;

public class SingleCall {
    CallUnit unit = new CallUnit();

    public static SingleCall getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static SingleCall INSTANCE = new SingleCall();
    }

    public SingleCall withAction(Action action) {
        reset();
        unit.setAction(action);
        return this;
    }

    public void next() { //自动移除通过的
        // While the current check has not passed, next just returns, so an early call changes
        // nothing.
        if (unit.getValid() != null && !unit.getValid().isPassed()) {
            return;
        } else {
            // Example: with one queued check, the first next starts it; once it passes, the second
            // next finds the queue empty and calls the action.
            if (unit.getValids().size() == 0 && unit.getAction() != null) {
                unit.getAction().call();
                reset();
            } else {
                // poll removes the check as it starts, unlike ActionManager, which peeks.
                Valid valid = unit.getValids().poll();
                unit.setValid(valid);
                if (valid != null) {
                    valid.validate();//validate本身是无返回的
                }
            }
        }
    }

    public SingleCall withValid(Valid valid) {
        if (valid.isPassed()) {//如果已经通过了，不加入
            return this;
        }
        unit.addValid(valid);
        return this;
    }

    public void reset() {
        unit.getValids().clear();
        unit.setAction(null);
        unit.setValid(null);
    }

}
