package com.zennotor.vcc.shared.media.video.incoming

const val TICK_TIMER_PERIOD = 0L
/**
 * The delay is defined as the period, so changing one changes both.
 */
const val TICK_TIMER_DELAY = TICK_TIMER_PERIOD
const val INITIAL_BANDWIDTH = 0L
const val INITIAL_TICK_VALUE = 0L
