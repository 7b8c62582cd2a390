/*
 * Extends MvpView over BaseVideoViewState with consultant info, timer and avatar callbacks; empty
 * default bodies make overriding each one optional.
 */
package com.zennotor.vcc.android.feature.interactionView.video

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.shared.interaction.avatars.AvatarData

interface VideoView : MvpView<BaseVideoViewState> {

    fun onChangeConsultantInfo(name: String, title: String) {}
    fun onTimerUpdated(duration: String) {}
    fun onAvatarChanged(avatarType: AvatarType, avatarData: AvatarData) {}
}
