package com.zennotor.vcc.android.components.survey.callbacks

/**
 * Only onSurveyUnavailable must be implemented; the other callbacks default to no-ops.
 */
public interface SurveyStateListener {

    /** Survey was loaded and it is ready to use. */
    public fun onSurveyLoaded() {
        // default empty implementation
    }

    /** Survey is not available for the customer. */
    public fun onSurveyUnavailable()

    /** Survey was completed. */
    public fun onSurveyCompleted() {
        // default empty implementation
    }
}
