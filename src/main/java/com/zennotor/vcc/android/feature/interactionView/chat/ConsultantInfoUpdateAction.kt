/*
 * Chat action carrying a consultant's new non-null name and title.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

data class ConsultantInfoUpdateAction(
        val name: String,
        val title: String
) : ChatActionModel
