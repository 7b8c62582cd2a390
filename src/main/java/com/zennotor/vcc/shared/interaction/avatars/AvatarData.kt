/*
 * Bundles one avatar as three optional image buffers, returns the buffer for a requested size, and
 * counts the avatar as available only when all three buffers are present.
 */
package com.zennotor.vcc.shared.interaction.avatars

import StringResources.StringTable

class AvatarData(
    val largeImage: ByteArray? = null,
    val mediumImage: ByteArray? = null,
    val smallImage: ByteArray? = null) {

    fun getImageBuffer(size: AvatarImageSize): ByteArray? {
        return when (size) {
            AvatarImageSize.Small -> smallImage
            AvatarImageSize.Medium -> mediumImage
            AvatarImageSize.Large -> largeImage
            else -> throw IllegalArgumentException(StringTable.get(40178) + size)
        }
    }

    val isAvailable: Boolean get() = largeImage != null && mediumImage != null && smallImage != null
}
