/*
 * Deprecated singleton that runs an Action only after its Valid checks pass. invoke reads the
 * Interceptor annotation on the action's call method, creates each listed Valid, and hands the
 * unit to dispatch, which starts the first unpassed check. Once that check completes, the caller
 * must call resume, which removes it and either starts the next check or finally calls the action.
 * Pending units sit in a stack that each dispatch clears, so at most one unit is tracked at a
 * time.
 */
package com.evvalia.api.loginintecepter.action;

import com.evvalia.api.loginintecepter.annotation.Interceptor;
import com.evvalia.api.loginintecepter.exp.ValidException;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.Stack;

@Deprecated
public class ActionManager {
    static ActionManager instance = new ActionManager();
    Stack<CallUnit> units = new Stack<>();

    public static ActionManager getInstance() {
        return instance;
    }

    public void dispatch(CallUnit unit) {
        // Clearing first abandons any unit still waiting for resume.
        units.clear();
        unit.removePassed();//前置过滤一次，防止校验之前已经通过了
        // When every check has already passed, the action runs immediately and nothing is pushed.
        if (unit.getValids().size() == 0) {
            unit.getAction().call();
        } else {
            units.push(unit);
            // peek, not poll: the check stays in the queue until resume removes it.
            Valid valid = unit.getValids().peek();
            unit.setValid(valid);
            if (valid != null) {
                valid.validate();
            }
        }
    }

    /**
     * Each Valid class needs an accessible no-argument constructor for newInstance; reflection
     * failures are only printed, and the action is not run.
     */
    public void invoke(Action action) {
        Class classz = action.getClass();
        try {
            Method method = classz.getMethod("call");
            Interceptor interceptor = method.getAnnotation(Interceptor.class);
            Class[] classArray = interceptor.value();
            CallUnit unit = new CallUnit(action);
            for (Class valid : classArray) {
                unit.addValid((Valid) valid.newInstance());
            }
            dispatch(unit);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be called after the current check reports passed, otherwise it throws ValidException.
     * Example with checks A and B: dispatch validates A, resume removes A and validates B, and a
     * second resume removes B, calls the action and pops the unit.
     */
    public void resume() {
        if(units.size() > 0) {
            CallUnit unit = units.peek();
            Valid cur = unit.getValid();
            if (cur != null && cur.isPassed() == false)
                throw new ValidException(String.format("you must pass through the %s,and then reCall()", cur.getClass().toString()));

            if (unit != null) {
                Queue<Valid> valids = unit.getValids();
                //validate之后，通过的就不用再次Validate
                valids.remove(cur);
                if (valids.size() == 0) {
                    unit.getAction().call();
                    units.remove(unit);
                } else {
                    Valid valid = unit.getValids().peek();
                    unit.setValid(valid);
                    if (valid != null) {
                        valid.validate();
                    }
                }
            }
        }
    }
}
