/*
 * Schedules a chat system message warning that working hours are ending, based on the remaining
 * time reported by the chat component and a display window read from configuration. Construction
 * runs startTimer. It either posts the warning at once or arms a waiting timer that posts it
 * later, and either path then arms a visibility timer that re-posts the message when it elapses.
 * All timers share one CompositeDisposable, so stopTimer cancels whichever stage is pending.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import java.util.concurrent.TimeUnit

class BeforeOutOfWorkingHoursTimer(
        private val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
        private val chatComponent: ChatComponent,
        private val textResourcesProvider: ITextResourcesProvider,
        private val interactionObject: IInteractionObject
) {
    private var timeToDisplayOOWH = 0
    private var timeBeforeOOWH: Long? = null
    private var timerDisposable = CompositeDisposable()

    private fun addUserSystemMessage(systemMessageSource: ChatMessageSource, text: String) {
        chatComponent.sendUserSystemMessage(systemMessageSource, text)
    }

    private fun removeUserSystemMessage(systemMessageSource: ChatMessageSource) {
        chatComponent.removeUserSystemMessage(systemMessageSource)
    }

    private fun setSystemMessageVisibilityTimer(time: Long) {
        // Ticks once per second and completes after time ticks, so time counts seconds; on
        // completion the current warning is removed and posted again with the same text.
        timerDisposable.add(Observable.interval(1L, TimeUnit.SECONDS).timeInterval()
            .take(time)
            .subscribeWithDefaults(onComplete = {
                removeUserSystemMessage(ChatMessageSource.OutOfWorkingHours)
                addUserSystemMessage(ChatMessageSource.OutOfWorkingHours,
                    textResourcesProvider.getText(ApplicationTextResourcesKey.MessageBeforeOutOfWorkingHours))
            }))
    }

    /**
     * Waits time seconds, then posts the warning only if the interaction is still a chat, and arms
     * the visibility timer for the configured window.
     */
    private fun setSystemMessageWaitingTimer(time: Long) {
        timerDisposable.add(Observable.interval(1L, TimeUnit.SECONDS).timeInterval()
            .take(time)
            .subscribeWithDefaults(onComplete = {
                if (this.interactionObject.interactionType == InteractionType.Chat) {
                    addUserSystemMessage(ChatMessageSource.OutOfWorkingHours,
                        textResourcesProvider.getText(ApplicationTextResourcesKey.MessageBeforeOutOfWorkingHours))
                    setSystemMessageVisibilityTimer(timeToDisplayOOWH.toLong())
                }
            }))
    }

    private fun startTimer() {
        timeToDisplayOOWH =
            applicationConfigurationProvider.timeToDisplayMessageBeforeOutOfWorkingHours()
        this.timeBeforeOOWH = this.chatComponent.timeToOutOfWorkingHours?.toLong()
        if (timeBeforeOOWH != null && applicationConfigurationProvider.isMessageBeforeOutOfWorkingHours) {
            // Example: with 300 s left and a 60 s window, the code waits 240 s and then shows the
            // warning. With 30 s left, the warning shows at once and the visibility timer runs for
            // those 30 s.
            if (timeBeforeOOWH!! >= timeToDisplayOOWH) {
                setSystemMessageWaitingTimer(timeBeforeOOWH!! - timeToDisplayOOWH)
            } else {
                addUserSystemMessage(
                    ChatMessageSource.OutOfWorkingHours,
                    textResourcesProvider.getText(ApplicationTextResourcesKey.MessageBeforeOutOfWorkingHours)
                )
                setSystemMessageVisibilityTimer(timeBeforeOOWH!!)
            }
        }
    }

    fun stopTimer() {
        // Disposes every pending timer; if the waiting timer is cancelled, its completion never
        // runs, so no visibility timer is armed.
        timerDisposable.clear()
    }

    /**
     * Placed after the property initializers so timerDisposable exists before startTimer adds
     * subscriptions.
     */
    init {
        startTimer()
    }
}
