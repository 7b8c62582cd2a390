/*
 * Drives a survey view through the fetched survey one question at a time. initialize must supply
 * the view before start runs. start reads the survey the management component has already fetched
 * and shows either an unavailable state or the first question. Each answer change is saved to the
 * component and recomputes the accept button. Clicking the button moves to the next question or,
 * on the last one, sends the survey and shows completion, and cleanup disposes a pending send.
 */
package com.zennotor.vcc.android.components.survey.ending

import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.components.survey.AcceptButtonState
import com.zennotor.vcc.android.components.survey.SingleQuestionSurveyView
import com.zennotor.vcc.android.components.survey.SurveyModelToDtoMapper
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.rest.QuestionDescriptionDTO

import n.n_2

class LivebankSingleQuestionEndingSurveyPresenter @Inject constructor(
    private val surveyManagementComponent: SurveyManagementComponent
) : SingleQuestionSurveyPresenter {

    private lateinit var surveyView: SingleQuestionSurveyView

    private val disposables = CompositeDisposable()

    /**
     * Zero-based index into questions; the counter shows it plus one, so index 0 of 3 questions
     * reads 1 of 3.
     */
    private var currentQuestionPosition = 0
    private var questions = arrayOf<QuestionDescriptionDTO>()

    private val currentQuestionDto: QuestionDescriptionDTO
        get() = questions[currentQuestionPosition]

    /**
     * With 3 questions this is true only at index 2.
     */
    private val isLastQuestion: Boolean
        get() = currentQuestionPosition == questions.size - 1

    override fun start() {
        val survey = surveyManagementComponent.getFetchedSurvey()
        if (survey == null || survey.questions == null) {
            surveyView.showSurveyUnavailable()
        } else if (survey.questions.isEmpty()) {
            surveyView.showSurveyUnavailable()
        } else {
            surveyView.surveyLoaded()
            questions = survey.questions
            loadQuestion()
        }
    }

    private fun loadNextQuestion() {
        currentQuestionPosition++
        loadQuestion()
    }

    private fun loadQuestion() {
        surveyView.setQuestion(SurveyModelToDtoMapper.mapQuestionDtoToModel(currentQuestionDto), null)
        surveyView.setQuestionCounter(currentQuestionPosition + 1, questions.size)
        setAcceptButtonState()
    }

    /**
     * The send is subscribed on io and observed on the main thread so that view calls run there.
     * The subscription is kept in disposables so cleanup can cancel it.
     */
    private fun sendAnswers() = surveyManagementComponent.sendSurvey()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            surveyView.showSurveyCompleted()
        }, { error ->
            // A failed send is still shown to the user as a completed survey.
            Timber.e(error, n_2.a(46108))
            surveyView.showSurveyCompleted()
        })
        .let { disposables.add(it) }

    /**
     * Shows the disabled state while the current question has no saved answer, and otherwise Next
     * before the last question and Send on it.
     */
    private fun setAcceptButtonState() = if (!surveyManagementComponent.isAnswerSavedForQuestion(currentQuestionDto.id)) {
        surveyView.setAcceptButtonState(AcceptButtonState.AnswerUnavailable)
    } else if (!isLastQuestion) {
        surveyView.setAcceptButtonState(AcceptButtonState.NextQuestion)
    } else if (isLastQuestion) {
        surveyView.setAcceptButtonState(AcceptButtonState.Send)
    } else {
        // Never here.
    }

    override fun initialize(surveyView: SingleQuestionSurveyView) {
        this.surveyView = surveyView
    }

    override fun answerChanged(questionId: Long, answer: SurveyQuestionAnswer?) {
        // Saving a null answer clears it, which sets the button back to AnswerUnavailable.
        surveyManagementComponent.saveAnswer (questionId, answer)
        setAcceptButtonState()
    }

    override fun acceptButtonClicked() {
        if (isLastQuestion) {
            sendAnswers()
        } else {
            loadNextQuestion()
        }
    }

    override fun cleanup() {
        disposables.clear()
    }

    override fun isSurveyAvailable(): Boolean {
        return surveyManagementComponent.isSurveyAvailable()
    }
}
