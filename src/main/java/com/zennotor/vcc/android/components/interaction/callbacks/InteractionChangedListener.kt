/*
 * Callbacks for interaction changes: asking the user to switch type, applying a new type along
 * with the previous one, and clearing chat notifications.
 */
package com.zennotor.vcc.android.components.interaction.callbacks

import com.zennotor.vcc.android.rest.InteractionType

interface InteractionChangedListener {
	fun askUserForInteractionTypeChange(interactionType: InteractionType)
	fun updateInteractionType(interactionType: InteractionType, previousInteractionType: InteractionType)
	fun clearAllNewChatMessageNotifications()
	fun onInteractionChanged()
}
