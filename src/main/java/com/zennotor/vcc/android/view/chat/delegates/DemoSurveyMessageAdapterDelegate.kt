/*
 * Renders a chat survey message as a RecyclerView row and hands the question flow to a
 * ChatSurveyPresenter. The delegate claims rows whose message source is ChatSurvey and inflates a
 * SurveyViewHolder for them. On bind, it either shows a thank-you state for an answered survey or
 * wires the cancel and accept buttons and starts the presenter with the holder as its view. The
 * holder is a SingleQuestionSurveyView, so the presenter can push questions, counters and button
 * labels into it. It is also a SurveyQuestionAnsweredListener, so answers from the embedded
 * question view flow back to the presenter through answerChanged.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.fromHtml
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.activities.fragments.chat.SurveyChatMessage
import com.zennotor.vcc.android.components.survey.AcceptButtonState
import com.zennotor.vcc.android.components.survey.SingleQuestionSurveyView
import com.zennotor.vcc.android.components.survey.SurveyQuestion
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnsweredListener
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyPresenter
import com.zennotor.vcc.android.helpers.Typefaces
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.survey.ChatSurveyQuestionView
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class DemoSurveyMessageAdapterDelegate(private val textResourcesProvider: ITextResourcesProvider, private val styleProvider: IStyleProvider, private val chatSurveyPresenter: ChatSurveyPresenter) : AdapterDelegate<List<out ChatMessage>>
{
	/**
	 * The holder forwards in both directions: presenter calls go to the question view, and
	 * question view events go to the presenter passed in here.
	 */
	class SurveyViewHolder(itemView: View, textResourcesProvider: ITextResourcesProvider, private val surveyPresenter: ChatSurveyPresenter) : RecyclerView.ViewHolder(itemView), SingleQuestionSurveyView, SurveyQuestionAnsweredListener
	{
		val chatSurveyQuestionView: ChatSurveyQuestionView by bindView(R.id.survey_question_view)

		val surveyHeader: TextView by bindView(R.id.survey_header)

		val surveySentText: TextView by bindView(R.id.survey_sent_text)

		val cancelButton: ImageView by bindView(R.id.close_survey_button)

		val acceptButton: TextView by bindView(R.id.chat_survey_accept_button)

		val messageLayout: ConstraintLayout by bindView(R.id.survey_layout)

		// Each button label is fetched once per holder on first use and then reused on every
		// accept button state change.
		private val nextText: String by lazy { textResourcesProvider.getText(ApplicationTextResourcesKey.ContinuousChatSurveyNext) }

		private val sendText: String by lazy { textResourcesProvider.getText(ApplicationTextResourcesKey.ContinuousChatSurveySave) }

		private val skipText: String by lazy { textResourcesProvider.getText(ApplicationTextResourcesKey.ContinuousChatSurveySkip) }

		private val acceptButtonTypeface: Typeface by lazy { Typefaces.get(itemView.context, itemView.context.getString(R.string.FontSemiBold)) }

		init
		{
			// Registering in init, before any question is loaded, means every answer or clear from
			// the question view reaches the presenter.
			chatSurveyQuestionView.setAnswerListener(this)
			chatSurveyQuestionView.setBackAction { surveyPresenter.onPreviousButtonClicked() }
			// On each unanswered bind this header text is replaced with an HTML-parsed version of
			// the same resource.
			surveyHeader.text = textResourcesProvider.getText(ApplicationTextResourcesKey.SurveyHeaderText)
			acceptButton.typeface = acceptButtonTypeface
		}

		override fun hideBackButton()
		{
			chatSurveyQuestionView.hideBackButton()
		}

		override fun onQuestionAnswered(questionId: Long, answer: SurveyQuestionAnswer)
		{
			surveyPresenter.answerChanged(questionId, answer)
		}

		override fun onQuestionCleared(questionId: Long)
		{
			// A cleared answer is reported as a null answer, so the presenter gets answering and
			// clearing through one call.
			surveyPresenter.answerChanged(questionId, null)
		}

		override fun setAcceptButtonState(state: AcceptButtonState)
		{
			// As an expression this when must be exhaustive: AnswerUnavailable shows the skip
			// label, NextQuestion the next label, and Send the save label.
			val text = when (state)
			{
				AcceptButtonState.AnswerUnavailable ->
				{
					skipText
				}
				AcceptButtonState.NextQuestion      ->
				{
					nextText
				}
				AcceptButtonState.Send              ->
				{
					sendText
				}
			}
			acceptButton.text = text
		}

		override fun setQuestion(question: SurveyQuestion, savedAnswer: SurveyQuestionAnswer?)
		{
			chatSurveyQuestionView.loadQuestion(question, savedAnswer)
		}

		override fun setQuestionCounter(currentQuestionNumber: Int, maxQuestionNumber: Int)
		{
			chatSurveyQuestionView.updateQuestionsCounter(currentQuestionNumber, maxQuestionNumber)
		}

		// Answered rows show only the thank-you text, while unanswered rows show the close button
		// and question layout instead. Rows are recycled, so both cases set all three views.
		fun setSurveySentVisible(isVisible: Boolean)
		{
			surveySentText.visibility = if (isVisible) View.VISIBLE else View.GONE
			cancelButton.visibility = if (isVisible) View.GONE else View.VISIBLE
			messageLayout.visibility = if (isVisible) View.GONE else View.VISIBLE
		}

		override fun showBackButton()
		{
			chatSurveyQuestionView.showBackButton()
		}

		override fun showSurveyCompleted()
		{
		}

		override fun showSurveyUnavailable()
		{
		}

		override fun surveyLoaded()
		{
		}
	}

	/**
	 * Colors are read from the fast customization config on each call, so every bind applies the
	 * current header, button and thank-you colors.
	 */
	private fun setDynamicStyle(holder: SurveyViewHolder): IStyleProvider
	{
		styleProvider.setTextViewTextColor(holder.surveyHeader, styleProvider.getFastCustomizationConfig().clientChatAgentFontColor)
		styleProvider.setViewBackgroundColor(holder.acceptButton, styleProvider.getFastCustomizationConfig().messageNotificationColor)
		styleProvider.setTextViewTextColor(holder.surveySentText, styleProvider.getFastCustomizationConfig().clientLinkFontColor)
		styleProvider.setViewBackgroundStroke(holder.surveySentText, styleProvider.getFastCustomizationConfig().clientLinkFontColor)

		return styleProvider
	}

	/**
	 * Any message with source ChatSurvey is claimed here, and onBindViewHolder relies on each such
	 * message being a SurveyChatMessage.
	 */
	override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean
	{
		// Demo survey messages are identified by their source
		return items[position].source == ChatMessageSource.ChatSurvey
	}

	override fun onBindViewHolder(items: List<ChatMessage>, position: Int, holder: RecyclerView.ViewHolder)
	{
		// The cast relies on onCreateViewHolder having built a SurveyViewHolder for this view
		// type.
		holder as SurveyViewHolder
		val message = items[position] as SurveyChatMessage
		val isSurveyAnswered = message.surveyState == SurveyChatMessage.SurveyState.Answered

		holder.setSurveySentVisible(isSurveyAnswered)
		if (isSurveyAnswered)
		{
			holder.surveySentText.text = textResourcesProvider.getText(ApplicationTextResourcesKey.ContinuousChatSurveyThanks).fromHtml()
			setDynamicStyle(holder)
		}
		else
		{
			holder.surveyHeader.text = textResourcesProvider.getText(ApplicationTextResourcesKey.SurveyHeaderText).fromHtml()

			// Listeners are set again on each unanswered bind and replace any left from an earlier
			// bind of the recycled holder.
			holder.cancelButton.setOnClickListener { chatSurveyPresenter.cancelSurvey() }

			holder.acceptButton.setOnClickListener { chatSurveyPresenter.onAcceptButtonClicked() }

			setDynamicStyle(holder)

			// Passing the holder makes it the target for setQuestion, setQuestionCounter and
			// setAcceptButtonState. start is called again with the message's surveyId whenever an
			// unanswered row is rebound.
			chatSurveyPresenter.start(message.survey.surveyId, holder)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup): SurveyViewHolder
	{
		// The view is inflated with attachToRoot false because RecyclerView attaches row views
		// itself.
		val view = LayoutInflater.from(parent.context).inflate(R.layout.demo_chat_survey_message_row, parent, false)
		return SurveyViewHolder(view, textResourcesProvider, chatSurveyPresenter)
	}
}
