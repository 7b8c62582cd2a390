/*
 * Action with no data; a single instance is shared by all uses.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

object ExternalTokenExpiredAction : ChatActionModel
