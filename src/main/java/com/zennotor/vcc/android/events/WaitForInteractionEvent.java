/*
 * Hands exactly one event of a chosen type to a callback and then stops listening. The constructor
 * subscribes on the computation scheduler to two streams from the aggregator: one for the event
 * type, one for InteractionClosingEvent. The callback runs only once both an event accepted by
 * predicate has arrived and waitAsync has been called, in either order; synchronized waitAsync and
 * setEvent guard the flags for this. After the callback, or when a closing event arrives, both
 * subscriptions are disposed.
 */
package com.zennotor.vcc.android.events;

import com.ailleron.reactivex.disposables.Disposable;
import com.ailleron.reactivex.functions.Consumer;
import com.ailleron.reactivex.schedulers.Schedulers;
import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

import StringResources.StringTable;

/**
 * Waits for a single interaction event of the given type and passes it to the handler.
 * Stops listening when the interaction is closing.
 */

public class WaitForInteractionEvent<TEvent> {

    public final Disposable eventDisposable;
    public final Disposable cancelDisposable;
    public final Action1<TEvent> handle;
    public final Class<TEvent> eventClass;

    /**
     * Holds the first accepted event; a second accepted event before disposal makes setEvent
     * throw.
     */
    public TEvent event;
    public boolean isWaiting;
    public boolean isEventReady;
    public boolean isHandled;

    public WaitForInteractionEvent(
            final IInteractionEventAggregator eventAggregator,
            final Class<TEvent> eventClass,
            final Action1<TEvent> handle
    ) {
        this.eventClass = eventClass;
        this.handle = handle;
        // Subscribing in the constructor keeps an event that arrives before waitAsync stored in
        // the event field instead of missed.
        this.eventDisposable = eventAggregator
                .getStream(eventClass)
                .observeOn(Schedulers.computation())
                .subscribe(new Consumer<TEvent>() {
                    @Override
                    public void accept(TEvent event) {
                        onEvent(event);
                    }
                });
        this.cancelDisposable = eventAggregator
                .getStream(InteractionClosingEvent.class)
                .observeOn(Schedulers.computation())
                .subscribe(new Consumer<InteractionClosingEvent>() {
                    @Override
                    public void accept(InteractionClosingEvent event) {
                        cancel();
                    }
                });
        Timber.d(StringTable.getString(24789), eventClass.getSimpleName());
    }

    /**
     * Custom predicate for event filtering.
     * @param event is a source event.
     * @return true by default.
     */

    public boolean predicate(TEvent event) {
        return true;
    }

    public void onEvent(TEvent event) {
        Timber.d(StringTable.getString(24794), event.getClass().getSimpleName());
        // A subclass can override predicate to skip events; a rejected event leaves every flag as
        // it was, so a later event can still complete the wait.
        if (predicate(event)) {
            setEvent(event);
        }
    }

    public synchronized void waitAsync() {
        Timber.d(StringTable.getString(24795), eventClass.getSimpleName());
        isWaiting = true;
        // Example: the event arrives first, sets isEventReady while isWaiting is false and nothing
        // runs; this later call sets isWaiting, sees the ready event and runs the handler here.
        if (isEventReady && !isHandled)
            handle();
    }

    private synchronized void setEvent(TEvent event) {
        Timber.d(StringTable.getString(24792), eventClass.getSimpleName());
        if (this.event != null)
            throw new VccSystemException(StringTable.getString(24793));
        this.event = event;
        isEventReady = true;
        // Covers the other order: waitAsync came first, so the arriving event triggers the handler
        // at once, still inside this synchronized method.
        if (isWaiting && !isHandled)
            handle();
    }

    private void handle() {
        // Disposed before the callback so no more events reach onEvent while it runs; disposing
        // again in unsubscribeEvents has no further effect.
        eventDisposable.dispose();
        Timber.d(StringTable.getString(24791), eventClass.getSimpleName());
        // Set before the callback, so a waitAsync or setEvent made from inside the callback, which
        // holds the same lock, cannot run it twice.
        isHandled = true;
        handle.call(event);
        unsubscribeEvents();
    }

    private void cancel() {
        // Only disposes the subscriptions and leaves the flags alone, so after a closing event a
        // pending wait never calls the handler.
        Timber.d(StringTable.getString(24790));
        unsubscribeEvents();
    }

    private void unsubscribeEvents() {
        eventDisposable.dispose();
        cancelDisposable.dispose();
    }

}
