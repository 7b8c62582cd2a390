/*
 * Every BaseVideoViewState member is delegated to the wrapped VideoViewState, so the mapper
 * updates this class by copying that wrapped state.
 */
package com.zennotor.vcc.android.feature.interactionView.video

data class DemoVideoViewState constructor (val baseVideoViewState: VideoViewState = VideoViewState()): BaseVideoViewState by baseVideoViewState
