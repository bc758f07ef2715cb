/*
 * Holds one pending action, the FIFO queue of checks that must pass before it runs, and the check
 * currently being validated. ActionManager and SingleCall both drive it, and start hands it to the
 * ActionManager singleton.
 */
package com.evvalia.api.loginintecepter.action;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Queue;

public class CallUnit {
    private Action action;//责任链的尾部
    private Queue<Valid> valids = new ArrayDeque<>();
    /**
     * Set by whichever manager starts a check, so it can later ask whether that check passed.
     */
    private Valid currentValid;//记录前一个state

    public CallUnit() {
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setValid(Valid valid) {
        this.currentValid = valid;
    }

    public Action getAction() {
        return action;
    }

    public Valid getValid() {
        return currentValid;
    }

    public Queue<Valid> getValids() {
        return valids;
    }

    public static CallUnit of(Action action) {
        return new CallUnit(action);
    }

    /**
     * Returns this so checks can be chained after of(action).
     */
    public CallUnit addValid(Valid valid) {
        valids.add(valid);
        return this;
    }

    public CallUnit(Action action) {
        this.action = action;
    }

    /**
     * Drops checks that already report passed, so a check satisfied earlier is not run again.
     */
    public void removePassed() {
        Iterator<Valid> iterator = valids.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isPassed()) {
                iterator.remove();
            }
        }
    }

    public void start() {
        ActionManager.getInstance().dispatch(this);
    }
}
