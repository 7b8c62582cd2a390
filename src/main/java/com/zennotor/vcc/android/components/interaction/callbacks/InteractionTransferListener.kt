package com.zennotor.vcc.android.components.interaction.callbacks

import com.zennotor.vcc.android.interaction.model.TransferInfo

/**
 * Told when the interaction is being transferred to another consultant or subject.
 */
interface InteractionTransferListener {
	fun onInteractionTransfer(transferInfo: TransferInfo)

	/**
	 * A transfer of a chat interaction; by default nothing more than onInteractionTransfer.
	 */
	fun onInteractionTransferFromChat() {
	}
}
