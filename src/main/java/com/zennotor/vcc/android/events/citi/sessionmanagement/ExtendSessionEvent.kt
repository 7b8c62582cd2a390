package com.zennotor.vcc.android.events.citi.sessionmanagement

/**
 * The server asks whether the host application's session should be extended.
 */
class ExtendSessionEvent
