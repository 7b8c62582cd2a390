/*
 * Abstract RelativeLayout that connects an injected survey presenter to the survey UI. loadSurvey
 * initializes the presenter with this view and starts it only when a survey is available. Question
 * answers and clears are forwarded to the presenter. The presenter's loaded, completed and
 * unavailable callbacks are relayed to the optional onSurveyLoadedListener.
 */
package com.zennotor.vcc.android.activities.summary

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.vcc.android.components.survey.AllQuestionsSurveyView
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnsweredListener
import com.zennotor.vcc.android.components.survey.callbacks.SurveyAcceptButtonCallback
import com.zennotor.vcc.android.components.survey.callbacks.SurveyStateListener
import com.zennotor.vcc.android.components.survey.ending.AllQuestionsSurveyPresenter

import n.n_2

abstract class BaseSurveyView : RelativeLayout, AllQuestionsSurveyView, SurveyQuestionAnsweredListener {
  @Inject
  lateinit var presenter: AllQuestionsSurveyPresenter

  var onSurveyLoadedListener: SurveyStateListener? = null
  var surveyAcceptButtonCallback: SurveyAcceptButtonCallback? = null

  var showError = false

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
    // Injection runs in the constructor, so presenter is set before any method here uses it;
    // reading the lateinit property earlier would throw.
    InjectionContext.getUiComponent().inject(this)
  }

  fun acceptButtonClicked(){
    presenter.acceptButtonClicked()
  }

  fun isSurveyEnabled(): Boolean = presenter.isSurveyAvailable()

  fun loadSurvey() {
    Timber.d(n_2.a(276) + isSurveyEnabled())

    // The presenter is given this view before start and is initialized even when the survey is
    // unavailable.
    presenter.initialize(this)
    if (isSurveyEnabled()) {
      presenter.start()
    } else
      onSurveyLoadedListener?.onSurveyUnavailable()
  }

  override fun onQuestionAnswered(questionId: Long, answer: SurveyQuestionAnswer) {
    Timber.d(n_2.a(279) + questionId + n_2.a(280) + answer)
    presenter.answerChanged(questionId, answer)
  }

  override fun onQuestionCleared(questionId: Long) {
    Timber.d(n_2.a(282) + questionId)
    // A cleared question is sent as a null answer through the same answerChanged call that handles
    // real answers.
    presenter.answerChanged(questionId, null)
  }

  override fun surveyCompleted() {
    onSurveyLoadedListener?.onSurveyCompleted()
  }

  override fun surveyLoaded() {
    onSurveyLoadedListener?.onSurveyLoaded()
  }

  override fun surveyUnavailable() {
    onSurveyLoadedListener?.onSurveyUnavailable()
  }
}
