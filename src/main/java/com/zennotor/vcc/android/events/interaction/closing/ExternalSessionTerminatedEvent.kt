package com.zennotor.vcc.android.events.interaction.closing

/**
 * The session was terminated from outside (by the server or another client).
 */
class ExternalSessionTerminatedEvent
