package com.zennotor.vcc.android.events.onlinelegitimation

/**
 * The consultant asks the customer to start the online legitimation.
 */
class OnlineLegitimationStartRequestEvent
