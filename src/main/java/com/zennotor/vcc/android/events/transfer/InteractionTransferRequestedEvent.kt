package com.zennotor.vcc.android.events.transfer

/**
 * The consultant asked to transfer the interaction.
 */
class InteractionTransferRequestedEvent
