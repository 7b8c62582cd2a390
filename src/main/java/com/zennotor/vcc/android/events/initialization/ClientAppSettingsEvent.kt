package com.zennotor.vcc.android.events.initialization

/**
 * The client application settings were received.
 */
class ClientAppSettingsEvent
