/*
 * Holds the current interaction type in a BehaviorSubject, so reading the type and subscribing to
 * its changes share one value. It also records whether the last assignment switched between two
 * set types.
 */
package com.zennotor.vcc.android.interaction.objectcontrol.interactiontype

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.subjects.BehaviorSubject
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.InteractionType

import n.n_2

@Singleton
class LivebankInteractionTypeProvider @Inject constructor() : InteractionTypeProvider {
    private val typeChangesObservable = BehaviorSubject.create<InteractionType>()

    /**
     * Reading the type before any assignment throws IllegalStateException through error.
     */
    override var type: InteractionType
        get() = typeChangesObservable.value
            ?: error(n_2.a(28817))
        set(newType) {
            Timber.d(
                n_2.a(28820) + typeChangesObservable.value + n_2.a(28822) + newType
            )
            // Only a switch from an already set type counts as a change
            hasChanged = typeChangesObservable.value?.let { it != newType } ?: false
            // Emitted even when the type is unchanged, so subscribers also see repeats.
            typeChangesObservable.onNext(newType)
        }

    /**
     * A new subscriber first receives the latest type, if one was set.
     */
    override val typeChangesStream: Observable<InteractionType>
        get() = typeChangesObservable

    override var hasChanged: Boolean = false
}
