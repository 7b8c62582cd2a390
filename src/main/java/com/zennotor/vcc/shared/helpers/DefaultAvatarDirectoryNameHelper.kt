package com.zennotor.vcc.shared.helpers

/**
 * Names of the server's directories that hold the default avatars; the enum name is sent as the
 * directory name.
 */
enum class DefaultAvatarDirectoryNameHelper {
    WaitingConsultants,
    DefaultCustomer
}
