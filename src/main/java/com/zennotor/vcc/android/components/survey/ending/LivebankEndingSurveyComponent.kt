/*
 * Keeps a customer's end-of-interaction survey answers in memory and sends them to the survey
 * service. getSurvey fetches the current survey for the customer role, the interaction's entry
 * type and the party, and caches it. Answers are stored per question id through saveAnswer.
 * sendSurvey maps the stored answers against the cached survey's questions and posts them, so a
 * successful getSurvey must come first.
 */
package com.zennotor.vcc.android.components.survey.ending

import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.schedulers.Schedulers
import com.zennotor.vcc.android.components.survey.SurveyModelToDtoMapper
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.CompletedSurveyDTO
import com.zennotor.vcc.android.rest.CompletedSurveyQuestionDTO
import com.zennotor.vcc.android.rest.GetCurrentSurveyRequestDTO
import com.zennotor.vcc.android.rest.PartyRole
import com.zennotor.vcc.android.rest.SurveyDescriptionDTO
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService
import com.zennotor.vcc.shared.interaction.IInteractionObject

import java.util.ArrayList
import java.util.HashMap

open class LivebankEndingSurveyComponent @Inject constructor(
    private val surveyOperationService: ISurveyOperationService,
    private val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val interactionConfig: InteractionConfig,
    private val interactionObject: IInteractionObject
) : EndingSurveyComponent {
    /**
     * Set only when getSurvey succeeds; because it is lateinit, reading it before then throws.
     */
    private lateinit var currentSurvey: SurveyDescriptionDTO

    /**
     * Keyed by question id, so it holds one answer per question and a later save replaces the
     * earlier one.
     */
    private val answers = HashMap<Long, SurveyQuestionAnswer>()

    /**
     * Rebuilt on each read. With no answers it returns an empty array without reading
     * currentSurvey; otherwise first() throws if a key matches no question.
     */
    private val completedQuestions: Array<CompletedSurveyQuestionDTO>
        get() {
            if (answers.size == 0) {
                return arrayOf()
            }
            val completedQuestions = ArrayList<CompletedSurveyQuestionDTO>(answers.size)
            for ((key, value) in answers) {
                // Every saved answer must belong to a question of the current survey
                val question = currentSurvey.questions.first { it.id == key }
                completedQuestions.add(SurveyModelToDtoMapper.mapAnswerToDto(question, value))
            }
            return completedQuestions.toTypedArray()
        }

    override fun getSurvey(): Single<SurveyDescriptionDTO> {
        val dto = GetCurrentSurveyRequestDTO()
        dto.targetRole = PartyRole.Customer
        dto.thematicGroupName = interactionConfig.entryType
        dto.partyId = interactionObject.partyId

        // The request goes out only on subscription, on the subscriber's thread, because no
        // scheduler is set here.
        return Single.create<SurveyDescriptionDTO> { emitter ->
            surveyOperationService.getCurrentSurvey(dto, { surveyDescription ->
                currentSurvey = surveyDescription
                emitter.onSuccess(surveyDescription)
            }, { exception ->
                emitter.onError(exception)
            })
        }.doOnSuccess { surveyDescription ->
            currentSurvey = surveyDescription
        }
    }

    override fun isAnswerSavedForQuestion(questionId: Long) = answers[questionId] != null

    override fun isAnyAnswerSavedForSurvey() = answers.isNotEmpty()

    override fun isSurveyAvailable() = applicationConfigurationProvider.getIsSurveyEnabled()

    override fun loadAnswer (questionId: Long) = answers[questionId]

    /**
     * A null answer removes the saved one, so isAnswerSavedForQuestion returns false again.
     */
    override fun saveAnswer (questionId: Long, answer: SurveyQuestionAnswer?) {
        if (answer != null) {
            answers[questionId] = answer
        } else {
            answers.remove(questionId)
        }
    }

    override fun sendSurvey(): Completable {
        // The DTO is filled when sendSurvey is called, not on subscribe, so answers saved after
        // the call are left out.
        val surveyDTO = CompletedSurveyDTO()
        surveyDTO.answeredQuestions = completedQuestions
        surveyDTO.surveyId = currentSurvey.id
        surveyDTO.partyId = interactionObject.partyId

        // Posting is subscribed on the io scheduler, and the service callbacks complete or fail
        // the Completable.
        return Completable.create { emitter ->
            surveyOperationService.postSurvey(surveyDTO, {
                emitter.onComplete()
            }, { exception ->
                emitter.onError(exception)
            })
        }.subscribeOn(Schedulers.io())
    }

}
