/*
 * Fills the header and subheader of the inherited initialization view with the mobile waiting
 * header and the transfer waiting message. The base view keeps its layout and behaviour.
 */
package com.zennotor.vcc.android.view.transfer

import android.content.Context
import android.util.AttributeSet

import com.zennotor.vcc.android.helpers.InteractionTypeHelper
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.view.initializing.DemoInteractionInitializationView
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

class DemoTransferView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyle: Int = 0) : DemoInteractionInitializationView(context, attrs, defStyle) {
    override fun setTexts(interactionType: InteractionType) {
        // The readable name of the interaction type is passed as the format argument to both
        // getSpanned calls, so the header and the message name the same interaction.
        val interactionName = InteractionTypeHelper.toString(interactionType, textResourceProvider)
        interactionHeader.text = textResourceProvider.getSpanned(ApplicationTextResourcesKey.MobileWaitingHeader, interactionName)
        interactionSubHeader.text = textResourceProvider.getSpanned(ApplicationTextResourcesKey.TransferWaitingMessage, interactionName)
    }
}
