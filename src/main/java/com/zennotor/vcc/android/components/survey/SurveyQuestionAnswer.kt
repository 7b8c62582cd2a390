/*
 * Holds the answer given to one survey question, with one variant per AnswerType and the tag fixed
 * in each constructor. The open and rating answers use var fields, so their text or score can be
 * changed in place. The choice answers keep immutable ids.
 */
package com.zennotor.vcc.android.components.survey

import com.zennotor.vcc.android.rest.AnswerType
import n.n_2

sealed class SurveyQuestionAnswer(val answerType: AnswerType) {
  data class OpenQuestionAnswer(var answer: String) : SurveyQuestionAnswer(AnswerType.Open) {
    override fun toString(): String {
      return StringBuilder(n_2.a(40724))
          .append(answer)
          .append(n_2.a(40725))
          .toString()
    }
  }

  data class SingleQuestionAnswer(val answer: Long) : SurveyQuestionAnswer(AnswerType.SingleChoice) {
    override fun toString(): String {
      return StringBuilder(n_2.a(25410))
          .append(answer)
          .append(n_2.a(25411))
          .toString()
    }
  }

  /**
   * Because answers is a Set, a choice id appears at most once. The type also allows an empty set.
   */
  data class MultiQuestionAnswer(val answers: Set<Long>) : SurveyQuestionAnswer(AnswerType.MultipleChoice) {
    override fun toString(): String {
      return StringBuilder(n_2.a(15132))
          .append(answers)
          .append(n_2.a(15133))
          .toString()
    }
  }

  data class RatingQuestionAnswer(var answer: Float) : SurveyQuestionAnswer(AnswerType.Rating) {
    override fun toString(): String {
      return StringBuilder(n_2.a(4894))
          .append(answer)
          .append(n_2.a(4895))
          .toString()
    }
  }
}
