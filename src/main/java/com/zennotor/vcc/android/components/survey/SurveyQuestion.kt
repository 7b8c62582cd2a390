/*
 * Models survey questions as a closed set of variants, each fixing its AnswerType in the base
 * constructor, so callers can branch on either the subclass or the type. Every variant carries an
 * id and a title. The single- and multiple-choice variants add a map from answer id to display
 * text, plus an orientation. The rating variant holds only a list of answer ids. Each variant
 * overrides toString to place its fields between text pieces from n_2.a.
 */
package com.zennotor.vcc.android.components.survey

import com.zennotor.vcc.android.rest.AnswerOrientation
import com.zennotor.vcc.android.rest.AnswerType
import n.n_2

/**
 * id and title are open so each data-class subclass can redeclare them in its own constructor,
 * which puts them into that subclass's equals, hashCode and copy; type is never part of those.
 */
sealed class SurveyQuestion(
  open val id: Long,
  open val title: CharSequence,
  val type: AnswerType
) {
  data class OpenQuestion(
    override val id: Long,
    override val title: CharSequence
  ) : SurveyQuestion(
      id,
      title,
      AnswerType.Open
  ) {
    override fun toString(): String {
      return StringBuilder(n_2.a(16692))
          .append(id)
          .append(n_2.a(16693))
          .append(title)
          .append(n_2.a(16694))
          .toString()
    }
  }

  data class SingleAnswerQuestion(
    override val id: Long,
    override val title: CharSequence,
    val answers: Map<Long, CharSequence>,
    val orientation: AnswerOrientation
  ) : SurveyQuestion(
      id,
      title,
      AnswerType.SingleChoice
  ) {
    override fun toString(): String {
      return StringBuilder(n_2.a(45755))
          .append(id)
          .append(n_2.a(45756))
          .append(title)
          .append(n_2.a(45757))
          .append(answers)
          .append(n_2.a(45758))
          .append(orientation)
          .append(n_2.a(45759))
          .toString()
    }
  }

  data class MultipleAnswerQuestion(
    override val id: Long,
    override val title: CharSequence,
    val answers: Map<Long, CharSequence>,
    val orientation: AnswerOrientation
  ) : SurveyQuestion(
      id,
      title,
      AnswerType.MultipleChoice
  ) {
    override fun toString(): String {
      return StringBuilder(n_2.a(54185))
          .append(id)
          .append(n_2.a(54186))
          .append(title)
          .append(n_2.a(54187))
          .append(answers)
          .append(n_2.a(54188))
          .append(orientation)
          .append(n_2.a(54189))
          .toString()
    }
  }

  /**
   * Unlike the choice variants, this one has no text for its answers and no orientation, only the
   * ordered ids.
   */
  data class RatingQuestion(
    override val id: Long,
    override val title: CharSequence,
    val answerIds: List<Long>
  ) : SurveyQuestion(
      id,
      title,
      AnswerType.Rating
  ) {
    override fun toString(): String {
      return StringBuilder(n_2.a(20814))
          .append(id)
          .append(n_2.a(20815))
          .append(title)
          .append(n_2.a(20816))
          .append(answerIds)
          .append(n_2.a(20817))
          .toString()
    }
  }
}
