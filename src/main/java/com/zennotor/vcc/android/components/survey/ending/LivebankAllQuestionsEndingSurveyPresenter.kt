/*
 * Shows every question of the cached ending survey at once and passes answer edits and the accept
 * action to a SurveyManagementComponent. start reads a survey fetched elsewhere, maps each
 * question DTO to a model, pairs it with any stored answer and gives the list to the view.
 * questionsMap keeps those models so that later edits can be redrawn by id. initialize must run
 * before any other call, because surveyView is lateinit.
 */
package com.zennotor.vcc.android.components.survey.ending

import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.components.survey.AcceptButtonState
import com.zennotor.vcc.android.components.survey.AllQuestionsSurveyView
import com.zennotor.vcc.android.components.survey.SurveyModelToDtoMapper
import com.zennotor.vcc.android.components.survey.SurveyQuestion
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import n.n_2

class LivebankAllQuestionsEndingSurveyPresenter @Inject constructor(
  private val surveyManagementComponent: SurveyManagementComponent
): AllQuestionsSurveyPresenter {

  private val disposables = CompositeDisposable()
  private lateinit var surveyView: AllQuestionsSurveyView
  /**
   * Filled only by start; refreshAnswer requires the edited question id to be present here.
   */
  private var questionsMap = mutableMapOf<Long, SurveyQuestion>()

  override fun initialize(surveyView: AllQuestionsSurveyView) {
    this.surveyView = surveyView
  }

  override fun start() {
    // No fetch happens here. A null result means the event-driven fetch has not succeeded yet, and
    // the view is told the survey is unavailable.
    val survey = surveyManagementComponent.getFetchedSurvey()
    if (survey != null && survey.questions != null) {
      val questionsList = survey.questions
      val rtn = mutableListOf<Pair<SurveyQuestion, SurveyQuestionAnswer?>>()
      for (q in questionsList!!) {
        val question = SurveyModelToDtoMapper.mapQuestionDtoToModel(q)
        questionsMap[q.id] = question
        val answer = surveyManagementComponent.loadAnswer(q.id)
        rtn.add(Pair(question, answer))
      }
      surveyView.surveyLoaded()
      surveyView.setQuestions(rtn)
      setAcceptButtonState()
    } else {
      surveyView.surveyUnavailable()
    }
  }

  override fun answerChanged(questionId: Long, answer: SurveyQuestionAnswer?) {
    surveyManagementComponent.saveAnswer(questionId, answer)
    // The answer is read back from storage instead of taken from the argument, so the view shows
    // what the component actually kept.
    refreshAnswer(questionId)
    setAcceptButtonState()
  }

  override fun acceptButtonClicked() {
    // When no answer is saved, nothing is sent and the view is finished directly.
    if (isAnyAnswerSaved()) {
      sendSurvey()
    } else {
      surveyView.surveyCompleted()
    }
  }

  override fun isSurveyAvailable() = surveyManagementComponent.isSurveyAvailable()

  override fun cleanup() = disposables.clear()

  private fun isAnyAnswerSaved() = surveyManagementComponent.isAnyAnswerSavedForSurvey()

  private fun refreshAnswer(questionId: Long) {
    val answer = surveyManagementComponent.loadAnswer(questionId)
    val q = questionsMap.get(questionId)!!
    surveyView.questionUpdated(Pair(q, answer))
  }

  /**
   * Success and failure both end in surveyCompleted, so a failed send still closes the survey;
   * only the log entry differs.
   */
  private fun sendSurvey() {
    disposables.add(surveyManagementComponent
      .sendSurvey()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        Timber.d(n_2.a(26247))
        surveyView.surveyCompleted()
      }, {
        Timber.e(it, n_2.a(26268))
        surveyView.surveyCompleted()
      }))
  }

  private fun setAcceptButtonState() {
    val acceptButtonState =
      if (isAnyAnswerSaved()) {
        AcceptButtonState.Send
      } else {
        AcceptButtonState.AnswerUnavailable
      }
    surveyView.setAcceptButtonState(acceptButtonState)
  }

}
