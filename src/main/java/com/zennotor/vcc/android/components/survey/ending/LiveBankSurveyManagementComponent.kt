/*
 * Keeps a fetched survey cached and hands answer storage, availability and sending to an
 * EndingSurveyComponent. initialize subscribes to interaction-initialized and
 * interaction-type-changed events. Each event starts a new getSurvey request, and its result is
 * stored in survey on the main thread. getFetchedSurvey returns that cached value, which is null
 * until a fetch succeeds and again after dispose. All subscriptions share one CompositeDisposable,
 * so dispose stops event listening and any fetches still running.
 */
package com.zennotor.vcc.android.components.survey.ending

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent
import com.zennotor.vcc.android.rest.SurveyDescriptionDTO
import n.n_2

@Singleton
class LiveBankSurveyManagementComponent @Inject constructor(
  val interactionInitializedEventStream: Observable<InteractionInitializedEvent>,
  val interactionTypeChangedEventStream: Observable<InteractionTypeChangedEvent>,
  val endingSurveyComponent: EndingSurveyComponent
) : SurveyManagementComponent {
  /**
   * Holds the last survey that was fetched successfully; a failed fetch leaves the previous value
   * in place.
   */
  private var survey: SurveyDescriptionDTO? = null

  private val disposables = CompositeDisposable()

  override fun getSurvey(): Single<SurveyDescriptionDTO> = endingSurveyComponent.getSurvey()

  override fun initialize() {
    subscribeEvents()
  }

  /**
   * Both streams are observed on the io scheduler. Each call adds another pair of subscriptions,
   * so calling initialize again multiplies the fetches made per event.
   */
  private fun subscribeEvents() {
    disposables.add(
      interactionInitializedEventStream
        .observeOn(Schedulers.io())
        .subscribeWithDefaults {
          Timber.d(n_2.a(48722) + it.interactionInitializedDTO.connectionType + n_2.a(48723))
          fetchSurvey()
        }
    )

    disposables.add(
      interactionTypeChangedEventStream
        .observeOn(Schedulers.io())
        .subscribeWithDefaults {
          Timber.d(n_2.a(48735) + it.changeInteractionTypeEvent.newInteractionType + n_2.a(48736))
          fetchSurvey()
        }
    )
  }

  override fun isSurveyAvailable() = endingSurveyComponent.isSurveyAvailable()

  override fun isAnswerSavedForQuestion(questionId: Long) = endingSurveyComponent.isAnswerSavedForQuestion(
    questionId)

  override fun isAnyAnswerSavedForSurvey() = endingSurveyComponent.isAnyAnswerSavedForSurvey()

  override fun getFetchedSurvey() = survey

  override fun loadAnswer(questionId: Long) = endingSurveyComponent.loadAnswer(questionId)

  override fun saveAnswer(questionId: Long, answer: SurveyQuestionAnswer?) =
    endingSurveyComponent.saveAnswer(questionId, answer)

  override fun sendSurvey(): Completable = endingSurveyComponent.sendSurvey()

  /**
   * clear, unlike dispose on the CompositeDisposable, leaves the container usable, so initialize
   * can subscribe again afterwards.
   */
  override fun dispose() {
    survey = null
    disposables.clear()
  }

  /**
   * Each event starts its own request; if two overlap, the one that completes last decides the
   * stored survey. Errors are only logged.
   */
  private fun fetchSurvey() {
    disposables.add(
      getSurvey()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          {
            Timber.d(n_2.a(8408) + it)
            survey = it
          },
          { Timber.e(it, n_2.a(8392)) }
        )
    )
  }
}
