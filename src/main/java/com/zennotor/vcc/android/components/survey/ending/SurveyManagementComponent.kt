/*
 * Extends the ending survey contract with setup, disposal and access to an already fetched survey.
 */
package com.zennotor.vcc.android.components.survey.ending

import com.zennotor.vcc.android.rest.SurveyDescriptionDTO

interface SurveyManagementComponent : EndingSurveyComponent {
    fun initialize()

    fun getFetchedSurvey(): SurveyDescriptionDTO?
    
    fun dispose()
}
