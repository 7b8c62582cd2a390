package com.zennotor.vcc.android.events.hold

/**
 * The interaction is on hold.
 */
class InteractionOnHoldEvent
