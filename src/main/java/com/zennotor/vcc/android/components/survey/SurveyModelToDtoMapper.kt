/*
 * Converts survey questions from transfer objects into view models, and user answers back into
 * completed-question transfer objects. mapQuestionDtoToModel picks the model class from the answer
 * type. mapAnswerToDto copies the id and type from the question, then takes answer ids or a
 * comment from the answer. A rating answer is turned from an index into an answer id.
 */
package com.zennotor.vcc.android.components.survey

import com.zennotor.vcc.android.rest.AnswerType
import com.zennotor.vcc.android.rest.CompletedSurveyQuestionDTO
import com.zennotor.vcc.android.rest.QuestionDescriptionDTO

object SurveyModelToDtoMapper {

    fun mapAnswerToDto(question: QuestionDescriptionDTO, answer: SurveyQuestionAnswer) =
            CompletedSurveyQuestionDTO().also {
                it.questionId = question.id
                it.questionType = question.type
                // Only open answers set a comment. Open answers also fall to the else branch
                // below, so they send a null id list.
                it.comment = (answer as? SurveyQuestionAnswer.OpenQuestionAnswer)?.answer
                it.answerIdList = when (answer) {
                    is SurveyQuestionAnswer.SingleQuestionAnswer -> longArrayOf(answer.answer)
                    is SurveyQuestionAnswer.MultiQuestionAnswer -> answer.answers.toLongArray()
                    is SurveyQuestionAnswer.RatingQuestionAnswer -> longArrayOf(mapRatingToId(question, answer))
                    else -> null
                }
            }

    /**
     * Lambda that pairs a mapped question with its saved answer, in the shape the views' question
     * lists expect.
     */
    val mapQuestionAnswer = { dto : QuestionDescriptionDTO, answer : SurveyQuestionAnswer? ->
        mapQuestionDtoToModel(dto) to answer
    }

    private fun mapRatingToId(question: QuestionDescriptionDTO, answer: SurveyQuestionAnswer?): Long {
        // The rating value is a position in the question's answer list, so a rating of 2 selects
        // answers[2].id. A value outside the list throws IndexOutOfBoundsException.
        val index = (answer as SurveyQuestionAnswer.RatingQuestionAnswer).answer.toInt()
        return question.answers[index].id
    }

    fun mapQuestionDtoToModel(questionDto: QuestionDescriptionDTO): SurveyQuestion =
            when (questionDto.answerType) {
                AnswerType.SingleChoice -> SurveyQuestion.SingleAnswerQuestion(
                        id = questionDto.id,
                        title = questionDto.content,
                        answers = questionDto.answers.associate {
                            it.id to it.content
                        },
                        orientation = questionDto.answerOrientation
                )
                AnswerType.MultipleChoice -> SurveyQuestion.MultipleAnswerQuestion(
                        id = questionDto.id,
                        title = questionDto.content,
                        answers = questionDto.answers.associate {
                            it.id to it.content
                        },
                        orientation = questionDto.answerOrientation
                )
                // Keeps answer ids in transfer-object order, the same order that mapRatingToId
                // indexes.
                AnswerType.Rating -> SurveyQuestion.RatingQuestion(
                        id = questionDto.id,
                        title = questionDto.content,
                        answerIds = questionDto.answers.map { it.id }
                )
                AnswerType.Open -> SurveyQuestion.OpenQuestion(
                        id = questionDto.id,
                        title = questionDto.content
                )
                // A missing answer type throws instead of producing a question.
                null -> throw kotlin.NoWhenBranchMatchedException()
            }
}
