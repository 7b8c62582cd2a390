package com.zennotor.vcc.android.events.interaction.closing

/**
 * The server asks the host application to log the user out.
 */
class RelayLogoutEvent
