package com.zennotor.vcc.android.events

import com.zennotor.vcc.android.rest.DisplaySurveyRequest

/**
 * The consultant asks for a chat survey to be shown.
 */
data class DisplaySurveyEvent(val displaySurveyRequest: DisplaySurveyRequest?)
