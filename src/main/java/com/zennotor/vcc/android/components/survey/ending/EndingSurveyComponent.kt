/*
 * Declares the contract for a survey shown at the end of an interaction: fetching its description
 * asynchronously, checking availability, storing answers by question id, and sending them as a
 * Completable.
 */
package com.zennotor.vcc.android.components.survey.ending

import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.rest.SurveyDescriptionDTO

interface EndingSurveyComponent {
  fun getSurvey(): Single<SurveyDescriptionDTO>
  fun isSurveyAvailable(): Boolean
  fun isAnswerSavedForQuestion(questionId: Long): Boolean
  fun isAnyAnswerSavedForSurvey(): Boolean
  fun loadAnswer(questionId: Long): SurveyQuestionAnswer?
  fun saveAnswer(questionId: Long, answer: SurveyQuestionAnswer?)
  fun sendSurvey(): Completable
}
