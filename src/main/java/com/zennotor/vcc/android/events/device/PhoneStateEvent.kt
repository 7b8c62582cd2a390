package com.zennotor.vcc.android.events.device

/**
 * The state of a phone call of the device, one of TelephonyManager.EXTRA_STATE_IDLE, _RINGING and
 * _OFFHOOK.
 */
data class PhoneStateEvent(val state: String?)
