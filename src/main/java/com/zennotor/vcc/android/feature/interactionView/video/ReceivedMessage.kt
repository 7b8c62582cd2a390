/*
 * A VideoModel whose one flag tells whether a received message is active.
 */
package com.zennotor.vcc.android.feature.interactionView.video

data class ReceivedMessage(val isActive: Boolean) : VideoModel
