/*
 * Exposes Observable streams of consultant-side chat events: delivery confirmations for messages
 * sent to the agent, typing notices and received messages.
 */
package com.zennotor.vcc.shared.events

import com.ailleron.reactivex.Observable
import com.zennotor.vcc.android.events.chat.ChatMessageDeliveredToAgentEvent
import com.zennotor.vcc.android.events.chat.ConsultantChatMessageReceivedEvent
import com.zennotor.vcc.android.events.chat.ConsultantTypingEvent

interface ChatMessagesEventProvider {
  /**
   * Each stream carries one event type, so subscribers choose which to observe.
   */
  val chatMessageDeliveredToAgentStream: Observable<ChatMessageDeliveredToAgentEvent>
  val consultantTypingStream: Observable<ConsultantTypingEvent>
  val consultantChatMessageReceivedStream: Observable<ConsultantChatMessageReceivedEvent>
}
