/*
 * Defines the transfer contract: starting a transfer, attaching and detaching transfer listeners,
 * and the two states a transfer reports, in progress and finished.
 */
package com.zennotor.vcc.android.interaction.transfer

import com.zennotor.vcc.android.components.interaction.callbacks.InteractionTransferListener
import com.zennotor.vcc.shared.events.EventsSubscriber

interface TransferController: EventsSubscriber {
    fun transfer()
    fun attachInteractionTransferListener(interactionTransferListener: InteractionTransferListener)
    fun detachInteractionTransferListener(interactionTransferListener: InteractionTransferListener)

    sealed class TransferState {
        object TransferInProgress: TransferState()
        object TransferFinished: TransferState()
    }
}
