/*
 * Closed set of states a survey view can give its accept button.
 */
package com.zennotor.vcc.android.components.survey

sealed class AcceptButtonState {
    object Send : AcceptButtonState()
    object NextQuestion : AcceptButtonState()
    object AnswerUnavailable : AcceptButtonState()
}
