/*
 * Relays on-screen debug events to registered listeners. initialize subscribes to the event
 * stream, logs each event and passes its GeneralScreenDebugInfo to every attached ChangeListener.
 * dispose ends the subscription and forgets all listeners. Listeners can attach before or after
 * initialize, and they receive info only when an event carries a non-null one.
 */
package com.zennotor.vcc.business.onscreendebug

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.business.onscreendebug.ScreenDebugManager.ChangeListener
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.GeneralScreenDebugInfo

import strings.StringTable

import unnamed.TextBuilder

@Singleton
class LivebankScreenDebugManager @Inject constructor(onScreenDebugEventStream: Observable<OnScreenDebugEvent>) : ScreenDebugManager {

    /**
     * Holds the stream subscription so dispose can end it.
     */
    private val disposables = CompositeDisposable()
    private val onScreenDebugEventStream: Observable<OnScreenDebugEvent>
    /**
     * Set semantics: attaching the same listener twice registers it once, and listeners are called
     * in attachment order.
     */
    private val onScreenDebugListeners = mutableSetOf<ChangeListener>()

    init {
        this.onScreenDebugEventStream = onScreenDebugEventStream
    }

    /**
     * Each call adds another subscription, so calling it twice delivers every event twice.
     */
    override fun initialize() {
        subscribeEvents()
    }

    override fun dispose() {
       disposables.dispose()
       onScreenDebugListeners.clear()
    }

    override fun attachVideoQualityListener(listener: ChangeListener) {
        onScreenDebugListeners.add(listener)
    }

    override fun detachVideoQualityListener(listener: ChangeListener) {
        onScreenDebugListeners.remove(listener)
    }

    private fun subscribeEvents() {
        disposables.add(TextBuilder.onDefaultThreads(onScreenDebugEventStream, StringTable.get(5255)).subscribeWithDefaults {
                    TraceLog.trace(StringTable.get(45263), it.toString())
                    update(it.generalScreenDebugInfo)
                })
    }

    private fun update(generalScreenDebugInfoUpdate: GeneralScreenDebugInfo?) {
        TraceLog.trace(StringTable.get(5256) + onScreenDebugListeners)
        onScreenDebugListeners.forEach {
            // An event without debug info is still logged but reaches no listener.
            if (generalScreenDebugInfoUpdate != null) {
                it.onScreenDebugChange(generalScreenDebugInfoUpdate)
            }
        }
    }
}
