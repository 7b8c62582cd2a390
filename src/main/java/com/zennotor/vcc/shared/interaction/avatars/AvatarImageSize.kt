package com.zennotor.vcc.shared.interaction.avatars

/**
 * The three sizes in which the server delivers each avatar.
 */
enum class AvatarImageSize {
    Small,
    Medium,
    Large
}
