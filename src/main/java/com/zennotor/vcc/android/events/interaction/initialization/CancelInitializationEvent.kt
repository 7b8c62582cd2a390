package com.zennotor.vcc.android.events.interaction.initialization

/**
 * The start of the interaction was cancelled.
 */
class CancelInitializationEvent
