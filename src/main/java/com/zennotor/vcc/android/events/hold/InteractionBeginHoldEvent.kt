package com.zennotor.vcc.android.events.hold

/**
 * The consultant started putting the interaction on hold.
 */
class InteractionBeginHoldEvent
