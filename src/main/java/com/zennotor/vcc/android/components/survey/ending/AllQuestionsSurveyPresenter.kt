package com.zennotor.vcc.android.components.survey.ending

import com.zennotor.vcc.android.components.survey.AllQuestionsSurveyView

/**
 * Ending survey presenter that shows all questions at once.
 */
interface AllQuestionsSurveyPresenter : EndingSurveyPresenter<AllQuestionsSurveyView>
