package com.zennotor.vcc.android.events

/**
 * Published when the SDK meets an error it cannot go on from; the screens close the SDK.
 */
class ApplicationErrorEvent
