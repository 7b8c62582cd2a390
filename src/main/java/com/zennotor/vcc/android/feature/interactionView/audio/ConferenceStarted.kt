/*
 * AudioModel reporting whether the conference has started, with optional header text, printed
 * through n_2.a fragments.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import n.n_2

data class ConferenceStarted(
    val isStarted: Boolean,
    val headerText: String? = null
) : AudioModel {

    override fun toString() =
        StringBuilder(n_2.a(50041)).append(isStarted).append(n_2.a(50042))
            .append(headerText).append(n_2.a(50043)).toString()
}
