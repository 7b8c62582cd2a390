/*
 * Drives a survey shown one question at a time, keeping the current question index and handing
 * answer storage, viewed markers, sending and cancelling to ChatSurveyComponent. start must run
 * first: it loads the questions, resumes at the last viewed question and renders it. Button clicks
 * and answer changes then move the index and call loadQuestion, which re-renders the view, sets
 * the accept button state and marks the question viewed. The view is held weakly, so view calls
 * after start are skipped once it has been collected.
 */
package com.zennotor.vcc.android.components.survey.chat

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.components.survey.AcceptButtonState
import com.zennotor.vcc.android.components.survey.SingleQuestionSurveyView
import com.zennotor.vcc.android.components.survey.SurveyModelToDtoMapper
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.rest.AnswerType
import com.zennotor.vcc.android.rest.QuestionDescriptionDTO

import java.lang.ref.WeakReference

import n.n_2

@Singleton
open class LivebankChatSurveyPresenter @Inject constructor(val chatSurveyComponent: ChatSurveyComponent) : ChatSurveyPresenter {

    /**
     * Set only in start after a non-empty result; the other methods read it, so they need a
     * successful start first.
     */
    private lateinit var questions: Array<QuestionDescriptionDTO>
    /**
     * Zero-based index into questions; the counter shown to the user is this plus one.
     */
    private var currentQuestionNumber: Int = 0
    private var viewRef: WeakReference<SingleQuestionSurveyView>? = null
    var surveyId: String = n_2.a(7956)

    override fun start(surveyId: String, surveyView: SingleQuestionSurveyView) {
        viewRef = WeakReference(surveyView)
        val questions = chatSurveyComponent.getQuestionsForSurvey(surveyId)
        // With no questions the view shows unavailable and the presenter's fields keep their
        // previous values.
        if (questions.isEmpty()) {
            surveyView.showSurveyUnavailable()
            return
        }

        this.surveyId = surveyId
        this.questions = questions

        // find last viewed question and preselect it
        val lastViewedQuestionId = chatSurveyComponent.getLastViewedQuestionId(surveyId)
        if (lastViewedQuestionId >= 0) {
            // If the id matches no question, findLast yields null and the index falls back to 0;
            // e.g. ids 10, 20, 30 with last viewed 20 give index 1.
            val lastViewedQuestionIndex = questions.indices.findLast { questions[it].id == lastViewedQuestionId } ?: 0
            currentQuestionNumber = lastViewedQuestionIndex
        }

        loadQuestion()
    }

    private fun loadQuestion() {
        val currentQuestion = questions[currentQuestionNumber]
        val answer = chatSurveyComponent.loadAnswer(surveyId, currentQuestion.id)
        // Logs the index, the question content and whether an answer is stored.
        Timber.d("${n_2.a(7959)}$currentQuestionNumber${n_2.a(7960)}${currentQuestion.content}${n_2.a(7961)}${answer != null}")

        // One-based counter: index 2 of 5 questions shows 3 of 5.
        getSurveyView()?.setQuestionCounter(
                currentQuestionNumber = currentQuestionNumber + 1,
                maxQuestionNumber = questions.size
        )

        getSurveyView()?.setQuestion(
                question = SurveyModelToDtoMapper.mapQuestionDtoToModel(getCurrentQuestionDto()),
                savedAnswer = answer
        )
        determineAcceptButtonState()

        // mark question as viewed
        chatSurveyComponent.markAnswerAsViewed(surveyId, currentQuestion.id)

        // The back button is hidden only on index 0.
        when {
            isFirstQuestion() -> {
                getSurveyView()?.hideBackButton()
            }
            else -> {
                getSurveyView()?.showBackButton()
            }
        }
    }

    /**
     * The last question always gets Send, even when unanswered; other questions get NextQuestion
     * only once an answer is stored, otherwise AnswerUnavailable.
     */
    fun determineAcceptButtonState() {
        val currentQuestionId = getCurrentQuestionDto().id
        val currentQuestionAnswer = chatSurveyComponent.loadAnswer(surveyId, currentQuestionId)
        when {
            isLastQuestion() -> {
                getSurveyView()?.setAcceptButtonState(AcceptButtonState.Send)
            }
            currentQuestionAnswer != null -> {
                getSurveyView()?.setAcceptButtonState(AcceptButtonState.NextQuestion)
            }
            else -> {
                getSurveyView()?.setAcceptButtonState(AcceptButtonState.AnswerUnavailable)
            }
        }
    }

    // should be called after current question is answered (i.e. question answer changed)
    open fun determineSurveyStateAfterAnswer() {
        // A single-choice answer advances by itself; on the last question it re-renders instead so
        // the view shows the saved answer; other answer types only refresh the accept button.
        when {
            getCurrentQuestionDto().answerType == AnswerType.SingleChoice && isLastQuestion() -> {
                loadQuestion()  // reload last question
            }
            getCurrentQuestionDto().answerType == AnswerType.SingleChoice && !isLastQuestion() -> {
                showNextQuestion()  // single-choice question has been answered, so show next question
            }
            else -> {
                determineAcceptButtonState()
            }
        }
    }

    private fun isFirstQuestion(): Boolean = currentQuestionNumber == 0
    /**
     * With 4 questions the last index is 3, since 3 + 1 == 4.
     */
    private fun isLastQuestion(): Boolean = (currentQuestionNumber + 1) == questions.size

    // the view is held weakly and may already be gone
    private fun getSurveyView(): SingleQuestionSurveyView? {
        return viewRef?.get()
    }

    /**
     * On the last question the button sends; elsewhere it advances.
     */
    override fun onAcceptButtonClicked() {
        if (isLastQuestion()) {
            sendSurvey()
        } else {
            showNextQuestion()
        }
    }

    override fun onPreviousButtonClicked() {

        showPreviousQuestion()
    }

    private fun showNextQuestion() {
        currentQuestionNumber++
        loadQuestion()
    }

    private fun showPreviousQuestion() {
        currentQuestionNumber--
        loadQuestion()
    }

    private fun sendSurvey() {
        // Sends by survey id only, then shows completion as soon as the call returns.
        chatSurveyComponent.sendChatSurvey(surveyId)
        getSurveyView()?.showSurveyCompleted()
    }

    override fun answerChanged(questionId: Long, answer: SurveyQuestionAnswer?) {
        // Saving first lets determineSurveyStateAfterAnswer and loadQuestion read the new answer
        // back from the component.
        chatSurveyComponent.saveAnswer(surveyId, questionId, answer)
        determineSurveyStateAfterAnswer()
    }

    /**
     * Reads the current index, so it is valid only after a successful start.
     */
    fun getCurrentQuestionDto(): QuestionDescriptionDTO = questions[currentQuestionNumber]

    override fun cancelSurvey() {
        // Cancellation goes through the component only; the view is not updated here.
        chatSurveyComponent.cancelSurvey(surveyId)
    }
}
