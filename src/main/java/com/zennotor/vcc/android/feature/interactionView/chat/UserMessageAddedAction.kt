/*
 * Singleton chat action with no state, so every reference is one shared instance.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

object UserMessageAddedAction : ChatActionModel
