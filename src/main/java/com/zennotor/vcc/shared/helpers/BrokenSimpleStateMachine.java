/*
 * Tracks a current state of type T and a table of allowed transitions keyed by state, but
 * changeStatus switches to any requested state. The transition table only decides whether a move
 * is logged as unexpected. setPossibleTransitions fills the table, while reset and changeStatus
 * both overwrite the current state directly.
 */
package com.zennotor.vcc.shared.helpers;

import com.ailleron.timber.log.Timber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import StringResources.StringTable;

public class BrokenSimpleStateMachine<T> {
    public T currentState;
    /**
     * Each key maps to the states it may move to (statesTo) and the states that may move into it
     * (statesFrom); target states get an entry too, so a key is not always a source.
     */
    public HashMap<T, Transition> transitions = new HashMap<T, Transition>();

    public BrokenSimpleStateMachine(T startState) {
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

    /**
     * Returns false when from was never registered as a source or target.
     */
    private boolean transitionPossible(T from, T to) {
        Transition transition = transitions.get(from);
        return transition != null && transition.statesTo.contains(to);
    }

    /**
     * Returns true in every case; for example, with A to B registered and current state A, asking
     * for C logs the pair and still sets C.
     */
    public boolean changeStatus(T newState) {
        if (transitionPossible(currentState, newState))
            return changeCurrentState(newState);
        Timber.i(StringTable.get(33773) + currentState + StringTable.get(33774) + newState);
        return changeCurrentState(newState);
    }

    public T getCurrentState() {
        return currentState;
    }

    public void reset(T newCurrentState) {
        currentState = newCurrentState;
    }

    public void setPossibleTransitions(T from, T[] to) {
        // Calling again with the same source appends to the existing lists, so duplicate entries
        // are kept.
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
