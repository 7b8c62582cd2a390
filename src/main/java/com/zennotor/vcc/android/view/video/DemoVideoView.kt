/*
 * A video view in which every widget and notification hook is empty. It only obtains its video,
 * chat, audio and file dependencies through injection when it is constructed.
 */
package com.zennotor.vcc.android.view.video

import android.content.Context
import android.util.AttributeSet

import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.vcc.android.activities.video.contract.BaseVideoView
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.shared.business.file.FilesManager

class DemoVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseVideoView(context, attrs, defStyleAttr) {

    /**
     * These four lateinit fields override members of BaseVideoView. They are set only by the
     * injection in init, and reading one before that throws.
     */
    @Inject
    override lateinit var videoComponent: VideoComponent

    @Inject
    override lateinit var chatComponent: ChatComponent

    @Inject
    override lateinit var audioComponent: AudioComponent

    @Inject
    override lateinit var filesManager: FilesManager

    init {
        // This runs after the BaseVideoView constructor has finished. Any use of the injected
        // fields during that constructor would find them uninitialized.
        InjectionContext.getUiComponent().inject(this)
    }

    override fun setupWidgets() {
    }

    override fun setupDependencies() {
    }

    override fun setNewChatMessageNotification() {
    }

    override fun clearNewChatMessageNotification() {

    }

    override fun attachVideoSurfaces() {
    }

    override fun onFileRequestNotificationChanged(isActive: Boolean) {
        return
    }

    override fun onFileRequestChanged(isActive: Boolean) {
        return
    }

    override fun notifyFilesUpdated() {
    }

    override fun notifyFileProgress(id: String) {
    }
    override fun disableMediaButtons() {
    }

    override fun enableMediaButtons() {
    }

    override fun updateCameraButton() {
    }

    override fun updateMicrophoneButton() {
    }

    override fun disposeDependencies() {
    }
}
