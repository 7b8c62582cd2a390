/*
 * Wraps a started-send DTO in an event, with optional callback metadata and a chat message source
 * that both default to null.
 */
package com.zennotor.vcc.android.events.files

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.rest.SendFileStartedDTO
import com.zennotor.vcc.shared.events.CallbackMetaData

class SendFileStartedDtoEvent(val dto: SendFileStartedDTO, val callbackMetaData: CallbackMetaData? = null,
                              val source: ChatMessageSource? = null)
