/*
 * Keeps the chat's survey state in memory and relays survey traffic between the server service and
 * the attached listeners. Survey ids arriving on the display-event stream are fetched on an IO
 * thread, and each downloaded survey is passed to every listener. A historical survey can be
 * fetched once and inserted into the chat message list. Answers and viewed-question ids are stored
 * per survey id until a send, which reads that survey's questions back from the chat list to map
 * the answers to DTOs. Listeners are also told when a survey is cancelled and when a send ends,
 * with whether the server accepted it.
 */
package com.zennotor.vcc.android.components.survey.chat

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.activities.fragments.chat.SurveyChatMessage
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import com.zennotor.vcc.android.components.survey.SurveyModelToDtoMapper
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.components.survey.callbacks.ChatSurveyServerCommunicationListener
import com.zennotor.vcc.android.events.DisplaySurveyEvent
import com.zennotor.vcc.android.rest.CancelSurveyByIdRequest
import com.zennotor.vcc.android.rest.CompletedSurveyQuestionDTO
import com.zennotor.vcc.android.rest.GetSurveyByIdRequest
import com.zennotor.vcc.android.rest.GetSurveyByIdResponse
import com.zennotor.vcc.android.rest.GetSurveyForCustomerRequest
import com.zennotor.vcc.android.rest.GetSurveyForCustomerResponse
import com.zennotor.vcc.android.rest.PostSurveyByIdRequest
import com.zennotor.vcc.android.rest.PostSurveyByIdResponse
import com.zennotor.vcc.android.rest.PostSurveyResult
import com.zennotor.vcc.android.rest.QuestionDescriptionDTO
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService
import com.zennotor.vcc.shared.interaction.TimeProvider
import StringResources.StringTable
import unnamed.withTag

/**
 * As a singleton, one instance holds the answer and viewed-question maps, so state set by one
 * caller is seen by every other caller.
 */
