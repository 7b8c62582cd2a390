package com.zennotor.vcc.android.receivers.listeners

/**
 * Marker of the listeners that broadcast receivers notify.
 */
interface BaseEventListener
