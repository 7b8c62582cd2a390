/*
 * Adds an agent-occupancy notice to the chat when a client message stays undelivered for a
 * configured number of seconds. On construction it checks the last chat message and starts the
 * one-shot timer if that message came from the client and is undelivered. When the timer fires, a
 * message with the configured occupancy text is appended to the end of the list. A running flag,
 * shared by start, stop and the timer callback, prevents a second timer while one is pending.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import n.StringTable
import java.util.Calendar
import java.util.concurrent.TimeUnit

class AgentOccupancyTimer(val messages: ChatMessagesList,
                          val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
                          private val textResourcesProvider: ITextResourcesProvider,
                          private val chatComponent: ChatComponent) {

    private var timerDisposable: Disposable? = null

    private var isTimerRunning: Boolean = false

    init {
        // The cast throws if the last entry is not a ChatMessage, and an empty list gives null, so
        // no timer starts.
        val lastMessage = chatComponent.getChatMessages().lastOrNull() as ChatMessage?
        if (lastMessage != null && lastMessage.source == ChatMessageSource.Client && !lastMessage.isDelivered) {
            startTimer()
        }
    }

    private fun addAgentOccupancyMessage() {
        Timber.d(StringTable.get(25164))
        val text = textResourcesProvider.getText(ApplicationTextResourcesKey.AgentOccupancyInformation)
        val occupancyMessage = ChatMessage(StringTable.get(25166),
                text,
                Calendar.getInstance().time,
                false,
                ChatMessageSource.AgentOccupancy)
        messages.insertAtPosition(occupancyMessage, messages.size)
    }

    fun isAgentOccupancyMessageAdded(): Boolean {
        return messages.any { it.source == ChatMessageSource.AgentOccupancy }
    }

    fun startTimer() {
        // Starts nothing unless occupancy information is enabled, chat is within working hours and
        // no timer is pending. For example, with a configured delay of 30 the message appears 30
        // seconds later and the flag is cleared so a later call can start again.
        if (applicationConfigurationProvider.isAgentOccupancyInformation && chatComponent.isChatWorkingHours && !isTimerRunning) {
            isTimerRunning = true
            val observable = Observable.timer(applicationConfigurationProvider.timeToDisplayAgentOccupancyInformation, TimeUnit.SECONDS)
            timerDisposable = observable.subscribeWithDefaults {
                addAgentOccupancyMessage()
                isTimerRunning = false
            }
        }
    }

    /**
     * Returns null when no timer was ever started, and otherwise Unit after disposing the last
     * subscription, which cancels a pending message.
     */
    fun stopTimer(): Unit? {
        isTimerRunning = false
        return timerDisposable?.let { it.dispose() }
    }
}
