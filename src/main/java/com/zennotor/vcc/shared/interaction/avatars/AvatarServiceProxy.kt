/*
 * Declares one download call in which the service type selects the backend. The request is untyped
 * because each type expects a different request class, and it defaults to null.
 */
package com.zennotor.vcc.shared.interaction.avatars

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.rest.DownloadAvatarResponse

interface AvatarServiceProxy {

    fun downloadAvatar(
        avatarServiceType: AvatarServiceType,
        request: Any? = null): Single<DownloadAvatarResponse>

    enum class AvatarServiceType {
        DEFAULT, SPECIFIC, CONFERENCE, HISTORICAL
    }
}
