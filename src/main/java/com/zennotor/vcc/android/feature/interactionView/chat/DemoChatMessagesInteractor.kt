/*
 * Adds demo-specific behaviour on top of the Livebank chat interactor. Depending on the session
 * mode, it posts disclaimer and welcome system messages, and it replaces a finished survey with a
 * thanks or an unavailable notice. It also drives an agent-occupancy timer and a
 * before-out-of-working-hours timer. start() creates both timers only after the base start has
 * run, so hooks that fire before start() find null timers and do nothing. stop() stops both
 * timers. The occupancy timer starts when the server accepts a user message and stops when a
 * message reaches the agent.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.activities.fragments.chat.SurveyChatMessage
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.LivebankChatMessagesInteractor
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject

@Singleton
internal class DemoChatMessagesInteractor @Inject constructor(
    textResourcesProvider: ITextResourcesProvider,
    chatComponent: ChatComponent,
    chatSurveyComponent: ChatSurveyComponent,
    applicationConfigurationProvider: IClientApplicationConfigurationProvider,
    interactionObject: IInteractionObject,
    sessionProvider: SessionProvider,
    userInactivityMonitor: UserInactivityMonitor,
    outOfWorkingHoursStateProvider: OutOfWorkingHoursStateProvider
) : LivebankChatMessagesInteractor(
    textResourcesProvider,
    chatComponent,
    chatSurveyComponent,
    applicationConfigurationProvider,
    interactionObject,
    sessionProvider,
    userInactivityMonitor,
    outOfWorkingHoursStateProvider
) {
    /**
     * Null until start() runs initAgentOccupancyTimer(), so the two message hooks below skip it
     * until then.
     */
    private var agentOccupancyTimer: AgentOccupancyTimer? = null
    /**
     * Created in start(). In this class it is otherwise only stopped, in stop().
     */
    private var beforeOutOfWorkingHoursTimer: BeforeOutOfWorkingHoursTimer? = null


    /**
     * The timer gets the message list that chatComponent.getChatMessages() returns at start()
     * time, along with the config, the texts and the chat component.
     */
    private fun initAgentOccupancyTimer() {
        agentOccupancyTimer =
            AgentOccupancyTimer(
                chatComponent.getChatMessages(),
                applicationConfigurationProvider,
                textResourcesProvider,
                chatComponent
            )

    }

    /**
     * Unlike the occupancy timer, this one also receives the interaction object.
     */
    private fun initOOWHElements() {
        beforeOutOfWorkingHoursTimer = BeforeOutOfWorkingHoursTimer(
            applicationConfigurationProvider,
            chatComponent,
            textResourcesProvider,
            interactionObject
        )
    }

    /**
     * Does nothing unless the configuration enables disclaimers. ChatWithCc uses the authenticated
     * text, NoWaiting uses the non-authenticated text, and any other mode gets no disclaimer.
     */
    override fun addDisclaimerMessage() {
        if (applicationConfigurationProvider.showDisclaimerMessage()) {
            val sessionMode = sessionProvider.sessionMode
            if (sessionMode == SessionProvider.SessionMode.CC.ChatWithCc) {
                processDisclaimer(
                    textResourcesProvider.getText(ApplicationTextResourcesKey.MobileDisclaimerMessage)
                )
            } else if (sessionMode == SessionProvider.SessionMode.NoWaiting) {
                processDisclaimer(
                    textResourcesProvider.getText(ApplicationTextResourcesKey.MobileDisclimerMessageForNonAuthenticated)
                )
            }
        }

    }

    /**
     * An empty or whitespace-only text posts nothing. Otherwise the disclaimer goes out as a
     * system message, and the date separators are rearranged after it is inserted.
     */
    private fun processDisclaimer(disclaimerText: String) {
        if (disclaimerText.isNotBlank()) {
            chatComponent.sendUserSystemMessage(ChatMessageSource.Disclaimer, disclaimerText)
            chatComponent.rearrangeDateSeparators()
        }
    }

    /**
     * Removes the survey card for every state. Rejected then posts the unavailable text, Answered
     * posts the thanks text, and NotAnswered adds nothing.
     */
    override fun onSurveyChatMessageSent(message: SurveyChatMessage) {
        chatSurveyComponent.deleteSurveyFromChat()
        when (message.surveyState) {
            SurveyChatMessage.SurveyState.Rejected -> {
                chatComponent.sendUserSystemMessage(
                    ChatMessageSource.SurveyInfo,
                    textResourcesProvider.getText(ApplicationTextResourcesKey.ContinuousChatSurveyUnavailable)
                )
            }
            SurveyChatMessage.SurveyState.Answered -> {
                // This local shadows the message parameter, but only inside this branch.
                val message =
                    textResourcesProvider.getText(ApplicationTextResourcesKey.ContinuousChatSurveyThanks)
                chatComponent.sendUserSystemMessage(
                    ChatMessageSource.SurveyInfo,
                    message
                )
            }
            SurveyChatMessage.SurveyState.NotAnswered -> {
                // No system message for an unanswered survey.
            }
        }
    }

    /**
     * The base handling runs first, then the occupancy timer stops. The call is a no-op if start()
     * has not yet created the timer.
     */
    override fun onUserChatMessageDeliveredToAgent(lastMessageExternalId: String) {
        super.onUserChatMessageDeliveredToAgent(lastMessageExternalId)
        agentOccupancyTimer?.stopTimer()
    }

    override fun onUserMessageReceivedByTheServer(chatMessage: ChatMessage) {
        super.onUserMessageReceivedByTheServer(chatMessage)
        // Comparing against false skips two cases: a null timer (null is not false), and a timer
        // whose occupancy message was already added. For example, with no message added yet the
        // timer is started; once the message is added, the timer is not restarted.
        if (agentOccupancyTimer?.isAgentOccupancyMessageAdded() == false) {
            agentOccupancyTimer?.startTimer()
        }
    }

    /**
     * Only NoWaiting sessions get this welcome, and it is sent under the Consultant source.
     */
    override fun showWelcomeMessageForNoWaitingChat() {
        if (sessionProvider.sessionMode == SessionProvider.SessionMode.NoWaiting) {
            chatComponent.sendUserSystemMessage(
                ChatMessageSource.Consultant,
                textResourcesProvider.getText(ApplicationTextResourcesKey.WelcomeMessageNonAuthenticatedCustomer)
            )
        }
    }

    /**
     * The base start must complete before the timers exist, so its own callbacks see null timers.
     */
    override fun start() {
        super.start()
        initOOWHElements()
        initAgentOccupancyTimer()
    }

    /**
     * The base stop runs first, then both timers stop. The null-checked calls skip any timer that
     * was never created.
     */
    override fun stop() {
        super.stop()
        beforeOutOfWorkingHoursTimer?.stopTimer()
        agentOccupancyTimer?.stopTimer()
    }

}
