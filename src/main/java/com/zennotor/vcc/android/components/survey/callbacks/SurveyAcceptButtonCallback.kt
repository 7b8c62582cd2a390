package com.zennotor.vcc.android.components.survey.callbacks

/**
 * A single-method interface, so a Kotlin lambda can implement it.
 */
public fun interface SurveyAcceptButtonCallback {
    /**
     * Set new text of accept button.
     * @param text New button text.
     */
    public fun setText(text: String)
}
