/*
 * Carries an interaction's new and previous state. Each construction also stores the event in the
 * static LastEvent, so the most recently created event can be read without a subscription.
 */
package com.zennotor.vcc.shared.interaction;

import StringResources.StringTable;

public class InteractionStateChangedEvent {
    public InteractionObjectState currentState;
    public InteractionObjectState oldState;

    /**
     * Overwritten by every constructor call, whether or not the event is ever delivered anywhere.
     */
    public static InteractionStateChangedEvent LastEvent;

    public InteractionStateChangedEvent(InteractionObjectState currentState, InteractionObjectState oldState) {
        this.currentState = currentState;
        this.oldState = oldState;

        LastEvent = this;
    }

    public InteractionObjectState getCurrentState(){
        return currentState;
    }

    public InteractionObjectState getOldState(){
        return oldState;
    }

    @Deprecated
    public boolean isAboutFinish(){
        // True when the new state is Finished or Finishing; the previous state is not checked.
        return this.getCurrentState().equals(InteractionObjectState.Finished)
                || this.getCurrentState().equals(InteractionObjectState.Finishing);
    }

    @Override
    public String toString() {
        return StringTable.get(21485) + currentState + StringTable.get(21486) + oldState + StringTable.get(21487);
    }
}
