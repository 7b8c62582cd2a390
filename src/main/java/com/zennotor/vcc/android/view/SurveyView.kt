/*
 * Builds a scrollable-free vertical survey form from a list of questions paired with optional
 * earlier answers, and reports each change to an external listener. setQuestions stores the list
 * and, on a posted run, clears the view and the multi-choice selection map before createViews adds
 * a header and then one block per question, chosen by its answer type. Each block comes from
 * createQuestionLayout and gets a type-specific input whose change handler calls
 * questionAnsweredListener. The open style* methods apply colours from the injected style provider
 * and can be overridden by subclasses.
 */
package com.zennotor.vcc.android.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton

import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.StringUtils
import com.zennotor.util.extensions.fromHtml
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.survey.SurveyQuestion
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnsweredListener
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.helpers.SizeHelper
import com.zennotor.vcc.android.helpers.Typefaces
import com.zennotor.vcc.android.rest.AnswerOrientation
import com.zennotor.vcc.android.rest.AnswerType
import com.zennotor.vcc.android.rest.QuestionDescriptionDTO
import com.zennotor.vcc.android.view.util.SimpleTextWatcher
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

import n.n_2

/**
 * A LinearLayout that rebuilds all its children each time setQuestions runs; it keeps no
 * per-question views beyond the tags set on each input container.
 */
