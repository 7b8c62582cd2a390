package com.zennotor.vcc.android.view.chat.survey

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.survey.SurveyQuestion
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnsweredListener
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.view.chat.survey.questionviews.QuestionView
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

/**
 * View for single survey question.
 **/
class ChatSurveyQuestionView : FrameLayout, QuestionView.AnswerSelectedListener {

    /**
     * This lookup is lazy and only valid after inflate in init has added the layout.
     */
    private val questionLayout: FrameLayout by bindView(R.id.chat_survey_question_layout)

    private val questionText: TextView by bindView(R.id.chat_survey_question_text)

    private val questionCounter: TextView by bindView(R.id.chat_survey_questions_counter)

    private val backButton: View by bindView(R.id.back_button)

    private var answerListener: SurveyQuestionAnsweredListener? = null

    @Inject
    lateinit var styleProvider: IStyleProvider

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    /**
     * This is lazy because property initializers run before the init block, where injection
     * happens; eager access would throw on the uninitialized styleProvider.
     */
    private val fastCustomizationConfig: FastCustomizationConfig by lazy { styleProvider.getFastCustomizationConfig() }

    /**
     * Adapter for questions.
     * */
    private var questionsAdapter: ChatSurveyQuestionAdapter

    /**
     * Constructor for creating the view from code.
     **/
    constructor(context: Context) : super(context)

    /**
     * Constructor required for inflating in xml files.
     **/
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Constructor for inflating with a default style attribute.
     **/
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The order matters. Injection must come first because styling and the adapter need both
     * providers. Inflation must come before setDynamicStyle and adapter creation, because the
     * bound views only exist after it.
     */
    init {
        InjectionContext.getUiComponent().inject(this)
        inflate(context, R.layout.chat_survey_view, this)
        setDynamicStyle()
        questionsAdapter = ChatSurveyQuestionAdapter(questionLayout, fastCustomizationConfig, textResourcesProvider)
        // Forward answer events from created question views to this view's listener.
        questionsAdapter.addAnswerListener(this)
    }

    private fun setDynamicStyle() {
        styleProvider.setTextViewTextColor(questionText, fastCustomizationConfig.clientChatAgentFontColor)
        styleProvider.setTextViewTextColor(questionCounter, fastCustomizationConfig.clientChatAgentFontColor)
    }

    /**
     * Hides back button in this view.
     * */
    fun hideBackButton() {
        backButton.visibility = View.GONE
    }

    /**
     * Loads and shows a question in this view.
     * If [savedAnswer] is not null, fills view with it.
     *
     * @param question question to show.
     * @param savedAnswer possible answer to fill question view with.
     **/
    fun loadQuestion(question: SurveyQuestion, savedAnswer: SurveyQuestionAnswer?) {
        questionText.text = question.title
        // The container holds only one question view at a time; the previous question's view is
        // dropped.
        questionLayout.removeAllViews()

        // Question views implement QuestionView and are Android views, hence the cast.
        questionsAdapter.getViewForQuestion(question, savedAnswer).also { questionView ->
            questionLayout.addView(questionView as View)
        }
    }

    /**
     * Passes "answer cleared" event to listener, given by [setAnswerListener].
     *
     * @param questionId ID of question which answer was cleared.
     * */
    override fun onAnswerCleared(questionId: Long) {
        // Events that arrive before setAnswerListener is called are dropped.
        answerListener?.onQuestionCleared(questionId)
    }

    /**
     * Passes "answer selected" event to listener, given by [setAnswerListener].
     *
     * @param questionId ID of question for which new answer was selected.
     * @param answer new selected answer.
     * */
    override fun onAnswerSelected(questionId: Long, answer: SurveyQuestionAnswer) {
        answerListener?.onQuestionAnswered(questionId, answer)
    }

    /**
     * Sets listener to pass answer selection events from.
     **/
    fun setAnswerListener(listener: SurveyQuestionAnsweredListener) {
        // Only one listener is kept; calling this again replaces the previous one.
        this.answerListener = listener
    }

    /**
     * Sets back button click action.
     * */
    fun setBackAction(action: () -> Unit) {
        // Each call replaces the previous click action.
        backButton.setOnClickListener { action() }
    }

    /**
     * Shows back button in this view.
     * */
    fun showBackButton() {
        backButton.visibility = View.VISIBLE
    }

    /**
     * Updates questions' breadcrumb.
     *
     * @param currentQuestionNumber Current question number in survey.
     * @param maxQuestionNumber Max question number in survey.
     * */
    @SuppressLint("SetTextI18n")
    fun updateQuestionsCounter(currentQuestionNumber: Int, maxQuestionNumber: Int) {
        // For example, 2 and 5 display as "2/5". The numbers are not checked against each other.
        questionCounter.text = "$currentQuestionNumber/$maxQuestionNumber"
    }
}
