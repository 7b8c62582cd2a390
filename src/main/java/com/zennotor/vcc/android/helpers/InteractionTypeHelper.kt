/*
 * Maps an interaction type to the name the customer sees: Audio, Video and Chat read their names
 * from the text resources, any other type shows its own toString, and null gives an empty string,
 * so callers never get null back.
 */
package com.zennotor.vcc.android.helpers

import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

/**
 * Name of an interaction type as shown to the customer, from the server's text resources.
 */
internal object InteractionTypeHelper {
    /**
     * JvmStatic lets Java callers call InteractionTypeHelper.toString directly, without going
     * through INSTANCE.
     */
    @JvmStatic
    fun toString(interactionType: InteractionType?, textResourcesProvider: ITextResourcesProvider): String =
        when (interactionType) {
            InteractionType.Audio -> textResourcesProvider.getText(ApplicationTextResourcesKey.InteractionTypeAudioName)
            InteractionType.Video -> textResourcesProvider.getText(ApplicationTextResourcesKey.InteractionTypeVideoName)
            InteractionType.Chat -> textResourcesProvider.getText(ApplicationTextResourcesKey.InteractionTypeChatName)
            else -> interactionType?.toString() ?: ""
        }
}
