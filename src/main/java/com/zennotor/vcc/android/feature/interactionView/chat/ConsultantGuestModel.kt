/*
 * Chat model carrying the consultant's name, which may be null.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

data class ConsultantGuestModel(
        val consultantName: String?
) : ChatModel
