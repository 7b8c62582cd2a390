/*
 * Keeps a current state of type T and enforces the transitions registered through
 * setPossibleTransitions. changeStatus moves only along a registered edge; otherwise it logs and
 * throws a RuntimeException and leaves the current state unchanged. reset ignores the table and
 * sets any state directly, so transitions must be registered before changeStatus is used.
 */
package com.zennotor.vcc.shared.helpers;

import com.ailleron.timber.log.Timber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import StringResources.StringTable;

public class SimpleStateMachine<T> {
    public T currentState;
    /**
     * Keyed by state: statesTo lists the allowed next states and statesFrom lists the states that
     * lead to this one, and setPossibleTransitions fills both directions.
     */
    public HashMap<T, Transition> transitions = new HashMap<T, Transition>();

    public SimpleStateMachine(T startState) {
        currentState = startState;
    }

    private boolean changeCurrentState(T newState) {
        currentState = newState;
        return true;
    }

    private Transition getTransition(T to) {
        if (!transitions.containsKey(to)) {
            transitions.put(to, new Transition());
        }
        return transitions.get(to);
    }

    private void setFromTransition(T from, T to) {
        Transition transition = getTransition(from);
        transition.statesFrom.add(to);
    }

    private boolean transitionPossible(T from, T to) {
        Transition transition = transitions.get(from);
        return transition.statesTo.contains(to);
    }

    /**
     * Example: after setPossibleTransitions(A, [B]) with current state A, changeStatus(B) returns
     * true, while changeStatus(C) throws and currentState stays A.
     */
    public boolean changeStatus(T newState) {
        if (!transitionPossible(currentState, newState)) {
            Timber.i(StringTable.get(9349) + currentState + StringTable.get(9350) + newState);
            throw new RuntimeException(StringTable.get(9351) + currentState + StringTable.get(9352) + newState);
        }
        return changeCurrentState(newState);
    }

    public T getCurrentState() {
        return currentState;
    }

    public void reset(T newCurrentState) {
        currentState = newCurrentState;
    }

    public void setPossibleTransitions(T from, T[] to) {
        Transition transition = getTransition(from);
        for (T s : to)
            transition.statesTo.add(s);
        for (T s : to)
            setFromTransition(s, from);
    }

    public class Transition {
        public List<T> statesTo = new ArrayList<T>();
        public List<T> statesFrom = new ArrayList<T>();
    }
}