open class SurveyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Must be injected before any build runs, since every style method reads the fast
     * customization config from it.
     */
    @Inject
    lateinit var styleProvider: IStyleProvider
    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    /**
     * Each pair's question subtype must match its type; a non-null answer must be the matching
     * answer subtype, or the casts in the add* methods throw.
     */
    private var questionsWithAnswers: List<Pair<SurveyQuestion, SurveyQuestionAnswer?>>? = null
    /**
     * Per question id, the answer ids whose checkboxes are currently ticked; filled only by the
     * checkbox listeners and emptied on each rebuild.
     */
    private val mutlipleAnswersMap = HashMap<Long, MutableSet<Long>>()
    /**
     * Read by the style methods while views are built, so a new value affects only views created
     * after it is set.
     */
    var defaultTypeface: Typeface? = null

    var questionAnsweredListener: SurveyQuestionAnsweredListener? = null

    init {
        // Injection comes first because the lateinit providers above are read during building.
        InjectionContext.getUiComponent().inject(this)

        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

        defaultTypeface = Typefaces.get(context, context.getString(R.string.FontLight))
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Unwraps the Bundle produced by onSaveInstanceState and hands the stored parcelable to
        // the base class; any non-Bundle state is passed through unchanged.
        super.onRestoreInstanceState(if (state is Bundle) state.getParcelable<Parcelable>(n_2.a(10751)) else state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        val superState = super.onSaveInstanceState()
        // The base class state is wrapped in a Bundle rather than returned directly.
        bundle.putParcelable(n_2.a(10752), superState)
        return bundle
    }

    fun setQuestions(questionsWithAnswers: List<Pair<SurveyQuestion, SurveyQuestionAnswer?>>) {
        this.questionsWithAnswers = questionsWithAnswers

        // The rebuild is deferred to the view's message queue, so children change only after this
        // call returns; calling twice before it runs builds both times from the latest list.
        post {
            removeAllViews()
            // Clearing the map keeps ticks from a previous question set out of the next one; the
            // restored checkboxes repopulate it as they are built.
            mutlipleAnswersMap.clear()
            createViews()
        }
    }

    /**
     * Adds the header first, then one child per question in list order.
     */
    private fun createViews() {
        addQuestionHeader()

        questionsWithAnswers?.forEach { (question, answer) ->
            when (question.type) {
                AnswerType.SingleChoice -> addSingleChoiceQuestion(question, answer)
                AnswerType.MultipleChoice -> addMultiChoiceQuestion(question, answer)
                AnswerType.Open -> addOpenQuestion(question, answer)
                AnswerType.Rating -> addRatingBarQuestion(question, answer)
            }
        }
    }

    private fun addQuestionHeader() {
        val header = QuestionDescriptionDTO()

        // The DTO only carries the header text into createQuestionLayout.
        header.content = textResourcesProvider.getText(ApplicationTextResourcesKey.QuestionsHeader)

        val layout = createQuestionLayout(header.content)
        val questionTextView = layout.findViewById<View>(R.id.question) as TextView

        // This runs after createQuestionLayout applied size 3.0 through styleQuestionText, so the
        // header ends up at 5.0.
        SizeHelper.setTextViewTextSize(questionTextView, 5.0)

        if (DeviceInfoHelper.isOrientationPortrait(context)) {
            layout.gravity = Gravity.CENTER_HORIZONTAL
        }

        addView(layout)
    }

    private fun addRatingBarQuestion(question: SurveyQuestion, answer: SurveyQuestionAnswer?) {
        question as SurveyQuestion.RatingQuestion
        answer as SurveyQuestionAnswer.RatingQuestionAnswer?

        val layout = createQuestionLayout(question.title)

        val ratingBarLayout =
            LayoutInflater.from(context).inflate(R.layout.survey_rating_bar, layout, false) as LinearLayout
        val ratingBar = ratingBarLayout.findViewById<LivebankRatingBar>(R.id.rating_bar)

        styleRatingBar(ratingBar)

        ratingBar.tag = question.getUniqueTag()
        // One answer id is not turned into a star: for example, six answer ids give five stars.
        ratingBar.numberOfStars = question.answerIds.size - 1

        // The stored rating is applied before the listener is attached, so restoring it does not
        // report an answer.
        answer?.let { ratingBar.rating = it.answer }

        ratingBar.setOnRatingBarChangeListener(object : LivebankRatingBar.OnRatingBarChangeListener {
            // Every change is reported, whatever fromUser says, with the raw float rating.
            override fun onRatingChanged(simpleRatingBar: LivebankRatingBar, rating: Float, fromUser: Boolean) {
                questionAnsweredListener?.onQuestionAnswered(question.id, SurveyQuestionAnswer.RatingQuestionAnswer(rating))
            }
        })

        if (DeviceInfoHelper.isOrientationPortrait(context)) {
            layout.gravity = Gravity.CENTER_HORIZONTAL
            ratingBarLayout.gravity = Gravity.CENTER_HORIZONTAL
        }

        layout.addView(ratingBarLayout)

        addView(layout)
    }

    private fun addOpenQuestion(question: SurveyQuestion, answer: SurveyQuestionAnswer?) {
        question as SurveyQuestion.OpenQuestion
        answer as SurveyQuestionAnswer.OpenQuestionAnswer?

        val layout = createQuestionLayout(question.title)
        val openQuestionLayout =
            LayoutInflater.from(context).inflate(R.layout.survey_open_question, layout, false) as ViewGroup
        val answerEditText = openQuestionLayout.findViewById<EditText>(R.id.open_question_edit_text)

        answerEditText.tag = question.getUniqueTag()
        styleEditText(answerEditText)

        answerEditText.addTextChangedListener(object : SimpleTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Emptying the field reports the question as cleared instead of answering it with
                // an empty string.
                if (s == null || s.isEmpty()) {
                    questionAnsweredListener?.onQuestionCleared(question.id)
                } else {
                    questionAnsweredListener?.onQuestionAnswered(question.id, SurveyQuestionAnswer.OpenQuestionAnswer(s.toString()))
                }
            }
        })

        if (DeviceInfoHelper.isOrientationPortrait(context)) {
            layout.gravity = Gravity.CENTER_HORIZONTAL
        }

        layout.addView(openQuestionLayout)
        addView(layout)
    }

    private fun addMultiChoiceQuestion(question: SurveyQuestion, answer: SurveyQuestionAnswer?) {
        question as SurveyQuestion.MultipleAnswerQuestion
        answer as SurveyQuestionAnswer.MultiQuestionAnswer?

        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Each checkbox sits at the start of its row; only the group as a whole is centred in
        // portrait.
        lp.gravity = Gravity.START or Gravity.CENTER_VERTICAL

        val answersLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val layout = createQuestionLayout(question.title)

        // The tag goes on the container of the checkboxes, not on each checkbox.
        val answersLayout = LinearLayout(context).apply {
            tag = question.getUniqueTag()
            orientation = if (question.orientation == AnswerOrientation.Horizontal) HORIZONTAL else VERTICAL

            if (DeviceInfoHelper.isOrientationPortrait(context)) {
                answersLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
                gravity = Gravity.CENTER_HORIZONTAL
                layout.gravity = Gravity.CENTER_HORIZONTAL
            }
        }

        question.answers.forEach { (answerId, title) ->
            val checkbox = TypefaceCheckBox(context).apply {
                styleCheckbox(this)

                text = title

                // The listener is attached before isChecked is set, so each restored tick goes
                // through it, refilling mutlipleAnswersMap and notifying the listener.
                this.setOnCheckedChangeListener(getMultipleQuestionButtonCheckedListener(question.id, answerId))
                answer?.answers?.let {
                    if (it.contains(answerId)) {
                        isChecked = true
                    }
                }
            }

            answersLayout.addView(checkbox, lp)
        }

        layout.addView(answersLayout, answersLayoutParams)

        addView(layout)
    }

    /**
     * Returns a handler that keeps mutlipleAnswersMap in step with one checkbox and reports the
     * question's whole selection after each toggle.
     */
    private fun getMultipleQuestionButtonCheckedListener(
        questionId: Long,
        answerId: Long
    ): (CompoundButton, Boolean) -> Unit = { _, isChecked ->
        val answersSet = mutlipleAnswersMap[questionId] ?: mutableSetOf<Long>().apply {
            mutlipleAnswersMap[questionId] = this
        }

        if (isChecked) {
            answersSet.add(answerId)
        } else {
            answersSet.remove(answerId)
        }

        if (!answersSet.isEmpty()) {
            // For example, ticking answers 3 and 7 reports {3, 7}. Unticking both then leaves the
            // set empty and takes the cleared branch instead.
            questionAnsweredListener?.onQuestionAnswered(questionId, SurveyQuestionAnswer.MultiQuestionAnswer(answersSet))
        } else {
            questionAnsweredListener?.onQuestionCleared(questionId)
        }
    }

    private fun addSingleChoiceQuestion(question: SurveyQuestion, answer: SurveyQuestionAnswer?) {
        question as SurveyQuestion.SingleAnswerQuestion
        answer as SurveyQuestionAnswer.SingleQuestionAnswer?

        val layout = createQuestionLayout(question.title)

        val answersLayout = LinearLayout(context)
        // Buttons added to the RadioGroup are mutually exclusive, so one answer stays selected at
        // most.
        val radioGroup = RadioGroup(context).apply {
            tag = question.getUniqueTag()
            orientation = if (question.orientation == AnswerOrientation.Horizontal) HORIZONTAL else VERTICAL
            gravity = Gravity.CENTER_VERTICAL
        }

        if (DeviceInfoHelper.isOrientationPortrait(context)) {
            layout.gravity = Gravity.CENTER_HORIZONTAL
            answersLayout.gravity = Gravity.CENTER_HORIZONTAL
        }

        question.answers.forEach { (answerId, title) ->
            TypefaceRadioButton(context).apply {
                text = title

                answer?.let {
                    // The earlier answer is checked before the click listener exists; a
                    // programmatic check is not a click, so restoring does not report.
                    if (it.answer == answerId) {
                        isChecked = true
                    }
                }

                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Reports on every click, including a click on the button that is already
                        // selected.
                        questionAnsweredListener?.onQuestionAnswered(question.id, SurveyQuestionAnswer.SingleQuestionAnswer(answerId))
                    }
                })

                styleRadioButton(this)
                radioGroup.addView(this)
            }
        }

        answersLayout.addView(radioGroup)
        layout.addView(answersLayout)

        addView(layout)
    }

    private fun createQuestionLayout(title: CharSequence): LinearLayout {
        // Passing this as parent with attachToRoot false gives the inflated root LinearLayout
        // params; each caller adds it with addView.
        val layout = LayoutInflater.from(context).inflate(R.layout.survey_question, this, false) as LinearLayout
        SizeHelper.setViewMargin(layout, 2.0, 0.0, 2.0, 0.0)
        val questionTextView = layout.findViewById<TextView>(R.id.question)
        // Titles may carry HTML markup, which fromHtml renders into styled text.
        questionTextView.text = title.fromHtml()
        // Portrait centres the title, while other orientations left-align it.
        questionTextView.gravity = if (DeviceInfoHelper.isOrientationPortrait()) Gravity.CENTER_HORIZONTAL else Gravity.LEFT
        styleQuestionText(questionTextView)
        return layout
    }

    private fun SurveyQuestion.getUniqueTag(): String {
        // The tag combines title, type and a fixed string, so rebuilding the same question gives
        // its input the same tag.
        return StringUtils.combine(title.toString(), type.toString(), n_2.a(10747))
    }

    open fun styleRadioButton(radioButton: AppCompatRadioButton) {
        radioButton.typeface = defaultTypeface
        // Color.parseColor throws IllegalArgumentException if the configured colour string cannot
        // be parsed. This applies to every style method here.
        radioButton.setTextColor(Color.parseColor(styleProvider.getFastCustomizationConfig().clientFontColor))
        radioButton.setButtonDrawable(R.drawable.radiobutton)
    }

    open fun styleCheckbox(checkBox: CheckBox) {
        checkBox.typeface = defaultTypeface
        checkBox.setTextColor(Color.parseColor(styleProvider.getFastCustomizationConfig().clientFontColor))
        checkBox.setButtonDrawable(R.drawable.checkbox)
    }

    open fun styleEditText(editText: EditText) {
        SizeHelper.setTextViewTextSize(editText, 3.0)
        styleProvider.setTextViewTextColor(editText, styleProvider.getFastCustomizationConfig().clientFontColor)
        editText.setTypeface(defaultTypeface, Typeface.ITALIC)

        // mutate() gives this field its own drawable state, so the tint does not spread to other
        // views sharing the background.
        val itemDrawable = editText.background.mutate()
        itemDrawable.setColorFilter(Color.parseColor(styleProvider.getFastCustomizationConfig().clientFontColor), PorterDuff.Mode.SRC_ATOP)
    }

    open fun styleQuestionText(textView: TextView) {
        SizeHelper.setTextViewTextSize(textView, 3.0)
        styleProvider.setTextViewTextColor(textView, styleProvider.getFastCustomizationConfig().clientFontColor)
    }

    open fun styleRatingBar(ratingBar: LivebankRatingBar) {
        // The fill uses the main colour and the border uses the secondary colour.
        ratingBar.setFillColor(Color.parseColor(styleProvider.getFastCustomizationConfig().clientMainColor))
        ratingBar.setBorderColor(Color.parseColor(styleProvider.getFastCustomizationConfig().clientSecondaryColor))
    }
}
