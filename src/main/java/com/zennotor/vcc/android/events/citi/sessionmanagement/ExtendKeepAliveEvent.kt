package com.zennotor.vcc.android.events.citi.sessionmanagement

/**
 * The server asks for the host application's session to be kept alive.
 */
class ExtendKeepAliveEvent
