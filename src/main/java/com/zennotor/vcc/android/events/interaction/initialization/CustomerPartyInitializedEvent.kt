package com.zennotor.vcc.android.events.interaction.initialization

/**
 * The customer joined the interaction's room; messages can be sent from now on.
 */
class CustomerPartyInitializedEvent
