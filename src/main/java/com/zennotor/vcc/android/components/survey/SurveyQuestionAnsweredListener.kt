/*
 * Callbacks keyed by question id: one delivers a new answer, the other reports its removal.
 */
package com.zennotor.vcc.android.components.survey

interface SurveyQuestionAnsweredListener {
  fun onQuestionAnswered(questionId: Long, answer: SurveyQuestionAnswer)
  fun onQuestionCleared(questionId: Long)
}
