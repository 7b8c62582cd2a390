/*
 * An action model carrying a duration in seconds, which the demo presenter passes to processAction
 * rather than to the mapper.
 */
package com.zennotor.vcc.android.feature.interactionView.video

data class UpdateTimerAction(val durationS: Long) : VideoActionModel
