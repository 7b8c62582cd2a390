/*
 * Reports the user's typing status to the chat component from edits in a text field. Each edit
 * counts as user activity; non-blank text goes through typingSubject, which sends true on the
 * first edit after a stop and starts a five-second timer, while that timer or a cleared field
 * sends false.
 */
package com.zennotor.vcc.android.widget.chat.input.typing

import android.text.Editable
import android.text.TextWatcher

import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.reactivex.subjects.PublishSubject
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor

import java.util.concurrent.TimeUnit

class TypingTextWatcher(
        private val chatComponent: ChatComponent,
        private val userInactivityMonitor: UserInactivityMonitor
) : TextWatcher {

    private val typingSubject = PublishSubject.create<String>()

    private var isTyping = false

    private var typingStoppedDisposable: Disposable? = null

    init {
        val flowable = typingSubject
            .filter { text -> text.isNotBlank() }
            .filter { isTyping.not() }
            .doOnNext { resetTimer() }

        flowable.subscribeWithDefaults {
            isTyping = true
            chatComponent.sendUserTypingStatus(true)
        }
    }

    private fun resetTimer() {
        // Disposing an unfinished earlier timer stops it from sending a second false.
        typingStoppedDisposable?.let {
            if (it.isDisposed.not()) {
                it.dispose()
            }
        }

        val completable = Completable.timer(5, TimeUnit.SECONDS)
        typingStoppedDisposable = completable.subscribeWithDefaults {
            isTyping = false
            chatComponent.sendUserTypingStatus(false)
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        userInactivityMonitor.notifyUserTap()

        // Clearing the field sends false immediately without cancelling a running timer.
        if (s.isBlank()) {
            isTyping = false
            chatComponent.sendUserTypingStatus(false)
        } else {
            typingSubject.onNext(s.toString())
        }

    }
}