@Singleton
internal class LiveBankChatSurveyComponent @Inject constructor(displaySurveyEventStream: Observable<DisplaySurveyEvent>,
                                                               private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
                                                               private val surveyOperationService: ISurveyOperationService,
                                                               private val chatMessagesList: ChatMessagesList,
                                                               private val timeProvider: TimeProvider) : ChatSurveyComponent {

    // The historical survey is requested from the server at most once.
    private var wasHistoricalSurveyDownloaded: Boolean = false;

    /**
     * Every download, cancel and send notification goes to each listener in the order it was
     * attached.
     */
    private val listeners = ArrayList<ChatSurveyServerCommunicationListener>()
    /**
     * Maps survey id to question id to answer. A survey's entry is removed after postSurveyById
     * reports success, whatever result it carries, and sendChatSurvey(ChatSurvey) replaces it.
     */
    private val savedAnswers = HashMap<String, HashMap<Long, SurveyQuestionAnswer>>()
    /**
     * Maps survey id to question ids in the order they were first marked as viewed.
     * markAnswerAsViewed creates a LinkedHashSet per survey to keep that order.
     */
    private val viewedQuestions = HashMap<String, MutableSet<Long>>()

    init {
        // Each event becomes its survey id, or a table string when the event has no request or id.
        // Empty ids are dropped and each remaining id is downloaded. retry resubscribes after an
        // error, so one failed download does not end the stream.
        displaySurveyEventStream.observeOn(Schedulers.io())
                .map { x -> x.displaySurveyRequest?.surveyId ?: StringTable[22662] }
                .filter { x -> x.isNotEmpty() }
                .flatMapSingle { downloadSurvey(it) }
                .retry()
                .withTag(StringTable[21507])
                .subscribeWithDefaults({
                    Timber.w(it, StringTable[22767] + it.message + ".")
                }) {
                    Timber.d(StringTable[22679], it)
                    notifySurveyDownloaded(it)
                }
    }

    /**
     * Copies the customer survey's id and questions into a GetSurveyByIdResponse so it can be
     * carried on a SurveyChatMessage. A null or empty question array adds nothing to the chat.
     */
    internal fun addSurveyToChat(surveyResponse: GetSurveyForCustomerResponse) {
        if(surveyResponse.questions == null || surveyResponse.questions.isEmpty()) {
            return
        }

        val getSurveyByIdResponse = GetSurveyByIdResponse()
        getSurveyByIdResponse.questions = surveyResponse.questions
        getSurveyByIdResponse.surveyId = surveyResponse.surveyId
        val timestamp = timeProvider.currentDate

        val surveyToDisplayInChat = StringTable[21510]
        val chatMessage = SurveyChatMessage(StringTable[21509], surveyToDisplayInChat, timestamp, true, ChatMessageSource.ChatSurvey);
        chatMessage.survey = getSurveyByIdResponse

        println(StringTable[21511] + chatMessage)
        // getQuestionsForSurvey later finds this message again by matching the survey id.
        chatMessagesList.insertOrUpdateMessage(chatMessage)
    }

    /**
     * Turns the callback-style getSurveyById into a Single. The first callback to fire decides
     * whether the Single succeeds or fails.
     */
    private fun downloadSurvey(id: String): Single<GetSurveyByIdResponse> {
        return Single.create { emitter ->
            val getSurveyByIdDTO = GetSurveyByIdRequest()
            getSurveyByIdDTO.setSurveyId(id)

            Timber.d(StringTable[27886] + getSurveyByIdDTO)
            surveyOperationService.getSurveyById(
                    getSurveyByIdDTO,
                    { emitter.onSuccess(it) },
                    { emitter.onError(it) })
        }
    }

    private fun notifySurveyCanceled() {
        for (listener in this.listeners) {
            listener.onSurveyCanceledSentToServer()
        }
    }

    private fun notifySurveyDownloaded(survey: GetSurveyByIdResponse) {
        for (listener in this.listeners) {
            listener.onSurveyReceivedFromServer(survey)
        }
    }

    override fun attachChatSurveyListener(listener: ChatSurveyServerCommunicationListener) {
        this.listeners.add(listener)
    }

    /**
     * Sends the cancel request on an IO thread, and a failure there is only logged. Listeners are
     * notified right after subscribing, without waiting for the server's reply.
     */
    override fun cancelSurvey(id: String) {
        val cancelSurveyByIdDTO = CancelSurveyByIdRequest()
        cancelSurveyByIdDTO.surveyId = id

        val cancelSurveyCompletable = Completable
                .create { emitter ->
                    surveyOperationService.cancelSurveyById(
                            cancelSurveyByIdDTO,
                            { emitter.onComplete() },
                            { emitter.onError(it) }) }
                .subscribeOn(Schedulers.io())

        cancelSurveyCompletable.subscribeWithDefaults({ Timber.w(StringTable[51273] + it) }, { Timber.d(StringTable[51259]) })
        notifySurveyCanceled()
    }

    /**
     * Only tells the listeners that the survey was cancelled. Nothing is sent to the server, and
     * saved answers are kept.
     */
    override fun deleteSurveyFromChat() {
        notifySurveyCanceled()
    }

    override fun detachChatSurveyListener(listener: ChatSurveyServerCommunicationListener) {
        this.listeners.remove(listener)
    }

    /**
     * The checks run each time the Single is subscribed, not when it is created. The flag is set
     * before the request goes out, so a failed request is not tried again. When any check fails,
     * an empty response is emitted instead of an error, and nothing is added to the chat.
     */
    override fun downloadHistoricalSurvey(): Single<GetSurveyForCustomerResponse> {
        return Single.create { emitter ->
            val downloadSurvey = clientApplicationConfigurationProvider.isContinuousChatEnabled
                    && !wasHistoricalSurveyDownloaded
                    && clientApplicationConfigurationProvider.getIsSurveyEnabled()

            if(downloadSurvey) {
                wasHistoricalSurveyDownloaded = true;

                surveyOperationService.getSurveyForCustomer(
                        GetSurveyForCustomerRequest(),
                        {
                            Timber.d(StringTable[14615] + it)
                            addSurveyToChat(it)
                            emitter.onSuccess(it) },
                        { emitter.onError(it) })
            } else {
                Timber.d(StringTable[1415] + StringTable[1416] + clientApplicationConfigurationProvider.isContinuousChatEnabled +
                        StringTable[1417] + StringTable[1418] + wasHistoricalSurveyDownloaded + StringTable[1417] +
                        StringTable[1419] + clientApplicationConfigurationProvider.getIsSurveyEnabled())
                emitter.onSuccess(GetSurveyForCustomerResponse())
            }
        }
    }

    /**
     * Returns the last id in insertion order, or -1 when nothing was viewed. Re-adding an id does
     * not move it, so marking 5, then 7, then 5 again returns 7.
     */
    override fun getLastViewedQuestionId(surveyId: String): Long {
        return viewedQuestions[surveyId]?.lastOrNull() ?: -1;
    }

    override fun getQuestionsForSurvey(id: String): Array<QuestionDescriptionDTO> {
        // Takes the first chat message that carries this survey id and returns the questions
        // stored on it by addSurveyToChat.
        val questions = this.chatMessagesList.firstOrNull { x -> x is SurveyChatMessage && x.survey.surveyId == id } as SurveyChatMessage
        return questions.survey.questions ?: arrayOf();
    }

    override fun loadAnswer(surveyId: String, questionId: Long): SurveyQuestionAnswer? {
        // Returns null both when the survey has no saved answers and when this question has none.
        val loadedAnswer = this.savedAnswers[surveyId]?.get(questionId)
        Timber.d(StringTable[21520] + questionId + StringTable[21521] + (loadedAnswer != null))
        return loadedAnswer;
    }

    override fun markAnswerAsViewed(surveyId: String, questionId: Long) {
        this.viewedQuestions.getOrPut(surveyId) { LinkedHashSet<Long>() }.add(questionId)
    }

    fun notifySurveySent(wasAccepted: Boolean) {
        for (listener in this.listeners) {
            listener.onSurveySentToServer(wasAccepted)
        }
    }

    override fun saveAnswer(surveyId: String, questionId: Long, answer: SurveyQuestionAnswer?) {
        Timber.d(StringTable[21524] + questionId + StringTable[21525] + (answer != null));
        // The survey's map is created even when the answer is null. A null answer then removes the
        // question's entry.
        val savedAnswers = this.savedAnswers.getOrPut(surveyId) { HashMap<Long, SurveyQuestionAnswer>() }
        if(answer != null) {
            savedAnswers[questionId] = answer;
        } else{
            savedAnswers.remove(questionId);
        }
    }

    /**
     * Each saved answer is matched to the question with the same id and mapped to a DTO. If a
     * saved answer has no matching question, NoSuchElementException is thrown before anything is
     * posted. When the survey has no saved answers, answeredQuestions is null.
     */
    override fun sendChatSurvey(id: String) {
        val questions = this.getQuestionsForSurvey(id)
        val mappedAnswers: Array<CompletedSurveyQuestionDTO>? =
                this.savedAnswers.get(id)?.map { x ->
                    val questionId = x.key
                    val question = questions.firstOrNull { question -> question.id == questionId } ?: throw NoSuchElementException(StringTable[21528]);
                    return@map SurveyModelToDtoMapper.mapAnswerToDto(question, x.value)
                }?.toTypedArray();

        val answers = PostSurveyByIdRequest()

        answers.answeredQuestions = mappedAnswers;
        answers.surveyId = id

        // The post runs on an IO thread, and its outcome is handled on the main thread.
        Single.create<PostSurveyByIdResponse> { emitter ->
            surveyOperationService.postSurveyById(
                    answers,
                    { emitter.onSuccess(it) },
                    { emitter.onError(it) })
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Timber.d(StringTable[13380]);
                        // Saved answers are cleared whenever the server responds. Listeners get
                        // true only for PostSurveyResult.Success, while a transport error keeps
                        // the answers and reports false.
                        this.savedAnswers.remove(id)
                        notifySurveySent(it.getResult() == PostSurveyResult.Success) },
                    {
                        notifySurveySent(false)
                        Timber.e(it, StringTable[13384]);
                                                             } );
    }

    override fun sendChatSurvey(survey: ChatSurvey) {
        // The survey's own answers replace any saved for it, so they are the ones sent.
        savedAnswers[survey.id] = HashMap(survey.answers)
        // Posts through the id-based overload, so the answers just stored are the ones mapped and
        // sent.
        sendChatSurvey(survey.id)
    }
}
