/*
 * Thematic group whose name is read from the interaction config's entry type each time it is
 * accessed.
 */
package com.zennotor.vcc.android.components.survey

import com.zennotor.vcc.android.interaction.model.InteractionConfig

class LivebankThematicGroup(private val interactionConfig: InteractionConfig) : ThematicGroup {
    override val name: String
        get() = interactionConfig.entryType

}
