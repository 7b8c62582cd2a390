package com.zennotor.vcc.android.activities.initializing.contract

/**
 * View shown while the device and the connection are being checked.
 */
interface TechnicalVerificationView : InitializationView
